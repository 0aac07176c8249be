// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletMode;

public class ContentTypeImpl {
	private String contentType;

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	private List portletModes = new ArrayList();

	public void addPortletMode(PortletMode mode) {
		portletModes.add(mode);
	}
}
