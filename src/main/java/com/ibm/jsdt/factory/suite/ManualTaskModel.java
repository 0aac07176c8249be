package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.ManualTask;
import com.ibm.jsdt.task.TaskManager;

/**
 * The ManualTaskModel provides the Model for ManualTasks.
 * The ManualTask task is represented by ManualTask element(s)
 * in the Sequence.
 */
public class ManualTaskModel extends AbstractTaskModel {
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2004. ";

    /**
     * Constructor for ManualTaskModel. 
     * A ManualTaskModel is keyed on a ManualTask's number.
     */
    public ManualTaskModel(int _displayTaskNumber) {
        super(_displayTaskNumber);
    }

    /**
    * Main method; creates ManualTask task object.
    */
    @Override
    public JsdtTask createTaskFromModel(TaskManager taskMan) {
        // Unlike InstallTaskModel, this builds a new ManualTask rather than fetching an existing
        // one. The task is identified by its display number as text.
        return new ManualTask(taskMan, new Integer(getDisplayTaskNumber()).toString());
    }

}
