package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.productdef.VersionModel;

/**
 * <p>LinuxAccess is responsible for talking to Linux operating
 * systems.
 */
public class LinuxAccess extends UnixAccess {

	private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";

	/**
	 * Returns the value of an entry in the specified key.
	 * This method is not implemented for Linux and thus always returns null.
	 * @param keyName not used
	 * @param valueName not used
	 * @return always returns null
	 */
	public String getRegistryValue(String keyName, String valueName) {
		return null;
	}
	/**
	 * Returns the installed version from the registry.
	 * This method is not implemented for Linux and thus always returns null.
	 * @param keyName not used
	 * @return always returns null.
	 */
	public VersionModel getInstalledVersion(String keyName) {
		return null;
	}

}
