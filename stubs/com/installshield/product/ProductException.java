// Stand-in for the installer engine (com.installshield API): a failure of a product operation.
package com.installshield.product;

public class ProductException extends Exception {
    private final int errorCode;

    public ProductException(int errorCode) {
        super("product error " + errorCode);
        this.errorCode = errorCode;
    }

    public ProductException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
