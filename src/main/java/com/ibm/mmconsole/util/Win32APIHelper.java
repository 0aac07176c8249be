/*
 * Wraps a native Windows library behind a single shared instance whose public methods check
 * arguments before calling the private native functions. The library is loaded once, from the
 * console agent root directory, when the class initializes. Registry reads, writes, key checks and
 * child enumeration take one of four hive codes, HKEY_LOCAL_MACHINE through HKEY_CURRENT_USER. An
 * out-of-range code, and in most of these methods an empty subkey, short-circuits to an error
 * string or REGISTRY_FAILURE with no native call. Every public instance method is synchronized,
 * and getInstance hands out one object, so native calls made through it do not overlap. CPU and
 * counter failures surface as Win32HelperException.
 */
package com.ibm.mmconsole.util;

import java.io.File;

public class Win32APIHelper {
	private static final String copyright0 = "Licensed Materials - Property of Acme";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Acme 2004, 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

	public static final int REGISTRY_FAILURE = -13;

	public static final int SUCCESS = 1;
	public static final int FAILURE = 0;

	public static final int HKEY_LOCAL_MACHINE = 1;
	public static final int HKEY_CLASSES_ROOT = 2;
	public static final int HKEY_USERS = 3;
	public static final int HKEY_CURRENT_USER = 4;

	public static final String PDH_CSTATUS_NO_OBJECT = "PDH_CSTATUS_NO_OBJECT";
	public static final String PDH_NOT_FOUND = "-1";
	public static final String INVALID_PARMS = "INVALID_PARMS";

	public static final String CLAS = "com.ibm.mmconsole.util.Win32APIHelper";

	static {
		// When set, this system property names the directory holding the native library; otherwise
		// the canonical current working directory is used.
		String libPath = System.getProperty("com.ibm.mmconsole.consoleAgent.rootDirectory");
		try {			
			if(libPath == null)
				libPath = (new File(".")).getCanonicalPath(); 
			
			libPath = MrStaticUtilities.trimUtil(libPath);
				// After trimUtil, a separator is appended only if missing, so a directory given
				// with or without a trailing separator resolves to the same library file.
				if(!(libPath.endsWith(File.separator)))
					libPath = libPath + File.separator;
			
			// If loading fails the error is only logged; the class still initializes, and the
			// first native call then fails with UnsatisfiedLinkError.
			System.load(libPath + "iruwin32api.dll");

		} catch (Throwable thr) {
			LogFactory.getLogger().entry(CLAS, UtilityResources.getString("caWin32apiLoadLibraryFail"));
		}
	}
	
	//native methods
	private native int getCpuUsage();

	private native String getRegistryStringValue(int hKey, String szSubKey, String szMember);

	private native String getRegistryMulStringValue(int hKey, String szSubKey, String szMember);

	private native int setRegistryStringValue(int hKey, String szSubKey, String szMember, String szValue);

	private native int doesRegistryKeyExist(int hKey, String szSubKey);

	private native int getNumChildNodes(int hKey, String szSubKey);

	private native String getChildNodeName(int hKey, String szSubKey, int iIndex);

	private native boolean isProcessRunning(int iPid);
	
	private native boolean verifyUser(String sUser, String sPass);

	/**
	 * Holds the instance handed out by getInstance; set on the first call.
	 */
	public static Win32APIHelper helper = null;

	private Win32APIHelper() {
	}

	/**
	 * Synchronized on the class so two threads cannot both see null and create separate instances.
	 */
	public static synchronized Win32APIHelper getInstance() {
		if (helper == null)
			helper = new Win32APIHelper();

		return helper;
	}

	/**
	 * Validation failures are returned as the text itself: hKey 0 or 5 yields "Invalid hKey.", and
	 * a null or empty subkey yields "Invalid szSubKey.". szMember goes to the native call
	 * unchecked.
	 */
	public synchronized String getRegStringValue(int hKey, String szSubKey, String szMember) {
		String value = "";
		// if hkey is not valid
		if (hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_USER)
			value = "Invalid hKey.";
		else {
			// else, subkey cannot be null or empty
			if (szSubKey == null || szSubKey.length() == 0)
				value = "Invalid szSubKey.";
			else
				value = getRegistryStringValue(hKey, szSubKey, szMember);
		}
		return value;
	}

	/**
	 * Same checks and error strings as getRegStringValue, but reads through the multi-string
	 * native call.
	 */
	public synchronized String getRegMultiStringValue(int hKey, String szSubKey, String szMember) {
		String value = "";
		// if hkey is not valid
		if (hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_USER)
			value = "Invalid hKey.";
		else {
			// else, subkey cannot be null or empty
			if (szSubKey == null || szSubKey.length() == 0)
				value = "Invalid szSubKey.";
			else
				value = getRegistryMulStringValue(hKey, szSubKey, szMember);
		}
		return value;
	}
	
	/**
	 * A bad hive or an empty subkey returns REGISTRY_FAILURE (-13) without touching the registry;
	 * otherwise the native result code is returned as is.
	 */
	public synchronized int setRegStringValue(int hKey, String szSubKey, String szMember, String szValue) {
		int retval;
		// if hkey is not valid
		if (hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_USER)
			retval = REGISTRY_FAILURE;
		else {
			// else, subkey cannot be null or empty
			if (szSubKey == null || szSubKey.length() == 0)
				retval = REGISTRY_FAILURE;
			else
				retval = setRegistryStringValue(hKey, szSubKey, szMember, szValue);
		}
		return retval;
	}
	
	/**
	 * No argument checks; the user and password go straight to the native call.
	 */
	public synchronized boolean verifyWindowsUser(String sUser, String sPass) {
		return verifyUser(sUser, sPass); 
	}

	/**
	 * Only a native result equal to SUCCESS (1) counts as existing; any other code, or an
	 * out-of-range hive, yields false. Unlike the getters, this method does not check the subkey
	 * for null or empty.
	 */
	public synchronized boolean doesRegKeyExist(int hKey, String szSubKey) {
		int retval = SUCCESS;
		boolean succeed = false;
		// if hkey is not valid
		if (hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_USER)
			succeed = false;
		else
		{
			retval = doesRegistryKeyExist(hKey, szSubKey);
			if (retval == SUCCESS)
				succeed = true;
		}
		return succeed;
	}

	/**
	 * An out-of-range hive returns REGISTRY_FAILURE; the subkey reaches native code without the
	 * null or empty check used by the getters.
	 */
	public synchronized int getNumberChildNodes(int hKey, String szSubKey) {
		int retval;
		// if hkey is not valid
		if (hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_USER)
			retval = REGISTRY_FAILURE;
		else {
			retval = getNumChildNodes(hKey, szSubKey);
		}
		return retval;
	}

	public synchronized String getChildNodeNameValue(int hKey, String szSubKey, int iIndex) {
		String value = "";
		// if hkey is not valid
		if (hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_USER)
			value = "Invalid hKey.";
		else {
			// else, subkey cannot be null or empty
			if (szSubKey == null || szSubKey.length() == 0)
				value = "Invalid szSubKey.";
			else
			{
				// Checked only after the hive and subkey pass; a negative index returns "Invalid
				// index.", while 0 and above go to native code.
				if (iIndex < 0)
					value = "Invalid index.";
				else
					value = getChildNodeName(hKey, szSubKey, iIndex);
			}
		}
		return value;
	}

	/**
	 * Any negative native result becomes a Win32HelperException of type PDH_CSTATUS_NO_OBJECT,
	 * whatever the specific code; a non-negative value is returned unchanged as the usage figure.
	 */
	public synchronized int getCPUUsage() throws Win32HelperException {
		int temp = getCpuUsage();
		if (temp < 0) {
			if (temp == -1)
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			else if (temp == -2)
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			else if (temp == -3)
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			else if (temp == -4)
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			else if (temp == -5){
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			}
			else if (temp == -6){
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			}
			else if (temp == -7){
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			}
			else if (temp == -8){
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
			}
			else
				throw new Win32HelperException(PDH_CSTATUS_NO_OBJECT);
		}
		return temp;
	}

	// not implemented: always reports the counter as not found
	private synchronized String getCounterByPid(int pid) throws Win32HelperException {
		throw new Win32HelperException("-1");
	}

	/**
	 * Puts the counter for pid first and any associated counters after it. A PDH_NOT_FOUND from
	 * the child lookup gives a one-element array, and other exception types propagate. As
	 * getCounterByPid is written, it throws first, so an exception of type PDH_NOT_FOUND leaves
	 * this method before the child lookup.
	 */
	public synchronized String[] getAllCounters(int pid) throws Win32HelperException {
		String parent = getCounterByPid(pid);

		String[] children;
		try {
			children = getAssociatedCounters(pid);
		} catch (Win32HelperException e) {
			if (e.getType() == Win32HelperException.PDH_NOT_FOUND)
				return new String[] { parent };
			else
				throw e;
		}

		// Copy with an offset of one: children [a, b] give [parent, a, b].
		String[] all = new String[children.length + 1];
		all[0] = parent;

		for (int i = 0; i < children.length; i++)
			all[i + 1] = children[i];

		return all;
	}

	// not implemented: always reports the counters as not found
	public synchronized int getTotalCPUUsageByCounters(String[] sCounters) throws Win32HelperException {
		throw new Win32HelperException("-1");
	}

	// not implemented: always reports the counters as not found
	private synchronized String[] getAssociatedCounters(int pid) throws Win32HelperException {
		throw new Win32HelperException("-1");
	}

	public synchronized boolean isPidRunning(int iPid) {
		// Zero and negative ids return false without a native call.
		if(iPid <= 0)
			return false;
		return isProcessRunning(iPid);
	}

	/**
	 * Manual check that prints process, counter and CPU results for fixed ids to standard error,
	 * printing the stack trace of any exception raised.
	 */
	public static void main(String[] args) {
		System.err.println(Win32APIHelper.getInstance().isPidRunning(1104));
		System.err.println(Win32APIHelper.getInstance().isPidRunning(1976));

		try {
			System.err.println(Win32APIHelper.getInstance().getCounterByPid(1976));
			System.err.println("" + Win32APIHelper.getInstance().getCPUUsage());
			System.err.println(Win32APIHelper.getInstance().getAllCounters(1976).length);
		} catch (Win32HelperException e) {
			e.printStackTrace();
		}
	}
}
