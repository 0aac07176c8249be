package com.ibm.jsdt.main;

import com.ibm.jsdt.common.ApplicationINI;
import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.DeployerModel;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.splitpane.SerializedMachine;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;
import com.ibm.jsdt.webserver.WebServer;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.PublicKey;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Represents any interaction with hard disk and configuration.
 */
public class ConfigurationManager extends Base 
{
    /**
     * The copyright text for this class.
     *
     */
        private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

        /**
         * Key for the host-to-OS map, used by saveDeployerModel, autoSave and loadConfiguration
         * alike.
         */
        private static final String OS_MAP_KEY = "osMap";

        private ApplicationINI applicationINI;
        private String iniFileName;
        private MainManager mainManager;
        private Suite suite;        // from the Factory
        private SerializedSuite serializedSuite;
        private Hashtable configurationsTable;
        private Hashtable deployerModelsTable;
        private HashMap operatingSystemMap;

        private String serializedSuiteName = null;
        private String serializedSuitePath = null;
    private SaveConfigurationThread saveThread;
    private File originalConfigFile = null;
    private String originalConfigFileDirectory = null;
    private File backupConfigFile = null;
        
        private boolean 	hasDiskConfig = false;
        private boolean 	isDeployerConfigChanged = false;
        
        private String 	 	webserverRoot = null;
        private static final String SNAP_SUFFIX = "SNAP";
        private static final String BACKUP_SUFFIX = "BACKUP";
        
        private long solutionLastModified;
        
        private DeployerModel deployerModel;
		private HostnameCacheMap hostnameCacheMap;

		private OperatingSystemIdentifier operatingSystemIdentifier;
		private Map<String, PublicKey> publicKeyMap;
		public boolean openSavedSolution = false;

		/**
         * Class constructor.
         *
         */
        public ConfigurationManager()
        {
            super();
        }   // end ConfigurationManager()

   /**
    * Class constructor.
    *
    * @param myMainMan the main manager
    *
    */
   public ConfigurationManager(MainManager myMainMan)
   {
       super();
       mainManager = myMainMan;
   }   // end ConfigurationManager()

   /**
    * Initializes the solution for the Factory.
    *
    * @return true if successful
    */
   public boolean initializeSuite()
   {
       if (new File(mainManager.getSolutionFileName()).exists())
       {
           setSerializedSuitePath(mainManager.getSolutionFileName());
       }
       else
       {
           // When the given name does not exist, both messages are shown and the name is retried
           // under the jsdt parent directory. getSuite handles the case where that path is missing
           // too.
           MessageDisplayer.displayMessage(MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Suite Error", "ConfigurationManager", 0, new String[]{mainManager.getSolutionFileName()}));
           MessageDisplayer.displayMessage(MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Prepend Current Dir", "ConfigurationManager", 0, new String[]{BeanUtils.getJsdtParentDir()+mainManager.getSolutionFileName()}));
           setSerializedSuitePath(BeanUtils.getJsdtParentDir()+mainManager.getSolutionFileName());
       }
       suite = getSuite();
       return suite != null;
   }

   /**
    * Initializes the configuration for the Configurator and Deployer.
    */
   public void initializeConfiguration()
   {
       // The disk configuration is marked as existing before loading, whatever the load finds.
       setDiskConfigurationExists(true);
       loadConfiguration();
   }

   /**
    * Called from the Factory with the completed suite so that the serializedSuite may be
    * propogated.
    *
    * @param someSuite The Suite from the Factory.
    */
   public void initializeFromFactory(Suite someSuite)
   {
       suite = someSuite;
       serializedSuite = new SerializedSuite();
       // getSuite may load the suite lazily from the serialized path before its description is
       // copied.
       serializedSuite.setSuiteDescription(getSuite().getSuiteDescription().toString());
       getConfigurationsTable().put(getConfigurationKey(), serializedSuite);
   }

   /**
	 * Returns the suite.  Using lazy instantiation.
	 *
	 * @return Returns the suite.
	 */
	public synchronized Suite getSuite() {
		// Lazy load of the suite. It is synchronized so that concurrent callers deserialize the
		// file only once.
		if (suite == null) {
			// setup solution last modified in order to check for changes lated
			setSolutionLastModified();

			getSuite(getSerializedSuitePath());
			// Start the auto save thread if this is a deployer running with a writable solution file
			if (suite != null && this.getMainManager().isDeployerRunning() && getMainManager().isSolutionFileWritable()) {
				startAutoSaveThread();
			}
			
		}
		return suite;
	}

	/**
	 * Sets the suite.
	 * @param someSuite The suite to set.
	 */
	public void setSuite(Suite someSuite) {
		suite = someSuite;
	}

   /**
    * Returns deserialized suite.
    * @param mySerializedSuitePath The path of the file that contains the suite.
    */
   private Suite getSuite(String mySerializedSuitePath)
   {
       if (mySerializedSuitePath == null)
       {
           this.suite = null;
       }
       else
       {
           File suiteFile = new File(mySerializedSuitePath);
           
           try
           {
               if (suiteFile.exists())
               {
                   this.suite = Suite.deserialize(new File(mySerializedSuitePath));
                   // A PPA deployer rejects a non-PPA solution. The suite is left null, so
                   // getSuite returns null and initializeSuite reports failure.
                   if (getMainManager().isPPADeployer() && !this.suite.isPPASolution()) 
                   {
							// Solution File is not a PPA solution
							String errorMessage = getResourceString("InvalidSerFileSelected");
							JSDTMessageLogger.logMessage(errorMessage);
							System.out.println(errorMessage);
							this.suite = null;
                   }
               }
               else if(getMainManager().getCurrentTask().getTaskType().equals("deployer"))
               {
            	   // For a deployer, a missing file shows no message. The name is handed to the
            	   // deployer manager as invalid (once: a later lazy retry finds the name cleared),
            	   // and the task's solution file name is cleared.
            	   if (getMainManager().getCurrentTask().getSolutionFileName() != null)
            	       getMainManager().getDeployerManager().setInvalidSolutionFileName(getMainManager().getCurrentTask().getSolutionFileName());
            	   String noSolutionFileName = null;
            	   getMainManager().getCurrentTask().setSolutionFileName(noSolutionFileName);
               }
               else
               {
                   String errorMessage = getResourceString("Suite Error", mySerializedSuitePath);
                   JSDTMessageLogger.logMessage(errorMessage);
                   System.out.println(errorMessage);
               }
           }
           catch (FileNotFoundException e)
           {
               JSDTMessageLogger.logMessage(MessageCodes.FILE_NOT_FOUND_ERROR, true, true, e, suiteFile.getPath());
           }
           catch (Exception e)
           {
               // Any other load failure shows the invalid-solution message with the exit flag set;
               // the suite keeps whatever value it had.
               JSDTMessage invalidSolutionFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "InvalidSerFileSelected", "ConfigurationManager", 0);
               invalidSolutionFile.setExitFlag(true);
               MessageDisplayer.displayMessage(invalidSolutionFile);
           }
       }
       return this.suite;
   }

   /**
    * Loads the configuration information from the disk.  If there is no
    * information on disk, this method sets up a new configuration.
    */
   public void loadConfiguration()
   {
	   
	   boolean isDeployer = getMainManager().getCurrentTask().getTaskType().equals("deployer");

	   if (getApplicationINI().containsProperty("solutionSaved")){
		   openSavedSolution = true;
	   }

	   // An invalid deployer configuration sets the system-exit flag and also shows a modal
	   // dialog. No table is loaded in that case.
	   if(isDeployer && !validateDeployerConfiguration()) 
       {
		   
			JSDTMessage invalidDeployerConfiguration = MessageManager.getPopulatedJMO("Invalid Deployer Config", "ConfigurationManager", 1);
			MessageDisplayer.displayMessage(invalidDeployerConfiguration);
			MessageDisplayer.setIsSystemExit(true);
			
			JOptionPane.showMessageDialog(null, invalidDeployerConfiguration.getDisplayMessageString(), invalidDeployerConfiguration.getDisplayTitle(), JOptionPane.ERROR_MESSAGE);
			
        }
		else
		{
			   if (getApplicationINI().containsProperty("ConfigurationsTable"))
			   {
				   Hashtable myTable = (Hashtable)(getApplicationINI().getProperty("ConfigurationsTable"));
				   setConfigurationsTable(myTable);
				   String solutionEnablerTraceFile = (String)getApplicationINI().getProperty("solutionEnablerTraceFile");
				   String supportFrameworkTraceFile = (String)getApplicationINI().getProperty("supportFrameworkTraceFile");
				   Integer maxSolutionEnablerTraceFileSize = (Integer)getApplicationINI().getProperty("maxSolutionEnablerTraceFileSize");
				   Integer maxSupportFrameworkTraceFileSize = (Integer)getApplicationINI().getProperty("maxSupportFrameworkTraceFileSize");
				   // Trace settings are applied only when all four values were saved (see
				   // saveTraceSettings); a partial set is ignored.
				   if(solutionEnablerTraceFile!=null && supportFrameworkTraceFile!=null && maxSolutionEnablerTraceFileSize!=null && maxSupportFrameworkTraceFileSize!=null)
				   {
					   TraceLogger.getInstance().setTraceSettings(solutionEnablerTraceFile,supportFrameworkTraceFile, maxSolutionEnablerTraceFileSize, maxSupportFrameworkTraceFileSize);
				   }
				   
				   if (getConfigurationsTable().containsKey(getConfigurationKey()))
				   {
					   serializedSuite = (SerializedSuite)configurationsTable.get(getConfigurationKey());
				   }
				   else 
				   {
					   setupNewConfiguration();
				   }
				   
				   // Deployer and task-file runs restore the deployer model and the OS map saved
				   // under the same key. For a deployer, validateDeployerConfiguration has already
				   // required DeployerModelsTable to be present.
				   if(isDeployer  || getMainManager().getCurrentTask().getTaskType().equals("taskFile") ) 
				   {
					   Hashtable depTable = (Hashtable)getApplicationINI().getProperty("DeployerModelsTable");
					   DeployerModel deployerModel = (DeployerModel)depTable.get(getConfigurationKey());
					   getMainManager().getDeployerManager().setDeployerModel(deployerModel);
					   HashMap tmp = (HashMap)getApplicationINI().getProperty(OS_MAP_KEY);
					   setOperatingSystems(tmp);
				   }
			   }
			   else
			   {
				   setConfigurationsTable(new Hashtable());
				   setupNewConfiguration();
			   }
		   }
	}
   
   /**
 * @return true if the configurations table contains the configuration for this solution
 */
private  boolean  validateDeployerConfiguration(){
	   boolean isValid = true;
	   // Both tables must be present. When either is missing, an exit-flagged message is shown.
	   if (getApplicationINI().containsProperty("ConfigurationsTable") && getApplicationINI().containsProperty("DeployerModelsTable")) {
			Hashtable myTable = (Hashtable)getApplicationINI().getProperty("ConfigurationsTable");
			Hashtable depTable = (Hashtable)getApplicationINI().getProperty("DeployerModelsTable");
			if (!myTable.containsKey(getConfigurationKey()) ){
				// Deployer model map is there but the configuration for this solution is not.
				isValid = false;
			}
            // we know there is a deployer model map
        	else if(!depTable.containsKey(getConfigurationKey())) {
        		// fail - there is a deployer model map and there is no solution file name parameter.
        		// That's a failure path
        		JSDTMessage noDeployerList = MessageManager.getPopulatedJMO("Invalid Deployer Config", "ConfigurationManager", 2); 
				noDeployerList.setExitFlag(true);
				MessageDisplayer.displayMessage(noDeployerList);
				isValid =  false;
			} 
		}
		else {
			JSDTMessage noConfigTable = MessageManager.getPopulatedJMO("Invalid iniFile format", "ConfigurationManager", 3); 
			noConfigTable.setExitFlag(true);
			MessageDisplayer.displayMessage(noConfigTable);
		}
		return isValid;
		   
	}
	public void startAutoSaveThread(){
       // A second start does not create another thread; it only resets the running one.
       if(saveThread == null){
           saveThread = new SaveConfigurationThread();
           saveThread.start();
       }else
           resetAutoSaveThread();
   }
   
   public void stopAutoSaveThread(){
       if (saveThread != null){

           // The reference is dropped after the interrupt so the next start builds a new thread.
           // The backup file is then removed because auto save no longer maintains it.
           saveThread.interrupt();
           saveThread = null;
   		   	deleteBackupConfigFile();
           
       }

   }
    
   /**
    * Creates a new serialized suite and stores it in the configurations table.
    */
   public void setupNewConfiguration() 
   {
       serializedSuite = new SerializedSuite();
       serializedSuite.setSuiteDescription(getSuite().getSuiteDescription().toString());
       getConfigurationsTable().put(getConfigurationKey(), serializedSuite);
   }


   
   /**
    * Deletes backupConfigFile, returns true on success, false on failure
    * 
    * @return true if successful, false otherwise.
    */
   public boolean deleteBackupConfigFile(){
	   File backupFile = getBackupConfigFile();
	   // The field is cleared first so the next getBackupConfigFile call derives a fresh temp
	   // file. With no backup file, the result is true.
	   setBackupConfigFile(null);
	return backupFile==null? true: backupFile.delete(); 
   }
   
   public void autoSave(){
   		// Auto save writes into a separate INI bound to the backup file. The main INI's properties
   		// and the solution file stay untouched until saveConfiguration runs.
   		if (getMainManager().wasSolutionFileSpecified()) {
         ApplicationINI appIni = new ApplicationINI(getBackupConfigFile());
          getDeployerModel().loadDeployerListFromTaskManager();
         Hashtable depTable = new Hashtable();
         depTable.put(getConfigurationKey(), getDeployerModel());
          
          appIni.setProperty("DeployerModelsTable", depTable);
          appIni.setProperty("ConfigurationsTable", getConfigurationsTable());
		  appIni.setProperty(OS_MAP_KEY, getOperatingSystemMap());
          writeINIFile(appIni);

        }
   }
   
   /**
    * Saves the deployer model and configuraions table to disk.
    *
    */
   public void saveConfiguration()
   {
       try
       {
	       // Order matters: the model and tables are copied into the INI properties, the auto save
	       // timer is reset, and only then is the file written. Any exception is logged, not
	       // rethrown.
	       saveDeployerModel();
           resetAutoSaveThread();
           writeINIFile();
	    }
	    catch (Exception e)
	    {
	        String errorMessage = getMainManager().getResourceString("ProgrammerError");
	        JSDTMessageLogger.logMessage(errorMessage, e);
	    }
   }   // end saveConfiguration()

   /**
    * Returns the key for internal configurationsTable to be used.
    * @return A String containing the key.
    */
   private String getConfigurationKey()
   {
       // One fixed key is used, so each table holds exactly one entry per INI file.
       return "key";
   }   // end getConfigurationKey()

   /**
    * Write the file to disk for the current applicationINI.
    */
   public void writeINIFile()
   {
       writeINIFile(getApplicationINI());
        // The timestamp is refreshed after our own write, so hasOriginalConfigurationChanged does
        // not treat this save as an outside change. The changed flag is cleared as well.
        setSolutionLastModified();
        setDeployerConfigChanged(false);
   }

   public synchronized void writeINIFile(ApplicationINI appIni)
   {
       try
       {
           // The INI file is the solution file itself (see getApplicationINI), so saving means the
           // suite serializes itself to the file held by appIni. With autoSave that file is the
           // backup file instead.
           getSuite().serialize(appIni.getFile());
       }
       catch (IOException ioe)
       {
           // An IOException is not thrown on. It is recorded on appIni, and the caller must query
           // that INI to learn the write failed.
           appIni.setSavedWithNoException(false);
       }
   }
   
   /**
    * Sets the serialized groups of the serialized suite.
    *
    * @param serializedGroups the serialized groups
    */
   public void addSerializedGroups(Vector serializedGroups)
   {
       getSerializedSuite().setSerializedGroups(serializedGroups);
   }

   public boolean isAddAppAvailable(String productName)
   {
      File addAppSerFile = new File(BeanUtils.getJsdtParentDir() + "localApps/"+productName+"/"+productName+".ser");
      return addAppSerFile.exists();
   }

    /**
     * Has the configuration changed since we last loaded it?
     * 
     * @return true if the configuration has changed, otherwise false.
     */
    public boolean hasOriginalConfigurationChanged()
    {
        boolean changed = false;
        
        try 
        {
            // A null path makes the File constructor throw, which leaves the result false. A
            // missing file has lastModified 0, so it reads as changed unless 0 was recorded.
            changed = getSolutionLastModified() != new File(getSerializedSuitePath()).lastModified();
        } 
        catch (Exception ex) 
        { 
            // changed will be false.
        }
        
        return changed;
    }

    /**
     * Has the configuration changed since we last saved it?
     * 
     * @return true if the configuration has changed, otherwise false.
     */
    public boolean hasConfigurationChanged()
    {
        return isDeployerConfigChanged();
    }

    /**
     * Is the contents of oldConfigFile different from newConfigFile?
     * 
     * @param  oldConfigFile      the old configuration file.
     * @param  newConfigFile      the new configuration file.
     * @return true if the two files differ, or false otherwise.
     */
    private boolean hasConfigurationChanged(File oldConfigFile, File newConfigFile)
    {
        try
        {
                ApplicationINI leftHandSideINI = new ApplicationINI(oldConfigFile);
                ApplicationINI rightHandSideINI = new ApplicationINI(newConfigFile);
                leftHandSideINI.load();
                rightHandSideINI.load();
                return !leftHandSideINI.configurationEquals(rightHandSideINI);
        }
        catch (Exception e)
        {
            return true;
        }
    }

   public ApplicationINI getApplicationINI()
   {
       if (applicationINI == null)
       {
           File fname = null;
           // The INI is backed by the solution file, retried under the jsdt parent directory when
           // the plain name is missing. With no solution name the INI gets a null file.
           if (getMainManager().getSolutionFileName() != null)
           {
                fname = new File(getMainManager().getSolutionFileName());
                if (!fname.exists())
                {
                    fname = new File(BeanUtils.getJsdtParentDir()+getMainManager().getSolutionFileName());
                }
           }
           applicationINI = new ApplicationINI(fname);
       }
       return applicationINI;
   }

   public void setApplicationINI(ApplicationINI appIni)
   {
       applicationINI = appIni;
   }

   private MainManager getMainManager()
   {
       return mainManager;
   }   

   private Hashtable getConfigurationsTable()
   {
       if (configurationsTable == null) 
       {
           configurationsTable = new Hashtable();
       }
       return configurationsTable;
   }
   
   private void setConfigurationsTable(Hashtable myTable)
   {
       configurationsTable = myTable;
   }
   
   public SerializedSuite getSerializedSuite()
   {
       return serializedSuite;
   }

   public String getSerializedSuiteName()
   {
       if (serializedSuiteName == null) 
       {
           File suiteFile = new File(getSerializedSuitePath());
           serializedSuiteName = suiteFile.getName();
       }
       return serializedSuiteName;
   }

   public String getSerializedSuitePath()
   {
       return serializedSuitePath;
   }

   public void setSerializedSuitePath(String filePath)
   {
       serializedSuitePath = filePath;
   }
   
   public File getOriginalConfigFile()
   {
       return originalConfigFile;
   }

   public String getOriginalConfigFileDirectory()
   {
       return originalConfigFileDirectory;
   }

   public void setOriginalConfigFile(File aFile)
   {
       originalConfigFile = aFile;
       String baseFileString = aFile.toString();
       // The directory is the path text before the file name. For example, "/data/a.ini" gives
       // "/data/", and a bare "a.ini" gives "", which falls back below.
       setOriginalConfigFileDirectory(baseFileString.substring(0,baseFileString.indexOf(aFile.getName())));
   }

   public void setOriginalConfigFileDirectory(String aString)
   {
       if (aString == null || aString.equals(""))
       {
           // An empty directory means the working directory, always ending in a separator.
           aString = System.getProperty("user.dir") + java.io.File.separator;
       }
       
       originalConfigFileDirectory = aString;
   }
   
   public File getBackupConfigFile()
   {
       if (backupConfigFile == null) {
           // The backup file is derived from the INI file with the BACKUP suffix, created once and
           // reused until deleteBackupConfigFile clears it.
           backupConfigFile = BeanUtils.getTempFile(getApplicationINI().getFile(), BACKUP_SUFFIX);
       }
       return backupConfigFile;
   }

   public void setBackupConfigFile(File aFile)
   {
       backupConfigFile = aFile;
   }

    /**
     * Return the directory containing all the server data.
     * 
     * @return the directory.
     */
    public String getWebserverRoot()
    {
        if (webserverRoot == null) 
        {
            String seperator = BeanUtils.SLASH;
            webserverRoot = BeanUtils.getJsdtParentDir();
            // A separator is appended only when missing, so the tree path never gets a doubled
            // one.
            if (!webserverRoot.endsWith(seperator))
            {
                webserverRoot += seperator;
            }
            
            // the server data lives in the webserver tree directory
            webserverRoot += "com" + seperator + "ibm" + seperator + "jsdt" + 
                             seperator + "webserver" + seperator + "tree";
        }

        return webserverRoot;
    }

   /**
    * Sets the directory containing all the server data.
    *
    */
   public void setWebserverRoot(String path)
   {
       webserverRoot = path;
   }


   
	public Dimension getPreferredSize() 
	{
		Toolkit toolKit = Toolkit.getDefaultToolkit();
		Dimension d;
		if (getApplicationINI().getProperty("FrameSize") == null) 
		{
			Dimension screenSize = toolKit.getScreenSize();
			// The default is 90% of the screen, e.g. 1920x1080 gives 1728x972. The value is stored
			// back so it persists with the INI.
			d = new Dimension((int) (screenSize.width * 0.9), (int) (screenSize.height * 0.9));
		}
		else 
		{
			d = (Dimension) getApplicationINI().getProperty("FrameSize");
		}

		getApplicationINI().setProperty("FrameSize", d);
		return d;
	}
	
	public Point getPreferredLocation() 
	{
		Point newPoint = null;
		if (getApplicationINI().getProperty("FrameLocation") == null) 
		{
			Toolkit toolKit = Toolkit.getDefaultToolkit();
			Dimension screenSize = toolKit.getScreenSize();
			Dimension prefDim=getPreferredSize();
			
			// The default location centres the frame, e.g. ((1920-1728)/2, (1080-972)/2) = (96,
			// 54). It is stored so later calls return the same point.
			newPoint = new Point((screenSize.width - prefDim.width)/2, (screenSize.height - prefDim.height)/2);
			getApplicationINI().setProperty("FrameLocation", newPoint);
			
		}
		else 
		{
			newPoint = (Point) getApplicationINI().getProperty("FrameLocation");
		}
        return newPoint;
	}
	
	public boolean getActiveDesktop() 
	{
		boolean isActiveDesktop = true;
		if (getApplicationINI().getProperty("ActiveDesktop") == null) 
		{
			getApplicationINI().setProperty("ActiveDesktop", "true");
			isActiveDesktop = true;
		}
		else 
		{
			// Any stored value other than "true" counts as false.
			isActiveDesktop = getApplicationINI().getProperty("ActiveDesktop").equals("true");
		}
		return isActiveDesktop;
	}

	
	/**
	 * Get indication of whether JVM should support playing audio
	 * 
	 * @return always false; audio is currently disabled.
	 */
	public boolean getAudioInfo() 
	{
		boolean isAudioEnabled = true;
		isAudioEnabled = false;
		return isAudioEnabled;
	}
	
	/**
	 * Set whether or not to use audio
	 * 
	 * @param value - true if audio is to be used
	 */
	public void setAudioInfo(boolean value) 
	{
		getApplicationINI().setProperty("Audio Info", value?"true":"false");
	}
	
	public String getMaxTargets() 
	{
		String maxTargets =null;
		if (getApplicationINI().getProperty("MaxTargets") == null) 
		{
		    maxTargets = getResourceString("Max Targets Value");
			getApplicationINI().setProperty("MaxTargets",maxTargets );
		}
		else 
		{
			maxTargets = (String)getApplicationINI().getProperty("MaxTargets");
		}
		return maxTargets;
	}
	
	public void setMaxTargets(String string) 
	{
		getApplicationINI().setProperty("MaxTargets", string);
	}
	
	public String getMaxConnections() 
	{
		String maxConnections =null;
		if (getApplicationINI().getProperty("MaxConnections") == null) 
		{
		    maxConnections = getResourceString("Max Connections Value");
			getApplicationINI().setProperty("MaxConnections",maxConnections );
		}
		else 
		{
			maxConnections = (String)getApplicationINI().getProperty("MaxConnections");
		}
		return maxConnections;
	}
	
	public void setMaxConnections(String string) 
	{
		getApplicationINI().setProperty("MaxConnections", string);
	}

	/**
	 * @return boolean
	 */
	public boolean getInstallExit() 
	{
		boolean isInstallExit = false;
		if (getApplicationINI().getProperty("Install Exit") == null) 
		{
			getApplicationINI().setProperty("Install Exit", "true");
			isInstallExit = true;
		}
		else 
		{
			// Any stored value other than "true" counts as false; a missing value is stored and
			// returned as true.
			isInstallExit = getApplicationINI().getProperty("Install Exit").equals("true");
		}
		return isInstallExit;
	}

	/**
	 * @param value
	 */
	public void setInstallExit(boolean value) 
	{
		getApplicationINI().setProperty("Install Exit", value?"true":"false");
	}
	
	public String getBuildImagesPath() 
	{
	    String buildImagesPath = (String)getApplicationINI().getProperty("Build Images Path");
	    
	    // A missing or rejected path falls back to the web server tree and is persisted. The
	    // message is shown only when a non-empty saved path was rejected.
	    if (!isValidBuildImagesPath(buildImagesPath))
	    {
	        if((buildImagesPath != null) && !buildImagesPath.equals("")){
	        	String[] tokens = {buildImagesPath};
	        	JSDTMessage infoMessage = MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(), "Invalid Deployment Package Path", "ConfigurationManager", 4, tokens);
	        	MessageDisplayer.displayMessage(infoMessage);
	        }
	        
	        buildImagesPath = getWebserverRoot();
	        setBuildImagesPath(buildImagesPath);
	    }
	        
	    return buildImagesPath;
	}
	
	/**
	 * Valid images path is one that is not null or and empty string
	 * and whose form (drive letter or not) matches the current platform.
	 * 
	 * If the directory does not exist, it tries to build it.
	 */
	private boolean isValidBuildImagesPath(String myPath) 
	{
		boolean isValid = myPath!=null && !myPath.equals("");
		if(isValid)
		{
			// A path such as "C:\images" counts as Windows form and is accepted only on Windows.
			// Every other form, including "C:/images", is accepted only elsewhere.
			if(myPath.matches("[a-zA-Z]:\\\\.*")) // this matches any string that starts with a drive letter, followed by a colon and a backslash
			{
				//we have a windows path
				isValid = BeanUtils.isWindows();
			}
			else
			{
				//we have a linux path
				isValid = !BeanUtils.isWindows();
			}
		}
		if (isValid) {
			File myPathDir = new File(myPath);
			// if it doesn't exist and we can't create it, then the path is not valid
			if (!myPathDir.exists()) {
				try {
					// A missing directory is valid only if mkdirs creates it. An exception thrown
					// by mkdirs leaves isValid true.
					isValid = myPathDir.mkdirs();
				} catch (Exception e) {
					// ok - isValid should still be true
				}
			}
		}
		
		return isValid;
	}
	
	/**
	 * @param path
	 */
	public void setBuildImagesPath(String path) 
	{
		getApplicationINI().setProperty("Build Images Path", path);
		// A running web server is told the new path at once; otherwise only the INI is updated.
		if(getMainManager().getWebserver() != null){
			getMainManager().getWebserver().setBuildImagesPath(new File(path));
		}
	}
	
	/**
	 * @return int
	 */
	public int getPortConfig() 
	{
		int portConfig = 0;
		if (getApplicationINI().getProperty("Port Configuration Root") == null) 
		{
			// A missing value is stored as "0" so the INI always holds it afterwards.
			setPortConfig(portConfig);
		}
		else 
		{
			// A stored value that is not numeric throws NumberFormatException to the caller.
			portConfig = Integer.parseInt((String)getApplicationINI().getProperty("Port Configuration Root"));
		}
		return portConfig;
	}
	
	/**
	 * @param number
	 */
	public void setPortConfig(int number) 
	{
		getApplicationINI().setProperty("Port Configuration Root", Integer.toString(number));
	}
	
    
    public int getBoundDataPort() {
    	return WebServer.getPortInUse();
    }
     /**
	 * @return String
	 */
	public String getUserIdInfo() 
	{
		// A missing value is stored as an empty string and returned as one.
		String userIdInfo = new String();
		if (getApplicationINI().getProperty("UserIdInfo") == null) 
		{
			getApplicationINI().setProperty("UserIdInfo", userIdInfo);
			return userIdInfo;
		}
		userIdInfo=(String)getApplicationINI().getProperty("UserIdInfo");
		return userIdInfo;
	}
	
	/**
	 * @param string
	 */
	public void setUserIdInfo(String string) 
	{
		getApplicationINI().setProperty("UserIdInfo",string );
	}
	
	/**
	 * Get the Directory Information.
	 */
	public String getDirectoryInfo() 
	{
		String directoryInfo = new String();
		if (getApplicationINI().getProperty("DirectoryInfo") == null) 
		{
			getApplicationINI().setProperty("DirectoryInfo", directoryInfo);
		}
		else 
		{
			directoryInfo = (String)getApplicationINI().getProperty("DirectoryInfo");
		}
		return directoryInfo;
	}

		/**
		 * Set the Directory Information
		 */	
		public void setDirectoryInfo(String string) 
		{
			getApplicationINI().setProperty("DirectoryInfo",string );
		}
	
		/**
		 * Get the Communication Port Information
		 */
		public int getCommunicationPort()
		{
			int comPort = 0;
			if (getApplicationINI().getProperty("Communication Port Number") == null) 
			{
				setCommunicationPort(comPort);
			}
			else 
			{
				// A stored value that is not numeric throws NumberFormatException; a missing one
				// is stored as "0".
				comPort = Integer.parseInt((String)getApplicationINI().getProperty("Communication Port Number"));
			}
			return comPort;
		}
		
		/**
		 * Set the Communication Port Number.
		 */	
		public void setCommunicationPort(int port) 
		{
			getApplicationINI().setProperty("Communication Port Number", Integer.toString(port));
		}

    /**
	 * @param f The new frequency for auto save in minutes.
	 */
	public void setAutosaveFrequency(int f)
	{
		getApplicationINI().setProperty("Autosave Frequency", Integer.toString(f));
		
		// signal to give up the wait
		if (saveThread != null)
		{
			// notify needs the thread's monitor. It wakes the auto save thread from its wait so
			// the new frequency applies without waiting out the old interval.
			synchronized(saveThread)
			{
				saveThread.notify();
			}
		}
	}
	
	/**
	 * Set a property in the application INI.
	 * @param s The name of the property.
	 * @param o The value to set it to
	 */
	public void setProperty(String s, Object o) 
	{
		getApplicationINI().setProperty(s, o);
	}

	/**
	 * Get a property to be used for the configurator.  May be used in critical section.
	 * @return String The property if it exists.
	 * @param key The property name.
	 */
	public String getProperty(String key)
	{
		return (String)getApplicationINI().getProperty(key);
	}
	
	/**
	 * Return a serialized group from the serialized suite with the name
	 * supplied in groupName.
	 * @return SerializedGroup The serialized group with name groupName
	 * @param groupName The name of the serialized group to be returned.
	 */
	public SerializedGroup getSerializedGroup(String groupName) 
	{
		boolean found = false;
		SerializedGroup group = null;
		SerializedGroup foundGroup = null;
		Vector v = getSerializedSuite().getSerializedGroups();
		Enumeration e = v.elements();
		
		// The first group whose name matches is returned; null when none matches.
		while(e.hasMoreElements() && (! found))
		{
			group = ((SerializedGroup) e.nextElement());
			if(group.getGroupName().equals(groupName))
			{
				found = true;
				foundGroup = group;			
			}
		}
		
		return foundGroup;
	}

	/**
	 * Get a serialized machine by passing in the group and the machine name
	 * required.
	 * @return SerializedMachine The serialized machine
	 * @param group The group in which to search for the serialized machine
	 * @param machineName The name of the serialized machine
	 */
	public SerializedMachine getSerializedMachine(SerializedGroup group, String machineName) 
	{
		boolean found = false;
		SerializedMachine mac = null;
		SerializedMachine foundMachine = null;
		Vector v = group.getMachines();
		Enumeration e = v.elements();
		
		// The first machine whose name matches is returned; null when none matches.
		while(e.hasMoreElements() && (! found))
		{
			mac = ((SerializedMachine) e.nextElement());
			if(mac.getMachineName().equals(machineName))
			{
				found = true;
				foundMachine = mac;			
			}
		}
		
		return foundMachine;
	}	

	/**
	 * Returns whether a disk configuration has been marked as existing.
	 */
	public boolean hasDiskConfiguration()
	{
		return hasDiskConfig;
	}
	
	/**
	 * Sets up the disk config to set to false or true.
	 */
	public void setDiskConfigurationExists(boolean itsThere)
	{
		hasDiskConfig = itsThere;
	}
	
	public void save()
	{
		if(MainManager.getMainManager().wasSolutionFileSpecified() )
		{
		    // Locking the INI object keeps two saves through this method from interleaving their
		    // property updates and file write.
		    synchronized (getApplicationINI())
		    {		    
		        saveConfiguration();
		    }
	    }
	}
	
	public void saveConfigurationsTable() {
		setProperty("ConfigurationsTable", getConfigurationsTable());
	}
	
	
	public void saveDeployerModel() {
		// The deployer list is refreshed from the task manager in every case except a
		// solution-builder task with no deployer running.
		if(getMainManager().isDeployerRunning()|| !getMainManager().getCurrentTask().getTaskType().equals("solutionBuilder")){
			getDeployerModel().loadDeployerListFromTaskManager();
		}

		Hashtable depTable = new Hashtable();
		depTable.put(getConfigurationKey(), getDeployerModel());

		setProperty("DeployerModelsTable", depTable);
		setProperty(OS_MAP_KEY, getOperatingSystemMap());
		// This marker is what loadConfiguration checks to set openSavedSolution.
		setProperty("solutionSaved", "true");
		saveConfigurationsTable();
	}


	public void saveTraceSettings()
	{
	    TraceLogger tl = TraceLogger.getInstance();
	    setProperty("solutionEnablerTraceFile",tl.getSolutionEnablerTraceFile());
	    setProperty("supportFrameworkTraceFile",tl.getSupportTraceFile());
	    // Sizes are stored as Integer objects because loadConfiguration casts them back to
	    // Integer.
	    setProperty("maxSolutionEnablerTraceFileSize",new Integer(tl.getMaxSolutionEnablerTraceFileSize()));
	    setProperty("maxSupportFrameworkTraceFileSize",new Integer(tl.getMaxSupportTraceFileSize()));
	}
	/**
	 * Checks whether the given solution file can be loaded with the current configuration.
	 */
	public boolean isSolutionValid(File solutionFile) {
		boolean valid = true;
		ApplicationINI appINI = getApplicationINI();
		// The temporary INI reads the same file as the current one. A load failure marks the
		// solution invalid, but deserialization is still attempted.
		ApplicationINI tmpINI = new ApplicationINI(appINI.getFile());
		if (appINI.getFile() != null) {
			try {
				tmpINI.load();
			} catch (Exception e) {
				valid = false;
			}
		}
		// The freshly loaded INI is installed before the solution is checked. Only a valid result
		// restores the previous INI; when the check fails, the new INI stays in place.
		setApplicationINI(tmpINI);

		try {
			Suite tempSuite = Suite.deserialize(solutionFile);
			
			// If this is a PPA deployer then make sure the solution is a PPA solution
			// otherwise return failure validating the solution. 
			if (getMainManager().isPPADeployer() && !tempSuite.isPPASolution()) {
				valid = false;
			}
				
		} catch (Exception ex) {
			valid = false;
		}
		if (valid) {
			setApplicationINI(appINI);
		}
		return valid;
	}

	/**
	 * Returns all hostnames that will be used by Task requests
	 * in the solution, keyed by an application name used in
	 * the Task request.
	 * 
	 * The hostnames property names are extensions of the 
	 * application names used by a Task request.
	 * 
	 * @return Properties representing all application names and
	 * 		   hostnames used by Task requests in the current solution.
	 */
	public Properties getHostnamesByApplication() {
		Properties hostnamesByApplication = new Properties();
		Hashtable namesTable = new Hashtable();

		// access Vector of SerializedGroup instances in SerializedSuite
		SerializedSuite mySuite = getSerializedSuite();
		Vector myGroupsVector = mySuite.getSerializedGroups();
		Iterator groups = myGroupsVector.iterator();
		
		while (groups.hasNext()) {
			SerializedGroup aGroup = (SerializedGroup)groups.next();
			// use Set of hostnames for this SerializedGroup's Tasks
			HashSet hostnames = aGroup.getTaskHostnames();
			Vector applicationNames = aGroup.getTaskApplicationNames();
			
			// add names to Properties object by application--create
			// multi-valued property for any application that has more than one
			// set of hostnames
			Iterator applications = applicationNames.iterator();
			while (applications.hasNext()) {
				String applicationName = (String)applications.next();
				if (!namesTable.containsKey(applicationName)) {
					// The set is cloned, so merging hosts from later groups at addAll never
					// changes the set returned by the first group that named the application.
					namesTable.put(applicationName,hostnames.clone());
				} else {
					HashSet taskHostnames = (HashSet)namesTable.get(applicationName);
					taskHostnames.addAll(hostnames);
				}
			}
		}
		
		String name = "";
		String hostnamesKey = ".hostnames";
		
		// now, just add all names in Hashtable object to the Properties object
		Enumeration names = namesTable.keys();
		while (names.hasMoreElements()) {
			name = (String)names.nextElement();
			HashSet hosts = (HashSet)namesTable.get(name);
			// Keys are the lowercased application name plus ".hostnames", so "MyApp" becomes
			// "myapp.hostnames". Names that differ only in case land on one key, and whichever is
			// enumerated last wins.
			hostnamesByApplication.setProperty(name.toLowerCase()+hostnamesKey,getTaskHostnames(hosts));
		}
		
		return hostnamesByApplication;
	}
	
	// Returns String containing comma-delimited hostnames used by Task requests.
	private String getTaskHostnames(HashSet hostnames) {
		final String COMMA = ",";
		StringBuffer taskHostnames = new StringBuffer();
		
		Iterator hosts = hostnames.iterator();

		while (hosts.hasNext()) {
			String aHost = (String)hosts.next();
			taskHostnames.append(aHost+COMMA);
		}		
		int namesLength = taskHostnames.length();
		// This drops the trailing comma. {"a","b"} gives "a,b," and returns "a,b" (order follows
		// HashSet iteration). A single host "x" gives "x," and returns "x". An empty set returns
		// "".
		return namesLength > 1 ? taskHostnames.substring(0,namesLength-1) : taskHostnames.toString();
	}

	/**
	 * Returns all unique variables from the solution.
	 * 
	 * Iterates through each SerializedGroup and combines variables into a Properties.
	 * There should be no duplicate variables but we add 'em all.
	 * @return Properties all variables found in the solution
	 */
	public Properties getAllVariables() {
		Properties allVariables = new Properties();
		
		// access Vector of SerializedGroup instances in SerializedSuite
		SerializedSuite mySuite = getSerializedSuite();
		Vector myGroupsVector = mySuite.getSerializedGroups();
		Iterator groups = myGroupsVector.iterator();

		while (groups.hasNext()) {			
			SerializedGroup aGroup = (SerializedGroup)groups.next();
			// Groups are merged in vector order, so for a duplicate variable name the value from
			// the later group wins.
			allVariables.putAll(aGroup.getAllVariables());
		}
		return allVariables;
	}

	/**
	 * @return Returns the deployerConfigChanged.
	 */
	public boolean isDeployerConfigChanged() {
		return isDeployerConfigChanged;
	}
	/**
	 * @param isConfigChanged This is to set an indicator when a deployer configuration has changed.
	 * It can result from deleting a target or moving targets inside the deployer model
	 */
	public void setDeployerConfigChanged(boolean isConfigChanged) {
		this.isDeployerConfigChanged = isConfigChanged;
	}

	/**
	 * @return Returns the solutionLastModified value.  This is used to get the timestamp at the point of load of
	 * the solution.
	 */
	public long getSolutionLastModified() {
		return solutionLastModified;
	}

	/**
	 * Records the last modified timestamp of the solution file.
	 */
	public void setSolutionLastModified() {
		try 
        {
        	// lastModified is 0 for a missing file. A null path throws, and the previous timestamp
        	// is kept.
        	this.solutionLastModified = new File(getSerializedSuitePath()).lastModified();;
        } 
        catch (Exception ex) 
        { 
            // ignoring this
        }
        
	}
	
    /**
     * Reset the Auto Save Thread
     *
     */
     public void resetAutoSaveThread() {
         if (saveThread != null) {
             saveThread.saveAndReset();
         }
     }

	/**
	 * @return Returns the deployerModel.
	 */
	public synchronized DeployerModel getDeployerModel() {
		if(deployerModel == null){
			// The model is cached after the first call, so a model set on the deployer manager
			// later is not seen here.
			deployerModel = getMainManager().getDeployerManager().getDeployerModel();
		}
		return deployerModel;
	}
	
	/**
	 * Method that returns if the solution is a local host only solution.
	 * 
	 * @return boolean if it is a solution that is solely local host only
	 */
	public boolean isSolutionLocalHostOnly() {
		// A suite that fails to load gives false rather than an exception.
		return getSuite() != null && getSuite().isLocalhostOnly();
	}
	
	/**
	 * Method that returns if the solution is that it should disable individual task deployment.
	 * 
	 * @return boolean if individual task deployment should be disabled for the solution
	 */
	public boolean shouldDisableIndividualTaskDeployment() {
		return getSuite() != null && getSuite().shouldDisableIndividualTaskDeployment();
	}
	
	/**
	 * @return Returns the hostnameCacheMap that stores the ip addresses and 
	 * the appropriate hostnamepairs
	 */
	public HostnameCacheMap getHostnameCacheMap() {
		if (hostnameCacheMap == null) {
			hostnameCacheMap = new HostnameCacheMap();
		}
		return hostnameCacheMap;
	}


	public String getOperatingSystem(String hostId) {
		String tmp = null;
		// first check if the host Id is a local machine, and if it is then set to return local machine operating system.
		// otherwise continue to check the map of operating systems.
		if (LocalHostChecker.isLocalMachine(hostId)) {
			tmp = BeanUtils.getOperatingSystemSchemaName();
		} else {
			Map tmpMap = getOperatingSystemMap();
			tmp = (String)tmpMap.get(hostId);
			if (tmp == null) {
				HostnameCacheMap cacheMap = getHostnameCacheMap();
				// If the host id itself is unmapped, its cached aliases are tried in turn, and the
				// first alias that has an OS decides.
				Iterator it = cacheMap.getAliases(hostId, false).iterator();
				while (tmp == null && it.hasNext()) {
					tmp = (String)tmpMap.get(it.next());
				}
			}
		}
		// An unknown host yields "" rather than null, so callers can compare without a null check.
		return tmp == null ? "" : tmp;
	}


	public void addStoredOperatingSystem(String hostId, String os) {
		// Only the first OS seen for a host is kept; later calls for that host are ignored, and a
		// null os is never stored.
		if (os != null && !getOperatingSystemMap().containsKey(hostId)) {
			setOperatingSystem(hostId, os);
		}
	}
	

	public synchronized void setOperatingSystem(String hostId, String os) {
		// Null or empty host ids are ignored. The stored value is the identifier's schema name,
		// not the raw os string.
		if (hostId != null && !hostId.equals("")) {
			getOperatingSystemMap().put(hostId, getOperatingSystemIdentifier().getSchemaName(os));
		}
	}


	public synchronized void setOperatingSystems(Map osMap) {
		if (osMap != null) {
			getOperatingSystemMap().putAll(osMap);
		}
	}


	private HashMap getOperatingSystemMap() {
		if (operatingSystemMap == null) {
			if (getSuite() != null && BeanUtils.compareVersions("2.2.0.0", getSuite().getSerializerVersion()) == 1) {
				operatingSystemMap = new HashMap(initializeOldOsMap());
			} else {
				operatingSystemMap = new HashMap();
			}
			
		}
		return operatingSystemMap;
	}


	private HashMap initializeOldOsMap() {
		HashMap idToOsMap = new HashMap();
		TaskManager tm = getMainManager().getTaskManager();
		JsdtTask task = null;
		TargetHostRegistry thr = null;
		String os = null;
		for (Iterator taskIterator = tm.getTasks().iterator(); taskIterator.hasNext();) {
			task = (JsdtTask)taskIterator.next();
			if (task.getTaskType().equals("deploy")) {
				thr = ((InstallTask)task).getTargetHostRegistry();
				// Every host in a deploy task's target registry gets the name of the first OS
				// description of that task's group. A later task that lists the same host
				// overwrites the earlier entry.
				os = ((InstallTask)task).getGroup().getOperatingSystemDescriptions().first().getName();
				for (Iterator it2 = thr.toVector().iterator(); it2.hasNext();) {
					idToOsMap.put(it2.next(), os);
				}
			}
		}
		
		return idToOsMap;
	}


	public OperatingSystemIdentifier getOperatingSystemIdentifier() {
		if (operatingSystemIdentifier == null) {
			operatingSystemIdentifier = new OperatingSystemIdentifier();
		}
		return operatingSystemIdentifier;
	}
	
	
	public void setPublicKey(String hostId, PublicKey pk) {
		// Public keys live only in this map; nothing here stores them in the INI.
		getPublicKeyMap().put(hostId, pk);
	}


	public PublicKey getPublicKey(String hostId) {
		return getPublicKeyMap().get(hostId);
	}


	public void removePublicKey(String hostId) {
		getPublicKeyMap().remove(hostId);
	}
	
	
	private Map<String, PublicKey> getPublicKeyMap() {
		if (publicKeyMap == null) {
			publicKeyMap = new HashMap<String, PublicKey>();
		}
		return publicKeyMap;
	}
}
