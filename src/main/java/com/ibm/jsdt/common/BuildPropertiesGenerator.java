package com.ibm.jsdt.common;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * To generate the buildlevel properties for the entire product.
 */
public class BuildPropertiesGenerator extends BuildPropertiesLoader
{
	private static final String copyright1 =
    "Licensed Materials - Property of IBM. 5724-J10 ";
	
	private static final String copyright2 =
    "(C) Copyright IBM Corporation 2004, 2005. All Rights Reserved.";

	private static final String copyright3 =
    "US Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The path to the support.mf, contained in the
	 * com.ibm.jsdt.support folder.
	 */
	public static final String SUPPORT_MF_FILEPATH = "com/ibm/jsdt/support/support.mf";

	/** Holds the default values for the "Integrated Runtime" section of the main manifest. */
	private Properties defaultProperties;
    
    /** Holds values from the command line */
    private Properties commandLineProperties;
    
    private String year;
    private String month;
    private String day;
    private String time;
	private String isoTimeStamp;
	private Calendar calendar;
    

	/**
	 * Constructor.
	 */
	public BuildPropertiesGenerator()
	{
		super();
	}
	
	/**
	 * Used by main to read and write the given manifest file instead of the lookup in
	 * getJarManifestAdapter.
	 */
	private BuildPropertiesGenerator(String manifestFilePath)
	{
		super();
		JarManifestAdapter jma = new JarManifestAdapter(new File(manifestFilePath));
		jma.setShouldLogErrors(false);
		
		setJarManifestAdapter(jma);		
	}
	
	/**
	 * @see com.ibm.jsdt.common.BuildPropertiesLoader#getDefaultProperties()
	 */
	protected Properties getDefaultProperties()
	{
		// Built once. The version defaults are taken from the command-line properties at that
		// moment, so arguments must be collected before the first getBuildLevelProperties call.
		if (defaultProperties == null)
		{
			defaultProperties = new Properties();
			
			// Put in the minimum properties needed for other properties to work.
			defaultProperties.put(BuildPropertiesLoader.VERSION_KEY, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.COMPATIBLE_VERSIONS_KEY, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.SOLUTION_CAN_OPEN, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.SOLUTION_CAN_BE_OPENED_BY, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.APPLICATION_CAN_OPEN, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.APPLICATION_CAN_BE_OPENED_BY, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.BUILD_ID_KEY, getDefaultVersion());
			defaultProperties.put(BuildPropertiesLoader.RELEASE_PREFIX, "iru");
			defaultProperties.put(BuildPropertiesLoader.BUILD_ID_SUFFIX, "");
			
			defaultProperties.put(BuildPropertiesLoader.SPECIFICATION_TITLE_KEY, BuildPropertiesLoader.INTEGRATED_RUNTIME); 
			defaultProperties.put(BuildPropertiesLoader.IMPLEMENTATION_VENDOR_KEY, BuildPropertiesLoader.IBM_CORPORATION);
			
			defaultProperties.put(BuildPropertiesLoader.REVISED_KEY_PAIR_VERSIONS_KEY, BuildPropertiesLoader.DEFAULT_KEY_PAIR_VERSION);
		}
		return defaultProperties;
	}	
	
	private String getDefaultVersion()
	{
        // Only the command line supplies the default version. Without it, every defaulted key the
        // manifest does not set holds " error ".
        String dfv =  (String) getCommandLineProperties().get(VERSION_KEY);
        if (dfv == null)
        {
        	dfv = " error ";
        }
        return dfv;
	}
    
    /**
     * Reset values: applies command line properties, the time stamp and the build id.
     */
    private void resetValues()
    {
        // Override default values specified in delivered files unless those 
        // values were specified on the CLI. CLI specification overrides.
    	getBuildLevelProperties().putAll(getCommandLineProperties());

    	// The time stamp and build id come after the command-line values are applied, because the
    	// id is built from a version, prefix and suffix the command line may have changed.
    	setBuildTimeStamp();
    	
		setBuildId();
    }


	/**
	 * @return The calendar for this moment in time.
	 */
	private Calendar getCalendar()
	{
		// One instant is captured and reused, so year, month, day and time agree even if the run
		// crosses midnight.
		if (calendar == null)
		{
			calendar = new GregorianCalendar();
			calendar.setTime(new Date(System.currentTimeMillis()));
		}
		return calendar;
	}	
    
    /**
     * Sets the build time stamp property.
     */
    private void setBuildTimeStamp()
    {
        setBuildLevelProperty(BuildPropertiesLoader.BUILD_TIME_STAMP, getIsoTimeStamp());
    }

    
    /**
     * Sets the buildId, a combination of releasePrefix, version, date and buildIdSuffix.
     */
    private void setBuildId()
    {
        String buildId = getBuildLevelProperty(BuildPropertiesLoader.RELEASE_PREFIX);
    	// With releasePrefix "iru", version "1.2" and suffix "b", the id becomes "iru12-" then the
    	// YYYYMMDD date, then "b".
    	buildId += removeSubstring(getBuildLevelProperty(BuildPropertiesLoader.VERSION_KEY), ".") + "-";
    	buildId += getYear() + getMonth() + getDay();
    	buildId += getBuildLevelProperty(BuildPropertiesLoader.BUILD_ID_SUFFIX);
    	// A missing prefix or suffix concatenates as the text "null"; this strips it. A literal
    	// "null" inside any part is stripped as well.
    	buildId = removeSubstring(buildId, "null");
        // Overwrites any build id given in the manifest or on the command line.
        setBuildLevelProperty(BuildPropertiesLoader.BUILD_ID_KEY, buildId);
    }	
    

	/**
	 * Write entire buildLevel properties to the integrated runtime manifest.<br>
	 */
	private void writeBuildLevelProperties()
	{
		// Remove the hidden keys before writing.
		Map tmpMap = new HashMap(getBuildLevelProperties());
		// Works on a copy, so the hidden keys stay in buildLevelProperties for the console listing
		// in main.
		removeProperties(tmpMap, getHiddenKeys());
		
		getJarManifestAdapter().writeAttributesToManifestFile(INTEGRATED_RUNTIME, tmpMap);
		
		// The same attributes also go to support.mf, under a section named "Integrated Runtime
		// Support Framework".
		getJarManifestAdapter().writeAttributesToNewManifestFile(INTEGRATED_RUNTIME + " Support Framework", tmpMap, 
																SUPPORT_MF_FILEPATH);
	}

	
	/**
	 * @param keyValuePair to set in the integrated runtime manifest.  The
	 * keyValue string should be parsed as follows: 
	 * 	"key=value"
	 * 
	 * where everything before the equals sign is the key and everything 
	 * after is the value.  If there is no equals sign the error is printed
	 * and the pair is ignored. Example, "foo=bar" will result in foo having a value of bar.
	 */
	private void setBuildLevelProperty(String keyValuePair)
	{
		try 
		{
			// The split is at the first "=": "a=b=c" gives key "a" and value "b=c", and "=x" gives
			// an empty key. A pair with no "=" or a null argument is printed as a stack trace and
			// skipped.
			if (keyValuePair.indexOf("=") == -1)
			{
				throw new IllegalArgumentException(keyValuePair);
			}
			
			int equalsIndex = keyValuePair.indexOf("=");
			String key = keyValuePair.substring(0, equalsIndex);
			String value = keyValuePair.substring(equalsIndex + 1);

			// add this property to the command line property list, because we
			// need it to have higher precedence than the property list read 
			// from the manifest.
			getCommandLineProperties().setProperty(key, value);

        }
        catch (Exception ex) 
		{
            ex.printStackTrace();
		}
		return;
	}
	
	/**
	 * @param key the key of the property to set.
	 * @param value the value to set 
	 */
	private void setBuildLevelProperty(String key, String value)
	{
		// Unlike the one-argument form, this writes straight into buildLevelProperties, bypassing
		// the command-line list.
		getBuildLevelProperties().setProperty(key, value);
	}
    
    /**
	 * @return commandLineProperties. <br>
	 * Lazy instantiation.
	 */
	private Properties getCommandLineProperties()
	{
		if (commandLineProperties == null)
		{
			commandLineProperties = new Properties();
		}
		return commandLineProperties;
	}



	/**
	 * @return year in "YYYY" format.
	 */
	private String getYear()
	{
		if (year == null)
		{
			year = String.valueOf(getCalendar().get(Calendar.YEAR));
		}
		return year;
	}

	/**
	 * @return month in "MM" format.  Returned value is between 1-12 where 
	 * January is 1.
	 */
	private String getMonth()
	{
		if (month == null)
		{
			// Calendar month starts at 0.  
			month = String.valueOf(getCalendar().get(Calendar.MONTH) + 1);
			// Example: MONTH 2 gives "3", padded to "03".
			month = ensureTwoDigits(month);
		}
		return month;
	}

	/**
	 * @return day in "DD" format.
	 */
	private String getDay()
	{
		if (day == null)
		{
			day = String.valueOf(getCalendar().get(Calendar.DAY_OF_MONTH));
			day = ensureTwoDigits(day);
		}
		return day;
	}

	/**
	 * @return time in HH:MM:SS format.
	 */
	private String getTime()
	{
		if (time == null)
		{
			String hour = String.valueOf(getCalendar().get(Calendar.HOUR_OF_DAY));
			hour = ensureTwoDigits(hour) + ":";
			String minute = String.valueOf(getCalendar().get(Calendar.MINUTE));
			minute = ensureTwoDigits(minute) + ":";
			String second = String.valueOf(getCalendar().get(Calendar.SECOND));
			second = ensureTwoDigits(second);
						
			time = hour + minute + second;
		}
		return time;
	}

	/**
	 * Ensures the passed numberStr is two digits instead of one by left-padding
	 * a zero if necessary.
	 * @param numberStr to ensure is two digits
	 * @return two character String representation of the passed argument.
	 */
	private String ensureTwoDigits(String numberStr)
	{
		// Pads at most once; inputs here are one or two digits, so "7" becomes "07" and "12" is
		// unchanged.
		if (numberStr.length() != 2)
		{
			numberStr = "0" + numberStr;	
		}
		return numberStr;
	}

	/**
	 * @return ISO formatted time stamp.  This time stamp conforms to a 
	 * standard Java time stamp format.
	 * ISO SQL timestamp format: 
	 * 	YYYY-MM-DD HH:MM:SS
	 */	
	private String getIsoTimeStamp()
	{
		if (isoTimeStamp == null)
		{
			isoTimeStamp = getYear() + "-" + getMonth() + "-" 
						   + getDay() + " " + getTime();
		}
		return isoTimeStamp;
	}

	/**
	 * Removes all occurrences of deleteString from original.
	 * @param original
	 * @param deleteString
	 */
	private String removeSubstring(String original, String deleteString)
	{
		
		StringBuffer sb = new StringBuffer();
		// A null original returns "", so a missing version contributes nothing to the build id.
		if ((original != null) && (deleteString != null) && (deleteString != ""))
		{		
			sb.append(original); 
			
	        int index = sb.length();
			final int len = deleteString.length();
			while (index > 0) 
			{
				// Searches backward from the last match, so text that forms deleteString again
				// after a deletion is removed too: "nunullll" with "null" becomes "".
				index = sb.lastIndexOf(deleteString, index);
				if (index >= 0) 
				{
					sb.delete(index, index + len);
				}
			}
		}

		return sb.toString();	
	}
	
	public Properties getTimeStampedBuildProperties()
	{
		// The stamp is re-set, but the cached value means one generator always reports its first
		// stamp.
		setBuildTimeStamp();
		return getBuildLevelProperties();
	}
    
	public static void main(String [] args)
    {
		
		// Relative path, resolved against the working directory.
		BuildPropertiesGenerator bpg = new BuildPropertiesGenerator(MAINMANAGER_MF_FILEPATH);
		
        if (args.length > 0)
        {
            // Collect the build level properties passed on the command line.
            for (int i = 0; i < args.length; i++)
            {

                // Expecting format: "key=value" 
                bpg.setBuildLevelProperty(args[i]);
            }
        }		
		
        // Order matters: the arguments are applied, then the manifests are written, then the full
        // listing is printed, hidden keys included.
        bpg.resetValues();
        
		bpg.writeBuildLevelProperties();
		
		// Display buildLevel properties to console along with values that are
		// hidden in the manifest.
		bpg.displayAllPropertiesToCLI();
		
		return;
    }	
    
    
}
