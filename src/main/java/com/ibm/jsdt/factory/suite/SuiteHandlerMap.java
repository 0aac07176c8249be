/*
 * Extends the base element-to-handler table with the elements of a suite definition, so each
 * element name met while parsing selects the handler class that processes it.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.HandlerMap;
import com.ibm.jsdt.factory.validator.InputCriteriaHandler;
import com.ibm.jsdt.factory.validator.InvalidInputHandler;
import com.ibm.jsdt.factory.validator.ValidInputHandler;
import com.ibm.jsdt.factory.variable.ValidatorHandler;

import java.util.Map;

/**
 * This class maps a specific element name to the handler class
 * which will parse the node.
 */
public class SuiteHandlerMap extends HandlerMap {
    private static final String copyright = "(C) Copyright Example Software Ltd 2001, 2005. ";

    public SuiteHandlerMap(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * Built once: the base map is fetched and the suite entries are added on top of it, replacing
     * any base entry with the same key, and later calls return the cached map.
     */
    public Map getClassMap() {
        if (classMap == null) {
            classMap = super.getClassMap();

            classMap.put("tasks", TasksHandler.class);
            classMap.put("defaultConfigurations", DefaultConfigurationsHandler.class);
            // The solution element goes to SuiteHandler, whose method maps then handle its
            // attributes and children.
            classMap.put("solution", SuiteHandler.class);
            classMap.put("validator", ValidatorHandler.class);
            classMap.put("valid", ValidInputHandler.class);
            classMap.put("invalid", InvalidInputHandler.class);
            // All six input-criteria elements, from value through range, share one handler class.
            classMap.put("value", InputCriteriaHandler.class);
            classMap.put("prefix", InputCriteriaHandler.class);
            classMap.put("suffix", InputCriteriaHandler.class);
            classMap.put("substring", InputCriteriaHandler.class);
            classMap.put("characters", InputCriteriaHandler.class);
            classMap.put("range", InputCriteriaHandler.class);
        }
        return classMap;
    }
}
