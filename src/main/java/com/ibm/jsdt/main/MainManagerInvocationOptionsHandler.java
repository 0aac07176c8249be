package com.ibm.jsdt.main;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.MessageCodes;

import java.util.HashMap;
import java.util.Vector;

/**
 * <p>
 * Class implementation for MainManager's InvocationOptionHandler.  This
 * implementation returns the appropriate Map, Description and Options Descriptions
 * for the Main Manager.  These Maps, Descriptions and Options Descriptions may be
 * different depending on the role of the application (staging server or installation agent).
 * The getInvocationOptionsHandlerMethodMap() method returns a Map that is a combination
 * of the basic Map ( calls to super.getInvocationOptionsHandlerMethodMap() ) and any
 * additional map elements that are Main Manager specific.
 * </p>
 */
public class MainManagerInvocationOptionsHandler extends InvocationOptionsHandler {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2006. "; //$NON-NLS-1$
    /** Static text for Windows debug invocation. */
    public static final String Windows_IIAInvocation = "IRU_DebugInstallationAgent [task options]"; //$NON-NLS-1$
    /** Static text for the invocation of an IIA on UNIX. */
    public static final String IIA_Invocation = "IIA_TaskInvocation -task <task> [task options]"; //$NON-NLS-1$
    /** Static text for the main invocation. */
    public static final String IRU_Invocation = "IRU_TaskInvocation -task <task> [task options]"; //$NON-NLS-1$
    /** Constant containing the name of the "-task" command line option. */
    public static final String TASK = "task"; //$NON-NLS-1$

    /**
     *  Option that enables JUnit mode.
     */
    public static final String TASK_JUNIT = "taskJunit"; //$NON-NLS-1$
    // This is the Map of options for the InstallationAgent or the StagingServer.
    // It is made up of the basic options of the InvocationOptionsHandler plus the Main Manager specific ones.
    private static HashMap myMap = null;

    /**
     * <p>Class constructor</p>
     */
    public MainManagerInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Returns a HashMap that is a combination of the basic InvocationOptionsHandlerMethodMap and
     * additional elements that are Main Manager specific.  This map cannot be built in the constructor
     * because the constructor might not have finished before the element's value is populated (if the population
     * occurs in the base constructor)
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        // myMap is static, so the first instance to call this builds the map and every later
        // instance reuses it. Later instances' own base maps and resource strings are never
        // consulted.
        if (myMap == null) {
            // Copy the base map so the additions below leave the superclass's map untouched.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            // Order matters because HashMap.put replaces an existing key. Each entry below
            // overrides a same-named one from the base or prompt maps, and the silent option map
            // added last overrides them all.
            myMap.putAll(getPromptOptionDataMap());
            // Every key is stored lower-cased, and new entries must follow the same form to sit
            // alongside the others.
            myMap.put(TASK.toLowerCase(), new InvocationOptionData("setTaskType", 1, true, getResourceString("task prompt", TASK)));
            myMap.put("populateMessageTable".toLowerCase(), new InvocationOptionData("setPopulateMessageTable", 0, false, true)); //$NON-NLS-1$ //$NON-NLS-2$

            // Add the suite.ser file name to the map
            myMap.put("solutionFileName".toLowerCase(), new InvocationOptionData("", 1, false, false, getResourceString("Suite ser file prompt","solutionFileName"))); //$NON-NLS-1$ //$NON-NLS-2$

            //Add the flag to initialise the ISIT environment variable
            myMap.put("solutionEnablerHome".toLowerCase(), new InvocationOptionData("setIsitHome", 1)); //$NON-NLS-1$ //$NON-NLS-2$

            //put junit to setJUnitEnable
            myMap.put(TASK_JUNIT.toLowerCase(), new InvocationOptionData("setJUnitEnabled", 0, false)); //$NON-NLS-1$ //$NON-NLS-2$

            // The following options are only recognized by the command line option
            // processor; no method is called for them.
            myMap.put("password".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("hostname".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("userId".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("applicationId".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("distributionId".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put(configurationFileOption.toLowerCase(), new InvocationOptionData("setMainINIFileName", 1)); //$NON-NLS-1$
            myMap.put("language".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("softwareImageRoot".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("userProgramsRoot".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("replace".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("a7y9w3".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$    
            myMap.put("deploymentPackagePath".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("xml".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("disableValidation".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("taskNumber".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("logFileName".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("junit".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("pause".toLowerCase(), new InvocationOptionData("setPause", 0, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("ppa".toLowerCase(), new InvocationOptionData("setPPASolution", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

            // DEPLOYER
            myMap.put("communicationPort".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("stop".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

            // add leaveFiles option
            myMap.put("leaveFiles".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

            // add 'binaryWrapperId' and 'binaryWrapperPath'
            // Also add 'deploymentPackagePath' and 'solutionLauncher'
            myMap.put("binaryWrapperId".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("binaryWrapperPath".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("deploymentPackagePath".toLowerCase(), new InvocationOptionData("", 1, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("solutionLauncher".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

            myMap.put("a7y9w3".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

            // add 'saveSolution' and 'skipStartupCheckpoint'
            myMap.put("saveSolution".toLowerCase(), new InvocationOptionData("saveSolutionConfiguration", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$
            myMap.put("skipStartupCheckpoint".toLowerCase(), new InvocationOptionData("", 0, false, false)); //$NON-NLS-1$ //$NON-NLS-2$

            // Get the silent mode options
            myMap.putAll(getSilentOptionMap());
        }

        // The same static instance is returned on every call, so a caller that modifies it changes
        // it for every handler.
        return myMap;
    }

    /**
     *  Returns the usage description of the application according to the role of the application.<br>
     *  -- staging server -- Invoke usage is "IRU_TaskInvocation -task <task> [task options]
     *  -- Debug -- Invoke usage is "IRU_DebugInstallationAgent [task options]
     *  -- Deployment -- Invoke usage is "IIA_TaskInvocation -task <task> [task options]"
     */
    protected String getInvocationDescription() {
        // Role decides the usage line. Only the text passed with the fixed resource key differs
        // between branches.
        if (BeanUtils.isInstallationAgent()) {
            //-------------------------------------------
            // We ARE running as an installation agent; the usage text
            // differs between Windows and other platforms.
            if (BeanUtils.isWindows()) {
                // Windows agents get the debug invocation text, which carries no -task argument.
                return getResourceString("isi task invocation description", Windows_IIAInvocation);
            } else {
                return getResourceString("isi task invocation description", IIA_Invocation);
            }
        } else {
            return getResourceString("isi task invocation description", IRU_Invocation);
        }
    }

    /**
     *  The array of options descriptions are separated out when the application is 
     *  a staging server or an installation agent
     *  <p>
     *  NOTE: This method is NOT Thread Safe
     *  </p>
     */
    protected Vector getOptionsDescriptions() {
        // Built once per instance. The role is checked only on this first call, and later calls
        // return the cached Vector unchanged.
        if (this.optionsDescriptions == null) {

            // We MUST have the super create the vector first!!
            optionsDescriptions = super.getOptionsDescriptions();

            // The superclass entries come first and everything below is appended after them, so
            // the Vector keeps this insertion order.
            if (BeanUtils.isStagingServer()) {
                // Add staging server specific command line options (prompt and isit home)
                optionsDescriptions.add(getResourceString("prompt option", "prompt")); //$NON-NLS-1$ //$NON-NLS-2$
                optionsDescriptions.add(getResourceString("isithome option", "solutionEnablerHome")); //$NON-NLS-1$ //$NON-NLS-2$

                // Common descriptions sit between the option lines and the task list, so the task
                // description precedes the tasks it introduces.
                optionsDescriptions.addAll(getCommonOptionsDecscriptions());

                // Now add the actual tasks
                optionsDescriptions.add(getResourceString("build task", "createDeploymentPackage")); //$NON-NLS-1$ //$NON-NLS-2$
                optionsDescriptions.add(getResourceString("install task", "deploy")); //$NON-NLS-1$ //$NON-NLS-2$

                optionsDescriptions.add(getResourceString("taskfile task", "taskFile")); //$NON-NLS-1$ //$NON-NLS-2$

                optionsDescriptions.add(getResourceString("application builder task", "applicationBuilder")); //$NON-NLS-1$ //$NON-NLS-2$
                optionsDescriptions.add(getResourceString("credentials task", "addCredentials")); //$NON-NLS-1$ //$NON-NLS-2$

                // DEPLOYER
                optionsDescriptions.add(getResourceString("solution builder task", "solutionBuilder")); //$NON-NLS-1$ //$NON-NLS-2$
                optionsDescriptions.add(getResourceString("deployer task", "deployer")); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                // Finally add the agent only task
                optionsDescriptions.addAll(getCommonOptionsDecscriptions());
                // Agents describe only this one task, although validateOption accepts the full
                // task list in either role.
                optionsDescriptions.add(getResourceString("agent task", "installationAgent")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        return optionsDescriptions;
    }

    //------------------------------------------------------------------
    // Start of private methods
    //------------------------------------------------------------------

    /**
     * Returns a Vector containing Strings containing descriptions of
     * command line options that apply to ALL modes in which the
     * application can run.
     */
    private Vector getCommonOptionsDecscriptions() {

        // A new Vector is built on every call, so the caller can append it without affecting other
        // callers.
        Vector common = new Vector();

        // add the task descripton
        common.add(getResourceString("task description"));

        return common;
    }

    protected void validateOption(String option, String[] args) {
        // Base validation runs first for every option, including ones not checked below.
        super.validateOption(option, args);
        // The option name must equal TASK exactly, while task values below are compared
        // case-insensitively.
        if (option.equals(TASK)) {
            // args must hold at least one element when the option is task; an empty array throws
            // ArrayIndexOutOfBoundsException. Some accepted names (display, configBuilder,
            // deployerBuilder, showInfo) have no entry in getOptionsDescriptions, so adding a task
            // may need both places updated.
            if (!args[0].equalsIgnoreCase("createDeploymentPackage") && !args[0].equalsIgnoreCase("display") && !args[0].equalsIgnoreCase("deploy") && !args[0].equalsIgnoreCase("addCredentials") && !args[0].equalsIgnoreCase("taskFile") && !args[0].equalsIgnoreCase("configBuilder") && !args[0].equalsIgnoreCase("applicationBuilder") && !args[0].equalsIgnoreCase("solutionBuilder") && !args[0].equalsIgnoreCase("installationAgent") && !args[0].equalsIgnoreCase("deployer") && !args[0].equalsIgnoreCase("deployerBuilder") && !args[0].equalsIgnoreCase("showInfo")) {
                // The message arguments are the rejected value and option name joined by a comma,
                // for example "deplo,task".
                outputErrorMessage(MessageCodes.INVALID_ARGUMENT, args[0] + "," + option);
                outputCorrectUsageMsg(null);
            }
        }

    }

}
