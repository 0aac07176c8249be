// Stand-in for the portal service that hands out URL generators (a RedirectURLGenerator).
package com.ibm.portal.portlet.service;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public interface URLGeneratorFactoryService {
	Object getURLGenerator(ActionRequest request, ActionResponse response) throws Exception;
}
