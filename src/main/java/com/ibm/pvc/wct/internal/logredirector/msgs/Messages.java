/*
 * Looks up the log redirector's messages by key. A missing key comes back wrapped in exclamation
 * marks and a null key as the text null.
 */
package com.ibm.pvc.wct.internal.logredirector.msgs;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	
	private static final String BUNDLE_NAME =
		"com.ibm.pvc.wct.internal.logredirector.msgs.messages";
	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {}

	public static String getString(String key) {
		try {
			return (key == null) ? "null" : RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e) {
			// For example, a missing key abc returns !abc!.
			return '!' + key + '!';
		}
	}
}
