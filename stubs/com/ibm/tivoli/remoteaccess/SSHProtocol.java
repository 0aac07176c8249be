// Replacement for the remote execution and access library (RXA): the protocol for UNIX and Linux targets (secure shell).
package com.ibm.tivoli.remoteaccess;

/**
 * Reaches UNIX and Linux targets (secure shell); see {@link BaseProtocol}.
 */
public class SSHProtocol extends BaseProtocol {

    boolean servesThisMachine() {
        return !isWindows() && !System.getProperty("os.name").equals("OS/400");
    }
}
