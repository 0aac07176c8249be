// Stand-in for the client platform web container: deploys WebApplication services on Jetty and tells HttpSettingListeners the port.
package com.ibm.pvc.webcontainer;

import com.ibm.pvc.webcontainer.listeners.HttpSettingListener;
import com.ibm.websphere.servlet.event.ApplicationEvent;
import com.ibm.websphere.servlet.event.ApplicationListener;
import com.ibm.ws.webcontainer.webapp.WebApp;
import com.ibm.wsspi.webcontainer.extension.ExtensionFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplication;
import org.osgi.util.tracker.ServiceTracker;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Listens on 127.0.0.1 at the port in com.ibm.pvc.webcontainer.port (8777 when unset). A WebApplication
 * service is deployed at its webapp.context property, or else at the contextRoot its bundle declares
 * under the com.ibm.pvc.webcontainer.application extension point, with the servlets and filters of the
 * bundle's WEB-INF/web.xml and, unless webapp.file.serving.enabled is "false", the bundle's other
 * entries as files; its servlet context finds its resources among the bundle's entries.
 * ApplicationListeners that extension factories carry under "portlet.app.listener" hear of each
 * deployed application.
 */
public class WebContainer implements BundleActivator {
	static final String PORT_PROPERTY = "com.ibm.pvc.webcontainer.port";
	static final String PID = "com.ibm.pvc.webcontainer.http";
	static final String ADDRESS = "127.0.0.1";

	private Server server;
	private ContextHandlerCollection contexts;
	private int port;
	private ServiceTracker webApplications;
	private ServiceTracker settingListeners;
	private ServiceTracker applicationListeners;
	private final List deployed = new ArrayList();

	public void start(BundleContext context) throws Exception {
		String configured = context.getProperty(PORT_PROPERTY);
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost(ADDRESS);
		connector.setPort(configured == null ? 8777 : Integer.parseInt(configured.trim()));
		server.addConnector(connector);
		contexts = new ContextHandlerCollection();
		server.setHandler(contexts);
		server.start();
		port = connector.getLocalPort();

		applicationListeners = new ServiceTracker(context, ExtensionFactory.class.getName(), null) {
			public Object addingService(ServiceReference reference) {
				Object listener = reference.getProperty("portlet.app.listener");
				if (listener instanceof ApplicationListener) {
					synchronized (deployed) {
						for (int i = 0; i < deployed.size(); i++)
							((ApplicationListener) listener).onApplicationStart(new ApplicationEvent(WebContainer.this, (WebApp) deployed.get(i)));
					}
				}
				return super.addingService(reference);
			}
		};
		applicationListeners.open();
		webApplications = new ServiceTracker(context, WebApplication.class.getName(), null) {
			public Object addingService(ServiceReference reference) {
				WebApplication application = (WebApplication) super.addingService(reference);
				try {
					return deploy(reference, application);
				} catch (Exception e) {
					application.deploymentException(e);
					return null;
				}
			}

			public void removedService(ServiceReference reference, Object service) {
				undeploy((ServletContextHandler) service);
				super.removedService(reference, service);
			}
		};
		webApplications.open();
		settingListeners = new ServiceTracker(context, HttpSettingListener.class.getName(), null) {
			public Object addingService(ServiceReference reference) {
				HttpSettingListener listener = (HttpSettingListener) super.addingService(reference);
				listener.settingsAdded(PID, getSettings());
				return listener;
			}
		};
		settingListeners.open();
	}

	public void stop(BundleContext context) throws Exception {
		Object[] listeners = settingListeners.getServices();
		for (int i = 0; listeners != null && i < listeners.length; i++)
			((HttpSettingListener) listeners[i]).settingsRemoved(PID);
		settingListeners.close();
		webApplications.close();
		applicationListeners.close();
		server.stop();
	}

	Dictionary getSettings() {
		Hashtable settings = new Hashtable();
		settings.put("http.port", new Integer(port));
		settings.put("http.address", ADDRESS);
		settings.put("http.scheme", "http");
		return settings;
	}

	ServletContextHandler deploy(ServiceReference reference, WebApplication application) throws Exception {
		final Bundle bundle = reference.getBundle();
		String contextRoot = (String) reference.getProperty("webapp.context");
		if (contextRoot == null)
			contextRoot = getContextRoot(bundle);
		ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
		handler.setContextPath(contextRoot);
		handler.setClassLoader(new ClassLoader(null) {
			protected Class findClass(String name) throws ClassNotFoundException {
				return bundle.loadClass(name);
			}

			protected URL findResource(String name) {
				return bundle.getResource(name);
			}
		});
		Dictionary attributes = application.getServletContextAttributes();
		for (Enumeration keys = attributes == null ? null : attributes.keys(); keys != null && keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			handler.setAttribute(key, attributes.get(key));
		}
		URL webXml = bundle.getEntry("WEB-INF/web.xml");
		if (webXml != null)
			addWebXml(handler, bundle, webXml);
		handler.setBaseResource(Resource.newResource(bundle.getEntry("/")));
		handler.setProtectedTargets(new String[] { "/WEB-INF", "/META-INF" });
		if (!"false".equals(reference.getProperty("webapp.file.serving.enabled")))
			handler.addServlet(DefaultServlet.class, "/");
		contexts.addHandler(handler);
		if (!handler.isStarted())
			handler.start();

		WebApp webApp = new WebApp(handler, bundle.getSymbolicName());
		synchronized (deployed) {
			deployed.add(webApp);
		}
		ServiceReference[] factories = applicationListeners.getServiceReferences();
		for (int i = 0; factories != null && i < factories.length; i++) {
			Object listener = factories[i].getProperty("portlet.app.listener");
			if (listener instanceof ApplicationListener)
				((ApplicationListener) listener).onApplicationStart(new ApplicationEvent(this, webApp));
		}
		return handler;
	}

	void undeploy(ServletContextHandler handler) {
		try {
			handler.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		contexts.removeHandler(handler);
		synchronized (deployed) {
			for (int i = 0; i < deployed.size(); i++)
				if (((WebApp) deployed.get(i)).getContextHandler() == handler)
					deployed.remove(i--);
		}
	}

	/**
	 * The contextRoot element of the bundle's extension to com.ibm.pvc.webcontainer.application, or "/"
	 * plus the symbolic name when it declares none.
	 */
	static String getContextRoot(Bundle bundle) {
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint("com.ibm.pvc.webcontainer.application");
		IExtension[] extensions = point == null ? new IExtension[0] : point.getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			if (!bundle.getSymbolicName().equals(extensions[i].getNamespace()))
				continue;
			IConfigurationElement[] elements = extensions[i].getConfigurationElements();
			for (int j = 0; j < elements.length; j++)
				if ("contextRoot".equals(elements[j].getName()))
					return elements[j].getValue().trim();
		}
		return "/" + bundle.getSymbolicName();
	}

	/**
	 * Only servlet, servlet-mapping, filter and filter-mapping elements are read; context-param,
	 * listener, welcome-file-list and load-on-startup are ignored, whereas a servlet container
	 * following the Servlet specification applies them.
	 */
	private static void addWebXml(ServletContextHandler handler, Bundle bundle, URL webXml) throws Exception {
		InputStream in = webXml.openStream();
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} finally {
			in.close();
		}
		Map servlets = new HashMap();
		NodeList list = root.getElementsByTagName("servlet");
		for (int i = 0; i < list.getLength(); i++) {
			Element servlet = (Element) list.item(i);
			ServletHolder holder = new ServletHolder(text(servlet, "servlet-name"), bundle.loadClass(text(servlet, "servlet-class")));
			holder.setInitParameters(initParameters(servlet));
			servlets.put(holder.getName(), holder);
		}
		// Each mapping takes only its first url-pattern, while the Servlet specification (from
		// 2.5) lets one mapping carry several.
		list = root.getElementsByTagName("servlet-mapping");
		for (int i = 0; i < list.getLength(); i++) {
			Element mapping = (Element) list.item(i);
			handler.addServlet((ServletHolder) servlets.get(text(mapping, "servlet-name")), text(mapping, "url-pattern"));
		}
		Map filters = new HashMap();
		list = root.getElementsByTagName("filter");
		for (int i = 0; i < list.getLength(); i++) {
			Element filter = (Element) list.item(i);
			FilterHolder holder = new FilterHolder(bundle.loadClass(text(filter, "filter-class")));
			holder.setName(text(filter, "filter-name"));
			holder.setInitParameters(initParameters(filter));
			filters.put(holder.getName(), holder);
		}
		// Filters are mapped by url-pattern for REQUEST dispatch only; dispatcher elements and
		// mappings by servlet-name, which the Servlet specification defines, are not read here.
		list = root.getElementsByTagName("filter-mapping");
		for (int i = 0; i < list.getLength(); i++) {
			Element mapping = (Element) list.item(i);
			handler.addFilter((FilterHolder) filters.get(text(mapping, "filter-name")), text(mapping, "url-pattern"),
					EnumSet.of(DispatcherType.REQUEST));
		}
	}

	private static Map initParameters(Element element) {
		Map parameters = new HashMap();
		NodeList list = element.getElementsByTagName("init-param");
		for (int i = 0; i < list.getLength(); i++)
			parameters.put(text((Element) list.item(i), "param-name"), text((Element) list.item(i), "param-value"));
		return parameters;
	}

	private static String text(Element element, String name) {
		NodeList list = element.getElementsByTagName(name);
		return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
	}
}
