// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.common.impl;

import java.util.Locale;

public class DescriptionImpl {
	private String description;
	private Locale locale;

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
