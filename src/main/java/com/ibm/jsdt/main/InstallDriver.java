package com.ibm.jsdt.main;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.rxa.IiaActivator;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.rxa.RxaRemoteAccessSelector;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.task.InstallTask;

import java.util.Set;

/**
 * Driver class responsible for instigating the IIA push for installation. 
 */
public class InstallDriver extends AbstractInstallDriver {
	private static final String copyright = "(C) Copyright Example Software Corp. 2002, 2007. ";
	
	/**
	 * Constructor
	 * @param _mgr
	 */
	public InstallDriver(MainManager _mgr) {
		super(_mgr);
	}
	
	/**
     * Responsible for driving the operating system detection, and IIA push.
     * @param am
     * @return int
     */
    @Override
    protected int pushIia(AbstractMachine am) {
        //Using the rxaCredentials for the target's host, attempt to establish an authenticated session
        //with the target.
        //Once there establish a connection, determine the operating system, and then
        //finally attempt to push the IIA
        int rc;
        // Credentials and the recorded operating system are both keyed by the machine's host name.
        RxaCredentials rxa = this.getRxaCredentials(am.getHostName());
        String operatingSystem = this.getConfigurationManager().getOperatingSystem(am.getHostName());
        // An empty recorded operating system is replaced by placeholder text, so the selector
        // never receives an empty name.
        operatingSystem = operatingSystem.equals("") ? "Unsupported Operating System" : operatingSystem;
        RxaRemoteAccessSelector ras = new RxaRemoteAccessSelector();
        ras.populateRxaCredentials(rxa, operatingSystem);
        rc = ras.getReturnCode();
        // Logged whatever the outcome.
        ras.logActualOperatingSystem();
        
        if(rc == ReconnaissanceTargetModel.SUCCESS) {
          InstallTask currentTask = (InstallTask)MainManager.getMainManager().getCurrentTask();
          Set osSet = currentTask.getOperatingSystems();
          // The detected operating system must be one the current task lists. Otherwise a message
          // is shown, rc is 2 and no push happens.
          if(!osSet.contains(ras.getActualOperatingSystem())) {
            String[] tokens = {ras.getActualOperatingSystem(), ras.getHostname(), currentTask.getId()};
            JSDTMessage invalidOsMsg = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "os invalid msg", 
            		"InstallDriver", 0, tokens);
            MessageDisplayer.displayMessage(invalidOsMsg);
            rc = IiaActivator.SERVICE_INSTALL_FAILURE;
          }
          else {
            //Set the operating system for this machine.
            this.getConfigurationManager().setOperatingSystem(am.getHostName(), ras.getActualOperatingSystem());
            IiaActivator activator = new IiaActivator(rxa);
            // The machine is marked installing and its status set before pushIia runs.
            this.setMachineInstalling(am);
            this.setMachineStatus(am);
            rc = activator.pushIia();
          }
        }
        else {
          // Every non-success from the selector becomes 2 here.
          rc = IiaActivator.SERVICE_INSTALL_FAILURE;
          ras.logErrorMessage();
        }
        return rc;
      }
    
    /**
     * Return the authentication broker once its credentials have been decrypted.
     */
    @Override
    protected DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
      // Blocks until decryption is done, so callers get usable credentials.
      super.getDeployerAuthenticationBroker().waitForDecryption();
      return super.getDeployerAuthenticationBroker();
    }
}
