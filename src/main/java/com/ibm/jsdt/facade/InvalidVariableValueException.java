package com.ibm.jsdt.facade;

/**
 * InvalidVariableValueException is thrown when the YOTTA file is configured such that
 * the wizard will prompt the user for additional information such as the value of a 
 * variable but the value isn't valid.
 */
public class InvalidVariableValueException extends Exception {	
	
	private static final String copyright = 
		"(C) Copyright Example Corporation 2007." ;

	private String id;	
	private String fullyQualifiedID;
	private String invalidValue;
	private String errorMessage = "";
	
	/**
	 * Protected constructor. Super gets no text, so getMessage is null. id is the name after the
	 * first underscore, and fullyQualifiedID has a task prefix unless the variable is shared.
	 */
	protected InvalidVariableValueException(String id, String fullyQualifiedID, String invalidValue, String errorMessage) {
		super();
		setId(id);
		setFullyQualifiedID(fullyQualifiedID);
		setInvalidValue(invalidValue);
		setErrorMessage(errorMessage);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getFullyQualifiedID() {
		return fullyQualifiedID;
	}

	private void setFullyQualifiedID(String fullyQualifiedID) {
		this.fullyQualifiedID = fullyQualifiedID;
	}

	public String getId() {
		return id;
	}

	private void setId(String id) {
		this.id = id;
	}

	public String getInvalidValue() {
		return invalidValue;
	}

	private void setInvalidValue(String invalidValue) {
		this.invalidValue = invalidValue;
	}
}
