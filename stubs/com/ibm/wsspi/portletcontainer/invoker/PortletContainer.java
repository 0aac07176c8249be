// Stand-in for the WebSphere portlet container handle that applications find in their servlet context.
package com.ibm.wsspi.portletcontainer.invoker;

public interface PortletContainer {
}
