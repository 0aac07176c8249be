package com.ibm.jsdt.facade;

/**
 * TargetNotFoundException is thrown when the YOTTA file is configured such that
 * the wizard will prompt the user for a target (host name), but the target is not able to
 * be resolved.
 */
public class TargetNotFoundException extends Exception {	
	
	private static final String copyright = 
		"(C) Copyright Example Corporation 2007." ;

	private String id;
	private String errorMessage = "";
	
	/**
	 * id is the task id of a selected task with no target host. Super gets no text, so getMessage
	 * is null.
	 */
	protected TargetNotFoundException(String id, String errorMessage) {
		super();
		setTaskId(id);
		setErrorMessage(errorMessage);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getTaskId() {
		return id;
	}

	private void setTaskId(String id) {
		this.id = id;
	}
}
