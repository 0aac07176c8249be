// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.common.impl;

import java.util.Locale;

public class DisplayNameImpl {
	private String displayName;
	private Locale locale;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
