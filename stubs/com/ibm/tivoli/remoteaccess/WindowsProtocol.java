// Replacement for the remote execution and access library (RXA): the protocol for Windows targets.
package com.ibm.tivoli.remoteaccess;

/**
 * Reaches Windows targets; see {@link BaseProtocol}.
 */
public class WindowsProtocol extends BaseProtocol {

    boolean servesThisMachine() {
        return isWindows();
    }
}
