package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * This action is used to remove a trailing separator from the 
 * full install location of a product.
 */
public class RemoveTrailingSlashAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2004 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * This stays "" until execute runs.
     */
    private String fullInstallDirectory = "";


    /*
     * Stores the absolute install location without a trailing slash.
     */
    public void execute(WizardBeanEvent event) {
        // The value is computed only when the action executes. Later changes to
        // absoluteInstallLocation are not reflected until it runs again.
        fullInstallDirectory = BeanUtils.ensureNoTrailingSlash( resolveString("$P(absoluteInstallLocation)"));
    }

    /**
     * @return the full installation directory without a trailing slash.
     */
    public String getFullInstallDirectory() {
        return fullInstallDirectory;
    }

    /**
     * @param directory the full installation directory
     */
    @SuppressWarnings("unused")
    private void setFullInstallDirectory(String directory) {
        fullInstallDirectory = directory;
    }
}
