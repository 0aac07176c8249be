/*
 * Each getMessage reads the pattern for the key and fills its placeholders in order; a missing key
 * throws MissingResourceException.
 */
package com.ibm.security;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Messages of the JAAS login modules, formatted with MessageFormat from the bundle
 * com.ibm.security.SecurityBundle.
 */
public class SecurityUtils {

    private static ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.security.SecurityBundle");

    public static String getMessage(String key) {
        // The pattern is formatted even with no arguments, so its quoting rules still apply, e.g.
        // '' becomes '.
        return MessageFormat.format(bundle.getString(key), new Object[0]);
    }

    public static String getMessage(String key, Object arg) {
        return MessageFormat.format(bundle.getString(key), new Object[] {arg});
    }

    public static String getMessage(String key, Object arg1, Object arg2) {
        return MessageFormat.format(bundle.getString(key), new Object[] {arg1, arg2});
    }
}
