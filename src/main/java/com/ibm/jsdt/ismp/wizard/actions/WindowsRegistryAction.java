package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Base for registry actions. It holds the product and subkey properties plus shared constants, and
 * build requests the registry service that subclasses use.
 */
public abstract class WindowsRegistryAction extends WizardAction {

    private final static String copyright0 = "Licensed Materials - Property of IBM";

    private final static String copyright1 = "5724-F71 5724-J10";

    private final static String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";

    private final static String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    // It is not mandatory to provide the product. This property should be populated 
    // only when you wish the Action to enumerate the subkeys under product
    private String product;

    // REQUIRED
    private String productSubKey;

    // What is the location of JRE installation subkey ?
    // REQUIRED
    private String jreSubKey;

    /**
     * The trailing backslash lets getProductUninstallSubKey append the product name directly.
     */
    protected final String UNINSTALL_SUBKEY = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\";

    /**
     * This is the same root hive code that the other registry actions here use by default.
     */
    protected final int ROOT_KEY = 4;

    protected final int NUM_OF_MMR_FEATURES = CommonConstants.NUM_OF_MMR_FEATURES;

    /**
     * These are the two status texts shared by subclasses.
     */
    protected final String INSTALLED = "Installed";

    protected final String NOT_INSTALLED = "Not Installed";

    /**
     * Returns the product.
     * 
     * @return String
     * @uml.property name="product"
     */
    public String getProduct() {
        return product;
    }

    /**
     * Sets the product.
     * 
     * @param product The product to set
     * @uml.property name="product"
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Returns the productSubkey.
     * 
     * @return String
     * @uml.property name="productSubKey"
     */
    public String getProductSubKey() {
        return productSubKey;
    }

    /**
     * Sets the productSubKey.
     * 
     * @param productSubkey The productSubKey to set
     * @uml.property name="productSubKey"
     */
    public void setProductSubKey(String productSubkey) {
        this.productSubKey = productSubkey;
    }

    /**
     * @return Returns the jreSubKey.
     * 
     * @uml.property name="jreSubKey"
     */
    public String getJreSubKey() {
        return jreSubKey;
    }

    /**
     * @param jreSubKey The jreSubKey to set.
     * 
     * @uml.property name="jreSubKey"
     */
    public void setJreSubKey(String jreSubKey) {
        this.jreSubKey = jreSubKey;
    }

    /**
     * This method returns the predefined uninstall subkey + product string
     * 
     * @return uninstall subkey + product
     */
    public String getProductUninstallSubKey() {
        // If product was never set, Java string concatenation yields "...\Uninstall\null".
        return UNINSTALL_SUBKEY + getProduct();
    }

    /**
     * This methods basically adds requried service
     * 
     * @param support
     */
    public void build(WizardBuilderSupport support) {
        // Subclasses that bundle further classes must keep this service request.
        support.putRequiredService("win32RegistryService");
    }
}
