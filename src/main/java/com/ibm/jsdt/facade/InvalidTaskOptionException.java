/*
 * Exception that records which task option became invalid: the task id, the option name, the
 * rejected value and a message, each set once by the protected constructor through private
 * setters.
 */
package com.ibm.jsdt.facade;

/**
 * InvalidTaskOptionException is thrown when the configuration is changed in a way
 *  that causes a task option to become invalid.
 */
public class InvalidTaskOptionException extends Exception {	
	
	private static final String copyright = 
		"(C) Copyright Example Corporation 2007." ;

	private String id;	
	private String option;
	private String invalidOptionValue;
	private String errorMessage = "";
	
	protected InvalidTaskOptionException(String id, String option, String invalidOptionValue, String errorMessage) {
		// No message is passed to the superclass, so getMessage returns null; the text is kept
		// only in errorMessage and is read through getErrorMessage.
		super();
		setId(id);
		setOption(option);
		setInvalidOptionValue(invalidOptionValue);
		setErrorMessage(errorMessage);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getOption() {
		return option;
	}

	private void setOption(String fullyQualifiedID) {
		this.option = fullyQualifiedID;
	}

	public String getId() {
		return id;
	}

	private void setId(String id) {
		this.id = id;
	}

	public String getInvalidOptionValue() {
		return invalidOptionValue;
	}

	private void setInvalidOptionValue(String invalidValue) {
		this.invalidOptionValue = invalidValue;
	}
}
