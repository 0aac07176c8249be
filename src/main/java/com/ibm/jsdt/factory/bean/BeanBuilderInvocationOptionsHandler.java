package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.factory.base.BuilderInvocationOptionsHandler;

import java.util.HashMap;
import java.util.Vector;

/**
 * <p>
 * A specialized InvocationOptionsHandler for the application builder's
 * invocation options.
 * </p>
 */
public class BeanBuilderInvocationOptionsHandler extends BuilderInvocationOptionsHandler {

    /** Variable for copyright statement **/
    private static final String copyright = "(C) Copyright Example Corp. 2001, 2005. ";

    private static final String buildRoot = "softwareImageRoot";
    private static final String userRoot = "userProgramsRoot";
    private static final String invocation = "IRU_TaskInvocation -task applicationBuilder";
    private static final String binaryWrapperPath = "binaryWrapperPath";

    /**
     * These are static caches, built on first use and then shared by every instance of this class.
     */
    private static HashMap myMap = null;
    private static Vector myOpts = null;

    /**
     * Default Constructor
     */
    public BeanBuilderInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Map the lower-cased option names to the builder methods handling them
     * 
     * @return HashMap The option name to InvocationOptionData map
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        if (myMap == null) {
            // The superclass map is copied before any entries are added. Later puts replace equal
            // keys, so the root options override inherited or wrapper entries with the same name.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            myMap.putAll(getBinaryWrapperIdOptionMap());
            myMap.putAll(getBinaryWrapperPathOptionMap());

            // Keys are stored in lower case, so "softwareImageRoot" becomes "softwareimageroot".
            // The count of 1 matches the setters, which read only args[0].
            myMap.put(buildRoot.toLowerCase(), new InvocationOptionData("setBuildRoot", 1));
            myMap.put(userRoot.toLowerCase(), new InvocationOptionData("setUserRoot", 1));
        }

        return myMap;
    }

    /**
     * Describe the invocation options for this task
     * 
     * @return Vector The explanations of the invocation arguments for this task
     */
    protected Vector getOptionsDescriptions() {
        if (myOpts == null) {
            // The descriptions for this task are appended after the superclass descriptions, in
            // this order.
            myOpts = super.getOptionsDescriptions();
            myOpts.add(getResourceString("binaryWrapperPath option", binaryWrapperPath));

            myOpts.add(getResourceString("bean builder buildRoot option", buildRoot));
            myOpts.add(getResourceString("bean builder userRoot option", userRoot));
            myOpts.add(getResourceString("binaryWrapperid invocation description", "binaryWrapperId"));
            myOpts.add(getResourceString("softwareFileName option", "xml"));

        }

        return myOpts;
    }

    /**
     * Describe the task for this class
     * 
     * @return String The one-line description of this task
     */
    protected String getInvocationDescription() {
        // This yields "IRU_TaskInvocation -task applicationBuilder -xml".
        return getResourceString("beanBuilder invocation desc", invocation
                + " -"
                + "xml");
    }

}
