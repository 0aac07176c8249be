package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Bean sets the debug flag.
 *  
 */
public class DebugAction extends WizardAction {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Off by default, so execute turns debug mode off unless the property is set.
     */
    private boolean debugMode = false;

    /**
     * This method is called by the WizardBean framework
     */
    @Override
    public void execute(WizardBeanEvent event) {
        // The mode takes effect when this action runs in the sequence; changing the property
        // afterwards has no effect until execute runs again.
        GenericUtils.setDebugMode(isDebugMode());
    }

    /**
     * This method is provided as the place to add the calls for any logging, system, class or archive
     * requirements the WizardBean has.  The WizardBean framework automatically adds any requirements
     * for the underlying WizardBean
     */
    @Override
    public void build(WizardBuilderSupport support) {
        
        // These classes are packaged so the action and its utilities can load at run time. A
        // failure adding one skips those after it.
        try {
            // add classes for this bean to work correctly
            support.putClass(CommonConstants.class.getName());
            support.putClass(GenericUtils.class.getName());
            support.putClass(GenericExecAction.class.getName());
        } catch (Exception e) {
            // Log any error from the build
            support.logEvent(this, "err", e);            
        }
    }// build()

    /**
     * @return the debugMode
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * @param debugMode the debugMode to set
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

} // DebugAction.class
