package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.base.WorkerMap;

/**
 * This is the abstract class for specific handler classes for the TaskFactory.
 */
public abstract class TaskFactoryHandler extends FactoryHandler {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2004. ";

    /**
     * This method is a constructor for instances of a TaskFactoryHandler.
     * @param myBuildController This is the build controller.
     * @param myFactory This is the factory. 
     */
    public TaskFactoryHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * Get the value of factory.
     * @return Value of factory.
     */
    public TaskFactory getFactory() {
    	// The cast holds only if the factory given to the constructor is a TaskFactory.
    	return (TaskFactory) factory;
    }
    
    /**
     * Set the value of factory.
     * @param myFactory Value to assign to factory.
     */
    public void setFactory(TaskFactory myFactory) {
    	this.factory = myFactory;
    }

    /**
     * This method creates and returns an instance of the WorkerMap.
     * @return The instance of WorkerMap. 
     */
    public WorkerMap getWorkerMap() {
        // If I have not created my worker map yet - create it
        if (workerMap == null) {
            // Created on first use, so each handler keeps one TaskWorkerMap.
            workerMap = new TaskWorkerMap();
        }
        // Return my worker map
        return workerMap;
    }

}
