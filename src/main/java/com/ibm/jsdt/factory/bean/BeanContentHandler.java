package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.ContentHandler;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.HandlerMap;

/**
 * This is the mapping root content handler describing specific ContentHandler
 * behavior for XML tag context.
 **/

public class BeanContentHandler extends ContentHandler {

    /** Variable for copyright statement **/
    private static final String copyright = "(C) Copyright Example Corp. 2001, 2003. ";

    /**
     * Explicit Value Constructor
     * 
     * @param myBuildController
     *            The controller for parsing this stream
     * @param myFactory
     *            The Factory which is managing this build
     **/
    public BeanContentHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * Return a handler map specific to XML Factory tags
     * 
     * @return HandlerMap - Map of handlers
     **/
    public HandlerMap getHandlerMap() {
        // The map is built once for each content handler, from the controller and factory given at
        // construction. Later calls reuse it.
        if (handlerMap == null) {
            handlerMap = new BeanHandlerMap(getBuildController(), getFactory());
        }
        return handlerMap;
    }

}
