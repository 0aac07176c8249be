package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.productdef.VersionModel;

/**
 * OS2Access is responsible for talking to OS2 operating systems.
 */
public class OS2Access extends OSAccess {

	private static final String copyright = "(C) Copyright Example Vendor 2002, 2003. ";

	/**
	 * Returns the value of an entry in the specified key. This method is not
	 * implemented in OS2Access and thus always returns an empty string.
	 * 
	 * @param keyName
	 *            not used
	 * @param valueName
	 *            not used
	 * 
	 * @return always returns an empty string
	 */
	public String getRegistryValue(String keyName, String valueName) {
		return "";
	}
	
	/**
	 * This method is not
	 * implemented in OS2Access and thus always returns true.
	 * @return boolean - always returns true.
	 */
	public boolean checkPrivilege(String userID) {
		return true;
	}
	
	/**
	 * This method is not
	 * implemented in OS2Access and thus always returns true.
	 * @param path Also not used
	 * @return boolean - always returns true.
	 */
	public boolean setPermissions(java.io.File path) throws java.io.FileNotFoundException, java.io.IOException {
		return true;
	}


	/**
	 * Returns the installed version from the registry. This method is not
	 * implemented in OS2Access and thus always returns null.
	 * 
	 * @param keyName
	 *            not used
	 * @return always returns null.
	 */
	public VersionModel getInstalledVersion(String keyName) {
		return null;
	}
    

}
