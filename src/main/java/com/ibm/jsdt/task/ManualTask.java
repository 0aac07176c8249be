/*
 * Represents a deployment step that the user carries out by hand. execute passes the task to the
 * deployer manager's doManualTask and, if the status is still not COMPLETED afterward, tells the
 * task manager not to keep going. Description, details and instructions are looked up in a
 * resource bundle under keys built from numberDisplayed; the bundle name comes from the deployer
 * model, so setDeployerManager must be called before execute or any text lookup. Selection,
 * optional and made-required state live in a SerializedGroup, found lazily by task name through
 * the configuration manager. Each status change records an ISO timestamp and notifies the
 * registered status listeners.
 */
package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.splitpane.SerializedGroup;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class ManualTask extends JsdtTask implements Deployable {
	private static final long serialVersionUID = -6301059280988312911L;
	private static final String copyright = "(C) Copyright IBM Corporation 2003, 2007. ";

	private String name;
	private String description;
	private String instructions;
	private boolean successful = false;
	private boolean taskCompleted = false;
	/**
	 * Transient, so a deserialized task has no deployer manager until setDeployerManager is called
	 * again; execute and every resource-string lookup dereference it.
	 */
	private transient DeployerManager deployerManager;
	private int numberDisplayed;
    private transient ResourceBundle errorResources;
    private transient ResourceBundle resources;
    private SerializedGroup group;
    private String rbName;
	/**
	 * Transient, so after deserialization this reads 0, not the value the constructor set.
	 */
	private transient int status = 0;
	private transient int summaryIconStatus = 0;
	private TaskGroup parentTaskGroup;
	private transient String lastStatusUpdateTimeStamp;
	/**
	 * Transient and created on first use by getTaskStatusListeners, so it may be null after
	 * deserialization; always reach it through that getter.
	 */
	private transient ArrayList taskStatusListeners;

	private transient boolean hideIfNotSelected = false;

	public ManualTask(TaskManager tm, String name, String desc, String inst) {
		super(tm);
		setName(name);
		setDescription(desc);
		setInstructions(inst);
		// Goes through setStatus, so even a new task gets a timestamp; no listeners can be
		// registered yet, so nobody is notified.
		setStatus(UNATTEMPTED);
	}

	public ManualTask(TaskManager tm) {
		this(tm, null, null, null);
	}

	public ManualTask(TaskManager tm, String name) {
		this(tm, name, null, null);
	}

	public boolean isReadyToDeploy() {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.jsdt.task.JsdtTask#isEnvironmentValid()
	 */
	@Override
	protected boolean isEnvironmentValid() {
		return true;
	}

	@Override
	protected int execute() {
		// A task already COMPLETED is skipped, so running it again does nothing.
		if(this.getStatus() != COMPLETED) {
			this.getDeployerManager().doManualTask(this, false);
			// The status is checked again after doManualTask returns. Any other result stops the
			// task manager from going on, yet execute still returns 0.
			if(this.getStatus() != COMPLETED){
				this.getTaskManager().setShouldKeepGoing(false);
			}
		}
		return 0;
	}

	public int getStatus() {
		return status;
	}

	public int getSummaryIconStatus() {
		return summaryIconStatus;
	}

	public void setSummaryIconStatus(int stat) {
		summaryIconStatus = stat;
	}

	private void setGroup(String gn){
        group = this.getMainManager().getConfigurationManager().getSerializedGroup(gn);
    }


	public SerializedGroup getGroup(){
        // The lookup is keyed on the task name. If it finds nothing, group stays null and the
        // lookup is repeated on every call.
        if( group == null ){
            setGroup( this.getName() );
        }

        return group;
    }

	public void setStatus(int stat) {
		this.status = stat;
		// The timestamp is set before listeners run, so they read the new time. The summary icon
		// status is updated only after them, so during notification they still see the old icon
		// value.
		this.lastStatusUpdateTimeStamp = BeanUtils.getIsoTimeStamp();
		// The list size is re-read each pass, so a listener added during notification is also
		// called. Each listener gets its own event.
		for(int i=0; i<this.getTaskStatusListeners().size(); i++){
			((TaskStatusListener)this.getTaskStatusListeners().get(i)).statusChanged(new TaskStatusChangedEvent(this));
		}
		this.setSummaryIconStatus(stat);
	}

	@Override
	public boolean isTaskCompleted() {
		return this.taskCompleted;
	}

	/**
	 * @param comp Method setTaskCompleted
	 */
	public void setTaskCompleted(boolean comp) {
		this.taskCompleted = comp;
	}

	public boolean isSuccessful() {
		return this.successful;
	}

	/**
	 * @param s
	 */
	public void setSuccessful(boolean s) {
		this.successful = s;
	}

	/**
	 * @param num
	 */
	public void setNumberDisplayed(int num) {
		this.numberDisplayed = num;
	}

	public int getNumberDisplayed() {
		return this.numberDisplayed;
	}

	/**
	 * @param dm
	 */
	public void setDeployerManager(DeployerManager dm) {
		this.deployerManager = dm;
	}

	public DeployerManager getDeployerManager() {
		return this.deployerManager;
	}

	/**
	 * Sets the name.
	 * @param data The name to set
	 */
	public void setName(String data) {
		this.name = data;
	}

	/**
	 * Returns the internal (non-language-specific) script ID.
	 * @return String
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the description.
	 * @param data The description to set
	 */
	public void setDescription(String data) {
		this.description = data;
	}

	/** 
	 * Returns language-specific string obtained through a resource bundle.
	 * @return String
	 */
	public String getDescription() {
		// With numberDisplayed 3, the key is "value_task3_description", looked up in the default
		// locale.
		return getResourceString("value_task" + this.getNumberDisplayed() + "_description", Locale.getDefault()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getDetails() {
		return getResourceString("value_task" + this.getNumberDisplayed() + "_taskDetails", Locale.getDefault()); //$NON-NLS-1$ //$NON-NLS-2$
	}
	@Override
	public String toString() {
		return this.getDescription() + " - ManualTask"; //$NON-NLS-1$
	}

	/**
	 * Sets the instructions.
	 * @param data The instructions to set
	 */
	public void setInstructions(String data) {
		this.instructions = data;
	}

	@Override
	public boolean isTaskSelected() {

		boolean isTaskSelected = false;


		// Any exception here, including one from a null group, makes the task count as selected.
		try{
			isTaskSelected = getGroup().isTaskSelected();
		}catch(Exception e){
			isTaskSelected = true;
		}

		return isTaskSelected;
	}


	@Override
	public void setTaskSelected(boolean selected){
		// Needs the group to resolve; unlike isTaskSelected, no exception is caught here.
		getGroup().setTaskSelected(selected);
	}

	@Override
	public void setTaskOptional(boolean optional){
		getGroup().setTaskOptional(optional);
	}


	@Override
	public boolean isTaskOptional() {

		boolean isTaskOptional = false;

		// Made-required state wins. wasMadeRequired only ever returns TRUE or null, so this branch
		// always gives false.
		if( wasMadeRequired() != null ){
			isTaskOptional = !wasMadeRequired().booleanValue();
		} else {
			try{
				isTaskOptional = getGroup().isTaskOptional();
			}catch(Exception e){
				// Unlike selection, a failed group lookup defaults to not optional.
				isTaskOptional = false;
			}
		}

		return isTaskOptional;
	}

	/**
	 * Returns language-specific string obtained through a resource bundle.
	 * @return String
	 */
	public String getInstructions() {
		return getResourceString("value_task" + this.getNumberDisplayed() + "_instructions", Locale.getDefault()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @see com.ibm.jsdt.task.JsdtTask#getTaskType()
	 */
	@Override
	public String getTaskType() {
		return "manual"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.jsdt.task.JsdtTask#getInvocationOptionsHandler()
	 */
	@Override
	protected InvocationOptionsHandler getInvocationOptionsHandler() {
		return null;
	}
    /**
     * Create all necessary manager if not already created
     */
	@Override
	protected void createManagers(){
        this.getMainManager().createInstallManagers();
    }


	public String getNumberOfTargetsString() {
		// Read through the main manager's resource lookup, not the deployer model's bundle.
		return this.getMainManager().getResourceString("manual task"); //$NON-NLS-1$
	}

	/**
	 * Indicates whether this task uses remote targets.
	 *
	 * @return False always.
	 */
	public boolean hasRemoteTargets() {
		return false;
	}

	protected String getResourceString(String key) {
		return getResourceString(key, null);
	}

	/**
	 * @param key the key to look up
	 * @param loc the locale to use
	 * @return the resource string for the key
	 * @throws MissingResourceException
	 */
	protected String getResourceString(String key, Locale loc) throws MissingResourceException {
		// The bundle name is taken from the deployer model on every call, so a change to the
		// model's bundle takes effect on the next lookup.
		return ResourceStringManager.getResourceString(key, this.getDeployerManager().getDeployerModel().getRBName(), loc);
	}

    private void reloadResources() {
        // load the resources from the properties file under the JSDT parent directory
        try {
            // The parent directory string is joined directly to the name, with dots turned into
            // slashes. For example, rbName "a.b.c" becomes the parent directory plus
            // "a/b/c.properties".
            File resname = new File(BeanUtils.getJsdtParentDir() + rbName.replace('.', '/') + ".properties"); //$NON-NLS-1$
            FileInputStream fis = new FileInputStream(new File(resname.toString()));
            try {
                resources = new PropertyResourceBundle(fis);
            } finally {
                // Closing in finally releases the file even when parsing the bundle throws.
                fis.close();
            }
        } catch (Exception ex) {
        	// Any failure is only logged, and resources keeps its previous value.
        	JSDTMessageLogger.logMessage("",ex ); //$NON-NLS-1$
        }
    }

    /**
     * State recorded on the returned registry is not kept by this task.
     */
    public TargetHostRegistry getTargetHostRegistry() {
     	//Always returns a new registry.
    	return new TargetHostRegistry();
    }



    @Override
    public TaskGroup getParentTaskGroup() {

    	return parentTaskGroup;
    }


    public void setParentTaskGroup(TaskGroup group){
    	parentTaskGroup = group;
    }

	/**
	 * A manual task acts as a one-element Deployable; each call builds a fresh list.
	 */
	public List getTasks() {
		ArrayList list = new ArrayList();
		list.add(this);
		return list;
	}

	public String getLastStatusUpdateTimeStamp() {
		return lastStatusUpdateTimeStamp;
	}

	public void addTaskStatusListener(TaskStatusListener tsl){
		this.getTaskStatusListeners().add(tsl);
	}

	private ArrayList getTaskStatusListeners(){
		if (taskStatusListeners == null){
			taskStatusListeners = new ArrayList();
		}
		return taskStatusListeners;
	}

	@Override
	public String getId() {
		// With no task id and numberDisplayed 3, the id is "3".
		return this.getTaskId() == null ? String.valueOf(this.getNumberDisplayed()) : this.getTaskId();
	}

	public boolean shouldDisplayIfNotSelected() {
		return !hideIfNotSelected;
	}

	public void setVisibleIfNotSelected(boolean visibleIfNotSelected) {
		// Stored inverted so the transient default, false, means visible after deserialization.
		this.hideIfNotSelected = !visibleIfNotSelected;
	}

	@Override
	public Boolean wasMadeRequired() {
		// the group keeps only "made required"; anything else, a missing group too, falls back to
		// the group's own flag
		return getGroup() != null && getGroup().wasMadeRequired() ? Boolean.TRUE : null;
	}

	@Override
	public void makeRequired(boolean wasMadeRequired) {
		// Storing false on the group reads back through wasMadeRequired as null, not FALSE. A null
		// group makes this call fail.
		getGroup().setWasMadeRequired(wasMadeRequired);
	}
}
