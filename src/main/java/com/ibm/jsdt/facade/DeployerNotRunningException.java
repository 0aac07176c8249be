package com.ibm.jsdt.facade;

/**
 * DeployerNotRunningException is thrown by the SolutionConfiguration constructor when 
 * the deployer is not running.  SolutionConfiguration objects require the deployer to
 * be running.
 */
public class DeployerNotRunningException extends Exception {	
	
	private static final String copyright = 
		"(C) Copyright Example Corporation 2007." ;

	private String errorMessage;
	
	public DeployerNotRunningException(String error) {
		super(error);
		// Also kept in its own field, so getErrorMessage returns the same text as getMessage.
		this.setErrorMessage(error);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
