package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.base.FactoryWorker;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.TaskFileTask;
import com.ibm.jsdt.task.TaskManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class does the heavy lifting for the TaskHandler: execute the Tasks.
 */

public class TaskWorker extends FactoryWorker
{
    /**
	 * This attribute exists to store the copywrite statement in the .class file.
	 */
	private static final String copyright = "(C) Copyright Example Vendor 2004. ";
	
	//IVariables
	private List taskSetList;
	
	/** 
	 * Constructor.
     *
	 * @param myHandler TaskHandler which is instantiating this Worker.
	 */
	public TaskWorker(FactoryHandler myHandler)
	{
		super(myHandler);
	} 

	/**
	 * Build the TaskSet models and execute them.
	 */
	public void doWork()
	{
	    // Each TaskSet may name a different solution file, so each gets its own TaskFileTask. The
	    // steps run in order: load the file, then build the tasks, then run them. An empty list
	    // skips the loop, and the launch flag is still reset to false.
	    TraceLogger.getInstance().trace();
	    
	    //each Task can involve a different solution file, and could involve different Tasks within a single solution file.
	    //as a result, iterate over the TaskSet objects and build up the Task objects.
	    Iterator gator = getTaskSetList().iterator();
	    while (gator.hasNext())
	    {
	        TaskSet currentTaskSet = (TaskSet)gator.next();
	        //build the TaskFile based on this.
	        TaskFileTask currentFileTask = new TaskFileTask(getTaskManager());
	        currentFileTask.setSolutionFileName(currentTaskSet.getSolutionFileName());
	        // This must run before populateTaskListFromModels, which fills the set from the models
	        // of this solution file.
	        currentFileTask.launch();
	        
	        //now fill in the TaskSet with Task objects based on the model information from the solution.
	        currentTaskSet.populateTaskListFromModels();
	        
	        //and launch their execution.
	        launchTasks(currentTaskSet);
	    }
	
		//reset the shouldLaunchTasks flag to false.
		getMainManager().setShouldLaunchTasks(false);
	}

    /**
     * @param taskSet TaskSet to launch.
     */
    private void launchTasks(TaskSet taskSet)
    {
        TraceLogger.getInstance().trace(new Object [] { taskSet });

        //iterate over the tasks and launch them.
        getTaskManager().launchTheseTasks(taskSet.getTaskList());
		
		//save the configuration if the solution changes should be saved.
		if (getTaskFactory().shouldSaveSolutionChanges())
		{
			// There are two saves. The configuration is saved before the application INI is
			// repointed. saveConfiguration runs after setFile, so it targets the original solution
			// file. getAbsoluteFile resolves a relative name against the current working
			// directory.
			getMainManager().getConfigurationManager().save();

			//point the application INI at the original solution file and save the configuration.
			getMainManager().getConfigurationManager().getApplicationINI().setFile(new File(taskSet.getOriginalSolutionFileName()).getAbsoluteFile());
			getMainManager().getConfigurationManager().saveConfiguration();
		}
    }
    
	/**
	 * Returns the MainManager.
	 *
	 * @return Returns the MainManager.
	 */
	private MainManager getMainManager()
	{
	    return getTaskHandler().getMainManager();
	}
    
    /**
     * Get the TaskManager.
     * 
     * @return TaskManager.
     */
    private TaskManager getTaskManager()
    {
        return getMainManager().getTaskManager();
    }
    
    /**
     * Get the TaskFactory.
     * 
     * @return TaskFactory.
     */
    protected TaskFactory getTaskFactory()
    {
        // The cast throws ClassCastException if this worker's factory is not a TaskFactory.
        return (TaskFactory)factory();
    }

    /**
     * Get the TaskHandler.
     * 
     * @return TaskHandler.
     */
    protected TaskHandler getTaskHandler()
    {
        return (TaskHandler)handler();
    }

    /**
     * @return Returns the taskSetList.
     */
    protected List getTaskSetList()
    {
        // The list is created lazily, so callers never get null. An empty list means doWork
        // launches nothing.
        if (taskSetList == null)
        {
            taskSetList = new Vector();
        }
        return taskSetList;
    }

}
