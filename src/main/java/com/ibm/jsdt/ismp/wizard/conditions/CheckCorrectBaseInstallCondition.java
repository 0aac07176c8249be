package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * 
 * This class evaluates the condition as true if the newest installed version of the resolved productID is equal to
 * the particular version. Otherwise, it returns false.
 * 
 */

public class CheckCorrectBaseInstallCondition extends GenericCondition {

    /**
     * copyright
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2004."; //$NON-NLS-1$

    /**
     * string that represents the productID to be resolved.
     */
    private String productID = "";

    /**
     * string that represents the major version number
     */
    private String major = "";

    /**
     * string that represents the minor version number
     */
    private String minor = "";

    /**
     * string that represents the maintenance version
     */
    private String maintenance = "";

    /**
     * Evaluates the condition as true if the newest installed version of the resolved productID is equal to the
     * particular version. Otherwise, it returns false.
     * 
     * {@inheritDoc}
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    protected boolean evaluateTrueCondition() {
        // Stays false when the product id resolves to null, when nothing is registered for it, or
        // when the registry lookup throws.
        boolean trueCondition = false;
        String prodId = getWizardBean().getServices().resolveString(productID);

        if (prodId != null) {
            try {
                RegistryService regService = (RegistryService) getWizardBean().getServices().getService(
                        "registryService");
                // get the latest version of the object
                SoftwareObject so = regService.getNewestSoftwareObject(prodId);

                // make sure the installed version matches the particular version
                if (so != null) {
                    // All three parts must match. They are compared as strings, so "01" and "1"
                    // count as different.
                    trueCondition = verifyVersion(so.getKey().getVersion().getMajor(),
                            so.getKey().getVersion().getMinor(), so.getKey().getVersion().getMaintenance());
                }
            } catch (Exception e) {
                getWizardBean().logEvent(this, "err", e);
            }
        }
        return trueCondition;
    }

    /**
     * Gets the product id.
     * 
     * @return Returns a string.
     */
    public String getProductID() {
        return productID;
    }

    /**
     * Sets the productID.
     * 
     * @param product - A string.
     */
    public void setProductID(String product) {
        productID = product;
    }

    /**
     * Gets the major.
     * 
     * @return Returns a string.
     */
    public String getMajor() {
        return major;

    }

    /**
     * Sets the major.
     * 
     * @param major - A string.
     */
    public void setMajor(String major) {
        this.major = major;

    }

    /**
     * Gets the minor.
     * 
     * @return Returns a string.
     */
    public String getMinor() {
        return minor;
    }

    /**
     * Sets the minor.
     * 
     * @param minor - A string.
     */
    public void setMinor(String minor) {
        this.minor = minor;
    }

    /**
     * Gets the maintenance.
     * 
     * @return Returns a string.
     */
    public String getMaintenance() {
        return maintenance;
    }

    /**
     * Sets the maintenance.
     * 
     * @param maintenance - A string.
     */
    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;

    }

    /**
     * Compares the given version parts with the resolved major, minor and maintenance values.
     */
    private boolean verifyVersion(String maj, String min, String main) {

        // The expected values are resolved on every call, so variable values at evaluation time
        // are used.
        return (maj.equals(getWizardBean().getServices().resolveString(major))
                && min.equals(getWizardBean().getServices().resolveString(minor)) && main.equals(getWizardBean()
                .getServices().resolveString(maintenance)));

    }

    /**
     * {@inheritDoc}
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {
            // GenericCondition is packaged explicitly so the subclass can load at run time.
            support.putClass(GenericCondition.class.getName());

        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }

    }

}
