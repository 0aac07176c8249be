/*
 * Detects installs of the product registered under the WSBAA60 id and reads their versions.
 * Locations come from the install registry through findLocationsUsingVPD, and each location's
 * version is taken from the version element of properties/version/WAS.product, printed with a
 * shell command and cut out with getTruncatedCommandOutput.
 */
package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;

public class WASValidator extends ProductValidator
{
	@SuppressWarnings("unused")
	private final static String	copyright0	        = "Licensed Materials - Property of IBM";
	@SuppressWarnings("unused")
	private final static String	copyright1	        = "5724-J10 ";
	@SuppressWarnings("unused")
	private final static String	copyright2	        = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	@SuppressWarnings("unused")
	private final static String	copyright3	        = "US Government Users Restricted Rights - "
	                                                     + "Use, duplication or disclosure restricted by GSA ADP Schedule "
	                                                     + "Contract with IBM Corp.";
	private static final String	WAS_60_UID	        = "WSBAA60";

	@Override
	public File[] determineLocations()
	{
		File[] retValue;
		try
		{
			// Any failure of the registry lookup is logged and reported as no locations, so
			// isProductInstalled() returns false.
			retValue = findLocationsUsingVPD(WAS_60_UID);
		}
		catch (Exception e)
		{
			JSDTMessageLogger.logMessage(e.toString());
			retValue = new File[0];
		}
		return retValue;
	}

	@Override
	public SoftwareVersion determineVersion(File installLocation)
	{
		String version = null;
		File versionFileLocation = new File(installLocation, "properties/version/WAS.product");
		if (versionFileLocation.exists())
		{
			// On Windows the path is quoted for cmd; for cat it is passed unquoted.
			String command = BeanUtils.isWindows() ? "cmd /c more \"" + versionFileLocation.getAbsolutePath() + "\"" : "cat "
					+ versionFileLocation.getAbsolutePath();
			try
			{
				// Takes the text between the first <version> and the following </version>; if a
				// tag is absent, that side of the output is kept.
				version = getTruncatedCommandOutput(command, "<version>", "</version>");
			}
			catch (Exception e)
			{
				JSDTMessageLogger.logMessage(e.toString());
			}
		}
		// Null when the file is missing or the command fails, which makes isProductInstalled(File)
		// report false.
		return version == null? null : new SoftwareVersion(version);
	}
}
