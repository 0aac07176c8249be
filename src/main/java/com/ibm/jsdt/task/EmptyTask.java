package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionsHandler;

/**
 * The EmptyTask is a placeholder task that does nothing.
 */

public class EmptyTask extends JsdtTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2005. ";

    /**
     * Creates an EmptyTask with the specified parent TaskManager and set of command-line options. 
     * @param tm the parent TaskManager
     * @param args the options
     */
    public EmptyTask(TaskManager tm, String[] args) {
        // getInvocationOptionsHandler returns null, so JsdtTask skips option processing and any
        // args passed here are ignored.
        super(tm, args);
    }


    /**
     * Creates any necessary managers.  The EmptyTask does not require a Manager.
     */
    protected void createManagers() {
    }

     
    /**
     * Executes this task.  The EmptyTask does nothing.
     */
    protected int execute() {
        // Always reports success.
        return 0;
    }


    /**
     * Returns the type of this task.  Use "" for the empty task string.
     * 
     * @return a string ""
     */
    public String getTaskType() {
        return EMPTY_TASK_TYPE;
    }


    /**
     * Determines whether the task's environment is valid.  The EmptyTask always returns true.
     * @return true
     */
    protected boolean isEnvironmentValid() {
        return true;    
    }


    /**
     * Determines whether the task has been successfully run.  The EmptyTask always returns false.
     * @return false
     */
    protected boolean isTaskCompleted() {
        // Always false, so waitForCompletion on this task loops until the thread is interrupted.
        return false;
    }


    /** Returns the InvocationOptionsHandler for this type of task.
     * 
     * @return null, the EmptyTask has no options.
     */   
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return null;   
    }
    

}
