// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.servlet.impl;

import com.ibm.ws.portletcontainer.om.portlet.impl.PortletApplicationDefinitionImpl;
import com.ibm.ws.portletcontainer.om.servlet.WebApplicationDefinition;
import com.ibm.ws.portletcontainer.om.servlet.WebApplicationDefinitionCtrl;

import javax.servlet.ServletContext;

public class WebApplicationDefinitionImpl implements WebApplicationDefinition, WebApplicationDefinitionCtrl {
	private PortletApplicationDefinitionImpl portletApplicationDefinition;
	private String contextRoot;
	private String name;
	private ServletContext servletContext;

	public PortletApplicationDefinitionImpl getPortletApplicationDefinition() {
		return portletApplicationDefinition;
	}

	public void setPortletApplicationDefinition(PortletApplicationDefinitionImpl portletApplicationDefinition) {
		this.portletApplicationDefinition = portletApplicationDefinition;
	}

	public String getContextRoot() {
		return contextRoot;
	}

	public void setContextRoot(String contextRoot) {
		this.contextRoot = contextRoot;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ServletContext getServletContext() {
		return servletContext;
	}

	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	private ServletDefinitionListImpl servletDefinitionList = new ServletDefinitionListImpl();

	public ServletDefinitionListImpl getServletDefinitionList() {
		return servletDefinitionList;
	}
}
