// Stand-in for the installer engine (com.installshield API): a panel of input fields.
package com.installshield.wizardx.panels;

import com.installshield.wizard.WizardPanel;

public class UserInputPanel extends WizardPanel {
}
