package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the handler for Version Checker Command Line tags in an xml.
 *
 */
public class VersionCommandLineHandler extends CommandLineHandler {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2003. ";

    /**
     * Constructor for VersionCommandLineHandler.
     * @param myBuildController BuildController
     * @param myFactory Factory
     */
    public VersionCommandLineHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
        // Must equal the "predeployment_checker" key in CommandLineWorker's method map, or doWork
        // finds no method for this stage.
        setStage("predeployment_checker");
    }

    /**
     * Define how to handle each element once you detect the start element tag.
     * @return Map
     */
    public Map getElementStartMethodMap() {
        // Only preDeploymentChecker starts are routed to evaluateAttributes, and a new map is
        // built on every call.
        HashMap versionCheckerMap = new HashMap();
        versionCheckerMap.put("preDeploymentChecker", "evaluateAttributes");
        return versionCheckerMap;
    }
}
