// Stand-in for the WebSphere web application: the servlet context of a Jetty context handler, with its class loader.
package com.ibm.ws.webcontainer.webapp;

import com.ibm.wsspi.webcontainer.servlet.IServletContext;
import com.ibm.wsspi.webcontainer.webapp.WebAppConfig;

import org.eclipse.jetty.servlet.ServletContextHandler;

public class WebApp extends ServletContextHandler.Context implements IServletContext {
	private final WebAppConfig config;

	public WebApp(ServletContextHandler handler, String name) {
		handler.super();
		this.config = new WebAppConfig(name, handler.getContextPath());
	}

	public WebAppConfig getWebAppConfig() {
		return config;
	}
}
