// Stand-in for the portal service that hands out the dynamic UI control of a page context.
package com.ibm.portal.portlet.service;

import com.ibm.portal.dynamicui.DynamicUICtrl;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public interface DynamicUIManagerFactoryService {
	DynamicUICtrl getDynamicUICtrl(ActionRequest request, ActionResponse response, String contextName) throws Exception;
}
