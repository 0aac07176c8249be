// Stand-in for the WebSphere portlet container access: one container handle per web application.
package com.ibm.ws.portletcontainer.pcinvoker;

import com.ibm.wsspi.portletcontainer.invoker.PortletContainer;
import com.ibm.wsspi.webcontainer.servlet.IServletContext;

import java.util.Map;
import java.util.WeakHashMap;

public class PortletContainerAccess implements PortletContainer {
	private static final Map containers = new WeakHashMap();

	public static synchronized PortletContainer getInstance(IServletContext context) {
		PortletContainer container = (PortletContainer) containers.get(context);
		if (container == null) {
			container = new PortletContainerAccess();
			containers.put(context, container);
		}
		return container;
	}
}
