package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.productdef.VersionModel;

/**
 * AIXAccess is responsible for talking to AIX operating systems.
 */
public class AIXAccess extends UnixAccess {

    private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";

    /**
     * Returns the value of an entry in the specified key. This method is not
     * implemented for AIX and thus always returns null.
     * 
     * @param keyName
     *            not used
     * @param valueName
     *            not used
     * 
     * @return always returns null
     */
    public String getRegistryValue(String keyName, String valueName) {
        return null;
    }

    /**
     * Returns the installed version from the registry. This method is not
     * implemented for AIX and thus always returns null.
     * 
     * @param keyName
     *            not used
     * @return always returns null.
     */
    public VersionModel getInstalledVersion(String keyName) {
        return null;
    }

}
