// Stand-in for the installer engine (com.installshield API): a service call failed.
package com.installshield.wizard.service;

public class ServiceException extends Exception {
    public static final int NOT_FOUND = 1;
    public static final int OPERATION_FAILED = 2;
    public static final int SERVICE_UNAVAILABLE = 3;
    /** User input was asked for while the wizard runs silently. */
    public static final int NO_USER_INTERFACE = 317;

    private final int errorCode;

    public ServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ServiceException(Exception cause) {
        super(cause.toString(), cause);
        this.errorCode = OPERATION_FAILED;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
