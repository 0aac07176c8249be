package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.common.InvocationOptionsHandler;

import java.util.HashMap;
import java.util.Vector;

/**
 * AbstractTaskInvocationOptionsHandler is a subclass of InvocationOptionsHandler, intended to hold
 * those options common to all JsdtTask subclasses.
 *
 * Subclasses should add whatever options they need by overriding the method getInvocationOptionsHandlerMethodMap().
 */
public class AbstractTaskInvocationOptionsHandler extends InvocationOptionsHandler {
    /**
     * Copies the parent map, so additions here never change the map the parent returned. Later
     * puts replace any entry with the same key.
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2003. ";

    /** populate message table option constant */
    public static final String POPULATE_MESSAGE_TABLE = "populateMessageTable";

    /** Silent mode option */
    public static final String SILENT_OPTION = "silent";


    public AbstractTaskInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Extends the method in InvocationOptionsHandler to add the prompt, task, populateMessageTable, silent
     * and logFileName options as well as all the options of InvocationOptionsHandler.
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getInvocationOptionsHandlerMethodMap()
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        HashMap myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());
        // These merges come first, so the explicit entries below win over any same-named entry
        // from the prompt or additional maps.
        myMap.putAll(getPromptOptionDataMap());
        myMap.putAll(getAdditionalOptionDataMap());
        // Keys are stored in lower case. An empty method name binds no setter to the option. A
        // count of 1 pairs with setters that read args[0]; a count of 0 pairs with flag setters
        // that ignore their arguments.
        myMap.put("task".toLowerCase(), new InvocationOptionData("", 1, false, false));
        myMap.put("taskJunit".toLowerCase(), new InvocationOptionData("", 0, false, false));
        myMap.put("solutionEnablerHome".toLowerCase(), new InvocationOptionData("", 1, false, false));
        myMap.put(POPULATE_MESSAGE_TABLE.toLowerCase(), new InvocationOptionData("setPopulateMessageTable", 0, false, false));
        myMap.put(SILENT_OPTION.toLowerCase(), new InvocationOptionData("setSilent", 0, false));
        myMap.put("logFileName".toLowerCase(), new InvocationOptionData("setLogFileName", 1, false));
        // Already lower case, so no conversion is applied.
        myMap.put("junit", new InvocationOptionData("", 0, false, false));
        myMap.put("taskJunit".toLowerCase(), new InvocationOptionData("", 0, false, false));
        return myMap;

    }

    /**
     * Extends the method in InvocationOptionsHandler to add the descriptions of the
     * silent and logFileName options as well as all the options of InvocationOptionsHandler.
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getOptionsDescriptions()
     */
    protected Vector getOptionsDescriptions() {
        // Appends to the Vector the parent returns, so these descriptions follow the parent's.
        Vector v = super.getOptionsDescriptions();
        v.add(getResourceString("silent option", SILENT_OPTION ));
        v.add(getResourceString("builder logFile option", "logFileName" ));
        return v;
    }

}
