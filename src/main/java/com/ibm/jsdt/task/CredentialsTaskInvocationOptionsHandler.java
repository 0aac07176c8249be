package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionData;

import java.util.HashMap;
import java.util.Vector;

/**
 * CredentialsTaskInvocationOptionsHandler is a subclass of InvocationOptionsHandler, intended to hold
 * those options unique to the CredentialsTask subclass of JsdtTask.  It is a subclass of
 * AbstractTaskInvocationOptionsHandler, which contains a set of common options.
 */
public class CredentialsTaskInvocationOptionsHandler extends AbstractTaskInvocationOptionsHandler {
    private static final String copyright = "(C) Copyright IBM Corporation 2007. ";

    /** password option constant */
    public static final String PASSWORD = "password";

    /** hostname option constant */
    public static final String HOSTNAME = "hostname";

    /** userId option constant */
    public static final String USERID = "userId";

    /**
     * Static, so it is built on first use and shared by every instance.
     */
    private static HashMap myMap = null;

    private static Vector myOpts = null;



    public CredentialsTaskInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }

    /**
     * Extends the method in AbstractTaskInvocationOptionsHandler
     * @see com.ibm.jsdt.task.AbstractTaskInvocationOptionsHandler#getInvocationOptionsHandlerMethodMap()
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        if (myMap == null) {
            // Starts from the full parent map, so the common options, including prompt, remain
            // available.
            myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            // Each option takes one value and none passes true as the third argument. Unlike the
            // build options, they carry no prompt text.
            myMap.put(HOSTNAME.toLowerCase(), new InvocationOptionData("setHostname", 1, false));
            myMap.put(USERID.toLowerCase(), new InvocationOptionData("setUserId", 1, false));
            myMap.put(PASSWORD.toLowerCase(), new InvocationOptionData("setPassword", 1, false));
        }
        return myMap;
    }

    /**
     * Extends the method in AbstractTaskInvocationOptionsHandler
     * @see com.ibm.jsdt.task.AbstractTaskInvocationOptionsHandler#getInvocationDescription()
     */
    protected String getInvocationDescription() {
        // The first value depends on whether this runs as the installation agent. The second
        // matches CredentialsTask.getTaskType.
        return getResourceString("task invocation", new String [] { (BeanUtils.isInstallationAgent() ? "IIA_TaskInvocation" : "IRU_TaskInvocation"), "addCredentials" });
    }


    /**
     * Extends the method in AbstractTaskInvocationOptionsHandler
     * @see com.ibm.jsdt.task.AbstractTaskInvocationOptionsHandler#getOptionsDescriptions()
     */
    protected Vector getOptionsDescriptions() {
        // Cached statically like the map, so the descriptions are assembled once.
        if (myOpts == null) {
            myOpts = super.getOptionsDescriptions();
            // The prompt description is listed before the credential options.
            myOpts.add(getResourceString("prompt option", "prompt"));
            myOpts.add(getResourceString("hostname CredentialsTask option", HOSTNAME));
            myOpts.add(getResourceString("userid CredentialsTask option", USERID));
            myOpts.add(getResourceString("password CredentialsTask option", PASSWORD));
        }
        return myOpts;
    }





}
