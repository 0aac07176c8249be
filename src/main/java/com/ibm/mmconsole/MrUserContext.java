/*
 * Holds per-session user state: the user id, the locale, a free-form table of user objects and the
 * set of session trackers that keep it alive. MrUserContextFactory creates one context for each
 * portlet session id and fills in its user id and locale. MrTracker instances add and remove
 * themselves as they are bound to and unbound from sessions. When the last tracker is removed, the
 * context takes itself out of the factory and clears all its fields.
 */
package com.ibm.mmconsole;

import java.util.Hashtable;
import java.util.Locale;

public class MrUserContext
{
	public static final String copyright0 = "Licensed Materials - Property of Northwind Labs";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Northwind Labs 2007  All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	private String userid;
	private String selectedContext;
	private Locale locale;
	private Hashtable trackers;
	private String sessionID;
	private Hashtable userObject = new Hashtable();
	private String userIdKey;

	public MrUserContext(String _sessionID)
	{
		this.sessionID = _sessionID;
	}

	public String getUserid()
	{
		return userid;
	}

	/**
	 * 
	 * @param userid
	 */
	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * 
	 * @param locale
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * The tracker table is created on first use, and trackers are used as keys with an empty
	 * value. A null tracker is ignored.
	 */
	public void addTracker(MrTracker tracker)
	{
		if (tracker != null)
		{
			if (null == trackers)
			{
				trackers = new Hashtable();
			}
			trackers.put(tracker, "");
		}
	}

	public void removeTracker(MrTracker tracker)
	{
		if (tracker != null)
		{
			if (trackers != null)
			{
				trackers.remove(tracker);
			}
		}
		// This check runs even for a null tracker or a missing table. A context with no trackers
		// is removed from the factory and destroyed, and it should not be used after that.
		if (!hasTrackers())
		{
			MrUserContextFactory.removeUserContext(sessionID);
			destroy();
		}
	}

	public boolean hasTrackers()
	{
		if (trackers != null && !trackers.isEmpty())
		{
			return true;
		}
		return false;
	}

	/**
	 * Clears the collections and nulls every field, including sessionID, so later getters return
	 * null.
	 */
	public void destroy()
	{
		locale = null;
		selectedContext = null;
		sessionID = null;
		if (trackers != null)
		{
			trackers.clear();
			trackers = null;
		}
		if (userObject != null)
		{
			userObject.clear();
			userObject = null;
		}
		userIdKey = null;
		userid = null;
	}

	/**
	 * The username followed by the hash code of the username
	 * 
	 * @return
	 */
	public String getUseridKey()
	{
		// Computed once and cached. For the user id "ab" it is "ab" followed by its hash code
		// 3105, giving "ab3105". Later changes to the user id do not change the cached key.
		if (userIdKey == null)
		{
			userIdKey = getUserid() + getUserid().hashCode();
		}
		return userIdKey;
	}

	/**
	 * The user object
	 * 
	 * @return
	 */
	public Hashtable getUserObject()
	{
		return userObject;
	}

	/**
	 * 
	 * @param userObject
	 */
	public void setUserObject(Hashtable userObject)
	{
		this.userObject = userObject;
	}
}
