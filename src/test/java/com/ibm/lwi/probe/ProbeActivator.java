package com.ibm.lwi.probe;

import java.net.URL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.http.HttpContext;
import org.osgi.service.http.HttpService;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Test bundle: registers the probe servlet at /probe and this bundle's files/ directory at
 * /probe/files with the Http Service, so that the test can look into the running framework; the same
 * files, found by this bundle's class loader through the default context, at /probe/loaded.
 */
public class ProbeActivator implements BundleActivator {
	private ServiceTracker tracker;

	public void start(final BundleContext context) {
		tracker = new ServiceTracker(context, HttpService.class.getName(), null) {
			public Object addingService(ServiceReference reference) {
				HttpService http = (HttpService) super.addingService(reference);
				try {
					http.registerServlet("/probe", new ProbeServlet(context), null, null);
					http.registerResources("/probe/files", "/files", new HttpContext() {
						public boolean handleSecurity(HttpServletRequest request, HttpServletResponse response) {
							return true;
						}

						public URL getResource(String name) {
							return context.getBundle().getEntry(name);
						}

						public String getMimeType(String name) {
							return null;
						}
					});
					http.registerResources("/probe/loaded", "/platform/bundles/lwi.test.probe/files", null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return http;
			}
		};
		tracker.open();
	}

	public void stop(BundleContext context) {
		tracker.close();
	}
}
