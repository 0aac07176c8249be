package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the handler for Main Command Line tags in an xml.
 *
 */
public class MainCommandLineHandler extends CommandLineHandler {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2003. ";

    /**
     * Constructor for MainCommandLineHandler.
     * @param myBuildController BuildController
     * @param myFactory Factory
     */
    public MainCommandLineHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
        // Must equal the "main" key in CommandLineWorker's method map, or doWork finds no method
        // for this stage.
        setStage("main");
    }

    /**
     * Define how to handle each element once you detect the start element tag.
     * Override the form in the CommandLineHandler for the main nodes
     * by returning a map defining mainProgram.
     * @return Map
     */
    public Map getElementStartMethodMap() {
        // Replaces the parent's start map. Only mainProgram starts are routed to
        // evaluateAttributes, and a new map is built on every call.
        HashMap mainMap = new HashMap();
        mainMap.put("mainProgram", "evaluateAttributes");
        return mainMap;
    }
}
