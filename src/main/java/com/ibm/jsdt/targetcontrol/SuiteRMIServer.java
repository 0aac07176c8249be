package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.installengine.GetJar;
import com.ibm.jsdt.installengine.InstallEngine;
import com.ibm.jsdt.installengine.ProgressMonitor;
import com.ibm.jsdt.interfacecontrol.JSDTSocketFactory;
import com.ibm.jsdt.interfacecontrol.TargetRMIServer;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.splitpane.SerializedMachine;
import com.ibm.jsdt.task.TaskManager;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * <p>
 * This is a RMI Server for controlling the install engine running on a target computer.
 * It handles all of the interaction between the Main Manager and whichever Installation Agent is running.
 * </p>
 * 
 * 
 */

public class SuiteRMIServer extends TargetRMIServer implements ProgressMonitor {

    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2007. ";

    /**
     * (Use when running over the network only)
     * 
     * Port that the RMI registry is listening on.
     */
    protected int port = 1099; // default port is 1099 for reboot aware

    /** Resource bundle object for all Reboot Aware Strings. */
    protected ResourceBundle rb = null;

    /** Derived from SolutionFile */
    protected SerializedMachine machine = null;

    protected InstallEngine installEngine = null;

    /** Derived from SolutionFile */
    protected String nameOfSerializedSuite = null; // name of the suite to either deploy or install

    /** The jar file that the iia was working on when it received the master shutdown command. Obtained from the install engine. */
    protected String lastJar = null;

    /**
     * (Use when running bidirectional only)
     * 
     * Controls whether or not Iia files are cleaned up at end of run.
     */
    protected boolean cleanUpFiles = true;

    /**
     * The fully qualified path name of the Solution Archive file that resides on this target. For proxy targets, it is the path name of the Solution Archive that the wizard
     * transferred to the proxy target.
     */
    protected String suiteFileName = null;

    /**
     * This is the port that the master uses for communication in BiDirectional Mode.
     * 
     * This is meaningless unless we are in BiDirectional mode.
     */
    protected int communicationPort = 0;

    private boolean pauseOnShutdown = false;

    /** Information about the Suite. */
    private Suite suite;

    /** The task manager. */
    private TaskManager taskManager;

    /** Whether or not the task is interrupted (user hit stop immediate). */
    private boolean interrupted;

    /**
     * (Common to Local and NoNet)
     * 
     * Start the RMIServer
     */

    public SuiteRMIServer(int commmunicationPort, JSDTSocketFactory jsf, TaskManager tm) throws RemoteException {
        super(commmunicationPort, jsf);
        setTaskManager(tm);

        TraceLogger.getInstance().trace(new Object[] { Integer.valueOf(commmunicationPort), jsf });

        if (!jsf.isSocketBindOk()) {
            // Handle an inability to bind the receive socket for splittpain (due to an unsupported kernel)
            JSDTMessageLogger.logMessage(MessageCodes.INSTALLATION_AGENT_START_FAILED, true, true);
        }

        try {
            rb = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", BeanUtils.getDefaultLocale());
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }

        // Ensure the IBMJCE and IBMJCEFIPS providers are loaded.
        AuthenticationCipher.ensureIbmJceFipsIsLoaded();

        int serviceRC = startService(port);
        if (serviceRC == 0) {
            // Record the registry port where the agent stopper looks for it.
            Properties iiaProperties = BeanUtils.loadProperties(IIA_PROPERTIES_FILE_PATH);
            iiaProperties.setProperty(PORT_KEY, String.valueOf(port));
            BeanUtils.storeProperties(IIA_PROPERTIES_FILE_PATH, iiaProperties);

            Integer sPort = Integer.valueOf(port);
            String msg = getResourceString("IIAMessage1", sPort.toString()); //$NON-NLS-1$
            JSDTMessageLogger.logMessage(msg);
            System.out.println(msg + "\n"); //$NON-NLS-1$
        } else {
            Integer sRC = Integer.valueOf(serviceRC);
            String msg = getResourceString("IIAMessage2", sRC.toString());
            JSDTMessageLogger.logMessage(msg); //$NON-NLS-1$
            System.out.println(msg + "\n");
            System.exit(8);
        }

        // If this is a resumed install locally, resume it
        if (this.getInstallStateRetainer().isResume()) {
            resumeInstall();
        }
    }

    /**
     * Method getBuildInformation.
     * 
     * @param buildInformationModel
     * @return BuildInformationModel
     */
    public BuildInformationModel getBuildInformation(BuildInformationModel buildInformationModel) {
        BuildInformationModel bim = new BuildInformationModel(1);

        try {
            bim = getMasterServices().getBuildInformation(buildInformationModel);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        return bim;
    }

    /**
     * Method getDeploymentPackageSize.
     * 
     * @param jarName
     * @param addExpandedSize
     * @return long
     */
    public long getDeploymentPackageSize(String jarName, boolean addExpandedSize) {
        long size = -1; // return -1 if error occurred

        try {
            size = getMasterServices().getDeploymentPackageSize(jarName, addExpandedSize);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        return size;
    }

    /**
     * Method setLeaveFiles.
     * 
     * @param leaveFiles
     */
    public void setLeaveFiles(boolean leaveFiles) {
        this.cleanUpFiles = !leaveFiles;
    }

    /**
     * 
     * (Use when running over the network only)
     * 
     * Number of Jars that will be transferred and increment the bar.
     */
    public void setProgressBarIncrements(int numJars) {
        // do nothing
    }

    /**
     * 
     * (Use when running over the network only)
     * 
     * Update the progress bar. Invoked after a record has been processed.
     */
    public void updateProgressBar() {
        updateMachineProgressBar(getLocalHost());
    }

    /**
     * (Use when running over the network only)
     * 
     * Sets the progress bar to complete. Invoked after a record has been processed.
     */
    public void clearProgressBar() {
        // do nothing
    }

    /**
     * 
     * (Use when running over the network only)
     * 
     * Exit the Installer GUI after installation is done.
     */
    public void installClose() {
        TraceLogger.getInstance().trace();

        /* This method should only be execute if we are still talkinging to the master */
        if (isTargetActive()) {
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
        }
        this.removeTargetListener();
        cleanTarget(false);
    }

    /** @see TargetRMIServer#agentCleanup() */
    @Override
    protected void agentCleanup() {
        super.agentCleanup();
        installClose();
    }

    /**
     * <p>
     * Accessor method for the installEngine.
     * 
     * @return the value of the installEngine class member.
     */
    public InstallEngine getInstallEngine() {
        return installEngine;
    }

    /**
     * Method isVisible.
     * 
     * @param master
     * @return boolean
     */
    @Override
    public boolean isVisible(Remote master) {
        return false;
    }

    /**
     * Stubbed out for this class
     * 
     * @param toSet
     *            ignored.
     */
    protected void setVisible(boolean toSet) {
    }

    /**
     * Resumes a local install that was halted by a reboot requested by a software installer
     */
    private void resumeInstall() {
        try {
            installEngine = new InstallEngine(this, null, null);
            installEngine.start();
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    /**
     * This method should be called only if the exception occurs of handleshutdown does not work correctly. It kills the program immediately, without running cleanup or leaving
     * some files.
     */
    @Override
    public void stopAndExitAgent() {
        JSDTMessageLogger.logMessage(getResourceString("logMessage152"));

        System.exit(0);
    }

    // --------------------------------------------------------------
    // The public methods above this line are identical across agents
    // The public methods below this line are agent dependent
    // --------------------------------------------------------------

    /**
     * Starts the installation when made visible, or closes it otherwise.
     * 
     * @param master
     *            The caller
     * @param toSet
     *            true to start the installation, false to close it
     */
    @Override
    public void setVisible(Remote master, boolean toSet) {
        TraceLogger.getInstance().trace(new Object[] { master, new Boolean(toSet) });
        if (isAuthenicatedRemote(master)) {
            setVisible(toSet);
            if (toSet && installEngine == null) {

                // In bidirectional, connect back to the master client and start the
                // installation
                try {
                    this.setInterrupted(false);
                    cleanTarget(true);
                    obtainSerializedSuiteFromServer();

                    // Verify that the user didn't cancel the install after starting it but
                    // prior to authenticating (difficult to do, but possible).
                    if (!isInterrupted()) {
                        machine = getMachine();
                        installEngine = new InstallEngine(this, machine, nameOfSerializedSuite);
                        installEngine.start();
                    }
                }

                catch (Exception e) {
                    JSDTMessageLogger.logMessage("", e);
                    terminateAndStayReady();
                }
            } else {
                try {
                    if (installEngine != null) {
                        lastJar = installEngine.getLastJar();
                    }
                } catch (Exception e) {
                    JSDTMessageLogger.logMessage("", e);
                }

                try {
                    installClose();
                } catch (Exception ex) {
                    JSDTMessageLogger.logMessage("", ex);
                }
            }

        }
    }

    /**
     * Method cleanTarget.
     * 
     * @param overrideLeaveFiles
     */
    public void cleanTarget(boolean overrideLeaveFiles) {
        TraceLogger.getInstance().trace(new Object[] { new Boolean(overrideLeaveFiles) });

        if (isFileCleanUpNeeded() || overrideLeaveFiles) {
            try {
                BeanUtils.removeDir(new File("com"));
                BeanUtils.removeDir(new File(BeanUtils.getUnpackedDir()));
                BeanUtils.clearLogsDir();
                BeanUtils.removeDir(new File("localApps"));
                BeanUtils.removeDir(new File("suite"));
                BeanUtils.removeDir(new File("state"));
                BeanUtils.removeWindowsIruTempDirectory();

                removeSuiteFile();
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }
    }

    /**
     * Sets this target up for a required reboot.
     */
    public void prepareForReboot() {
        TraceLogger.getInstance().trace();
        setPauseOnShutdown(true);
        setLeaveFiles(true);
    }

    /**
     * Method getResourceBundle.
     * 
     * @return ResourceBundle
     */
    public ResourceBundle getResourceBundle() {
        return rb;
    }

    /**
     * Method getResourceString.
     * 
     * @param key
     * @return the resource string.
     */
    protected String getResourceString(String key) {
        try {
            return getResourceBundle().getString(key);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage(key, e);
            return null;
        }
    }

    /**
     * 
     * Method getResourceString.
     * 
     * @param key
     *            The name of the resource
     * @param loc
     *            Locale
     * @return String
     */
    protected String getResourceString(String key, Locale loc) {
        String retstring = null;

        try {
            retstring = ResourceStringManager.getResourceString(key, "com.ibm.jsdt.main.MainManagerNLS", loc);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage(key, e);
        }

        return retstring;
    }

    /**
     * Get a formatted string from the bundle.
     * 
     * @param key
     *            The name of the resource (key)
     * @param sSubs
     *            The comma separated substitutions, put in order into the resource.
     * @return The formatted string.
     */
    String getResourceString(String key, String sSubs) {
        StringTokenizer st = new StringTokenizer(sSubs, ",");

        String[] sSubArray = new String[st.countTokens()];

        int i = 0;
        while (st.hasMoreTokens()) {

            sSubArray[i++] = st.nextToken();
        }

        try {
            String sUnformattedString = rb.getString(key);
            return ResourceStringManager.getFormattedString(sUnformattedString, sSubArray);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage(key, e);
            return null;
        }
    }

    /**
     * Get the suite from the Master
     */
    public void obtainSerializedSuiteFromServer() {
        String source = new String();

        String suiteRelativePath = this.getSuiteAcross();

        File suiteFile = new File(suiteRelativePath);

        String suiteName = suiteFile.getName();

        // Get path name on the target computer where the suite file will be located.
        String suiteLocalPath = BeanUtils.getDeploymentLogsDirectory() + suiteName;

        // Save the path name to the suite file on the target in the current task.
        getTaskManager().getCurrentTask().setSolutionFileName(suiteLocalPath);

        String masterName = this.getMasterClientName();
        int portConfig = getPortConfig();

        // Build the URL string
        source = "http://" + masterName + ":" + portConfig + "/" + suiteRelativePath;

        TraceLogger.getInstance().trace("solution file = " + suiteLocalPath);

        GetJar getJar = new GetJar(installEngine, this);
        boolean success = getJar.read(source, suiteLocalPath);

        // If the solution archive has been retrieved, de-serialize it to access the suite contents.
        if (success) {
            try {
                this.suite = Suite.deserialize(new File(suiteLocalPath));
            } catch (Exception e) {
                String message = getResourceString("IIAcannot connect webserver", BeanUtils.getServerLocale());
                JSDTMessageLogger.logMessage(message, e);
                sendMessage(new ProductInstallEvent(this, message, ProductModel.STATUS_ERROR_INSTALL), this.nameOfSerializedSuite);
                sendMessage(new ProductInstallEvent(this, getResourceString("IIAInstallation Unsuccessful", BeanUtils.getServerLocale()), ProductModel.STATUS_SUITE_ERROR_COMPLETE),
                        this.nameOfSerializedSuite);
            }
        }
    }

    /**
     * <p>
     * Accessor method for the cleanUpFiles member.
     * 
     * @return the value of the cleanUpFiles member.
     */
    public boolean isFileCleanUpNeeded() {
        return this.cleanUpFiles;
    }

    /**
     * Stops any running installation, cleans up where appropriate and exits the agent.
     */
    @Override
    protected void kill() {
        TraceLogger.getInstance().trace();

        if (isTargetActive()) {
            terminateAndStayReady();
            System.exit(0);
        } else if (isAuthenticatedTargetConnected()) {
            terminateAndStayReady();
            cleanTarget(false);
            System.exit(0);
        } else {
            cleanTarget(false);
            System.exit(0);
        }

    }

    /**
     * Checks whether or not the current thread is valid
     * 
     * @return true if the current thread is valid, false otherwise
     */
    protected boolean isTargetActive() {
        return ((installEngine != null) && installEngine.getValidThread());
    }

    /**
     * 
     * Method getSuiteFileName.
     * 
     * @return String
     */

    protected String getSuiteFileName() {
        if (isAuthenticatedTargetConnected()) {
            try {
                suiteFileName = getSuiteAcross();
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
                suiteFileName = null;
            }
        }

        return suiteFileName;
    }

    protected void removeSuiteFile() {
        if (getSuiteFileName() != null) {
            try {
                (new File(getSuiteFileName())).delete();
            } catch (Exception ex) {
                JSDTMessageLogger.logMessage("", ex);
            }
        }
    }

    /**
     * Set whether or not to wait before releasing the install engine
     * 
     * @param toSet
     *            If true, the install engine will wait until kill is explicitly called. If false (the default), the engine will not wait unless there is a failure.
     */
    public void setPauseOnShutdown(boolean toSet) {
        this.pauseOnShutdown = toSet;
    }

    /**
     * True if the install engine should pause on shutdown
     * 
     * @return true if we should wait for explicit kill to shut down. False otherwise
     */
    public boolean shouldPauseOnShutdown() {
        return this.pauseOnShutdown;
    }

    protected void terminateAndStayReady() {
        TraceLogger.getInstance().trace();

        if (!shouldPauseOnShutdown()) {
            // Set the interrupt flag
            this.setInterrupted(true);

            if (installEngine != null) {
                installEngine.terminate();
            }

            getInstallStateRetainer().clear();
            String installStopped = getResourceString("Installation interrupted by user", BeanUtils.getServerLocale());
            String suiteName = getResourceString("Suite Installation", BeanUtils.getServerLocale());
            sendMessage(new ProductInstallEvent(this, installStopped, ProductModel.STATUS_SUITE_ERROR_COMPLETE), suiteName);
        }
    }

    /** @see com.ibm.jsdt.interfacecontrol.TargetListener#setInterrupted(Remote, boolean) */
    @Override
    public void setInterrupted(Remote caller, boolean interrupted) {
        this.setInterrupted(interrupted);
        try {
            if (installEngine != null) {
                installEngine.setIsInterrupted(interrupted);
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }

    /** @return Returns the suite. */
    public Suite getSuite() {
        return suite;
    }

    /** @return Returns the taskManager. */
    public TaskManager getTaskManager() {
        return taskManager;
    }

    /**
     * @param taskManager
     *            The taskManager to set.
     */
    public void setTaskManager(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    /** @return <code>true</code> if the current task on the target (IIA) is currently interrupted. */
    public boolean isInterrupted() {
        return interrupted;
    }

    /**
     * @param interrupted
     *            <code>true</code> if the current task on the target (IIA) is currently interrupted
     */
    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

}
