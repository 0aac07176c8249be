/*
 * Keystore that maps host ids to RxaCredentials and is saved as a serialized DeployerKeyStore in
 * the deployer keystore file. Loading reads a whole DeployerKeyStore from the file but copies only
 * its credentials map into this instance, so callers holding this object see the reloaded map.
 * deleteCredentialsFromKeyStore changes only the in-memory map; the file changes when save is
 * called.
 */
package com.ibm.jsdt.authentication;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Represents the DeploymentWizardKeyStore.
 * 
 */
public class DeployerKeyStore extends AuthenticationKeyStore implements Serializable  {

    private static final String copyright = "(C) Copyright Example Vendor 2005,2006."; //$NON-NLS-1$

	static final long serialVersionUID = 1362138333377631285L;
	
	/**
	 * Constructor.
	 * @param homeDirectoryPath The path where the DeployerKeyStore is located.
	 */
	public DeployerKeyStore(String homeDirectoryPath) {
		super(homeDirectoryPath);
	}
    
    /**
     * This field has no initializer because loadKeyStore runs from the superclass constructor and
     * sets it first; an initializer would then discard the loaded map.
     */
    private HashMap rxaCredentialsMap;
    /**
     * Transient, so save does not write it.
     */
    private transient AuthenticationCipher authenticationCipher;
    
    protected String getKeyStoreFileName() {
    	return DEPLOYER_KEYSTORE_FILENAME;
    }

    protected void deleteCredentialsFromKeyStore(String hostId) {
    	getRxaCredentialsMap().remove(hostId);
    }
    
	public HashMap getRxaCredentialsMap() {
		// Created lazily, so a missing file or a failed load gives an empty map rather than null.
		if (rxaCredentialsMap == null) {
			rxaCredentialsMap = new HashMap();
		}
		return rxaCredentialsMap;
	}
	
	public void setRxaCredentialsMap(HashMap rxaCredentialsMap) {
		this.rxaCredentialsMap = rxaCredentialsMap;
	}
	
	protected void loadKeyStore() {
		try {
	    		File keyStoreFile = new File(getHomeDirectoryPath(), getKeyStoreFileName());
	        	if (keyStoreFile.exists()) {
	        		// The time is set before reading, so a file that fails to deserialize is not
	        		// read again until its modification time changes.
	        		setLastLoadedTimeStamp(keyStoreFile.lastModified());
	        		FileInputStream fin = new FileInputStream(keyStoreFile);
	        		try {
	        		BufferedInputStream bis = new BufferedInputStream(fin);
	        		ObjectInputStream s = new ObjectInputStream(bis);
	        		DeployerKeyStore tmpStore = (DeployerKeyStore) s.readObject();
	        		s.close();
	        		setRxaCredentialsMap(tmpStore.getRxaCredentialsMap());
	        		} finally {
	        			fin.close();
	        		}
	        	}
	    		
		
	    } catch (Exception ex) {
	    		JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
	    }
			
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getKeyStoreFileName() + BeanUtils.NEWLN);
		sb.append("Credentials: " + getRxaCredentialsMap().size() + BeanUtils.NEWLN);
		for (Iterator it = getRxaCredentialsMap().keySet().iterator(); it.hasNext(); ) {
			sb.append(it.next() + BeanUtils.NEWLN);
		}
		return sb.toString();
	}
    
}
