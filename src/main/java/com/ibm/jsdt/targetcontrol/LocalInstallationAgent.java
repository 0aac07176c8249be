package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.installengine.InstallEngine;
import com.ibm.jsdt.installengine.InstallStateRetainer;
import com.ibm.jsdt.installengine.ProgressMonitor;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.mastercontrol.LocalStagingServer;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.SerializedMachine;
import com.ibm.jsdt.task.TaskManager;

import java.io.File;
import java.net.InetAddress;
import java.rmi.Remote;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * This is not an RMIServer, but it implements the same methods so that the
 * Egine can talk to it locally just the same as it does with other targets
 * remotely.
 * </p>
 */

public class LocalInstallationAgent extends Base implements ProgressMonitor, TargetConnection {
    public static final String copyright = "(C) Copyright IBM Corporation 2003, 2007.";

    /** Path in registry to run once keys for reboot aware installations. */
    private static final String RUN_ONCE_KEY = "Software\\Microsoft\\Windows\\CurrentVersion\\Runonce";

    /** File name for the batch file to use to resume installers at startup. */
    private static final String RESUME_BATCH_FILE = BeanUtils.getShortNamePath(BeanUtils.getJsdtParentDir()) + "state\\DJT_resume.bat";
    private boolean cleanUpFiles = true;
    private InstallEngine installEngine;
    private String suiteFileName;
    private SerializedMachine serializedMachine;
    private AbstractMachine abstractMachine;
    private MainManager mainManager;
    private LocalStagingServer localStagingServer;

    /** Whether or not the task is interrupted (user hit stop immediate). */
    private boolean interrupted;

    /**
     * Default constructor.
     */
    public LocalInstallationAgent() {
        // Do nothing.
    }

    /**
     * <P>
     * This is the constructor used to run the install module as a batch files.
     * </P>
     * 
     * @param mgr
     *            the main manager.
     * @param _machine
     *            The machine to target.
     * @param lss
     *            The local staging server.
     */
    public LocalInstallationAgent(final MainManager mgr, final AbstractMachine _machine, final LocalStagingServer lss) {
        TraceLogger.getInstance().trace(new Object[] { mgr, _machine, lss });

        mainManager = mgr;
        abstractMachine = _machine;
        localStagingServer = lss;

        // Get the leave files setting
        setLeaveFiles(getTaskManager().shouldLeaveFiles());

        this.suiteFileName = getMainManager().getSerializedSuiteName();
        this.serializedMachine = getAbstractMachine().constructSerializedObjectForRMI(_machine, Locale.getDefault());
        this.serializedMachine.cloneSoftwareVector();
    }

    /**
     * Determine whether this target connection is a remote connection
     * 
     * @return <code>true</code> if the connection is over a network
     */
    public boolean isNetworkConnection() {
        return false;
    }

    /**
     * Determines whether this user has selected to leave JSDT files on the system
     * 
     * @param leaveFiles
     *            True to leave files, false otherwise
     */
    public void setLeaveFiles(boolean leaveFiles) {
        this.cleanUpFiles = !leaveFiles;
    }

    /**
     * <p>
     * Accessor method for the cleanUpFiles member.
     * 
     * @return the value of the cleanUpFiles member.
     */
    public boolean isFileCleanUpNeeded() {
        return this.cleanUpFiles && !isLeaveFilesSet();
    }

    /**
     * Reboot Aware Installation Engine Main Line.
     */

    public void connect() {
        TraceLogger.getInstance().trace();

        cleanUp(true);
        installEngine = new InstallEngine(this, getSerializedMachine(), getSuiteFileName());
        installEngine.start();

        // Set the 'do not reboot' flag for the current installation
        BeanUtils.setProperty(new File(BeanUtils.getLogsDir(), "ibmnsi.properties"), "localReboot", "false");
    }

    /**
     * Exit the Installer GUI after installation is done.
     */
    public void installClose() {
        TraceLogger.getInstance().trace();

        try {
            if (installEngine != null) {
                installEngine.interrupt();
                installEngine.setValidThread(false);
                installEngine = null;
            }
        }

        catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        // Clear out Install State
        getInstallStateRetainer().clear();

        // Clean up files, respecting the leave-files choice
        cleanUp(false);
    }

    /**
     * Method cleanUp.
     * 
     * @param overrideLeaveFiles
     */
    public void cleanUp(boolean overrideLeaveFiles) {
        boolean localReboot = Boolean.valueOf(BeanUtils.getIbmNsiPropValue("localReboot")).booleanValue();

        if (!localReboot && (this.isFileCleanUpNeeded() || overrideLeaveFiles)) {
            BeanUtils.removeDir(new File(BeanUtils.getUnpackedDir()));
            BeanUtils.clearLogsDir();
            BeanUtils.removeDir(new File("state"));
            BeanUtils.removeWindowsIruTempDirectory();
        }
    }

    /**
     * Set the agent up for a reboot when running local. Set the leave files to true,
     * and write out the batch file for resuming the installer upon startup.
     */
    public void prepareForReboot() {
        setLeaveFiles(true);
        getDeployerManager().getDeployerWizardController().prepareForLocalReboot();
        getMainManager().saveConfiguration();

        if (getMainManager().isOneClick()) {
            getInstallStateRetainer().setOneClick(true);
            getInstallStateRetainer().setOneClickLocale(Locale.getDefault());
        }

        TraceLogger.getInstance().trace(getInstallStateRetainer());

        writeRestartBatchFile();
        BeanUtils.setRegStringValue(BeanUtils.HKEY_CURRENT_USER, RUN_ONCE_KEY, "iru", "cmd /C start /min " + RESUME_BATCH_FILE);
    }

    /**
     * Write the batch files to start the installation again.
     */
    private void writeRestartBatchFile() {
        StringBuffer batchContents = new StringBuffer();

        batchContents.append(BeanUtils.ensureNoTrailingSlash(BeanUtils.getRootDrive(RESUME_BATCH_FILE)));
        batchContents.append(CommonConstants.NEW_LINE);
        batchContents.append("cd " + BeanUtils.getShortNamePath(BeanUtils.getJsdtParentDir()) + CommonConstants.NEW_LINE);
        batchContents.append("IRU_TaskInvocation -task deployer -solutionFileName ");
        batchContents.append(BeanUtils.getShortNamePath((new File(getMainManager().getSolutionFileName())).getAbsolutePath()));
        batchContents.append(CommonConstants.NEW_LINE + "exit");

        try {
            (new File(RESUME_BATCH_FILE)).getParentFile().mkdirs();
            BeanUtils.WriteFile(RESUME_BATCH_FILE, batchContents.toString(), false);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }

    }

    /**
     * Get the Task Number of the tasks being processed or resumed.
     * 
     * @return int the index of the task were processing
     */
    private int getCurrentTaskNumber() {
        TaskManager taskManager = getTaskManager();

        return taskManager.getTasks().indexOf(taskManager.getCurrentTask());
    }

    /**
     * <p>
     * Get the task manager.
     * 
     * @return the task manager.
     */
    private TaskManager getTaskManager() {
        return getMainManager().getTaskManager();
    }

    /**
     * <p>
     * Get the deployer manager.
     * 
     * @return the deployer manager.
     */
    private DeployerManager getDeployerManager() {
        return getMainManager().getDeployerManager();
    }

    /**
     * <p>
     * Return a hostname for debugging purposes.
     * 
     * @return the hostname.
     */
    public String getMasterClientName() {
        return getAbstractMachine().getHostName();
    }

    /**
     * Method getLocalHost.
     * 
     * @return String
     */
    public String getLocalHost(Remote ignore) {

        String localHost;

        try {
            localHost = InetAddress.getByName(getLocalStagingServer().getLocalComputerName()).getHostAddress();
        } catch (Exception ex) {
            localHost = "127.0.0.1";
        }

        return localHost;
    }

    /**
     * Method getSuiteFileName.
     * 
     * @return String
     */
    private String getSuiteFileName() {
        return this.suiteFileName;
    }

    /**
     * Method getSerializedMachine.
     * 
     * @return SerializedMachine
     */
    private SerializedMachine getSerializedMachine() {
        return this.serializedMachine;
    }

    /**
     * Method getAbstractMachine.
     * 
     * @return AbstractMachine
     */
    public AbstractMachine getAbstractMachine() {
        return this.abstractMachine;
    }

    /**
     * <p>
     * This method is defined in TargetConnection. See the documentation there for details.
     */
    public void sendFile(String productName, List lines, SerializedMachine machine) {
        TraceLogger.getInstance().trace(new Object[] { productName, lines, machine });

        getLocalStagingServer().sendFile(productName, lines, machine);
    }

    /**
     * <p>
     * This method is defined in TargetConnection. See the documentation there for details.
     */
    public void sendFile(String productName, List lines, String charset, SerializedMachine machine) {
        TraceLogger.getInstance().trace(new Object[] { productName, lines, charset, machine });

        getLocalStagingServer().sendFile(productName, lines, charset, machine);
    }

    /**
     * Method sendMessage.
     * 
     * @param event
     * @param appId
     */
    public void sendMessage(ProductInstallEvent event, String appId) {
        TraceLogger.getInstance().trace(new Object[] { event, appId });

        getLocalStagingServer().receiveMessage(event, getLocalStagingServer().getLocalComputerName(), appId);
    }

    /**
     * <p>
     * Return the main manager.
     * 
     * @return the main manager.
     */
    private MainManager getMainManager() {
        return this.mainManager;
    }

    /**
     * <p>
     * Getter method for the local staging server.
     * 
     * @return The local staging server.
     */
    public LocalStagingServer getLocalStagingServer() {
        return this.localStagingServer;
    }

    /**
     * 
     * @return the installstateretainer.
     */
    private InstallStateRetainer getInstallStateRetainer() {
        return InstallStateRetainer.getInstance();
    }

    /**
     * Stub -- handled at high level in MainManager
     * 
     * @param toSet
     *            True or false
     */
    public void setPauseOnShutdown(boolean toSet) {
        // Do nothing
    }

    /**
     * Stub -- handledby MainManager
     * 
     * @return true or false
     */
    public boolean shouldPauseOnShutdown() {
        return false;
    }

    /**
     * (Use when running local only)
     * 
     * @param numJars
     *            The number of Jar files to unpack
     * 
     */
    public void setProgressBarIncrements(int numJars) {
        // do nothing
    }

    /**
     * 
     * (Use when running local only)
     * 
     * Update the progress bar. Invoked after a record has been processed.
     */
    public void updateProgressBar() {
        // do nothing.
    }

    /**
     * (Use when running local only)
     * 
     * Sets the progress bar to complete. Invoked after a record has been processed.
     */
    public void clearProgressBar() {
        // do nothing
    }

    /**
     * Method getBuildInformation.
     * 
     * @param buildInformationModel
     * @return BuildInformationModel
     */
    public BuildInformationModel getBuildInformation(BuildInformationModel buildInformationModel) {
        return MainManager.getMainManager().getBuildInformationManager().getBuildInformation(buildInformationModel);
    }

    /**
     * Method getDeploymentPackageSize.
     * 
     * @param jarName
     * @param addExpandedSize
     * @return long
     */
    public long getDeploymentPackageSize(String jarName, boolean addExpandedSize) {
        return getMainManager().getBuildInformationManager().getDeploymentPackageSize(jarName, addExpandedSize);
    }

    /**
     * Method runAgentMethod.
     * 
     * @param mi
     * @return MethodInvocationStatus
     * @see com.ibm.jsdt.interfacecontrol.TargetConnection#runAgentMethod(MethodInvocation)
     */
    public MethodInvocationStatus runAgentMethod(MethodInvocation mi) {
        TraceLogger.getInstance().trace(new Object[] { mi });
        return new InstallationAgentBackDoor(this).execute(mi);
    }

    /**
     * <p>
     * Accessor method for the installEngine.
     * 
     * @return installEngine.
     */
    public InstallEngine getInstallEngine() {
        return installEngine;
    }

    /**
     * <p>
     * Return the suite of products being installed/deployed.
     * 
     * @return the suite of products being installed/deployed.
     */
    public Suite getSuite() {
        return getMainManager().getSuite();
    }

    /**
     * 
     * Stops the installation and reports that it was interrupted by the user, unless pausing on shutdown.
     */
    protected void terminateAndStayReady() {
        TraceLogger.getInstance().trace();
        if (!shouldPauseOnShutdown()) {

            // Set the interrupt flag
            this.setInterrupted(true);

            if (installEngine != null) {
                installEngine.terminate();
            }

            getInstallStateRetainer().clear();

            String installStopped = getResourceString("Installation interrupted by user");
            String suiteName = getResourceString("Suite Installation");
            sendMessage(new ProductInstallEvent(this, installStopped, ProductModel.STATUS_SUITE_ERROR_COMPLETE), suiteName);

        }

    }

    /**
     * @return <code>true</code> if the local product install has been interrupted via the Gui.
     */
    public boolean isInterrupted() {
        return interrupted;
    }

    /**
     * @param interrupted
     *            <code>true</code> if the local product install has been interrupted via the GUI.
     */
    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    /**
     * <p>
     * Checks if 'leaveFiles' is set to true or not.
     * 
     * @return <code>true</code> if leaveFiles is set to true.
     */
    private boolean isLeaveFilesSet() {
        return Boolean.valueOf(RxaHelper.getIiaProperty(LocalHostChecker.getLocalhostDisplayText() + ".leaveFiles").toLowerCase()).booleanValue();
    }
}
