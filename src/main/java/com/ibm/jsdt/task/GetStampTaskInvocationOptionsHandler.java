package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionData;

import java.util.HashMap;
import java.util.Vector;

/**
 * Implements the invocation options handler for the Get Stamp Info task
 */
public class GetStampTaskInvocationOptionsHandler extends AbstractTaskInvocationOptionsHandler {
    private static final String copyright = "(C) Copyright IBM Corporation 2004. ";

    /**
     * These are static caches shared by all instances. The map is built once from a copy of the
     * superclass map.
     */
    private static HashMap myMap = null;
    private static Vector myOpts = null;

    /**
     * Creates a new GetStampTaskInvocationOptionsHandler with the specified options object.
     * @param optionsObject the options object
     */
    public GetStampTaskInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Returns the map of method names keyed on recognized command-line arguments.
     * 
     * @return a HashMap mapping command-line argument names to methods.
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        HashMap retMap;

        if (myMap == null) {
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());
            // Stored under the lowercase key "solutionfilename"; its one argument is handed to
            // setSolutionFileName.
            myMap.put("solutionFileName".toLowerCase(), new InvocationOptionData("setSolutionFileName", 1, true));
        }
        retMap = myMap;
        return retMap;
    }
}
