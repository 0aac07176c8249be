// Stand-in for the installer engine (com.installshield API): an action that waits a number of seconds,
// showing its description and, if asked, the seconds remaining (its subclasses do the waiting).
package com.installshield.wizardx.actions;

import com.installshield.wizard.AsynchronousWizardAction;

public class WaitAction extends AsynchronousWizardAction {
    private int seconds = 1;
    private String description = "";
    private boolean displaySecondsRemaining = true;

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDisplaySecondsRemaining() {
        return displaySecondsRemaining;
    }

    public void setDisplaySecondsRemaining(boolean displaySecondsRemaining) {
        this.displaySecondsRemaining = displaySecondsRemaining;
    }
}
