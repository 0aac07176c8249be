package com.ibm.mmconsole.util;

import com.ibm.mmconsole.compGroup.MrComponentGroupManager;

import java.util.Enumeration;
import java.util.Set;
import java.util.Vector;

/**
 * A factory that retrieves or creates the context managers. This factory
 * manages the different types of contexts.
 *
 */
public class ContextManagerFactory 
{
	/** The copyright. */
	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private static final String copyright1 = "5724-H98 5724-J10 ";
	private static final String copyright2 =
        "(C) Copyright Sample Vendor 2004, 2007  All Rights Reserved.";
    private static final String copyright3 =
        "US Government Users Restricted Rights -" +
        " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * This publics the class name 
	 */
	public static final String CLAS = "com.ibm.mmconsole.util.ContextManagerFactory";
	
	/**
	 * The context manager 
	 */
	private static ContextManager context = null;
	
	/**
	 * The location of where the file should be stored.
	 */
	private static String persistenceFile = null;
	
	/*--- 
	 * Types of contextManagers
	 */
	
	/** 
	 * The number of different possible contexts 
	 */
	public static final int NUM_CONTEXT = 6;
	
	/**
	 *  The component group manager
	 */
	public static final int COMP_GROUP_MANAGER = 0;
	
	/**
	 * The app manager
	 */
	public static final int APP_MANAGER = 1;
	
	/**
	 * The web manager 
	 */
	public static final int WEB_MANAGER = 2;
	
	/**
	 * The database manager
	 */
	public static final int DB_MANAGER = 3;
	
	/**
	 * The system manager
	 */
	public static final int SYSTEMS_MANAGER = 4;
	
	/** 
	 * The iru manager
	 */
	public static final int IRU_MANAGER = 5;
	
	/**
	 * The different types of context managers
	 */
	private static ContextManager[] contextManagers = new ContextManager[NUM_CONTEXT];
	  
     /**
     * Gets the contextManager, create if not there yet 
     * @param manager the type of the context manager
     * @return ContextManager
     */
    public synchronized static ContextManager get (int manager) {
   		
        // initialize the manager
        initializeManager (manager);
        
    	// done, return the manager
    	return contextManagers [manager];
    }
    
    /**
     * Initializes an individual manager. If it is already started, this method will not
     * do anything.
     * @param manager
     */
    public synchronized static void initializeManager (int manager) {
    	// initialize the manager
        switch (manager) {
            // Each manager is created at most once. get and initializeManager share the class
            // lock, so concurrent first calls cannot create two.
            case COMP_GROUP_MANAGER: 
                if (contextManagers [COMP_GROUP_MANAGER] == null) {
                    // initialize
                	contextManagers [COMP_GROUP_MANAGER] = new MrComponentGroupManager();
                }
                break;
            case APP_MANAGER:
                // The four prefs-backed managers register a prefs listener right after creation;
                // IRU_MANAGER below does not.
                if (contextManagers [APP_MANAGER] == null) {
                    // initialize
                	contextManagers [APP_MANAGER] = 
                            new JavaPrefsContextManager ("/com/ibm/iru_22/console/appserver");
                    ((JavaPrefsContextManager) contextManagers [APP_MANAGER]).addPrefsListener();
                }
            	break;
            case WEB_MANAGER:
                if (contextManagers [WEB_MANAGER] == null) {
                    // initialize
                	contextManagers [WEB_MANAGER] = 
                            new JavaPrefsContextManager ("/com/ibm/iru_22/console/webserver");
                    ((JavaPrefsContextManager) contextManagers [WEB_MANAGER]).addPrefsListener();
                }
            	break;
            case DB_MANAGER:
                if (contextManagers [DB_MANAGER] == null) {
                    // initialize
                	contextManagers [DB_MANAGER] = new JavaPrefsContextManager ("/com/ibm/iru_22/console/database");
                    ((JavaPrefsContextManager) contextManagers [DB_MANAGER]).addPrefsListener();
                }
            	break;
            case SYSTEMS_MANAGER:
                if (contextManagers [SYSTEMS_MANAGER] == null) {
                    // initialize
                	contextManagers [SYSTEMS_MANAGER] = new JavaPrefsContextManager ("/com/ibm/iru_22/console/system");
                    ((JavaPrefsContextManager) contextManagers [SYSTEMS_MANAGER]).addPrefsListener();
                }
            	break;
            // Covers IRU_MANAGER and any unrecognised value, so an out-of-range manager still
            // creates IRU_MANAGER. get then reads contextManagers[manager], which throws
            // ArrayIndexOutOfBoundsException for values outside 0 to NUM_CONTEXT - 1.
            default:
                if (contextManagers [IRU_MANAGER] == null) {
                    // initialize
                	contextManagers [IRU_MANAGER] = new JavaPrefsContextManager ("/com/ibm/iru_22");
                }
            break;
        }
    }
    
    /**
     * Releases the resources for this class. Stores and destroys each manager.
     *
     */
    public synchronized static void destroy() {
    	// close the manager for the contextManagers
    	for (int i = 0; i < contextManagers.length; i++)
    		if (contextManagers [i] != null) {
    			// Each manager is stored before it is destroyed. Entries are not cleared, so a
    			// later get returns the destroyed instance instead of a new one.
    			contextManagers [i].store(true);
    			contextManagers [i].destroy();
    		}
    }
    
    /**
     * Retrieves an enumeration of the keys of the context properties object.
     * @param manager the type of the context manager
     * @return Enumeration enum of the keys of the context, all Strings
     */
    public static Enumeration getContextKeys (int manager) {
        // get the context manager's keys
    	Set set = ContextManagerFactory.get(manager).keySet();
        
        // return the enumeration, empty if there are no keys
        Vector v = null;
        // The keys are copied into a Vector, so the enumeration does not follow later changes to
        // the set. A null set gives an empty enumeration.
        if (set == null) {
            // if the set is null, create an empty vector
            v = new Vector(1);
        } else {
            v = new Vector(set);
        }
    
        return v.elements();
    }
    
    
}
