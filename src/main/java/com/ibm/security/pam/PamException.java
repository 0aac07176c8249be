package com.ibm.security.pam;

/**
 * Thrown when a PAM call fails or a conversation message cannot be handled.
 */
public class PamException extends Exception {

    public PamException(String message) {
        super(message);
    }
}
