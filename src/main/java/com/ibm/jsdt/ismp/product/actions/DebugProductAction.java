package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;

/**
 * This class is used to print messages to help debug installer errors.
 */
public class DebugProductAction extends ProductAction {

    // Constants for Copyright
    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10";
    private final static String copyright2 = "(C) Copyright Example Corp. 2004. All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Array of names of required services that should be added to the installer.
     */
    private String[] requiredServices = new String[] {};

    /**
     * Array of names of the archives that should be added to the installer.
     */
    private String[] archives = new String[] {};

    /**
     * Array of names of the classes that should be added to the installer.
     */
    private String[] classes = new String[] {};

    /**
     * The value to report.
     */
    private String valueToPrint = new String();

    /*
     * Call report to print information during the install.
     * 
     * @param ps ProductActionSupport
     * 
     * @see com.installshield.product.ProductAction#install(com.installshield.product.ProductActionSupport)
     */
    public void install(ProductActionSupport ps) throws ProductException {
        // Both lines are built at run time, and valueToPrint is passed through resolveString, so
        // the resolved value is what gets reported.
        String msg = "Component Active: " + getParentComponent().getDisplayName();
        String msgValue = "Value reported by " + getBeanId() + ": " + resolveString(valueToPrint);
        // Each line goes to standard error and to the installer log with the "dbg" event type.
        report(msg);
        report(msgValue);
    }

    /*
     * Call report to print information during the un-install.
     * 
     * @see com.installshield.product.ProductAction#uninstall(com.installshield.product.ProductActionSupport)
     */
    public void uninstall(ProductActionSupport ps) throws ProductException {
        // Same messages as install(), so install and uninstall output can be compared line for
        // line.
        String msg = "Component Active: " + getParentComponent().getDisplayName();
        String msgValue = "Value reported by " + getBeanId() + ": " + resolveString(valueToPrint);
        report(msg);
        report(msgValue);
    }

    /**
     * This method will take in a message to write to standard error and to the installer log.
     * 
     * @param msg The message to print
     */
    public void report(String msg) {

        // Print to standard error
        System.err.println(msg);

        // Write to the installer log
        logEvent(this, "dbg", msg);
    }

    /**
     * The build method is supposed to declare all CheckedEntity objects required by this product
     * object in the hierarchy. (For example a folder builds items in it, an action builds
     * additional required files, etc.).
     * 
     * @param builder ProductBuilderSupport
     * @see com.installshield.product.Buildable#build(com.installshield.product.ProductBuilderSupport)
     */
    public void build(ProductBuilderSupport builder) {
        // Nothing is packed beyond what super.build adds. The requiredServices, archives and
        // classes fields are not read here.
        super.build(builder);

    }

    /**
     * @return Returns the valueToPrint.
     */
    public String getValueToPrint() {
        return valueToPrint;
    }

    /**
     * @param valueToPrint The valueToPrint to set.
     */
    public void setValueToPrint(String valueToPrint) {
        this.valueToPrint = valueToPrint;
    }

}
