package com.ibm.jsdt.deployer;

import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.task.TaskGroup;
import com.ibm.jsdt.task.TaskStatusListener;

import java.io.Serializable;

/**
    * The Deployable interface specifies the API for items handled
    * and displayed by the Deployer.
    *
    *
    */
public interface Deployable extends Serializable {

   final static String copyright = "(C) Copyright Example Vendor 2003, 2007.";
    /** unattempted deployable. */
    public static final int UNATTEMPTED = 0;

    /** in progress deployable. */
    public static final int IN_PROGRESS = 1;

    /** failed deployable. */
    public static final int FAILED = 2;

    /** succesful deployable. */
    public static final int COMPLETED = 3;

    /** packages are being built. */
    public static final int BUILDING = 4;

    /** package is queued to deploy. */
    public static final int QUEUED = 5;

    /** Task finished ok but has a warning. */
    public static final int WARNING_COMPLETED = 6;
    /** Build step was cancelled. */
    public static final int BUILD_CANCELLED = 7;

    /** Deployment was cancelled. */
    public static final int DEPLOYMENT_CANCELLED = 7;

	/** Deployment is stopping. */
	public static final int DEPLOYMENT_STOPPING = 8;

	/** Checking connectivity. */
	public static final int CHECKING_CONNECTIVITY = 9;


    /**
     * Is this Deployable able to be built and deployed?
     *
     * @return An indication of whether this Deployable is ready for
     *         building and deploying (or not).
     */
    public boolean isReadyToDeploy();

    /**
     * Return a String describing this Deployable.
     *
     * @return String description for this Deployable.
     */
    public String getDescription();

    /**
     * Returns a string with details of what this Deployable does/contains.
     *
     * @return String describing details of this Deployable.
     */
    public String getDetails();

    /**
     * Return a Status indicator for this Deployable.
     * @return int Status indicator for this Deployable.
     */
    public int getStatus();

    /**
     * Add a status indicator to this deployable.
     *
     * @param status The status to set for this Deployable.
     */
    public void setStatus(int status);

    /**
     * Return a summary status indicator for this Deployable.
     * @return int Summary status indicator for this Deployable.
     */
    public int getSummaryIconStatus();

    /**
     * Set a summary status indicator for this Deployable.
     * @param status to set for this Deployable.
     */
    public void setSummaryIconStatus(int status);

    /**
     * Indicates whether the task is completed or not.
     * @return boolean value indicating that the task is completed or not.
     */
    public boolean isTaskCompleted();

    /**
     * Indicates whether the task is selected or not.
     * @return boolean value. true if tasks is selected. false otherwise
     */
    public boolean isTaskSelected();

    /**
     * Indicates whether the task is optional or not.
     * @return boolean value indicating whether the task is optional or not.
     */
    public boolean isTaskOptional();

    /**
     * Indicates whether the task is successful or not.
     * @return boolean value indicating status of task successfull or not.
     */
    public boolean isSuccessful();

    /**
     * Return the TaskGroup this Package is associated with.
     *
     * @return TaskGroup this Deployable is associated with.
     */
    public TaskGroup getParentTaskGroup();

    /**
     * Set the parent TaskGroup for this Deployer Deployable.
     * @param tg the TaskGroup to set as the parent TaskGroup for this Deployer Deployable.
     */
    public void setParentTaskGroup(TaskGroup tg);

    /**
     * Return the number of targets String for this Deployable.
     *
     * @return String containing the number of target for this Deployable.
     */
    public String getNumberOfTargetsString();

    /**
     * Return boolean indicating whether this deployable has remote targets.
     */

    public boolean hasRemoteTargets();

    /**
     * Set the DeployerManager for this deployable.
     *
     * @param manager The DeployerManager for this deployable.
     */
    public void setDeployerManager(DeployerManager manager);

    /**
     * Return the DeployerManager for this deployable.
     *
     * @return The DeployerManager for this deployable.
     */
    public DeployerManager getDeployerManager();

    /**
     * Set the number displayed for this deployable (taskgroup).
     * @param number the number displayed for this deployable.
     */
    public void setNumberDisplayed(int number);

    /**
     * Get the number displayed for this deployable (taskgroup).
     * @return the nuber displayed for this deployable (taskgroup).
     */
    public int getNumberDisplayed();

    /**
     * Get the SerializedGroup for this deployable (taskgroup).
     * @return the SerializedGroup for this deployable (taskgroup).
     */
    public SerializedGroup getGroup();

    /**
     * @return The TargetHostRegistry for this Deployable.
     */
    public TargetHostRegistry getTargetHostRegistry();

    /**
     * Get the last status update time for this deployable as a formatted String.
     * @return last status update time for this deployable as a formatted String.
     */
    public String getLastStatusUpdateTimeStamp();

    /**
     * Add a listener that will be notified when the deployable's status changes
     * @param taskStatusListener TaskStatusListener to add
     */
    public void addTaskStatusListener(TaskStatusListener taskStatusListener);

    /**
     * Get a unique identifier for this Deployable.
     *
     * @return A unique identifier for this Deployable.
	 */
    public String getId();

    /**
	 * Evaluates whether or not this Deployable should be displayed even if it is not selected for installation.
	 * @return boolean value indicating whether the Deployable should be visible in the installation page.
	 */
	public boolean shouldDisplayIfNotSelected();

	/**
	 * Sets whether the Deployable should be displayed if it is not selected for installation
	 * @param shouldDisplayIfNotSelected boolean value indicating whether the Deployable should be visible in the installation page.
	 */
	public void setVisibleIfNotSelected(final boolean shouldDisplayIfNotSelected);
}
