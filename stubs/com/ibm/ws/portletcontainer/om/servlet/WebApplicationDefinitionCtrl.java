// Stand-in for the WebSphere portlet container object model: the setters the container calls after registration.
package com.ibm.ws.portletcontainer.om.servlet;

import javax.servlet.ServletContext;

public interface WebApplicationDefinitionCtrl {
	public void setName(String name);

	public void setServletContext(ServletContext context);
}
