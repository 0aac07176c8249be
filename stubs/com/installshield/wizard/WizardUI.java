// Stand-in for the installer engine (com.installshield API): the user interface of a running wizard.
package com.installshield.wizard;

import com.installshield.util.UserInputRequest;
import com.installshield.util.UserInputResponse;

public interface WizardUI {
    int NEXT = 1;
    int BACK = 2;
    int CANCEL = 3;

    void initialize(Wizard wizard);

    /** Shows the panel and waits until the user leaves it; returns NEXT, BACK or CANCEL. */
    int showPanel(WizardPanel panel, WizardBeanEvent event);

    /** Shows the progress of an action while it runs; returns when the action ends. */
    void runAction(AsynchronousWizardAction action, WizardBeanEvent event);

    void setBusy(String message);

    void displayUserMessage(String title, String message, int messageType);

    UserInputResponse userInputRequested(UserInputRequest request);

    void shutdown();
}
