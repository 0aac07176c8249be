/*
 * Locates the database install and reads its version for ProductValidator. determineLocations
 * returns at most one directory: on Windows a path read from the registry; elsewhere a fixed
 * default directory, if it exists and the rpm query yields a version. determineVersion calls
 * determineLocations on every call. It reads the version from the registry on Windows or from rpm
 * query output elsewhere, but only when the given location is null or matches the found location.
 */
package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;

/**
 * Finds and validates DB/2.
 * 
 */
public class DB2Validator extends ProductValidator {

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
			File db2DefaultInstallDirLinux = new File("/opt/IBM/db2/V8.1/");
			// If this path expression yields null, new File(null) throws NullPointerException, and
			// the catch below turns that into an empty array.
			locations = new File[] {new File(BeanUtils.isWindows() ? BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, "SOFTWARE\\IBM\\DB2", "DB2 Path Name") : ((db2DefaultInstallDirLinux.exists() && getVersionLinux() != null) ? db2DefaultInstallDirLinux.getAbsolutePath() : null))};
		} catch (Exception e) {
			locations = new File[0];
		}

		return locations;
	}	

	/**
	 * @see com.ibm.jsdt.ismp.utils.ProductValidator#determineVersion(java.io.File)
	 */
	public SoftwareVersion determineVersion(File location) {
		// Recomputed on each call; on Linux this can run the rpm query again.
		File[] allLocations = determineLocations();
		SoftwareVersion version = null;

		if (location != null) {
			if (allLocations.length > 0) {
				// try to find location in list, find version that goes with it if possible
				for (int i = 0; i < allLocations.length && version == null; i++) {
					// The version read does not depend on which entry matched, so the loop only
					// checks membership; a location that matches nothing returns null.
					if (GenericUtils.compareFilePaths(location, allLocations[i])) {
						version = (BeanUtils.isWindows()) ? getVersionWindows() : getVersionLinux();
					}
				}
			}
		} else {
			// must be trying to obtain version of default install location
			version = (BeanUtils.isWindows()) ? getVersionWindows() : getVersionLinux();
		}

		return version;
	}

	private SoftwareVersion getVersionLinux() {
		SoftwareVersion version = null;
		String rpmToQuery = "IBM_db2das";
		String rpmQueryCommand = "rpm -qa | grep -i " + rpmToQuery;
		StringBuffer versionOverall = new StringBuffer();

		String output = null;
		try {
			output = getTruncatedCommandOutput(rpmQueryCommand, rpmToQuery, " ");
		}
		catch (Exception e) {
			JSDTMessageLogger.logMessage(e.toString());
		}

		if (output != null) {
			output = output.trim();

			// Example: the output 08-1.2.0-4 passes the pattern. substring(3,6) gives 1.2 and
			// substring(9,10) gives 4, so the version text becomes 1.2.4; the digit at index 7 is
			// not used.
			if (output.matches("[0-9]{2}-[0-9].[0-9].[0-9]-[0-9]{1,3}")) {
				versionOverall.append(output.substring(3, 6)); // need like 08.1.0 to be legal
				versionOverall.append(".");
				versionOverall.append(output.substring(9, 10));
			}
		}

		// now check the length of the string; if not valid don't use it
		if (versionOverall.length() <= 0) {
			versionOverall = null;
		}

		if (versionOverall == null) {
		}
		else {
			version = new SoftwareVersion(versionOverall.toString());
		}
		return version;
	}

	private SoftwareVersion getVersionWindows() {
		SoftwareVersion version = null;
	
		String major = BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, "SOFTWARE\\IBM\\DB2\\DB2 Universal Database Express Edition\\CurrentVersion", "Version");
		String minor = BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, "SOFTWARE\\IBM\\DB2\\DB2 Universal Database Express Edition\\CurrentVersion", "Release");
		String fixpack = BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, "SOFTWARE\\IBM\\DB2\\DB2 Universal Database Express Edition\\CurrentVersion", "Modification");
		// For registry values 8, 2 and 0 this builds 8.2.0; string concatenation turns a null part
		// into the text null.
		String versionOverall = major + "." + minor + "." + fixpack;
		// a missing registry value leaves an empty or "null" part
		if (versionOverall.indexOf("..") != -1 || versionOverall.indexOf("null") != -1) {
			versionOverall = null;
		}

		if (versionOverall == null) {
		}
		else {
			version = new SoftwareVersion(versionOverall);
		}
		return version;
	}

}
