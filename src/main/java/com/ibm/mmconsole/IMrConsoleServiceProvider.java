package com.ibm.mmconsole;

import java.util.Hashtable;

/**
 * What the hosting portlet offers the console's beans: page launches, the context a page was
 * launched with and the help location. MrHelper keeps one per portlet.
 */
public interface IMrConsoleServiceProvider {

	/**
	 * Launch a page with context.
	 * @param navElementId unique name of the page
	 * @param context the context handed to the page
	 * @param launchLTA true to hand the context on unchanged
	 */
	public void launchPageRequest(String navElementId, Hashtable context, boolean launchLTA);

	/**
	 * @return the context the current page was launched with, or null
	 */
	public Hashtable getLaunchedContext();

	/**
	 * @return the help URL, e.g. http://host.example:port/help/topic/
	 */
	public String getIscHelpUrl();
}
