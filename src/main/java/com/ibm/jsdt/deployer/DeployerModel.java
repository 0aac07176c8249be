package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.factory.base.LocaleTagMap;
import com.ibm.jsdt.splitpane.MessageObject;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskGroup;
import com.ibm.jsdt.task.TaskManager;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * This class is the model of the Deployer.
 */
public class DeployerModel implements Serializable {

    private static final String copyright =
        "(C) Copyright Example Corporation 2003,2006. ";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4719493026171080698L;
    /**
     * Wizard pages, in display order. Each element is used both as a JsdtTask and as a Deployable.
     * loadDeployerListFromTaskManager replaces the whole vector rather than merging into it.
     */
    private Vector deployableVector;
    private List wizardSelectionList;
    /**
     * This field is transient, so it is null after deserialization until initialize sets it. Every
     * TaskManager lookup goes through this field.
     */
    private transient DeployerManager deployerManager;
    private String rbName;   // name of default resource bundle
    private Map navigatorMementoMap;
    
    // This list is only kept at runtime, not serialized
    private transient Vector messages;

    /**
     * Default Constructor.
     *
     * @param dm the <code>DeployerManager</code>
     */
     public DeployerModel(DeployerManager dm) {
        deployerManager = dm;
        deployableVector = new Vector();
    }

    /**
     * Set the index numbers of each <code>Deployable</code>.
     * Set the <code>TaskManager</code> and <code>DeployerManager</code> for
     * each <code>Deployable</code>.
     * Call the <code>TaskManager</code> to add the task. Let the Task figure
     * out if it is a duplicate.
     */
    public void initialize(TaskManager tm, DeployerManager dm) {

        // This must be set before the loop, because getDeployerManager and getTaskManager read
        // this field.
        deployerManager = dm;

        // Display numbers start at 1 and follow the order of the vector. For example, three pages
        // are numbered 1, 2 and 3.
        int counter = 1;
        Enumeration enummy = getDeployableVector().elements();
        while (enummy.hasMoreElements()) {
            JsdtTask temp = (JsdtTask) enummy.nextElement();
            temp.setTaskManager(tm);
            ((Deployable) temp).setNumberDisplayed(counter++);
            ((Deployable) temp).setDeployerManager(getDeployerManager());
            temp.setSolutionFileName(getDeployerManager().getMainManager().getSolutionFileName());
            getTaskManager().addTask(temp);
        }

        //if there are no selected pages in the wizard, that means the solution file was corrupt in some way
        //Update the wizardSelectionList with all the pages.
        if (getWizardSelectionList().isEmpty()) { getWizardSelectionList().addAll(this.getDeployableVector()); }
    }

    /**
     * Load the internal list of pages for the Wizard based on the
     * <code>TaskManager</code>.
     */
    public void loadDeployerListFromTaskManager() {
       // The previous vector is dropped, together with the numbering that initialize gave it.
       deployableVector = getTaskManager().getTasks();
    }
    /**
     * Returns the deployableVector.
     *
     * @return the deployableVector
     */
    public Vector getDeployableVector() {
        return deployableVector;
    }

    /**
     * Resolves the host name to its IP address.
     * Returns the name passed in if it cannot be resolved.
     *
     * @param displayName name
     * @return ip address
     */
    public String getCachedIpAddress(String displayName) {
        String address = "";
        try {
            // This can block on a name lookup. Any failure, including an unknown host, makes the
            // method return the input unchanged.
            address = InetAddress.getByName(displayName).getHostAddress();
        } catch (Exception ex) {
        	address = displayName;
        }
        return address;
    }

    /**
     * Returns the deployerManager.
     *
     * @return the deployerManager
     */
    private DeployerManager getDeployerManager() {
        return deployerManager;
    }

    /**
     * Returns the <code>TaskManager</code>.
     *
     * @return the <code>TaskManager</code>
     */
    private TaskManager getTaskManager() {
        return getDeployerManager().getMainManager().getTaskManager();
    }

    /**
     * Returns the resource files.
     *
     * @return the resource files
     */
    public Map getResourceFiles() {
        // The locale set is rebuilt from LocaleTagMap on every call.
        return getResourceFiles(getSupportedLocales());
    }

    /**
     * Returns the resource files.
     *
     * @param locales the set of locales
     * @return the resource files
     */
    private Map getResourceFiles(Set locales) {
        return ResourceStringManager.getResourceFiles(rbName, locales);
    }

    /**
     * Returns the locales we support today.
     *
     * @return the locales we support today
     */

    public static Set getSupportedLocales() {
        // A HashSet collapses repeated locales and does not keep the map's order.
        Set supportedSet = new HashSet();
        Iterator it = LocaleTagMap.getLocaleTagMapValues().iterator();
        while (it.hasNext()) {
            supportedSet.add(((Locale) it.next()));
        }
        return supportedSet;
    }

    /**
     * Set the resource bundle name.
     *
     * @param name of the resource bundle
     */
    public void setRBName(String name) {
        rbName = name;
    }

    /**
     * Returns the resource bundle name.
     */
    public String getRBName() {
         return rbName;
    }


	/**
	 * Returns the messages Vector, creating it if needed.
	 * @return messages.
	 */
     public Vector getMessages(){
         // The messages vector is transient, so it is null after deserialization. Creating it
         // lazily covers that case and a fresh model.
         if(messages == null){
             messages = new Vector();
         }
         return messages;
     }

     /**
      * This method is called when a new message has been written by the user.
      * This will put the message on the vector and will also update the main
      * message panel.
      * @param o
      */
     public void addMessage(MessageObject o){

         //clear the details of a message that has the same file name

         clearMessageDetails(o.getDetailsFileName());

         // Old details are cleared before the new message is added, so the new message keeps its
         // own details flag.
         getMessages().add(o);

         if (o.shouldShowOnMainPanel()) {
             // Showing the message here needs the wizard dialog to exist already.
             getDeployerManager().getDeployerWizardController().getDialog().getStatusPanel().addUserProgramsMessage(o);
         }
     }

     /**
      * A null file name does nothing. Otherwise the scan runs from the newest message backwards
      * and clears only the first message that has details for that file. Older matches are left as
      * they are.
      */
     public void clearMessageDetails(String file){

         if(file == null){
         	return;
     	}

         int i = getMessages().size() - 1;
         while(i >= 0){
             MessageObject msg = (MessageObject)getMessages().elementAt(i);
             if(msg.getDetails() && msg.getDetailsFileName().equals(file)){
                 msg.setDetails(false);
                 return;
             }
             i--;
         }
     }

    /**
     * This method was created to get the wizardSelectionList object.
     * This list contains the user's page selection.
     * @return wizardSelectionList.
     */
    public List getWizardSelectionList() {

        // This is created lazily so the method never returns null. initialize relies on that for
        // its isEmpty check.
        if (wizardSelectionList == null) {
            wizardSelectionList = new Vector();
        }
        return wizardSelectionList;
    }

    /**
     * This method was created to save the user List of selections.
     */
    public void setWizardSelectionList(List list){
        wizardSelectionList = list;
    }

    /**
     * This method returns a list of the tasks that the user has selected
     * to include in the current wizard.
     * @return List of Deployables.
     */
    public List getSelectedTasks(){

    	List selectedTaskList = new ArrayList();

        Iterator groupIterator = getWizardSelectionList().iterator();

        while(groupIterator.hasNext()){

			Object obj = groupIterator.next();

			// The list mixes TaskGroups and Deployables, and any other element type fails the
			// cast. A group adds its selected tasks only while the group itself is selected. The
			// result keeps list order.
			if(obj instanceof TaskGroup){
				
				TaskGroup taskGroup = (TaskGroup) obj;
				Iterator taskIterator = taskGroup.getTasks().iterator();
				if(taskGroup.isSelected()){
					while(taskIterator.hasNext()){
						Deployable task = (Deployable) taskIterator.next();
						if(task.isTaskSelected()){
							selectedTaskList.add(task);
						}
					}
				}
			}else{
				Deployable task = (Deployable) obj;
				if(task.isTaskSelected()){
					selectedTaskList.add(task);
				}
			}
        }

    	return selectedTaskList;
    }
    
    /**
     * Same traversal as getSelectedTasks, but the group and task selection flags are ignored.
     */
    public List getAllTasks(){

    	List tasks = new ArrayList();

        Iterator groupIterator = getWizardSelectionList().iterator();

        while(groupIterator.hasNext()){

			Object obj = groupIterator.next();

			if(obj instanceof TaskGroup){
				
				TaskGroup taskGroup = (TaskGroup) obj;
				Iterator taskIterator = taskGroup.getTasks().iterator();
				while(taskIterator.hasNext()){
					Deployable task = (Deployable) taskIterator.next();
					tasks.add(task);
				}
			}else{
				Deployable task = (Deployable) obj;
				tasks.add(task);
			}
        }

    	return tasks;
    }
    
    /**
     * Every group with a matching id is updated. If no group matches, nothing happens. Plain
     * Deployables in the list are skipped.
     */
    public void setTaskGroupSelected(int taskGroupId, boolean selected){

        Iterator groupIterator = getWizardSelectionList().iterator();

        while(groupIterator.hasNext()){

			Object obj = groupIterator.next();

			if(obj instanceof TaskGroup){
				
				TaskGroup taskGroup = (TaskGroup) obj;
				if(taskGroup.getTaskGroupIdNumber() == taskGroupId){
					taskGroup.setSelected(selected);
				}	
			}
        }    	
    }

	/**
	 * Returns the navigatorMementoMap.
	 * @return Map
	 */
	public Map getNavigatorMementoMap() {
		// This can be null; unlike the lists, it is not created lazily.
		return navigatorMementoMap;
	}

	/**
	 * Sets the navigatorMementoMap.
	 * @param navigatorMementoMap The navigatorMementoMap to set
	 */
	public void setNavigatorMementoMap(Map navigatorMementoMap) {
		this.navigatorMementoMap = navigatorMementoMap;
	}

}
