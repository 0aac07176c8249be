// Stand-in for the WebSphere application event: carries the servlet context of the started application.
package com.ibm.websphere.servlet.event;

import java.util.EventObject;

import javax.servlet.ServletContext;

public class ApplicationEvent extends EventObject {
	private final ServletContext context;

	public ApplicationEvent(Object source, ServletContext context) {
		super(source);
		this.context = context;
	}

	public ServletContext getServletContext() {
		return context;
	}
}
