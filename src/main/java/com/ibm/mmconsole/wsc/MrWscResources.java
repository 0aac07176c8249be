/*
 * Each lookup loads the bundle for the default locale and fills the message's {0}, {1}... places
 * with the tokens, giving null tokens as empty text.
 */
package com.ibm.mmconsole.wsc;

import com.ibm.mmconsole.util.UtilityResources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Lookups of the application server tasks' messages from the BUNDLE_NAME bundle.
 */
public class MrWscResources {

	public final static String BUNDLE_NAME = "com.ibm.mmconsole.wsc.MrWsc";

	public static String getString(String key, String[] tokens) {
		try {
			String sText = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault()).getString(key);
			// With no tokens the text is returned as it stands, so MessageFormat never processes
			// its quotes or braces.
			if (tokens == null) {
				return sText;
			}
			Object[] args = new Object[tokens.length];
			for (int i = 0; i < tokens.length; i++) {
				args[i] = (tokens[i] == null) ? "" : tokens[i];
			}
			return MessageFormat.format(sText, args);
		} catch (java.util.MissingResourceException e) {
			return UtilityResources.getString("commonResourceError", new String[] {key});
		}
	}
}
