package com.ibm.mmconsole.eventMgmt;

/**
 * An alert contact: the e-mail address alerts are sent to and the key of the locale they are
 * written in.
 */
public class MrContactInfo {

	private String email;
	private String localeKey;

	public MrContactInfo(String email, String localeKey) {
		this.email = email;
		this.localeKey = localeKey;
	}

	public String getEmail() {
		return email;
	}

	public String getLocaleKey() {
		return localeKey;
	}

	public void destroy() {
		email = null;
		localeKey = null;
	}
}
