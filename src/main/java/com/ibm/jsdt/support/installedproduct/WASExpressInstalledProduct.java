package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportOS400Helper;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class WASExpressInstalledProduct extends InstalledProduct {
	/** Constants **/
	
	private static final String copyright0 = "Licensed Materials - Property of Acme Widgets"; 
	private static final String copyright1 = "5724-J10 5724-N15"; 
	private static final String copyright2 = "(C) Copyright Acme Widgets 2007 All Rights Reserved."; 
	private static final String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with Acme Widgets."; 

	/** WAS message codes searched for in command output **/
	
	private static final String WAS_AUTHENTICATION_ERROR = "ADMN0022E";
	private static final String WAS_SEARCH_STRING_FOR_STOPPED = "ADMU0509I";
	private static final String WAS_SEARCH_STRING_FOR_SUCCESS = "ADMU4000I";
	private static final String WAS_SEARCH_STRING_FOR_START_SUCCESS = "ADMU3000I";
	private static final String WAS_SEARCH_STRING_FOR_START_SUCCESS_ON_I5OS = "CWNATV00I";
	private static final String WAS_SERVER_STATUS_WHEN_UP = "ADMU0508I";

	private String defaultProfileName = null;
	
	/**
	 * Constructor
	 * @param version
	 * @param location
	 */
	protected WASExpressInstalledProduct(String version, String location) {
		super(version, location);
	}
	
	/**
	 * This method queries the properties directory of the profile specified for the a given port under the property entry
	 * "WC_adminhost".  This information will be on a line like this:
	 * WC_adminhost=9060
	 * 
	 * @param profileName The name of the profile (the default profile is used if null or empty)
	 * @return The admin port for this profile
	 */
	public String getAdminPort(String profileName) {
		
		if(profileName == null || profileName.equals("")) {
			getSupportBase().setFileName(getProfileHomeDirectory() + SupportBase.SLASH + getDefaultProfileName() + SupportBase.SLASH + "properties" + SupportBase.SLASH + "portdef.props");
		} else {
			getSupportBase().setFileName(getProfileHomeDirectory() + SupportBase.SLASH + profileName + SupportBase.SLASH + "properties" + SupportBase.SLASH + "portdef.props");
		}
		getSupportBase().setKey("WC_adminhost");

		return getSupportBase().getHelper().getFileValue(getSupportBase());
	}
	

	/**
	 * This method queries the properties directory of the profile specified for the a given port under the property entry
	 * "WC_defaulthost".  This information will be on a line like this:
	 * WC_defaulthost=9060
	 * 
	 * @param profileName The name of the profile (the default profile is used if null or empty)
	 * @return The default port for this profile
	 */
	public String getDefaultPort(String profileName) {
		
		if(profileName == null || profileName.equals("")) {
			getSupportBase().setFileName(getProfileHomeDirectory() + SupportBase.SLASH + getDefaultProfileName() + SupportBase.SLASH + "properties" + SupportBase.SLASH + "portdef.props");
		} else {
			getSupportBase().setFileName(getProfileHomeDirectory() + SupportBase.SLASH + profileName + SupportBase.SLASH + "properties" + SupportBase.SLASH + "portdef.props");
		}
		getSupportBase().setKey("WC_defaulthost");

		return getSupportBase().getHelper().getFileValue(getSupportBase());
	}

	/**
	 * Get the name of the default profile. Due to differences between version and platform, it may
	 * not match the string "default".
	 */
	public String getDefaultProfileName() {
		String fullVersion = getInstalledVersion();
		String majorVersion = trimVersionToNVersionPlaces(2, fullVersion);
		
		if ( majorVersion.indexOf("6.1") == 0 ) {
			if (getSupportBase().getHelper().isOS400()) {
				defaultProfileName = getDefaultProfileName(getInstalledLocation());
			} else {
				defaultProfileName = "AppSrv01";
			}
		} else {
			defaultProfileName = "default";
		}
		
		return defaultProfileName;
	}
	
	/**
	 * Get the directory for all WAS profiles associated with this WAS installation.
	 * It will return a fully qualified directory or null if invalid or not found.
	 * It will not be restricted to the installation directory if this installation is on i5/OS 
	 */
	public String getProfileHomeDirectory() {
		String fullVersion = getInstalledVersion();
		String majorVersion = trimVersionToNVersionPlaces(2, fullVersion);
		String directory = null;
		
		if ( getSupportBase().getHelper().isOS400() ) {
			if ( majorVersion.indexOf("6.1") == 0 ) { // 6.1 or 6.1.0.x
				File propFile = new File(getInstalledLocation() + BeanUtils.SLASH + "properties" + BeanUtils.SLASH + "wasprofile.properties");
				Properties productProperties = new Properties();
				if ( propFile.exists() ) {
					try {
						FileInputStream fis = new FileInputStream(propFile);
						productProperties.load(fis);
						directory = productProperties.getProperty("WS_WSPROFILE_DEFAULT_PROFILE_HOME");
						fis.close();
					} catch (Exception ex) {
						JSDTMessageLogger.logMessage("", ex);
					}
				}
			} else if ( majorVersion.indexOf("6.0") == 0 ) {
				directory = "/QIBM/UserData/WebSphere/AppServer/V6/Base/profiles";
			}
		} else {
			directory = getInstalledLocation() + BeanUtils.SLASH + "profiles";
		}
		
		return directory;	
	}
	
	/**
	 * Helper method to return an InstalledProduct if one of the specified
	 * type is found in the specified directory.
	 * 
	 * @param location
	 * @return WASExpressInstalledProduct object or null if invalid or not found
	 */
	public static WASExpressInstalledProduct getInstalledProduct(String location) {
		SupportBase callerBase = null;
		return getInstalledProduct(callerBase, location);
	}

	/**
	 * Helper method to return an InstalledProduct if one of the specified
	 * type is found in the specified SupportBase object & directory.
	 * 
	 * @param callerBase
	 * @param location
	 * @return WASExpressInstalledProduct object or null if invalid or not found
	 */
	public static WASExpressInstalledProduct getInstalledProduct(SupportBase callerBase, String location) {
		WASExpressInstalledProduct wasInstalledProduct = (WASExpressInstalledProduct)InstalledProduct.getInstalledProduct(new WASProductDetector(), callerBase, location);
		return wasInstalledProduct;
	}
	
	/**
	 * Look for all instances of the specified type of product
	 * & return them in an array.
	 * 
	 * @return WASExpressInstalledProduct[] or null
	 */
	public static WASExpressInstalledProduct[] getInstalledProducts() {
		SupportBase callerBase = null;
		return getInstalledProducts(callerBase);
	}
	
	/**
	 * Look for all instances of the specified type of product
	 * & return them in an array.
	 * 
	 * @param callerBase
	 * @return WASExpressInstalledProduct[] or null
	 */
	public static WASExpressInstalledProduct[] getInstalledProducts(SupportBase callerBase) {
		WASExpressInstalledProduct[] wasInstalledProducts = (WASExpressInstalledProduct[])InstalledProduct.getInstalledProducts(new WASProductDetector(), callerBase);
		return wasInstalledProducts;
	}

	/**
	 * Returns the bin directory of a given profile of this WAS instance
	 * 
	 * @param profile to get the bin directory for
	 * @return the bin directory of the profile specified
	 */
	public String getProfileBinDirectory(String profile) {
		return getProfileDirectory(profile) + SupportBase.SLASH + "bin";
	}
	/**
	 * returns the directory of a given profile of this WAS instance
	 * 
	 * @param profile
	 *            to get the directory for
	 * @return the directory of the profile specified
	 */
	public String getProfileDirectory(String profile) {
		return getProfileHomeDirectory() + SupportBase.SLASH + profile;
	}


	public String getVersionInfo() {
		String installLocation = getInstalledLocation();
		String command = null;
		String commandResult = "";

		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(installLocation);
			installLocation = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
		}
		
		if(getSupportBase().getHelper().isLinux()) {
			command = installLocation + SupportBase.SLASH + "bin" + SupportBase.SLASH + "versionInfo.sh";
		} else { 
			command = installLocation + SupportBase.SLASH + "bin" + SupportBase.SLASH + "versionInfo";
		}

		if (getSupportBase().getHelper().isOS400()) {
			SupportOS400Helper os400Helper = (SupportOS400Helper) getSupportBase().getHelper();
			commandResult = os400Helper.getSystemCommandOutput(command, command);
		} else {
			getSupportBase().getHelper().invokeCommandLogOutput(command);
			getSupportBase().setCommand(command);
			getSupportBase().setCommandLaunchDirectory(installLocation);
			commandResult = getSupportBase().getHelper().getSystemCommandOutput(getSupportBase());
		}

		return commandResult;
	}

	public int runInstallVerificationTestUsingDefualtProfileAndServer() {
		int returnCode = 0;
		String serverName = "server1";
		String profileName = getDefaultProfileName();
		returnCode = runInstallVerificationTest(serverName, profileName, getProfileBinDirectory(profileName));
		return returnCode;
	}
	
	public int runInstallVerificationTestUsingCustomProfileAndServer(String profileName, String profileLocation) {
		
		int returnCode = 0;
		String serverName = profileName;
		String profileBinDirectory = profileLocation + SupportBase.SLASH + "profiles" + SupportBase.SLASH + profileName + SupportBase.SLASH + "bin";
		
		returnCode = runInstallVerificationTest(serverName, profileName, profileBinDirectory);
		
		return returnCode;
	}
	

	public int runInstallVerificationTest(String serverName, String profileName, String profileLocation) {
		String command = null;
		int returnCode = -1;
		
		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(profileLocation);
			profileLocation = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
		}
		
		if(getSupportBase().getHelper().isLinux()) {
			command = profileLocation + SupportBase.SLASH + "ivt.sh" + " " + serverName + " " + profileName; 
		} else { 
			command = profileLocation + SupportBase.SLASH + "ivt" + " " + serverName + " " + profileName;
		}
		
		if (getSupportBase().getHelper().isOS400()) {
			SupportOS400Helper os400Helper = (SupportOS400Helper) getSupportBase().getHelper();
			returnCode = os400Helper.invokeCommandLogOutput(command, command, false, profileLocation);
		} else {
			returnCode = getSupportBase().getHelper().invokeCommandLogOutput(command);
		}
		
		return returnCode;
	}
	
	
	public int restartWAS(String serverName, String profileName, String adminId, String adminPw) {
		int rc = -1;
		
		if(isWASServerRunning(serverName, profileName, adminId, adminPw)) {
			if(stopServer(serverName, profileName, adminId, adminPw) != -1) {
				rc = startServer(serverName, profileName);
			}
		} else {
			rc = startServer(serverName, profileName);
		}
		
		return rc;
	}
	
	public int restartWAS(String serverName, String adminId, String adminPw) {
		return restartWAS(serverName, getDefaultProfileName(), adminId, adminPw);
	}
	
	
	public int stopServer(String serverName, String adminID, String adminPassword){
		return stopServer(serverName, getDefaultProfileName(), adminID, adminPassword);
	}

	public int stopServer(String serverName, String profileName, String adminID, String adminPassword) {
		int rc = -1;
		String profileBinLocation = (profileName == null || profileName.equals("")) ? 
										getProfileBinDirectory( getDefaultProfileName()) : 
										getProfileBinDirectory(profileName);
		
		String adminIdPw = "";
		String adminIdPwLog = "";
		String command = "";
		String commandToLog = "";
		
		String outPutForLastCommand = "";
		
		if(adminID != null && !adminID.equals("") && adminPassword != null && !adminPassword.equals("")) {
			adminIdPw = " -username " + adminID + " -password " + adminPassword;
			adminIdPwLog = " -username " + adminID + " -password ******** ";
		}

		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(profileBinLocation);
			profileBinLocation = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');

			command = profileBinLocation + SupportBase.SLASH + "stopServer "+ serverName + adminIdPw;
			commandToLog = profileBinLocation + SupportBase.SLASH + "stopServer "+ serverName + adminIdPwLog;

		} else if (getSupportBase().getHelper().isLinux()) {
			command = profileBinLocation + SupportBase.SLASH + "stopServer.sh "+ serverName + adminIdPw;
			commandToLog = profileBinLocation + SupportBase.SLASH + "stopServer.sh "+ serverName + adminIdPwLog;
		} 

		if(command != null && !command.equals("")) {
			
			rc = getSupportBase().getHelper().invokeCommandLogOutput(command, commandToLog);
			outPutForLastCommand = getSupportBase().getHelper().getLastCommandOutput(getSupportBase());

		} else if( getSupportBase().getHelper().isOS400() ) {

			// i5/OS runs the command through the OS/400 helper
			command = profileBinLocation + SupportBase.SLASH + "stopServer "+ serverName + adminIdPw;
			commandToLog = profileBinLocation + SupportBase.SLASH + "stopServer "+ serverName + adminIdPwLog;
			
			SupportOS400Helper os400Helper = (SupportOS400Helper) getSupportBase().getHelper();
			rc = os400Helper.invokeCommandLogOutput(command, commandToLog, false, getInstalledLocation());
			outPutForLastCommand = os400Helper.getLastCommandOutputFromInvoke();
			
			
		}
		
		rc = ( rc == 0 && outPutForLastCommand.indexOf(WAS_SEARCH_STRING_FOR_SUCCESS)  != -1 ) ? 0 : -1; 
		return rc;
	}

	public int startServer(String serverName) {
		return startServer(serverName, getDefaultProfileName());
	}

	public int startServer(String serverName, String profileName) {
		int rc = -1;
		String command = "";
		String outPutForLastCommand = "";
		
		String profileBinLocation = (profileName == null || profileName.equals("")) ? 
				getProfileBinDirectory( getDefaultProfileName()) : 
				getProfileBinDirectory(profileName);

		SupportOS400Helper os400Helper = null;
		
		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(profileBinLocation);
			profileBinLocation = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');

			command = profileBinLocation + SupportBase.SLASH + "startServer "+ serverName;

		} else if (getSupportBase().getHelper().isLinux()) {
			command = profileBinLocation + SupportBase.SLASH + "startServer.sh "+ serverName;
		
		} 

		if(command != null && !command.equals("")) {
			rc = getSupportBase().getHelper().invokeCommandLogOutput(command, command);
			outPutForLastCommand = getSupportBase().getHelper().getLastCommandOutput(getSupportBase());
			
		} else if( getSupportBase().getHelper().isOS400() ) {
			
			// i5/OS runs the command through the OS/400 helper
			command = profileBinLocation + SupportBase.SLASH + "startServer "+ serverName;
			
			os400Helper = (SupportOS400Helper) getSupportBase().getHelper();
			rc = os400Helper.invokeCommandLogOutput(command, command, true, getInstalledLocation());
			outPutForLastCommand = os400Helper.getLastCommandOutputFromInvoke();

		}
		
		rc = ( rc == 0 && (outPutForLastCommand.indexOf(WAS_SEARCH_STRING_FOR_START_SUCCESS)  != -1 ||
						   outPutForLastCommand.indexOf(WAS_SEARCH_STRING_FOR_START_SUCCESS_ON_I5OS)  != -1) ) ? 0 : -1;
		
		return rc;
	}

	
	/**
	 * Was express is trial if the file that is examined does not exist. For
	 * version 6.1 it is '<WAS_EXPRESS_HOME>/properties/version/nif/componentmaps/componentmap.coreruntime.license.xml'
	 * For version 6.0 it is '<WAS_EXPRESS_HOME>/properties/version/install/6.0.0.0/backup/componentmaps/componentmap.coreruntime.license.xml'
	 * 
	 * @return boolean
	 */
	public boolean isTrialVersion() {
	
		boolean trialVersion = false;
		String licenseFile = null;
		
		String wasVersion = trimVersionToNVersionPlaces(2, getInstalledVersion());

		if(wasVersion.equals("6.1")) {
			licenseFile = getInstalledLocation() + SupportBase.SLASH + "properties" + SupportBase.SLASH + "version" + SupportBase.SLASH + "nif" + SupportBase.SLASH + "componentmaps" + SupportBase.SLASH + "componentmap.coreruntime.license.xml";
			getSupportBase().setFileName(licenseFile);
			
			if(!getSupportBase().getHelper().fileExists(getSupportBase())) {
				trialVersion = true;
			}
		}
		
		if(getInstalledVersion().equals("6.0.0.0")) {
			licenseFile = getInstalledLocation() + SupportBase.SLASH + "properties" + SupportBase.SLASH + "version" + SupportBase.SLASH + "install" + SupportBase.SLASH + "6.0.0.0" + SupportBase.SLASH + "backup" + SupportBase.SLASH + "componentmaps" + SupportBase.SLASH + "componentmap.coreruntime.license.xml";
			getSupportBase().setFileName(licenseFile);
			
			if(!getSupportBase().getHelper().fileExists(getSupportBase())) {
				trialVersion = true;
			}
		}
		
		return trialVersion;
	}
	
	/**
	 * This method builds the path of the plugin-cfg.xml file of the given web server
	 * in the default profile of this installation.
	 * @param localHostName 
	 * @param webServerName 
	 * 
	 * @return String the fully qualified filename for the plugin-cfg.xml file, or null for unsupported versions
	 */
	public String getDefaultPluginConfigFileName(String localHostName, String webServerName){
		String wasDefaultProfilePath = getProfileDirectory(getDefaultProfileName());
		
		String configFile = null;
		
		if(wasDefaultProfilePath != null){
			configFile = wasDefaultProfilePath + SupportBase.SLASH + "config" +SupportBase.SLASH + "cells"+ SupportBase.SLASH + localHostName.trim() + "Node01Cell" + SupportBase.SLASH + "nodes"+SupportBase.SLASH;

			
			String fullPath = SupportBase.SLASH+ "servers" +SupportBase.SLASH + webServerName + SupportBase.SLASH+"plugin-cfg.xml";
			
			String fullVersion = getInstalledVersion();
			String wasVersion = trimVersionToNVersionPlaces(2, fullVersion);
			if(wasVersion.equals("6.0")){
				configFile = configFile + webServerName + "_node"+fullPath;
			}else if(wasVersion.equals("6.1")){
				configFile = configFile + localHostName + "Node01"+fullPath;
			}else
				configFile = null;
			
		
		}
		 
		return configFile;
		
	}

	/**
	 * Verify that a given install can be updated to the level specified. 
	 * To do this, it will verify that this version is a trial version, as
	 * well as the release it belongs to. If both of these are true, then true will be 
	 * returned, else false.
	 * @param versionToInstall the fully qualified version string of the version to be installed
	 * @return true if the machine can be installed, false otherwise
	 */
	public boolean isWASInstallable (String versionToInstall ) {
		getInstalledLocation();
		boolean returnValue = false;
		
		if ( trimVersionToNVersionPlaces(2, getInstalledVersion()).equals(trimVersionToNVersionPlaces(2, versionToInstall)) &&
				 this.isTrialVersion()) {
				returnValue = true;
			} else {
				returnValue = false;
			}
		
		return returnValue;
	}
	
	
	/**
	 *Run a jython script with wsadmin 
	 */
	public int runJythonScript(String pathToScript, String[] argsToWSAdmin,	String[] argsToScript, String commandToLog)
	{
		return runJythonScript(pathToScript, argsToWSAdmin, argsToScript, commandToLog, getDefaultProfileName());
	}
	
	/**
	 *Run a jython script with wsadmin for a profile specified 
	 */
	
	public int runJythonScript(String pathToScript, String[] argsToWSAdmin,	String[] argsToScript, String commandToLog, String profileName)
	{
		int returnCode = -1;
		
		String profileBinDir = (profileName == null || profileName.equals("")) ?
										getProfileBinDirectory( getDefaultProfileName()) : 
										getProfileBinDirectory(profileName);
		

		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(profileBinDir);
			profileBinDir = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
		} 
		
		String command = profileBinDir + SupportBase.SLASH + "wsadmin -lang jython";
		if(getSupportBase().getHelper().isLinux()) {
			command = profileBinDir + SupportBase.SLASH + "wsadmin.sh -lang jython";
		}
		
		if(pathToScript != null) {
			if(argsToWSAdmin != null && argsToWSAdmin.length > 0){
				for(int i = 0 ; i < argsToWSAdmin.length ; i++){
					command += " " +argsToWSAdmin[i];
				}
			}
			command += " -f "+pathToScript ;
			
			if(argsToScript != null && argsToScript.length > 0){
				for(int i = 0 ; i < argsToScript.length ; i++){
					command += " " +argsToScript[i];
				}
			}
			

			if (getSupportBase().getHelper().isOS400()) {
				SupportOS400Helper os400Helper = (SupportOS400Helper) getSupportBase().getHelper();
				returnCode = os400Helper.invokeCommandLogOutput(command, commandToLog, false, getInstalledLocation());
			} else {
				returnCode = getSupportBase().getHelper().invokeCommandLogOutput(command, commandToLog); 
			}
			
		}
		
		return returnCode;
	}
	
	/**
	 * Check the installation configuration logs from startLogSize to the end of the file.
	 * If an INSTCONFSUCCESS is found, return 0, otherwise return -1.
	 *  INSTCONFPARTIALSUCCESS is considered success, but will post a warning message
	 * 
	 * @param startLogSize
	 * @return
	 */
	
	public int checkLogs(long startLogSize) {
		
		int returnCode = -1;
		
		final String SUCCESS_SEARCH_STRING = "INSTCONFSUCCESS";
		final String WARNING_SEARCH_STRING = "INSTCONFPARTIALSUCCESS";
		
		String installLog =  getInstalledLocation() + SupportBase.SLASH + "logs" + SupportBase.SLASH + "install" + SupportBase.SLASH + "log.txt";
		
		getSupportBase().setFileName(installLog);
		if(!getSupportBase().getHelper().fileExists(getSupportBase())) {
			getSupportBase().setMessage(getActualSupportBase().getResourceString("LOG_FILE_NOT_FOUND", new String[] { installLog }));
			getSupportBase().getHelper().log(getSupportBase());
		} else {
			getSupportBase().getHelper().logAppendFile(installLog);
			
			File logFileFile = new File(installLog);
		
			//if the file size is equal the the starting size, then no additional content has been added, and we should fail
			if (logFileFile != null && logFileFile.length() != startLogSize){
				getSupportBase().setGrepFileName(installLog);
			
				getSupportBase().setGrepString(SUCCESS_SEARCH_STRING);
				getSupportBase().setFileTextStartIndex(new Long(startLogSize).intValue());
				if(getSupportBase().getHelper().fileGrep(getSupportBase())) {
					returnCode = 0;
				}
			
				getSupportBase().setGrepString(WARNING_SEARCH_STRING);
				if(getSupportBase().getHelper().fileGrep(getSupportBase())) {
					getSupportBase().setMessage(getActualSupportBase().getResourceString("WAS_PARTIAL_INSTALLATION", getInstalledVersion()));
					getSupportBase().getHelper().postWarningMessageToDeployerUI(getSupportBase());
					returnCode = 0;
				}
			}
		}
		
		
		return returnCode;
	}
	

	// ************************* METHODS FOR MANAGING PROFILES **************************
	public int createInstance(String instanceName, String startingPort) {

		String options = "-create -profileName " + instanceName + " -templatePath default -startingPort " + startingPort;
		
		return runManageProfileScript(options, options);
	}

	public int createInstanceWithAdminSec(String instanceName,	String startingPort, String adminUser, String adminPassword, boolean sampleInstalled, String samplePassword) {

		String options = null;
		String optionsToLog = null;
		String commonOptions = "-create -profileName " + instanceName + " -templatePath default -startingPort " + startingPort + " -enableAdminSecurity true -adminUserName " + adminUser + " -adminPassword ";
		
		if (sampleInstalled) {
			options = commonOptions + adminPassword + " -samplesPassword " + samplePassword;
			optionsToLog = commonOptions + "********" + " -samplesPassword " + "********";
		} else {
			options = commonOptions + adminPassword;
			optionsToLog = commonOptions + "********";
			
		}
		
		return runManageProfileScript(options, optionsToLog);
	}
	
	public int createInstanceWithWSDef(String instanceName,	String startingPort, String wsHostName, 
										String wsInstallPath, String wsName, String wsOS, String wsPluginPath,
										String wsPort, String wsType) {

		String options = "-create -profileName " + instanceName + " -templatePath default -startingPort " + startingPort
						+ " -webServerCheck true "
						+ " -webServerHostname " + wsHostName
						+ " -webServerInstallPath " + wsInstallPath
						+ " -webServerName " +  wsName
						+ " -webServerOS " + wsOS 
						+ " -webServerPluginPath " + wsPluginPath
						+ " -webServerPort " + wsPort
						+ " -webServerType " + wsType;
		
		return runManageProfileScript(options, options);
	}
	
	public int createInstanceWithAdminSecAndWSDef(String instanceName,	String startingPort, String adminUser, String adminPassword, boolean sampleInstalled, String samplePassword,
			   								      String wsHostName, String wsInstallPath, String wsName, String wsOS, String wsPluginPath, String wsPort, String wsType) {

		String options = null;
		String optionsToLog = null;
		String commonOptions = "-create -profileName " + instanceName + " -templatePath default -startingPort " + startingPort 
								+ " -enableAdminSecurity true -adminUserName " + adminUser + " -adminPassword ";
		
		String commonWSDefOptions = " -webServerCheck true "
									+ " -webServerHostname " + wsHostName
									+ " -webServerInstallPath " + wsInstallPath
									+ " -webServerName " +  wsName
									+ " -webServerOS " + wsOS 
									+ " -webServerPluginPath " + wsPluginPath
									+ " -webServerPort " + wsPort
									+ " -webServerType " + wsType;
		
		if (sampleInstalled) {
			options = commonOptions + adminPassword + " -samplesPassword " + samplePassword + commonWSDefOptions;
			optionsToLog = commonOptions + "********" + " -samplesPassword " + "********" + commonWSDefOptions;
		} else {
			options = commonOptions + adminPassword + commonWSDefOptions;
			optionsToLog = commonOptions + "********" + commonWSDefOptions;
			
		}
		
		return runManageProfileScript(options, optionsToLog);
	}
	
	/**
	 * Runs the manageProfiles script of the default profile with the given options.
	 * Returns 0 if the output contains INSTCONFSUCCESS, otherwise -1.
	 */
	public int runManageProfileScript(String options, String optionsToLog) {
		
		int returnCode = -1;
		String commandResult = null;
		final String SUCCESS_SEARCH_STRING = "INSTCONFSUCCESS";
		
		String manageProfileBinDir = getProfileBinDirectory(getDefaultProfileName());
		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(manageProfileBinDir);
			manageProfileBinDir = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
		}
		String manageProfileScript = getSupportBase().getHelper().isLinux() ? "manageprofiles.sh " : "manageProfiles ";
		String defaultManageProfileCmd = manageProfileBinDir + SupportBase.SLASH + manageProfileScript;
		String command = defaultManageProfileCmd + options;
		String commandToLog = (optionsToLog == null) ? command : defaultManageProfileCmd + optionsToLog;
		
		
		if (getSupportBase().getHelper().isOS400()) {
			SupportOS400Helper OS400Helper = (SupportOS400Helper) getSupportBase().getHelper();
			commandResult = OS400Helper.getSystemCommandOutput(command, commandToLog);
		} else {
			getSupportBase().setCommand(command);
			commandResult = getSupportBase().getHelper().getSystemCommandOutput(getSupportBase());
		}
		
		if( commandResult != null && commandResult.indexOf(SUCCESS_SEARCH_STRING) > -1 ) {
			returnCode = 0;
		}
		getSupportBase().getHelper().log(commandResult);
		
		return returnCode;
	}
	
	public boolean isWASServerRunning(String serverName) {
		return isWASServerRunning(serverName, getDefaultProfileName(), "", "");
	}
	
	public boolean isWASServerRunning(String serverName, String adminID, String adminPassword) {
		return isWASServerRunning(serverName, getDefaultProfileName(), adminID, adminPassword);
	}
	
	/**
	 * This method will check to see if the specified server is started or not
	 * Note: the standard output from this is in the "ADMU0508I: The Application Server "server1" is started" format for server 1
	 * "ADMU0508I: The "ODRserver" Application Server is started" format for ondemandrouter
	 * 
	 * @param serverName
	 * @param profileName
	 * @param adminID
	 * @param adminPassword
	 * @return boolean true if the server is running (started) false if not
	 */
	public boolean isWASServerRunning(String serverName, String profileName, String adminID, String adminPassword) {
		boolean returnValue = false;
		int returnCode = -1;
		String output = "";
		String serverStatusFileName = null;
		String adminIdPw = "";
		String adminIdPwLog = "";
		
		serverName = serverName.trim();

		String profileBinDir = (profileName == null || profileName.equals("")) ? 
										getProfileBinDirectory( getDefaultProfileName()) : 
										getProfileBinDirectory(profileName);
		
		if(adminID != null && !adminID.equals("") && adminPassword != null && !adminPassword.equals("")) {
			adminIdPw = " -username " + adminID + " -password " + adminPassword;
			adminIdPwLog = " -username " + adminID + " -password ******** ";
		}
	
		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(profileBinDir);
			profileBinDir = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
			serverStatusFileName = profileBinDir + SupportBase.SLASH + "serverStatus.bat";
		} 
		
		String command = profileBinDir + SupportBase.SLASH + "serverStatus "+ serverName + adminIdPw;
		String commandToLog = profileBinDir + SupportBase.SLASH + "serverStatus "+ serverName + adminIdPwLog;
		
		if(getSupportBase().getHelper().isLinux()) {
			command = profileBinDir + SupportBase.SLASH + "serverStatus.sh "+ serverName + adminIdPw;
			commandToLog = profileBinDir + SupportBase.SLASH + "serverStatus.sh "+ serverName + adminIdPwLog;
			serverStatusFileName = profileBinDir + SupportBase.SLASH + "serverStatus.sh";
		} 

		
		if (getSupportBase().getHelper().isOS400()) {
			serverStatusFileName = profileBinDir + SupportBase.SLASH + "serverStatus";
			getSupportBase().setFileName(serverStatusFileName);
			if(getSupportBase().getHelper().fileExists(getSupportBase())) {
				
				SupportOS400Helper os400Helper = (SupportOS400Helper) getSupportBase().getHelper();
				
				output = os400Helper.getSystemCommandOutput(command, commandToLog);
				
				// the server is up if the status output contains the "is started" message code
				if(output.indexOf(WAS_SERVER_STATUS_WHEN_UP) != -1) {
					returnValue = true;
				}
			}
		} else {
			getSupportBase().setFileName(serverStatusFileName);
			if( getSupportBase().getHelper().fileExists(getSupportBase()) ) {
				returnCode = getSupportBase().getHelper().invokeCommandLogOutput(command, commandToLog);
				output = getSupportBase().getHelper().getLastCommandOutput(getSupportBase());
				
				if(returnCode == 0 && getSupportBase().getHelper().getLastCommandOutput(getSupportBase()).indexOf(WAS_SERVER_STATUS_WHEN_UP) != -1 ){
					returnValue = true;
				}
			}
		}
		

	
		return returnValue;
	}
	
	/**
	 * This method will return true if the specified profile name exists for this WAS installation.
	 * 
	 * @return true if the profile exists for this installation or false if not
	 */
	public boolean profileExists(String profileName){

		boolean returnValue = false;
		
		String[] profiles = getProfiles();
		
		for (int i = 0; i < profiles.length && !returnValue ; i++) {
			
			if ( profiles[i].trim().equalsIgnoreCase(profileName.trim()) ) {
				returnValue = true;
			}
			
		}
		
		return returnValue;		
	}
	
	public String[] getProfiles() {
		
		String[] existingProfiles = null;
		String commandResult = null;

		String profileBinDirectory = getProfileBinDirectory(getDefaultProfileName());
		
		if (getSupportBase().getHelper().isWindows()) {
			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
			getSupportBase().setPath(profileBinDirectory);
			profileBinDirectory = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
		}
		
		String command = profileBinDirectory + SupportBase.SLASH + "manageProfiles" + " -listProfiles";
		
		if (getSupportBase().getHelper().isOS400()) {
			SupportOS400Helper OS400Helper = (SupportOS400Helper) getSupportBase().getHelper();
			commandResult = OS400Helper.getSystemCommandOutput(command, command);
		} else {
			if(getSupportBase().getHelper().isLinux()) {
				command = profileBinDirectory + SupportBase.SLASH + "manageprofiles.sh"+ " -listProfiles";
			}
			
			getSupportBase().getHelper().invokeCommandLogOutput(command, command);
			commandResult = getSupportBase().getHelper().getLastCommandOutput(getSupportBase()); 
			
		}
		
		// the profile list is printed as "[name1, name2, ...]"
		int listStart = (commandResult == null) ? -1 : commandResult.indexOf("[");
		int listEnd = (commandResult == null) ? -1 : commandResult.indexOf("]");
		if (listStart != -1 && listEnd > listStart) {
			commandResult = commandResult.substring(listStart + 1, listEnd);

			existingProfiles = commandResult.trim().split(",");
		} else {
			existingProfiles = new String[0];
		}
		
		return existingProfiles;
	}

	public int backupWASProfilesConfiguration() {
		return backupWASProfilesConfiguration("","");
	}

	/**
	 * Backs up the configuration of every profile of this installation.
	 * @param adminUserID
	 * @param adminPassword
	 * @return the return code of the last backup command
	 */
	public int backupWASProfilesConfiguration(String adminUserID, String adminPassword) {
		
		int returnCode = 0;
		
		String filePrefix = new SimpleDateFormat("yyyy_MM_dd").format(new Date()) + "_";
		
		String[] profiles = getProfiles();
		
		String profileDir = getProfileHomeDirectory();
		String backupLog = profileDir + SupportBase.SLASH + filePrefix + "profileBackup.log";
		
		String secureString = "";
		String secureMaskString = "";
		
		if(adminUserID != null && adminPassword != null &&  !adminUserID.equals("") && ! adminPassword.equals("") ) {
			secureString = " -username " + adminUserID + " -password " + adminPassword;
			secureMaskString = " -username " + adminUserID + " -password ******";			
		}
		
		if(profiles != null && profiles.length > 0) {
			for (int i = 0; i < profiles.length; i++) {
				String profile = profiles[i].trim();
				String profileBinDirectory = getProfileBinDirectory(profile);
				
				if (getSupportBase().getHelper().isWindows()) {
					SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
					getSupportBase().setPath(profileBinDirectory);
					profileBinDirectory = winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
					
					getSupportBase().setPath(profileDir);
					profileDir =  winHelper.getWindowsShortPath(getSupportBase()).replace('\\', '/');
					
					backupLog = profileDir + SupportBase.SLASH + filePrefix + "profileBackup.log";
				} 
				
				String backupConfigScript = getSupportBase().getHelper().isLinux() ?  "backupConfig.sh " : "backupConfig ";
				
				String baseCommand = profileBinDirectory + SupportBase.SLASH + backupConfigScript + profileDir + SupportBase.SLASH + "WebSphereConfig_" + filePrefix + profile + ".zip" + " -logfile " + backupLog + " -profileName " + profile;
				String command = baseCommand + secureString;
				String logCommand = baseCommand + secureMaskString;
				
				if( getSupportBase().getHelper().isOS400() ) {
					SupportOS400Helper OS400Helper = (SupportOS400Helper) getSupportBase().getHelper();
					returnCode = OS400Helper.invokeCommandLogOutput(command, logCommand, false, profileBinDirectory);
				} else {
					returnCode = getSupportBase().getHelper().invokeCommandLogOutput(command, logCommand); 		
				}		
			}
			
			getSupportBase().getHelper().logAppendFile(backupLog);
		}
		
		return returnCode;
	}

	/**
	 * Retrieve the default profile name from a WAS install
	 * @param wasHome The WAS install directory (used to find the profileRegistry.xml file)
	 * @return The default WAS profile name, or null if it cannot be determined.
	 */
	public String getDefaultProfileName(String wasHome) {
		String defaultProfileName = null;
		try {
			File profileRegistryFile = null;
			if ( getSupportBase().getHelper().isOS400() ) {
				File wasProfilePropertiesFile = new File(wasHome, "properties"+SupportBase.SLASH+"wasprofile.properties");
				if ( wasProfilePropertiesFile.isFile() ) {
					Properties wasProfileProperties = new Properties();
					FileInputStream wasProfilePropertiesStream = new FileInputStream(wasProfilePropertiesFile);
					try {
						wasProfileProperties.load(wasProfilePropertiesStream);
					} finally {
						wasProfilePropertiesStream.close();
					}
					String profileRegistryPath = wasProfileProperties.getProperty("WS_PROFILE_REGISTRY");
					if ( profileRegistryPath != null && profileRegistryPath.length() > 0 ) {
						profileRegistryFile = new File(profileRegistryPath);
					}
				}	
			} else {
				profileRegistryFile = new File(wasHome, "properties"+SupportBase.SLASH+"profileRegistry.xml");
			}
			
			if ( profileRegistryFile != null && profileRegistryFile.isFile() ) {
				Document profileRegistry = getParser().parse( profileRegistryFile ); // parse the  profileRegistry file
				XPath xpath = XPathFactory.newInstance().newXPath();
				defaultProfileName = xpath.evaluate ("//profiles/profile[@isDefault='true']/@name", profileRegistry);
			}
		} catch (Exception e) { // any failure is logged and null is returned
			JSDTMessageLogger.logMessage("", e);
		}
		return defaultProfileName;
	}
	
	private DocumentBuilder getParser() throws ParserConfigurationException {
		DocumentBuilderFactory parserFactory = DocumentBuilderFactory.newInstance();
		parserFactory.setValidating(false);
		parserFactory.setExpandEntityReferences(false); // don't expand entities
		parserFactory.setNamespaceAware(false); // don't use namespaces
		DocumentBuilder parser = parserFactory.newDocumentBuilder();
		parser.setEntityResolver(new DefaultHandler(){
			// Resolve every external entity to an empty document so nothing is fetched
			@Override
			public InputSource resolveEntity (String publicId, String systemId) throws SAXException, IOException {
				return new InputSource( new ByteArrayInputStream("<?xml version='1.0' encoding='UTF-8'?>".getBytes()) );
			}
		});
		return parser;
	}
}
