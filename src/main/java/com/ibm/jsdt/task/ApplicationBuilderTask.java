package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.factory.base.Builder;
import com.ibm.jsdt.factory.bean.BeanBuilder;
import com.ibm.jsdt.factory.bean.BeanBuilderInvocationOptionsHandler;

/**
 * ApplicationBuilderTask extends the BuilderTask class, allowing for the running of the JSDT in builder mode.
 * The work is performed by a <code>BeanBuilder</code>.
 */
public class ApplicationBuilderTask extends BuilderTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2003. ";


    public ApplicationBuilderTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);
    }

    /**
     * Checks whether the environment is valid.
     * @return always true
     */
    protected boolean isEnvironmentValid() {

        // no special action is required here, so we simply return true
        return true;

    }


    /**
     * No managers are created for the ApplicationBuilderTask.
     * @see com.ibm.jsdt.task.JsdtTask#createManagers()
     */
    protected void createManagers() {
        // no action.
    }


    /**
     * Returns whether the task is completed.
     * @return always true
     */
    protected boolean isTaskCompleted() {

        // Reports completion at once.
        return true;

    }

    /**
     * getTaskType returns the type of task that this class represents to allow users to invoke
     * tasks via options and files.
     *
     * @return the name representing this task.
     */
    public String getTaskType() {
        // The name used to select this task when it is invoked through options or files.
        return "applicationBuilder";
    }

    /**
     * Stays null until getBuilder creates it. After that, every call returns this one instance.
     */
    private BeanBuilder beanBuilder;

    /**
     * Returns the builder for this ApplicationBuilderTask, creating it on first use.
     *
     * @return the <code>Builder</code> used by this task.
     */
    public Builder getBuilder() {
        // Created with this task, so the builder can reach the task that owns it.
        if (beanBuilder == null) {
            beanBuilder = new BeanBuilder(this);
        }
        return beanBuilder;
    }

    /**
     * Returns the InvocationOptionsHandler to be used by this ApplicationBuilderTask.
     *
     *  @return the handler for this ApplicationBuilderTask
     */
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        // A new handler is made on each call, but it wraps the single builder from getBuilder.
        // Option setters therefore act on the builder that BuilderTask.execute later parses.
        return new BeanBuilderInvocationOptionsHandler(this.getBuilder());
    }

}
