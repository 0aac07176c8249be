package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.productdef.VersionModel;

/**
 * OSAccess is responsible for talking to a specified operating system.
 */
public abstract class OSAccess implements java.io.Serializable {  

  private static final String copyright = "(C) Copyright Example Vendor 1999, 2004. ";
  private static final long serialVersionUID = 2257080494042543841L;
  private static transient OperatingSystemIdentifier operatingSystemIdentifier;

	
	/**
	 * Get the OS Type for the specified OS key.
	 * @param os The operating system schema name.
	 * @return String the operating system type.
	 */
	public static String getOSType( String os ) {
		return getOperatingSystemIdentifier().getOsTypeForSchemaName( os );
	}

	/**
	 * The operating system identifier used for identifying names aliases and installed versions
	 * and for mapping to the installed versions.
	 * @return OperatingSystemIdentifier.  Remembered locally so only created once.
	 */
	public static OperatingSystemIdentifier getOperatingSystemIdentifier() {
	  if ( operatingSystemIdentifier == null ) {
	    operatingSystemIdentifier = new OperatingSystemIdentifier();
	  }
	  return operatingSystemIdentifier;
	}
	
	/**
	 * Returns the value of an entry in the given key name.  When an empty string
	 * is passed into this method then the default value for the key name is 
	 * returned.
	 * 
	 * @param keyName the key name of the value.
	 * @param valueName the name of the key value.
	 * @return the registry key value.
	 */
	public abstract String getRegistryValue(String keyName, String valueName);

    /**
     * Checks privilege.
     *
     * @param userID -- user ID.
     * @return boolean -- true for yes, false for no*/
	public abstract boolean checkPrivilege(String userID);
	
	/**
	 * Sets the permissions of the given path.
	 * @param path the file or directory
	 * @return boolean
	 * @throws java.io.FileNotFoundException
	 * @throws java.io.IOException
	 */
	public abstract boolean setPermissions(java.io.File path) throws java.io.FileNotFoundException, java.io.IOException;

	/**
	 * Returns the installed version from the registry.
	 * @return VersionModel The Version that is installed on the target.
	 * @param keyName The key name.
	 */
	public abstract VersionModel getInstalledVersion( String keyName);

}
