package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.factory.base.WorkerMap;

import java.util.Map;

/**
 * Worker map for suites; uses the base worker map unchanged.
 */
public class SuiteWorkerMap extends WorkerMap {
    private static final String copyright = "(C) Copyright Example Software Ltd 2001, 2003. ";
    
    /**
     * Adds nothing to the base map; it only caches the base result on first call.
     */
    public Map getClassMap() {
        if (classMap == null) {
            classMap = super.getClassMap();
        }
        return classMap;
    }
}
