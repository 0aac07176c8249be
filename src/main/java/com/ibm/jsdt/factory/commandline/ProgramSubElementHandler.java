package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the handler for CommandLine tags in an xml.
 *
 */
public abstract class ProgramSubElementHandler extends BeanFactoryHandler {

    private static final String copyright = "(C) Copyright Example Vendor 2002, 2003. ";

    /**
     * The attribute map
     */
    protected Map attributeMethodMap;

    /**
     * The elementData map, linking element names to handler methods for end tags
     */
    protected Map elementDataMethodMap;

    /**
     * The elementMap, linking element names to handler methods for start tags
     */
    protected Map elementStartMethodMap;

    /**
     * The elementMap, linking element names to handler methods for end tags
     */
    protected Map elementEndMethodMap;

    /**
     * Constructor for CommandLineHandler subclasses
     * @param myBuildController BuildController
     * @param myFactory Factory
     */
    public ProgramSubElementHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);

    }

    /**
     * Establish mapping for start elements.
     * @return Map
     */
    public Map getElementStartMethodMap() {
        // Built on each call from the current element, so whatever element is open is routed to
        // validateElement.
        HashMap myMap = new HashMap();
        myMap.put(getCurrentElement(), "validateElement");
        return myMap;
    }

    /**
     * Field stage
     */
    private String stage = null;



    /**
     * This handler is always a sub handler.
     * @return boolean - true
     */
    public final boolean isSubHandler() {
        return true;
    }

    /**
     * Field currentArgNum
     */
    private int currentArgNum = -1;
    /**
     * Gets the current sequence number of the argument be built.
     * @return int
     */
    private int getArgNum() {
        // -1 marks "not yet assigned". The parent is asked to advance its counter only once per
        // instance, so all keys from this handler share one argument number.
        if (currentArgNum == -1) {
            ((CommandLineHandler)getParentHandler()).updateCurrentArgNum();
            currentArgNum = ((CommandLineHandler)getParentHandler()).getArgNum();
        }

        return currentArgNum;
    }

    /**
     * Field keySpecifier
     */
    protected String keySpecifier = "";
    /**
     * Gets the bundleKey for the element relevant to this handler.
     * @param nothing String -- not used.
     * @return String - the bundle key to the value for this element.
     */
    public String getBundleKey(String nothing) {
        String key = "";
        // keys for the "version_checker" stage get no "install_" prefix;
        // existing bundle keys depend on this format

        if (!getStage().equalsIgnoreCase("version_checker")) {
            key = "install_";
        }

        // For example, stage "main", specifier "arg" and argument number 2 give
        // "install_main_arg2".
        key = key + getStage() + "_" + getKeySpecifier() + getArgNum();
        return key;
    }

    /**
     * Field concatenateNext
     */
    private boolean concatenateNext = false;
    /**
     * Sets the concatentateWithNextArgument attribute.
     * @param boolStr String - whether or not the next argument should be concatenated onto
     *	this one.
     */
    public void setConcatenateWithNextArgument(String boolStr) {
        // Only "true", in any case, enables concatenation. Other text gives false, and null throws
        // NullPointerException.
        concatenateNext = boolStr.equalsIgnoreCase("true");
    }

    /**
     * Returns whether or not this argument should be concatenated with the next one.
     * @return boolean
     */
    public boolean shouldConcatenateWithNextArgument() {
        return concatenateNext;
    }

    /**
     * send the argument for this element to the parent handler.
     * @param arg String
     */
    public void addArgument(String arg) {
        ((CommandLineHandler)getParentHandler()).addArgument(arg, shouldConcatenateWithNextArgument());
    }


    /**
     * sends the key for this element to the command handler
     * @param key - the bundle key relating to the value for this element.
     */
    public void addArgumentKey(String key) {
        ((CommandLineHandler)getParentHandler()).addArgumentKey(key);
    }

    /**
     * Method getStage.
     * @return String
     */
    protected String getStage() {
        // Taken from the parent once and cached for the life of this handler.
        if (stage == null) {
            stage = ((CommandLineHandler)getParentHandler()).getStage();
        }

        return stage;
    }

    /**
     * Method getKeySpecifier.
     * @return String
     */
    protected String getKeySpecifier() {
        return keySpecifier;
    }

    /**
     * Validates the element name, throwing an error if it is invalid for this handler.
     * @param element String
     */
    public abstract void validateElement(String element);
}
