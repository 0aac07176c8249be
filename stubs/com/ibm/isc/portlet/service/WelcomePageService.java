// Stand-in for the console service that gives the URL of the welcome page.
package com.ibm.isc.portlet.service;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public interface WelcomePageService {
	String getISCWelcomePageURL(RenderRequest request, RenderResponse response);
}
