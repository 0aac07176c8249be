/*
 * Base for keystores kept as a serialized copy of the whole object in a named file under the home
 * directory. The constructor loads through the subclass's loadKeyStore. save writes the object and
 * records the file's modification time. doConditionalReload compares that time with the file's
 * current one, so brokers reload only when another writer has changed the file. Failures are
 * logged, not thrown.
 */
package com.ibm.jsdt.authentication;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This abstract class defines all of the methods necessary to 
 * read and write from and to a keystore.
 * 
 */
public abstract class AuthenticationKeyStore extends AuthenticationBase implements Serializable {

    private static final String copyright = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$
    
    /**
     * Changing this value makes existing keystore files unreadable by loadKeyStore.
     */
    static final long serialVersionUID = 3448199721925255525L;
    public static final String IIA_KEYSTORE_FILENAME = "IRU_IIA.ks"; //$NON-NLS-1$
    public static final String DEPLOYER_KEYSTORE_FILENAME = "IRU_DeploymentWizard.ks"; //$NON-NLS-1$
    
    /**
     * Modification time of the keystore file as of the last load or save; 0 until one of them
     * records a time.
     */
    private long lastLoadedTimeStamp;
    
    public AuthenticationKeyStore(String homeDirectoryPath) {
    	super(homeDirectoryPath);
    	// This runs before subclass field initializers, so a subclass field set during loading
    	// must have no initializer, or it would be overwritten.
    	loadKeyStore();
    }
    
    public void save(){
    	try {
    		File keyStoreFile = new File(getHomeDirectoryPath(), getKeyStoreFileName());
    		FileOutputStream out = new FileOutputStream(keyStoreFile);
    		try {
    			BufferedOutputStream bos = new BufferedOutputStream(out);
    			ObjectOutputStream s = new ObjectOutputStream(bos);
    			s.writeObject(this);
    			s.flush();
    			s.close();
    		} finally {
    			out.close();
    		}
    		setLastLoadedTimeStamp(keyStoreFile.lastModified());
    	} catch (Exception ex) {
    		JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
    	}
    }
    
     
    private long getLastLoadedTimeStamp() {
		return lastLoadedTimeStamp;
	}
    
	protected void setLastLoadedTimeStamp(long lastLoadedTimeStamp) {
		this.lastLoadedTimeStamp = lastLoadedTimeStamp;
	}
	
    protected void doConditionalReload() {
		File ksFile = new File(getHomeDirectoryPath(),getKeyStoreFileName());
		// A missing file keeps the in-memory state. save reads the time after the streams close,
		// so this object's own write does not trigger a reload.
		if (ksFile.exists() && (getLastLoadedTimeStamp() != ksFile.lastModified())) {
			loadKeyStore();
		}
	}
	
    /**
     * Implementers should load the key store from the backing medium.
     */
    protected abstract void loadKeyStore();
    
    /**
     * @return the name of the keystore file.
     */
    protected abstract String getKeyStoreFileName();
}
