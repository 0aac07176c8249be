package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;

/**
 * Class to handle uninstalling the JSDT service for the RXA on windows.
 * 
 */
public class RxaWindowsServiceUninstaller extends RxaServiceUninstaller {
	
   private static final String copyright =
      "(C) Copyright IBM Corporation 2007.";
/**
 * Restart the old platform dependent Iia service.
 */
@Override
protected void restartOldService() {
	// This undoes the installer's stopExistingIiaService: the old service is started again and set
	// back to automatic start.
	BeanUtils.controlService("IIAService", true);
	BeanUtils.setServiceAutoStarted("IIAService", true);
} //End of restartOldService()

/**
 * Stop the service on a windows platform.
 */
@Override
protected void stopService() {
   // Uses service control rather than the base class's RMI call.
   BeanUtils.controlService("IiaRxaService", false);
   try {
      //Wait for the shutdown hooks
      Thread.sleep(4000L);
   } catch (Exception ex) {
	   //Eat it
   }

} //End of stopService()

/**
 * Uninstall the IiaRxaService windows service.
 * 
 */
public void uninstallService() {
	// The service is stopped, including its wait, before its files and registration are removed.
	// The old agent is restarted only when restartOldAgent is "true".
	stopService();
	removeUnpackedDirectory();
	BeanUtils.removeWindowsService("IiaRxaService");
	if (shouldRestartOldAgent()) {
		restartOldService();
	}
} //End of uninstallService()

/**
 * Start the uninstaller - via a main method
 */
public static void main(String[] args) {
	new RxaWindowsServiceUninstaller().uninstallService();
} //End of main()

} //End of RxaWindowsServiceUninstaller class
