package com.ibm.jsdt.task;

import java.util.EventListener;

/**
 * Told when the status of a task changes.
 */
public interface TaskStatusListener extends EventListener {

	void statusChanged(TaskStatusChangedEvent event);
}
