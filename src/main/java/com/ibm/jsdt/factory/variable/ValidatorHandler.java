package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Validator handler assists in the processing of specified custom Validators.
 *
 */
public class ValidatorHandler extends BeanFactoryHandler {

    /** Copyright notice */
	private static final String copyright = "(C) Copyright IBM Corporation 2005. ";

    //	----------------
    //	Instance members.
    //	----------------

    /** The "validators" list. */
    private Vector customValidators;

    //	----------------
    //	Constructors.
    //	----------------

    /**
     * Gets a <code>ValidatorHandler</code>.
     *
     * @param myBuildController Handler-controlling class
     * @param myFactory ProductBeanFactory handler.
     */
    public ValidatorHandler(
            BuildController myBuildController,
            Factory myFactory) {
        super(myBuildController, myFactory);
    }//constructor


    //    ----------------
    //    Superclass overrides.
    //    ----------------
    /**
     * Overrides superclass to provide association between names of XML elements
     * that are terminating this handler's scope and methods to be invoked when
     * they occur.
     *
     * @return Map of XML element names to method names.
     * @see XMLHandler
     */
    public java.util.Map getElementEndMethodMap() {
        // Only the closing validator element is mapped. At that point the names collected so far
        // are handed to the parent handler.
        HashMap myMap = new HashMap();
        myMap.put("validator", "stuffWorker");
        return myMap;
    }//getElementEndMethodMap

    /**
    * Override to process each handled XML element.
    * @param xmlData XML data to process.
    */
    public void handle(String xmlData) {
        // With the default delimiters, whitespace-only text has zero tokens, so blank character
        // data between tags is dropped. Non-blank data is stored as read, without trimming.
        StringTokenizer myTokenizer = new StringTokenizer(xmlData);
        if (myTokenizer.countTokens() > 0) {
            getCustomValidators().addElement(xmlData);
        }
        return;
    }//handle

    /**
     * Writes the appropriate data into the <code>VariableWorker</code>.
     *
     * @param data Character data read in XML.
     */
    public void stuffWorker(String data) {
        // The parent must be a VariableHandler or the cast fails. Names are appended, so a name
        // that appears twice is added twice.
        FactoryHandler me = getParentHandler();
        ((VariableHandler) me).getCustomValidators().addAll(
                getCustomValidators());
    }//stuffWorker


    /**
    * This sub-handler does not modify the pob, don't call its setter.
    */
    public boolean isSubHandler() {
        // Marks this handler as a sub-handler, so its data goes to the parent instead of through
        // its own setter.
        return true;
    }//isSubHandler

    //	----------------
    //	Accessors/mutators.
    //	----------------

    //	Application variables.

    /**
    * Gets the custom Validator class names collected by this handler.
    *
    * @return Vector of custom Validator class names.
    */
    protected Vector getCustomValidators() {
        // Created on first use so callers never see null.
        if (customValidators == null) {
            customValidators = new Vector();
        }
        return customValidators;
    }

}
