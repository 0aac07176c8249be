package com.ibm.rcp.internal.portletcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.rcp.internal.portletcontainer.wrappers.ActionRequestWrapper;
import com.ibm.rcp.internal.portletcontainer.wrappers.ActionResponseWrapper;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.junit.Test;

/**
 * The portlet container's URL follows the HTTP settings the web container hands its listener; its
 * request and response wrappers add parameters to an action.
 */
public class PortletContainerBundleActivatorTest {

	@Test
	public void urlFollowsAddedModifiedAndRemovedSettings() {
		PortletContainerBundleActivator activator = new PortletContainerBundleActivator();
		// The port goes in as an Integer under http.port, and the settings are keyed by the name
		// passed with them ("web").
		Hashtable settings = new Hashtable();
		settings.put("http.port", Integer.valueOf(9080));
		activator.settingsAdded("web", settings);
		assertEquals("http://localhost:9080/", PortletContainerBundleActivator.getPortletContainerUrl());

		// The same table is changed and passed again through settingsModified, so the URL moves
		// from 9080 to 9081.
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

		// Once web is removed, only ssl with https.port 9443 remains, so the URL switches to https
		// on that port.
		activator.settingsRemoved("web");
		assertEquals("https://localhost:9443/", PortletContainerBundleActivator.getPortletContainerUrl());

		activator.settingsRemoved("ssl");
		assertNull(PortletContainerBundleActivator.getPortletContainerUrl());
	}

	@Test
	public void parametersSetOnTheWrappersAreStringArraysInTheMaps() {
		// The proxy answers only getParameterMap, with page mapped to {"home"}, and returns null
		// for every other call. The wrapper's map therefore holds the underlying parameter plus
		// the one set on it, each value a one-element String array.
		ActionRequest request = (ActionRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ActionRequest.class},
				(proxy, method, args) -> method.getName().equals("getParameterMap") ? Collections.singletonMap("page", new String[] {"home"}) : null);
		ActionRequestWrapper wrappedRequest = new ActionRequestWrapper(request);
		wrappedRequest.setParameter("solution", "sol1");
		Map parameters = wrappedRequest.getParameterMap();
		assertEquals("home", ((String[]) parameters.get("page"))[0]);
		assertEquals("sol1", ((String[]) parameters.get("solution"))[0]);

		ActionResponse response = (ActionResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ActionResponse.class},
				(proxy, method, args) -> null);
		ActionResponseWrapper wrappedResponse = new ActionResponseWrapper(response);
		wrappedResponse.setRenderParameter("solution", "sol1");
		assertEquals("sol1", ((String[]) wrappedResponse.getRenderParameterMap().get("solution"))[0]);
		assertEquals("sol1", wrappedResponse.getRenderParameter("solution"));
	}
}
