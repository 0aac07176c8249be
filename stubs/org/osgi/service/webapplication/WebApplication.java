// Stand-in for the service platform's web application service: the web container deploys the registering bundle's WEB-INF/web.xml.
package org.osgi.service.webapplication;

import java.util.Dictionary;

public interface WebApplication {
	public Dictionary getServletContextAttributes();

	public void deploymentException(Exception e);
}
