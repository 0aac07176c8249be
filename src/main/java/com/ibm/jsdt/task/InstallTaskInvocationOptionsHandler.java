package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionData;

import java.util.HashMap;
import java.util.Vector;

/**
 * Handles the invocation options of the install task.
 */
public class InstallTaskInvocationOptionsHandler extends AbstractTaskInvocationOptionsHandler {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2004. ";

    /**
     * Name of task number option.
     */
    public static final String TASK_NUMBER = "taskNumber";

    /**
     * Built on first use and shared across all instances.
     */
    private static HashMap myMap = null;
    private static Vector myOpts = null;

    /**
     * Creates a handler for the specified options object.
     * @param optionsObject the options object
     */
    public InstallTaskInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Returns the map of method data keyed on recognized command-line options.
     * 
     * If myMap is null, it is built from the super class map plus the install options.
     * 
     * @return the option map
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        HashMap retMap;

        if (myMap == null) {
            // The superclass map is copied so the install options are not added to it.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());
            // The taskNumber option is routed to setGroupName, not to a method named after the
            // option. The method name in this string must match the setter's name.
            myMap.put(TASK_NUMBER.toLowerCase(), new InvocationOptionData("setGroupName", 1, true, getResourceString("group prompt", TASK_NUMBER)));
            myMap.put("solutionFileName".toLowerCase(), new InvocationOptionData("setSolutionFileName", 1, true, getResourceString("Suite ser file prompt", "solutionFileName")));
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
        // Chooses the IIA or IRU invocation string depending on whether this runs as the
        // installation agent, and names the deploy task type.
        return getResourceString("task invocation", new String[] { (BeanUtils.isInstallationAgent() ? JsdtTask.IIA_TaskInvocation : JsdtTask.IRU_TaskInvocation), JsdtTask.INSTALL_TASK_TYPE });
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getOptionsDescriptions()
     */
    protected Vector getOptionsDescriptions() {
        // On the first call, the superclass vector is edited and cached; later calls return that
        // same vector.
        if (myOpts == null) {
            // Start from the super class options
            myOpts = super.getOptionsDescriptions();

            // Now add the additional options
            myOpts.addElement(getResourceString("solutionFileName option", "solutionFileName"));
            myOpts.addElement(getResourceString("group InstallTask option", TASK_NUMBER));
            myOpts.addElement(getResourceString("prompt option", "prompt"));
        }
        return myOpts;
    }
}
