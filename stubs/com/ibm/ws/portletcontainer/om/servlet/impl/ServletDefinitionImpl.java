// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.servlet.impl;

public class ServletDefinitionImpl {
	private ServletMappingImpl servletMapping;
	private WebApplicationDefinitionImpl webApplicationDefinition;

	public void setServletMapping(ServletMappingImpl servletMapping) {
		this.servletMapping = servletMapping;
	}

	public void setWebApplicationDefinition(WebApplicationDefinitionImpl webApplicationDefinition) {
		this.webApplicationDefinition = webApplicationDefinition;
	}
}
