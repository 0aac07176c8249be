package com.ibm.jsdt.rxa;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.as400.access.Product;
import com.ibm.jsdt.authentication.InstallationAgentKeyStore;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.StopDeploymentEvent;
import com.ibm.jsdt.deployer.StopDeploymentListener;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.tivoli.remoteaccess.AS400Protocol;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.ConnectException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;

/**
 * Copies the Installation Indicator Agent software to a remote machine and runs through the setup steps.
 */
public class IiaActivator extends IiaDriver implements StopDeploymentListener {

   /**
    * A string containing the java version which is the minimum valid for OS/400.
    */
   public static final String OS400_JRE_MIN_VERSION = "1.5";

   /**
    * A string containing the FIPS link version passed to the OS/400 script writer.
    */
   public static final String OS400_FIPS_LINK_VERSION = "jdk15";

   /**
    * A string containing the file name to the JRE installer for Windows.
    */
   public static final String WINDOWS_JRE_EXEC = "ibm_win32_jre.exe";

   /**
    * A string containing the file name to the JRE installer for Intel Linux.
    */
   public static final String LINUX_JRE_EXEC = "ibm_linux_jre.bin";

   /**
    * A string containing the file name to the JRE installer for Power Linux.
    */
   public static final String POWER_LINUX_JRE_EXEC = "ibm_linux_jre_ppc.bin";

   /**
    * A string containing the file name to the JRE installer for Aix.
    */
   public static final String AIX_JRE_EXEC = "ibm_aix_jre.bin";

   /**
    * A constant indicating the successful installation of the IIA service.
    */
   public static final int SERVICE_INSTALL_SUCCESS = 0;

   /**
    * A constant indicating that the installation of the IIA service failed.
    */
   public static final int SERVICE_INSTALL_FAILURE = 2;

   /**
    * A constant indicating that the installation of the IIA service failed because the user is not an Administrator of the system.
    */
   public static final int NO_ADMIN_SERVICE_INSTALL_FAILURE = 3;

   /**
    * A constant indicating that the installation of the IIA service failed because an install is currently in progress on the target.
    */
   public static final int ANOTHER_INSTALL_IN_PROGRESS_FAILURE = 4;

   /**
    * A constant indicating that deployment has been stopped.
    */
   public static final int DEPLOYMENT_STOPPED = 7;

   /**
    * A constant indicating that the IIA did not start within the wait time.
    */
   public static final int IIA_START_FAILURE = 8;

   /**
    * A constant indicating that the required JRE is not installed on the OS/400 target.
    */
   public static final int BACK_LEVEL_JRE_FAILURE = 9;

   /**
    * A constant indicating that credentials were not set properly when IIA was invoked.
    */
   public static final int CREDENTIALS_NOT_SET_FAILURE = 10;

   /**
    * A string containing the name of the deployer JRE directory.
    */
   public static final String DEPLOYER_JRE_DIR = "DJTJRE";

   // Mapping of operating system name to setup method name
   private HashMap setupMethodMap;

   // Set once deployment has been stopped
   private boolean deploymentStopped;

   // Return code to contain whatever happened
   private int returnCode = SERVICE_INSTALL_SUCCESS;

   // The full path to the jar file that contains the classes to be pushed
   // and run.
   private String djtIbmnsitJarPath;

   // The name of the directory to copy the contents of for eventual push to
   // the remote box
   private String osDirectoryName;

   // Support files pushed to the bin directory of the Windows target JRE
   private ArrayList WINDOWS_JRE_BIN_FILES = new ArrayList(Arrays.asList(new String[] {"DJT_IBMWin32.dll",
         "DJT_IBMWin32u.dll", "DJT_IBMWin95.dll", "DJT_IBMWinMFC.dll", "DJT_IBMWinMFCu.dll", "DJT_IBMWinNT.dll",
         "DJT_WinTS.dll"}));

   // Support files pushed to the bin directory of the Linux target JRE
   private ArrayList LINUX_JRE_BIN_FILES = new ArrayList(Arrays.asList(new String[] {"libDJT_BeanUtils.so"}));

   /**
    * Constructor - uses the RxaCredentials to set up the object.
    * 
    * @param rxacred the object containing the pertinent information for this activator
    */
   public IiaActivator(RxaCredentials rxacred) {
      super(rxacred);
   }

   /**
    * This method will generate and save the IIA key store file in the targets directory. It will hold the public key, the authenticator, and the
    * encrypted password for this connection.
    */
   protected void generateIiaKeyStoreFile() {
      RxaCredentials rxa = getRxaCredentials();
      InstallationAgentKeyStore iiaKs = new InstallationAgentKeyStore(RxaHelper.getTargetsDirectoryPath());
      iiaKs.setPublicKey(getDeployerAuthenticationBroker().getPublicKey(rxa.getHostId()));
      iiaKs.setAuthenticator(getDeployerAuthenticationBroker().getIiaAuthenticator(rxa.getHostId()));
      iiaKs.setUserId(rxa.getUserId());
      iiaKs.setHostId(rxa.getHostId());
      iiaKs.setEncryptedPassword(rxa.getEncryptedPassword());
      iiaKs.rsaEncryptPassword(getConfigurationManager().getPublicKey(rxa.getHostId()));
      iiaKs.save();
   }

   /**
    * Push the Installation Indicator Agent to a remote client using the information on the rxa credentials object. This method includes the logic to run
    * on Windows, AIX, Linux and OS/400.
    * 
    * @return int the completion status of the push
    */
   public int pushIia() {
      if (getRxaCredentials() != null) {
         // Check for an agent already running on the target
         if (getReturnCode() == SERVICE_INSTALL_SUCCESS) {
            setReturnCode(getRemoteAccess() != null ? SERVICE_INSTALL_SUCCESS : SERVICE_INSTALL_FAILURE);
            checkForRunningAgent();
         }

         // If no failure so far and stop not requested, run remaining logic
         if (!isDeploymentStopped() && getReturnCode() == SERVICE_INSTALL_SUCCESS) {

            // open RemoteAccess session
            openRxaSession();

            // do OS400 agent jre version check
            checkOS400JreVersion();
         }

         // If no failure so far and stop not requested, run remaining logic
         if (!isDeploymentStopped() && getReturnCode() == SERVICE_INSTALL_SUCCESS) {

            try {
               RxaCredentials rxa = getRxaCredentials();
               RemoteAccess ra = getRemoteAccess();
               String slash = getSlash();

               // Want all installations within the target Operating Systems.
               if ("OS/400".equals(getTargetOperatingSystem())) {
                  setIiaPath("/QIBM/ProdData/rxa_iia/IIA/");
                  pushOS400Iia();
               } else {
                  // Make the random directory to hold this instance of IIA
                  setIiaPath(ra.mkRandomDirectory(ra.getTempDir()) + slash + "IIA");
                  rxa.setIiaHome(getIiaPath());
                  ra.mkDir(getIiaPath());
               }

               // Set the current directory where all the files are to go.
               ra.setCurrentDirectory(getIiaPath());

               // Set rxa.iia_home within rxa, since it will be sent over.
               rxa.setIiaHome(ra.getCurrentDirectory());

               // Supply the Installation Indicator Agent contained within DJT_ibmnsit.jar.
               if (getReturnCode() == SERVICE_INSTALL_SUCCESS && !isDeploymentStopped()) {
                  ra.putFile(getDjtIbmnsiJarPath(), null);
                  sendExternalSupportJars();
               }

               // Run the setup method for the target operating system
               if (getReturnCode() == SERVICE_INSTALL_SUCCESS && !isDeploymentStopped()) {
                  setReturnCode(runDriverMethod() ? getReturnCode() : SERVICE_INSTALL_FAILURE);
               }

               // wait for remote agent to come up
               if (getReturnCode() == SERVICE_INSTALL_SUCCESS && !isDeploymentStopped()) {
                  waitForIiaStart();
               }
            } catch (ConnectException cex) {
               setReturnCode(SERVICE_INSTALL_FAILURE);

               if (!isDeploymentStopped()) {
                  JSDTMessageLogger.logMessage("", cex);
               }
            } catch (Exception ex) {
               setReturnCode(SERVICE_INSTALL_FAILURE);
               JSDTMessageLogger.logMessage("", ex);
            }
         }

         // if stopDeployment was issued, return the appropriate code
         if (isDeploymentStopped()) {
            setReturnCode(DEPLOYMENT_STOPPED);
         }

         closeRxaSession();

         if (getReturnCode() != SERVICE_INSTALL_SUCCESS || isDeploymentStopped()) {
            // Did not come up cleanly or startup was aborted.
            if (getReturnCode() != CREDENTIALS_NOT_SET_FAILURE) runIiaCleaner();
         }
      } else {
         setReturnCode(CREDENTIALS_NOT_SET_FAILURE);
      }

      return getReturnCode();
   }

   /**
    * Method to push the Installation indicator Agent files to the target machine if the machine is an OS/400.
    */
   public void pushOS400Iia() {
      if (!isDeploymentStopped() && getReturnCode() == SERVICE_INSTALL_SUCCESS) {
         doOs400Directories();
      }
   }

   /**
    * method to check that the required JRE product is installed on an OS/400 target
    */
   private void checkOS400JreVersion() {
      if ("OS/400".equals(getTargetOperatingSystem())) {

         boolean ok = false;

         try {

            AS400 as400 = ((AS400Protocol) getRemoteAccess()).getAS400System();
            Product jre = new Product(as400, "5722JV1", "7");

            ok = jre.isInstalled();

         } catch (Exception ex) {
            ok = false;

            JSDTMessageLogger.logMessage("Product(as400, 5722JV1, 7).isInstalled()", ex);
         }

         setReturnCode(ok ? SERVICE_INSTALL_SUCCESS : BACK_LEVEL_JRE_FAILURE);
      }
   }

   /**
    * Checks for an agent already running on the target. Fails if the target is currently installing, otherwise records whether the old agent should be
    * restarted and stops it.
    */
   private void checkForRunningAgent() {
      if (isAgentRunning() && !isDeploymentStopped()) {

         String agentVersion = runAgentMethod("noSuchMethod").getCurrentRelease();
         JSDTMessageLogger.logMessage(getResourceString("remoteAgentVersion", new String[] {getHostId(), agentVersion}));

         if (isTargetCurrentlyInstalling()) {
            // stop installation and mark as problem
            setReturnCode(ANOTHER_INSTALL_IN_PROGRESS_FAILURE);
         } else {
            // Set property indicating whether the agent being deleted should be restarted at the end of the deployment
            RxaHelper.setIiaProperty(getHostId() + "." + "restartOldAgent", new Boolean(BeanUtils.compareVersions(
                  "2.1.2.0", agentVersion) == 1).toString());

            // Must stop the agent
            this.stopIia();
         }
      } else {
         // Set property indicating whether the agent being deleted should be restarted at the end of the deployment
         RxaHelper.setIiaProperty(getHostId() + "." + "restartOldAgent", Boolean.FALSE.toString());
      }
   }

   /**
    * method to push external support jars to target
    */
   private void sendExternalSupportJars() {
      RemoteAccess ra = getRemoteAccess();
      String targetExtDir = getIiaPath() + getSlash() + "externalSupportJars";

      try {
         // create externalSupportJars directory on target
         ra.mkDir(targetExtDir);

         if ("OS/400".equals(getTargetOperatingSystem())) {
            // the tool's own library directory, which holds the jars its manifest names
            String jreLibExt = getToolLibDirectory();

            for (Iterator it = Arrays.asList(new File(jreLibExt).list()).iterator(); it.hasNext();) {
               ra.putFile(jreLibExt + ((String) it.next()), targetExtDir);
            }
         }
      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   // ----------------- IIA setup methods -----------------

   /**
    * Method to move the DJT_ibmnsit.jar file per operating system type to the remote machine run the Installation Indicator Agent. In this case, simply
    * move the jar unchanged and install the remote agent of the Windows operating system. The relevant resource files are explicitly supplied here so it
    * will be operating system independent.
    */
   public void setupWindowsIia() {

      try {
         String slash = getSlash();
         String winSrcDir = BeanUtils.ensureTrailingSlash(RxaHelper.getTargetsDirectoryPath() + getOsDirectoryName());

         String jreDir = getIiaPath() + slash + "iiajre";

         String srcJreBinDir = BeanUtils.getShortNamePath(System.getProperty("java.home")) + BeanUtils.SLASH + "lib" + BeanUtils.SLASH;

         // create iiajre folder on target
         getRemoteAccess().mkDir(jreDir);

         // copy JRE installer to the target
         getRemoteAccess().putFile(winSrcDir + WINDOWS_JRE_EXEC, jreDir);

         // copy the Windows service executable to target
         getRemoteAccess().putFile(winSrcDir + "DJT_IIANTService.exe", getIiaPath());

         // change to iiajre folder so relative path in jre install/libs can be resolved
         getRemoteAccess().setCurrentDirectory(jreDir);

         // run JRE installer on target
         runRemoteCommand(jreDir + slash + WINDOWS_JRE_EXEC, false, false);

         // push JRE lib ext jars
         sendJreLibExtJars();

         // push JRE lib bin support files
         for (Iterator it = WINDOWS_JRE_BIN_FILES.iterator(); it.hasNext();) {
            getRemoteAccess().putFile(winSrcDir + ((String) it.next()), jreDir + slash + "bin");
         }

         // change to IIA folder so relative path in RxaWindowsServiceInstaller can be resolved
         getRemoteAccess().setCurrentDirectory(getIiaPath());

         //Run IIA Key Pair Maker on target
         runRemoteCommand(getIiaPath() + slash + "iiajre" + slash + "bin" + slash + "javaw " + "-classpath " + "DJT_ibmnsit.jar" + " com.ibm.jsdt.rxa.remote.IiaKeyPairMaker");

         acquirePublicKey();
         doIiaKeyStore();

         // Run the Windows service setup program on the remote target
         runRemoteCommand(getIiaPath() + slash + "iiajre" + slash + "bin" + slash + "javaw " + "-classpath " + "DJT_ibmnsit.jar" + " com.ibm.jsdt.rxa.remote.RxaWindowsServiceInstaller");

         setReturnCode(SERVICE_INSTALL_SUCCESS);

      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * method to push jre lib ext jar files to remote system
    */
   private void sendJreLibExtJars() {

      try {
         String slash = getSlash();
         RemoteAccess ra = getRemoteAccess();

         // the tool's own library directory, which holds the jars its manifest names
         String srcJreLibExtDir = getToolLibDirectory();

         // the lib directory beside the pushed DJT_ibmnsit.jar, where its manifest looks for them
         String targetJreLibExtDir = getIiaPath() + slash + "lib" + slash;
         ra.mkDir(targetJreLibExtDir);

         Iterator it = Arrays.asList(new File(srcJreLibExtDir).list()).iterator();
         String targetOS = getTargetOperatingSystem();

         while (it.hasNext()) {
            String jarFileName = (String) it.next();
            ra.putFile(srcJreLibExtDir + jarFileName, targetJreLibExtDir);

            if (targetOS.equals("Linux") || targetOS.equals("LinuxOnPOWER") || targetOS.equals("AIX")) {
               // set JRE lib extensions jars permissions
               ra.chmod(targetJreLibExtDir + jarFileName, "755");
            }
         }
      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * Method to move the DJT_ibmnsit.jar file per operating system type to the remote machine, run the Installation Indicator Agent, and run the RXA Linux
    * service installer program. In this case, simply move the jar unchanged. The relevant resource files are explicitly supplied here so it will be
    * operating system independent.
    */
   public void setupLinuxIia() {

      String linuxSrcDir = "";

      try {
         RemoteAccess ra = getRemoteAccess();
         String slash = getSlash();

         linuxSrcDir = RxaHelper.getTargetsDirectoryPath();
         linuxSrcDir += getOsDirectoryName();
         linuxSrcDir = BeanUtils.ensureTrailingSlash(linuxSrcDir);

         // Upload the TARGETS/DJT_iiserviced file to the configured directory on the target
         String filePath = linuxSrcDir + "DJT_iiserviced";
         ra.putFile(filePath, null);

         // Send the TARGETS/DJT_IIAUnixService to the configured directory on the target
         filePath = linuxSrcDir + "DJT_IIAUnixService";
         ra.putFile(filePath, null);

         // Set permissions on the DJT_IIAUnixService file
         ra.chmod(getIiaPath() + slash + "DJT_IIAUnixService", "0755");

         String jreDir = getIiaPath() + slash + "iiajre";

         // create iiajre folder on target
         ra.mkDir(jreDir);

         // Get JRE executable name based on plateform
         String jreExec = ra.getOS().is64Bit() ? POWER_LINUX_JRE_EXEC : LINUX_JRE_EXEC;

         // copy linux JRE installer to target iiajre folder
         ra.putFile(linuxSrcDir + jreExec, jreDir);

         // Change to the iiajre directory because the JRE installer has relative paths and it needs to be run from there.
         ra.setCurrentDirectory(jreDir);

         // Make both the iiajre folder and the JRE installer executable
         ra.chmod(jreDir, "755");
         ra.chmod(jreDir + slash + jreExec, "544");

         // Run the JRE installer on the target
         runRemoteCommand(jreDir + slash + jreExec, false, true);

         // copy JRE lib ext jars
         sendJreLibExtJars();

         // copy JRE bin directory files
         String jreBinFileName;
         String targetJreBinDir;

         for (Iterator it = LINUX_JRE_BIN_FILES.iterator(); it.hasNext();) {
            jreBinFileName = (String) it.next();
            targetJreBinDir = jreDir + slash + "bin" + slash;

            ra.putFile(linuxSrcDir + jreBinFileName, targetJreBinDir);
            ra.chmod(targetJreBinDir + jreBinFileName, "775");
         }

         // change to IIA path folder so relative path in Installation Indicator Agent can be resolved
         ra.setCurrentDirectory(getIiaPath());

         //Run IIA Key Pair Maker on target
         runRemoteCommand("iiajre" + slash + "bin" + slash + "javaw " + "-classpath " + "DJT_ibmnsit.jar" + " com.ibm.jsdt.rxa.remote.IiaKeyPairMaker");

         acquirePublicKey();
         doIiaKeyStore();

         // Run RXA Linux service installer program.
         runRemoteCommand("iiajre" + slash + "bin" + slash + "javaw " + "-classpath " + "DJT_ibmnsit.jar" + " com.ibm.jsdt.rxa.remote.RxaLinuxServiceInstaller");

         setReturnCode(SERVICE_INSTALL_SUCCESS);

      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * Method to move the DJT_ibmnsit.jar file per operating system type to the remote machine run the Installation Indicator Agent. In this case, simply
    * move the jar unchanged and install the remote agent of the AIX operating system. The relevant resource files are explicitly supplied here so it will
    * be operating system independent.
    */
   public void setupAixIia() {

      String aixSrcDir = RxaHelper.getTargetsDirectoryPath() + getOsDirectoryName() + BeanUtils.SLASH;

      try {
         RemoteAccess ra = getRemoteAccess();
         String slash = getSlash();

         // Upload the TARGETS/DJT_iiserviced file to the IIA path configured directory on the remote machine.
         String filePath = aixSrcDir + "DJT_iiserviced";
         ra.putFile(filePath, null);

         // Send the TARGETS/DJT_IIAUnixService to the installation path directory on the remote machine.
         filePath = aixSrcDir + "DJT_IIAUnixService";
         ra.putFile(filePath, getIiaPath());

         // Set permissions on the DJT_IIAUnixService file
         ra.chmod(getIiaPath() + slash + "DJT_IIAUnixService", "0755");

         String jreDir = getIiaPath() + slash + "iiajre";

         // create iiajre folder on target
         ra.mkDir(jreDir);

         // copy AIX JRE installer to target iiajre folder
         ra.putFile(aixSrcDir + AIX_JRE_EXEC, jreDir);

         // change to iiajre folder so the JRE installer is run from there
         ra.setCurrentDirectory(jreDir);

         // Make both the iiajre folder and the JRE installer executable
         ra.chmod(jreDir, "755");
         ra.chmod(jreDir + slash + AIX_JRE_EXEC, "544");

         // Run the JRE installer on the target
         runRemoteCommand(AIX_JRE_EXEC, false, true);

         // copy JRE lib ext jars
         sendJreLibExtJars();

         // change to IIA path folder so relative path in Installation Indicator Agent can be resolved
         ra.setCurrentDirectory(getIiaPath());

         //Run IIA Key Pair Maker on target
         runRemoteCommand("iiajre" + slash + "bin" + slash + "javaw " + "-classpath " + "DJT_ibmnsit.jar" + " com.ibm.jsdt.rxa.remote.IiaKeyPairMaker");

         acquirePublicKey();
         doIiaKeyStore();

         // Run RXA AIX service installer program.
         runRemoteCommand("iiajre" + slash + "bin" + slash + "javaw " + "-classpath " + "DJT_ibmnsit.jar" + " com.ibm.jsdt.rxa.remote.RxaAixServiceInstaller");

         setReturnCode(SERVICE_INSTALL_SUCCESS);
      } catch (ConnectException cex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);

         if (!isDeploymentStopped()) {
            JSDTMessageLogger.logMessage("", cex);
         }
      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * Method to start up the IIA on an OS/400 target. Very different from the other branches.
    */
   public void setupOs400Iia() {

      try {
         RemoteAccess ra = getRemoteAccess();
         String slash = getSlash();

         doOs400Script("IRU_iia_start-agent");

         doOs400Script("IRU_iia_stop-agent");

         doOs400Script("IIA_TaskInvocation");

         doOs400Script("IRU_rxa_iia_setup");

         doOs400Script("IRU_rxa_iia_cleanup");

         // Invoke the Os400ScriptWriter.
         String[] args = new String[1];
         args[0] = OS400_FIPS_LINK_VERSION;
         if (getReturnCode() == SERVICE_INSTALL_SUCCESS) {
            runOs400JavaProgram("com.ibm.jsdt.rxa.remote.Os400ScriptWriter", args);
         }

         if (getReturnCode() == SERVICE_INSTALL_SUCCESS && !isDeploymentStopped()) {
            runOs400JavaProgram("com.ibm.jsdt.rxa.remote.IiaKeyPairMaker");
            acquirePublicKey();
            doIiaKeyStore();
         }

         if (getReturnCode() == SERVICE_INSTALL_SUCCESS && !isDeploymentStopped()) {
            // Set up the Installation Indicator Agent environmental variables and run the IIA
            String clCmd = "QSYS/STRQSH CMD('/QIBM/ProdData/rxa_iia/IIA/IRU_rxa_iia_setup')";
            ProgramOutput output = ra.run(clCmd);
            logCommandOutput(output);
         }
      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * Method the run the supplied java program w/o args on OS/400
    * 
    * @param javaProg
    * @throws Exception
    */
   private void runOs400JavaProgram(String javaProg) throws Exception {
      runOs400JavaProgram(javaProg, null);
   }

   /**
    * Method to run the supplied java program w/ args on OS/400
    * 
    * @param javaProg
    * @param args
    * @throws Exception
    */
   private void runOs400JavaProgram(String javaProg, String[] args) throws Exception {

      // Get a JavaApplicationCall object.
      JavaApplicationCall jCall = new JavaApplicationCall(((AS400Protocol) getRemoteAccess()).getAS400System());

      // Set the Java application
      jCall.setJavaApplication(javaProg);

      // Set parameters
      if (args != null) {
         jCall.setParameters(args);
      }
      // Set the classpath
      jCall.setClassPath(getRemoteAccess().getCurrentDirectory() + "/DJT_ibmnsit.jar" + ":" + "." + ":" + "/QIBM/ProdData/OS400/jt400/lib/jt400Native.jar");

      // Add a java.version property of 1.5 to make certain we use the 1.5 JRE
      Properties jvmProps = new Properties();
      jvmProps.setProperty("java.version", OS400_JRE_MIN_VERSION);

      jCall.setProperties(jvmProps);

      // Now run the command.
      setReturnCode(jCall.run() ? SERVICE_INSTALL_SUCCESS : SERVICE_INSTALL_FAILURE);

      // log run messages
      JSDTMessageLogger.logMessage(jCall.getJavaApplication());

      if (jCall.getStandardErrorString() != null) JSDTMessageLogger.logMessage(jCall.getStandardErrorString());

      // Log the messages returned from the command.
      AS400Message[] msgs = jCall.getMessageList();
      for (int i = 0; i < msgs.length; ++i) {
         JSDTMessageLogger.logMessage(msgs[i].getText());
      }
   }

   /**
    * Method to recreate the OS/400 IIA directories
    */
   private void doOs400Directories() {
      // Make the directories needed to install the Installation Indicator Agent.
      RemoteAccess ra = getRemoteAccess();

      try {
         // Remove existing RXA dir if it is present
         if (ra.exists("/QIBM/ProdData/rxa_iia/IIA/")) {
            ra.rm("/QIBM/ProdData/rxa_iia/IIA/", true, true);
         }

         ra.mkDirs("/QIBM/ProdData/rxa_iia/IIA/");

         // Remove existing RXA dir only if it is present
         if (ra.exists("/QIBM/userdata/rxa_iia/IIA/")) {
            ra.rm("/QIBM/userdata/rxa_iia/IIA/", true, true);
         }

         ra.mkDirs("/QIBM/userdata/rxa_iia/IIA/");
      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * Method to create an OS/400 script
    * 
    * @param script
    */
   private void doOs400Script(String script) {

      try {
         RemoteAccess ra = getRemoteAccess();
         String os400SrcDir = RxaHelper.getTargetsDirectoryPath() + getOsDirectoryName() + BeanUtils.SLASH;
         String scriptSrcDir = os400SrcDir + "scripts" + BeanUtils.SLASH;

         String contents = BeanUtils.ReadFile(scriptSrcDir + script);
         contents = BeanUtils.replaceSubStr(contents, "rxaTempDir", getIiaPath());

         // Add minimum java version value
         contents = BeanUtils.replaceSubStr(contents, "jreMinVersion", OS400_JRE_MIN_VERSION);

         Os400Script scriptSer = new Os400Script(script, contents);
         scriptSer.serialize(os400SrcDir);

         ra.putFile(os400SrcDir + scriptSer.getScriptSerName(), ra.getCurrentDirectory());
         ra.chmod(scriptSer.getScriptSerName(), "0755");
      } catch (Exception ex) {
         setReturnCode(SERVICE_INSTALL_FAILURE);
         JSDTMessageLogger.logMessage("", ex);
      }
   }

   /**
    * Method to wait for IIA to start up. Polls every 3 seconds, and returns when either the service is started, or the max time has elapsed.
    */
   protected void waitForIiaStart() {

      boolean ok = false;
      Exception failException = null;

      try {
         long startTime = System.currentTimeMillis();

         // OS/400 takes a longer wait time
         long waitTime = "OS/400".equals(getTargetOperatingSystem()) ? 211000L : 31000L;

         // Check to see if the IIA has started
         do {
            Thread.sleep(3000L);
            ok = getTargetServices() != null;
         } while (!ok && (System.currentTimeMillis() - startTime) < waitTime);
      } catch (Exception ex) {
         ok = false;
         failException = ex;
      }

      if (!ok && failException != null) {
         JSDTMessageLogger.logMessage("", failException);
      }

      // Store the current status of the Installation Indicator Agent
      getRxaCredentials().setRemoteAgentStarted(ok);

      // Successfully started the agent
      setReturnCode(ok ? SERVICE_INSTALL_SUCCESS : IIA_START_FAILURE);
   }

   /**
    * Implement the mapping here for the OS names to the setup methods.
    * 
    * @return Map containing the mapping of operating system name to the proper method to call.
    */
   @Override
   public Map getMethodMap() {

      if (setupMethodMap == null) {
         setupMethodMap = new HashMap();

         // The key is the OS name and the value is the method to call
         setupMethodMap.put("Windows", "setupWindowsIia");
         setupMethodMap.put("AIX", "setupAixIia");
         setupMethodMap.put("Linux", "setupLinuxIia");
         setupMethodMap.put("LinuxOnPOWER", "setupLinuxIia");
         setupMethodMap.put("OS/400", "setupOs400Iia");
      }

      return setupMethodMap;
   }

   /**
    * method to run the IIA Cleaner. This will shut down the installation indicator agent.
    */
   private void runIiaCleaner() {
      IiaCleaner iia = new IiaCleaner(getRxaCredentials());
      iia.shutDownIia();
   }

   /**
    * Method to stop the deployment of Installation Indicator Agents. Sets the status of the current task to cancelled and marks the deployment as
    * stopped.
    * 
    * @param e
    */
   public void stopDeployment(StopDeploymentEvent e) {
      ((InstallTask) MainManager.getMainManager().getCurrentTask()).setStatus(Deployable.DEPLOYMENT_STOPPING);
      deploymentStopped = true;
   }

   /**
    * Returns whether the deployment has been stopped.
    * 
    * @return boolean for whether the deployment has been stopped
    */
   public boolean isDeploymentStopped() {
      return deploymentStopped;
   }

   // -------------- Helper methods --------------

   /**
    * Return the integer valued return code of the push.
    * 
    * @return int for the return code
    * @see #SERVICE_INSTALL_SUCCESS
    * @see #IIA_START_FAILURE
    * @see #SERVICE_INSTALL_FAILURE
    */
   private int getReturnCode() {
      return returnCode;
   }

   /**
    * Set the integer return code of the push.
    * 
    * @param returnCode the status of the attempt to start the agent
    * @see #SERVICE_INSTALL_SUCCESS
    * @see #IIA_START_FAILURE
    * @see #SERVICE_INSTALL_FAILURE
    */
   private void setReturnCode(int returnCode) {
      this.returnCode = returnCode;
   }

   /**
    * Method to return the full path to the deployment directory contained DJT_ibmnsit.jar.
    * 
    * @return String for the path
    */
   private String getDjtIbmnsiJarPath() {

      if (djtIbmnsitJarPath == null) {
         // check first in TARGETS directory, then in JSDT parent directory
         File jarFile = new File(RxaHelper.getTargetsDirectoryPath(), "DJT_ibmnsit.jar");

         if (!jarFile.exists()) {
            jarFile = new File(BeanUtils.getJsdtParentDir(), "DJT_ibmnsit.jar");
         }

         djtIbmnsitJarPath = jarFile.toString();
      }

      return djtIbmnsitJarPath;
   }

   /**
    * Returns the lib directory beside DJT_ibmnsit.jar, which holds the jars the agent needs besides its own (a Java 17
    * runtime has no lib/ext directory to carry them).
    * 
    * @return String for the path, ending with a separator
    */
   private String getToolLibDirectory() {
      return BeanUtils.ensureTrailingSlash(BeanUtils.getJsdtRootDirectory()) + "lib" + BeanUtils.SLASH;
   }

   /**
    * Method to break out the correct directory where all the operating system objects reside on the local machine.
    * 
    * @return String for the directory name
    */
   protected String getOsDirectoryName() {
      if (osDirectoryName == null) {
         osDirectoryName = new OperatingSystemIdentifier().getRxaDirectoryForSchemaName(getTargetOperatingSystem());
      }

      return osDirectoryName;
   }

   /**
    * private utility method to pull the IIA public key from the remote machine into the jsdt parent directory and store it with the
    * configuration manager
    * 
    * @throws ConnectException
    * @throws FileNotFoundException
    * @throws IOException
    * @throws ClassNotFoundException
    */
   private void acquirePublicKey() throws ConnectException, FileNotFoundException, IOException, ClassNotFoundException {

      String pkPath = new File(getIiaPath(), "iru_iia_public").toString();
      pkPath = pkPath.replaceAll("[\\\\/]+", Matcher.quoteReplacement(getSlash()));

      // pull pk file from remote machine
      getRemoteAccess().getFile(pkPath, BeanUtils.getJsdtParentDir());
      // remove pk file from remote machine
      getRemoteAccess().rm(pkPath, false, false);

      // read pk file from local machine
      File pkFile = new File(BeanUtils.getJsdtParentDir(), "iru_iia_public");
      FileInputStream fileInStream = new FileInputStream(pkFile);
      ObjectInputStream objectInStream = new ObjectInputStream(fileInStream);
      PublicKey pk = (PublicKey) objectInStream.readObject();
      objectInStream.close();

      // add pk to keystore
      getConfigurationManager().setPublicKey(getRxaCredentials().getHostId(), pk);

      // remove pk file from local machine
      pkFile.delete();
   }

   /**
    * private utility method to generate IIA keystore file and place it in TARGETS directory then push it to the target
    * 
    * @throws ConnectException
    * @throws FileNotFoundException
    * @throws IOException
    */
   private void doIiaKeyStore() throws ConnectException, FileNotFoundException, IOException {
      // create/generate IIA keystore file in TARGETS
      generateIiaKeyStoreFile();
      // push keystore to the target
      getRemoteAccess().putFile(RxaHelper.getTargetsDirectoryPath() + "IRU_IIA.ks", null);
      //remove keystore from TARGETS directory 
      new File(RxaHelper.getTargetsDirectoryPath() + "IRU_IIA.ks").delete();
   }
}
