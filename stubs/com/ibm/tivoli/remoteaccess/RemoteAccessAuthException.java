// Replacement for the remote execution and access library (RXA): a login the target refused.
package com.ibm.tivoli.remoteaccess;

/**
 * Thrown when the target refuses the user of a session.
 */
public class RemoteAccessAuthException extends Exception {

    public RemoteAccessAuthException(String message) {
        super(message);
    }
}
