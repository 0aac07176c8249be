/*
 * Looks up message strings in the AutoStart resource bundle, which is loaded once when this class
 * is initialized.
 */
package com.ibm.pvc.wct.platform.autostart;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	
	private static final String BUNDLE_NAME =
		"com.ibm.pvc.wct.platform.autostart.AutoStart";
	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {}

	public static String getString(String key) {
		try {
			// A null key returns the text "null"; a key missing from the bundle comes back wrapped
			// in exclamation marks, as in !X!.
			return (key == null) ? "null" : RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
