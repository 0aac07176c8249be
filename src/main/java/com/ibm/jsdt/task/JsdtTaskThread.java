package com.ibm.jsdt.task;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;

/**
 * Thread that launches a JsdtTask and then starts the next task thread.
 */

public class JsdtTaskThread extends Thread {

    private static final String copyright = "(C) Copyright IBM Corporation 2003,2004. ";

    private JsdtTask task;
    private TaskManager taskManager;

    /**
     * Constructs a JsdtTaskThread.
     * @param taskman - manager for all JsdtTasks
     * @param myTask - the task to run
     */
    public JsdtTaskThread(TaskManager taskman, JsdtTask myTask) {
        taskManager = taskman;
        task = myTask;

    }

    /**
     * Runs the task, then starts the next task thread unless deployment is paused.
     */
    public void run() {
        TraceLogger.getInstance().trace();
        try {
            // run this task, then trigger the next one unless paused
            this.getTask().launch();

            // After the task ends, either the next task thread is started or, when deployment
            // should pause, the manager is told that no task thread is running.
            if (!this.getTaskManager().shouldDeployPause()) {
                this.getTaskManager().startNextTaskThread();
            }
            else {
                this.getTaskManager().setTaskThreadRunning(false);
            }

        }
        catch (Exception e) {
            // If launch or the follow-up throws, the exception is only logged. No next thread is
            // started and the running flag is left unchanged.
            JSDTMessageLogger.logMessage("", e);

        }
    }

    /**
     * @return The current jsdtTask.
     */
    private JsdtTask getTask() {
        return task;
    }

    /**
     * @return The current Task Manager.
     */
    private TaskManager getTaskManager() {
        return taskManager;
    }

}
