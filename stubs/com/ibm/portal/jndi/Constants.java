// Stand-in for the portal's JNDI settings: the environment under which the portal's names (portal:uniquename/...) are found.
package com.ibm.portal.jndi;

import com.ibm.portal.Portal;

import java.util.Hashtable;

import javax.naming.Context;

public class Constants {
	public static final Hashtable ENV = new Hashtable();

	static {
		ENV.put(Context.INITIAL_CONTEXT_FACTORY, Portal.Naming.class.getName());
	}
}
