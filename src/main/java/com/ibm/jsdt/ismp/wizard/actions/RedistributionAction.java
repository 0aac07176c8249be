package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * RedistributionAction switches the active components in product.xml: when both redistribute and
 * non-warranted are set, the LAP component is made inactive (active=false) and the redistribution
 * component is made active (active=true).
 */
public class RedistributionAction extends WizardAction {
    private static final String copyright = "(C) Copyright Example Vendor 2003, 2004.";

    /**
     * Both flags default to false, so execute does nothing until both are set.
     */
    private boolean redistribute;

    private boolean isNonWarranted;

    // component name for redistribution subcomponent.
    private String redistributeComponent;

    // component name for LAP subcomponent.
    private String lapComponent;

    /**
     * Returns the component name of Redistribution subcomponent.
     * 
     * @return redistributeComponent
     */
    public String getRedistributeComponent() {
        return redistributeComponent;
    }

    /**
     * Sets the component name of Redistribution subcomponent.
     * 
     * @param redistributeComponent
     *            the name of Redistribution subcomponent.
     */
    public void setRedistributeComponent(String redistributeComponent) {
        this.redistributeComponent = redistributeComponent;
    }

    /**
     * Returns the component name of LAP subcomponent.
     * 
     * @return lapComponent
     */
    public String getLapComponent() {
        return lapComponent;
    }

    /**
     * Sets the component name of LAP subcomponent.
     * 
     * @param lapComponent
     *            the name of LAP subcomponent.
     */
    public void setLapComponent(String lapComponent) {
        this.lapComponent = lapComponent;
    }

    /**
     * Returns true if the Redistribution subcomponent was chosen, otherwise, false.
     * 
     * @return redistribute
     */
    public boolean getRedistribute() {
        return redistribute;
    }

    /**
     * Sets whether the Redistribution subcomponent was chosen.
     * 
     * @param redistribute
     *            whether the Redistribution subcomponent was chosen.
     */
    public void setRedistribute(boolean redistribute) {
        this.redistribute = redistribute;
    }

    /**
     * Returns the non-warranted flag.
     * 
     * @return isNonWarranted
     */
    public boolean getNonWarranted() {
        return isNonWarranted;
    }

    /**
     * Sets the non-warranted flag.
     * 
     * @param isNonWarranted
     *            the new non-warranted flag.
     */
    public void setNonWarranted(boolean isNonWarranted) {
        this.isNonWarranted = isNonWarranted;
    }

    /** {@inheritDoc} */
    public void execute(WizardBeanEvent event) {
        // Deactivate the LAP subcomponent and activate the Redistribution subcomponent.
        if (getRedistribute() && getNonWarranted()) {
            // Get ProductService to set component property in the product.xml,
            try {
                // The service is looked up by name. A wrong type throws ClassCastException, which
                // is caught and logged below.
                ProductService ps = (ProductService) getService("productService");
                // The LAP component is switched off first. If that call throws, the redistribution
                // component is not switched on.
                ps.setProductBeanProperty("/product.xml", resolveString(getLapComponent()), "active", Boolean.FALSE);

                // Component names go through resolveString, so they may hold variables.
                ps.setProductBeanProperty("/product.xml", resolveString(getRedistributeComponent()), "active",
                        Boolean.TRUE);

            } catch (Exception e) {
                // Log any exception occurred.
                logEvent(this, "err", e);
            }
        }
    }
}
