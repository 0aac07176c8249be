// Stand-in for the WebSphere portlet container's URL parser: reads the path segments of a portlet URL.
package com.ibm.wsspi.portletcontainer.util;

import com.ibm.wsspi.portletcontainer.InvalidURLException;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletResponse;

public class PortletURLHelper {
	private boolean action = false;

	public PortletURLHelper(String contextPath, String servletPath, String pathInfo) throws InvalidURLException {
		if (pathInfo == null)
			return;
		StringTokenizer segments = new StringTokenizer(pathInfo, "/");
		while (segments.hasMoreTokens()) {
			String segment = segments.nextToken();
			if (segment.equals("action"))
				action = true;
			else if ((segment.startsWith("mode=") || segment.startsWith("state=") || segment.startsWith("ver="))
					&& segment.indexOf('=') == segment.length() - 1)
				throw new InvalidURLException(HttpServletResponse.SC_BAD_REQUEST, "Empty value in " + segment);
		}
	}

	public boolean isAction() {
		return action;
	}
}
