package com.ibm.iru.iru2_2mgmtextlnxonpwr;

import com.ibm.jsdt.support.SupportLinuxBase;
import com.ibm.jsdt.support.SupportLinuxHelper;
import com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct;
import com.ibm.jsdt.support.installedproduct.ConsoleMgmtExtInstalledProduct;
import com.ibm.jsdt.support.installedproduct.DB2InstalledProduct;
import com.ibm.jsdt.support.installedproduct.IHSInstalledProduct;
import com.ibm.jsdt.support.installedproduct.WASExpressInstalledProduct;

/**
 *
 * <p>This is the pdc for the Management Extensions and
 *    Console Agent for Linux on Power.
 */

public class MgmtExtLnxOnPwrPDC extends SupportLinuxBase {
	
	// Copyright string constants
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	    

	/**
	 * Static, but assigned in init; every check below needs init to have run.
	 */
	private static SupportLinuxHelper ivHelper = null;
	
	/** Installing version of console agent */
	private String ivVersion = null;
	
     
    /**
     * Initialization method.
     * <p>
     * This will verify the that command line argument list is correct.
     * 
     * @param args   array of arguments passed to program on the command line
     * @return       initialization result:    0 = success
     *                                       -1 = fail
     */
    private int init(String[] args) {
        int no_of_Expected_Args = 1;
        int returnCode = -1;
        
        ivHelper = getLinuxHelper();
        
        setMainResources("com.ibm.iru.message.MessagesNLS");
        
        // Check initialization to make sure everything is fine
        if (args.length != no_of_Expected_Args) {
        	ivHelper.log(getResourceString("10025", new String[] {"MgmtExtLnxOnPwrPDC", String.valueOf(no_of_Expected_Args), String.valueOf(args.length)}));
        }
        else {
        	// The bundle's version, compared against both the installed Management Extensions and
        	// the Console Agent.
        	ivVersion = ivHelper.getProductInstallingVersion(MgmtExtLnxOnPwrPDC.this);
        	setPropertyKeyType("wizard");
        	// The wizard key type stays set for the whole run. args[0] is used untrimmed.
        	setResponseFileName(args[0]);
        	returnCode = 0;
        }
        return returnCode;        
    } //-- init()
     
    /**
     * Method performs the predeployment checks for the Management Extensions.          
     * <p> 
     * Primary logic is detailed below:
     * <p>
     * Are the Management Extensions already installed?
     * IF they are installed then compare the installed version against the version being installed.
     *    IF the versions are the same, update the middleware properties if needed and restart the console agent
     *    IF the installed version is newer than the one we are installing, report error
     *    IF the installed version is older, continue with install
     * Then verify that a supported WAS, DB2 or IHS version is installed.
     * 
     * @return -1 = fail, 0 = success, 1 = already installed, console agent restarted
     */

    private int determineMEInstallAction()
    {
        int returnCode = 0;
        
        // With nothing installed the result is 0 and only the middleware check follows. Only the
        // first installed entry is compared.
        ConsoleMgmtExtInstalledProduct[] theMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrPDC.this);
        if((theMgmtExt == null) || (theMgmtExt.length == 0)){
            returnCode = 0;
        }
        else{
            // found 
            String[] replacementText = {ivVersion, theMgmtExt[0].getInstalledVersion()};
            
            // Integer.MIN_VALUE means the versions could not be compared. Any value outside the
            // four cases leaves returnCode at 0.
            switch(theMgmtExt[0].compareVersion(ivVersion))
            {
                // Versions could not be compared
                case Integer.MIN_VALUE:
                {
                    ivHelper.log(getResourceString("15048", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                    returnCode=-1;
                    break;
                }
                
                // Installed version is older than ivVersion
                case -1:
                {
                    // An older installed version is informational only; the install proceeds.
                    setMessage(getResourceString("15046", replacementText));
                    ivHelper.postInformationMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                    returnCode=0;
                    break;
                }
                
                // Installed version is newer than ivVersion
                case 1:
                {
                    setMessage(getResourceString("15047", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                    returnCode=-1;
                    break;
                }
                
                // Installed version is the same as this bundle's version
                case 0:
                {
                    // For the same version, the middleware entries are rewritten only when needed,
                    // and the agent host and port are logged afterwards.
                    if(theMgmtExt[0].doesMiddlewareNeedUpdateInPropFile()){
                        theMgmtExt[0].makeMiddlewareUpdatesToPropFile();
                        setFileName(theMgmtExt[0].getConsoleAgentInstalledProduct().getConsoleAgentPropertiesFile());
                        setKey("ConsoleAgentPort");
                        setMessage(getResourceString("15054", new String[] {ivHelper.getQualifiedHostName(), ivHelper.getFileValue(MgmtExtLnxOnPwrPDC.this)}));
                        ivHelper.log(MgmtExtLnxOnPwrPDC.this);
                    }
                    // A successful restart returns 1, meaning nothing to install. A failed restart
                    // posts 15081 and returns 0, so the install proceeds.
                    if(theMgmtExt[0].restartConsoleAgent()){
                        setMessage(getResourceString("15080"));
                        ivHelper.postInformationMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                        returnCode=1;
                    }
                    else{
                        setMessage(getResourceString("15081"));
                        ivHelper.postInformationMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                        returnCode=0;
                    }
                    break;
                }
            }
        }
        
        // Runs only for result 0. At least one of WAS 6.0 to 6.1, DB2 8.1 to 8.2 or IHS 6.0 to 6.1
        // must be installed. && short-circuits, so later lookups are skipped once one check
        // passes.
        if(returnCode == 0){
            if(!checkWASInstallAndVersion() && !checkDB2InstallAndVersion() && !checkIHSInstallAndVersion()){
                setMessage(getResourceString("15056"));
                ivHelper.postErrorMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                returnCode=-1;
            }
        }
        return returnCode;
    }
    
    /**
     * True if any installed WAS falls in 6.0 to 6.1, compared on the first two version places. A
     * null or empty list gives false.
     */
    boolean checkWASInstallAndVersion() {
        
        boolean returnValue = false;
        WASExpressInstalledProduct[] wasProductArray = WASExpressInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrPDC.this);
        if (wasProductArray != null) {
            for(int i=0; i< wasProductArray.length; i++)
            {
                // Once a supported install is found, later entries are not checked.
                if(returnValue == false) {
                    returnValue = ivHelper.isVersionSupported(wasProductArray[i].trimVersionToNVersionPlaces(2,wasProductArray[i].getInstalledVersion()), "6.0", "6.1");
                }
            }
        } 
        return returnValue;
    } //-- checkWASInstallAndVersion
    
    boolean checkIHSInstallAndVersion() {
        
        boolean returnValue = false;
        IHSInstalledProduct[] ihsProductArray = IHSInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrPDC.this);
        if (ihsProductArray != null) {
            for(int i=0; i< ihsProductArray.length; i++)
            {
                if(returnValue == false) {
                    returnValue = ivHelper.isVersionSupported(ihsProductArray[i].trimVersionToNVersionPlaces(2, ihsProductArray[i].getInstalledVersion()), "6.0", "6.1");
                }
            }
        } 
        return returnValue;
    } //-- checkIHSInstallAndVersion
    
    boolean checkDB2InstallAndVersion() {
        
        boolean returnValue = false;
        DB2InstalledProduct[] db2ProductArray = DB2InstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrPDC.this);
        if (db2ProductArray != null) {
            for(int i=0; i< db2ProductArray.length; i++)
            {
                if(returnValue == false) {
                    String version = db2ProductArray[i].getInstalledVersion();
                    // DB2 uses its own range, 8.1 to 8.2, unlike WAS and IHS.
                    returnValue = ivHelper.isVersionSupported(db2ProductArray[i].trimVersionToNVersionPlaces(2,version), "8.1", "8.2");
                }
            }
        } 
        return returnValue;
    } //-- checkDB2InstallAndVersion
    
    /**
     * Same version rules as the Management Extensions check, except that older and same versions
     * only log and never post to the UI.
     */
    private int determineConsoleAgentInstallAction()
    {
        int returnCode = 0;  

        ConsoleAgentInstalledProduct[] theAgent = ConsoleAgentInstalledProduct.getInstalledProducts(MgmtExtLnxOnPwrPDC.this); 
        if((theAgent == null) || (theAgent.length == 0)){
            returnCode=0;
        }
        else{
            String[] replacementText = {ivVersion, theAgent[0].getInstalledVersion()};
            
            // Compare version of Console Agent on system with version in ivVersion
            switch(theAgent[0].compareVersion(ivVersion)) 
            { 
                // Versions could not be compared
                case Integer.MIN_VALUE:
                {
                    setMessage(getResourceString("15048", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                    returnCode=-1;
                    break;
                }
                
                // Installed version is older than ivVersion
                case -1: 
                { 
                    // An older agent returns 0 with no message; the Management Extensions check
                    // posts 15046 in the same case.
                    returnCode=0;
                    break; 
                }
                
                // Installed version is newer than ivVersion
                case 1: 
                { 
                    setMessage(getResourceString("15047", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(MgmtExtLnxOnPwrPDC.this);
                    returnCode=-1;
                    break; 
                } 
                
                // Installed version is the same as this bundle's version
                case 0: 
                { 
                    // A same-version agent is only logged here; it is not restarted.
                    ivHelper.log(getResourceString("10027"));
                    returnCode=0;
                    break;
                } 
            } 
        }
        return returnCode;
    }
    
    
    private int determineInstallAction() {
        int returnCode = determineMEInstallAction();
        
        // A 1 or -1 from the Management Extensions check ends here with no agent check. Otherwise
        // the result is 0 unless the agent check returns -1.
        if(returnCode != 1 && returnCode != -1){
            int checkCA = determineConsoleAgentInstallAction();
            if(checkCA != -1){
                if(returnCode == 0
                        || checkCA == 0){
                    returnCode = 0;
                }
            }
            else{
                returnCode = -1;
            }
        }
        
    	return returnCode;        
    }
    
    /**
     * Perform the pre-deployment checks.     	
     * 
     * @return int - 0  Pre-deployment checks were successful.
     *         int - 1  Already installed, console agent restarted.
     *         int - -1 Pre-deployment checks failed.
     */
    private int performPredeploymentChecks() {
    	
        // determine the install action
        int returnCode = determineInstallAction();
	
		// return the code
		return returnCode;
    }
    
    /**
     * The Main Program - entry point for the application.
     *       
     * @param args   array of arguments passed to program on the command line
     */
    public static void main(String[] args) {
   		
        MgmtExtLnxOnPwrPDC pdc = new MgmtExtLnxOnPwrPDC();
        int returnCode = pdc.init(args);
        if (returnCode == 0) 
        { 
        	returnCode = pdc.performPredeploymentChecks();
		}
        // The exit status is 0 to install, 1 when already installed and restarted, or -1 (255 to
        // the shell) on failure.
        System.exit(returnCode);
      
    } // -- main
	   
} //-- class MgmtExtLnxOnPwrPDC
