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
            try {
                this.getTask().launch();
            }
            catch (Exception e) {
                // A launch that throws is logged, and the follow-up below runs as after a normal end.
                JSDTMessageLogger.logMessage("", e);
            }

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
            // If the follow-up throws, the exception is logged. No next thread is started and the
            // manager is told that no task thread is running.
            JSDTMessageLogger.logMessage("", e);
            this.getTaskManager().setTaskThreadRunning(false);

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
