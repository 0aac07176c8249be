package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Vector;

/**
 * IDSProductDetector class for detecting Informix Dynamic Server installations for the Support algorithm.
 * 
 */

public class IDSProductDetector implements ProductDetector {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.jsdt.support.installedproduct.ProductDetector#getInstalledProduct(java.lang.String
     * , com.ibm.jsdt.support.SupportBase)
     */
    public InstalledProduct getInstalledProduct(String location, SupportBase callerBase) {
        return getInstalledProduct(location, callerBase, true);
    }

    /**
     * In express mode only versions containing 'E' are reported as installed products,
     * otherwise any detected version is reported.
     */
    public InstalledProduct getInstalledProduct(String location, SupportBase callerBase, boolean express) {
        
        IDSInstalledProduct idsInstalledProduct = null;
        String version = null;
        
        // On Windows a non-empty location is replaced by its short path form, and that short form
        // is what gets checked and stored in the returned product. This overwrites the path held
        // by the shared callerBase.
        if (callerBase.getHelper().isWindows() && location != null && ! location.equals("")) {

            SupportWindowsHelper winHelper =(SupportWindowsHelper) callerBase.getHelper();
            callerBase.setPath(location);

            location = winHelper.getWindowsShortPath(callerBase);
        }
                
        version = checkIDSInstallationAndVersion(location, callerBase); 

        // Express mode accepts only versions containing an uppercase "E". Otherwise any non-null
        // version is accepted.
        if (version != null && ((express && version.indexOf("E") >= 0) || !express)) {            

            idsInstalledProduct = new IDSInstalledProduct(version, location);
            idsInstalledProduct.setSupportBase(callerBase);
        }

        return idsInstalledProduct;
    }

    /**
     * Checks if the oninit file exists under the bin folder
     * These executables could return spurious values if they were renamed, but that is a special case
     * @param location String  the trial location of the installation
     * @param base SupportBase
     * @return String the version, which will be checked for validity
     */
    private String checkIDSInstallationAndVersion(String location, SupportBase base) {

        // Returns null when no version can be read. On platforms other than Windows and Linux
        // neither check runs, so the result is always null.
        String installedVersion = null;
        String commandToExecute = "onstat -V";
        String idsServerName = null;
        String commandOutput = null;

        if (base.getHelper().isWindows()) {

            // The location counts as an installation only if bin/oninit.exe exists. The name of
            // the SupportBase file is overwritten as a side effect.
            base.setFileName(location + SupportBase.SLASH + "bin" + SupportBase.SLASH + "oninit.exe");

            if (base.getHelper().fileExists(base)) {

                // The server name is needed to make a valid call to the onstat command
                idsServerName = IDSInstalledProduct.determineIDSServerName(location, base);

                // Without a server name no valid onstat command can be made
                if (null != idsServerName) {
                    // The version is read from the output of "onstat -V" run for the named server.
                    commandOutput = IDSInstalledProduct.executeIDSCommand(commandToExecute, location, idsServerName, base);

                    installedVersion = determineIDSInstallVersion(commandOutput);
                } // (name)

            } // (exe)
        } // (windows)

        if (base.getHelper().isLinux()) {

            // On Linux the check looks for bin/oninit, with no extension.
            base.setFileName(location + SupportBase.SLASH + "bin" + SupportBase.SLASH + "oninit");

            if (base.getHelper().fileExists(base)) {

                // No server name is looked up on Linux, so an empty name is passed.
                commandOutput = IDSInstalledProduct.executeIDSCommand(commandToExecute, location, "", base);

                installedVersion = determineIDSInstallVersion(commandOutput);
            } // (exe)
        } // (linux)

        return installedVersion;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.support.installedproduct.ProductDetector#getInstalledProducts(com.ibm
     * .jsdt.support.SupportBase)
     */
    public InstalledProduct[] getInstalledProducts(SupportBase callerBase) {
        return getInstalledProducts(callerBase, true);
    }

    /**
     * get the list of installations of IDS product
     * The locations are obtained from the Registry on Windows, and from the .infxdirs file on Linux.
     * If 'express' is true, only versions containing 'E' are reported,
     * otherwise any Informix installation is reported.
     * @param callerBase
     * @param express 
     * @return an array of IDSInstalledProduct, null if it was not detected
     */
    public InstalledProduct[] getInstalledProducts(SupportBase callerBase, boolean express) {

        // Returns null, never an empty array, when no locations are found or none of them holds a
        // matching version.
        IDSInstalledProduct[] idsInstalledProducts = null;
        String idsInstallLocation[] = null;

        if (callerBase.getHelper().isWindows()) {

            String versionSubKeys[] = getVersionSubKeys(callerBase);

            if (versionSubKeys != null) {

                Vector allLocations = new Vector();

                for (int i = 0; i < versionSubKeys.length; i++) {
                    // The registry overload always returns an array, possibly empty, so the inner
                    // loop needs no null check.
                    String[] versionDirs = getInstalledDirs(versionSubKeys[i], callerBase);
                    for (int j = 0; j < versionDirs.length; j++) {
                        allLocations.add(versionDirs[j]);
                    }
                }

                // Locations from every version subkey are flattened in subkey order. Duplicates
                // are kept and each one is checked again.
                idsInstallLocation = (String[]) allLocations.toArray(new String[allLocations.size()]);
            } // (versionSubKeys != null)
        }

        if (callerBase.getHelper().isLinux()) {

            try {
                idsInstallLocation = getInstalledDirs(callerBase);
            } catch (Exception e) {

                // A read failure on Linux is only logged and is treated as having no locations.
                JSDTMessageLogger.logMessage(e.getMessage());

            }
        }

        if (idsInstallLocation != null && idsInstallLocation.length != 0) {

            ArrayList idsProducts = new ArrayList();

            for (int i = 0; i < idsInstallLocation.length; i++) {

                IDSInstalledProduct idsInstalledProduct =
                        (IDSInstalledProduct) getInstalledProduct(idsInstallLocation[i], callerBase, express);

                if (idsInstalledProduct != null) {

                    idsInstalledProduct.setSupportBase(callerBase);
                    idsProducts.add(idsInstalledProduct);
                }
            }

            if (idsProducts.size() != 0) {
                idsInstalledProducts = (IDSInstalledProduct[]) idsProducts.toArray(new IDSInstalledProduct[0]);
            }
        }
        
        return idsInstalledProducts;
    }

    /**
     * Extracts the version from the version information output
     * 
     * @param idsVersionInfo
     *        String  the output of the version information
     *        
     * @return the version, null if it was not found
     */
    private String determineIDSInstallVersion(String idsVersionInfo) {

        String idsVersion = null;
        int idsBuildVersionIndex = -1;
        int idsBuildVersionBeginIndex = -1;
        int idsBuildVersionEndIndex = -1;

        if (null != idsVersionInfo && idsVersionInfo.length() > 0) {

            //Derives the string e.g.  /u2/IBM/informixtmp.Solaris.node Version 11.00.UC4 -- . . .
            idsBuildVersionIndex = idsVersionInfo.indexOf("Version");

            if (0 > idsBuildVersionIndex) {
            	return idsVersion;
            }

            //Derives the version identifier
            idsBuildVersionBeginIndex = idsVersionInfo.indexOf((int) ' ', idsBuildVersionIndex);

            // A result of -1 (no space found) fails the check. Index 0 is impossible here because
            // the search starts at "Version".
            if (0 < idsBuildVersionBeginIndex) {

                idsBuildVersionEndIndex = idsVersionInfo.indexOf((int) ' ', idsBuildVersionBeginIndex + 1);

                if (0 < idsBuildVersionEndIndex) {
                    idsVersion = idsVersionInfo.substring(idsBuildVersionBeginIndex + 1, idsBuildVersionEndIndex);
                }
            } // (idsBuildVersionBeginIndex ...)

        } // (null != idsVersionInfo ...)

        return idsVersion;
    }

    /**
     * Gets the subkeys of the registry
     * 
     * @param base SupportBase 
     * 
     * @return String[]
     */
    protected static String[] getVersionSubKeys(SupportBase base) {

    	String[] versionSubKeys = null;
        // Sets the registry key selector before the subkey, which both registry helpers depend on.
        base.setRegistryKey(1);
        base.setRegistrySubKey("SOFTWARE\\Informix\\DBMS");

        SupportWindowsHelper winHelper = (SupportWindowsHelper) base.getHelper();

        if (winHelper.doesRegKeyExist(base)) {
        	versionSubKeys = winHelper.getRegistrySubkeys(base);
        } 
           
        return versionSubKeys;
    }
    
    /**
     * Gets the locations of installations 
     * from the Windows Registry
     * 
     * @param base SupportBase 
     * @param versionNumber String for the specific DBMS key
     * 
     * @return String[]
     */
    protected static String[] getInstalledDirs(String versionNumber, SupportBase base) {

        Vector idsLocations = new Vector();
        String[] idsInstalledDirs = null;
        // Overwrites the subkey and value name on the shared base, so callers must not rely on
        // earlier registry settings surviving this call.
        base.setRegistrySubKey("SOFTWARE\\Informix\\DBMS\\" + versionNumber);

        base.setRegistryStringValue("install_dir");
        SupportWindowsHelper winHelper = (SupportWindowsHelper) base.getHelper();

        // The unnumbered "install_dir" value is added whenever the key exists. The numbered ones
        // below are added only when non-null and non-empty.
        if (winHelper.doesRegKeyExist(base)) {
           idsLocations.add(winHelper.getRegistryValue(base));
        }

        // Probes install_dir1 through install_dir255, skipping gaps, so entries do not need to be
        // consecutive.
        for (int i = 1; i < 256; i++) {
            base.setRegistryStringValue("install_dir" + i);
            if (winHelper.doesRegKeyExist(base) && winHelper.getRegistryValue(base) != null && !winHelper.getRegistryValue(base).equals("")) {
                idsLocations.add(winHelper.getRegistryValue(base));
            }
        }

        idsInstalledDirs = (String[]) idsLocations.toArray(new String[idsLocations.size()]);

        return idsInstalledDirs;
    }
    
    /**
     * Gets an array of locations to installations from Linux/Unix
     * 
     * The locations are read from the file /INFORMIXTMP/.infxdirs,
     * skipping empty lines and lines starting with '#'
     * 
     * @param base SupportBase 
     * @return	an array of the locations to be processed for installed product information
     * @throws Exception
     */
    protected static String[] getInstalledDirs(SupportBase base) throws Exception {
        
        String FILE_WITH_INFORMIXDIR_LIST = "/INFORMIXTMP/.infxdirs";
        String[] installDirs = null;

        base.setFileName(FILE_WITH_INFORMIXDIR_LIST);

        // A missing list file is logged and reported as null rather than thrown.
        if (!base.getHelper().fileExists(base)) {

            base.setMessage(base.getResourceString("FILE_NOT_FOUND", FILE_WITH_INFORMIXDIR_LIST));
            base.getHelper().log(base);
            installDirs = null;

        } else {
                
            Vector retValue = new Vector();
            FileReader fReader = null;
            BufferedReader reader = null;
    
            try {
                File file = new File(FILE_WITH_INFORMIXDIR_LIST);
        
                fReader = new FileReader(file);
                
                reader = new BufferedReader(fReader);
                
                String line = null;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Lines are trimmed first, so indented comments and whitespace-only lines are
                    // also skipped.
                    if (line.length() >= 1 && !line.startsWith("#")) {
                        retValue.add(line);
                    }
                }
            } catch (Exception e) {
                
                // Rethrown so that the caller decides how a read failure is handled.
                throw e;

            } finally {
                if (fReader != null) {
                    fReader.close();
                }
                if (reader != null) {
                    reader.close();
                }
            }

            // An existing file with no usable lines also yields null.
            if (retValue.size() != 0) {

                installDirs = (String[]) retValue.toArray(new String[retValue.size()]);
            }  
            
        }
        
        return installDirs;
    }
} // IDSProductDetector Class
