package com.ibm.jsdt.osaccess;

/**
 * The Win'9x'Access class provides methods specific to Win'9x Operating Systems.
 * 
 */
public class Win9xAccess extends Win32Access {
	/**
	 * This subclass adds nothing, so checkPrivilege always returns true on this platform.
	 */
	private final static String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";
}
