package com.ibm.jsdt.rxa;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.interfacecontrol.AgentServices;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.interfacecontrol.TargetServices;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.util.HashMap;
import java.util.Map;

/**
 * Driver for a remote IIA Agent task.
 */
public abstract class IiaDriver extends Base {

    /**
     * Data member to hold the copyright statement for this class.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$
    
    /** Directory of JRE for the IIA. */
    public static final String IIA_JRE_DIR = "iiajre"; //$NON-NLS-1$

    /** The stem of the temporary directory name we will be writing the script to. */
    protected static final String TMP_DIR_NAME_STEM = "~CSRI"; //$NON-NLS-1$

    /** Stores the home directories for all targets. */
    private static HashMap iiaHomeMap = null;
    
    /** The RxaCredentials of the target this agent is running on. */
    private RxaCredentials rxaCredentials;
    
    /** The RemoteAccess which will be used to access the target. */
    private RemoteAccess remoteAccess;

    /** The OS of the target. */
    private String targetOperatingSystem;
    
    /** The path to IIA on the target. */
    private String iiaPath;
    
    /** The slash character used to separate directories. */
    private String slash;

    /**
     * Create a new IIA agent object with a particular set of credentials.
     * 
     * @param rxa
     */
    public IiaDriver(RxaCredentials rxa) {
        // remoteAccess, the OS name and the slash stay null until openRxaSession or
        // getRemoteAccess fills them.
        setRxaCredentials(rxa);
    }

    /**
     * Sets the target operating system.
     * 
     * @param osinfo The OSInfo object from the tivoli.remoteAccess object.
     */
    protected void setTargetOperatingSystem(OSInfo osinfo) {
        // RxaHelper's common name is the form used as a getMethodMap key.
        setTargetOperatingSystem(RxaHelper.getCommonOsName(osinfo));
    }

    /**
     * Sets the target operating system.
     * 
     * @param targetOs The name of the target OS as we report it back to the interfaces.
     */
    protected void setTargetOperatingSystem(String targetOs) {
        targetOperatingSystem = targetOs;
    }

    /**
     * Get the OS of the target.
     * 
     * @return the OS as we report it back to the interfaces.
     */
    protected String getTargetOperatingSystem() {
        return targetOperatingSystem;
    }

    /**
     * Execute the OS-specific driver method.
     * @return <code>false</code> if an error occurred.
     */
    public boolean runDriverMethod() {
        boolean ok = true;
        // getClass returns the runtime subclass, so the subclass's public methods can be found.
        Class driverClass = getClass();
        Method method = null;
        
        try {
            // The OS is read from the live session, not from targetOperatingSystem. An OS with no
            // map entry gives a null name, getMethod then throws, and the method returns false.
            String methodName = (String) getMethodMap().get(RxaHelper.getCommonOsName(getRemoteAccess().getOS()));
            
            // getMethod sees only public methods. The null argument means no parameters, so mapped
            // methods must take none.
            method = driverClass.getMethod(methodName, null);
            method.invoke(this, null);
        } catch (Exception ex) {
            ok = false;
            // When the lookup failed, method is still null and the log label reads "null".
            JSDTMessageLogger.logMessage(String.valueOf(method), ex);
        }
        
        return ok;
    }

    /**
     * Get the method map for this class.
     * This map points OS-specific commands to internal method names.
     * 
     * @return A Map object with OS names as strings as the keys and method names as strings as the values.
     */
    protected abstract Map getMethodMap();

    /**
     * Get a Remote object pointing at the target.
     * 
     * @return A Remote object pointing at the target or <code>null</code> if a connection could not be made.
     */
    protected Remote getTargetRemote() {
        // A fresh RMI lookup on port 1099 runs on every call. Any failure, including a stub that
        // is not a TargetServices, yields null.
        Remote targetRemote = null;

        if (targetRemote == null) {
            try {
                targetRemote = (TargetServices) Naming.lookup("rmi://" //$NON-NLS-1$
                        + getRxaCredentials().getCanonicalHostname() //
                        + ":1099" + "/IBM_Suite_Installer"); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (Exception ex) {
                // Nothing to do here
            }
        }

        return targetRemote;
    }

    /**
     * Get a TargetServices object pointing at the target.
     * 
     * @return A TargetServices object pointing at the target or <code>null</code> if a connection could not be made.
     */
    protected TargetServices getTargetServices() {
        return (TargetServices) getTargetRemote();
    }

    /**
     * Get an AgentServices object pointing at the target.
     * 
     * @return An AgentServices object pointing at the target or <code>null</code> if a connection could not be made.
     */
    protected AgentServices getAgentServices() {
        // This cast is outside any try, so a stub that is not an AgentServices throws
        // ClassCastException to the caller.
        return (AgentServices) getTargetRemote();
    }

    /**
     * See if the agent is currently installing anything.
     * 
     * @return <code>true</code> if an installation is currently taking place.
     */
    protected boolean isTargetCurrentlyInstalling() {
        // Any failure, including an unreachable agent, is reported as not installing.
        boolean isInstalling = false;

        try {
            MethodInvocation mi = new MethodInvocation("isAgentCurrentlyInstalling", false); //$NON-NLS-1$
            MethodInvocationStatus mis = getTargetServices().runAgentMethod(mi);
            isInstalling = mis.getStatusBoolean();
        } catch (Exception ex) {
            isInstalling = false;
        }

        return isInstalling;
    }
    
    /**
     * Get the host name or address which is being tracked by this object.
     * 
     * @return The host name or address tracked by this object
     */
    public String getHostId() {
        return getRxaCredentials().getHostId();
    }

    /**
     * Get the RxaCredentials the agent this object is driving is running on.
     * 
     * @return The RxaCredentials the target of this agent is running on.
     */
    public RxaCredentials getRxaCredentials() {
        return rxaCredentials;
    }

    /**
     * Set the RxaCredentials to a value.
     * 
     * @param rxaCredentials The new value for the RxaCredentials.
     */
    public void setRxaCredentials(RxaCredentials rxaCredentials) {
        this.rxaCredentials = rxaCredentials;
    }

    /**
     * Get the DeployerAuthenticationBroker that is currently active.
     * 
     * @return DeployerAuthenticationBroker
     */
    protected DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
        return (DeployerAuthenticationBroker) MainManager.getMainManager().getAuthenticationBroker();
    }

    /**
     * Opens a RemoteAccess session to the host specified in the RxaCredentials object.
     */
    protected void openRxaSession() {
        try {
            // Cleared so the getRemoteAccess call below reads the object the refresh just produced
            // instead of one cached from an earlier session.
            remoteAccess = null;
            getRxaCredentials().refreshRemoteAccess();
            // Without a RemoteAccess, the OS name and slash keep their earlier values.
            if (getRemoteAccess() != null) {
                getRemoteAccess().beginSession();

                setTargetOperatingSystem(getRemoteAccess().getOS());
                // The separator char becomes a one-character string, e.g. '/' gives "/".
                // Exceptions here are only logged, so callers go on with whatever slash was set
                // before.
                setSlash(new String(new char[] {getRemoteAccess().getOS().getSeparator()}));
            }
        } catch (Exception ex) {
            // Just log these exceptions.
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /**
     * Closes the open RemoteAccess session.
     */
    protected void closeRxaSession() {
        try {
            if (getRemoteAccess() != null) {
                getRemoteAccess().endSession();
            }
        } catch (Exception ex) {
            // Just log these exceptions.
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /**
     * Get the RemoteAccess object.
     * 
     * @return The RemoteAccess
     */
    public RemoteAccess getRemoteAccess() {
        // Cached after the first call. openRxaSession clears it to force a re-read.
        if (remoteAccess == null) {
            remoteAccess = getRxaCredentials().getRemoteAccess();
        }
        return remoteAccess;
    }

    /**
     * RMI-ping the agent to see if it's running.
     * 
     * @return <code>true</code> if the agent is running.
     */
    protected boolean isAgentRunning() {
        // Each call performs a full RMI lookup.
        return (getTargetRemote() != null);
    }

    /**
     * Get the IIA path.
     * 
     * @return the iiaPath
     */
    protected String getIiaPath() {
        return iiaPath;
    }

    /**
     * Set the IIA path.
     * 
     * @param iiaPath The iiaPath to set.
     */
    protected void setIiaPath(String iiaPath) {
        this.iiaPath = iiaPath;
    }

    /**
     * Have the agent shut itself down.
     */
    protected void stopIia() {
        try {
            if (getAgentServices() != null) {
                getAgentServices().stopAgent();
            }
        } catch (UnmarshalException ue) {
            // Nothing to do here.
        } catch (Exception ex) {
            // Just log the exception.
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /**
     * Run an agent method.
     * 
     * @param methodName The name of the method to run.
     * @return A MethodInvocationStatus object containing the return object from the method. If an exception is
     *         encountered, the exception is returned; otherwise, the return object is returned.
     */
    public MethodInvocationStatus runAgentMethod(String methodName) {
        // Never returns null. On failure the status holds the exception and a false boolean,
        // including when the lookup gave null.
        MethodInvocationStatus mis = new MethodInvocationStatus();
        try {
            MethodInvocation mi = new MethodInvocation(methodName);
            mis = getTargetServices().runAgentMethod(mi);
        } catch (Exception ex) {
            mis.setStatusException(ex);
            mis.setStatusBoolean(false);
        }

        return mis;
    }

    /**
     * Get the slash character for the current RemoteAccess session.
     * 
     * @return the slash
     */
    protected String getSlash() {
        return slash;
    }

    /**
     * Set the slash character.
     * 
     * @param slash The slash to set
     */
    protected void setSlash(String slash) {
        this.slash = slash;
    }

    /**
     * Log the output from a ProgramOutput object.
     * 
     * @param output The ProgramOutput whose contents should be logged.
     */
    protected void logCommandOutput(ProgramOutput output) {
        logCommandOutput(output, true, true);
    }

    /**
     * Log the output from a ProgramOutput object.
     * 
     * @param output The ProgramOutput whose contents should be logged.
     * @param logStdOut Whether stdout should be logged.
     * @param logStdErr Whether stderr should be logged.
     */
    protected void logCommandOutput(ProgramOutput output, boolean logStdOut, boolean logStdErr) {
        // A null output is ignored, and empty stdout or stderr is not logged.
        if (output != null) {
            if (logStdOut && (output.getStdout() != null) && (!output.getStdout().equals(""))) //$NON-NLS-1$
            {
                JSDTMessageLogger.logMessage(output.getStdout());
            }
            if (logStdErr && (output.getStderr() != null) && (!output.getStderr().equals(""))) //$NON-NLS-1$
            {
                JSDTMessageLogger.logMessage(output.getStderr());
            }
        }
    }

    /**
     * Show a command that will be executed on the remote host in the log.
     * The output from the command will also be captured and logged.
     * 
     * @param command The command to run on the target.
     * @throws ConnectException If the remote connection fails.
     * @throws FileNotFoundException
     */
    protected void runRemoteCommand(String command) throws ConnectException, FileNotFoundException {
        runRemoteCommand(command, true, true);
    }

    /**
     * Run a command on the remote target and capture the output.
     * The command is shown in the log; its output is optionally logged.
     * 
     * @param command The command to run on the target.
     * @param logStdOut Whether stdout should be logged.
     * @param logStdErr Whether stderr should be logged.
     * @throws ConnectException If the remote connection fails.
     * @throws FileNotFoundException
     */
    protected void runRemoteCommand(String command, boolean logStdOut, boolean logStdErr)
            throws ConnectException, FileNotFoundException {
        // The command text is logged before it runs, so it appears even if run throws.
        JSDTMessageLogger.logMessage(command);
        logCommandOutput(getRemoteAccess().run(command), logStdOut, logStdErr);
    }
    
    /**
     * Get access to the MainManager.
     * 
     * @return The MainManager.
     */
    protected MainManager getMainManager() {
        return MainManager.getMainManager();
    }
    
    /**
     * Get access to the ConfigurationManager.
     * 
     * @return The ConfigurationManager.
     */
    protected ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }
}
