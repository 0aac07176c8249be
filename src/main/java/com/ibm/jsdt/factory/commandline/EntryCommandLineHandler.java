package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the handler for Entry Command Line tags in an xml.
 *
 */
public class EntryCommandLineHandler extends CommandLineHandler {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2003. ";

    /**
     * Constructor for EntryCommandLineHandler.
     * @param myBuildController BuildController
     * @param myFactory Factory
     */
    public EntryCommandLineHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
        // Must equal the "entry" key in CommandLineWorker's method map, or doWork finds no method
        // for this stage.
        setStage("entry");
    }

    /**
     * Define how to handle each element once you detect the start element tag.
     * Override the form in the CommandLineHandler for the entry nodes
     * by returning a map defining entryProgram.
     * @return Map
     */
    public Map getElementStartMethodMap() {
        // Replaces the parent's start map. Only entryProgram starts are routed to
        // evaluateAttributes, and a new map is built on every call.
        HashMap entryMap = new HashMap();
        entryMap.put("entryProgram", "evaluateAttributes");
        return entryMap;
    }
}
