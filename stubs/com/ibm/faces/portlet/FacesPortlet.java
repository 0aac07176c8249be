// Stand-in for the JSF portlet bridge: it renders no faces views and runs no faces actions; the portlet API dispatches the modes.
package com.ibm.faces.portlet;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class FacesPortlet extends GenericPortlet {

	public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
	}

	public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
	}

	/**
	 * @return whether the bridge keeps the request parameter for the renders that follow
	 */
	public boolean isParamStorable(String paramName) {
		return true;
	}
}
