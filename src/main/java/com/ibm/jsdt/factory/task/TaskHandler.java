/*
 * Turns the elements of a task description into task models grouped into task sets. Attribute
 * values arrive through the setters named in getAttributesMethodMap and are held in fields. When a
 * task element ends, the matching create method copies those fields into a build, install or
 * credentials model, adds it to the current TaskSet and clears the fields it used. Target
 * hostnames come from element data, and ApplicationsHandler adds application models to this
 * handler's list. When a taskSet element ends, the current set is appended to the worker's list
 * and a new set is created on next use.
 */
package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.suite.ApplicationConfigurationModel;
import com.ibm.jsdt.factory.suite.BuildTaskModel;
import com.ibm.jsdt.factory.suite.CredentialsTaskModel;
import com.ibm.jsdt.factory.suite.InstallTaskModel;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.TaskManager;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class TaskHandler extends TaskFactoryHandler {
    private final static String copyright = "(C) Copyright Sample Vendor 2002, 2006. ";

    private static final String TASKSET = "taskSet";
    private static final String TARGET_HOSTNAME = "targetHostname";
    private static final String TEMP_SUFFIX = "temp";

    private String password;
    private String hostname;
    private String userId;
    private String appID;
    private String distributionID;
    private String locale;
    private String buildRoot;
    private String userProgramsRoot;
    private String deploymentPackagePath;
    /**
     * Holds the parsed boolean, so the string "TRUE" or "true" becomes true and any other string
     * becomes false.
     */
    private boolean replace = false;
    private String taskNumber;
    
    /**
     * Hostnames gathered for the next install task; the list is cleared after that task is built.
     */
    private Vector targetHostnames;
    /**
     * Filled by ApplicationsHandler through getApplicationConfigurationModels and handed to the
     * next install task, then cleared.
     */
    private List applicationConfigurationModels;
    private String logFileName;
    
    /**
     * The log file name given on the taskSet element itself, kept apart from logFileName so it is
     * recorded only for that element.
     */
    private String mainLogFileName;
    /**
     * The set that receives every model built until its taskSet element ends.
     */
    private TaskSet currentTaskSet;
    private boolean isOutputSilent = false;
    
    public TaskHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * Each key is an attribute name and each value names the setter in this class that receives
     * its value; solutionFileName also copies the file.
     */
    public Map getAttributesMethodMap() {
        HashMap myMap = new HashMap();
        myMap.put("password", "setPassword");
        myMap.put("hostname", "setHostname");
        myMap.put("userId", "setUserId");
        myMap.put("applicationId", "setAppID");
        myMap.put("distributionId", "setDistributionID");
        myMap.put("language", "setLocale");
        myMap.put("softwareImageRoot", "setBuildRoot");
        myMap.put("userProgramsRoot", "setUserProgramsRoot");
        myMap.put("deploymentPackagePath", "setDeploymentPackagePath");
        myMap.put("replace", "setReplace");
        myMap.put("taskNumber", "setTaskNumber");
        myMap.put("solutionFileName", "createAndSetTempSerFileName");
        myMap.put("silent", "setOutputSilent");
        myMap.put("logFileName", "setLogFileName");
        return myMap;
    }

    public Map getElementStartMethodMap() {
        HashMap myMap = new HashMap();
        return myMap;
    }

    public Map getElementDataMethodMap() {
        HashMap myMap = new HashMap();
        // Target hostnames are read from element text, not from attributes, so they appear only in
        // the data map.
        myMap.put(TARGET_HOSTNAME, "addTargetHostname");        
        return myMap;
    }

    /**
     * The createkey element builds no model and only logs that it is deprecated.
     */
    public Map getElementEndMethodMap() {
        HashMap myMap = new HashMap();
        myMap.put("addCredentials", "createCredentialsTaskModel");        
        myMap.put("createDeploymentPackage", "createBuildTaskModel");
        myMap.put("deploy", "createInstallTaskModel");
        myMap.put("createkey", "logCreatekeyDeprecated");
        myMap.put(TASKSET, "storeTaskSet");
        return myMap;
    }
        
    /**
     * This method creates a new build task model if the current solution XML file specifies a new build.
     * @param data The data used for the build task.
     */
    public void createBuildTaskModel(String data) {
        TraceLogger.getInstance().trace(new Object[] {data});
        BuildTaskModel buildModel = new BuildTaskModel();
        buildModel.setAppID(getAppID());
        buildModel.setDistributionID(getDistributionID());
        buildModel.setLocale(getLocale());
        buildModel.setBuildRoot(getBuildRoot());
        buildModel.setUserProgramsRoot(getUserProgramsRoot());
        buildModel.setDeploymentPackagePath(getDeploymentPackagePath());
        buildModel.setReplace(getReplace());
        buildModel.setLogFileName(getLogFileName());
        // The build uses the temporary copy's path, while install tasks record the original
        // absolute path.
        buildModel.setSolutionFileName(getCurrentTaskSet().getSolutionFileName());
        buildModel.setOutputSilent(isOutputSilent());
        
        // The fields are cleared after the model is added so the next build task cannot inherit
        // them; logFileName is kept because it belongs to the whole set.
        getCurrentTaskSet().addTaskModel(buildModel);
        
        setAppID(null);
        setDistributionID(null);
        setLocale(null);
        setBuildRoot(null);
        setUserProgramsRoot(null);
        setDeploymentPackagePath(null);
        // The boolean fields go back to false through their string setters, because those setters
        // take a string value.
        setReplace("false");
        setOutputSilent("false");
    }
    
    /**
     * This method creates a new install task model if the current solution XML file specifies an install task number.
     * @param data The data used for the install task.
     */
    public void createInstallTaskModel(String data) {
        TraceLogger.getInstance().trace(new Object[] {data});
        // The task number must be a decimal string, or parseInt throws NumberFormatException. For
        // example, "3" becomes 3, and if a model already in the set shows number 3, the duplicate
        // branch runs instead.
        if (!getCurrentTaskSet().containsTaskNumber(Integer.parseInt(getTaskNumber()))) {
            InstallTaskModel installModel = new InstallTaskModel(Integer.parseInt(getTaskNumber()));
            installModel.setOriginalSolutionFileName(getCurrentTaskSet().getOriginalSolutionFileName());
            installModel.addAllTargetHostnames(getTargetHostnames());
            for (Iterator iterator = getApplicationConfigurationModels().iterator(); iterator.hasNext(); ) {
                installModel.addApplicationConfigurationModel((ApplicationConfigurationModel) iterator.next());
            }
            getCurrentTaskSet().addTaskModel(installModel);
            
        	// Hostnames and application models are cleared only after a successful add, so they
        	// are kept when a duplicate number is rejected.
        	resetTargetHostnames();
        	resetApplicationConfigurationModels();
        } else {
        	// The message carries the task number and the original solution path, and its exit
        	// flag is set.
        	JSDTMessage duplicateInstallTasks = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Duplicate Install Task Numbers", "TaskHandler", 1, new String[] {getTaskNumber(), getCurrentTaskSet().getOriginalSolutionFileName() });
        	duplicateInstallTasks.setExitFlag(true);
        	MessageDisplayer.displayMessage(duplicateInstallTasks);
        }
    }

    /**
     * This method creates a new credentials task model if the current solution XML file specifies a credentials task.
     * @param data The data used for the credential task.
     */
    public void createCredentialsTaskModel(String data) {
        TraceLogger.getInstance().trace(new Object[] {data});
        CredentialsTaskModel credentialsModel = new CredentialsTaskModel();
        credentialsModel.setHostname(getHostname());
        credentialsModel.setUserId(getUserId());
        credentialsModel.setPassword(getPassword());
        getCurrentTaskSet().addTaskModel(credentialsModel);
        // The silent flag is cleared before the credential fields.
        setOutputSilent("false");
        
        // The credentials are cleared so that a later credentials element without these attributes
        // gets null rather than the previous values.
        setHostname(null);
        setUserId(null);
        setPassword(null);
    }

    /**
     * Logs a message for the use of the deprecated createkey element in the XML.
     * @param data The data element.
     */
    public void logCreatekeyDeprecated(String data) {
        Factory.logDeprecatedElement("createkey");
    }
    
    public void addTargetHostname(String name) {
        TraceLogger.getInstance().trace(new Object[] {name});
        getTargetHostnames().addElement(name);
    }
    public void storeTaskSet(String data){
        TraceLogger.getInstance().trace(new Object[] {data});
        // The finished set goes onto the worker's list, and resetting it afterwards makes the next
        // taskSet start with an empty set.
        getWorker().getTaskSetList().add(getCurrentTaskSet());
        resetCurrentTaskSet();
        // Both log names are cleared so the next set does not inherit this set's log file.
        setMainLogFileName(null);
        setLogFileName(null);
    }

    // ***************************************************************
    //
    // General methods
    //
    // ***************************************************************

    protected TaskWorker getWorker() {
        // The worker is created once through getNewWorker and reused for every set.
        if (worker == null) {
            worker = getNewWorker();
        }
        return (TaskWorker) worker;
    }

    private TaskManager getTaskManager() {
        return getMainManager().getTaskManager();
    }

    /**
     * Returns my mainManager
     * @return Value of mainManager.
     */
    protected MainManager getMainManager() {
        return MainManager.getMainManager();
    }

    /**
     * Returns my configuration manager.
     * @return Value of configurationManager.
     */
    private ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }   
    
    /**
     * Sets whether or not the message output should be silent according to the xml stream
     * @param data
     */
    public void setOutputSilent(String data)
    {
        // A null value would throw NullPointerException here, as in setReplace.
        this.isOutputSilent = data.equalsIgnoreCase("true");
    }
    /**
     * Get true if output should be silent.
     * @return boolean  true if true is set in the xml stream
     */
    public boolean isOutputSilent()
    {
        return this.isOutputSilent;
    }
    /**
     * Set the value of password.
     * @param data Value to assign to password.
     */
    public void setPassword(String data) {
        this.password = data;
    }
    
    /**
     * Get the value of password.
     * @return Value of password.
     */
    public String getPassword() {
        return this.password;
    }
    
    public void setAppID(String data) {
        this.appID = data;
    }
    
    public String getAppID() {
        return this.appID;
    }
    
    public void setDistributionID(String data) {
        this.distributionID = data;
    }
    
    public String getDistributionID() {
        return this.distributionID;
    }
    
    public void setLocale(String data) {
        this.locale = data;
    }
    
    public String getLocale() {
        return this.locale;
    }
    
    public void setBuildRoot(String data) {
        this.buildRoot = data;
    }
    
    public String getBuildRoot() {
        return this.buildRoot;
    }
    
    public void setUserProgramsRoot(String data) {
        this.userProgramsRoot = data;
    }
    
    public String getUserProgramsRoot() {
        return this.userProgramsRoot;
    }
    
    public void setDeploymentPackagePath(String data) {
        this.deploymentPackagePath = data;
    }
    
    public String getDeploymentPackagePath() {
        return this.deploymentPackagePath;
    }
    
    public void setReplace(String data) {
        this.replace = data.equalsIgnoreCase("true");
    }
    
    public boolean getReplace() {
        return this.replace;
    }
    
    public void setTaskNumber(String data) {
        this.taskNumber = data;
    }
    
    public String getTaskNumber() {
        return this.taskNumber;
    }
    
    private void setMainLogFileName(String name) {
        this.mainLogFileName = name;
    }
    
    private String getMainLogFileName() {
        return this.mainLogFileName;
    }
    
    private void resetLogFileName() {
        setLogFileName(getMainLogFileName());
    }
    
    /**
     * This method makes a copy of the original SER file beside it, renames it, and sets that path in the current task set.
     * @param data The name of the original SER file.
     */
    public void createAndSetTempSerFileName(String data) {
        File originalSerFile = new File(data);
        // A missing file produces a message with its exit flag set, and no solution path is
        // recorded for the set.
        if (!originalSerFile.exists()) {
        	JSDTMessage noSerFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "No Ser File Exist", "TaskHandler", 1, new String[] { originalSerFile.getName() });
            noSerFile.setExitFlag(true);
            MessageDisplayer.displayMessage(noSerFile);
        } else {
        	File tempFile = BeanUtils.getTempFile(originalSerFile, TEMP_SUFFIX);
        	// The directory is the path text before the last occurrence of the file name. For
        	// example, "work/sol.ser" gives "work/", while a bare "sol.ser" gives an empty string.
        	String serFileDirectory = originalSerFile.toString().substring(0, originalSerFile.toString().lastIndexOf(originalSerFile.getName()));
        	// An empty directory means the path had no directory part, so the working directory
        	// plus a separator is used instead.
        	if ((serFileDirectory == null) || (serFileDirectory.equals(""))) {
				serFileDirectory = System.getProperty("user.dir") + File.separator;
        	}
        	// The copy is written beside the original under the temporary file's name.
        	BeanUtils.copyFile(originalSerFile.toString(), serFileDirectory, tempFile.getName());
        	// The set records the absolute original path for install tasks and the copy's path for
        	// the build.
        	getCurrentTaskSet().setOriginalSolutionFileName(originalSerFile.getAbsolutePath());
        	getCurrentTaskSet().setSolutionFileName(serFileDirectory + tempFile.getName());
        }
    }
    
    public void setLogFileName(String data) {
        // A log name given while the taskSet element is current is also kept as the set's main log
        // name.
        if (getCurrentElement().equalsIgnoreCase(TASKSET)) {
            setMainLogFileName(data);
        }
        this.logFileName = data;
    }
    
    public String getLogFileName() {
        return this.logFileName;
    }
    
    public Vector getTargetHostnames() {
    	// The list is created lazily, so an install task with no targetHostname elements gets an
    	// empty list.
    	if (targetHostnames == null) {
    		targetHostnames = new Vector();
    	}
		return targetHostnames;
	}

	public void resetTargetHostnames() {
		targetHostnames = null;
	}
	
	protected List getApplicationConfigurationModels() {
		if (applicationConfigurationModels == null) {
			applicationConfigurationModels = new Vector();
		}
		return applicationConfigurationModels;
	}
	
	private void resetApplicationConfigurationModels() {
		applicationConfigurationModels = null;
	}
	
	private void setApplicationConfigurationModels(List list) {
		applicationConfigurationModels = list;
	}
	
	private TaskSet getCurrentTaskSet() {
		// A new set is bound to the TaskManager held by the MainManager singleton.
		if (currentTaskSet == null) {
			currentTaskSet = new TaskSet(getTaskManager());
		}
		return currentTaskSet;
	}
	private void resetCurrentTaskSet() {
	    currentTaskSet = null;
	}
	public String getHostname() {
		return hostname;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
