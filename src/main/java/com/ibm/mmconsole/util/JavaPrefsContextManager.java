package com.ibm.mmconsole.util;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * <p>
 * This is a java.util.prefs implementation of <code>ContextManager</code>.
 * This implementation can only store and retrieve <code>String</code> data types.
 * </p>
 */
public class JavaPrefsContextManager implements ContextManager {
    
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Vendor 2004, 2007  All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Standard IDE Class Name string.  
     */         
    private static final String CLAS = "com.ibm.mmconsole.util.JavaPrefsContextManagerTest";

    /**
     * Shared by every instance and by the static getSystemKeys. setSystems replaces it for all of
     * them, not only the caller.
     */
    private static Preferences systems = Preferences.systemRoot().node("/com/ibm/iru_22/console/system");
    private Preferences prefs = null;
    private Vector listeners = null;
    private boolean listenerAdded = false;
    /** Is this node the root node of the "system" node? */
    private boolean isSystemManager = false;

    /**
     * prefsPath must not be null. Only this exact path string marks the system manager, so a
     * trailing slash or any other spelling of it does not.
     */
    public JavaPrefsContextManager(String prefsPath) {
        if (prefsPath.equals("/com/ibm/iru_22/console/system")) {
            isSystemManager = true;
        }
        // Creates the node under the system root if it is absent.
        prefs = Preferences.systemRoot().node(prefsPath);
        listeners = new Vector();
    }
    
    
    public void addPrefsListener() {
        if (!listenerAdded && prefs != null) {
            listenerAdded = true;
        }
    }
    
    /** Store the given properties under the node for this key.  System related
     * properties are stored on the system node, title and description on the
     * information/default node, and the rest on the node itself.
     * @param nodeName The Key
     * @param properties The Value to associate with that key.
     */
    public void put(String nodeName, Properties properties) {
        // The child node is created before the null check, so a null properties argument still
        // leaves an empty, unflushed node.
        Preferences newNode = prefs.node(nodeName);
        // Can only store Strings:
        if (properties != null) {
        	// "system" is read but not removed. The loop below writes it onto the resource node,
        	// where remove() and systemInUse look for it.
        	String systemName = properties.getProperty("system");
        	
        	if (systemName != null) {
            // Store the system properties with the system name.  Remove them from this
            // new node created.
            
                Preferences sysNode = systems.node(systemName);
                // Each machine attribute is removed from the caller's Properties object, so it is
                // never stored on the resource node. Only the first non-empty value reaches the
                // system node, and later puts never overwrite it, unlike setAttribute. The cast
                // fails for a non-String value.
                String val = (String) properties.remove("os_platform");
                if (val != null && sysNode.get("os_platform", "").length() == 0) {
                    //Only put this in the node if there isn't a value for it.
                    sysNode.put("os_platform", val);
                }              
                
                val = (String) properties.remove("os_platform_untranslated");
                if (val != null && sysNode.get("os_platform_untranslated", "").length() == 0) {
                    //Only put this in the node if there isn't a value for it.
                    sysNode.put("os_platform_untranslated", val);
                }
                
                val = (String) properties.remove("server_platform");
                if (val != null && sysNode.get("server_platform", "").length() == 0) {
                    //Only put this in the node if there isn't a value for it.
                    sysNode.put("server_platform", val);
                }
                
                val = (String) properties.remove("consoleAgent_port");
                if (val != null && sysNode.get("consoleAgent_port", "").length() == 0) {
                    //Only put this in the node if there isn't a value for it.
                    sysNode.put("consoleAgent_port", val);
                }
                
                val = (String) properties.remove("consoleAgent_version");
                if (val != null && sysNode.get("consoleAgent_version", "").length() == 0) {
                    //Only put this in the node if there isn't a value for it.
                    sysNode.put("consoleAgent_version", val);
                }
                
                val = (String) properties.remove("rac_port");
                if (val != null && sysNode.get("rac_port", "").length() == 0) {
                    //Only put this in the node if there isn't a value for it.
                    sysNode.put("rac_port", val);
                }
              
                
                // A failed system-node flush is only logged, and the resource node is still
                // written.
                try {
                    sysNode.flush();
                }
                catch (BackingStoreException e) {
                    LogFactory.getLogger().exception(this, "put", UtilityResources.getString("commonBackingStoreException"), e);
                }
            }
            
            // Now retrieve the information title and description.
            Preferences info = newNode.node("information/default");
            // Title and description go to information/default, which getLocalizedString falls back
            // to. Removing them keeps them off the resource node itself.
            String title = (String) properties.remove("title");
            if (title != null) {
                info.put("title", title);
            }
            String description = (String) properties.remove("description");
            if (description != null) {
                info.put("description", description);
            }

            // Now store the rest of the attributes.
            Enumeration attribs = properties.keys();
            while (attribs.hasMoreElements()) {
                // Keys and values must both be Strings. getProperty yields null for a non-String
                // value, and Preferences.put rejects null.
                String attrib = (String) attribs.nextElement();
                String value = properties.getProperty(attrib);
                newNode.put(attrib, value);
            }

            try {
                // Flushed once after all puts. Failure is logged, not thrown, so callers cannot
                // tell whether the data persisted.
                newNode.flush();
            }
            catch (BackingStoreException e) {
                LogFactory.getLogger().exception(this, "put", UtilityResources.getString("commonBackingStoreException"), e);
            }
        }
    }

    /** Remove this entire node.
     * 
     * @param nodeName The key whose node should be removed.
     * @return <code>null</code> because ContextManager expects a <code>Properties</code> result.
     */
    public Properties remove(String nodeName) {
        // node() creates the node if it is absent, so removing an unknown key creates it and then
        // removes it.
        Preferences resourceNode = prefs.node(nodeName);
        try {
            // Delete console agent credentials from CV.
            String systemName = (resourceNode.get("system", ""));
            if(systemName.length() > 0)
            {
            	// Cleared before systemInUse runs. If this manager's tree is one of the component
            	// trees scanned there, this node would otherwise count as a user of its own
            	// system, and the system would never be removed.
            	resourceNode.put("system", "");
            	
            	// The system node and its credentials are dropped only when no other component
            	// node names the system. Otherwise only this node's credentials are deleted.
            	if (!systemInUse(systemName)) {
	            	// Remove the system node, if it's not in use.
	                Preferences system = systems.node(systemName);
	                system.removeNode();
	
	                // Remove credentials associated with this system.
	                MrCredentialVaultManager.deleteConsoleCredentials(nodeName, true, systemName);
                }
                else {
                    MrCredentialVaultManager.deleteConsoleCredentials(nodeName);
                }
            }
            
            // Remove this node.
            resourceNode.removeNode();
            
            // Flush the changes back to the backing store.
            prefs.flush();
        }
        catch (BackingStoreException bse) {
            // An exception at any step skips the rest, so the resource node itself may be left in
            // place.
            LogFactory.getLogger().exception(this, "remove", UtilityResources.getString("commonBackingStoreException"), bse);
        }
        return null;
    }
    
    /**
     * Only the appserver, webserver and database trees are scanned, in that order, stopping at the
     * first match.
     */
    private boolean systemInUse(String systemName) {
        // See if this system name is in use.
        boolean result = false;
        
        // Check app server nodes.
        if (systemInUse(Preferences.systemRoot().node("/com/ibm/iru_22/console/appserver"), systemName)) {
            result = true;
        }
        // Check web server nodes.
        else if (systemInUse(Preferences.systemRoot().node("/com/ibm/iru_22/console/webserver"), systemName)) {
            result = true;
        }
        // Check db nodes.
        else if (systemInUse(Preferences.systemRoot().node("/com/ibm/iru_22/console/database"), systemName)) {
            result = true;
        }
        
        return result;
    }
    
    /**
     * Only the direct children are checked, with an exact, case-sensitive comparison of their
     * "system" value.
     */
    private boolean systemInUse(Preferences component, String systemName) {
        // Get all the child nodes in the component tree.  Search for
        // the system name in any of them.  If we find a match, return true.
        try {
            String[] childrenNames = component.childrenNames();
            for (int i = 0; i < childrenNames.length; i++) {
                Preferences child = component.node(childrenNames[i]);
                if (child.get("system", "").equals(systemName)) {
                    return true;
                }
            }
        }
        catch (BackingStoreException e) {
            // Returning true here keeps the system node and its credentials when the store cannot
            // be read.
            LogFactory.getLogger().exception(this, "systemInUse", UtilityResources.getString("commonBackingStoreException"), e);
            
            // On error, err on the safe side and return true (i.e. this system name is in
            // use).
            return true;
        }
        return false;
    }

    /** Set an attribute in this node to this value.
     * 
     * @param nodeName The node that should contain this attribute.
     * @param attribute The name of the attribute to find.
     * @param value The value to set the attribute to.
     */
    public void setAttribute(String nodeName, String attribute, String value) {
        // A null node or attribute is ignored silently. A null value is stored as an empty string.
        if (nodeName == null) return;
        if (attribute == null) return;
        if (value == null) value = "";
        Preferences updateNode = prefs.node(nodeName);
            Preferences sysNode = null;
            
            // An empty system name removes the key instead of storing "". The system node itself
            // is left in place.
            if (attribute.equals("system")) {
                // The system name needs to be stored on the node being updated.
                if (value.length() != 0) {
                    // Make sure the system node exists.
                    sysNode = systems.node(value);

                    updateNode.put(attribute, value);
                }
                else {
                    updateNode.remove(attribute);
                }
            }
            else if (attribute.equals("os_platform") ||
            		attribute.equals("os_platform_untranslated") ||    
                  attribute.equals("server_platform") ||
                  attribute.equals("consoleAgent_port") ||
                  attribute.equals("consoleAgent_version") ||
                  attribute.equals("rac_port")) {
                // If this is the System Preferences Manager, then just update this attribute.
                // Otherwise, update the System attribute for this node instead.
                if (isSystemManager) {
                    // For the system manager, the child nodes are themselves the system nodes, so
                    // the attribute is written directly.
                    updateNode.put(attribute, value);
                } else {
                    // These attributes are part of the machine.  If no system
                    // is set for this node, these attributes won't get written.
                String system = (updateNode.get("system", ""));
                // Without a system name the value is dropped silently. With one, any existing
                // value is overwritten.
                if (system.length() > 0) {
                    sysNode = systems.node(system);
                    sysNode.put(attribute, value);
                    try {
                        sysNode.flush();
                    }
                    catch (BackingStoreException e) {
                        LogFactory.getLogger().exception(this, "setAttribute", UtilityResources.getString("commonBackingStoreException"), e);
                    }
                    }
                }
            }
            else if (attribute.equals("description") || 
                     attribute.equals("title")) {
                // Get the information/default node for this particular node and
                // set the title and/or description attribute to this value.
                Preferences info = updateNode.node("information/default");
                // Only the default text is written. Locale-specific entries under
                // information/<locale> stay unchanged and still win in getAttribute for that
                // locale.
                info.put(attribute, value);
            }
            else {
                updateNode.put(attribute, value);
            }
            
            try {
                // If this flush fails, the sysNode flush below is skipped.
                updateNode.flush();
            
                if (sysNode != null)
                    sysNode.flush();
            }
            catch (BackingStoreException e) {
                LogFactory.getLogger().exception(this, "setAttribute", UtilityResources.getString("commonBackingStoreException"), e);
            }
        return;
    } 

    /** Search for the attribute in the node specified and return it value.
     * If not found, return an empty string.
     * 
     * @param nodeName The node that should contain this attribute.
     * @param attribute The name of the attribute to find.
     * @return The value of the requested attribute.
     */
    public String getAttribute(String nodeName, String attribute) {
        return getAttribute(nodeName, attribute, "", null);
    } 
    
    /** Search for the attribute in the node specified and return it value.
     * If not found, return defaultValue.
     * 
     * @param nodeName The node that should contain this attribute.
     * @param attribute The name of the attribute to find.
     * @param defaultValue The value to return should the attribute not be present.
     * @return The value of the requested attribute.
     */
    public String getAttribute(String nodeName, String attribute, String defaultValue) {
        return getAttribute(nodeName, attribute, defaultValue, null);
    }
    
    
    /** Search for the attribute in the node specified for the locale specified and return it 
     * value. If not found, return an empty string.
     * 
     * @param nodeName The node that should contain this attribute.
     * @param attribute The name of the attribute to find.
     * @param locale The locale to use.
     * @return The value of the requested attribute.
     */
    public String getAttribute(String nodeName, String attribute, Locale locale) {
        return getAttribute(nodeName, attribute, "", locale);
    }
    
    /** Search for the attribute in the node specified for the locale specified and return it 
     * value. If not found, return defaultValue.
     * 
     * @param nodeName The node that should contain this attribute.
     * @param attribute The name of the attribute to find.
     * @param defaultValue The value to return should the attribute not be present.
     * @param locale The locale to use.
     * @return The value of the requested attribute.
     */
    public String getAttribute(String nodeName, String attribute, String defaultValue, Locale locale) {
        String value = null;
        // Null arguments return null, not defaultValue.
        if (nodeName == null) return null;
        if (attribute == null) return null;
        // If the node doesn't exist, return the default.
        try {
            // Checking first avoids creating the node on a read. If the check itself fails, the
            // lookup goes on and prefs.node then creates the node.
            if (!prefs.nodeExists(nodeName))
                return defaultValue;
        }
        catch (BackingStoreException e) {
            LogFactory.getLogger().exception(this, "getAttribute", UtilityResources.getString("commonBackingStoreException"), e);
        }
        Preferences childNode = prefs.node(nodeName);
        // Certain attributes (e.g. os_platform) are read from the system node
        // associated with this node, unless this is the system manager itself.
            if (attribute.equals("os_platform")  || 
            		attribute.equals("os_platform_untranslated") || 
                attribute.equals("server_platform") ||
                attribute.equals("consoleAgent_port") ||
                attribute.equals("consoleAgent_version") ||
                attribute.equals("rac_port")) {
                // When a non-system node has no system name, value stays null, and null is
                // returned instead of defaultValue.
                if (isSystemManager) {
                    value = childNode.get(attribute, defaultValue);
                }
                else {
                    // These attributes are associated with a particular machine.
                    String system = (childNode.get("system", ""));
                    if (system.length() > 0) {
                        Preferences sysNode = systems.node(system);
                        value = sysNode.get(attribute, defaultValue);
                    }
                }
            }
            else if (attribute.equals("description") || 
                     attribute.equals("title")) {
                // Look up the localized value under the information node.
                String desc = getLocalizedString(childNode.node("information"),attribute, locale);
                // An empty stored text cannot be told apart from a missing one. Both give
                // defaultValue.
                if(desc.length() == 0 )
                {
                	desc = defaultValue;
                }
                value   = desc;                    
            }
            else {
                value = childNode.get(attribute, defaultValue);
            }
        return value;
    } 

    /** Answer the question is the given nodeName a valid key?
     * 
     * @param nodeName The nodeName to check for.
     * @return Is nodeName in the tree?
     */
    public boolean containsKey(String nodeName) {
        boolean b = false;
        try {
            // Returns false when the store cannot be read.
            b = prefs.nodeExists(nodeName);
        }
        catch (BackingStoreException e) {
            LogFactory.getLogger().exception(this, "containsKey", UtilityResources.getString("commonBackingStoreException"), e);
        }
        return b;
    }

    /** Return the list of unique keys that can be used to get information out
     * of the context.
     * 
     * @return list of unique keys
     */
    public Set keySet() {
        // Stays null, not empty, if reading the children fails.
        HashSet set = null;
        try {
            String[] keys = prefs.childrenNames();
            int length = keys.length;
            set = new HashSet(length);
            for (int i = 0; i < length; i++) {
                set.add(keys[i]);
            }
        }
        catch (BackingStoreException e) {
            LogFactory.getLogger().exception(this, "keySet", UtilityResources.getString("commonBackingStoreException"), e);
        }
        return set;
    }

    /** Normally this method would store the information in the ContextManager
     * to some backing store like file or properties.  However, with the
     * Preferences approach, we don't need to do that.
     * 
     * We do flush the data associated with prefs back to the backing store.
     * 
     * @param clean <b>This parameter is ignored.</b>
     * @return <code>null</code>.
     */
    public Properties store(boolean clean) {
        try {
            // Flushes the whole subtree under this manager's root.
            prefs.flush();
        }
        catch (BackingStoreException e) {
            LogFactory.getLogger().exception(this, "store", UtilityResources.getString("commonBackingStoreException"), e);
        }
        return null;
    }
    
    /** Add the listener to an internal listener list.
     * 
     * @param listener The listener to add.
     */
    public void addContextListener(ContextListener listener) {
        // Duplicates, as judged by equals, are added only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Remove the listener from an internal listener list.
     * 
     * @param listener The listener to remove.
     */
    public void removeContextListener(ContextListener listener) {
        if ((listeners != null) && (listener != null)) {
            listeners.remove(listener);
        }
    }

    /** Notify all the listeners, that the context has changed.
     */
    public void notifyContextChanged() {
        try {
            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    ((ContextListener) listeners.elementAt(i)).contextChanged();
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException aiobEx) {
            // Logged only. Listeners after the failing index are not notified.
            LogFactory.getLogger().exception(this, "notifyContextChanged", aiobEx);
        }
    }
    
    public Preferences getSystems()
    {
    		return systems;
    }
    
    /**
     * Static field, so this changes the system tree for every instance and for getSystemKeys.
     */
    public void  setSystems(Preferences prefs)
    {
    	systems = prefs;
    }
    
    /**
     * This method will take a localized attribute's info node and attribute 
     * name and find the corresponding value.  This method takes the locale into
     * account when looking up the value.
     * 
     * @param infoNode Preferences info node (ex /information) containing
     * the attribute.
     * @param attribute Name of attribute
     * @param locale The locale to check for, null will return the default value. (For the current 
     * default locale call getLocalizedString(infoNode, attribute, Locale.getDefault()) )
     * @return The value of the requested attribute.
     */
    private String getLocalizedString(Preferences infoNode, String attribute, Locale locale )
    {
    	// Null arguments give an empty string rather than an exception.
    	if(infoNode == null || attribute == null){
    		return "";
    	}
    	
    	if(locale == null)
    	{
    		return getDefaultString(infoNode, attribute);
    	}
    	
    	// search local node
    	String string = "";
    	
    	// Lookup order, for example: Locale("fr","CA") tries "fr_CA", then "fr", then "default".
    	// Locale("fr") gives "fr_", which is trimmed to "fr".
    	String language = locale.getLanguage();
    	String sLocale = language + "_" + locale.getCountry();
    	//Locale can have an empty country so when it is can end in "_".
    	if(sLocale.endsWith("_"))
    	{
    		sLocale = language;
    	}
    	try{ 
    		
    		//If the language and locale exist then check it first
	    	if(infoNode.nodeExists(sLocale))
	    	{
		        // Guarded by nodeExists, so a lookup never creates locale nodes.
		        Preferences node = infoNode.node(sLocale);
		        string = node.get(attribute,"");
	
	    	}
	    	
	    	// If nothing there then try the language alone next
	    	if(string.length() == 0 && infoNode.nodeExists(language))
	    	{
		        Preferences node = infoNode.node(language);
		        string = node.get(attribute,"");
	    	}
	    	
	    	//If string still doesn't have anything then the requested locale has nothing so just get
	    	// the value from the default node
	    	
	    	if(string.length() == 0){
		    	string = getDefaultString(infoNode, attribute);
	    	}
    	}
    	catch(BackingStoreException e){
    		LogFactory.getLogger().exception(this, "getLocalizedString", UtilityResources.getString("commonBackingStoreException"), e);
    		// When the store fails, the default text is still returned.
    		string = getDefaultString(infoNode, attribute);		
    	}
    	
    	return string;
    }
    
    private String getDefaultString(Preferences infoNode, String attribute)
    {
    	// Unlike the locale lookups, this creates the default node in memory if it is missing.
    	Preferences defaultNode = infoNode.node("default");
    	return defaultNode.get(attribute,"");
    }
    
	public void destroy()
	{
        // The instance is not to be used afterwards, since prefs and listeners are null. The
        // static systems node is left as it is.
        prefs = null;
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        listenerAdded = false;
	}

    /** Return the list of system names stored under the systems node.
     * 
     * @return list of unique keys
     */
	public static Set getSystemKeys() {
		// Stays null, not empty, on a store error. CLAS is passed because there is no instance to
		// log against.
		HashSet set = null;
		try {
			String[] keys = systems.childrenNames();
			int length = keys.length;
			set = new HashSet(length);
			for (int i = 0; i < length; i++) {
				set.add(keys[i]);
			}
		} catch (BackingStoreException e) {
			LogFactory.getLogger().exception(CLAS, "getSystemKeys", UtilityResources.getString("commonBackingStoreException"), e);
		}
		return set;
	}
}
