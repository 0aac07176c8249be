package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.common.HostNameValidator;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.deployer.DeployerModel;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.mastercontrol.StagingServerBridge;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VersionModel;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.SelectionEvent;
import com.ibm.jsdt.task.SelectionListener;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * An abstract class that represents any set of machines and the software
 * we wish to install onto them.
 */

public abstract class AbstractGroup implements Serializable
{
   private static final String copyright = 
   "(C) Copyright Example Corp 2002, 2007. " ;
    
   /**
    * Saved groups are read back through Java serialization. Changing this value makes earlier
    * saved streams unreadable.
    */
   private static final long serialVersionUID = 6118403397696679569L;
    
   public static int TIVOLI_LIMIT = 100;
   
   protected Vector software ;
   private Vector machines; // cache not serialized
   private TargetHostRegistry targetHostRegistry;
   
	protected SortedSet<OSDescription> osDescriptions = null;
	private String taskId;
	protected OSDescription os;

   
    protected Locale locale;

    protected String nameOfGroup ; // name for user's recognition
    protected boolean taskSelected = false;
    protected boolean isTaskOptional = false;
    protected transient boolean wasMadeRequired = false; // Used to indicate the task was required since the last undo of the non-optional status
    protected String groupDescription;
    protected transient Vector messages = new Vector();	
    protected  boolean installFailed = false; // any of its  machines failed in their installation.

	protected boolean stopping = false; // is the deployer stopping the machines in the group?
    
	private transient boolean license = false;
	
	/**
	 *  this list contains a set of Selection listeners.
	 */
	private transient ArrayList selectionListeners;
	/**
	 * true if this task has a warning
	 */
	private transient boolean hasWarning; 
	
    /**
     * Adds a message to this group, logs it and, while the deployer is running,
     * updates the message table and the deployment tracker.
     *
     * @param o a MessageObject to add.
     * @param m the machine the message belongs to, or null.
     */ 
     
    public void addMessage(MessageObject o, AbstractMachine m) {
        TraceLogger.getInstance().trace(new Object[]{o,m});
    	//If the stopping flag is set, then we want to ensure that no additional messages are put in this group
    	//The stopping flag is set when the deployer is stopped.
        if (!isStopping()) {
        	
	        // The messages field is transient, so it comes back null after deserialization and is
	        // rebuilt here before the first add.
	        if (messages == null) { // should "never" occur.
	        	 messages = new Vector();  
	        }
	        
	        //only add messages to the table of the deployer is running
	        boolean deployerRunning = MainManager.getMainManager().isDeployerRunning();
			if (deployerRunning) {
				this.getDeployerModel().addMessage(o);
			}
	        
			messages.add(o);
			JSDTMessageLogger.logMessage(o);
			InstallTask it = null;
	        // The install counter and the failure mark are touched only for a message that arrives
	        // once its machine reports the install done. A null machine skips this, leaves it null
	        // and so rules out the cancel branch below.
	        if (m != null && m.isInstallDone()) {  // if it's the last msg for the machine then the install is done for this machine,
	        	                   // so increment the counter in this group for installs done, and see if they're all done.
	        	it = (InstallTask) MainManager.getMainManager().getCurrentTask();
	        	if (m.getInstallFailed()) {
					it.setTaskFailed();
	        	}
	        	it.incrementInstallsReturned();
	        } 
	        
	        //if the deployer is running then attempt to update the global table
			if(deployerRunning) {
				//update the message table after the new message is written out.
				MainManager.getMainManager().updateMessageTable();
				//if the deployer mode of the MainManager is running, then update the deployment
				//tracker.
				DeploymentTracker dt = DeploymentTracker.getCurrentTracker();
				if(dt != null){
					//update the deployment tracker accordingly:
					String machineName = o.getMachineName();
					String appID = o.getAppId();
					// The tracker only reacts to the return codes listed below. Any other code
					// leaves it unchanged, though the message is still stored and logged above.
					switch(o.getReturnCode()){
					//the machine is done; on -32 the launch may be cancelled
					case ProductModel.STATUS_SUITE_ERROR_COMPLETE:
					case ProductModel.STATUS_SUITE_COMPLETE:
						dt.finishMachine(machineName);
						// Cancelling requires a done machine, so that it is set, and a task that
						// stops on failure. A positive 32 finishes the machine without cancelling.
						if(it != null && it.shouldStopLaunchOnFail() && o.getReturnCode() == ProductModel.STATUS_SUITE_ERROR_COMPLETE){
							dt.setCancelled(true);
							dt.update();
						}
						break;
					//the application is done
					case ProductModel.STATUS_ALREADY_INSTALLED:
					case ProductModel.STATUS_ERROR_INSTALL_TIMEOUT:
					case ProductModel.STATUS_ERROR_INSTALL:
					case ProductModel.STATUS_INSTALLED:
						dt.finishApp(machineName, appID);
						break;
					//the application is starting
					case ProductModel.STATUS_CLEAR:
					case ProductModel.STATUS_INSTALL_INPROCESS:
						dt.startApp(machineName, appID);
						break;
						
					//otherwise, do nothing.
					default:
						break;
					}
				}	        	
			}//endif deployer running
        }        
    }

    public void terminateInstall() {
        TraceLogger.getInstance().trace();
    	// This must be called only while the current task is an InstallTask, because the cast
    	// fails for any other task.
    	InstallTask it = (InstallTask) MainManager.getMainManager().getCurrentTask();
        it.terminateInstall(); 
    }

     /** This returns a reference to the messages vector.  Error checking is not needed on this
      * Vector because this vector will be created and maintained by this Class exclusively.
      *
      * @return a vector containing the messages added to this group
      */

    public Vector getMessages(){
        return messages;
    }
    
    /**
     * Tests whether there is an Application with the specified identifier within this Group
     * 
     * @param id the bean id of the application we're looking for 
     * 
     * @return <code>true</code> iff the application is part of this group,
     * 						false otherwise.
     */
   public boolean containsApplication(String id){
	   boolean found = false;
		// The loop scans every product without stopping early. The result is true if any bean id
		// equals the given id.
		for(Enumeration enummy = getSoftware().elements(); enummy.hasMoreElements();){
			if(((ProductModel) enummy.nextElement()).getBeanId().equals(id)){
				found = true;
			}
		}
		return found;
   }
   
    /**
    * This method adds a new product model that is to be serailized or
    * a new product model that has been deserialized.
    *
    * @param o is a newly deserialized product model to be added to the software vector
    *
    */

    public void addProductModel(ProductModel o) {
        // initialize the vector if is hasn't been done.
        if (software == null) {
            // The software vector stays null until the first product is added, and getSoftware
            // returns that null.
            software = new Vector();
        }

        software.add(o);
    }


    /** Given the index of the product model 
      * Method retrives the appropriate software model.
      *
      * @return The product model you were searching for, or null if there is none.
      *
      */

    public ProductModel getProductModel(int index){
        try{
          // Any failure, such as an index out of range or software still being null, gives null
          // instead of an exception.
          return (ProductModel) software.elementAt(index);
        }
        catch(Exception e) {
            return null;
        }
    }
    

     /** Given the beanId, method retrieves the appropriate
       * product model.
       *
       * @param id the beanID of the product model that you wish to get
       *
       * @return the product model that has the specified beanId, or null
       *
       */

    public ProductModel getProductModel(String id){
         ProductModel pm = null;
         boolean found = false;
         // The loop stops at the first match, so the earliest product with that bean id is
         // returned. A null id never matches and gives null.
         for(Enumeration enummy = getSoftware().elements(); enummy.hasMoreElements() && !found;){
			pm = (ProductModel) enummy.nextElement();
			if(pm.getBeanId().equals(id)){
				found = true;
			}
		}
		if(!found){
			pm = null;
		}
		return pm;
    }

    /**
     * Sets the Task name if Group represents a task
     *
     * @param name A new Task name
     */

    public void setGroupName(String name) {
        nameOfGroup = name;
    }
    
    /** Task name accessor method
     *
     * @return the Name of this Group, if it represents a Task, else the Group name
     */

    public String getGroupName() {
        return nameOfGroup;
    }

    /**
     * Sets the Group description if Group represents a task.
     *
     * @param description A new Group description
     */

    public void setGroupDescription(String description) {
        groupDescription = description;
    }

    /** Group description accessor method
     *
     * @return the description of this Group, if relevant.
     */

    public String getGroupDescription() {
        return groupDescription;
    }

    /** Sets whether this set of machines has been "turned on"
     * and you are thus currently prepared to install software
     * on this set of machines.
     *
     * @param si is a boolean indicating whether you are
     * ready to install
     *
     */

    public void setTaskSelected(boolean si){
        taskSelected = si;
		// Listeners are notified on every call, even when the value does not change. The listener
		// list is transient and starts empty after deserialization.
		for (int i = 0; i < getSelectionListeners().size(); i++){
			((SelectionListener) getSelectionListeners().get(i)).selectionChanged(new SelectionEvent(this));
		}
    }
    
    /**
     * Mark whether or not the Task is optional.
     * 
     * @param md
     */
	public void setTaskOptional(boolean md){
		isTaskOptional = md;
	}
	
	/**
	 * Tells whether the task was marked optional.
	 * 
	 * @return
	 */
	public boolean isTaskOptional(){
		return isTaskOptional;
	}

    /** Indicates whether you will be installing on these machines
     * or not.  This is was intended for the user, allowing him/her
     * to turn on and off installations to particular machines.
     *
     * @return true if it was selected
     */

    public boolean isTaskSelected() {
    	/*
    	 *  If the task is not already selected and 
    	 *  the task is not considered optional or it was marked required,
    	 *  then the task should be considered selected.
    	 */
    	if (!taskSelected && (!isTaskOptional() || wasMadeRequired())) {
    		// This getter has a side effect: a required task, or one made required, is switched on
    		// here, and that fires every selection listener.
    		setTaskSelected(true);
    	}
	return taskSelected;
    }

	public void setLocale(Locale _locale){
		locale = _locale;
	}
	
	public Locale getLocale(){
		return locale;
	}
	
	/**
	 * Retrieves the operating system descriptions of this Task.  This <CODE>java.util.SortedSet</CODE>
	 * is exposed to support Graphical User Interfaces when they need comparisons of the selected
	 * systems like comparisons of version of operating systems.
	 *
	 * @return a sorted set of operating system descriptions
	 */
	public SortedSet<OSDescription> getOperatingSystemDescriptions(){
		// The set is built once. If os is set or changed after the first call, the returned set
		// still reflects the old value.
		if(osDescriptions == null){
			osDescriptions = new TreeSet<OSDescription>();
			if (os != null){
				osDescriptions.add(os);
			}
			
		}
		return osDescriptions;
	}
	
	/**
	 * Retrieves the names of the operating system descriptions of this Task.
	 *
	 * @return a sorted set of operating system names
	 */
	public SortedSet<String> getOperatingSystemSchemaNames(){
		// Names are collected into a sorted set, so descriptions that share a name appear once.
		SortedSet<String> names = new TreeSet<String>();
		for(OSDescription description: getOperatingSystemDescriptions()){
			names.add(description.getName());
		}
		
		return names;
	}

    /** Retrieves the number of machines
     * you are installing this task or grouping
     * to.
     *
     * @return the number of machines you'll be installing to
     */

    public int getNumMachines() {
        return getMachines().size();
    }

    /**
     * Retrieves the vector of machines you are installing to,
     * built from the target host registry.
     *
     * @return the vector containing machine objects
     */

    public Vector getMachines() {
    	if (machines == null) {
    		// The vector is built once from the registry and reused until setMachines clears it.
    		// Later changes made directly in the registry are not seen until then.
    		machines = new Vector(Collections.unmodifiableCollection(getTargetHostRegistry().toSerializedMachineVector()));
    	}
        return machines;
    }
    
    /*
     * Set the list of machines.
     */
    public void setMachines(TargetHostRegistry thr) {
    	targetHostRegistry = thr;
    	//clear the machines vector; it will be recreated when the getMachines
    	//method is called.
    	machines = null;
    }
    /** Retrieves a machine by its host name
     *
     * @param hostName you're searching for
     *
     * @return the machine you requested, if it was found.
     */

    public AbstractMachine getMachine(String hostName) {
    	Vector _machines = getMachines();
        for (int i=0; i<_machines.size(); i++) {
            if (((AbstractMachine)_machines.elementAt(i)).getHostName().equals(hostName)) {
                return (AbstractMachine)_machines.elementAt(i);
            }
        }

        return null;
    }

	public Vector getSoftware(){
		return software;
	}
	
	/**
	 * Returns applications which are valid for the designated operating system only
	 * @param operatingSystem
	 * @return
	 */
	public Vector getSoftware(String operatingSystem){
		Vector osSpecific = new Vector();
		for(ProductModel app: (Vector<ProductModel>) getSoftware()){
			// A product is included only if its description lists exactly this operating system
			// name.
			if(app.getDescription().getOperatingSystemNames().contains(operatingSystem)){
				osSpecific.add(app);
			}
		}
		
		return osSpecific;
	}
	
	/**
	 * Return the number of applications installed on machines in this task.
	 * @return
	 */
	public int getSoftwareSize(){
		return getSoftware().size();
	}
    
    /**
     * Checks the Validity of a Hostname.
     *
     * @param hostName the machine's name, ie: the one being checked
     * @param logMsg <code>true</code> if a log message should be put in the log,
     * else <code>false</code>.
     * @param popDialog <code>true</code> if an error dialog should be displayed,
     * <code>false</code> if no dialog should be popped up on an error 
     * @param currentMachineHostName the host name of the machine being edited, or null
     * @return <code>true</code> if the host name is valid and not a duplicate
     */

    public boolean isHostNameValid(String hostName, boolean logMsg, boolean popDialog, String currentMachineHostName) {
    	boolean isValid = true;
    	HostNameValidator hnv = new HostNameValidator();
		if (!hnv.isValidAddress(hostName, logMsg, "Error in host name")) {		
			isValid = false;
		}else if(isHostNameDuplicate(hostName, currentMachineHostName)){
			isValid = false;
			if(logMsg){
				// The log entry carries the host name and the group name joined by a comma, for
				// example "hostA,Task1".
				JSDTMessageLogger.logMessage(MessageCodes.DUPLICATE_HOSTNAME_ERROR, !popDialog, false, hostName + "," + this.getGroupName());
			}
			if (popDialog) {
				MainManager mgr = MainManager.getMainManager();
				mgr.beep();
				JOptionPane.showConfirmDialog(mgr.getFrame(), mgr.getResourceString("re-enter MachineName"), 
					mgr.getResourceString("Error in Configuration"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		}
        
        return isValid;
    }
    
    /**
     * Checks to see if the passed-in host name represents a valid machine in this task or host.
     * 
     * @param hostName
     * @param logMsg
     * @param popDialog
     * @return
     */
    public boolean isHostNameValid(String hostName, boolean logMsg, boolean popDialog) {
		return isHostNameValid(hostName, logMsg, popDialog, null);
    }
    
    /**
     * Checks to see if the passed-in host name is unique in this task or host. 
     * 
     * @param hostName
     * @return
     */
    public boolean isHostNameDuplicate(String hostName){
    	return isHostNameDuplicate(hostName, null);
    }  
    
    /**
     * Checks to see if the passed-in host name is unique in this task or host. 
     * 
     * If the second parameter matches the first parameter then this method is being called from 
     * a Machine Edit dialog and will return false and allow this machine to be resaved.
     * 
     * @param hostName
     * @param currentMachineHostName
     * @return
     */
    public boolean isHostNameDuplicate(String hostName, String currentMachineHostName){
    	boolean isDuplicate = false;
    	for(int i=0; i<getMachines().size(); i++){
    		String _hostName = ((AbstractMachine)getMachines().elementAt(i)).getHostName();
    		if(_hostName.equals(hostName)){ 
				// A match on the machine being edited is skipped, so saving that machine under its
				// own name is not a duplicate. Any other machine with the same name still counts.
				if(currentMachineHostName != null && currentMachineHostName.equals(_hostName)){
					//No prob.  this is the current machine
				}else{
					isDuplicate = true;
    				break;
				}
    		}
    	}
    	return isDuplicate;
    }
    
    /**
     * Checks the Validity of a Hostname, popping up a dialog on an error.
     *
     * @param hostname the machine's name, ie: the one being checked
     * @param currentMachineName the host name of the machine being edited, or null
     * @return <code>true</code> if the host name is valid and not a duplicate
     */

    public boolean isHostNameValid(String hostname, String currentMachineName) {
    	return isHostNameValid(hostname, false, true, currentMachineName);
    }

    public int getNumMachinesInstalling() {
        return 1; // dummy to let the default flow through
    }

    public void setGroupIcon() {}

    public boolean getInstallFailed() {
        return installFailed;
    }

    /**
     * Sets whether any machine of this group failed its install.
     *
     * @param boo true if an install failed
     */

    public void setInstallFailed(boolean boo){
		installFailed = boo;
    }

    public void findGroupInstalling() {}

    public void updateProgress() {}

    public void resetProgressBar() {}

    public void setGroupDone(StagingServerBridge ssb, boolean failed) {
        // The base version records only the failure flag and does not use the bridge.
        setInstallFailed(failed);
    }

    //==========================================================
    //  Group method implementation checks
    //==========================================================

	/*
	 *  Check to see if this group (task or host)
	 *  has the same Name and Description
	 *  as the passed in values
	 *  @param String name, The name to check against
	 *  @param String thatDescription, The description to check against
	 *  @return boolean - true iff the Task or host has the same attributes
	 *                    passed in
	 */
    public boolean areAttributesEqual(String name, String thatDescription) {
        boolean same = getGroupName().equals(name);
        String thisDescription = getGroupDescription();
        if(same) {
        	// Need to handle the case where the description is null.
        	if ((thisDescription != null) && (thatDescription != null)) {
        		same = thisDescription.equals(thatDescription);
        	} else {
        		same = thisDescription == thatDescription;
        	}
        }
        return same;
    }

	/*
	 * Check to see if this Group has the same attributes, Machines and
	 * applications as the Group passed in
	 * @parm AbstractGroup thatGroup, The Group to check configuration against
	 * @return boolean - true iff the conditions above are true
	 */
	public boolean configurationEquals(AbstractGroup thatGroup) {
		return areAttributesEqual(thatGroup.getGroupName(), thatGroup.getGroupDescription()) &&
			softwareConfigurationEquals(thatGroup) && machineConfigurationEquals(thatGroup.getMachines());
	}

	/*
	 * Returns true if a sequence of machines is equivalent
	 * to that of the save state object
	 * @param Vector thoseMachines is the machines to check against
	 * @return boolean is true if the machines are equivalent
	 */
	private boolean machineConfigurationEquals(Vector thoseMachines) {
		Vector theseMachines = getMachines();
		boolean same;
		int index = 0;

		if ((theseMachines != null) && (thoseMachines != null)) {
			same = theseMachines.size() == thoseMachines.size();
			// The comparison depends on order: the same machines in a different order are not
			// equal. The index is advanced inside the argument, so each pass compares one pair.
			// Two null vectors count as equal.
			while (same && (index < theseMachines.size())) {
				same = ((AbstractMachine)theseMachines.elementAt(index)).configurationEquals(
							(AbstractMachine)thoseMachines.elementAt(index++));				
			}
		} else {
			same = theseMachines == thoseMachines;
		}

		return same;
	}

	/*
	 * Returns true if a sequence of ProductModels is equivalent 
	 * to that of the save state object
	 * @param AbstractGroup thatGroup is the Group to check against
	 * @return boolean is true if the products are equivalent
	 */
	private boolean softwareConfigurationEquals(AbstractGroup thatGroup) {
		boolean same;
		int index = 0;
		Vector thisSoftware = getSoftware();
		Vector thatSoftware = thatGroup.getSoftware();

		if ((thisSoftware != null) && (thatSoftware != null)) {
			same = thisSoftware.size() == thatSoftware.size();
			// As with machines, the products are compared position by position, so order matters.
			// The index is advanced inside the argument.
			while (same && (index < thisSoftware.size())) {
				same = getProductModel(index).
						configurationEquals(thatGroup.getProductModel(index++));
			}

		} else {
			same = thisSoftware == thatSoftware;
		}

		return same;
	}

    /**
     * Sets the Stopping flag
     *
     * @param bool is the state of the stopping flag (true = stopping, false= not stopping)
     */

    public void setStopping(boolean bool){
		stopping = bool;
    }

    /**
     * Gets the Stopping flag
     *
     * @return boolean indicating whether we're currently stopping the installation
     */

    public boolean isStopping(){
		return stopping;
    }

    /**
     * Prepares the Machine for another install effort...
     */
    public void resetInstallState(){
        setStopping(false);
        setInstallFailed(false);
        // This resets the done and failed flags on the cached machine objects, which are restored
        // from a serialized state before another install.
        for(int i=0; i < getNumMachines(); i++){
        	((AbstractMachine)getMachines().elementAt(i)).setInstallDone(false);//this needs to be done after serialize/deserializes
        	((AbstractMachine)getMachines().elementAt(i)).setInstallFailed(false);
        }
    }

	/**
	 * get license value ( true if agreed to, false is not ).
	 */	    
	public boolean getLicenseAgreement(){
		return license;
	}
	
	public void setLicenseAgreement(boolean b){
		license = b;
	}

    public abstract java.util.Set getSoftwareDescriptionSet();
	
	/**
	 * Returns a set of only the host names we would consider using when pinging all of the machines in the task
	 * 
	 * This is just the host name in the main machines structure
	 * 
	 * Also, a host name of localhost or 127.0.0.1 is converted to the canonical host name of the local machine.
	 */
	public HashSet<String> getTaskHostnames() {
		HashSet<String> taskHostnames = new HashSet<String>();
		
		Vector myMachinesVector = getMachines();
		Iterator myMachines = myMachinesVector.iterator();
		while(myMachines.hasNext()) {
			AbstractMachine aMachine = (AbstractMachine) myMachines.next();
			
			String hostname = aMachine.getHostName();
			
			if (hostname.toLowerCase().equals("localhost".toLowerCase()) || 
			    hostname.toLowerCase().equals("127.0.0.1".toLowerCase())) {
				try {
					hostname = InetAddress.getLocalHost().getCanonicalHostName();
				}
				catch (Exception e) {
					// Just use what ever was the original
				}
			}
			
			taskHostnames.add(hostname);
		}
		return taskHostnames;
	}
	
	/**
	 * Returns a vector of the Application names also referred to as BeanIDs that are used in this task.
	 */
	public Vector getTaskApplicationNames() {
		Vector taskApplicationNames = new Vector();
		
		Vector mySoftwareVector = getSoftware();
		Iterator mySoftware = mySoftwareVector.iterator();
		while(mySoftware.hasNext()) {
			ProductModel aProductModel = (ProductModel) mySoftware.next();
			taskApplicationNames.add(aProductModel.getBeanId());
		}
		
		return taskApplicationNames;
	}
	
	/**
	 * Returns a properties object containing all the Variable key names and attached values for the entire task.
	 */
	public Properties getAllVariables() {
		String STEM = ".config.";
		
		Properties allVariables = new Properties();
		
		Vector mySoftwareVector = getSoftware();
		Iterator<ProductModel> mySoftware = mySoftwareVector.iterator();
		Map variables;
		VersionModel jsdt212VersionModel = new VersionModel("2.1.2");
		while(mySoftware.hasNext()) {
			ProductModel aProductModel = mySoftware.next();
			
			String applicationName = aProductModel.getBeanId().toLowerCase();
			
			variables = aProductModel.getVariables();
			
			VersionModel	serializerVersionModel	= new VersionModel(aProductModel.getSerializerVersion());
			boolean appWrappersSupportEncryption	= serializerVersionModel.compareTo(jsdt212VersionModel) >= 0;
			
			if (variables != null && !variables.isEmpty()) {
				Iterator variablesNames = variables.keySet().iterator();
				while (variablesNames.hasNext()) {
					String setKey = (String) variablesNames.next();
					Set varSet = aProductModel.getVariable(setKey);
					
					Iterator linkages = varSet.iterator();
					while (linkages.hasNext()) {
					    VariableLinkage linkage = (VariableLinkage) linkages.next();
					    // Keys take the form lower-cased bean id, then ".config.", then the
					    // keyword. For example, bean "MyApp" with keyword "port" gives
					    // "myapp.config.port". If a key appears twice, the later product or
					    // linkage overwrites the earlier one.
					    String key = applicationName + STEM + linkage.getKeyword();
					    allVariables.setProperty(key, linkage.getMappedValue(appWrappersSupportEncryption));
					}
				}
			}
		}
		return allVariables;
	}
	
	/**
	 * Returns the deployer model from the main manager
	 * 
	 * @return DeployerModel
	 */
	private DeployerModel getDeployerModel(){
		return MainManager.getMainManager().getDeployerManager().getDeployerModel();
	}
	
	/**
	 * provide support for lazy creation of the SelectionListener array.
	 */
	private ArrayList getSelectionListeners(){
		if (selectionListeners == null){
			selectionListeners = new ArrayList();
		}
		return selectionListeners;
	}
	
	/**
	 * provide a convenience method to be to allow clients
	 * to register a slection listener.
	 * @param SelectionListener sl
	 */
	public void addSelectionListener(SelectionListener sl){
		getSelectionListeners().add(sl);			
	}

	/**
	 * return true if the Group has a warning.
	 */
	public boolean hasWarning() {
		return hasWarning;
	}

	/**
	 * set if there is a warning or not.
	 * @param b is to set the hasWarning to true or to reset it to false.
	 */
	public void setHasWarning(boolean b) {
		hasWarning = b;
	}
	
	/**
	 * @return The TargetHostRegistry containing the machines for this object.
	 */
	public TargetHostRegistry getTargetHostRegistry() {
		if (targetHostRegistry == null) {
			// A missing registry is replaced by an empty one, so a group with no registry reports
			// zero machines instead of failing.
			targetHostRegistry = new TargetHostRegistry();
		}
		return targetHostRegistry;
	}
	
	public boolean wasMadeRequired() {
		return wasMadeRequired;
	}
	
	public void setWasMadeRequired(boolean wasMadeRequired) {
		this.wasMadeRequired = wasMadeRequired;
	}

	/**
	 * @return the taskId
	 */
	public String getTaskId() {
		return taskId;
	}

	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
