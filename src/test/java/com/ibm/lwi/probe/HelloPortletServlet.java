package com.ibm.lwi.probe;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Test portlet output: what the portlet container would render for the Hello portlet, with the
 * title it would set.
 */
public class HelloPortletServlet extends HttpServlet {
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.setAttribute("javax.portlet.title", "Hello Portlet");
		response.getWriter().print("<P>Hello from the portlet</P>");
	}
}
