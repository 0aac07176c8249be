/*
 * Finalizes the product registry through the registry service at install time, and again on
 * replace by delegating to install. Any failure, including one looking up the service, is logged
 * and not thrown, so the product operation carries on.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.registry.RegistryService;

public class FinalizeVPDAction extends ProductAction {

    private static final String copyright0 = "Licensed Materials - Property of Example Company";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Example Company 2005, 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.";
    
    public void install(ProductActionSupport support) throws ProductException {
        try {
            RegistryService rs = (RegistryService) this.getService("registryService");
            rs.finalizeRegistry();
        } catch (Exception e) {
            logEvent(this, "err", e);
        }
    }
    
    /**
     * A reinstall takes the same path as a first install.
     */
    public void replace(ProductAction oldAction, ProductActionSupport support) throws ProductException {
        this.install(support);
    }
}
