package com.ibm.jsdt.factory.packagebuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A utility class for the SolutionLauncherLayout
 */
public class SolutionLauncherLayout {
//---- Constants --------------------------------------------------------------
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

//---- Instance Members -------------------------------------------------------
    private HashMap diskNumberCache = null;
    private HashMap splitCache = null;
//---- Construction -----------------------------------------------------------
    /**
     * Constructor.
     * 
     * @param p
     * 		The properties to read.
     */
    public SolutionLauncherLayout(Properties p) {
        diskNumberCache = new HashMap();
        splitCache = new HashMap();

        if (p != null) {
            // A key such as app.jar.1.2 matches, with group 1 being app.jar; app.jar.2.2 does not
            // match and is kept only under its full name.
            Pattern firstJarPattern = Pattern.compile("^(.*\\.jar)\\.1\\.[0-9]+$");

            Iterator keys = p.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                Integer value = null;

                try {
                    // getProperty returns null for a non-String value and toString then throws;
                    // that, and text that is not a plain integer such as " 3", store null.
                    // getDiskNumber then returns null for a known key, the same as for an unknown
                    // one.
                    value = new Integer(p.getProperty(key).toString());
                } catch (Exception e) {
                    // Not a number
                    value = null;
                }

                // Always put the key
                diskNumberCache.put(key, value);

                Matcher firstJarMatcher = firstJarPattern.matcher(key);
                if (firstJarMatcher.matches()) {
                    String rootName = firstJarMatcher.group(1);
                    // Several keys can share a root (app.jar.1.2, app.jar.1.3, or app.jar itself);
                    // Properties iteration order is unspecified, so which value the root keeps is
                    // too.
                    diskNumberCache.put(rootName, value);

                    // The added key is a "base" jar name
                    splitCache.put(rootName, Boolean.TRUE);
                } else {
                    // The added key is a full name
                    if (!splitCache.containsKey(key)) {
                        splitCache.put(key, Boolean.FALSE);
                    }
                }
            }
        }
    }

//---- Methods -----------------------------------------------------------------
    /** 
     * Get a disk number for a jar/file 
     * 
     * @param jarName the jar/file to search for
     * 
     * @return null if jarName == null, or the value was not a number in the properties file, otherwise the disk number
     * */
    public Integer getDiskNumber(String jarName) {
        if (jarName == null) {
            return null;
        }

        return (Integer) diskNumberCache.get(jarName);
    }

    /** 
     * Get whether or not a jar file is split 
     * 
     * @param jarName
     * 		the jar/file to search for
     * @return
     * 		null if jarName == null or the jar/file is not known, otherwise the split flag
     */
    public Boolean getSplit(String jarName) {
        if (jarName == null) {
            return null;
        }
        // TRUE for a split jar's base name, FALSE for a name known only in full, null otherwise.
        return (Boolean) splitCache.get(jarName);
    }
}
