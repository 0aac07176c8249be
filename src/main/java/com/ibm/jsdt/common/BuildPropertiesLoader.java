package com.ibm.jsdt.common;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Load all the properties declared in the "Integrated Runtime" section.
 * 
 */

public abstract class BuildPropertiesLoader
{
    private static final String copyright0 =
    "Licensed Materials - Property of IBM";

    private static final String copyright1 =
    "5724-J10";
    
    private static final String copyright2 =
    "(C) Copyright IBM Corporation 2004, 2005 All Rights Reserved.";

	private static final String copyright3 =
    "US Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	protected static final String COMPATIBLE_VERSIONS_KEY = "compatibleVersions";
	
	protected static final String SOLUTION_CAN_OPEN = "solutionCanOpen";
	
	protected static final String SOLUTION_CAN_BE_OPENED_BY = "solutionCanBeOpenedBy";
	
	protected static final String APPLICATION_CAN_OPEN = "applicationCanOpen";
	
	protected static final String APPLICATION_CAN_BE_OPENED_BY = "applicationCanBeOpenedBy";
	
	protected static final String REVISED_KEY_PAIR_VERSIONS_KEY = "revisedKeyPairVersions";
	
	/** @see com.ibm.jsdt.common.BuildPropertiesGenerator#setBuildId() */
	protected static final String BUILD_ID_KEY = "Implementation-Version";
	
	/** @see com.ibm.jsdt.common.BuildPropertiesGenerator#setBuildId() */
	protected static final String RELEASE_PREFIX = "releasePrefix";
	
	/** @see com.ibm.jsdt.common.BuildPropertiesGenerator#setBuildId() */
	protected static final String BUILD_ID_SUFFIX = "buildIdSuffix";

	protected static final String VERSION_KEY = "Specification-Version";

	protected static final String BUILD_TIME_STAMP = "buildTimeStamp";	
	
	protected static final String INTEGRATED_RUNTIME = "Integrated Runtime";
	
	protected static final String SPECIFICATION_TITLE_KEY = "Specification-Title";
	
	protected static final String IMPLEMENTATION_VENDOR_KEY = "Implementation-Vendor";
	
	protected static final String IBM_CORPORATION = "IBM Corporation";	
	
	/** the name of the jar holding the main build properties for deployment */
	protected static final String DJT_IBMNSIT_JAR = "DJT_ibmnsit.jar";
	
	/**
	 * The relative path to the META-INF/MANIFEST.MF file, contained in jsdt's main jar file. 
	 */
	protected static final String MANIFEST_MF_FILE_PATH = "META-INF/MANIFEST.MF";
	
	/**
	 * The relative path to the mainmanager.mf file, not contained in jsdt's main jar file. 
	 */
	protected static final String MAINMANAGER_MF_FILEPATH = "bldtools/mainmanager.mf";

	
	/** Default key pair version for the product */
	protected static final String DEFAULT_KEY_PAIR_VERSION = "2110";

	/**
	 * Hidden properties are removed before the properties are written or returned.
	 */	
	protected ArrayList hiddenKeys = new ArrayList(Arrays.asList(new String [] {BUILD_ID_SUFFIX}));
	
	/** Holds all the values needed for the "Integrated Runtime" section of the main manifest. These
	 * values are either read from the manifest or set on the commandline.
	 */
	private Properties buildLevelProperties;
	
	/** Manifest adapter for this class. */
	private JarManifestAdapter jarManifestAdapter;
	
	
	/**
	 * @param key
	 * @return Value of the given key in the build level properties.
	 */
	protected String getBuildLevelProperty(String key)
	{
		return getBuildLevelProperties().getProperty(key);
	}

	
	/**
	 * @return All the properties set in the "Integrated Runtime" tag in the 
	 * main JAR file's manifest, on top of the default properties. This method
	 * will look either in the current JAR file's manifest file or it will
	 * resort to looking for the default "mainmanager.mf" instead.
	 */
	protected Properties getBuildLevelProperties()
	{
		// Built once. Defaults go in first and the manifest section on top, so manifest values
		// win; the generator applies command-line overrides later.
		if (buildLevelProperties == null)
		{
			// Read the Integrated_Runtime section at the top of the main manifest.
			Properties tmpProperties = new Properties(); 
			// Properties is a Hashtable, so a null key or value in the attribute map throws a
			// NullPointerException here.
			tmpProperties.putAll(getJarManifestAdapter().getManifestEntryAttributes(INTEGRATED_RUNTIME));

			// Put everything from the tmp list into the "real" list.  
			buildLevelProperties = new Properties();
			buildLevelProperties.putAll(getDefaultProperties());
			
			buildLevelProperties.putAll(tmpProperties);
			
		}
		return buildLevelProperties;
	}	
	

	protected Properties getDefaultProperties()
	{
		// The base has no defaults; subclasses override this.
		return new Properties();
	}
	
	protected void setJarManifestAdapter(JarManifestAdapter jma)
	{
		jarManifestAdapter = jma;
	}
	
	/**
	 * Lazy instantiation.  
	 * @return The jarManifestAdapter, or at least a reference to the first 
	 * file it could find.
	 */
	protected JarManifestAdapter getJarManifestAdapter()
	{
		// An adapter given through setJarManifestAdapter skips this lookup.
		if (jarManifestAdapter == null)
		{
			jarManifestAdapter = new JarManifestAdapter();
			// Lookup order: DJT_ibmnsit.jar, then loadManifestFromCurrentJar, then
			// META-INF/MANIFEST.MF and bldtools/mainmanager.mf relative to the working directory.
			if (!jarManifestAdapter.loadManifestFromSpecifiedJar(DJT_IBMNSIT_JAR) 
				&& 
				!jarManifestAdapter.loadManifestFromCurrentJar())
			{
				// File was not found in any expected location, and therefore a
				// reference would not have been added yet.
				File file = new File(MANIFEST_MF_FILE_PATH);
				if (!file.exists())
				{ 
					// The mainmanager.mf adapter is created even if that file does not exist
					// either.
					file = new File(MAINMANAGER_MF_FILEPATH);
				}
				jarManifestAdapter = new JarManifestAdapter(file);
			}
		}
		return jarManifestAdapter;
	}
	

	/**
	 * @param pairs
	 * @param keys
	 * @return pairs with keys and their associated values removed.
	 */
	public Map removeProperties(Map pairs, ArrayList keys)
	{
		// Edits pairs in place and returns the same map; keys not present are ignored.
		Iterator it = keys.iterator();
		while(it.hasNext())
		{
			pairs.remove(it.next());
		}
		return pairs;	
	} 
	
	/**
	 * @return hiddenKeys. 
	 */
	protected ArrayList getHiddenKeys()
	{
		return hiddenKeys;
	}
	/**
	 * Displays every build level property as a key=value pair.
	 */
	public void displayAllPropertiesToCLI()
	{
		String tmpProp = "";
		// Lists every property, hidden ones included, in Hashtable order, which is not sorted.
		Iterator it = getBuildLevelProperties().entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry kvPair = (Map.Entry) it.next();
			// Keys and values must be Strings, or the cast throws a ClassCastException.
			tmpProp = (String) kvPair.getKey() + "=" + (String) kvPair.getValue();
			displayProperty(tmpProp);
		}
		

		return;		
	}
	
    
    /**
     * Print key=value pair to the console.
     * @param kvPair key=value pair
     */
    protected void displayProperty(final String kvPair)
    {
        System.out.println(kvPair);
        return;
    }	
	
}
