package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.Factory;

import java.util.Set;

/**
 * 
 * This class is used to store all of the information from the build controller in common globally accessible spots and to generate the tasks.
 * 
 */
public class TaskFactory extends Factory {
	private static final String copyright = "(C) Copyright Sample Vendor 2002, 2007. ";
	
	/** The factory ID */
	public static final String TASK_FACTORY_ID = "DJT_Task_List";

	/** the set of serialized files */
	private Set tempSerFiles;

	/** saves solution configuration changes if specified. */
	private boolean shouldSaveSolutionChanges = false;
	
	/**
	 * 
	 * This is the constructor for a TaskFactory.
	 */
	public TaskFactory() {
	}
	
	/**
	 * Starts Generation
	 * 
	 * @see com.ibm.jsdt.factory.base.Factory#generate()
	 */
	public void generate() {

        // Generation only starts the workers. Nothing else is built here.
        startWorkers();

	}
	
	/**
     * Returns the ID of the factory
     */
    public String getId() {
        return TASK_FACTORY_ID;
    }
    
    /**
	 * gets the Variable Prefix
	 */
	public String getVariablePrefix() {
		// No prefix is applied to variable names for tasks.
		return "";
	}
	
    /**
     * @return Name of overriding bundle, or an empty string if none. 
     */
    public String getBundlePackageName() {
    	return "";
    }

    /**
     * @return shouldSaveSolutionChanges
     */
    public boolean shouldSaveSolutionChanges() {
        // Stays false unless the saveSolution option was given through
        // TaskBuilder.saveSolutionConfiguration.
        return shouldSaveSolutionChanges;
    }

    /**
     * @param shouldSaveSolutionChanges
     */
    public void setShouldSaveSolutionChanges(boolean shouldSaveSolutionChanges) {
        this.shouldSaveSolutionChanges = shouldSaveSolutionChanges;
    }

}
