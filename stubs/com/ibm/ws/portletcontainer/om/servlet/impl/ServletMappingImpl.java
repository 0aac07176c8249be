// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.servlet.impl;

public class ServletMappingImpl {
	private String urlPattern;

	public void setUrlPattern(String urlPattern) {
		this.urlPattern = urlPattern;
	}
}
