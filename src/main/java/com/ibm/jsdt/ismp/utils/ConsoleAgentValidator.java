package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;

/**
 * Finds and validates the Console Agent.
 * 
 */
public class ConsoleAgentValidator extends ProductValidator {

	private static final String copyright0 = "Licensed Materials - Property of IBM";;
	private static final String copyright1 = "5724-J10 ";;
	private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";;
	private static final String copyright3 = "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";

	private static final String CONSOLE_AGENT_UID = "Console_Agent_for_IBM_Integrated_Runtime";

	/**
	 * Verifies that the specified <b>userName</b> can be used to log into the
	 * current OS according to the following rules:
	 * 
	 * <table>
	 * <tr><td>OS Type</td><td>Behavior</td></tr>
	 * <tr><td>Windows</td><td>The specified user must be the local system user, or have admin authority and a valid password</td></tr>
	 * <tr><td>Anything else</td><td>Always returns <code>true</code></td></tr>
	 * </table>
	 * 
	 * @param userName
	 *            user to validate
	 * @param password
	 *            password to validate
	 */
	public static boolean isUserValid(String userName, String password) {
		boolean rc = false;

		// LocalSystem passes with no password. Other users need a non-null password, and because
		// && short-circuits, the admin and password checks run only then. On non-Windows systems
		// even a null user is accepted.
		if (BeanUtils.isWindows()) {
			// ensure user is non-null and either is local system or
			// has admin authority and a valid password
			rc = userName != null
					&& (userName.equals(CommonConstants.LOCAL_SYSTEM_USER) || password != null && doesWinUserHaveAdminAuthority(userName) && isWindowsUserValid(userName, password));
		} else {
			// any user is accepted
			rc = true;
		}

		return rc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.jsdt.ismp.utils.ProductValidator#determineLocations()
	 */
	public File[] determineLocations() {
		File[] locations;
		try {
			// Any failure in the VPD lookup gives an empty array, so callers never get null.
			locations = findLocationsUsingVPD(CONSOLE_AGENT_UID);
		} catch (Exception e) {
			locations = new File[0];
		}

		return locations;
	}

	public SoftwareVersion determineVersion(File location) {
		return InstallShieldRegistry.getRegistry().getProductVersion(location, CONSOLE_AGENT_UID);
	}
	
	/**
	 * Get the full path to the Console Agent's root directory. 
	 * If <b>consoleAgent</b> points to a directory that ends with
	 * the directory name <code>ConsoleAgent</code>, that location
	 * is returned. Otherwise, the path of <b>consoleAgent</b> 
	 * concatenated with <code>IRUExt/ConsoleAgent</code> 
	 * is returned.
	 * 
	 * @param consoleAgentLocation the root directory of the Integrated Runtime. 
	 */
	public File getFullConsoleAgentPath(File consoleAgentLocation) {
		// The trailing slash is removed so that ".../ConsoleAgent/" still matches endsWith.
		String absoluteLocation = BeanUtils.ensureNoTrailingSlash(consoleAgentLocation.getAbsolutePath());
		// Java's File accepts "/" on Windows too. For example, /opt/IBM/Runtime21 becomes
		// /opt/IBM/Runtime21/IRUExt/ConsoleAgent.
		String ending = CommonConstants.MGMT_EXT_HOME_DIR + "/" + "ConsoleAgent";
		if (absoluteLocation.endsWith("ConsoleAgent")) {
			// An empty child makes new File return the parent's own path.
			ending = "";
		}
		return new File(consoleAgentLocation, ending);
	}
	
	public File getPropertiesFile(File consoleAgentLocation) {
		final String CONSOLE_AGENT_PROPERTIES_FILENAME = "iru_com.ibm.mmconsole.consoleAgent.properties";

		return new File(getFullConsoleAgentPath(consoleAgentLocation),
				CONSOLE_AGENT_PROPERTIES_FILENAME);
	}
	
	public File getLogFile(File consoleAgentLocation) {
		final String CONSOLE_AGENT_LOG_FILENAME = "logs/IRU_ConsoleAgentInstall.log";
		return new File(getFullConsoleAgentPath(consoleAgentLocation),CONSOLE_AGENT_LOG_FILENAME);
	}
	
	/**
	 * Returns <code>true</code> if the <b>port</b> is not open, otherwise
	 * returns false.
	 */
	public boolean isPortBusy(String port) {
		// This is exactly the negation of isPortOpen, with no check of its own.
		return isPortOpen(port) == false;
	}

}
