// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import com.ibm.ws.portletcontainer.om.common.impl.DisplayNameSetImpl;

public class SecurityConstraintImpl {
	private DisplayNameSetImpl displayNames;
	private PortletCollectionImpl portletCollection;
	private UserDataConstraintImpl userDataConstraint;

	public void setDisplayNames(DisplayNameSetImpl displayNames) {
		this.displayNames = displayNames;
	}

	public void setPortletCollection(PortletCollectionImpl portletCollection) {
		this.portletCollection = portletCollection;
	}

	public void setUserDataConstraint(UserDataConstraintImpl userDataConstraint) {
		this.userDataConstraint = userDataConstraint;
	}
}
