package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

/**
 * <p>The class SetWindowsRegistryIruAction extends the SetWindowsRegistryAction and records in the Windows Registry
 *    whether each registrable feature is installed.</p>
 * <p>See SetWindowsRegistryAction for a description of the other properties.</p>
 * @see com.ibm.jsdt.ismp.wizard.actions.SetWindowsRegistryAction
 */ 
public class SetWindowsRegistryIruAction extends SetWindowsRegistryAction {

//    Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-F71 5724-J10";

    private static final String copyright2 = "(C) Copyright Example Corp. 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Corp.";

    private static final String     REGISTRY_SHORTCUT_FOLDER_LABEL      = "Shortcut Folder";
    private static final String     PRODUCT_KEY                         = "IBM_Integrated_Runtime";

    private String eclipseProducts;

    /**
     * returns the eclipseProducts
     * @return the eclipseProducts
     */
    
    public String getEclipseProducts() {
        return eclipseProducts;
    }
    
    /**
     * sets the eclipseProducts
     * @param eclipseProducts
     *            the eclipseProducts to set
     */
    
    public void setEclipseProducts(String eclipseProducts) {
        this.eclipseProducts = eclipseProducts;
    }
    
    /**
     * Stores in the Windows Registry whether each registrable feature is installed.
     * 
     * @param mainProductKey
     *            - String with the path to the key where the feature values will be placed.
     * @param registryService
     *            - Win32RegistryService instance representing the Windows Registry.
     */
    public void checkFeatures(String mainProductKey, Win32RegistryService registryService) {

        // Index i selects the same feature in ER_FEATURE_ID_LIST and ER_FEATURE_NAME_LIST, so the
        // two lists must stay in the same order for at least NUM_OF_MMR_FEATURES entries.
        try {
            ProductService productService = (ProductService) getServices().getService("productService");
            for (int i = 0; i < NUM_OF_MMR_FEATURES; i++) {
                boolean toRegister = true;
                // A feature on the not-to-register list is skipped entirely, so its registry value
                // is neither written nor changed.
                for (int idx = 0; idx < CommonConstants.ER_FEATURE_ID_NOT_TO_REGISTER_W32.length; idx++) {
                    if (CommonConstants.ER_FEATURE_ID_LIST[i]
                            .equals(CommonConstants.ER_FEATURE_ID_NOT_TO_REGISTER_W32[idx])) {
                        toRegister = false;
                    }
                }

                if (toRegister) {
                    Boolean isInterchangeableRegistryActive = (Boolean) productService.getProductBeanProperty(
                            "/product.xml", CommonConstants.ER_FEATURE_ID_LIST[i], "active");
    
                    // An absent value is treated like "Not Installed", so a first run writes a
                    // value for every registrable feature.
                    String resolvedKey = "Not Installed";
                    if (registryService.valueExists(4, mainProductKey,
                            CommonConstants.ER_FEATURE_NAME_LIST[i]))
                        resolvedKey = registryService.getStringValue(4, mainProductKey,CommonConstants.ER_FEATURE_NAME_LIST[i], false);
    
                    // "Installed" is sticky: an inactive feature keeps "Installed" if it was
                    // already recorded. Only a feature that is inactive and not already recorded
                    // as installed is written as "Not Installed".
                    if (!isInterchangeableRegistryActive && !resolvedKey.equals("Installed")) {
                        registryService.setStringValue(4, mainProductKey,
                                CommonConstants.ER_FEATURE_NAME_LIST[i], false, "Not Installed");
                    } else {
                        registryService.setStringValue(4, mainProductKey,
                                CommonConstants.ER_FEATURE_NAME_LIST[i], false, "Installed");
                    }
                }
            }
        } catch (ServiceException se) {
            // A service failure ends the loop at the failing feature. Values already written for
            // earlier features remain.
            logEvent(this, "err", se);
        }

    }

    /**
     * Method invoked when the Wizard is being built to add CommonConstants to the list of classes needed.
     * 
     * @param support
     *            - WizardBuilderSupport object representing the Wizard Builder.
     */

    public void build(WizardBuilderSupport support) {
        try {
            // checkFeatures reads the CommonConstants lists at install time, so the class must be
            // packaged with the wizard.
            support.putClass(CommonConstants.class.getName());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }

}
