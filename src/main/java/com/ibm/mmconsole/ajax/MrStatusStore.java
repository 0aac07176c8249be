/*
 * Keeps a progress string per request id in static tables shared by all instances. The worker
 * writes through an instance's setState methods, and a poller reads with the static getState. Each
 * value is a percent, the "|" delimiter, then text, e.g. "40|Copying". An id with no entry reads
 * as FINISHED. Writers take the class lock that static getState also holds, so reads and writes of
 * the tables never interleave.
 */
package com.ibm.mmconsole.ajax;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.Hashtable;
import java.util.Locale;

public class MrStatusStore {
	private static final String copyright0 = "Licensed Materials - Property of Examplesoft";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Examplesoft  2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	private static final String CLAS = "com.ibm.mmconsole.ajax.MrStatusStore";
	private static Hashtable hashStates = new Hashtable();
	private static Hashtable hashClearStores = new Hashtable();
	public static final String INIT = "initialized";
	public static final String FINISHED = "Finished!";
	public static final String DELIM = "|";
	
	private Locale currentLocale = null;
	private String ajaxID = "";
	private int iCount = 0;
	private int iTotal = 0;
	
	public MrStatusStore(String id, Locale loc) {
		// Creating a store for an id that is already present resets its value to "0|initialized".
		hashStates.put(id, "0" + DELIM + INIT);
		ajaxID = id;
		currentLocale = loc;
		hashClearStores.put(id,"false");
	}
	
	public MrStatusStore(String id, Locale loc, boolean clearStore) {
		hashStates.put(id, "0" + DELIM + INIT);
		ajaxID = id;
		currentLocale = loc;
		// The flag is kept as the text "true" or "false", and getState clears values only when it
		// finds the exact text "true".
		hashClearStores.put(id,""+ clearStore);
	}
	
	//Determine if the id is valid
	//Determine if the store has been noted for clearing
	//Send back the store value. Once the value reads stopped.gif, the status is cleared.
	public static synchronized String getState(String id) {
		if (id == null) {
			LogFactory.getLogger().log(900, 300, CLAS, "getState", UtilityResources.getString("commonUnexpectedData", new String[] { id, "id" }));
			return FINISHED;
		}
		String state = (String)hashStates.get(id);
		if (state == null) {
			return FINISHED;
		} else {
			if(hashClearStores.containsKey(id)){
				String val = (String)hashClearStores.get(id);
				if(val != null && val.equals("true")){
					// A value holding stopped.gif after its first character ends the id: both
					// entries go, so the next read returns FINISHED. Any other value is blanked,
					// so later reads get "" until a writer stores a new value; the caller still
					// receives the value read before clearing.
					if(state.indexOf("stopped.gif") > 0){
						hashStates.remove(id);
						hashClearStores.remove(id);
					}
					else{
						hashStates.put(id,"");//clear the stored value
					}
				}
			}
			return state;
		}
	}
	
	public synchronized void setState(int percent, String text) {
		synchronized (MrStatusStore.class) {
			if (text.equals(FINISHED)) {
				hashStates.remove(ajaxID);
			} else {
				if (percent < 0) percent = 0;
				if (percent > 100) percent = 100;
				hashStates.put(ajaxID, percent + "" + DELIM + text);
			}
		}
	}

	public synchronized void setState(String text) {
		synchronized (MrStatusStore.class) {
			if (text.equals(FINISHED)) {
				hashStates.remove(ajaxID);
			} else {
				hashStates.put(ajaxID, text);
			}
		}
	}

	public synchronized void setState(int iCount, int iTotal, String text) {
		this.iCount = iCount;
		this.iTotal = iTotal;
		// For example, 3 of 4 gives 0.75 * 100 = 75 and stores "75|text". A total of 0 makes the
		// double quotient infinite or NaN, which the int cast and the clamp turn into 100 or 0.
		setState((int)(((double)iCount / iTotal) * 100), text);
	}

	public int getCount() {
		return iCount;
	}
	
	public int getTotal() {
		return iTotal;
	}

	public synchronized void finished() {
		synchronized (MrStatusStore.class) {
			hashStates.remove(ajaxID);
		}
	}
	
	public Locale getLocale() {
		return currentLocale;
	}
	
}
