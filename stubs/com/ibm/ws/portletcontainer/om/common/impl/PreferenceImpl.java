// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.common.impl;

import java.util.List;

public class PreferenceImpl {
	private String name;
	private List values;
	private boolean readOnly;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValues(List values) {
		this.values = values;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
