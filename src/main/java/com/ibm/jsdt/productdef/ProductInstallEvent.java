/*
 * Event reporting install progress from a source, with a message and return code that are set at
 * construction and can be changed later, plus completion and reboot flags that both start false.
 */
package com.ibm.jsdt.productdef;

import java.util.EventObject;

public class ProductInstallEvent extends EventObject {
    private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";

    // Fields
    private int returnCode;
    private String message;
    private boolean productComplete;

    public ProductInstallEvent(Object src, String msg, int rc) {
        super(src);
        message = msg;
        returnCode = rc;
    }

    public void setReturnCode(int rc) {
        returnCode = rc;
    }

    public void setMessage(String s) {
        message = s;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Completion can only be switched on; no method clears it once set.
     */
    public void setProductComplete() {
        productComplete = true;
    }

    public boolean isProductComplete() {
        return productComplete;
    }

    public void setRebooting(boolean isRebooting) {
        rebooting = isRebooting;
    }

    public boolean isRebooting() {
        return rebooting;
    }

    /**
     * Unlike the completion flag, this one can be cleared again with setRebooting(false).
     */
    private boolean rebooting = false;
}
