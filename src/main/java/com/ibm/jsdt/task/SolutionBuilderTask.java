package com.ibm.jsdt.task;

import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.factory.base.Builder;
import com.ibm.jsdt.factory.suite.SuiteBuilder;
import com.ibm.jsdt.factory.suite.SuiteBuilderInvocationOptionsHandler;

/**
 * This class represents a "solution builder" task.
 *
 */
public class SolutionBuilderTask extends BuilderTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2003. "; //$NON-NLS-1$

    /**
     * Reference to the SuiteBuilder for this task.
     */
    private SuiteBuilder suiteBuilder;

    /**
     * Constructor.
     *
     * @param myTaskManager The non-null TaskManager responsible for the
     * execution of this task.
     *
     * @param args The arguments for this task.
     */
    public SolutionBuilderTask(TaskManager myTaskManager, String args[]) {
        // The arguments are handed unchanged to BuilderTask.
        super(myTaskManager, args);
    }

    /**
     * @see com.ibm.jsdt.task.JsdtTask#isEnvironmentValid()
     */
    @Override
    protected boolean isEnvironmentValid() {
        return true;
    }

    /**
     * Create the managers needed for this task
     */
    @Override
    protected void createManagers(){
        this.getMainManager().createDeployerBuilderManagers();
    }

    /**
     * @see com.ibm.jsdt.task.JsdtTask#isTaskCompleted()
     */
    @Override
    protected boolean isTaskCompleted() {
        // A solution builder task always reports itself completed.
        return true;
    }

    /**
     * @see com.ibm.jsdt.task.JsdtTask#getTaskType()
     */
    @Override
    public String getTaskType() {
        return "solutionBuilder"; //$NON-NLS-1$
    }

    @Override
    public Builder getBuilder() {
        // The SuiteBuilder is created once and then reused, so all callers, including the
        // invocation options handler, share the same builder.
        if( suiteBuilder == null ) {
            suiteBuilder = new SuiteBuilder( this );
        }
        return suiteBuilder;
    }

    /**
     * @see com.ibm.jsdt.task.JsdtTask#getInvocationOptionsHandler()
     */
    @Override
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        // Each call creates a new handler, but all of them wrap the same builder.
        return new SuiteBuilderInvocationOptionsHandler( getBuilder() );
    }

}
