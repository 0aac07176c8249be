package com.ibm.jsdt.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.Manifest;

/**
 * Accessors for the build properties stored in the "Integrated Runtime"
 * section of the main manifest.
 */
public class BuildPropertiesAccessor extends BuildPropertiesLoader
{
	
	
	
    private static final String copyright =
    "(C) Copyright IBM Corporation 2004, 2005.";

	/**
	 * The path to the META-INF/MANIFEST.MF file, contained in jsdt's main jar file. 
	 */
	private static final String MANIFEST_MF_FILEPATH = "META-INF/MANIFEST.MF";
	
	/** Holds compatibleVersions from the jar manifests. */
	private ArrayList compatibleVersions;
	
	/** Holds revisedKeyPairVersions from the jar manifests. */
	private ArrayList revisedKeyPairVersions;
	
	/** Holds solutionCanBeOpenedBy from the jar manifests. */
	private ArrayList solutionCanBeOpenedBy;

	/** Holds solutionCanOpen from the jar manifests. */
	private ArrayList solutionCanOpen;

	/** Holds applicationCanBeOpenedBy from the jar manifests. */
	private ArrayList applicationCanBeOpenedBy;

	/** Holds applicationCanOpen from the jar manifests. */
	private ArrayList applicationCanOpen;
	
	/** Holds integratedRuntimeAttributes from the jar manifests. */
	private Map integratedRuntimeAttributes;
	    
	
	/**
	 * Constructor.
	 */
	public BuildPropertiesAccessor()
	{
		super();
		return;
	}
	
	public String getBuildId()
	{
		return getBuildLevelProperty(BuildPropertiesLoader.BUILD_ID_KEY);
	}
	
	public String getVersion()
	{
		return getBuildLevelProperty(BuildPropertiesLoader.VERSION_KEY);
	}
	
	/**
	 * @return compatibleVersions from the manifest.
	 */	
	public ArrayList getCompatibleVersions()
	{
		// Read once. An empty list from a failed read is cached too, so the manifest is not
		// consulted again. The other list getters follow the same rule.
		if (compatibleVersions == null)
		{
			compatibleVersions = getBuildPropertyArrayList(BuildPropertiesLoader.COMPATIBLE_VERSIONS_KEY); 
		}
		return compatibleVersions;
	}

	/**
	 * @return applicationCanBeOpenedBy from the manifest.
	 */	
	public ArrayList getApplicationCanBeOpenedBy()
	{
		if (applicationCanBeOpenedBy == null)
		{
			applicationCanBeOpenedBy = getBuildPropertyArrayList(BuildPropertiesLoader.APPLICATION_CAN_BE_OPENED_BY); 
		}
		return applicationCanBeOpenedBy;
	}

	/**
	 * @return applicationCanOpen from the manifest.
	 */	
	public ArrayList getApplicationCanOpen()
	{
		if (applicationCanOpen == null)
		{
			applicationCanOpen = getBuildPropertyArrayList(BuildPropertiesLoader.APPLICATION_CAN_OPEN); 
		}
		return applicationCanOpen;
	}

	/**
	 * @return solutionCanBeOpenedBy from the manifest.
	 */	
	public ArrayList getSolutionCanBeOpenedBy()
	{
		if (solutionCanBeOpenedBy == null)
		{
			solutionCanBeOpenedBy = getBuildPropertyArrayList(BuildPropertiesLoader.SOLUTION_CAN_BE_OPENED_BY); 
		}
		return solutionCanBeOpenedBy;
	}

	/**
	 * @return solutionCanOpen from the manifest.
	 */	
	public ArrayList getSolutionCanOpen()
	{
		if (solutionCanOpen == null)
		{
			solutionCanOpen = getBuildPropertyArrayList(BuildPropertiesLoader.SOLUTION_CAN_OPEN); 
		}
		return solutionCanOpen;
	}

	
	/**
	 * @return revisedKeyPairVersions from the manifest.
	 */	
	public ArrayList getRevisedKeyPairVersions()
	{
		if (revisedKeyPairVersions == null)
		{
			revisedKeyPairVersions = getBuildPropertyArrayList(BuildPropertiesLoader.REVISED_KEY_PAIR_VERSIONS_KEY); 
		}
		return revisedKeyPairVersions;
	}
	
	/**
	 * Gets specified buildproperty list specified by the key argument. The list as the property's
	 * value are delimited by commas. 
	 * @param key
	 * @return arraylist of build properties.
	 */
	private ArrayList getBuildPropertyArrayList(final String key)
	{
		ArrayList tmpList = new ArrayList();
		// A missing key yields null, which StringTokenizer rejects with a NullPointerException;
		// that is logged here and an empty list is returned.
		try
		{
			// example key: revisedKeyPairVersions=2110, 2109, 2108
			StringTokenizer st = new StringTokenizer(getBuildLevelProperty(key), ",");
			while (st.hasMoreTokens())
			{
				// Tokens are trimmed: "2110, 2109" gives "2110" and "2109".
				tmpList.add(st.nextToken().trim());
			}
		}
		catch (Exception ex)
		{
            JSDTMessageLogger.logMessage("", ex);
		}

		return tmpList;
	}

	/**
	 * @return The value of the specified key in the "Integrated Runtime" section of the manifest.
	 * @see com.ibm.jsdt.common.BuildPropertiesLoader#getBuildLevelProperty(java.lang.String)
	 */
	public String getBuildLevelProperty(String key)
	{
		// This reads the raw manifest section only. The defaults and command-line values merged by
		// the base class are not seen, so an absent key returns null.
		return (String)getIntegratedRuntimeAttributes().get(key);
	}
	
	/**
	 * @return populated Map of the "Integrated Runtime" section at the top of the main manifest.
	 */
	public Map getIntegratedRuntimeAttributes()
	{
		// Cached for the life of this object; later changes to the manifest are not seen.
		if (integratedRuntimeAttributes == null)
		{
			integratedRuntimeAttributes = getJarManifestAdapter().getManifestEntryAttributes(INTEGRATED_RUNTIME);
		}
		
		return integratedRuntimeAttributes;
	}	
    
    /**
     * Log key=value pair to both the console and the JSDT message logger.
     * @param kvPair key=value pair
     */
    protected void displayProperty(final String kvPair)
    {
    	// Console output first, then the logger.
    	super.displayProperty(kvPair);
    	JSDTMessageLogger.logMessage(kvPair);
        return;
    }	  
    
	
	/**
	 * @return All the time stamped build properties MINUS 
	 * hidden properties(specified by the getHiddenKeys method).
	 */
	public Map getTimeStampedBuildPropertiesMap()
	{
		// A new generator per call means each call takes a fresh time stamp. Hidden keys are
		// removed in place from that generator's map, which nothing else holds.
		return removeProperties(new com.ibm.jsdt.common.BuildPropertiesGenerator().getTimeStampedBuildProperties(),
							getHiddenKeys());
	}	
    

	
	public Manifest getPopulatedManifestObject(String entrySuffix)
	{
		return getPopulatedManifestObject(entrySuffix, new HashMap());
	}
	
	/**
	 * 
	 * @param entrySuffix to append to "Integrated Runtime ".
	 * @param extraAttributes Additional attributes to add to the build attributes.
	 */
	public Manifest getPopulatedManifestObject(String entrySuffix, Map extraAttributes)
	{
		// With entrySuffix "Test" the section is "Integrated Runtime Test"; a null suffix gives
		// "Integrated Runtime null".
		String sectionName = "Integrated Runtime " + entrySuffix;
		
		HashMap allAttributes = new HashMap();
		allAttributes.putAll(getTimeStampedBuildPropertiesMap());
		// Added last, so an extra attribute replaces a build property with the same key.
		allAttributes.putAll(extraAttributes);
		
		// Uses a new adapter, not the one found by getJarManifestAdapter.
		return new JarManifestAdapter().getPopulatedManifestObject(sectionName, allAttributes);
	}		
}
