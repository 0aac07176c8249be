// Stand-in for the WebSphere portlet container's registry of parsed web applications, keyed by context root.
package com.ibm.ws.portletcontainer.registry.webapplicationdefinitionregistry;

import com.ibm.ws.portletcontainer.om.servlet.WebApplicationDefinition;
import com.ibm.ws.portletcontainer.om.servlet.impl.WebApplicationDefinitionImpl;

import java.util.Hashtable;

public class WebApplicationDefinitionRegistry {
	private static final WebApplicationDefinitionRegistry instance = new WebApplicationDefinitionRegistry();

	private final Hashtable definitions = new Hashtable();

	public static WebApplicationDefinitionRegistry getInstance() {
		return instance;
	}

	public WebApplicationDefinition getWebApplicationDefinition(String contextRoot) {
		return (WebApplicationDefinition) definitions.get(contextRoot);
	}

	public void addWebApplicationDefinition(WebApplicationDefinitionImpl definition) {
		definitions.put(definition.getContextRoot(), definition);
	}
}
