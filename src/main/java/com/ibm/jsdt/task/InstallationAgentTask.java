package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.targetcontrol.InstallationAgent;
import com.ibm.jsdt.targetcontrol.InstallationAgentInvocationOptionsHandler;

/**
 * Starts and stops the installation agent.
 */

public class InstallationAgentTask extends JsdtTask {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2003. ";

    /**
     * Created lazily by getAgent, possibly while the superclass constructor processes options such
     * as the communication port. It has no initializer, so an agent created then is kept.
     */
    private InstallationAgent agent;

    /**
     * Constructs an InstallationAgentTask.
     * @param myTaskManager The TaskManager for this task.
     * @param args the task options
     */
    public InstallationAgentTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);
        String[] temp = { "IRU_IIA.log" };
        // Set after option processing, so this name always replaces a log name given by an option.
        // setJsdtLogFileName treats this task type specially, so cleanup keeps logging to this
        // file.
        setLogFileName(temp);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#isEnvironmentValid()
     */
    protected boolean isEnvironmentValid() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#createManagers()
     */
    protected void createManagers() {
        // The InstallationAgent doesn't need any managers.
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#execute()
     */
    protected int execute() {
        if (isEnvironmentValid()) {
            // isTaskCompleted is always false and shouldExit is false, so the run is not ended
            // when execute returns.
            getAgent().start();

        }
        else {
            setTaskFailed();
        }
        return getReturnCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#isTaskCompleted()
     */
    protected boolean isTaskCompleted() {
        return false;
    }

    /**
     * Stops the agent.
     * @param args the arguments of the stop request
     */
    public void stopAgent(String[] args) {
        getAgent().stopAgent(args);
    }

    /**
     * Sets the communication port of the agent.
     * @param args the arguments of the option
     */
    public void setCommunicationPort(String[] args) {
        getAgent().setCommunicationPort(args);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#getTaskType()
     */
    public String getTaskType() {
        return JsdtTask.INSTALLATION_AGENT_TASK_TYPE;
    }

    /**
     * Gets the InstallationAgent, instantiating if necessary.
     * @return the InstallationAgent for this task.
     */
    public InstallationAgent getAgent() {
        if (agent == null) {
            // Built with this task's TaskManager; every call after the first returns the same
            // agent.
            agent = new InstallationAgent(getTaskManager());
        }
        return agent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.task.JsdtTask#shouldExit()
     */
    public boolean shouldExit() {
        return false;
    }

    /** Returns the InvocationOptionsHandler for this type of task.
     * 
     * @return an InvocationOptionsHandler for this task.
     */   
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return new InstallationAgentInvocationOptionsHandler(this);
    }

}
