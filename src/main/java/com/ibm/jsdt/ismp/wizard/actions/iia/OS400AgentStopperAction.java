package com.ibm.jsdt.ismp.wizard.actions.iia;

import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * This class stops the OS400 Agent daemon by executing the configured script.
 * 
 */

public class OS400AgentStopperAction extends WizardAction {

    /**
     * copyright
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2005."; //$NON-NLS-1$

    /**
     * the command
     */
    private String command;

    /**
     * home directory where the command can be found
     */
    private String homeDirectory;

    private final String SLASH = "/";

    private final String jt400NativeJarPath = "/QIBM/ProdData/OS400/jt400/lib/jt400Native.jar";

    /**
     * Returns the command.
     * 
     * @return Returns the command to be executed.
     */
    public String getCommand() {
        return command;
    }

    /**
     * Sets the command.
     * 
     * @param command - The command to set.
     */
    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Returns the home directory.
     * 
     * @return Returns the home directory.
     */
    public String getHomeDirectory() {
        return homeDirectory;
    }

    /**
     * Sets the home directory.
     * 
     * @param homeDirectory - path of the home directory where the command can be found.
     */
    public void setHomeDirectory(String homeDirectory) {
        this.homeDirectory = homeDirectory;
    }

    /**
     * {@inheritDoc}
     * 
     * Submits a job that runs the configured script in QShell to stop the OS400 Agent daemon.
     * 
     * @see com.installshield.wizard.WizardAction
     */
    public void execute(WizardBeanEvent event) {

        // Example: install location "/inst" and home directory "agent" give "/inst/agent/". The
        // command is appended straight after the trailing slash.
        String homeDir = resolveString("$P(absoluteInstallLocation)") + SLASH + getHomeDirectory() + SLASH;
        String command = getCommand();
        try {
            OS400Service os400Service = (OS400Service) getServices().getService("os400Service");
            OS400Access access = new OS400Access(os400Service.getAS400());
            // SBMJOB submits the QShell run as a separate batch job. This action returns without
            // waiting for the script and cannot see its result.
            access.runCLCommand("QSYS/SBMJOB CMD(QSYS/STRQSH CMD('" + homeDir + command + "')) ");
        } catch (Exception e) {
            logEvent(this, "err", e);
        }
    }
}
