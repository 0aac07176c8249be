// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.common.impl;

public class SecurityRoleRefImpl {
	private String roleName;
	private String roleLink;
	private DescriptionSetImpl descriptions;

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLink(String roleLink) {
		this.roleLink = roleLink;
	}

	public void setDescriptions(DescriptionSetImpl descriptions) {
		this.descriptions = descriptions;
	}
}
