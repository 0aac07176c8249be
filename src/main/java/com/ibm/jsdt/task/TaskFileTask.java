package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionsHandler;

/**
 * Running this task does nothing and always returns 0. The task always reports a valid environment
 * and completion; its work depends on the task-file managers created by the main manager.
 */
public class TaskFileTask extends JsdtTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2004. "; //$NON-NLS-1$

    private String password;
    
    /**
     * Constructor.
     */
    public TaskFileTask(TaskManager myTaskManager) {
        super(myTaskManager);
    }
    
    @Override
    protected int execute() {
        return 0;
    }
    
    /**
     * @see com.ibm.jsdt.task.JsdtTask#getTaskType()
     */
    @Override
    public String getTaskType() {
        return "taskFile"; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ibm.jsdt.task.JsdtTask#createManagers()
     */
    @Override
    protected void createManagers() {
        this.getMainManager().createTaskFileManagers();
    }

    /* (non-Javadoc)
     * @see com.ibm.jsdt.task.JsdtTask#isEnvironmentValid()
     */
    @Override
    protected boolean isEnvironmentValid() {

        return true;
    }

    /* (non-Javadoc)
     * @see com.ibm.jsdt.task.JsdtTask#isTaskCompleted()
     */
    @Override
    protected boolean isTaskCompleted() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.ibm.jsdt.task.JsdtTask#getInvocationOptionsHandler()
     */
    @Override
    protected InvocationOptionsHandler getInvocationOptionsHandler() {

        // There are no parameters of this task that need to be set via invocation options
        return null;
    }

}
