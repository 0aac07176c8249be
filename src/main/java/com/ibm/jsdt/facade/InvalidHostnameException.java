package com.ibm.jsdt.facade;

/**
 * InvalidHostnameException is thrown when the YOTTA file is configured such that
 * the wizard will prompt the user for additional information such as the hostname,
 * but the hostname is invalid.
 */
public class InvalidHostnameException extends Exception {	
	
	private static final String copyright = 
		"(C) Copyright Example Corporation 2007." ;

	private String hostname;
	/**
	 * This empty default is always overwritten by the constructor argument, even when that
	 * argument is null.
	 */
	private String errorMessage = "";
	
	/**
	 * Protected, so only this package or subclasses create it. The id argument is stored as the
	 * hostname, and super gets no text, so getMessage is null.
	 */
	protected InvalidHostnameException(String id, String errorMessage) {
		super();
		setHostname(id);
		setErrorMessage(errorMessage);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getHostname() {
		return hostname;
	}

	private void setHostname(String hostname) {
		this.hostname = hostname;
	}
}
