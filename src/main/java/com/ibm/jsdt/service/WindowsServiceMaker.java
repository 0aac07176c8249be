package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.rtpwid.util.NativeWin32API;

/**
 * An implementation of ServiceMaker for the Windows Platform.
 * It provides access to the native Win32 API and to the HKEY_LOCAL_MACHINE registry
 * for installing Windows platform specific services.
 */

public abstract class WindowsServiceMaker extends ServiceMaker {
	
	/**
	 * Variable to hold the native Win32 API handle so this class can do the work for creating a service on the Windows plattform in a very Windows specific manner.
	 */
	private NativeWin32API winApiHandle;
		
	/**
	 * Loads the Native win32 API for talking to the Win32 APIs.
	 * @return NativeWin32API
	 */
	protected NativeWin32API getWinApiHandle(){
		// The handle is created on first use and reused for the life of this object.
		if (winApiHandle == null) winApiHandle = new NativeWin32API();
		return winApiHandle;
	}
	
	/**
	 * Constructor for the WindowsServiceMaker object.
	 * @param info - the service info for this service.
	 */
	public WindowsServiceMaker(ServiceInfo info){
	    super(info);
	}
	
	/**
	 * Creates a registry key in HKEY_LOCAL_MACHINE based on the key string.
	 * @param key - the sub key the registry key should be created under.
	 * @return true if creation of the registry key was successfull.
	 */
	protected boolean createRegistryKey (String key){
	    // Every registry helper in this class passes the same first argument, so keys and values
	    // all land under the same hive.
	    return BeanUtils.createRegKey(HKEY_LOCAL_MACHINE, key);
	}
	/**
	 * Determines if a registry key exists.
	 *  
	 * @param key - the key desired to be checked for existance.
	 * @return true if the key exists in HKEY_LOCAL_MACHINE
	 */
	protected boolean doesRegistryKeyExist (String key){
	    return BeanUtils.doesRegKeyExist(HKEY_LOCAL_MACHINE, key);
	}
	
	/**
	 * Gets a registry value under HKEY_LOCAL_MACHINE and returns it as a string.
	 * @param Key - the sub key the value that should be pulled.
	 * @param Name - the name of the value that should be pulled.
	 * @return String the value found.
	 */
	protected String getRegistryStringValue(String Key, String Name){
	    return BeanUtils.getRegStringValue(HKEY_LOCAL_MACHINE, Key, Name);
	}
	
	/**
	 * Changes a STRING registry value into the registry overwriting it if it exists or adding it is it is not already present.
	 * @param subKey - the sub key under the main key HKEY_LOCAL_MACHINE that the registry key should be created under.
	 * @param name - the name of the value field to be set.
	 * @param value - the new value to set it to
	 * @return true if the add was successfull.
	 */
	protected boolean setRegistryStringValue(String subKey, String name, String value){
	    // An existing value of the same name is overwritten; a missing one is added.
	    return BeanUtils.setRegStringValue(HKEY_LOCAL_MACHINE, subKey, name, value);
	}
	
	/**
	 * returns the "short path" equivilent for a ServiceInstaller path in NT.
	 * @param longPath -the long system file name.
	 * @return String the translated short path.
	 */
	protected String getShortenedPath(String longPath){
		// installService passes this result to jInstallOneInfService as the service home.
		return BeanUtils.getShortNamePath(longPath);
	}
	

	/**
	 * Creates the one place in the registry a Windows service must have a value for it to be used as a service.
	 * It uses the parameter value to determine where it should create this key to keep calls to this method generic.
	 * @param StartOptionsRegistryKey- the location (sub key) under the main registry hive HKEY_LOCAL_MACHINE that should be checked for and created if it does not exist,
	 *									and under which the value "StartOptions" is set.
	 *
	 */
	protected void createStartOptionsRegistryEntry(String StartOptionsRegistryKey){

		// The key is created only when missing. StartOptions is then always overwritten with an
		// empty string, so a value set before a reinstall is cleared.
		if (!doesRegistryKeyExist(StartOptionsRegistryKey)){
			// create the key in the registry if it is missing.
			createRegistryKey(StartOptionsRegistryKey);
		}
		// write the "StartOptions" value with an empty string to the registry
		setRegistryStringValue(StartOptionsRegistryKey, "StartOptions", ""); 
		
	}
}
