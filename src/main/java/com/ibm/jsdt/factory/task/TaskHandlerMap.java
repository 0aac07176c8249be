package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.HandlerMap;

import java.util.Map;

/**
 * This is the handler map for the taskmaker's solution file.
 */
public class TaskHandlerMap extends HandlerMap {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2004. ";

    /**
     * This is the constructor associated with the HandlerMap class.
     * @param myBuildController The build controller to register handlers to.
     * @param myFactory This is the factory used by the handlers.
     */
    public TaskHandlerMap(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * This method builds and returns the Map associated between Elements & Classes.
     * @return The class map relationship.
     */
    public Map getClassMap() {
        if (classMap == null) {
            // Built once on top of the base map. The element names tasks, applications and
            // variables select the handler class used for that element.
            classMap = super.getClassMap();
            classMap.put("tasks", TaskHandler.class);
            classMap.put("applications", ApplicationsHandler.class);
            classMap.put("variables", VariablesHandler.class);
        }
        return classMap;
    }
}
