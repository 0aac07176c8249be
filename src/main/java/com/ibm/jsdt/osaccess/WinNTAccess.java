package com.ibm.jsdt.osaccess;

import com.ibm.rtpwid.util.NativeWin32API;

/**
 * The privilege check asks the native API about the current process user and ignores userID.
 */
public class WinNTAccess extends Win32Access {
	private final static String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";

	/**
	 * This method checks the privilege of the user.
	 * @return true if the current user has administrator authority
	 */
	@Override
	public boolean checkPrivilege(String userID) {
		NativeWin32API nativeAccess = new NativeWin32API();
		// Only a native result of exactly 1 counts as admin authority.
		return (nativeAccess.jDoesCurrentUserHaveAdminAuthority()==1);
	}
}
