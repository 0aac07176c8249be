/*
 * Keystore for one installation agent host, saved by serialization and read back from the same
 * file. The deployer sets the user id, host id, encrypted password, authenticator, public key and
 * agent properties. The broker verifies signatures with publicKey over the authenticator bytes.
 * loadKeyStore copies each field from the deserialized copy into this instance. getIiaPrivateKey
 * first takes the private key from a separate file, which it then deletes, so afterwards the key
 * is carried only inside the keystore.
 */
package com.ibm.jsdt.authentication;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.rxa.RxaHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Represents the IiaKeyStore.
 * 
 */
public class InstallationAgentKeyStore extends AuthenticationKeyStore implements Serializable  {
    
    private static final String copyright = "(C) Copyright Example Vendor 2005, 2007."; //$NON-NLS-1$

	static final long serialVersionUID = -7758982900514706258L;
	/**
	 * Bytes that signatures are verified against; a non-null value is what isPasswordSet reports
	 * as a set password.
	 */
	private byte[] authenticator;
	private PublicKey publicKey;
	
	private String userId;
	private String hostId;
    private byte[] encryptedPassword;
	
    private Properties iiaProperties;
    
    private PrivateKey iiaPrivateKey;
    
    /**
     * Constructor.
     * @param homeDirectoryPath The path where the InstallationAgentKeyStore is located.
     */
    public InstallationAgentKeyStore(String homeDirectoryPath) {
    	super(homeDirectoryPath);
    }
    
    /**
     * The one-argument constructor first loads any existing file. The arguments then replace the
     * user, host and password, and the other loaded fields stay.
     */
    public InstallationAgentKeyStore(String homeDirectoryPath, String userId, String hostId, byte[] encryptedPwd) {
        this(homeDirectoryPath);
        setUserId(userId);
        setHostId(hostId);
        setEncryptedPassword(encryptedPwd);
    }
    
    protected String getKeyStoreFileName() {
    	return IIA_KEYSTORE_FILENAME;
    }

	public byte[] getAuthenticator() {
		return authenticator;
	}

	public void setAuthenticator(byte[] authenticator) {
		this.authenticator = authenticator;
	}

	public PublicKey getPublicKey() {
		return publicKey;
	}

	public void setPublicKey(PublicKey publicKey) {
		this.publicKey = publicKey;
	}	
	
	/**
	 * @return Returns the properties.
	 */
	public Properties getIiaProperties() {
		return iiaProperties;
	}
	
	/**
	 * @param properties The properties to set.
	 */
	public void setIiaProperties(Properties properties) {
		this.iiaProperties = properties;
	}
	
	/**
	 * Builds the agent's properties from RxaHelper's properties. Keys under this host's prefix are
	 * copied with the prefix stripped, and "$Default." is the prefix when the host id is not in
	 * RxaHelper's host list. remoteLeaveFiles is also copied unchanged. For host "hostA" in the
	 * list, "hostA.port=22" becomes "port=22" and "$Default.port" is ignored.
	 */
	public void loadIiaProperties() {
		Properties tmpProps = RxaHelper.getIiaProperties();
		Properties newProps = new Properties();
		// hostId must be set here, because Properties rejects null values. A prefixed "hostname"
		// key met later in the loop replaces this entry.
		newProps.setProperty("hostname", getHostId()); //$NON-NLS-1$
		String keyPrefix = (RxaHelper.getHostIdArrayList().contains(getHostId()))? getHostId() : "$Default"; //$NON-NLS-1$
		keyPrefix += "."; //$NON-NLS-1$
		Map.Entry me = null;
		for (Iterator it = tmpProps.entrySet().iterator(); it.hasNext();) {
			me = (Map.Entry) it.next();
			String oldKey = (String) me.getKey();
			if (oldKey.startsWith(keyPrefix)) {
				String newKey = oldKey.substring(keyPrefix.length());
				newProps.setProperty(newKey, (String) me.getValue());
			} else if (oldKey.equals("remoteLeaveFiles")) { //$NON-NLS-1$
				newProps.setProperty(oldKey, (String) me.getValue());
			}
		}
		setIiaProperties(newProps);
	}
	
	/**
	 * Deployer-side save refreshes the cached properties from RxaHelper before writing; saveOnIia
	 * writes the current fields as they are.
	 */
	public void save() {
		// Load Iia Properties for caching
		loadIiaProperties();
		super.save();
	}
	
	public void saveOnIia() {
		super.save();
	}

    public boolean isPasswordSet() {
		return getAuthenticator() != null;
	}


	protected void loadKeyStore() {
		try {
    		File keyStoreFile = new File(getHomeDirectoryPath(), getKeyStoreFileName());
        	if (keyStoreFile.exists()) {
        		// The time is set before reading, so a file that fails to deserialize is not read
        		// again until its modification time changes.
        		setLastLoadedTimeStamp(keyStoreFile.lastModified());
        		FileInputStream fin = new FileInputStream(keyStoreFile);
        		InstallationAgentKeyStore tmpStore;
        		try {
        			BufferedInputStream bis = new BufferedInputStream(fin);
        			ObjectInputStream s = new ObjectInputStream(bis);
        			tmpStore = (InstallationAgentKeyStore) s.readObject();
        			s.close();
        		} finally {
        			fin.close();
        		}
        		// Fields are copied only after the read succeeds, so a failed read leaves all of
        		// them unchanged.
        		setPublicKey(tmpStore.getPublicKey());
        		setAuthenticator(tmpStore.getAuthenticator());
        		setUserId(tmpStore.getUserId());
        		setHostId(tmpStore.getHostId());
        		setEncryptedPassword(tmpStore.getEncryptedPassword());
        		setIiaProperties(tmpStore.getIiaProperties());
        		setIiaPrivateKey(tmpStore.getIiaPrivateKey());
        	}
		} catch (Exception ex) {
			JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
		}
	}
	
	/**
	 * @return Returns the iiaPrivateKey.
	 */
	public PrivateKey getIiaPrivateKey() {
		// This runs only when no key came from the keystore. A missing or unreadable file is
		// logged and the method returns null, so the next call tries again.
		if (iiaPrivateKey == null) {
			try {
				File keyFile = new File(BeanUtils.getJsdtParentDir(), "iru_iia_private"); //$NON-NLS-1$
				FileInputStream fileInStream = new FileInputStream(keyFile);
				try {
					ObjectInputStream objectInStream = new ObjectInputStream(fileInStream);
					iiaPrivateKey = (PrivateKey)objectInStream.readObject();
					objectInStream.close();
				} finally {
					fileInStream.close();
				}
				// The file is removed after a successful read, so from then on the key exists only
				// in memory and in keystore files written by save.
				keyFile.delete();
			} catch (Exception ex) {
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			}
		}
		return iiaPrivateKey;
	}
	
	/**
	 * @param iiaPrivateKey The iiaPrivateKey to set.
	 */
	public void setIiaPrivateKey(PrivateKey iiaPrivateKey) {
		this.iiaPrivateKey = iiaPrivateKey;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getKeyStoreFileName() + BeanUtils.NEWLN);
		sb.append("Host Id: " + getHostId() + BeanUtils.NEWLN); //$NON-NLS-1$
		sb.append("User Id: " + getUserId() + BeanUtils.NEWLN); //$NON-NLS-1$
		// Expects iiaProperties to have been set, by loadIiaProperties or by a load.
		for (Iterator it = getIiaProperties().entrySet().iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry) it.next();
			sb.append((String) me.getKey() + " = " + (String) me.getValue() + BeanUtils.NEWLN); //$NON-NLS-1$
		}
		return sb.toString();
	}
	
    /**
     * @return Returns the encrypted password.
     */
    public byte[] getEncryptedPassword() {
        return encryptedPassword;
    }
    /**
     * @param encryptedPassword
     *                The encrypted password to set.
     */
    public void setEncryptedPassword(byte[] encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }
    
    public void rsaEncryptPassword(PublicKey publicKey) {
    	AuthenticationCipher ac = new AuthenticationCipher();
    	// Precondition: the field holds AES-encrypted bytes. It is replaced by the decrypted
    	// password RSA-encrypted with the given public key.
    	encryptedPassword = ac.rsaEncrypt(ac.aesDecrypt(this.encryptedPassword), publicKey);
    }
    
    /**
     * @return Returns the userId.
     */
    public String getUserId() {
        return userId;
    }
    /**
     * @param userId
     *                The userId to set.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * @return Returns the hostId.
     */
    public String getHostId() {
        return hostId;
    }
    /**
     * @param hostId
     *                The hostId to set.
     */
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }    
}
