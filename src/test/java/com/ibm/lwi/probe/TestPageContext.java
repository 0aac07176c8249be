/*
 * Keeps page-scope attributes in one Hashtable so that tag handlers can run without a JSP engine.
 * Every request, response, session, writer, EL and navigation method throws
 * UnsupportedOperationException, and release does nothing. The attribute methods all read and
 * write that same table. Setting an attribute in another scope throws IllegalArgumentException,
 * getting one from another scope returns null, and find, remove and name listing never leave the
 * page table.
 */
package com.ibm.lwi.probe;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;

/**
 * The page of a JSP for running tag handlers outside a JSP engine: it keeps the page scope
 * attributes; everything else is not there.
 */
public class TestPageContext extends PageContext {
	/**
	 * Hashtable rejects null keys and null values, so setAttribute(name, null) throws
	 * NullPointerException instead of removing the attribute.
	 */
	private final Hashtable page = new Hashtable();

	public void setAttribute(String name, Object value) {
		page.put(name, value);
	}

	/**
	 * Only PAGE_SCOPE is accepted; for example, REQUEST_SCOPE (2) throws IllegalArgumentException
	 * with the message "scope 2".
	 */
	public void setAttribute(String name, Object value, int scope) {
		if (scope != PAGE_SCOPE)
			throw new IllegalArgumentException("scope " + scope);
		page.put(name, value);
	}

	public Object getAttribute(String name) {
		return page.get(name);
	}

	/**
	 * Any scope but PAGE_SCOPE reads as empty, so a handler that asks for a session attribute gets
	 * null rather than an exception.
	 */
	public Object getAttribute(String name, int scope) {
		return scope == PAGE_SCOPE ? page.get(name) : null;
	}

	/**
	 * Looks only in the page table, because no request, session or application scope is kept here.
	 */
	public Object findAttribute(String name) {
		return page.get(name);
	}

	public void removeAttribute(String name) {
		page.remove(name);
	}

	/**
	 * The scope is not checked: the name is removed from the page table whatever scope is passed.
	 */
	public void removeAttribute(String name, int scope) {
		page.remove(name);
	}

	/**
	 * Returns 0 for a missing name, and 0 matches no scope constant (PAGE_SCOPE is 1).
	 */
	public int getAttributesScope(String name) {
		return page.containsKey(name) ? PAGE_SCOPE : 0;
	}

	/**
	 * The scope is not checked: every scope lists the page attribute names.
	 */
	public Enumeration getAttributeNamesInScope(int scope) {
		return page.keys();
	}

	public void initialize(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
			boolean needsSession, int bufferSize, boolean autoFlush) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Nothing is cleared, so the attributes are still there after release.
	 */
	public void release() {
	}

	public HttpSession getSession() {
		throw new UnsupportedOperationException();
	}

	public Object getPage() {
		throw new UnsupportedOperationException();
	}

	public ServletRequest getRequest() {
		throw new UnsupportedOperationException();
	}

	public ServletResponse getResponse() {
		throw new UnsupportedOperationException();
	}

	public Exception getException() {
		throw new UnsupportedOperationException();
	}

	public ServletConfig getServletConfig() {
		throw new UnsupportedOperationException();
	}

	public ServletContext getServletContext() {
		throw new UnsupportedOperationException();
	}

	public void forward(String relativeUrlPath) {
		throw new UnsupportedOperationException();
	}

	public void include(String relativeUrlPath) {
		throw new UnsupportedOperationException();
	}

	public void include(String relativeUrlPath, boolean flush) {
		throw new UnsupportedOperationException();
	}

	public void handlePageException(Exception e) {
		throw new UnsupportedOperationException();
	}

	public void handlePageException(Throwable t) {
		throw new UnsupportedOperationException();
	}

	public JspWriter getOut() {
		throw new UnsupportedOperationException();
	}

	public ExpressionEvaluator getExpressionEvaluator() {
		throw new UnsupportedOperationException();
	}

	public VariableResolver getVariableResolver() {
		throw new UnsupportedOperationException();
	}

	public ELContext getELContext() {
		throw new UnsupportedOperationException();
	}
}
