package com.ibm.mmconsole.util;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static lookups of the console's messages from the BUNDLE_NAME bundle, with one cached
 * bundle per locale. Tokens fill the {0}, {1}... places of a message.
 */
public class UtilityResources
{
    public final static String BUNDLE_NAME = "com.ibm.mmconsole.util.Utility";

    //-- Cache of resource bundles by locale.
    protected static final Hashtable localizedBundles = new Hashtable();

    public static String getString(String key) {
        return getString(key, null, Locale.getDefault());
    }

    public static String getString(String key, Locale l) {
        return getString(key, null, l);
    }

    public static String getString(String key, String[] tokens) {
        return getString(key, tokens, Locale.getDefault());
    }

    /** Return the value associated with this key, its tokens filled in.
     * A missing key gives the commonResourceError text, which names the key.
     */
    public static String getString(String key, String[] tokens, Locale l) {
        String returnString = "";
        ResourceBundle bundle = getBundle(l);
        if (bundle == null)
            return key;
        try {
            returnString = bundle.getString(key);
        }
        catch (Throwable t) {
            if (key.equals("commonResourceError"))
                return key;
            return getString("commonResourceError", new String[] {key}, l);
        }
        if (tokens != null) {
            Object[] args = new Object[tokens.length];
            for (int i = 0; i < tokens.length; i++)
                args[i] = (tokens[i] == null) ? "" : tokens[i];
            try {
                returnString = MessageFormat.format(returnString, args);
            }
            catch (IllegalArgumentException e) {
                // the text is given as it stands when its pattern does not format
            }
        }
        return returnString;
    }

    protected static ResourceBundle getBundle(Locale l) {
        if (l == null)
            l = Locale.getDefault();
        ResourceBundle bundle = (ResourceBundle) localizedBundles.get(l);
        if (bundle == null) {
            try {
                bundle = ResourceBundle.getBundle(BUNDLE_NAME, l);
                localizedBundles.put(l, bundle);
            }
            catch (Throwable t) {
                // logging here could loop back into this class, so the caller gets the key
                bundle = null;
            }
        }
        return bundle;
    }
}
