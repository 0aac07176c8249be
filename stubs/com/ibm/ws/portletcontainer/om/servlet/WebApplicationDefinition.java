// Stand-in for the WebSphere portlet container object model: the web application definition type.
package com.ibm.ws.portletcontainer.om.servlet;

public interface WebApplicationDefinition {
}
