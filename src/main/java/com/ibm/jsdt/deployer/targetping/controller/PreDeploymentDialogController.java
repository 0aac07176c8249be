package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.deployer.targetping.view.CredentialsDialogView;
import com.ibm.jsdt.deployer.targetping.view.CredentialsView;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.DeploymentTaskTracker;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.task.InstallTask;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class represents the dialog box that is used to allow the user to enter username and password
 * information.
 */
public class PreDeploymentDialogController extends CredentialsDialogController {

    private static final String copyright = "(C) Copyright Example Vendor 2007. "; //$NON-NLS-1$

    private CredentialsDialogView credentialsDialogView;
    private volatile boolean wait;
    private boolean fileBrowse; //indicates if we are re-entering credentials from a file browse operation
    private RxaCredentials originalCredentials;
    /**
     * Host IDs held by the registry when this controller was built. On cancel, only hosts added
     * after that are unregistered.
     */
    private HashSet originalTargetSet;

    /**
     * Constructor.
     *
     * @param frame the frame from which this dialog is being initiated.
     * @param task the current install task.
     * @param hostId the host id.
     */
    public PreDeploymentDialogController(JFrame frame, InstallTask task, String hostId) {
        this(frame, task, hostId, false);
    }

    /**
     * Constructor.
     *
     * @param frame the frame from which this dialog is being initiated.
     * @param task the current install task.
     * @param hostId the host id.
     * @param fromBrowse did this credentials dialog come from a file browse operation?
     */
    public PreDeploymentDialogController(JFrame frame, InstallTask task, String hostId, boolean fromBrowse) {

        super();

        setParentFrame(frame);

        setInstallTask(task);

        final CredentialsTargetModel ctm = new CredentialsTargetModel(hostId, getOperatingSystem(hostId));

        final boolean tmpRequiresLocal = task.doesRequireLocalCredentials();

        setRequiresLocalCredentials(tmpRequiresLocal);

        ctm.setRequiresLocalCredentials(tmpRequiresLocal);

        setCredentialsTargetModel(ctm);

        getCredentialsTargetModel().setPreDeploymentCheck(true);

        setOriginalTargetSet(getTargetHostRegistry().toVector());

        setFileBrowse(fromBrowse);

    }

    /**
     * Checks that the target computer is ready, running the reconnaissance or showing the credentials dialog
     * as needed, and waits until the check has finished.
     *
     * @return false if the check was canceled or the target computer is not ready.
     */
    public boolean doPreDeploymentCheck() {

        // Saved at the start of every check. Cancel restores these credentials, and doReplace
        // unregisters their host ID.
        setOriginalCredentials(getRxaCredentials());
        getCredentialsTargetModel().setPreDeploymentCheck(true);
        getCredentialsTargetModel().setIconify(true);

        // If the target is already ready, no dialog or reconnaissance is started. The wait flag
        // stays false, so the loop below sleeps once and returns.
        if (!isTargetComputerReady()) {

            setWait(true);

            // Credentials and operating system are both known, so reconnaissance runs directly
            // with the stored operating system selected, and no dialog is shown.
            if (areAllCredentialsSet() && (isOperatingSystemAssigned())) {

                getCredentialsView().setSelectedOperatingSystem(getOperatingSystem(getCredentialsTargetModel().getHostId()));
                runReconnaissance();
            } else {
                showHostCredentialsDialog();
            }
        }

        // Blocks the calling thread, polling every 400 ms until allComplete (on success) or
        // doCancelAction calls setWait(false). The loop always sleeps at least once.
        do {
            try {
                Thread.sleep(400);
            } catch (Exception ex) {
                //do nothing
            }
        } while (shouldWait());

        return !isCanceled() && isTargetComputerReady();
    }

    /**
     * Performs the cancel action and checks if the user really wishes to cancel.
     */
    @Override
    public void doCancelAction() {

        // The dialog is hidden before asking to confirm. Any answer other than 0 shows it again
        // and keeps waiting. File-browse sessions cancel without asking.
        getJdialog().setVisible(false);

        if (!isFileBrowse() && getJsdtDialogs().verifyCancel() != 0) {
            getJdialog().setVisible(true);
        } else {
            super.doCancelAction();
            // A host that was in the registry before this controller existed stays registered.
            if (!getOriginalTargetSet().contains(getRxaCredentials().getHostId())) {
                getInstallTask().getTargetHostRegistry().unregister(getRxaCredentials().getHostId());
            }
            // The model goes back to the original host, so doReplace unregisters and registers the
            // original host again. Releasing the wait then ends doPreDeploymentCheck.
            getCredentialsTargetModel().updateData(getOriginalCredentials());
            doReplace();
            setWait(false);
        }

    }

    /**
     * Validates the entered host name and credentials on a background thread and, if they are complete,
     * runs the reconnaissance of the target machine.
     *
     * @param testConnection Whether or not this is a test connection session.  Determines what happens at the end of the thread.
     */
    @Override
    public void doAction(boolean testConnection) {

        setDialogWaitCursor(true);
        getCredentialsDialogView().setDialogEnabled(false);

        final Thread updater = new Thread() {
            @Override
            public void run() {

                setTestConnectionSession(testConnection);

                captureInput();
                processCredentials();

                setHostnameValid(getTargetHostRegistry().isHostnameValid(getCredentialsTargetModel().getHostId()));

                // A rejected host name fails only if it differs from the original host ID. Keeping
                // the original host ID goes on even when the registry rejects it.
                if (!getOriginalHostId().equals(getCredentialsTargetModel().getHostId()) && !isHostnameValid()) {
                    getCredentialsTargetModel().setDataCollectionDone(true);
                    getCredentialsTargetModel().setInvalidHostnameFailure(true);
                    getCredentialsTargetModel().setAlertMessage(getTargetHostRegistry().getErrorString());

                    getDeployerAuthenticationBroker().removeCredentials(getCredentialsTargetModel().getRxaCredentials());
                    allComplete();

                } else if (!areAllCredentialsSet()) {
                    getCredentialsTargetModel().setDataCollectionDone(true);
                    // Only logs a new exception to record the stack trace; nothing is thrown.
                    JSDTMessageLogger.logMessage("areAllCredentialsSet()", new NullPointerException());
                    allComplete();

                } else {
                    runReconnaissance();
                }

            }
        };

        updater.start();
    }

    /**
     * Invoked when all operations have completed.  If the target computer is ready and this is not a test
     * connection session, the host is replaced, the dialog is closed and the waiting check is released;
     * otherwise the credentials dialog is shown or refreshed.
     */
    @Override
    protected void allComplete() {
        endSession();

        // Success outside a test connection: the host is replaced, the dialog closed, and the
        // waiting check released. Otherwise the dialog is shown, or refreshed in place if already
        // visible.
        if (isTargetComputerReady() && !isTestConnectionSession()) {
            doReplace();

            if (getJdialog() != null) {
                getJdialog().setVisible(false);
                getJdialog().dispose();
            }
            setWait(false);
        } else if (!getJdialog().isVisible()) {
            showHostCredentialsDialog();
        } else {
            setCanceled(false);
            final boolean dataChanged = getCredentialsDialogView().hasDataChanged();
            // The view is rebuilt in the open dialog. Its data-changed flag is carried over so
            // edits made before this attempt still count.
            setCredentialsView(new CredentialsDialogView(getCredentialsTargetModel(), this));
            getCredentialsDialogView().setDataChanged(dataChanged);
            getCredentialsDialogView().setDialogContentPane(getJdialog());
            setDialogWaitCursor(false);
        }
    }

    /**
     * Boolean accessor for whether the main application thread should continue to wait.
     *
     * @return wait
     */
    private boolean shouldWait() {
        return wait;
    }

    /**
     * Mutator for wait.
     *
     * @param wait should the main application thread continue to wait.
     */
    private void setWait(boolean wait) {
        this.wait = wait;
    }

    @Override
    public JDialog getJdialog() {

        if (jDialog == null) {

            jDialog = new JDialog(getParentFrame(), MainManager.getMainManager().getResourceString("Credentials dialog title"), true); //$NON-NLS-1$

            //register an event listener to get the window close event
            jDialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    doCancelAction();
                }
            });
        }

        return jDialog;

    }

    /**
     * a special method to handle this implementations use of the jDialog.
     */
    @Override
    protected void showHostCredentialsDialog() {

        setCanceled(false);
        getCredentialsDialogView().setDialogContentPane(getJdialog());

        // In a file-browse session show is called on the current thread. Otherwise it is posted to
        // the event dispatch thread.
        if (isFileBrowse()) {
            getJdialog().show();
        } else {
            //Schedule a job for the event dispatching thread:
            //showing jDialog.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    getJdialog().show();
                }
            });
        }
    }

    /**
     * Replaces the original host with the current host in the target host registry and stores the
     * host name changes in the install task.
     */
    private void doReplace() {

        // The original host is unregistered before the current one is registered. When the host ID
        // is unchanged, it is removed and added back with the currently selected operating system.
        getTargetHostRegistry().unregister(getOriginalCredentials().getHostId());

        getTargetHostRegistry().register(getCredentialsTargetModel().getHostId(), null, true,
                                         getCredentialsView().getSelectedOperatingSystem());

        //Now make sure the changes are stored in memory.
        getInstallTask().saveHostnameChanges();
        // Runs after saveHostnameChanges so the task trackers see the saved host names.
        getInstallTask().refreshTaskTrackerMachines();

    }

    /**
     * Returns the DeploymentTaskTracker.
     *
     * @return DeploymentTaskTracker
     */
    private DeploymentTaskTracker getTaskTracker() {
        return DeploymentTracker.getCurrentTracker().getInstallTaskTracker(getInstallTask());
    }

    /**
     * @return credentialsDialogView
     */
    @Override
    protected CredentialsDialogView getCredentialsDialogView() {
        if (credentialsDialogView == null) {
            credentialsDialogView = new CredentialsDialogView(getCredentialsTargetModel(), this);
        }

        return credentialsDialogView;
    }

    /**
     * @see com.ibm.jsdt.deployer.targetping.controller.CredentialsDialogController#setCredentialsView(CredentialsView)
     */
    @Override
    protected void setCredentialsView(CredentialsView view) {
        try {
            // A view that is not a CredentialsDialogView fails the cast. The failure is logged,
            // and the previous view is kept.
            credentialsDialogView = (CredentialsDialogView) view;
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc) This class uses a CredentialsDialogView.
     *
     * @see com.ibm.jsdt.deployer.targetping.controller.CredentialsDialogController#getCredentialsView()
     */
    @Override
    public CredentialsView getCredentialsView() {
        return getCredentialsDialogView();
    }

    /**
     * @return originalCredentials
     */
    public RxaCredentials getOriginalCredentials() {
        return originalCredentials;
    }

    /**
     * @param originalCredentials
     */
    public void setOriginalCredentials(RxaCredentials originalCredentials) {
        this.originalCredentials = originalCredentials;
    }

    /**
     * @return originalHostId
     */
    protected String getOriginalHostId() {
        return getOriginalCredentials().getHostId();
    }

    /**
     * @return originalTargetSet.
     */
    private HashSet getOriginalTargetSet() {
        return originalTargetSet;
    }

    /**
     * @param hostIds A collection of HostIds from the TargetHostRegistry.
     */
    private void setOriginalTargetSet(Collection hostIds) {
        originalTargetSet = new HashSet(hostIds);
    }

    /**
     * An accessor for fileBrowse.
     *
     * @return if we additionally launched a file browse dialog.
     */
    public boolean isFileBrowse() {
        return fileBrowse;
    }

    /**
     * A mutator for fileBrowse.
     *
     * @param fileBrowse The value to set in the fileBrowse field.
     */
    public void setFileBrowse(boolean fileBrowse) {
        this.fileBrowse = fileBrowse;
    }
}
