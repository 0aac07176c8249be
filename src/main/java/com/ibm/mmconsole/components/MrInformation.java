package com.ibm.mmconsole.components;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Hashtable;
import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This class manages the storage aspects of a localizable system resource.
 * The localizable elements are the title, the description and the FTP
 * password hint.
 * Each instance of this class is created to manage a specific ordinal
 * occurrence of a resource's localizable elements. The maps provide
 * the values for as many locales as exist. When a particular
 * locale is not found in a map, the default is used.
 * Titles of occurrences with an ordinal above 1 carry the ordinal as a suffix.
 */
public class MrInformation
		implements IMrInformation
{
	public static final String copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright IBM Corporation 2005, 2007  All Rights Reserved."; //$NON-NLS-1$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String CLAS = "com.ibm.mmconsole.components.MrInformation"; //$NON-NLS-1$

	private String defaultTitle = null;

	private Hashtable titles = null;

	private String defaultDescription = null;

	private Hashtable descriptions = null;

	private Preferences informationNode = null;

	private Preferences defaultNode = null;
	
	// By default the default ordinal value is returned
	private int ordinal = 1;
	
	// suffix appended to titles when the ordinal is above 1
	private String sOrdinal = null;
	
	// FTP password reset hints

	private String defaultFtpPwdHint = null;
	private Hashtable ftpPwdHints = null;

	/**
	 * @param informationNode
	 */
	public MrInformation(Preferences informationNode)
	{
		this.informationNode = informationNode;
		build();
	}

	/**
	 * Traverse all children in this node to package the various
	 * localized strings.
	 */
	private void build()
	{
		try
		{
			// Only an ordinal above 1 gets a title suffix; for example, ordinal 3 gives " (3)". A
			// missing key means 1, so the title has no suffix.
			ordinal = informationNode.getInt("ordinal",1); //$NON-NLS-1$
			if (ordinal > 1)
			{
				sOrdinal = " (" + ordinal + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Process all the children

			String[] children = informationNode.childrenNames();

			for (int i = 0; i < children.length; i++)
			{
				String name = children[i];
				
				// Each child is named either "default" or a locale key such as "fr" or "fr_CA".
				// getLocalizedString matches these names exactly.
				Preferences child = informationNode.node(name);
				// A missing key reads as "". Empty values are never put in the maps, so lookup
				// falls through to the language entry and then to the default.
				String title = child.get("title", ""); //$NON-NLS-1$ //$NON-NLS-2$
				String description = child.get("description", ""); //$NON-NLS-1$ //$NON-NLS-2$
				String pwdHint = child.get("ftppwdhint", ""); //$NON-NLS-1$ //$NON-NLS-2$

				// Default values are kept even when empty. If there is no "default" child, all
				// three defaults stay null.
				if (name.equals("default")) //$NON-NLS-1$
				{
					defaultNode = child;

					defaultTitle = title;
					defaultDescription = description;
					
					defaultFtpPwdHint = pwdHint;
				}
				else
				{
					// See if a specific language string set exists

					if (title.length() > 0)
					{
						// The maps are created only when a first non-empty value appears, so the
						// hash getters can return null.
						if (titles == null)
						{
							titles = new Hashtable();
						}

						titles.put(name, title);
					}

					if (description.length() > 0)
					{
						if (descriptions == null)
						{
							descriptions = new Hashtable();
						}

						descriptions.put(name, description);
					}
					
					if (pwdHint.length() > 0)
					{
						if (ftpPwdHints == null)
						{
							ftpPwdHints = new Hashtable();
						}
						
						ftpPwdHints.put(name,pwdHint);
					}
				}
			}
		}
		catch (BackingStoreException e)
		{
			// 900 = warning level, 200 = data access category
			LogFactory.getLogger().log(900,200,CLAS,"build",UtilityResources.getString("commonBackingStoreException"), e); //$NON-NLS-1$
		}
		catch (IllegalStateException ise)
		{
			// the node has been removed; nothing to build
		}
	}

	/**
	 * Get the title of this information.
	 * @return The title 
	 */
	public String getTitle(Locale locale)
	{
		String title = getLocalizedString(titles, defaultTitle, locale);
		// The suffix is added after localization, so it applies to the title in every locale.
		if (sOrdinal != null)
		{
			title = title + sOrdinal;
		}
			
		return title;
	}

	/**
	 * Get the description of this information.
	 * @return The description
	 */
	public String getDescription(Locale locale)
	{
		return getLocalizedString(descriptions, defaultDescription, locale);
	}

	/**
	 * @return Returns the defaultDescription.
	 */
	public String getDefaultDescription()
	{
		return defaultDescription;
	}

	/**
	 * @return Returns the defaultTitle.
	 */
	public String getDefaultTitle()
	{
		return defaultTitle;
	}
	
	public Hashtable getDescriptionHash()
	{
		return descriptions;
	}
	
	public Hashtable getTitleHash()
	{
		return titles;
	}

	/**
	 * Obtain the localized string for the given locale.
	 * @param strings
	 * @param defaultString
	 * @param locale
	 * @return The String for the specific locale
	 */
	private String getLocalizedString(Hashtable strings, String defaultString, Locale locale)
	{
		String localizedString = defaultString;
		
		// A null locale, or a map that is null or empty, returns the default string unchanged.
		if ((locale != null) && (strings != null) && (!strings.isEmpty()))
		{
			// Determine if there is a locale-specific entry.
			// The processing assumes that a language is defined.
	
			String language = locale.getLanguage();
			String sLocale = language + "_" + locale.getCountry(); //$NON-NLS-1$
	
			// A locale without a country would give "fr_", so the key is cut back to "fr". The
			// variant is never used.
			if (sLocale.endsWith("_")) //$NON-NLS-1$
			{
				sLocale = language;
			}
	
			// Attempt to return specific country strings. If not available,
			// settle for the language. If not available, return default
	
			localizedString = (String) strings.get(sLocale);
			
			// For example, fr_CA tries "fr_CA", then "fr", then the default.
			if (localizedString == null)
			{
				localizedString = (String) strings.get(language);
	
				if (localizedString == null)
				{
					localizedString = defaultString;
				}
			}
		}
		return localizedString;
	}

	/**
	 * Destroy this object.
	 */
	public void destroy()
	{
		// The loaded strings are kept, so the getters still work after destroy.
		informationNode = null;
		defaultNode = null;
	}

	/**
	 * @return ordinal
	 */
	public int getOrdinal()
	{
		return ordinal;
	}

	/**
	 * @param i ordinal
	 */
	public void setOrdinal(int i)
	{
		// sOrdinal is set only in build(), so changing the ordinal here does not change the title
		// suffix.
		ordinal = i;
	}
	
	// FTP password reset hints
	
	/* method to return the default ftpPwdHint. */
	public String getDefaultFtpPwdHint()
	{
		return defaultFtpPwdHint;
	}

	/* method to return the localized value of the ftpPwdHint */
	public String getFtpPwdHint(Locale locale)
	{
		return getLocalizedString(ftpPwdHints, defaultFtpPwdHint, locale);
	}
	
	/* method to return the ftpPwdHintHash */
	public Hashtable getFtpPwdHintHash()
	{
		return ftpPwdHints;
	}
}
