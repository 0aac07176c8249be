package com.ibm.mmconsole.components;

import com.ibm.mmconsole.util.ContextListener;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Maintains a cache of MrComponent objects for the application servers, 
 * databases, and web servers defined in the preferences.
 */
public class MrComponentManager
{

  public static final String copyright0 = "Licensed Materials - Property of Example Corp";

  public static final String copyright1 = "5724-J10 ";

  public static final String copyright2 = "(C) Copyright Example Corp 2005,2007  All Rights Reserved.";

  public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private static final String CLAS = "com.ibm.mmconsole.components.MrComponentManager";

  /**
   * Preferences.node creates the node if it is absent, so these lookups never return null even
   * when nothing has been configured yet.
   */
  private static final Preferences APP_SERVERS =
    Preferences.systemRoot().node("/com/ibm/iru_22/console/appserver");
  private static final Preferences WEB_SERVERS =
    Preferences.systemRoot().node("/com/ibm/iru_22/console/webserver");
  private static final Preferences DATABASES = 
    Preferences.systemRoot().node("/com/ibm/iru_22/console/database");

  /**
   * Static fields initialise in the order they are written. The three Preferences constants above
   * must stay declared before these lines, or createMap would receive null.
   */
  private static Hashtable appServerMap = createMap(APP_SERVERS);
  private static Hashtable databaseMap = createMap(DATABASES);
  private static Hashtable webServerMap = createMap(WEB_SERVERS);
  /**
   * Unknown resource types read from this permanently empty table, so callers get an empty
   * enumeration or collection rather than null.
   */
  private static Hashtable emptyMap = new Hashtable(0);

  /**
   * Stores ContextListener objects that want to be notified whenever any 
   * component managed by this class has changed.
   */
  private static Vector listeners = new Vector();

  /**
   * Stores ContextListener objects that want to be notified whenever a
   * component of a particular type managed by this class has changed.
   */
  private static Vector[] typeListeners = {
    new Vector(), new Vector(), new Vector()
  }; 

  /**
   * Create a Hashtable containing MrComponent objects for the components
   * defined by the children of the given node.
   *
   * @param subtree Preferences node whose children define the components.
   */
  private static Hashtable createMap(Preferences subtree)
  {
    Hashtable map = new Hashtable(100);
    // A child that fails to build is logged and skipped, so the children after it are still cached.
    // A backing store failure ends the loop and the partly filled map is returned.
    try
    {
      String[] children = subtree.childrenNames();

      for (int i = 0; i < children.length; i++)
      {
        Preferences childNode = subtree.node(children[i]);
        try
        {
          IMrComponent childComponent = MrComponentFactory.createResource(childNode);
          // The key is the child node's name. getComponent and getComponentUids look components up
          // by this same name.
          map.put(children[i], childComponent);
        }
        catch(MrComponentException e)
        {
          LogFactory.getLogger().log(
            900, 200, CLAS, "createMap", 
            UtilityResources.getString("commonCreateComponentException"), e);
        }
      }
    }
    catch(BackingStoreException e)
    {
      LogFactory.getLogger().log(
        900, 200, CLAS, "createMap", 
        UtilityResources.getString("commonBackingStoreException"), e);
    }
    // Never null. The map is empty when the subtree has no children or the store fails before the
    // first child.
    return map;
  }

/**
 * Call when any of the component prefs have changed, e.g. a row was added, 
 * deleted or modified. Rebuilds the cached component maps and notifies
 * listeners.
 */
  public static void buildMaps()
  {
    // All three maps are replaced before any listener runs, so a listener always sees the rebuilt
    // state of every type.
    synchronized (MrComponentManager.class)
    {
      appServerMap = createMap(APP_SERVERS);
      databaseMap = createMap(DATABASES);
      webServerMap = createMap(WEB_SERVERS);
    }
    // notify listeners that the prefs have changed
    notifyListeners();
  }

  /**
   * Returns the MrComponent object for the resource defined by the Preferences
   * node whose name key equals uid.
   *
   * @param resourceType The resource type: 0 = application server,
   * 1 = web server, 2 = database.
   * @param uid Uid of a particular resource.
   * @return MrComponent object for the given node and resource type, and null
   * if uid is null or the resource type is not recognized.
   */
  public static IMrComponent getComponent(int resourceType, String uid)
  {
    // A null key is rejected here because Hashtable.get throws NullPointerException for null.
    if (uid == null)
    {
      return null;
    }

    IMrComponent component = null;
    switch (resourceType)
    {
      case IMrComponent.APP_SERVER:
        component = (IMrComponent)appServerMap.get(uid);
        break;
      case IMrComponent.WEB_SERVER:
        component = (IMrComponent)webServerMap.get(uid);
        break;
      case IMrComponent.DATABASE:
        component = (IMrComponent)databaseMap.get(uid);
        break;
      default:
        // For an unknown type the message is logged and null is returned, the same result as a uid
        // that is not cached.
        String[] args = { uid, ""+resourceType };
        LogFactory.getLogger().log(
          800, 100, CLAS, "getComponent", 
          UtilityResources.getString("commonUnknownType", args));
        break;
    }
    return component;
  }

  /**
   * Returns an Enumeration of UIDs for components of the given type.
   *
   * @param resourceType The resource type: 0 = application server,
   * 1 = web server, 2 = database.
   * @return Enumeration of Strings (UIDs) of all resources that match the 
   * desired type
   */
  public static Enumeration getComponentUids(int resourceType)
  {
    switch(resourceType)
    {
      case IMrComponent.APP_SERVER:
        // These enumerations read the map held at the time of the call. Rebuilds assign a new map
        // instead of editing this one, so an enumeration taken earlier keeps returning the old
        // entries.
        return appServerMap.keys();
      case IMrComponent.WEB_SERVER:
        return webServerMap.keys();
      case IMrComponent.DATABASE:
        return databaseMap.keys();
      default:
        return emptyMap.keys();
    }
  }

  /**
   * Returns an Enumeration of IMrComponent objects for components of the given type
   *
   * @param resourceType The resource type: 0 = application server,
   * 1 = web server, 2 = database.
   * @return Enumeration of IMrComponent objects for all resources that match the 
   * desired type
   */
  public static Enumeration getComponents(int resourceType)
  {
    switch(resourceType)
    {
      case IMrComponent.APP_SERVER:
        return appServerMap.elements();
      case IMrComponent.WEB_SERVER:
        return webServerMap.elements();
      case IMrComponent.DATABASE:
        return databaseMap.elements();
      default:
        return emptyMap.elements();
    }
  }

  /**
   * Returns a Collection of IMrComponent objects for components of the given type
   *
   * @param resourceType The resource type: 0 = application server,
   * 1 = web server, 2 = database.
   * @return Collection of IMrComponent objects for all resources that match the 
   * desired type
   */
  public static Collection getComponentValues(int resourceType)
  {
    switch(resourceType)
    {
      case IMrComponent.APP_SERVER:
        // values() is a live view of the map held now. A later rebuild does not show in it, and
        // removing from the view removes from that cache.
        return appServerMap.values();
      case IMrComponent.WEB_SERVER:
        return webServerMap.values();
      case IMrComponent.DATABASE:
        return databaseMap.values();
      default:
        return emptyMap.values();
    }
  }

  /**
   * Adds the specified listener to be notified whenever any component 
   * managed by this class has changed.
   *
   * @param listener ContextListener to be added to the list
   */
  public static void addContextListener(ContextListener listener)
  {
    LogFactory.getLogger().log(
      500, 100, CLAS, "addContextListener ", 
      UtilityResources.getString("methodEntry") + ": " + listener);
    // Duplicates are ignored only in this general list. The typed overload adds again, so a
    // listener registered twice for a type is notified twice.
    if (!listeners.contains(listener))
    {
      listeners.add(listener);
    }
  }

  /**
   * Adds the specified listener to be notified whenever a component of the 
   * specified type managed by this class has changed.
   *
   * @param listener ContextListener to be added to the list
   * @param contextType int indicating the type of component to be tracked by
   * the listener: 0 = application server, 1 = web server, 2 = database.
   */
  public static void addContextListener(
    ContextListener listener, int contextType)
  {
    LogFactory.getLogger().log(
      500, 100, CLAS, "addContextListener ", 
      UtilityResources.getString("methodEntry") + ": " + listener);

    switch(contextType)
    {
      case IMrComponent.APP_SERVER:
      case IMrComponent.WEB_SERVER:
      case IMrComponent.DATABASE:
        // The type number is used directly as the index into typeListeners, which has exactly
        // three slots.
        typeListeners[contextType].add(listener);
        break;
      default:
        LogFactory.getLogger().log(
          500, 100, CLAS, "addContextListener ",
          UtilityResources.getString(
            "commonInvalidArgument", new String[] { "type: " + contextType }));
        break;
    }
  }

  /**
   * Removes the specified listener from the list of listeners being tracked.
   *
   * @param listener Component to be removed from the list
   */
  public static void removeContextListener(ContextListener listener)
  {
    // This overload removes only from the general list. Typed registrations stay until the typed
    // overload is called.
    if (listeners != null && listener != null)
    {
      listeners.remove(listener);
    }
  }

  /**
   * Notify listeners when a component of the specified type has changed.
   *
   * @param type int indicating component type that has changed:
   * 0 = application server, 1 = web server, 2 = database.
   */
  public static void componentChanged(int type)
  {
    switch(type)
    {
      case IMrComponent.APP_SERVER:
      // Only the map of the changed type is rebuilt; the other two keep their current contents.
      synchronized (MrComponentManager.class)
      {
        appServerMap = createMap(APP_SERVERS);
      }
        ContextManagerFactory.get(ContextManagerFactory.APP_MANAGER).
            notifyContextChanged();
        break;
    case IMrComponent.WEB_SERVER:
      synchronized (MrComponentManager.class)
      {
        webServerMap = createMap(WEB_SERVERS);
      }
        ContextManagerFactory.get(ContextManagerFactory.WEB_MANAGER).
            notifyContextChanged();
        break;
    case IMrComponent.DATABASE:
      synchronized (MrComponentManager.class)
      {
        databaseMap = createMap(DATABASES);
      }
        ContextManagerFactory.get(ContextManagerFactory.DB_MANAGER).
            notifyContextChanged();
        break;
      default:
        LogFactory.getLogger().log(
          500, 100, CLAS, "removeContextListener ",
          UtilityResources.getString(
           "commonInvalidArgument", new String[] { "type: " + type }));
        break;
    }

    // Typed listeners are notified before general ones. For an unknown type nothing is rebuilt,
    // but both notifications still run after the invalid-argument message is logged.
    notifyListeners(type);
    notifyListeners();
  }

  /**
   * Removes the specified listener from the list of listeners being tracked 
   * based on a specific component type.
   *
   * @param listener Component to be removed from the list
   * @param contextType 0 = application server, 1 = web server, 2 = database.
   */
  public static void removeContextListener(
    ContextListener listener, int contextType)
  {
    LogFactory.getLogger().log(
      500, 100, CLAS, "removeContextListener ", 
      UtilityResources.getString("methodEntry") + ": " + listener);
    switch(contextType)
    {
      case IMrComponent.APP_SERVER:
      case IMrComponent.WEB_SERVER:
      case IMrComponent.DATABASE:
        typeListeners[contextType].remove(listener);
        break;
      default:
        LogFactory.getLogger().log(
          500, 100, CLAS, "removeContextListener ", 
          UtilityResources.getString(
            "commonInvalidArgument", new String[] { "type: " + contextType }));
        break;
    }
  }

  /**
   * Notifies listeners that a component managed by this class has changed.
   * All components listening to this event should reset any cached
   * information and initiate a refresh of this data.
   */
  private static void notifyListeners()
  {
    LogFactory.getLogger().log(
      500, 100, CLAS, "notifyListeners ", 
      UtilityResources.getString("methodEntry"));
    // Listeners run in registration order. An exception thrown by one is not caught here, so the
    // listeners after it are not notified.
    Enumeration myEnum = listeners.elements();
    while(myEnum.hasMoreElements())
    {
      ((ContextListener)myEnum.nextElement()).contextChanged();
    }
  }

  /**
   * Notifies listeners registered for the given type that a component of that
   * type has changed. All components listening to this event should reset any
   * cached information and initiate a refresh of this data.
   *
   * @param contextType 0 = application server, 1 = web server, 2 = database.
   */
  private static void notifyListeners(int contextType)
  {
    LogFactory.getLogger().log(
      500, 100, CLAS, "notifyListeners ", 
      UtilityResources.getString("methodEntry"));

    switch(contextType)
    {
      case IMrComponent.APP_SERVER:
      case IMrComponent.WEB_SERVER:
      case IMrComponent.DATABASE:
        Vector vListeners = typeListeners[contextType];
        Enumeration myEnum = vListeners.elements();
        while(myEnum.hasMoreElements())
        {
          ((ContextListener)myEnum.nextElement()).contextChanged();
        }
        break;

      default:
        LogFactory.getLogger().log(
          500, 100, CLAS, "removeContextListener ",
          UtilityResources.getString(
           "commonInvalidArgument", new String[] { "type: " + contextType }));
        break;
    }
  }

  /**
   * Destroy all components.
   */
  public static void destroy()
  {
    // The maps and listener lists are left null, so no other method of this class may be called
    // after destroy.
    if (appServerMap != null)
    {
      destroyMap(appServerMap);
      appServerMap = null;
    }

    if (databaseMap != null)
    {
      destroyMap(databaseMap);
      databaseMap = null;
    }

    if (webServerMap != null)
    {
      destroyMap(webServerMap);
      webServerMap = null;
    }

    if (listeners != null)
    {
      listeners.clear();
      listeners = null;
    }

    typeListeners = null;
  }

  /**
   * Destroy all components within a HashTable.
   * @param map The HashTable containing IMrComponent objects
   */
  private static void destroyMap(Hashtable map)
  {
    // The try surrounds the whole loop, so one component that throws stops destruction of the rest
    // of that map. The failure is logged, and destroy still goes on to the next map.
    try
    {
      // Loop through the map of components and destroy each one
      Iterator components = map.values().iterator();
      while(components.hasNext())
      {
        IMrComponent component = (IMrComponent)components.next();
        component.destroy();
      }
    }
    catch(Throwable t)
    {
      LogFactory.getLogger().exception(CLAS, "destroyMap", t.getLocalizedMessage(), t);
    }
  }
}
