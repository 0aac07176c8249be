package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;

/**
 * The base factory task class model.
 * @see TaskManager
 */public abstract class AbstractTaskModel {

    private static final String copyright = "(C) Copyright Sample Vendor 2003, 2006. "; //$NON-NLS-1$

    protected static final String DASH = "-"; //$NON-NLS-1$

    private boolean isTaskOptional = false;

    private boolean isTaskSelected = false;

    private String logFileName = null;

    private String solutionFileName;

    private boolean isOutputSilent = false;

    private String taskId;

    private int displayTaskNumber;

    /**
     * Constructor
     *
     * @param _displayTaskNumber
     */
    public AbstractTaskModel(int _displayTaskNumber) {
        // The display number is the fallback identifier that getId uses when no task ID is set.
        displayTaskNumber = _displayTaskNumber;
    }

    /**
     * Constructor
     */
    public AbstractTaskModel() {
        // This leaves displayTaskNumber at 0, so getId returns "0" for a task built this way that
        // has no task ID.
        super();
    }

    public int getDisplayTaskNumber() {
        return displayTaskNumber;
    }
    
    /**
     * Instantiate the initialized JsdtTask. Each concrete implementation will execute this method differently
     * to return a NONRUNNING JsdtTask instance.
     *
     * @param taskMan
     *
     * @return the instantiated JsdtTask.
     */
    public abstract JsdtTask createTaskFromModel(TaskManager taskMan);

    /**
     * Set whether the task is selected
     *
     * @param selected
     */
    protected void setTaskSelected(boolean selected) {
        isTaskSelected = selected;
    }

    /**
     * @return true if this task is selected
     */
    protected boolean isTaskSelected() {
        return isTaskSelected;
    }

    /**
     * Set whether the task is optional
     *
     * @param optional
     */
    protected void setTaskOptional(boolean optional) {
        isTaskOptional = optional;
    }

    /**
     * @return true if this task is optional
     */
    protected boolean isTaskOptional() {
        return isTaskOptional;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public void setLogFileName(String fileName) {
        logFileName = fileName;
    }

    public boolean isOutputSilent() {
        return isOutputSilent;
    }

    public void setOutputSilent(boolean silent) {
        isOutputSilent = silent;
    }

    public String getSolutionFileName() {
        return solutionFileName;
    }

    public void setSolutionFileName(String fileName) {
        solutionFileName = fileName;
    }

    /**
     * Use this to get the unique identifier for this task, whether defined or not.
     *
     * @return a unique identifier for this task.
     */
    public String getId() {

        // An explicit task ID always takes precedence. Without one, task number 3 yields "3", so
        // IDs are unique only while display numbers are distinct and no task ID equals another
        // task's number.
        return (getTaskId() == null ? String.valueOf(getDisplayTaskNumber()) : getTaskId());
    }

    /**
     * @return {@link #taskId}
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * @param taskId {@link #taskId}
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
