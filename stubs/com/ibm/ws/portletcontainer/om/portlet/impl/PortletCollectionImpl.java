// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

public class PortletCollectionImpl {
	private PortletDefinitionListImpl portletDefinitionList;

	public void setPortletDefinitionList(PortletDefinitionListImpl portletDefinitionList) {
		this.portletDefinitionList = portletDefinitionList;
	}
}
