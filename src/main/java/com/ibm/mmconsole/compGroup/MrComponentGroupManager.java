/*
 * Mirrors the child nodes of one system preferences subtree as MrComponentGroup objects in a
 * static Hashtable keyed by node name. The table is loaded when the class initializes and rebuilt
 * by buildMaps. Writes go to the preference node first and are flushed, then the map entry is
 * replaced so the cached group is built from the stored node. The listener list and the map are
 * static, so every instance shares them, and notifyContextChanged walks the listeners while
 * holding their lock. destroy empties and nulls both fields.
 */
package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.components.MrInformation;
import com.ibm.mmconsole.util.ContextListener;
import com.ibm.mmconsole.util.ContextManager;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class MrComponentGroupManager implements ContextManager {

	public static final String copyright0 = "Licensed Materials - Property of Examplesoft";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Examplesoft 2005,2007  All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	private static final String CLAS = "com.ibm.mmconsole.components.MrComponentGroupManager";

	private static final Preferences COMPONENT_GROUP = Preferences.systemRoot().node("/com/ibm/iru_22/console/solution");
	
	/**
	 * If listing the children fails, the failure is logged and the map starts empty instead of
	 * breaking class initialization.
	 */
	private static Hashtable componentGroupMap = createMap(COMPONENT_GROUP);
	
	/**
	 * Shared by all instances; addContextListener skips a listener already present by equals.
	 */
	private static Vector listeners = new Vector();
	
	//Create a map for the subtree passed. 
	private static Hashtable createMap(Preferences subtree) {
		Hashtable map = new Hashtable(100);
		try {
			String[] children = subtree.childrenNames();
			for (int i = 0; i < children.length; i++) {
				Preferences childNode = subtree.node(children[i]);
				MrComponentGroup childComponent = new MrComponentGroup(childNode);
				map.put(children[i],childComponent);
			}	
		} catch (BackingStoreException e) {
			LogFactory.getLogger().log(900, 200, CLAS,
							"createMap", UtilityResources.getString("commonBackingStoreException"), e);
		}
		return map;
	}
	
	//Rebuild the core map used to track component groups.
	public static void buildMaps() {
		synchronized (MrComponentGroupManager.class) { 
			componentGroupMap = createMap(COMPONENT_GROUP);
			// A static method has no instance, so notification goes through the manager the
			// factory hands out for component groups, and only after the new map is in place.
			ContextManagerFactory.get(ContextManagerFactory.COMP_GROUP_MANAGER).notifyContextChanged();
		}
	}
	
	public static MrComponentGroup getComponentGroup(String uid) {
	    if (uid == null)
			return null;
		else
			return (MrComponentGroup)componentGroupMap.get(uid);	
	}
	
	public static Enumeration getComponentGroupUids() {
		return componentGroupMap.keys();
	}

	public void addContextListener(ContextListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void removeContextListener(ContextListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public boolean containsKey(String key) {
		return componentGroupMap.containsKey(key);
	}

	public String getAttribute(String key, String attribute, Locale locale) {
	    return getAttribute(key, attribute, "", locale);
	}

	public String getAttribute(String key, String attribute, String defaultValue, Locale locale){
	    // A null key or attribute returns null, not the default; an unknown key logs and returns
	    // the default.
	    if (key == null || attribute == null) return null;

	    String preference = defaultValue;
	    MrComponentGroup group = (MrComponentGroup)componentGroupMap.get(key);
	    if (group == null) {
		LogFactory.getLogger().log(500, 200, CLAS,
					   "getAttribute", UtilityResources.getString("commonNullValue", new String[] { "group (key: " + key }));
		return preference;
	    }
	    // title and description are resolved per locale by the group and ignore defaultValue; any
	    // other name is read straight from the group's preference node.
	    if (attribute.equals("title"))
		preference = group.getTitle(locale);  
	    else if (attribute.equals("description"))
		preference = group.getDescription(locale);  
	    else
		preference = group.getComponentGroupNode().get(attribute, defaultValue);
	    return preference;
	}
	
	public String getAttribute(String key, String attribute, String defaultValue) {
	    return getAttribute(key, attribute, defaultValue, null);
	}

	public String getAttribute(String key, String attribute) {
	    return getAttribute(key, attribute, "", null);
	}
	
	public Set keySet() {
		return componentGroupMap.keySet();
	}
	
	public void notifyContextChanged() {
		synchronized(listeners) {
			Enumeration myEnum = listeners.elements();
			while (myEnum.hasMoreElements()) {
				ContextListener listener = (ContextListener)myEnum.nextElement();
				listener.contextChanged(); 				
			}	
		}
	}

	public void put(String key, Properties properties) {
	    Preferences newGroup = COMPONENT_GROUP.node(key);
	    if (properties != null && !properties.isEmpty()) {
			Enumeration attribs = properties.keys();
			while (attribs.hasMoreElements()) {
				String attrib = (String)attribs.nextElement();
				String value = properties.getProperty(attrib);
				LogFactory.getLogger().log(300, 100, CLAS, 
							   "put", UtilityResources.getString("commonKeyValue", new String[] { attrib, value }));
				// A key such as "/information/default/title" is split at its last slash into the
				// node path "information/default" under the group and the preference name "title".
				if (attrib.startsWith("/")) {
					if (value != null && value.length() != 0) {				
						int lastSlash = attrib.lastIndexOf('/');
						String nodeName = attrib.substring(1,lastSlash);
						String prefName = attrib.substring(lastSlash + 1);
						Preferences newNode = newGroup.node(nodeName);
						newNode.put(prefName,value);
					} else {
						// With an empty value the whole key becomes a node path: key "g1" with
						// "/information/default/title" creates node "g1/information/default/title"
						// and stores no value.
						COMPONENT_GROUP.node(key + attrib);
					}	
				} else {
					newGroup.put(attrib,value);
				}
			}
			// The ordinal is worked out only when properties were given, and only after all of
			// them are written, so the default title set in this call is the one matched.
			String defaultTitle = newGroup.node("information/default").get("title","");
			determineOrdinal(newGroup,defaultTitle);
		}
		try {	
			newGroup.flush();
		} catch (BackingStoreException e) {
			LogFactory.getLogger().exception(this, "put", UtilityResources.getString("commonBackingStoreException"), e);
		}
		put(newGroup);
	}

	/**
	 * Determine the ordinal for this item in the map of the same information/default/title
	 * @param newGroup The Preference obect for this item
	 * @param defaultTitle The value of this items "information/default/title" property
	 */
	private void determineOrdinal(Preferences newGroup, String defaultTitle) {
		// An empty map writes no ordinal at all. A group already in the map keeps its ordinal. A
		// new group gets one more than the highest ordinal among groups with the same default
		// title: existing ordinals 1 and 3 for "Web" give 4, and no match gives 1.
		if (componentGroupMap != null && !componentGroupMap.isEmpty()) {
			MrComponentGroup existingGroup = getComponentGroup(newGroup.name());
			if (existingGroup != null) {
				newGroup.node("information").putInt("ordinal",((MrInformation)existingGroup.getInformation()).getOrdinal());
			} else {
				int ordinal = 0;
				if (defaultTitle == null) defaultTitle = "";
				Enumeration groups = componentGroupMap.elements();
				while (groups.hasMoreElements()) {
					MrComponentGroup group = (MrComponentGroup)groups.nextElement();
					MrInformation info = (MrInformation)group.getInformation();
					if (defaultTitle.equals(info.getDefaultTitle())) {
						if (info.getOrdinal() > ordinal) ordinal = info.getOrdinal();
					}
				}
				ordinal++;
				newGroup.node("information").putInt("ordinal",ordinal);
			}
		}
	}
	
	/**
	 * Any previous group under the same name is taken out and destroyed before a new one is built
	 * from the node, so at most one live group exists per name.
	 */
	public static void put(Preferences child) {
		MrComponentGroup existingGroup = (MrComponentGroup)componentGroupMap.remove(child.name());
		if (existingGroup != null) existingGroup.destroy();
		MrComponentGroup childGroup = new MrComponentGroup(child);
		componentGroupMap.put(child.name(),childGroup);		 
	}
	
	public Properties remove(String key) {
		if (key == null) return null;
		// A null or unknown key returns without touching the store. Every path returns null, never
		// the removed properties.
		MrComponentGroup group = (MrComponentGroup)componentGroupMap.remove(key);
		if (group == null) return null;
		Preferences groupNode = group.getComponentGroupNode();
		group.destroy();
		
		try {
			// The parent is taken before removeNode because a removed preference node rejects most
			// further calls. Flushing the parent persists the removal.
			Preferences parent = groupNode.parent();
			groupNode.removeNode();
			parent.flush();
		} catch (BackingStoreException e){
		    LogFactory.getLogger().exception(this, "remove", UtilityResources.getString("commonBackingStoreException"), e);
		} catch (Exception e) {
		    LogFactory.getLogger().exception(this, "remove", UtilityResources.getString("commonBackingStoreException"), e);
		}
		return null;  
	}

	public void setAttribute(String key, String attribute, String value) {
	    MrComponentGroup group = getComponentGroup(key);
		if (group == null ) {
			LogFactory.getLogger().log(500, 200, CLAS,
					"setAttribute", UtilityResources.getString("commonNullValue", new String[] { "group (key: " + key }));
		    return;
		}
		
	    Preferences groupNode = group.getComponentGroupNode();
		// The value is written to the node and flushed, but unlike put this does not replace the
		// map entry.
		groupNode.put(attribute,value);
		try {
			groupNode.flush();
		} catch (BackingStoreException e) {
			LogFactory.getLogger().exception(this, "setAttribute", UtilityResources.getString("commonBackingStoreException"), e);
		}
	}

	/**
	 * clean is not read; the whole subtree is flushed and null is returned.
	 */
	public Properties store(boolean clean) {
		// write to persistent store
		try {
			COMPONENT_GROUP.flush();
		} catch (BackingStoreException e) {
			LogFactory.getLogger().exception(this, "store", UtilityResources.getString("commonBackingStoreException"), e);
		}
		return null;
	}

	public void destroy() {
		// After this both static fields are null, and other methods read the map or lock the
		// listener list, so this must be the last call made on any instance.
		if (listeners != null) {
			listeners.clear();
			listeners = null;
		}
		if (componentGroupMap != null) {
			destroyMap(componentGroupMap);
			componentGroupMap = null;
		}
	}

	/**
	 * If one group throws, the loop stops for the rest; the error is logged, not rethrown.
	 */
	private void destroyMap(Hashtable map) {
		try {
			Iterator groups = map.values().iterator();
			while (groups.hasNext()) {
				MrComponentGroup group = (MrComponentGroup)groups.next();
				group.destroy();
			}
		} catch (Throwable t) {
			LogFactory.getLogger().exception(CLAS, "destroyMap", t.getLocalizedMessage(), t);
		}	
	}	

}
