package com.ibm.jsdt.authentication;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;

import java.security.KeyPair;
import java.security.PublicKey;
import java.security.Signature;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Provides apis for storing and retrieving RxaCredentials from the 
 * DeployerKeyStore.
 * 
 */
public class DeployerAuthenticationBroker extends AuthenticationBase implements AuthenticationBroker {

	private static final String copyright = "(C) Copyright Example Vendor 2005,2007."; //$NON-NLS-1$
	
    private static DeployerAuthenticationBroker dabInstance;
    
    private AuthenticationKeyStore authenticationKeyStore;
    private HashMap rxaCredentialsMap;
    private HashMap rxaCredentialsSaveMap;
    private volatile boolean decryptionDone;

    private AuthenticationCipher authenticationCipher;
    
    private DeployerAuthenticationBroker() 
    {
        loadKeyStore();
    }
    
    public static synchronized DeployerAuthenticationBroker getInstance() 
    {
        if (dabInstance == null) {
        	dabInstance = new DeployerAuthenticationBroker();
    	}
    	return dabInstance;
    }
    
    
    public void loadKeyStore() 
    {
    	// The save map receives the persisted entries first and the working map is then overlaid
    	// from it. Entries already held for other hosts stay, and entries with the same host id
    	// are replaced. Each call starts another decryption thread.
    	getRxaCredentialsSaveMap().putAll(getDeployerKeyStore().getRxaCredentialsMap());
    	synchronized (getRxaCredentialsMap()) {
    		getRxaCredentialsMap().putAll(getRxaCredentialsSaveMap());
    	}
    	doDecryption();
    }
    
    // Decrypts the loaded credentials on a background thread.
    private void doDecryption() {
    	Thread decrypter = new Thread() {
    		public void run() {
    			RxaCredentials rxaCreds = null;
    			// Works on a shallow copy, so entries added afterwards are not visited; the
    			// credential objects themselves are shared with both maps and decrypted in place.
    			HashMap tmpMap;
    			synchronized (getRxaCredentialsMap()) {
    				tmpMap = new HashMap(getRxaCredentialsMap());
    			}
    			for (Iterator it = tmpMap.values().iterator(); it.hasNext();) {
    				rxaCreds = (RxaCredentials) it.next();
    				rxaCreds.decryptPassword();
    				
    				// Register the OS types 
            		getConfigurationManager().addStoredOperatingSystem(rxaCreds.getHostId(),
                            rxaCreds.getStoredOperatingSystem());
    			}
    			// Set only after every entry has been processed and never reset, so a later reload
    			// does not make waitForDecryption wait again.
    			setDecryptionDone(true);
    		}
    	};
    	decrypter.start();
    }

    /**
     * Adds a new RxaCredentials to the DeployerKeyStore.  Note the
     * Keystore is not saved to a backing store until saveCredentials
     * is called.
     * 
     * @param rxa The credentials to add
     */
    public void addCredentials(RxaCredentials rxa) 
    {
        // Store the credentials.
    	if (rxa.shouldStore()) {
    		// Only entries in the save map reach the file on saveCredentials. A host that should
    		// not be stored is also dropped from the keystore map. Either way it goes into the
    		// working map for this session.
    		getRxaCredentialsSaveMap().put(rxa.getHostId(), rxa);
    	} else {
    		getDeployerKeyStore().deleteCredentialsFromKeyStore(rxa.getHostId());
    		getRxaCredentialsSaveMap().remove(rxa.getHostId());
    	} 
    	synchronized (getRxaCredentialsMap()) {
    		getRxaCredentialsMap().put(rxa.getHostId(), rxa);
    	}
    }

    /**
     * Removes the RxaCredentials from the DeployerKeyStore.
     * 
     * @param rxa The credentials to remove
     */
    public void removeCredentials(RxaCredentials rxa) 
    {
		getRxaCredentialsSaveMap().remove(rxa.getHostId());
    	getDeployerKeyStore().deleteCredentialsFromKeyStore(rxa.getHostId());
    	synchronized (getRxaCredentialsMap()) {
    		getRxaCredentialsMap().remove(rxa.getHostId());
    	}
    }

    /**
     * Saves the RxaCredentials in the deployer keystore.
     * 
     */
    public void saveCredentials()
    {
    	Iterator it = getRxaCredentialsSaveMap().values().iterator();
    	while (it.hasNext()) {
    		((RxaCredentials) it.next()).prepareToStore();
    	}
    	// getDeployerKeyStore may reload the map from disk if the file changed, so save-map
    	// entries are laid over whatever the file held just before.
    	getDeployerKeyStore().getRxaCredentialsMap().putAll(getRxaCredentialsSaveMap());
    	getDeployerKeyStore().save();
    }
    
    /**
     * Retrieves the rxaCredentials for the given hostId from the DeployerKeyStore
     * 
     * @param hostId The host id.
     * @return The RxaCredentials for the given host id.
     */
    public RxaCredentials getRxaCredentials(String hostId) 
    {
    	return (RxaCredentials)getRxaCredentialsMap().get(hostId);
    }

    /**
     * Retrieves the rxaCredentials for the given aliased hostId from the DeployerKeyStore
     * Waits for HostnameCacheMap responses.
     * 
     * @param host The host id.
     * @return The RxaCredentials for the given host id.
     */
    public RxaCredentials getRxaCredentialsForAlias(final String host) 
    {
    	return getRxaCredentialsForAlias(host, true);
    }
    
    /**
     * Retrieves the rxaCredentials for the given aliased hostId from the DeployerKeyStore.
     * If wait is true, waits for HostnameCacheMap responses.
     * 
     * @param host The host id.
     * @return The RxaCredentials for the given host id.
     */
    public RxaCredentials getRxaCredentialsForAlias(final String host, boolean wait) 
    {
    	RxaCredentials rxa = getRxaCredentials(host);
    	if (rxa == null) {
	    	// Try to find alias creds
	    	for (Iterator it = getHostnameCacheMap().getAliases(host, wait).iterator();
	    		it.hasNext() && rxa == null; 
	    		rxa = getRxaCredentials((String)it.next())) {}
    	}
    	return rxa;
    }
    
    public void addRemoteAccessToRxaCredentials(RxaCredentials otherCreds) {
    	RxaCredentials theseCreds = getRxaCredentials(otherCreds.getHostId());
    	if (theseCreds != null && 
    		theseCreds.equals(otherCreds) && 
    		otherCreds.getRemoteAccess() != null) {
    		theseCreds.setRemoteAccess(otherCreds.getRemoteAccess());
    	}
    }

    /**
     * Retrieves the deployer authenticator for the given hostId.
     * 
     * @param hostId The host id
     * @return The deployer authenticator.
     */
    public byte[] getAuthenticator(String hostId) 
    {
    	// The host must have credentials in the working map, otherwise this throws a
    	// NullPointerException. The same applies to getKeyPair, getSignature and
    	// areCredentialsSet.
    	RxaCredentials rxa = getRxaCredentials(hostId);
    	rxa.prepareForDeployment();
    	return rxa.getDeployerAuthenticator();
    }  
    
    /**
     * @param hostId The hostId for which to retrieve the keyPair.
     * @return the KeyPair for the given hostId.
     */
    public KeyPair getKeyPair(String hostId)
    {
    	RxaCredentials rxa = getRxaCredentials(hostId);
    	rxa.prepareForDeployment();
    	return rxa.getKeyPair();
    }
    

    
    /**
     * Signs the hashed password recovered from the authenticator with the host's private key. Any
     * failure is logged and null is returned.
     */
    public byte[] getSignature(String hostId) 
    {
    	byte[] signature = null;
    	try {
	    	Signature rsa = Signature.getInstance("RSA"); //$NON-NLS-1$
			rsa.initSign(getKeyPair(hostId).getPrivate());
			rsa.update(extractHashedPassword(hostId));
			signature = rsa.sign();			
		} catch (Exception ex) {    		
			JSDTMessageLogger.logMessage(""  , ex); //$NON-NLS-1$
		}
    	return signature;
    }

    private byte[] extractHashedPassword(String hostId) {
		return getCipher().rsaDecrypt(getAuthenticator(hostId), getKeyPair(hostId).getPrivate());
	}

    public boolean areCredentialsSet (String hostId) {
    	RxaCredentials rxaCreds = getRxaCredentials(hostId);
    	return rxaCreds.areCredentialsSet();
    	
    }

	protected AuthenticationCipher getCipher() {
		if (authenticationCipher == null) {
			authenticationCipher = new AuthenticationCipher();
		}
		return authenticationCipher;
	}
	
	public PublicKey getPublicKey(String hostId) {
    	return getKeyPair(hostId).getPublic();
    }
    
    public byte[] getIiaAuthenticator(String hostId) {
    	return extractHashedPassword(hostId);
    }
    
    public DeployerKeyStore getDeployerKeyStore() {
    	return (DeployerKeyStore)getAuthenticationKeyStore();
    }
    
	private AuthenticationKeyStore getAuthenticationKeyStore() {
		if (authenticationKeyStore == null) {
    		authenticationKeyStore = new DeployerKeyStore(getHomeDirectoryPath());
    	}
		// Reloads from disk whenever the file's timestamp differs, which may replace the
		// keystore's credential map. A map obtained earlier may then no longer be the one the
		// keystore holds.
		authenticationKeyStore.doConditionalReload();
		return authenticationKeyStore;
	}
	
	/**
	 * @return Returns the rxaCredentialsMap.
	 */
	public HashMap getRxaCredentialsMap() {
		if (rxaCredentialsMap == null) {
			rxaCredentialsMap = new HashMap();
		}
		return rxaCredentialsMap;
	}
	
	private HashMap getRxaCredentialsSaveMap() {
		if (rxaCredentialsSaveMap == null) {
			rxaCredentialsSaveMap = new HashMap();
		}
		return rxaCredentialsSaveMap;
	}
	
	public void waitForDecryption() {
		// Polls every 400 ms and ignores interruptions; returns at once if decryption has already
		// finished.
		while (!isDecryptionDone()) {
			try {
				Thread.sleep(400);
			} catch (Exception ex) {}
		}
	}
	
	public boolean isDecryptionDone() {
		return decryptionDone;
	}
	
	private void setDecryptionDone(boolean decryptionDone) {
		this.decryptionDone = decryptionDone;
	}
	
	private ConfigurationManager getConfigurationManager() {
		return MainManager.getMainManager().getConfigurationManager();
	}
	
	public HostnameCacheMap getHostnameCacheMap() {
		return getConfigurationManager().getHostnameCacheMap();
	}
}
