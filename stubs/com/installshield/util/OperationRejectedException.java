// Stand-in for the installer engine (com.installshield API): a bean refuses an operation (e.g. cancel).
package com.installshield.util;

public class OperationRejectedException extends Exception {
    public OperationRejectedException() {
    }

    public OperationRejectedException(String message) {
        super(message);
    }
}
