package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.main.MainManager;

import java.io.Serializable;

/**
 * The JsdtTask is the superclass for all individual units of work that JSDT runs.
 */
public abstract class JsdtTask implements Serializable {
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

    /**
     * Fixed value: changing it makes previously serialized tasks unreadable.
     */
    private static final long serialVersionUID = 7653837859173348647L;

    /**
     * String indicating that this is an deploy task.
     */
    public static final String INSTALL_TASK_TYPE = "deploy";

    /**
     * String indicating that this is an build task.
     */
    public static final String BUILD_TASK_TYPE = "createDeploymentPackage";

    /**
     * String indicating that this is an display task.
     */
    public static final String DISPLAY_TASK_TYPE = "display";

    /**
     * String indicating that this is an credentials task.
     */
    public static final String CREDENTIALS_TASK_TYPE = "addCredentials";

    /**
     * Type designator for a key maker task
     */
    public static final String KEYMAKER_TASK_TYPE = "createkey";

    /**
     * Type designator for a task file task
     */
    public static final String TASKFILE_TASK_TYPE = "taskFile";

    /**
     * Type designator for an application builder task
     */
    public static final String APPLICATION_BUILDER_TASK_TYPE = "applicationBuilder";

    /**
     * Type designator for a solution builder task
     */
    public static final String SOLUTION_BUILDER_TASK_TYPE = "solutionBuilder";

    /**
     * Type designator for a config builder task
     */
    public static final String CONFIG_BUILDER_TASK_TYPE = "configBuilder";

    /**
     * Type designator for an installation agent task
     */
    public static final String INSTALLATION_AGENT_TASK_TYPE = "installationAgent";

    /**
     * Type designator for an manual task
     */
    public static final String MANUAL_TASK_TYPE = "manual";

    /**
     * Type designator for an deployer task
     */
    public static final String DEPLOYER_TASK_TYPE = "deployer";

    /**
     * Type designator for a deployer builder task
     */
    public static final String DEPLOYER_BUILDER_TASK_TYPE = "deployerBuilder";

    /**
     * Type designator for the Get Suite Stamp Task
     */
    public static final String GET_STAMP_TASK_TYPE = "showInfo";

    /**
     * How long to sleep between checks to see if the task has completed (in milliseconds).
     */
    public static final int SLEEP_TIME = 2000;

    /**
     * Task invocation for IRU.
     */
    public static final String IRU_TaskInvocation = "IRU_TaskInvocation";

    /**
     * Task invocation for IIA.
     */
    public static final String IIA_TaskInvocation = "IIA_TaskInvocation";

    /**
     * String indicating that this is an empty task.
     */
    public static final String EMPTY_TASK_TYPE = "";

    private String solutionFileName;
    private String logFileName;
    private String oldLogFileName;
    private int returnCode = 0;
    private boolean silentOutput = false;
    /**
     * Not serialized. After deserialization it is null until setTaskManager is called, and
     * getMainManager depends on it.
     */
    private transient TaskManager taskManager;
    private String taskId;
    /**
     * Three states: null means never set; otherwise it holds the value last passed to
     * makeRequired. Not serialized, so it is null again after deserialization.
     */
    private transient Boolean wasMadeRequired = null;

    /**
     * Constructs a JsdtTask.
     * @param myTaskManager the parent TaskManager
     * @param options the set of command-line options to the task
     */
    public JsdtTask(TaskManager myTaskManager, String[] options) {
        // Options are processed here, before the subclass constructor body and its field
        // initializers run. Setters called now must not rely on subclass state, and fields they
        // set must have no initializer, or they are reset afterwards.
        TraceLogger.getInstance().trace(new Object[] { myTaskManager, options });
        taskManager = myTaskManager;
        processOptions(options);
    }

    /**
     * Constructs a JsdtTask with a parent TaskManager, but no options.
     * @param myTaskManager the parent TaskManager.
     */
    public JsdtTask(TaskManager myTaskManager) {
        // This form skips option processing entirely.
        taskManager = myTaskManager;
    }

    /**
     * Runs the task: sets it up, executes it and cleans up.
     * @return 0 for success, > 0 for noncatastrophic failure, -1 for catastrophic failure.
     */
    public int launch() {
        TraceLogger.getInstance().trace();
        // Reset on every launch so that a failure from an earlier run does not carry over.
        returnCode = 0; // Default to success.
        // Registered as current before setup, so the manager already sees it during setup and
        // execution.
        getTaskManager().setCurrentTask(this);

        // Order matters: setup switches the log file, execute runs, and cleanup switches it back.
        // If execute throws, cleanup does not run and the log file stays switched.
        setup();
        int retval = execute();
        cleanup();
        TraceLogger.getInstance().trace("Return value = " + retval);
        // Returns the value execute returned, which need not equal getReturnCode.
        return retval;
    }

    /**
     * Gets everything ready to run a task.
     */
    protected void setup() {
        setJsdtLogFileName();
        createManagers();
    }

    /**
     * Creates all the managers necessary for the task to execute.  This is an abstract method because not all tasks require the same
     * managers.
     */
    protected abstract void createManagers();

    /**
     * Actually executes the task, whatever that may be.
     * @return the return code from this execution.  0 is success, > 0 is a noncatastrophic failure, -1 is catastrophic failure.
     */
    protected abstract int execute();

    /**
     * Does any clean up necessary for the task to finish.
     */
    protected void cleanup() {
        resetJsdtLogFileName();
    }

    /**
     * Returns true if the environment in which this task is being run is valid.  Each task is responsible for performing the
     * appropriate checks for the environment necessary for the task.
     * @return true if the environment is valid for the task, false otherwise.
     */
    protected abstract boolean isEnvironmentValid();

    /**
     *  Gets the return code for this task.  This is only valid after launch() has been called.
     */
    protected int getReturnCode() {
        return returnCode;
    }

    /* Waits for the execution to finish.  Subclasses may need to change the behavior here.
     */
    protected void waitForCompletion() {
        // wait for completion
        boolean isInterrupted = false;
        // Polls every SLEEP_TIME (2000 ms) until isTaskCompleted is true. An interrupt ends the
        // wait even if the task has not completed; other exceptions are logged and polling
        // continues.
        while (!isTaskCompleted() && !isInterrupted) {
            try {
                Thread.sleep(SLEEP_TIME);
            }
            catch (InterruptedException ie) {
                isInterrupted = true;
            }
            catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }
    }

    /**
     * Sets this task's return code to -1.  This is a catastrophic failure.
     */
    public void setTaskFailed() {
        // -1 marks catastrophic failure, as opposed to positive codes for lesser failures.
        returnCode = -1;
    }

    /**
     * Sets the parameters for the task from the command line arguments.
     * @param options the command-line arguments
     */
    private void processOptions(String[] options) {
        // A null handler means the task takes no options, and the array is ignored.
        if (getInvocationOptionsHandler() != null) {
            getInvocationOptionsHandler().processOptions(options);
        }
    }

    /**
     * Determines whether a run should exit after this task is complete.
     * @return true if we should exit after this task, false otherwise.
     */
    public boolean shouldExit() {
        // By default the run ends after this task; tasks that keep running override this to return
        // false.
        return true;
    }

    /**
     * Determines whether the task has completed.
     * @return true if the task has completed, false otherwise
     */
    protected abstract boolean isTaskCompleted();

    /**
     * Sets the JSDT Log File Name.
     */
    protected void setJsdtLogFileName() {
        // Captured before any change so that resetJsdtLogFileName can restore it. A null log file
        // name leaves logging unchanged.
        oldLogFileName = JSDTMessageLogger.getLogFileName();
        if (getLogFileName() != null) {
            //see if it's writeable first
            if (BeanUtils.hasFileWriteAccess(getLogFileName())) {
                JSDTMessageLogger.setLogFileName(getLogFileName());
                // For the installation agent, the new name also becomes the one restored in
                // cleanup, so its log stays in use after launch returns.
                if (this.getTaskType().equalsIgnoreCase(JsdtTask.INSTALLATION_AGENT_TASK_TYPE)) {
                    oldLogFileName = getLogFileName();
                }

            }
            else {
                // An unwritable log file only prints a message; the previous log file stays in
                // effect.
                System.out.println(ResourceStringManager.getResourceString("logMessage145", ResourceStringManager
                        .mainManagerNLS(), getLogFileName()));
            }

        }
    }

    /**
     * Sets the JSDT Log File Name.  Useful when we want to log things in a separate location other than the default location.
     * @param args String array with the log file name as the only element
     */
    public void setLogFileName(String[] args) {
        // Only the first element is used; an empty array throws ArrayIndexOutOfBoundsException.
        logFileName = args[0];
    }

    /**
     * Get the JSDT Log File Name.
     */
    public String getLogFileName() {
        return logFileName;
    }

    /**
     * Resets the JSDT Log File Name to the one in use before setJsdtLogFileName().
     */
    protected void resetJsdtLogFileName() {
        JSDTMessageLogger.setLogFileName(oldLogFileName);
    }

    /**
     * Sets silent mode and indicates that output should not be written to the console.
     * @param args the String array of task arguments. Note that this option does not need an argument.
     */
    public void setSilent(String[] args) {
        // A flag option; the array is ignored.
        getTaskManager().setDisplayOutput(false);
    }

    /**
     * Gets the solution file name.
     * @return the solution file name.
     */
    public String getSolutionFileName() {
        return solutionFileName;
    }

    /**
     * Sets the solution file name to be used during this Task.
     * @param args String array with the suite file name as the only element
     */
    public void setSolutionFileName(String[] args) {
        // Only args[0] is kept; extra elements are ignored, and an empty array throws.
        solutionFileName = args[0];
    }

    /**
     * Sets the solution file name to be used during this Task.
     * @param args the suite file name
     */
    public void setSolutionFileName(String args) {
        // Wraps the name so that both overloads share one setter.
        String temp[] = { args };
        setSolutionFileName(temp);
    }

    /**
     * Tells JSDT to leave the old files around.
     * @param args the String array of task arguments. Note that this option does not need an argument.
     */
    public void setLeaveFiles(String[] args) {
        getTaskManager().setLeaveFiles(true);
    }

    /**
     * Tells JSDT to skip the pre-launch checkpoint.
     * @param args the String array of task arguments.
     */
    public void skipStartupCheckpoint(String[] args) {
        getTaskManager().skipStartupCheckpoint(true);
    }

    /** Returns the InvocationOptionsHandler for this type of task.
     * 
     * @return an InvocationOptionsHandler for this task.
     */
    protected abstract InvocationOptionsHandler getInvocationOptionsHandler();

    /**
     * Returns the type of this task.
     * @return the String designating the type of this task.
     */
    public abstract String getTaskType();

    /**
     *  Gets the TaskManager.
     * @return the TaskManager
     */
    protected TaskManager getTaskManager() {
        return taskManager;
    }

    /**
     *  Sets the TaskManager.
     * @param tm the TaskManager for this task
     */
    public void setTaskManager(TaskManager tm) {
        taskManager = tm;
    }

    /**
     * Gets the MainManager
     * @return the MainManager for this JSDT run
     */
    protected MainManager getMainManager() {
        // Throws NullPointerException if the task manager was never set, for example after
        // deserialization.
        return getTaskManager().getMainManager();
    }

    private boolean isBuildFinished() {
        return false;
    }

    /**
     * Does nothing here.
     * @param bf whether the build has finished
     */
    public void setBuildFinished(boolean bf) {
    }

    /**
     * Does nothing here.
     * @param bool whether there are no user programs
     */
    public void setNoUserPrograms(boolean bool) {
    }

    /**
     * Determines whether launching should stop when this task fails.
     * @return always false
     */
    protected boolean shouldStopLaunchOnFail() {
        return false;
    }

    /**
     * Gets the task id
     * @return String unique id for JsdtTasks
     */
    public String getTaskId() {
        return this.taskId;
    }

    /**
     * Sets the task id
     * @param taskId unique id for JsdtTasks
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Determines whether a task is selected for this execution.
     * @return true if the task is selected for this execution, false otherwise.
     */
    public boolean isTaskSelected() {
        return false;
    }

    /**
     * Sets whether the task is selected. Does nothing here.
     */
    public void setTaskSelected(boolean selected) {
        //no op here - n/a
    }

    /**
     * Determines whether a task can be selected for this execution or not.
     * @return true if the task can be selected for this execution, false otherwise.
     */
    public boolean isTaskOptional() {
        return true;
    }

    /**
     * Sets whether the task is optional. Does nothing here.
     */
    public void setTaskOptional(boolean optional) {
        //no op
    }

    /**
     * Returns the parent of this JsdtTask
     * @return TaskGroup parent or null if not parented
     */
    public TaskGroup getParentTaskGroup() {
        return null;
    }

    /**
     * Returns an empty string "". Will be overriden by implementing task class.
     * @return String id
     */
    public String getId() {
        return "";
    }

    /**
     * Returns whether the task was made required.
     * 
     * @return true if a task was made required, false if not, null if never set
     */
    public Boolean wasMadeRequired() {
        return wasMadeRequired;
    }

    /** 
     * Records whether the task was made required.
     * @param wasMadeRequired true if the task was made required, false otherwise
     */
    public void makeRequired(boolean wasMadeRequired) {
        // Autoboxed, so after the first call wasMadeRequired returns TRUE or FALSE, never null.
        this.wasMadeRequired = wasMadeRequired;
    }
}
