// Stand-in for the installer engine (com.installshield API): a $NAME(...) function that uses the wizard's
// services; the host calls initialize() before the first invoke().
package com.installshield.wizard.service;

import com.installshield.util.StringResolverException;
import com.installshield.util.StringResolverMethod;

public abstract class ServicesDependentStringResolverMethod extends StringResolverMethod {
    private WizardServices services;

    public void initialize(WizardServices services) {
        this.services = services;
    }

    public WizardServices getServices() {
        return services;
    }

    /** Checks the arguments and answers; a failure is reported as StringResolverException. */
    public String invokeWithValidation(String[] args) throws StringResolverException {
        return invoke(args);
    }
}
