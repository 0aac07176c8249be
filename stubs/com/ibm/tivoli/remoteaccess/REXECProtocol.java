// Replacement for the remote execution and access library (RXA): the remote execution (rexec) protocol, which never connects.
package com.ibm.tivoli.remoteaccess;

/**
 * The remote execution (rexec) protocol. The replacement reaches UNIX and Linux machines through
 * {@link SSHProtocol}, so this one fails to connect, as to a host that does not offer the service.
 */
public class REXECProtocol extends BaseProtocol {

    boolean servesThisMachine() {
        return false;
    }
}
