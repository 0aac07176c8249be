package com.ibm.jsdt.rxa;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.security.KeyPair;

/**
 * Serializable credentials for one host. Transient fields are not written, so after
 * deserialization the password is null until decryptPassword() restores it from encryptedPassword.
 */
public class RxaCredentials implements Serializable {

    private static final String copyright = "(C) Copyright Sample Vendor 2007.";
    /**
     * Changing this value stops previously serialized instances from being read back.
     */
    static final long serialVersionUID = -173828470417756512L;

    private String           hostId;
    private String           userId;
    private String           operatingSystem;
    private KeyPair          keyPair;
    private byte[]           deployerAuthenticator;
    private byte[]           encryptedPassword;
    private int              passwordLength;
    private boolean          store;
    private Integer          hashcode;

    /**
     * These runtime-only fields come back as null, 0 or false after deserialization and must be
     * set again.
     */
    private transient String                        canonicalHostname;
    private transient String                        iiaHome;
    private transient char[]                        password;
    private transient RemoteAccess                  remoteAccess;
    private transient AuthenticationCipher          authenticationCipher;
    private transient int                           reconnaissanceResult;
    private transient volatile boolean              lookupPending;
    private transient boolean                       remoteAgentStarted;

    /**
     * @param _hostName
     */
    public RxaCredentials( String _hostName ) {
        this( _hostName, null, null );
    }

    /**
     * @param _hostId
     * @param _userId
     * @param _password
     */
    public RxaCredentials( String _hostId, String _userId, char[] _password ) {
        setHostId( _hostId );
        setUserId( _userId );
        setPassword( _password );

    }
    /**
     * 
     * @return boolean
     */
    public boolean areCredentialsSet() {
        // Empty strings and an empty password count as not set, not just nulls.
        boolean hostIdSet = getHostId() != null && getHostId().length() > 0;
        boolean userIdSet = getUserId() != null && getUserId().length() > 0;
        boolean pwdSet = getPassword() != null && getPassword().length > 0;
        return ( hostIdSet && userIdSet && pwdSet );
    }
    /**
	 * @return the remoteAccess
	 */
	public RemoteAccess getRemoteAccess() {
		return remoteAccess;
	}
	/**
	 * @param remoteAccess the remoteAccess to set
	 */
	public void setRemoteAccess(RemoteAccess remoteAccess) {
		this.remoteAccess = remoteAccess;
		// The stored object is replaced at once by the result of its clone(), so the caller's
		// reference is not kept unless cloning fails.
		refreshRemoteAccess();
	}
	/**
	 * updates the remote access unless the object was set to null
	 */
	public void refreshRemoteAccess(){
		if(remoteAccess != null){
			// The lock is held on the instance being cloned, and the field is reassigned inside
			// the block.
			synchronized (remoteAccess) {
				try{				
					remoteAccess = (RemoteAccess)remoteAccess.clone();
				}catch(Exception ex){
					// If clone() fails the instance passed in stays in place, and the error is
					// only logged.
					JSDTMessageLogger.logMessage("",ex);
				}
			}
		}
	}
    /**
	 * @return the store
	 */
	public boolean shouldStore() {
		return store;
	}

	/**
	 * @param store the store to set
	 */
	public void setStore(boolean store) {
		this.store = store;
	}

	/**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param _userId the userId to set
     */
    public void setUserId( String _userId ) {
        userId = _userId;
    }

    /**
     * @return the host
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * @param _hostId the host to set
     */
    public void setHostId( String _hostId ) {
        hostId = _hostId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object thatRxa) {
        // Two credentials are equal when host, user ID and password all match.
        if( !( thatRxa instanceof RxaCredentials ) ) {
            return false;
        }
        RxaCredentials that = (RxaCredentials) thatRxa;
        return sameText( getHostId(), that.getHostId() ) && sameText( getUserId(), that.getUserId() )
            && Arrays.equals( getPassword(), that.getPassword() );
    }

    private static boolean sameText( String a, String b ) {
        return a == null ? b == null : a.equals( b );
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        StringBuffer sb = new StringBuffer();
        // A null host or user ID is appended as the text "null"; a null password adds nothing, so
        // host "h1", user "u" and no password hash "h1u".
        sb.append( getHostId() );
        sb.append( getUserId() );
        sb.append( getPassword() == null ? "" : new String( getPassword() ) );
        return sb.toString().hashCode();
    }
    /**
     * @return AuthenticationCipher
     */
    protected AuthenticationCipher getAuthenticationCipher() {
        // Created on first use; being transient, it is created again after deserialization.
        if( authenticationCipher == null ) {
            authenticationCipher = new AuthenticationCipher();
        }
        return authenticationCipher;
    }
    /**
     * @return the reconnaissance result
     */
    public int getReconnaissanceResult() {
        return reconnaissanceResult;
    }
    /**
     * @param reconnaissanceResult the reconnaissance result to set
     */
    public void setReconnaissanceResult(int reconnaissanceResult) {
        this.reconnaissanceResult = reconnaissanceResult;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "host = " + getHostId() );
        sb.append( BeanUtils.NEWLN );
        sb.append( "user ID = " + getUserId() );
        sb.append( BeanUtils.NEWLN );
        // Only reports whether a password exists and never prints it. A null password gives null
        // bytes.
        sb.append( "has password = " + ( getPasswordBytes() != null ) );
        sb.append( BeanUtils.NEWLN );
        sb.append( "Stored operating system = " + getStoredOperatingSystem() );
        return sb.toString();
    }

    /**
     * @return boolean
     */
    public boolean canConnect() {
        // Waits for any pending lookup first, because remoteAccess may still be filled in by it.
        waitForLookup();
        return remoteAccess != null;
    }
    /**
     * Blocks until no lookup is pending
     */
    public void waitForLookup() {
        // Polls every 200 ms and ignores interrupts, so this only returns once lookupPending is
        // cleared.
        while( isLookupPending() ) {
            try {  Thread.sleep( 200 ); } catch( InterruptedException ie ) {}
        }
    }
    /**
     * @return String
     */
    public String getCanonicalHostname() {
        return canonicalHostname;
    }
    /**
     * @param canonicalHostname
     */
    public void setCanonicalHostname( String canonicalHostname ) {
        this.canonicalHostname = canonicalHostname;
    }
    /**
     * @return boolean
     */
    public boolean isLookupPending() {
        return lookupPending;
    }
    /**
     * @param lookupPending
     */
    public void setLookupPending(boolean lookupPending) {
        this.lookupPending = lookupPending;
    }
    /**
     * Generates a keyPair and deployerAuthenticator if any is null
     * 
     * 
     */
    public void prepareForDeployment(){
       
    	// The key pair must exist before the authenticator, which is encrypted with its public
    	// key.
    	if( getKeyPair() == null ) {
            generateKeyPair();
        }
        if( getDeployerAuthenticator() == null ) {
            generateDeployerAuthenticator();
        }
    }
    /**
 	* Encrypts the password and records the operating system info<p>
 	* 
 	*/
    public void prepareToStore(){
    	 
    	// getEncryptedPassword() is called for its side effect: it caches the encrypted password
    	// in a serialized field so the password survives storage.
    	prepareForDeployment();
        getEncryptedPassword();          
        setOperatingSystem();
    }
    /**
     * Restores the password from the encrypted password
     */
    public void decryptPassword() {
        // With no encrypted password, the password is left null.
        password = getEncryptedPassword() == null ? null : new String( getAuthenticationCipher().aesDecrypt( getEncryptedPassword() ), Charset.forName( "UTF-8" ) ).toCharArray();
    }
    /**
     * @return byte[]
     */
    protected byte[] getEncryptedPassword() {
        // Encrypted once and cached until setPassword() clears it. A null or empty password yields
        // null.
        if( encryptedPassword == null && getPassword() != null && getPassword().length != 0 ) {
            encryptedPassword = getAuthenticationCipher().aesEncrypt( getPasswordBytes() );
        }
        return encryptedPassword;
    }
    /**
     * @return int
     */
    public int getPasswordLength() {
        // Computed from the current password each time. Returns 0 when there is none.
        return getPassword() == null ? 0 : getPassword().length;
    }
    /**
     * @return byte[]
     */
    public byte[] getPasswordBytes() {
        byte[] passwordBytes = null;
        try {
            // A null password makes the String constructor throw; that is caught here and null is
            // returned.
            passwordBytes = new String( getPassword() ).getBytes( "UTF8" );
        } catch( Exception ex ) {
            //ignore
        }
        return passwordBytes;
    }

    /**
     * @return char[]
     */
    public char[] getPassword() {
        return password;
    }

    /**
     * @param _password
     */
    public void setPassword(char[] _password) {
        password = _password;
        // Both derived values belong to the old password. Clearing them makes the next preparation
        // build them from the new one.
        encryptedPassword = null;
        deployerAuthenticator = null;
    }
    /**
     * @return KeyPair
     */
    public KeyPair getKeyPair() {
        return keyPair;
    }
    /**
     * generate an RSA key pair
     */
    private void generateKeyPair() {
        this.keyPair = getAuthenticationCipher().generateKeyPair( "RSA" );
    }

    /**
     * @return byte[]
     */
    public byte[] getDeployerAuthenticator() {
        return deployerAuthenticator;
    }
    /**
     * generate deployer authenticator
     */
    private void generateDeployerAuthenticator() {
        // With no password nothing is generated, so prepareForDeployment() tries again on its next
        // call.
        if( getPasswordBytes() != null ) {
            // The hashed password is encrypted with the public key, so a key pair must already be
            // present.
            this.deployerAuthenticator = getAuthenticationCipher().rsaEncrypt( getAuthenticationCipher().hashPassword( new String( getPasswordBytes() ) ), getKeyPair().getPublic() );
        }
    }
    /**
     * @return String
     */
    public String getIiaHome() {
        return iiaHome;
    }
    /**
     * @param iiaHome_ the iiaHome to set
     */
    public void setIiaHome(String iiaHome_) {
        this.iiaHome = iiaHome_;
    }
    /**
     * @return boolean
     */
    public boolean isRemoteAgentStarted() {
        return remoteAgentStarted;
    }
    /**
     * @param remoteAgentStarted_ the remoteAgentStarted to set
     */
    public void setRemoteAgentStarted( boolean remoteAgentStarted_ ) {
        this.remoteAgentStarted = remoteAgentStarted_;
    }

    /**
     * 
     * @return String : blank if attribute is not set
     */
    public String getStoredOperatingSystem(){
    	// Never returns null.
    	return operatingSystem == null ? "" : operatingSystem; 
    }
    /**
     * The value is retrieved from the ConfigurationManager based on hostId
     */
    public void setOperatingSystem(){
    	// Read from the configuration for the current host ID at call time, so call this after the
    	// host ID is final.
    	operatingSystem = MainManager.getMainManager().getConfigurationManager().getOperatingSystem(getHostId());
    }
	/**
	 * @return HostnameCacheMap
	 */
	public HostnameCacheMap getHostnameCacheMap(){
		// Fetched from the configuration manager on every call, not cached here.
		return MainManager.getMainManager().getConfigurationManager().getHostnameCacheMap();
	}
}//end class RxaCredentials
