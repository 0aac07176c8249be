// Stand-in for the WebSphere portlet container's factory manager: keeps the factory implementation names it is given.
package com.ibm.ws.portletcontainer.service.factorymanager;

import java.util.HashMap;
import java.util.Map;

public class FactoryManagerAccess {
	private static final FactoryManagerAccess instance = new FactoryManagerAccess();

	private final Map factories = new HashMap();

	public static FactoryManagerAccess getInstance() {
		return instance;
	}

	public void init(String[][] values) throws Exception {
		for (int i = 0; i < values.length; i++) {
			factories.put(values[i][0], values[i][1]);
		}
	}
}
