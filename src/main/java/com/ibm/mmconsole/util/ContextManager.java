/*
 * Declares the contract only: put and remove exchange a whole Properties set under a key, the
 * getAttribute and setAttribute methods reach one entry of such a set, and listener registration
 * sits beside notifyContextChanged.
 */
package com.ibm.mmconsole.util;

import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/**
 * A store of keyed attribute sets (systems, servers, solutions) with listeners that are told
 * when it changes.
 */
public interface ContextManager {

	public void addContextListener(ContextListener listener);

	public void removeContextListener(ContextListener listener);

	public void notifyContextChanged();

	public boolean containsKey(String key);

	/**
	 * Four read overloads: a default value, a locale, both or neither may be given; the fallback
	 * each one applies is left to the implementation.
	 */
	public String getAttribute(String key, String attribute);

	public String getAttribute(String key, String attribute, String defaultValue);

	public String getAttribute(String key, String attribute, Locale locale);

	public String getAttribute(String key, String attribute, String defaultValue, Locale locale);

	public void setAttribute(String key, String attribute, String value);

	public Set keySet();

	public void put(String key, Properties properties);

	public Properties remove(String key);

	public Properties store(boolean clean);

	public void destroy();
}
