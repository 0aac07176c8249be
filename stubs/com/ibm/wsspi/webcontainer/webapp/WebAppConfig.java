// Stand-in for the WebSphere web application configuration: its name and context root.
package com.ibm.wsspi.webcontainer.webapp;

public class WebAppConfig {
	private final String name;
	private final String contextRoot;

	public WebAppConfig(String name, String contextRoot) {
		this.name = name;
		this.contextRoot = contextRoot;
	}

	public String toString() {
		return name + "(" + contextRoot + ")";
	}
}
