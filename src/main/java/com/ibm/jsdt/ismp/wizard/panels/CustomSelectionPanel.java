package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * This bean validates that exactly one of the three install options
 * (express runtime, middleware, ADT) is selected on the selection panel.
 * If the selection is invalid, an error is logged and the installer exits.
 */
public class CustomSelectionPanel extends com.installshield.wizard.WizardPanel {

    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
	private final static String copyright1 = "5724-J10 5724-A57";
	private final static String copyright2 = "(C) Copyright Example Corp 2005 All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    private String title = "";
    /**
     * With only expressRuntime true by default, the default state passes the check in execute.
     */
    private boolean expressRuntime = true;
    private boolean middleware = false;
    private boolean adt = false;
    private String developerSupportedStringVal = com.ibm.jsdt.ismp.utils.CommonConstants.TRUE;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
        /*
         * (non-Javadoc)
         * This bean ensures that two selections are not made.
         * Only one out of the three options on the panel should be selected at all times.
         * Thus, if the user's selection violates this business logic, the installer will log this message and exit.
        */
        public void execute(WizardBeanEvent event) {
            // This is true when any two or all three options are set. Together with the next test,
            // only exactly one selected option passes.
            if (( getExpressRuntime() && (getMiddleware() || isAdt()) ) ||
                ( getMiddleware() && isAdt() )){
                logEvent(this, "err", resolveString("$L(" + resourceBundle + ",OneAndOnlyOne)"));
                // Exits the whole JVM with status 1, so no later wizard bean runs.
                System.exit(1);
            } else if (!getExpressRuntime() && !getMiddleware() && !isAdt()){
                logEvent(this, "err", resolveString("$L(" + resourceBundle + ",AtLeastOneInstallSelection)"));
                System.exit(1);
            }
        }
    
        public void build(WizardBuilderSupport support) {
            try {
                // Adds the Swing implementation and its helper classes to the installer so they
                // are present at run time. A failure is logged and the build goes on.
                support.putClass(CustomSelectionPanelSwingImpl.class.getName());
                support.putClass(BeanUtils.class.getName());
                support.putClass(GenericUtils.class.getName());
            } catch (IOException e) {
                logEvent(this,"err", e);
            }
        }
    
    public boolean getExpressRuntime() {
        return expressRuntime;
    }

    public void setExpressRuntime(boolean expressRuntime) {
        this.expressRuntime = expressRuntime;
    }

    public boolean getMiddleware() {
        return middleware;
    }

    public void setMiddleware(boolean middleware) {
        this.middleware = middleware;
    }
    
    public boolean isAdt() {
        return adt;
    }
    
    public void setAdt(boolean adt) {
        this.adt = adt;
    }
    
        protected boolean getDeveloperSupported(){
            // The value is resolved first, so it may be a variable. Only an exact, case-sensitive
            // match with CommonConstants.TRUE counts as supported.
            return resolveString(developerSupportedStringVal).equals(CommonConstants.TRUE);
        }
    
    public String getDeveloperSupportedStringVal(){
        return developerSupportedStringVal;
    }
    
    public void setDeveloperSupportedStringVal(String developerSupportedStringVal){
        this.developerSupportedStringVal = developerSupportedStringVal;
    }
    
}
