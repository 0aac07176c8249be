package com.ibm.jsdt.support;

/**
 * Holds parameters for Solaris Helper methods.
 * 
 */
public class SupportSolarisBase extends SupportBase {

	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

	private SupportSolarisHelper theSupportSolarisHelper = null;

	/**
	 * Starts as an empty vector. setPackages(Vector) replaces it with the caller's own vector.
	 */
	private java.util.Vector packages = new java.util.Vector();

	private int spaceRequired;

	private String packageName;

	private String productName;

	/**
	 * Gets the space required of the current installation
	 * represented by this setup.
	 * 
	 * @return int
	 */
	public int getSpaceRequired() {

		return spaceRequired;
	}

	/**
	 * Sets the space required for this installation.
	 * 
	 * @param space required
	 */
	public void setSpaceRequired(int space) {

		spaceRequired = space;
	}

	/**
	 * Gets the package name being validated.
	 * 
	 * @return String
	 */
	public String getPackageName() {

		return packageName;
	}

	/**
	 * Sets the package name that is currently being validated.
	 * 
	 * @param name The package name to set.
	 */
	public void setPackageName(String name) {

		packageName = name;
	}

	/**
	 * Gets the packages to be validated.
	 * 
	 * @return Vector
	 */
	public java.util.Vector getPackages() {

		return packages;
	}

	/**
	 * Sets the packages to be validated.
	 * 
	 * @param installPackages The name of the packages.
	 */
	public void setPackages(java.util.Vector installPackages) {

		packages = installPackages;
	}

	/**
	 * Sets the packages to be validated.
	 * 
	 * @param installPackages the name of the package.
	 */
	public void setPackages(String[] installPackages) {

		// The current vector is cleared and refilled in place, so a vector passed earlier to
		// setPackages(Vector) is changed too.
		packages.removeAllElements();
		for (int k = 0; k < installPackages.length; k++) {
			packages.addElement(installPackages[k]);
		}
	}

	/**
	 * Gets the SupportHelper for this platform.
	 * 
	 * @return SupportHelper the platform specific helper for this base
	 */
	@Override
	public SupportHelper getHelper() {
		// Created on first use, and the same helper is returned for the life of this base.
		if (theSupportSolarisHelper == null) {
			theSupportSolarisHelper = new SupportSolarisHelper();
		}

		return theSupportSolarisHelper;
	}
	
	/**
	 * Gets the platform specific helper for this type of object.
	 * @return SupportSolarisHelper The platform specific helper for this base.
	 */
	public SupportSolarisHelper getSolarisHelper() {
		return (SupportSolarisHelper) getHelper();
	}

}
