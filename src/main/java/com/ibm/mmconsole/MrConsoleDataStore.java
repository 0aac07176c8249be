package com.ibm.mmconsole;

import com.ibm.mmconsole.util.MrStaticUtilities;

import java.util.Hashtable;

/**
 * <B><U>Design Summary</U></B><P>
 *
 * <U>Overview:</U> This is a way of having a shared hash table of data amongts a set of beans.  
 * The pattern is setup is:
 * 
 * 1. call getUniqueKey to get a hash key &
 * 2. call addContextData(key, mr_bean) to associate the data with the key @ data
 * 
 *    .
 *    . do what ever
 *    .
 * 
 * 3. call getContextData(key) to get data back.  The item is removed from the hash map.
 *
 **/

public class MrConsoleDataStore {
    
    public final static String copyright0 = "Licensed Materials - Property of Example Corp";
	public final static String copyright1 = "5724-J10 ";
	public final static String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
	public final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " + 
    										"restricted by GSA ADP Schedule Contract with Example Corp.";
	
	//////////////////////////////////////// Data Members
    
    private static Hashtable store = new Hashtable();

    //////////////////////////////////////// Constants
    
    private static final String UID_PREFIX       = "MrContextKeys.";
    
    private static long keyCounter = 0;
    
    //////////////////////////////////////// Methods
    
    //----------------------------------------
    // Method: getUniqueKey
    //----------------------------------------
    /**
    *  
    *  To get a unique hash key from the store.
    * 
    */
    
    public static synchronized String getUniqueKey() {
        // Get the random map key
        String uid;
        do
            uid = UID_PREFIX + (keyCounter++) + "." + Math.round(Math.random() * 10000);
        while( store.containsKey(uid) );
        return uid;
    }

    //----------------------------------------
    // Method: addContextData
    //----------------------------------------
    /**
    *
    * Adds key, data pair
    * 
    */
    
    public static void addContextData(String key, Object data){
    	if( data!= null  && key != null && !MrStaticUtilities.trimUtil(key).equals("") ) 
    		store.put(key, data);
    }
    
    //----------------------------------------
    // Method: getContextData
    //----------------------------------------
    /**
     * 
     * Gets context data
     * 
     */
    public static Object getContextData(String key){
    	if (key!=null && !MrStaticUtilities.trimUtil(key).equals("") && store.containsKey(key) )
    		return store.remove(key);
    	else return null;
    }
    
    //----------------------------------------
    // Method: clearContextHash
    //----------------------------------------
    /**
     * 
     * Clears the context hash map.
     * 
     */
    public static void clearContextHash(){
    	store.clear();
    }
    
    
}
