package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Sets whether a component should be included in an install or uninstall action.
 * Can also set whether a component should be shown to a user.
 */
public class SetBeanActivePropertyAction extends WizardAction {

	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2004 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    private static final String VISIBLE = "visible";

    private boolean flag;
    private boolean activeForUninstall = false; //Defaults to affect the active property on an install
    /**
     * The default is empty, so execute changes nothing until components are set. A null array
     * throws in execute and is logged by its catch.
     */
    private String[] components = new String[0];
    private boolean updateVisibleProperty = false;

    /**
     * Get the components
     * @return fully qualified id of components
     */
    public String[] getComponents() {
        return components;
    }

    /**
     * Set the components
     * @param comps - these are the components
     */
    public void setComponents(String[] comps) {
        components = comps;
    }

    /**
     * Get the update visible property
     * @return true if we should also change the visible property
     */
    public boolean getUpdateVisibleProperty() {
        return updateVisibleProperty;
    }

    /**
     * Set the update visible property
     * @param b - true if we should also update the visible property
     */
    public void setUpdateVisibleProperty(boolean b) {
        updateVisibleProperty = b;
    }

    /**
     * Get the value the property is set to.
     * @return the value to set
     */
    public boolean getFlag() {
        return flag;
    }

    /**
     * Set the value the property is set to
     * @param b_flag - the value to set
     */
    public void setFlag(boolean b_flag) {
        flag = b_flag;
    }

    /**
     * @param b_active - whether to set activeForUninstall rather than active
     */
    public void setActiveForUninstall(boolean b_active) {
        activeForUninstall = b_active;
    }

    /**
     * @return true if we set activeForUninstall rather than active; defaults false
     */
    public boolean getActiveForUninstall() {
        return activeForUninstall;
    }

    /**
     * Sets the property on each component
     * @param we - incoming wizard action event
     */
    public void execute(WizardBeanEvent we) {
        // The same flag value is written to the chosen property and, when requested, to visible.
        Boolean newVal;
        if( getFlag() ) {
            newVal = Boolean.TRUE;
        } else {
            newVal = Boolean.FALSE;
        }

        String propToModify;
        //Active or activeForUninstall?
        if( getActiveForUninstall() ) {
            propToModify = "activeForUninstall";
        } else {
            propToModify = "active";
        }

        try {
             ProductService ps = (ProductService) getService("productService");
             for( int i = 0; i < getComponents().length; i++ ) {
                 // Each component id is resolved first, so it may contain wizard variables. The
                 // property is set on that bean in /product.xml.
                 ps.setProductBeanProperty("/product.xml", resolveString(getComponents()[i]), propToModify, newVal);
                 // visible always receives the same value as active or activeForUninstall.
                 if( updateVisibleProperty ) {
                     ps.setProductBeanProperty("/product.xml", resolveString(getComponents()[i]), VISIBLE, new Boolean(flag) );
                 }
             }
        }
        catch (Exception e) {
            // An exception stops the loop; components before the failing one have already been
            // set.
            logEvent(this, "err", e) ;
        }
    }
}
