// Replacement for the remote execution and access library (RXA): the remote shell (rsh) protocol, which never connects.
package com.ibm.tivoli.remoteaccess;

/**
 * The remote shell (rsh) protocol. The replacement reaches UNIX and Linux machines through
 * {@link SSHProtocol}, so this one fails to connect, as to a host that does not offer the service.
 */
public class RSHProtocol extends BaseProtocol {

    boolean servesThisMachine() {
        return false;
    }
}
