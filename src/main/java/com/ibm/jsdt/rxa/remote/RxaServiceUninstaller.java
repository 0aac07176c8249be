package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.rxa.RxaHelper;

import java.io.File;
import java.rmi.UnmarshalException;
import java.util.Map;

/**
 * Class to handle uninstalling the JSDT service for the RXA.
 * 
 */
public abstract class RxaServiceUninstaller extends RxaServiceModifier {
   
   private static final String copyright =
      "(C) Copyright IBM Corporation 2007.";
   private Map removerClassMap;

/**
 * Stop the running agent through its rmi AgentServices interface.
 */
protected void stopService() {
   try {
      // Each getAgentServices call does a fresh registry lookup.
      if (getAgentServices() != null) {
         getAgentServices().stopAgent();
      }
      // The 5 second wait runs even when no agent was found. An UnmarshalException from stopAgent
      // skips the wait.
      Thread.sleep(5000);
   } catch (UnmarshalException ume) {
      // no need to treat this exception
   } catch (Exception ex) {
      JSDTMessageLogger.logMessage("", ex);
   }
} //End of stopService()

/**
 * Remove the JSDT unpacked directory on source machine
 */
protected void removeUnpackedDirectory() {
   if (shouldLeaveFiles() == false) {
      // The JSDT parent directory serves as csriDir, so IIA/IRU.properties is read from there.
      removeUnpackedDirectory(new File(BeanUtils.getJsdtParentDir()));
   }
}

/**
 * Should the target and source files be left on the computer
 * once the setup is complete?
 */
protected boolean shouldLeaveFiles() {

   // Files are kept if either the remote or the target property is "true", in any case. Any other
   // value counts as false.
   boolean remoteLeaveFiles = new Boolean(RxaHelper.getIiaProperty("remoteLeaveFiles").toLowerCase()).booleanValue();
   boolean targetLeaveFiles = new Boolean(getIiaProperty("leaveFiles").toLowerCase()).booleanValue();

   return remoteLeaveFiles || targetLeaveFiles;

}

/**
 * Should the old agent be restarted after the uninstall?
 * @return boolean
 */
protected boolean shouldRestartOldAgent() {
   return new Boolean(getIiaProperty("restartOldAgent").toLowerCase()).booleanValue();
}

/**
 * Restart the old platform dependent Iia service.
 */
protected abstract void restartOldService();
}
