package com.ibm.iru.iru2_2mgmtextlnxonpwr;

import com.ibm.jsdt.support.SupportLinuxBase;
import com.ibm.jsdt.support.SupportLinuxHelper;
import com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct;
import com.ibm.jsdt.support.installedproduct.ConsoleMgmtExtInstalledProduct;
import com.ibm.jsdt.support.installedproduct.WASExpressInstalledProduct;

/**
 *
 * <p>This is the main class for Linux on Power installations.  This installer will 
 *    be responsible for launching the management extenions installer and posting
 *    messages to the deployer UI.
 */

public class MgmtExtLnxOnPwrMain extends SupportLinuxBase {
    
    // Copyright string constants
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";   

    /**
     * Assigned in init; every other method calls it, so init must run first. main only calls run
     * after init returns 0.
     */
    private SupportLinuxHelper ivHelper = null;
    
    /** Installing version of console agent */
    private String ivVersion = null;
    
    /** Install location of management extensions */
    private String ivMEInstallLocation = null;
    
    /**
     * Set by verifyInstallation on a success or warning exit code and never cleared. One good
     * setup run is enough to enable the post-install steps.
     */
    private boolean ivRunPostInstallSteps = false;
    
    /** String that contains full path and file name of Console Agent properties file*/
    private String ivCAPropertiesFile = null;
        
    
    /**
     * Initialization method.
     * <p>
     * This will verify the that command line argument list is correct.
     * 
     * @param args   array of arguments passed to program on the command line
     * @return       initialization result:    0 = success
     *                                       -1 = fail
     */
    public int init(String[] args) {
        int No_of_Expected_Args = 1;
        int returnCode = -1;
        
        // The helper calls below are passed this object after the matching setters (setKey,
        // setFileName and so on), so each setter must come before its call.
        ivHelper = getLinuxHelper();
        setMainResources("com.ibm.iru.message.MessagesNLS");
        
        // Exactly one argument, the response file path, is accepted. Any other count logs 10025
        // with the expected and actual counts and returns -1.
        if (args.length != No_of_Expected_Args) {
            ivHelper.log(getResourceString("10025", new String[] {"MgmtExtLnxOnPwrMain", String.valueOf(No_of_Expected_Args), String.valueOf(args.length)}));
        }
        else {
            setResponseFileName(args[0].trim());  
            ivVersion = ivHelper.getProductInstallingVersion(MgmtExtLnxOnPwrMain.this);
            
            // Key type and key must be set before getResponseFileValue, which reads them from this
            // object.
            setPropertyKeyType("wizard");
            setKey("-P installLocation");
            ivMEInstallLocation = ivHelper.getResponseFileValue(MgmtExtLnxOnPwrMain.this);
            if ( ivMEInstallLocation != null ) {
                // Quotes are removed and the value trimmed. A quoted "/opt/IBM" with a trailing
                // space becomes /opt/IBM.
                ivMEInstallLocation = ivMEInstallLocation.replaceAll("\"", "");
                ivMEInstallLocation = ivMEInstallLocation.trim();
            }
            // A missing, empty or quote-only value falls back to /opt/IBM.
            if ( ivMEInstallLocation == null || ivMEInstallLocation.equals("") ) {
                ivMEInstallLocation = SLASH + "opt" + SLASH + "IBM";
            }
            // With the default location and SLASH as /, this is
            // /opt/IBM/IRUExt/ConsoleAgent/iru_com.ibm.mmconsole.consoleAgent.properties.
            ivCAPropertiesFile = ivMEInstallLocation + SLASH + "IRUExt" + SLASH + "ConsoleAgent" + SLASH + "iru_com.ibm.mmconsole.consoleAgent.properties";
            returnCode = 0;
        }
        return returnCode;        
    } //-- init()
    
    
    
    /**
     * Method performs the following:
     * 	   1)  Calls setup utility to install Management Extenions
     *     2)  Checks the setup utility's return code to determine if the Management Extensions were installed successfully
     *     3)  Appends Console Agent log to Management Extenions log if the Console Agent was not previously installed
     * <p>
     * The return code will be -1 if an error is found verifying the installation anywhere in the installation process.
     * 
     * @return      return code value.    0 = success
     *                                   -1 = fail
     */
    private int run() {
        int returnCode = -1;
        int cmdReturnCode = 0;            
        
        // Exit code of the setup utility on success. 61 and 62 are handled by checkForWarnings as
        // success with a warning.
        int meSuccessReturnCode = 60;
        
        String command;               //  String command to make
        boolean isThisConsoleAgentPreviouslyInstalled = false;
        // Checked before setup runs, because afterwards an agent of this version would be present
        // anyway. Only the first entry counts, and only when it is exactly ivVersion.
        ConsoleAgentInstalledProduct[] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        if((theConsoleAgent != null) && (theConsoleAgent.length != 0) && (theConsoleAgent[0].compareVersion(ivVersion) == 0)){
            isThisConsoleAgentPreviouslyInstalled = true;
        }        
        // Uses the java launcher from the running JRE. The unpacked dir is joined directly to the
        // jar name, so it must end with a separator.
        command = System.getProperty("java.home") + SLASH + "bin" + SLASH + "java" + " -jar " + ivHelper.getUnpackedDir(MgmtExtLnxOnPwrMain.this) + "IRU_MgmtExtSetup.jar -options " + getResponseFileName();
        
        // run setup utility
        cmdReturnCode = ivHelper.invokeCommandLogOutput(command);
        returnCode = verifyInstallation(cmdReturnCode, meSuccessReturnCode);
        
        // Extra runs for WAS 6.0 installs happen only when the first run succeeded or warned.
        if (returnCode == 0) {
            // check for multiple WAS installs
            WASExpressInstalledProduct[] wasProduct = WASExpressInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
            if (wasProduct != null) {
                for(int i=0; i< wasProduct.length; i++)
                {
                    if ((returnCode == 0) && ((wasProduct[i].getInstalledVersion().indexOf("6.0.0.") == 0) ||
                                (wasProduct[i].getInstalledVersion().indexOf("6.0.1.") == 0)))
                    {
                        // Update the location of the WAS install
                        updateResponseFile(wasProduct[i].getInstalledLocation());
                        // this is WAS 6.0, run setup utility
                        cmdReturnCode = ivHelper.invokeCommandLogOutput(command);
                        // returnCode holds the latest run's result. The response file is restored
                        // below whether that run passed or not.
                        returnCode = verifyInstallation(cmdReturnCode, meSuccessReturnCode);
                        
                        // Restore the responsefile
                        restoreResponseFile(wasProduct[i].getInstalledLocation());
                    }
                }
            }
        }
        
        // The flag may come from any earlier run. The two checks only post messages, so here only
        // a failed restart can change returnCode.
        if (ivRunPostInstallSteps) {
            checkInstallLocation();
            checkWASProfileStatus();
            
            populateCAProperties();
            logCAPortAndHost();
            if (restartConsoleAgent() != 0) returnCode = -1;
        }
        
        // append log files
        int returnCodeFromAppending = appendLogFiles(isThisConsoleAgentPreviouslyInstalled);
        // A -1 from either the install or the log appending fails the whole run and logs 15053
        // instead of 15052.
        if(returnCode != -1 && returnCodeFromAppending != -1)
        {
            ivHelper.log(getResourceString("15052"));
        }
        else
        {
            ivHelper.log(getResourceString("15053"));
            returnCode = -1;
        }
        return returnCode;
    }
    /**
     * Update the responsefile with a new WAS Install location
     */
    void updateResponseFile(String wasLocation)
    {
        // Order matters: the value is first set on the commented key, then that exact commented
        // line is uncommented. For /opt/WAS, #-W WAS.location="/opt/WAS" becomes -W
        // WAS.location="/opt/WAS".
        setFileName(getResponseFileName());
        
        setKey("#-W WAS.location");
        setKeyValue("\""+wasLocation+"\"");
        ivHelper.setResponseFileValue(MgmtExtLnxOnPwrMain.this);
        setFind("#-W WAS.location=\"" + wasLocation + "\"");
        setReplace("-W WAS.location=\"" + wasLocation + "\"");
        ivHelper.fileSearchAndReplaceLine(MgmtExtLnxOnPwrMain.this);
    } //-- updateResponseFile() 
    
    /**
     * Swap the previously uncommented line with the perviously commented line in the response file.
     */
    void restoreResponseFile(String location)
    {
        // Re-comments the line and drops the value, leaving #-W WAS.location= so the next
        // updateResponseFile finds the commented key again.
        setFileName(getResponseFileName());
        setFind("-W WAS.location=\"" + location + "\"");
        setReplace("#-W WAS.location=");
        ivHelper.fileSearchAndReplaceLine(MgmtExtLnxOnPwrMain.this);
        
    } //-- restoreResponseFile() 
    
    /**
     *  This method will check for warnings during the installation. 
     *  These warnings will be reported to the deployer ui.
     * @param returnCode          return code from command run
     * @return                    true if the return code is a warning
     */
    boolean checkForWarnings(int returnCode) {
        
        boolean returnValue = false;
        
        // check for warning return codes
        if (returnCode == 61 || returnCode == 62) {
            setMessage(getResourceString("10031"));
            ivHelper.postWarningMessageToDeployerMainUI(MgmtExtLnxOnPwrMain.this);
            returnValue = true;
        }
        return returnValue;
    } //-- checkForWarnings
       
    
    /**
     * Append the log file created by the management extensions installer 
     * to the deployer program's log file.
     * <p>
     * If the temporary install log is found, it is appended and the return code
     * is -1. If the management extensions log cannot be located, the return code
     * is -1 as well.
     * 
     * @return return code value  0 = success
     * 						     -1= fail
     */
    int appendLogFiles(boolean isThisConsoleAgentPreviouslyInstalled)
    {
        int returnCode = -1;
        
        // Look for the Temp Log First
		String tempLogFile = ivHelper.getTempDir() + SLASH + "IRU_MgmtExtInstall.log";
		
		setFileName(tempLogFile);
		// When the temp log exists it is appended and -1 is returned at once. The Management
		// Extensions and agent logs are then not appended, and run logs 15053.
		if(ivHelper.fileExists(MgmtExtLnxOnPwrMain.this)){
            // Copy the Temp Log File into the deployer log file
			ivHelper.logAppendFile(tempLogFile, ivHelper.determineLogFileName(MgmtExtLnxOnPwrMain.this));
            return -1;
		}
        // Only the first installed entry's log location is used.
        ConsoleMgmtExtInstalledProduct[] theMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        String mgmtExtInstLogPath = null;
        if((theMgmtExt != null) && (theMgmtExt.length != 0)){
            mgmtExtInstLogPath = theMgmtExt[0].getMgmtExtLogLocation();
        }
		//  append mgmtExtInstLogPath to the deployer log file
		if (mgmtExtInstLogPath != null) {
		    
			returnCode = 0;
			// append the management extensions log file
			ivHelper.logAppendFile(mgmtExtInstLogPath, ivHelper.determineLogFileName(MgmtExtLnxOnPwrMain.this));
            
            // Add the console agent logs
            if(!isThisConsoleAgentPreviouslyInstalled){
                // Agent logs are appended only when no agent of ivVersion was there before setup
                // ran.
                ConsoleAgentInstalledProduct[] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
                if((theConsoleAgent != null) && (theConsoleAgent.length != 0)){
                    String consoleAgentLogLocation = theConsoleAgent[0].getConsoleAgentLogLocation();
                    if(consoleAgentLogLocation != null)
                        ivHelper.logAppendFile(consoleAgentLogLocation, ivHelper.determineLogFileName(MgmtExtLnxOnPwrMain.this));
                }
            }            
		}
		else {
			//append not successful
			
			ivHelper.log(getResourceString("LOG_FILE_NOT_FOUND", new String[] {mgmtExtInstLogPath}));
			returnCode = -1;
		}
        return returnCode;
    } //-- appendLogFiles()
    
    /**
     * Check the Management Extensions install log for the WebSphere server start and
     * stop messages and post a warning for each one that is not found.
     */
    private void checkWASProfileStatus()
    {
        String WAS_SERVER_START_STRING = "IRU10930";
        String WAS_SERVER_STOP_STRING = "IRU10928";
        
        // An empty value, or one that is just a pair of quotes, means WAS was not configured, so
        // no start or stop warnings are posted.
        setVariableName("WAS.location");
        String wasLocation = ivHelper.getIbmNsiISMPPropValue(MgmtExtLnxOnPwrMain.this);
        //if webSphere was not configured, no message is necessary
        if (wasLocation == null || wasLocation.equals("") || wasLocation.equals("\"\"")) {
            return;
        }
        
        ConsoleMgmtExtInstalledProduct[] mgmtExtension = ConsoleMgmtExtInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        if((mgmtExtension == null) || (mgmtExtension.length == 0)){
            return;
        }
        
        
        // look for the 10930 message in the IRU Management Extensions install log
        setGrepFileName(mgmtExtension[0].getMgmtExtLogLocation());
        // The grep file name stays set for both searches. Only the search length changes: 2000 for
        // the start marker, 2300 for the stop marker.
        setFileTextSearchLength(2000);
        setGrepString(WAS_SERVER_START_STRING);
        
        if (!ivHelper.endOfFileGrep(MgmtExtLnxOnPwrMain.this)) {
            // message not found, post warning message
            setMessage(getResourceString("11016"));
            ivHelper.postWarningMessageToDeployerUI(MgmtExtLnxOnPwrMain.this);
        }
        
        
        // look for the 10928 message in the IRU Management Extensions install log
        setFileTextSearchLength(2300);
        setGrepString(WAS_SERVER_STOP_STRING);
        if (!ivHelper.endOfFileGrep(MgmtExtLnxOnPwrMain.this)) {
            // message not found, post warning message
            setMessage(getResourceString("11017"));
            ivHelper.postWarningMessageToDeployerUI(MgmtExtLnxOnPwrMain.this);
        }
        
    }
    
    
    /**
     * Inform the user when the Management Extensions are installed in a location
     * other than the one given in the response file.
     */
    private void checkInstallLocation() 
    {
        ConsoleMgmtExtInstalledProduct[] consoleMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        if((consoleMgmtExt == null) || (consoleMgmtExt.length == 0))
        { 
            return;
        }
        
        String alreadyInstalledMELocation = consoleMgmtExt[0].getInstalledLocation();
        // Switched to the product key type for this one lookup, then back to wizard, which the
        // other lookups in this class use.
        setPropertyKeyType("product");
        setVariableName("installLocation");
        String userGivenMEInstallDirLocation = ivHelper.getIbmNsiISMPPropValue(MgmtExtLnxOnPwrMain.this);
        setPropertyKeyType("wizard");

        setFileName(userGivenMEInstallDirLocation);
        // Info 15031, naming the installed location, is posted when the requested directory
        // doesn't exist or differs from it.
        if(!ivHelper.fileExists(MgmtExtLnxOnPwrMain.this) ||
                !ivHelper.isSameDirectoryName(alreadyInstalledMELocation, userGivenMEInstallDirLocation)){
            setMessage(getResourceString("15031", new String[] {alreadyInstalledMELocation}));
            ivHelper.postInformationMessageToDeployerUI(MgmtExtLnxOnPwrMain.this);
        }
    }
    
    /**
     * This will make call to populate the console agent properties file with
     * a list of middleware discovered during the ME install
     */
    void populateCAProperties(){
        ConsoleAgentInstalledProduct[] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        if((theConsoleAgent != null) && (theConsoleAgent.length != 0) ){
            // The dependency key is cleared before discovery, even when no Management Extensions
            // are found and the method returns.
            theConsoleAgent[0].clearPropertiesFileKey("ProductsDependentOnConsoleAgent");
        }
        
        ConsoleMgmtExtInstalledProduct[] consoleMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        if((consoleMgmtExt == null) || (consoleMgmtExt.length == 0))
        { 
            return;
        }
        // The ranges match the PDC checks: WAS and IHS 6.0 to 6.1, DB2 8.1 to 8.2.
        consoleMgmtExt[0].discoverWAS("6.0","6.1");
        consoleMgmtExt[0].discoverDB2("8.1", "8.2");
        consoleMgmtExt[0].discoverIHS("6.0", "6.1");
    }
    
    /**
     * This will read the properties file for ConsoleAgentPort port and log it in debug log
     */
    void logCAPortAndHost(){
        // set the file name for the text file utility
        setFileName(ivCAPropertiesFile);
        // set the variable key name for the text file utility
        setKey("ConsoleAgentPort");
        
        // read the port number from the property file
        setMessage(getResourceString("15054", new String[] {ivHelper.getQualifiedHostName(), ivHelper.getFileValue(MgmtExtLnxOnPwrMain.this)}));
        // Host and port go to the log only. The port is read from the file derived from the
        // response file's location, not from the installed agent.
        ivHelper.log(MgmtExtLnxOnPwrMain.this);
      
    }
    
    /**
     * This will restart the installed console agent and post an error
     * to the deployer UI if the restart fails.
     * @return 0 for success, -1 for failure
     */
    int restartConsoleAgent() {
        // With no agent installed, 0 is returned without restarting anything.
        int rc = 0;
        ConsoleAgentInstalledProduct[] theConsoleAgent = ConsoleAgentInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrMain.this);
        if((theConsoleAgent != null) && (theConsoleAgent.length != 0) ){
            boolean wasRestartScuccessful = theConsoleAgent[0].restartConsoleAgent();
            if(!wasRestartScuccessful){
                setMessage(getResourceString("15075"));
                ivHelper.postErrorMessageToDeployerUI(MgmtExtLnxOnPwrMain.this);
                rc = -1;
            }
        }
        return rc;
    }
    
    private int verifyInstallation(int cmdReturnCode, int meSuccessReturnCode)
    {
    	int returnCode = -1;
    	
    	// Success and warning codes both set ivRunPostInstallSteps. Other codes log 10010 with the
    	// code and leave the flag unchanged.
    	if (cmdReturnCode == meSuccessReturnCode)
        {
            ivRunPostInstallSteps = true;
            ivHelper.log(getResourceString("10011"));    
            returnCode = 0;
        }
        else
        {
            if (checkForWarnings(cmdReturnCode))
            {
                ivRunPostInstallSteps = true;
                returnCode = 0;
            }
            else
            {
            	ivHelper.log(getResourceString("10010", String.valueOf(cmdReturnCode)));
            }  
        }
    	return returnCode;
    }
    
    /**
     * Main function performs install of the prereqs and Management Extensions.
     * <p>
     * @param args   array of arguments passed to program on the command line
     */
    public static void main(String[] args) {
        MgmtExtLnxOnPwrMain main = new MgmtExtLnxOnPwrMain();
        // run happens only after init returns 0. An exit status of -1 is seen by the shell as 255.
        int returnCode = main.init(args);
        if (returnCode == 0) {
            returnCode = main.run();
        }
        System.exit(returnCode);
        
    } // -- main()
    
} //-- class MgmtExtLnxOnPwrMain
