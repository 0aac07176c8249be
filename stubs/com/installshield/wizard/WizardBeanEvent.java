// Stand-in for the installer engine (com.installshield API): the event handed to a bean's callbacks.
package com.installshield.wizard;

import java.util.EventObject;

public class WizardBeanEvent extends EventObject {
    private final Wizard wizard;

    public WizardBeanEvent(Wizard wizard, Object source) {
        super(source);
        this.wizard = wizard;
    }

    public Wizard getWizard() {
        return wizard;
    }

    /** The user interface, or null when the wizard runs silently. */
    public WizardUI getUserInterface() {
        return wizard.getUI();
    }
}
