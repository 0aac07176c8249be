package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.as400.access.IFSFile;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.product.ProductBeanCondition;

/**
 * A product bean condition that checks whether a file exists in the IFS of the OS/400 system.
 */

public class OS400FileExistsCondition extends ProductBeanCondition {

    private static final String copyright = "(C) Copyright Sample Works 2005."; //$NON-NLS-1$

    /**
     * This class extends ProductBeanCondition rather than GenericCondition, so the message
     * properties and describe() are kept here separately. describe() picks between them the same
     * way.
     */
    private String mustBeMetMessage;
    private String mustNotBeMetMessage;

    private String aFile;

    public void setMustNotBeMetMessage(String message) {
        this.mustNotBeMetMessage = message;
    }

    public String getMustNotBeMetMessage() {
        return this.mustNotBeMetMessage;
    }

    public void setMustBeMetMessage(String message) {
        this.mustBeMetMessage = message;
    }

    public String getMustBeMetMessage() {
        return this.mustBeMetMessage;
    }

    /**
     * Returns a human-readable description for this bean condition.
     * This description is used by tools when constructing panel and component rule classes based on the condition bean properties.
     * 
     * @return A human-readable description
     */
    @Override
    public String describe() {
        // An evaluate value of 1 selects the must-be-met message; any other value selects the
        // must-not-be-met one.
        return (getEvaluate() == 1 ? getMustBeMetMessage() : getMustNotBeMetMessage());
    }

    /**
     * Returns a default name for this instance.
     * 
     * @return A default name for this instance.
     */
    @Override
    public String defaultName() {
        return "condition";
    }

    /**
     * Subclasses should implement this method to provide a short description for the type of bean.
     * For example, a System Requirements bean might provide the description "System requirements bean".
     * 
     * @return A short description for the bean.
     */
    public String getTypeDescription() {
        return "Generic Condition";
    }

    public void setFile(String file) {
        aFile = file;
    }

    public String getFile() {
        return aFile;
    }

    /**
     * Subclass instances must override evaluateTrueCondition() to determine whether the condition evaluates to true or false. <p/> This method is called once when a rule is added to a
     * panel or component, and once each time the rule is evaluated (before the associated component is built, or when a navigation button is pressed).
     * 
     * @return Whether the condition evaluates to true
     */
    @Override
    protected boolean evaluateTrueCondition() {
        boolean result = false;
        try {
            // Uses the product bean's services, so the condition must be attached to a product
            // bean.
            OS400Service os400Service = (OS400Service) getProductBean().getServices().getService("os400Service");
            // The path is passed as set, without wizard variable resolution. It is looked up on
            // the system of the service's AS400 connection.
            IFSFile ifsFile = new IFSFile(os400Service.getAS400(), getFile());

            if (ifsFile.exists()) {
                result = true;
            }
        } catch (Exception e) {
            // A connection or lookup failure is logged and counts as the file not existing.
            logEvent(this, "err", e);
        }

        return result;
    }

}
