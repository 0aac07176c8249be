package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.productdef.VersionModel;

import java.text.Collator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class describes an operating system: its type and version range.
 */
public class OSDescription implements java.io.Serializable, Comparable {

	private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";
  private static final long serialVersionUID = 3079469612376358955L;

	// Maps between operating system types, schema names and versions.
	private transient  OperatingSystemIdentifier operatingSystemIdentifier;
	private String archKey;
	
	// A key for the operating system contained in the os properties file.
	private String nameKey;

	// The operating system version range, inclusive interval.
	private VersionModel minimumVersion; 
	private VersionModel maximumVersion; 
	private String rbname;
	private transient ResourceBundle resources, errorResources;

/**
 * OSDescription constructor comment.
 * 
 * @param res String resource bundle name, or null for the default.
 * @param namek String Name of the operating system.
 */
public OSDescription(String res, String namek)
	throws IllegalArgumentException {
	if (res == null)
		rbname = defaultResources;
	else
		rbname = res;

	
	if (namek != null && namek.length() >= 1)
		nameKey = namek;
	else
		throw new IllegalArgumentException();
		
		String versionString = getOsPropertiesAccessor().getMinVersionForOsType( this.nameKey);
		try
		{
			setMinimumVersion( new VersionModel( versionString));
		}
		catch ( Exception any )
		{
			setMinimumVersion( null);
		}
}

/**
 * OSDescription constructor comment.
 * 
 * @param res String resource bundle name, or null for the default.
 * @param namek String Name of the operating system.
 * @param min VersionModel the minimum version of the operating system.
 */
public OSDescription(String res, String namek, VersionModel min) throws IllegalArgumentException {
	this(res, namek);
		setMinimumVersion(min);
}
/**
 * Describes the operating system this program runs on.
 * 
 * @param rsc String resource bundle name
 */
public OSDescription(String rsc) {
	this(rsc, BeanUtils.getOperatingSystemSchemaName());
	nameKey = getOsPropertiesAccessor().getOsTypeForSchemaName( 
			BeanUtils.getOperatingSystemSchemaName());
	String v = System.getProperty("os.version");
	setMinimumVersion(new VersionModel(v));
}

/** 
 * return a string representation of the operating system description.
 * @return java.lang.String string representation 
 */
public String toString() {
	String ret = getName();
		if (ret.length() > 0)
			ret += " ";
		ret += minimumVersion;
		if (maximumVersion != null) {
			ret += " - ";
		} else {
			ret += "+";
		}
		if (maximumVersion != null)
			ret += maximumVersion;
	return ret;
}

/**
 * compares for equality by comparing operating system key and version range of this 
 * instance and the input osDesc instance.
 * 
 * If exact level checking is also necessary, reference the minimumVersion variable and compare
 * @return boolean true on equality
 * @param o java.lang.Object object to compare for equality.
 */
public boolean equals(Object o) {
	if (o == this)
		return true;
	if (o instanceof OSDescription && o != null) {
		OSDescription rhs = (OSDescription) o; 
			if (nameKey != null && rhs.nameKey != null && (nameKey.compareTo(rhs.nameKey)  == 0)) { 
				return matchesInRange(rhs); 
		} else {
			return false;
		}
	} else {
		return false;
	}
}

/**
 * Returns a hash code based on the operating system name.
 * 
 * @return the hash code of the operating system name
 */
public int hashCode()
{
	return getName().hashCode();
}

/**
 * Compares two operating system descriptions for ordering.
 * 
 * @param o java.lang.Object to be compared
 * @return 0 for equality.
 * @throws ClassCastException OSDescription objects only are comparable.
 */
public int compareTo(Object o) throws ClassCastException{
	if (o != null && o instanceof OSDescription) {
		int ret = 0;
			if (o == this || this.equals(o)) { 
				ret = 0;
		} else {
			ret = Collator.getInstance().compare(toString(), o.toString());
		}
		return ret;
	} else {
		throw new ClassCastException();
	}
}

/**
 * get the name of the operating system.
 * 
 * @return String schema name for this operating system
 */
public String getName() throws MissingResourceException 
{
	return getOsPropertiesAccessor().getSchemaNameForOsType( getNameKey());
}

/**
 * get the display name of the operating system.
 * 
 * @return String display name for this operating system
 */
public String getDisplayName() 
{
	return getOsPropertiesAccessor().getDisplayNameForOsType( getNameKey());
}


/**
 * Get the operating system resource bundle key
 * @return String - key to the os.properties resource bundle
 */
public String getNameKey() {
	return nameKey;
}

/**
 * set the key to get the operating system resource bundle
 * @param key the key
 */
public void setNameKey(String key) {
	nameKey = key;
}


/**
 * set the minimum version applicable for this operating system.
 * @param v VersionModel
 */
public void setMinimumVersion(VersionModel v) {
	minimumVersion = v;
	if (minimumVersion == null)
		minimumVersion = new VersionModel();
}

/**
 * sets the maximum version applicable for this operating system.
 * @param v VersionModel
 */
public void setMaximumVersion(VersionModel v) {
	maximumVersion = v;
}

/**
 * get the minimum version applicable for this operating system.
 * @return VersionModel The minimum version (defaults to an empty VersionModel)
 */
public VersionModel getMinimumVersion() {
	if (minimumVersion == null)
		minimumVersion = new VersionModel();
	return minimumVersion;
}

/**
 * returns the maximum version applicable for this operating system.
 * @return VersionModel The maximum version applicable for this OS.
 */
public VersionModel getMaximumVersion() {
	return maximumVersion;
}

/**
 * virtual clone method for the Operating System.  
 *  
 * @return OSDescription Cloned Operating System Description.
 */
public OSDescription osClone() {
	OSDescription newOS = new OSDescription(rbname, getNameKey());
	newOS.setMinimumVersion(minimumVersion);
	newOS.setMaximumVersion(maximumVersion);
	return newOS;
}

/** 
 * checks to see if this operating system key matches the input and if the 
 * version falls in the range specified for this operating system instance.
 * 
 * @return boolean true on equality
 * @param rhs OSDescription input to match.
 */
private boolean matchesInRange(OSDescription rhs) {
	VersionModel defaultVersion = new VersionModel();
	// if version is not set for either then return false.
	if ( (getMinimumVersion().compareTo(defaultVersion) == 0) ||
			(rhs.getMinimumVersion().compareTo( defaultVersion) == 0) ) {
		return false;
	}
	
	// target version specified: compare ranges.
 	if (getMinimumVersion().compareTo( rhs.getMinimumVersion()) <= 0) {
 			if (getMaximumVersion() == null ||
 					getMaximumVersion().compareTo(defaultVersion) == 0 || 
					getMaximumVersion().compareTo( rhs.getMinimumVersion()) >= 0) {
 					return true;
 				}
 		} else {
			if (rhs.getMaximumVersion() == null ||
					rhs.getMaximumVersion().compareTo(defaultVersion) == 0 ||
					rhs.getMaximumVersion().compareTo(getMinimumVersion()) >= 0) {
						return true;
					}
 		}
		return false;
	}


  /**
   * Properties accessor for the operating system. The methods in the accessor are mappings between 
   * product versions (operating system) and aliases and names of the operating systems.
   * @return OperatingSystemIdentifier The properties accessor.
   */
  public com.ibm.jsdt.osaccess.OperatingSystemIdentifier getOsPropertiesAccessor() {
    if (operatingSystemIdentifier == null) {
      operatingSystemIdentifier = new OperatingSystemIdentifier();
    }
    return operatingSystemIdentifier;
  }
  
private static String defaultResources = "com.ibm.jsdt.osaccess.OS";
}
