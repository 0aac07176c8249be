package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.ContentHandler;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.HandlerMap;

/**
 * This is the ContentHandler class for the taskmaker.
 */
public class TaskContentHandler extends ContentHandler {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2003. ";

    /**
     * This is a constructor for objects of the class.
     * @param myBuildController The build controller to register handlers to.
     * @param myFactory This is the factory used by the handlers.
     */
    public TaskContentHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }
    
    /**
     * This method returns an instance of the HandlerMap for the TaskContentHandler.
     * @return The TaskContentHandler HandlerMap.
     */
    public HandlerMap getHandlerMap() {
        // Built once per content handler and reused, so every element is dispatched through the
        // same TaskHandlerMap.
        if (handlerMap == null) {
            handlerMap = new TaskHandlerMap(getBuildController(), getFactory());
        }
        return handlerMap;
    }
}
