package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.factory.base.BuilderInvocationOptionsHandler;
import com.ibm.jsdt.main.MainManager;

import java.util.HashMap;
import java.util.Vector;

/**
 * This class is used by the TaskBuilder to handle and process all of the incoming arguments passed in by the taskmaker.
 */
public class TaskBuilderInvocationOptionsHandler extends BuilderInvocationOptionsHandler {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2004. ";
    private static final String invocation = "IRU_TaskInvocation -task taskFile -xml";
    /**
     * This variable is used in the TaskHandler class to check and see if the solution file should be saved.
     */
    public static final String SAVE_SOLUTION_OPTION = "saveSolution";
    /**
     * Static caches shared by all instances. Both are built on the first call and reused
     * afterwards.
     */
    private static HashMap myMap = null;
    private static Vector myOpts = null;

    /**
     * This is a constructor for objects of the class.
     * @param optionsObject The object the arguments (options) will be invoked on.
     */
    public TaskBuilderInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * This method builds and returns the base options relationships.
     * @return The mapping of ID's in the command line to Methods.
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        if (myMap == null) {
            // Starts from a copy of the base options plus the configuration file options, then
            // adds the task options. Keys are stored in lower case, so option names are matched in
            // lower case.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());
            myMap.putAll(getConfigurationFileMap());
            myMap.put("task".toLowerCase(), new InvocationOptionData("", 1, false, false));
            myMap.put("taskJunit".toLowerCase(), new InvocationOptionData("", 0, false, false));
            myMap.put(SAVE_SOLUTION_OPTION.toLowerCase(), new InvocationOptionData("saveSolutionConfiguration", 0,
                    false, true));
            myMap.put("leaveFiles".toLowerCase(), new InvocationOptionData("setLeaveFiles", 0, false, true));
        }
        return myMap;
    }

    /**
     * This method returns all of the possible options to command lines.
     * @return A list of the possible options.
     */
    protected Vector getOptionsDescriptions() {
        if (myOpts == null) {
            // Descriptions are added to the vector returned by the base class only once, because
            // myOpts is cached.
            myOpts = super.getOptionsDescriptions();
            String silentOption = getResourceString("silent option", "silent");
            myOpts.add(silentOption);
            String xmlOption = getResourceString("xml option", "xml");
            myOpts.add(xmlOption);
            String saveSolutionOption = getResourceString("save solution option", "saveSolution");
            myOpts.add(saveSolutionOption);
        }
        return myOpts;
    }
    
    /**
     * This method returns the correct format of the ISI invocation.
     * @return The ISI invocation description text.
     */
    protected String getInvocationDescription() {
        return getResourceString("ISI invocation desc", invocation);
    }
    
    public void setLeaveFiles(String[] args) {
        // Sets the flag on the shared TaskManager, not on this handler.
        MainManager.getMainManager().getTaskManager().setLeaveFiles(true);
    }
}
