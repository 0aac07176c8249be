/*
 * Checks whether remote access works for one target and records the outcome on its target model.
 * reconnoiter clears the model's failure flags, then takes one of three paths: it accepts the
 * local host when local credentials are not required, fails when no credentials are set, or asks
 * an RxaRemoteAccessSelector for a connection matching the selected operating system. It stores
 * the canonical hostname, the actual operating system and a single failure flag on the model, and
 * the RemoteAccess on the credentials. When reconnoiter returns, or when the base-class timer
 * fires first, complete() sends an RXA event carrying the success flag.
 */
package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.rxa.RxaRemoteAccessSelector;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

/**
 * Thread for confirming target verification.
 */
public class RxaReconnaissanceThread extends ReconnaissanceThread {

    private static final String copyright = "(C) Copyright Sample Vendor 2007. ";
    private DeployerAuthenticationBroker deployerAuthenticationBroker;

    /**
     * constructor
     *
     * @param tm
     */
    public RxaReconnaissanceThread(ReconnaissanceTargetModel tm) {
        // The base class passes this value to Timer.schedule as a delay in milliseconds: 1000 * 60
        // * 160 = 9,600,000 ms, so complete() fires on its own after 160 minutes.
        super(tm, 1000 * 60 * 160);
        setPriority(3);
        // With RXA_EVENT, the controller's targetReplied treats this reply as final and marks the
        // target finished.
        setReconnaissanceEventType(ReconnaissanceEvent.RXA_EVENT);
    }

    /**
     * {@inheritDoc)
     */
    public void reconnoiter() {
        ReconnaissanceTargetModel rtm = getReconnaissanceTargetModel();

        // The flags are reset so that a rerun on the same model does not keep failures from an
        // earlier run.
        rtm.setPrivilegeFailure(false);
        rtm.setRxaCredentialFailure(false);
        rtm.setRxaConnectFailure(false);
        rtm.setOsMismatchFailure(false);

        //Deal with local credentials
        boolean localUntied = rtm.isLocalHost() && !rtm.doesRequireLocalCredentials();

        // The local host succeeds without connecting, so its canonical name comes from this
        // machine.
        if (localUntied) {
            setWasSuccessful(true);// set localhost as authentication success
            rtm.setCanonicalHostname(BeanUtils.getQualifiedHostName());
        } else if (!getRxaCredentials().areCredentialsSet()) {
            setWasSuccessful(false);
        } else {
            getRxaCredentials().setLookupPending(true);

            RxaRemoteAccessSelector ras = new RxaRemoteAccessSelector(getRxaCredentials(), rtm
                    .getSelectedOperatingSystem());

            RemoteAccess ra = ras.getRemoteAccess();

            rtm.setCanonicalHostname(ras.getCanonicalHostname());

            rtm.setActualOperatingSystem(ras.getActualOperatingSystem());

            if (ra != null) {
                setWasSuccessful(true);
                getRxaCredentials().setRemoteAccess(ra);

            } else {

                setWasSuccessful(false);

                // Each return code maps to exactly one failure flag; any unlisted code counts as a
                // connect failure.
                if (ras.getReturnCode() == ReconnaissanceTargetModel.RXA_AUTHENTICATION_FAILURE) {
                    rtm.setRxaCredentialFailure(true); // notify user credential failed
                } else if (ras.getReturnCode() == ReconnaissanceTargetModel.OS_FAILURE) {
                    rtm.setOsMismatchFailure(true); // let user know OS operatingSystems don't match
                } else if (ras.getReturnCode() == ReconnaissanceTargetModel.RXA_PRIVILEGE_FAILURE) {
                    rtm.setPrivilegeFailure(true); // let user know privilege failed
                } else {
                    rtm.setRxaConnectFailure(true);
                }
            }
        }

        // This runs after every branch, so the flag is cleared even on paths that never set it.
        getRxaCredentials().setLookupPending(false);
    }// end reconnoiter

    /**
     * {@inheritDoc)
     */
    protected ReconnaissanceEvent getReconnaissanceEvent() {

        // The event is built from the state at call time, so a timeout that fires before
        // reconnoiter ends reports false.
        return new ReconnaissanceEvent(this, getReconnaissanceEventType(), wasSuccessful());

    }

    /**
     * Accessor for the local DeployerAuthenticationBroker.
     *
     * @return DeployerAuthenticationBroker
     */
    private DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
        if (deployerAuthenticationBroker == null) {
            deployerAuthenticationBroker = (DeployerAuthenticationBroker) MainManager.getMainManager()
                    .getAuthenticationBroker();
        }
        return deployerAuthenticationBroker;
    }

    protected RxaCredentials getRxaCredentials() {
        return getReconnaissanceTargetModel().getRxaCredentials();
    }

}
