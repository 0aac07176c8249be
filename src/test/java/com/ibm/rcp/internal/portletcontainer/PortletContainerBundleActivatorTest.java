package com.ibm.rcp.internal.portletcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The portlet container's URL follows the HTTP settings the web container hands its listener.
 */
public class PortletContainerBundleActivatorTest {

	@Test
	public void urlFollowsAddedModifiedAndRemovedSettings() {
		PortletContainerBundleActivator activator = new PortletContainerBundleActivator();
		Hashtable settings = new Hashtable();
		settings.put("http.port", Integer.valueOf(9080));
		activator.settingsAdded("web", settings);
		assertEquals("http://localhost:9080/", PortletContainerBundleActivator.getPortletContainerUrl());

		settings.put("http.port", Integer.valueOf(9081));
		activator.settingsModified("web", settings);
		assertEquals("http://localhost:9081/", PortletContainerBundleActivator.getPortletContainerUrl());

		activator.settingsRemoved("web");
		assertNull(PortletContainerBundleActivator.getPortletContainerUrl());
	}

	@Test
	public void urlFallsBackToTheHttpsPortOfTheRemainingSettings() {
		PortletContainerBundleActivator activator = new PortletContainerBundleActivator();
		Hashtable http = new Hashtable();
		http.put("http.port", Integer.valueOf(9080));
		activator.settingsAdded("web", http);
		Hashtable https = new Hashtable();
		https.put("https.port", Integer.valueOf(9443));
		activator.settingsAdded("ssl", https);

		activator.settingsRemoved("web");
		assertEquals("https://localhost:9443/", PortletContainerBundleActivator.getPortletContainerUrl());

		activator.settingsRemoved("ssl");
		assertNull(PortletContainerBundleActivator.getPortletContainerUrl());
	}
}
