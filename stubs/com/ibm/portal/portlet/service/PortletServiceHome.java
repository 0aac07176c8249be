// Stand-in for the home of a portlet service that the portal binds in JNDI under portletservice/<service interface>.
package com.ibm.portal.portlet.service;

public interface PortletServiceHome {
	Object getPortletService(Class service) throws Exception;
}
