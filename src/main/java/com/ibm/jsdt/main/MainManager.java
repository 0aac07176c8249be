/*
 * Starts the program and holds the single instance through which the rest of the code reaches its
 * sub-managers. `main` scans for `-leaveFiles`, then builds the instance. The constructor logs the
 * invocation, checks OS privileges, stores and processes the arguments, and asks the task manager
 * to create tasks. `main` then launches the tasks and exits with `returnCode` unless a running
 * task, JUnit mode or a running deployer keeps the process alive. The connection, task, resource,
 * options, build-information and encryption helpers are created lazily on first use. The
 * configuration and deployer managers exist only after one of the `create*` methods runs, so every
 * suite, path and port getter that delegates to the configuration manager needs that done first.
 */
package com.ibm.jsdt.main;

import com.ibm.eec.pit.encryption.SimpleEncryption;
import com.ibm.jsdt.authentication.AuthenticationBroker;
import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.authentication.InstallationAgentAuthenticationBroker;
import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationManager;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.deployer.StartupCheckpointLauncher;
import com.ibm.jsdt.installengine.InstallStateRetainer;
import com.ibm.jsdt.interfacecontrol.JSDTSocketFactory;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;
import com.ibm.jsdt.webserver.WebServer;

import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ImageIcon;

public class MainManager extends Base
{
    private static final String copyright1 = "Licensed Materials - Property of IBM. 5697-G21, 5724-A57 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corporation 1999, 2007. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Assigned first in the constructor, so code run during construction (options processing, task
     * creation) can already reach this instance through `getMainManager`.
     */
    private static MainManager mainManager;
    private ConnectionManager connectionManager;
    private WebServer webServer;
    private ConfigurationManager configurationManager;
    private ResourceManager resourceManager;
    private TaskManager taskManager;
    private DeployerManager deployerManager;
    private BuildInformationManager buildInformationManager;
    private String solutionFileNameOption;
    private String taskType;
    private String[] mainArgs;
    private String solutionFileName;
    private boolean populateMessageTable = false;
    private MainManagerInvocationOptionsHandler optionsHandler;
    private boolean jUnitEnabled = false;
    /**
     * Defaults to true; when cleared, `main` skips `launchTasks` but still decides whether to
     * exit.
     */
    private boolean shouldLaunchTasks = true;
    private boolean isPPADeployer = false;
    /**
     * Used by `main` as the process exit status once the current task allows exiting.
     */
    private int returnCode = 0;
    private String mainINIFileName;
    private boolean pause = false;
    /**
     * Starts true and is cleared only by `checkCommunicationPort` when the socket bind fails;
     * nothing here sets it back.
     */
    private boolean comPortAvail = true;
    private boolean deployerRunning = false;
    /**
     * Cache for `isOneClick()`; once true it stays true unless `setOneClick` clears it.
     */
    private boolean isOneClick = false;
    /**
     * Lazily filled by `getFrame` with the deployer wizard dialog and kept after that.
     */
    private javax.swing.JFrame aFrame;
    private boolean comPortBound;
    private AuthenticationBroker authenticationBroker;
    /**
     * Set to true when `reinitializeDeployer` starts; nothing in this class resets it.
     */
    public static boolean reinitializingDeployer = false;
    
    //Variable to report if "-leaveFiles" option is found on command line.
    public static boolean setLeaveFilesOnCommandLine = false;
    
    private SimpleEncryption simpleEncryption;
    
    /**
     * Static, so the welcome-panel choice is shared by every caller regardless of instance.
     */
    private static boolean isSkipWelcomePanel = false;
    
    /**
     * The order matters: logging comes before the permission check so even a rejected run records
     * its command line, and options are processed before `createTasks` so any settings they apply
     * through this instance are in place when tasks are built.
     */
    private MainManager(String[] args)
    {
        mainManager = this;

        logInvocation(args); // do this early, do it often.
        validateUserPermissions(); // make sure user has sufficient permissions
        setMainArgs(args);
        getInvocationOptionsHandler().processOptions(args);
        createTasks();
    }
    
    /**
     * Picks a privilege check, message key and message code by OS: Windows 172 (administrator),
     * OS/400 168 (security-officer authority), Linux 173 (root). On any other OS
     * `validPermissions` stays true and nothing is checked.
     */
    private void validateUserPermissions(){
    	final String currentUser = System.getProperty("user.name");
    	boolean validPermissions = true;
    	String[] messageTokens = null;
    	String bundleKey = "";
    	// This local shadows the `returnCode` field, so a failed check never changes the field
    	// that `main` exits with.
    	int returnCode = -1;
    	if(BeanUtils.isWindows()){
    		validPermissions = BeanUtils.doesCurrentUserHaveAdminAuthority();
    		bundleKey = "No Windows Admin Privileges";
    		returnCode=172;
    		messageTokens = new String[]{currentUser};
    	} else if(BeanUtils.isOS400()){
    		OS400Access osAccess = new OS400Access();
    		validPermissions = osAccess.doesHaveSecOfrAuthority(currentUser);
    		bundleKey = "i5osUserLacksAuthority";
    		returnCode=168;
    		messageTokens = new String[]{currentUser};
    		// Switches logging to the installation-agent log on OS/400 whether or not the check
    		// later passes.
    		JSDTMessageLogger.setLogFileName("IRU_IIA.log");
    	}else if(BeanUtils.isLinux()){
    		validPermissions = BeanUtils.isRootUser();
    		bundleKey = "No Linux Root Privileges";
    		returnCode=173;
    		messageTokens = new String[]{currentUser};
    	}
    	// On failure the message is logged, flagged for exit, then displayed; the caller continues
    	// only if displaying it returns.
    	if(!validPermissions){
			JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], bundleKey, "MainManager", returnCode, messageTokens);
	    	JSDTMessageLogger.logMessage(jmo.getText());
	    	jmo.setExitFlag(true);
			MessageDisplayer.displayMessage(jmo);
    	}
    }
    

    /**This method reinitializes the deployer wizard with the passed in args//re-initializes all the managers
     * @param args - String[]
     **/
    public void reinitializeDeployer(final String[] args){
    	reinitializingDeployer = true;
    	/** Store all the recent entries */
    	getMainManager().getDeployerManager().getDeployerWizardController().getDialog().storeRecentList();
    	
    	// The old manager is kept so its wizard can be cancelled only after the new one has been
    	// launched.
    	final DeployerManager oldDepManager = getMainManager().getDeployerManager();
    	// Cleared so that `createDeployerManager`, reached during relaunch, builds a fresh
    	// deployer manager instead of reusing this one.
    	deployerManager = null;
		//resetting the managers.
    	getMainManager().getResourceManager().reset();
		
		getTaskManager().emptyTaskList();
		getTaskManager().resetMainTaskOptions(args);
		
		// Re-processing again to create suite etc.
		setMainArgs(args);
		getInvocationOptionsHandler().processOptions(args);
		createTasks();

		//Make the configuration null and re-create it.
		configurationManager = null;
        getMainManager().launchTasks();
		
		oldDepManager.cancelWizard();
		/** If an error occurred in restoring the startupcheckpoint, then start the deployer from scratch. */
		if (StartupCheckpointLauncher.errorLaunchingStartupCheckpoint){
			StartupCheckpointLauncher.errorLaunchingStartupCheckpoint = false;
			String[] arguments = new String[2];
			arguments[0] = "-task";
			arguments[1] = "deployer";
			reinitializeDeployer(arguments);
		}
    }

    //Starts uninstalling one_click.
    public void uninstallOneClick()
    {
    	// `new Boolean(String)` is true only for "true" in any case; a null or other value counts
    	// as false, so the uninstall runs unless a local reboot is pending.
    	if ((new Boolean(BeanUtils.getIbmNsiPropValue("localReboot"))).booleanValue() == false)
    	{
			// Uninstall one-click
			final String slash = System.getProperty("file.separator");
			// Keeps the text before the last "SolutionEnabler": for "/opt/x/SolutionEnabler/lib"
			// the result is "/opt/x/". The parent directory must contain that word, since
			// `lastIndexOf` returns -1 otherwise and `substring` then throws.
			final String installDirectory = BeanUtils.getJsdtParentDir().substring(0,
					BeanUtils.getJsdtParentDir().lastIndexOf("SolutionEnabler"));
			// The Windows form quotes the Java launcher, the uninstall jar and its options file
			// separately; the Unix form below uses the same pieces unquoted.
			final String windowsUninstallCommand = "\"" + System.getProperty("java.home") + slash + "bin" + slash
					+ "javaw" + "\"" + " -jar " + "\"" + installDirectory + "_uninst" + slash + "uninstall.jar"
					+ "\"" + " -options " + "\"" + installDirectory + "_uninst" + slash + "IRU_uninstall.iss" + "\"";
			final String unixUninstallCommand = System.getProperty("java.home") + slash + "bin" + slash + "java "
					+ "-jar " + installDirectory + "_uninst" + slash + "uninstall.jar -options " + installDirectory
					+ "_uninst" + slash + "IRU_uninstall.iss";
			final String command;
			if (BeanUtils.isWindows())
				command = windowsUninstallCommand;
			else
				command = unixUninstallCommand;

			JSDTMessageLogger.logMessage("Install Directory: " + installDirectory);
			JSDTMessageLogger.logMessage("Command: " + command);

			try
			{
				// A null pointer here (no configuration manager or no images path yet) is ignored,
				// so the uninstall command still runs.
				BeanUtils.removeDir(new File(getConfigurationManager().getBuildImagesPath()));
			}
			catch (NullPointerException currentException)
			{
				// Ignore
			}

			if (BeanUtils.isWindows())
				BeanUtils.runSysCmd(command);
			else
				BeanUtils.runSysCmd(command, true);
    	}
	}

    public static void main(final String[] args)
    {
        try
        {
        	// `-leaveFiles` is handled before the instance is constructed, so the property is
        	// already set while options are processed.
        	for (int i = 0; i < args.length; i++)
        	{
        		if (args[i].equalsIgnoreCase("-leaveFiles"))
        		{
        			BeanUtils.setIruProperty("leaveFiles", "true");
        			MainManager.setLeaveFilesOnCommandLine = true;
        		}
        	}
        	
        	final MainManager manager = new MainManager(args);
            BeanUtils.setIruProperty( "DeploymentWizardUp", "false" );
            
            if (manager.shouldLaunchTasks())
                manager.launchTasks();
            if (manager.shouldExit())
            {
            	if(manager.isOneClick()){
            		manager.uninstallOneClick();
            	}
                System.exit (manager.getReturnCode());
            }
        }
        catch (Exception e)
        {
            JSDTMessageLogger.logMessage("", e);
        }
    }

    private boolean shouldExit()
    {
    	// With no current task the process always exits; otherwise it exits only when JUnit mode
    	// is off, the task agrees and the deployer is not running.
    	return getCurrentTask() != null ? !isJUnitEnabled() && getCurrentTask().shouldExit() && !isDeployerRunning() : true;
    }

    /**
     * The array argument is ignored; it has the same `String[]` shape as the other option setters
     * in this class.
     */
    public void setJUnitEnabled(final String[] args)
    {
        jUnitEnabled = true;
    }

    public boolean isJUnitEnabled()
    {
        return jUnitEnabled;
    }

    public void setPopulateMessageTable(final String[] args)
    {
        populateMessageTable = true;
    }

    public void updateMessageTable()
    {
        if (isDeployerRunning())
            getDeployerManager().getDeployerWizardController().updateMessageTable();
    }

    public void setTaskType(final String[] args)
    {
        // Requires at least one element; setting a task also stops the options handler from
        // displaying usage.
        taskType = args[0];
        getInvocationOptionsHandler().setDisplayUsagePermitted(false);
    }

    public void setIsitHome(final String[] args)
    {
        // `args[0]` is the name of an environment variable, whose value becomes the home
        // directory.
        BeanUtils.setIsitHome(BeanUtils.getSystemEnvVar(args[0]));
    }

    public void setPPADeployer(final boolean ppa)
    {
        isPPADeployer = ppa;
    }

    public boolean isPPADeployer ()
    {
        return isPPADeployer;
    }

    public void setMainINIFileName(final String[] args)
    {
        mainINIFileName = args[0];
    }

    public String getMainINIFileName()
    {
        return mainINIFileName;
    }

    public static MainManager getMainManager()
    {
        return mainManager;
    }

    /**
     * Not lazy: returns null until a `create*` method has built the configuration manager, and the
     * getters below that delegate to it depend on this.
     */
    public ConfigurationManager getConfigurationManager()
    {
        return configurationManager;
    }

    public ResourceManager getResourceManager()
    {
    		if(resourceManager == null)
    			createResourceManager();
        return resourceManager;
    }

    public DeployerManager getDeployerManager()
    {
        return deployerManager;
    }

    public ConnectionManager getConnectionManager()
    {
        if (connectionManager == null)
            connectionManager = new ConnectionManager(this);

        return connectionManager;
    }

    public TaskManager getTaskManager()
    {
        if (taskManager == null)
            taskManager = new TaskManager(this);

        return taskManager;
    }

    public BuildInformationManager getBuildInformationManager()
    {
        if (buildInformationManager == null)
        {
            buildInformationManager = new BuildInformationManager();

            // When resuming, the new build information takes the product image path saved by the
            // install-state retainer.
            if (getInstallStateRetainer().isResume())
                buildInformationManager.setProductImagePath(getInstallStateRetainer().getProductImagePath());
        }

        return buildInformationManager;
    }

    public InstallStateRetainer getInstallStateRetainer()
    {
        return InstallStateRetainer.getInstance();
    }

    public JsdtTask getCurrentTask()
    {
        return getTaskManager().getCurrentTask();
    }

    private MainManagerInvocationOptionsHandler getInvocationOptionsHandler()
    {
        if (optionsHandler == null)
            optionsHandler = new MainManagerInvocationOptionsHandler(this);

        return optionsHandler;
    }

    /**
     * A new web server directory tree is created each time a new configuration manager is built,
     * because its root comes from that manager.
     */
    private void createConfigurationManager()
    {
        if (configurationManager == null)
        {
            configurationManager = new ConfigurationManager(this);

            createWebServerTree();
        }
    }

    private void createResourceManager()
    {
        if (resourceManager == null)
            resourceManager = new ResourceManager(this);
    }

    public void createWebServer()
    {
        // Starts a server only if none is available, then waits 500 ms; an interrupt only cuts the
        // wait short and is logged.
        if (!isWebServerAvailable())
        {
            webServer = new WebServer(getDataPort(), getWebserverRoot(), getBuildImagesPath());
            webServer.start();

            // 'sleep' here to let the newly started webserver initialize itself a bit
            try
            {
                Thread.sleep(500);
            }
            catch (InterruptedException ex)
            {
                JSDTMessageLogger.logMessage("", ex);
            }
        }
    }

    

    public WebServer getWebserver()
    {
        return webServer;
    }

    public void createDeployerManager(){
    	if( deployerManager == null ){
    		    		deployerManager = new DeployerManager(this);
    	}    		
    }

    public void createBuildManagers()
    {
        createConfigurationManager();

        // The configuration is initialized only when the suite initializes successfully.
        if (getConfigurationManager().initializeSuite())
            getConfigurationManager().initializeConfiguration();

        createResourceManager();
    }

    public void createInstallManagers()
    {
        // The deployables (the tasks) that package lookups and the task's own texts read go
        // through the deployer manager, as in the other task types.
        createDeployerManager();
        createConfigurationManager();

        if (getConfigurationManager().initializeSuite())
            getConfigurationManager().initializeConfiguration();

        createResourceManager();
    }

    public void createConfigBuilderManagers()
    {
        createResourceManager();
        createConfigurationManager();
    }

    public void createDeployerBuilderManagers()
    {
        createResourceManager();
        createConfigurationManager();

        createDeployerManager();
    }

    /**
     * Suite setup runs only when the current task names a solution file; the wizard is built last,
     * after resources exist, and is told whether this is a local resume.
     */
    public void createDeployerManagers()
    {
        createDeployerManager();
        createConfigurationManager();

        if (wasSolutionFileSpecified() && getConfigurationManager().initializeSuite())
            getConfigurationManager().initializeConfiguration();

        createResourceManager();
        getDeployerManager().createDeployerWizard(getInstallStateRetainer().isLocalResume());
    }

    /**
     * Empties the task list and discards any existing configuration manager so this call always
     * builds a fresh one.
     */
    public void createTaskFileManagers()
    {
    	getTaskManager().emptyTaskList();
    	createDeployerManager();
        configurationManager = null;

        createConfigurationManager();

        if (getConfigurationManager().initializeSuite())
            getConfigurationManager().initializeConfiguration();

        createResourceManager();
    }

    private void createTasks()
    {
        getTaskManager().createTasks();
    }

    private void launchTasks()
    {
        getTaskManager().launchTasks();
    }

    protected void checkCommunicationPort(final JSDTSocketFactory socketFactory)
    {
        // When the bind fails, `comPortAvail` is cleared and a bad-port message is shown for the
        // communication port.
        setComPortBound(socketFactory.isSocketBindOk());

        if (!isComPortBound())
        {
            comPortAvail = false;
            WebServer.showBadPortMessage(getCommunicationPort(), "Com_Port_Configured_ISI", "Com Port");
        }
    }

    public void beep()
    {
        if (isAudioEnabled())
            Toolkit.getDefaultToolkit().beep();
    }

    public boolean isWebServerAvailable()
    {
        return WebServer.isServerAvailable();
    }

    public void saveConfiguration()
    {
        getConfigurationManager().saveConfiguration();
    }

    /**
     * Copies the serialized suite into the web server root under the same name, replacing an old
     * copy and marking it for deletion when the JVM exits.
     */
    public void prepareWebserverDirectory()
    {
        final File transferFile = new File(getWebserverRoot(), getSerializedSuiteName());
        final File newSuiteFile = new File(getSerializedSuitePath());
        transferFile.deleteOnExit();

        if (transferFile.exists())
            transferFile.delete();

        try
        {
            InputStream fis = new BufferedInputStream(new FileInputStream(newSuiteFile));
            final FileOutputStream fos = new FileOutputStream(transferFile);
            final BufferedOutputStream bos = new BufferedOutputStream(fos);
            final byte[] buf = new byte[4096];
            int nRead;

            // Reads 4096-byte chunks until `read` returns 0 or -1 and writes only the bytes
            // actually read.
            while ((nRead = fis.read(buf, 0, buf.length)) > 0)
                bos.write(buf, 0, nRead);

            fis.close();
            fis = null;

            bos.flush();
            bos.close();
            fos.close();
        }
        catch (Exception e)
        {
            // Any failure during the copy logs the error and ends the process with status 1
            // through `logAndExit`.
            logAndExit(getResourceString("Suite Error", getSerializedSuiteName()), e, true);
        }
    }

    public boolean wasSolutionFileSpecified()
    {
        // Assumes a current task exists; with none, this call throws.
        return getCurrentTask().getSolutionFileName() != null;
    }
    
    /**
     * Returns true when there is no task or no file name; returns false when the named file is
     * missing; otherwise checks the file and its parent, then creates and deletes a temporary file
     * there as a real write test.
     */
    public boolean isSolutionFileWritable(){
    	boolean isWritable = true; 
    	if ((getCurrentTask() != null) && (getCurrentTask().getSolutionFileName() != null)){
    		File file = new File(getCurrentTask().getSolutionFileName());
    		if ((file != null) && (file.exists())){
    	   		isWritable = (file.canWrite() && file.getAbsoluteFile().getParentFile().canWrite());
    	   		if (isWritable){
    				try {
    					File tmpFile = File.createTempFile("iru", "tmp", file.getParentFile());
    					isWritable = tmpFile.exists();
    					tmpFile.delete();
    				} catch (IOException ex) {
    					// An I/O failure creating the probe file means not writable; any other
    					// exception is only logged and keeps the earlier true result.
    					isWritable = false;
    					TraceLogger.getInstance().trace(ex);
    				} catch ( Exception e ) {
                        JSDTMessageLogger.logMessage( "", e );
                    }
    	    	}   			
    		}
    		else {
    			isWritable = false;
    		}
    	}
		return (isWritable);
    }

    /**
     * When exit is requested, a one-click install is uninstalled before the process ends with
     * status 1.
     */
    private void logAndExit (final String message, final Exception e, final boolean isExitRequested)
    {
        JSDTMessageLogger.logMessage(message, e);
        if (isExitRequested){
        	if(getMainManager().isOneClick()){
        		getMainManager().uninstallOneClick();
        	}
            System.exit(1);
        }
    }

    @Override
    public void showFullVersion(final String[] args)
    {
        System.out.println(getFullVersion());
        System.exit(0);
    }

    protected void removeOldLogs()
    {
        final File detailsPath = new File(BeanUtils.getIruLogsDirectory());
        String[] logFiles = detailsPath.list(new FilenameFilter()
        {
            public boolean accept(final File dir, final String n)
            {
                // Matches only names like "DJT_trace.txt": a "DJT_" prefix and a ".txt" suffix;
                // failed deletes are ignored.
                return n.startsWith("DJT_") && n.endsWith(".txt");
            }
        });

        // list() returns null when the logs directory does not exist
        if (logFiles == null)
            return;

        for (int i = 0; i < logFiles.length; i++)
        {
            final File tempFile = new File(BeanUtils.getIruLogsDirectory(), logFiles[i]);
            tempFile.delete();
        }
    }

    public AbstractGroup getGroupInstalling()
    {
        // Valid only while the current task is an `InstallTask`; any other task type causes a
        // `ClassCastException`.
        return ((InstallTask)getCurrentTask()).getGroupInstalling();
    }

    public void incrementMachineProgress()
    {
    }

    public boolean isDeploymentPackagePathWriteable()
    {
        return new File(getBuildImagesPath()).canWrite();
    }

    public String[] getMainArgs()
    {
        return mainArgs;
    }

    public void setMainArgs(final String[] args)
    {
        mainArgs = args;
    }

    public String getTaskType()
    {
        return taskType;
    }
    
    public boolean isDeployerRunning()
    {
        return deployerRunning;
    }
    
    public void setDeployerRunning(final boolean deployer)
    {
        deployerRunning = deployer;
    }

    /**
     * @return Returns the return code.
     */
    public int getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(final int rc)
    {
        returnCode = rc;
    }

    /**
     * @return Returns the populateMessageTable.
     */
    public boolean getPopulateMessageTable()
    {
        return populateMessageTable;
    }

    public String getSerializedSuiteName()
    {
        return getConfigurationManager().getSerializedSuiteName();
    }

    public String getSerializedSuitePath()
    {
        return getConfigurationManager().getSerializedSuitePath();
    }

    public String getSolutionFileName()
    {
        return getTaskManager().getSolutionFileName();
    }

    public void setPause(final String[] args)
    {
        pause = true;
    }

    public boolean getPause()
    {
        return pause;
    }

    public javax.swing.JFrame getFrame()
    {
        // Needs a deployer manager with a wizard dialog on first call; the dialog is then cached
        // even if the deployer manager is replaced.
        if (aFrame == null)
            aFrame = getDeployerManager().getDeployerWizardController().getDialog();

        return aFrame;
    }

    public ImageIcon getImageIcon(final String resource)
    {
        return getResourceManager().getImageIcon(resource, null, null);
    }

    public ImageIcon getImageIcon(final String resource, final String name, final String description)
    {
        return getResourceManager().getImageIcon(resource, name, description);
    }

    public Suite getSuite()
    {
        return getConfigurationManager().getSuite();
    }

    public String getSuiteLicense()
    {
        return getSuite().getLicense();
    }

    public String getWebserverRoot()
    {
        return getConfigurationManager().getWebserverRoot();
    }

    public String getBuildImagesPath()
    {
        return getConfigurationManager().getBuildImagesPath();
    }

    public boolean isAudioEnabled()
    {
        return getConfigurationManager().getAudioInfo();
    }

    protected int getCommunicationPort()
    {
        return getConfigurationManager().getCommunicationPort();
    }

    private int getDataPort()
    {
        return getConfigurationManager().getPortConfig();
    }

    public int getBoundDataPort()
    {
        return getConfigurationManager().getBoundDataPort();
    }

    public void createWebServerTree()
    {
        final File tempDirectory = new File(getWebserverRoot());

        // `mkdirs` also creates missing parent directories; its result is not checked.
        tempDirectory.mkdirs();
    }

    public boolean getComPortAvail(){

        return comPortAvail;
    }

	public boolean isOneClick() {

		// While the cached value is false, each call asks the install-state retainer again, so
		// `setOneClick(false)` is overridden if the retainer reports a one-click install.
		if(!isOneClick)
			isOneClick = getInstallStateRetainer().isOneClick();
		
		return isOneClick;
	}
	
	public void setSkipWelcomePanel(boolean skip){
		
		isSkipWelcomePanel = skip;
	}
	
	public boolean getSkipWelcomePanel(){
		
		return isSkipWelcomePanel;
	}
	
	public void setOneClick(boolean _isOneClick) {

		isOneClick = _isOneClick;
	}

	public boolean shouldLaunchTasks() {
		return shouldLaunchTasks;
	}

	public void setShouldLaunchTasks(boolean b) {
		shouldLaunchTasks = b;
	}

	public boolean isComPortBound() {
		return comPortBound;
	}

	private void setComPortBound(boolean _comPortBound) {
		comPortBound = _comPortBound;
	}
	
	public AuthenticationBroker getAuthenticationBroker(){
		return getAuthenticationBroker(null);
	}
	
	/**
	 * The broker is chosen once: `homeDirPath` affects only the first call, and later calls return
	 * the same broker whatever path they pass.
	 */
	public AuthenticationBroker getAuthenticationBroker(String homeDirPath){
		if (authenticationBroker == null){
	    	final boolean isIIA;
	    	if (homeDirPath == null){
	    		isIIA = BeanUtils.isInstallationAgent();
	    	}
	    	else {
	    		isIIA = BeanUtils.isInstallationAgent(homeDirPath);
	    	}
	    	
	    	if (isIIA){
	    		authenticationBroker = new InstallationAgentAuthenticationBroker();
	    	} else {
	    		authenticationBroker = DeployerAuthenticationBroker.getInstance();
	    	}
		}
		
		return authenticationBroker;
	}
	
	public void logInvocation(final String[] args) {

		// On the installation agent, the log file is switched before the invocation is written, so
		// the command line goes to that log.
		if (BeanUtils.isInstallationAgent()) {
			JSDTMessageLogger.setLogFileName("IRU_IIA.log");
		}
		JSDTMessageLogger.logMessage(getInvocation(args));
	}

	/**
	 * Builds the command line for the log. On Windows and Linux the Java command-line environment
	 * variable is used as is, without appending the arguments. Otherwise a command prefix is built
	 * and the arguments follow it.
	 */
	private String getInvocation(final String[] args) {

		final StringBuffer invocation = new StringBuffer();
		String winLinuxCmd = null;
		Map<String, String> envMap = null;
		
		if (BeanUtils.isWindows()) {
			envMap = BeanUtils.getWindowsInitialEnvrionmentMap();
			winLinuxCmd = envMap.get("IBM_JAVA_COMMAND_LINE");
		} else if (BeanUtils.isLinux()) {
			envMap = BeanUtils.getEnvironmentMap(BeanUtils.getLinuxInitialEnvironment());
			winLinuxCmd = envMap.get("IBM_JAVA_COMMAND_LINE");
		}

		if (winLinuxCmd != null) 
		{
			invocation.append(winLinuxCmd);
		} 
		else 
		{
			if (BeanUtils.isOS400())
	        {
				try
	    		{
					String tmp = "";
		    		tmp = BeanUtils.ReadFile("IIA_TaskInvocation");
					// Keeps the text from "java -Djava.version" up to "$1" in the saved task
					// invocation; if either marker is missing, `substring` throws, the error is
					// logged and only the arguments remain.
					tmp = tmp.substring(tmp.indexOf("java -Djava.version")).trim();
					tmp = tmp.substring(0, tmp.indexOf("$1")).trim();
	    			invocation.append(tmp);
	    			invocation.append(" ");
	    		}
	    		catch (Exception ex)
	    		{
	    			JSDTMessageLogger.logMessage("",ex);
	    		}
	        }
	        else
	        {
	        	// For example, the arguments {"-task","deployer"} give "<java.home>/java -jar
	        	// DJT_ibmnsit.jar -task deployer" after the final trim.
	        	invocation.append(System.getProperty("java.home"));
	    		invocation.append(BeanUtils.SLASH);
	    		invocation.append("java");
	    		invocation.append(" -jar DJT_ibmnsit.jar ");
	        }
			
			if (args != null) {
				Iterator<String> it = Arrays.asList(args).iterator();
				while (it.hasNext()) {
					invocation.append(it.next());
					invocation.append(" ");
				}
			}
		}

		// The trim removes the trailing space left by the last appended argument.
		return invocation.toString().trim();
	}

	public SimpleEncryption getSimpleEncryption(){
		if (simpleEncryption == null){
			simpleEncryption = new SimpleEncryption();
		}
		
		return simpleEncryption;
	}

}
