package com.ibm.security.jaas2lwi;

import com.ibm.lwi.jaas.JAASConfigFileMerger;
import com.ibm.security.SecurityUtils;
import com.ibm.security.jaas2pam.Jaas2PamUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Every LoginModule call is delegated to a real module named by the entry "Jaas2.<os>.<arch>", or
 * else "Jaas2.<os>", in the current JAAS configuration.
 */
public class Jaas2LwiLoginModule implements LoginModule {

    public static String JAAS2 = "Jaas2";
    public static String ARCH = "arch.";
    public static String OS = "os.";

    /**
     * This is cached after the first successful lookup. The options from its entry replace the
     * options passed to initialize().
     */
    private LoginModule _realLoginModule = null;
    private Map _realLoginModuleOptions = null;
    private Hashtable _archPatterns = new Hashtable();
    private Hashtable _osPatterns = new Hashtable();

    /** Logger instance used to record error messages */
    private static Logger logger = Logger.getLogger("com.ibm.lwi.security");  

    /**
     * Returns the real JAAS2 login module - caches locally
     */
    public LoginModule getRealLoginModule() {

        // If we got a login module, return it
        if (_realLoginModule != null) {
            return _realLoginModule;
        }

        // Get the JAAS configuration all loaded
        Configuration jaasConfig = Configuration.getConfiguration();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Retrieving login module from config: " + jaasConfig);
        }
        if (jaasConfig == null) {
            String msg = SecurityUtils.getMessage("NO_JAAS_CONFIG");
            logger.log(Level.SEVERE, msg);
            throw new IllegalStateException(msg);
        }

        // Build up list of possible configurations to use, start with most specific
        // and go generic
        Vector platformLoginConfigNames = new Vector();

        // Build up the list of possible platform config names
        String osName = System.getProperty("os.name");
        String osArch = System.getProperty("os.arch");

        // Translate these into the keys to check against the mapping
        if (_archPatterns.get(osArch) != null) {
            osArch=(String)_archPatterns.get(osArch);
        }
        if (_osPatterns.get(osName) != null) {
            osName=(String)_osPatterns.get(osName);
        }

        // Start building the return value
        String name=null;

        // First option is Jaas2.[os].[arch]
        name = JAAS2 + "." + osName + "." + osArch;
        platformLoginConfigNames.addElement(name);

        // Second option is Jaas2.[os]
        name = JAAS2 + "." + osName;
        platformLoginConfigNames.addElement(name);

        // Now look up each possible platform
        AppConfigurationEntry[] entries=null;
        String attemptedNames="";
        // After the loop breaks, index still names the entry that matched, and the messages below
        // use it.
        int index;  // Need to save the ending index for retrieval later

        for (index=0; index<platformLoginConfigNames.size(); index++) {
            name = (String)platformLoginConfigNames.elementAt(index);
            attemptedNames += " " + name;

            // If this is an instance of the JAASConfigFileMerger, I need to limit it to
            // not get the "SupplementalLogin" stuff added onto it
            if (jaasConfig instanceof JAASConfigFileMerger) {
                JAASConfigFileMerger merger = (JAASConfigFileMerger)jaasConfig;
                entries = merger.getCustomAppEntries(name, false);
            } else {
                entries = jaasConfig.getAppConfigurationEntry(name);
            }

            // A non-null but empty array also stops the search, so the generic name is not tried,
            // and the check below then throws.
            if (entries != null) {
                break; // Matching index has been saved
            }
        }

        // If we didnt find any thing, throw
        if ((entries == null) || (entries.length == 0)) {

            String msg = SecurityUtils.getMessage("COULD_NOT_FIND_CONFIG_ENTRY", System.getProperty("java.security.auth.login.config"), attemptedNames);
            logger.log(Level.SEVERE, msg);  
            throw new IllegalStateException(msg);
        }

        // Check to make sure we got exactly one entry back for this name
        if (entries.length != 1) {
            String allNames = "";
            for (int eindex=0; eindex<entries.length; eindex++) {
                if (entries[eindex] != null) {
                    allNames += " " + entries[eindex].getLoginModuleName();
                }
            }
            String msg = SecurityUtils.getMessage("MULTIPLE_CONFIGS_FOUND", platformLoginConfigNames.elementAt(index), this.getClass().getName()) + allNames;
            logger.log(Level.SEVERE, msg);
            throw new IllegalStateException(msg);
        }

        // We found something - build up a new instance of this class
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Loading module from: " + platformLoginConfigNames.elementAt(index));
        }

        ClassLoader loader = this.getClass().getClassLoader();
        // A null loader means the bootstrap loader, which cannot see application module classes.
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
        }
        try {
            String className = entries[0].getLoginModuleName();

            Class loginClass = loader.loadClass(className);
            // The module class needs an accessible no-argument constructor.
            _realLoginModule = (LoginModule)loginClass.newInstance();

            // Save the options for later as well
            _realLoginModuleOptions = entries[0].getOptions();

            return _realLoginModule;

        } catch (Exception e) {
            IllegalStateException ise = new IllegalStateException(e.toString());
            ise.initCause(e);
            logger.log(Level.SEVERE, "", ise);
            throw ise;
        }
    }

    /**
     * For a key such as "os.linux", the text after the first dot becomes the mapped name. Each
     * comma-separated value maps to it, tokens are not trimmed, and a repeated value keeps the
     * last key seen.
     */
    private void saveOptionValues(String key, String value, Hashtable saveTable) {

        // if we have nothing to save do nothing!
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        int index=key.indexOf(".");
        if (index < 0) {
            return;
        }
        String archKey = key.substring(index+1);

        // Parse the value string
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        while (tokenizer.hasMoreTokens()) {
            saveTable.put(tokenizer.nextToken(), archKey);
        }
    }

    // Save off the arch and os name mappings
    private void checkOptions(Map options) {

        if (options == null) {
            return;
        }

        // Look at each key and check to see if it starts with arch or os
        Set keySet = options.keySet();
        Iterator keyIterator = keySet.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (key.startsWith(ARCH)) {
                saveOptionValues(key, (String)options.get(key), _archPatterns);
            } else if (key.startsWith(OS)) {
                saveOptionValues(key, (String)options.get(key), _osPatterns);
            }
        }
    }

    /**
     * Calling this before initialize() resolves the module without any arch/os mappings.
     */
    public boolean abort() throws javax.security.auth.login.LoginException {
        return getRealLoginModule().abort();
    }

    public boolean commit() throws javax.security.auth.login.LoginException {
        return getRealLoginModule().commit();
    }

    public void initialize(Subject subject, javax.security.auth.callback.CallbackHandler callbackHandler, Map sharedState, Map options) {

        // Check the options for mapping the arch and/or os.name into different values
        checkOptions(options);

        // need to pass in the new set of options to the real login module
        getRealLoginModule().initialize(subject, callbackHandler, sharedState, _realLoginModuleOptions);
    }

    public boolean login() throws javax.security.auth.login.LoginException {

        // Reset the saved exception before attempting the login
        Jaas2PamUtils.setException(null);

        try {
            return getRealLoginModule().login();
        } catch (Exception e) {

            // If an exception has already been saved, don't overwrite it
            if (Jaas2PamUtils.getException() == null) {
                Jaas2PamUtils.setException(e);
            }

            if (e instanceof LoginException) {
                throw (LoginException)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                // Build up a LoginException based on this one
                LoginException le = new LoginException(e.toString());
                // Checked exceptions that are not LoginExceptions are wrapped, keeping the
                // original stack trace and cause.
                le.setStackTrace(e.getStackTrace());
                le.initCause(e);
                throw le;  
            }
        }
    }

    public boolean logout() throws LoginException {
        return getRealLoginModule().logout();
    }
}
