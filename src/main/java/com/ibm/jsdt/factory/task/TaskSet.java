/*
 * Holds the task models parsed from one taskSet element together with two solution file paths: the
 * working copy used by builds and the absolute original recorded for install tasks. TaskHandler
 * adds models and checks task numbers while parsing. populateTaskListFromModels later turns each
 * model into a task through the TaskManager given at construction, then saves the configuration.
 * Both lists are Vectors created on first access.
 */
package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.suite.AbstractTaskModel;
import com.ibm.jsdt.task.TaskManager;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class TaskSet {
    private static final String copyright = "(C) Copyright Sample Vendor 2004. ";

    /**
     * Tasks created from the models, filled only by populateTaskListFromModels.
     */
    private List taskList;
    private List taskModelList;
    private TaskManager taskManager;
    private String solutionFileName;
    private String originalSolutionFileName;
    
    /**
     * The constructor for a TaskSet.
     * @param taskMan - the TaskManager to set this TaskSet into
     */
    public TaskSet(TaskManager taskMan){
        this.taskManager = taskMan;
    }
    
    /**
     * populates the task list of this TaskSet from the tasks in this TaskSet's task model list
     */
    protected void populateTaskListFromModels() {
        // Tasks are appended in model order, so each call adds one new task per model, even if
        // tasks were created before.
        for (Iterator iter = getTaskModelList().iterator(); iter.hasNext();) {
            AbstractTaskModel model = (AbstractTaskModel) iter.next();
            getTaskList().add(model.createTaskFromModel(getTaskManager()));
        }
        // The configuration is saved once after all models have been converted, not once per
        // model.
        getTaskManager().getMainManager().getConfigurationManager().save();
    }

    protected List getTaskList() {
        if (taskList == null) {
            taskList = new Vector();
        }
        return taskList;
    }
    
    /**
     * The scan stops at the first model whose display number matches. An empty set returns false.
     */
    protected boolean containsTaskNumber(int num) {
        boolean containsNumber = false;
        for (Iterator iterator = getTaskModelList().iterator(); iterator.hasNext() && !containsNumber; ) {
            AbstractTaskModel model = (AbstractTaskModel) iterator.next();
            if (model.getDisplayTaskNumber() == num) {
                containsNumber = true;
            }
        }
        return containsNumber;
    }
    protected String getSolutionFileName() {
        return solutionFileName;
    }
    /**
     * Set to the path of the copy beside the original, for example the working directory plus the
     * temporary file name when the original had no directory part.
     */
    protected void setSolutionFileName(String fileName) {
        this.solutionFileName = fileName;
    }
    protected void addTaskModel(AbstractTaskModel taskModel){
        getTaskModelList().add(taskModel);
    }
    protected List getTaskModelList() {
        if (taskModelList == null) {
            taskModelList = new Vector();
        }
        return taskModelList;
    }
    /**
     * Returns the taskManager.
     * @return - the TaskManager currently set into this TaskSet
     */
    private TaskManager getTaskManager() {
        return taskManager;
    }
    protected void setOriginalSolutionFileName(String fileName) {
        this.originalSolutionFileName = fileName;
    }
    protected String getOriginalSolutionFileName() {
        return originalSolutionFileName;
    }
}
