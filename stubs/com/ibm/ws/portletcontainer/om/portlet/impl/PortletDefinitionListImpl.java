// Stand-in for the WebSphere portlet container object model: a list the parser fills.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import java.util.ArrayList;

public class PortletDefinitionListImpl extends ArrayList {

	public PortletDefinitionImpl getByName(String name) {
		for (int i = 0; i < size(); i++) {
			PortletDefinitionImpl portlet = (PortletDefinitionImpl) get(i);
			if (name.equals(portlet.getName())) {
				return portlet;
			}
		}
		return null;
	}
}
