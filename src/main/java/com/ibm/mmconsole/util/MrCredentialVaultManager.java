/*
 * Keeps user names and passwords for console users and for tasks in two system-root Java
 * Preferences trees, with passwords stored in encrypted form. Console lookups go through a static
 * per-user cache keyed by user id and then by resource, so Preferences are read only the first
 * time a user asks for a resource; later calls return the same cached object. Task lookups read
 * Preferences on every call. The nested Credential holds the plain password in memory, encrypts or
 * decrypts it through one shared encryption object when it is written to or read from Preferences,
 * and saves itself through the static update methods.
 */
package com.ibm.mmconsole.util;

import com.ibm.eec.pit.encryption.SimpleEncryption;
import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrUserContext;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 *  This class is used to retreive and store encrypted passwrds for users.  It
 *  stores them in the Java Preferences.
 */
public class MrCredentialVaultManager {

    public static final String copyright0 = "Licensed Materials - Property of IBM";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String CLAS =  MrCredentialVaultManager.class.getName();

	/**
	 * Console credentials sit under <user id>/<resource> below this node, each node holding
	 * "userid" and "password" keys.
	 */
	private static Preferences consoleCredentials;
	/**
	 * Task credentials sit under <task id>/<subtask id> below this node, with the same two keys.
	 */
	private static Preferences tasksCredentials;
	/**
	 * Maps a user id to a Hashtable from resource ID to Credential; it is created lazily under the
	 * class lock if still null.
	 */
	private static Hashtable hashCreds = null;


	static {
	    consoleCredentials = Preferences.systemRoot().node("/com/ibm/iru_22/console/credentials");
	    tasksCredentials = Preferences.systemRoot().node("/com/ibm/iru_22/consoleAgent/cross_admin");
	}
	public MrCredentialVaultManager() {
		// Every construction replaces the shared cache with an empty table, dropping all cached
		// console credentials.
		hashCreds = new Hashtable();
	}


	
	/**
	 * Used to retreive console credentials for a user and resource.
	 * Credentials are cached per user; if the specified user has no cached
	 * credential for the resource yet, a new one is created and filled from
	 * the preferences when stored there.
	 */
	public static IMrCredential getConsoleCredentials(MrUserContext user,
	        String sResource) {
        // Set only when a new Credential was just created, so Preferences are read at most once
        // per user and resource while that entry stays cached.
        boolean checkPreferences = false;
        LogFactory.getLogger().log(500, 100, CLAS, "getCredential", UtilityResources.getString("commonGetCreds", new String[] {sResource, user.getUserid()}));

        String userid = user.getUserid();
		if ( sResource == null ) {
			// A null resource is cached under the empty key, and the length check below means such
			// a credential is never loaded from Preferences.
			sResource = "";
		}
		Credential cred;
		// Lookup and insertion share the class lock so concurrent callers for the same user and
		// resource get one Credential; the Preferences read happens after the lock is released.
		synchronized (MrCredentialVaultManager.class) {
		    if ( hashCreds == null ) hashCreds = new Hashtable();
			Hashtable hashUserCreds = (Hashtable) hashCreds.get(userid);
			if ( hashUserCreds == null ) {
				hashUserCreds = new Hashtable();
				hashCreds.put(userid, hashUserCreds);
			}
			cred = (Credential) hashUserCreds.get(sResource);
			if ( cred == null ) {
			    checkPreferences  = true;
				cred = new Credential();
				cred.setResourceID(sResource);
				hashUserCreds.put(sResource, cred);
			}
		}
		// Example: user admin and resource db1 read node admin/db1. If that node is missing, the
		// fields stay null and are replaced with empty strings below.
		if (checkPreferences && sResource.length() > 0) {
		    try {
		        String resCreds = userid + "/" + sResource;
	            if (consoleCredentials.nodeExists(resCreds)) {
	                Preferences resCredsNode = consoleCredentials.node(resCreds);
	                cred.setUserID(resCredsNode.get("userid", ""));
	                // The stored value is decrypted here; if decryption throws, the failure is
	                // logged and the password becomes null, then empty below.
	                cred.setEncryptedPassword(resCredsNode.get("password", ""));
	            }
		    }
		    catch (BackingStoreException bse) {
                LogFactory.getLogger().exception(CLAS, "getConsoleCredentials", UtilityResources.getString("commonBackingStoreException"), bse);
		    }
		}
		// Callers always receive non-null user id and password strings from this method.
		if (cred.getUserID() == null) {
		    cred.setUserID("");
		}
		if (cred.getPassword() == null) {
		    cred.setPassword("");
		}
        return cred;
	}


    /**
     * Used to retreive task credentials from the preferences.
     */
    public static IMrCredential getTaskCredentials(String taskid, String subtaskid) {
        // Each call builds a new, uncached Credential whose resource ID stays null; if no node
        // exists, its user id and password stay null too.
        Credential cred = new Credential();
        try {
            // Example: task t1 and subtask s2 read node t1/s2.
            String taskCreds = taskid + "/" + subtaskid;
            if (tasksCredentials.nodeExists(taskCreds)) {
                Preferences taskCredsNode = tasksCredentials.node(taskCreds);
                cred.setUserID(taskCredsNode.get("userid", ""));
                cred.setEncryptedPassword(taskCredsNode.get("password", ""));
            }
        }
        catch (BackingStoreException bse) {
            LogFactory.getLogger().exception(CLAS, "getTaskCredentials", UtilityResources.getString("commonBackingStoreException"), bse);
        }        
        return cred;
    }

	
	public static void updateConsoleCredentials (MrUserContext userContext, Credential credential) {
	    String userid = userContext.getUserid();
	    String sResource = credential.getResourceID();
	    try {
            String resCreds = userid + "/" + sResource;
            // Nothing is written unless both the user id and the encrypted password are non-null,
            // so a password whose encryption returns null leaves the stored node as it was.
            if (credential.getUserID() != null && credential.getPasswordAsEncryptedString() != null) {
	            // node() creates the path when missing, and flush() pushes the two new values to
	            // the backing store.
	            Preferences resCredsNode = consoleCredentials.node(resCreds);
	            resCredsNode.put("userid", credential.getUserID());
	            resCredsNode.put("password", credential.getPasswordAsEncryptedString());
	            resCredsNode.flush();
            }
	    }
	    catch (BackingStoreException bse) {
	        LogFactory.getLogger().exception(CLAS, "getConsoleCredentials", UtilityResources.getString("commonBackingStoreException"), bse);
	    }  
	}

	
    public static void updateTaskCredentials (String taskid, String subtaskid, Credential credential) {
        try {
            String taskCreds = taskid + "/" + subtaskid;
            // The task node is created if needed and both keys are overwritten, without the null
            // check the console update uses.
            Preferences taskCredsNode = tasksCredentials.node(taskCreds);
            taskCredsNode.put("userid", credential.getUserID());
            taskCredsNode.put("password", credential.getPasswordAsEncryptedString());
            taskCredsNode.flush();
        }
        catch (BackingStoreException bse) {
            LogFactory.getLogger().exception(CLAS, "getConsoleCredentials", UtilityResources.getString("commonBackingStoreException"), bse);
        }
    }

    
    /**
     * Delete console credentials.
     * Deletes the credentials of all console users associated with the specified
     * resource.
     * @param String resourceID
     */
    public static void deleteConsoleCredentials(String resourceID) {
        // Only the resource's entries are removed; no system-name entries are touched.
        deleteConsoleCredentials(resourceID, false, null);
    }
    
    
    /**
     * Delete console credentials.
     * Deletes the credentials of all console users associated with the specified
     * resource.
     * @param String resourceID
     * @param deleteSystem boolean Whether the credentials identified by systemName
     * should be deleted as well.
     * @param systemName String The system name.  This only needs to be supplied if
     * deleteSystem is true.
     */
    public static void deleteConsoleCredentials(String resourceId, boolean deleteSystem, String systemName) {
        // The cache is pruned first for every user, so later getConsoleCredentials calls cannot
        // return the deleted entries and must reload from Preferences.
        Hashtable cache = hashCreds;
        if (cache != null) {
            for (Enumeration e = cache.elements(); e.hasMoreElements();) {
                Hashtable hashUserCreds = (Hashtable) e.nextElement();
                if (resourceId != null) hashUserCreds.remove(resourceId);
                if (deleteSystem && systemName != null) hashUserCreds.remove(systemName);
            }
        }
        try {
            // Each child of the console node is a user id; its resource node and, if requested,
            // its system node are removed, and a single flush at the end saves all removals.
            String consoleUsers[] = consoleCredentials.childrenNames();
            for (int i=0; i<consoleUsers.length; i++) {
                Preferences userNode = consoleCredentials.node(consoleUsers[i]);
                if (userNode.nodeExists(resourceId)) {
                    Preferences resCredNode = userNode.node(resourceId);
                    resCredNode.removeNode();
                }
                if (deleteSystem) {
                    if (userNode.nodeExists(systemName)) {
                        Preferences sysCredNode = userNode.node(systemName);
                        sysCredNode.removeNode();
                    }
                }
            }
            consoleCredentials.flush();
        }
        catch (BackingStoreException bse) {
            LogFactory.getLogger().exception(CLAS, "deleteConsoleCredentials", UtilityResources.getString("commonBackingStoreException"), bse);
        }  
    }


    
	/*****************************************************************************************
	 *                              CREDENTIAL CLASS
	 *****************************************************************************************/

	public static class Credential implements IMrCredential {
		/**
		 * Transient fields keep the IDs and the plain password out of any serialized form of a
		 * credential.
		 */
		private transient String sResourceID = null;
		private transient String sUID = null;
		private transient String sPassword = null;
		/**
		 * Shared by all credentials and created by the first constructor call; if creation fails
		 * it stays null, so encrypt and decrypt calls throw, log the error and return null.
		 */
		private static transient SimpleEncryption encryptObject = null;
		/**
		 * The same passphrase is passed to every encrypt and decrypt call, so a password stored by
		 * one instance can be read by any other.
		 */
		private static final transient String PASS = "PLACEHOLDER_PASSPHRASE";
		
		public Credential() {
			super();
			// Retried on every construction for as long as the shared object is still null.
			if (encryptObject == null) {
			    setupEncryption();
			}
		}
		public void setPassword(String s) {
			sPassword = s;
		}
		/**
		 * The decrypted form is kept, so getPassword returns plain text after a load from
		 * Preferences.
		 */
		public void setEncryptedPassword(String s) {
			sPassword = decryptPassword(s);
		}
		public String getPassword() {
			return sPassword;
		}
		/**
		 * The in-memory plain password is encrypted on each call; the result is null if encryption
		 * throws.
		 */
		public String getPasswordAsEncryptedString() {
			return encryptPassword(sPassword);
		}
		public String getResourceID() {
			return sResourceID;
		}
		public void setResourceID(String s) {
			sResourceID = s;
		}
		public String getUserID() {
			return sUID;
		}
		public void setUserID(String s) {
			sUID = s;
		}
		public void delete() {
		}
		/**
		 * The argument must be an MrUserContext; any other type throws ClassCastException.
		 */
		public void update(Object oUser) {
			updateConsoleCredentials((MrUserContext)oUser, this);
		}
		public void update(String task, String subtask) {
            updateTaskCredentials(task, subtask, this);
		}
		
		private String encryptPassword(String string) {
		    String enc = null;
			try {
			    enc = encryptObject.encrypt(PASS.toCharArray(), string);
			}
			catch (Throwable t) {
			    LogFactory.getLogger().exception(CLAS, "encryptPassword", t);
			}
			return enc;
		}
		private String decryptPassword(String str) {
		    String dec = null;
			try {
			    dec = encryptObject.decrypt(PASS.toCharArray(), str);
			}
			catch (Throwable t) {
			    LogFactory.getLogger().exception(CLAS, "decryptPassword", t);
			}				
			return dec;
		}
		private synchronized void setupEncryption() {
		    try {
		        encryptObject = new SimpleEncryption();
		    }
		    catch (Throwable t) {
		        LogFactory.getLogger().exception(CLAS, "setupEncryption", t);
		    }
		}

	}

}
