package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.productdef.VersionModel;
import com.ibm.rtpwid.util.NativeWin32API;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The Win32Access class provides methods specific to Win32 operating systems.
 * 
 */
public abstract class Win32Access extends OSAccess {
	private final static String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";

    /**
     * This method returns a value for a specified registry entry.
     * @param String keyName
     * @param String valueName
     * @return Value for the specified registry key.
     */
	@Override
	public String getRegistryValue(String keyName, String valueName) {
		// create an instance of the class NativeWin32API
        NativeWin32API api = new NativeWin32API();
        // return the jGetRegistryStringValue result.
        return api.jGetRegistryStringValue(BeanUtils.HKEY_LOCAL_MACHINE, keyName, valueName);
	}
    
    /**
     * This method checks the privilege of the user.
     * @return boolean
     * Win32Access as of now returns true.
     * WinNTAccess will return true or false based on the privilege of the user.
     */
	@Override
	public boolean checkPrivilege(String userID) {
		// Any user passes on this class; WinNTAccess overrides it with a native admin check.
		return true ;
	}
    
    /**
     * This method sets the permission of the files in the directory.
     * It returns true by default
     * @return boolean
     */
	@Override
	public boolean setPermissions(File installDir) throws FileNotFoundException, IOException {
		// Nothing is done on Windows. Unlike UnixAccess, a null installDir is accepted.
		return true ;
	}

	/**
	 * No installed-version lookup here; always null.
	 */
	@Override
	public VersionModel getInstalledVersion(String keyName) {
		return null;
	}

}
