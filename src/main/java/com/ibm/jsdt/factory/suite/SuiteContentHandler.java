package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.ContentHandler;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.HandlerMap;

/**
* This class provides a wrapper for accessing a the HandlerMap for the
* SuiteFactory.
*/
public class SuiteContentHandler extends ContentHandler {
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";

    /**
     * This constructor assigns values to the instance variables.
     * 
     * @param myBuildController - the buildController.
     * @param myFactory - the factory.
     */
    public SuiteContentHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * Lazily creates the SuiteHandlerMap.
     */
    @Override
    public HandlerMap getHandlerMap() {
        // Built on the first call from the controller and factory current at that time, then
        // reused.
        if (handlerMap == null) {
            handlerMap = new SuiteHandlerMap(getBuildController(), getFactory());
        }
        return handlerMap;
    }
}
