/*
 * Answers the probe requests inside the framework. doGet picks one branch by the path info and
 * writes text/plain lines through the response writer, or sends 404 for any other path. The
 * branches read the framework through the BundleContext given at construction, or read static
 * portlet and JAAS state. ProbeActivator builds it with its own bundle's context and registers it
 * at /probe.
 */
package com.ibm.lwi.probe;

import com.ibm.rcp.portletcontainer.tags.PortletBrandingTag;
import com.ibm.rcp.portletcontainer.tags.PortletUrlPrefixTag;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletDefinitionImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletDefinitionListImpl;
import com.ibm.ws.portletcontainer.om.servlet.impl.WebApplicationDefinitionImpl;
import com.ibm.ws.portletcontainer.registry.webapplicationdefinitionregistry.WebApplicationDefinitionRegistry;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogEntry;
import org.osgi.service.log.LogReaderService;
import org.osgi.service.log.LogService;

/**
 * Test servlet in the running framework; answers in plain text lines:
 * /echo/... the servlet path and path info it was called with; /bundles each bundle and whether it
 * is active; /services?class=C the registrant and description of each service of class C;
 * /log?message=M logs M as a warning and lists the log service's entries; /portlets?context=C the
 * portlets registered for context root C; /tags what the portlet container's tags put into a page;
 * /jaas?app=A the JAAS configuration in force and the login modules of entry A.
 */
public class ProbeServlet extends HttpServlet {
	/**
	 * Context of the bundle that registered this servlet; used for the bundle, service and log
	 * lookups.
	 */
	private final BundleContext context;

	ProbeServlet(BundleContext context) {
		this.context = context;
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// Set before getWriter so the writer follows this content type.
		response.setContentType("text/plain");
		PrintWriter out = response.getWriter();
		// Path info is null for a request to /probe itself; the branches below expect it to be
		// set.
		String what = request.getPathInfo();
		// A prefix test, so any path below /echo is echoed; the other branches need an exact
		// match.
		if (what.startsWith("/echo")) {
			out.println("servletPath=" + request.getServletPath() + " pathInfo=" + request.getPathInfo());
		} else if (what.equals("/bundles")) {
			Bundle[] bundles = context.getBundles();
			for (int i = 0; i < bundles.length; i++)
				out.println(bundles[i].getSymbolicName() + " " + (bundles[i].getState() == Bundle.ACTIVE ? "ACTIVE" : "state " + bundles[i].getState()));
		} else if (what.equals("/services")) {
			try {
				// A null filter matches all services of the class; OSGi returns null rather than
				// an empty array when none exist, hence the null check in the loop.
				ServiceReference[] references = context.getServiceReferences(request.getParameter("class"), null);
				for (int i = 0; references != null && i < references.length; i++)
					out.println(references[i].getBundle().getSymbolicName() + "|" + references[i].getProperty("service.description"));
			} catch (Exception e) {
				// Lookup failures such as a bad class parameter become an IOException.
				throw new IOException(e.toString());
			}
		} else if (what.equals("/log")) {
			LogService log = (LogService) context.getService(context.getServiceReference(LogService.class.getName()));
			// Logged as a warning, so the entry is listed with level 2.
			log.log(LogService.LOG_WARNING, request.getParameter("message"));
			LogReaderService reader = (LogReaderService) context.getService(context.getServiceReference(LogReaderService.class.getName()));
			out.println("reader " + reader.getClass().getName());
			// Entries are printed in the reader's order; the test expects the newest first.
			for (Enumeration entries = reader.getLog(); entries.hasMoreElements();) {
				LogEntry entry = (LogEntry) entries.nextElement();
				out.println(entry.getLevel() + " " + entry.getBundle().getSymbolicName() + " " + entry.getMessage());
			}
		} else if (what.equals("/portlets")) {
			// The context parameter must be a context root known to the registry.
			WebApplicationDefinitionImpl webApp = (WebApplicationDefinitionImpl) WebApplicationDefinitionRegistry.getInstance()
					.getWebApplicationDefinition(request.getParameter("context"));
			// container is true when the servlet context carries that attribute.
			out.println("name=" + webApp.getName() + " container=" + (webApp.getServletContext().getAttribute("com.ibm.wsspi.portletcontainer") != null)
					+ " serving=" + webApp.getPortletApplicationDefinition().isPortletServingEnabled());
			PortletDefinitionListImpl portlets = webApp.getPortletApplicationDefinition().getPortletDefinitionList();
			for (int i = 0; i < portlets.size(); i++) {
				PortletDefinitionImpl portlet = (PortletDefinitionImpl) portlets.get(i);
				out.println(portlet.getName() + " contentTypes=" + portlet.getContentTypeSet().size());
			}
		} else if (what.equals("/tags")) {
			// The tags store their results as attributes of this page context, which are read back
			// below.
			TestPageContext page = new TestPageContext();
			PortletUrlPrefixTag prefix = new PortletUrlPrefixTag();
			prefix.setPageContext(page);
			// The prefix tag stores its result under the attribute named "prefix".
			prefix.setVar("prefix");
			PortletBrandingTag branding = new PortletBrandingTag();
			branding.setPageContext(page);
			try {
				// Each tag runs start then end, prefix first, branding second.
				prefix.doStartTag();
				prefix.doEndTag();
				branding.doStartTag();
				branding.doEndTag();
			} catch (JspException e) {
				throw new ServletException(e);
			}
			// Attributes the tags did not set print as null.
			out.println("prefix=" + page.getAttribute("prefix"));
			out.println("styleSheet=" + page.getAttribute("styleSheet"));
			out.println("titleBarColor=" + page.getAttribute("titleBarColor"));
		} else if (what.equals("/jaas")) {
			// The name of the installed Configuration class is printed first, showing which
			// implementation is in force.
			Configuration configuration = Configuration.getConfiguration();
			out.println(configuration.getClass().getName());
			AppConfigurationEntry[] entries = configuration.getAppConfigurationEntry(request.getParameter("app"));
			// An unknown application name gives null entries, so only the class name line is
			// printed.
			for (int i = 0; entries != null && i < entries.length; i++)
				out.println(entries[i].getLoginModuleName() + " " + entries[i].getControlFlag());
		} else {
			// Any other path gets 404, which the test's get turns into "HTTP 404".
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
		}
	}
}
