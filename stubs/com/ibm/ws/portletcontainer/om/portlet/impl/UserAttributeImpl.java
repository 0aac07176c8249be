// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import com.ibm.ws.portletcontainer.om.common.impl.DescriptionSetImpl;

public class UserAttributeImpl {
	private String name;
	private DescriptionSetImpl descriptions;

	public void setName(String name) {
		this.name = name;
	}

	public void setDescriptions(DescriptionSetImpl descriptions) {
		this.descriptions = descriptions;
	}
}
