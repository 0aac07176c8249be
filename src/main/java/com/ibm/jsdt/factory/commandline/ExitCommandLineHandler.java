package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the handler for Exit Command Line tags in an xml.
 *
 */
public class ExitCommandLineHandler extends CommandLineHandler {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2003. ";

    /**
     * Constructor for ExitCommandLineHandler.
     * @param myBuildController BuildController
     * @param myFactory Factory
     */
    public ExitCommandLineHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
        // Must equal the "exit" key in CommandLineWorker's method map, or doWork finds no method
        // for this stage.
        setStage("exit");
    }

    /**
     * Define how to handle each element once you detect the start element tag.
     * @return Map
     */
    public Map getElementStartMethodMap() {
        // Only exitProgram starts are routed, and a new map is built on every call.
        HashMap exitMap = new HashMap();
        exitMap.put("exitProgram", "evaluateAttributes");
        return exitMap;
    }
}
