package com.ibm.jsdt.examples.djt_sia;

import com.ibm.jsdt.support.SupportAixBase;
import com.ibm.jsdt.support.SupportAixHelper;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportHelper;
import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

/**
 * Java class to check the PDC status for the DJT_SIA product
 */

public class DJT_siaPDC {

    private static final String copyright = "(C) Copyright Example Corporation 2001, 2003.";

    /**
     * OS specific file seperator
     */
    private final String SLASH = System.getProperty("file.separator");

    /**
     * operating system name
     */
    private final String OS_NAME = System.getProperty("os.name");

    /**
     * The name of the product log file
     */
    private static final String LOG_FILE = "DJT_siaPDC.log";

    /**
     * The name of the resource bundle
     */
    private static final String RESOURCE_BUNDLE = "SampleSolutionMessages";

    /**
     * SupportHelper Object
     */
    private SupportHelper supportHelper = null;

    /**
     * SupportBase Object
     */
    private SupportBase supportBase = null;

    /**
     * Variable to store the path to the vpd.properties file
     */
    private String vpdPropertiesPath = null;

    /**
     * constructor
     */
    public DJT_siaPDC() {

        // Goes through the getter rather than the field, so the base is created here with the
        // platform type before the log file and bundle are set.
        getSupportBase().setLogFileName(LOG_FILE);
        getSupportBase().setMainResources(RESOURCE_BUNDLE);

    }

    /**
     * Gets the SupportHelper object
     */
    private SupportHelper getSupportHelper() {

        // Created on first use. Helper and base types always match because both branch on the same
        // isWindows test.
        if (supportHelper == null) {
            if (isWindows()) {
                supportHelper = new SupportWindowsHelper();
            } else {
                supportHelper = new SupportAixHelper();
            }
        }
        return supportHelper;
    }

    /**
     * Gets the SupportBase object
     */
    private SupportBase getSupportBase() {

        if (supportBase == null) {
            if (isWindows()) {
                supportBase = new SupportWindowsBase();
            } else {
                supportBase = new SupportAixBase();
            }
        }
        return supportBase;
    }


    /**
     * Checks the vpd.properties file for evidence of this product being
     * installed already.
     * 
     * @return int A 1 is returned if the product is already installed. A 0 is
     *         returned if the product hasn't been installed.
     */
    private int checkVersion() {

        // The path and search string are stored on the base before fileGrep, which receives only
        // the base.
        getSupportBase().setGrepFileName(getVpdPropertiesPath());
        getSupportBase().setGrepString("DJT_SIA");
        // A match anywhere in vpd.properties counts as installed and gives 1. No match gives 0.
        int retCode = (getSupportHelper().fileGrep(getSupportBase())) ? 1 : 0;

        if (retCode == 0) {
            getSupportBase().setMessage(getSupportBase().getResourceString("DEPLOYMENT_CONTINUE"));
        } else {
            getSupportBase().setMessage(getSupportBase().getResourceString("DEPLOYMENT_STOP"));
        }

        getSupportHelper().log(getSupportBase());
        return retCode;
    }

    /**
     * Gets the vpd.properties path
     * 
     * @return String vpd.properties path
     */
    private String getVpdPropertiesPath() {

        if (vpdPropertiesPath == null) {
            if (isWindows()) {
                // This cast holds only because getSupportHelper builds a SupportWindowsHelper
                // under the same isWindows test, so change both together. For example, a windir of
                // C:\WINDOWS gives C:\WINDOWS\vpd.properties.
                vpdPropertiesPath = ((SupportWindowsHelper) getSupportHelper()).getWinDir(getSupportBase()) + SLASH + "vpd.properties";
            } else {
                // Every non-Windows system uses this fixed path.
                vpdPropertiesPath = "/usr/lib/objrepos/vpd.properties";
            }
        }
        return vpdPropertiesPath;

    }

    /**
     * Returns true if the current operating system is Windows.
     */
    private boolean isWindows() {

        // A prefix match, so any os.name beginning with Windows counts.
        return OS_NAME.startsWith("Windows");

    }

    /**
     * main
     * 
     * @param args String[]
     */
    public static void main(String[] args) {

        // checks the PDC status and log the results in the LOG_FILE
        System.exit(new DJT_siaPDC().checkVersion());

    }
}
