package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Builds the '|'-separated list of products to pass to the silent console,
 * based on which products the user chose to install.
 */

public class SilentConsoleFixpackAction extends WizardAction {

    // Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-A57 5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corporation 2005  All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Wizard property indicating that the user desires to install WAS.
     */

    private boolean     installWAS                      = false;

    /**
     * Wizard property indicating that the user desires to install DB2.
     */

    private boolean     installDB2                      = false;

    /**
     * Wizard property indicating that the user desires to install the Console.
     */

    private boolean     installConsole                  = false;

    /**
     * Wizard property set by this action. Represent the list of products passed into the silent console
     */

    private String      products                        = "";

    
    /**
     * getter for the wizard property indicating that the user desires to install WAS
     * @return boolean
     */
    
    public boolean getInstallWAS() {
      return installWAS;
    }
    
    /**
     * setter for the wizard property indicating that the user desires to install WAS
     * @param installWAS boolean
     */
    
    public void setInstallWAS(boolean installWAS) {
      this.installWAS = installWAS;
    }
    
    /**
     * getter for the wizard property indicating that the user desires to install DB2
     * @return boolean
     */
    
    public boolean getInstallDB2() {
      return installDB2;
    }
    
    /**
     * setter for the wizard property indicating that the user desires to install DB2
     * @param installDB2 boolean
     */
    
    public void setInstallDB2(boolean installDB2) {
      this.installDB2 = installDB2;
    }
    
    /**
     * getter for the wizard property indicating that the user desires to install the Console
     * @return boolean
     */

    public boolean getInstallConsole() {
      return installConsole;
    }
    
    
    /**
     * setter for the wizard property indicating that the user desires to install the Console
     * @param installConsole boolean
     */
    
    public void setInstallConsole(boolean installConsole) {
      this.installConsole = installConsole;
    }
    
    /**
     * setter for the wizard property products
     * 
     * @param value
     *            String
     */

    private void setProducts(String value) {
        products = value;
    }

    /**
     * getter for the products property.
     * 
     * @return String
     */

    public String getProducts() {
        // This is the only way the built list leaves the action; setProducts is private.
        return products;
    }

    /**
     * This overridden method performs the core operations for this
     * action. It sets the products wizard property.
     * @param wizardBeanEvent -
     *            The WizardBeanEvent that kicked off this action.
     */
    public void execute(WizardBeanEvent wizardBeanEvent) {
        // The list is reset first so that running the action again does not append to an earlier
        // result.
        products="";
        // Entries are added in a fixed order (console, then the DB2 flag, then the WAS flag)
        // regardless of selection order. Each entry is followed by '|', so two selected products
        // give two entries with a trailing '|'. No selection gives "".
        if (getInstallConsole()) {
          products += "IBM_Console_CurrentVersion"+"|";
            }
        if (getInstallDB2()) {
          products += "IBM_DB2_ME_CurrentVersion"+"|";
            }
        if (getInstallWAS()) {
          products += "IBM_WAS_ME_CurrentVersion"+"|";
            }

    }


    /**
     * Method invoked when the build method is being invoked to add Wizard classes to the wizard.jar
     * @param info - IS WizardBuilderSupport object representing the builder of the wizard.jar.
     * @return void
     */

    public void build(WizardBuilderSupport info) {
        try {
            // GenericUtils and CommonConstants are packaged with the wizard archive for this
            // action.
            info.putClass(CommonConstants.class.getName());
            info.putClass(GenericUtils.class.getName());
        } catch (Exception e) {
            info.logEvent(this, "err", e);
        }
    }

}
