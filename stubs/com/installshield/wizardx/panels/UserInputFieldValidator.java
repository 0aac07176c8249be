// Stand-in for the installer engine (com.installshield API): checks the value of an input field.
package com.installshield.wizardx.panels;

import com.installshield.util.Log;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBuilderSupport;

public class UserInputFieldValidator implements Log {
    /** Whether the value is acceptable; displayDialogs asks for messages to the user. */
    public boolean validate(String value, boolean displayDialogs, Wizard wizard) {
        return true;
    }

    public void build(WizardBuilderSupport support) {
    }

    public void logEvent(Object source, String type, Object message) {
        Wizard.printEvent(System.err, source, type, message);
    }
}
