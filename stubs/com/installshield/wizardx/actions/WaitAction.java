// Stand-in for the installer engine (com.installshield API): an action that waits a number of seconds,
// showing its description and, if asked, the seconds remaining.
package com.installshield.wizardx.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.OperationRejectedException;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBeanEvent;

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

    public void execute(WizardBeanEvent event) {
        getState().setStatusDescription(resolveString(description));
        long end = System.currentTimeMillis() + seconds * 1000L;
        try {
            for (long left; (left = end - System.currentTimeMillis()) > 0;) {
                checkCanceled();
                if (displaySecondsRemaining) {
                    getState().setStatusDetail(LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources",
                        "secondsRemaining", new String[] {String.valueOf((left + 999) / 1000)}));
                }
                getState().setPercentComplete(seconds * 1000L - left, seconds * 1000);
                Thread.sleep(Math.min(left, 250));
            }
        } catch (OperationRejectedException e) {
            logEvent(this, "msg", "wait canceled");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        getState().setPercentComplete(100);
    }
}
