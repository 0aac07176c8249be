/*
 * Parses a dotted version string into major, minor, maintenance and update parts and compares
 * versions part by part. compareTo walks the parts from the left down to a chosen depth and
 * reports either an older version or which level is newer, and isWithinRange turns two such
 * comparisons into a bounds check with inclusive or exclusive ends. Parts are stored as strings;
 * comparePart decides whether they are compared numerically or as text.
 */
package com.ibm.jsdt.ismp.utils;

import java.util.StringTokenizer;

/**
 * I am used for SoftwareVersion comparisons.
 * 
 */
public class SoftwareVersion 
{
	@SuppressWarnings("unused")
	private final static String	copyright0						= "Licensed Materials - Property of IBM";
	@SuppressWarnings("unused")
	private final static String	copyright1						= "5724-J10 ";
	@SuppressWarnings("unused")
	private final static String	copyright2						= "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	@SuppressWarnings("unused")
	private final static String	copyright3						= "US Government Users Restricted Rights - "
																		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
																		+ "Contract with IBM Corp.";

	//////////////////////////////////////////////////////
	// CONSTANTS
	//////////////////////////////////////////////////////
	public static final int						COMPARISON_DEPTH_MAJOR			= 1;
	public static final int						COMPARISON_DEPTH_MINOR			= 2;
	public static final int						COMPARISON_DEPTH_MAINTENANCE	= 3;
	public static final int						COMPARISON_DEPTH_UPDATE			= 4;

	/**
	 * compareTo results: -1 for older, 0 for equal within the depth, and a distinct positive value
	 * naming the highest level at which this version is newer.
	 */
	public static final int						PREVIOUS_REVISION				= -1;
	public static final int						CURRENT_REVISION				= 0;
	public static final int						UPDATE_REVISION					= 1;
	public static final int						MAINTENANCE_REVISION			= 2;
	public static final int						MINOR_REVISION					= 4;
	public static final int						MAJOR_REVISION					= 8;

	//////////////////////////////////////////////////////
	// INSTANCE VARIABLES
	//////////////////////////////////////////////////////
	private String								major;
	private String								minor;
	private String								maintenance;
	private String								update;
	private String								fullVersion;

	//////////////////////////////////////////////////////
	// DEFAULTS
	//////////////////////////////////////////////////////
	public static final String					DEFAULT							= "0.0.0.0";
	public static final String					DEFAULT_DELIMITER				= ".";

	//////////////////////////////////////////////////////
	// CONSTRUCTION
	//////////////////////////////////////////////////////
	public SoftwareVersion()
	{
		this(DEFAULT);
	}

	public SoftwareVersion(String fullVersion)
	{
		this(fullVersion, DEFAULT_DELIMITER);
	}

	public SoftwareVersion(String fullVersion, String delimiter)
	{
		if (fullVersion == null)
		{
			fullVersion = DEFAULT;
		}
		if (delimiter == null)
		{
			delimiter = DEFAULT_DELIMITER;
		}
		tokenizeVersion(fullVersion, delimiter);
	}

	//////////////////////////////////////////////////////
	// VERSION COMPARISON
	//////////////////////////////////////////////////////
	public int compareTo(SoftwareVersion swv)
	{
		// Compares all four parts.
		return compareTo(swv, COMPARISON_DEPTH_UPDATE);
	}

	public int compareTo(SoftwareVersion swv, int comparisonDepth)
	{
		int returnVal = CURRENT_REVISION;

		int majorCompare = compareMajor(swv);
		int minorCompare = compareMinor(swv);
		int maintenanceCompare = compareMaintenance(swv);
		int updateCompare = compareUpdate(swv);

		if (majorCompare < 0)
		{
			returnVal = PREVIOUS_REVISION;
		}
		else if (majorCompare > 0)
		{
			returnVal = MAJOR_REVISION;
		}
		else if (comparisonDepth > COMPARISON_DEPTH_MAJOR)
		{
			if (minorCompare < 0)
			{
				returnVal = PREVIOUS_REVISION;
			}
			else if (minorCompare > 0)
			{
				returnVal = MINOR_REVISION;
			}
			else if (comparisonDepth > COMPARISON_DEPTH_MINOR)
			{
				if (maintenanceCompare < 0)
				{
					returnVal = PREVIOUS_REVISION;
				}
				else if (maintenanceCompare > 0)
				{
					returnVal = MAINTENANCE_REVISION;
				}
				else if (comparisonDepth > COMPARISON_DEPTH_MAINTENANCE)
				{
					if (updateCompare < 0)
					{
						returnVal = PREVIOUS_REVISION;
					}
					else if (updateCompare > 0)
					{
						returnVal = UPDATE_REVISION;
					}
				}
			}
		}
		return returnVal;
	}

	private int compareMajor(SoftwareVersion swv)
	{
		// Parts made only of digits are compared as numbers, others as strings. A missing part
		// ("") sorts before any present one, making "6.0" older than "6.0.0".
		return comparePart(major, swv.major);
	}

	private int compareMinor(SoftwareVersion swv)
	{
		return comparePart(minor, swv.minor);
	}

	private int compareMaintenance(SoftwareVersion swv)
	{
		return comparePart(maintenance, swv.maintenance);
	}

	private int compareUpdate(SoftwareVersion swv)
	{
		return comparePart(update, swv.update);
	}

	private int comparePart(String a, String b)
	{
		// Leading zeros are removed while keeping one digit, then a longer number is larger and
		// equal lengths compare as text: "10" vs "9" gives 2 - 1 > 0, and "007" vs "7" gives 0.
		if (a.matches("\\d+") && b.matches("\\d+"))
		{
			String x = a.replaceFirst("^0+(?=\\d)", "");
			String y = b.replaceFirst("^0+(?=\\d)", "");
			if (x.length() != y.length())
			{
				return x.length() - y.length();
			}
			return x.compareTo(y);
		}
		return a.compareTo(b);
	}

	public boolean isWithinRange(SoftwareVersion lowVersion, SoftwareVersion highVersion, boolean allowLowVersion, boolean allowHighVersion)
	{
		boolean bVal = true;
		int lowVal = compareTo(lowVersion);
		int highVal = compareTo(highVersion);

		if ((allowLowVersion && (lowVal < 0)) || (!allowLowVersion && (lowVal <= 0)))
		{
			bVal = false;
		}
		else if ((allowHighVersion && (highVal > 0)) || (!allowHighVersion && (highVal >= 0)))
		{
			bVal = false;
		}

		return bVal;
	}

	public boolean isWithinRange(String lowVersion, String highVersion, boolean allowLowVersion, boolean allowHighVersion)
	{
		return isWithinRange(new SoftwareVersion(lowVersion), new SoftwareVersion(highVersion), allowLowVersion, allowHighVersion);
	}

	//////////////////////////////////////////////////////
	// HELPER METHODS
	//////////////////////////////////////////////////////
	private void tokenizeVersion(String fullVersion, String delimiter)
	{
		// The delimiter string is a set of separator characters; empty tokens are skipped, so
		// "6..1" gives major "6" and minor "1", and tokens after the fourth are ignored.
		StringTokenizer st = new StringTokenizer(fullVersion, delimiter);

		// initialize
		int numTokens = st.countTokens();
		setMajor("");
		setMinor("");
		setMaintenance("");
		setUpdate("");
		// The full text is kept exactly as given, even when it has more than four parts.
		setFullVersion(fullVersion);

		// tokenize
		if (numTokens > 0)
		{
			setMajor(st.nextToken());
		}
		if (numTokens > 1)
		{
			setMinor(st.nextToken());
		}
		if (numTokens > 2)
		{
			setMaintenance(st.nextToken());
		}
		if (numTokens > 3)
		{
			setUpdate(st.nextToken());
		}
	}

	//////////////////////////////////////////////////////
	// ACCESSOR METHODS
	//////////////////////////////////////////////////////
	public String getMaintenance()
	{
		return maintenance;
	}

	public void setMaintenance(String maintainer)
	{
		this.maintenance = maintainer;
	}

	public String getMajor()
	{
		return major;
	}

	public void setMajor(String major)
	{
		this.major = major;
	}

	public String getMinor()
	{
		return minor;
	}

	public void setMinor(String minor)
	{
		this.minor = minor;
	}

	public String getUpdate()
	{
		return update;
	}

	public void setUpdate(String refresh)
	{
		this.update = refresh;
	}

	public String getFullVersion()
	{
		return fullVersion;
	}

	public void setFullVersion(String fullVersion)
	{
		this.fullVersion = fullVersion;
	}

	@Override
	public String toString()
	{
		String version = getFullVersion();
		if (version == null || version.trim().length() == 0)
		{
			// When the stored full version is null or blank, the text is assembled from the four
			// parts.
			version = major + "." + minor + "." + maintenance + "." + update;
		}
		return (version);
	}
}
