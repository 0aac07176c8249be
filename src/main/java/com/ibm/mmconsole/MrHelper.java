package com.ibm.mmconsole;

import java.util.Hashtable;

public class MrHelper {

	private final static String copyright0 =  "Licensed Materials - Property of IBM";
	private final static String copyright1 =  "5724-H98 5724-J10 " ;
	private final static String copyright2 =  "(C) Copyright IBM Corporation 2006  All Rights Reserved."	;
	private final static String copyright3 =  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	private static final String CLAS = "com.ibm.mmconsole.MrHelper";

	protected static IMrConsoleServiceProvider consoleServiceProvider = null;
	protected static Hashtable providers = new Hashtable();

	/**
	 * Parameter name carrying the portlet class id.
	 */
	public static final String PORTLET_CLASS_ID_PARAM = "MrPortletClassIdParam";

	/**
	 * A portlet id is used the portlet mode to determine the right portlet
	 * console service provider
	 */
	private static final String PORTLET_ID_PREFIX = "MrPortletId";

	/**
	 * Makes the consoleServiceProvider static within iRU
	 * 
	 * @param provider
	 *            the console service provider
	 */
	public static void setConsoleServiceProvider(
			IMrConsoleServiceProvider provider) {
		consoleServiceProvider = provider;
	}

	/**
	 * Gets the consoleServiceProvider static within iRU
	 * 
	 * @return the provider object, or null if none was set.
	 */
	public static IMrConsoleServiceProvider getConsoleServiceProvider() {
		return consoleServiceProvider;
	}

	/**
	 * Sets the portlet's console service provider in the Help class. The
	 * console service provider can be accessed via the portlet request handle
	 * 
	 * @param uniqueId
	 *            the unique id for this portlet mode.
	 * @param provider
	 *            the provider interface.
	 */
	public static void setConsoleServiceProvider(String uniqueId,
			IMrConsoleServiceProvider provider) {
		providers.put(uniqueId, provider);
	}
	
	/**
	 * Gets the portlet's console service provider saved previously
	 * by mapping it to a unique id
	 * @param uniqueId
	 *            the unique id for the portlet's mode.
	 */

	public static IMrConsoleServiceProvider getConsoleServiceProvider(String uniqueId) {
		return (IMrConsoleServiceProvider) providers.get(uniqueId);
	}

}
