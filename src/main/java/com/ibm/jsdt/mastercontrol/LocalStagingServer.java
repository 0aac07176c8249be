package com.ibm.jsdt.mastercontrol;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.targetcontrol.LocalInstallationAgent;

/**
 * Performs installation tasks on the local machine if the user chooses to do so.
 *
 */
public class LocalStagingServer extends StagingServerBridge {

    //
    // this is the copyright message
    //
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2004. ";

    private LocalInstallationAgent localAgent;
    private String localComputerName;
    private MainManager mainManager;

    /** The local abstract machine. */
    private AbstractMachine localAbstractMachine;

    /**
     * Constructor.
     *
     * @param   mgr main Manager
     */
    public LocalStagingServer(MainManager mgr) {
        super(mgr);
    }

    /**
     * This will connect the local installation machine.
     *
     * @param   machine local machine
     */
    public synchronized void connect(AbstractMachine machine) {
    	TraceLogger.getInstance().trace(new Object[]{machine});
        // Must be set before addTargetListener below, which reads the local machine and its host
        // name.
        localAbstractMachine = machine;
        localAgent = new LocalInstallationAgent(getMainManager(), machine, this);
        // The agent connects first and is then registered, so the targets table only holds a
        // connected agent.
        getLocalInstallationAgent().connect();
        addTargetListener(getLocalInstallationAgent());
    }

    /**
     * This will remover the target listener. i.e. update it to finished regardless of if the installation is complete or not.
     *
     * @param   target extended InstallationAgent
     * @param   interrupted installation was interrupted
     *
     * @return  <code>boolean</code> was the removal sucessful
     */
    public synchronized boolean removeTargetListener(TargetConnection target, boolean interrupted) {
    	TraceLogger.getInstance().trace(new Object[]{target, new Boolean(interrupted)});
        boolean removed = true;

        try {
            //
            // update the Hashtable.
            //
            synchronized (targets) {
                // There is only one entry, keyed by the local host name, so it is removed whatever
                // target is passed in.
                targets.remove(getLocalComputerName());
            }

            //
            // set the progress bar with the group that just finished.
            //
            AbstractGroup group = findAbstractGroupInstalling();
            getLocalAbstractMachine().setComputerIcon();
            getLocalAbstractMachine().setMachineNormalTooltip();

            resetMachineProgressBar(getLocalAbstractMachine());
            updateGroupProgress(group);

            //
            // if numComputers == 0 then the group just ended.
            //
            if (group.getNumMachinesInstalling() == 0) {
                // When no machine in the group is still installing, the group is marked done.
                group.setGroupDone(this, false);
            }
        } catch(Exception e)
        {
            JSDTMessageLogger.logMessage("", e);
            // A bookkeeping failure is logged and reported as false, but the steps below still
            // run.
            removed = false;
        }

            // This runs even if the updates above failed, so the local install engine is always
            // marked interrupted.
            getLocalInstallationAgent().getInstallEngine().setIsInterrupted(true);

        // installClose only runs for a normal finish. An interrupted removal leaves the agent
        // open.
        if (!interrupted) {
            getLocalInstallationAgent().installClose();
        }

        return removed;

    }

    /**
     * This will remover the target listener. i.e. update it to finished regardless of if the installation is complete or not.
     *
     * @param   target extended InstallationAgent
     *
     * @return  <code>boolean</code> was the removal sucessful
     */
    public synchronized boolean removeTargetListener(TargetConnection target) {
    	TraceLogger.getInstance().trace(new Object[]{target});
        // The single-argument form counts as a normal finish, so installClose runs.
        return removeTargetListener(target, false);
    }

    /**
     * This method is called to update the progress bars when we are ready to install.
     *
     * @param   targetConnection target connection
     *
     * @return  int
     */
    public int addTargetListener(TargetConnection targetConnection) {
    	TraceLogger.getInstance().trace(new Object[]{targetConnection});
        try {
            //
            // add any new changes.
            //
            AbstractGroup group = findAbstractGroupInstalling();
            AbstractMachine machine = getLocalAbstractMachine();

            // Clears any failure left from an earlier run before the machine is registered again.
            machine.setInstallFailed(false);

            synchronized (targets) {
                // Keyed by host name, so a second add replaces the earlier connection.
                targets.put(getLocalComputerName(), targetConnection);
            }

            updateGroupProgress(group);

            // don't reset the tool tip if it has failed.
            //
            if (!machine.getInstallFailed()) {
                machine.setComputerBusyIcon();
                machine.setMachineBusyTooltip();
            }
        } catch (Exception e)
        {
            JSDTMessageLogger.logMessage("", e);
        }

        // Always -1, whether the update worked or not; failures are only logged.
        return -1;
    }

    /**
     * get the abstract machine from name
     *
     * @param   machineName name of the machine
     *
     * @return  <code>AbstractMachine</code>
     */
    public AbstractMachine getAbstractMachineFromName(String machineName) {
        // There is only the one local machine, so the name is ignored.
        return getLocalAbstractMachine();
    }

    /**
     * Getter for the target connection of this machineName.
     * @param machineName
     * @return
     */
    protected TargetConnection getTargetConnectionFromName(String machineName) {
        // The name is ignored; the single local agent is always returned.
        return getLocalInstallationAgent();
    }

    /**
     * Getter for localAgent.
     *
     * @return local InstallationAgent
     */
    private LocalInstallationAgent getLocalInstallationAgent() {
        return localAgent;
    }

    /**
     * Getter for the local machine.
     *
     * @return local abstract machine
     */
    private AbstractMachine getLocalAbstractMachine() {
        return localAbstractMachine;
    }

    /**
     * Getter for the computer name for offline installs
     *
     * @return computer name
     */
    public String getLocalComputerName() {
        // connect must have been called first, or the machine is null and this throws
        // NullPointerException.
        return getLocalAbstractMachine().getHostName();
    }

    /**
     * Getter for agent version for offline installs.
     *
     * @return agent version
     */
    public String getAgentVersion(String machineName) {
        // The local agent reports this program's own release; the machine name is ignored.
        return BeanUtils.getCurrentRelease();
    }


}
