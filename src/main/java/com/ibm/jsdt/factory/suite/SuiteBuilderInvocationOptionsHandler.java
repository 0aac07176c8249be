/*
 * Extends the base builder option handling with the solution-specific options. It adds the binary
 * wrapper path and ID options, the stamp option and the ppa option to the inherited method map,
 * and appends matching help descriptions.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.factory.base.BuilderInvocationOptionsHandler;

import java.util.HashMap;
import java.util.Vector;

public class SuiteBuilderInvocationOptionsHandler extends BuilderInvocationOptionsHandler {
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2005. ";

    private static final String invocation = "IRU_TaskInvocation -task solutionBuilder";
    private static final String binaryWrapperPath = "binaryWrapperPath";
    public static final String  STAMP_OPTION="a7y9w3";	

    private static HashMap myMap = null;
    private static Vector myOpts = null;

    public SuiteBuilderInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }


    @Override
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        
        // The map is static and built only on the first call: the inherited map is copied and the
        // suite options are added under lowercase keys, and every instance then shares it.
        if (myMap == null) {
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());
            myMap.putAll(getBinaryWrapperPathOptionMap());
            myMap.putAll(getBinaryWrapperIdOptionMap());
            myMap.put(STAMP_OPTION.toLowerCase(), 
                      new InvocationOptionData("setShouldStamp", 0, false, true));
            myMap.put("ppa".toLowerCase(), new InvocationOptionData("setPPASolution", 0, false, true));
        }
        return myMap;
    }

    @Override
    protected Vector getOptionsDescriptions() {
        // Also cached statically, so the three suite descriptions are appended only once rather
        // than on every call.
        if (myOpts == null) {
            myOpts = super.getOptionsDescriptions();
            myOpts.add(getResourceString("binaryWrapperPath option", binaryWrapperPath));
            myOpts.add(getResourceString("binaryWrapperid invocation description", "binaryWrapperId"));
            myOpts.add(getResourceString("solutionFileName option", "xml"));
        }
        return myOpts;
     }

    @Override
    protected String getInvocationDescription() {
        return getResourceString("suiteBuilder invocation desc",invocation + " -xml");
    }


}
