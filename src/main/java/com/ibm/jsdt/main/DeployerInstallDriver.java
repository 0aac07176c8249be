package com.ibm.jsdt.main;

import com.ibm.jsdt.deployer.DeployerWizardController;
import com.ibm.jsdt.productdef.DeploymentTracker;
import com.ibm.jsdt.rxa.IiaActivator;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.splitpane.AbstractMachine;

public class DeployerInstallDriver extends AbstractInstallDriver {
    
    private static final String copyright = "(C) Copyright IBM Corporation 2007. ";

    public DeployerInstallDriver(MainManager _mgr){
        super(_mgr);
    }
    

    protected int pushIia(AbstractMachine machine) {
        // get credentials
        RxaCredentials rxa = getRxaCredentials(machine.getHostName());

        // build iia push object and invoke. return result
        IiaActivator iiac = new IiaActivator(rxa);
        DeployerWizardController dwc = null;
        dwc = mgr.getDeployerManager().getDeployerWizardController();
        // The activator listens for stop requests only while the push runs.
        dwc.addStopDeploymentListener(iiac); 

        setMachineInstalling(machine);
        setMachineStatus(machine);
        // Sets the installing machine and its status before pushing, so the UI shows the machine
        // during the push.
        int rc = iiac.pushIia();
        
        // the IIA push has returned, so stop listening for stop deployment requests
        dwc.removeStopDeploymentListener(iiac);
        if (rc == IiaActivator.SERVICE_INSTALL_SUCCESS) {// report progress after a successful IIA push
            // A successful push reports 2 percent complete.
            DeploymentTracker.getCurrentTracker().setPercentComplete(2);
        }

        return rc;
    }

}
