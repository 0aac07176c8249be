package com.ibm.jsdt.deployer;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JOptionPaneWithHelp;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.componentregistry.WizardComponentRegistry;
import com.ibm.jsdt.deployer.navigator.NavigatorEntry;
import com.ibm.jsdt.deployer.navigator.NavigatorEntryTopLevel;
import com.ibm.jsdt.factory.packagebuilder.progress.swing.SwingProgressInterface;
import com.ibm.jsdt.installengine.InstallStateRetainer;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.ConnectionManager;
import com.ibm.jsdt.main.DisclaimerWindowThread;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.DeploymentPackageSet;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.productdef.VariableChangedEvent;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.jsdt.task.DeploymentStatusChangedEvent;
import com.ibm.jsdt.task.DeploymentStatusListener;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * This class is the controller for the Deployer wizard.
 */
public class DeployerWizardController extends Base implements ActionListener, DeploymentStatusListener {

    private static final String copyright0 = "Licensed Materials - Property of ExampleCo";
    private static final String copyright1 = "5724-F71 5724-J10 5724-N15";
    private static final String copyright2 = "(C) Copyright ExampleCo 2003, 2007  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";

    public final static String DISPLAY_SETTINGS_PROPERTY_KEY = "SystemDisplaySettings";

    // Major components in the DeployerWizardController object tree
    private DeployerManager deployerManager;
    private DeployerWizardDialog dialog;
    private DeployerActionHandler deployerActionHandler;
    private Vector deployableList;
    private WizardComponentFactory wizardComponentFactory;
    private DisclaimerWindowThread disclaimerThread;
    private DeployerHelpLauncher helpLauncher = null;
    private Map hiddenVariablesMadeVisible = new HashMap();
    private Vector stopDeploymentListeners = new Vector();
    //this keeps track of whether or not we are under a checkpoint
    private StartupCheckpointLauncher startupCheckpointLauncher;
    /**
     * HashMap of qualifier to ProductModel
     */
    private HashMap productModelMap;
    private List installTasks;

    /**
     * Constructor called by the Manager class.
     *
     * @param depMan is the DeployerManager object.
     */
    public DeployerWizardController(DeployerManager depMan) {
        deployerManager = depMan;
        // Registering here lets statusChanged keep the navigator and buttons in step with task
        // state from the start.
        getTaskManager().addDeploymentStatusListener(this);
    }

    public DeployerActionHandler getDeployerActionHandler() {
        if (deployerActionHandler == null) {
            deployerActionHandler = new DeployerActionHandler(this);
        }
        return (deployerActionHandler);
    }

    protected void startWizard() {
        //launch the startupCheckpoint if we aren't skipping it
        if (!getDeployerManager().getTaskManager().shouldSkipStartupCheckpoint()) {
            // The startup checkpoint runs before anything else; if launching it fails, the wizard
            // never opens.
            startupCheckpointLauncher = new StartupCheckpointLauncher(this);
            startupCheckpointLauncher.launchStartupCheckpoint();
        }
        //Wizard will only continue if there is no error launching the startupCheckpoint
        if (!StartupCheckpointLauncher.errorLaunchingStartupCheckpoint) {

            // The splash is shown for 6000 ms, or until hideSplash interrupts it once the dialog
            // is up.
            displaySplash(6000);
            LocalHostChecker.initializeFqdn();
            loadPreferences();
            getMainManager().getAuthenticationBroker(); // make sure that Authentication Broker is loaded. This
            // will be used later
            //reinitialize tracing if it hasn't been enabled by startupCheckpoint
            RxaHelper.reInitializeTraceEnablement();
            getTaskManager().syncHostnameProperties();
            // Decryption is awaited before the task config panels are built so later connections
            // do not have to wait.
            waitForDecryption();
            getDialog().initializeTaskConfigPanels();
            getDialog().getHelpButton().setFocusable(true);
            BeanUtils.setIruProperty("DeploymentWizardUp", "true");

            // With the welcome panel skipped, the first Next runs before the dialog is shown, so
            // the user never sees that panel.
            if (MainManager.getMainManager().getSkipWelcomePanel()) {
                goNext();
            }
            getDialog().setVisible(true);
            hideSplash();
            // Populate the settings for the target machine and the command line.
            PreferencesDialog pd = new PreferencesDialog(getDialog(), MainManager.getMainManager(), getDialog());
            // A leaveFiles value given on the command line wins over the localhost target setting.
            // The preferences dialog is built here only to read that value.
            if (pd != null && !MainManager.setLeaveFilesOnCommandLine) {
                String leaveFilesValue = pd.getTargetSettingsController().getTargetSettingsModel().getProperty(LocalHostChecker.getLocalhostDisplayText(), "leaveFiles");
                BeanUtils.setIruProperty("leaveFiles", leaveFilesValue);
            }
        }
    }

    protected void loadPreferences() {
        String displaySettingsProperty = BeanUtils.getIruProperty(DISPLAY_SETTINGS_PROPERTY_KEY);
        if (displaySettingsProperty != null) {
            // Only the exact text "true", in any case, turns on the system look and feel; any
            // other stored text means false.
            boolean useSystemLAF = new Boolean(displaySettingsProperty).booleanValue();
            boolean currentSetting = getWizardComponentRegistry().isUsingSystemLAF();
            // The look and feel is toggled only when the stored setting differs from the current
            // one, so loading twice does not flip it back.
            if (currentSetting != useSystemLAF) {
                getDialog().toggleLAF();
                getWizardComponentRegistry().refreshComponents();
                if (useSystemLAF) {
                    // The dialog has to register with the component registry again after switching
                    // to the system look and feel.
                    getDialog().registerWizardDialogWithComponentRegistry();
                }
            }
            getDialog().getDeployerMenuBar().getDisplaySettingsItem().setState(useSystemLAF);
        }
    }

    protected void writePreferences() {
        boolean usingSystemLAF = getWizardComponentRegistry().isUsingSystemLAF();
        BeanUtils.setIruProperty(DISPLAY_SETTINGS_PROPERTY_KEY, new Boolean(usingSystemLAF).toString());
    }

    private void goBack() {
        DeployerWizardPanel currentPanel = getDialog().getMainWizardPanel();
        InstallTask currentTask = (InstallTask) getDialog().getMainWizardPanel().getDeployable();

        // A task limited to one target keeps its panel's choices when going back too, not only on
        // Next.
        if (currentTask != null && currentTask.canHaveAtMostOneTarget()) {
            currentPanel.processExitPanel();
        }

        List navigatorEntryList = getDialog().getSelectableAllEntries();
        int currentSelectableIndex = navigatorEntryList.indexOf(currentPanel.getNavigatorEntry());

        // With the welcome panel skipped, index 0 is never returned to. Back is disabled at index
        // 1 instead.
        if (currentSelectableIndex == 1 && MainManager.getMainManager().getSkipWelcomePanel()) {
            getDialog().getBackButton().setEnabled(false);
        } else {
            if (currentSelectableIndex > 0) {
                int decrement = 1;
                NavigatorEntry previousEntry = null;
                // Invisible entries are skipped; if none earlier is visible, the current panel
                // stays.
                while (currentSelectableIndex - decrement >= 0 && (previousEntry == null || !previousEntry.isVisible())) {
                    previousEntry = (NavigatorEntry) navigatorEntryList.get(currentSelectableIndex - decrement);
                    decrement++;
                }
                if (previousEntry != null && previousEntry.isVisible()) {
                    previousEntry.entrySelectedAction();
                }
            }
        }
    }

    protected void goNext() {
        DeployerWizardPanel currentPanel = getDialog().getMainWizardPanel();
        // The panel must be valid and allow Next before anything changes. Otherwise Next does
        // nothing.
        if (currentPanel.isPanelValid()) {
            if (currentPanel.canGoNext()) { //check the panel
                setWizardDialogWaitCursor(true);
                currentPanel.processExitPanel();

                List navigatorEntryList = getDialog().getSelectableAllEntries();

                int currentSelectableIndex = navigatorEntryList.indexOf(currentPanel.getNavigatorEntry());
                int increment = 1;
                NavigatorEntry nextEntry = null;
                // Invisible entries are skipped. If no later entry is visible, the current panel
                // stays, and the wait cursor is left on.
                while (currentSelectableIndex + increment < navigatorEntryList.size() && (nextEntry == null || !nextEntry.isVisible())) {
                    nextEntry = (NavigatorEntry) navigatorEntryList.get(currentSelectableIndex + increment);
                    increment++;
                }
                if (nextEntry != null && nextEntry.isVisible()) {
                    nextEntry.entrySelectedAction();
                }
            }
        }
    }

    public void setWizardDialogWaitCursor(boolean wait) {
        if (wait) {
            getDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        } else {
            getDialog().setCursor(Cursor.getDefaultCursor());
        }
    }

    public void applyAllConfigurations() {

        List navigatorEntryList = getDialog().getSelectableAllEntries();
        Iterator entrator = navigatorEntryList.iterator();
        while (entrator.hasNext()) {
            NavigatorEntry entry = (NavigatorEntry) entrator.next();
            entry.doFinalizeAction();
        }
        // Every entry is finalized before the navigator snapshot is taken, so the saved state
        // includes those final actions.
        getDeployerManager().getDeployerModel().setNavigatorMementoMap(getDialog().getNavigatorPanel().createSnapShot());

    }

    private boolean isPreparedForDeployment() {
        boolean everythingIsReady = true;
        Enumeration enummy = getDeployerManager().getDeployables().elements();
        while (enummy.hasMoreElements()) {
            Deployable dp = (Deployable) enummy.nextElement();
            if (dp.isTaskSelected()) {
                if (!dp.isReadyToDeploy()) {
                    everythingIsReady = false;
                }
            }
        }

        return everythingIsReady;
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == getDialog().getBackButton()) {
            if (getDialog().isOnSummaryPanel()) {
                getDialog().getNextButton().setText(getResourceString("Next >"));
                getDialog().getNextButton().getAccessibleContext().setAccessibleName(getDialog().getNextButton().getText());
            }
            if (getDialog().isOnStatusPanel()) {
                getDialog().getNextButton().setEnabled(true);
            }
            goBack();
        } else if (ae.getSource() == getDialog().getNextButton()) {
            if (getDialog().isOnSummaryPanel()) {
                // The deploy list is rebuilt from the current selection on each pass through the
                // summary panel.
                getDeployableList().clear();
                getDeployableList().addAll(getDeployerManager().getDeployerModel().getSelectedTasks());
                // Building and launching go ahead only if every needed license is accepted.
                if (showLicenseDialog()) {
                    getDialog().getStatusPanel().getMessagePanel().setDeployables(getDeployableList());
                    getDialog().getStatusPanel();
                    goNext();
                    // The move to the status panel happens before the background connectivity
                    // check and build start.
                    checkConnectivityAndBuild();
                }
            } else if (getDialog().isOnStatusPanel()) {
                // On the status panel Next acts as Stop Install while a task runs and as Close
                // after.
                if (getTaskManager().isTaskRunning()) {
                    stopDeployment();
                } else {
                    getDeployerActionHandler().exitActionHandler(new ActionEvent(this, 128, ""));
                }
            } else {
                goNext();
            }
        } else if (ae.getSource() == getDialog().getHelpButton()) {
            displayContextHelp(getDialog().getMainWizardPanel());
        }
    }

    /**
     * Checks the connectivity to all targets, then updates the tied values, then builds the tasks.
     */
    public void checkConnectivityAndBuild() {
        getDialog().getNextButton().setEnabled(false);
        // This work runs off the event thread because connectivity checks and the build can take a
        // long time. Next stays disabled throughout.
        Thread session = new Thread() {
            public void run() {
                // reset all statuses
                Iterator itt = getDeployableList().iterator();
                while (itt.hasNext()) {
                    ((Deployable) itt.next()).setStatus(Deployable.UNATTEMPTED);
                }
                // Connectivity is checked task by task and stops at the first failure. One
                // unreachable target cancels all tasks, and nothing is built.
                boolean ok = true;
                itt = getDeployableList().iterator();
                while (itt.hasNext() && ok == true) {
                    JsdtTask task = (JsdtTask) itt.next();
                    // Only "deploy" tasks are cast to InstallTask, the same rule getInstallTasks
                    // uses.
                    if (task.getTaskType().equals("deploy")) {

                        ok = ((InstallTask) task).verifyTargetConnectivity();
                        if (!ok) {
                            cancelAllTasks();
                        }
                    }

                }

                if (ok) {

                    if (isRemoteTaskSelected()) {
                        // Progress is set to 1 percent when any remote host is involved, so the
                        // status panel shows that something has started.
                        DeploymentTracker.getCurrentTracker().setPercentComplete(1);
                    }
                    // Tied values must be pushed before the build so the packages carry the
                    // current values.
                    updateTiedValues();
                    buildTasks();
                }
            }
        };
        session.start();
    }

    public void displayContextHelp(DeployerWizardPanel mainWizardPanel) {
        getHelpLauncher().showContextHelp(mainWizardPanel.getContextHelpTopic());
    }

    public void displayHelp(String item) {
        getHelpLauncher().showHelp(item);
    }

    public void displayMainHelp() {
        if (isSolutionLocalHostOnly()) {
            getHelpLauncher().showHelp(DeployerHelpLauncher.ALL_WIZARD_PANEL_TOPICS_NO_TARGETTING, null);
        } else {
            getHelpLauncher().showHelp(DeployerHelpLauncher.ALL_WIZARD_PANEL_TOPICS, null);
        }
    }

    public void buildTasks() {
        //Reset the status of all tasks
        Iterator taskIterator = getDeployableList().iterator();
        while (taskIterator.hasNext()) {
            ((Deployable) taskIterator.next()).setStatus(Deployable.UNATTEMPTED);
        }
        // Now build the asset in a background thread.
        final DeploymentPackageSet dps = new DeploymentPackageSet();
        // The set is built from a snapshot of the deployable list taken now.
        dps.addAll(getDeployableList());
        Thread buildThread = new Thread() {
            public void run() {
                // An already-built set skips the build and its progress dialog but still goes to
                // buildDone.
                if (!dps.isBuilt()) {
                    SwingProgressInterface gui = new SwingProgressInterface(getDialog());
                    try {
                        dps.build(gui);
                    } finally {
                        // The progress dialog is closed even when the build throws.
                        gui.destroyDialog(); // always close this window, regardless of the success or failure of
                        // the build
                    }
                }
                // buildDone is reached only when build returns normally; it checks isBuilt itself.
                buildDone(dps);
            }
        };
        buildThread.start();
    }

    public void updateTiedValues() {

        Deployable dep = null;
        InstallTask installTask = null;

        // The loop works on a copy of the deployable list.
        ArrayList deployList = new ArrayList(getDeployableList());

        Iterator depIt = deployList.iterator();
        while (depIt.hasNext()) {
            dep = (Deployable) depIt.next();
            if (dep instanceof InstallTask) {
                boolean isTaskSelected = false;
                installTask = (InstallTask) dep;
                ProductModel pm = null;
                Iterator pmIt = installTask.getTaskSoftware().iterator();
                while (pmIt.hasNext()) {
                    pm = (ProductModel) pmIt.next();
                    SharedVariableModel svm = null;
                    HashSet shareds = new HashSet();
                    // The HashSet keeps each tied shared variable to one push per product even if
                    // it is listed twice.
                    shareds.addAll(pm.getTiedSharedVariables());

                    Iterator svmIt = shareds.iterator();
                    while (svmIt.hasNext()) {
                        svm = (SharedVariableModel) svmIt.next();
                        if (svm.getTiedTask().getParentTaskGroup() != null) {
                            isTaskSelected = (svm.getTiedTask().isTaskSelected() && svm.getTiedTask().getParentTaskGroup().isSelected());
                        } else {
                            isTaskSelected = svm.getTiedTask().isTaskSelected();
                        }
                        // A tie on the "selected" attribute is always pushed, whatever the tied
                        // task's selection, so the value follows the selection state itself.
                        if (isTaskSelected || svm.getTiedAttribute().equals("selected")) {

                            // Alias records are reset before the tied attribute is read so the
                            // value reflects the current state.
                            svm.getTiedTask().resetAliasNameRecords();
                            VariableChangedEvent vce = new VariableChangedEvent(this, svm.getTiedTask().getAttributeValue(
                                    svm.getTiedAttribute()));
                            // The change is committed right away, not left pending for the user.
                            svm.valueChanged(vce);
                            svm.valueCommitted();
                        }
                    }
                }
            }
        }

    }

    public void buildDone(DeploymentPackageSet dps) {
        if (dps.isBuilt()) {
            boolean okay = true;
            if (okay) {
                Vector deployables = dps.getDeployables();
                Iterator iter = deployables.iterator();
                while (iter.hasNext()) {
                    Deployable dep = (Deployable) iter.next();
                    if (dep instanceof InstallTask) {
                        InstallTask it = (InstallTask) dep;
                        Vector software = it.getTaskSoftware();
                        Iterator iterator = software.iterator();
                        while (iterator.hasNext()) {
                            ProductModel pm = (ProductModel) iterator.next();
                            // Every product that declares user programs must have its jar on disk
                            // before any task is launched.
                            if (pm.doUserProgramsExist()) {
                                String jarName = pm.getJarName(true, false, true);
                                File jarFile = new File(jarName);
                                if (!jarFile.exists()) {
                                    okay = false;
                                    Dimension popupSize = new Dimension(450, 200);
                                    String[] args = {it.getDescription(), jarName};
                                    String messageString = getMainManager().getResourceString("No user programs text", args);
                                    MultiLineLabel message = new MultiLineLabel(messageString);
                                    message.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                                    message.setPreferredWidth(popupSize.width - 100);
                                    JPanel messagePanel = new JPanel();
                                    messagePanel.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
                                    messagePanel.add(message);
                                    JScrollPane scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                                    scrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
                                    scrollPane.setBorder(BorderFactory.createEmptyBorder());
                                    scrollPane.setViewportView(messagePanel);

                                    String[] options = new String[1];
                                    options[0] = getMainManager().getResourceString("Ok");
                                    JOptionPaneWithHelp optionPane = new JOptionPaneWithHelp(scrollPane, JOptionPane.ERROR_MESSAGE,
                                            JOptionPane.YES_NO_OPTION, null, options, options[0], null,
                                            !getDialog().getWizardComponentRegistry().isUsingSystemLAF(), "t12");
                                    optionPane.show(getDialog(), getMainManager().getResourceString("No user programs title"), popupSize, true);

                                    // The task is marked with status 2, the set is cancelled and
                                    // updates stop.
                                    dep.setStatus(Deployable.FAILED);
                                    String[] logMsgArgs = {jarName, it.getDescription()};
                                    JSDTMessageLogger.logMessage(getMainManager().getResourceString("No user Program Log Message", logMsgArgs));
                                    dps.cancel();
                                    getDialog().getStatusPanel().stopUpdater();
                                    // This break leaves only this task's product loop. Later tasks
                                    // are still checked and can raise their own dialog.
                                    break;
                                }
                            }
                        }
                    }
                }
                // Tasks are launched in deployable-list order, each through its index in the
                // deployer manager.
                if (okay) {
                    Iterator taskIterator = getDeployableList().iterator();
                    while (taskIterator.hasNext()) {
                        Deployable dep = (Deployable) taskIterator.next();
                        getTaskManager().launchTask(getDeployerManager().getTaskIndex(dep));
                    }
                }
            } else {
                getDialog().getStatusPanel().stopUpdater();
            }
        } else {
            getDialog().getStatusPanel().stopUpdater();
        }
    }

    public void prepareForLocalReboot() {
        //set the local reboot iru
        BeanUtils.setProperty(new File(BeanUtils.getLogsDir(), "ibmnsi.properties"), "localReboot", "true");
        // The localReboot flag is written to the properties file before any state is gathered.
        ArrayList finishedTaskIds = new ArrayList();
        ArrayList ids = new ArrayList();
        HashMap statusHashMap = new HashMap();
        String tmpId = "";
        int tmpStatus = -1;
        Iterator it = getDeployerManager().getDeployerModel().getSelectedTasks().iterator();

        while (it.hasNext()) {
            Deployable d = (Deployable) it.next();
            if (d.isTaskSelected()) {
                // Displayed numbers key the id list and the status map; finished tasks are keyed
                // by getId() instead. resumeInstallTasks relies on both keys.
                tmpId = String.valueOf(d.getNumberDisplayed());
                tmpStatus = d.getStatus(); //read the current status of the deployable once
                //save the ID even if it's been running
                ids.add(tmpId);
                statusHashMap.put(tmpId, new Integer(tmpStatus));
                //if the task has already finished, save it's id(namespace)
                if (tmpStatus == Deployable.COMPLETED || tmpStatus == Deployable.FAILED) {
                    // Only install tasks are recorded as finished, even though a status of 3 or 2
                    // from any task counts as finished here.
                    if (d instanceof InstallTask) {
                        InstallTask task = (InstallTask) d;
                        finishedTaskIds.add(task.getId());
                    }

                    //save the current task if it's already begun installing but is not finished
                } else if (tmpStatus == Deployable.IN_PROGRESS) {
                    //try to get a list of applications that are currently tracked
                    //	for this task
                    Vector currentlyTrackedApps = new Vector(DeploymentTracker.getCurrentTracker().getOrderedApplicationIdsForUnit(d, "localhost"));
                    List preceedingAppIds = new ArrayList();
                    if (d instanceof InstallTask) {
                        //load up the list of finished apps
                        int index = currentlyTrackedApps.indexOf(BeanUtils.getIbmNsiPropValue("product.installing"));
                        List preceedingApps;
                        // Apps tracked before the one installing at reboot are treated as
                        // finished. For example, tracked [A, B, C] with B installing gives index 1
                        // and finished [A]. If the installing app is not tracked, the finished
                        // list stays empty.
                        if (index != -1) {
                            preceedingApps = currentlyTrackedApps.subList(0, index);
                            Iterator appIt = preceedingApps.iterator();
                            while (appIt.hasNext()) {
                                preceedingAppIds.add(((ProductModel) appIt.next()).getBeanId());
                            }
                        }
                    }
                    //set the finished apps
                    getInstallStateRetainer().setFinishedApps(preceedingAppIds);
                    // If more than one task has status 1, each overwrites the saved current task,
                    // finished apps and elapsed time, and the last one wins.
                    getInstallStateRetainer().setCurrentTaskId(tmpId);

                    //can only be tracking started apps
                    long elapsedTime = DeploymentTracker.getCurrentTracker().getElapsedTimeForUnit(
                            d,
                            "localhost",
                            BeanUtils.getIbmNsiPropValue("product.installing"));
                    getInstallStateRetainer().setApplicationElapsedTime(elapsedTime);
                }
            }
        }

        //save the list of who has finished and who hasn't finished
        getInstallStateRetainer().setFinishedTasks(finishedTaskIds);
        // These three saves are always made together so ids, statuses and finished tasks describe
        // the same moment.
        getInstallStateRetainer().setTaskIdentifiers(ids);
        getInstallStateRetainer().setStatusMap(statusHashMap);
    }

    /**
     * This method is called from InstallStateRetainer, when we come back from a reboot
     *
     * @param taskIds namespaces of all the tasks
     * @param currentId the current task we were on before we rebooted
     * @param statusMap a Map of task ids, and their status, if they are not the current task
     * @param finishedTasks of namespaces of task that had finished
     */
    public void resumeInstallTasks(ArrayList taskIds, String currentId, Map statusMap, long appElapsedTime, List finishedTasks, List finishedApps) {
        // The status panel is built from the saved task ids before the dialog is shown.
        getDialog().setMainWizardPanel(getDialog().getStatusPanel(taskIds));
        showResumedStatusPanel();
        // Selected tasks are appended without clearing the deploy list first.
        getDeployableList().addAll(getDeployerManager().getDeployerModel().getSelectedTasks());
        boolean found = false;
        String tmpId = "";
        Iterator taskIterator = getDeployableList().iterator();
        while (taskIterator.hasNext()) {
            Deployable dep = (Deployable) taskIterator.next();
            // finishedTasks holds task ids (namespaces), not the displayed numbers used for
            // currentId and statusMap.
            if (finishedTasks.contains(dep.getId())) {
                DeploymentTracker.getCurrentTracker().setTaskFinished(dep);
            }
            tmpId = String.valueOf(dep.getNumberDisplayed());

            // currentId is the displayed task number as a string, the same key
            // prepareForLocalReboot saved through setCurrentTaskId.
            if (tmpId.equals(currentId)) {
                // Finished apps and elapsed time are restored only for the interrupted task, under
                // the "localhost" unit, so its relaunch carries on from there.
                for (Iterator idIt = finishedApps.iterator(); idIt.hasNext();) {
                    DeploymentTracker.getCurrentTracker().setAppFinished(dep, "localhost", (String) idIt.next());
                }
                long elapsedTime = appElapsedTime;
                DeploymentTracker.getCurrentTracker().addElapsedTimeForUnit(dep, "localhost",
                        BeanUtils.getIbmNsiPropValue("product.installing"), elapsedTime);
            }
            // Once the task that was running at reboot is reached, it and every task after it are
            // relaunched. Tasks before it only get their saved status back. If currentId matches
            // no task, nothing is relaunched.
            found |= tmpId.equals(currentId);
            if (found) {
                getTaskManager().launchTask(getDeployerManager().getTaskIndex(dep));
            } else {
                // Every task before the current one must have an entry in statusMap. A missing id
                // gives null here and the unboxing throws.
                dep.setStatus(((Integer) statusMap.get(tmpId)).intValue());
            }
        }
    }

    private void showResumedStatusPanel() {
        // The dialog is shown on the event thread, because resuming is started from
        // InstallStateRetainer.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getDialog().setVisible(true);
            }
        });
    }

    public void displaySplash(int time) {
        URL splashScreen = null;
        if (isSolutionFileSpecified()) {
            splashScreen = getMainManager().getResourceManager().getSplashScreen();
        }

        if (splashScreen != null) {
            // Any splash already showing is stopped first, so only one runs at a time.
            hideSplash();
            BeanUtils.setIruProperty("DeploymentWizardUp", "true");
            disclaimerThread = new DisclaimerWindowThread(splashScreen, time);
            disclaimerThread.start();
        }
    }

    public void hideSplash() {
        if (disclaimerThread != null) {
            try {
                disclaimerThread.interrupt();
            } catch (Exception e) {
                JSDTMessageLogger.setExitFlag(false);
                String message = getResourceString("ProgrammerError");
                JSDTMessageLogger.logMessage(message, e);
            }
        }
        // The thread reference is always cleared, so the next displaySplash starts a fresh one.
        disclaimerThread = null;
    }

    public boolean showLicenseDialog() {
        Vector groups = new Vector();
        for (int i = 0; i < getDeployableList().size(); i++) {
            if (getDeployableList().elementAt(i) instanceof InstallTask) {
                InstallTask it = (InstallTask) getDeployableList().elementAt(i);
                // A group is added once for each of its tasks whose license has not been accepted,
                // so the same group can appear more than once.
                if (it.getGroup().getLicenseAgreement() == false) {
                    groups.addElement(it.getGroup());
                }
            }
        }
        return getDeployerManager().showLicenseDialog(groups);
    }

    private void stopDeployment() {
        // Tasks are paused while the confirm dialog is open so the install does not move on behind
        // it.
        getTaskManager().setShouldDeployPause(true);
        if (getDialog().getJSDTDialogs().verifyStop() == JOptionPane.YES_OPTION) {
            getDialog().resetQueuedTaskStatus();

            getTaskManager().setShouldKeepGoing(false);
            stopInstalls();
            // The current task thread is interrupted only after installs on the targets have been
            // told to terminate.
            getTaskManager().getCurrentTaskThread().interrupt();
            getDialog().getStatusPanel().stopUpdater();
        }
        // Deploy always resumes, whatever the answer. After a confirmed stop, shouldKeepGoing is
        // false, so the resumed run winds down.
        getTaskManager().resumeDeploy();
    }

    public void stopInstalls() {
        getDialog().getNextButton().setEnabled(false);
        // Tell any listeners that this event has just taken place.
        StopDeploymentEvent sde = new StopDeploymentEvent(this);
        // Listeners are told before the targets are terminated. Since firing removes them, each
        // hears only this one stop.
        fireStopDeploymentEvent(sde);

        // Iterates over the targets machines and calls the terminate method.
        TargetConnection target = null;
        MethodInvocation mi = new MethodInvocation("terminateAndStayReady");
        MainManager mainMan = getMainManager();
        ConnectionManager connMan = mainMan.getConnectionManager();
        Hashtable targets = connMan.getTargets();
        Enumeration ex = targets.elements();
        while (ex.hasMoreElements()) {
            target = (TargetConnection) ex.nextElement();
            // Every known target connection is told to terminate, through its own staging server,
            // whether or not it runs a task from this wizard.
            getMainManager().getConnectionManager().getStagingServer(target).callAgentMethod(target, mi);
        }
    }

    public void changeColumnSize(Object eventSource, boolean decrementWidth) {
        if (eventSource instanceof JTable) {
            JTable table = (JTable) eventSource;
            int selCol = table.getSelectedColumn();
            if (selCol >= 0) {
                TableColumn tCol = table.getColumnModel().getColumn(selCol);
                int newWidth = tCol.getWidth() + (decrementWidth ? -1 : 1);
                // Marking the column as resizing makes doLayout keep the new width instead of
                // spreading it. The mark is cleared right after. Each call changes the width by
                // one pixel.
                table.getTableHeader().setResizingColumn(tCol);
                tCol.setWidth(newWidth);
                table.doLayout();
                table.getTableHeader().setResizingColumn(null);
            }
        }
    }

    public void moveColumnLocation(Object eventSource, boolean moveLeft) {
        if (eventSource instanceof JTable) {
            JTable table = (JTable) eventSource;
            int selCol = table.getSelectedColumn();
            if (selCol >= 0) {
                if (moveLeft) {
                    // Moves past either edge are ignored.
                    if (selCol > 0) {
                        table.moveColumn(selCol, selCol - 1);
                    }
                } else {
                    if (selCol < table.getColumnCount() - 1) {
                        table.moveColumn(selCol, selCol + 1);
                    }
                }
            }
        }
    }

    protected DeployerManager getDeployerManager() {
        return deployerManager;
    }

    public boolean isDeployInProgress() {
        return getDeployerManager().getTaskManager().isTaskRunning();
    }

    public DeployerWizardDialog getDialog() {
        if (dialog == null) {
            dialog = new DeployerWizardDialog(this);
        }
        return dialog;
    }

    /**
     * Get Configuration Manager
     *
     * @return ConfigurationManager the configuration manager
     */
    public ConfigurationManager getConfigurationManager() {
        return getMainManager().getConfigurationManager();
    }

    /**
     * Get Main Manager
     *
     * @return MainManager the main manager
     */
    public MainManager getMainManager() {
        return getDeployerManager().getMainManager();
    }

    /**
     * A list of Deployable objects to be deployed. Non-selected Deployables will be reset and not appear in this list.
     */
    public Vector getDeployableList() {
        if (deployableList == null) {
            deployableList = new Vector();
        }
        return deployableList;
    }

    /**
     * This is a delegate to create and current provide access to all of the GUI components in the wizard.
     *
     * @return
     */
    public WizardComponentFactory getWizardComponentFactory() {
        if (wizardComponentFactory == null) {
            wizardComponentFactory = new WizardComponentFactory();
        }
        return wizardComponentFactory;
    }

    public WizardComponentRegistry getWizardComponentRegistry() {
        return getDialog().getWizardComponentRegistry();
    }

    public boolean isUsingSystemLAF() {
        return getDialog().getWizardComponentRegistry().isUsingSystemLAF();
    }

    private TaskManager getTaskManager() {
        return getMainManager().getTaskManager();
    }

    public boolean isTaskRunning() {
        return getTaskManager().isTaskRunning();
    }

    /**
     * For the benefit of the SummaryTableModel and StatusTableModel...
     */
    public void addDeploymentStatusListener(DeploymentStatusListener dsl) {
        getDeployerManager().getTaskManager().addDeploymentStatusListener(dsl);
    }

    protected boolean isSolutionFileSpecified() {
        return getMainManager().getSolutionFileName() != null;
    }

    protected List getSelectedTasks() {
        return getDeployerManager().getDeployerModel().getSelectedTasks();
    }

    protected boolean anyConfigurableTasksSelected() {
        boolean anySelected = false;
        Iterator taskerator = getSelectedTasks().iterator();
        while (taskerator.hasNext() && !anySelected) {
            if (taskerator.next() instanceof InstallTask) {
                anySelected = true;
            }
        }
        return anySelected;
    }

    public void statusChanged(DeploymentStatusChangedEvent stce) {
        // Reset the icon of the last navigator entry. We'll either show we're running or not.
        refreshNavigatorWithTaskStatus();
    }

    public void updateMessageTable() {
        getDialog().updateMessageTable();
    }

    public void refreshNavigatorWithTaskStatus() {
        boolean taskRunning = getTaskManager().isTaskRunning();
        ((NavigatorEntryTopLevel) getDialog().getStatusEntry()).setCurrentIcon(taskRunning ? LookAndFeelUtils.ICON_CURRENT_FLASHING : LookAndFeelUtils.ICON_CURRENT);
        // Do not allow the user to move to a different panel while performing an install.
        getDialog().getNavigatorPanel().setAllEntriesActive(!taskRunning);
        getDialog().getBackButton().setEnabled(!taskRunning);

        // Handle Next Button Naming
        if (taskRunning) {
            // Change the text from Close to Stop Install if a task is running.
            getDialog().getNextButton().setText(getResourceString("Stop Install"));
            getDialog().getNextButton().getAccessibleContext().setAccessibleName(getDialog().getNextButton().getText());
            getDialog().getNextButton().setEnabled(true);
        } else if (!taskRunning && getDialog().isOnStatusPanel()) {
            // Close is offered only when every deployed task reached status 3. Otherwise Next
            // keeps the Stop Install text and is disabled.
            if (selectedTasksSuccessful()) {
                // Change the text from Stop Install to Close if a task is not running.
                getDialog().getNextButton().setText(getResourceString("Close"));
                getDialog().getNextButton().setEnabled(true);
                getDialog().getNextButton().getAccessibleContext().setAccessibleName(getDialog().getNextButton().getText());
            } else {
                // Keep Stop Install but disable it if not all tasks were successful.
                getDialog().getNextButton().setText(getResourceString("Stop Install"));
                getDialog().getNextButton().getAccessibleContext().setAccessibleName(getDialog().getNextButton().getText());
                getDialog().getNextButton().setEnabled(false);
            }
        }

        // Determine whether we should configure.
        if (!anyConfigurableTasksSelected()) {
            // The target and parameter entries are only ever switched off here, never back on.
            getDialog().getTargetEntry().setActive(false); // No configurable tasks are selected
            getDialog().getParametersEntry().setActive(false);
        }
    }

    private boolean selectedTasksSuccessful() {
        boolean retVal = true;
        Iterator it = getDeployableList().iterator();
        while (it.hasNext()) {
            Deployable dep = (Deployable) it.next();
            // An empty deploy list counts as all successful.
            retVal &= dep.getStatus() == Deployable.COMPLETED;
        }
        return retVal;
    }

    public String resolveUnconfiguredVariables() {
        final HashSet editables = new HashSet();
        final HashSet uneditables = new HashSet();
        final HashSet problems = new HashSet();
        final HashSet potentialProblems = new HashSet();
        final List selectedProducts = new Vector();
        Set sharedVariablesToUnhide = new HashSet();
        Map variablesToUnhide = new HashMap();
        String tasksToBeSelected = "";
        //first turn off the visibility of all variables made visible last time
        if (hiddenVariablesMadeVisible.size() > 0) {
            // The variables unhidden by the previous call are hidden again first, so visibility
            // does not build up across repeated calls.
            setVisibilityOnVariables(hiddenVariablesMadeVisible, false);
        }
        hiddenVariablesMadeVisible.clear();

        Enumeration enummy = getDeployerManager().getDeployables().elements();
        while (enummy.hasMoreElements()) {
            Deployable temp = (Deployable) enummy.nextElement();
            if (temp instanceof InstallTask) {
                InstallTask it = (InstallTask) temp;
                Enumeration upmEnum = it.getProductModelsForWizard().elements();
                while (upmEnum.hasMoreElements()) {
                    ProductModel pm = (ProductModel) upmEnum.nextElement();

                    // Make sure this product model should be shown on the targeted operating systems.
                    Set targetedOperatingSystems = it.getTargetedOperatingSystems();
                    // An empty targeted OS set means no OS filter. Otherwise a product whose
                    // operating systems share none with the targets is left out entirely.
                    if (!targetedOperatingSystems.isEmpty()) {
                        if (Collections.disjoint(pm.getDescription().getOperatingSystemNames(), targetedOperatingSystems)) {
                            continue;
                        }
                    }
                    //a) is task itself selected?
                    //b) is an enclosing task group selected?
                    if (temp.isTaskSelected() && (temp.getParentTaskGroup() == null || temp.getParentTaskGroup().isSelected())) {
                        // Only products of selected tasks, inside a selected group if any, feed
                        // the variable sets and selectedProducts.
                        selectedProducts.add(pm);

                        editables.addAll(pm.getSharedVariables(true));
                        uneditables.addAll(pm.getSharedVariables(false));
                        problems.addAll(pm.getProblemSharedVariables(false));

                        //PROBLEM VARIABLES
                        potentialProblems.addAll(pm.getProblemSharedVariables(true));
                    }
                }
            }
        }

        //if problems or potentialProblems are found but the suite is set to skip config panels...
        //overrode the set skip flags
        if (getConfigurationManager().getSuite().shouldSkipAllConfigurationPanels()) {
            // Problem variables must be shown, so the suite's skip-configuration flag is turned
            // off when any exist.
            if (!potentialProblems.isEmpty() || !problems.isEmpty()) {
                getConfigurationManager().getSuite().setSkipAllConfigurationPanels(false);
            }
        }

        //now remove thoses that are editable from both uneditables and problems
        //PROBLEM VARIABLES
        uneditables.removeAll(editables);
        // A variable editable in any product is never treated as uneditable or as a problem.
        problems.removeAll(editables);

        Iterator uneditablesIterator = uneditables.iterator();
        while (uneditablesIterator.hasNext()) {
            SharedVariableModel mySharedVariable = (SharedVariableModel) uneditablesIterator.next();
            // An uneditable variable flagged make-editable-once is promoted to editable and queued
            // to be unhidden. Every other uneditable is simply dropped, so the uneditables set is
            // always empty after this loop.
            if (mySharedVariable.isMakeEditableOnce()) {
                editables.add(mySharedVariable);
                problems.remove(mySharedVariable);
                sharedVariablesToUnhide.add(mySharedVariable);
            }
            //PROBLEM VARIABLES
            // remove it altogether from uneditables
            uneditablesIterator.remove();
        }

        //PROBLEM VARIABLES - take variables that have errors associated with them, and make them editable also
        Iterator problemsIterator = problems.iterator();
        // Every remaining problem variable is made editable and flagged make-editable-once, so the
        // model treats it as shown from now on.
        while (problemsIterator.hasNext()) {
            SharedVariableModel mySharedProblemVariable = (SharedVariableModel) problemsIterator.next();
            mySharedProblemVariable.setMakeEditableOnce(true); // make sure the model knows it's "shown"
            editables.add(mySharedProblemVariable);
            problemsIterator.remove();
            sharedVariablesToUnhide.add(mySharedProblemVariable);
        }

        //CLEAR THE PROBLEMS SET
        if (!problems.isEmpty()) {
            problems.clear();
        }

        //at this point, no variables belong in both the editables and uneditables
        uneditables.removeAll(editables);
        //PROBLEM VARIABLES - same for problem variables
        problems.removeAll(editables);

        if (sharedVariablesToUnhide.size() > 0) {
            Iterator iter = sharedVariablesToUnhide.iterator();
            while (iter.hasNext()) {
                SharedVariableModel mySharedVM = (SharedVariableModel) iter.next();

                ProductModel myPM = null;
                VariableModel myVM = null;
                boolean foundPM = false;
                Enumeration sharedVariables = mySharedVM.getSharedVariables().elements();

                // The search stops at the first product found, so a variable defined in several
                // selected products is unhidden only on that one's panel.
                while (!foundPM && sharedVariables.hasMoreElements()) {
                    myVM = (VariableModel) sharedVariables.nextElement();
                    Iterator pmIterator = selectedProducts.iterator();
                    while (!foundPM && pmIterator.hasNext()) {
                        myPM = (ProductModel) pmIterator.next();
                        // The product is matched by identity: its definition for that identifier
                        // must be this very VariableModel instance, not an equal one.
                        if (myPM.getDefinition(myVM.getIdentifier()) == myVM) {
                            foundPM = true;
                        }
                    }
                }

                //at this point, we have the variablemodel and its productmodel
                //we want to remember that we made the productmodel visible
                variablesToUnhide.put(myVM, myPM);
            }

            //unhide the found variablemodels and remember them
            setVisibilityOnVariables(variablesToUnhide, true);
            // The unhidden variables are kept so the next call can hide them again.
            hiddenVariablesMadeVisible.putAll(variablesToUnhide);
        }

        //handle tied Variables
        doTiedVariableVisibility(selectedProducts);
        // Appearance numbers are recomputed after visibility changes, on every call.
        setupVariableValidation();
        return tasksToBeSelected;
    }

    /**
     * This will return an ArrayList of all SharedVariableModels that the selected ProductModels are tied to
     *
     * @return ArrayList of SharedVariableModels
     */
    private ArrayList getTiedSharedVariables() {
        ArrayList tiedVariables = new ArrayList();
        Iterator depIt = getDeployerManager().getDeployables().iterator();
        while (depIt.hasNext()) {
            Deployable dep = (Deployable) depIt.next();
            if (dep instanceof InstallTask) {
                InstallTask iTask = (InstallTask) dep;
                if (iTask.isTaskSelected()) {
                    Iterator pmIt = iTask.getProductModelsForWizard().iterator();
                    while (pmIt.hasNext()) {
                        ProductModel pm = (ProductModel) pmIt.next();
                        tiedVariables.addAll(pm.getTiedSharedVariables());
                    }
                }
            }
        }
        return tiedVariables;

    }

    /**
     * Get Tied Variables This returns a List of variables that are tied to another task's value
     *
     * @return
     */
    private List getTiedVariables() {
        ArrayList tiedVariables = new ArrayList();
        Iterator svIt = getTiedSharedVariables().iterator();
        while (svIt.hasNext()) {
            tiedVariables.addAll(((SharedVariableModel) svIt.next()).getSharedVariables());
        }
        return tiedVariables;
    }

    /**
     * Do Tied Variable Visibility This handles the visibility of Tied Variables
     *
     * @param selectedProducts
     */
    public void doTiedVariableVisibility(List selectedProducts) {
        HashSet tiedShares = new HashSet();
        LinkedHashMap showMap = new LinkedHashMap();
        LinkedHashMap hideMap = new LinkedHashMap();
        Iterator vmIt = getTiedVariables().iterator();

        /*
         * 1. IF Tied Task is not selected 2. AND Shared identifier hasn't been marked yet as shown 3. AND ProductModel is marked as selected 4. AND not the "selected" tie attribute - SHOW TiedVariable Otherwise -
         * HIDE
         */
        while (vmIt.hasNext()) {
            VariableModel vm = (VariableModel) vmIt.next();
            String tiedShare = vm.getSharedAs().getIdentifier();

            //Determine if the tied Task's task or parent Groups are selected
            boolean isTiedTaskSelected = false;
            // Selection counts only if the task is selected and, when it sits in a group, the
            // group is selected too.
            if (vm.getTiedTask().getParentTaskGroup() != null) {
                isTiedTaskSelected = (vm.getTiedTask().getParentTaskGroup().isSelected() && vm.getTiedTask().isTaskSelected());
            } else {
                isTiedTaskSelected = vm.getTiedTask().isTaskSelected();
            }

            // A tied variable is hidden when its tied task is selected, since the value then comes
            // from that task. It is also hidden when its own product is not selected, when the
            // tie is on the "selected" attribute, or when a variable of the same share is already
            // shown. Otherwise it is shown so the user can enter the value.
            if (isTiedTaskSelected || tiedShares.contains(tiedShare) || !selectedProducts.contains(getProductModel(vm.getQualifier())) || vm.getTiedAttribute().equals("selected")) {
                hideMap.put(vm, getProductModel(vm.getQualifier()));
            } else {
                showMap.put(vm, getProductModel(vm.getQualifier()));
                tiedShares.add(tiedShare);
            }
        }
        // Hiding runs before showing, so the show pass has the last word.
        setVisibilityOnVariables(hideMap, false);
        setVisibilityOnVariables(showMap, true);
    }

    /**
     * Sets and shows variable(s) depending on the boolean on or off
     *
     * @param variables
     * @param show
     */
    private void setVisibilityOnVariables(Map variables, boolean show) {
        Map parameterPanels = getDialog().getParametersPanelMapCache();
        Iterator keyIterator = variables.keySet().iterator();

        while (keyIterator.hasNext()) {
            VariableModel myVM = (VariableModel) keyIterator.next();
            ProductModel myPM = (ProductModel) variables.get(myVM);
            ParameterPanel parameterPanel = (ParameterPanel) parameterPanels.get(myPM);
            // Products with no cached parameter panel are skipped without notice.
            if (parameterPanel != null) {
                parameterPanel.setVariableVisiblity(myVM, show);
            }
        }
    }

    private InstallStateRetainer getInstallStateRetainer() {
        return InstallStateRetainer.getInstance();
    }

    public DeployerHelpLauncher getHelpLauncher() {
        if (helpLauncher == null) {
            helpLauncher = new DeployerHelpLauncher(getDialog());
        }
        return helpLauncher;
    }

    /**
     * Get Should Skip All Target Panels from Configuration Manager.
     *
     * @return boolean if all target panels should or should not be skipped
     */
    public boolean shouldSkipAllTargetPanels() {
        return getConfigurationManager().getSuite().shouldSkipAllTargetPanels();
    }

    /**
     * Get Should Skip All Configuration Panels from Configuration Manager.
     *
     * @return boolean if all configuration panels should or should not be skipped
     */
    public boolean shouldSkipAllConfigurationPanels() {
        return getConfigurationManager().getSuite().shouldSkipAllConfigurationPanels();
    }

    /**
     * Get Should Skip All Task Group and Selection Panels from Configuration Manager.
     *
     * @return boolean if all tasks and task group selection panels should or should not be skipped
     */
    public boolean shouldSkipAllTaskGroupAndSelectionPanels() {
        return getConfigurationManager().getSuite().shouldSkipAllTaskGroupAndSelectionPanels();
    }

    /**
     * Checks with Configuration Manager to see if the solution hosts only the deployer's local host.
     *
     * @return boolean solution is local host only
     */
    public boolean isSolutionLocalHostOnly() {
        return getConfigurationManager().isSolutionLocalHostOnly();
    }

    /**
     * Get All Hostnames from Task Manager.
     *
     * @return the set of solution hostnames
     */
    public Set getAllHostnames() {
        return getTaskManager().getSolutionHostnames();
    }

    /**
     * A convenience method, to determine if a remote task is selected.
     *
     * @return
     */
    public boolean isRemoteTaskSelected() {
        boolean remoteFound = false;
        Iterator it = getAllHostnames().iterator();
        while (it.hasNext() && !remoteFound) {
            String hostname = (String) it.next();
            // No hostnames means no remote task. The loop stops at the first host that is not the
            // local machine.
            remoteFound |= !LocalHostChecker.isLocalMachine(hostname);
        }
        return remoteFound;
    }

    /**
     * Stops installation and put all tasks into the canceled state.
     */
    public void cancelAllTasks() {
        getDialog().resetQueuedTaskStatus();
        getTaskManager().setShouldKeepGoing(false);
        stopInstalls();
        getDialog().getStatusPanel().stopUpdater();

        //Set all tasks to canceled
        Iterator it = getDeployerManager().getDeployables().iterator();
        // Every deployable is marked with status 7, selected or not.
        while (it.hasNext()) {
            ((Deployable) it.next()).setStatus(Deployable.DEPLOYMENT_CANCELLED);
        }
    }

    /**
     * Adds a StopDeploymentListener to the List of listener.
     */
    public void addStopDeploymentListener(StopDeploymentListener listener) {
        stopDeploymentListeners.add(listener);
    }

    /**
     * Removes a StopDeploymentListener from the List of listeners.
     */
    public void removeStopDeploymentListener(StopDeploymentListener listener) {
        stopDeploymentListeners.remove(listener);
    }

    /**
     * Gets the List of listeners.
     */
    protected Vector getStopDeploymentListeners() {
        return stopDeploymentListeners;
    }

    /**
     * Fires a StopDeploymentEvent (notifies all StopDeploymentListeners).
     *
     * @param sde StopDeploymentEvent to tell the listeners about.
     */
    protected void fireStopDeploymentEvent(StopDeploymentEvent sde) {
        synchronized (stopDeploymentListeners) {
            // Process the listeners last to first, notifying
            // those that are interested in this event.
            for (int i = stopDeploymentListeners.size() - 1; i >= 0; i--) {
                // Each listener is removed as it is notified, so a listener hears one stop only
                // and must add itself again to hear the next. Walking from the end keeps the
                // remaining indices valid while removing, and the list is always empty when the
                // loop ends.
                StopDeploymentListener sdl = (StopDeploymentListener) stopDeploymentListeners.remove(i);
                sdl.stopDeployment(sde);
            }
        }
    }

    /**
     * This method calls the DeployerAuthenticationBroker's wait for decryption method in order to guarantee that the connection manager will not have to wait.
     */
    protected void waitForDecryption() {
        ((DeployerAuthenticationBroker) MainManager.getMainManager().getAuthenticationBroker()).waitForDecryption();
    }

    /**
     * Get the ProductModel for the given qualified id
     *
     * @param qualifiedId
     * @return
     */
    public ProductModel getProductModel(String qualifiedId) {
        return (ProductModel) getProductModelMap().get(qualifiedId);
    }

    /**
     * @return Returns the HashMap of qualifier to ProductModel
     */
    public HashMap getProductModelMap() {

        // The map is built once and never rebuilt. Later changes to tasks or definitions do not
        // show up here.
        if (productModelMap == null) {
            productModelMap = new HashMap();

            Iterator depIt = getDeployerManager().getDeployables().iterator();
            while (depIt.hasNext()) {
                Deployable dep = (Deployable) depIt.next();
                if (dep instanceof InstallTask) {
                    InstallTask task = (InstallTask) dep;

                    Iterator pmIt = task.getTaskSoftware().iterator();
                    while (pmIt.hasNext()) {
                        ProductModel pm = (ProductModel) pmIt.next();
                        ArrayList variables = new ArrayList(pm.getDefinitions());

                        Iterator varIt = variables.iterator();
                        while (varIt.hasNext()) {
                            VariableModel vm = (VariableModel) varIt.next();
                            // Building the map also sets the qualifier on every variable from the
                            // task id and product bean id. Lookups by qualifier depend on this.
                            vm.setQualifier(task.getId(), pm.getBeanId());
                            // If two variables produce the same qualifier, the later product
                            // replaces the earlier one.
                            productModelMap.put(vm.getQualifier(), pm);
                        }
                    }
                }
            }
        }

        return productModelMap;
    }

    /**
     * Get an ArrayList of Install Tasks
     * @return
     */
    public List<InstallTask> getInstallTasks() {

        // Cached on first use, so tasks added to the model afterwards are never included.
        if (installTasks == null) {
            installTasks = new ArrayList<>();
            Iterator<JsdtTask> it = getDeployerManager().getDeployerModel().getAllTasks().iterator();
            while (it.hasNext()) {
                JsdtTask jt = it.next();
                if (jt.getTaskType().equals("deploy")) {
                    installTasks.add(jt);
                }
            }
        }

        return installTasks;

    }

    /**
     * Setup Variable Validation This is used for generating priority numbers to variables inside of each task
     */
    public void setupVariableValidation() {
        HashSet shareds = new HashSet();
        int showNum = 1;
        Iterator<InstallTask> it = getInstallTasks().iterator();
        Iterator<ProductModel> pmIt;
        Iterator<VariableModel> varIt;

        while (it.hasNext()) {
            InstallTask task = it.next();
            pmIt = task.getTaskSoftware().iterator();
            while (pmIt.hasNext()) {
                ProductModel pm = pmIt.next();
                ArrayList variables = new ArrayList(pm.getDefinitions());
                varIt = variables.iterator();
                while (varIt.hasNext()) {
                    VariableModel vm = varIt.next();
                    // Only variables of selected tasks are numbered, counting up from 1 across all
                    // install tasks in order; others get -1. For example, task A selected with 2
                    // variables gives 1 and 2, unselected task B gives -1, and selected task C
                    // with 1 variable gives 3.
                    int i = (task.isTaskSelected()) ? showNum++ : -1;
                    vm.setAppearanceNumber(i);
                    if (vm.isShared()) {
                        shareds.add(vm.getSharedAs());
                    }
                }
            }
        }

        // Priorities are reset only after every appearance number is set, since they depend on
        // those numbers.
        Iterator<SharedVariableModel> svmIt = shareds.iterator();
        while (svmIt.hasNext()) {
            svmIt.next().resetPriorityVariable();
        }
    }

}
