package com.ibm.jsdt.main;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.rxa.IiaActivator;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.task.InstallTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Set;
import java.util.Vector;

/**
 * Base driver that starts deployments for a whole group or for chosen machines. Remote hosts get
 * the IIA pushed first and local hosts connect directly. Subclasses supply pushIia.
 */
public abstract class AbstractInstallDriver {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";
    /**
     * Progress file in the IRU logs directory, holding a [Progress] section with a single Progress
     * counter.
     */
    public static final String PROGRESS_LOG = BeanUtils.getIruLogsDirectory() + "IRU_Progress.log";

    protected AbstractGroup groupInstalling = null;
    protected AbstractMachine machineInstalling = null;
    protected MainManager mgr;
    protected int installsReturned = 0;
    protected int totalInstalls = 0;

    private DeployerAuthenticationBroker deployerAuthenticationBroker;

    public AbstractInstallDriver(MainManager _mgr) {
        mgr = _mgr;
    }

    /**
     * Clears the warning and install state before counting, so the total covers every machine in
     * the group.
     */
    public void installGroup(AbstractGroup group) {
        TraceLogger.getInstance().trace(new Object[] { group });
        group.setHasWarning(false); // clear out any existing warning
        group.resetInstallState(); // clear out any existing state
        setGroupInstalling(group);
        setGroupStatus(group);
        setTotalInstalls(group.getMachines().size());
        runInstalls(group.getMachines());
    }

    /**
     * Installs the selected machines for the specified group
     * 
     * @param machines
     *            the selected machines for the specified group
     * @param group
     *            the group being installed
     */
    public void installSelectedMachines(Vector machines, AbstractGroup group) {
        TraceLogger.getInstance().trace(new Object[] { machines, group });
        group.setHasWarning(false); // clear out any existing warning
        group.setStopping(false);
        // Only the chosen machines are reset; other machines in the group keep their done and
        // failed flags.
        for (int i = 0; i < machines.size(); i++) {
            ((AbstractMachine) machines.elementAt(i)).setInstallDone(false);
            ((AbstractMachine) machines.elementAt(i)).setInstallFailed(false);
        }

        setGroupInstalling(group);
        // The total counts only the selected machines, not the whole group.
        setTotalInstalls(machines.size());
        runInstalls(machines);
    }

    /**
     * Starts deployment for the given targets
     * 
     * @param targets
     *            a <code>Vector</code> of objects that extend
     *            <code>AbstractMachine</code>.
     */
    protected void runInstalls(Vector targets) {
        // IPs already tried in this run. A second host name that resolves to one of them gets an
        // alias message instead of a second deployment.
        ArrayList attemptedIps = new ArrayList();
        Enumeration e = targets.elements();

        // Creates the progress log only when it is absent, so an existing counter carries over.
        setupMachineProgressLog();

        /* loop through the machines to install and run them */
        while (e.hasMoreElements()) {
            AbstractMachine mac = (AbstractMachine) e.nextElement();
            String ipAddress = getIpAddressForName(mac.getHostName());

            if (!attemptedIps.contains(ipAddress)) {
                if (LocalHostChecker.isLocalMachine(mac)) {
                    // local deployment
                    if (!attemptedIps.contains(LocalHostChecker.getLocalHostAddress()) && !attemptedIps.contains("127.0.0.1")) {
                        attemptedIps.add(LocalHostChecker.getLocalHostAddress());
                        if (isLocalhostOsValid(mac)) {
                            mgr.getConnectionManager().connect(mac);
                        } else {
                            // displayed error message about invalid os;
                            setMachineFailure(mac);
                            // A rejected OS still counts as a returned install.
                            incrementInstallsReturned();
                            // need to set the task to failed because no install was done.
                            ((InstallTask) MainManager.getMainManager().getCurrentTask()).setTaskFailed();
                            // Ends the group only when no machine in it is still installing;
                            // otherwise the others finish first.
                            if (getGroupInstalling().getNumMachinesInstalling() == 0) {
                                getGroupInstalling().setGroupDone(null, true);
                                getGroupInstalling().terminateInstall();
                            }
                        }
                    } else {
                        mac.postAliasMessage();
                    }
                } else {
                    // deploying to remote machine, so give it a shot
                    attemptedIps.add(ipAddress);
                    int rc = pushIia(mac);
                    // 0 connects, 7 is a user stop, and any other code is reported as a push
                    // failure.
                    if (rc == IiaActivator.SERVICE_INSTALL_SUCCESS) {
                        mgr.getConnectionManager().connect(mac);
                    } else if (rc == IiaActivator.DEPLOYMENT_STOPPED) {
                        // deployment stopped by user
                        doDeploymentStopped(mac);

                    } else {
                        doPushIiaFailure(mac, rc);
                    }
                }

            } else {
                // we have already attempted to install to at least one alias associated with that IP
                mac.postAliasMessage();
            }
        }
    }

    /**
     * Sets the specified machine's installDone and installFailed fields to true. Also, sets the specified machine's computer icon
     * accordingly
     * 
     * @param AbstractMachine
     *            am the machine on which the install failed
     */
    private void setMachineFailure(AbstractMachine am) {
        am.setInstallFailed(true);
        am.setInstallDone(true);
        am.setComputerIcon();
    }

    /**
     * Performs the necessary steps to signal to the user that the deployment has been stopped.
     * 
     * @param AbstractMachine
     *            am the machine on which the install failed
     */
    private void doDeploymentStopped(AbstractMachine am) {
        setMachineFailure(am);
        getGroupInstalling().setGroupDone(null, true);
        getGroupInstalling().terminateInstall();
    }

    /**
     * Marks the machine failed and posts a message whose token depends on rc. Ends the group when
     * no machine is still installing.
     */
    private void doPushIiaFailure(AbstractMachine am, int rc) {
        setMachineFailure(am);
        // pick the message token that matches the return code
        String token = "";
        RxaCredentials rxa = getRxaCredentials(am.getHostName());
        // 3 uses the user id, 9 the fixed "1.5", 10 an empty token, and any other code the host
        // id.
        if (rc == IiaActivator.NO_ADMIN_SERVICE_INSTALL_FAILURE) {
            token = rxa.getUserId();
        } else if (rc == IiaActivator.BACK_LEVEL_JRE_FAILURE) {
            token = "1.5";
        } else if (rc == IiaActivator.CREDENTIALS_NOT_SET_FAILURE) {
            token = "";
        } else {
            token = rxa.getHostId();
        }

        // report the failure for this machine
        am.postRxaFailureMessage(rc, token);

        if (getGroupInstalling().getNumMachinesInstalling() == 0) {
            getGroupInstalling().setGroupDone(null, true);
            getGroupInstalling().terminateInstall();
        }
    }

    /**
     * Sets up the machine progress log and initializes it to 0
     * 
     */

    protected void setupMachineProgressLog() {

        File prog = new File(PROGRESS_LOG);

        // An existing file is left untouched, so its Progress value is kept.
        if (!prog.exists()) {
            try {
                // The first write replaces the file and the second appends, giving the header
                // before the key. Write errors are logged, not thrown.
                BeanUtils.WriteFile(PROGRESS_LOG, "[Progress]" + System.getProperty("line.separator"), false);
                BeanUtils.WriteFile(PROGRESS_LOG, "Progress=0" + System.getProperty("line.separator"), true);
            } catch (Exception e) {

                JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$

            }
        }

    }

    /**
     * Check we can install to the local host
     * 
     * Displays an error message and returns false when the current task does not support the local operating system.
     */
    private boolean isLocalhostOsValid(AbstractMachine machine) {
        boolean valid = true;
        InstallTask currentTask = (InstallTask) MainManager.getMainManager().getCurrentTask();
        Set osSet = currentTask.getOperatingSystems();
        // Checks the controller's own OS against the task. This path serves only the local
        // machine, so that is the target's OS.
        if (!osSet.contains(BeanUtils.getOperatingSystemSchemaName())) {
            // Message tokens in order: OS schema name, host name, task id.
            String[] tokens = { BeanUtils.getOperatingSystemSchemaName(), machine.getHostName(), currentTask.getId() };
            JSDTMessage invalidOsMsg = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "os invalid msg", "InstallDriver",
                    0, tokens);

            MessageDisplayer.displayMessage(invalidOsMsg);

            valid = false;
        }

        return valid;
    }

    /**
     * Store the group being installed
     * 
     * @param group
     *            installing group
     */
    private void setGroupInstalling(AbstractGroup group) {
        groupInstalling = group;
    }

    /**
     * Returns the group being installed
     * 
     * @return installing group
     */
    public AbstractGroup getGroupInstalling() {
        return groupInstalling;
    }

    /**
     * Stores the machine being installed
     * 
     * @param machine
     *            the machine being installed
     */
    protected void setMachineInstalling(AbstractMachine machine) {
        machineInstalling = machine;
    }

    /*
     * pushes the IIA to the passed-in machine and returns the result code, 0 on success
     */
    protected abstract int pushIia(AbstractMachine machine);

    public AbstractMachine getMachineInstalling() {
        return machineInstalling;
    }

    /**
     * No-op hook; subclasses override it to show group status.
     */
    protected void setGroupStatus(AbstractGroup grp) {

    }

    /**
     * No-op hook; subclasses override it to show machine status.
     */
    protected void setMachineStatus(AbstractMachine mac) {

    }

    /**
     * Increments the number of installs that have returned
     * 
     * @return the new number of installs that have returned
     */
    public int incrementInstallsReturned() {

        return ++installsReturned;

    }

    /**
     * Record the number of machines for install
     * 
     * @param installs
     */
    public void setTotalInstalls(int installs) {

        totalInstalls = installs;

    }

    /**
     * Return the total number of installs
     */
    public int getTotalInstalls() {

        return totalInstalls;

    }

    /**
     * Return the number of installs that have returned
     */
    public int getInstallsReturned() {

        return installsReturned;

    }

    /**
     * Return the current status of the install
     */
    protected int getCurrentStatus() {

        int currentStatus = 0;

        String currentStatusString = BeanUtils.getRspValue(PROGRESS_LOG, "Progress");

        // Throws NumberFormatException when the stored value is not a decimal integer.
        currentStatus = Integer.parseInt(currentStatusString);

        return currentStatus;

    }

    /**
     * Increment the install progress
     * 
     */
    public void incrementMachineProgress() {

        // Reads the counter from the file, adds one and writes it back; Progress=4 becomes
        // Progress=5.
        int currentProgressInt = 0;
        currentProgressInt = getCurrentStatus();
        currentProgressInt++;

        Integer number = new Integer(currentProgressInt);
        BeanUtils.setRspValue(PROGRESS_LOG, "Progress", number.toString());

    }

    protected String getIpAddressForName(String name) {
        return mgr.getConfigurationManager().getHostnameCacheMap().getIpAddressForName(name);
    }

    /**
     * Return the rxa credentials for the specified hostname, as held by the deployer authentication broker
     * 
     * @param hostname
     * @return
     */
    protected RxaCredentials getRxaCredentials(String hostname) {
        return getDeployerAuthenticationBroker().getRxaCredentials(hostname);
    }

    protected DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
        // Fetched on first use and cached; the manager's broker is cast to
        // DeployerAuthenticationBroker.
        if (deployerAuthenticationBroker == null) {
            deployerAuthenticationBroker = (DeployerAuthenticationBroker) mgr.getAuthenticationBroker();
        }
        return deployerAuthenticationBroker;
    }

    protected ConfigurationManager getConfigurationManager() {
        return mgr.getConfigurationManager();
    }
}
