package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;

/**
 * Throws a product exception.
 */
public class ProductExceptionAction extends ProductAction {
    private String logMessage = "";

    private String shouldExecute = "true";

    /**
     * Constructs object
     */
    public ProductExceptionAction() {
        super();
    }

    /**
     * Called when the product is installed.
     * 
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void install(ProductActionSupport support) throws ProductException {
        // Only a value that resolves to "true", in any case and after trimming, makes this fail.
        // Any other text, such as "yes", leaves the action a no-op.
        if (resolveString(shouldExecute).trim().equalsIgnoreCase("true")) {
            // Emptiness is checked on the unresolved message, so a message that resolves to
            // nothing still logs an empty line.
            if (getLogMessage().length() > 0) {
                logEvent(this, "err", resolveString(getLogMessage()));
            }
            // When enabled, this always aborts the install with -1. Reaching this action is the
            // failure.
            throw new ProductException(-1);
        }
    }

    /**
     * Will be called when the product is replaced.
     * 
     * @param action a product action to replace
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void replace(ProductAction action, ProductActionSupport support) throws ProductException {
        // Replace behaves exactly like install, so it fails a reinstall too.
        install(support);
    }

    /**
     * @return field
     */
    public String getLogMessage() {
        return logMessage;
    }

    public void setLogMessage(String string) {
        logMessage = string;
    }

    /**
     * Returns whether the action should execute, as a string
     * 
     * @return field
     */
    public String getShouldExecute() {
        return shouldExecute;
    }

    /**
     * Sets whether the action should execute, as a string
     * 
     * @param string String boolean to set
     */
    public void setShouldExecute(String string) {
        shouldExecute = string;
    }
}
