/*
 * Picks the hostname panel for an install task: a single-hostname panel when the task allows at
 * most one target, otherwise a multiple-hostnames panel, both built with the stored wizard
 * controller.
 */
package com.ibm.jsdt.deployer;

import com.ibm.jsdt.task.InstallTask;

public class HostnamePanelFactory {
    
    private static final String copyright0
        = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
    private static final String copyright1
        = "5724-J10"; //$NON-NLS-1$
    private static final String copyright2
        = "(C) Copyright IBM Corp. 2005 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3
        = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private DeployerWizardController controller;
    
/**
 * Constructor for HostnamePanelFactory.
 */
public HostnamePanelFactory(DeployerWizardController dwc) {
    super();
    this.controller = dwc;
}

/**
 * The choice depends only on canHaveAtMostOneTarget; each call builds a new panel.
 */
protected DeployerWizardPanel createHostnamesPanel(InstallTask it) {
    return it.canHaveAtMostOneTarget() ?
        new SingleHostnamePanel(getController(), it)
        :
         new MultipleHostnamesPanel(getController(), it);
}

public DeployerWizardController getController() {
    return controller;
}

}
