package com.ibm.security.pam;

import com.ibm.security.jaas2pam.Jaas2PamConv;

/**
 * One PAM transaction (pam_start, pam_chauthtok, pam_end). The native methods live in the
 * library that Jaas2PamLoginModule loads from its libName option (src/main/c/jaas2pam.c).
 */
public class Pam {

    /** Native transaction state, set by start and cleared by end */
    private long _handle = 0;

    /**
     * Starts a transaction for the service; PAM's prompts go to conv. A null confDir reads the
     * service file from /etc/pam.d.
     */
    public native void start(String serviceName, String user, Jaas2PamConv conv, String confDir)
        throws PamException;

    /**
     * Changes the user's authentication token; flags such as PamConstants.PAM_CHANGE_EXPIRED_AUTHTOK.
     */
    public native void chAuthTok(int flags) throws PamException;

    /**
     * Ends the transaction; cause is the failure that ended it, or null.
     */
    public native void end(PamException cause);
}
