/*
 * A wizard step with no configurable properties that asks the registry service to finalize. Any
 * failure is logged instead of being thrown to the wizard.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class FinalizeVPDAction extends WizardAction {
    
    // =====================================================================
    // Begin Copyright Statement
    // =====================================================================
    private static final String copyright0   = "Licensed Materials - Property of Examplesoft";
    private static final String copyright1   = "5724-F71 5724-J10";
    private static final String copyright2   = "(C) Copyright Examplesoft Ltd. 2004, 2005 All Rights Reserved.";
    private static final String copyright3   = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    
    /**
     * Finalizes the product registry.
     * @param event WizardBeanEvent
     */
    public void execute(WizardBeanEvent event) 
    {
        // The service is looked up under the name registryService and cast. A failure in the
        // lookup, the cast or the finalize call is caught and logged, so the wizard carries on.
        try {
            ((RegistryService)getService("registryService")).finalizeRegistry();
        } catch ( Exception e ) {
            logEvent( this, "err", e );
        }
    }
    
}
