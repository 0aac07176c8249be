package com.ibm.jsdt.support;

import com.ibm.jsdt.factory.base.LanguageTagMap;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class represents any object required by the Windows* support Helper
 * methods. It has the parameters required for theSupportWindowsHelper methods.
 * 
 * Several constants describing the Windows Registry hives are included.
 * 
 * @see SupportHelper
 * 
 */
public class SupportWindowsBase extends SupportBase {

	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. ";

	/**
	 * The HKEY_LOCAL_MACHINE registry hive
	 */
	public static final int HKEY_LOCAL_MACHINE = 0x1;

	/**
	 * The HKEY_CLASSES_ROOT registry hive
	 */
	public static final int HKEY_CLASSES_ROOT = 0x2;

	/**
	 * The HKEY_USERS registry hive
	 */
	public static final int HKEY_USERS = 0x3;

	/**
	 * The HKEY_CURRENT_USER registry hive
	 */
	public static final int HKEY_CURRENT_USER = 0x4;

	/**
	 * The HKEY_CURRENT_CONFIG registry hive
	 */
	public static final int HKEY_CURRENT_CONFIG = 0x5;

	private SupportWindowsHelper theSupportWindowsHelper = null;

	/**
	 * Constructor. Sets the path to "c:/temp", the registry key to
	 * HKEY_LOCAL_MACHINE and the section to "".
	 */
	public SupportWindowsBase() {

		// Every new base starts with this path, the local machine hive and an empty section until
		// a caller changes them.
		this.setPath("c:/temp");
		this.setRegistryKey(HKEY_LOCAL_MACHINE);
		this.setSection("");

	}

	/**
	 * @see SupportBase#localeMap()
	 */
	protected Map localeMap() {
		// A new map is built on every call, so changes made to the returned map do not persist.
		Map localeMap = new HashMap();
		localeMap.put(Locale.ENGLISH, "0009");
		localeMap.put(Locale.GERMAN, "0007");
		// The Spanish and Brazilian Portuguese keys come from LanguageTagMap because Locale has no
		// constants for them.
		localeMap.put(LanguageTagMap.getLanguageTagMap().get("spanish"), "000a");
		localeMap.put(Locale.FRENCH, "000c");
		localeMap.put(Locale.ITALIAN, "0010");
		localeMap.put(Locale.JAPANESE, "0011");
		localeMap.put(Locale.KOREAN, "0012");
		localeMap.put(LanguageTagMap.getLanguageTagMap().get("brazilianportuguese"), "0416");
		localeMap.put(Locale.SIMPLIFIED_CHINESE, "0804");
		localeMap.put(Locale.TRADITIONAL_CHINESE, "0404");

		return localeMap;
	}

	/**
	 * Gets the SupportHelper for this platform.
	 * 
	 * @return theSupportWindowsHelper the <code>SupportWindowsHelper</code>
	 *         for this platform
	 * @see SupportWindowsHelper
	 */
	@Override
	public SupportHelper getHelper() {
		// Created on first use, and the same helper is returned for the life of this base.
		if (theSupportWindowsHelper == null) {
			theSupportWindowsHelper = new SupportWindowsHelper();
		}
		return theSupportWindowsHelper;
	}
	
	/**
	 * Gets the platform specific helper for this type of object.
	 * @return SupportWindowsHelper The platform specific helper for this base.
	 */
	public SupportWindowsHelper getWindowsHelper() {
		return (SupportWindowsHelper) getHelper();
	}

	/**
	 * Adds a Windows privilege to the current impersonation privileges.
	 * 
	 * @param privilege The name of the Windows privilege to register.
	 * 
	 */
	public void addPrivilegeRequest(String privilege) {
		// Privilege requests accumulate until clearPrivilegeRequests is called.
		getPrivileges().add(privilege);
	}

	/**
	 * Adds a Windows service to the current impersonation service requests.
	 * 
	 * @param service The name of the Windows service to register.
	 */
	public void addServiceRequest(String service) {
		// Service requests accumulate until clearServiceRequests is called.
		getServices().add(service);
	}

	/**
	 * Removes all previously registered Windows services from the impersonation
	 * service requests.
	 */
	public void clearServiceRequests() {
		getServices().clear();
	}

	/**
	 * Removes all previously registered Windows privileges from the
	 * impersonation privileges.
	 */
	public void clearPrivilegeRequests() {
		getPrivileges().clear();
	}
}
