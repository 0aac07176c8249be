package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionData;

import java.util.HashMap;
import java.util.Vector;

/**
 * Handles the invocation options of the deployer task.
 */
public class DeployerTaskInvocationOptionsHandler extends AbstractTaskInvocationOptionsHandler {

    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2007. ";

    /**
     * Name for Leave Files option.
     */
    public static final String LEAVE_FILES = "leaveFiles";
    /**
     * Option to specify the path of the deployment package
     */
    public static final String DEPLOYMENT_PACKAGE_PATH_OPTION = "deploymentPackagePath";
    /**
     * Option to skip Startup Checkpoint
     */
    public static final String SKIP_STARTUP_CHECKPOINT = "skipStartupCheckpoint";

    /**
     * These are static caches, built on first use and shared by every handler instance, so later
     * instances see the same map and vector.
     */
    private static HashMap myMap = null;
    private static Vector myOpts = null;

    /**
     * Creates a handler for the specified options object.
     * @param optionsObject the options object
     */
    public DeployerTaskInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Returns the map of method data keyed on recognized command-line options.
     * <p>
     * If myMap is null, it is built from the super class map plus the deployer options.
     * 
     * @return the option map
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        HashMap retMap;

        if (myMap == null) {
            // The superclass map is copied so that removing "silent" and adding the deployer
            // options leaves it unaltered.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            // For Suite deployer we don't need the silent
            myMap.remove("silent");
            
            // Each key is stored in lowercase, so "solutionFileName" is stored as
            // "solutionfilename".
            myMap.put("solutionFileName".toLowerCase(), new InvocationOptionData("setSolutionFileName", 1, false, getResourceString("Suite ser file prompt", "solutionFileName")));
            myMap.put(LEAVE_FILES.toLowerCase(), new InvocationOptionData("setLeaveFiles"));
            myMap.put("populateMessageTable".toLowerCase(), new InvocationOptionData("", 0, false, false));
            myMap.put("ppa".toLowerCase(), new InvocationOptionData("setPPADeployer", 0, false, true));
            myMap.put(DEPLOYMENT_PACKAGE_PATH_OPTION.toLowerCase(), new InvocationOptionData("setDeploymentPackagePath", 1, false, true));
            myMap.put(SKIP_STARTUP_CHECKPOINT.toLowerCase(), new InvocationOptionData("skipStartupCheckpoint"));
        }
        retMap = myMap;
        return retMap;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getInvocationDescription()
     */
    protected String getInvocationDescription() {
        return getResourceString("task invocation", new String[] { (BeanUtils.isInstallationAgent() ? JsdtTask.IIA_TaskInvocation : JsdtTask.IRU_TaskInvocation), JsdtTask.DEPLOYER_TASK_TYPE });
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getOptionsDescriptions()
     */
    protected Vector getOptionsDescriptions() {
        // On the first call, the vector returned by the superclass is edited in place and cached.
        // Every later call returns that same vector.
        if (myOpts == null) {
            // Start from the super class options
            myOpts = super.getOptionsDescriptions();

            // For Suite deployer we don't need the silent
            myOpts.remove(getResourceString("silent option", "silent"));
            
            // Now add the additional options
            myOpts.addElement(getResourceString("solutionFileName option", "solutionFileName"));
            myOpts.add(getResourceString("SuiteRMIServer leave option", LEAVE_FILES));
            myOpts.addElement(getResourceString("prompt option", "prompt"));
            myOpts.add(getResourceString("Startup Checkpoint Skip"));
        }
        return myOpts;
    }
}
