package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.StreamConsumer;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;

import java.io.File;

/**
 * This custom build action uses java.lang.Runtime.getRuntime().exec to execute a script.
 */
public class GenericExecProductAction extends ProductAction {
    public static final int OUTPUT_COLLECTION_MODE_NO_NEWLINES = 1;
    public static final int OUTPUT_COLLECTION_MODE_KEEP_NEWLINES = 2;
    private String installedLocation = null;
    private String execCommand = null;
    /**
     * Stays "0" until a run that waits for completion, or a run that fails, sets it, so compareRC
     * checks this default when nothing was waited on.
     */
    private String returnCode = "0";
    private String processOutput = "";
    private String[] validReturnCodes = new String[0];
    private String[] invalidOutput = new String[0];
    private String parsedProcessOutput = "";
    private String beginToken = "";
    private String endToken = "";
    private String tempScriptPath = "";
    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    private Process process;
    private boolean waitForCompletion = true;
    private long bytesRequired = 0;
    /**
     * Reported to the framework divided by 100 in integer math, so any value below 100 reports an
     * estimate of 0.
     */
    private int estimatedInstallTimeInMilliseconds = 1;
    private boolean executionComplete = false;
    private ProductActionSupport support;
    private int totalIncremented = 0;
    private String statusDetail = "";
    private boolean executeOnInstall = true;
    private boolean executeOnReinstall = false;
    private boolean executeOnUninstall = false;
    private boolean usePath = false;
    private boolean shouldLogOutput = true;

    /**
     * Constructs object
     */
    public GenericExecProductAction() {
        super();
    }

    /**
     * Called when the product is installed.
     * 
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void install(ProductActionSupport support) throws ProductException {
        if (getExecuteOnInstall()) {
            execute(support);
        }
    }

    /**
     * Runs only when the resolved command is non-empty, so a blank command starts no progress
     * thread and skips both checks. The resolved command is stored back, so a later run resolves
     * the already-resolved text.
     */
    private void execute(ProductActionSupport support) throws ProductException {
        // Resolve strings and set up the command.
        setExecCommand(resolveString(getExecCommand()));
        if (getExecCommand() != null && getExecCommand().length() > 0) {
            this.support = support;
            executionComplete = false;
            totalIncremented = 0;
            Thread thread = createProgressReportingThread();
            thread.start();
            try {
                // Resolved before exec() because exec(int) writes the command into this path when it
                // is set.
                setTempScriptPath(resolveString(getTempScriptPath()));
                exec();
                compareRC();
                if (invalidOutput.length > 0) {
                    checkForInvalidOutput();
                }
            } finally {
                // Tells the progress thread to stop polling. The join lets it post the remaining
                // progress and clear the status detail before this method returns.
                executionComplete = true;
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    logEvent(this, "err", e);
                }
            }
        }
    }

    /**
     * Creates the thread that advances the progress bar while the command runs.
     * 
     * @return progress reporting thread
     */
    private Thread createProgressReportingThread() {
        return new Thread(new Runnable() {
            public void run() {
                support.getOperationState().setStatusDetail(resolveString(statusDetail));
                long startTime = System.currentTimeMillis();
                // Ticks about once a second. calculateIncrement never reaches the full estimate,
                // so in practice the loop ends only when executionComplete is set.
                while (!executionComplete && totalIncremented < estimatedInstallTimeInMilliseconds) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {}
                    updateProgress(startTime);
                }
                // Posts whatever was not yet allotted, so all increments together add up to
                // exactly the estimate.
                support.getOperationState().updatePercentComplete(estimatedInstallTimeInMilliseconds / 100,
                        estimatedInstallTimeInMilliseconds - totalIncremented,
                        estimatedInstallTimeInMilliseconds);
                support.getOperationState().setStatusDetail("");
            }
        });
    }

    /**
     * Updates the progress bar based on the time elapsed since the start.
     * 
     * @param startTime
     */
    protected void updateProgress(long startTime) {
        long increment = calculateIncrement(System.currentTimeMillis() - startTime);
        support.getOperationState().updatePercentComplete(estimatedInstallTimeInMilliseconds / 100,
                increment,
                estimatedInstallTimeInMilliseconds);
    }

    /**
     * Calculates the progress increment with a curve that rises quickly and slows as it nears the estimated total.
     * 
     * @param elapsedTime
     * @return how much additional progress to allot
     */
    protected long calculateIncrement(long elapsedTime) {
        double k = -2.0;
        // Target share of the estimate after elapsedTime is T * (1 - e^(-2t/T)). With T = 10000:
        // at t = 5000 the target is 6321, at t = 10000 it is 8646. It rises fast at first and
        // never reaches T.
        long totalTarget = (long) ((1 - Math.exp(k * ((double) elapsedTime / estimatedInstallTimeInMilliseconds))) * estimatedInstallTimeInMilliseconds);
        // Only the difference from the running total is returned, because updatePercentComplete
        // takes an increment, not a total.
        long increment = totalTarget - totalIncremented;
        totalIncremented += increment;
        return increment;
    }

    /**
     * Will be called when the product is uninstalled.
     * 
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void uninstall(ProductActionSupport support) throws ProductException {
        if (getExecuteOnUninstall()) {
            execute(support);
        }
    }

    /**
     * Will be called when the product is replaced.
     * 
     * @param action a product action to replace
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void replace(ProductAction action, ProductActionSupport support) throws ProductException {
        if (getExecuteOnReinstall()) {
            execute(support);
        }
    }

    /**
     * Overrides ProductAction's method so we know how much time to expect this action to take.
     * 
     * @return estimated time for this action to take
     */
    public int getEstimatedTimeToInstall() {
        // Integer division, for example 2500 ms gives 25.
        return estimatedInstallTimeInMilliseconds / 100;
    }

    /**
     * Overrides ProductAction's method so we know how much time to expect this action to take.
     * 
     * @return estimated time for this action on replace to take
     */
    public int getEstimatedTimeToReplace() {
        return getEstimatedTimeToInstall();
    }

    /**
     * Returns the directory the command is run in.
     * 
     * @return working directory of the command
     */
    public String getInstalledLocation() {
        return (installedLocation);
    }

    /**
     * Sets the directory the command is run in.
     * 
     * @param installedLocation working directory of the command
     */
    public void setInstalledLocation(String installedLocation) {
        this.installedLocation = installedLocation;
    }

    /**
     * Uses Runtime.exec to execute a command.
     */
    public void exec() {
        // The default mode strips newlines from collected stdout.
        exec(OUTPUT_COLLECTION_MODE_NO_NEWLINES);
    }

    /**
     * Returns the command to execute.
     * 
     * @return command to execute
     */
    public String getExecCommand() {
        return (execCommand);
    }

    /**
     * Returns the process output.
     * 
     * @return process output
     */
    public String getProcessOutput() {
        return processOutput;
    }

    /**
     * Sets the process output.
     * 
     * @param output
     */
    private void setProcessOutput(String output) {
        processOutput = output;
    }

    /**
     * Sets the Return code.
     * 
     * @param code
     */
    private void setReturnCode(String code) {
        this.returnCode = code;
    }

    /**
     * Gets the Return code.
     * 
     * @return return code
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * Sets whether to execute on replace.
     * 
     * @param executeOnReinstall
     */
    public void setExecuteOnReinstall(boolean executeOnReinstall) {
        this.executeOnReinstall = executeOnReinstall;
    }

    /**
     * Returns whether to execute on replace.
     * 
     * @return boolean
     */
    public boolean getExecuteOnReinstall() {
        return executeOnReinstall;
    }

    /**
     * Sets the execute command.
     * 
     * @param ec
     */
    public void setExecCommand(String ec) {
        execCommand = ec;
    }

    /**
     * Returns boolean field
     * 
     * @return shouldLogOutput
     */
    public boolean getShouldLogOutput() {
        return shouldLogOutput;
    }

    /**
     * Sets boolean field
     * 
     * @param shouldLogOutput boolean to set
     */
    public void setShouldLogOutput(boolean shouldLogOutput) {
        this.shouldLogOutput = shouldLogOutput;
    }

    /**
     * Uses Runtime.exec to execute a command.
     * 
     * @param outputCollectionMode either OUTPUT_COLLECTION_MODE_NO_NEWLINES or OUTPUT_COLLECTION_MODE_KEEP_NEWLINES, 2.
     * @param command the program to execute and its arguments, one argument an element
     */
    public void exec(int outputCollectionMode, String[] command) {
        String[] env = null;
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1", "(286):public void exec(int outputCollectionMode) command=" + String.join(" ", command) 
                + "\ngetProcessOutput()=" + getProcessOutput() + "\nreturnCode=" + getReturnCode() + "\nparsedProcessOutput=" + getParsedProcessOutput());

        // A blank command returns before any field is touched, so output and return code keep
        // their earlier values.
        if (command == null || command.length == 0 || command[0].trim().equals("")) {
            return;
        }

        Process proc;

        // An environment array is passed only on Windows with usePath set. Otherwise env is null
        // and the child inherits this process's environment.
        if (BeanUtils.isWindows() && usePath == true) {
            env = BeanUtils.getWindowsEnvironmentArray();
        }

        try {
            String pathName = getInstalledLocation();
            // Empty, null or the literal "ignore" runs in the installer's own working directory,
            // and then env is not passed at all.
            if (pathName == null || pathName.equals("") || pathName.equals("ignore")) {
                proc = Runtime.getRuntime().exec(command);
            } else {
                pathName = resolveString(pathName);
                proc = Runtime.getRuntime().exec(command, env, new File(pathName));
            }
            process = proc;

            // Despite the names, "error" reads the child's stdout and "input" reads its stderr.
            // Only stdout becomes processOutput.
            StreamConsumer error = new StreamConsumer(proc.getInputStream());
            StreamConsumer input = new StreamConsumer(proc.getErrorStream());
            error.setOutputFileName(null);
            if (outputCollectionMode == OUTPUT_COLLECTION_MODE_NO_NEWLINES) {
                error.setCarriageReturn(false);
            }
            input.setOutputFileName(null);
            // Both streams are drained while the child runs so it cannot block on a full pipe.
            // Without waiting, output, return code and parsed output are left as they were.
            error.start();
            input.start();
            if (waitForCompletion) {
                // Only the stdout consumer is joined, so all of stdout is read before it is
                // converted below.
                error.join();
                proc.waitFor();

                setProcessOutput(GenericUtils.convertText(error.getOutput()));
                setReturnCode(Integer.toString(proc.exitValue()));
                // The parsed output is the text between the resolved begin and end tokens of the
                // stdout just collected.
                setParsedProcessOutput(GenericUtils.cutString(getProcessOutput(), resolveString(getBeginToken()),
                        resolveString(getEndToken())));
            }
            GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1", "command="
                    + String.join(" ", command) + "; processOutput=" + getProcessOutput() + "; returnCode=" + getReturnCode() + "; parsedProcessOutput=" + getParsedProcessOutput());
            
            // log generic field    
            if (shouldLogOutput) {
                // output and pathName hold the localized log lines for the output and the return
                // code.
                String output = resolveString("$L(" + resourceBundle + ",ProcessOutput," + processOutput + ")");
                
                pathName = resolveString("$L(" + resourceBundle + ",ReturnCode," + returnCode + ")");
                
                logEvent(this, "msg1", output);
                logEvent(this, "msg1", pathName);
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown. The failure text is stored as the return code,
            // so the caller's compareRC takes it neither for a valid code nor for an exit code.
            setReturnCode(e.toString());
            logEvent(this, "err", e);
        }
    }

    /**
     * Executes the command, first writing it to the temporary script when a script path is set.
     */
    public void exec(int outputCollectionMode) {
        String execCommand = getExecCommand();
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1", "command=" + execCommand);
        // A null command does nothing. A blank one is caught later, in exec(int, String[]).
        if (execCommand == null) {
            return;
        }
        // Split at white space, as Runtime.exec splits a command string; a script path stays whole.
        String[] command = execCommand.trim().split("\\s+");
        try {
            if (tempScriptPath != null && !tempScriptPath.equals("")) {
                File temp = new File(tempScriptPath);
                temp.getParentFile().mkdirs();
                if (!BeanUtils.isWindows()) {
                    // On non-Windows the command is wrapped in a /bin/sh script and made
                    // executable first. The chmod run overwrites output and return code, but the
                    // script run that follows replaces them again.
                    BeanUtils.WriteFile(tempScriptPath, "#!/bin/sh" + "\n" + execCommand + "\n", false);
                    exec(outputCollectionMode, new String[] {"chmod", "700", tempScriptPath});
                } else {
                    BeanUtils.WriteFile(tempScriptPath, execCommand + "\n", false);
                }
                // From here on the script file, not the raw command text, is what gets executed, its
                // path as one argument even when it holds spaces.
                command = new String[] {tempScriptPath};
            }
            exec(outputCollectionMode, command);
        } catch (Exception e) {
            setReturnCode(e.toString());
            logEvent(this, "err", e);
        }
    }

    /**
     * Compares the return code to valid return codes.
     * 
     * @throws ProductException
     */
    public void compareRC() throws ProductException {
        boolean validReturnCode = false;

        // An empty list accepts any exit code, but not the failure text of a command not run.
        if (validReturnCodes.length != 0) {
            for (int i = 0; i < validReturnCodes.length; i++) {
                // Entries are resolved in place in the caller's array. The loop stops at the first
                // match, so later entries stay unresolved.
                validReturnCodes[i] = resolveString(validReturnCodes[i]);
                if (getReturnCode().equals(validReturnCodes[i])) {
                    validReturnCode = true;
                    break;
                }
            }
        } else {
            validReturnCode = getReturnCode().matches("-?\\d+");
        }
        if (validReturnCode == false) {
            GenericUtils.logDeveloperDebugInfo(this, "err", new Object[][]{ { "validReturnCode", (validReturnCode + "") },
                    { "returnCode", returnCode }, { "installedLocation", resolveString(installedLocation) },
                    { "usePath", usePath + "" }, { "execCommand", resolveString(execCommand) }, { "validReturnCodes", validReturnCodes },
                    { "processOutput", processOutput } });
            // Logs the full context first, because the exception itself carries only -1.
            throw new ProductException(-1);
        }
    }

    /**
     * Goes through an array of invalid output.
     * 
     * @throws ProductException
     */
    public void checkForInvalidOutput() throws ProductException {
        boolean invalidOutputFound = false;

        // Plain substring match against the raw stdout. An entry that resolves to an empty string
        // always matches, because indexOf("") is 0.
        for (int i = 0; i < invalidOutput.length; i++) {
            // Entries are resolved in place in the caller's array, the same way compareRC does it.
            invalidOutput[i] = resolveString(invalidOutput[i]);
            if (getProcessOutput().indexOf(invalidOutput[i]) != -1) {
                invalidOutputFound = true;
                break;
            }
        }

        if (invalidOutputFound == true) {
            logEvent(this, "err", getProcessOutput());
            throw new ProductException(-1);
        }
    }

    /**
     * Returns array of return codes in String form.
     * 
     * @return valid return codes
     */
    public String[] getValidReturnCodes() {
        return validReturnCodes;
    }

    /**
     * Sets valid return codes.
     * 
     * @param rc return code
     */
    public void setValidReturnCodes(String[] rc) {
        this.validReturnCodes = rc;
    }

    /**
     * Returns array of invalid process output.
     * 
     * @return process output to look at
     */
    public String[] getInvalidOutput() {
        return invalidOutput;
    }

    /**
     * Sets invalid process output.
     * 
     * @param rc process output to check against
     */
    public void setInvalidOutput(String[] rc) {
        this.invalidOutput = rc;
    }

    /**
     * Return the parsed process output.
     * 
     * @return parsed process output
     */
    public String getParsedProcessOutput() {
        return parsedProcessOutput;
    }

    /**
     * Sets the parsed process output.
     * 
     * @param parsedProcessOutput parsed process output
     */
    protected void setParsedProcessOutput(String parsedProcessOutput) {
        this.parsedProcessOutput = parsedProcessOutput;
    }

    /**
     * Returns the end token string.
     * 
     * @return endToken
     */
    public String getEndToken() {
        return endToken;
    }

    /**
     * Sets the end token string.
     * 
     * @param endToken end token string
     */
    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    /**
     * Returns the start token string.
     * 
     * @return beginToken
     */
    public String getBeginToken() {
        return beginToken;
    }

    /**
     * Sets the start token string.
     * 
     * @param beginToken start token string
     */
    public void setBeginToken(String beginToken) {
        this.beginToken = beginToken;
    }

    public String getTempScriptPath() {
        return tempScriptPath;
    }

    public void setTempScriptPath(String tempScriptPath) {
        this.tempScriptPath = tempScriptPath;
    }

    public Process getProcess() {
        return process;
    }

    public boolean getWaitForCompletion() {
        return waitForCompletion;
    }

    public void setWaitForCompletion(boolean newWaitForCompletion) {
        waitForCompletion = newWaitForCompletion;
    }

    public boolean isUsePath() {
        return usePath;
    }

    public void setUsePath(boolean newUsePath) {
        usePath = newUsePath;
    }

    /**
     * Overrides parent method to return bytes required to install it
     * 
     * @return RequiredBytesTable with information
     * 
     * @exception ProductException thrown if any serious problems occur
     */
    public RequiredBytesTable getRequiredBytes() throws ProductException {
        RequiredBytesTable rbt = new RequiredBytesTable();
        // All required bytes are charged to this action's install location.
        rbt.addBytes(getProductTree().getInstallLocation(this), getBytesRequired());
        return rbt;
    }

    /**
     * Overrides parent method to return bytes required to replace it. If executeOnReinstall is false, returns the parent's value.
     * 
     * @return RequiredBytesTable with information
     * 
     * @exception ProductException thrown if any serious problems occur
     */
    public RequiredBytesTable getRequiredBytesForReplace() throws ProductException {
        // Space is claimed on replace only when the command will actually run on replace.
        return (executeOnReinstall ? getRequiredBytes() : super.getRequiredBytesForReplace());
    }

    /**
     * Returns the bytes required.
     * 
     * @return bytes
     */
    public long getBytesRequired() {
        return bytesRequired;
    }

    /**
     * Sets the bytes required.
     * 
     * @param bytesRequired bytes required
     */
    public void setBytesRequired(long bytesRequired) {
        this.bytesRequired = bytesRequired;
    }

    public int getEstimatedInstallTimeInMilliseconds() {
        return estimatedInstallTimeInMilliseconds;
    }

    public void setEstimatedInstallTimeInMilliseconds(int estimatedInstallTimeInMilliseconds) {
        this.estimatedInstallTimeInMilliseconds = estimatedInstallTimeInMilliseconds;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public boolean getExecuteOnUninstall() {
        return executeOnUninstall;
    }

    public void setExecuteOnUninstall(boolean executeOnUninstall) {
        this.executeOnUninstall = executeOnUninstall;
    }

    public boolean getExecuteOnInstall() {
    	return executeOnInstall;
    }

	public void setExecuteOnInstall(boolean executeOnInstall) {
		this.executeOnInstall = executeOnInstall;
	}
}
