package com.ibm.jsdt.ismp.wizard.renderers;

import com.installshield.util.Progress;

/**
 * 
 * <p>Swing implementation of the exclusive progress renderer. It ignores every progress update that is not
 * an {@link ExclusiveProgress}.</p>
 * 
 *
 */
public class ExclusiveProgressRendererSwingImpl extends com.installshield.wizardx.progress.StandardProgressRendererSwingImpl {

    private static final String copyright0="Licensed Materials - Property of IBM";
    private static final String copyright1="5724-J10";
    private static final String copyright2="(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - "
                                         +"Use, duplication or disclosure restricted "
                                         +"by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * <p>Default constructor.</p>
	 */
	public ExclusiveProgressRendererSwingImpl() {
	}// end ctor
	
	/**
	 * Only update the progress display component if this is an exclusive progress component.
	 */
	@Override
	public void updateProgress( Progress prog ){
		// Any other Progress is dropped without effect, including plain GenericProgress and null,
		// because instanceof is false for null. Only ExclusiveProgress or its subclasses reach the
		// caption, detail and bar.
		if( prog instanceof ExclusiveProgress ){
			super.updateProgress( prog );
		}// end if
	} // end updateProgress
	
}// end Class
