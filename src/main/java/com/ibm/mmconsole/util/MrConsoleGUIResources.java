package com.ibm.mmconsole.util;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static lookups of console GUI text from the BUNDLE_NAME bundle, with one cached bundle per
 * locale.
 */
public class MrConsoleGUIResources
{
	public static final String copyright0 = "Licensed Materials - Property of Example Vendor";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	  /**
     * Standard IDE Class Name string.  
     */     
    private static final String CLAS = "com.ibm.mmconsole.util.MrConsoleGUIResources";

    /**
     * Standard IDE Resource bundle reference.
     */
	public final static String BUNDLE_NAME = "com.ibm.mmconsole.MrConsoleGUI";

	/**
	 * Each constant is a key in the BUNDLE_NAME bundle and must match a key there exactly.
	 */
	public final static String ALERT_AFFECTED_SOLUTIONS = "alertAffectedSolutions";
	public final static String ALERT_AFFECTED_RESOURCES = "alertAffectedResources";
	public final static String ALERT_TIME = "alertTime";
	public final static String ALERT_SEVERITY = "alertSeverity";
	public final static String ALERT_DESCRIPTION = "alertDescription";
	public final static String COMMON_HOST_NAME = "commonHostname";
	public final static String GATHER_FTP_PASS_ALT = "gatherFTPPassAlt";
	public final static String HELP_ME_PROB_SUMMARY_HEADER = "helpMeProblemSummaryHeader";
	public final static String HELP_ME_WHAT_WAS_PROBLEM = "helpMeWhatWasTheProblem";
	public final static String HELP_ME_HOW_WAS_IT_FIXED = "helpMeHowWasItFixed";
	public final static String HELP_ME_HOW_WAS_IT_FIXED_SUMMARY = "helpMeHowWasItFixedSummary";
	public final static String HELP_ME_WHAT_DID_I_TRY = "helpMeWhatDidITryToDo";
	public final static String HELP_ME_WHAT_DID_I_TRY_ACTION_FAILED = "helpMeWhatDidITryActionFailedText";
	public final static String HELP_ME_WHAT_DID_I_TRY_VERIFICATION_FAILED = "helpMeWhatDidITryVerifyFailedText";
	public final static String COMMON_HOST_MACHINE_IMG_ALT = "commonHostMachineImgAlt";
	public final static String COMMON_COLLAPSED =  "commonCollapsed";
	public final static String COMMON_EXPANDED =  "commonExpanded";
	
	

	//-- Cache of resource bundles by locale.
    protected static final Hashtable localizedBundles = new Hashtable(); 
	
    
    /** Return the value associated with this key for <b><i>locale<i></b>.  
     * 
     * @param key The node to search for.
     * @param l The specific locale to use.
     * @return The value associated with that key.
     */
    public static String getString(String key, Locale l) {
        // Passing null tokens skips MessageFormat, so braces and single quotes come back exactly
        // as written in the bundle.
        return getString(key, null, l);
    }
    
    /** Return the value associated with this key.
     * 
     * @param key The node to search for.
     * @return The value associated with that key.
     */
    public static String getString(String key) {
        return getString(key, Locale.getDefault());
    }
    
    /** Return the value associated with this key.
     * 
     * @param key The node to search for.
     * @param tokens Used to populate the tokens in the retrieved string.
     * @return The value associated with that key.
     */
    public static String getString(String key, String[] tokens) { 
        return getString(key, tokens, Locale.getDefault());
    }

    
    /** Return the value associated with this key.
     * 
     * @param key The node to search for.
     * @param tokens Used to populate the tokens in the retrieved string.
     * @param l The locale to use.
     * @return The value associated with that key.
     */
    public static String getString(String key, String[] tokens, Locale l) { 
        ResourceBundle bundle = getBundle(l);
        return getString(key, tokens, l, bundle);
    }
    
    /** Return the value associated with this key.
     * 
     * @param key The node to search for.
     * @param tokens Used to populate the tokens in the retrieved string.
     * @param bundle The resource bundle to use.
     * @return The value associated with that key.
     */
    public static String getString(String key, String[] tokens, ResourceBundle bundle) {
        return getString(key, tokens, Locale.getDefault(), bundle);
    }
    
    /** Return the value associated with this key.
     * 
     * @param key The node to search for.
     * @param tokens Used to populate the tokens in the retrieved string.
     * @param l The locale to use.
     * @param bundle The resource bundle to use.
     * @return The value associated with that key.
     */
    public static String getString(String key, String[] tokens, Locale l, ResourceBundle bundle) {
        // This empty string is returned when no bundle is available.
        String returnString = "";
        try {
            if (bundle == null)
                return "";
            // A missing key throws MissingResourceException. The catch below then substitutes the
            // commonResourceError text.
            returnString = bundle.getString(key);
            
            if (tokens != null) {
                for (int i = 0; i < tokens.length; i++) {
                    // Nulls are replaced in the caller's own array. Otherwise MessageFormat would
                    // print "null".
                    if (tokens[i] == null)
                        tokens[i] = "";
                }
                // For example, "Host {0} port {1}" with {"db1","80"} gives "Host db1 port 80". A
                // single quote in the pattern starts quoted text.
                returnString = MessageFormat.format(returnString, (Object[]) tokens);
            }
        }
        catch (Throwable t) {
            try {
                returnString = UtilityResources.getString("commonResourceError");
                if (tokens != null) {
                    for (int i = 0; i < tokens.length; i++) {
                        if (tokens[i] == null) {
                            tokens[i] = "";
                        }
                    }
                    returnString = MessageFormat.format(returnString, (Object[]) tokens);
                }
            }
            catch (Throwable e) {
                // If the fallback also fails, returnString holds whatever was assigned last: "" or
                // the unformatted fallback.
                LogFactory.getLogger().exception(CLAS, "getString", e);
            }
        } 
        return returnString;
    }
    
    /**
     * Get the ResourceBundle using this language and country information.
     * @return ResourceBundle
     */
    protected static ResourceBundle getBundle(Locale l) {
        ResourceBundle bundle = null;
        try {
            // Hashtable rejects a null key, so a null locale ends in the catch and yields a null
            // bundle, which getString turns into "".
            bundle = (ResourceBundle) localizedBundles.get(l);
            // Not yet added.
            if (bundle == null) {
                // Uses the standard ResourceBundle fallback chain and throws
                // MissingResourceException when no bundle is found.
                bundle = ResourceBundle.getBundle(BUNDLE_NAME, l);
            }
            if (bundle != null) {
                // Stored on every call, including cache hits. Two threads may both load the
                // bundle, and the last put wins.
                localizedBundles.put(l, bundle);
            }
        }
        catch (Throwable t) {
            bundle = null;
            LogFactory.getLogger().exception(CLAS, "getBundle", t);
        }       
        return bundle;
    }
    
}
