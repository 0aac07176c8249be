package com.ibm.jsdt.deployer.targetping.model;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.targetping.view.RenditionBroker;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.rxa.RxaCredentials;

import javax.swing.Icon;

/**
 * Common update logic.
 */
public abstract class ReconnaissanceTargetModel {
    private static final String copyright = "(C) Copyright Sample Vendor 2005, 2007.";

    // result codes
    public static final int SUCCESS = "SUCCESS".hashCode(); //$NON-NLS-1$

    /**
     * Like SUCCESS, each result code is the String.hashCode of its name. That value is fixed by
     * the language, so codes are the same across runs, and this class only compares them for
     * equality.
     */
    public static final int LOOKUP_FAILURE = "LOOKUP_FAILURE".hashCode(); //$NON-NLS-1$
    public static final int OS_FAILURE = "OS_FAILURE".hashCode(); //$NON-NLS-1$
    public static final int INITIALIZE = "INITIALIZE".hashCode(); //$NON-NLS-1$
    public static final int HAS_ALIAS = "HAS_ALIAS".hashCode(); //$NON-NLS-1$
    public static final int IIA_IN_USE = "IIA_IN_USE".hashCode(); //$NON-NLS-1$
    public static final int USERID_AND_PWD_REQUIRED = "USERID_AND_PWD_REQUIRED".hashCode(); //$NON-NLS-1$
    public static final int RXA_AUTHENTICATION_FAILURE = "RXA_AUTHENTICATION_FAILURE".hashCode(); // can't authenticate. //$NON-NLS-1$
    public static final int RXA_CONNECT_FAILURE = "RXA_CONNECT_FAILURE".hashCode(); // socket connection couldn't be established to server. //$NON-NLS-1$
    public static final int RXA_NO_USERID_FAILURE = "RXA_NO_USERID_FAILURE".hashCode(); // No userid present //$NON-NLS-1$
    public static final int RXA_NO_PASSWORD_FAILURE = "RXA_NO_PASSWORD_FAILURE".hashCode(); // No password present or pwd length is zero. //$NON-NLS-1$
    public static final int RXA_PRIVILEGE_FAILURE = "RXA_PRIVILEGE_FAILURE".hashCode(); // Privilege violation. //$NON-NLS-1$
    public static final int HOSTNAME_INVALID = "HOSTNAME_INVALID".hashCode(); // hostname is invalid. //$NON-NLS-1$

    private String hostId;
    private String userId;
    private String password;
    private String canonicalHostname;
    private String alias;
    private String alertMessage;
    private String selectedOperatingSystem;
    private String actualOperatingSystem;
    private boolean isLocalHost;
    private boolean dataCollectionDone;
    private boolean resolved;
    private boolean hasAlias;
    private boolean rxaConnectFailure;
    private boolean rxaCredentialFailure;
    private boolean privilegeFailure;
    private boolean invalidHostnameFailure;
    private boolean osMismatchFailure;
    private RenditionBroker cellRenditionBroker;
    private RxaCredentials rxaCredentials;
    private boolean preDeploymentCheck;
    private DeployerAuthenticationBroker deployerAuthenticationBroker;

    /**
     * Stays INITIALIZE until getSummaryResult derives a result or setSummaryResult stores one.
     */
    private int summaryResult = ReconnaissanceTargetModel.INITIALIZE;

    // for detecting the OS of a given host
    private OperatingSystemIdentifier operatingSystemIdentifier;

    private boolean requiresLocalCredentials;

    /**
     * Constructor for ReconnaissanceTargetModel.
     * Constructs a new instance of a given host and operating system
     * @param hostId A hostname or IP address
     * @param taskOs The target operating system
     */
    public ReconnaissanceTargetModel(String hostId, String taskOs) {
        // Lookup order: the exact host in the credential cache, then an alias match, then empty
        // credentials for the host.
        RxaCredentials rxa = getDeployerAuthenticationBroker().getRxaCredentials(hostId);

        if (rxa == null) { // see if this host matches an alias in the cache
            rxa = getDeployerAuthenticationBroker().getRxaCredentialsForAlias(hostId, false);
            // Only the user ID and password are carried over, and the copy is bound to this host
            // ID, not the alias.
            if (rxa != null) { // got an alias
                // Use the same credentials obtained for the alias, but set the hostname
                rxa = new RxaCredentials(hostId, rxa.getUserId(), rxa.getPassword());
            }
        }

        if (rxa == null) { // We truly do not have credentials to remember
            // Credentials are never null after this point, so initialize always receives an
            // object.
            rxa = new RxaCredentials(hostId);
        }

        initialize(rxa, taskOs);
    } // end ReconnaissanceTargetModel (String constructor)

    /**
     * Constructs a model using existing <code>RxaCredentials</code>.
     * @param rxa The RXA credentials for the host.
     * @param taskOs The target operating system
     */
    public ReconnaissanceTargetModel(RxaCredentials rxa, String taskOs) {
        initialize(rxa, taskOs);
    }

    private void initialize(RxaCredentials rxa, String taskOs) {
        // The host ID is taken from the credentials, so the model's host always matches its
        // credentials.
        setHostId(rxa.getHostId());
        setSelectedOperatingSystem(taskOs);
        setRxaCredentials(rxa);
    }

    /**
     * Resets the TargetModel data results which get generated by processing
     */
    public void resetResults() {
        // setSummaryResult also marks data collection done, so setDataCollectionDone(false) must
        // come after it. Otherwise the reset model would derive a result right away.
        setSummaryResult(INITIALIZE);
        setIsResolved(false);
        setDataCollectionDone(false);
        setAlias(null);
        setRxaCredentialFailure(false);
        setRxaConnectFailure(false);
        setPrivilegeFailure(false);
        setInvalidHostnameFailure(false);
        getRenditionBroker().resetSummaryMessageString();
    }

    /**
     * Tests whether the <code>ReconnaissanceTargetModel</code>'s hostId is the localhost.
     * @return <code>true</code> if the hostId is the localhost, <code>false</code> otherwise.
     */
    public boolean isLocalHost() {
        return LocalHostChecker.isLocalMachine(getHostId());
    }

    /**
     * Sets whether the <code>ReconnaissanceTargetModel</code>'s hostId has been resolved by the
     * DNS.
     * @param _resolved <code>true</code> if the target name has been resolved by the DNS; <code>false</code> otherwise.
     */
    public void setIsResolved(boolean _resolved) {
        resolved = _resolved;
    }

    /**
     * Returns whether the <code>ReconnaissanceTargetModel</code>'s hostId has been resolved
     * by the DNS.
     * @return <code>true</code> if the target name has been resolved by the DNS; <code>false</code> otherwise.
     */
    public boolean isResolved() {
        // The local host always counts as resolved, whatever the lookup reported.
        return resolved || isLocalHost();
    }

    /**
     * Sets the host.
     * @param host A hostname or IP address
     */
    protected void setHostId(String host) {
        hostId = host;
    }

    /**
     * Returns the host ID.
     * @return The host ID
     */
    public String getHostId() {
        return hostId;
    } // end getHostId

    /**
     * Returns the summary result for this host.
     * Summary failures are hiearchically ordered according to severity.
     * @return One of class' result constants
     */
    public int getSummaryResult() {
        // local without required local credentials: only the target OS is validated
        boolean localUntied = isLocalHost() && !doesRequireLocalCredentials();
        // The result is derived only once: while it is still INITIALIZE, and after collection or
        // for a pre-deployment check. It then stays fixed until resetResults.
        if (summaryResult == INITIALIZE && (isDataCollectionDone() || isPreDeploymentCheck())) {
            // Local host without a local-credentials requirement: only the operating system is
            // checked, and credential and lookup failures are ignored.
            if (localUntied) {
                // only do the OS check
                if (!BeanUtils.getOperatingSystemSchemaName().equals(getSelectedOperatingSystem())) { // local, untied : running on incorrect local machine
                    summaryResult = OS_FAILURE;
                } else {
                    summaryResult = SUCCESS; // running on correct local machine
                }
            } else if (isInvalidHostnameFailure()) {
                // The remaining checks run in order of precedence and the first match wins. For
                // example, a blank user ID hides an unresolved host.
                summaryResult = HOSTNAME_INVALID;
            } else if (getRxaCredentials().getUserId() == null || getRxaCredentials().getUserId().trim().length() == 0) {
                // A null or whitespace-only user ID counts as missing.
                summaryResult = RXA_NO_USERID_FAILURE;
            } else if (getRxaCredentials().getPasswordLength() == 0) {
                // No password present
                summaryResult = RXA_NO_PASSWORD_FAILURE;
            } else if (!isResolved()) {
                // host could not be resolved
                summaryResult = LOOKUP_FAILURE;
            } else if (getAlias() != null) {
                // alias present
                summaryResult = HAS_ALIAS;
            } else if (!areCredentialsSet()) { // true if userid and pwd present
                summaryResult = USERID_AND_PWD_REQUIRED;
            } else if (isPrivilegeFailure()) {
                summaryResult = RXA_PRIVILEGE_FAILURE;
            } else if (isRxaCredentialFailure()) {
                summaryResult = RXA_AUTHENTICATION_FAILURE;
            } else if (isRxaConnectFailure()) {
                summaryResult = RXA_CONNECT_FAILURE;
            } else if (isOsMismatchFailure()) {
                // mismatch between task and target operating system
                summaryResult = OS_FAILURE;
            } else {
                // SUCCESS only when the host resolved without an alias and no failure flag is set.
                summaryResult = SUCCESS;
            }
        }

        return summaryResult;
    } // end getSummaryResult

    /**
     * Returns the value of the flag that indicates whether data collection is complete
     * for this <code>ReconnaissanceTargetModel</code>'s hostname.
     * @return <code>true</code> if data collection is complete; <code>false</code> otherwise.
     */
    public boolean isDataCollectionDone() {
        return dataCollectionDone;
    }

    /**
     * Sets the indicator that indicates whether data collection is complete for this instance of
     * <code>ReconnaissanceTargetModel</code>.
     * @param done <code>true</code> if data collection is complete; <code>false</code> otherwise.
     */
    public void setDataCollectionDone(boolean done) {
        // Only done=true clears the pending lookup. Passing false never marks it pending again.
        if (done && getRxaCredentials() != null) {
            // the lookup on the credentials is no longer pending
            getRxaCredentials().setLookupPending(false);
        }
        dataCollectionDone = done;
    } // end setDataCollectionDone

    /**
     * Returns the summary message string for this host.
     * @return Return the summary message string
     */
    public String getSummaryMessageString() {
        return getRenditionBroker().getSummaryMessageString();
    }

    /**
     * Returns the Icon to be displayed in the result column of the table.
     * @return Return the icon.
     */
    public Icon getResultIcon() {
        return getRenditionBroker().getResultIcon();
    }

    /**
     * Returns the Icon to be displayed in the view models in the summary pages.
     * @return The summary icon.
     */
    public Icon getSummaryIcon() {
        // Same icon as the result column, so icon-based sorting follows the displayed result.
        return getResultIcon();
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String _alias) {
        alias = _alias;
    }

    /**
     * Returns the credentials for this host in object form.
     * @return A RXA object that encapsulates the hostname and credentials needed to authenticate the host.
     */
    public RxaCredentials getRxaCredentials() {
        return rxaCredentials;
    }

    /**
     * Sets the hostname and credentials needed by RXA to access the host identified.
     * @param rxaCredentials A RXA object that encapsulates the hostname and credentials needed to obtain authentication.
     */
    public void setRxaCredentials(RxaCredentials rxaCredentials) {
        this.rxaCredentials = rxaCredentials;
    }

    /**
     * Tests whether credentials are set.
     * @return <code>true</code> if the RXA credentials are set, <code>false</code> if they are not.
     */
    public boolean areCredentialsSet() {
        // False when there are no credentials at all.
        return getRxaCredentials() != null && getRxaCredentials().areCredentialsSet();
    }

    /**
     * Returns a description of the host ID, operating system, resolution and alias.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("host ID=" + getHostId());
        sb.append(",operating system=" + getSelectedOperatingSystem());
        sb.append(",is resolved=" + new Boolean(isResolved()).toString());
        sb.append(",alias=" + this.getAlias());
        return sb.toString();
    }

    /**
     * @return the canonicalHostname
     */
    public String getCanonicalHostname() {
        // The canonical hostname is read from and written to the credentials.
        return getRxaCredentials().getCanonicalHostname();
    }

    /**
     * @param canonicalHostname the canonicalHostname to set
     */
    public void setCanonicalHostname(String canonicalHostname) {
        getRxaCredentials().setCanonicalHostname(canonicalHostname);
    }

    /**
     * Returns the credential failure property.
     * @return boolean
     */
    public boolean isRxaCredentialFailure() {
        return rxaCredentialFailure;
    }

    /**
     * Sets the credential failure property.
     * @param credentialFailure The value to set
     */
    public void setRxaCredentialFailure(boolean credentialFailure) {
        rxaCredentialFailure = credentialFailure;
    }

    /**
     * Returns the privilege failure property.
     * @return boolean
     */
    public boolean isPrivilegeFailure() {
        return privilegeFailure;
    }

    /**
     * Controls whether there was a failure to assess the admin privilege status.
     * @param adminFailure The value to set
     */
    public void setPrivilegeFailure(boolean adminFailure) {
        privilegeFailure = adminFailure;
    }

    /**
     * Method isRxaConnectFailure.
     * @return boolean
     */
    public boolean isRxaConnectFailure() {
        return rxaConnectFailure;
    } // end isRxaConnectFailure

    /**
     * Method setRxaConnectFailure.
     * @param rxaConnectFailure
     */
    public void setRxaConnectFailure(boolean rxaConnectFailure) {
        this.rxaConnectFailure = rxaConnectFailure;
    }

    /**
     * @return boolean
     */
    public boolean isPreDeploymentCheck() {
        return preDeploymentCheck;
    }

    /**
     * @param preDeploymentCheck the pre-deployment check flag to set
     */
    public void setPreDeploymentCheck(boolean preDeploymentCheck) {
        this.preDeploymentCheck = preDeploymentCheck;
    }

    protected DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
        if (deployerAuthenticationBroker == null) {
            // Fetched once from the MainManager and cached. It is already needed by the String
            // constructor, and the cast requires a DeployerAuthenticationBroker.
            deployerAuthenticationBroker = (DeployerAuthenticationBroker) MainManager.getMainManager().getAuthenticationBroker();
        }
        return deployerAuthenticationBroker;
    }

    /**
     * For RXA host lookups which complete before <code>Thread</code> processing, manually set the result (usually a failure)
     * Also sets the flag indicating that data collection has completed.
     * @param result One of <code>TestConnectionsTargetModel</code>'s class constants.
     */
    public void setSummaryResult(int result) {
        // Marks collection done, which releases the credentials' pending lookup. Any value other
        // than INITIALIZE is then returned as is by getSummaryResult, skipping its checks.
        setDataCollectionDone(true);
        summaryResult = result;
    }

    public boolean isInvalidHostnameFailure() {
        return invalidHostnameFailure;
    }

    /**
     * @param invalidHostnameFailure the invalid hostname flag to set
     */
    public void setInvalidHostnameFailure(boolean invalidHostnameFailure) {
        this.invalidHostnameFailure = invalidHostnameFailure;
    }

    public String getSelectedOperatingSystem() {
        return selectedOperatingSystem;
    }

    /**
     * @param selectedOs The newly-selected operating system for the host this model represents.
     */
    public void setSelectedOperatingSystem(String selectedOs) {
        // Stored as the schema name from OperatingSystemIdentifier, the form getSummaryResult
        // compares with the local schema name.
        this.selectedOperatingSystem = getOperatingSystemIdentifier().getSchemaName(selectedOs);
    }

    /**
     * Gets the rendition broker.
     * @return the rendition broker
     */
    protected abstract RenditionBroker getRenditionBroker();

    /**
     * @return Returns the osMismatchFailure.
     */
    private boolean isOsMismatchFailure() {
        return this.osMismatchFailure;
    }

    /**
     * @param osMismatchFailure The osMismatchFailure to set.
     */
    public void setOsMismatchFailure(boolean osMismatchFailure) {
        this.osMismatchFailure = osMismatchFailure;
    }

    /**
     * Returns the actual operating system.
     * @return actualOperatingSystem
     */
    public String getActualOperatingSystem() {
        // For the local host, any value set earlier is replaced with the running operating
        // system's schema name on every call.
        if (isLocalHost()) {
            actualOperatingSystem = BeanUtils.getOperatingSystemSchemaName();
        }
        return actualOperatingSystem;
    }

    /**
     * Sets the actualOperatingSystem
     * The actual operating system.
     * @param actualOperatingSystem The actualOperatingSystem to set
     */
    public void setActualOperatingSystem(String actualOperatingSystem) {
        this.actualOperatingSystem = actualOperatingSystem;
    }

    /**
     * Returns the operatingSystemIdentifier.
     * @return OperatingSystemIdentifier
     */
    public OperatingSystemIdentifier getOperatingSystemIdentifier() {
        // Created on first use, because initialize needs it through setSelectedOperatingSystem
        // during construction.
        if (operatingSystemIdentifier == null) {
            operatingSystemIdentifier = new OperatingSystemIdentifier();
        }
        return operatingSystemIdentifier;
    }

    public boolean doesRequireLocalCredentials() {
        return requiresLocalCredentials;
    }

    public void setRequiresLocalCredentials(boolean requiresLocalCredentials) {
        this.requiresLocalCredentials = requiresLocalCredentials;
    }

}
