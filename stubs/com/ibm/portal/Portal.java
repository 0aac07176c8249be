// Stand-in for the portal host: hosts portlets on pages for one user and serves web modules on Jetty; its portlet services (property broker, dynamic UI, URL generator, welcome page) are bound in JNDI.
package com.ibm.portal;

import com.ibm.isc.portlet.service.WelcomePageService;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletMode;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * A portal on this machine with one user session. A page is defined under a unique name with
 * one portlet, which the portal initializes; the portal sends the portlet render requests (view,
 * help) and action requests through the portlet API. A page that a portlet adds through the
 * dynamic UI is opened by its URL: the portal hands the page's property values to the page's
 * portlet as request parameters of a pagecontext.receive action, then renders the page. Web
 * modules, folders on the class path that hold a WEB-INF/web.xml, are served under their
 * context path, their classes coming from the portal's class path.
 * <PRE>
 * java -cp jar:lib/* com.ibm.portal.Portal [-port 9080] [-web /context=class/path/folder]...
 * </PRE>
 */
public class Portal {

	public static final String ACTION_NAME = "com.ibm.portal.action.name";
	public static final String RECEIVE_ACTION = "com.ibm.portal.pagecontext.receive";

	/** The names the portal binds; the portlets find them through new InitialContext(). */
	private static final Map names = new Hashtable();

	private final Server server;
	private final ContextHandlerCollection contexts = new ContextHandlerCollection();
	private final String user;
	private final Locale locale;
	private final String sessionId = "portal" + System.nanoTime();
	private final Map sessionAttributes = new Hashtable();
	private final PortletSession session;
	private final Map pages = new Hashtable();
	private int launched = 0;

	/** A page, defined or launched: its portlet and the property values it was launched with. */
	private static class Page implements ObjectID {
		final String name;
		final GenericPortlet portlet;
		final PortletConfig config;
		final Map context;

		Page(String name, GenericPortlet portlet, PortletConfig config, Map context) {
			this.name = name;
			this.portlet = portlet;
			this.config = config;
			this.context = context;
		}

		public String toString() {
			return name;
		}
	}

	/** A property of the property broker and, once it has one, its value. */
	private static class Property implements PropertyController, PropertyValue {
		String name;
		Object value;

		public void setType(String type) {
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	private static class Broker implements PropertyBrokerService, PropertyFactory {
		public Object createProperty(PortletConfig config) {
			return new Property();
		}

		public PropertyValue createPropertyValue(ActionRequest request, PropertyController property, Object value) {
			Property p = new Property();
			p.name = ((Property) property).name;
			p.value = value;
			return p;
		}
	}

	/** The portal's naming: the names it has bound. */
	public static class Naming implements InitialContextFactory {
		public Context getInitialContext(Hashtable environment) {
			return (Context) proxy(Context.class, (method, args) -> {
				switch (method) {
					case "lookup":
						Object o = names.get(String.valueOf(args[0]));
						if (o == null) {
							throw new NameNotFoundException(String.valueOf(args[0]));
						}
						return o;
					case "close":
						return null;
					default:
						throw new UnsupportedOperationException(method);
				}
			});
		}
	}

	/**
	 * Starts the portal's web server on the port (0 for a free one) and binds its services.
	 * @param user the user of the session, as getRemoteUser gives it
	 * @param locale the user's locale
	 */
	public Portal(int port, String user, Locale locale) throws Exception {
		this.user = user;
		this.locale = locale;
		server = new Server(port);
		server.setHandler(contexts);
		server.setStopAtShutdown(true);
		server.start();
		session = (PortletSession) proxy(PortletSession.class, (method, args) -> {
			switch (method) {
				case "getId":
					return sessionId;
				case "getAttribute":
					return sessionAttributes.get(args[0]);
				case "setAttribute":
					if (args[1] == null) {
						sessionAttributes.remove(args[0]);
					} else {
						sessionAttributes.put(args[0], args[1]);
					}
					return null;
				case "removeAttribute":
					sessionAttributes.remove(args[0]);
					return null;
				case "getAttributeNames":
					return Collections.enumeration(new ArrayList(sessionAttributes.keySet()));
				default:
					throw new UnsupportedOperationException(method);
			}
		});

		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Naming.class.getName());
		names.clear();
		bind(PropertyBrokerService.class, new Broker());
		bind(DynamicUIManagerFactoryService.class, (DynamicUIManagerFactoryService) (request, response, contextName) ->
			(DynamicUICtrl) this::addPage);
		bind(URLGeneratorFactoryService.class, (URLGeneratorFactoryService) (request, response) ->
			(RedirectURLGenerator) page -> new EngineURL() {
				public String toString() {
					return getPageUrl(page.toString());
				}
			});
		bind(WelcomePageService.class, (WelcomePageService) (request, response) -> getPageUrl(""));
	}

	private static void bind(Class service, Object implementation) {
		names.put("portletservice/" + service.getName(), (PortletServiceHome) c -> implementation);
	}

	public int getPort() {
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public String getPageUrl(String page) {
		return "http://localhost:" + getPort() + "/portal/" + page;
	}

	public PortletSession getSession() {
		return session;
	}

	public void stop() throws Exception {
		server.stop();
	}

	/**
	 * Serves the web module in the class path folder under the context path.
	 */
	public void deploy(String contextPath, String folder) throws Exception {
		URL descriptor = Portal.class.getClassLoader().getResource(folder + "/WEB-INF/web.xml");
		if (descriptor == null) {
			throw new FileNotFoundException(folder + "/WEB-INF/web.xml");
		}
		String base = descriptor.toExternalForm();
		WebAppContext web = new WebAppContext(base.substring(0, base.length() - "WEB-INF/web.xml".length()), contextPath);
		web.setParentLoaderPriority(true);
		contexts.addHandler(web);
		web.start();
	}

	/**
	 * Defines a page with its portlet and initializes the portlet.
	 */
	public void addPageDefinition(String uniqueName, GenericPortlet portlet, Map initParameters) throws Exception {
		PortletConfig config = (PortletConfig) proxy(PortletConfig.class, (method, args) -> {
			switch (method) {
				case "getPortletName":
					return uniqueName;
				case "getInitParameter":
					return initParameters.get(args[0]);
				case "getInitParameterNames":
					return Collections.enumeration(initParameters.keySet());
				case "getResourceBundle":
					return new ListResourceBundle() {
						protected Object[][] getContents() {
							return new Object[][] {{"javax.portlet.title", uniqueName}};
						}
					};
				case "getPublicRenderParameterNames":
					return Collections.emptyEnumeration();
				case "getContainerRuntimeOptions":
					return Collections.emptyMap();
				default:
					throw new UnsupportedOperationException(method);
			}
		});
		Page page = new Page(uniqueName, portlet, config, null);
		pages.put(uniqueName, page);
		names.put("portal:uniquename/" + uniqueName, page);
		portlet.init(config);
	}

	private ObjectID addPage(ObjectID definition, Object localization, PropertyValue[] properties) {
		Map context = new HashMap();
		for (int i = 0; properties != null && i < properties.length; i++) {
			context.put(((Property) properties[i]).name, String.valueOf(((Property) properties[i]).value));
		}
		Page def = (Page) definition;
		Page page = new Page(def.name + "." + (++launched), def.portlet, def.config, context);
		pages.put(page.name, page);
		return page;
	}

	private Page page(String name) {
		Page page = (Page) pages.get(name);
		if (page == null) {
			throw new IllegalArgumentException("The portal has no page " + name);
		}
		return page;
	}

	/**
	 * Renders the portlet of the page in the mode.
	 * @return the markup
	 */
	public String render(String pageName, PortletMode mode, Map parameters) throws Exception {
		Page page = page(pageName);
		StringWriter markup = new StringWriter();
		PrintWriter writer = new PrintWriter(markup);
		RenderResponse response = (RenderResponse) proxy(RenderResponse.class, (method, args) -> {
			switch (method) {
				case "getWriter":
					return writer;
				case "setTitle":
				case "setContentType":
				case "setNextPossiblePortletModes":
					return null;
				case "getContentType":
					return "text/html";
				case "getNamespace":
					return "portlet_" + page.name.replace('.', '_');
				default:
					throw new UnsupportedOperationException(method);
			}
		});
		page.portlet.render((RenderRequest) request(RenderRequest.class, mode, parameters), response);
		writer.flush();
		return markup.toString();
	}

	/**
	 * Sends the portlet of the page an action.
	 * @return the URL the portlet redirected to, or null
	 */
	public String action(String pageName, Map parameters) throws Exception {
		Page page = page(pageName);
		String[] redirect = new String[1];
		ActionResponse response = (ActionResponse) proxy(ActionResponse.class, (method, args) -> {
			switch (method) {
				case "sendRedirect":
					redirect[0] = (String) args[0];
					return null;
				case "setRenderParameter":
				case "setRenderParameters":
				case "setPortletMode":
				case "setWindowState":
					return null;
				default:
					throw new UnsupportedOperationException(method);
			}
		});
		page.portlet.processAction((ActionRequest) request(ActionRequest.class, PortletMode.VIEW, parameters), response);
		return redirect[0];
	}

	/**
	 * Opens a page by its URL: a launched page first receives the context it was launched with.
	 * @return the markup of the page's view
	 */
	public String open(String url) throws Exception {
		Page page = page(url.substring(getPageUrl("").length()));
		if (page.context != null) {
			Map parameters = new HashMap(page.context);
			parameters.put(ACTION_NAME, RECEIVE_ACTION);
			action(page.name, parameters);
		}
		return render(page.name, PortletMode.VIEW, Collections.emptyMap());
	}

	private Object request(Class type, PortletMode mode, Map parameters) {
		Map attributes = new HashMap();
		return proxy(type, (method, args) -> {
			switch (method) {
				case "getParameter":
					return parameters.get(args[0]);
				case "getParameterNames":
					return Collections.enumeration(parameters.keySet());
				case "getParameterValues":
					return parameters.containsKey(args[0]) ? new String[] {(String) parameters.get(args[0])} : null;
				case "getAttribute":
					return attributes.get(args[0]);
				case "setAttribute":
					attributes.put(args[0], args[1]);
					return null;
				case "removeAttribute":
					attributes.remove(args[0]);
					return null;
				case "getPortletSession":
					return session;
				case "getRequestedSessionId":
					return sessionId;
				case "getRemoteUser":
					return user;
				case "getLocale":
					return locale;
				case "getScheme":
					return "http";
				case "getServerName":
					return "localhost";
				case "getServerPort":
					return Integer.valueOf(getPort());
				case "isSecure":
					return Boolean.FALSE;
				case "getPortletMode":
					return mode;
				case "getWindowState":
					return WindowState.NORMAL;
				default:
					throw new UnsupportedOperationException(method);
			}
		});
	}

	/** Answers a call of the portlet API by the method's name. */
	private interface Handler {
		Object call(String method, Object[] args) throws Exception;
	}

	private static Object proxy(Class type, Handler handler) {
		return Proxy.newProxyInstance(Portal.class.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
			if (args == null && method.getName().equals("hashCode")) {
				return Integer.valueOf(System.identityHashCode(proxy));
			} else if (args == null && method.getName().equals("toString")) {
				return type.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
			} else if (args != null && args.length == 1 && method.getName().equals("equals")) {
				return Boolean.valueOf(proxy == args[0]);
			}
			return handler.call(method.getName(), args);
		});
	}

	public static void main(String[] args) throws Exception {
		int port = 9080;
		Map modules = new HashMap();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-port") && i + 1 < args.length) {
				port = Integer.parseInt(args[++i]);
			} else if (args[i].equals("-web") && i + 1 < args.length && args[i + 1].indexOf('=') > 0) {
				String module = args[++i];
				modules.put(module.substring(0, module.indexOf('=')), module.substring(module.indexOf('=') + 1));
			} else {
				System.err.println("usage: Portal [-port 9080] [-web /context=class/path/folder]...");
				System.exit(1);
			}
		}
		Portal portal = new Portal(port, System.getProperty("user.name"), Locale.getDefault());
		for (Object context : modules.keySet()) {
			portal.deploy((String) context, (String) modules.get(context));
		}
		System.out.println("Portal stand-in listening on port " + portal.getPort() + ", web modules " + modules);
		portal.server.join();
	}
}
