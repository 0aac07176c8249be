/*
 * Every lookup this context answers goes through the HttpContext it was built with: resources,
 * real paths and streams all start from httpContext.getResource, and MIME types are asked of the
 * HttpContext first and of Http second. The attribute table is one Hashtable for all servlets
 * sharing the context, so a value set by one servlet is seen by the others. Log calls go to Http's
 * info and error logs. Calls that would add servlets, filters or listeners throw
 * UnsupportedOperationException, and the matching queries answer null or an empty collection.
 */
package com.ibm.osg.service.http.servlet;

import com.ibm.osg.service.http.Http;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterRegistration;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRegistration;
import javax.servlet.SessionCookieConfig;
import javax.servlet.SessionTrackingMode;
import javax.servlet.descriptor.JspConfigDescriptor;

import org.osgi.service.http.HttpContext;

/**
 * The <code>ServletContext</code> shared by the servlets registered with one
 * <code>HttpContext</code>. Resources and MIME types come from the
 * <code>HttpContext</code>, attributes are kept here, and there are no
 * initialization parameters, dispatchers or dynamic registrations.
 */
public class ServletContextImpl implements ServletContext {

	protected Http http;
	protected HttpContext httpContext;
	/**
	 * Hashtable is synchronized and rejects null keys and values, so a null attribute name fails
	 * with NullPointerException in every accessor.
	 */
	protected Hashtable attributes = new Hashtable();

	public ServletContextImpl(Http http, HttpContext httpContext)
	{
		this.http = http;
		this.httpContext = httpContext;
	}

	public HttpContext getHttpContext()
	{
		return httpContext;
	}

	/**
	 * A resource the <code>HttpContext</code> finds in the file system has
	 * a real path; any other has none.
	 */
	public String getRealPath(String path)
	{
		// Only a file: URL has a real path; its path part is returned as it stands, e.g.
		// file:/srv/www/a.html gives /srv/www/a.html.
		URL url = httpContext.getResource(path);
		if (url != null && "file".equals(url.getProtocol())) {
			return url.getPath();
		}
		return null;
	}

	public URL getResource(String path) throws MalformedURLException
	{
		// MalformedURLException is declared by the interface but never thrown here; a missing
		// resource is a null result.
		return httpContext.getResource(path);
	}

	public InputStream getResourceAsStream(String path)
	{
		URL url = httpContext.getResource(path);
		try {
			// A missing resource and a stream that fails to open both give null, so callers cannot
			// tell the two apart.
			return (url == null) ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}

	public Set getResourcePaths(String path)
	{
		// No listing of resources is offered, so every path gives null, not an empty set.
		return null;
	}

	public String getMimeType(String file)
	{
		String type = httpContext.getMimeType(file);
		// The HttpContext's answer wins: Http is asked only when the HttpContext returns null for
		// the file name.
		return (type != null) ? type : http.getMimeType(file);
	}

	public Object getAttribute(String name)
	{
		return attributes.get(name);
	}

	public Enumeration getAttributeNames()
	{
		return attributes.keys();
	}

	public void setAttribute(String name, Object value)
	{
		// Hashtable cannot hold a null value, so setting null is treated the same as
		// removeAttribute.
		if (value == null) {
			attributes.remove(name);
		} else {
			attributes.put(name, value);
		}
	}

	public void removeAttribute(String name)
	{
		attributes.remove(name);
	}

	public String getInitParameter(String name)
	{
		return null;
	}

	public Enumeration getInitParameterNames()
	{
		// A fresh empty enumeration on each call, since there are no initialization parameters.
		return Collections.enumeration(Collections.EMPTY_LIST);
	}

	public boolean setInitParameter(String name, String value)
	{
		// False tells the caller that the parameter was not set.
		return false;
	}

	public void log(String message)
	{
		http.logInfo(message);
	}

	public void log(Exception exception, String message)
	{
		// Both error forms end in Http.logError with the message first and the failure second.
		http.logError(message, exception);
	}

	public void log(String message, Throwable throwable)
	{
		http.logError(message, throwable);
	}

	public String getServerInfo()
	{
		return Http.propDescValue;
	}

	public String getContextPath()
	{
		// The empty string is the context path of the root of the URI space.
		return "";
	}

	public String getServletContextName()
	{
		return null;
	}

	public ServletContext getContext(String uri)
	{
		return null;
	}

	public int getMajorVersion()
	{
		// Declared and effective versions both report Servlet API 3.1.
		return 3;
	}

	public int getMinorVersion()
	{
		return 1;
	}

	public int getEffectiveMajorVersion()
	{
		return 3;
	}

	public int getEffectiveMinorVersion()
	{
		return 1;
	}

	public RequestDispatcher getRequestDispatcher(String path)
	{
		// With no dispatchers, forward and include are not available and callers get null.
		return null;
	}

	public RequestDispatcher getNamedDispatcher(String name)
	{
		return null;
	}

	public Servlet getServlet(String name)
	{
		return null;
	}

	public Enumeration getServlets()
	{
		return Collections.enumeration(Collections.EMPTY_LIST);
	}

	public Enumeration getServletNames()
	{
		return Collections.enumeration(Collections.EMPTY_LIST);
	}

	public ServletRegistration.Dynamic addServlet(String name, String className)
	{
		// Servlets cannot be added through this context; every add and create method below fails
		// the same way.
		throw new UnsupportedOperationException();
	}

	public ServletRegistration.Dynamic addServlet(String name, Servlet servlet)
	{
		throw new UnsupportedOperationException();
	}

	public ServletRegistration.Dynamic addServlet(String name, Class servletClass)
	{
		throw new UnsupportedOperationException();
	}

	public Servlet createServlet(Class c)
	{
		throw new UnsupportedOperationException();
	}

	public ServletRegistration getServletRegistration(String name)
	{
		return null;
	}

	public Map getServletRegistrations()
	{
		// Collections.EMPTY_MAP is immutable, so callers cannot add to it.
		return Collections.EMPTY_MAP;
	}

	public FilterRegistration.Dynamic addFilter(String name, String className)
	{
		throw new UnsupportedOperationException();
	}

	public FilterRegistration.Dynamic addFilter(String name, Filter filter)
	{
		throw new UnsupportedOperationException();
	}

	public FilterRegistration.Dynamic addFilter(String name, Class filterClass)
	{
		throw new UnsupportedOperationException();
	}

	public Filter createFilter(Class c)
	{
		throw new UnsupportedOperationException();
	}

	public FilterRegistration getFilterRegistration(String name)
	{
		return null;
	}

	public Map getFilterRegistrations()
	{
		return Collections.EMPTY_MAP;
	}

	public SessionCookieConfig getSessionCookieConfig()
	{
		return null;
	}

	public void setSessionTrackingModes(Set modes)
	{
		throw new UnsupportedOperationException();
	}

	public Set getDefaultSessionTrackingModes()
	{
		// Cookies are the only session tracking mode reported, as both default and effective.
		return Collections.singleton(SessionTrackingMode.COOKIE);
	}

	public Set getEffectiveSessionTrackingModes()
	{
		return Collections.singleton(SessionTrackingMode.COOKIE);
	}

	public void addListener(String className)
	{
		throw new UnsupportedOperationException();
	}

	public void addListener(EventListener listener)
	{
		throw new UnsupportedOperationException();
	}

	public void addListener(Class listenerClass)
	{
		throw new UnsupportedOperationException();
	}

	public EventListener createListener(Class c)
	{
		throw new UnsupportedOperationException();
	}

	public JspConfigDescriptor getJspConfigDescriptor()
	{
		return null;
	}

	public ClassLoader getClassLoader()
	{
		// The loader that defined the HttpContext implementation's class.
		return httpContext.getClass().getClassLoader();
	}

	public void declareRoles(String[] roleNames)
	{
		throw new UnsupportedOperationException();
	}

	public String getVirtualServerName()
	{
		return null;
	}
}
