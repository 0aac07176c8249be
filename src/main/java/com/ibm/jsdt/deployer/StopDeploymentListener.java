package com.ibm.jsdt.deployer;

import java.util.EventListener;

/**
 * A listener that is told when the user stops the deployment.
 * It is registered with the DeployerWizardController, which removes it as it notifies it.
 */
public interface StopDeploymentListener extends EventListener {

    /**
     * Called when the deployment is stopped.
     *
     * @param sde the StopDeploymentEvent.
     */
    public void stopDeployment(StopDeploymentEvent sde);

}
