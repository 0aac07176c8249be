package com.ibm.iru.iru2_2mgmtextwin;

import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;
import com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct;
import com.ibm.jsdt.support.installedproduct.ConsoleMgmtExtInstalledProduct;
import com.ibm.jsdt.support.installedproduct.DB2InstalledProduct;
import com.ibm.jsdt.support.installedproduct.IDSInstalledProduct;
import com.ibm.jsdt.support.installedproduct.IHSInstalledProduct;
import com.ibm.jsdt.support.installedproduct.WASExpressInstalledProduct;

/**
 * This is the predeployment check. It exits with 0 when the install should proceed, 1 when the
 * matching extension is already present and the agent was restarted, and -1 when the install must
 * stop.
 */
public class MgmtExtWinPDC extends SupportWindowsBase{
   
   private static final String copyright0 = "Licensed Materials - Property of Sample Vendor"; //$NON-NLS-1$
   private static final String copyright1 = "5724-J10"; //$NON-NLS-1$
   private static final String copyright2 = "(C) Copyright Sample Vendor 2007 All Rights Reserved."; //$NON-NLS-1$
   private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
   
   //Helper used by all the predeployment checks of this class.
   private static SupportWindowsHelper ivHelper = null;
   
    private String ivVersion = null; // Version of the Install Engine
    
    /**
     * Handles initialization of MgmtExtWinPDC object and initializes all of its fields
     *
     * @param   args        args passed into the main method
     * @return int - The return code for the install success or failure
     *                <br>0 - Success
     *                <br>-1 - Failure
     */
    private int init(String[] args) {

        final int no_of_Expected_Args = 1;
        int       returnCode             = -1;  // failure

       ivHelper = this.getWindowsHelper();
       setMainResources("com.ibm.iru.message.MessagesNLS");
       
        // check the number of args
        if (args.length != no_of_Expected_Args) {
           ivHelper.log(getResourceString("10025", new String[] {"MgmtExtWinPDC", String.valueOf(no_of_Expected_Args), String.valueOf(args.length)}));
        } else {

            ivVersion = ivHelper.getProductInstallingVersion(this);
            setPropertyKeyType("wizard");
            // Unlike the install module, this one does not trim the argument.
            setResponseFileName(args[0]);
            returnCode = 0;
        }  
        
        return returnCode;
    }

    /**
       * This method determines the Middleware Extension's install action
       * 
       * @return 0 - installable
       * @return -1 - not an installable event
       * @return 1 - matching version of the Middleware Extension already installed and Console Agent restarted
       */
      private int determineMEInstallAction() {

         int returnCode = 0;

         ConsoleMgmtExtInstalledProduct[] theMgmtExt = ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);

         if (null != theMgmtExt && 0 != theMgmtExt.length) {
            final String[] replacementText = {ivVersion, theMgmtExt[0].getInstalledVersion()};
            // An Integer.MIN_VALUE result is treated as an error. The case labels read as -1 when
            // the installed version is older, 0 when it is equal and 1 when it is newer. Any other
            // value leaves the code at 0.
            switch (theMgmtExt[0].compareVersion(ivVersion)) {
                case Integer.MIN_VALUE:
                  ivHelper.log(getResourceString("15048", replacementText));
                  ivHelper.postErrorMessageToDeployerUI(this);
                  returnCode = -1;
                  break;
               case -1:
                  // this will happen for an upgrade
                  setMessage(getResourceString("15046", replacementText));
                  ivHelper.postInformationMessageToDeployerUI(this);
                  returnCode = 0;
                  break;
               case 0:
                  /*
                   * A matching version: update the middleware entries in the properties file if needed,
                   * log the Console Agent port and host, and restart the Console Agent.
                   */
                  
                  if ( theMgmtExt[0].doesMiddlewareNeedUpdateInPropFile() ) {
                     theMgmtExt[0].makeMiddlewareUpdatesToPropFile();
                     
                     setFileName( theMgmtExt[0].getConsoleAgentInstalledProduct().getConsoleAgentPropertiesFile() );
                     setKey("ConsoleAgentPort");
                     setMessage(getResourceString("15054", new String[] { ivHelper.getQualifiedHostName(), ivHelper.getFileValue(this) }));
                     ivHelper.log(this);
                  }
                  
                  // The code becomes 1 only when the restart succeeds. If it fails, the result
                  // stays 0, so the extension is installed again.
                  if ( theMgmtExt[0].restartConsoleAgent() ) {
                     setMessage(getResourceString("15080"));
                     ivHelper.postInformationMessageToDeployerUI(this);
                     returnCode = 1;
                  } else {
                     setMessage(getResourceString("15081"));
                     ivHelper.postInformationMessageToDeployerUI(this);
                     returnCode = 0;
                  }
                  
                  
                  break;
               case 1:
                  setMessage(getResourceString("15047", replacementText));
                  ivHelper.postErrorMessageToDeployerUI(this);
                  returnCode = -1;
                  break;
               default:
                  break;
            }
         } else {
            // go to the given install location
            setKey("-P installLocation");
            // When no extension is installed, only the drive of the requested location is checked.
            // An empty location skips the check and the code stays 0.
            char[] ivMEInstallLocation = ivHelper.getResponseFileValue(this).replaceAll("\"", "").trim().toCharArray(); // Remove " characters
                                                                               // from the string (should have
                                                                               // none, but just in case)
            if (null == ivMEInstallLocation || ivMEInstallLocation.length == 0) {
               // no location, do nothing
            } else {
               // found a location, see if it is valid
               boolean validDrive = false;
               // returns the valid drives on the system
               String driveLetters = this.getWindowsHelper().getWindowsDrives(this).toString();
               for (int i = 0; i < driveLetters.length(); i++) {
                  // Only the first character is compared, using exact, case-sensitive char
                  // equality against the drive letters string.
                  if (ivMEInstallLocation[0] == driveLetters.charAt(i)) {
                     validDrive = true;
                     returnCode = 0;
                  }
               }
               // set return code to error if it is an invalid drive
               if (!validDrive) {
                  setMessage(getResourceString("10045", ivMEInstallLocation[0] + ":\\"));
                  ivHelper.postErrorMessageToDeployerUI(this);
                  returnCode = -1;
               }
            }
         }
         
         // The middleware check runs only for a code of 0. A code of 1 or -1 is returned
         // unchanged.
         if ( returnCode == 0) {
            // Check that at least one supported WAS, DB2, IDS or IHS is installed
            if (!(checkWASInstallAndVersion() || checkDB2InstallAndVersion() || checkIDSInstallAndVersion() || checkIHSInstallAndVersion() )) {
               setMessage(getResourceString("15056"));
               ivHelper.postErrorMessageToDeployerUI(this);
               returnCode = -1;
            }
         }
         
         return returnCode;
      }
      
      
   
   /**
    * Each installed entry is compared using its first two version places. After a match, the
    * remaining entries are not checked.
    */
   boolean checkWASInstallAndVersion() {
      boolean returnValue = false;
      
      WASExpressInstalledProduct[] wasProductArray = WASExpressInstalledProduct.getInstalledProducts(this);
      if (null != wasProductArray){
         for ( int i = 0; i < wasProductArray.length; i++ ){
            if (!returnValue) {
               returnValue = ivHelper.isVersionSupported(wasProductArray[i].trimVersionToNVersionPlaces(2, wasProductArray[i].getInstalledVersion()), "6.0", "6.1");            
            }
         }
      }
      return returnValue;
   }
   
   boolean checkDB2InstallAndVersion() {
      boolean returnValue = false;
      
      DB2InstalledProduct[] db2ProductArray = DB2InstalledProduct.getInstalledProducts(this);
      if (null != db2ProductArray){
         for ( int i = 0; i < db2ProductArray.length; i++ ){
            if (!returnValue) {
               returnValue = ivHelper.isVersionSupported(db2ProductArray[i].trimVersionToNVersionPlaces(2, db2ProductArray[i].getInstalledVersion()), "8.1", "9.1");            
            }
         }
      }
      return returnValue;
   }
   
   boolean checkIDSInstallAndVersion() {
      boolean returnValue = false;
      
      IDSInstalledProduct[] idsProductArray = IDSInstalledProduct.getInstalledProducts(this);
      if (null != idsProductArray){
         for ( int i = 0; i < idsProductArray.length; i++ ){
            if (!returnValue) {
               // With two-place trimming, an IDS version is compared against the range "10.00" to
               // "10.00.5".
               returnValue = ivHelper.isVersionSupported(idsProductArray[i].trimVersionToNVersionPlaces(2, idsProductArray[i].getInstalledVersion()), "10.00", "10.00.5");            
            }
         }
      }
      return returnValue;
   }
   
   
   boolean checkIHSInstallAndVersion() {
      boolean returnValue = false;
      
      IHSInstalledProduct[] ihsProductArray = IHSInstalledProduct.getInstalledProducts(this);
      if (null != ihsProductArray){
         for ( int i = 0; i < ihsProductArray.length; i++ ){
            if (!returnValue) {
               returnValue = ivHelper.isVersionSupported(ihsProductArray[i].trimVersionToNVersionPlaces(2, ihsProductArray[i].getInstalledVersion()), "6.0", "6.1");            
            }
         }
      }
      return returnValue;
   }
   

   /**
       * This method determines the Console Agent's install action
       * 
       * @return 0 - installable
       * @return -1 - not an installable event
       */
      private int determineConsoleAgentInstallAction() {

         int returnCode = 0;

         ConsoleAgentInstalledProduct[] theAgent = ConsoleAgentInstalledProduct.getInstalledProducts(this);
         // When no agent is found, the agent check returns 0 and the install proceeds.
         if (null == theAgent) {
            returnCode = 0;
         } else {

            // found an Agent, compare its version with the installing one
            final String[] replacementText = {ivVersion, theAgent[0].getInstalledVersion()};
            switch (theAgent[0].compareVersion(ivVersion)) {
               case Integer.MIN_VALUE:
                  setMessage(getResourceString("15048", replacementText));
                  ivHelper.postErrorMessageToDeployerUI(this);
                  returnCode = -1;
                  break;
               case -1:
                  returnCode = 0;
                  break;
               case 0:
                  // An agent of the same version is only logged. The install still proceeds with
                  // 0.
                  ivHelper.log(getResourceString("10027"));
                  returnCode = 0;
                  break;
               case 1:
                  setMessage(getResourceString("15047", replacementText));
                  ivHelper.postErrorMessageToDeployerUI(this);
                  returnCode = -1;
                  break;
               default:
                  break;
            }
         }

         return returnCode;
      }

      /**
       * This method determines the overall install action
       * 
       * @return 0 - installable
       * @return -1 - not an installable event
       * @return 1 - Middleware Extension does not need to be installed
       */
      private int determineInstallAction() {

         // determine and take the action for the MiddlewareExtension
         int returnCode = determineMEInstallAction();
         
         // Note: returnCode = 1 is an indication that panels should auto-advance and component does not need to be installed.
         if (returnCode != 1 && returnCode != -1) {
            // check for an Agent
            int checkCA = determineConsoleAgentInstallAction();
            // An agent result of -1 overrides the extension result. Otherwise both are 0 at this
            // point and the result stays 0.
            if ( checkCA != -1 ) {
               //The Agent check only returns -1 if an error condition is found.
               
               if ( returnCode == 0 ||  checkCA == 0) {
                  returnCode = 0;
               }
            } else {
              returnCode = -1;
            }
            
         }
         return returnCode;
      }
      
      private int performPredeploymentChecks() {
         return determineInstallAction();
      }
      
      public static void main(String[] args) {

         final MgmtExtWinPDC pdc = new MgmtExtWinPDC();
         
         int returnCode = pdc.init(args);
         if (returnCode == 0) {
            // Perform the predeployment checks
            returnCode = pdc.performPredeploymentChecks();
         }
         // The exit code is the install action: 0, 1 or -1.
         System.exit(returnCode);
      
   }

}
