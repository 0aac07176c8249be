// Replacement for the remote execution and access library (RXA): the protocol for OS/400 targets.
package com.ibm.tivoli.remoteaccess;

import com.ibm.as400.access.AS400;

import java.net.ConnectException;

/**
 * Reaches OS/400 targets, which this machine is only when it runs OS/400; see {@link BaseProtocol}.
 */
public class AS400Protocol extends BaseProtocol {

    public AS400Protocol() {
    }

    public AS400Protocol(String user, byte[] password) {
        setUsername(user);
        setPassword(password);
    }

    /**
     * The protocol opens no windows of its own, so there is nothing to switch.
     */
    public void setGuiAvailable(boolean guiAvailable) {
    }

    /**
     * @return the system of this session's host.
     */
    public AS400 getAS400System() throws ConnectException {
        getOS(); // fails when no session is open
        return new AS400(getHostname());
    }

    boolean servesThisMachine() {
        return System.getProperty("os.name").equals("OS/400");
    }
}
