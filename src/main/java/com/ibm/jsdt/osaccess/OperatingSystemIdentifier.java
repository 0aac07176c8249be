package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.common.ResourceStringManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Translates between three names for an operating system: the type ("os_aix"), the schema name
 * ("AIX") and the localized display name. Every map is built on first use and then reused.
 */
public class OperatingSystemIdentifier implements OperatingSystemConstants {
	
    private final static String copyright0 = "Licensed Materials - Property of Sample Vendor"; //$NON-NLS-1$
    private final static String copyright1 = "5724-J10"; //$NON-NLS-1$
    private final static String copyright2 = "(C) Copyright Sample Vendor 2004, 2007 All Rights Reserved."; //$NON-NLS-1$
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
    //The list of UNIX schema names.
    public static final ArrayList UNIX_OPERATING_SYSTEMS = new ArrayList(Arrays.asList(new String[]{
        "Linux", "LinuxOnPOWER", "AIX", "SunOS", "HP-UX"}));
    
	/*Maps used to support the operation of the class
	 */
	private HashMap osTypeToSchemaNameMap;
	private HashMap schemaNameToOsTypeMap;
	private HashMap schemaNameToMinVersionMap;
	private HashMap schemaNameToOsAccessMap;
    /**
     * These maps are static, so all instances share them, and the first instance to build one
     * fixes its contents.
     */
    private static HashMap schemaNameToSuffixMap;
    private static HashMap schemaNameToRxaDirectoryMap;
    private static HashMap schemaNameToDisplayNameMap;
    private static HashMap displayNameToSchemaNameMap;
    private ArrayList validOsTypes;
    private ArrayList validSchemaNames;
    private ArrayList validDisplayNames;
	/* 
	 * This method takes the schema name of an operating system as input
	 * and returns the user-visible name of that operating system
	 * 
	 */
	public String getDisplayNameForSchemaName(String schemaName) {
        // Null or unknown schema names give null here rather than an IllegalArgumentException.
        return schemaName==null ? null : getSchemaNameToDisplayNameMap().get(schemaName);
    }
    
    /**
     * 
     * This method takes a Set of operating system names in schema format.
     * It returns a set that contains the names for the same operating systems in GUI format.
     * WARNING: THIS WILL NOT MAINTAIN THE SETS IN WHATEVER ORDER THE INPUT SET WAS IN. THIS RETURNS A TREESET!
     * 
     */
    public Set<String> getDisplayNamesForSchemaNames (Set<String> schemaNames) {
        // The TreeSet sorts the names and merges duplicates. An unknown schema name maps to null,
        // which the TreeSet rejects with a NullPointerException.
        TreeSet<String> displayNames = new TreeSet<String>();
        Map<String,String> tmpMap = getSchemaNameToDisplayNameMap();
        Iterator<String> it = schemaNames.iterator();
        while(it.hasNext()){
            String schemaName = it.next();
            String displayName = tmpMap.get(schemaName);
            if (displayName != null || !isValidSchemaName(schemaName)) {
                displayNames.add(displayName);
            }
        }
        return displayNames;
    }
    
    /*
     * This method takes the user-visible name of an operating system
     * and returns the 'schema' name understood by the application.
     * 
     */
    public String getSchemaNameForDisplayName(String xlatedName) {
        // The reverse map is built once from the display map. If two schema names share a display
        // name, whichever HashMap iteration reaches last wins.
        if(displayNameToSchemaNameMap == null) {
            displayNameToSchemaNameMap = new HashMap();
            Map.Entry me = null;
            for (Iterator it = getSchemaNameToDisplayNameMap().entrySet().iterator();it.hasNext();) {
                me = (Map.Entry) it.next();
                displayNameToSchemaNameMap.put(me.getValue(), me.getKey());
            }
        }
        // Null or unknown display names give null.
        return xlatedName==null ? null : (String)displayNameToSchemaNameMap.get(xlatedName);
    }
    
    /**
     * Resource strings are looked up once and cached statically. "Unsupported Operating System"
     * has no display name.
     */
    private Map<String,String> getSchemaNameToDisplayNameMap() {
        if (schemaNameToDisplayNameMap == null) {
            schemaNameToDisplayNameMap = new HashMap();
            schemaNameToDisplayNameMap.put("Windows", ResourceStringManager.getResourceString("Windows", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("AIX", ResourceStringManager.getResourceString("AIX", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("Linux", ResourceStringManager.getResourceString("Linux", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("LinuxOnPOWER", ResourceStringManager.getResourceString("LinuxOnPOWER", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("SunOS", ResourceStringManager.getResourceString("SunOS", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("OS/2", ResourceStringManager.getResourceString("OS/2", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("OS/400", ResourceStringManager.getResourceString("OS/400", ResourceStringManager.mainManagerNLS()));
            schemaNameToDisplayNameMap.put("HP-UX", ResourceStringManager.getResourceString("HP-UX", ResourceStringManager.mainManagerNLS()));
        }
        return schemaNameToDisplayNameMap;
    }
	/*
	 * This method takes an operating system 'type' name as an input parameter
	 * and returns the user-visible name of that operating system.
	 * 
	 */
	public String getDisplayNameForOsType(String osType) {
		// Throws IllegalArgumentException for an unknown type. "os_unknown" passes validation but
		// has no display name, so it returns null.
		validateOsType(osType);
		return getDisplayNameForSchemaName((String)getOsTypeToSchemaNameMap().get(osType));
	}
	
	/*
	 * This method takes the schema name of an operating system as an input parameter
	 * and returns the matching operating system 'type' name.
	 * 
	 */
	public String getOsTypeForSchemaName(String schemaName) {
		// "Unsupported Operating System" is a valid schema name and maps back to "os_unknown".
		validateSchemaName(schemaName);
		return (String)getSchemaNameToOsTypeMap().get(schemaName);
	}
	
	/*
	 * This method takes an operating system 'type' name as an input parameter
	 * and returns the schema identification name of that operating system that is
	 * used as an identifier throughout the application.
	 * 
	 */
	public String getSchemaNameForOsType(String osType) {
		validateOsType(osType);
		return (String)getOsTypeToSchemaNameMap().get(osType);
	}
	/*
	 * This method returns the minimum version required for the given OS
	 */
    public String getMinVersionForSchemaName(String schemaName) {
        // Returns null for "Unsupported Operating System", which has no minimum version.
        validateSchemaName(schemaName);
        return (String)getSchemaNameToMinVersionMap().get(schemaName);
    }
	/**
	 * Each call returns the same shared OSAccess object for this identifier. "Unsupported
	 * Operating System" gives null.
	 */
	public OSAccess getOsAccessForSchemaName(String schemaName) {
		validateSchemaName(schemaName);
		return (OSAccess)getSchemaNameToOsAccessMap().get(schemaName);
	}	
	/*
	 * This method takes the 'type' name of an operating system as an input and
	 * returns the minimum version required for the given OS.
	 */
	public String getMinVersionForOsType(String osType) {
		validateOsType(osType);
		// The type is validated twice, here and in getSchemaNameForOsType. "os_unknown" gives
		// null.
		return (String)getSchemaNameToMinVersionMap().get(getSchemaNameForOsType(osType));
	}
	/**
	 * Returns null for "Unsupported Operating System".
	 */
	public String getRxaDirectoryForSchemaName(String schemaName) {
		validateSchemaName(schemaName);
		return (String)getSchemaNameToRxaDirectoryMap().get(schemaName);
	}
	/**
	 * @return true if the given name is a known operating system schema name.
	 * @param schemaName
	 */
	public boolean isValidSchemaName(String schemaName) {
		// The valid names are the values of the type map, so "Unsupported Operating System" counts
		// as valid.
		return (schemaName != null && getValidSchemaNames().contains(schemaName));
	}
	/*
	 * This method determines if the operating system 'type' given
	 * is one that is known to this application.
	 * 
	 */
	public boolean isValidOsType(String osType) {
		return (osType != null && getValidOsTypes().contains(osType));
	}
	/**
	 * Validates the operating system schema name.
	 * 
	 * @param schemaName
	 * @exception IllegalArgumentException If the name isn't a known schema name.
	 */
	private void validateSchemaName(String schemaName) {
		if (!isValidSchemaName(schemaName)) {
			throw new IllegalArgumentException(schemaName);
		}
	}
	/**
	 * Validates the operating system type.
	 * 
	 * @param osType
	 * @exception IllegalArgumentException If the type isn't a known OS type.
	 */
	private void validateOsType(String osType) {
		if (!isValidOsType(osType)) {
			throw new IllegalArgumentException(osType);
		}
	}
    /*
     * This method is used to initialize and return a map from the operating system
     * 'type' names to their schema names.
     * When called, this method returns the internal reference to this map.
     */
	private Map getOsTypeToSchemaNameMap() {
		// The keys are the set of valid types and the values are the set of valid schema names. A
		// new entry also needs rows in the other maps, or those lookups return null.
		if(osTypeToSchemaNameMap == null) {
			osTypeToSchemaNameMap = new HashMap();
			osTypeToSchemaNameMap.put("os_win", "Windows");
			osTypeToSchemaNameMap.put("os_aix", "AIX");
			osTypeToSchemaNameMap.put("os_linux", "Linux");
            osTypeToSchemaNameMap.put("os_powerlinux", "LinuxOnPOWER");
			osTypeToSchemaNameMap.put("os_solaris", "SunOS");
			osTypeToSchemaNameMap.put("os_os2", "OS/2");
			osTypeToSchemaNameMap.put("os_os400", "OS/400");
            osTypeToSchemaNameMap.put("os_hpux", "HP-UX");
            // This entry is valid but has no row in any other map.
            osTypeToSchemaNameMap.put("os_unknown", "Unsupported Operating System");
		}
		return osTypeToSchemaNameMap;
	}
	
    /*
     * This method is used to initialize and return the reverse of the os type map:
     * the keys are the schema names and the values are the operating system 'type' names.
     * 
     */
	private Map getSchemaNameToOsTypeMap() {
		if(schemaNameToOsTypeMap == null) {
			schemaNameToOsTypeMap = new HashMap();
			Object key = null;
			for (Iterator it = getOsTypeToSchemaNameMap().keySet().iterator();it.hasNext();) {
				key = it.next();
				// This needs unique values. A repeated schema name would keep only one of its
				// types.
				schemaNameToOsTypeMap.put(getOsTypeToSchemaNameMap().get(key), key);
			}
		}
		return schemaNameToOsTypeMap;
	}
    /*
     * This method initializes and returns the map from operating system schema names
     * to the minimum versions required for those operating systems.
    */
    private Map getSchemaNameToMinVersionMap() {
        if(schemaNameToMinVersionMap == null) {
            schemaNameToMinVersionMap = new HashMap();
            schemaNameToMinVersionMap.put("Windows", "4.0");
            schemaNameToMinVersionMap.put("AIX", "4.0");
            schemaNameToMinVersionMap.put("Linux", "2.0");
            schemaNameToMinVersionMap.put("LinuxOnPOWER", "2.0");
            schemaNameToMinVersionMap.put("SunOS", "2.5");
            schemaNameToMinVersionMap.put("OS/2", "4.52");
            schemaNameToMinVersionMap.put("OS/400", "5.1");
            schemaNameToMinVersionMap.put("HP-UX", "11.0");
        }
        return schemaNameToMinVersionMap;
    }
	/**
	 * One OSAccess object per schema name is created for each identifier. Linux and LinuxOnPOWER
	 * get separate LinuxAccess objects.
	 */
	private Map getSchemaNameToOsAccessMap() {
		if(schemaNameToOsAccessMap == null) {
			schemaNameToOsAccessMap = new HashMap();
            schemaNameToOsAccessMap.put("Windows", new WinNTAccess());
            schemaNameToOsAccessMap.put("AIX", new AIXAccess());
            schemaNameToOsAccessMap.put("Linux", new LinuxAccess());
			schemaNameToOsAccessMap.put("LinuxOnPOWER", new LinuxAccess());
			schemaNameToOsAccessMap.put("SunOS", new SolarisAccess());
            schemaNameToOsAccessMap.put("OS/2", new OS2Access());
            schemaNameToOsAccessMap.put("OS/400", new OS400Access());
            schemaNameToOsAccessMap.put("HP-UX", new HPUXAccess());
		}
		return schemaNameToOsAccessMap;
    }
    
    /*
     * This method is used to initialize and return a map that contains
     * a mapping from the canonical forms of SchemaName to platform suffixes.
     */
    public static Map getSchemaNameToSuffixMap() {
        // Callers get the shared static map itself, so changes they make are seen everywhere.
        if(schemaNameToSuffixMap == null) {
            schemaNameToSuffixMap = new HashMap();
            schemaNameToSuffixMap.put("Windows", "win");
            schemaNameToSuffixMap.put("AIX", "aix");
            schemaNameToSuffixMap.put("Linux", "linux");
            schemaNameToSuffixMap.put("LinuxOnPOWER", "powerlinux");
            schemaNameToSuffixMap.put("SunOS", "solaris");
            schemaNameToSuffixMap.put("OS/2", "os2");
            schemaNameToSuffixMap.put("OS/400", "os400");
            schemaNameToSuffixMap.put("HP-UX", "hpux");
        }
        return schemaNameToSuffixMap;
    }
	/*
	 * Returns the RXA directory name to use under each schema name above
	 */
    public static Map getSchemaNameToRxaDirectoryMap() {
        // Callers get the shared static map itself, so changes they make are seen everywhere.
        if(schemaNameToRxaDirectoryMap == null) {
    		schemaNameToRxaDirectoryMap = new HashMap();
    		schemaNameToRxaDirectoryMap.put("Windows", "windows");
    		schemaNameToRxaDirectoryMap.put("AIX", "aix");
    		schemaNameToRxaDirectoryMap.put("Linux", "linux");
            schemaNameToRxaDirectoryMap.put("LinuxOnPOWER", "linuxOnPower");
    		schemaNameToRxaDirectoryMap.put("SunOS", "solaris");
    		schemaNameToRxaDirectoryMap.put("OS/2", "os2");
            schemaNameToRxaDirectoryMap.put("OS/400", "os400");
            schemaNameToRxaDirectoryMap.put("HP-UX", "hpux");
        }
        return schemaNameToRxaDirectoryMap;
    }
    /**
	 * @return the valid operating system schema names.
	 */
    public ArrayList getValidSchemaNames() {
    	if (validSchemaNames == null) {
    		// The list is built from the map once. Callers get the internal list, and its order
    		// follows HashMap iteration.
    		validSchemaNames = new ArrayList(getOsTypeToSchemaNameMap().values());
    	}
    	return validSchemaNames;
    }
	/**
	 * @return the valid, user-visible operating system names.
	 */
    public ArrayList getValidDisplayNames() {
        if (validDisplayNames == null) {
            validDisplayNames = new ArrayList(getSchemaNameToDisplayNameMap().values());
        }
        return validDisplayNames;
    }
	/**
	 * @return true if the name is a valid display name of a supported operating system
	 */
	public boolean isValidDisplayName(String osName){
		return (osName != null && getValidDisplayNames().contains(osName));
	}
	/**
	 * @param osName Display name of OS
	 * @return Schema name of OS for the given display name; or the given name unchanged
	 *   if it is already a schema name or isn't a valid display name.
	 */
	public String getSchemaName(String osName) {
		// A name that is already a schema name is returned unchanged, even if it also matches a
		// display name. Null fails both checks and is returned as null.
		if  (!isValidSchemaName(osName) && isValidDisplayName(osName) && !osName.equals("")) { //$NON-NLS-1$
			osName = getSchemaNameForDisplayName(osName);
		}
		return osName;
	}
	/**
	 * @param osName Schema name of OS
	 * @return Display name of OS for the given Schema name; or the given name unchanged
     * 	if it is already a display name or isn't a valid schema name.
	 */
	public String getDisplayName(String osName){
		// A name that is already a display name is returned unchanged. Null fails both checks and
		// is returned as null.
		if (!isValidDisplayName(osName) && isValidSchemaName(osName) && !osName.equals("")){ //$NON-NLS-1$
			osName = getDisplayNameForSchemaName(osName);
		}
		return osName;
	}
	
	/**
	 * @return the valid operating system type names.
	 */
	private ArrayList getValidOsTypes() {
		if (validOsTypes == null) {
		    // The order follows HashMap key iteration.
		    validOsTypes = new ArrayList(getOsTypeToSchemaNameMap().keySet());
	    }
	    return validOsTypes;
	}
}
