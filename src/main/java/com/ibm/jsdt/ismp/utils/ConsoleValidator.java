package com.ibm.jsdt.ismp.utils;

import java.io.File;

/**
 * Finds and validates the Console.
 * 
 */
public class ConsoleValidator extends ConsoleAgentValidator {

    private static final String copyright0 = "Licensed Materials - Property of IBM";;
    private static final String copyright1 = "5724-J10 ";;
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";;
    private static final String copyright3 = "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.";

	/* (non-Javadoc)
	 * @see com.ibm.jsdt.ismp.utils.ProductValidator#determineLocations()
	 */
	public File[] determineLocations() {
		File[] locations;
		try {
			// This matches the agent lookup but uses CONSOLE_UID, and a failure likewise gives an
			// empty array.
			locations = findLocationsUsingVPD(CommonConstants.CONSOLE_UID);
		} catch (Exception e) {
			locations = new File[0];
		}

		return locations;
	}

	public SoftwareVersion determineVersion(File location) {
		return InstallShieldRegistry.getRegistry().getProductVersion(location, CommonConstants.CONSOLE_UID);
	}

	/**
	 * Get the full path to the Console's root directory. 
	 * 
	 * @param iruLocation the root directory of the Integrated Runtime. 
	 * @param version the version of the Console to use.
	 */
	public File getFullConsolePath(File iruLocation, String version) {
		final String CONSOLE_VERSION_21 = "2.1";
		final String CONSOLE_DIR_21 = "ConsoleIR21";
		final String CONSOLE_DIR = "IRUAdmin";

        // if the version is at least 2.1 and below 2.2
        if (GenericUtils.isVersionWithinRange(version, CONSOLE_VERSION_21, "2.2", true, false)) {
			// Versions from 2.1 up to but not including 2.2 use the fixed ConsoleIR21 directory,
			// the same name as CommonConstants.CONSOLE_DIR.
			return new File(iruLocation, CONSOLE_DIR_21);
        } else {
            // Every other version, including ones below 2.1, goes to IRUAdmin/major.minor. For
            // example, "3.0.1" becomes IRUAdmin/3.0.
            SoftwareVersion consoleVersion = new SoftwareVersion(version, ".");

            // later versions install into a directory named after their major.minor version
            return new File(iruLocation, CONSOLE_DIR + "/"
                    + consoleVersion.getMajor() + "." + consoleVersion.getMinor());
		}
	}

	/**
	 * This overloads the inherited getLogFile(File) rather than overriding it, because the path
	 * depends on version.
	 */
	public File getLogFile(File iruLocation, String version) {
		final String CONSOLE_LOG_FILENAME = "logs/IRU_ConsoleInstall.log";
		return new File(getFullConsolePath(iruLocation, version),CONSOLE_LOG_FILENAME);
	}
	
}
