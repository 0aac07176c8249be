// Stand-in for the installer engine (com.installshield API): the services of a running wizard.
package com.installshield.wizard.service;

import com.installshield.wizard.Wizard;

public class WizardServicesImpl extends AbstractWizardServices {
    public WizardServicesImpl(Wizard wizard) {
        super(wizard);
    }
}
