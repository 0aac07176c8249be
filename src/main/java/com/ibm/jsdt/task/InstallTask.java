package com.ibm.jsdt.task;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.deployer.DeployerWizardController;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.deployer.targetping.controller.PreDeploymentDialogController;
import com.ibm.jsdt.factory.packagebuilder.progress.JSDTConsoleProgressInterface;
import com.ibm.jsdt.interfacecontrol.TargetServices;
import com.ibm.jsdt.main.AbstractInstallDriver;
import com.ibm.jsdt.main.AliasNameRecord;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.DeployerInstallDriver;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.InstallDriver;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.mastercontrol.SuiteRMIClient;
import com.ibm.jsdt.productdef.DeploymentPackageSet;
import com.ibm.jsdt.productdef.DeploymentTaskTracker;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.MessageObject;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.Timer;

/**
 * Contains a group of software to be installed on a group of machines.
 * <p>
 * This class is used for both the Install Manager and the Deployer.
 * </p>
 */
public class InstallTask extends JsdtTask implements Deployable, ActionListener {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2007. ";

    protected SerializedGroup group;

    private String groupName;

    protected SerializedMachine machine;

    private String machineName;

    private String solutionFileName;

    private String[] myArgs;

    protected transient AbstractInstallDriver id;

    private transient DeployerManager deployerManager;

    private boolean canHaveAtMostOneTarget = false;

    private int numberDisplayed;

    /**
     * Constant <code>serialVersionUID=1112407115624232287L</code>
     */
    private static final long serialVersionUID = 1112407115624232287L;

    /**
     * Transient fields start at 0, false or null after deserialization. The listener list and the
     * broker are rebuilt lazily.
     */
    private transient int status = 0;

    private transient int summaryIconStatus = 0;

    /**
     * Length of time, in seconds, between attempts to check whether the remote agents
     * are still alive.
     */
    public static final int IS_ALIVE_INTERVAL = 300;

    /**
     * Constant <code>ONE_THOUSAND_MILLISECONDS=1000</code>
     */
    public static final int ONE_THOUSAND_MILLISECONDS = 1000;

    private Timer checkTimer;

    /**
     * False until the first isSoftwareConfigured call.
     */
    private boolean initialized;

    /**
     * When null, the current solution file name is reported instead.
     */
    private String originalSolutionFilename = null;

    private TaskGroup parentTaskGroup;

    private HashSet tiedAttributes;

    private transient String lastStatusUpdateTimeStamp;

    private transient ArrayList taskStatusListeners;

    private transient ArrayList aliasNameRecords;

    private transient DeployerAuthenticationBroker deployerAuthenticationBroker;

    private transient boolean skipTargetPanel = false;

    private transient boolean hideIfNotSelected = false;


    /**
     * <p>
     * Constructor for InstallTask.
     * </p>
     * 
     * @param myTaskManager
     *            a {@link com.ibm.jsdt.task.TaskManager} object.
     * @param args
     *            an array of {@link String} objects.
     */
    public InstallTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);
    }

    /**
     * Constructs for the new Deployer.
     * 
     * @param tm
     *            A reference to the parent that controls process startup.
     * @param name
     *            a {@link String} object.
     */
    public InstallTask(TaskManager tm, String name) {
        super(tm);
        // The name must be set first, because setGroup looks the group up by it. setStatus also
        // stamps the time and creates the listener list.
        setGroupName(name);
        setGroup(getGroupName());
        setStatus(UNATTEMPTED);
    }

    /**
     * While installer suite hasn't finished, be nice to our host machine.
     */
    protected void waitForCompletion() {
        boolean isInterrupted = false;

        // start the timer to call isAlive on remote agents
        checkTimer = new Timer(InstallTask.IS_ALIVE_INTERVAL * ONE_THOUSAND_MILLISECONDS, this);
        // 300 * 1000 = 300000 ms, so the agents are probed every five minutes until the wait loop
        // below ends.
        checkTimer.setRepeats(true);
        checkTimer.start();

        // Polls every 2 seconds. An interrupt, for example from cancelRemainingTasks, ends the
        // wait even if not all installs have returned. Any other exception is logged and the loop
        // goes on.
        while ((! isTaskCompleted()) && !isInterrupted) {
            try {
                Thread.sleep(2000);
            }
            catch (InterruptedException ie) {
                isInterrupted = true;
            }
            catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }

        // mark the tracker's RXA work as finished
        setTrackerRxaFinished(true);
        checkTimer.stop();
    }

    /**
     * This method will be notified when the timer fires, and will in turn call isAlive
     * on remote agents.
     * 
     * @param ae
     */
    public void actionPerformed(ActionEvent ae) {
        // check if agents are responding
        askIsAlive();
    }

    /**
     * Looks up each remote agent and marks the install as failed on agents that no
     * longer respond.
     */
    private void askIsAlive() {
        SuiteRMIClient client = getMainManager().getConnectionManager().getRemoteStagingServer();

        Hashtable machines = client.getMachines();
        Enumeration keys = client.getMachines().keys();

        while (keys.hasMoreElements()) {
            String ip = (String) keys.nextElement();
            TargetServices target = (TargetServices) SuiteRMIClient.getTargets().get(ip);
            try {
                if (target != null) {
                    // The lookup result is not used. Only a RemoteException matters, and it means
                    // the agent at this address no longer answers. Addresses with no known
                    // TargetServices are never probed.
                    TargetServices temp = (TargetServices) Naming.lookup("rmi://" + ip
                            + "/IBM_Suite_Installer");
                }
            }
            catch (RemoteException re) {
                //remote instance does not exist
                AbstractGroup group = client.findAbstractGroupInstalling();
                AbstractMachine machine = (AbstractMachine) machines.get(ip);
                // A rebooting machine is expected to stop answering, so it is left alone and
                // looked at again on the next timer tick.
                if (!machine.isRebooting()) {
                    // Removing the address from both tables keeps later ticks from reporting the
                    // same machine again.
                    SuiteRMIClient.getTargets().remove(ip);
                    client.getMachines().remove(ip);
                    group.setInstallFailed(true);
                    machine.setInstallFailed(true);
                    // The machine is marked done as well as failed, so it no longer counts as
                    // installing.
                    machine.setInstallDone(true);

                    // The group is closed only once no machine in it is still installing.
                    if (group.getNumMachinesInstalling() == 0) {
                        group.setGroupDone(client, false);
                    }
                    MessageObject message = new MessageObject(group);

                    message.setReturnCode(ProductModel.STATUS_SUITE_ERROR_COMPLETE);
                    message.setDate(BeanUtils.getIsoTimeStamp());
                    message.setMachineName(machine.getHostName());
                    message.setErrorIcon();
                    message.setMessage(getMainManager().getResourceString("Agent not responding"));
                    group.addMessage(message, machine);
                }
            }
            catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }
    }

    /**
     * If there is a group name, does it map to an existing group? If there is a
     * machine name, does it map to an existing machine?
     * <P>
     * If the group contains software, can it be installed on the machine, either via a
     * build or the Configuration Wizard?
     * 
     * @return a boolean.
     */
    protected boolean isEnvironmentValid() {
        boolean ok = false;
        int messageCode = -1;
        String tokens = getGroupName();

        if (isGroupNameValid(groupName)) {
            // The machine name is optional. When null the whole group is the target; when given it
            // must name a machine in this group.
            if (machineName != null && isMachineNameValid(machineName) //
                    || machineName == null) {
                if (machineName != null) {
                    this.setMachine(machineName);
                }
                if (hasSoftware()) {
                    if (isSoftwareConfigured()) {
                        // Under the deployer the build and host-name checks are skipped.
                        if (getTaskManager().getMainManager().isDeployerRunning()) {
                            ok = true;
                        }
                        else {
                            // Outside the deployer missing packages are built here with console
                            // progress, and the result is then checked again by isSoftwareBuilt.
                            DeploymentPackageSet dps = new DeploymentPackageSet();
                            dps.add(this);
                            if (!dps.isBuilt()) {
                                dps.build(new JSDTConsoleProgressInterface());
                            }
                            if (isSoftwareBuilt()) {
                                // With no machine named, the group must hold at least one machine.
                                if ((this.machineName != null)
                                        || ((this.machineName == null) && isHostnameConfigured())) {
                                    ok = true;
                                }
                                else {
                                    messageCode = MessageCodes.INVALID_MACHINE;
                                    tokens = this.groupName;
                                }
                            }
                            else {
                                messageCode = MessageCodes.NO_BUILT_SOFTWARE;
                            }
                        }
                    }
                    else {
                        // The software in the group isn't configured
                        messageCode = MessageCodes.NO_CONFIGURED_SOFTWARE;
                    }
                }
                else { // if a group has no software, assume manual step
                    // A group with no software leaves ok false and messageCode at -1. Only this
                    // informational message is shown, nothing is logged, and execute marks the
                    // task failed.
                    JSDTMessage taskIsManual = MessageManager.getPopulatedJMO(
                            MessageAbstraction.RB_NAMES[0], //
                            "logMessage157", //$NON-NLS-1$
                            "InstallTask", //$NON-NLS-1$
                            1,
                            new String[] {groupName});
                    taskIsManual.setExitFlag(false);
                    MessageDisplayer.displayMessage(taskIsManual);
                }
            }
        }
        else { // there's a dictionary mismatch. this solution was meant to
            // install to a differently/incorrectly named group.
            messageCode = MessageCodes.INVALID_GROUP;
            // Example: group "G" and solution file "s.ser" give the tokens "G,s.ser".
            tokens = tokens + "," + getSolutionFileName(); //$NON-NLS-1$
        }

        // Logs only when one of the checks above set a message code.
        if (messageCode != -1) {
            JSDTMessageLogger.logMessage(
                    messageCode, getTaskManager().displayOutput(),
                    false, tokens);
        }
        return ok;
    }

    /**
     * A hook for subclasses to do something different
     * <p>
     * </p>
     */
    protected void createManagers() {
        getMainManager().createInstallManagers();
    }

    /** {@inheritDoc} */
    protected int execute() {
        TraceLogger.getInstance().trace();
        // Status 1 is set before validation, so listeners see the task start even if it then fails
        // validation.
        setStatus(IN_PROGRESS);
        if (isEnvironmentValid()) {
            boolean okay = true;

            MainManager mgr = getMainManager();
            if (mgr.isDeployerRunning()) {
                // The install driver must exist before waitForCompletion. isTaskCompleted is
                // always false while it is null.
                setInstallDriver(new DeployerInstallDriver(mgr));
            }
            else {
                setInstallDriver(new InstallDriver(mgr));
            }

            if (getMachine() != null) { // install to one machine
                // A single named machine is wrapped in a one-element vector so the same driver
                // call serves both cases.
                Vector v = new Vector(1);
                v.addElement(getMachine());
                getInstallDriver().installSelectedMachines(v, getGroup());
            }
            else { // install to entire group
                getInstallDriver().installGroup(getGroup());
            }
            waitForCompletion();
        }
        else {
            setTaskFailed();
        }

        // Success gives 3, or 6 when the group has a warning; anything else gives 2.
        if (isSuccessful()) {
            if (getGroup().hasWarning()) {
                setStatus(WARNING_COMPLETED);
            }
            else {
                setStatus(COMPLETED);
            }
        }
        else {
            setStatus(FAILED);

            // Only a failed task can stop the remaining launch, and only when
            // shouldStopLaunchOnFail says so.
            if (shouldStopLaunchOnFail()) {
                cancelRemainingTasks();
            }
        }

        JSDTMessage taskResultMessage = MessageManager.getPopulatedJMO(
                MessageAbstraction.RB_NAMES[0], //
                (isSuccessful() ?
                        "this is a success for command line install task" : //$NON-NLS-1$
                            "this is a failure for command line install task"), //$NON-NLS-1$
                        "InstallTask", 1, //$NON-NLS-1$
                        new String[] {groupName, getOriginalSolutionFileName()});

        taskResultMessage.setExitFlag(false);
        MessageDisplayer.displayMessage(taskResultMessage);

        // very last thing: tell user where trace and msg files were written.

        JSDTMessageLogger.displayLogFileName("InstallTask"); //$NON-NLS-1$

        TraceLogger.getInstance().trace("Return code = " + getReturnCode()); //$NON-NLS-1$
        return getReturnCode();
    }

    /**
     * <p>
     * Setter for the field <code>originalSolutionFileName</code>.
     * </p>
     * 
     * @param serFile
     *            a {@link String} object.
     */
    public void setOriginalSolutionFileName(String serFile) {
        originalSolutionFilename = serFile;
    }

    /**
     * Returns the original solution filename if one was set, otherwise the current
     * solution filename.
     * <p>
     * </p>
     * 
     * @return a {@link String} object.
     */
    private String getOriginalSolutionFileName() {
        String serFile = originalSolutionFilename;
        if (originalSolutionFilename == null) {
            serFile = getSolutionFileName();
        }
        return serFile;
    }

    /**
     * It's only successful if the task went to completion, the group install did not
     * fail and the return code is not the failure code.
     * 
     * @return a boolean.
     */
    public boolean isSuccessful() {
        // Complete, no failed group install, and a return code other than -1 are all required.
        return isTaskCompleted() //
        && !group.getInstallFailed() //
        && (getReturnCode() != -1);
    }

    /** {@inheritDoc} */
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return new InstallTaskInvocationOptionsHandler(this);
    }

    /** {@inheritDoc} */
    public String getTaskType() {
        return "deploy"; //$NON-NLS-1$
    }

    /**
     * <p>
     * Setter for the field <code>deployerManager</code>.
     * </p>
     * 
     * @param dm
     *            a {@link com.ibm.jsdt.deployer.DeployerManager} object.
     */
    public void setDeployerManager(DeployerManager dm) {
        deployerManager = dm;
    }

    /**
     * <p>
     * Getter for the field <code>deployerManager</code>.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.deployer.DeployerManager} object.
     */
    public DeployerManager getDeployerManager() {
        return deployerManager;
    }

    /** {@inheritDoc} */
    public int getStatus() {
        return status;
    }

    /**
     * <p>
     * Setter for the field <code>status</code>.
     * </p>
     * 
     * @param stat
     *            a int.
     */
    public void setStatus(int stat) {
        // save our status
        status = stat;
        // update the time stamp
        this.lastStatusUpdateTimeStamp = BeanUtils.getIsoTimeStamp();
        // notify listeners and update our "summary status icon"
        for (int i = 0; i < getTaskStatusListeners().size(); i++) {
            ((TaskStatusListener) getTaskStatusListeners().get(i)).statusChanged(new TaskStatusChangedEvent(
                    this));
        }
        // Listeners run before the summary icon status changes. A listener that reads
        // getSummaryIconStatus during statusChanged sees the previous value, while the time stamp
        // is already new.
        setSummaryIconStatus(stat);
    }

    /**
     * Gets the status shown by the summary icon, which is kept apart from the task
     * status.
     * <p>
     * </p>
     * 
     * @return a int.
     */
    public int getSummaryIconStatus() {
        return summaryIconStatus;
    }

    /**
     * <p>
     * Setter for the field <code>summaryIconStatus</code>.
     * </p>
     * 
     * @param stat
     *            a int.
     */
    public void setSummaryIconStatus(int stat) {
        summaryIconStatus = stat;
    }

    /**
     * <p>
     * toString.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String toString() {
        return getDescription() + " - InstallTask"; //$NON-NLS-1$
    }

    /**
     * <p>
     * getDescription.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getDescription() {
        // Example: numberDisplayed 3 gives the key "value_task3_description". Both this and
        // getDetails need the deployer manager to be set.
        return getResourceString("value_task" + getNumberDisplayed() + "_description", Locale.getDefault());//$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * <p>
     * getDetails.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getDetails() {
        return getResourceString("value_task" + getNumberDisplayed() + "_taskDetails", Locale.getDefault());//$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * <p>
     * Setter for the field <code>numberDisplayed</code>.
     * </p>
     * 
     * @param num
     *            a int.
     */
    public void setNumberDisplayed(int num) {
        numberDisplayed = num;
    }

    /**
     * <p>
     * Getter for the field <code>numberDisplayed</code>.
     * </p>
     * 
     * @return a int.
     */
    public int getNumberDisplayed() {
        return numberDisplayed;
    }

    /**
     * <p>
     * Getter for the field <code>groupName</code>.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * <p>
     * Setter for the field <code>groupName</code>.
     * </p>
     * 
     * @param args
     *            an array of {@link String} objects.
     */
    public void setGroupName(String[] args) {
        // Only the first argument is used. An empty array throws ArrayIndexOutOfBoundsException.
        groupName = args[0];
    }

    /**
     * <p>
     * Setter for the field <code>groupName</code>.
     * </p>
     * 
     * @param data
     *            a {@link String} object.
     */
    public void setGroupName(String data) {
        groupName = data;
    }

    /**
     * <p>
     * Getter for the field <code>machineName</code>.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getMachineName() {
        return machineName;
    }

    /**
     * <p>
     * Setter for the field <code>machineName</code>.
     * </p>
     * 
     * @param args
     *            an array of {@link String} objects.
     */
    public void setMachineName(String[] args) {
        machineName = args[0];
    }

    /**
     * @param gn
     */
    private void setGroup(String gn) {
        group = getMainManager().getConfigurationManager().getSerializedGroup(gn);
    }

    /**
     * <p>
     * Getter for the field <code>group</code>.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.splitpane.SerializedGroup} object.
     */
    public SerializedGroup getGroup() {
        // lazy initialization of group
        if (group == null) {
            // While the lookup keeps failing, every call looks the group up again.
            setGroup(getGroupName());
        }
        return group;
    }

    /**
     * @param mn
     */
    private void setMachine(String mn) {
        // The machine is looked up inside this task's group, not across all groups.
        machine = getMainManager().getConfigurationManager().getSerializedMachine(
                getGroup(), mn);
    }

    /**
     * <p>
     * Getter for the field <code>machine</code>.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.splitpane.SerializedMachine} object.
     */
    public SerializedMachine getMachine() {
        return machine;
    }

    /**
     * <p>
     * getGroupInstalling.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.splitpane.SerializedGroup} object.
     */
    public SerializedGroup getGroupInstalling() {
        // id is transient and only set by execute, so this needs a running or finished execute.
        SerializedGroup sg = (SerializedGroup) id.getGroupInstalling();
        return sg;
    }

    /**
     * <p>
     * getMachineInstalling.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.splitpane.SerializedMachine} object.
     */
    public SerializedMachine getMachineInstalling() {
        return (SerializedMachine) id.getMachineInstalling();
    }

    /**
     * <p>
     * Getter for the field <code>id</code>.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.main.AbstractInstallDriver} object.
     */
    private AbstractInstallDriver getInstallDriver() {
        return id;
    }

    /**
     * <p>
     * Setter for the field <code>id</code>.
     * </p>
     * 
     * @param _id
     *            a {@link com.ibm.jsdt.main.AbstractInstallDriver} object.
     */
    private void setInstallDriver(AbstractInstallDriver _id) {
        this.id = _id;
    }

    /**
     * <p>
     * incrementInstallsReturned.
     * </p>
     */
    public void incrementInstallsReturned() {
        getInstallDriver().incrementInstallsReturned();
    }

    /**
     * <p>
     * incrementMachineProgress.
     * </p>
     */
    public void incrementMachineProgress() {
        getInstallDriver().incrementMachineProgress();
    }

    /**
     * Look through all the groups to see if this name exists in one of them.
     * 
     * @param groupName
     *            a {@link String} object.
     * @return a boolean.
     */
    private boolean isGroupNameValid(String groupName) {
        boolean found = false;
        Vector v = getMainManager().getConfigurationManager().getSerializedSuite().getSerializedGroups();
        Enumeration e = v.elements();
        while (e.hasMoreElements() && !found) {
            SerializedGroup grp = (SerializedGroup) e.nextElement();
            // The match is exact and case sensitive, and the search stops at the first group that
            // matches.
            if (grp.getGroupName().equals(groupName)) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Check to see if the given machineName is valid for the group for this install task.
     * 
     * @param machineName
     *            a {@link String} object.
     * @return a boolean.
     */
    private boolean isMachineNameValid(String machineName) {
        boolean found = false;
        Enumeration e = getGroup().getMachines().elements();
        while (e.hasMoreElements() && (! found)) {
            SerializedMachine mac = (SerializedMachine) e.nextElement();
            if (mac.getMachineName().equals(machineName)) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Checks to see if the group has any software in it.
     * 
     * @return a boolean.
     */
    private boolean hasSoftware() {
        boolean software = true;
        Vector v = getGroup().getSoftware();
        // An empty software vector means no software; the caller treats that as a manual step.
        if (v.size() == 0) {
            software = false;
        }
        return software;
    }

    /**
     * Checks to make sure all the software has been built.
     * 
     * @return a boolean.
     */
    public boolean isSoftwareBuilt() {
        boolean built = true;
        Vector v = getGroup().getSoftware();
        Enumeration e = v.elements();

        while (e.hasMoreElements()) {

            ProductModel pm = (ProductModel) e.nextElement();
            // Each model's build location is set to the build images path before it is asked
            // whether it is built. An empty software list counts as built.
            pm.setBuildLocation(new File(getMainManager().getBuildImagesPath()));
            if (! pm.isBuilt(getGroup().getLocale())) {
                built = false;
                break;
            }
        }
        return built;
    }

    /**
     * <p>
     * getUnbuiltSoftware.
     * </p>
     * 
     * @return a {@link java.util.Vector} object.
     */
    public Vector getUnbuiltSoftware() {
        Vector unbuilts = new Vector();
        Vector v = getGroup().getSoftware();
        Enumeration e = v.elements();
        while (e.hasMoreElements()) {
            ProductModel pm = (ProductModel) e.nextElement();
            // This sets the webserver root as the build location. A model keeps whichever location
            // the last of these two methods set.
            pm.setBuildLocation(new File(getMainManager().getWebserverRoot()));
            if (! pm.isBuilt(getGroup().getLocale())) {
                unbuilts.addElement(pm);
            }
        }
        return unbuilts;
    }

    /**
     * Do any of the software (ProductModels) in this group need further configurations?
     * 
     * @return a boolean.
     */
    public boolean isSoftwareConfigured() {
        boolean configured = true;
        getTargetedOperatingSystems();

        Enumeration e = getGroup().getSoftware().elements();
        while (e.hasMoreElements()) {
            ProductModel pm = (ProductModel) e.nextElement();

            if (! pm.isConfigured(getMainManager().getConfigurationManager().getSuite())) {
                // only software aimed at one of the targeted operating systems counts
                if (! Collections.disjoint(getTargetedOperatingSystems(), pm.getDescription().getOperatingSystemNames())) {
                    configured = false;
                    // after the first check, stop at the first unconfigured software
                    if (isInitialized()) {
                        // The first call visits every model, so each one's isConfigured runs once.
                        // Later calls stop at the first unconfigured model; the returned value is
                        // the same either way.
                        break;
                    }
                }
            }
        }
        // Set after any call, so only the very first call walks the whole list.
        setInitialized(true); // doesn't matter if you just checked one or all.
        return configured;
    }

    /**
     * <p>
     * isHostnameConfigured.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean isHostnameConfigured() {
        return getGroup().getMachines().size() > 0;
    }

    /**
     * Get a set of product models that either aren't configured, or should always be
     * shown. The Wizard should use this method to determine what ProductModels to load
     * and display in the wizard frame. Immediately calling this method will always yield
     * the most accurate vector of ProductModels to show the user.
     * <p>
     * 
     * @return a {@link java.util.Vector} object.
     */
    public Vector getProductModelsForWizard() {
        Vector unconfigureds = new Vector();
        Vector v = getGroup().getSoftware();
        boolean configured = true;

        Enumeration e = v.elements();
        while (e.hasMoreElements()) {
            ProductModel pm = (ProductModel) e.nextElement();
            // default for all Software is to always show the deployment parameter
            // frames
            pm.setAlwaysShowDeploymentParameters(true);
            // A model is left out only when it is configured and not flagged to always show. The
            // flag is set to true just above for every model.
            if (! (pm.isConfigured(getMainManager().getConfigurationManager().getSuite()) &&
                    (! pm.alwaysShowDeploymentParameters()))) {
                unconfigureds.addElement(pm);
            }
        }
        return unconfigureds;
    }

    /**
     * <p>
     * Terminate all of the running machines.
     * </p>
     */
    public void terminateInstall() {
        // Makes the total equal the returned count, so isTaskCompleted turns true and
        // waitForCompletion exits at its next poll, within about 2 seconds.
        getInstallDriver().setTotalInstalls(getInstallDriver().getInstallsReturned());
    }

    /**
     * <p>
     * Have all machines finished running/completed?
     * </p>
     * 
     * @return a boolean.
     */
    public boolean isTaskCompleted() {
        boolean completed = false;
        if (getInstallDriver() != null) {
            // False until execute has created an install driver. For example, 3 total and 3
            // returned is complete; 3 total and 2 returned is not.
            completed = (getInstallDriver().getTotalInstalls() == getInstallDriver().getInstallsReturned());
        }
        return completed;
    }

    /**
     * <p>
     * isReadyToDeploy.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean isReadyToDeploy() {
        return isSoftwareConfigured() && (getNumberOfTargets() > 0);
    }

    /**
     * Get the number of targets that will be deployed to.
     * <p>
     * 
     * @return a int.
     */
    public int getNumberOfTargets() {
        return getGroup().getNumMachines();
    }

    /**
     * Get a display string indicating the number of or names of targets in this group.
     * <p>
     * Intended for display to users in getDetails() of task status panels
     * 
     * @return a {@link String} object.
     */
    public String getNumberOfTargetsString() {
        String targets = new String();
        if (getNumberOfTargets() == 0) {
            targets = getMainManager().getResourceString("install task no targets");
        }
        else if ((getNumberOfTargets() == 1)) {
            // With exactly one target its host name is shown instead of a count. With four targets
            // "4" is passed as the token.
            targets = ((AbstractMachine) getGroup().getMachines().elementAt(0)).getHostName();
        }
        else {
            targets = getMainManager().getResourceString("targets defined",
                    new Integer(getNumberOfTargets()).toString());
        }
        return targets;
    }

    /** {@inheritDoc} */
    public boolean hasRemoteTargets() {
        return getGroup().containsRemoteMachine();
    }

    /**
     * <p>
     * isTaskSelected.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean isTaskSelected() {
        return getGroup().isTaskSelected();
    }

    /**
     * <p>
     * Setter for the field <code>taskSelected</code>.
     * </p>
     * 
     * @param selected
     *            a boolean.
     */
    public void setTaskSelected(boolean selected) {
        getGroup().setTaskSelected(selected);
    }

    /** {@inheritDoc} */
    public boolean isTaskOptional() {
        // An explicit makeRequired wins. True means not optional, false means optional, and null
        // falls back to the group's own flag.
        return wasMadeRequired() == null? getGroup().isTaskOptional() : !wasMadeRequired();
    }

    /** {@inheritDoc} */
    public void setTaskOptional(boolean optional) {
        getGroup().setTaskOptional(optional);
    }

    /**
     * <p>
     * getResourceString.
     * </p>
     * 
     * @param key
     *            a {@link String} object.
     * @return a {@link String} object.
     */
    protected String getResourceString(String key) {
        return getResourceString(key, null);
    }

    /**
     * <p>
     * getResourceString.
     * </p>
     * 
     * @param key
     *            a {@link String} object.
     * @param loc
     *            a {@link java.util.Locale} object.
     * @return a {@link String} object.
     * @throws java.util.MissingResourceException
     *             if any.
     */
    protected String getResourceString(String key, Locale loc) throws MissingResourceException {
        return ResourceStringManager.getResourceString(key, getDeployerManager().getDeployerModel().getRBName(), loc);
    }

    /** {@inheritDoc} */
    public TargetHostRegistry getTargetHostRegistry() {
        return getGroup().getTargetHostRegistry();
    }

    /** {@inheritDoc} */
    public boolean canHaveAtMostOneTarget() {
        return canHaveAtMostOneTarget;
    }

    /** {@inheritDoc} */
    public void setCanHaveAtMostOneTarget(boolean onlyWannaOne) {
        canHaveAtMostOneTarget = onlyWannaOne;
    }

    /**
     * <p>
     * shouldStopLaunchOnFail.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean shouldStopLaunchOnFail() {
        boolean wannaStop = false;
        // With no group or no software vector the answer is true. An empty software vector gives
        // false. The loop stops at the first model that asks to stop.
        if ((getGroup() != null) && (getGroup().getSoftware() != null)) {
            Enumeration enummy = getGroup().getSoftware().elements();
            for (ProductModel tempPM; ((! wannaStop) && enummy.hasMoreElements());) {
                tempPM = (ProductModel) enummy.nextElement();
                wannaStop |= tempPM.shouldStopSolutionDeploymentOnFail();
            }
        }
        else {
            // the checkbox has no attachable-to software.
            wannaStop = true;
        }
        return wannaStop;
    }

    /**
     * The machines in the target-tree and group are the same objects so the changes to
     * the group-leaf's children are reflects in other nodes. However, the group-leaf does
     * not get these results unless they are added to the group. So, the group machine
     * list must be synchronized with the target-tree machine list.
     */
    public void saveHostnameChanges() {
        // The group takes the registry's machines before the new-host marks are cleared.
        getGroup().setMachines(getTargetHostRegistry());
        getTargetHostRegistry().clearNewHostNames();
    }

    /**
     * <p>
     * isInitialized.
     * </p>
     * 
     * @return a boolean.
     */
    private boolean isInitialized() {
        return initialized;
    }

    /**
     * <p>
     * Setter for the field <code>initialized</code>.
     * </p>
     * 
     * @param initialized
     *            a boolean.
     */
    private void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /** {@inheritDoc} */
    public TaskGroup getParentTaskGroup() {
        return parentTaskGroup;
    }

    /**
     * <p>
     * Setter for the field <code>parentTaskGroup</code>.
     * </p>
     * 
     * @param group
     *            a {@link com.ibm.jsdt.task.TaskGroup} object.
     */
    public void setParentTaskGroup(TaskGroup group) {
        parentTaskGroup = group;
    }

    /** {@inheritDoc} */
    public List getTasks() {
        ArrayList list = new ArrayList();
        list.add(this);
        return list;
    }

    /** {@inheritDoc} */
    public String getLastStatusUpdateTimeStamp() {
        return lastStatusUpdateTimeStamp;
    }

    /**
     * <p>
     * Setter for the field <code>taskStatusListener</code>.
     * </p>
     * 
     * @param tsl
     *            a {@link com.ibm.jsdt.task.TaskStatusListener} object.
     */
    public void addTaskStatusListener(TaskStatusListener tsl) {
        getTaskStatusListeners().add(tsl);
    }

    /**
     * <p>
     * Getter for the field <code>taskStatusListeners</code>.
     * </p>
     * 
     * @return a {@link java.util.ArrayList} object.
     */
    private ArrayList getTaskStatusListeners() {
        if (taskStatusListeners == null) {
            taskStatusListeners = new ArrayList();
        }
        return taskStatusListeners;
    }

    /**
     * <p>
     * Getter for the field <code>taskSoftware</code>.
     * </p>
     * NOTE: This will return a link to the actual application list. Therefore, modifying
     * the returned vector will modify the vector stored in the application. Be sure that
     * is what you intended!!
     * @return a {@link java.util.Vector} object.
     */
    public Vector getTaskSoftware() {

        return getGroup().getSoftware();
    }

    /**
     * <p>
     * getSoftwareIndex.
     * </p>
     * 
     * @param appId
     *            a {@link String} object.
     * @return a int.
     */
    public int getSoftwareIndex(String appId) {
        int index = 0;
        for (Iterator<ProductModel> it = this.getTaskSoftware().iterator(); it.hasNext();) {
            ProductModel pm = it.next();
            // Returns the position of the first model with this bean id. For ids [a, b, c], "b"
            // gives 1 and "z" reaches 3, the size, so it gives -1.
            if (pm.getBeanId().equals(appId)) {
                break;
            }

            index++;
        }

        // index == this.getTaskSoftware().size() means we have not found anything and
        // reached
        // end
        return (index == this.getTaskSoftware().size()) ? -1 : index;
    }

    /**
     * <p>
     * Getter for the field <code>taskSoftwareClone</code>.
     * </p>
     * Makes a deep copy of the task software by serializing and deserializing it.
     * @return a {@link java.util.Vector} object.
     */
    public Vector getTaskSoftwareClone() {
        Vector clone = new Vector();

        try {
            // A deep copy through serialization, so every model must be serializable. On any
            // failure the error is logged and an empty vector is returned.
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            ObjectOutput oo = new ObjectOutputStream(ba);
            oo.writeObject(getTaskSoftware());
            // Flushed so the buffered object data reaches the byte array before it is read back.
            oo.flush();

            ByteArrayInputStream ab = new ByteArrayInputStream(ba.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(ab);
            clone = (Vector) oi.readObject();
        }
        catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

        return clone;
    }

    /**
     * Stops further tasks from running, interrupts the current task and marks the tasks
     * after this one as cancelled.
     */
    public void cancelRemainingTasks() {
        if (getTaskManager().getMainManager().isDeployerRunning()) {
            DeployerWizardController dwc = getMainManager().getDeployerManager().getDeployerWizardController();
            // The deployer's queued statuses, installs and status updater are stopped before the
            // task manager is told to stop.
            dwc.getDialog().resetQueuedTaskStatus();
            dwc.stopInstalls();
            dwc.getDialog().getStatusPanel().stopUpdater();
        }
        // The keep-going flag is cleared before the interrupt, so the interrupted thread does not
        // start the next task.
        getTaskManager().setShouldKeepGoing(false);
        if (getTaskManager().getCurrentTaskThread() != null) {
            getTaskManager().getCurrentTaskThread().interrupt();
        }
        Iterator it = getTaskManager().getTasks().iterator();
        while (it.hasNext()) {
            Deployable task = (Deployable) it.next();

            // Only tasks displayed after this one get status 7. This task and earlier ones keep
            // their status.
            if (task.getNumberDisplayed() > getNumberDisplayed()) {
                task.setStatus(DEPLOYMENT_CANCELLED);
            }
        }

    }

    /**
     * <p>
     * verifyTargetConnectivity.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean verifyTargetConnectivity() {
        boolean ok = true;
        // Status 9 is set only when some target is remote, but the overload below always resets it
        // to 0.
        if (hasRemoteTargets()) {
            this.setStatus(CHECKING_CONNECTIVITY);
        }
        // check tied tasks that are not in the deployable list first
        ok = checkConnectivityForUnselectedTiedTasks();
        ok &= verifyTargetConnectivity(ok);
        return ok;
    }

    /**
     * <p>
     * verifyTargetConnectivity.
     * </p>
     * 
     * @param ok
     *            a boolean.
     * @return a boolean.
     */
    public boolean verifyTargetConnectivity(boolean ok) {
        String host = null;
        Vector tmpThr = new Vector(this.getTargetHostRegistry().toVector());
        // Walks a copy of the registry's host list and stops at the first host whose check leaves
        // ok false. A false ok passed in means no host is checked at all.
        for (Iterator it = tmpThr.iterator(); it.hasNext() && ok;) {
            host = (String) it.next();
            // For a local host the tied-credential and operating-system checks only decide whether
            // the pre-deployment check can be skipped. If any of them fails, control falls through
            // to the check below, and its result replaces ok.
            if (LocalHostChecker.isLocalMachine(host)) {
                if (this.areTiedCredentialsNeededForDeployables()) {
                    RxaCredentials tmpCreds = this.getDeployerAuthenticationBroker().getRxaCredentialsForAlias(
                            "localhost");

                    // Localhost credentials are needed only when a selected deployable ties this
                    // task's username or password. They must exist, hold a non-empty user and
                    // password, and be able to connect.
                    ok = (tmpCreds != null);

                    if (ok) {
                        String tmpUser = tmpCreds.getUserId();
                        String tmpPwd = (tmpCreds.getPassword() == null) ? null : new String(tmpCreds.getPassword());
                        ok = ((tmpUser != null) && (tmpUser.length() > 0)) && ((tmpPwd != null) && (tmpPwd.length() > 0));
                        // need to check that creds are valid (i.e. user and password
                        // match).
                        ok &= tmpCreds.canConnect();
                    }
                }

                // check if this host os is the same as this deployer's os
                ok &= this.getOperatingSystems().contains(BeanUtils.getOperatingSystemSchemaName());

                if (ok) {
                    continue;
                }
            }

            // run the pre-deployment check against the host
            ok = new PreDeploymentDialogController(MainManager.getMainManager().getFrame(), this, host).doPreDeploymentCheck();
        }

        // Every run ends at status 0, whatever status the task had before, including the 9 set by
        // the no-argument overload.
        this.setStatus(UNATTEMPTED);

        return ok;
    }

    /**
     * Examine all the Deployable tasks for href entries. If one of those tied tasks has
     * username and/or password dependencies, then this method returns true; otherwise
     * false
     * 
     * @return
     */
    private boolean areTiedCredentialsNeededForDeployables() {
        ArrayList<InstallTask> tasks = new ArrayList<InstallTask>();
        for (Iterator<Deployable> it = this.getDeployerManager().getDeployerWizardController().getDeployableList().iterator(); it.hasNext();) {
            Deployable dep = it.next();
            // Only InstallTask entries of the deployable list are considered.
            if (dep instanceof InstallTask) {
                tasks.add((InstallTask) dep);
            }
        }
        return this.areTiedCredentialsNeeded(tasks);
    }

    /**
     * Does this task depend on another task for username and password. That is, is it
     * linked to another task for username and password via an href property
     * 
     * @return a boolean.
     */
    public boolean areTiedCredentialsNeeded() {
        return this.areTiedCredentialsNeeded(new ArrayList(this.getDeployerManager().getDeployerModel().getSelectedTasks()));
    }

    /**
     * Does this task depend on another task for username and password. That is, does this
     * task have a reference to another task's username and password via an href setting?
     * 
     * @param taskList
     * @return
     */
    private boolean areTiedCredentialsNeeded(List taskList) {
        boolean areMyCredentialsNeeded = false;
        if (this.hasTiedCredentialsAttributes()) {
            for (Iterator<JsdtTask> taskIt = taskList.iterator(); (taskIt.hasNext() && !areMyCredentialsNeeded);) {
                JsdtTask jt = taskIt.next();
                if (jt.getTaskType().equals("deploy")) {
                    InstallTask task = (InstallTask) jt;
                    boolean isTaskSelected;
                    // A task inside a task group counts as selected only when the group is
                    // selected too.
                    if (task.getParentTaskGroup() != null) {
                        isTaskSelected = task.isTaskSelected() && task.getParentTaskGroup().isSelected();
                    }
                    else {
                        isTaskSelected = task.isTaskSelected();
                    }

                    // only consider tied attributes if the calling task is selected
                    if (isTaskSelected) {
                        for (Iterator<ProductModel> pmIt = task.getGroup().getSoftware().iterator(); pmIt.hasNext()
                                && !areMyCredentialsNeeded;) {
                            ProductModel pm = pmIt.next();
                            for (Iterator<SharedVariableModel> svIt = pm.getTiedSharedVariables().iterator(); svIt.hasNext()
                                    && !areMyCredentialsNeeded;) {
                                SharedVariableModel svm = svIt.next();
                                InstallTask tmpTask = svm.getTiedTask();
                                if (tmpTask.equals(this)) {
                                    // Becomes true once a selected task ties a shared variable to
                                    // this task's username or password.
                                    areMyCredentialsNeeded = (svm.getTiedAttribute().equals("username")) || (svm.getTiedAttribute().equals("password"));
                                }
                            }
                        }
                    }
                }
            }
        }

        return areMyCredentialsNeeded;
    }

    /**
     * <p>
     * checkConnectivityForUnselectedTiedTasks.
     * </p>
     * 
     * @return a boolean.
     */
    protected boolean checkConnectivityForUnselectedTiedTasks() {
        boolean ok = true;
        List deployableList = new ArrayList(this.getDeployerManager().getDeployerWizardController().getDeployableList());
        for (Iterator<ProductModel> pmIt = getGroup().getSoftware().iterator(); pmIt.hasNext() && ok;) {
            ProductModel pm = pmIt.next();
            for (Iterator<SharedVariableModel> svIt = pm.getTiedSharedVariables().iterator(); svIt.hasNext() && ok;) {
                SharedVariableModel svm = svIt.next();
                InstallTask tmpTask = svm.getTiedTask();
                // each tied task will check its own connectivity, so only worry if the
                // tied task not in the list
                if ((! tmpTask.equals(this)) && //
                        (! deployableList.contains(tmpTask)) && //
                        (tmpTask.hasTiedCredentialsAttributes())) {
                    // only check the tied task if it and its group are selected
                    if (tmpTask.isTaskSelected() && (tmpTask.getParentTaskGroup() == null || tmpTask.getParentTaskGroup().isSelected()) //
                            && (pm.isRequiredApplication() //
                            || (! Collections.disjoint(getTargetedOperatingSystems(), pm.getDescription().getOperatingSystemNames())))) {
                        // ok is passed in, so the first failing tied task stops all later checks.
                        // The overload called here does not look at that task's own tied tasks
                        // again.
                        ok = tmpTask.verifyTargetConnectivity(ok);
                    }
                }
            }
        }
        return ok;
    }

    /** {@inheritDoc} */
    public SortedSet<String> getOperatingSystems() {
        return this.getGroup().getOperatingSystemSchemaNames();
    }

    /** {@inheritDoc} */
    public SortedSet<String> getTargetedOperatingSystems() {
        SortedSet<String> oses = new TreeSet<String>();
        for (String hostname : getGroup().getTargetHostRegistry().toVector()) {
            String os = getMainManager().getConfigurationManager().getOperatingSystem(hostname);
            // Hosts with an unknown operating system are dropped. The TreeSet sorts the names and
            // removes duplicates.
            if (os != null) {
                oses.add(os);
            }
        }
        return oses;
    }

    /**
     * <p>
     * resetAliasNameRecords.
     * </p>
     */
    public void resetAliasNameRecords() {
        aliasNameRecords = null;
    }

    /**
     * <p>
     * getAliasNameRecords.
     * </p>
     * 
     * @return a {@link java.util.List} object.
     */
    public List<AliasNameRecord> getAliasNameRecords() {
        // Built once from the registry's hosts, sorted, and cached until resetAliasNameRecords.
        // Callers get a read-only view of the cache.
        if (aliasNameRecords == null) {
            aliasNameRecords = new ArrayList<AliasNameRecord>();
            for (Iterator<String> it = getTargetHostRegistry().toVector().iterator(); it.hasNext();) {
                aliasNameRecords.add(getHostnameCacheMap().getAliasNameRecord(it.next()));
            }
            Collections.sort(aliasNameRecords);
        }
        return Collections.unmodifiableList(aliasNameRecords);
    }

    /**
     * <p>
     * getFullyQualifiedHostnameValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getFullyQualifiedHostnameValue() {
        StringBuffer sb = new StringBuffer();
        for (Iterator<AliasNameRecord> it = getAliasNameRecords().iterator(); it.hasNext();) {
            // All the value getters join in this same sorted order, so position i in each joined
            // value refers to the same host. Two records give "fqdn1|fqdn2", one gives no
            // separator, and none gives "".
            sb.append(it.next().getFqdn());
            if (it.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * getOperatingSystemValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getOperatingSystemValue() {
        StringBuffer sb = new StringBuffer();
        for (Iterator<AliasNameRecord> it = getAliasNameRecords().iterator(); it.hasNext();) {
            // A host with no known operating system is appended as the text "null", keeping the
            // positions aligned.
            sb.append(getConfigurationManager().getOperatingSystem(it.next().getFqdn()));
            if (it.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * getIpAddressValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getIpAddressValue() {
        StringBuffer sb = new StringBuffer();
        for (Iterator<AliasNameRecord> it = getAliasNameRecords().iterator(); it.hasNext();) {
            sb.append(it.next().getIpAddress());
            if (it.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * getShortNameValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getShortNameValue() {
        StringBuffer sb = new StringBuffer();
        for (Iterator<AliasNameRecord> it = getAliasNameRecords().iterator(); it.hasNext();) {
            sb.append(it.next().getShortName());
            if (it.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * getUsernameValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getUsernameValue() {
        StringBuffer sb = new StringBuffer();
        String tmpHost = null;
        RxaCredentials tmpCreds = null;
        ArrayList credentialsSet = new ArrayList();

        for (Iterator<AliasNameRecord> it = getAliasNameRecords().iterator(); it.hasNext();) {
            tmpHost = it.next().getFqdn();
            // Credentials are looked up by fully qualified name. Every host must have credentials,
            // because getUserId is called on each entry.
            tmpCreds = this.getDeployerAuthenticationBroker().getRxaCredentialsForAlias(tmpHost);
            credentialsSet.add(tmpCreds);
        }

        for (Iterator<RxaCredentials> rxaIt = credentialsSet.iterator(); rxaIt.hasNext(); ) {
            sb.append((rxaIt.next()).getUserId());
            if (rxaIt.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * getPasswordValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getPasswordValue() {
        AuthenticationCipher cipher = new AuthenticationCipher();
        StringBuffer sb = new StringBuffer();
        String tmpHost = null;
        RxaCredentials tmpCreds = null;
        String tmpPwd = null;
        ArrayList credentialsSet = new ArrayList();

        for (Iterator<AliasNameRecord> it = getAliasNameRecords().iterator(); it.hasNext();) {
            tmpHost = it.next().getFqdn();
            tmpCreds = this.getDeployerAuthenticationBroker().getRxaCredentialsForAlias(tmpHost);
            credentialsSet.add(tmpCreds);
        }

        for (Iterator<RxaCredentials> rxaIt = credentialsSet.iterator(); rxaIt.hasNext(); ) {
            // Each password must be non-null. It is turned into plain text and joined with "|" in
            // host order.
            tmpPwd = new String(rxaIt.next().getPassword());
            sb.append(tmpPwd);
            if (rxaIt.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * getSelectedValue.
     * </p>
     * 
     * @return a {@link String} object.
     */
    public String getSelectedValue() {
        // Gives "true" or "false".
        return new Boolean(isTaskSelected()).toString();
    }

    /** {@inheritDoc} */
    public String getAttributeValue(String attributeName) {
        String value = null;
        // Names are matched exactly and are case sensitive. Any other name gives null.
        if (attributeName.equals("fullyQualifiedHostname")) {
            value = getFullyQualifiedHostnameValue();
        }
        else if (attributeName.equals("ipAddress")) {
            value = getIpAddressValue();
        }
        else if (attributeName.equals("shortHostname")) {
            value = getShortNameValue();
        }
        else if (attributeName.equals("username")) {
            value = getUsernameValue();
        }
        else if (attributeName.equals("password")) {
            value = getPasswordValue();
        }
        else if (attributeName.equals("operatingSystem")) {
            value = getOperatingSystemValue();
        }
        else if (attributeName.equals("selected")) {
            value = getSelectedValue();
        }

        return value;
    }

    /**
     * <p>
     * setTrackerRxaFinished.
     * </p>
     * 
     * @param done
     *            a boolean.
     */
    private void setTrackerRxaFinished(boolean done) {
        if (getTaskManager().getMainManager().isDeployerRunning()) {
            DeploymentTaskTracker tracker = getTaskTracker();
            if (tracker != null) {
                tracker.setRxaFinished(done);
            }
        }
    }

    /**
     * <p>
     * getTaskTracker.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.productdef.DeploymentTaskTracker} object.
     */
    private DeploymentTaskTracker getTaskTracker() {
        DeploymentTaskTracker tracker = null;
        try {
            // Any failure gives null. It is logged only while the deployer is running.
            tracker = DeploymentTracker.getCurrentTracker().getInstallTaskTracker(this);
        }
        catch (Exception ex) {
            if (getTaskManager().getMainManager().isDeployerRunning()) {
                JSDTMessageLogger.logMessage("", ex);
            }
        }
        return tracker;
    }

    /**
     * <p>
     * refreshTaskTrackerMachines.
     * </p>
     */
    public void refreshTaskTrackerMachines() {
        if (getTaskTracker() != null) {
            getTaskTracker().refreshMachineTrackers(this);
        }
    }

    /** {@inheritDoc} */
    public String getId() {
        // Falls back to the display number, so task 5 with no task id gives "5".
        return getTaskId() == null ? String.valueOf(getNumberDisplayed()) : getTaskId();
    }

    /** {@inheritDoc} */
    public void setTaskId(String taskId) {
        super.setTaskId(taskId);
        // Keeps the group's task id equal to this task's.
        getGroup().setTaskId(taskId);
    }

    private HostnameCacheMap getHostnameCacheMap() {
        return getConfigurationManager().getHostnameCacheMap();
    }

    private ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }

    /**
     * <p>
     * Getter for the field <code>deployerAuthenticationBroker</code>.
     * </p>
     * 
     * @return a {@link com.ibm.jsdt.authentication.DeployerAuthenticationBroker} object.
     */
    public DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
        if (deployerAuthenticationBroker == null) {
            // A transient cache, fetched again after deserialization.
            deployerAuthenticationBroker = (DeployerAuthenticationBroker) getMainManager().getAuthenticationBroker();
        }
        return deployerAuthenticationBroker;
    }

    /**
     * <p>
     * doesRequireLocalCredentials.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean doesRequireLocalCredentials() {
        return isLocalhostTargeted() && areTiedCredentialsNeeded();
    }

    /** {@inheritDoc} */
    public boolean isLocalhostTargeted() {
        // True when any target host is in the local host name cache.
        return !Collections.disjoint(LocalHostChecker.getLocalHostNameCache(), this.getTargetHostRegistry().toVector());
    }

    /**
     * <p>
     * hasTiedCredentialsAttributes.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean hasTiedCredentialsAttributes() {
        // true if the username or password attribute is tied
        return !Collections.disjoint(new ArrayList<String>(Arrays.asList(new String[] {"username",
        "password"})), getTiedAttributes());
    }

    /**
     * <p>
     * addTiedAttribute.
     * </p>
     * 
     * @param attribute
     *            a {@link String} object.
     */
    public void addTiedAttribute(String attribute) {
        getTiedAttributes().add(attribute);
    }

    /**
     * <p>
     * Getter for the field <code>tiedAttributes</code>.
     * </p>
     * 
     * @return a {@link java.util.HashSet} object.
     */
    public HashSet getTiedAttributes() {
        if (tiedAttributes == null) {
            tiedAttributes = new HashSet();
        }
        return tiedAttributes;
    }

    /**
     * <p>
     * shouldSkipTargetPanel.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean shouldSkipTargetPanel() {
        return this.skipTargetPanel;
    }

    /**
     * <p>
     * Setter for the field <code>skipTargetPanel</code>.
     * </p>
     * 
     * @param skipTargetPanel
     *            a boolean.
     */
    public void setSkipTargetPanel(boolean skipTargetPanel) {
        this.skipTargetPanel = skipTargetPanel;
    }

    /**
     * <p>
     * shouldDisplayIfNotSelected.
     * </p>
     * 
     * @return a boolean.
     */
    public boolean shouldDisplayIfNotSelected() {
        return !hideIfNotSelected;
    }

    /**
     * <p>
     * setVisibleIfNotSelected.
     * </p>
     * 
     * @param visibleIfNotSelected
     *            a boolean.
     */
    public void setVisibleIfNotSelected(boolean visibleIfNotSelected) {
        // Stored inverted, so the default false means the task stays visible when not selected.
        hideIfNotSelected = !visibleIfNotSelected;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean wasMadeRequired() {
        // the group keeps only "made required"; anything else falls back to the group's own flag
        return this.getGroup().wasMadeRequired() ? Boolean.TRUE : null;
    }

    /** {@inheritDoc} */
    @Override
    public void makeRequired(boolean wasMadeRequired) {
        this.getGroup().setWasMadeRequired(wasMadeRequired);
    }
}
