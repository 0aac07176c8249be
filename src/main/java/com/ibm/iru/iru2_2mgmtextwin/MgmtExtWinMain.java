package com.ibm.iru.iru2_2mgmtextwin;

import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;
import com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct;
import com.ibm.jsdt.support.installedproduct.ConsoleMgmtExtInstalledProduct;
import com.ibm.jsdt.support.installedproduct.WASExpressInstalledProduct;

import java.io.File;

/**
 * *********************************************************************** <br>
 * <br>
 * Module:  MgmtExtWinMain.java <br>
 * <br>
 * Description: Main Module responsible for installing the IBM Middleware Extensions for <br>
 *              IBM Management Console. <br>
 * *********************************************************************** <br>
 * 
 */

public class MgmtExtWinMain extends SupportWindowsBase {

   private static final String copyright0 = "Licensed Materials - Property of Sample Vendor"; //$NON-NLS-1$
   private static final String copyright1 = "5724-J10"; //$NON-NLS-1$
   private static final String copyright2 = "(C) Copyright Sample Vendor 2007 All Rights Reserved."; //$NON-NLS-1$
   private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$


   /** Handle to the SupportWindowsHelper object */
   private SupportWindowsHelper ivHelper = null;
   /** Version of the Install Engine */
   private String ivVersion = null;
   /** Location to install middleware extension */
   private String ivMEInstallLocation = null;
   /** boolean to check if post install actions need to be taken */
   private boolean ivRunPostInstallSteps = false;
   /** Location for the Console Agent Property File */
   private String ivCAPropertiesFile = null;

   
   /**
    * Handles initialization of MgmtExtWinMain object and initializes all of its fields
    * 
    * @param args - args passed into the main method
    * @return int - The return code for the install success or failure <br>
    *         <br>0 - Success<br>
    *         -1 - Failure<br>
    */
   public int init(String[] args) {

      // init() returns before reading the response file when the argument count is wrong, and
      // main() then exits with -1 without calling run().
      final int No_of_Expected_Args = 1;
      int returnCode = -1; // failure
      ivHelper = getWindowsHelper();
      setMainResources("com.ibm.iru.message.MessagesNLS");

      // check the number of args
      if (args.length != No_of_Expected_Args) {
         ivHelper.log(getResourceString("10025", new String[] { "MgmtExtWinMain", String.valueOf(No_of_Expected_Args), String.valueOf(args.length) }));
      } else { // number of args are right
         setResponseFileName(args[0].trim());

         // field ivVersion
         ivVersion = ivHelper.getProductInstallingVersion(this);
         setPropertyKeyType("wizard");

         // field ivMEInstallLocation
         setKey("-P installLocation");
         // This value is the "-P installLocation" entry of the response file. Any quote characters
         // are stripped so the value can be used directly as a directory path.
         ivMEInstallLocation = ivHelper.getResponseFileValue(this).replaceAll("\"", "").trim(); // Remove " characters from the string (should have none, but just in case)
         if (ivMEInstallLocation == null || ivMEInstallLocation.equals("")) {
            // An empty entry falls back to C:\Program Files\IBM, built with SLASH.
            ivMEInstallLocation = "C:" + SLASH + "Program Files" + SLASH + "IBM";
         }
         // The directory is created before its short path is taken below, so the lookup always
         // works on a folder that exists.
         if (!new File(ivMEInstallLocation).exists()) {
            new File(ivMEInstallLocation).mkdirs();
         }
         // From here on, the location is held in Windows short-path form. The Console Agent
         // properties path is built from that form.
         setPath(ivMEInstallLocation);
         ivMEInstallLocation = ivHelper.getWindowsShortPath(this);

         // field ivCAPropertiesFile
         ivCAPropertiesFile = ivMEInstallLocation + SLASH + "IRUExt" + SLASH + "ConsoleAgent" + SLASH + "iru_com.ibm.mmconsole.consoleAgent.properties";

         returnCode = 0;

      }

      return returnCode;
   }

   /**
    * This method is called when the Middleware Extension for the IBM Management Console needs to be installed
    * 
    * @return int - The return code for the install success or failure <br>
    *         <br>0 - Success<br>
    *         -1 - Failure<br>
    */
   private int run() {
      int returnCode = -1; // failure to begin with
      int cmdReturnCode = 0;
      // The installer exits with 60 on success. Exit codes 61 and 62 are warnings, which
      // checkForWarnings also counts as success.
      int meSuccessReturnCode = 60;
      boolean isThisConsoleAgentPreviouslyInstalled = false;

      // The agent state is read before the installer runs. The flag therefore records whether this
      // same agent version was already present, and appendLogFiles uses it to decide whether to
      // append the agent log.
      ConsoleAgentInstalledProduct [] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(this);
      //The conditional guards against theConsoleAgent being null or empty.
      if ( (null != theConsoleAgent) &&
           (0 != theConsoleAgent.length) &&
           (0 == theConsoleAgent[0].compareVersion(ivVersion)) ) {
         isThisConsoleAgentPreviouslyInstalled = true;
      }
      // run the installer with the JVM found at java.home
      setPath(System.getProperty("java.home"));

      // build the invoke for running the install of the Middleware Extension
      String command = ivHelper.getWindowsShortPath(this) + SLASH + "bin" + SLASH + "javaw" + " -jar " + ivHelper.getUnpackedDir(this) + "IRU_MgmtExtSetup.jar -options "
            + getResponseFileName();
      // invoke the Middleware Extension Install
      cmdReturnCode = ivHelper.invokeCommandLogOutput(command);
      returnCode = verifyInstallation(cmdReturnCode, meSuccessReturnCode);
      // Each installed WAS whose version starts with 6.0.0. or 6.0.1. gets its own extra installer
      // run, with WAS.location pointing at it. Once a run fails, the remaining WAS entries are
      // skipped.
      if ( returnCode == 0) {
         WASExpressInstalledProduct[] wasProduct = WASExpressInstalledProduct.getInstalledProducts(this);
         if (wasProduct != null) {
            for (int i = 0; i < wasProduct.length; i++ ){
               if ( returnCode == 0 && (wasProduct[i].getInstalledVersion().indexOf("6.0.0.") == 0 || wasProduct[i].getInstalledVersion().indexOf("6.0.1.") == 0)) {
                  updateResponseFile(wasProduct[i].getInstalledLocation());
                  cmdReturnCode = ivHelper.invokeCommandLogOutput(command);
                  returnCode = verifyInstallation(cmdReturnCode, meSuccessReturnCode);
                  // The response file is restored whether or not the extra run succeeded, so the
                  // next WAS entry starts from the commented line again.
                  restoreResponseFile(wasProduct[i].getInstalledLocation());
               }
            }
         }
      }
      // This flag is set by any successful or warning run, including the first one. The properties
      // are repopulated before the port is logged and the agent is restarted, so the restarted
      // agent reads the new entries. A failed restart also makes the return code -1.
      if (ivRunPostInstallSteps) {
         checkInstallLocation();
         checkWASProfileStatus();
         populateCAProperties();
         logCAPortAndHost();
         if (restartConsoleAgent() != 0) {
            returnCode = -1;
         }
      }

      // A failure to append the logs makes the whole run fail with -1, even when the install
      // itself succeeded.
      int returnCodeFromAppending = appendLogFiles(isThisConsoleAgentPreviouslyInstalled);
      if ( (returnCode != -1) && (returnCodeFromAppending != -1) ) {
         ivHelper.log(getResourceString("15052"));
      } else {
         ivHelper.log(getResourceString("15053"));
         returnCode = -1;
      }

      return returnCode;
   }

   /**
    * This method is called when the response file needs to be updated
    * @param wasLocation - the WAS location to set in the response file
    */
   void updateResponseFile(String wasLocation) {

      setFileName(getResponseFileName());

      // Update Response file to set WAS location.
      setKey("#-W WAS.location");
      // The value is written quoted. The find string below must match this commented, quoted line
      // exactly, or the line stays commented out.
      setKeyValue("\"" + wasLocation + "\"");
      ivHelper.setResponseFileValue(this);
      // Uncomment the WAS.location line so the installer uses the value.
      setFind("#-W WAS.location=\"" + wasLocation + "\"");
      setReplace("-W WAS.location=\"" + wasLocation + "\"");
      ivHelper.fileSearchAndReplaceLine(this);
   }

   /**
    * This method is called when the response file needs to be restored
    * @param location - the WAS location previously set in the response file
    */
   void restoreResponseFile(String location) {
      // Remove Updated Information from the Response file.
      setFileName(getResponseFileName());
      // The find string has to match the uncommented line written by updateResponseFile for the
      // same location. The replacement puts the key back in its commented form with an empty
      // value.
      setFind("-W WAS.location=\"" + location + "\"");
      setReplace("#-W WAS.location=");
      ivHelper.fileSearchAndReplaceLine(this);
   }

   /**
    * This method is called when the a ME Extensions returns a bad warning code
    * 
    * @param returnCode - return code of the installation
    * @return boolean - true if the return code is a warning, false otherwise
    */
   boolean checkForWarnings(int returnCode) {
      // Only exit codes 61 and 62 count as warnings. They post message 10031 to the main deployer
      // UI, and the true result lets verifyInstallation treat the install as successful.
      boolean returnValue = false;
      // if returnCode is 61 or 62, then log the warnings
      if (returnCode == 61 || returnCode == 62) {
         setMessage(getResourceString("10031"));
         ivHelper.postWarningMessageToDeployerMainUI(this);
         returnValue = true;
      }
      return returnValue;
   }

   /**
    * Appends the installation log files to the deployer log.
    * 
    * @param isThisExtenedAgentPreviouslyInstalled
    *            - whether the Console Agent of this version was already installed
    * @return RC - The return code for the append success or failure <br>
    *         -1 - Failure<br>
    *         0 - Success<br>
    */
   int appendLogFiles(boolean isThisExtenedAgentPreviouslyInstalled) {

      int returnCode = -1; // failure
      String tempLogFile = ivHelper.getWindowsTempDirectoryPath(this) + "IRU_MgmtExtInstall.log";

      // If the installer's temporary log is still present in the Windows temp directory, it is
      // appended and the method returns -1. In that case the product logs are not appended.
      setFileName(tempLogFile);
      // did the jar file get created and successfully write anything to the log
      if (ivHelper.fileExists(this)) {
         ivHelper.logAppendFile(tempLogFile, ivHelper.determineLogFileName(this));
         return -1;
      }

      ConsoleMgmtExtInstalledProduct[] theMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);
      String mgmtExtInstLogPath = null;
      // Only the first installed Management Extension entry is used to find the log location.
      if (null != theMgmtExt && 0 != theMgmtExt.length) {
         mgmtExtInstLogPath = theMgmtExt[0].getMgmtExtLogLocation();
      }

      if (mgmtExtInstLogPath != null) {
         returnCode = 0;
         ivHelper.logAppendFile(mgmtExtInstLogPath, ivHelper.determineLogFileName(this));
         /*
          * If the Console Agent of this version was not installed before, also append the Console Agent log
          * when a Console Agent and its log location can be found.
          */

         if ( !isThisExtenedAgentPreviouslyInstalled ) {
            ConsoleAgentInstalledProduct[] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(this);

            if ( (null != theConsoleAgent) && (0 != theConsoleAgent.length) ) {
               String consoleAgentLogLocation = theConsoleAgent[0].getConsoleAgentLogLocation();
               if (consoleAgentLogLocation != null) {
                  // append the Console Agent log file
                  ivHelper.logAppendFile(consoleAgentLogLocation, ivHelper.determineLogFileName(this));
               }
            }
         }
      } else {
         ivHelper.log(getResourceString("LOG_FILE_NOT_FOUND", new String[] { mgmtExtInstLogPath }));
         returnCode = -1;
      }

      return returnCode;
   }
   
   /**
    * Posts warnings when the WAS server start or stop markers are missing from the tail of the
    * Management Extension log.
    */
   private void checkWASProfileStatus () {
      final String WAS_SERVER_START_STRING = "IRU10930";
      final String WAS_SERVER_STOP_STRING  = "IRU10928";
      
      setVariableName("WAS.location");
      String wasLocation = ivHelper.getIbmNsiISMPPropValue(this);
      
      // The check is skipped when WAS.location is unset, empty, or just a pair of quotes.
      if ( null != wasLocation && !wasLocation.equals("") && !wasLocation.equals("\"\"") ) {

      ConsoleMgmtExtInstalledProduct[] mgmtExtension = ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);
      if (null != mgmtExtension && 0 != mgmtExtension.length) {
         
         // Warn when the WAS server start or stop messages are missing from the end of the Mgmt Ext log.
         setGrepFileName(mgmtExtension[0].getMgmtExtLogLocation());
         // The start marker is searched for in a tail of 2000, and the stop marker in a wider tail
         // of 2300.
         setFileTextSearchLength(2000);
         
         setGrepString(WAS_SERVER_START_STRING);   
         if ( !ivHelper.endOfFileGrep(this) ) {
            setMessage(getResourceString("11016"));
            ivHelper.postWarningMessageToDeployerUI(this);
         }
         
         setFileTextSearchLength(2300);
         setGrepString(WAS_SERVER_STOP_STRING);
         if ( !ivHelper.endOfFileGrep(this) ) {
            setMessage(getResourceString("11017"));
            ivHelper.postWarningMessageToDeployerUI(this);
         }
      }
      }
   }

   /**
    * Compares the user given install location with the location of the existing product.  If they differ,
    * an information message with the existing product location is posted.
    */
   private void checkInstallLocation(){
      ConsoleMgmtExtInstalledProduct[] consoleMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);
      if (null != consoleMgmtExt && 0 != consoleMgmtExt.length) {
         //location of the already installed product
         String alreadyInstalledMELocation = consoleMgmtExt[0].getInstalledLocation();

         // The installed-product location is read with the "product" key type. The type is
         // switched back to "wizard" immediately because later response-file lookups depend on it.
         setPropertyKeyType("product");
         setVariableName("installLocation");
         String userGivenMEInstallDirLocation = ivHelper.getIbmNsiISMPPropValue(this);
         setPropertyKeyType("wizard");
         setFileName(userGivenMEInstallDirLocation);
         // A message is posted when the user-given directory does not exist or differs from the
         // existing product's directory.
         if ( !ivHelper.fileExists(this) || 
               !ivHelper.isSameDirectoryName(alreadyInstalledMELocation, userGivenMEInstallDirLocation)) {
            setMessage(getResourceString("15031", new String[] { alreadyInstalledMELocation }));
            ivHelper.postInformationMessageToDeployerUI(this);
         }
      }
   }

   /**
    * This method compiles the list of items to be populated in the Console Agent properties file
    * for all versions of the IBM Middleware products being managed by the IBM Console Agent.
    */
   void populateCAProperties() {
      // remove all items from the previous version of the ProductsDependentOnConsoleAgent prop file key
      // so that properties can be written from scratch
      
     ConsoleAgentInstalledProduct [] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(this);
     // The key is cleared before discovery so the entries are rewritten from scratch rather than
     // added to the old list.
     if (( null != theConsoleAgent)  &&
          ( 0 != theConsoleAgent.length) ) {
         theConsoleAgent[0].clearPropertiesFileKey("ProductsDependentOnConsoleAgent");
     }
      
      ConsoleMgmtExtInstalledProduct[] consoleMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);
      if (null != consoleMgmtExt && 0 != consoleMgmtExt.length) {
         
         // These version ranges are the same ones the predeployment checks accept.
         consoleMgmtExt[0].discoverWAS("6.0", "6.1");
         consoleMgmtExt[0].discoverDB2("8.1", "9.1");
         consoleMgmtExt[0].discoverIDS("10.00", "10.00.5");
         consoleMgmtExt[0].discoverIHS("6.0", "6.1");
      }
   }


   /**
    * This method is called to log the Console Agent's port and host that needs to be configured at the Console
    */
   void logCAPortAndHost(){

      // The port is read from the properties file under the short-form install location that was
      // set in init.
      setFileName(ivCAPropertiesFile);
      setKey("ConsoleAgentPort");
      setMessage(getResourceString("15054", new String[] { ivHelper.getQualifiedHostName(), ivHelper.getFileValue(this) }));
      ivHelper.log(this);   }

   /**
    * This method is called to restart the Console Agent so it re-reads its properties file
    * @return int - 0 on success, -1 if the restart failed
    */
   int restartConsoleAgent(){
      
      int rc = 0;
      // When no Console Agent is found, no restart is attempted and 0 is returned.
      ConsoleAgentInstalledProduct [] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(this);
      if ( (null != theConsoleAgent) && 
           (0 != theConsoleAgent.length) ) {
         if (!theConsoleAgent[0].restartConsoleAgent()) {
            setMessage(getResourceString("15075"));
            ivHelper.postErrorMessageToDeployerUI(this);
            rc = -1;
         }
      }
      return rc;
  }

  /**
   * This method checks the return code and logs a message accordingly.
   * 
   * @param cmdReturnCode
   *        The return code from the command to install the Middleware Extension for iruAgent
   * @param meSuccessReturnCode
   *        The success return code for the installation of the Middleware Extension for iruAgent
   * @return int - 0 on success or warning, -1 on failure
   */
   private int verifyInstallation(int cmdReturnCode, int meSuccessReturnCode) {
      // A success or warning sets ivRunPostInstallSteps, and nothing resets it. Any other exit
      // code is logged with message 10010.
      int returnCode = -1;

      if (cmdReturnCode == meSuccessReturnCode) {
         ivRunPostInstallSteps = true;
         ivHelper.log(getResourceString("10011"));
         returnCode = 0;
      } else if (checkForWarnings(cmdReturnCode)) {
         ivRunPostInstallSteps = true;
         returnCode = 0;
      } else {
         ivHelper.log(getResourceString("10010", String.valueOf(cmdReturnCode)));
      }
      return returnCode;
   }

   /**
    * Main method.
    * @param args
    *        passed in arguments.
    */
   public static void main(String[] args) {
      MgmtExtWinMain main = new MgmtExtWinMain();
      int returnCode = main.init(args);
      if (returnCode == 0) {
         returnCode = main.run();
      }
      // The process exit code is the init or run result: 0 for success, -1 for failure.
      System.exit(returnCode);
   }
}
