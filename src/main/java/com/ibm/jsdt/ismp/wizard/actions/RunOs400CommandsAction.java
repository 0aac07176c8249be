package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Runs OS/400 CL commands through the os400Service.
 */
public class RunOs400CommandsAction extends WizardAction {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    /**
     * The result of the last run. Each run starts it at true, so a failure of an earlier run does
     * not keep the commands from running again.
     */
    private boolean cmdSuccess = true;
    private String[] commands;

    @Override
    public void execute(WizardBeanEvent we) {
        try {
            OS400Service os400Service = (OS400Service) getServices().getService("os400Service");
            OS400Access access = new OS400Access(os400Service.getAS400());

            //Run each command
            cmdSuccess = true;
            int i = 0;
            // Stops after the first failing command.
            for (; i < commands.length && cmdSuccess; i++) {
                cmdSuccess = access.runCLCommand(commands[i]);

                // For restore commands the return value is overridden by a check of the output
                // text, which must report zero objects not restored.
                if (commands[i].startsWith("RSTOBJ")) {
                    cmdSuccess = access.getLastCommandOutput().matches("(?s)(.*\\D)?0 not restored.*");
                }

                else if (commands[i].startsWith("RST DEV")) {
                    cmdSuccess = access.getLastCommandOutput().matches("(?s)(.*\\D)?0 objects not restored\\..*");
                }
            }
            //Check if it failed
            if (!cmdSuccess || commands.length == 0) {
                // An empty command list is also treated as failure.
                cmdSuccess = false;
                //The loop has already moved past the failed command
                logEvent(this, "err", commands.length == 0 ? resolveString("$L(RuntimeInstallerResourcesNLS, NoCmdsSpecified)") :
                                        commands[Math.max(i - 1, 0)] + " : " + access.getLastCommandOutput());
            }
        } catch (Exception e) {
            // A null commands array throws inside the try, so execution ends here with cmdSuccess
            // false.
            cmdSuccess = false;
            logEvent(this, "err", e);
        }
    }

    /**
     * Set whether the command worked
     * @param b_value - whether commands work
     */
    public void setCmdSuccess(boolean b_value) {
        cmdSuccess = b_value;
    }

    /**
     * Get cmdSuccess boolean; true or false depending on nature of result
     * @return cmdSuccess boolean
     */
    public boolean getCmdSuccess() {
    	return cmdSuccess;
    }


    /**
     * Set the commands we will run
     * @param cmds - string array of commands to run
     */
    public void setCommands(String[] cmds) {
    	commands = cmds;
    }

    /**
     * Get the commands to run
     *
     * @return - array of commands to run
     */
    public String[] getCommands() {
    	return commands;
    }
}
