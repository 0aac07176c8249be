// Stand-in for the WebSphere portlet container's error for a portlet URL it cannot parse.
package com.ibm.wsspi.portletcontainer;

import javax.servlet.ServletException;

public class InvalidURLException extends ServletException {
	private final int statusCode;

	public InvalidURLException(int statusCode, String message) {
		super(message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
