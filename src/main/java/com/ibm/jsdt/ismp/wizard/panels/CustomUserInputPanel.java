/*
 * Holds a flag and a message for subclasses: queryExit answers with the exitPanel flag, so a
 * subclass validating its input can set it false and store text in inputErrorMessage.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

/**
 * An abstract class from which custom dialog panels are inherited in the application.  
 */
public abstract class CustomUserInputPanel extends WizardPanel {
	private static final String copyright = "(C) Copyright Example Vendor 2002, 2003";

    /**
     * Defaults to true, so a subclass that never calls setExitPanel always lets queryExit pass.
     */
    private boolean exitPanel = true;

    private String inputErrorMessage;

    public CustomUserInputPanel() {
    }

    public String getInputErrorMessage() {
        return inputErrorMessage;
    }

    public void setInputErrorMessage(String newInputErrorMessage) {
        this.inputErrorMessage = newInputErrorMessage;
    }

    public boolean isExitPanel() {
        return exitPanel;
    }

    public void setExitPanel(boolean newExitPanel) {
        this.exitPanel = newExitPanel;
    }

    @Override
    public boolean queryExit(WizardBeanEvent evt) {
        // Nothing here resets the flag, so once set false every later queryExit returns false
        // until setExitPanel(true).
        return isExitPanel();
    }
}
