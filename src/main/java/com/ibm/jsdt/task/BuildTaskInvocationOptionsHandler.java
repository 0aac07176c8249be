package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionData;

import java.util.HashMap;
import java.util.Vector;

/**
 * BuildTaskInvocationOptionsHandler is a subclass of InvocationOptionsHandler, intended to hold
 * those options unique to the BuildTask subclass of JsdtTask.  It is a subclass of
 * AbstractTaskInvocationOptionsHandler, which contains a set of common options.
 */
public class BuildTaskInvocationOptionsHandler extends AbstractTaskInvocationOptionsHandler {
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2006. ";

    /** Application ID option constant */
    public static final String APP_ID = "applicationId";

    /** Distribution ID option constant */
    public static final String DISTRIBUTION_ID = "distributionId";

    /** Locale */
    public static final String LOCALE = "language";

    /** Build root option constant */
    public static final String BUILD_ROOT = "softwareImageRoot";

    /** User programs root option constant */
    public static final String USER_ROOT = "userProgramsRoot";

    /** Deployment package path option constant */
    public static final String DEPLOYMENT_PACKAGE_PATH = "deploymentPackagePath";

    /** Replace option constant */
    public static final String REPLACE = "replace";


    /** BuildTask IBM Internal Package */
    public static final String IBM_PACKAGE = "a7y9w3";

    /** Map to hold the actual options */
    private static HashMap myMap;

    /** Vector to hold descriptions of options */
    private static Vector myOpts;

    public BuildTaskInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Extends the method in AbstractTaskInvocationOptionsHandler
     * @see com.ibm.jsdt.task.AbstractTaskInvocationOptionsHandler#getInvocationOptionsHandlerMethodMap()
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        // The map is cached in a static field, so it is built once and shared by every instance.
        // Prompt strings are resolved on the first call only.
        if (myMap == null) {
            // Starts from the full parent map, so the common options stay available and any same
            // key put below replaces the parent's entry.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            // Only applicationId and solutionFileName pass true as the third argument. The fourth
            // argument is the prompt text for the option.
            myMap.put(APP_ID.toLowerCase(), new InvocationOptionData("setAppId", 1, true, getResourceString("appid prompt", APP_ID)));
            myMap.put(DISTRIBUTION_ID.toLowerCase(), new InvocationOptionData("setDistributionId", 1, false, getResourceString("distributionid prompt", DISTRIBUTION_ID)));
            myMap.put(BUILD_ROOT.toLowerCase(), new InvocationOptionData("setBuildRoot", 1, false, getResourceString("build root prompt", BUILD_ROOT)));
            myMap.put(USER_ROOT.toLowerCase(), new InvocationOptionData("setUserProgramsRoot", 1, false, getResourceString("user programs root prompt")));
            myMap.put(REPLACE.toLowerCase(), new InvocationOptionData("setReplace", 0, false, getResourceString("replace prompt")));
            myMap.put("solutionFileName".toLowerCase(), new InvocationOptionData("setSolutionFileName", 1, true, getResourceString("Suite ser file prompt", "solutionFileName")));
            myMap.put(DEPLOYMENT_PACKAGE_PATH.toLowerCase(), new InvocationOptionData("setBuildImagesPath", 1, false, getResourceString("Deployment Package Path Prompt", DEPLOYMENT_PACKAGE_PATH)));
            // Takes no value and no prompt. It is not added to the option descriptions below.
            myMap.put(IBM_PACKAGE.toLowerCase(), new InvocationOptionData("setIbmPackage", 0, false));

        }
        return myMap;
    }

    /**
     * Extends the method in AbstractTaskInvocationOptionsHandler
     * @see com.ibm.jsdt.task.AbstractTaskInvocationOptionsHandler#getInvocationDescription()
     */
    protected String getInvocationDescription() {
        // The first value depends on whether this runs as the installation agent. The second
        // matches BuildTask.getTaskType.
        return getResourceString("task invocation", new String [] {(BeanUtils.isInstallationAgent() ? "IIA_TaskInvocation" : "IRU_TaskInvocation"), "createDeploymentPackage" });
    }

    /**
     * Extends the method in AbstractTaskInvocationOptionsHandler
     * @see com.ibm.jsdt.task.AbstractTaskInvocationOptionsHandler#getOptionsDescriptions()
     */
    protected Vector getOptionsDescriptions() {
        // Cached statically like the map, so the descriptions are assembled once. They are added
        // in the order listed here.
        if (myOpts == null) {
            myOpts = super.getOptionsDescriptions();
            myOpts.addElement(getResourceString("solutionFileName option", "solutionFileName"));
            myOpts.addElement(getResourceString("applicationId BuildTask option", APP_ID));
            myOpts.addElement(getResourceString("distributionId BuildTask option", DISTRIBUTION_ID));
            myOpts.addElement(getResourceString("buildRoot BuildTask option", BUILD_ROOT));
            myOpts.addElement(getResourceString("userProgramsRoot BuildTask option", USER_ROOT));
            myOpts.addElement(getResourceString("replace BuildTask option", REPLACE));
            myOpts.addElement(getResourceString("deploymentPackagePath BuildTask option", DEPLOYMENT_PACKAGE_PATH));
            // The prompt option itself comes from the parent map; only its description is added
            // here.
            myOpts.addElement(getResourceString("prompt option", "prompt"));
        }
        return myOpts;
    }



}
