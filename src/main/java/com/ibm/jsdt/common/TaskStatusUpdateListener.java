package com.ibm.jsdt.common;

/**
 * Told when a task's deployment package starts being built and when the task is in progress.
 */
public interface TaskStatusUpdateListener
{
    void setTaskBuilding();

    void setTaskInProgress();
}
