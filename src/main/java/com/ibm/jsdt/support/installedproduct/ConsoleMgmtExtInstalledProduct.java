package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportBase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.StringTokenizer;

/**
 * Class to detect if Console Management Extension is installed
 * and along with information about it.
 */

public class ConsoleMgmtExtInstalledProduct extends InstalledProduct {

    private static final String copyright0 = "Licensed Materials - Property of ExampleCo"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright ExampleCo Corp. 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$

    /**
     * Wrapped in separators on both sides so it can follow the install location and be followed by
     * more path segments without adding another separator.
     */
    private static final String MGMT_EXT_SUB_DIRS = BeanUtils.SLASH + "IRUExt" + BeanUtils.SLASH;

    /* Keys in the console agent properties file used when updating/checking middleware information */
    private final String WAS_PROP_FILE_ENTRY = "WAS"; //$NON-NLS-1$
    private final String DB2_PROP_FILE_ENTRY = "DB_DB2"; //$NON-NLS-1$
    private final String IHS_PROP_FILE_ENTRY = "IHS"; //$NON-NLS-1$
    private final String IDS_PROP_FILE_ENTRY = "DB_IDS"; //$NON-NLS-1$
    private final String WEBSPHERE_APPSERVER_DIR_ENTRY = "WebsphereAppServerDirs"; //$NON-NLS-1$
    private final String DB2_DIR_ENTRY = "DB_DB2Location"; //$NON-NLS-1$
    private final String IDS_DIR_ENTRY = "DB_IDSLocation"; //$NON-NLS-1$
    private final String IHS_DIR_ENTRY = "HTTPServerDir"; //$NON-NLS-1$
    private final String IHS_CONF_DIR_ENTRY = "HTTPConfFileDirs"; //$NON-NLS-1$

    /* The possible status for dependency checking */
    private static final int AUTOMATIC_UPDATE = 0;
    /**
     * UPDATE_NECESSARY and UPDATE_UNNECESSARY come only from check mode (updatePropertiesFile
     * false). AUTOMATIC_UPDATE is returned by every update-mode call and whenever no console agent
     * is found.
     */
    private static final int UPDATE_NECESSARY = 1;
    private static final int UPDATE_UNNECESSARY = 2;

    /* The supported version ranges for the middleware resources */
    public static final String WAS_SUPPORTED_VERSION_LOWERLIMIT = "6.0"; //$NON-NLS-1$
    /**
     * Installed versions are trimmed to two places by trimVersionToNVersionPlaces(2, ...) before
     * they are compared against these lower and upper limits.
     */
    public static final String WAS_SUPPORTED_VERSION_UPPERLIMIT = "6.1"; //$NON-NLS-1$

    public static final String DB2_SUPPORTED_VERSION_LOWERLIMIT = "8.1"; //$NON-NLS-1$
    public static final String DB2_SUPPORTED_VERSION_UPPERLIMIT = "9.1"; //$NON-NLS-1$
    /**
     * Replaces DB2_SUPPORTED_VERSION_UPPERLIMIT as the upper limit when BeanUtils.isPowerLinux()
     * is true.
     */
    public static final String DB2_PPC_SUPPORTED_VERSION_UPPERLIMIT = "8.2"; //$NON-NLS-1$

    public static final String IDS_SUPPORTED_VERSION_LOWERLIMIT = "10.00"; //$NON-NLS-1$
    public static final String IDS_SUPPORTED_VERSION_UPPERLIMIT = "10.00.5"; //$NON-NLS-1$

    public static final String IHS_SUPPORTED_VERSION_LOWERLIMIT = "6.0"; //$NON-NLS-1$
    public static final String IHS_SUPPORTED_VERSION_UPPERLIMIT = "6.1"; //$NON-NLS-1$

    /**
     * Filled lazily by getConsoleAgentInstalledProduct(). The discover methods read this field
     * directly, but only after that getter has returned non-null.
     */
    private ConsoleAgentInstalledProduct theConsoleAgent = null;

    /**
     * Constructs a ConsoleMgmtExtInstalledProduct for the given parameters.
     * Protected so that factory can only create.
     *
     * @param version String
     * @param location String
     */
    protected ConsoleMgmtExtInstalledProduct(String version, String location) {
        // The detector creates instances through this constructor and then calls setSupportBase.
        // getSupportBase() must be set before any method that traces or uses the helper.
        super(version, location);
    }


    /**
     * Returns a new ConsoleMgmtExtInstalledProduct object for the installed
     * console management extension or <code>null</code> if not installed.
     *
     * @param mgmtExtLocation String the possible folder location
     * @return New ConsoleMgmtExtInstalledProduct object or <code>null</code> if not installed.
     */
    public static ConsoleMgmtExtInstalledProduct getInstalledProduct(String mgmtExtLocation) {
        SupportBase callerBase = null;
        return getInstalledProduct(callerBase, mgmtExtLocation);
    }


    /**
     * Returns a new ConsoleMgmtExtInstalledProduct object for the installed
     * console management extension or <code>null</code> if not installed.
     *
     * @param callerBase The SupportBase instance
     * @param mgmtExtLocation String the possible folder location
     * @return New ConsoleMgmtExtInstalledProduct object or <code>null</code> if not installed.
     */
    public static ConsoleMgmtExtInstalledProduct getInstalledProduct(SupportBase callerBase, String mgmtExtLocation) {
        // The cast relies on ConsoleMgmtExtProductDetector creating only
        // ConsoleMgmtExtInstalledProduct objects.
        ConsoleMgmtExtInstalledProduct consoleMgmtExtInstalledProduct = (ConsoleMgmtExtInstalledProduct)InstalledProduct.getInstalledProduct(new ConsoleMgmtExtProductDetector(),
                                                                                                                                             callerBase,
                                                                                                                                             mgmtExtLocation);

        return consoleMgmtExtInstalledProduct;
    }


    /**
     * Returns an array of ConsoleMgmtExtInstalledProduct objects for each console management extension
     * instance installed.
     *
     * @return Array ConsoleMgmtExtInstalledProduct objects or <code>null</code> if not installed.
     */
    public static ConsoleMgmtExtInstalledProduct[] getInstalledProducts() {
        SupportBase callerBase = null;
        return getInstalledProducts(callerBase);
    }


    /**
     * Returns an array of ConsoleMgmtExtInstalledProduct objects for each console management extension
     * instance installed.
     *
     * @param callerBase The SupportBase instance
     * @return Array ConsoleMgmtExtInstalledProduct objects or <code>null</code> if not installed.
     */
    public static ConsoleMgmtExtInstalledProduct[] getInstalledProducts(SupportBase callerBase) {
        // This array cast works only if the runtime type is ConsoleMgmtExtInstalledProduct[], as
        // the detector allocates it. A plain InstalledProduct[] would throw ClassCastException.
        ConsoleMgmtExtInstalledProduct[] consoleMgmtExtInstalledProducts = (ConsoleMgmtExtInstalledProduct[])InstalledProduct.getInstalledProducts(new ConsoleMgmtExtProductDetector(),
                                                                                                                                                     callerBase);

        return consoleMgmtExtInstalledProducts;
    }

    public String getMgmtExtLogLocation() {
        // With SLASH "/" and location "/opt/x", this gives
        // "/opt/x/IRUExt/logs/IRU_MgmtExtInstall.log".
        String logLocation = getInstalledLocation() + MGMT_EXT_SUB_DIRS + "logs" + BeanUtils.SLASH + "IRU_MgmtExtInstall.log";

        StringBuffer traceBuffer = new StringBuffer();
        traceBuffer.append(BeanUtils.NEWLN + "Mgmt Ext Log Location = " + logLocation);
        this.getSupportBase().trace(traceBuffer.toString());

        return logLocation;
    }

    /**
     * discoverWAS calls discoverWAS(supportedLower, supportedUpper, true)
     * to discover WebSphere Application Server in the given version range,
     * update the properties file from that list and update the "WAS"
     * Dependency for the Console Agent
     */
    public int discoverWAS(String supportedLower, String supportedUpper) {
        return discoverWAS(supportedLower, supportedUpper, true);
    }

    /**
     * discoverWAS discovers WebSphere Application Server in the
     * given version range; then it can either update the properties file with
     * the list of discovered WAS instances
     * (and set the "WAS" Dependency for the Console Agent) or
     * check to see if any updates are necessary.
     * @param updatePropertiesFile true to update the properties file, false to only check it
     * @return the update status
     */
    public int discoverWAS(String supportedLower, String supportedUpper, boolean updatePropertiesFile) {
        // Stays AUTOMATIC_UPDATE in update mode and when there is no console agent.
        int returnCode = AUTOMATIC_UPDATE;

        if (getConsoleAgentInstalledProduct() != null) {
            int entriesFound = 0;
            int entriesShouldExist = 0;
            int entriesExistsThatShould = 0;

            // Update mode clears the dependency and the location key first, so the file holds only
            // the instances found in this run. If none are in range, both stay cleared.
            if (updatePropertiesFile) {
                theConsoleAgent.clearProductsDependentOn(WAS_PROP_FILE_ENTRY);
                theConsoleAgent.clearPropertiesFileKey(WEBSPHERE_APPSERVER_DIR_ENTRY);
            }

            boolean updateDependency = false;

            WASExpressInstalledProduct[] wasProduct = WASExpressInstalledProduct.getInstalledProducts(this.getSupportBase());
            // A null result and an empty result are both treated as no instances.
            if ((wasProduct != null) && (wasProduct.length != 0)) {

                for (int i = 0; i < wasProduct.length; i++) {
                    if (getSupportBase().getHelper().isVersionSupported(trimVersionToNVersionPlaces(2, wasProduct[i].getInstalledVersion()),
                                                                        supportedLower,
                                                                        supportedUpper)) {

                        // For this key the profile home directory is recorded, not the installed
                        // location used for the other middleware.
                        String installedProfileLocation = wasProduct[i].getProfileHomeDirectory();

                        if (updatePropertiesFile) {
                            theConsoleAgent.updateMiddlewareLocationInfo(WEBSPHERE_APPSERVER_DIR_ENTRY, installedProfileLocation);
                            updateDependency = true;
                        } else {
                            // Check mode counts in-range instances (entriesShouldExist) and how
                            // many of them are already recorded (entriesExistsThatShould).
                            entriesShouldExist++;
                            if (theConsoleAgent.doesMiddlewareEntryExist(WEBSPHERE_APPSERVER_DIR_ENTRY, installedProfileLocation)) {
                                entriesExistsThatShould++;
                            }
                        }
                    }
                }
                // Set once after the loop, and only if at least one in-range instance was written.
                if (updateDependency) {
                    theConsoleAgent.updateProductsDependentOn(WAS_PROP_FILE_ENTRY);
                }
            }

            // if checking for status is necessary, generate the correct return value
            if (!updatePropertiesFile) {
                // This counts every value under the key, so recorded locations with no matching
                // instance make it larger than the counts. Example: 2 in range, both recorded, 1
                // extra recorded gives found 3, should 2, exists 2, so UPDATE_NECESSARY.
                entriesFound = theConsoleAgent.determineNumberOfEntriesForKey(WEBSPHERE_APPSERVER_DIR_ENTRY);

                returnCode = ((entriesFound == entriesExistsThatShould) && (entriesFound == entriesShouldExist)) ? UPDATE_UNNECESSARY : UPDATE_NECESSARY;

                //  check the the dependency was set correctly
                if (returnCode == UPDATE_UNNECESSARY) {
                    // The dependency must be present exactly when entries exist. Zero entries with
                    // the dependency set, or entries without it, both need an update.
                    if ((entriesFound == 0 && theConsoleAgent.doesProductsDependentOnEntryExists(WAS_PROP_FILE_ENTRY)) ||
                                   (entriesFound > 0 && !theConsoleAgent.doesProductsDependentOnEntryExists(WAS_PROP_FILE_ENTRY))) {
                        returnCode = UPDATE_NECESSARY;
                    }
                }
            }
        }

        return returnCode;
    }

    /**
     * discoverDB2 calls discoverDB2(supportedLower, supportedUpper, true)
     * to discover DB2 in the given version range, update the properties file
     * from that list and update the "DB_DB2" Dependency for the
     * Console Agent
     */
    public int discoverDB2(String supportedLower, String supportedUpper) {
        return discoverDB2(supportedLower, supportedUpper, true);
    }

    /**
     * discoverDB2 discovers DB2 in the
     * given version range; then it can either update the properties file with
     * the list of discovered DB2 instances
     * (and set the "DB_DB2" Dependency for the Console Agent) or
     * check to see if any updates are necessary.
     *
     * @param updatePropertiesFile true to update the properties file, false to only check it
     * @return the update status
     */
    public int discoverDB2(String supportedLower, String supportedUpper, boolean updatePropertiesFile) {
        int returnCode = AUTOMATIC_UPDATE;

        if (getConsoleAgentInstalledProduct() != null) {

            if (updatePropertiesFile) {
                theConsoleAgent.clearProductsDependentOn(DB2_PROP_FILE_ENTRY);
                theConsoleAgent.clearPropertiesFileKey(DB2_DIR_ENTRY);
            }

            // On OS400 there is no instance scan. Update mode sets the dependency unconditionally
            // and leaves the location key cleared. Check mode looks only at the dependency.
            if (BeanUtils.isOS400()) {
                if (updatePropertiesFile) {
                    theConsoleAgent.updateProductsDependentOn(DB2_PROP_FILE_ENTRY);
                } else {
                    // if checking for status is necessary, generate the correct return value
                    returnCode = theConsoleAgent.doesProductsDependentOnEntryExists(DB2_PROP_FILE_ENTRY) ? UPDATE_UNNECESSARY : UPDATE_NECESSARY;
                }

            } else {
                boolean updateDependency = false;
                int entriesFound = 0;
                int entriesShouldExist = 0;
                int entriesExistsThatShould = 0;

                DB2InstalledProduct[] db2Product = DB2InstalledProduct.getInstalledProducts(this.getSupportBase());
                if ((db2Product != null) && (db2Product.length != 0)) {

                    for (int i = 0; i < db2Product.length; i++) {
                        String version = db2Product[i].getInstalledVersion();

                        // Same two-place trim and range check as the other discover methods.
                        if (getSupportBase().getHelper().isVersionSupported(trimVersionToNVersionPlaces(2, version), supportedLower, supportedUpper)) {
                           String installedLocation = db2Product[i].getInstalledLocation();
                           if (updatePropertiesFile) {
                              theConsoleAgent.updateMiddlewareLocationInfo(DB2_DIR_ENTRY, installedLocation);
                              updateDependency = true;
                           } else {
                              entriesShouldExist++;
                              if (theConsoleAgent.doesMiddlewareEntryExist(DB2_DIR_ENTRY, installedLocation)) {
                                 entriesExistsThatShould++;
                              }
                           }
                        }
                    }
                    if (updateDependency) {
                       // This must run after the loop, because updateConsoleAgentServiceFile reads
                       // the last value just written under DB2_DIR_ENTRY.
                       if (BeanUtils.isLinux()){
                          // on Linux, find out who now owns DB2 so the console agent service files can be updated
                          updateConsoleAgentServiceFile();
                       }
                       theConsoleAgent.updateProductsDependentOn(DB2_PROP_FILE_ENTRY);
                    }
                }

                // if checking for status is necessary, generate the correct return value
                if (!updatePropertiesFile) {
                    entriesFound = theConsoleAgent.determineNumberOfEntriesForKey(DB2_DIR_ENTRY);

                    // Same count rule as the other discover methods: every recorded entry must be
                    // an in-range instance, and every in-range instance must be recorded.
                    returnCode = ((entriesFound == entriesExistsThatShould) && (entriesFound == entriesShouldExist)) ? UPDATE_UNNECESSARY : UPDATE_NECESSARY;

                    //  check the the dependency was set correctly
                    if (returnCode == UPDATE_UNNECESSARY) {
                    // Dependency must match whether any entries are recorded.
                    if ((entriesFound == 0 && theConsoleAgent.doesProductsDependentOnEntryExists(DB2_PROP_FILE_ENTRY)) ||
                                   (entriesFound > 0 && !theConsoleAgent.doesProductsDependentOnEntryExists(DB2_PROP_FILE_ENTRY))) {
                        returnCode = UPDATE_NECESSARY;
                    }
                    }
                }
            }
        }
        return returnCode;
    }


    /**
     * Lists instances with db2ilist from the last recorded DB2 location. If the first instance has
     * /home/<name>/sqllib/db2profile, each existing service script is edited so that its start
     * section sources that profile. The console agent must exist, because its getter result is
     * dereferenced directly.
     */
    public void updateConsoleAgentServiceFile(){

        // Every path in this list that exists is edited, not only the first one found.
        String [] fileDirs = new String [] {"/etc/rc.d/init.d/IRU_ConsoleAgentServiced", "/etc/rc.d/IRU_ConsoleAgentServiced", "/etc/init.d/IRU_ConsoleAgentServiced"};
        int i=0;

        String db2ilistCmd = getConsoleAgentInstalledProduct().getLastEntryFromPropFileValue(DB2_DIR_ENTRY)+"/bin/db2ilist";
        getSupportBase().getHelper().invokeCommand(db2ilistCmd);
        String db2InstName1 = getSupportBase().getHelper().getLastCommandOutput(this.getSupportBase());


        if (db2InstName1 != null && !db2InstName1.equals("")){

            // Only the first line of the command output is used as the instance name.
            String db2InstName = db2InstName1.substring(0, db2InstName1.indexOf("\n"));

           // check to see if we have a db2 installation.
           getSupportBase().setFileName("/home/"+ db2InstName + "/sqllib/db2profile");
           // fileExists checks the name last passed to setFileName, so setFileName must come
           // before each check.
           if(getSupportBase().getHelper().fileExists(getSupportBase())){

               // we have a profile...
               while(i != fileDirs.length) {

                   // if the service file exists, search and potentially modify it
                   getSupportBase().setFileName(fileDirs[i]);
                   if(getSupportBase().getHelper().fileExists(getSupportBase())){
                       // The line appended below also contains "db2ilist" through db2ilistCmd.
                       // Deleting such lines first keeps repeated runs from stacking copies after
                       // " start)".
                       if(getSupportBase().getHelper().fileGrep(fileDirs[i], 0L, "db2ilist")){
                          fileSearchAndDeleteLineWithText(fileDirs[i], "db2ilist");
                       }

                       // search for line:  " start)"
                       fileSearchAndAppendLine(fileDirs[i], " start)", " . `cut -d: -f1,6 /etc/passwd | grep \\`"+db2ilistCmd+" | head -n 1\\`: | cut -d: -f2`/sqllib/db2profile");

                       // Advanced in both branches, so the loop ends after fileDirs.length paths.
                       i++;

                   } else {
                       i++;
                   }
                }
           }
        }

    }


    /**
     * discoverIDS calls discoverIDS(supportedLower, supportedUpper, true)
     * to discover IDS in the given version range, update the properties file
     * from that list and update the "DB_IDS" Dependency for the
     * Console Agent
     */
    public int discoverIDS(String supportedLower, String supportedUpper) {
        return discoverIDS(supportedLower, supportedUpper, true);
    }

    /**
     * discoverIDS discovers IDS in the
     * given version range; then it can either update the properties file with
     * the list of discovered IDS instances
     * (and set the "DB_IDS" Dependency for the Console Agent) or
     * check to see if any updates are necessary.
     *
     * @param updatePropertiesFile true to update the properties file, false to only check it
     * @return the update status
     */
    public int discoverIDS(String supportedLower, String supportedUpper, boolean updatePropertiesFile) {
        // Same flow as discoverWAS, recording the installed location under IDS_DIR_ENTRY.
        int returnCode = AUTOMATIC_UPDATE;

        if (getConsoleAgentInstalledProduct() != null) {
            int entriesFound = 0;
            int entriesShouldExist = 0;
            int entriesExistsThatShould = 0;

            // Clears the previous state so that only this run's in-range instances remain.
            if (updatePropertiesFile) {
                theConsoleAgent.clearProductsDependentOn(IDS_PROP_FILE_ENTRY);
                theConsoleAgent.clearPropertiesFileKey(IDS_DIR_ENTRY);
            }

            boolean updateDependency = false;

            IDSInstalledProduct[] idsProduct = IDSInstalledProduct.getInstalledProducts(this.getSupportBase());
            if ((idsProduct != null) && (idsProduct.length != 0)) {

                for (int i = 0; i < idsProduct.length; i++) {
                    if (getSupportBase().getHelper().isVersionSupported(trimVersionToNVersionPlaces(2, idsProduct[i].getInstalledVersion()),
                                                                        supportedLower,
                                                                        supportedUpper)) {
                        String installedLocation = idsProduct[i].getInstalledLocation();

                        if (updatePropertiesFile) {
                            theConsoleAgent.updateMiddlewareLocationInfo(IDS_DIR_ENTRY, installedLocation);
                            updateDependency = true;
                        } else {
                            entriesShouldExist++;
                            if (theConsoleAgent.doesMiddlewareEntryExist(IDS_DIR_ENTRY, installedLocation)) {
                                entriesExistsThatShould++;
                            }
                        }
                    }
                }

                // Dependency is set only when at least one in-range instance was written.
                if (updateDependency) {
                    theConsoleAgent.updateProductsDependentOn(IDS_PROP_FILE_ENTRY);
                }
            }

            // if checking for status is necessary, generate the correct return value
            if (!updatePropertiesFile) {
                entriesFound = theConsoleAgent.determineNumberOfEntriesForKey(IDS_DIR_ENTRY);

                // Every recorded entry must be an in-range instance, and every in-range instance
                // must be recorded.
                returnCode = ((entriesFound == entriesExistsThatShould) && (entriesFound == entriesShouldExist)) ? UPDATE_UNNECESSARY : UPDATE_NECESSARY;

                //  check the the dependency was set correctly
                if (returnCode == UPDATE_UNNECESSARY) {
                    if ((entriesFound == 0 && theConsoleAgent.doesProductsDependentOnEntryExists(IDS_PROP_FILE_ENTRY)) ||
                                   (entriesFound > 0 && !theConsoleAgent.doesProductsDependentOnEntryExists(IDS_PROP_FILE_ENTRY))) {
                        returnCode = UPDATE_NECESSARY;
                    }
                }
            }
        }

        return returnCode;
    }

    /**
     * discoverIHS calls discoverIHS(supportedLower, supportedUpper, true)
     * to discover IBM HTTP Server in the given version range, update the
     * properties file from that list and update the "IHS" Dependency for the
     * Console Agent
     */
    public int discoverIHS(String supportedLower, String supportedUpper) {
        return discoverIHS(supportedLower, supportedUpper, true);
    }

    /**
     * discoverIHS discovers IBM HTTP Server (IHS) in the
     * given version range; then it can either update the properties file with
     * the list of discovered IHS instances
     * (and set the "IHS" Dependency for the Console Agent) or
     * check to see if any updates are necessary.
     * @param updatePropertiesFile true to update the properties file, false to only check it
     * @return the update status
     */
    public int discoverIHS(String supportedLower, String supportedUpper, boolean updatePropertiesFile) {
        int returnCode = AUTOMATIC_UPDATE;

        if (getConsoleAgentInstalledProduct() != null) {
            if (updatePropertiesFile) {
                theConsoleAgent.clearProductsDependentOn(IHS_PROP_FILE_ENTRY);
                theConsoleAgent.clearPropertiesFileKey(IHS_DIR_ENTRY);
                // The conf key is cleared together with the location key, because both are
                // rewritten from the same scan.
                theConsoleAgent.clearPropertiesFileKey(IHS_CONF_DIR_ENTRY);
            }

            // On OS400 only the dependency is set or checked; no locations are recorded.
            if (BeanUtils.isOS400()) {
                if (updatePropertiesFile) {
                    theConsoleAgent.updateProductsDependentOn(IHS_PROP_FILE_ENTRY);
                } else {
                    // if checking for status is necessary, generate the correct return value
                    returnCode = theConsoleAgent.doesProductsDependentOnEntryExists(IHS_PROP_FILE_ENTRY) ? UPDATE_UNNECESSARY : UPDATE_NECESSARY;
                }

            } else {
                boolean updateDependency = false;
                int entriesFound = 0;
                int entriesShouldExist = 0;
                int entriesExistsThatShould = 0;

                IHSInstalledProduct[] ihsProduct = IHSInstalledProduct.getInstalledProducts(this.getSupportBase());
                if ((ihsProduct != null) && (ihsProduct.length != 0)) {

                    for (int i = 0; i < ihsProduct.length; i++) {
                        String installedLocation = ihsProduct[i].getInstalledLocation();
                        if (getSupportBase().getHelper().isVersionSupported(trimVersionToNVersionPlaces(2, ihsProduct[i].getInstalledVersion()),
                                                                            supportedLower,
                                                                            supportedUpper)) {
                            if (updatePropertiesFile) {
                                // Example: location "/opt/ihs" with SLASH "/" gives
                                // "/opt/ihs/conf".
                                String confLocation = ihsProduct[i].getInstalledLocation() + BeanUtils.SLASH + "conf";
                                theConsoleAgent.updateMiddlewareLocationInfo(IHS_DIR_ENTRY, installedLocation);
                                theConsoleAgent.updateMiddlewareLocationInfo(IHS_CONF_DIR_ENTRY, confLocation);
                                updateDependency = true;
                            } else {
                                entriesShouldExist++;
                                // Check mode compares only IHS_DIR_ENTRY. Conf entries are not
                                // counted.
                                if (theConsoleAgent.doesMiddlewareEntryExist(IHS_DIR_ENTRY, installedLocation)) {
                                    entriesExistsThatShould++;
                                }
                            }
                        }
                    }
                    if (updateDependency) {
                        theConsoleAgent.updateProductsDependentOn(IHS_PROP_FILE_ENTRY);
                    }
                }
                // if checking for status is necessary, generate the correct return value
                if (!updatePropertiesFile) {
                    entriesFound = theConsoleAgent.determineNumberOfEntriesForKey(IHS_DIR_ENTRY);

                    // Every recorded entry must be an in-range instance, and every in-range
                    // instance must be recorded.
                    returnCode = ((entriesFound == entriesExistsThatShould) && (entriesFound == entriesShouldExist)) ? UPDATE_UNNECESSARY : UPDATE_NECESSARY;

                    //  check the the dependency was set correctly
                    if (returnCode == UPDATE_UNNECESSARY) {
                        if ((entriesFound == 0 && theConsoleAgent.doesProductsDependentOnEntryExists(IHS_PROP_FILE_ENTRY)) ||
                                       (entriesFound > 0 && !theConsoleAgent.doesProductsDependentOnEntryExists(IHS_PROP_FILE_ENTRY))) {
                            returnCode = UPDATE_NECESSARY;
                        }
                    }

                }
            }
        }
        return returnCode;
    }

    /**
     * Only the first console agent found is used. If none is found the field stays null and the
     * lookup runs again on the next call.
     */
    public ConsoleAgentInstalledProduct getConsoleAgentInstalledProduct() {

        if (theConsoleAgent == null) {
            ConsoleAgentInstalledProduct theProducts[] = ConsoleAgentInstalledProduct.getInstalledProducts();
            if (theProducts != null && theProducts.length != 0) {
                theConsoleAgent = theProducts[0];
            }
        }
        return theConsoleAgent;
    }



    /**
     * Rewrites the file in place, keeping only lines that do not contain find. Empty lines are
     * dropped and line endings become the platform separator. With a null find or a missing file
     * nothing changes. Every failure is swallowed, so callers get no signal.
     */
    public void fileSearchAndDeleteLineWithText(String filename, String find){
        BufferedWriter out = null;

        try {
           File targetFile = new File(filename);

           if ((find != null) && (targetFile.exists())) {
              // The whole file is read before FileWriter opens it. FileWriter truncates on open,
              // so reading afterwards would lose the content.
              StringTokenizer in = new StringTokenizer(BeanUtils.ReadFile(targetFile.getAbsolutePath()), "\n\r\f");
              out = new BufferedWriter(new FileWriter(filename));

              String inLine = null;

              while (in.hasMoreTokens()) {
                 inLine = in.nextToken();
                 if (inLine.indexOf(find) == -1) {
                    out.write(inLine);
                    out.newLine();
                 }
              }
              out.close();
           }else{
            throw new Exception();
           }
        }catch (Exception e) {
           try {
              out.close();
           } catch (Exception ee) {
           }
        }
    }

    /**
     * Copies every line and writes lineToAppend after each line whose match of find starts after
     * the first character. This happens for every such line, not just the first. Empty lines are
     * dropped, and null find, a missing file and failures are handled as in
     * fileSearchAndDeleteLineWithText.
     */
    public void fileSearchAndAppendLine(String filename, String find, String lineToAppend){
        BufferedWriter out = null;

        try {
           File targetFile = new File(filename);

           if ((find != null) && (targetFile.exists())) {
              StringTokenizer in = new StringTokenizer(BeanUtils.ReadFile(targetFile.getAbsolutePath()), "\n\r\f");
              // Opened only after the content is fully read, because FileWriter truncates the
              // file.
              out = new BufferedWriter(new FileWriter(filename));

              String inLine = null;

              while (in.hasMoreTokens()) {
                 inLine = in.nextToken();
                 out.write(inLine);
                 out.newLine();

                 if (inLine.indexOf(find) > 0) {
                    out.write(lineToAppend);
                    out.newLine();
                 }
              }
              out.close();
           }else{
            throw new Exception();
           }
        }catch (Exception e) {
           try {
              out.close();
           } catch (Exception ee) {
           }
        }
    }

    /**
     * Call to restart the ConsoleAgent after updating the middleware related resources
     * (such as HTTP Server or WebSphere Application Server information; ie discoverWAS(),
     * discoverIHS(), etc.)
     */
    public boolean restartConsoleAgent(){
       // Defaults fromConsoleMachine to false.
       return restartConsoleAgent(false);
    }

    /**
     * Call to restart the ConsoleAgent after updating the middleware related resources
     * (such as HTTP Server or WebSphere Application Server information; ie discoverWAS(),
     * discoverIHS(), etc.)
     */
    public boolean restartConsoleAgent(boolean fromConsoleMachine){
       // Returns false when no console agent is found.
       boolean returnCode = false;

          if (getConsoleAgentInstalledProduct() != null) {
             returnCode = getConsoleAgentInstalledProduct().restartConsoleAgent(fromConsoleMachine);
          }

          return returnCode;
    }

    /**
     * Call to restart the ConsoleAgent using the services file
     * after updating the middleware related resources
     * (such as HTTP Server or WebSphere Application Server information; ie discoverWAS(),
     * discoverIHS(), etc.)
     */

    public boolean restartConsoleAgentUsingServicesFile(){
       // Returns false when no console agent is found.
       boolean returnCode = false;

          if (getConsoleAgentInstalledProduct() != null) {
             returnCode = getConsoleAgentInstalledProduct().restartConsoleAgentUsingServicesFile();
          }

          return returnCode;
    }


    /**
     * Looks to see if the mgmtExt location has any middleware entries which need to be updated
     */
    public boolean doesMiddlewareNeedUpdateInPropFile() {
       boolean returnCode = false;

       // Each discover call runs in check mode. The || stops at the first UPDATE_NECESSARY, so
       // later discoveries are skipped.
       if ((discoverDB2(DB2_SUPPORTED_VERSION_LOWERLIMIT, BeanUtils.isPowerLinux() ? DB2_PPC_SUPPORTED_VERSION_UPPERLIMIT : DB2_SUPPORTED_VERSION_UPPERLIMIT, false) == UPDATE_NECESSARY)
             || (discoverWAS(WAS_SUPPORTED_VERSION_LOWERLIMIT, WAS_SUPPORTED_VERSION_UPPERLIMIT, false) == UPDATE_NECESSARY)
             || (discoverIHS(IHS_SUPPORTED_VERSION_LOWERLIMIT, IHS_SUPPORTED_VERSION_UPPERLIMIT, false) == UPDATE_NECESSARY)
             || (discoverIDS(IDS_SUPPORTED_VERSION_LOWERLIMIT, IDS_SUPPORTED_VERSION_UPPERLIMIT, false) == UPDATE_NECESSARY)) {
          returnCode = true;
       }

       return returnCode;
    }

    /**
     * make updates by calling the appropriate discover methods
     */
    public void makeMiddlewareUpdatesToPropFile() {
       // Uses the same version ranges as doesMiddlewareNeedUpdateInPropFile, so the check and the
       // update agree on which instances belong in the file.
       discoverDB2(DB2_SUPPORTED_VERSION_LOWERLIMIT, BeanUtils.isPowerLinux() ? DB2_PPC_SUPPORTED_VERSION_UPPERLIMIT : DB2_SUPPORTED_VERSION_UPPERLIMIT);
       discoverWAS(WAS_SUPPORTED_VERSION_LOWERLIMIT, WAS_SUPPORTED_VERSION_UPPERLIMIT);
       discoverIHS(IHS_SUPPORTED_VERSION_LOWERLIMIT, IHS_SUPPORTED_VERSION_UPPERLIMIT);
       discoverIDS(IDS_SUPPORTED_VERSION_LOWERLIMIT, IDS_SUPPORTED_VERSION_UPPERLIMIT);
    }

}
