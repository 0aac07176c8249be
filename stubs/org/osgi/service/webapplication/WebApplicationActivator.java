// Stand-in for the service platform's web application activator: offers the bundle to the web container as a WebApplication.
package org.osgi.service.webapplication;

import java.util.Dictionary;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class WebApplicationActivator implements BundleActivator, WebApplication {
	private ServiceRegistration registration;
	private BundleContext context;

	public void start(BundleContext context) throws Exception {
		this.context = context;
		registration = context.registerService(WebApplication.class.getName(), this, null);
	}

	public void stop(BundleContext context) throws Exception {
		registration.unregister();
	}

	public Dictionary getServletContextAttributes() {
		return null;
	}

	public void deploymentException(Exception e) {
		System.err.println(context.getBundle().getSymbolicName() + ": " + e);
	}
}
