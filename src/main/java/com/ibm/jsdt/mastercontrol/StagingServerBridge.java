package com.ibm.jsdt.mastercontrol;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.main.ResourceManager;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.MessageObject;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * This will bridge the agent core and the GUI/command line (StagingServer and MainManager respectively).
 *
 */
public abstract class StagingServerBridge {

    //
    // this is the copyright message
    //
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2006. ";

    /**
     * Static, so every constructor overwrites it and all bridges share the manager of the last one
     * created.
     */
    private static MainManager mainManager;

    /** Targets being installed. */
    protected static Hashtable targets = new Hashtable();

    /**
     * Constructor for StagingServerBridge
     *
     * @param   mgr main manager.
     */
    public StagingServerBridge(MainManager mgr) {
        mainManager = mgr;
    }

    /**
     * This will connect the installation machine so it is readt to start installing (abstract).
     *
     * @param   machine machine to connect to
     */
    public abstract void connect(AbstractMachine machine);

    /**
     * This will remover the target listener. i.e. update it to finished regardless of if the installation is complete or not (abstract).
     *
     * @param   target extended InstallationAgent
     *
     * @return  <code>boolean</code> was the removal sucessful
     */
    public abstract boolean removeTargetListener(TargetConnection target);

    /**
     * This method is called to update the progress bars when we are ready to install.
     *
     * @param   targetConnection target connection
     *
     * @return  int progress meter
     */
    public abstract int addTargetListener(TargetConnection targetConnection);

    /**
     * This method is called to retrieve the files after the install is complete.
     *
     * @param   name file name
     * @param   lines text lines to go in the file
     * @param   machine file machine
     */
    public void sendFile(String name, List lines, SerializedMachine machine) {
        // Passes a null charset and leaves that case to WriteFile.
        sendFile(name, lines, null, machine);
    }

    /**
     * This method is called to retrieve the files after the install is complete.
     *
     * @param   name file name
     * @param   lines text lines to go in the file
     * @param   charset char set of the file
     * @param   machine file machine
     */
    public void sendFile(String name, List lines, String charset, SerializedMachine machine) {
    	TraceLogger.getInstance().trace(new Object[]{name, lines, charset, machine});
        // For example, host "srv1" and name "appA" give "DJT_srv1appA.txt" in the logs directory;
        // the parts are joined with no separator.
        String fileName = BeanUtils.getIruLogsDirectory() + getDetailsFileName(machine.getHostName(), name);
        try {
            // Host and file names come from the agent. A name that resolves outside the logs
            // directory is refused, and the IOException is only logged.
            if (!isInLogsDirectory(fileName)) {
                throw new IOException(fileName);
            }
            BeanUtils.WriteFile(fileName, lines, charset, false);
        } catch(Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }


    }

    /**
     * Receive messages back from agent.
     *
     * @param   event product install event
     * @param   machineName install machine name
     * @param   appId application id
     */
    public void receiveMessage(ProductInstallEvent event, String machineName, String appId) {
    	TraceLogger.getInstance().trace(new Object[]{event, machineName, appId});
        ResourceManager resourceManager = MainManager.getMainManager().getResourceManager();

        //
        // get the group that just have a message added.
        //
        AbstractGroup group = findAbstractGroupInstalling();
        AbstractMachine machine = getAbstractMachineFromName(machineName);
        MessageObject message = new MessageObject(group);

        message.setProductCompleteMessage(event.isProductComplete());
        message.setAppId(appId);
        message.setReturnCode(event.getReturnCode());
        machine.setRebooting(event.isRebooting());

        // A negative code is a failure, except -19, which takes the success path. -16 plays the
        // machine-failed sound; -32 also marks the machine done.
        if ((event.getReturnCode() < 0) && (event.getReturnCode() != ProductModel.STATUS_ALREADY_INSTALLED)) {
            group.setInstallFailed(true);
            message.setErrorIcon();
            //
            // FAILED
            //
            machine.setInstallFailed(true);
            group.setInstallFailed(true);

            if (event.getReturnCode() == ProductModel.STATUS_ERROR_INSTALL) {
                resourceManager.playComputerUnsuccessfulSound();
            } else if(event.getReturnCode() == ProductModel.STATUS_SUITE_ERROR_COMPLETE) {
                machine.setInstallDone(true);
                resourceManager.playErrorSound();
            }
        } else {
            message.setSuccessIcon();

            //
            // SUCCESS
            //
            if (event.getReturnCode() == ProductModel.STATUS_INSTALLED) {
                resourceManager.playComputerSuccessfulSound();
            } else if(event.getReturnCode() == ProductModel.STATUS_SUITE_COMPLETE) {

                resourceManager.playInstallSuccesfulSound();
                machine.setInstallDone(true);
            }

        }

        message.setDate(getTimeStamp());
        message.setMachineName(machine.getHostName());
        message.setMessage(event.getMessage().trim());

        if ((event.getReturnCode() == ProductModel.STATUS_INSTALLED) || (event.getReturnCode() == ProductModel.STATUS_ERROR_INSTALL) || (event.getReturnCode() == ProductModel.STATUS_ALREADY_INSTALLED)) {
            message.setAppId(appId);
        }

        //
        // set the progress bar with the group that just finished.
        //
        if ((event.getReturnCode() == ProductModel.STATUS_SUITE_COMPLETE) || (event.getReturnCode() == ProductModel.STATUS_SUITE_ERROR_COMPLETE)) {
            // Codes 32 and -32 end this machine's run, so its listener is removed. A failure there
            // is logged and the message is still added.
            try {
                TargetConnection target = getTargetConnectionFromName(machine.getHostName());
                removeTargetListener(target);
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }

        // This is the name sendFile used for the same host and application. If that file exists,
        // it is renamed with a timestamp so the next run does not overwrite it.
        String oldFileName = BeanUtils.getIruLogsDirectory() + getDetailsFileName(message.getMachineName(), message.getAppId());
        File file = new File(oldFileName);
        if(isInLogsDirectory(oldFileName) && file.exists()) {
            String newFileName = BeanUtils.getIruLogsDirectory() + getDetailsFileName(message);
            File newFile = new File(newFileName);
            // The rename only happens if the new name is also inside the logs directory. If it
            // fails, the details point at the old file.
            boolean rc = isInLogsDirectory(newFileName) && file.renameTo(newFile);
            message.setDetails(true); //Actually has details.
            message.setDetailsFileName(rc ? newFileName : oldFileName);
        }

        //
        // now that we've set all the info in the message object, let's add it to the arraylists in the abstract group and machine objects.
        //
        group.addMessage(message, machine);
    }


    /**
     * Call a method on the agent.
     * @param tc TargetConnection of the agent
     * @param mi MethodInvocation to run on the agent
     * @return status of operation on agent.
     */
    public MethodInvocationStatus callAgentMethod(TargetConnection tc, MethodInvocation mi) {
        TraceLogger.getInstance().trace(new Object[]{tc, mi});
        MethodInvocationStatus mis;
        try {
            // Any exception is treated as an agent too old to run methods. The status is -1 and
            // marked incompatible, and the message cites the current release and "2.1".
            mis = tc.runAgentMethod(mi);
        } catch (Exception ex) {
            //This means a back level agent
            mis = new MethodInvocationStatus(ex);
            mis.setStatusInt(-1);
            mis.setCompatible(false);
            mis.setStatusString(MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(), "Back Level Agent", "StagingServerBridge", -1, new String[] {BeanUtils.getCurrentRelease(), "2.1"}).getDisplayMessageString());
        }
        return mis;
    }

    /**
     * Called by the agent through the bridge to run methods on the StagingServerBackDoor.
     * This method is an interface specific method and expects the agent to deserialize the results.
     * @param machineName IP address of the agent machine
     * @param mi StagingServerBackDoor method to run
     * @return MethodInvocationStatus result
     */
    public MethodInvocationStatus runStagingServerMethod(String machineName, MethodInvocation mi) {
        TraceLogger.getInstance().trace(new Object[]{machineName, mi});
        // A new back door is made for each call, carrying the caller's machine name.
        return new StagingServerBackDoor(machineName, this).execute(mi);
    }

    /**
     * Getter for targets.
     *
     * @return  all targets
     */
    public static Hashtable getTargets() {
        // Returns the live shared table; subclasses lock on it around put and remove.
        return targets;
    }

    /**
     * Finds the AbstractGroup that is installing
     * @return
     */
    public AbstractGroup findAbstractGroupInstalling() {
        return getMainManager().getGroupInstalling();
    }

    /**
     * Retrieve the current time stamp.
     *
     * @return  <code>String</code> time stamp
     */
    public String getTimeStamp() {
        return BeanUtils.getIsoTimeStamp();
    }

    /**
     * Getter for the AbstractMachine using the name.
     * @param machineName
     * @return
     */
    protected abstract AbstractMachine getAbstractMachineFromName(String machineName);

    /**
     * Getter for the target connection of this machineName.
     * @param machineName
     * @return
     */
    protected abstract TargetConnection getTargetConnectionFromName(String machineName);

    /**
     * Getter for agent version for offline installs.
     *
     * @return agent version
     */
    protected abstract String getAgentVersion(String machineName);

    /**
     * Updates the progress of the group.
     *
     * @param   grp AbstractGroup
     */
    protected void updateGroupProgress(AbstractGroup grp) {
        grp.updateProgress();
    }

    /**
     * Resets the progress bar of the main panel.
     *
     * @param   mac machine object
     */
    protected void resetMachineProgressBar(AbstractMachine mac) {
        mac.resetProgressBar();
    }

    /**
     * Getter for mainManager.
     *
     * @return  main Manager
     */
    protected MainManager getMainManager() {
        return mainManager;
    }

    /**
     * Getter for details file name
     *
     * @param   hostName host name
     * @param   productName productName
     *
     * @return  <code>String</code> details file name
     */
    public static String getDetailsFileName(String hostName, String productName) {
        // No separators are added; host "a" and product "b" give "DJT_ab.txt".
        return "DJT_" + hostName + productName + ".txt";
    }

    /**
     * Tells whether the given file lies within the logs directory.
     *
     * @param   fileName file name
     *
     * @return  <code>boolean</code> true if the file is inside the logs directory
     */
    private static boolean isInLogsDirectory(String fileName) {
        try {
            // Canonical forms resolve ".." and links, so the check is on the real location.
            File base = new File(BeanUtils.getIruLogsDirectory()).getCanonicalFile();
            File f = new File(fileName).getCanonicalFile();
            // Walks up the parents, so only files strictly below the logs directory pass; the
            // directory itself does not.
            for (File p = f.getParentFile(); p != null; p = p.getParentFile()) {
                if (p.equals(base)) {
                    return true;
                }
            }
        } catch (IOException e) {
            JSDTMessageLogger.logMessage("", e);
        }
        // A failed canonicalization counts as outside the directory.
        return false;
    }

    private static SimpleDateFormat sdf = null;

    /**
     * Getter for detailed file name message object.
     *
     * @param   mo message object
     *
     * @return  details file name for this message object
     */
    private static synchronized String getDetailsFileName(MessageObject mo) {
        // Created on first use and reused after that.
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
        }
        // The per-second timestamp makes the renamed name differ from the plain name that sendFile
        // writes.
        return "DJT_" + mo.getMachineName() + mo.getAppId() + sdf.format(new Date()) + ".txt";
    }


}
