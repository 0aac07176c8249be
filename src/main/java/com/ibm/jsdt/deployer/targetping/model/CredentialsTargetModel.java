package com.ibm.jsdt.deployer.targetping.model;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.targetping.view.CredentialsDialogRenditionBroker;
import com.ibm.jsdt.deployer.targetping.view.RenditionBroker;
import com.ibm.jsdt.rxa.RxaCredentials;

import javax.swing.JPasswordField;

/**
 * The <code>CredentialsTargetModel</code> class extends <code>ReconnaissanceTargetModel</code>.
 * This model carries the credentials entered for a host.
 */
public class CredentialsTargetModel extends ReconnaissanceTargetModel {
    private static final String copyright = "(C) Copyright Sample Vendor 2007. "; //$NON-NLS-1$
    // the echo character of a password field
    public static final String ECHO_CHAR = new String(new char[] {new JPasswordField().getEchoChar()}); // for easy usage

    // handy reference to the reconnaissance model
    private TestConnectionsTargetModel targetModel;
    private boolean edit;
    private boolean iconify;
    private String alertMessage;
    private CredentialsDialogRenditionBroker credentialsRenditionBroker;
    private Boolean userIdEditable;
    private Boolean preDeploymentCheck;

    /**
     * Constructor for CredentialsTargetModel.
     * Constructs a new instance of a given host and operating system
     * @param hostId A hostname or IP address
     * @param targetOs The target operating system
     */
    public CredentialsTargetModel(String hostId, String targetOs) {
        super (hostId, targetOs);
    } // end constructor

    /**
     * Constructs a model using existing <code>RxaCredentials</code>.
     * @param rxa The RXA credentials for the host.
     * @param targetOs The target operating system
     */
    public CredentialsTargetModel(RxaCredentials rxa, String targetOs) {
        super(rxa, targetOs);
    }

    /**
     * Sets the new value for the credentials.
     * @param hostId A hostname or IP address
     * @param userId The user ID
     * @param password The password.
     * @param store <code>true</code> if the credentials are to be cached.
     */
    public void updateData(String hostId, String userId, char[] password, boolean store) {
        // The store flag is not a constructor argument, so it is applied to the new credentials
        // before they replace the current ones.
        RxaCredentials newRxa = new RxaCredentials(hostId, userId, password);
        newRxa.setStore(store);
        updateData(newRxa);
    } // end updateData

    /**
     * Sets the new value for the credentials.
     * @param creds The new rxa credentials for this host.
     */
    public void updateData(RxaCredentials creds) {
        // Host ID and credentials change only when the new credentials differ by equals. The store
        // flag and the result reset apply in both cases.
        if (!getRxaCredentials().equals(creds)) {
            // new credentials
            setHostId(creds.getHostId());
            setRxaCredentials(creds);
        }
        getRxaCredentials().setStore(creds.shouldStore());
        // Any update clears earlier results and the alert message, so the host is checked again
        // and stale results are not shown.
        resetResults();
    } // end updateData

    /**
     * @return Whether this model is an 'edit'.
     */
    public boolean isEdit() {
        return edit;
    } // end isEdit

    /**
     * @param edit <code>true</code> if this model is an 'edit'.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    } // end setEdit

    /**
     * @return The iconify.
     */
    public boolean shouldIconify() {
        return iconify;
    } // end shouldIconify

    /**
     * @param iconify The iconify to set.
     */
    public void setIconify(boolean iconify) {
        this.iconify = iconify;
    } // end setIconify

    /**
     * Returns the user ID to be used for data collection.
     * @return The user ID
     */
    public String getUserId() {
        String tmp = ""; //$NON-NLS-1$
        // Local host without a local-credentials requirement: the entered user ID is used even on
        // UNIX.
        boolean untiedLocal = LocalHostChecker.isLocalMachine(getHostId()) && !doesRequireLocalCredentials(); // local machine, no local credentials required
        // Every other UNIX target always reports root, whatever user ID was entered. An empty
        // string is returned when no credentials exist.
        if (!untiedLocal && BeanUtils.isUnix(getSelectedOperatingSystem())) {
            tmp = "root";  //$NON-NLS-1$
        } else  if ( getRxaCredentials() != null) {
            // all other combinations use the entered userid for data collection
            tmp = getRxaCredentials().getUserId();
        }
        return tmp;
    } // end getUserId

    /**
     * @return A String representation of the password.
     */
    public String getPassword() {
        StringBuffer sb = new StringBuffer();
        // A missing credentials object or password throws here, and the exception is swallowed, so
        // the result is then an empty string.
        try {
            sb.append(getRxaCredentials().getPassword());
        } catch (Exception ex) {
            // noop
        }
        return sb.toString();
    } // end getPassword

    /**
     * Returns whether to save the <code>RxaCredentials</code> for this <code>CredentialsTargetModel</code>.
     * @return <code>true</code> if the credentials are to be stored; <code>false</code> otherwise.
     */
    public boolean shouldSave() {
        return getRxaCredentials().shouldStore();
    }

    protected RenditionBroker getRenditionBroker() {
        // One broker per model, created on first use and bound to this model.
        if (credentialsRenditionBroker == null) {
            credentialsRenditionBroker = new CredentialsDialogRenditionBroker(this);
        }

        return credentialsRenditionBroker;
    }

    /**
     * Returns the summary message string for this host.  If the broker's string is empty,
     * the alert message is returned instead.
     * @return Return the summary message string
     */
    public String getSummaryMessageString() {
        String tmp = super.getSummaryMessageString();
        // Falls back to the alert message, which is null after resetResults, so callers can get
        // null here.
        if (tmp.equals("")) { //$NON-NLS-1$
            tmp = getAlertMessage();
        }
        return tmp;
    }

    /**
     * Returns the alert message.
     * @return the alert message
     */
    public String getAlertMessage() {
        return alertMessage;
    }

    /**
     * Sets the alert message.
     * @param alertMessage the alert message to set
     */
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Resets the TargetModel data results which get generated by processing
     */
    public void resetResults() {
        super.resetResults();
        // Cleared after the base reset so the summary fallback does not show a stale alert.
        setAlertMessage(null);
    }

    public Boolean getPreDeploymentCheck() {
        return preDeploymentCheck;
    }

    /**
     * @param preDeploymentCheck the pre-deployment check flag to set
     */
    public void setPreDeploymentCheck(Boolean preDeploymentCheck) {
        this.preDeploymentCheck = preDeploymentCheck;
    }

}
