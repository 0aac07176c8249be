package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.task.TaskGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class is responsible for taking info about a task group,
 * and then 'hatching' a task group. The 'hatching' process takes the info, and creates
 * a TaskGroup. In addition, it looks up all of the tasks which are part of the task
 * group, then adds them into the TaskGroup as children.
 */
public class TaskGroupEgg {

    private static final String copyright = "(C) Copyright Example Software Ltd 2003, 2007. ";   

    /**
     * Holds Integer task numbers, each a 1-based position in the suite factory's deployable list.
     */
    private List taskNumbers;   // List<Integer> = List of the primary keys of the tasks which are part of this
    // task group
    private SuiteFactory suiteFactory;  // SuiteFactory this egg is part of.
    private int taskGroupEggIdNumber;   // number corresponding to this task group number. Helps keep track of
                                        // deployables with the task groups.
    private boolean onlyOneTaskSelectable = false; // flag indicating whether or not only a single task in this task
                                                   // group may be selected (default = false).  True for task groups
                                                   // containing mutually exclusive tasks.
                                        
    private boolean selectedByDefault = false; // whether the task group is selected by default.

    /**
     * Both counters are fields and are never reset, so a second hatchTaskGroup call on the same
     * egg starts from the totals of the first.
     */
    private int numberOfTasksSelectedByDefault = 0; // used to track number of tasks selected by default as we build
                                                    // the task group.  Useful if onlyOneTaskSelectable is true, as
                                                    // only a single task in this task group may be selected.
                                                    
    private int numberOfTasksRequired = 0;      // used to track number of tasks in this task group which are required
                                                // and not optional.
                                                
    private Boolean taskGroupOptional = null; // Indicates if Task Group is a Required Task or an Optional Task
    
    private String taskGroupID;

    /**
     * Constructor accepts the SuiteFactory which this egg is part of.
     */
    public TaskGroupEgg(SuiteFactory facto) {
        suiteFactory = facto;
    }

    /**
     * Builds the TaskGroup and attaches each listed deployable to it. Any task that fails a check
     * is reported and left out of the group.
     */
    protected TaskGroup hatchTaskGroup() {
        TaskGroup hatcher = new TaskGroup();

        /**
         *  SET DETAILS ABOUT THE TASK GROUP
         */
        hatcher.setOnlyOneTaskSelectable(isOnlyOneTaskSelectable());
        hatcher.setSelected(isSelectedByDefault());
        // Passed through as is, including null when setTaskGroupOptional was never called.
        hatcher.setIsOptional(isTaskGroupOptional());
        hatcher.setTaskGroupIdNumber(getTaskGroupEggIdNumber());
        hatcher.setTaskGroupID(getTaskGroupID());

        // grab the task group title for display purposes if we need to complain.
        String taskGroupTitle = hatcher.toString();

        // add all the tasks in the task group to this task group.
        // do as much verification as we can along the way.
        Iterator eggator = getTaskNumbers().iterator();
        while (eggator.hasNext()) {
            Integer taskInt = (Integer) eggator.next();
            // Task numbers are 1-based, so task 3 is at index 2; a number outside 1..size cannot
            // be looked up.
            Deployable deplo = (Deployable) getSuiteFactory().getDeployableList().get(taskInt.intValue() - 1);

            // keep track of the number of required tasks in this task group.
            numberOfTasksRequired = (!deplo.isTaskOptional()) ? ++numberOfTasksRequired : numberOfTasksRequired;

            // Verify that only one is selected by default
            numberOfTasksSelectedByDefault = deplo.isTaskSelected() ? ++numberOfTasksSelectedByDefault : numberOfTasksSelectedByDefault;

            // throw an error if we hit problems.
            if (isOnlyOneTaskSelectable() && numberOfTasksRequired > 1) {
                JSDTMessage jmo = MessageManager.
                        getPopulatedJMO(
                                MessageAbstraction.RB_NAMES[0],
                                "Multiple Task Required Error",
                                "TaskGroupEgg",
                                1,
                                new String[]{taskGroupTitle}
                        );
                jmo.setExitFlag(true);
                MessageDisplayer.displayMessage(jmo);
            // if only one task in this task group may be selected, but two were selected, throw an error.
            } else if (isOnlyOneTaskSelectable() && numberOfTasksSelectedByDefault > 1) {
                JSDTMessage jmo = MessageManager.
                        getPopulatedJMO(
                                MessageAbstraction.RB_NAMES[0],
                                "Multiple Tasks Selected Error",
                                "TasksHandler",
                                1,
                                new String[]{taskGroupTitle}
                        );
                jmo.setExitFlag(true);
                MessageDisplayer.displayMessage(jmo);
            } else {
                // if it passes the above two verifications, make the task group a parent of this task.
                deplo.setParentTaskGroup(hatcher);
                // add this task to the task group as one of the possibly many children.
                hatcher.addTask(deplo);
            }
        }
        // The group is returned even when errors were shown; the exit flag on those messages is
        // what stops the build.
        return hatcher; // task group is finished.
    }

    private SuiteFactory getSuiteFactory() {
        return suiteFactory;
    }

    public int getTaskGroupEggIdNumber() {
        return taskGroupEggIdNumber;
    }

    public void setTaskGroupEggIdNumber(int idNumber) {
        this.taskGroupEggIdNumber = idNumber;
    }

    /**
     * List of the primary keys, used to locate tasks in this task group in the task list.
     */
    protected List getTaskNumbers() {
        // Created lazily, so an egg with no task numbers hatches an empty group.
        if (taskNumbers == null) {
            taskNumbers = new Vector();
        }
        return taskNumbers;
    }

    /**
     *  add a task, using its primary key (which is its 1-based position in the list of all the possible deployables).
     */
    protected void addTaskNumber(int num) {
        // There is no duplicate check, so adding the same number twice adds that deployable twice
        // and counts it twice.
        getTaskNumbers().add(new Integer(num));
    }

    /**
     * if set to false, any number of tasks in the task group may be selected.  If set to true, only one is allowed
     * to be selected.
     */
    public boolean isOnlyOneTaskSelectable() {
        return onlyOneTaskSelectable;
    }

    /**
     * set whether or not only one task in this task group may be selected.
     * @param onlyOneTaskSelectable
     */
    public void setOnlyOneTaskSelectable(boolean onlyOneTaskSelectable) {
        this.onlyOneTaskSelectable = onlyOneTaskSelectable;
    }

    /**
     * see if the task group is selected by default.
     */
    public boolean isSelectedByDefault() {
        return selectedByDefault;
    }

    /**
     * set if the task group is selected by default.
     * @param selectedByDefault
     */
    public void setSelectedByDefault(boolean selectedByDefault) {
        this.selectedByDefault = selectedByDefault;
    }

    /**
     * returns whether the task group is optional or mandatory;
     * null if not set.
     *
     * @return Boolean
     */
    public Boolean isTaskGroupOptional() {
        return taskGroupOptional;
    }

    /**
     * set if the tasks in this task group are optional or not
     *
     * @param taskGroupOptional
     */
    public void setTaskGroupOptional(Boolean taskGroupOptional) {
        this.taskGroupOptional = taskGroupOptional;
    }

    /**
     * Gets the Task Group Id of the Task Group.
     * @return TaskGroup Id
     */
    public String getTaskGroupID() {
        return taskGroupID;
    }

    /**
     * set the Task Group Id
     * @param taskGroupID Task Group Id
     */
    public void setTaskGroupID(String taskGroupID) {
        this.taskGroupID = taskGroupID;
    }
}
