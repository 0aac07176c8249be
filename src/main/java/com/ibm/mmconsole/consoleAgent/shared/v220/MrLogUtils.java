package com.ibm.mmconsole.consoleAgent.shared.v220;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Common utility functions for use throughout console agent.
 *  
 */
public class MrLogUtils implements IMrLogTraceCommands {

	// Log/Trace class name
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.shared.MrLogUtils";
	
	// Common Copyright
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2005, 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - " +
											"Use, duplication or disclosure restricted by " +
											"GSA ADP Schedule Contract with IBM Corp.";
	
	// Delimiter for Log type and default pattern
	public static final String LOG_TYPE_DELIM = ":";
	
	// Delimiter for log patterns (when stored in Preferences)
	public static final String LOG_PATTERN_DELIM = ";";
	
	// Delimiter when storing middleware information in PM descriptor
	public static final String MIDDLEWARE_DELIM = "^";
	
	/**
	 * Replacement String that instructs the Remote Agent to use the middleware
	 * location that has been entered on the console.
	 */
	public static final String LOG_REP_MIDDLEWARE = "IRU_MIDDLEWARE";
	
	/**
	 * Replacement String that instructs Remote Agent to use the polling interval
	 * that has been entered on the console.
	 */
	public static final String LOG_REP_POLLING = "IRU_POLLINGINTERVAL";
	
	/**
	 * Replacement String that instructs Remote Agent to use the directory
	 * that has been entered on the console.
	 */
	public static final String LOG_REP_DIRECTORY = "IRU_DIRECTORY";
	
	/**
	 * Replacement String that instructs Remote Agent to use the filename
	 * that has been entered on the console.
	 */
	public static final String LOG_REP_FILENAME = "IRU_FILENAME";
	
	/**
	 * Replacement String that instructs Remote Agent to use the pattern list
	 * that has been entered on the console.
	 */
	public static final String LOG_REP_PATTERNKEY = "IRU_PATTERNKEY";
	
	/**
	 * Replacement String that instructs Remote Agent to use the pattern list
	 * activated when startup / shutdown monitoring is used.
	 */
	public static final String LOG_REP_MONITORKEY = "IRU_MONITORKEY";
	
	/**
	 * Replacement String that instructs Remote Agent to use the time format for
	 * the machine that the Remote Agent is running on.
	 */
	public static final String LOG_REP_TIME_FORMAT = "IRU_TIMEFORMAT";
	
	/**
	 * Generates the context string that will be used when the Remote
	 * Agent is installing log monitors for WebSphere.
	 * 
	 * @param sWasPort The port that the WAS instance is running on
	 * @param sInstanceName The context path of the instance to monitor
	 * @return The context string that should be used throughout
	 * IRU for this WAS instance
	 */
	public static String formatContextForWAS(String sWasPort, String sInstanceName) {
		// The port goes first and the getters split at the first ":", so a colon in the instance
		// name survives the round trip. For example, "9080" and "server1" give "9080:server1".
		return sWasPort + ":" + sInstanceName;
	}
	
	/**
	 * Extracts the WAS instance name from the string returned by
	 * the formatContextForWAS function.
	 * 
	 * @param sContext The context string returned from formatContextForWAS
	 * @return The name of the instance to monitor
	 */
	public static String getProfileFromWASContext(String sContext) {
		// Splits at the first colon, so any later colons stay in the returned profile. A context
		// with no colon yields null.
		int iSplit = sContext.indexOf(":");
		if(iSplit == -1) {
			return null;
		}
		String sProfile = MrStaticUtilities.trimUtil(sContext.substring(iSplit+1)); 
		return sProfile;
	}
	
	/**
	 * Extracts the WAS port number from the string returned by
	 * the formatContextForWAS function.
	 * 
	 * @param sContext The context string returned from formatContextForWAS
	 * @return The port on which to monitor the WAS instance
	 */
	public static String getPortFromWASContext(String sContext) {
		// Uses the same first-colon split as getProfileFromWASContext, so "9080:server1" yields
		// "9080".
		int iSplit = sContext.indexOf(":");
		if(iSplit == -1) {
			return null;
		}
		String sPort = MrStaticUtilities.trimUtil(sContext.substring(0, iSplit));		
		return sPort;
	}
	
	/**
	 * Generates the context string that will be used when the Remote
	 * Agent is installing log monitors for a database.
	 * 
	 * @param sExt The first field of the context string.
	 * @param sInstance The instance of the database to be monitored.
	 * @param sDatabase The name of the database to be monitored.
	 * @param sInstallPath The install path of the database.
	 * @return The context string that should be used throughout IRU
	 * for this database.
	 */
	public static String formatContextForDatabase(String sExt, String sInstance, String sDatabase, String sInstallPath) {
		// The numbered markers "@1@", "@2@" and "@3@" are what the getters search for. For
		// example, "ext", "inst", "db" and "/opt/x" give "ext@1@inst@2@db@3@/opt/x".
		return sExt + "@1@" + sInstance + "@2@" + sDatabase + "@3@" + sInstallPath;
	}
	
	/**
	 * Extracts the install path from the context string returned by
	 * formatContextForDatabase.
	 * 
	 * @param sContext The context string returned by formatContextForDatabase.
	 * @return The install path of the database.
	 */
	public static String getInstallPathFromDBContext(String sContext) {
		// Takes the last "@3@" and skips its 3 characters, so the path is everything after the
		// final marker, trimmed.
		int iSplit = sContext.lastIndexOf("@3@");
		if(iSplit == -1) {
			return null;
		}
		String sDatabase = MrStaticUtilities.trimUtil(sContext.substring(iSplit + 3));
		return sDatabase;
	}
	
	/**
	 * Extracts the database name from context string returned by
	 * formatContextForDatabase.
	 * 
	 * @param sContext The context string returned by formatContextForDatabase.
	 * @return The name of the database to monitor
	 */
	public static String getDatabaseFromDBContext(String sContext) {
		// The database is the trimmed text between the last "@2@" and the last "@3@".
		int iSplit = sContext.lastIndexOf("@2@");
		if(iSplit == -1) {
			return null;
		}
		int iEnd = sContext.lastIndexOf("@3@");
		String sDatabase = MrStaticUtilities.trimUtil(sContext.substring(iSplit + 3, iEnd));
		return sDatabase;
	}
	
	/**
	 * Extracts the instance name from the context string returned by
	 * formatContextForDatabase.
	 * 
	 * @param sContext The context string returned by formatContextForDatabase.
	 * @return The name of the instance of the database to monitor.
	 */
	public static String getInstanceFromDBContext(String sContext) {
		// The instance lies between the first "@1@" and the last "@2@". The first field therefore
		// cannot contain "@1@".
		int iSplit = sContext.indexOf("@1@");
		if(iSplit == -1) {
			return null;
		}
		int iEnd = sContext.lastIndexOf("@2@");
		String sInstance = MrStaticUtilities.trimUtil(sContext.substring(iSplit + 3, iEnd));
		return sInstance;
	}
	
	/**
	 * Extracts the first field from the context string returned by
	 * formatContextForDatabase.
	 * 
	 * @param sContext The context string returned by formatContextForDatabase.
	 * @return The first field (sExt) of the context string.
	 */
	public static String getExtFromDBContext(String sContext) {
		// Everything before the first "@1@" is the first field.
		int iSplit = sContext.indexOf("@1@");
		if(iSplit == -1) {
			return null;
		}
		String sExt = MrStaticUtilities.trimUtil(sContext.substring(0, iSplit));
		return sExt;
	}
	
	/**
	 * Sets the patterns map from the string contained in the monitor
	 * creation command. 
	 * 
	 * @param patterns The pattern string to set in Preferences. Should be in the format:
	 *  [LOG1]:[PATTERN1];[LOG2]:[PATTERN2];...
	 * @param clear If this parameter is set to true, then the pattern string will be cleared,
	 * even if <code>patterns</code> is null or an empty string.
	 */
	public static void setPatterns(String patterns, boolean clear) {
		// With clear false, a null or empty string leaves the stored patterns untouched. With
		// clear true, the empty map built below erases them all.
		if(!clear && (patterns == null || patterns.length() == 0)) {
			return;
		}
		
		HashMap patternMap = new HashMap();
		// Entries are separated by ";". StringTokenizer skips the empty tokens left by consecutive
		// separators.
		StringTokenizer patternTokenizer = new StringTokenizer(patterns == null ? "" : patterns, LOG_PATTERN_DELIM);
		while(patternTokenizer.hasMoreElements()) {
			String pattern = patternTokenizer.nextToken();
			// The limit of 2 splits only at the first ":", so a pattern may contain colons. For
			// example, "syslog:ERROR:.*" maps "syslog" to "ERROR:.*". An entry with no colon is
			// logged and dropped.
			String [] parts = pattern.split(LOG_TYPE_DELIM, 2);
			if(parts.length == 2) {
				patternMap.put(parts[0], parts[1]);
			}
			else {
				LogFactory.getLogger().log(900,
					200,
					CLAS,
					"setPatterns",
					UtilityResources.getString("alertInvalidPatternString", new String[]{pattern}));
			}
		}
		// The status string returned by the map overload is discarded here, so a store failure is
		// only logged.
		setPatterns(patternMap, null);
	}
	
	/**
	 * Sets all of the pattern information currently available to console agent. In the case of 
	 * v22 console agent, this will store the information in system Preferences.
	 * @param patterns - Map that identifies which logs should be monitored and what pattern
	 *     should be used to find the events. Each key is the name of the log to be monitored,
	 *     each value is either a String or an ArrayList of event types.
	 * @param locale with which to get response string
	 * @return String indicating whether set was successful
	 */
	public static String setPatterns(HashMap patterns, Locale locale) {
		try{
	    	if(locale == null) {
	    		locale = Locale.getDefault();
	    	}
			// Every existing child is removed before writing, so the stored set is replaced rather
			// than merged. A log type missing from the new map is gone afterwards.
			Preferences patternsNode = 
				Preferences.systemRoot().node("/com/ibm/iru_22/consoleAgent/logPatterns");
			String [] keys = patternsNode.childrenNames();
			for(int i = 0; i < keys.length; i++) {
				patternsNode.node(keys[i]).removeNode();
			}
			if (patterns != null && !patterns.isEmpty()) {
		    	Iterator logTypes = patterns.keySet().iterator();
		    	while(logTypes.hasNext()) {
		    		String logType = (String) logTypes.next();
		    		// Each log type becomes a child node name holding one "pattern" key.
		    		Preferences logTypeNode = patternsNode.node(logType);
		    		Object patternsForLog = patterns.get(logType);
		    		String patternString = null;
		    		if(patterns != null) {
		    			// Check if there is a stored set of logs for this log type
		    			if(patternsForLog instanceof ArrayList) {
		    				// If there is an array of logs stored, then convert them to
		    				// a string separated by a comma
		    				ArrayList alPatterns = (ArrayList) patternsForLog;
		    				// A comma follows every item, including the last, so ["a","b"] becomes
		    				// "a,b,".
		    				StringBuffer sbPatterns = new StringBuffer();
		    				for(int i = 0; i < alPatterns.size(); i++)  {
		    					sbPatterns.append(alPatterns.get(i));
		    					sbPatterns.append(",");
		    				}
		    				patternString = sbPatterns.toString();
		    			}
		    			else if(patternsForLog instanceof String) {
		    				// If the pattern list is already a String, then we're done
		    				patternString = (String) patternsForLog;
		    			}
		    		}
		    		logTypeNode.put("pattern", patternString);
		    	}
			}
			// flush persists both the removals and the new values. A BackingStoreException from
			// any step is turned into the failure string rather than thrown.
			patternsNode.flush();
		}
		catch(BackingStoreException e) {
			LogFactory.getLogger().log(900,
					200,
					CLAS,
					"setPatterns",
					UtilityResources.getString("commonBackingStoreException"),
					e);
			// The result reads "<failed>:<backing store text>" in the requested locale, while the
			// log entry uses the default resources.
			return UtilityResources.getString("commonFailed", locale) + ":"
				 + UtilityResources.getString("commonBackingStoreException", locale);
		}
		return UtilityResources.getString("commonSuccessful", locale);
	}
	
	/**
	 * Retrieves the pattern map currently stored in Preferences (this is used during
	 * actual log monitoring)
	 * 
	 * @return The map of pre-defined patterns for use when only log type is given; format is
	 *     textual logType/String patternString
	 */
	public static HashMap getPatterns() {
		// On a backing store error, whatever was read so far is returned, possibly an empty map.
		HashMap patternMap = new HashMap();
		try {
			Preferences patternsNode = Preferences.systemRoot().node(
		    		"/com/ibm/iru_22/consoleAgent/logPatterns");
		    String [] logTypes = patternsNode.childrenNames();
		    for(int i = 0; i < logTypes.length; i++) {
		    	Preferences logTypeNode = patternsNode.node(logTypes[i]);
		    	// A child without a "pattern" key reads as an empty string.
		    	patternMap.put(logTypes[i], logTypeNode.get("pattern", ""));
		    }
		} catch(BackingStoreException e) {
			LogFactory.getLogger().log(900,
					200,
					CLAS,
					"getPatterns",
					UtilityResources.getString("commonBackingStoreException"),
					e);
		}
	    return patternMap;
	}
	
	/**
	 * Builds a pattern string from the patterns stored in Preferences, in the format
	 * [LOG1]:[PATTERN1];[LOG2]:[PATTERN2];...
	 * @return The pattern string, or null if no patterns are stored
	 */
	public static String getPatternString() {
		// Order follows HashMap iteration, not the order of setting. Every entry ends with ";", so
		// {syslog=ERR} gives "syslog:ERR;", which setPatterns(String, boolean) parses back. An
		// empty store gives null rather than "".
		HashMap patterns = getPatterns();
		
		if(patterns != null && !patterns.isEmpty()) {
			StringBuffer patternString = new StringBuffer();
			Iterator keys = patterns.keySet().iterator();
			while(keys.hasNext()) {
				String key = (String) keys.next();
				patternString.append(key + LOG_TYPE_DELIM + patterns.get(key) + LOG_PATTERN_DELIM);
			}
			return patternString.toString();
		}
		return null;
	}
	
	/**
	 * Get the time format used by the local JVM.
	 * This will give the pattern to use for SimpleDateFormat, based on the
	 * locale's short date / medium time pattern, with milliseconds and
	 * timezone added after the seconds and all hour fields in 24-hour form.
	 * @return Time format to use
	 */
	public static String getTimeFormat() {
		
		// If we cannot generate a pattern for whatever reason, just provide
		// a consistent pattern we know will work
		String pattern = "yy.MM.dd HH:mm:ss:SSS z";
		
		// Create a short date / medium time formatter for the default locale
		DateFormat formatter = 
			DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
		// Only SimpleDateFormat exposes toPattern. Any other DateFormat keeps the fixed pattern
		// above.
		if(formatter instanceof SimpleDateFormat) {
			SimpleDateFormat sdFormatter = (SimpleDateFormat) formatter;
			pattern = sdFormatter.toPattern();

			// Add milliseconds and timezone after the seconds field
			// NOTE! There are spaces hard-coded into this pattern, and since
			// some locales may utilize different characters, it may break there
			int patternLength = pattern.length();
			int endOfSecsIndex = pattern.lastIndexOf('s') + 1;
			// For example, "M/d/yy h:mm:ss a" becomes "M/d/yy h:mm:ss:SSS z a" here, and "M/d/yy
			// H:mm:ss:SSS z" after the steps below.
			String newPattern = pattern.substring(0, endOfSecsIndex) + ":SSS z";
			if(endOfSecsIndex < patternLength) {
				newPattern += pattern.substring(endOfSecsIndex, patternLength);
			}
			
			// Change all of the "hours" indicators to capital "H"
			newPattern = newPattern.replace('h', 'H');
			newPattern = newPattern.replace('K', 'H');
			newPattern = newPattern.replace('k', 'H');
			
			// Remove any AM / PM marker
			newPattern = newPattern.replace('a', ' ');
			// Drops the blanks left where a leading or trailing marker was. Inner blanks remain.
			newPattern = newPattern.trim();
			
			pattern = newPattern;
		}
		
		return pattern;
	}
			
}
