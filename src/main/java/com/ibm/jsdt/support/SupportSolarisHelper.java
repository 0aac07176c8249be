package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;

/**
 * The Helper class for Solaris.
 * 
 */
public class SupportSolarisHelper extends SupportHelper {

	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

	private static final String sNEWLN = new String(System.getProperty("line.separator"));

	/**
	 * Checks to see if a Solaris user exists or not.
	 * 
	 * @param theBase the base holding the user name
	 * @return true the user exists, else false.
	 */
	public boolean doesUserExist(SupportSolarisBase theBase) {

		
		boolean retVal = BeanUtils.doesLinuxUserExist(theBase.getUserName());
		theBase.trace("user " + theBase.getUserName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Checks to see if there is enough free space for the install.
	 * 
	 * @param theBase the base holding the space required
	 * @return true the amount of space available is sufficient, else false.
	 */
	public boolean isEnoughSpace(SupportSolarisBase theBase) {

		// The comparison is strictly less than, so equal amounts count as not enough. Example: 100
		// required and 100 free gives false.
		boolean retVal = theBase.getSpaceRequired() < checkFreeSpace(theBase);
		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal );
		return retVal;
	}

	/**
	 * Checks to see if one (or more) of the packages in a list are installed.
	 * 
	 * @param theBase the base holding the list of packages to check for installation.
	 * @return true if one or more of the packages are installed, else false.
	 */
	public boolean areAnyPackagesInstalled(SupportSolarisBase theBase) {

		// Returns at the first installed package. An empty list returns false.
		for (int k = 0; k < theBase.getPackages().size(); k++) {
			if (BeanUtils.isSunPackageInstalled((String) theBase.getPackages().elementAt(k))) {
				theBase.trace("Package " + (String) theBase.getPackages().elementAt(k) + " is installed");
				return true;
			}
		}
		
		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + false);
		return false;
	}

	/**
	 * Checks to see if all of the packages specified have been installed.
	 * 
	 * @param theBase the base holding the list of packages to check for installation.
	 * @return true if all of the packages are installed, else false.
	 */
	public boolean areAllPackagesInstalled(SupportSolarisBase theBase) {

		// Returns at the first missing package. An empty list returns true.
		for (int k = 0; k < theBase.getPackages().size(); k++) {
			if (!BeanUtils.isSunPackageInstalled((String) theBase.getPackages().elementAt(k))) {
				theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + false );
				return false;
			}
		}

		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + true );
		return true;

	}

	/**
	 * Checks to see if the package specified is installed.
	 * 
	 * @param theBase the base holding the package to be checked
	 * @return true the current package is installed, else false.
	 */
	public boolean isPackageInstalled(SupportSolarisBase theBase) {

		boolean retVal = BeanUtils.isSunPackageInstalled(theBase.getPackageName());
		theBase.trace("Package = " + theBase.getPackageName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal );
		return retVal;

	}

	/**
	 * Returns a vector of packageNames that are installed
	 */
	public java.util.Vector installedPackages(SupportSolarisBase theBase) {

		java.util.Vector packages = new java.util.Vector();

		// Keeps the order of the input list and any duplicates in it.
		for (int k = 0; k < theBase.getPackages().size(); k++) {
			if (BeanUtils.isSunPackageInstalled((String) theBase.getPackages().elementAt(k))) {
				packages.addElement((String) theBase.getPackages().elementAt(k));
			}
		}

		theBase.trace(packages);
		return packages;
	}

	/**
	 * Changes the permissions of files in a directory.
	 * 
	 * @param theBase the base holding the directory name and the new permissions
	 */
	public void chmodDirPermissions(SupportSolarisBase theBase) {
		theBase.trace("path = " + theBase.getPath() + BeanUtils.NEWLN + "chmod value = " + theBase.getChmodValue());
		BeanUtils.chmodDirPermissions(theBase.getPath(), theBase.getChmodValue());
	}

	/**
	 * Changes the permissions of a file.
	 * 
	 * @param theBase the base holding the file name and the new permissions
	 */
	public void chmodFilePermissions(SupportSolarisBase theBase) {
		theBase.trace("file = " + theBase.getFileName() + BeanUtils.NEWLN + "chmod value = " + theBase.getChmodValue());
		BeanUtils.chmodFilePermissions(theBase.getFileName(), theBase.getChmodValue());
	}
}
