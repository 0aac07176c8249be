package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.SingleHostnamePanel;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.deployer.targetping.view.CredentialsView;
import com.ibm.jsdt.deployer.targetping.view.SingleHostCredentialsView;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.task.InstallTask;

/**
 * <p>
 *
 * The SingleHostPanelCredentialsController extends CredentialsController it receives a singleHostnamePanel via
 * constructor.
 * </p>
 */
public class SingleHostPanelCredentialsController extends CredentialsController {

    private static final String copyright = "(C) Copyright Sample Vendor 2007. ";
    private SingleHostnamePanel singleHostnamePanel;
    private CredentialsView credentialsView;
    private DeployerAuthenticationBroker deployerAuthenticationBroker;
    private SingleHostCredentialsView singleHostCredentialsView;

    /**
     * Constructor.
     *
     * @param singleHostnamePanel
     * @param task
     * @param hostId
     */
    public SingleHostPanelCredentialsController(SingleHostnamePanel singleHostnamePanel, InstallTask task, String hostId) {
        CredentialsTargetModel tmpCtm = null;
        // Credentials the broker already holds for this host are reused. Otherwise a new model is
        // built from the host id alone.
        RxaCredentials rxa = getDeployerAuthenticationBroker().getRxaCredentials(hostId);
        if (rxa != null) {
            tmpCtm = new CredentialsTargetModel(rxa, getOperatingSystem(hostId));
        } else {
            tmpCtm = new CredentialsTargetModel(hostId, getOperatingSystem(hostId));
        }
        // The controller and its model both take the task's setting, so the controller's check in
        // doAdd and the model's own check agree.
        boolean tmpRequiresLocal = task.doesRequireLocalCredentials();
        setRequiresLocalCredentials(tmpRequiresLocal);
        tmpCtm.setRequiresLocalCredentials(tmpRequiresLocal);
        setCredentialsTargetModel(tmpCtm);
        setInstallTask(task);
        setSingleHostnamePanel(singleHostnamePanel);
    }

    /**
     * {@inheritDoc)
     */
    public void doAdd() {
        // Input is captured and credentials are processed before any reconnaissance starts.
        captureInput();

        processCredentials();

        //No reconnaissance is run for the local machine when local credentials are not required.
        boolean untiedLocal = LocalHostChecker.isLocalMachine(getCredentialsTargetModel().getHostId())
                && !doesRequireLocalCredentials();
        if (!untiedLocal) {
            runReconnaissance();
        }
    }

    /**
     * {@inheritDoc)
     */
    public void doAction(boolean testConnection) {
        //Not used by this controller.
    }

    /**
     * {@inheritDoc)
     */
    protected void allComplete() {
        // endSession clears the target models and threads on a separate thread, so this returns
        // before the cleanup is done.
        endSession();
    }

    /**
     * This method always returns false; this controller never runs a test connection session.
     *
     * @return boolean
     */
    public boolean isTestConnectionSession() {
        return false;
    }

    /**
     * @return Returns the singleHostnamePanel.
     */
    public SingleHostnamePanel getSingleHostnamePanel() {
        return singleHostnamePanel;
    }

    /**
     * @param singleHostnamePanel The singleHostnamePanel to set.
     */
    private void setSingleHostnamePanel(SingleHostnamePanel singleHostnamePanel) {
        this.singleHostnamePanel = singleHostnamePanel;
    }

    /**
     * {@inheritDoc)
     */
    public CredentialsView getCredentialsView() {
        return getSingleHostCredentialsView();
    }

    /**
     * @return SingleHostCredentialsView the view for single host identification.
     */
    public SingleHostCredentialsView getSingleHostCredentialsView() {
        // The view is built once, with the model current at the first call. A later
        // setCredentialsTargetModel does not reach it.
        if (singleHostCredentialsView == null) {
            singleHostCredentialsView = new SingleHostCredentialsView(getCredentialsTargetModel(), this,
                    getSingleHostnamePanel());
        }
        return singleHostCredentialsView;
    }
}
