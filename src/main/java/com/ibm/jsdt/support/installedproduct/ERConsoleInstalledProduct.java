package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportBase;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class knows how to manage an installed version 2.1 or 2.2
 * ER console product on a system.
 * The user can install modules into ISC, run ME deployments, etc.
 * The installed version is checked for a "2.1." or "2.2." prefix
 * to determine if a 2.1 or 2.2 ER console install is found.
 */
public class ERConsoleInstalledProduct extends InstalledProduct {

  private static final String copyright0 = "Licensed Materials - Property of Example Corp";
  private static final String copyright1 = "5724-J10 ";
  private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** ISC runtime base directory in the ER console install. */
  public static final String ISC_RUNTIME_BASE_DIR = "runtime" + BeanUtils.SLASH + "base";
  
  /** This is the VPD property name associated with the product. */
  public static final String PRODUCT_VPD_PROPERTY_NAME = "IBM_IR_CONSOLE";
  
  /** Solution enabler directory in the ER console install. */
  public static final String SOLUTION_ENABLER_DIR = ISC_RUNTIME_BASE_DIR + BeanUtils.SLASH + "SolutionEnabler";
  
  /** Success string output at end of ME runs. */
  public static final String LOG_FILE_ME_SUCCESS_STRING = "IRU06172";
  
  /** Failure string output at end of ME runs. */
  public static final String LOG_FILE_ME_FAILURE_STRING = "IRU06173";

  /** This string found in ME log indicates that deployment did not start. */
  public static final String LOG_FILE_ME_DEPLOYMENT_DID_NOT_START_STRING = "IRU06001";

  public static final String LOG_FILE_ME_USERID_PASSWORD_INVALID = "IRU00054";
  
  /** 
   * This msg is issued if the user chooses a windows drive letter for the
   * install location that does not exist.
   */
  public static final String WIN_DRIVE_LETTER_DOES_NOT_EXIST = "IRU10044";

  /** This msg is issued when the required prefix of the chosen install path is missing. */
  public static final String INST_PATH_REQ_PREFIX_MISSING = "IRU02009";
  
  /** This msg is issued when the user selected an invalid character to be part 
   * of the install directory name. */
  public static final String INVALID_CHAR_FOR_INST_PATH = "IRU02014";

  /** The operating system given does not match the one on the host. */
  public static final String INVALID_OS_FOR_GIVEN_HOST = "IRU06206";

  /** Error for failed agent connection. */
  public static final String AGENT_CONNECTION_ERROR = "IRU07017";

  /** Hostname and port entry for the agent. */
  public static final String HOSTNAME_PORT_ENTRY = "IRU15054";
  
  /** MESSAGE INDICATING NO MIDDLEWARE WAS INSTALLED. */
  public static final String NO_MIDDLEWARE_INSTALLED = "IRU15056";
  
  /**
   * Constructor.
   * @param versionString is a string specifying the version of the product
   * in the form of v.r.p.f.  e.g. "2.2.0.0"
   * @param rootDir is the install directory with which the instance of the
   * class is associated.
   */
  protected ERConsoleInstalledProduct(String versionString, String rootDir) {
    // Instances are only created by the detector, which sets the SupportBase right after
    // construction. Methods that call getSupportBase depend on that.
    super(versionString, rootDir);
  }
  
  /**
   * This method returns an ERConsoleInstalledProduct instance representing the
   * ER console installed product that is installed under the specified root
   * install directory.  If the directory specified does not represent an install
   * of the ER console product, this method returns null.
   * @param rootDir is the installation directory to search for an ER console install.
   * @return ERConsoleInstalledProduct representing the ER console product 
   * that is installed under the specified root install directory.
   */
  public static ERConsoleInstalledProduct getInstalledProduct(final String rootDir) {

    // The null SupportBase is passed straight on to the detector, which calls methods on the base
    // it gets.
    final SupportBase callerBase = null;
    return getInstalledProduct(callerBase, rootDir);
  } // end of getInstalledProduct.


  /**
   * This method returns an ERConsoleInstalledProduct instance representing the
   * ER console installed product that is installed under the specified root
   * install directory.  If the directory specified does not represent an install
   * of the ER console product, this method returns null.
   * @param callerParam is the caller's SupportBase.
   * @param rootDir is the installation directory to search for an ER console install.
   * @return ERConsoleInstalledProduct representing the ER consoleProduct product 
   * that is installed under the specified root install directory.
   */
  public static ERConsoleInstalledProduct getInstalledProduct(final SupportBase callerParam,
                                                              final String rootDir) {

    // The detector creates only ERConsoleInstalledProduct instances, which is what makes this cast
    // hold.
    final ERConsoleInstalledProduct erConsoleInstalledProduct = (ERConsoleInstalledProduct) InstalledProduct.getInstalledProduct(new ERConsoleProductDetector(), callerParam, rootDir);
    return erConsoleInstalledProduct;
      
  } // end of getInstalledProduct.
  
  /**
   * This method returns a list of all of the instances on this system 
   * representing installed ER Console Installed Products.
   * @return all of the installed instances of ERConsoleInstalledProduct 
   */
  public static ERConsoleInstalledProduct[] getInstalledProducts() {

    final SupportBase callerBase = null;
    return getInstalledProducts(callerBase);
  } // end of getInstalledProducts.

  /**
   * This method returns a list of all of the instances on this system 
   * representing installed Intelligent Review Console Installed Products.
   * @param callerBase is the callers support base.
   * @return all of the installed instances of ERConsoleInstalledProduct 
   */
  public static ERConsoleInstalledProduct[] getInstalledProducts(final SupportBase callerBase) {

    final ERConsoleInstalledProduct[] erConsoleInstalledProducts = (ERConsoleInstalledProduct[]) InstalledProduct.getInstalledProducts(new ERConsoleProductDetector(), callerBase);
    return erConsoleInstalledProducts;
      
  } // end of getInstalledProducts.


  /**
   * This method establishes the ER Console sub-directory name for the product
   * based on the product version.
   * @return the name of the sub-directory being used by the 
   * console for an installed product.
   */
  public String getConsoleSubDirectory() {
        
    String subDir = null;
    
    // The version must start with "2.2." including the dot. "2.2" on its own, or "12.2.0", does
    // not match. Any version other than 2.1.x or 2.2.x gives null, and callers that build paths
    // from it will then contain "null".
    if (getInstalledVersion().indexOf("2.2.") == 0) {
            
      subDir = "2.2";
            
    }  else if (getInstalledVersion().indexOf("2.1.") == 0) {
        
      subDir = "ConsoleIR21";
            
    }
            
    return subDir;
    
  }  // end of getConsoleSubDirectory.


  /**
   * This method determines if the ISC has been installed as 
   * part of console install and not before by a third party.
   *
   * @return true if the ISC has been installed as part
   * of this ER Console installed product.
   */
  public boolean isISCInstalledByER() {
    
    // for 2.1, look in Consoledir.properties file for property 
    // for isc install.
    
    boolean returnValue = false;
    
    if ( getInstalledVersion().indexOf("2.1.") == 0) {
      
      final File propFile = new File( getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "Consoledir.properties");
      
      final Properties productProperties =  new Properties();
      
      if ( propFile.exists() ) {
        
        try {
          final FileInputStream fis = new FileInputStream( propFile );
          try {
          
          productProperties.load(fis);
          
          final String propertyValue =  productProperties.getProperty("EXISTINGISC");
          
          
          // looking for existingisc = false
          
          if ( (propertyValue != null)  &&  (propertyValue.equals("false") ) ) {
            returnValue = true;
          }
          
          // The result is set before close, so if close fails it is logged and the true result is
          // still returned.
          } finally {
            fis.close();
          }
          
        } catch (Exception ex) {
          
          JSDTMessageLogger.logMessage("", ex);
          
        }        
        
      }
      
    } else {
      
      // for 2.2, it always installs ISC as part of console install.
      
      returnValue = true;
      
    }

    return returnValue;
    
  }  // end of isISCInstalledByER.

  /**
   * This method determines if third party modules
   * are installed in the ISC.
   * It does this by determining if any of the directory names
   * inside of the ISC PortalServer/installedApps directory are
   * directories that are not part of the original set of shipped
   * base modules of ISC.
   * @return true if the ISC has had 3rd party modules installed
   */
  public boolean doThirdPartyModulesExistInISC() {
    
    boolean thirdPartyModulesExist = false;
    
    // These are name prefixes, not full names. For example, "favorites_1.0" counts as a base
    // module because it starts with "favorites_".
    final String baseModulesDirectoryNames[] = { "cgplugin_",
                                                 "Credential_nistration_",
                                                 "db2plugin_",
                                                 "favorites_",
                                                 "ihsplugin_",
                                                 "iscwelcome_",
                                                 "ManagePrincipals_",
                                                 "PortalLogAnalyzer_",
                                                 "ResourceView_",
                                                 "StatusViewer_",
                                                 "taskmanager_",
                                                 "Tracing_",
                                                 "wscplugin_" };
                                                 
    // For non-2.1 versions, or when ISC was already there before ER, the answer is always false
    // and the directory is never scanned.
    if ( (getInstalledVersion().indexOf("2.1.") == 0) && (isISCInstalledByER() == true) ) {
      
      // DETERMINE IF THIRD PARTY MODULES EXIST ONLY FOR 2.1
      // 2.2 ALWAYS INSTALLS ISC UNDER CONTROL OF ER.
    
      final File iscInstalledAppsDir  = new File(getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH 
                                                  + "PortalServer" + BeanUtils.SLASH + "installedApps");
      
      if ( iscInstalledAppsDir.exists() ) {
        
        // Every entry in the directory is checked, whether it is a file or a directory.
        final String[] contents =iscInstalledAppsDir.list();
        
        // One unmatched entry is enough to make the result true. The loop keeps going after that,
        // but the answer cannot change back.
        for (int i = 0; i< contents.length; i++) {
          
          boolean isBaseModule = false;
          
          for (int j = 0; j < baseModulesDirectoryNames.length; j++) {
            
            if ( contents[i].startsWith(  baseModulesDirectoryNames[j] ) ){
              
              isBaseModule = true;
              
            } 
            
          } // end of for base modules array
          
          if (isBaseModule == false) {
            
            thirdPartyModulesExist = true;
            
          } // end of if entry was not a base module
          
        } // end of for contents of installedApps
        
      } // end of if installedApps dir exists
      
    } // end of if 2.1 and installed by ER
    
    return thirdPartyModulesExist;
    
  }	//	end doThirdPartyModulesExistInISC().
  


  /**
   * Get an array of installation log files that can be checked for 
   * installation error.
   *
   * @return the names of the log files for this product
   */
  public String[] getInstallationLogFiles() {
    
    String logFiles[] = null;
    
    // Only 2.2 has known log files. For any other version this returns null, not an empty array.
    if ( getInstalledVersion().indexOf("2.2.") == 0) {
      
      logFiles = new String[2];
      logFiles[0] = getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "logs" + BeanUtils.SLASH + "IRU_ConsoleInstall.log";
      logFiles[1] = getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "logs" + BeanUtils.SLASH + "iscl.install.log";
      
    }
    
    return logFiles;
    
  }  // end of getInstallationLogFiles.


  /**
   * This method determines the http transport port for the specified ER 
   * console installed product.
   *
   * @return the port number.
   */
  public String getHttpPort() {
    
    String port = null;
    
    // Null is returned unless this is 2.2, the override file exists and the property is present.
    // The value is returned as read and is not checked to be numeric.
    if ( getInstalledVersion().indexOf("2.2.") == 0) {
      
      final File propFile = new File( getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "conf" + BeanUtils.SLASH 
                                      + "overrides" + BeanUtils.SLASH + "IRU_config.properties");
      
      final Properties productProperties =  new Properties();
      
      if ( propFile.exists() ) {
        
        try {
          final FileInputStream fis = new FileInputStream( propFile );
          try {
          
          productProperties.load(fis);
          
          port = productProperties.getProperty("com.ibm.pvc.webcontainer.port");
          
          } finally {
            fis.close();
          }
          
        } catch (Exception ex) {
          
          JSDTMessageLogger.logMessage("", ex);
          
        }        
        
      }
      
    } // end of if 2.2 console
    
    return port;
    
  }  // end of getHttpPort.


  
  
  
  /**
   * This method deploys a module to a ISC running within the ER console
   * installed product.
   * @param moduleDirectoryName is the name of the directory inside of the
   * installable modules directory that contains the module to be deployed.
   * @param username the ISC administrator id passed to the deploy script.
   * @param password the ISC administrator password passed to the deploy script.
   * @return return code of call to run the application
   */
  public int deployModuleIntoISC(final String moduleDirectoryName,
                                 final String username,
                                 final String password) {
    
    // The result stays -1 when the version is not 2.2, when no HTTP port can be read, or when the
    // command output does not start with an integer.
    int returnCode = -1;
    
    if ( getInstalledVersion().indexOf("2.2.") == 0) {
      
      final String scriptFile = BeanUtils.isWindows() ? "IscDeploy.bat" : "IscDeploy.sh";
      
      // The properties file is read again each time getHttpPort is called, including twice more
      // while the command is being built.
      if (getHttpPort() != null) {
        
        // Windows is sensitive to install directory names containing blanks.  We want to call the
        // script with the installed location, so set to the MS DOS name if Windows.
                
        final String installLocationWithNoSpace = BeanUtils.isWindows() ? BeanUtils.getShortNamePath(getInstalledLocation()) : getInstalledLocation();
        
        final String installDir = installLocationWithNoSpace + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "runtime" + BeanUtils.SLASH + "isc" + BeanUtils.SLASH + "bin";
                
        // This buffer and the masked one below must stay argument-for-argument identical except
        // for the password. Any change here has to be made in both places, or the log will no
        // longer show what actually ran.
        final StringBuffer buff = new StringBuffer();
        buff.append(installDir);
        buff.append(BeanUtils.SLASH);
        buff.append(scriptFile);
        buff.append(" ");
        // The module path is built from the short-name install location. This keeps the script
        // argument as well as the script path free of blanks on Windows.
        buff.append(installLocationWithNoSpace);
        buff.append(BeanUtils.SLASH);
        buff.append(getConsoleSubDirectory());
        buff.append(BeanUtils.SLASH);
        buff.append("InstallableModules");
        buff.append(BeanUtils.SLASH);
        buff.append(moduleDirectoryName);
        buff.append(" ");
        buff.append(username);
        buff.append(" ");
        buff.append(password);
        buff.append(" ");
        buff.append("http://localhost:");
        buff.append(getHttpPort());
        buff.append("/ISCComponentManager/ISCComponentManagerServlet");
        buff.append(" ");
        buff.append("true");
                          
        final String command = buff.toString();
        
        // same command with the password masked, for logging
        final StringBuffer mBuff = new StringBuffer();
        mBuff.append(installDir);
        mBuff.append(BeanUtils.SLASH);
        mBuff.append(scriptFile);
        mBuff.append(" ");
        mBuff.append(installLocationWithNoSpace);
        mBuff.append(BeanUtils.SLASH);
        mBuff.append(getConsoleSubDirectory());
        mBuff.append(BeanUtils.SLASH);
        mBuff.append("InstallableModules");
        mBuff.append(BeanUtils.SLASH);
        mBuff.append(moduleDirectoryName);
        mBuff.append(" ");
        mBuff.append(username);
        mBuff.append(" ");
        mBuff.append("******");
        mBuff.append(" ");
        mBuff.append("http://localhost:");
        mBuff.append(getHttpPort());
        mBuff.append("/ISCComponentManager/ISCComponentManagerServlet");
        mBuff.append(" ");
        mBuff.append("true");
                          
        final String commandToLog = mBuff.toString();
        
        // The command runs with the ISC bin directory as its working directory.
        getSupportBase().getHelper().invokeCommandLogOutput( command, commandToLog, installDir);
        
        final String output = getSupportBase().getHelper().getLastCommandOutput( getSupportBase() );
        
        // The first token of the command output is taken as the return code.
        
        try { 
          // If the output is null or empty, or its first token is not an integer, the exception is
          // logged and -1 is returned. For example, output "0 module deployed" gives 0.
          final StringTokenizer toke = new StringTokenizer( output );
          
          returnCode = new Integer( (String) toke.nextElement()).intValue();
          
        } catch (Exception e) {
          
          JSDTMessageLogger.logMessage("", e);
          
        }
        
      }
            
    }
    
    return returnCode;
    
  } // end of deployModuleIntoISC.


  /**
   * This method gets the name of the managment console task file name being 
   * used by the specified ER Console installed product to deploy agents.
   *
   * @return a fully qualified path and name of the managment console task file 
   * being used to deploy agents for the specified ER Console installed product.
   */
  public String getTaskFileNameForDeployment() {
    
    // An empty string, not null, is returned for non-2.2 versions. This way new File(...).exists()
    // in runMEDeployment just returns false and does not throw.
    String returnValue = "";
    
    if ( getInstalledVersion().indexOf("2.2.") == 0) {
      
      final String taskFileName = "IRUMgmtExtTask.xml";
            
      // For example, install location /opt/ir on 2.2 gives
      // /opt/ir/2.2/runtime/base/SolutionEnabler/IRUMgmtExtTask.xml.
      returnValue =   getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + SOLUTION_ENABLER_DIR + BeanUtils.SLASH + taskFileName;
            
    }
    
    return returnValue;
    
  }  // end of getTaskFileNameForDeployment.
  
  /**
   * This method gets the ME solution name  to be used by ME for the 
   * specified installed product when deploying agents.  
   *
   * @return a fully qualified path and name of the ME solution file 
   * being used to deploy agents for the specified ER Console installed product.
   */
  public String getMESolutionName() {
    
    // An empty string is returned for non-2.2 versions, for the same reason as the task file name.
    String returnValue = "";
    
    if ( getInstalledVersion().indexOf("2.2.") == 0) {
      
      final String solutionFileName = "IRU2_2ConsoleMgmtExtSolution.ser";
            
      returnValue =   getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + SOLUTION_ENABLER_DIR + BeanUtils.SLASH + solutionFileName;
            
    }
    
    return returnValue;    
    
  }  // end of getMESolutionName.
  
  
  /**
   * This method gets the deployment wizard log name. 
   *
   * @return a fully qualified path and name deployment wizard log 
   * being used to deploy agents for the specified product.
   */
  public String getDeploymentWizardLog() {
    
    // An empty string is returned for non-2.2 versions, and the fileGrep callers then search that
    // path.
    String returnValue = "";
    
    if ( getInstalledVersion().indexOf("2.2.") == 0) {
      
      final String logFileName =  "IRU_DeploymentWizard.log";

      returnValue =   getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + SOLUTION_ENABLER_DIR + BeanUtils.SLASH + "logs" + BeanUtils.SLASH + logFileName;
            
    }
    
    return returnValue;
    
  }  // end of getDeploymentWizardLog.
  
  /**
   * This method gets the Intelligent Review Management Extension deployment wizard script used to deploy the management extension. 
   *
   * @return a fully qualified path and name deployment wizard 
   * being used to deploy management extension.
   */
  public String getManagementExtensionDeploymentScript() {
        
    final String scriptFile = BeanUtils.isWindows() ? "IRU_launch_deployer.bat" : "IRU_launch_deployer.sh";
    
    // There is no version check here, so the path uses whatever getConsoleSubDirectory returns:
    // "ConsoleIR21" for 2.1, and "null" for unknown versions.
    return getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + SOLUTION_ENABLER_DIR + BeanUtils.SLASH + scriptFile;
    
  }  // end of getManagementExtensionDeploymentScript.
  

  /**
   * This method runs the ME deployment script for a 2.2 console,
   * provided the task file and the ME solution file both exist.
   *
   * @return int return from command that launches ME, or -1 if it was not run.
   */
  public int runMEDeployment() {
    
    int returnCode = -1;
    
    // Both files must exist before the deployer is launched. Otherwise -1 is returned without
    // running anything.
    if ( (getInstalledVersion().indexOf("2.2.") == 0) && 
        (new File(getTaskFileNameForDeployment())).exists() &&
        (new File(getMESolutionName())).exists()) {
      
      final String scriptFile = BeanUtils.isWindows() ? "IRU_launch_deployer.bat" : "IRU_launch_deployer.sh";
      
      final String command = getManagementExtensionDeploymentScript();
      
      // The command has no secrets, so the same string is both run and logged. The working
      // directory is the SolutionEnabler directory.
      returnCode = getSupportBase().getHelper().invokeCommand(command, 
                                                              command,
                                                              getInstalledLocation() + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + SOLUTION_ENABLER_DIR );
      
    }
    
    return returnCode;
    
  } // end of runMEDeployment. 
  

  /**
   * This method adds the leaveFiles option for the 
   * deployer script of a product that deploys management extension.
   */
  public void addLeaveFilesOptionForManagementExtensionDeployments() {
    
    // This sets file name, find and replace on the shared SupportBase. These values stay set for
    // the next helper call that reads them.
    getSupportBase().setFileName(getManagementExtensionDeploymentScript());
    
    // The replacement text no longer contains the find string. So a literal search-and-replace run
    // a second time finds nothing and does not add the options twice.
    getSupportBase().setFind("IRUMgmtExtTask.xml -saveSolution");
    getSupportBase().setReplace("IRUMgmtExtTask.xml -leaveFiles -remoteLeaveFiles -saveSolution");
    
    getSupportBase().getHelper().fileSearchAndReplace(getSupportBase());
        
  }  // end of addLeaveFilesOptionForManagementExtensionDeployments.

  /**
   * This method removes the leaveFiles option for the 
   * deployer script of a product that deploys management extension.
   */
  public void removeLeaveFilesOptionForManagementExtensionDeployments() {
    
    getSupportBase().setFileName(getManagementExtensionDeploymentScript());

    // The find and replace strings are exactly the reverse of the add method. Keep the two methods
    // in step, or the script cannot be returned to its first form.
    getSupportBase().setFind("IRUMgmtExtTask.xml -leaveFiles -remoteLeaveFiles -saveSolution");
    getSupportBase().setReplace("IRUMgmtExtTask.xml -saveSolution");
    getSupportBase().getHelper().fileSearchAndReplace(getSupportBase());
        
  }  // end of removeLeaveFilesOptionForManagementExtensionDeployments.
  

  /**
   * This method returns the directory where the ER Console product was installed.
   * If the returned string ends with a file separator, the trailing file separator
   * is removed.
   * @return the installed location.
   * @see com.ibm.jsdt.support.installedproduct.InstalledProduct#getInstalledLocation()
   */
  @Override
  public String getInstalledLocation() {
    // Exactly one trailing separator is removed. For example, "C:\IR\" becomes "C:\IR", while
    // "C:\IR\\" keeps one separator.
    String location = super.getInstalledLocation();

    if (location.endsWith(BeanUtils.SLASH)) {
      location = location.substring(0, location.length() - 1);
    }
    
    return location;
  }

  /**
   * This method returns true if the ME deployment has completed successfully by checking the Management Extension
   * deployment logfile for the success string IRU06172
   *
   * @return boolean true if the ME deployment has completed successfully.
   */
  public boolean isManagementExtensionDeploymentSuccessful() {
    return isManagementExtensionDeploymentSuccessful(0);
  }	//	end isManagementExtensionDeploymentSuccessful().

  /**
   * This method returns true if the ME deployment has completed successfully by checking the Management Extension
   * deployment logfile for the success string IRU06172
   * @param startSearchingPosition int indicating where to start searching for the success string. This
   * is the number of characters into the file where we ignore before beginning our search for the success
   * string.
   * @return boolean true if the ME deployment has completed successfully.
   */
  public boolean isManagementExtensionDeploymentSuccessful(int startSearchingPosition) {

    boolean returnCode = true;

    // Success needs all three checks: no failure string, no did-not-start string, and the success
    // string present. All are searched from the same character offset, so output from earlier runs
    // can be skipped.
    if (getSupportBase().getHelper().fileGrep(getDeploymentWizardLog(), startSearchingPosition, LOG_FILE_ME_FAILURE_STRING) ||
        getSupportBase().getHelper().fileGrep(getDeploymentWizardLog(), startSearchingPosition, LOG_FILE_ME_DEPLOYMENT_DID_NOT_START_STRING) ||
        (!getSupportBase().getHelper().fileGrep(getDeploymentWizardLog(), startSearchingPosition, LOG_FILE_ME_SUCCESS_STRING))){
      returnCode = false;
    }

    return returnCode;
  }	//	end isManagementExtensionDeploymentSuccessful().

  /**
   * This method is responsible for searching for a string within the deployment wizard log and
   * returning true if the string was found, false if not.
   * @param searchString String the string to look for in the deployment wizard log.
   * @return boolean true if the search string was found.
   */
  public boolean searchForStringInDeploymentWizardLog(String searchString) {
    return searchForStringInDeploymentWizardLog(searchString, 0);
  }	//	end searchForStringInDeploymentWizardLog()

  /**
   * This method is responsible for searching for a string within the deployment wizard log and
   * returning true if the string was found, false if not.
   * @param searchString String the string to look for in the deployment wizard log.
   * @param startSearchingPosition int indicating where to start searching for the string. This
   * is the number of characters into the file where we ignore before beginning our search for the
   * string.
   * @return boolean true if the search string was found.
   */
  public boolean searchForStringInDeploymentWizardLog(String searchString, int startSearchingPosition) {

    boolean foundString = false;

    if (getSupportBase().getHelper().fileGrep(getDeploymentWizardLog(), startSearchingPosition,searchString)) {
      foundString = true;
    }

    return foundString;
  }	//	end searchForStringInDeploymentWizardLog()

  /**
   * This method is responsible for examining the deployment wizard log and pulling out the
   * command line value for the port to use for the last Intelligent Review deployment logged
   * in the deployment wizard log.
   *
   * @return String representing the port that was used for the last Intelligent Review deployment.
   */
  public String getConsoleAgentPortNumberForLastDeployment() {
  String port = null;

    // Go search the deployment wizard log for the hostname|port entry
    String[] entries = getSupportBase().getHelper().fileSearchAndReturnLinesWithSearch(getDeploymentWizardLog(), HOSTNAME_PORT_ENTRY, 0);

    // Only the last matching line counts, because later lines come from the most recent
    // deployment.
    if (entries != null && entries.length > 0) {
      // There was at least one entry - grab the LAST port number given that is the most recently
      // inserted instruction in the log referencing the port
      int index = entries.length - 1;
      // Each matching line must have a '|' after its last '='. Otherwise substring throws. For
      // example, a line ending "port=50000|" gives "50000".
      port = entries[index].substring(entries[index].lastIndexOf("=") + 1, entries[index].lastIndexOf("|"));

    } // endif entries were found
    return port;

  }	//	end getConsoleAgentPortNumberForLastDeployment()

  /**
   * This method is responsible for stopping and then starting the Intelligent Review Console
   * installed product.
   *
   * @return boolean true if the restart succeeded.
   */
  public boolean restartConsole() {
      // The command dir is the install location.  If Windows, want to call
    // the cmd using the shortname if the install location contains
    // blanks, so get the command dir to be the shortname if Windows.

    final String commandDir = BeanUtils.isWindows() ?  BeanUtils.getShortNamePath(getInstalledLocation())  : getInstalledLocation();

    boolean returnCode = false;

    // The console is started only if the stop is reported as successful. If the stop fails, no
    // start is attempted and false is returned.
    if (stopConsole(commandDir) && startConsole(commandDir)) {
      returnCode = true;
    }

    return returnCode;
  } // end of restartConsole.

  /**
   * This method checks the state of the Intelligent Review Console product. <br></br>
   * The check is done by looking for the rcp.log.0.lck file. If it exists, it is assumed the product is
   * started. If it does not exist it is assumed the product has been stopped. There is no check that the
   * process is still running.
   * @return boolean true if the console is started.
   */
  public boolean statusConsole() {

    // Status is read only from the lock file, and this also leaves the file name set on the shared
    // SupportBase. A lock file left behind by a process that has died still reads as started.
    getSupportBase().setFileName(getInstalledLocation()+BeanUtils.SLASH+ getConsoleSubDirectory() + BeanUtils.SLASH + "logs" + BeanUtils.SLASH + "rcp.log.0.lck");
    return getSupportBase().getHelper().fileExists(getSupportBase());

  }	// end statusConsole().

  /**
   * This method is responsible for executing the command that will stop the Intelligent Review Console product.
   * After issuing the stop command, we wait for a period and then check the status of
   * the product. This is to give the product an opportunity to shutdown gracefully before reporting that it has failed to do so.
   * @param commandDir String - the directory where the commands (stop and start) will be executed from.
   * @return boolean true if the console stopped successfully.
   */
  public boolean stopConsole(String commandDir) {

    // If the console already appears stopped, no stop command is issued and the result is true.
    if (statusConsole()) {
      getSupportBase().getHelper().invokeCommandLogOutput(commandDir + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "stopService");

      // give it time to shutdown gracefully -  15 seconds
      try {
        // A fixed 15-second wait comes before the single re-check. There is no retry, so a slower
        // shutdown is reported as a failure.
        Thread.sleep(15000);

      } catch (InterruptedException e) {

        // An interrupt only cuts the wait short. The status is still checked and the interrupt is
        // not passed on.
        JSDTMessageLogger.logMessage("", e);
      }
    }

    return (!statusConsole());
  }	//	end stopConsole().

  /**
   * This method is responsible for executing the command that will start the Intelligent Review Console product.
   *
   * @param commandDir String - the directory where the commands (stop and start) will be executed from.
   * @return boolean true if the console started successfully.
   */
  public boolean startConsole(String commandDir) {

    // If the console already appears started, no start command is issued and the result is true.
    if (!statusConsole()) {

      getSupportBase().getHelper().invokeCommandLogOutput(commandDir + BeanUtils.SLASH + getConsoleSubDirectory() + BeanUtils.SLASH + "startService");

      // give it time to start up gracefully -  15 seconds
      try {
        // A fixed 15-second wait comes before the single status check. There is no retry, so a
        // slower start is reported as a failure.
        Thread.sleep(15000);

      } catch (InterruptedException e) {

        JSDTMessageLogger.logMessage("", e);
      }
    }

    return (statusConsole());

  } // end startConsole.
  
}  // end of ERConsoleInstalledProduct.
