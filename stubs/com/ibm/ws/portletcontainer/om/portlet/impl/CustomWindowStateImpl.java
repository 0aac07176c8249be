// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

public class CustomWindowStateImpl {
	private String stateName;

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
}
