package com.ibm.lwi.jaas;

import java.util.logging.Level;

import javax.security.auth.login.Configuration;

/**
 * The VM requires only a single configuration file
 * JAAS is designed to support configurations from diverse sources
 * JAASConfigFileMerger is an implementation of the JAAS Confuration
 *  abstract object that reads its properties from multiple 
 *  configuration files.
 * Files are read from the JVM-wide system property
 *  java.security.auth.login.config and from the directory named by
 *  the system property com.ibm.lwi.jaas.additionalConfigDir.
 * <P>
 * If com.ibm.lwi.jaas.additionalConfigDir is set, each file in that
 *  directory that ends with ".config" is loaded as a JAAS config file.
 *  All files are loaded, so getAppConfigurationEntry() iterates the loaded
 *  configs and builds up the entire LoginModule array.  However, if any
 *  of the loaded configs throws an exception for an application
 *  all results are discarded and the exception is passed on immediately.
 * <P>
 * All configuration files are opened using the IBM ConfigFile class,
 *  or the Sun ConfigFile class if the IBM one is not available.
 *
 */
public class JAASConfigFileMerger extends javax.security.auth.login.Configuration {
    /**
     * loadConfigFile() temporarily points this property at each file it reads, because the config
     * file class takes its file name from it.
     */
    public static final String CONFIG_PROPERTY = "java.security.auth.login.config";
    public static final String SUPPLEMENTAL_LOGIN = "SupplementalLogin";
    public static final String MORE_JAAS_CONFIG_DIR_PROPERTY = "com.ibm.lwi.jaas.additionalConfigDir";

    // this is the key aspect of this class - must store 1 or more references to real config class
    private java.util.Vector loadedConfigurations = new java.util.Vector();

    private static java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com.ibm.security.SecurityBundle");

    /** Bit to signal the config has initialized itself properly */
    private boolean configurationValid = false;

    /** Logger instance for this class */
    private static java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.ibm.lwi.security");

    /** Class instance we load to read in configuration files */
    private static Class configClassToUse = null;

    /** IBM's version of Config File */
    private static String IBM_CONFIG_FILE = "com.ibm.security.auth.login.ConfigFile";

    /** Sun's version of Config File */
    private static String SUN_CONFIG_FILE = "com.sun.security.auth.login.ConfigFile";

    /**
     * Constructor 
     * Reads the JAAS configuration file specified by the system property
     * "java.security.auth.login.config", if it exists, and then every ".config" file
     * in the directory named by the system property "com.ibm.lwi.jaas.additionalConfigDir"
     */
    public JAASConfigFileMerger() {
        // determine the config file class in use
        findConfigClass();
        logger.log(Level.FINE, "Config file class is: " + configClassToUse);
        // With neither class present, configurationValid stays false, so
        // overrideBaseConfiguration() does nothing.
        if (configClassToUse == null) {
            String msg = bundle.getString("NO_IBM_CONFIG_FILE");
            logger.log(Level.SEVERE, msg);
            return;
        }

        // The primary file is loaded first so that its entries come ahead of the supplemental
        // files in every merged result.
        loadPrimaryConfigFile();
        loadSupplementalConfigFiles();

        // This is set only after both loads return, and only on this constructor path.
        configurationValid = true;
    }
    /**
     * Sets the config file class in use. The IBM class is preferred. Catching Throwable lets a
     * missing class or a linkage error fall through to the Sun class.
     */
    private static void findConfigClass() {
        try {
            configClassToUse = Class.forName(IBM_CONFIG_FILE);
        } catch (Throwable t) { // any sort of an exception is probably bad 
        }
        if (configClassToUse == null) {
            try {
                configClassToUse = Class.forName(SUN_CONFIG_FILE);
            } catch (Throwable t) { // any sort of an exception is probably bad 
            }
        }
    }

    /**
     * Force the JAAS configuration to use this instance
     */
    public void overrideBaseConfiguration() {
        if (!configurationValid) {
            return;
        }

        // This replaces the JVM-wide JAAS configuration for every later LoginContext.
        Configuration.setConfiguration(this);
    }

    private void loadPrimaryConfigFile() {
        String configFileName = System.getProperty(CONFIG_PROPERTY);
        if ((configFileName == null) || (configFileName.length() == 0)) {
            return;
        }
        java.io.File configFile = new java.io.File(configFileName);
        // A missing primary file is logged but does not stop the supplemental files from loading.
        if (!configFile.exists()) {
            String msg = bundle.getString("FILE_NOT_FOUND_FROM_PROPERTY") + " " + CONFIG_PROPERTY + "=" + configFileName;
            logger.log(Level.SEVERE, msg);
            return;
        }
        loadConfigFile(configFileName);
    }

    private void loadSupplementalConfigFiles() {
        String additionalDirName = System.getProperty(MORE_JAAS_CONFIG_DIR_PROPERTY);
        if ((additionalDirName == null) || (additionalDirName.length() == 0)) {
            return;
        }
        java.io.File additionalDir = new java.io.File(additionalDirName);
        if (!additionalDir.exists() || !additionalDir.isDirectory()) {
            String msg = bundle.getString("INVALID_ADDITIONAL_DIR") + " " + MORE_JAAS_CONFIG_DIR_PROPERTY + "=" + additionalDir;
            logger.log(Level.SEVERE, msg);
            return;
        }
        // get all the files in this directory 
        java.io.File[] allFiles = additionalDir.listFiles();
        // listFiles() returns null when the directory cannot be read, and that is treated like an
        // empty directory.
        if ((allFiles == null) || (allFiles.length == 0)) {
            return;
        }
        // sort this list of files 
        java.util.Arrays.sort(allFiles);

        // now process each one 
        for (int index=0; index<allFiles.length; index++) {
            // The suffix match is case-sensitive, so "x.CONFIG" is not loaded.
            if ((allFiles[index] != null) && allFiles[index].getName().endsWith(".config")) {
                // loadConfigFile() expects full path to the file 
                loadConfigFile(allFiles[index].getAbsolutePath());
            }
        }
    }

    /**
     * Alternate constructor
     * This will load the JAAS configuration files specified by name
     * The order of the files is the order they will be read in. 
     *
     * @param configFiles list of JAAS configuration files to load
     */
    public JAASConfigFileMerger(String[] configFiles) {
        // configurationValid stays false here, so overrideBaseConfiguration() has no effect on
        // instances built this way.
        if (configFiles == null) { // will appear to work, but nothing in it
            return;
        }
        if (configClassToUse == null) {
            findConfigClass();
        }
        if (configClassToUse == null) {
            logger.log(Level.SEVERE, bundle.getString("NO_IBM_CONFIG_FILE"));
            return;
        }

        for (int index=0; index<configFiles.length; index++) {
            loadConfigFile(configFiles[index]);
        }
    }

    /**
     * This is synchronized because it swaps a JVM-wide system property around each load; the lock
     * only covers calls on this instance.
     */
    private synchronized void loadConfigFile(String fileName) {
        if ((fileName == null) || (fileName.length() == 0)) {
            return;
        }
        logger.log(Level.INFO, bundle.getString("READING_JAAS_FILE") + " " + fileName);

        // the config file class reads the file named by the system property
        String previousValue = System.getProperty(CONFIG_PROPERTY);
        // The config class reads the file named by this property while it is being constructed, so
        // this must come before newInstance().
        System.setProperty(CONFIG_PROPERTY, fileName);
        // at this point, we attempt to load the class in 
        try {
            // Any failure to read a file ends the whole JVM with status 1.
            Configuration loadedConfig = (Configuration) configClassToUse.newInstance();
            loadedConfigurations.addElement(loadedConfig);
        } catch (Throwable t) { // any sort of an exception is probably bad 
            logger.log(Level.SEVERE, bundle.getString("COULD_NOT_READ_FILE") + " " + fileName, t);
            System.err.println(fileName);
            t.printStackTrace();
            System.exit(1);
        }
        if (previousValue != null) {
            System.setProperty(CONFIG_PROPERTY, previousValue);
        } else {
            System.clearProperty(CONFIG_PROPERTY);
        }
    }
    //** this would be where we support dynamic reload of the JAAS configuration files
    public synchronized void refresh() {}

    public javax.security.auth.login.AppConfigurationEntry[] getAppConfigurationEntry(String param) {
        // A plain JAAS lookup always appends the SupplementalLogin entries.
        return getCustomAppEntries(param, true);
    }

    /**
     * The result is every file's entries for param in load order, followed by every file's
     * SupplementalLogin entries. For example, primary {x: A} and supplemental {x: B,
     * SupplementalLogin: S} give [A, B, S]. An exception from any loaded config propagates and
     * discards the partial list.
     */
    public javax.security.auth.login.AppConfigurationEntry[] getCustomAppEntries(String param, boolean loadSupplemental) {
        java.util.ArrayList allEntries = new java.util.ArrayList();
        boolean foundPrimaryAuthentication = false;

        String[] lookupNames = null;
        if (loadSupplemental) {
            lookupNames = new String[2];
            lookupNames[0] = param;
            lookupNames[1] = SUPPLEMENTAL_LOGIN;
        } else {
            lookupNames = new String[1];
            lookupNames[0] = param;
        }

        // want to get back exception if any of the config files barf 
        // at the same time, we allow nulls - just handle them internally 
        for (int lookupIndex=0; lookupIndex<lookupNames.length; lookupIndex++) {
            for (int index=0; index<loadedConfigurations.size(); index++) {
                Configuration loadedConfig = (Configuration) loadedConfigurations.elementAt(index);

                javax.security.auth.login.AppConfigurationEntry[] loginModules = loadedConfig.getAppConfigurationEntry(lookupNames[lookupIndex]);
                // A null or empty answer from one file is skipped, not treated as an error.
                if ((loginModules == null) || (loginModules.length == 0)) {
                    continue;
                }
                // if doing the main search (lookupIndex == 0) and got something, mark this
                if (lookupIndex == 0) {
                    foundPrimaryAuthentication = true;
                }
                for (int moduleIndex=0; moduleIndex<loginModules.length; moduleIndex++) {
                    allEntries.add(loginModules[moduleIndex]);
                }
            } // end of this round of the config file iterator 
        } // end loop constructing entire list for the "supplemental login" items 

        // if didnt find any config content, return null 
        if (allEntries.size() == 0) {
            return null;
        }

        // if couldnt find the original search anything, we're done 
        if (foundPrimaryAuthentication == false) {
            return null;
        }

        // The array is sized exactly, so toArray() fills it and returns it.
        javax.security.auth.login.AppConfigurationEntry[] combinedEntries = new javax.security.auth.login.AppConfigurationEntry[allEntries.size()];

        combinedEntries = (javax.security.auth.login.AppConfigurationEntry[]) allEntries.toArray(combinedEntries);

        return combinedEntries;
    }

    // test the ability to read multiple config files
    public static void main(String args[]) {
        // args[0] is the application name to look up, and any further args are extra files loaded
        // after the defaults.
        JAASConfigFileMerger merger = new JAASConfigFileMerger();
        javax.security.auth.login.Configuration.setConfiguration(merger);

        System.out.println("Config; " + javax.security.auth.login.Configuration.getConfiguration());

        for (int index=1; index<args.length; index++) {
            merger.loadConfigFile(args[index]);
        }

        javax.security.auth.login.AppConfigurationEntry entries[] = merger.getAppConfigurationEntry(args[0]);
        if (entries == null) {
            System.out.println("Got 0");
            return;
        }
        System.out.println("Got " + entries.length);

        for (int index=0; index<entries.length; index++) {
            System.out.println(index + ": " + entries[index]);
            System.out.println("\t" + entries[index].getLoginModuleName() + " " + entries[index].getOptions());
        }

    }
}
