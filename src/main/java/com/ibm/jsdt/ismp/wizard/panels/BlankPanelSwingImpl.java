/*
 * Swing implementation for a wizard panel that adds nothing of its own. Every step, including
 * initialization, is left to DefaultSwingWizardPanelImpl, so the panel shows only what the default
 * implementation supplies.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

public class BlankPanelSwingImpl extends DefaultSwingWizardPanelImpl {
	private static final String	copyright0	= "Licensed Materials - Property of IBM",
								copyright1	= "5724-J10 ",
								copyright2	= "(C) Copyright IBM Corp. 2004, 2005 All Rights Reserved.",
								copyright3	= "US Government Users Restricted Rights - " +
											  		  "Use, duplication or disclosure restricted by GSA ADP " +
											  		  "Schedule Contract with IBM Corp.";
	/**
	 * Delegates to the default initialization.
	 * 
	 * @param	e The event that occurred.
	 */
    public void initialize(WizardBeanEvent e) {
        super.initialize(e);
    }

}
