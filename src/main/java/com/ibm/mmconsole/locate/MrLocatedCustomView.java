package com.ibm.mmconsole.locate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Locale;

/**
 * A view holding per-locale names, comments and FTP password hints plus a list of child
 * components. Each locale lookup tries the full key, then language and country, then language
 * alone, and falls back to a separate default value.
 */
public class MrLocatedCustomView extends MrLocatedGenericComponent {
	public static final String copyright0 = "Licensed Materials - Property of Example Vendor";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005  All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	public static final String CLAS = "com.ibm.mmconsole.locate.MrLocatedCustomView";

	/** A Hashtable used to store different names by Locale. */
	private Hashtable name = new Hashtable();

	/** A Hashtable used to store different comments by Locale. */
	private Hashtable comment = new Hashtable();

	/** Used to store this custom view's components */
	private ArrayList components = new ArrayList();

	/** The default name of this custom view. This is the view's name for the user's
	 * locale, but if we don't have any names by that Locale, then this is used. */
	private String defaultName = null;

	/** The default comment used for this custom view. This is the comment for the user's
	 * locale, but if we don't have any comments by that Locale, then this is used. */
	private String defaultComment = null;

	//Optional URLs for access to other resources
	private String pingUrl = null;
	private String solUrl = null;
	private String ftpServer = null;
	private String ftpUserId = null;
	private String defaultFtpPwdHint = null;
	/**
	 * Filled by addLocalizedFtpPwdHint. The identifier "default" never lands here; it goes to
	 * defaultFtpPwdHint instead.
	 */
	private Hashtable ftpPwdHints = new Hashtable();

	/**
	 * Creates a MrLocatedCustomView object.
	 * @param host The host name of the machine that contains the custom view.
	 * @param port The agent port of the agent running on the custom view.
	 */
	public MrLocatedCustomView(String host, int port) {
		// The description passed up is always empty. Only the caller's host and agent port are
		// kept.
		super(host, port, "");
	}

	/** Returns the Hashtable of names, by Locale. */
	public Hashtable getLocalizedNameHash() { return name;  }

	/** Returns the Hashtable of comments, by Locale. */
	public Hashtable getLocalizedCommentHash() { return comment;  }

	/** Returns the components of the custom view. */
	public ArrayList getComponents() { return components;  }

	/** Adds the given collection to the components. */
	public void addComponents(Collection c) { components.addAll(c); }

	/**
	 * Adds a name of this component using the given locale identifier. This name would be returned
	 * when they request a view name for that locale.
	 * @param localeIdentifier The locale identifier, in the format language_country_variant
	 * @param locName The name for this view in the given identifier's locale.
	 */
	public void addLocalizedName(String localeIdentifier, String locName) {
		// "default" replaces the default name instead of becoming a table key. A null identifier
		// throws NullPointerException from equals, and a null name throws one from Hashtable.put.
		// Repeating an identifier replaces the earlier name.
		if(localeIdentifier.equals("default")) defaultName = locName;
		else name.put(localeIdentifier, locName);
	}

	/**
	 * Adds a comment for this component using the given locale identifier. This comment would be returned
	 * when they request a comment for that locale.
	 * @param localeIdentifier The locale identifier, in the format language_country_variant
	 * @param locComment The comment for this view in the given identifier's locale.
	 */
	public void addLocalizedComment(String localeIdentifier, String locComment) {
		// Same routing as names: "default" sets the default comment, and any other identifier is a
		// table key.
		if(localeIdentifier.equals("default")) defaultComment = locComment;
		else comment.put(localeIdentifier, locComment);
	}

	/** Returns the comment for the view for the given Locale. If we don't have a comment using the
	 * given Locale, then this returns the default comment. */
	public String getComment(Locale locale) {
		String locComment = findString(locale, comment);
		// The fallback applies only when no key matched. The default is null if never set, so null
		// can still be returned.
		if(locComment == null) locComment = getDefaultComment();

		return locComment;
	}

	/** Returns the name of the view for the given Locale. If we don't have a name using the
	 * given Locale, then this returns the default name. */
	public String getName(Locale locale) {
		String locName = findString(locale, name);
		if(locName == null) locName = getDefaultName();

		return locName;
	}

	/** Tries to find a localized String in the given Hashtable given a Locale. The Hashtable
	 * should contain Strings for keys that represent language locales in the format
	 * language_country_variant. Note that this routine will try to find a matching locale in
	 * the hash in the following sequence:
	 * 1. using the given Locale's language, country and variant
	 * 2. using the given Locale's language and country
	 * 3. using the given Locale's language
	 * @return null is returned if this routine cannot find a matching Locale in the hash
	 */
	private String findString(Locale locale, Hashtable hash) {
		// Initialize the string to be returned back to the caller.  Assume we won't
		// find anything.
		String localizedString = null ;

		// Create the strings used to lookup this information.
		// Fully localized String:
		String langCountVar = locale.getLanguage() + "_" + locale.getCountry() + "_" + locale.getVariant();

		// language and country only :
		String langCount = locale.getLanguage() + "_" + locale.getCountry();

		// language only
		String lang = locale.getLanguage();

		// Parts are joined with underscores even when empty. Locale "en" gives keys "en__", "en_"
		// and "en"; Locale "fr_CA" gives "fr_CA_", "fr_CA" and "fr". A stored key "fr_CA"
		// therefore matches at the second step. After destroy the tables are null and this throws
		// NullPointerException.
		String search = (String)hash.get(langCountVar);
		String search2 = (String)hash.get(langCount);
		String search3 = (String)hash.get(lang);

		// The most specific hit wins. All three lookups run whichever one matches.
		if(search != null)
			localizedString = search;
		else if(search2 != null)
			localizedString = search2;
		else if(search3 != null)
			localizedString = search3;

		return localizedString;
	}

	/** Sets the default name of this custom view. Use this name only if you do not have
	 * an explicit name for a given Locale. */
	public void setDefaultName(String name) { defaultName = name; }

	/** Returns the default name of this custom view. Use this name only if you do not have
	 * an explicit name for a given Locale. You will get this name only if you do not explicitly
	 * set a name in a given Locale. */
	public String getDefaultName() { return defaultName; }

	/** Sets the default comment of this custom view. Use this comment only if you do not have
	 * an explicit comment name for a given Locale. */
	public void setDefaultComment(String comment) { defaultComment = comment; }

	/** Returns the default comment of this custom view. Use this comment only if you do not have
	 * an explicit comment for a given Locale. You will get this comment only if you do not explicitly
	 * set a comment in a given Locale. */
	public String getDefaultComment() { return defaultComment; }

	/** Returns the component type code of a custom view. */
	public int getComponentType() {
		// Code 3. The other subclasses use 0, 1 and 2, so each type keeps its own code.
		return 3;
	}

	public String getPingUrl() { return pingUrl; }
	public void setPingUrl(String pingUrl) { this.pingUrl = pingUrl; }

	public String getSolUrl() { return solUrl; }
	public void setSolUrl(String solUrl) { this.solUrl = solUrl; }

	public String getFtpServer() { return ftpServer; }
	public void setFtpServer(String ftpServer) { this.ftpServer = ftpServer; }

	public String getFtpUserId() { return ftpUserId; }
	public void setFtpUserId(String ftpUserId) { this.ftpUserId = ftpUserId; }

	/** Returns the Hashtable of ftp password hints, by Locale. */
	public Hashtable getLocalizedFtpPwdHintsHash() { return ftpPwdHints;  }

	public void setDefaultFtpPwdHint(String pwdHint) { defaultFtpPwdHint = pwdHint; }
	public String getDefaultFtpPwdHint() { return defaultFtpPwdHint; }

	/**
	 * Adds a FTP password hint using the given locale identifier. This password hint would be returned
	 * when they request a password hint for that locale.
	 * @param localeIdentifier The locale identifier, in the format language_country_variant
	 * @param locFtpPwdHint The password hint in the given identifier's locale.
	 */
	public void addLocalizedFtpPwdHint(String localeIdentifier, String locFtpPwdHint) {
		// Same routing as names: "default" sets the default hint, and any other identifier is a
		// key in ftpPwdHints.
		if(localeIdentifier.equals("default")) defaultFtpPwdHint = locFtpPwdHint;
		else ftpPwdHints.put(localeIdentifier, locFtpPwdHint);
	}

	/** Returns the FTP password hint for the given Locale. If we don't have a password hint using the
	 * given Locale, then this returns the default password hint. */
	public String getFtpPwdHint(Locale locale) {
		// Same lookup order and default fallback as getName.
		String locPwdHint = findString(locale, ftpPwdHints);
		if(locPwdHint == null) locPwdHint = getDefaultFtpPwdHint();

		return locPwdHint;
	}


	/**
	 * Destroys every child component before the list is cleared, then clears the superclass fields
	 * last. Afterwards the tables and list are null. The getters return null, and the locale
	 * lookups and add methods throw NullPointerException.
	 */
	public void destroy() {
		if(name != null) {
			name.clear();
			name = null;
		}

		if(comment != null) {
			comment.clear();
			comment = null;
		}

		if(components != null) {
			for(int i = 0; i < components.size(); i++) {
				// Each element must be an IMrLocatedComponent, or this cast throws
				// ClassCastException. Null entries are skipped.
				IMrLocatedComponent comp = (IMrLocatedComponent)components.get(i);
				if(comp != null) {
					comp.destroy();
				}
			}

			components.clear();
			components = null;
		}

		defaultName = null;
		defaultComment = null;

		pingUrl = null;
		solUrl = null;
		ftpServer = null;
		ftpUserId = null;
		defaultFtpPwdHint = null;
		if(ftpPwdHints != null) {
			ftpPwdHints.clear();
			ftpPwdHints = null;
		}

		super.destroy();
	}
}
