/*
 * Keeps one MrUserContext for each portlet session id in a static table shared by every request.
 * getUserContext creates a context on first use, taking the user id from the remote user and the
 * locale from the request. MrTracker looks contexts up by session id, and MrUserContext removes
 * itself through removeUserContext when its last tracker goes away.
 */
package com.ibm.mmconsole;

import java.util.Hashtable;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class MrUserContextFactory
{
  public static final String copyright0                            =
    "Licensed Materials - Property of Northwind Labs";
  public static final String copyright1                            =
    "5724-J10 ";
  public static final String copyright2                            =
    "(C) Copyright Northwind Labs 2007  All Rights Reserved.";
  public static final String copyright3                            =
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
  private static final String CLAS = "com.ibm.mmconsole,jsr168.MrUserContextFactory";

  /**
   * Shared across all sessions and threads, with entries keyed by session id.
   */
  private static Hashtable userContexts = new Hashtable();

  /**
   * Return the user context attached to the session.
   */
  public static MrUserContext getUserContext(PortletRequest request)
  {
    PortletSession session = request.getPortletSession();
    String sessionID = session.getId();
    if (sessionID == null)
      return null;
    
    // Holding the table's lock across the get and put makes sure two concurrent requests for one
    // session don't create two contexts.
    synchronized (userContexts)
    {
    MrUserContext userContext =
        (MrUserContext) userContexts.get(sessionID);
    if (userContext == null)
    {
      userContext =
          new MrUserContext(sessionID);
      userContexts.put(sessionID, userContext);
      String name = request.getRemoteUser();
      if (name == null)
      {
        // With no authenticated user, the id falls back to "user" plus the request's hash code.
        name = "user" + request.hashCode();
      }
      userContext.setUserid(name);
      userContext.setLocale(request.getLocale());
    }
    return userContext;
    }
  }

  public static MrUserContext lookupUserContext(
    String sessionID)
  {
    if (sessionID != null && userContexts != null)
    {
      return (MrUserContext) userContexts.get(sessionID);
    }
    return null;
  }
  /**
   * Package-private, so only classes in this package, such as MrUserContext, can remove an entry.
   */
  static void removeUserContext(String sessionID)
  {
    if (sessionID != null)
    {
      userContexts.remove(sessionID);
    }
  }
}
