/*
 * Gives Solaris the Unix root-only privilege check and chmod-based permissions from UnixAccess,
 * but returns null for registry values and installed versions.
 */
package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.productdef.VersionModel;

public class SolarisAccess extends UnixAccess {
	private final static String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";

	@Override
	public String getRegistryValue(String keyName, String valueName) {
		return null;
	}
	@Override
	public VersionModel getInstalledVersion(String keyName) {
		return null;
	}
}
