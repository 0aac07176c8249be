/*
 * Base for product detectors and home of static helpers for installers: port probing, OS user
 * checks, list parsing, shell command execution and text extraction. A subclass supplies
 * determineLocations and determineVersion, and the isProductInstalled methods build on them.
 * executeCommand is the central runner: it can wrap the command in a temporary shell script,
 * drains both output streams on separate threads and returns a ProcessInfoContainer.
 * getTruncatedCommandOutput chains it with truncateString to pull a value out of command output,
 * which is how version strings are read from product files.
 */
package com.ibm.jsdt.ismp.utils;

import com.ibm.as400.access.CharConverter;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.StreamConsumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * I provide utility functions for use in masterRecords.
 * 
 */
public abstract class ProductValidator
{
	@SuppressWarnings("unused")
	private final static String	copyright0			= "Licensed Materials - Property of IBM";
	@SuppressWarnings("unused")
	private final static String	copyright1			= "5724-J10 ";
	@SuppressWarnings("unused")
	private final static String	copyright2			= "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	@SuppressWarnings("unused")
	private final static String	copyright3			= "US Government Users Restricted Rights - "
															+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
															+ "Contract with IBM Corp.";

	////////////////////////////////////
	// ProductValidator.USER CONSTANTS
	////////////////////////////////////
	public static final int		USERNAME_AND_PASSWORD_MATCHED	= 0;
	/**
	 * These codes are the only values testUser returns; 0 means the user exists and the password
	 * matched.
	 */
	public static final int		USER_DOES_NOT_EXIST				= 1;
	public static final int		USERNAME_AND_PASSWORD_MISMATCH	= 2;

	////////////////////////////////////
	// ABSTRACT METHODS
	////////////////////////////////////
	public abstract File[] determineLocations();

	/**
	 * Returns null when no version can be determined, which isProductInstalled(File) treats as not
	 * installed.
	 */
	public abstract SoftwareVersion determineVersion(File rootLocation);

	///////////////////////////////////////////
	// ProductValidator - VERSION VALIDATION
	///////////////////////////////////////////
	public boolean isProductInstalled()
	{
		// Installed means at least one location was found.
		return determineLocations().length > 0;
	}

	public boolean isProductInstalled(File f)
	{
		return determineVersion(f) != null;
	}

	public static boolean isVersionWithinRange(String version, String lowVersion, String highVersion, boolean inclusiveLow, boolean inclusiveHigh)
	{
		boolean bVal = false;

		if (version != null)
		{
			SoftwareVersion sv = new SoftwareVersion(version);
			bVal = sv.isWithinRange(lowVersion, highVersion, inclusiveLow, inclusiveHigh);
		}

		return bVal;

	}

	////////////////////////////////////////////
	// ProductValidator - PORT VALIDATION
	////////////////////////////////////////////
	public static boolean isPortOpen(String port)
	{
		// The port string must be a decimal integer, otherwise Integer.parseInt throws
		// NumberFormatException.
		return BeanUtils.isPortOpen(Integer.parseInt(port));
	}

	public static boolean arePortsOpen(List portList)
	{
		return getPortsInUse(portList).isEmpty();
	}

	/**
	 * Returns the starting port itself when it is open; for "9080" in use and "9081" open, the
	 * loop increments once and returns "9081".
	 */
	public static String findOpenPort(String startingPort)
	{
		int thisPort = Integer.parseInt(startingPort);

		// loop until we find an open port
		while (!BeanUtils.isPortOpen(thisPort))
		{
			thisPort++;
		}
		return "" + thisPort;
	}

	/**
	 * Each list element must be a String port number; busy ports are returned in input order, and
	 * an empty input gives an empty list.
	 */
	public static List getPortsInUse(List portList)
	{
		List resultPorts = new Vector();
		String thisPort;
		for (Iterator iterator = portList.iterator(); iterator.hasNext();)
		{
			thisPort = (String) iterator.next();
			if (!isPortOpen(thisPort))
			{
				resultPorts.add(thisPort);
			}

		}
		return resultPorts;
	}

	/////////////////////////////////////////////
	// ProductValidator - USER VALIDATION
	/////////////////////////////////////////////
	public static boolean isUserValid(String userName, String password)
	{
		return testUser(userName, password) == USERNAME_AND_PASSWORD_MATCHED;
	}

	/**
	 * Checks existence first, then the password, on Windows, Linux or OS400; on any other platform
	 * neither check runs and USERNAME_AND_PASSWORD_MATCHED is returned.
	 */
	public static int testUser(String userName, String password)
	{
		int returnCode = USERNAME_AND_PASSWORD_MATCHED;
		if (BeanUtils.isWindows())
		{
			if (!BeanUtils.doesLocalWindowsUserExist(userName))
			{
				returnCode = USER_DOES_NOT_EXIST;
			}
			else if (!BeanUtils.isWindowsUserValid(userName, password))
			{
				returnCode = USERNAME_AND_PASSWORD_MISMATCH;
			}
		}
		else if (BeanUtils.isLinux())
		{
			if (!BeanUtils.doesLinuxUserExist(userName))
			{
				returnCode = USER_DOES_NOT_EXIST;
			}
			else if (!BeanUtils.isLinuxUserValid(userName, password))
			{
				returnCode = USERNAME_AND_PASSWORD_MISMATCH;
			}
		}
		else if (BeanUtils.isOS400())
		{
			if (!BeanUtils.doesOS400UserExist(userName))
			{
				returnCode = USER_DOES_NOT_EXIST;
			}
			else if (!BeanUtils.isOS400UserPasswordValid(userName, password))
			{
				returnCode = USERNAME_AND_PASSWORD_MISMATCH;
			}
		}
		return returnCode;
	}

	public static boolean doesLocalWindowsUserExist(String userName)
	{
		return BeanUtils.doesLocalWindowsUserExist(userName);
	}

	public static boolean doesWinUserHaveAdminAuthority(String userName)
	{
		return BeanUtils.doesWinUserHaveAdminAuthority(userName);
	}

	public static boolean isWindowsUserValid(String userName, String password)
	{
		return BeanUtils.isWindowsUserValid(userName, password);
	}

	////////////////////////////////////////////
	// ProductValidator - UTILITY METHODS
	////////////////////////////////////////////
	public static List getList(String s)
	{
		List list = new Vector();
		// Spaces and commas both separate tokens and empty tokens are dropped, so "80, 443,,8080"
		// gives ["80", "443", "8080"].
		StringTokenizer t = new StringTokenizer(s, " ,");
		while (t.hasMoreElements())
		{
			list.add(t.nextToken());
		}
		return list;
	}

	public static String getCommaDelimitedList(List list)
	{
		Iterator it = list.iterator();
		String buffer = "";
		while (it.hasNext())
		{
			String str = (String) it.next();
			// Every element gets a trailing comma, so ["80", "443"] gives "80,443," and an empty
			// list gives "".
			buffer += str + ",";
		}
		return buffer;
	}

	////////////////////////////////////////////
	// ProductValidator - COMMAND LINE 
	////////////////////////////////////////////
	public static ProcessInfoContainer executeCommand(String command, boolean waitForCompletion, boolean useTempShellScript) throws IOException,
			InterruptedException
	{
		ProcessInfoContainer results = null;
		File tempScript = null;
		if (useTempShellScript)
		{
			// The script gets a .bat suffix on Windows and .sh elsewhere, with a shebang line
			// added for sh.
			tempScript = File.createTempFile("tempScript", BeanUtils.isWindows() ? ".bat" : ".sh");
			BeanUtils.WriteFile(tempScript.getAbsolutePath(), BeanUtils.isWindows() ? command + BeanUtils.NEWLN : "#!/bin/sh\n" + command + "\n", false);
			if (!BeanUtils.isWindows())
			{
				// chmod is run directly and waited for, so the script is executable before it is
				// started; passing false prevents another temporary script being made.
				ProductValidator.executeCommand("chmod 700 " + tempScript.getAbsolutePath(), true, false);
			}
			command = tempScript.getAbsolutePath();
		}

		// execute shell command
		Process process = Runtime.getRuntime().exec(command);
		// Both streams are read concurrently so the child cannot stall on a full output pipe while
		// the other stream is unread.
		StreamConsumer errors = new StreamConsumer(process.getErrorStream());
		StreamConsumer inputs = new StreamConsumer(process.getInputStream());
		errors.start();
		inputs.start();

		// When not waiting, the method returns null and the consumers keep reading in the
		// background.
		if (waitForCompletion)
		{
			// wait here for data input then exit
			inputs.join();
			errors.join();
			process.waitFor();
			results = new ProcessInfoContainer(process.exitValue(), convertText(inputs.getOutput()), convertText(errors.getOutput()));
		}
		if (tempScript != null)
		{
			if (waitForCompletion)
			{
				// The script can be deleted at once only after the process has finished; otherwise
				// deletion waits for JVM exit.
				tempScript.delete();
			}
			else
			{
				tempScript.deleteOnExit();
			}
		}
		return results;
	}

	protected static String convertText(String text) throws UnsupportedEncodingException
	{
		// On OS400 the collected text is re-decoded from the platform default bytes into the
		// encoding reported by CharConverter; elsewhere it is returned unchanged.
		return BeanUtils.isOS400() ? new String(text.getBytes(), new CharConverter().getEncoding()) : text;
	}

	public static String truncateString(String inputString, String startString, String endString)
	{
		String resultString = null;
		if (inputString != null)
		{
			int start = 0;
			int end = inputString.length();
			int thisPosition;

			if ((startString != null) && (startString.length() > 0))
			{
				thisPosition = inputString.indexOf(startString);
				if (thisPosition != -1)
				{
					start = thisPosition + startString.length();
				}
			}

			if ((endString != null) && (endString.length() > 0))
			{
				thisPosition = inputString.indexOf(endString, start);
				if (thisPosition != -1)
				{
					end = thisPosition;
				}
			}

			resultString = inputString.substring(start, end);
		}
		return resultString;
	}

	public static String getTruncatedCommandOutput(String commandLine, String truncatePreMatcher, String truncatePostMatcher) throws IOException,
			InterruptedException
	{
		String returnVal = null;

		// Runs through a temporary script and waits, so info is never null here; the combined
		// output includes standard error text as well.
		ProcessInfoContainer info = ProductValidator.executeCommand(commandLine, true, true);
		String output = info.getOutput().toString();
		returnVal = truncateString(output, truncatePreMatcher, truncatePostMatcher);

		return returnVal;
	}

	public static String getPropertiesFileValue(File propertiesFile, String name)
	{
		return BeanUtils.getProperty(propertiesFile, name);
	}

	protected File[] findLocationsUsingVPD(String systemUID) throws FileNotFoundException, IOException
	{
		InstallShieldRegistryEntry[] entries = InstallShieldRegistry.getRegistry().getEntries(systemUID);
		File[] locations = new File[entries.length];

		for (int i = 0; i < entries.length; i++)
		{
			// On OS400, backslashes in registry install paths are turned into forward slashes.
			locations[i] = new File(BeanUtils.isOS400() ? entries[i].installLocation.replace('\\', '/') : entries[i].installLocation);
		}
		return locations;
	}
}
