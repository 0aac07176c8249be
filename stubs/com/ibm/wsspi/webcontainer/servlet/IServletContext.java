// Stand-in for the WebSphere web container's servlet context type.
package com.ibm.wsspi.webcontainer.servlet;

import com.ibm.wsspi.webcontainer.webapp.WebAppConfig;

import javax.servlet.ServletContext;

public interface IServletContext extends ServletContext {
	public WebAppConfig getWebAppConfig();
}
