package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.database.designtime.ISInstallationTypeDef;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * RemoveSetupTypeAction will remove a setup type.
 */
public class RemoveSetupTypeAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2003, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private String setupTypeToRemove = "";
    private String setupTypeBeanId = "";

    /**
     * @return The setup type to remove
     */
    public String getSetupTypeToRemove() {
        return setupTypeToRemove;
    }

    /**
     * The name of the setup type to remove
     * @param sTTR The setup type to remove
     */
    public void setSetupTypeToRemove(String sTTR) {
        setupTypeToRemove = sTTR; 
    }

    /**  
     * @return The setupTypeBeanID of the setup type to remove.
     */
    public String getSetupTypeBeanId() {
        return setupTypeBeanId;
    }

    /**
     * The setupTypeBeanId of the setup type to remove.
     * @param sTBID setup type bean id
     */
    public void setSetupTypeBeanId(String sTBID) {
        setupTypeBeanId = sTBID;
    }

    /** {@inheritDoc} */
    public void execute(WizardBeanEvent event) {
        try {
            
            // The array is fetched once before any deletion. Deleting does not change the entries
            // being walked.
            ISInstallationTypeDef[] installationTypes = event.getWizard().
                getServices().getISDatabase().
                getDatabaseDef().getInstallationTypes();
            for (int i = 0; i < installationTypes.length; i++) {
                // Matching is exact and case-sensitive. Every type with that name is deleted, not
                // just the first.
                if (installationTypes[i].getName().equals(setupTypeToRemove)) {
                    // An exception stops the loop and is logged, and types already deleted stay
                    // deleted.
                    event.getWizard().getServices().getISDatabase().
                    getDatabaseDef().deleteInstallationType(installationTypes[i]);
                }
            }
            
        } catch (Exception e) {
            logEvent(this, "err", e);
        }
    }
}
