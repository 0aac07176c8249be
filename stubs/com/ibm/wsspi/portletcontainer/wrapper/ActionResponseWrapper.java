// Stand-in for the WebSphere action response wrapper: the portlet API's own wrapper does the work.
package com.ibm.wsspi.portletcontainer.wrapper;

import javax.portlet.ActionResponse;

public class ActionResponseWrapper extends javax.portlet.filter.ActionResponseWrapper {
	public ActionResponseWrapper(ActionResponse response) {
		super(response);
	}
}
