// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

public class CustomPortletModeImpl {
	private String modeName;

	public void setModeName(String modeName) {
		this.modeName = modeName;
	}
}
