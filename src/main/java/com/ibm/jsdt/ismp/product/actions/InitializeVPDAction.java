/*
 * Initializes the registry through the installer's registry service on install, and repeats that
 * step on replace; a failure is only logged.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.registry.RegistryService;

/**
 * Initialize the VPD Database.
 */
public class InitializeVPDAction extends ProductAction {
    /**
     * Constructor.
     */
    public InitializeVPDAction() {
    }

    /**
     * Installs the VPD registry.
     */
    public void install(ProductActionSupport paSupport) throws ProductException {
        // Exceptions are logged and not rethrown, so a failed lookup, cast or initialization does
        // not stop the install.
        try {
            RegistryService registryService = (RegistryService) getService("registryService");
            registryService.initializeRegistry();

        } catch (Exception e) {
            logEvent(this, "err", e);
        }

    }

    /**
     * Replaces with install.
     */
    public void replace(ProductAction pa, ProductActionSupport paSupport) throws ProductException {
        // The replaced action is not used; replace just repeats the install step.
        install(paSupport);
    }
}
