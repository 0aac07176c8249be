package com.ibm.jsdt.ismp.wizard.actions.iia;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.wizard.actions.GenericExecAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * This class stops the Agent daemon by executing the configured command.
 * 
 */
public class AgentStopperAction extends GenericExecAction {

    /**
     * copyright
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2005."; //$NON-NLS-1$

    /**
     * the command String
     */
    private String command;

    /**
     * Returns the command.
     * 
     * @return The command.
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
     * Returns the getExecCommand String. If there is an installed home directory, returns that joined to the command.
     * Otherwise it just returns the command.
     * 
     * @return The exec command.
     */
    public String getExecCommand() {
        // Builds the full command path. With no installed location, the command is used unchanged.
        String installedHomeDirectory = null;
        String toCommand = null;

        installedHomeDirectory = getInstalledLocation();
        if (installedHomeDirectory != null) {
            // Example: location "/opt/agent" and command "stop.sh" give "/opt/agent" +
            // BeanUtils.SLASH + "stop.sh".
            toCommand = installedHomeDirectory + BeanUtils.SLASH + getCommand();
        } else {
            toCommand = getCommand();
        }
        return toCommand;
    }

    /**
     * Resolves any variables in the installed location and the exec command and then calls superclass method.
     * 
     * {@inheritDoc}
     * 
     * @see com.ibm.jsdt.ismp.wizard.actions.GenericExecAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    public void execute(WizardBeanEvent event) {
        // The location must be resolved first, because getExecCommand() builds on it. The joined
        // result is then resolved again so that variables in the command part are expanded too.
        setInstalledLocation(resolveString(getInstalledLocation()));
        setExecCommand(resolveString(getExecCommand()));
        super.execute(event);
    }

    /**
     * Adds classes.
     * 
     * {@inheritDoc}
     * 
     * @see com.ibm.jsdt.ismp.wizard.actions.GenericExecAction#build(com.installshield.wizard.WizardBuilderSupport)
     */
    public void build(WizardBuilderSupport support) {
        // Packages the classes this action needs at run time. An IOException is logged and the
        // build continues.
        try {
            support.putClass("com.ibm.jsdt.ismp.utils.GenericUtils"); //$NON-NLS-1$
            support.putClass("com.ibm.jsdt.ismp.wizard.actions.GenericExecAction"); //$NON-NLS-1$
        } catch (IOException e) {
            logEvent(this, "err", e);
        }
    }
}
