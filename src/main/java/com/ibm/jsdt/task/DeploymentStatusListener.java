package com.ibm.jsdt.task;

import java.util.EventListener;

/**
 * Told when the deployment status of the task manager changes.
 */
public interface DeploymentStatusListener extends EventListener {

	void statusChanged(DeploymentStatusChangedEvent event);
}
