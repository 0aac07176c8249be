package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.IRUOptionPane;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizardx.panels.UserInputField;
import com.installshield.wizardx.panels.UserInputFieldValidator;
import com.installshield.wizardx.panels.UserInputPanel;

import java.io.IOException;

/**
 * This panel lists the directories of a management extension and lets the user select the one to be uninstalled.
 * 
 */
@SuppressWarnings("nls")
public class MgmtExtUninstallSelectionPanel extends WizardPanel {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // states
    private String propertiesFilePath = "";
    private String dir = "";
    private String ihsConf = "";
    private String managementExtensionName = "";

    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * @return the managementExtensionName
     */
    public String getManagementExtensionName() {
        return managementExtensionName;
    }

    /**
     * @param managementExtensionName the managementExtensionName to set
     */
    public void setManagementExtensionName(String managementExtensionName) {
        this.managementExtensionName = managementExtensionName;
    }

    /**
     * @return the dir
     */
    public String getDir() {
        return dir;
    }

    /**
     * @param dir the dir to set
     */
    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * @return the ihsConf
     */
    public String getIhsConf() {
        return ihsConf;
    }

    /**
     * @param ihsConf the ihsConf to set
     */
    public void setIhsConf(String ihsConf) {
        this.ihsConf = ihsConf;
    }

    /**
     * @return the propertiesFilePath
     */
    public String getPropertiesFilePath() {
        return propertiesFilePath;
    }

    /**
     * @param propertiesFilePath the propertiesFilePath to set
     */
    public void setPropertiesFilePath(String propertiesFilePath) {
        this.propertiesFilePath = propertiesFilePath;
    }

    @Override
    public boolean queryExit(WizardBeanEvent evt) {
        boolean success = true;
        // Check to see if they selected a value from the compatible radio button menu
        if (dir.equalsIgnoreCase("") || ihsConf.equalsIgnoreCase("")) {
            // The extension name is passed into both the title and the message strings.
            IRUOptionPane.displayDialog(resolveString("$L(" + resourceBundle + ",SpecifyDirTitle,"
                            + getManagementExtensionName() + ")"),
                    resolveString("$L(" + resourceBundle + ",SpecifyDir," + getManagementExtensionName() + ")"),
                    2, 70);
            // Returning false keeps the user on this panel until a choice is made.
            success = false;
        }
        return success;
    } // end queryExit()

    /**
     * The panel can always be entered.
     */
    @Override
    public boolean queryEnter(WizardBeanEvent evt) {
        return true;
    }

    /**
     * Adds the classes this panel needs to the wizard.
     * 
     * @see com.installshield.wizard.WizardComponent#build(com.installshield.wizard.WizardBuilderSupport)
     */
    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {
            // Packs the classes this panel and its dialog need into the built wizard.
            support.putClass(CustomUserInputPanel.class.getName());
            support.putClass(UserInputFieldValidator.class.getName());
            support.putClass(UserInputPanel.class.getName());
            support.putClass(UserInputField.class.getName());
            support.putClass(IRUOptionPane.class.getName());

        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
        }
    }
}
