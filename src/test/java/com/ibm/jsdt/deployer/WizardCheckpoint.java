package com.ibm.jsdt.deployer;

import com.ibm.jsdt.checkpoints.StartupCheckpoint;
import com.ibm.jsdt.facade.SolutionConfiguration;
import com.ibm.jsdt.facade.TaskConfiguration;
import com.ibm.jsdt.facade.VariableConfiguration;

/**
 * Startup checkpoint of the wizard tests' solution: returns the code of the system property
 * checkpoint.rc (0 when unset) and, when checkpoint.facade is set, changes the wizard through the
 * facade first.
 */
public class WizardCheckpoint extends StartupCheckpoint {

    public int execute(boolean silent) {
        if (Boolean.getBoolean("checkpoint.facade")) {
            try {
                new SolutionConfiguration().skipWelcomePanel(true);
                new TaskConfiguration().setTaskSelectedByDefault("installTwo", false, false);
                new VariableConfiguration().setVariableValue("installOne", "wizardApp", "installDir", "/opt/fromCheckpoint");
            } catch (Exception e) {
                e.printStackTrace();
                return ABORT_DEPLOYER;
            }
        }
        setUserPromptDialogMessage("The checkpoint asks whether to go on.");
        setAbortDialogMessage("The checkpoint stops the wizard.");
        return Integer.getInteger("checkpoint.rc", LAUNCH_DEPLOYER).intValue();
    }
}
