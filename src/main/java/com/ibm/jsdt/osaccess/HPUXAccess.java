package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.productdef.VersionModel;

/**
 * HPUXAccess is responsible for talking to HPUX operating systems.
 */
public class HPUXAccess extends UnixAccess {

    private static final String copyright = "(C) Copyright Example Vendor 2003. ";

    /**
     * Returns the value of an entry in the specified key. This method is not
     * implemented for HP-UX and thus always returns null.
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
     * implemented for HP-UX and thus always returns null.
     * 
     * @param keyName
     *            not used
     * @return always returns null.
     */
    public VersionModel getInstalledVersion(String keyName) {
        return null;
    }
    
    /**
     * Check to see if the specified user exists.
     * @param username The user in question.
     * @return Returns true if the user exists.  Otherwise false.
     */
    public boolean doesUserExist( String username) {
      return BeanUtils.doesLinuxUserExist(username);
    }

}
