package com.ibm.jsdt.common;

import java.util.List;
import java.util.Locale;

/**
 * Common base of the product's managers, option handlers and support classes: resource strings
 * from the main (or a chosen) bundle, and the build properties of the running product.
 */
public class Base {

	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

	/** The platform's file separator. */
	public static final String SLASH = System.getProperty("file.separator"); //$NON-NLS-1$

	/** The bundle resource strings are read from; the main manager's bundle unless set. */
	private String mainResources = ResourceStringManager.mainManagerNLS();

	private BuildPropertiesAccessor buildPropertiesAccessor;

	public Base() {
	}

	public String getMainResources() {
		return mainResources;
	}

	public void setMainResources(String myResources) {
		mainResources = myResources;
	}

	public String getResourceString(String key) {
		return ResourceStringManager.getResourceString(key, getMainResources());
	}

	/**
	 * @param parms the substitutions, separated by commas.
	 */
	public String getResourceString(String key, String parms) {
		return ResourceStringManager.getResourceString(key, getMainResources(), parms);
	}

	public String getResourceString(String key, String[] parms) {
		return ResourceStringManager.getResourceString(key, getMainResources(), parms);
	}

	public String getResourceString(String key, Locale loc) {
		return ResourceStringManager.getResourceString(key, getMainResources(), loc);
	}

	public String getResourceString(String key, String parms, Locale loc) {
		return ResourceStringManager.getResourceString(key, getMainResources(), loc, parms);
	}

	/**
	 * @return the strings of keys stem0, stem1, ... up to the first one missing.
	 */
	public String[] getResourceStringArray(String stem) {
		return toArray(ResourceStringManager.getResourceStringArray(stem, getMainResources()));
	}

	public String[] getResourceStringArray(String stem, Locale loc) {
		return toArray(ResourceStringManager.getResourceStringArray(stem, getMainResources(), loc));
	}

	private static String[] toArray(List strings) {
		return (String[]) strings.toArray(new String[strings.size()]);
	}

	public BuildPropertiesAccessor getBuildPropertiesAccessor() {
		if (buildPropertiesAccessor == null) {
			buildPropertiesAccessor = new BuildPropertiesAccessor();
		}
		return buildPropertiesAccessor;
	}

	/**
	 * @return the version and build id of the running product, e.g. "3.1 iru31-20070615".
	 */
	public String getFullVersion() {
		return getBuildPropertiesAccessor().getVersion() + " " + getBuildPropertiesAccessor().getBuildId(); //$NON-NLS-1$
	}

	/**
	 * Prints (and logs) every build property of the running product, one key=value a line.
	 */
	public void showBuildProperties(String[] args) {
		getBuildPropertiesAccessor().displayAllPropertiesToCLI();
	}

	public void showFullVersion(String[] args) {
		System.out.println(getFullVersion());
	}
}
