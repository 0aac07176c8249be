/*
 * Runs a subclass-supplied list of commands one after another, collecting their output and return
 * code while feeding a progress bar. run executes each entry and passes its result to
 * processCommandOutput. updateProgress turns the current command index and the time spent on that
 * command into a percentage. Both methods update startTime and commandExecutionTime inside
 * synchronized blocks on this object, and the per-command estimate grows whenever a command runs
 * longer than expected.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProcessInfoContainer;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.List;

/**
 * Abstract implementation of a wizard action that supports running multiple
 * commands, reporting progress, and gathering output and return codes from the
 * commands. The commands may be of the form of a String, or a String array.
 *
 */
public abstract class ExecuteCommandsAction extends ProgressRenderingWizardAction {
     private static final String copyright0 = "Licensed Materials - Property of IBM";
     private static final String copyright1 = "5724-J10 ";
     private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
     private static final String copyright3 = "US Government Users Restricted Rights - "
         + "Use, duplication or disclosure restricted by GSA ADP Schedule "
         + "Contract with IBM Corp.";

    private int returnCode = 0;
    private boolean waitForCompletion = true;
    /**
     * Expected seconds per command, used as the divisor in updateProgress. run raises it to any
     * longer measured command time, so later sections advance at a realistic pace.
     */
    private int secondsPerCommandEstimate = 60; // default
    private String output = "";

    /**
     * Filled by subclasses in getCommands. An entry is either a String, run as one whole command,
     * or a String[], run as a program and its arguments.
     */
    protected volatile List commands;
    private int currentCommandNumber = 0;
    private Object currentCommand = null;
    /**
     * Seconds already spent on the current command, including time that updateProgress moved out
     * of the timer when it reset startTime.
     */
    private int commandExecutionTime = 0;

    public void run() {
        getReturnCode();
        for(int i = 0; i < getCommands().size(); i++) {
            // The timer is restarted and the counter zeroed together, so updateProgress never
            // mixes the previous command's time into the new one.
            synchronized (this) {
                // Record the last time when the command execution started
                setStartTime(System.currentTimeMillis());
                commandExecutionTime = 0;
            }

            try {
                setCurrentCommandNumber(i); // for reporting progress
                setCurrentCommand(getCommands().get(i)); // for reporting progress
                ProcessInfoContainer output = null;
                // Entries of any other type leave output null, so they are skipped without
                // changing the output or the return code.
                if (getCurrentCommand() instanceof String) {
                    GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][]{{"currentCommand", (String)getCurrentCommand()}});
                    output = GenericUtils.execute(null,
                                                 null,
                                                 true,
                                                 getWaitForCompletion(),
                                                 new String[]{(String)getCurrentCommand()});
                } else if (getCurrentCommand() instanceof String[]) {
                    GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][]{{"currentCommand.toScriptCommand", GenericUtils.toScriptCommand((String[])getCurrentCommand())}});
                    for (int j = 0; j < ((String[])getCurrentCommand()).length; j++) {
                        GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][]{{"currentCommand.args["+ j + "]", ((String[])getCurrentCommand())[j]}});
                    }
                    output = GenericUtils.execute(null,
                                                 null,
                                                 true,
                                                 getWaitForCompletion(),
                                                 (String[])getCurrentCommand());
                }
                if (output != null) {
                    this.processCommandOutput(output);
                }
            } catch (Exception e) {
                // A failing command is logged and the loop continues with the next one, keeping
                // the earlier return code.
                logEvent(this, "err", e);
            }
            synchronized (this) {
                // Adds this command's remaining whole seconds to the total. For example, 50 s
                // already moved by updateProgress plus 25 s here gives 75, which replaces a 60 s
                // estimate.
                commandExecutionTime += ((int)(System.currentTimeMillis() - getStartTime())/1000);
                if (commandExecutionTime > getSecondsPerCommandEstimate()) {
                    setSecondsPerCommandEstimate(commandExecutionTime);
                }
            }
        }
        GenericUtils.logDeveloperDebugInfo(this, "msg1", "commands=" + getCommands().size() + "; returnCode=" + getReturnCode());
    }

    protected void processCommandOutput(ProcessInfoContainer output) {
        // Output from all commands is concatenated in order. Because the return code is replaced
        // whenever it differs, it ends equal to the last processed command's code, so codes 0, 2,
        // 0 finish as 0.
        this.setOutput(this.getOutput() + output.getOutput());
        if (output.getReturnCode() != this.returnCode) {
            setReturnCode(output.getReturnCode());
        }
    }


    public void updateProgress() {
        int percentCompletedSoFar = 0;
        int totalElapsedSeconds = 0;
        // With no commands, the bar jumps straight to 100 percent.
        if (getCommands().size() == 0) {
           setPercentComplete(100);
        } else {
            // Each finished command contributes an equal share. With 4 commands and index 1, this
            // gives 25.
            percentCompletedSoFar = (int)(percentCompletedSoFar + (((double)getCurrentCommandNumber()/(double)getCommands().size()) * 100));

            double sectionOfPercentCompleted;
            synchronized (this) {
                totalElapsedSeconds = ((int)(System.currentTimeMillis() - getStartTime()))/1000;

                // In the case where the estimate is less then the actual time taken for a command by running
                // the command again and again we can increase the estimate so the progress bar will progress.
                sectionOfPercentCompleted = ((double)totalElapsedSeconds)/(double)getSecondsPerCommandEstimate();
                // Once elapsed time passes the estimate, the section is capped at full. The
                // elapsed seconds are banked in commandExecutionTime and the timer is restarted,
                // so run still measures the command's whole duration.
                if (sectionOfPercentCompleted > 1) {
                    sectionOfPercentCompleted = 1;
                    commandExecutionTime+= totalElapsedSeconds;
                    setStartTime(System.currentTimeMillis());
                }
            }

            // Adds the current command's share. For example, 30 s of a 60 s estimate with 4
            // commands adds 12.5, giving 37 after the int cast.
            percentCompletedSoFar = (int)(percentCompletedSoFar + ((sectionOfPercentCompleted/(double)getCommands().size()) * 100));
            setPercentComplete(percentCompletedSoFar);
        }
    }

    /**
     * Called on every loop step of run and on each progress update, so the list's size and order
     * are read many times during execution.
     */
    protected abstract List getCommands();

    /**
     * Registers the helper classes and the resolved archive with the installer build. Any failure
     * is logged instead of failing the build.
     */
    public void build(WizardBuilderSupport support){
        super.build(support);
        try {
            support.putClass(ExecuteCommandsAction.class.getName());
            support.putClass(CommonConstants.class.getName());
            support.putClass(GenericUtils.class.getName());
            support.putClass(GenericExecAction.class.getName());
            support.putClass(ProductValidator.class.getName());
            support.putClass(ProcessInfoContainer.class.getName());
            support.putArchive(resolveString("$A(SE_IMAGES)/DJT_install.jar"),
            new AllArchiveFilter());

        } catch (Exception ex){
            support.logEvent(this, "err", ex);
        }
    }

    public boolean getWaitForCompletion() {
        return waitForCompletion;
    }

    public void setWaitForCompletion(boolean waitForCompletion) {
        this.waitForCompletion = waitForCompletion;
    }

    public String getOutput() {
        return output;
    }

    protected void setOutput(String output) {
        this.output = output;
    }

    public void setReturnCode(int i) {
        returnCode = i;
    }

    public int getReturnCode() {
        return returnCode;
    }
    /**
     * @return Returns the secondsPerCommandEstimate.
     */
    public int getSecondsPerCommandEstimate() {
        return secondsPerCommandEstimate;
    }

    /**
     * @param secondsPerCommandEstimate The secondsPerCommandEstimate to set.
     */
    public void setSecondsPerCommandEstimate(int secondsPerCommandEstimate) {
        this.secondsPerCommandEstimate = secondsPerCommandEstimate;
    }

    /**
     * @return Returns the currentCommandNumber.
     */
    protected int getCurrentCommandNumber() {
        return currentCommandNumber;
    }

    /**
     * @param currentCommandNumber The currentCommandNumber to set.
     */
    protected void setCurrentCommandNumber(int currentCommandNumber) {
        this.currentCommandNumber = currentCommandNumber;
    }

    /**
     * @return Returns the currentCommand.
     */
    protected Object getCurrentCommand() {
        return currentCommand;
    }

    /**
     * @param currentCommand The currentCommand to set.
     */
    protected void setCurrentCommand(Object currentCommand) {
        this.currentCommand = currentCommand;
    }

}
