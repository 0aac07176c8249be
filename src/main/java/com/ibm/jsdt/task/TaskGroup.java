package com.ibm.jsdt.task;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.main.MainManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * This class is a container for tasks that should be grouped together in the UI.
 */
public class TaskGroup implements Serializable {

    /**
     * The persistence ID for this class.
     */
    static final long serialVersionUID = 113135657323772763L;

    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007. "; //$NON-NLS-1$

    /**
     * A list of the tasks in this group.
     */
    private List tasks;

    /**
     * Whether this group of tasks is currently selected.
     */
    private boolean isSelected;

    /**
     * List of selection listeners for this TaskGroup.
     */
    private transient ArrayList selectionListeners;

    /**
     * Whether only one task in the group may be selected.
     */
    private boolean onlyOneTaskSelectable = false;

    /**
     * Whether this group is optional; null means it is derived from its tasks.
     */
    private Boolean isOptional = null;

    /**
     * If the TaskSelectionPanel should show a Task if it's not selected.
     */
    private transient boolean hideIfNotSelected = false;

    /**
     * Unique id for this task group.
     */
    private String taskGroupID;
    
    /**
     * Transient, so a required override is lost on serialization. Null means no override has been
     * made.
     */
    private transient Boolean wasMadeRequired = null;

    /**
     * Adds a task to this group.
     *
     * @param newTask the task to add.
     */
    public void addTask(Deployable newTask) {
        // No null or duplicate check is made; the same task may appear in the list twice.
        getTasks().add(newTask);
    }

    /**
     * Gets the tasks in this group.
     *
     * @return List of tasks in this group.
     */
    public List getTasks() {

        if (tasks == null) {
            tasks = new Vector();
        }
        return tasks;
    }

    /** 
     * Unique identifier for this TaskGroup.
     */
    protected int taskGroupIdNumber;

    /**
     * Get a number uniquely identifying this TaskGroup.
     *
     * @return The unique identifier for this TaskGroup.
     */
    public int getTaskGroupIdNumber() {
        return taskGroupIdNumber;
    }

    /**
     * Set a number identifying this TaskGroup.
     *
     * @param i The unique identifier for this TaskGroup.
     */
    public void setTaskGroupIdNumber(int i) {
        this.taskGroupIdNumber = i;
    }

    /** 
     * Language-specific prompt string obtained through a resource bundle.
     * @return String
     */
    public String getPromptString() {
        // The key ends with the group number; for example, group 4 gives
        // "value_task_group_prompt4".
        return getResourceString("value_task_group_prompt" + new Integer(this.getTaskGroupIdNumber()).toString(), //$NON-NLS-1$
                Locale.getDefault());
    }

    /** 
     * Gets language-specific details string obtained through a resource bundle.
     * @return String
     */
    public String getDetailsString() {
        return getResourceString("value_task_group_details" + new Integer(this.getTaskGroupIdNumber()).toString(), //$NON-NLS-1$
                Locale.getDefault());
    }

    /**
     * Returns language-specific string obtained through a resource bundle.
     * @return String
     */
    @Override
    public String toString() {
        // This can throw MissingResourceException. It is also used as the group name in the reset
        // message of isTaskGroupOptional.
        return getResourceString("value_task_group_" + new Integer(this.getTaskGroupIdNumber()).toString(), //$NON-NLS-1$
                Locale.getDefault());
    }

    /**
     * Gets a string from the appropriate ResourceBundle. Uses the current MainManager's
     * DeployerManager for the default ResourceBundle and uses
     * ResourceStringManager.getResourceString.
     *
     * @param key the key to look up in the ResourceBundle.
     * @param loc the locale to use.
     * @return String from ResourceBundle based on key.
     * @throws MissingResourceException if the string for the key was not found.
     */
    protected String getResourceString(String key, Locale loc) throws MissingResourceException {
        // This needs the MainManager's DeployerManager and its deployer model to exist already.
        return ResourceStringManager.getResourceString(key,
                MainManager.getMainManager().getDeployerManager().getDeployerModel().getRBName(), loc);
    }

    /**
     * Determines if this group of tasks is currently considered "Selected".
     *
     * @return True if the tasks in this group should be executable. False otherwise.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Set if this group of tasks is currently considered "Selected".
     *
     * @param b True if the tasks in this group should be executable. False otherwise.
     */
    public void setSelected(boolean b) {
        // Listeners are notified even when the value does not change, and each one receives a new
        // event.
        isSelected = b;
        // now notify Listeners
        for (int i = 0; i < this.getSelectionListeners().size(); i++) {
            ((SelectionListener) this.getSelectionListeners().get(i)).selectionChanged(new SelectionEvent(this));
        }
    }

    /**
     * Determines if this group of tasks is currently considered "Optional".
     *
     * @return True if the tasks in this group should be optional. False otherwise.
     */
    public boolean isTaskGroupOptional() {

        // Default this value to true.
        boolean optional = true;

        // Precedence is: the required override first, then the explicit isOptional setting, then
        // the tasks. A group with no tasks counts as optional.
        if (wasMadeRequired() != null) {
            optional = !wasMadeRequired.booleanValue();
        } else if (this.isOptional() == null) {

            // Go through the tasks in this group to determine if the group is optional.
            Iterator it = getTasks().iterator();
            Deployable task = null;

            // Iterate through the list, stopping if we reach the end of the list or
            // we found a task that is not optional.
            while (it.hasNext() && optional == true) {
                // The loop stops at the first required task, so task names the one reported in the
                // message below.
                task = (Deployable) it.next();
                optional &= task.isTaskOptional();
            }

            // Asking whether the group is optional has side effects here. It selects the group and
            // shows a message, again on every call while isOptional is null.
            if (optional == false) {

                // Select the group and tell the user that the group options were reset.
                this.setSelected(true);

                JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "Task resetting task group options", //$NON-NLS-1$
                        "TaskGroup", 1, new String[] {task.getId(), toString()}); //$NON-NLS-1$

                jmo.setExitFlag(false);

                MessageDisplayer.displayMessage(jmo);
            }
        } else {
            optional = this.isOptional().booleanValue();

        }

        return optional;
    }

    /**
     * Accessor method to get the list of SelectionListeners that are listening to this TaskGroup.
     */
    public ArrayList getSelectionListeners() {
        // Transient, so the list is null after deserialization and is recreated lazily.
        if (selectionListeners == null) {
            selectionListeners = new ArrayList();
        }
        return selectionListeners;
    }

    /** 
     * Adds a SelectionListener to the SelectionListeners list.
     *
     * @param sl The listener to add.
     */
    public void addSelectionListener(SelectionListener sl) {
        this.getSelectionListeners().add(sl);
    }

    /** 
     * Returns whether only one task in the group may be selected.
     *
     * @return True if only one task in this group may be selected.
     */
    public boolean isOnlyOneTaskSelectable() {
        return onlyOneTaskSelectable;
    }

    /**
     * Sets whether only one task in this group may be selected.
     *  
     * @param onlyOneTaskSelectable True if only one task in this group may be selected.
     */
    public void setOnlyOneTaskSelectable(boolean onlyOneTaskSelectable) {
        this.onlyOneTaskSelectable = onlyOneTaskSelectable;
    }

    /**
     * Returns whether this group is optional.
     *
     * @return The optional setting, or null if it is not set.
     */
    public Boolean isOptional() {
        return isOptional;
    }

    /** 
     * Sets whether this group is optional.
     *
     * @param isOptional The optional setting, or null to derive it from the tasks.
     */
    public void setIsOptional(Boolean isOptional) {
        this.isOptional = isOptional;
    }

    public boolean shouldDisplayIfNotSelected() {
        return !hideIfNotSelected;
    }

    public void setVisibleIfNotSelected(boolean visibleIfNotSelected) {
        // Transient, so deserialized groups are visible even when not selected.
        this.hideIfNotSelected = !visibleIfNotSelected;
    }


    /** 
     * @return the id associated with this task group
     */
    public String getTaskGroupID() {
        return taskGroupID;
    }

    /** 
     * Set the id associated with this task group.
     * 
     * @param taskGroupID
     */
    public void setTaskGroupID(String taskGroupID) {
        this.taskGroupID = taskGroupID;
    }


    /**
	 * @return the wasMadeRequired
	 */
	public Boolean wasMadeRequired() {
		return wasMadeRequired;
	}

	/**
	 * @param wasMadeRequired - the wasMadeRequired to set
	 */
	public void makeRequired(boolean wasMadeRequired) {
		// Once set, the override cannot be reset to null through this class.
		this.wasMadeRequired = Boolean.valueOf(wasMadeRequired);
	}

}
