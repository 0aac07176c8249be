// Stand-in for the installer engine (com.installshield API): a wizard bean that does work when reached.
package com.installshield.wizard;

import com.installshield.util.GenericProgress;

public class WizardAction extends WizardBean {
    private final GenericProgress state = new GenericProgress();

    /** The progress of the action, shown by its progress renderer. */
    public GenericProgress getState() {
        return state;
    }
}
