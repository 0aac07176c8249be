// Stand-in for the WebSphere portlet container's filter helper: keeps the filter marks as request attributes.
package com.ibm.wsspi.portletcontainer.util;

import javax.servlet.ServletRequest;

public class FilterRequestHelper {
	private static final String DOCUMENT = FilterRequestHelper.class.getName() + ".document";
	private static final String REDIRECT = FilterRequestHelper.class.getName() + ".redirect";
	private static final String TITLE = "javax.portlet.title";

	public static boolean isDocument(ServletRequest request) {
		return request.getAttribute(DOCUMENT) != null;
	}

	public static void setDocument(ServletRequest request) {
		request.setAttribute(DOCUMENT, Boolean.TRUE);
	}

	public static void setRedirect(ServletRequest request) {
		request.setAttribute(REDIRECT, Boolean.TRUE);
	}

	public static String getDynamicTitle(ServletRequest request) {
		return (String) request.getAttribute(TITLE);
	}
}
