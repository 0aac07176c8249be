// Stand-in for the WebSphere action request wrapper: the portlet API's own wrapper does the work.
package com.ibm.wsspi.portletcontainer.wrapper;

import javax.portlet.ActionRequest;

public class ActionRequestWrapper extends javax.portlet.filter.ActionRequestWrapper {
	public ActionRequestWrapper(ActionRequest request) {
		super(request);
	}
}
