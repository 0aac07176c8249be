/*
 * Extends the library's standard progress renderer bean, and adds two extra class registrations
 * with the wizard builder support when the bean is built; registration failures are logged instead
 * of propagated.
 */
package com.ibm.jsdt.ismp.wizard.renderers;

import com.installshield.wizard.WizardBuilderSupport;

/**
 * <p>Progress renderer that only displays progress reported through {@link ExclusiveProgress}.</p>
 *
 */
public class ExclusiveProgressRenderer extends com.installshield.wizardx.progress.StandardProgressRenderer {

    private static final String copyright0="Licensed Materials - Property of IBM";
    private static final String copyright1="5724-J10";
    private static final String copyright2="(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - "
                                         +"Use, duplication or disclosure restricted "
                                         +"by GSA ADP Schedule Contract with IBM Corp.";

	public ExclusiveProgressRenderer() {
		super();
	}// end ctor

	/* (non-Javadoc)
	 * @see com.installshield.util.beans.BeanBuilder#build(com.installshield.wizard.WizardBuilderSupport)
	 */
	@Override
	public void build(WizardBuilderSupport support) {
		// Runs the inherited build first, so the parent's own registrations happen before the two
		// added below.
		super.build(support);
	    try {
	    	// Registers both parent classes, the renderer and its Swing implementation, by fully
	    	// qualified name.
	    	support.putClass( com.installshield.wizardx.progress.StandardProgressRenderer.class.getName() );
			support.putClass( com.installshield.wizardx.progress.StandardProgressRendererSwingImpl.class.getName() );
		}catch( Exception e ) {
			// Any exception is logged against this bean as "err" and not rethrown, so build
			// returns normally; if the first registration fails, the second is skipped.
			support.logEvent(this, "err", e);
		}//end try-catch
	}// end build
}// end class
