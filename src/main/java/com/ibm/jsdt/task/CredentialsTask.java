package com.ibm.jsdt.task;

import com.ibm.jsdt.authentication.DeployerKeyStore;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.rxa.RxaCredentials;

/**
 * This task handles the addCredentials task (to save credentials for a given host) within
 * the JSDT task framework.
 */

public class CredentialsTask extends JsdtTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";


    /**
     * Filled by setPassword. It must be set before execute, which calls toCharArray on it.
     */
    private String password;

    private String userId;

    private String hostname;

    public CredentialsTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);
    }

    /*
     * Stores the credentials for the host in the deployer key store
     */
    protected int execute() {

        // This value is never changed, so execute returns 0 on every path.
        int rc=0;
        if ( isHostnameValid() ) {
            // Host name, user ID and password come from their options. The password is passed as a
            // char array.
            RxaCredentials rxa = new RxaCredentials( getHostname(), getUserId(), getPassword().toCharArray());
            // The store flag and prepareToStore come before the credentials are put into the key
            // store map.
            rxa.setStore(true);
            rxa.prepareToStore();
            // The key store is rooted at the jsdt parent directory. Entries are keyed by host
            // name, and save runs after the entry is added.
            DeployerKeyStore dks = new DeployerKeyStore(BeanUtils.getJsdtParentDir());
            dks.getRxaCredentialsMap().put( getHostname(), rxa );
            dks.save();
        }

        return rc;
    }

    /**
     * @return always true
     */
    protected boolean isEnvironmentValid() {

        return true;

    }


    private boolean isHostnameValid() {
        //see whether the specifed hostname actually exists.
        TargetHostRegistry thr = new TargetHostRegistry();
        // The host name is checked against the target host registry.
        if ( !thr.isHostnameValid( getHostname() ) ) {
            JSDTMessage invalidHostname = MessageManager.getPopulatedJMO(
                    MessageAbstraction.RB_NAMES[0], "hostname credential invalid", "CredentialsTask",
                    1, new String[] { getHostname() });
            // The first message has its exit flag cleared and the registry's message has it set,
            // so the host-name message is displayed before the one that carries the exit flag.
            invalidHostname.setExitFlag(false);
            MessageDisplayer.displayMessage(invalidHostname);
            JSDTMessage jm = thr.getErrorMessage();
            jm.setExitFlag(true);
            MessageDisplayer.displayMessage( jm );
        }

        return true;
    }

    /**
     * Storing credentials reads the target's operating system from the configuration manager.
     */
    protected void createManagers() {
        getMainManager().createConfigBuilderManagers();
    }

    /**
     * @return boolean indicating whether the task has completed
     */
    protected boolean isTaskCompleted() {

        // Reports completion at once.
        return true;

    }


    /**
     * Returns the InvocationOptionsHandler that is used for handling invocation options of this task.
     *
     * @return InvocationOptionsHandler
     */
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return new CredentialsTaskInvocationOptionsHandler(this);
    }

    /**
     * getTaskType returns the type of task that this class represents to allow users to invoke
     * tasks via options and files.
     *
     * @return the name representing this task.
     */
    public String getTaskType() {

        // The name used to select this task when it is invoked through options or files.
        return "addCredentials";

    }

    /**
     * @return Returns the password.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the password based on user input
     * @param args
     */
    public void setPassword(String [] args) {
        password = args[0];
    }

    /**
     * @return Returns the userId.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the user ID based on user input
     * @param args
     */
    public void setUserId(String [] args) {
        userId = args[0];
    }

    /**
     * @return Returns the hostname.
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the hostname based on user input
     * @param args
     */
    public void setHostname(String [] args) {
        hostname = args[0];
    }



}
