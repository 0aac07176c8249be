package com.ibm.jsdt.common;

import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class retieves strings from a properties file in the IBM Bundle Format (.java, or .class) or
 * Sun Bundle Format (.properties).
 */

/**
 * Reads the resource bundle by calling the ResourceBundle.getBundle method.
 * it also stores bundle instances preventing repeated calls to getBundle().
 *
 */
public class ResourceStringManager {
    private static final String copyright = "(C) Copyright IBM Corporation 2000, 2006. ";
    private static HashMap bundles = new HashMap();

    /**
     * Retrieves the string that corresponds to the passed in key.
     * @param key the key in the resource bundle.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @return A String containing the key, or "" if there is no such key.
     */
    public static String getResourceString(String key, String rbname) throws MissingResourceException {
        return getResourceString(key, rbname, BeanUtils.getServerLocale());
    }

    /**
     * Retrieves the string that corresponds to the passed in key.
     * @param key the key in the resource bundle.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @param loc the locale.
     * @return A String containing the key, or "" if there is no such key.
     */
    public static String getResourceString(String key, String rbname, Locale loc) throws MissingResourceException {

        // Never returns null. A null or empty key or bundle name, a bundle that cannot be loaded
        // and a missing key all give "". loc must not be null.
        String retString = "";
        if(validKeyAndBundleName(key, rbname, loc)) {
            ResourceBundle resource = (ResourceBundle)bundles.get( keyForBaseAndLocale(rbname, loc) );
            try {
                retString = resource.getString(key);
            } catch(MissingResourceException e) {
                retString = "";
            }
        }
        return retString;
    }

    public static String getResourceString(String key, String rbname, String parmString) {
        return getResourceString(key, rbname, BeanUtils.getServerLocale(), parmString);
    }

    public static String getResourceString(String key, String rbname, String[] parms) {
        return getResourceString(key, rbname, BeanUtils.getServerLocale(), parms);
    }

    public static String getUnformattedResourceString(String key) {
        return getResourceString(key, mainManagerNLS(), BeanUtils.getServerLocale());
    }

    public static String getResourceString(String key, String rbname, Locale loc, String[] parms) {
        String template = getResourceString(key, rbname, loc);
        // A missing key gives an empty template, which formats to "".
        return getFormattedString(template, parms);
    }

    public static String getResourceString(String key, String rbname, Locale loc, String parmString) {
        // Parameters are split on commas with no escaping, so a value cannot contain a comma.
        // Empty items vanish: "a,,b" gives {"a", "b"}. parmString must not be null.
        StringTokenizer st = new StringTokenizer(parmString, ",");
        String[] parmsArray = new String[ st.countTokens() ];
        int i=0;
        while(st.hasMoreTokens()) {
            parmsArray[i++] = st.nextToken();
        }
        return getResourceString(key, rbname, loc, parmsArray);
    }

    /**
     * Retrieves the list of strings that corresponds to the passed in key series. This method presumes that the keys
     * are numbered sequentially, beginning with zero.
     * @param key the key in the resource bundle.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @return A List containing all the strings, or a List with zero elements if there is no such key.
     */
    public static List getResourceStringArray(String key, String rbname) throws MissingResourceException {
        return getResourceStringArray(key, rbname, BeanUtils.getServerLocale());
    }

    /**
     * Retrieves the list of strings that corresponds to the passed in key series. This method presumes that the keys
     * are numbered sequentially, beginning with zero.
     * @param key the key in the resource bundle.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @param loc the locale.
     * @return A List containing all the strings, or a List with zero elements if there is no such key.
     */
    public static List getResourceStringArray(String key, String rbname, Locale loc) throws MissingResourceException {

        List rv = new ArrayList();
        boolean done = false;
        int indexer = 0;
        while(!done) {
            // Keys are key + 0, key + 1, and so on; e.g. key "step" reads "step0", then "step1".
            // The first missing or empty value ends the list, so with step0, step1 and step3 only
            // two strings are returned.
            String keyString = new String(key + indexer);
            String valString = getResourceString(keyString, rbname, loc);
            if(valString.compareTo("") != 0) {
                rv.add(valString);
                indexer++;
            }
            else {
                done = true;
            }
        }
        return rv;
    }

    /**
     *  Retrieves all of the file names associated with the given resource bundle in all possible locales.
     *  @param  anRbname        resource bundle for which to retrieve file names.
     *  @param  locales    Set of locales for which the source code maintains resource
     *                  bundles.
     *  @return A Map of Strings that contains full file paths as values.
     */
    public static Map getResourceFiles(String anRbname, Set locales) {

        // Bundle names map to paths relative to the working directory, e.g. "com.x.Msgs" becomes
        // "com/x/Msgs".
        String nameStem = anRbname.replace('.', '/');
        Map resourceMap = new HashMap();

        Iterator it = locales.iterator();
        while(it.hasNext()) {
            // For each locale only the first existing file is added. The order is .class with
            // language and country, then .class with language, then the same two as .properties. A
            // locale without a country gives names such as "Msgs_en_.class" for the country
            // candidates.
            Locale loc = (Locale)it.next();

            // first check for a .class file with full locale extension
            File tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
            if(tester.exists()) {
                // The map key is the path string, so locales that resolve to the same file
                // collapse to one entry.
                resourceMap.put(tester.toString(), tester);
                continue;
            }

            // now check for a .class file with language only extension
            tester = new File(nameStem + "_" + loc.getLanguage() + ".class");
            if(tester.exists()) {
                resourceMap.put(tester.toString(), tester);
                continue;
            }

            // now check for a .properties file with full locale extension
            tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
            if(tester.exists()) {
                resourceMap.put(tester.toString(), tester);
                continue;
            }

            // now check for a .properties file with language only extension
            tester = new File(nameStem + "_" + loc.getLanguage() + ".properties");
            if(tester.exists()) {
                resourceMap.put(tester.toString(), tester);
                continue;
            }
        }

        // check for root resource as a .class or .properties file.
        File rootResource = new File(nameStem + ".class");
        // The root bundle is added once, preferring .class over .properties.
        if(rootResource.exists()) resourceMap.put(rootResource.toString(), rootResource);
        else {
            rootResource = new File(nameStem + ".properties");
            if(rootResource.exists()) resourceMap.put(rootResource.toString(), rootResource);
        }

        return resourceMap;
    }

    /**
     * Returns true if the key exists in the bundle.
     * @param key the key in the resource bundle.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @param loc the locale.
     * @return A boolean sthat indicates if the key exists for the given bundle.
     */
    public static boolean keyExists(String key, String rbname, Locale loc) {
        boolean exists = false;

        try {
            // Loads through ResourceBundle.getBundle directly and neither reads nor fills the
            // cache. Any exception, including a missing key or bundle, gives false.
            exists = (ResourceBundle.getBundle(rbname, loc).getObject(key) != null);
        } catch(Exception e) {
            exists = false;
        }

        return(exists);
    }

    /**
     * Is the key not null and of non-zero length, and the bundle in question has been setup for use?
     * @param key the key in the resource bundle.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @param loc the locale.
     * @return A boolean that indicates if it is okay to proceed.
     */
    private static boolean validKeyAndBundleName(String key, String rbname, Locale loc) {
        return(key != null && key.length() != 0 && rbname != null && rbname.length() != 0 && canInstallBundle(rbname, loc));
    }

    /**
     * Is the bundle already setup, or is it new and it's okay to install it.
     * @param rbname name of the resource bundle as it would be passed to ResourceBundle.getBundle().
     * @param loc the locale.
     * @return A boolean that indicates if it is okay to proceed.
     */
    private static boolean canInstallBundle(String rbname, Locale loc) {
        // On a miss the bundle is loaded, and canAddResourceBundle caches it under the
        // locale-qualified key. A missing bundle yields false instead of an exception.
        boolean canInstall = bundles.containsKey(keyForBaseAndLocale(rbname, loc));
        if(!canInstall) {
            try {
                canInstall = canAddResourceBundle(rbname, loc);
            } catch(MissingResourceException mre) {
                canInstall = false;
            }
        }
        return(canInstall);
    }

    /**
     * Does a resource bundle exist having the given name and locale?
     * @param input - bundleName and locale as a String.
     * @return a boolean - true or false.
     */
    public static boolean bundleExists(String rbname, Locale loc) {
        boolean exists = true;
        try {
            // Only MissingResourceException maps to false. Other exceptions from getBundle
            // propagate.
            ResourceBundle.getBundle(rbname, loc);
        } catch(MissingResourceException mre) {
            exists = false;
        }
        return exists;
    }

    /**
     * Adds a ResourceBundle to the list of those accessible by this object.
     * If the resource bundle already exists, then nothing happens. If the resource bundle
     * is a new one, then it is added.
     *
     * @param rbname resource bundle name for which to retrieve the strings.
     * @return boolean indicating success or failure.
     * @exception MissingResourceException, thrown if the desired resource bundle cannot be found.
     */
    public static boolean canAddResourceBundle(String rbname, Locale loc) throws MissingResourceException {

        boolean canAdd = false;
        ResourceBundle aBundle;
        try {
            aBundle = ResourceBundle.getBundle(rbname, loc);
            canAdd = aBundle != null;
        } catch (MissingResourceException mre) {
            // The exception reaches the caller unchanged, and nothing is cached in that case.
            throw mre;
        }
        // Adding a bundle that is already cached replaces the entry with the one just loaded.
        if(canAdd) bundles.put( keyForBaseAndLocale(rbname, loc), aBundle);
        return canAdd;
    }

    /**
     *  Reloads the resource bundle with the given name.
     *  @param  anRbname        resource bundle to reload.
     */
    public static void reloadResources(String anRbname) {

        try {
            // Reads only the base .properties file relative to the working directory and stores it
            // under the server locale's key, which getResourceString reads by default. Failures are
            // printed to standard output.
            File resname = new File(anRbname.replace('.', '/') + ".properties");
            FileInputStream in = new FileInputStream(new File(resname.toString()));
            ResourceBundle reload;
            try {
                reload = new PropertyResourceBundle(in);
            } finally {
                in.close();
            }
            bundles.put(keyForBaseAndLocale(anRbname, BeanUtils.getServerLocale()), reload);
        } catch(Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Returns the PropertyResourceBundle associated with the given bundleName and locale.
     *
     * @return PropertyResourceBundle associated with the given bundleName and locale.
     */
    public static ResourceBundle getPropertyResourceBundle(String bundleName, Locale locale) {
        ResourceBundle bundle = null;
        FileInputStream fis = null;
        try {
            // Accepts either "com.x.Msgs" or "com.x.Msgs.properties". Dots become slashes, so the
            // file is looked up relative to the working directory.
            bundleName = bundleName.endsWith(".properties") ? bundleName.substring(0,bundleName.indexOf(".properties")) : bundleName;
            bundleName = bundleName.replace('.', '/');

            if(locale != null) {
                // The language-only file is tried before the language_country file. With both
                // present, "Msgs_en.properties" wins over "Msgs_en_US.properties". With neither,
                // the base file is used.
                if((new File(bundleName + "_" + locale.getLanguage() + ".properties")).exists())
                    bundleName = bundleName + "_" + locale.getLanguage();
                else if((new File(bundleName + "_" + locale.getLanguage() + "_" + locale.getCountry() + ".properties")).exists())
                    bundleName = bundleName + "_" + locale.getLanguage() + "_" + locale.getCountry();
            }

            bundleName = bundleName + ".properties";
            fis = new FileInputStream(new File(bundleName));
            try {
                bundle = new PropertyResourceBundle(fis);
            } finally {
                fis.close();
            }
        } catch(Exception ex){
                JSDTMessageLogger.logMessage(bundleName, ex);
            try {
                // Any failure yields an empty bundle read from a fresh empty temporary file.
                // Callers get a non-null bundle unless this fallback also fails.
                File tmp = File.createTempFile("iruBundle", ".properties");
                fis = new FileInputStream(tmp);
                bundle = new PropertyResourceBundle(fis);
                fis.close();
                tmp.delete();
            } catch(Exception ex2) {JSDTMessageLogger.logMessage(bundleName, ex2);}
        }
        return bundle;
    }


    /**
     * Returns the fully qualified path name to the localization resource bundle for the main manager.
     * @return String Returns the fully qualified path name to the localization resource bundle for the main manager.
     */

    public static String mainManagerNLS() {
        return("com.ibm.jsdt.main.MainManagerNLS");
    }

    /**
     * Returns the formatting token for a newline.
     * @return String Returns the formatting token for a newline.
     */
    public static String newLine() {
        return(getResourceString("new_line", mainManagerNLS()));
    }

    /**
     * Returns the string representation for the prefix of the bundle that has been augmented
     * with a locale.
     * @param rbname resource bundle name for which to retrieve the strings.
     * @param loc the locale.
     * @return String key for hashtable.
     */
    public static String keyForBaseAndLocale(String rbname, Locale loc) {
        // Example: "com.x.Msgs" with Locale.US gives "com.x.Msgs_en_US". loc must not be null.
        return( rbname + "_" + loc.toString() );
    }

    /**
     * Formats the given string, substituting the given values into it.
     *
     * @param unformattedStr to format
     * @param the list of values to substitute into the string
     * @return formatted string
     */
    public static String getFormattedString(String unformattedStr, String[] subArray) {
        // see if we have any special tokens (i.e. tokens that contain the ' character)
        // if so, add the proper formatting for them so they will be displayed correctly
        // when passed through the MessageFormat.format method.
        unformattedStr = BeanUtils.replaceSubStr(unformattedStr, "'", "''");
        // Each apostrophe is doubled so MessageFormat prints it literally instead of treating it
        // as a quote. Without this, "Can't open {0}" would print "Cant open {0}" with no
        // substitution. Templates therefore cannot use quotes to escape braces.
        return MessageFormat.format(unformattedStr, subArray);
    }

    /**
     * use this when just need 2 items in array
     * @param firstParm
     * @param secondParm
     * return a two value array of the parms
     */
    public static String[] buildParmsArray(String firstParm, String secondParm) {
        return buildParmsArray(firstParm, secondParm, null);
    }

    /**
     * If thridParm is null then it is ignored and a 2 value array is returned if it is populated with data
     * a 3 value array is returned with all 3 of the values in the array.
     * @param firstParm
     * @param secondParm
     * @param thirdParm - optional
     * return the array of parms
     */
    public static String[] buildParmsArray(String firstParm, String secondParm, String thirdParm) {
        // Null first or second values are kept in the array. Only a null third value shortens it.
        String [] parmArray = (thirdParm == null) ? new String[] { firstParm, secondParm} : new String[] { firstParm, secondParm, thirdParm};
        return parmArray;
    }

}
