package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.console.ConsoleWizardUI;
import com.installshield.wizard.swing.SwingWizardUI;

/**
 * Records whether the installation is running in silent mode.
 */
public class InstallTypeAction extends WizardAction {

    /**
     * Holds "true" or "false" once execute has run, and stays empty before that.
     */
    private String silentInstall = "";

    public void execute(WizardBeanEvent evt) {
    	// Store the value so it can be referenced without a WizardBeanEvent
    	silentInstall = new Boolean(isSilentInstall(evt)).toString();
    }

    /**
     * Get silentInstall property
     */
    public String getSilentInstall()
    {
        return silentInstall;
    }

    /**
     * Set silentInstall property
     * @param isSilent
     */
    private void setSilentInstall(String isSilent)
    {
        silentInstall = isSilent;
    }

    /**
	 * Checks for us running in "silent" mode by looking at the User Interface type.
	 */

	private boolean isSilentInstall(WizardBeanEvent evt) {
		// Silent mode is any user interface other than AWT, console or Swing.
		WizardUI ui = evt.getUserInterface();
		// A null user interface also counts as silent, because instanceof is false for null.
		return !((ui instanceof AWTWizardUI) || (ui instanceof ConsoleWizardUI) || (ui instanceof SwingWizardUI));
	}

    /**
     * ConsoleWizardUI is added to the built installer. A failure is logged and does not stop the
     * build.
     */
    public void build(WizardBuilderSupport support) {
        try {
            support.putClass(ConsoleWizardUI.class.getName());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }
}
