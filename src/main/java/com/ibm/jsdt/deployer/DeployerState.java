package com.ibm.jsdt.deployer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Serializable resume point for a deployment run.
 */
public class DeployerState implements Serializable {
	
	private static final String copyright =
		"(C) Copyright Example Corporation 2003, 2004. ";

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1828101242528757770L;
	
	private String resumeActionCommand = null;
	/**
	 * -1 means there is no current task position; clear() restores this value.
	 */
	private int taskIndex = -1;
	
	private ArrayList taskIdentifiers;
	private String currentTaskId;
	private Map statusMap;
	
	/**
	 * Sets the taskIndex.
	 * @param taskIndex The taskIndex to set
	 */
	public void setTaskIndex(int taskIndex) {
		this.taskIndex = taskIndex;
	}

	/**
	 * Returns the taskIndex.
	 * @return int
	 */
	public int getTaskIndex() {
		return taskIndex;
	}

	/**
	 * Sets the resumeActionCommand.
	 * @param resumeActionCommand The resumeActionCommand to set
	 */
	public void setResumeActionCommand(String resumeActionCommand) {
		this.resumeActionCommand = resumeActionCommand;
	}

	/**
	 * Returns the resumeActionCommand.
	 * @return String
	 */
	public String getResumeActionCommand() {
		return resumeActionCommand;
	}


	/**
	 * Returns the taskIdentifiers.
	 * @return ArrayList
	 */
	public ArrayList getTaskIdentifiers() {
		return taskIdentifiers;
	}

	/**
	 * Sets the taskIdentifiers.
	 * @param taskIdentifiers The taskIdentifiers to set
	 */
	public void setTaskIdentifiers(ArrayList taskIdentifiers) {
		this.taskIdentifiers = taskIdentifiers;
	}

	/**
	 * Returns the currentTaskId.
	 * @return String
	 */
	public String getCurrentTaskId() {
		return currentTaskId;
	}

	/**
	 * Sets the currentTaskId.
	 * @param currentTaskId The currentTaskId to set
	 */
	public void setCurrentTaskId(String currentTaskId) {
		this.currentTaskId = currentTaskId;
	}

	/**
	 * @return Returns the statusMap.
	 */
	public Map getStatusMap() {
		return statusMap;
	}
	/**
	 * @param statusMap The statusMap to set.
	 */
	public void setStatusMap(Map statusMap) {
		this.statusMap = statusMap;
	}
	/**
	 * Clear state when finished
	 */
	public void clear(){
		// clear() resets the identifiers, index and resume command. It leaves currentTaskId and
		// statusMap untouched.
		taskIdentifiers = null;
		setTaskIndex(-1);
		setResumeActionCommand(null);
	}	
}
