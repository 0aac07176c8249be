package com.ibm.osg.service.http.servlet;

import com.ibm.osg.service.http.URI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Extension of <code>javax.servlet.http.HttpServletRequestWrapper</code>
 * that keeps its own copy of the request line values, so that the servlet
 * path and path info can be remapped for a registered servlet.
 */
public class HttpServletRequestImpl extends HttpServletRequestWrapper {

	protected String pathInfo = null;
	protected String requestURI = null;
	protected String servletPath = null;
	protected String method = null;
	protected String protocol = null;
	protected String queryString = null;
	protected ServletContextImpl servletContext;
	protected static final String info =
		"com.ibm.osg.webcontainer.httpservice.MappedHttpRequest/1.0";
	
	/**
	 * Create new HttpServletRequestImpl with given parent.
	 */
	public HttpServletRequestImpl(HttpServletRequest request)
	{
		super(request);
		
		// Copied so init and parseRequestLine can replace them without touching the wrapped
		// request.
		this.pathInfo = request.getPathInfo();
		this.requestURI = request.getRequestURI();
		this.servletPath = request.getServletPath();
		this.method = request.getMethod();
		this.protocol = request.getProtocol();
		this.queryString = request.getQueryString();
	}

	public String getPathInfo()
	{
		return pathInfo;
	}

	/**
	 * Resolves the path info through the servlet context.
	 */
	public String getPathTranslated()
	{
		// init must run first, since servletContext is null until then.
		return servletContext.getRealPath(getPathInfo());
	}
	
	public String getRequestURI()
	{
		return requestURI;
	}

	public String getMethod()
	{
		return method;
	}

	public String getProtocol()
	{
		return protocol;
	}

	public String getQueryString()
	{
		return queryString;
	}
	
	/**
	 * Resolves the given path through the servlet context.
	 */
	public String getRealPath( String path )
	{
		return servletContext.getRealPath( path );
	}
	
	public String getServletPath()
	{
		return servletPath;
	}

	/**
	 * Returns the "org.osgi.service.http.authentication.type" request
	 * attribute if it is a string, otherwise the wrapped request's value.
	 */
	public String getAuthType()
	{
		Object type = getAttribute("org.osgi.service.http.authentication.type");
		
		if (type instanceof String) {
			return (String) type;
		} else {
			return super.getAuthType();
		}
	}
	
	/**
	 * Returns the "org.osgi.service.http.authentication.remote.user" request
	 * attribute if it is a string, otherwise the wrapped request's value.
	 */
	public String getRemoteUser()
	{
		Object remote = getAttribute("org.osgi.service.http.authentication.remote.user");
		
		if (remote instanceof String) {
			return (String) remote;
		} else {
			return super.getRemoteUser();
		}
	}

	public String getInfo() {
		return info;
	}

	/**
	 * Sets the servlet path and context, and derives the decoded path info
	 * from the part of the request URI that follows the servlet path.
	 */
	public void init(String path, ServletContextImpl context)
	{
		servletPath = path;
		servletContext = context;
		int index = servletPath.length();
		// The request URI must start with the servlet path, or substring cuts in the wrong place
		// or throws. With path "/app" and URI "/app/a%20b", the rest "/a%20b" decodes to "/a b".
		String realPath = this.getRequestURI().substring(index);
		// A lone "/" after the servlet path counts as no path info, so "/app/" and "/app" both
		// give "".
		if (realPath.length()==0 || realPath.equals("/")) {
			pathInfo = "";
		} else {
			pathInfo = URI.decode(realPath, null);
		}
	}

	/**
	 * Splits a request line of the form "METHOD URI[?QUERY] PROTOCOL".
	 */
	protected void parseRequestLine(String line)
	{
		// For "GET /a?b=1 HTTP/1.0" this yields method "GET", URI "/a", query "b=1" and protocol
		// "HTTP/1.0". The line needs a space, or substring throws.
		int space = line.indexOf(' ', 0);
		method = line.substring(0, space);
	
		int end  = line.lastIndexOf(' ');
		protocol = line.substring(end + 1);

		int start = line.indexOf('?', space + 1);
	
		// A '?' after the last space lies in the protocol, so the whole span is the URI.
		if (start >= end || start == -1) {
			requestURI = URI.decode(line, space + 1, end, null);
		} else {
			requestURI = URI.decode(line, space + 1, start, null);
			queryString = line.substring(start + 1, end);
		}			
	}
}
