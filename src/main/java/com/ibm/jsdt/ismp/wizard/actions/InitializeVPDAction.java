/*
 * Looks up the installer's registry service and initializes the product registry when the wizard
 * runs this action.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Initializes the product registry.
 */
public class InitializeVPDAction extends WizardAction {

    public void execute(WizardBeanEvent evt) {
        try {
            RegistryService ms = (RegistryService) getService("registryService");
            ms.initializeRegistry();
        } catch (Exception e) {
            // Any exception, such as a failed lookup or cast, is logged, not rethrown, so the
            // wizard continues.
            logEvent(this, "err", e);
        }
    }
}
