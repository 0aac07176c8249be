package com.ibm.jsdt.authentication;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.security.Signature;

/**
 * This class allows clients to retrieve authentication data from the InstallationAgentKeyStore.
 * used on an installation agent.
 * 
 */
public class InstallationAgentAuthenticationBroker extends AuthenticationBase implements AuthenticationBroker {

	private static final String copyright = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$
    
    private AuthenticationKeyStore authenticationKeyStore;
    
	/**
	 * Verifies the signature against the signature created by the deployer during
	 * the deployment process.  Returns 0 if good, 1 it it fails.
	 * 
	 * @param signature the signature to verify.
	 * @return non-zero if signature does not match the signature created by the Deployer.
	 */
	public int verifySignature(byte[] signature) {
		InstallationAgentKeyStore iiaKs = getInstallationAgentKeyStore();
		// Stays 1 unless verification completes and matches; any exception is logged and also
		// yields 1.
		int rc = 1;
		try {
	    	Signature rsa = Signature.getInstance("RSA"); //$NON-NLS-1$
			rsa.initVerify(iiaKs.getPublicKey());
			// The stored authenticator must be the exact bytes the deployer signed for the
			// signature to match.
			rsa.update(iiaKs.getAuthenticator());
	        // Verify the signature
	        rc =  rsa.verify(signature)? 0 : 1;
		} catch (Exception e) {
			JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
		}
		return rc;
	}
	
	public boolean isPasswordSet() {
		return getInstallationAgentKeyStore().isPasswordSet();
	}
    
    public InstallationAgentKeyStore getInstallationAgentKeyStore() {
    	return (InstallationAgentKeyStore)getAuthenticationKeyStore();
    }

	protected AuthenticationKeyStore getAuthenticationKeyStore() {
		if (authenticationKeyStore == null) {
    		authenticationKeyStore = new InstallationAgentKeyStore(getHomeDirectoryPath());
    	}
		// Reloads from disk whenever the keystore file's timestamp has changed since the last load
		// or save.
		authenticationKeyStore.doConditionalReload();
		return authenticationKeyStore;
	}
}
