package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.DriveSpaceValidator;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

/**
 * <p>
 * This checks that there is enough disk space available to install on at the given location.
 * </p>
 * 
 */
public class DiskSpaceCondition extends WizardBeanCondition {

    /**
     * copyright
     */
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    /**
     * copyright
     */
    private static final String copyright1 = "5724-J10";
    /**
     * copyright
     */
    private static final String copyright2 = "(C) Copyright IBM Corporation 2007 All Rights Reserved.";
    /**
     * copyright
     */
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * String that represents the location to be checked.
     */

    private String location = "";

    /**
     * the amount of space required
     */
    private int megabytesRequired = 0;

    /**
     * Evaluates the condition as true if there is enough disk space at the resolved location. Otherwise, it returns
     * false. {@inheritDoc}
     * 
     * @see com.installshield.wizard.WizardBeanCondition
     */
    public boolean evaluateTrueCondition() {
        // This local shadows the field. It carries the configured value, or the value fetched
        // from the product service when none is configured.
        int megabytesRequired = getMegabytesRequired();

        // Resolve the location variable that was passed in.
        String resolvedLocation = getWizardBean().resolveString(getLocation());

        // See how much disk space we need. If megabytesRequired passed
        // in is 0, then use installshield's value.
        if (getMegabytesRequired() == 0) {
            try {
                ProductService productService = (ProductService) getWizardBean().getService(
                        "productService");
                // The service value is narrowed to int megabytes.
                megabytesRequired = (int) GenericUtils.getDriveSpaceRequired(productService);
            } catch (ServiceException e) {
                logEvent(this, "err", e);
            }
        }

        // kick off the disk space check
        DriveSpaceValidator driveValid = new DriveSpaceValidator();
        return (driveValid.isEnoughSpace(resolvedLocation, megabytesRequired));

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.installshield.wizard.WizardCondition#defaultName()
     */
    public String defaultName() {
        return "DiskSpaceCondition";
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.installshield.wizard.WizardCondition#describe()
     */
    public String describe() {
        String description = "Required Disk space must ";
        // evaluate value 2 means the condition is expected to be false
        if (getEvaluate() == 2) {
            description += "not ";
        }
        description += "be met";
        return description;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.installshield.wizard.WizardCondition#build(com.installshield.wizard.WizardBuilderSupport)
     */
    public void build(WizardBuilderSupport builder) {
        // Declares the services the run-time evaluation looks up, so they are packaged with the
        // installer.
        builder.putRequiredService("fileService");
        builder.putRequiredService("productService");
    }

    /**
     * Get the location (will be resolved at run-time)
     * 
     * @return String location
     */
    public String getLocation() {
        return this.location;
    }

    /**
     * Set the location (will be resolved at run-time)
     * 
     * @param location String
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * gets the megabytesRequired in MB
     * 
     * @return int the megabytesRequired
     */
    public int getMegabytesRequired() {
        return this.megabytesRequired;
    }

    /**
     * sets the megabytesRequired
     * 
     * @param mbRequired the megabytesRequired
     */
    public void setMegabytesRequired(int mbRequired) {
        this.megabytesRequired = mbRequired;
    }

}
