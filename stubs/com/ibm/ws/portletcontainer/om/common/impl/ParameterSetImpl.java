// Stand-in for the WebSphere portlet container object model: a list the parser fills.
package com.ibm.ws.portletcontainer.om.common.impl;

import java.util.ArrayList;

public class ParameterSetImpl extends ArrayList {

	public void add(String name, String value) {
		add(new String[] { name, value });
	}
}
