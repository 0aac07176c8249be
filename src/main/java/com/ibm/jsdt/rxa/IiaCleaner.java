package com.ibm.jsdt.rxa;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.File;
import java.io.IOException;
import java.rmi.UnmarshalException;
import java.util.HashMap;
import java.util.Map;

/**
 * Delete IIA files from a target.
 */
public class IiaCleaner extends IiaDriver {

    /**
     * Data member to hold the copyright statement for this class.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    /** A map of cleanup routines by OS name. */
    private HashMap cleanupMehthodMap;

    /** The OS of the target. */
    private String targetOperatingSystem;

    /** Whether the agent has already been stopped. */
    private boolean agentAlreadyStopped;

    /**
     * Create a Cleaner to clean up a specific host.
     * 
     * @param credentials The host that needs its agents cleaned up.
     */
    public IiaCleaner(RxaCredentials credentials) {
        // Starts with agentAlreadyStopped false, so stopAndExitAgent sends the stop request
        // whenever this host's credentials report that the remote agent was started.
        this(credentials, false);
    }

    /**
     * Create a Cleaner to clean up a specific host.
     * 
     * @param rxa The host that needs its agents cleaned up.
     * @param agentAlreadyStopped Whether the agent has already been stopped.
     */
    public IiaCleaner(RxaCredentials rxa, boolean agentAlreadyStopped) {
        super(rxa);
        // Set before any cleanup runs, because stopAndExitAgent reads it to decide whether to skip
        // the remote stop request.
        setAgentAlreadyStopped(agentAlreadyStopped);
    }

    /**
     * Stop and exit the agent.
     */
    private void stopAndExitAgent() {
        // If the agent has already been stopped, do not attempt to stop it again.
        // If we weren't the ones that started the agent, then don't stop it.
        if (!isAgentAlreadyStopped() && getRxaCredentials().isRemoteAgentStarted()) {
            // If the RMI lookup fails, getTargetServices returns null and the call below throws.
            // That exception is logged and cleanup goes on. An UnmarshalException is dropped
            // without logging.
            try {
                getTargetServices().stopAndExitAgent();

            } catch (UnmarshalException ue) {
                // Nothing to do here.
            } catch (Exception ex) {
                // Just log the exception.
                JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
            }
        }
    }

    /**
     * Remove the agent files from the target.
     */
    private void removeAgentFiles() {
        RemoteAccess ra = getRemoteAccess();

        // Files stay on the target when either the global remoteLeaveFiles property or this host's
        // leaveFiles property is true.
        if (!shouldLeaveFiles()) {
            try {
                // On OS/400 the fixed product directory is removed whatever iiaPath holds.
                // shutDownIia left the current directory at the IIA path, so the session moves to
                // the temp dir before deleting.
                if (getTargetOperatingSystem().equals("OS/400")) { //$NON-NLS-1$
                    ra.setCurrentDirectory(ra.getTempDir());
                    ra.rm("/QIBM/proddata/rxa_iia", true, true); //$NON-NLS-1$
                } else {
                    // Only a path ending in "IIA" plus the separator is handled. tmpPath becomes
                    // its parent, e.g. "/tmp/~CSRI42/IIA/" with "/" gives "/tmp/~CSRI42".
                    if (getIiaPath().endsWith("IIA" + getSlash())) { //$NON-NLS-1$
                        String tmpPath = getIiaPath();
                        tmpPath = tmpPath.substring(
                                0,
                                tmpPath.lastIndexOf(getSlash() + "IIA")); //$NON-NLS-1$

                        // The parent is deleted recursively only if it contains the separator
                        // followed by the TMP_DIR_NAME_STEM text. Any other install location is
                        // left in place.
                        if (tmpPath.indexOf(getSlash() + "~CSRI") != -1) { //$NON-NLS-1$
                            ra.setCurrentDirectory(ra.getTempDir());
                            try {
                                ra.rm(tmpPath, true, true);
                            } catch (IOException ioe) {
                                // One retry after seven seconds. A second failure is only logged.
                                try {
                                    Thread.sleep(7000);
                                    ra.rm(tmpPath, true, true);
                                } catch (Exception ex) {
                                    JSDTMessageLogger.logMessage(ex.toString());
                                }
                            }
                        }
                    }
                }

            } catch (Exception ex) {
                // Any failure while removing files is logged, not rethrown, so shutDownIia still
                // returns true.
                JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
            }
        }
    }

    /**
     * Actually connect to the target and shut down the IIA.
     * @return <code>false</code> if an error occurred during the execution.
     */
    public boolean shutDownIia() {
        // Stays true unless an exception escapes the session work. Failures inside
        // runDriverMethod, writeIiaLogContents and removeAgentFiles are logged there and do not
        // change it.
        boolean ok = true;
        
        // The stop request goes over RMI and is sent before the remote-access session opens.
        stopAndExitAgent();

        try {
            openRxaSession();
            RemoteAccess ra = getRemoteAccess();

            // The path is read again from the credentials on every call.
            setIiaPath(getRxaCredentials().getIiaHome());

            // With no IIA home, the uninstall, log copy and file removal are skipped. The session
            // close, solution-directory removal and key removal below still run.
            if ((getIiaPath() == null) || (getIiaPath().length() == 0)) {
                // Nothing to do here; no IIA home is known for this host.
            } else {
                // The trailing separator is needed by removeAgentFiles' "IIA" plus separator test
                // and by the log path built in writeIiaLogContents. Example: "C:\x\IIA" becomes
                // "C:\x\IIA\".
                if (!getIiaPath().endsWith(getSlash())) {
                    setIiaPath(getIiaPath() + getSlash());
                }
                ra.setCurrentDirectory(getIiaPath());

                // The OS-specific uninstaller runs with the current directory at the IIA path. The
                // Windows, Linux and AIX commands build their JRE path from that directory.
                runDriverMethod();

                // Except on OS/400, the log sits under the IIA path that removeAgentFiles may
                // delete, so it must be copied first.
                writeIiaLogContents();
                removeAgentFiles();
            }
        } catch (Exception ex) {
            // ok is assumed to be good by default.
            ok = false;
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }

        // These steps run whether or not the block above failed.
        closeRxaSession();
        removeSolutionDirectory();
        getConfigurationManager().removePublicKey(getRxaCredentials().getHostId());
        
        return ok;
    }

    /** Dump the contents of the IIA log file. */
    private void writeIiaLogContents() {
        try {
            // The local copy is named after the host id and deleted once its text has been logged.
            File localIiaLog = new File(RxaHelper.getTargetsDirectoryPath() + getHostId() + ".log"); //$NON-NLS-1$
            // Except on OS/400, iiaPath already ends with a separator. Example: "/opt/a/IIA/"
            // gives "/opt/a/IIA/logs/IRU_IIA.log".
            String remoteLog = getTargetOperatingSystem().equals("OS/400") ? "/QIBM/userdata/rxa_iia/IIA/" : getIiaPath(); //$NON-NLS-1$ //$NON-NLS-2$
            remoteLog += "logs" + getSlash() + "IRU_IIA.log"; //$NON-NLS-1$ //$NON-NLS-2$
            // A missing remote log is not treated as an error, and nothing is logged.
            if (getRemoteAccess().exists(remoteLog)) {
                getRemoteAccess().getFile(remoteLog, localIiaLog.toString());

                JSDTMessageLogger.logMessage(new Base().getResourceString(
                        "targetComputerBeginFence", new String[] { getHostId() })); //$NON-NLS-1$
                JSDTMessageLogger.logMessage(BeanUtils.ReadFile(localIiaLog.toString()).trim());
                JSDTMessageLogger.logMessage(new Base().getResourceString(
                        "targetComputerEndFence", new String[] { getHostId() })); //$NON-NLS-1$

                // If anything above throws, the local copy is not deleted.
                localIiaLog.delete();
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage(e.toString());
        }
    }

    /** Remove the IIA service and associated files for a Windows machine. */
    public void cleanupWindowsService() {
        try {
            RemoteAccess ra = getRemoteAccess();
            // The Windows command spells the JRE directory in upper case and runs javaw. Failures
            // are logged and swallowed, so shutDownIia continues.
            ProgramOutput output = ra.run(new StringBuilder().append(ra.getCurrentDirectory())
                    .append(getSlash()).append("IIAJRE") //$NON-NLS-1$
                    .append(getSlash()).append("bin").append(getSlash()).append("javaw ") //$NON-NLS-1$ //$NON-NLS-2$
                    .append("-classpath ").append("DJT_ibmnsit.jar") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(" com.ibm.jsdt.rxa.remote.RxaWindowsServiceUninstaller").toString()); //$NON-NLS-1$
            logCommandOutput(output);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /** Remove the IIA service and associated files for a Linux machine. */
    public void cleanupLinuxService() {
        try {
            RemoteAccess ra = getRemoteAccess();
            // Serves both Linux and LinuxOnPOWER through getMethodMap.
            ProgramOutput output = ra.run(new StringBuilder().append(ra.getCurrentDirectory())
                    .append(getSlash()).append(IIA_JRE_DIR).append(
                            getSlash()).append("bin").append(getSlash()).append("javaw ") //$NON-NLS-1$ //$NON-NLS-2$
                    .append("-classpath ").append("DJT_ibmnsit.jar") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(" com.ibm.jsdt.rxa.remote.RxaLinuxServiceUninstaller").toString()); //$NON-NLS-1$
            logCommandOutput(output);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /** Remove the IIA service and associated files for an AIX machine. */
    public void cleanupAixService() {
        try {
            RemoteAccess ra = getRemoteAccess();
            // Unlike the Windows and Linux variants, this one runs java rather than javaw.
            ProgramOutput output = ra.run(new StringBuilder().append(ra.getCurrentDirectory())
                    .append(getSlash()).append(IIA_JRE_DIR).append(getSlash())
                    .append("bin").append(getSlash()).append("java ") //$NON-NLS-1$ //$NON-NLS-2$
                    .append("-classpath ").append("DJT_ibmnsit.jar") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(" com.ibm.jsdt.rxa.remote.RxaAixServiceUninstaller").toString()); //$NON-NLS-1$
            logCommandOutput(output);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /** Remove the IIA repository from an OS/400 system. */
    public void cleanupOs400Service() {
        try {
            RemoteAccess ra = getRemoteAccess();
            // Runs a cleanup script from the product directory through QShell. It must run before
            // removeAgentFiles deletes /QIBM/proddata/rxa_iia.
            String clCmd = "QSYS/STRQSH CMD('/QIBM/ProdData/rxa_iia/IIA/IRU_rxa_iia_cleanup')"; //$NON-NLS-1$
            ProgramOutput output = ra.run(clCmd);
            logCommandOutput(output);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /**
     * Determine if we should leave the files on the target. This will look first at a stored global property for the
     * client and then at an individual property for a target.
     * 
     * @return <code>true</code> if the property is "true" for either of the two properties. <code>false</code>
     *         otherwise.
     */
    protected boolean shouldLeaveFiles() {
        // Only the text "true", in any case, counts as true. Any other value, including an empty
        // one, means false.
        boolean remoteLeaveFiles = new Boolean(RxaHelper.getIiaProperty(
                "remoteLeaveFiles").toLowerCase()).booleanValue(); //$NON-NLS-1$
        // The per-host key is the host id plus ".leaveFiles", e.g. "host1.leaveFiles".
        boolean targetLeaveFiles = new Boolean(RxaHelper.getIiaProperty(
                getRxaCredentials().getHostId() + ".leaveFiles").toLowerCase()).booleanValue(); //$NON-NLS-1$

        return remoteLeaveFiles || targetLeaveFiles;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map getMethodMap() {
        // Built once per instance. Keys must match the names from RxaHelper.getCommonOsName.
        // Values must name public no-argument methods of this class, because runDriverMethod
        // invokes them by reflection.
        if (cleanupMehthodMap == null) {
            cleanupMehthodMap = new HashMap();
            cleanupMehthodMap.put("Windows", "cleanupWindowsService"); //$NON-NLS-1$ //$NON-NLS-2$
            cleanupMehthodMap.put("AIX", "cleanupAixService"); //$NON-NLS-1$ //$NON-NLS-2$
            cleanupMehthodMap.put("Linux", "cleanupLinuxService"); //$NON-NLS-1$ //$NON-NLS-2$
            cleanupMehthodMap.put("LinuxOnPOWER", "cleanupLinuxService"); //$NON-NLS-1$ //$NON-NLS-2$
            cleanupMehthodMap.put("OS/400", "cleanupOs400Service"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return cleanupMehthodMap;
    }

    /**
     * Get whether the agent has already been stopped.
     * 
     * @return <code>true</code> if the agent has already been stopped.
     */
    public boolean isAgentAlreadyStopped() {
        return agentAlreadyStopped;
    }

    /**
     * Set whether the agent has been stopped.
     * 
     * @param agentAlreadyStopped <code>true</code> if the agent has been stopped.
     */
    public void setAgentAlreadyStopped(boolean agentAlreadyStopped) {
        this.agentAlreadyStopped = agentAlreadyStopped;
    }

    /**
     * Remove the solution directory for the target.
     */
    protected void removeSolutionDirectory() {
        String dirName = RxaHelper.getSolutionDirectoryNameForHostId(getRxaCredentials().getHostId());
        
        // A missing or empty directory name means there is nothing to remove.
        if ((dirName == null) || (dirName.length() <= 0)) {
            return;
        }
        
        // The directory is resolved under the web server root.
        BeanUtils.removeDir(new File(getMainManager().getWebserverRoot(), dirName));
    }
}
