// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import com.ibm.ws.portletcontainer.om.servlet.impl.WebApplicationDefinitionImpl;
import java.util.List;

public class PortletApplicationDefinitionImpl {
	private WebApplicationDefinitionImpl webApplicationDefinition;
	private String appId;
	private String version;
	private List userAttributes;
	private List customPortletModes;
	private List customWindowStates;
	private List securityConstraints;
	private boolean isPortletServingEnabled = true;

	public void setWebApplicationDefinition(WebApplicationDefinitionImpl webApplicationDefinition) {
		this.webApplicationDefinition = webApplicationDefinition;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setUserAttributes(List userAttributes) {
		this.userAttributes = userAttributes;
	}

	public void setCustomPortletModes(List customPortletModes) {
		this.customPortletModes = customPortletModes;
	}

	public void setCustomWindowStates(List customWindowStates) {
		this.customWindowStates = customWindowStates;
	}

	public void setSecurityConstraints(List securityConstraints) {
		this.securityConstraints = securityConstraints;
	}

	public void setIsPortletServingEnabled(boolean isPortletServingEnabled) {
		this.isPortletServingEnabled = isPortletServingEnabled;
	}

	private PortletDefinitionListImpl portletDefinitionList = new PortletDefinitionListImpl();

	public PortletDefinitionListImpl getPortletDefinitionList() {
		return portletDefinitionList;
	}

	public boolean isPortletServingEnabled() {
		return isPortletServingEnabled;
	}
}
