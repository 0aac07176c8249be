package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.MultipleHostnamesPanel;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.deployer.targetping.view.CredentialsDialogView;
import com.ibm.jsdt.deployer.targetping.view.CredentialsView;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.InstallTask;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class represents the dialog box that is used to allow the user to enter username and password
 * information.
 */
public class HostEntryDialogController extends CredentialsDialogController {

    private static final String copyright = "(C) Copyright Example Vendor 2007. "; //$NON-NLS-1$
    /**
     * Shared by every instance of this controller. Each path that ends the add or edit flow resets
     * it to false, whether or not the dialog was shown, so any new exit path must reset it too.
     */
    private static boolean isDialogInProgress = false;

    private CredentialsDialogView credentialsDialogView;
    private MultipleHostnamesPanel multipleHostnamesPanel;

    /**
     * Constructor.
     *
     * @param frame the frame from which this dialog is being initiated.
     * @param task the current install task.
     * @param hostId the host id.
     * @param mhp the multiple Hostnames panel that added this hostId, if any.
     */
    public HostEntryDialogController(JFrame frame, InstallTask task, String hostId, MultipleHostnamesPanel mhp) {
        super();

        setParentFrame(frame);

        final CredentialsTargetModel ctm = new CredentialsTargetModel(hostId, getOperatingSystem(hostId));

        // The same value goes to the controller and to the model so the two agree on whether local
        // credentials are needed.
        final boolean tmpRequiresLocal = task.areTiedCredentialsNeeded();

        setRequiresLocalCredentials(tmpRequiresLocal);
        ctm.setRequiresLocalCredentials(tmpRequiresLocal);
        setCredentialsTargetModel(ctm);
        setInstallTask(task);
        setMultipleHostnamesPanel(mhp);

    }

    /**
     * This method actually starts the "Add Host" and "Modify Host" dialog. The calling class is responsible for
     * ensuring the correct "edit" flag is set.
     *
     * @param edit A boolean where true means this is modify host dialog, and false means the add host dialog.
     */
    public void doAddEditLaunch(boolean edit) {
        getCredentialsTargetModel().setEdit(edit);
        getCredentialsTargetModel().setIconify(false);

        final boolean isLocalComputer = LocalHostChecker.isLocalMachine(getCredentialsTargetModel().getHostId());

        if (edit) {
            showHostCredentialsDialog();

        } else {// add
            // Add path. If no operating system fits this host, only a warning is shown and the
            // flow ends without opening the dialog.
            if (getCredentialsView().getPossibleOperatingSystems(getCredentialsTargetModel().getHostId()).isEmpty()) {
                getJsdtDialogs().warnNoCompatibleOs(isLocalComputer);
                setDialogInProgress(false);
            } else if (!getTaskOperatingSystems().contains(getCredentialsTargetModel().getSelectedOperatingSystem())) {
                getCredentialsView().setSelectedOperatingSystem(null);
                showHostCredentialsDialog();
            } else {
                // The operating system is valid and all credentials are already known, so the host
                // is registered directly and no dialog is shown.
                if (areAllCredentialsSet()) {
                    getInstallTask().getTargetHostRegistry().register(getCredentialsTargetModel().getHostId(),
                                                                      getMultipleHostnamesPanel(), true,
                                                                      getCredentialsTargetModel().getSelectedOperatingSystem());
                    setDialogInProgress(false);
                } else {
                    showHostCredentialsDialog();
                }
            }
        }

    }

    /**
     * Validates the entered host name and credentials on a background thread and, if they are complete,
     * runs the reconnaissance of the target machine.
     *
     * @param testConnection Whether or not this is a test connection session.
     */
    @Override
    public void doAction(boolean testConnection) {

        setDialogWaitCursor(true);
        getCredentialsDialogView().setDialogEnabled(false);

        // The checks run off the event thread. The wait cursor and the disabled dialog, set just
        // before, keep the user from submitting again while the thread runs.
        final Thread updater = new Thread() {
            @Override
            public void run() {

                captureInput();
                processCredentials();

                final TargetHostRegistry thr = getInstallTask().getTargetHostRegistry();

                // In edit mode the host name counts as valid without asking the registry.
                setHostnameValid(isEdit() || thr.isHostnameValid(getCredentialsTargetModel().getHostId()));

                if (!isHostnameValid()) {
                    getCredentialsTargetModel().setDataCollectionDone(true);
                    getCredentialsTargetModel().setInvalidHostnameFailure(true);
                    getCredentialsTargetModel().setAlertMessage(thr.getErrorString());

                    // For an invalid host name the stored credentials for it are dropped.
                    // allComplete then shows the dialog again, because the host name is invalid.
                    getDeployerAuthenticationBroker().removeCredentials(getCredentialsTargetModel().getRxaCredentials());
                    allComplete();
                } else if (!areAllCredentialsSet()) {
                    getCredentialsTargetModel().setDataCollectionDone(true);
                    allComplete();
                    // allComplete runs first and shows the dialog again for a test connection
                    // session. Only outside such a session is the dialog closed here.
                    if (!isTestConnectionSession()) {
                        closeDialog();
                    }
                } else {
                    if (!isTestConnectionSession()) {
                        closeDialog();
                    }

                    runReconnaissance();
                }

            }
        };

        updater.start();
    }

    /**
     * Closes and performs necessary cleanup on the dialog box.
     */
    protected void closeDialog() {

        if (getJdialog() != null) {

            // This method is called from the background updater thread, so hiding and disposing
            // are posted to the event dispatch thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    getJdialog().setVisible(false);
                    setDialogWaitCursor(false);
                    getJdialog().dispose();
                }
            });
        }

    }

    /**
     * Invoked when all operations have completed. Ends the session and, for a test connection session or an
     * invalid host name, shows the credentials dialog again.
     */
    @Override
    protected void allComplete() {
        endSession();

        // The dialog is shown again after a test connection or a rejected host name. For any other
        // outcome the session just ends.
        if (isTestConnectionSession() || !isHostnameValid()) {
            setCanceled(false);
            getCredentialsTargetModel().setIconify(true);
            setDialogWaitCursor(false);
            showHostCredentialsDialog();
        }

    }

    @Override
    public JDialog getJdialog() {

        // The dialog and its listener are created once and reused. The listener is added only
        // here, so it is never attached twice.
        if (jDialog == null) {

            jDialog = new JDialog(getParentFrame(), MainManager.getMainManager().getResourceString("Credentials dialog title"), true); //$NON-NLS-1$

            //register an event listener to get the window close event
            jDialog.addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosed(WindowEvent e) {

                    // The host is registered only when getButtonPressed returns 1. Both close
                    // handlers mark the panel valid only while the registry holds at least one
                    // host, and both clear the in-progress flag.
                    if (getButtonPressed() == 1) {
                        getInstallTask().getTargetHostRegistry().register(getCredentialsTargetModel().getHostId(),
                                                                          getMultipleHostnamesPanel(), true,
                                                                          getCredentialsView().getSelectedOperatingSystem());
                    }

                    getMultipleHostnamesPanel().setPanelValid(!getInstallTask().getTargetHostRegistry().isEmpty());
                    setDialogInProgress(false);
                }

                @Override
                public void windowClosing(WindowEvent e) {
                    getMultipleHostnamesPanel().setPanelValid(!getInstallTask().getTargetHostRegistry().isEmpty());
                    setDialogInProgress(false);
                }

            });
        }

        return jDialog;

    }

    /**
     * @return multipleHostnamesPanel
     */
    public MultipleHostnamesPanel getMultipleHostnamesPanel() {
        return multipleHostnamesPanel;
    }

    /**
     * @param multipleHostnamesPanel
     */
    public void setMultipleHostnamesPanel(MultipleHostnamesPanel multipleHostnamesPanel) {
        this.multipleHostnamesPanel = multipleHostnamesPanel;
    }

    /**
     * @return isDialogInProgress
     */
    public static boolean isDialogInProgress() {
        return isDialogInProgress;
    }

    /**
     * @param isDialogInProgress
     */
    public static void setDialogInProgress(boolean isDialogInProgress) {
        HostEntryDialogController.isDialogInProgress = isDialogInProgress;
    }

    @Override
    protected CredentialsDialogView getCredentialsDialogView() {
        if (credentialsDialogView == null) {
            credentialsDialogView = new CredentialsDialogView(getCredentialsTargetModel(), this);
        }

        return credentialsDialogView;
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

}
