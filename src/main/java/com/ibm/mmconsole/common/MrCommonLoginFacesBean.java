/*
 * Holds the password panel's state as plain properties that the page reads and writes through
 * getters and setters: the typed user ID and password, the resource and server they are for, and
 * two flags.
 */
package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;

/**
 * Include bean of the password panel (#{fb_include_CommonLogin}).
 */
public class MrCommonLoginFacesBean extends MrBaseIncludeFacesBean {

	/**
	 * The string fields start empty rather than null, so the panel shows blank values until a
	 * setter stores one; a setter given null stores null.
	 */
	private String userID = "";
	private String password = "";
	/**
	 * Both flags start false and change only through their setters.
	 */
	private boolean osCredentials = false;
	private boolean showErrorMsg = false;
	private String resource = "";
	private String server = "";

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean getOsCredentials() {
		return osCredentials;
	}

	public void setOsCredentials(boolean osCredentials) {
		this.osCredentials = osCredentials;
	}

	public boolean getShowErrorMsg() {
		return showErrorMsg;
	}

	public void setShowErrorMsg(boolean showErrorMsg) {
		this.showErrorMsg = showErrorMsg;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}
}
