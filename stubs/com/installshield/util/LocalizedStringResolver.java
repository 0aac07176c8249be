// Stand-in for the installer engine (com.installshield API): looks up localized text in resource bundles.
package com.installshield.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizedStringResolver {
    /** The text of key in the bundle for the default locale; the key itself when the bundle or key is missing. */
    public static String resolve(String bundle, String key) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
                loader = LocalizedStringResolver.class.getClassLoader();
            }
            return ResourceBundle.getBundle(bundle.trim(), Locale.getDefault(), loader).getString(key.trim());
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The text of key with {0}, {1}, ... replaced by args. */
    public static String resolve(String bundle, String key, Object[] args) {
        String text = resolve(bundle, key);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return MessageFormat.format(text, args);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
