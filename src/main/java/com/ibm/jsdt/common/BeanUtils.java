package com.ibm.jsdt.common;

import com.ibm.icu.text.UTF16;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.LanguageTagMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.rtpwid.util.NativeWin32API;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;


// ************************************************************************************************
// * This class contains helper methods specifically designed to determine the Operating System code
// * before executing the requested code. If there is any other specific platform dependent code you
// * may need, add it into this class along with testing for a Operating Systems attributes.<p>
// ************************************************************************************************
public class BeanUtils
{
	private static final String copyright1 = "Licensed Materials - Property of Example Corp. 5724-A57 5724-J10";
	private static final String copyright2 = "(C) Copyright Example Corp 2000, 2007. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final String NEWLN = new String( System.getProperty("line.separator") );	
	public static final String SLASH = new String( System.getProperty("file.separator") );	
	public static final String PATH_SEPARATOR = System.getProperty("path.separator");
	public static final String USER_PROGRAMS = "userPrograms";

	private static final String sNLS = new String("com"+SLASH+"ibm"+SLASH+"cbf"+SLASH+"Nls");
	private static final String sNLSBUNDLE = new String("com.ibm.cbf.Nls.");
	private static final String sLOGSBUNDLE = new String("logs"+SLASH);
	private static final String sCOL_SPC = new String(": ");
	private static final String sQUOTE = new String("\"");
	public  static final String sUNPACKED = new String("unpacked");
	private static final String UNPACKED_DIRECTORY_NAME = "iru";
	private static final String IBMNSI_UNPACKED_KEY = "unpackedDirectory";
	private static final String LOGS = new String("logs");
	private static final String DEPLOYMENT_LOGS_PATHNAME = "deployment/logs";

	public static final String sLOC_KEY = new String("server.locale");
	private static final String sGRP_LOC_KEY = new String("group.locale");
	private static final String sIBMNSI_PROP_FILE = new String("ibmnsi.properties");
	private static final String PRODUCT_INSTALLING = "product.installing";
	public static final String PROPERTY_TYPE_GLOBAL = "global";
	public static final String PROPERTY_TYPE_WIZARD = "wizard";
	public static final String PROPERTY_TYPE_PRODUCT = "product";
	private static final String UNAME_M_COMMAND = "uname -m";

	public static final String IR_TRACKS = "IR_tracks";
	public static final String WINDOWS_TRACK_INFO_DIR = 
		getSystemEnvVar("SystemRoot") + SLASH + "IR" + SLASH + "IR_tracks" + SLASH;
	public static final String LINUX_TRACK_INFO_DIR = SLASH + "var" + SLASH + "log" + SLASH + "IR" + SLASH + "IR_tracks" + SLASH;
	public static final String AIX_TRACK_INFO_DIR = SLASH + "var" + SLASH + "log" + SLASH + "IR" + SLASH + "IR_tracks" + SLASH;
	public static final String OS400_TRACK_INFO_DIR = "/QIBM/userdata/IIA/IR_tracks" + SLASH;
	public static final String TRACK_FILE_NAME = "IRU_TrackingInfo.xml";

	public static final String SHELL_FOLDERS_KEY = "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";
	public static final String PERSONAL = "Personal";

	private static int winVersion = -1;

	// ************************************
	// For Windows registry interface
	// ************************************
	public final static int HKEY_LOCAL_MACHINE 		=	1;
	public final static int HKEY_CLASSES_ROOT 		=	2;
	public final static int HKEY_USERS 				=	3;
	public final static int HKEY_CURRENT_USER 		=	4;
	public final static int HKEY_CURRENT_CONFIG 	=	5;

	// Values for the following relate to dependent methods
	public final static int WIN_API_WINDOWS_REGISTRY_FAILURE = -13;

	// ************************************
	// For Windows registry read environment
	// ************************************
	public final static int SYSTEM_ENV_REG_PATH 	=	0;
  	public final static int USER_ENV_REG_PATH  		=	1;
    public final static int VOLATILE_ENV_REG_PATH	=	2;

	// ************************************
	// Static load of needed native library
	// ************************************
	static
	{
		if ( isLinux() ) {
			try { System.loadLibrary("DJT_BeanUtils"); }
			catch(Error ex) {               
				if (MainManager.getMainManager()!=null)
					JSDTMessageLogger.logMessage(ex.getMessage());
			}
			catch(Exception ex) {
				if (MainManager.getMainManager()!=null)
					JSDTMessageLogger.logMessage("", ex);
			}
		}
		else if ( isWindows() )
		{
			try { System.loadLibrary("DJT_WinTS"); }
			catch(Error ex) {
				if (MainManager.getMainManager()!=null)
					JSDTMessageLogger.logMessage(ex.getMessage());
			}
			catch(Exception ex) {
				if (MainManager.getMainManager()!=null)
					JSDTMessageLogger.logMessage("", ex);
			}
		}
	}

	// ************************************
	// Linux password encryption method
	// ************************************
	private static native String	encrypt(String pwd, String salt);

	// ************************************
	// Windows Date & Time methods
	// ************************************
	private static native String	getWinDosDate();
	private static native String	getWinDosTime();
	private static native String	getWinUxDateTime();

	// ************************************
	// Windows password methods
	// ************************************
	private static native boolean	checkUserPassword(String u, String p);

	// ************************************
	// Windows registry methods
	// ************************************
	private static native Object[]	getEnvironmentArray(int hive, int subkey);
	private static native Object[]	getRegistrySubkeys(int hive, String key);

	// ************************************
	// Windows drive methods
	// ************************************
	private static native Object[]	getWindowsCdRomDrives();
	private static native Object[]	getWindowsDrives();
	private static native String	getWindowsDriveFileSystemType(String drive);
	private static native String	getWindowsDriveVolumeLabel(String drive);
	private static native long		getWindowsDriveCapacity(String drive);

	// ************************************
	// UNIX password methods
	// ************************************
	private static native boolean	checkLinuxPassword(String u, String p);

	// ************************************
	// UNIX drive methods
	// ************************************
	private static native long		getLinuxBlockSize(String device);
	private static native String	getLinuxFileSystemType(String device);
	private static native String	getLinuxDeviceName(String mountPoint);


	// ************************************
	// These fields should not be
	// referenced directly but, instead, through
	// the accessor methods listed below
	// ************************************
	private static String isitHome = null;
	private static String sNlsDir = null;
	private static String sUnpackedDir = null;
	private static String parentDir = null;
	private static String iruLogsDirectory;
	private static String deploymentLogsDirectory;
	private static String jsdtRootDirectory;
	private static String jsdtRootFullPath;
	private static String targetsDirectoryPath;
	private static String hostName;
	private static String qualifiedHostName;
	private static String domain;
	private static String jsdtRelease;
	private static String unixProcessorType;
	private static String operatingSystemName;
	private static File iruPropertiesFile;

	// Exception recorded when unpacking a jar fails
	private static Exception unpackOnLocalException;

	private static Set validOperatingSystems;

	// ************************************
	// String methods to be used are defined
	// below. 
	// ************************************
	public static String getIsitHome()
	{
		return(isitHome);
	}

	public static void setIsitHome(String home)
	{
		isitHome = home;
	}

	public static String getJsdtParentDir() {
		if (parentDir == null)
		{
			if (isOS400()) {
				parentDir = "/QIBM/ProdData/rxa_iia/IIA/";
			}
			else if (isUserProgramInstance()) {
				parentDir = getJsdtRootDirectory();
			}
			else
			{
				parentDir = getIsitHome();
				parentDir = (parentDir != null) ? parentDir : System.getProperty("user.dir");

				// Make sure the parentDir ends with a file separator.
				if ( !parentDir.endsWith(SLASH) )
				{
					parentDir = parentDir + SLASH;
				}
			}
		}
		return(parentDir);
	}

	public static void setJsdtParentDirToRoot() {
		parentDir = getJsdtRootDirectory();
	}

	public static String getSuitesDir() {
		return(getJsdtParentDir());
	}

	public static String getUserProgramsDir() {
		return( getJsdtParentDir() + USER_PROGRAMS + SLASH );
	}

	public static String getIruLogsDirectory() {
		if (iruLogsDirectory == null) {
			String logsRoot = "";

			if (isOS400()) {
				logsRoot = "/QIBM/userdata/rxa_iia/IIA/";
			} else {
				logsRoot = getJsdtParentDir();
			} 

			iruLogsDirectory = logsRoot + LOGS + SLASH;
			new File(iruLogsDirectory).mkdirs();
			
			// Ensure the log directory is in short name format so it can be reference via command line program without any issues
			iruLogsDirectory = getShortNamePath(iruLogsDirectory);
		}

		
		return iruLogsDirectory;
	}

	public static String getDeploymentLogsDirectory() {
		if (deploymentLogsDirectory == null) {

			File dlDir = new File(new File(getIruLogsDirectory()).getParent(),DEPLOYMENT_LOGS_PATHNAME);
			dlDir.mkdirs();
			chmodDirPermissions(dlDir.toString(), "0755");
			deploymentLogsDirectory = ensureTrailingSlash(getShortNamePath(dlDir.getAbsolutePath()));
		}

		return deploymentLogsDirectory;
	}

	/**
	 * Returns the deployment logs directory, not the IIA logs directory.
	 */
	public static String getLogsDir() {
		return getDeploymentLogsDirectory();
	}

	public static String getNlsDir() {
		if (sNlsDir == null)
		{
			sNlsDir = getJsdtParentDir() + sNLS + SLASH;
			new File(sNlsDir).mkdirs();
			
			// Ensure the NLS directory is in short name format so it can be reference via command line program without any issues
			sNlsDir = getShortNamePath(sNlsDir);
		}
		return(sNlsDir);
	}

	public static String getNlsBundle() {
		return(sNLSBUNDLE);
	}

	public static String getUnpackedDir() {
		boolean unpackedDirNotExists = true;

		// Look up the unpacked directory name in IRU.properties only if it is not cached
		unpackedDirNotExists = sUnpackedDir==null && (sUnpackedDir = getProperty(getIruPropertiesFile(),IBMNSI_UNPACKED_KEY))==null;

		// On Windows, derive a new directory if the root drive of the known one no longer exists
		if( isWindows() && sUnpackedDir != null ) {
			String rootDrive = getRootDrive(sUnpackedDir);
			unpackedDirNotExists = !(new File(rootDrive)).exists();
		}
		
		// If no IRU.properties entry was found or its drive is missing, derive the directory 
		if( unpackedDirNotExists ) {
			if ( isOS400() ) {
				sUnpackedDir = "/QIBM/userdata/rxa_iia/IIA/" + UNPACKED_DIRECTORY_NAME + SLASH;
			} else {
				int suffixer = 1;
				String root = getRootDrive(getJsdtParentDir());
				File upDir = new File(root,UNPACKED_DIRECTORY_NAME);
				while( upDir.exists() ) {
					upDir = new File(root,UNPACKED_DIRECTORY_NAME+String.valueOf(suffixer++));	
				}
				sUnpackedDir = ensureTrailingSlash(upDir.getAbsolutePath());
			}
			// write this value everytime we've derived it
			setProperty(getIruPropertiesFile(),IBMNSI_UNPACKED_KEY,sUnpackedDir);
		}
		
		// Go ahead and force creation of the directory
		new File(sUnpackedDir).mkdirs();
		return(sUnpackedDir);
	}

	public static File getIruPropertiesFile() {
		if( iruPropertiesFile == null ) {
			iruPropertiesFile = new File(getJsdtRootDirectory(),"IRU.properties");
			if( !iruPropertiesFile.exists() ) {
				try {
					iruPropertiesFile.createNewFile();
				} catch( Exception ex ) {
				    JSDTMessageLogger.logMessage("",ex);
				}
			}
		}
		return iruPropertiesFile;
	}

	public static File getFile( URL url )
	{
        try
        {
            return new File(java.net.URLDecoder.decode(url.getFile().replace("+", "%2B"), "UTF-8"));
        } 
        catch (Exception e)
        {
            return new File(url.getFile());
        }
	}

	public static String getJsdtRootFullPath() {
		
		if( jsdtRootFullPath == null ) {

			if( isOS400() ) {

				jsdtRootFullPath = "/QIBM/ProdData/rxa_iia/IIA/";

			} else {

				boolean foundJar = false; 
				try {
					// Use class path to get the absolute path of the JSDT root directory
					StringTokenizer st = new StringTokenizer(System.getProperty("java.class.path"), System.getProperty("path.separator"));
					String path = "";
					while (st.hasMoreTokens() && ! foundJar) {
						path = st.nextToken();
						foundJar = path.endsWith("DJT_ibmnsit.jar") && new File(path).exists();
						if( foundJar ) {
							jsdtRootFullPath = new File(path).getAbsoluteFile().getParentFile().getAbsolutePath();
						}
					}
				} catch( Exception ex ) {
					JSDTMessageLogger.logMessage("",ex);
				}

				if( ! foundJar ) {
					jsdtRootFullPath = System.getProperty("user.dir");
				}
			}
			
			jsdtRootFullPath = BeanUtils.ensureTrailingSlash(jsdtRootFullPath);	
		}
	
		return jsdtRootFullPath;
	}

	/*
	 * Only use this method if you reallly need to shortname the path name.
	 * Otherwise, you might be working against us.
	 */
	public static String getJsdtRootDirectory() {
		if( jsdtRootDirectory == null ) {
			jsdtRootDirectory = getShortNamePath(getJsdtRootFullPath());
		}
		return jsdtRootDirectory;
	}

	public static void setJsdtRootDirectory(String rootDirectory) {
		jsdtRootDirectory = rootDirectory;
	}

	public static boolean isUserProgramInstance() {
		return new File(System.getProperty("user.dir"),"iru_location").exists();
	}

	/* 
	 * Get the current IIA Server Locale, based on the server.locale key 
	 * in the ibmnsi.properties file.  If it is not there, determine
	 * based on what the machine is currently set to.
	 */
	public static Locale getServerLocale() {
		return getLocaleForPropValue(sLOC_KEY);
	}

	/* 
	 * Get the default group Locale, based on the group.locale key 
	 * in the ibmnsi.properties file.  If it is not there, determine
	 * based on what the machine is currently set to.
	 */
	public static Locale getGroupLocale() {
		return getLocaleForPropValue(sGRP_LOC_KEY);
	}

	/* 
	 * Generic method to get locales from propertyValue in ibmnsi.properties file
	 */
	public static Locale getLocaleForPropValue(String propKey) {

		String sLocStr = getIbmNsiPropValue(propKey);
		Locale locTemp = null;
		
		if (sLocStr == null)
			return LanguageTagMap.getValidLocale(getDefaultLocale());
		else {
			locTemp = LanguageTagMap.getValidLocale(sLocStr);
			return locTemp;
		}
	}

	public static String getLangStringForLocale(Locale loc) {
		// Traditional Chinese, Brazilian Portuguese and long locales keep the country as well as the language.
		loc = new Locale(loc.getLanguage().toString(), loc.getCountry().toString());
		return (loc.equals(Locale.TRADITIONAL_CHINESE) || loc.equals(new Locale("pt","BR")) || loc.toString().length() > 5) ? loc.toString().substring(0,5) : loc.getLanguage();		
	}

	public static Locale getDefaultLocale() {
		Locale loc = new Locale(Locale.getDefault().getLanguage().toString(), Locale.getDefault().getCountry().toString());
		return (loc.equals(Locale.TRADITIONAL_CHINESE) || loc.equals(new Locale("pt","BR"))) ? loc : new Locale(loc.getLanguage(),"");	
	}

	public static boolean isDoubleByte() {
		return getDefaultLocale().equals(Locale.TAIWAN) || 
		Locale.getDefault().equals(Locale.CHINA) || 
		Locale.getDefault().getLanguage().equals(Locale.KOREA.getLanguage()) ||
		Locale.getDefault().getLanguage().equals(Locale.JAPAN.getLanguage());
	}

	public static String getDefaultCharset() {
		OutputStreamWriter osw = new OutputStreamWriter(new ByteArrayOutputStream());
		return (osw.getEncoding());
	}


	/**
	 * Returns the id of the product being installed, from ibmnsi.properties.
	 */
	public static String getProductInstallingId() {
		return getIbmNsiPropValue(PRODUCT_INSTALLING);
	}

	// ------------------------------------------------------------
	// Returns suite wizard properties from logs directory.
	// getSuitePropValue is inserted into wizard properties along
	// with wizard specific properties. 
	// ------------------------------------------------------------

	public static String getBeanRunTimeProperty(String name,String sKey)
	{
		Properties pSuiteProps = new Properties();
		String sValue = null;

		FileInputStream fis = null;

		try
		{
			File pFile = new File(sLOGSBUNDLE + name + ".properties");
			if (pFile.exists() == true)
			{
				fis = new FileInputStream(pFile);
				pSuiteProps.load(fis);							
				sValue = pSuiteProps.getProperty(sKey);
			}
		}
		catch(Exception e)
		{
			System.out.println("Exeception " + e);
			sValue = null;
		}
		finally
		{
			try { fis.close(); } catch(Exception e) {}
		}

		return(sValue);
	}

	// ************************************
	// ibmnsit and ibmnsi property
	// get value routines:
	//
	// getIbmNsiPropValue(String jarName,
	//						String varName)
	//
	// getIbmNsiPropValue (String sKey)
	//
	// If jarName is null, and you use this method,
	// the sKey name passed in is the key it
	// uses to retrieve the property value
	// Without jarName - just pass keyName
	// With jarName - pass jarName though
	// parameter or embed in keyName string
	// ************************************


	// ------------------------------------------------------------
	// getIbmNsiPropValue(String keyName)
	//
	// Obtains value of the key passed to this method.
	//
	// Throws no exceptions, designed to not break logic based on
	// the present or absence of a property key, value
	// ------------------------------------------------------------

	public static String getIbmNsiPropValue(String key)
	{
		return(getIbmNsiProperties().getProperty(key));
	}


	// ------------------------------------------------------------
	// getIbmNsiPropValue(String jarName, String keyName)
	//
	// Obtains value of the key passed to this method.
	//
	// Throws no exceptions, designed to not break logic based on
	// the present or absence of a property key, value
	// ------------------------------------------------------------

	public static String getIbmNsiPropValue(String sJarName, String sVarName)
	{
		String key = sJarName != null ? sJarName.toLowerCase() + "." + sVarName : sVarName;
		return(getIbmNsiPropValue(key));
	}

	// ************************************
	//
	//		*** JSDT Specific Feature ***
	//
	// getIbmNsiISMPPropValue(String packageName, String propType, String propName) 
	//
	// Obtains ISMP-formatted property value from ibmnsi.properties
	//
	//	 packageName		: name of JAR that owns the property
	//	 propType			: global, wizard, or product
	//	 propName			: Name of the property
	//
	// Without jarName - just pass keyName
	// With jarName - pass jarName though
	// parameter or embed in keyName string
	// ************************************
	public static String getIbmNsiISMPPropValue(String jarName, String propType, String propName) 
	{
		String key = null;

		// If jarName is null then set it to be an empty string.  This is
		// typical for values in the ibmnsi.properties file that are specific
		// to JSDT
		jarName = jarName == null ? "" : jarName.toLowerCase();

		// Type of property and can only be:
		//  G, W or P      G = Global, W = Wizard, P = Package
		if ( propType == null ) {
			propType = "P";
		} else {
			propType = propType.toLowerCase();

			if ( propType.equals(PROPERTY_TYPE_GLOBAL) ) {
				propType = "G";
			} else if ( propType.equals(PROPERTY_TYPE_WIZARD) ) {
				propType = "W";
			} else {
				propType = "P";
			}
		}

		// Generate property name
		key = jarName + ".-" + propType + " " + propName;

		// return property value
		return getIbmNsiPropValue(key);
	}


	// ------------------------------------------------------------
	// Creates windows/Netware basic command used to obtain TCP/IP
	// port information. Creates a ports.txt file in the logs dir. 
	// ------------------------------------------------------------

	private static boolean makePortsBat()
	{
		String sPathPorts = new String(getShortNamePath(getLogsDir()) + "ports.");
		String sUnixHeader = new String("#!/bin/sh"+NEWLN);
		String sCmdTxt = "netstat -a -n >" + sPathPorts + "txt";
		if ( !isWindows() )
			sCmdTxt = sUnixHeader + sCmdTxt;

		try { WriteFile(sPathPorts + "bat", sCmdTxt, false); 
		chmodFilePermissions((sPathPorts+"bat"), "0755");
		return(true); } catch(Exception e) { return(false); }
	}

	// ------------------------------------------------------------
	// Using the netstat -a -n command this method will return an
	// int array of all ports that are in use
	//
	// Windows: netstat -a fully supported 
	// AIX/Sol/Linux: Fully supported
	// 
	// Returns: Array of ports in use; unparsable ports are -1
	//
	// ------------------------------------------------------------
	public static int[] getPortsInUse()
	{
		Vector portsInUse = new Vector();
		int[] portNumbers = null;

		// the portInfo string returned from getSysCmdOutput is going to be huge.
		// handle some of the data in this method to help keep memory use low
		String portInfo = getSysCmdOutput("netstat -a -n");
		String portNum = "";
		String nextLine = "";
		String protocol = "";
		int newStart = 0;
		int newEnd = 0;
		int delimIndex = 0;

		if ( portInfo != null )
		{
			newEnd = portInfo.indexOf(NEWLN, newStart);
			while( newEnd != -1 && newStart < portInfo.length() )
			{
				nextLine = portInfo.substring(newStart, newEnd);
				newStart += nextLine.length() + 1;
				newEnd = portInfo.indexOf(NEWLN, newStart);

				if ( nextLine.length() > 4)
				{
					nextLine = nextLine.trim();
					protocol = nextLine.substring(0,3);
					if ( protocol.equalsIgnoreCase("tcp") || protocol.equalsIgnoreCase("raw") )
					{
						for (int spaceBlocks = 0; spaceBlocks < 2; ++spaceBlocks)
						{
							nextLine = nextLine.substring(0, nextLine.lastIndexOf(" "));
							nextLine = nextLine.trim();
						}
					}
					else if ( protocol.equalsIgnoreCase("udp") )
					{
						nextLine = nextLine.substring(0, nextLine.lastIndexOf(" "));
						nextLine = nextLine.trim();
					}
					else
						continue;
					delimIndex = nextLine.lastIndexOf(":");
					if (delimIndex == -1)
						delimIndex = nextLine.lastIndexOf(".");
					if (delimIndex == -1)
						continue;
					portNum = nextLine.substring(delimIndex + 1);
					portsInUse.addElement(portNum);
				}
			}
			portNumbers = new int[portsInUse.size()];
			for ( int i = 0; i < portsInUse.size(); ++i )
			{
				try
				{
					portNumbers[i] = Integer.parseInt((String)portsInUse.elementAt(i));
				}
				catch(Exception ex)
				{
					portNumbers[i] = -1;
				}
			}
		}
		return(portNumbers);
	}


	public static boolean isPortOpen(int port) {
		boolean portOpen = true;
		try
		{
			ServerSocket serverSocket = new ServerSocket(port);
			serverSocket.close();
		}
		catch(Exception ex)
		{
			portOpen = false;
		}
		return portOpen;
	}

	// ************************************
	// Rsp file methods
	// ************************************

	// ------------------------------------------------------------
	// Returns Rsp file key values for wizard keys
	// This method is effecient at obtaining wizard property values
	// based on its interpertation of the value passed in. If there
	// is a diffrence between what you call a wizard property name
	// and the the proerty name used in you code, bad things will
	// happen!!!
	// ------------------------------------------------------------

	public static String getRspValue(String sFileName,String sLeftTag)
	{
		String sValue = null;

		RandomAccessFile file;
		try
		{
			file = new RandomAccessFile(sFileName,"r");
		    try
		    {
				long length = file.length();
	
				String sLine;
				while ( file.getFilePointer() < length )
				{
					sLine = file.readLine();
					if ( sLine.startsWith(sLeftTag+"=") || sLine.startsWith(sLeftTag+" ") ) {
						int index = sLine.indexOf("=");
						sValue = 	new String(sLine.substring(index+1).trim());
						break;    
					}
				}
			}
			catch(Exception ex)
			{
			    return(sValue);
			}
			finally
			{
				file.close();
			}
		}
		catch(Exception e)
		{
			return(sValue);
		}
		
		 return(sValue);
	}

	// ------------------------------------------------------------
	// Used to set the value of Rsp file keys when values pass in
	// are runtime values like installDir, installLog, or any other
	// value the user cannot get to using the wizard yet would like
	// to include in there rsp file generation
	//
	// Not to be called as a public method unless you know what you
	// are doing!!!
	// ------------------------------------------------------------

	public static boolean setRspValue(String sFileName,String sLeftTag,String sNewValue)
	{
		boolean replacedProperty = false;
		String fileContents = "";

		// open file
		try	{
			// get all the key value pairs in the RSP
			String fileContent = ReadFile (sFileName);

			StringTokenizer tokie = new StringTokenizer(fileContent, NEWLN);

			// parse all the key value pairs in the RSP
			while (tokie.hasMoreTokens()) {
				// get the next token
				String line = tokie.nextToken();

				// look for the first occurance of the '=' sign
				int index = line.indexOf("=");
				// parse the property name from the line
				String property = index != -1 ? line.substring(0,index) : null;
				// if found a line with the passed in property name, replace the value with the new value
				if ( property!=null && property.equals(sLeftTag) ){
					fileContents = fileContents + property + "=" + sNewValue + NEWLN;
					replacedProperty = true;
				}
				// not the right property so just append to the file data string
				else {
					fileContents = fileContents + line + NEWLN;
				}
			}
			WriteFile(sFileName, fileContents, false);
		}
		catch(Exception e)
		{
			JSDTMessageLogger.logMessage("",e);
			replacedProperty = false;
		}

		return replacedProperty;
	}

	/******************************************************************************************
	 * UNIX and non unix commands:
	 * - chmodFilePermissions
	 ******************************************************************************************/

	public static void chmodDirPermissions( String sDir, String sChmodValue )
	{
		Process p = null;
		if ( isWindows() )
			return;
		String sCmdLine = new String ("chmod -R " + sChmodValue  + " " + sDir);
		try
		{
			runSysCmd(sCmdLine, true);
		}
		catch(Exception ex) {}
	}

	public static void chmodFilePermissions( String sFile, String sChmodValue )
	{
		Process p = null;
		if ( isWindows() )
			return;
		String sCmdLine = new String ("chmod " + sChmodValue  + " " + sFile);
		try
		{
			runSysCmd(sCmdLine, true);
		}
		catch(Exception ex) {}
	}

	// ************************************
	// Date & Time methods
	// ************************************

	// ************************************
	// Returns the current date and time
	// as a yyyy-mm-dd hh:mm:ss string.
	// ************************************
	public static String getSvrDateTime () {
		return(getIsoTimeStamp());
	}

	public static String getIsoTimeStamp () {
		
		if (isWindows())
		{
			return(getWinIsoTimeStamp());
		}

		GregorianCalendar cal = new GregorianCalendar();
		return( convertToIsoFormat(cal) );
	}

	public static String convertToIsoFormat(Calendar cal) {
		String date = new String("");

		date += cal.get(Calendar.YEAR) + "-";
		if ( (cal.get(Calendar.MONTH) + 1) < 10 )
			date += ( "0");
		date += ((cal.get(Calendar.MONTH) + 1) + "-");
		if ( cal.get(Calendar.DAY_OF_MONTH) < 10 )
			date += ( "0");
		date += ( (cal.get(Calendar.DAY_OF_MONTH)) + " " );
		if ( cal.get(Calendar.HOUR_OF_DAY) < 10 )
			date += ( "0");
		date += ( (cal.get(Calendar.HOUR_OF_DAY)) + ":");
		if ( cal.get(Calendar.MINUTE) < 10 )
			date += ( "0");
		date += ( (cal.get(Calendar.MINUTE)) + ":");
		if ( cal.get(Calendar.SECOND) < 10 )
			date += ( "0");
		date += ( (cal.get(Calendar.SECOND)) );
		return(date);
	}

	// ************************************
	// File Methods
	// ************************************

	public static boolean writeJsdtMsg ( String sMsg, String sLogFile )
	{
		return (writeJSDT_Msg( sMsg, sLogFile));
	}

	public static boolean writeJSDT_Msg ( String sMsg, String sLogFile )
	{
		String sMsgToWrite = new String( NEWLN + getSvrDateTime() + "**** " + sMsg );
		try
		{
			File file = new File (sLogFile);
			if ( file.exists() == false )
			{
				int n = file.toString().lastIndexOf(SLASH);
				if (n != -1)
				{
					String parentDir = file.toString().substring(0,n);
					File newDir = new File(parentDir);
					newDir.mkdirs();
				}
			}
			WriteFile(sLogFile, sMsgToWrite, true );
			return(true);
		}
		catch ( Exception e )
		{
			return (false);
		}
	}

	public static boolean writeJSDT_Status ( String sStatus, String sLogFile )
	{
		String sMsgToWrite = new String( NEWLN + getSvrDateTime() + "****INSTALLATION STATUS = " + sStatus );
		try
		{
			WriteFile(sLogFile, sMsgToWrite, true );
			return(true);
		}
		catch ( Exception e )
		{
			return (false);
		}
	}

	// ------------------------------------------------------------
	// Opens a reader on the file whose encoding follows the
	// UTF-16 byte order mark or zero byte pattern, if any;
	// otherwise the platform default encoding is used.
	// ------------------------------------------------------------

	public static InputStreamReader getInputStreamReader(File inFile) throws IOException, FileNotFoundException {

		String charset = null;

		// Determine which encoding to read the file using
		PushbackInputStream pis = new PushbackInputStream(new FileInputStream(inFile), 2);
		byte[] temp = new byte[2];
	    int bytesRead = pis.read(temp);
	    if (bytesRead > 0) {
	      pis.unread(temp, 0, bytesRead);
	    }

	    if (bytesRead < 2) {
	      charset = null;
	    } else if ((temp[0] == (byte)0xFF && temp[1] == (byte)0xFE)
	     || (temp[0] == (byte)0xFE && temp[1] == (byte)0xFF)) {
	      charset = "UTF-16";
	    } else if (temp[0] == 0x00 && temp[1] != 0x00) {
	      charset = "UTF-16BE";
	    } else if (temp[0] != 0x00 && temp[1] == 0x00) {
	      charset = "UTF-16LE";
	    }

	    return charset == null ? new InputStreamReader(pis) : new InputStreamReader(pis, charset); 
	}

	// ************************************
	// This routine will read in a file
	// (specified by the fileName String)
	// using the encoding detected by
	// getInputStreamReader, falling back to
	// the system encoding on a decoding error.
	// ************************************
	public static String ReadFile(String fileName) throws IOException, FileNotFoundException
	{

		StringBuffer sb = new StringBuffer();
		char[] buffer = new char[100000];
		InputStreamReader isr = null;
		boolean readError = false;
		File tempFile;

		try
		{
			tempFile = new File(fileName);

			if (tempFile.exists()) {
				isr = BeanUtils.getInputStreamReader(tempFile);

				int charsRead;
				while ( (charsRead = isr.read(buffer))!= -1 ) {
					sb.append(buffer, 0, charsRead);
				}
			} else {				
				// Display non-exists message
				readError = true;
				String[] sfilenames = {fileName};
				JSDTMessage jmo = MessageManager.getPopulatedJMO(
						MessageAbstraction.RB_NAMES[0],"logMessage49", 
						"BeanUtils", 0, sfilenames);
				MessageDisplayer.displayMessage(jmo);
			}
		} 
		catch (java.nio.charset.MalformedInputException nioMie) {
			readError = true;
		} 
		finally
		{
			if (isr!=null)
			{
				try {
					isr.close();
				} catch( Exception ex ) {
					JSDTMessageLogger.logMessage("",ex);
				}
			}
		}

		tempFile = new File(fileName);
		String fileContents = "";

		if( tempFile != null && tempFile.exists() ) {
			if( readError ) {
				//Allow for this to re-throw and exception if there was an error reading
				fileContents = readFileWithSystemEncoding(fileName);
			} else {
				fileContents = sb.toString();
			}
		}

		return fileContents;
	}

	public static String readFileWithSystemEncoding(String filePath) throws IOException, FileNotFoundException {
		StringBuffer sb = new StringBuffer();
		char[] buffer = new char[100000];
		InputStreamReader isr = null;

		File tempFile = new File(filePath);

		if (tempFile.exists()) {
			isr = new InputStreamReader(new FileInputStream(filePath),Charset.forName(System.getProperty("file.encoding")));

			int charsRead = 0;
			while ( (charsRead = isr.read(buffer))!= -1 ) {
				sb.append(buffer, 0, charsRead);
			}                  
			isr.close();
		}           

		return sb.toString();
	}	

	
	// ************************************
	// This routine will append a file
	// (specified by the sourceFile object)
	// onto another file which is specified by
	// the targetFile String.
	// Passed as the first parameter is the
	// a File object that represents the file
	// to append onto the targetFile.  The
	// second parameter represents the full
	// path to the target file. 
	// 
	// Will return true if the append method completed
	// with no errors. Return false if there is a problems.
	// ************************************
	public static boolean appendFile(File src, String targetFile) {

		String line = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		boolean rc = true;

		// If the file does not exist then return false.
		// This is could be an error....
		if ( src.exists() )
		{
			try
			{
				InputStreamReader isr = BeanUtils.getInputStreamReader(src);
				br = new BufferedReader(isr);
				bw = new BufferedWriter(new FileWriter(targetFile,true));

				while( (line = br.readLine()) != null )
				{
					bw.write(line, 0, line.length());
					bw.newLine();
				}
			}
			catch(IOException e)
			{
				rc = false;
			}
			finally {
				if ( bw!=null ){
					try{ bw.close(); }
					catch( IOException ioe ){
						rc = false;
					}
				}
				if ( br!=null ){
					try{ br.close(); }
					catch( IOException ioe ){
						rc = false;
					}
				}
			}
		}
		else
		{
			rc = false;
		}
		return rc;
	}

	// ************************************
	// Passes parameters into the above appendFile
	// method after converting the sourceFile
	// from a String to a File object
	// *** DO NOT REMOVE ***
	// ************************************
	public static boolean appendFile(String sourceFile, String targetFile) {

		// Convert each filename param into File objects.
		File src = new File(sourceFile);

		return appendFile(src,targetFile);
	}

	// ************************************
	// This routine will write a file
	// (specified by the FileName String)
	// to disk. The 3rd param accepts a value
	// of true or false to determine if the
	// text in the 2nd param is appended to
	// the end of this file
	// ************************************
	public static void WriteFile(String FileName, String str, boolean bAppend) throws IOException
	{
		String txt = new String(str);
		FileOutputStream fs = new FileOutputStream(FileName, bAppend);
		DataOutputStream ds = new DataOutputStream(fs);
		byte[] data = txt.getBytes();
		try
		{
			ds.write(data,0,data.length);
		}
		finally
		{
			fs.close();
			ds.close();
		}
	}

	public static void WriteFile(String FileName, List lines, String charset, boolean bAppend) throws IOException
	{
		FileOutputStream fs = new FileOutputStream(FileName, bAppend);
		OutputStreamWriter osw = charset == null ? new OutputStreamWriter(fs) : new OutputStreamWriter(fs,charset);

		String newln = new String( System.getProperty("line.separator") );
		String line = null;
	    Iterator it = lines.iterator();
	    while( it.hasNext() ) {
	        line = (String)it.next() + newln;
	        osw.write(line);
	    }
		
	    osw.flush();
		fs.close();
		osw.close();
	}

	// ************************************
	// Linux specific method
	// Returns Linux specific encrypted password
	// ************************************
	public static String getEncPwd (String sPwd)
	{
		int[]	naSalts = new int[62];
		int		index = 0;
		int		rNum = 0;
		String	sEncPwd = null;

		StringBuffer sbSalt = new StringBuffer();

		if ( !isLinux() )
		{
			return(null);
		}

		for ( int i = (int)'0'; i < (int)'9' + 1; ++i )
		{
			naSalts[index++] = i;
		}
		for ( int i = (int)'A'; i < (int)'Z' + 1; ++i )
		{
			naSalts[index++] = i;
		}
		for ( int i = (int)'a'; i < (int)'z' + 1; ++i )
		{
			naSalts[index++] = i;
		}

		// a SHA-512 crypt salt of 16 random characters
		SecureRandom random = new SecureRandom();
		sbSalt.append("$6$");
		for ( int i = 0; i < 16; ++i )
		{
			rNum = random.nextInt(62);
			sbSalt.append((char)naSalts[rNum]);
		}

		sEncPwd = encrypt(sPwd, sbSalt.toString());
		return(sEncPwd);
	}

	public static boolean addLinuxUser(String sUserName, String sPwd, String sGroupName, boolean bSysGrp)
	{
		Process p = null;
		String sCmd = "useradd ";

		if (!isLinux())
		{
			return(false);
		}

		if (sUserName == null || sPwd == null)
		{
			return(false);
		}

		if (doesLinuxUserExist(sUserName))
			return(false);

		if (sGroupName != null)
		{
			if (addLinuxGroup(sGroupName, bSysGrp))
			{
				sCmd = sCmd + "-g " + sGroupName + " ";
			}
		}

		sCmd = sCmd + "-m -d /home/" + sUserName + " " + sUserName;
		try
		{
			runSysCmd(sCmd, true);
		}
		catch(Exception ex)
		{
			return(false);
		}

		sCmd = "chmod 755 /home/" + sUserName;
		try
		{
			runSysCmd(sCmd, true);
		}
		catch(Exception ex) {}

		String sEncPwd = getEncPwd(sPwd);

		if (enableLinuxUser(sUserName, sEncPwd) )
			return(true);
		return(false);
	}

	public static boolean doesLinuxUserExist(String sUserName)
	{
		String sAllUsers = null;
		String sPwdFile = new String ("/etc/passwd");

		try
		{
			sAllUsers = NEWLN + ReadFile(sPwdFile);
		}
		catch(Exception e)
		{
			return(false);
		}

		if (sAllUsers.indexOf(NEWLN + sUserName + ":") == -1)
			return(false);
		return (true);
	}

	public static boolean doesLinuxGroupExist(String sGrpName)
	{
		String sEtcGrpContents = null;

		try
		{
			sEtcGrpContents = NEWLN + ReadFile ("/etc/group");
			if (sEtcGrpContents.indexOf(NEWLN + sGrpName + ":") == -1 )
				return (false);
			else
				return(true);
		}
		catch(Exception e)
		{
			return(false);
		}
	}

	public static boolean addLinuxGroup(String sGrpName, boolean bSys)
	{
		String sEtcGrpContents = null;
		String sGrpCreate = null;
		int nGid = -1;
		int nRc = -1;

		if (!isLinux())
			return(false);

		try
		{
			sEtcGrpContents = NEWLN + ReadFile ("/etc/group");
			if (sEtcGrpContents.indexOf(NEWLN + sGrpName + ":") != -1)
				return (true);

			if (bSys)
			{
				for (int i = 99; i < 500; ++i)
				{
					if (sEtcGrpContents.indexOf(":" + i + ":") == -1)
					{
						nGid = i;
						break;
					}
				}
			}
			else
			{
				for (int i = 500; ; ++i)
				{
					if (sEtcGrpContents.indexOf(":" + i + ":") == -1)
					{
						nGid = i;
						break;
					}
				}
			}
			if (nGid > 0)
				sGrpCreate = "groupadd -g " + nGid + " ";
			else
				sGrpCreate = "groupadd ";
		}
		catch(Exception e)
		{
			sGrpCreate = "groupadd ";
		}
		sGrpCreate = sGrpCreate + sGrpName;
		try
		{
			nRc = getSysCmdReturnCode(sGrpCreate);
			if (nRc == 0)
				return (true);
			else
				return(false);
		}
		catch(Exception ex)
		{
			return (false);
		}
	}

	// ************************************
	// Returns free disk space in Kbytes
	// NON-Windows systems:
	// (Mounted Point=/xyz, Free Disk = abc)
	// This code is not compatible with
	// any other operating system. It must be
	// Modified to handle path names on other OS's
	// ************************************
	public static int getTargetFreeSpace(String sDriveOrMntPt)
	{
		int size = 0;
		String line = null;
		String sCmd = new String ("df -kP " + sDriveOrMntPt);
		String sResults = null;

        if (isSunOs()) {
            sCmd = "df -k " + sDriveOrMntPt;
        }

		if (sDriveOrMntPt == null )
			return (0);

		if( isWindows() ) {
			try {
				sDriveOrMntPt = sDriveOrMntPt.substring(0, sDriveOrMntPt.indexOf(":")+1);
				NativeWin32API nwapi = new NativeWin32API();
				size = (int) ( nwapi.jGetDriveFreeSpace(sDriveOrMntPt) / CommonConstants.KILOBYTE );
			}
			catch(Error ex)
			{
				return (0);
			}
			
		} else if ( isOS400() ){
			size = (int)(new OS400Access().getFreeSpaceKilobytes());
		} else {
			try
			{
				String processOutput = getSysCmdOutput(sCmd);
				StringTokenizer outputTokenizer = new StringTokenizer(processOutput,NEWLN);  
				outputTokenizer.nextToken(); // discard df output header
				StringTokenizer dataTokenizer = new StringTokenizer(outputTokenizer.nextToken());  
				int remainingSpaceToken = 4;
				for (int i = 0; i < remainingSpaceToken-1; ++i) {
					dataTokenizer.nextToken();
				}

				size = Integer.parseInt(dataTokenizer.nextToken());
				}
            catch (Exception e) { 
                size = 0;
            }
		}
		return(size);
	}

	// ************************************
	// NT functionality - create NT user and
	// place in appropriate group
	// ************************************	
	public static boolean addWindowsUser(String sUserName, String sPassword, String sGroup) {
		if ( getWindowsVersion() < 11 ) {
			return(false);
		}

		NativeWin32API nwapi = new NativeWin32API();
		nwapi.jCreateUserID(sUserName, sPassword);
		int rc = nwapi.jAddUserIDToLocalGroup(sUserName, sGroup);

		if ( rc != 1 ) {
			return(false);
		}

		return(true);
	}

	// ************************************
	// addWinLocalUser -
	// Create a local windows user.
	// Return true if the user was created.
	// Return false if there was a problem.
	// ************************************
	public static boolean addWinLocalUser(String sUserName, String sPassword) {
		if ( getWindowsVersion() < 11 ) {
			return(false);
		}

		NativeWin32API nwapi = new NativeWin32API();
		int rc = nwapi.jCreateUserID(sUserName, sPassword);

		if ( rc == 1 ) {
			// a result of 1 means that userid was successfully created
			return(true);
		}
		else {
			// Userid creation failed
			return(false);
		}
	}

	// ************************************
	// addWinUserToLocalGrp - add specified userid
	// to specified group.
	// Return true if the userid has been added to the group
	// Return false if some error has occurred
	// ************************************
	public static boolean addWinUserToLocalGrp(String sUserName, String sLocalGroup) {
		if ( getWindowsVersion() < 11 ) {
			return(false);
		}

		NativeWin32API nwapi = new NativeWin32API();
		int rc = nwapi.jAddUserIDToLocalGroup(sUserName, sLocalGroup);

		if ( rc == 1 ) //userid has been added to group
			return(true);
		else //userid has not been added to group
			return(false);
	}
	
	// ************************************
	// NT functionality - data on the server
	// ************************************	
	public static int getWindowsVersion()
	{
		if( isWindows() && winVersion == -1 ) {
			winVersion = new NativeWin32API().jGetWindowsVersion(); 
		}
		return winVersion;
	}

	public static boolean setRegStringValue(int hKey, String sSubKey, String sValueName, String sValue)
	{
		if ( !isWindows() )
			return(false);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(false);

		NativeWin32API nwapi = new NativeWin32API();
		return( nwapi.jSetRegistryStringValue(hKey, sSubKey, sValueName, sValue) == 1 );
	}

	public static String getRegStringValue(int hKey, String sSubKey, String sValueName)
	{
		String sRegStr = null;
		if ( !isWindows() )
			return(null);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(null);

		NativeWin32API nwapi = new NativeWin32API();
		try
		{
			return(nwapi.jGetRegistryStringValue(hKey, sSubKey, sValueName));
		}
		catch(Error ex)
		{
			return(null);
		}
	}

	public static String getMyDocumentsPath( String defaultPath ) {
		String myDocsPath = getRegStringValue(HKEY_CURRENT_USER, SHELL_FOLDERS_KEY, PERSONAL);
		if( myDocsPath == null || myDocsPath.equals("") ) {
			myDocsPath = defaultPath;
		}
		return myDocsPath;
	}

	public static boolean setRegNumericValue(int hKey, String sSubKey, String sValueName, int nValue)
	{
		if ( !isWindows() )
			return(false);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(false);

		NativeWin32API nwapi = new NativeWin32API();
		return( nwapi.jSetRegistryIntValue(hKey, sSubKey, sValueName, nValue) == 1 );
	}

	// ************************************
	// NT functionality - returns numeric
	// value that is a result of registry
	// ************************************	
	public static int getRegNumericValue(int hKey, String sSubKey, String sValueName)
	{
		if ( !isWindows() )
			return(-13);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(-13);

		NativeWin32API nwapi = new NativeWin32API();
		return(nwapi.jGetRegistryIntValue(hKey, sSubKey, sValueName));
	}

	// ************************************
	// NT functionality - result of the deletion
	// of a string or numeric value
	// ************************************	
	public static boolean deleteRegValueField(int hKey, String sSubKey, String sValueName)
	{
		if ( !isWindows() )
			return(false);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(false);

		NativeWin32API nwapi = new NativeWin32API();
		return ( nwapi.jDeleteRegistryValue(hKey, sSubKey, sValueName) == 1 );
	}

	// ************************************
	// NT functionality - result of the deletion
	// of a registry key
	// ************************************	
	public static boolean deleteRegKey(int hKey, String sSubKey)
	{
		if ( !isWindows() )
			return(false);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(false);

		NativeWin32API nwapi = new NativeWin32API();
		return(  nwapi.jDeleteRegistryKey(hKey, sSubKey) == 1 );
	}

	public static boolean createRegKey(int hKey, String sSubKey)
	{
		if ( !isWindows() )
			return(false);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(false);

		NativeWin32API nwapi = new NativeWin32API();
		return(  nwapi.jCreateRegistryKey(hKey, sSubKey) == 1 );
	}

	public static boolean doesRegKeyExist(int hKey, String sSubKey)
	{
		if ( !isWindows() )
			return(false);

		if ( hKey < HKEY_LOCAL_MACHINE || hKey > HKEY_CURRENT_CONFIG )
			return(false);

		NativeWin32API nwapi = new NativeWin32API();
		return(  nwapi.jDoesRegistryKeyExist(hKey, sSubKey) == 1 );
	}

	// ************************************
	// Cleanup used during the unpacking of the
	// ibmnsi.jar on local machines
	// ************************************	
	public static void cleanUp(File file, String lastJar)
	{
		String lastJarName = lastJar;
		File[] files = file.listFiles();

		for(int i = 0; i < files.length; i++)
		{
			// Cleaning the directory recursively
			if(files[i].isDirectory())
			{
				cleanUp(files[i], lastJar);
			}
			else
			{
				if ( (files[i].getName().compareTo(lastJarName) == 0) |
					 (files[i].getName().compareTo("ibmnsi.log") == 0) |
					 (files[i].getName().compareTo(sIBMNSI_PROP_FILE) == 0)
				   )
				{
					System.gc();
					if (!files[i].delete()) files[i].deleteOnExit();
				}
				else
					files[i].delete();
			}
		} // End of for loop
		if(file.delete());
	}

	public static void cleanUp(File file, String lastJar, String sKeeperName)
	{
		String lastJarName = lastJar;
		File[] files = file.listFiles();

		for(int i = 0; i < files.length; i++)
		{
			// Cleaning the directory recursively
			if(files[i].isDirectory()) {
				cleanUp(files[i], lastJar, sKeeperName);
			}
			else if( !files[i].getName().equals(sKeeperName) && files[i].getAbsolutePath().indexOf(sKeeperName)==-1 ) {
				if ( (files[i].getName().compareTo(lastJarName) == 0) |
					 (files[i].getName().compareTo("ibmnsi.log") == 0) |
					 (files[i].getName().compareTo(sIBMNSI_PROP_FILE) == 0)
				   ) {
					System.gc();
					if (!files[i].delete()) files[i].deleteOnExit();
				}
				else { files[i].delete(); }
			}
		} // End of for loop
		if(file.delete());
	}

	public static int getStagingSvrPortNum(){
		int nPortNum = -1;
		String strPort = getIbmNsiPropValue("StagingSvr.PortNumber");
		if(strPort != null){
			nPortNum = Integer.parseInt(strPort);
		}

		return nPortNum;
	}

	public static String getStagingSvrIpAddress(){
		String sIpAdd = getIbmNsiPropValue("StagingSvr.IpAddress");

		if(sIpAdd == null){
			try{
				sIpAdd = InetAddress.getLocalHost().getHostAddress();
			}catch(Exception e){};
		}

		return sIpAdd;
	}

	public static String getStagingSvrHostName(){
		String sHostName = getIbmNsiPropValue("StagingSvr.HostName");

		if(sHostName == null){
			try{
				sHostName = InetAddress.getLocalHost().getHostName();
			}catch(Exception e){};
		}

		return sHostName;
	}

	public static int getWindowsServicePack()
	{
		String windowsNT_2000 = "SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion";
		String servicePackLevel = "CSDVersion";

		try {
			String servicePack = getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE,windowsNT_2000,servicePackLevel);
			int spNum = Integer.parseInt(servicePack.substring(13)); // Parse service pack number which comes after first 13 chars
			return spNum;

		} catch (Exception e ){
			return -1;
		}
	}
	
	public static String getWindowsVersionNum() {
		String windows95_98 = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\";
		String versionNumber = "VersionNumber";
		
		try {
			String version =
				getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE,
								  windows95_98,
								  versionNumber);
			
			return version;
		}
		catch (Exception exc)
		{
			return null;
		}
	}

	public static int validateDir(String sAbsPath)
	{
		boolean bOk = true;
		int nFreeSpace = 0;
		if (isWindows())
			nFreeSpace = getTargetFreeSpace(sAbsPath);
		else
			nFreeSpace = getTargetFreeSpace(getExistingPath(sAbsPath));

		// --	Check if drive has any free space
		if(nFreeSpace > 0)
		{
			try
			{
				File fDir = new File(sAbsPath);
				if(!fDir.exists())
				{
					bOk &= fDir.mkdirs();
				}
				else // Path exists but make sure it's a dir
				{
					bOk &= fDir.isDirectory();
				}
			}
			catch(Exception e)
			{
				bOk = false;
			}

			if (!bOk)
			{
				nFreeSpace = 0;
			}
		}
		return nFreeSpace;
	}

	private static String getExistingPath(String sAbsPath)
	{
		String sActivePath = null;
		int i = 0;
		StringTokenizer st = new StringTokenizer(sAbsPath, SLASH);
		String []sDirNameArray = new String[st.countTokens()];
		File[] files = new File[st.countTokens() + 1];

		while(st.hasMoreTokens())
		{
			sDirNameArray[i++] = st.nextToken();
		}

		if(sAbsPath.startsWith(SLASH))
		{
			sActivePath = SLASH;
		}
		else
			sActivePath = "";

		i = 0;
		while ( i < sDirNameArray.length)
		{
			files[i] = new File(sActivePath + sDirNameArray[i]);

			if(files[i].exists())
			{
				sActivePath = files[i].getAbsolutePath()+ SLASH;
				i++;
			}
			else
			{
				int len = sActivePath.length();
				if ( len > 1 )
				{
					sActivePath = sActivePath.substring(0,len - 1);
				}
				break;
			}
		}
		return (sActivePath);
	}


	public static int checkTargetDir(String sJarName, String sDirVarName)
	{
		return(validateDir(getBeanRunTimeProperty(sJarName,sDirVarName)));
	}

	public static boolean isRpmInst (String sRpm)
	{
		String rpm_q = new String("rpm -q ");
		String line = null;

		if (!isLinux())
		{
			return(false);
		}

		int returnCode = -99;
		String queryRsp = null;

		try
		{
			Process proc = Runtime.getRuntime().exec(rpm_q + sRpm);

			StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream());
			StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream());

			errorConsumer.start();
			outputConsumer.start();

			returnCode = proc.waitFor();

			outputConsumer.join();

			queryRsp = outputConsumer.getOutput();
		}
		catch(Exception ex)
		{
			returnCode = -99;
			queryRsp = ex.toString();
		}

		if (queryRsp.startsWith(sRpm))
			return(true);
		else
			return(false);
	}

	public static boolean isRpmSetInstalled(String[] sRpmList)
	{
		boolean bIsIt = true;
		if (!isLinux())
		{
			return(false);
		}

		for (int i = 0; i < sRpmList.length; ++i)
		{
			bIsIt &= isRpmInst(sRpmList[i]);

			if (!bIsIt)
				break;
		}
		return(bIsIt); //catches the case where param is empty
	}

	public static boolean addLinuxUserToGroup(String sGroupName, String sUserName)
	{
		Process p = null;
		String sCmd = "usermod -G ";
		if (!doesLinuxUserExist(sUserName) || !doesLinuxGroupExist(sGroupName))
			return(false);

		sCmd = sCmd + sGroupName + " " + sUserName;
		try
		{
			runSysCmd(sCmd, true);
		}
		catch(Exception ex)
		{
			return(false);
		}
		return(true);
	}

	// Emulate like Unix cp command
	public static boolean copyFile(String sSrcAbsPathName, String sTargetDir )
	{
	    return copyFile( sSrcAbsPathName, sTargetDir, null );
	}

	public static boolean copyFile(String source, String targetDir, String targetName )
	{
		boolean success = true;
	    File inputFile = new File(source);

		if (inputFile.exists())
		{
		    BufferedInputStream in = null;
		    BufferedOutputStream out = null;
		    try
		    {

		    	in = new BufferedInputStream(new FileInputStream(inputFile));
		    	out = new BufferedOutputStream(new FileOutputStream(targetDir + File.separator + (targetName==null ? inputFile.getName() : targetName)));

		        int nRead;
		        byte[] buf = new byte[4096];
		        while ((nRead = in.read(buf, 0, buf.length)) > 0)
		        {
		            out.write(buf, 0, nRead);
		        }
	        } catch (Exception ex) {
		    	success = false;

	        } finally {
		    	if (in!= null)
		    	{
					try { in.close(); } catch (Exception ei) { success = false; }
				}
		    	if (out!= null)
		    	{
					try { out.close(); } catch (Exception ei) { success = false; }
				}
	        }
		} else { success = false; }
		return(success);
	}
	public static String getWinDir()
	{
		String sNT2k_key = "SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion";
		String s9598_key = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion";
		String sKey = null;
		String sSysRoot = null;

		sKey = s9598_key;
		sSysRoot = getRegStringValue(HKEY_LOCAL_MACHINE, sKey, "SystemRoot");
		if (sSysRoot == null)
		{
			sKey = sNT2k_key;
			sSysRoot = getRegStringValue(HKEY_LOCAL_MACHINE, sKey, "SystemRoot");
		}
		if (sSysRoot != null)
			sSysRoot = sSysRoot + SLASH;
		return(sSysRoot);
	}

	public static boolean waitForFile(int nTimeOut_Sec, int nInterval_Sec,
										String sFilePathName, String[] sSuccess, String[] sFail)
	{
		File fPollFile = null;
		int nSlept=0;

		try
		{
			if (nTimeOut_Sec < 0)
				nTimeOut_Sec = Integer.MAX_VALUE;

			if((nTimeOut_Sec < 1) || (nInterval_Sec < 1) || (sFilePathName == null) || (nTimeOut_Sec < nInterval_Sec))
				return(false);

			fPollFile = new File(sFilePathName);
			String sTxt = null;

			while(nSlept < nTimeOut_Sec)
			{
				if(fPollFile.exists())
				{
					if(sSuccess == null && sFail == null)
						return(true);

					sTxt = ReadFile(sFilePathName);
					if(sSuccess != null)
					{
						for(int i=0; i < sSuccess.length;++i)
						{
							if(sTxt.indexOf(sSuccess[i]) != -1)
								return(true);
						}
					}

					if(sFail != null)
					{
						for(int i=0; i < sFail.length;++i)
						{
							if(sTxt.indexOf(sFail[i]) != -1)
								return(false);
						}
					}
				}

				try { Thread.sleep(nInterval_Sec * 1000); } catch(Exception e) { }
				nSlept = nSlept + nInterval_Sec;
			}
		}
		catch(Exception ex) { return(false); }
		return(false);
	}

	// A negative timeout waits indefinitely
	public static boolean waitForFileOrRegKey(int nTimeOut_Sec, int nInterval_Sec,
										String sFilePathName, int hKey, String sSubKey)
	{
		File fPollFile = null;
		int nSlept=0;
		boolean bWaitFile = false;
		boolean bWaitRegKey = false;

		if (sFilePathName != null)
			bWaitFile = true;
		if (sSubKey != null && hKey >= HKEY_LOCAL_MACHINE && hKey <= HKEY_CURRENT_CONFIG)
			bWaitRegKey = true;

		// no wait
		if (!bWaitFile && !bWaitRegKey)
			return(false);

		if (nTimeOut_Sec < 0)
			nTimeOut_Sec = Integer.MAX_VALUE;

		if((nTimeOut_Sec < 1) || (nInterval_Sec < 1) || (nTimeOut_Sec < nInterval_Sec))
			return(false);

		try
		{
			while(nSlept < nTimeOut_Sec)
			{
				if (bWaitFile)
				{
					fPollFile = new File(sFilePathName);

					if ( fPollFile.exists() )
					{
						return(true);
					}
					fPollFile = null;
				}
				if (bWaitRegKey && doesRegKeyExist(hKey, sSubKey))
				{
					return(true);
				}
				try { Thread.sleep(nInterval_Sec * 1000); } catch(Exception e) { }
				nSlept = nSlept + nInterval_Sec;
			}
		}
		catch(Exception ex) { return(false); }

		return(false);
	}

	/**
	 * For ja, zh, ko and en locales, reinterprets the low byte of each char
	 * as UTF-8; other locales get the string back unchanged.
	 */
	public static String getEncodedString( String string ) {
		if ( Locale.getDefault().getLanguage().equals("ja") ||
		     Locale.getDefault().getLanguage().equals("zh") ||               
		     Locale.getDefault().getLanguage().equals("ko") ||
		     Locale.getDefault().getLanguage().equals("en")
		   )
		{
			char[] chars = string.toCharArray();
			byte[] bytes = new byte[chars.length];
			byte b;

			for ( int i = 0; i < chars.length; i++ ) {
				b = (byte) chars[i];
				bytes[i] = b;
			}
			try {
				return new String(bytes,"UTF8");
			} catch (Exception e ){
				System.out.println(e.toString());
				return null;
			}
		}
		
		return string;
	}
	
	public static String replaceSubStr(String sOldString, String sOldSubStr, String sNewSubStr)
	{
		return (UTF16.replace(sOldString,sOldSubStr,sNewSubStr));
	}

	public static String convertToUTFString( String currentString )
	{
		try
		{
			return new String(currentString.getBytes(),"UTF8");
		}
		catch (Exception e)
		{
			System.out.println("convertToUTFString : "+e);
			return null;
		}
	}

	// ************************************
	// Linux specific method - not callable
	// by other methods. Only used by addLinuxUser
	// method
	// ************************************
	private static boolean enableLinuxUser (String sUserName, String sEncPwd)
	{
		String sEtcShdw = new String("/etc/shadow");
		String sEtcPwd = new String("/etc/passwd");
		String sPwdFile = null;
		String sColon = new String (":");
		String sFileTxt = null;
		String sUpdTxt = null;
		String sLine = null;
		int nIndex1=0;
		int nIndex2=0;

		if (!doesLinuxUserExist(sUserName))
		{
			return (false);
		}

		try
		{
			File shadowFile = new File (sEtcShdw);
			if (shadowFile.exists())
			{
				sPwdFile = sEtcShdw;
			}
			else
				sPwdFile = sEtcPwd;
			sFileTxt = ReadFile(sPwdFile);

			nIndex1 = sFileTxt.indexOf(NEWLN + sUserName + sColon);

			nIndex1 = sFileTxt.indexOf(sColon, nIndex1);
			sUpdTxt = sFileTxt.substring(0, nIndex1+1);
			sUpdTxt = sUpdTxt + sEncPwd;
			nIndex2 = sFileTxt.indexOf(sColon, nIndex1+1);

			sUpdTxt = sUpdTxt + sFileTxt.substring(nIndex2);
			WriteFile(sPwdFile, sUpdTxt, false);
		}
		catch(Exception exc)
		{
			return (false);
		}

		return(true);
	}


	/**
	 * Returns the value of an environment variable by running the platform's
	 * "set" (Windows) or "printenv" command and scanning its output.
	 * On Windows the name is matched case-insensitively.
	 * 
	 * @return String - the value of the environment variable, or null if not found.
	 * @param sKey - name of the environment variable.
	 */
	public static String getSystemEnvVar(String sKey)
	{
		String sOsName = System.getProperty("os.name");
		String sCmd = null;
		String sValue = null;
		if ( sOsName.startsWith("Windows 9") )
			sCmd = "command.com /c set " + sKey;
		else if ( sOsName.startsWith("Windows")  )
			sCmd = "cmd.exe /c set " + sKey;
		else
			sCmd = "printenv";
	

		try	{
			
			Process p = Runtime.getRuntime().exec(sCmd);
			BufferedReader commandResult = new BufferedReader (new InputStreamReader (p.getInputStream()));
			
			String sLine = null;
			String tmp = "";
			while ((sLine = commandResult.readLine()) != null)
			{
				if (sLine.indexOf("=") == -1)
					continue;
				tmp = sLine.substring(0, sLine.indexOf("="));
				if ((tmp.equalsIgnoreCase(sKey) && isWindows() )
					|| tmp.equals(sKey))
				{
					sValue = sLine.substring(sLine.indexOf("=")+1);
					break;
				}
			}
			commandResult.close();
		} catch(Exception e) {				
			
		}
		
		return (sValue);
	}

	// Builds a jar from the given files, storing entry names with '/' separators
	public static boolean makeJarFile( String sAppRoot,
									   String[] sRelPathNames,
									   String sNewJarPathName )
	{
		Manifest mf = new Manifest();
		JarOutputStream jos = null;
		BufferedInputStream fis = null;

		if ( sAppRoot==null || sRelPathNames==null || sNewJarPathName==null )
			return (false);

		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, new String("1.0"));
		String sTmp;
		for(int i =0;i < sRelPathNames.length;++i)
		{
			sTmp = sRelPathNames[i];
			sTmp = sTmp.replace(File.separatorChar, '/');
			mf.getEntries().put(sTmp, new Attributes());
		}

		try { jos = new JarOutputStream (new BufferedOutputStream(new FileOutputStream(new File(sNewJarPathName))), mf); }
		catch(Exception e) { System.out.println("1 " + e.toString()); return(false); }

		try
		{
			for(int i=0; i < sRelPathNames.length; ++i)
			{
				File inputFile = new File(sAppRoot + SLASH + sRelPathNames[i]);
				if ( inputFile.exists() == false )
					return(false);
				JarEntry je = new JarEntry(sRelPathNames[i].replace(File.separatorChar, '/'));
				je.setTime(inputFile.lastModified());
				je.setMethod(JarEntry.DEFLATED);
				jos.putNextEntry(je);
				fis = new BufferedInputStream(new FileInputStream(inputFile));

				int nRead;
				byte[] buf = new byte[4096];
				while ((nRead = fis.read(buf, 0, buf.length)) > 0)
				{
					jos.write(buf, 0, nRead);
				}
				fis.close();
			}
		}
		catch(Exception e) { System.out.println("2 " + e.toString());return (false); }
		finally
		{
			try { if (fis != null) fis.close(); } catch(Exception e){}
			try { jos.flush(); jos.close(); } catch(Exception e){}
		}
		return(true);
	}

	public static boolean unPackJar( String sAbsPathName )
	{
		return(unPackJar(sAbsPathName, (new File(sAbsPathName)).getParent()));
	}

	public static String getShortNamePath(String sLongNamePath)
	{
		String sNewName = sLongNamePath;
		if (isWindows())
		{
			NativeWin32API nwapi = new NativeWin32API();
			try
			{
				sNewName = nwapi.jGetShortPathFromLongPath(sLongNamePath);

			}
			catch(Error ex){}
		}
		return (sNewName);
	}

	public static void removeDir(File fDir)
	{
		removeDirContents(fDir, false);
	}

	public static void removeDirContents(File fDir, boolean bKeepParent)
	{
		removeDirContents( fDir, bKeepParent, 0 );
	}

	// Retries each failed file deletion for up to waitMilliseconds -------------------------------------------------
	public static void removeDirContents(File fDir, boolean bKeepParent, long waitMilliseconds)
	{
		File[] files;
		int i;
		long startTime = 0;
		boolean deleteOk = false;
		
		if( isRootDrive(fDir.toString()) ) {
			return;
		}
			
		try
		{
			if(!fDir.exists()) { 
				return; 
			}
			files = fDir.listFiles();
			i = 0;

		} catch(Exception e) { return; }

		while (i < files.length)
		{
			// Cleaning the directory recursively
			if(files[i].isDirectory()) { 
				removeDirContents(files[i], false, waitMilliseconds);
			} else {
				startTime = System.currentTimeMillis();
				deleteOk = !files[i].exists() || files[i].delete();
				while ( !deleteOk && (System.currentTimeMillis() - startTime) < waitMilliseconds ) {
					try {
						Thread.sleep(1000);
						deleteOk = !files[i].exists() || files[i].delete();
					} catch(Exception ex) {}
				}
				if( !deleteOk ) {
					JSDTMessageLogger.logMessage(new IOException(files[i].toString()).toString());
				}
			}
			++i;
		}
		if(!bKeepParent) { fDir.delete(); }
	}

	public static boolean hasFileWriteAccess( String filename ) {
		// create File object, create new File, check to see if it is writable
		boolean writeAccess = false;
		File myFile = new File(filename);
		try {
			File parentDir = myFile.getParentFile();
			if( parentDir != null ) {
				parentDir.mkdirs();
			}
			boolean fileCreated = myFile.createNewFile();
			writeAccess = myFile.canWrite();
			if( fileCreated ) {
				myFile.delete();
			}
		} catch( Exception e ) { /* do nothing */ }

		return (writeAccess);
	}
	
	// Writes a directory listing of the drive into dirinfo.txt in the logs directory
	private static boolean createDirFile(String sDrive)
	{
		String sShortLogsDir = getShortNamePath(getLogsDir());
		String sDirInfo = new String(sShortLogsDir + SLASH + "dirinfo.txt");
		String sCmdTxt = "dir " + sDrive + " > " + sDirInfo;
		String sDirBat = new String(sShortLogsDir + SLASH + "dirinfo.bat");
		File dirBatFile;

		boolean result = true;

		try
		{
			WriteFile(sDirBat, sCmdTxt, false);
			Process proc = Runtime.getRuntime().exec(sDirBat);

			proc.waitFor();
		}
		catch(Exception e)
		{
			result = false;
		}
		finally
		{
			try
			{
				dirBatFile = new File(sDirBat);
				if(dirBatFile.exists())
				{
					dirBatFile.delete();
				}
			}
			catch(Exception exc) {}
		}
		return (result);
	}

	public static boolean isNumber(char ch) {
		return isNumber(String.valueOf(ch));
	}
	
	public static boolean isNumber(String numStr) {
		boolean isNum = true;

		try {
			Double.parseDouble(numStr);
			Double.parseDouble(Character.toString(numStr.charAt(numStr.length()-1)));
		} catch( Exception ex ) {
			isNum = false; 
		}
		return isNum;
	}

	public static String getWinIsoTimeStamp() {

		String sTstamp = null;
		String sTmp = null;
		try
		{

		    sTstamp = getWinUxDateTime();
		    sTstamp = sTstamp.substring(sTstamp.lastIndexOf(" ")+1).trim();
		    sTmp = getWinDosDate();
		    sTmp = sTmp.substring(0, sTmp.lastIndexOf("/")).trim();
		    sTmp = sTmp.replace('/','-');
		    sTstamp = sTstamp + "-" + sTmp;
			sTstamp = sTstamp + " " + getWinDosTime();
		}
		catch(Exception ex)
		{
			if (sTstamp == null)
				sTstamp = "";
		}

		return( sTstamp );
	}

	public static String getProperty(File file, String sKey)
	{
		Properties pAppProps = new Properties();
		String sValue = null;

		FileInputStream fis = null;

		try
		{
			fis = new FileInputStream(file);
			pAppProps.load(fis);
			sValue = pAppProps.getProperty(sKey);
		}
		catch(Exception e)
		{
			sValue = null;
		}
		finally
		{
			try { fis.close(); } catch(Exception e) {}
		}

		return(sValue);
	}

	public static boolean setProperty(File file, String key, String value) {

		boolean successful = true;
		FileInputStream fis = null;
		FileOutputStream fos = null;

		try	{
			// load up the props that are in the app file
			fis = new FileInputStream(file);
			Properties prop = new Properties();
			prop.load(fis);

			// set the prop and its new value
			prop.setProperty(key, value);

			fis.close();

			// make the physical change by writing to the file
			fos = new FileOutputStream(file);
			prop.store(fos,"");

		}
		catch(Exception e)
		{
			successful = false;
		}
		finally
		{
			try { fos.close(); } catch(Exception e) {}
		}


		return successful;

	}

	public static String getIssRspValue(String filePath, String section, String key) {

		BufferedReader inFileData = null;
		String lb = "[";
		String rb = "]";
		String value = null;
		boolean isInSection = false;
		int keyIndex = -1;

		key += "=";

		try
		{
			// If the section was entered, ensure that it starts and ends with brackets []
			if ( !section.equals("") )
			{
				if (!section.startsWith(lb))
					section = lb + section;
				if (!section.endsWith(rb))
					section += rb;
			}

			// Create a buffered reader with the input file
			inFileData = new BufferedReader(new FileReader(filePath));
			String dataLine;

			while ( (dataLine = inFileData.readLine()) != null )
			{
				// If the section wan't entered, there is nothing to keep track of
				if ( dataLine.equals(section) || section.equals("") )
					isInSection = true;			

				else if ( dataLine.startsWith(lb) )
					isInSection = false;

				// Check if the line contains the key
				if ( isInSection == true)
				{
					keyIndex = dataLine.indexOf(key);

					if (keyIndex != -1)
					{
						// we found what we want
						value = dataLine.substring(keyIndex + key.length()).trim();
						break;
					}
				}
			}
		} catch(Exception ex) {
			value = null;
		} finally {
			try	{ inFileData.close(); } catch(Exception e) {}
		}

		return value;
	}

	public static boolean isAixPackageInstalled(String pkg)
	{
		return(getSysCmdReturnCode("lslpp -qfc " + pkg)==0);
	}

	public static boolean isSunPackageInstalled(String pkg)
	{
		return(getSysCmdReturnCode("pkginfo -q " + pkg)==0);
	}

	public static void setIssRspValue(String filePath, String section, String key, String newValue)
	{

		BufferedReader inFileData = null;
		String lb = "[";
		String rb = "]";
		boolean isInSection = false;
		int keyIndex = -1;

		// Use a string buffer to keep track of the new file contents
		StringBuffer contents = new StringBuffer();

		key += "=";

		try
		{
			// If the section was entered, ensure that it starts and ends with brackets []
			if ( !section.equals("") )
			{
				if (!section.startsWith(lb))
					section = lb + section;
				if (!section.endsWith(rb))
					section += rb;
			}

			// Create a buffered reader with the input file
			inFileData = new BufferedReader(new FileReader(filePath));
			String dataLine;

			while ( (dataLine = inFileData.readLine()) != null )
			{
				// If the section string was RIGHT, or if a section was not entered at all, keep track of it.
				if ( dataLine.equals(section) || section.equals("") )
				{
					isInSection = true;
				}
				else if ( dataLine.startsWith(lb) )
				{
					isInSection = false;
				}
				
				// If the section was found and is not looking for key, check again
				if ( isInSection == true )
				{
					// Check if the value we are going to write to is found in this line
					keyIndex = dataLine.indexOf(key);					
					
					if (keyIndex != -1)
					{
						// now that we found what we looking for, replace the value
						dataLine = key + newValue;
						isInSection = false;
					}
				}
				
				// Add the current line / modified line to the buffer, and start a new line
				contents.append( dataLine + NEWLN);
			}
		}
		catch( Exception ex ) {
			return;
		}
		finally {
			try { inFileData.close(); } catch(Exception e) {}
		}
		
		try {
			WriteFile( filePath, contents.toString(), false);
		} catch( Exception ex ) {}
	}

	public static boolean doesAixUserExist(String user)
	{
		return(getSysCmdReturnCode("lsuser " + user)==0);
	}

	public static boolean doesAixGroupExist(String group)
	{
		return(getSysCmdReturnCode("lsgroup " + group)==0);
	}

	public static int getSysCmdReturnCode( String cmd ) {

		// create runtime class
		Runtime r = Runtime.getRuntime();

		Process proc;

		int retval = -99;

		try
		{

			// Creating a Process
			proc = r.exec(cmd);

            StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream());
			StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream());

			errorConsumer.start();
			outputConsumer.start();

			retval = proc.waitFor();

			// Linux and AIX return values cannot be over 127. Workaround for return codes over 127.
			if (isLinux() || isAix() || isOS400()) {
				retval = translateReturnCode(retval);
			}

		}
		catch( Exception ex ) {   }

		return( retval );
	}

	public static int getSysCmdReturnCode( String cmd, String outputFile ) {

		// create runtime class
		Runtime r = Runtime.getRuntime();

		Process proc;

		int retval = -99;

		try
		{

			// Creating a Process
			proc = r.exec(cmd);

            StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream(), outputFile);
			StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream(), outputFile);

			errorConsumer.start();
			outputConsumer.start();

			retval = proc.waitFor();

		}
		catch( Exception ex ) {   }

		// Linux and AIX return values cannot be over 127. Workaround for return codes over 127.
		if (isLinux() || isAix() || isOS400()) {
			retval = translateReturnCode(retval);
		}

		return( retval );
	}

	public static void runSysCmd( String cmd, boolean waitBoolean )
	{
		Runtime rt = Runtime.getRuntime();
		Process process;

		try
		{
			// create runtime external
			process = rt.exec(cmd);

			StreamConsumer errorConsumer = new StreamConsumer(process.getErrorStream());
			StreamConsumer outputConsumer = new StreamConsumer(process.getInputStream());

			errorConsumer.start();
			outputConsumer.start();

			// wait for external to finish
			if(waitBoolean)
			{
				process.waitFor();
			}
		}
		catch( Exception ex )
		{
			JSDTMessageLogger.logMessage("",ex);
		}
	}

	public static void runSysCmd( String cmd )
	{
		runSysCmd(cmd,false);
	}

	public static String getSysCmdOutput( String cmd )
	{
		return getSysCmdOutput(cmd,null,null);
	}

	public static String getSysCmdOutput( String cmd, String[] env, String workingDirPath ) {
		return getExecCmdOutput(cmd, env, workingDirPath, null);
	}

	public static String getSysCmdOutput( String[] cmd, String[] env, String workingDirPath ) {
		return getExecCmdOutput(null, env, workingDirPath, cmd);
	}

	private static String getExecCmdOutput( String cmd, String[] env, String workingDirPath, String[] args ) {

		File wrkDir = workingDirPath == null ? null : new File(workingDirPath);
		StringBuffer output = new StringBuffer();

		if ( isOS400() ) {

			if (cmd == null && args != null) {
				cmd = getStringFromArray(args);	
			}

			OS400Access os400 = new OS400Access(); 
			os400.runCLCommand(cmd);
			output.append(os400.getLastCommandOutput());

		} else {


			Process proc = null;

			try {

				if( cmd == null ) {
					proc = Runtime.getRuntime().exec(args,env,wrkDir);
				} else {
					proc = Runtime.getRuntime().exec(cmd,env,wrkDir);
				}

				waitForProcess(proc, output, output);

			} catch( Exception e ) {

				JSDTMessageLogger.logMessage("",e);

				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				output.append(sw.toString());
			}

		}

		return( output.toString());
	}

	/**
	 * Waits for the process while both of its output streams are drained, appends what it wrote
	 * to standard output and then what it wrote to standard error, and returns its exit value.
	 */
	public static int waitForProcess( Process proc, StringBuffer output, StringBuffer errorOutput ) throws InterruptedException
	{
		StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream());
		StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream());

		errorConsumer.start();
		outputConsumer.start();

		int retval = proc.waitFor();

		outputConsumer.join();
		errorConsumer.join();

		output.append(outputConsumer.getOutput());
		errorOutput.append(errorConsumer.getOutput());
		return retval;
	}

	public static boolean copyDirectory( String source, String target )
	{
		boolean success = true;
		File[] sourceFiles;
		File targetDir;

		try
		{
			File sourceDir = new File(source);
			if( ! sourceDir.exists() )
			{
				success = false;
				return(success);
			}

			sourceFiles = sourceDir.listFiles();
			targetDir = new File(target);

			//create the directory if necessary
			if( ! targetDir.exists() )
			{
				targetDir.mkdirs();
			}
		}
		catch( Exception e )
		{
			success = false;
			return(success);
		}

		for(int i=0; i<sourceFiles.length; i++)
		{
		//is entry a directory?
			if( sourceFiles[i].isDirectory() )
			{
				targetDir = new File(target, sourceFiles[i].getName() );
				targetDir.mkdirs();
				success = copyDirectory( sourceFiles[i].toString(), targetDir.toString() ) && success;
			}
			else
			{
				success = copyFile( sourceFiles[i].getAbsolutePath(), target ) && success;
			}
		}
		return(success);
	}

	public static void grantWindowsUserPrivilege( String userId, String privilege )
	{
		if(getWindowsVersion() >= 11) {

			if( userId != null && privilege != null ) {
                NativeWin32API nwapi = new NativeWin32API();
                nwapi.jGrantUserPrivilege(userId, privilege);
			}
		}
	}

	public static boolean doesLocalWindowsUserExist( String userId ) {
        return((getWindowsVersion() >= 11) && userId != null && (new NativeWin32API()).jVerifyUserIDOnLocalSystem(userId)==1);
    }

    public static boolean doesWinUserHaveAdminAuthority( String userId ) {
        return((getWindowsVersion() >= 11) && userId != null && (new NativeWin32API()).jDoesUserHaveAdminAuthority(userId)==1);
    }

    public static boolean doesCurrentUserHaveAdminAuthority()
    {
        return((getWindowsVersion() >= 11)  && (new NativeWin32API()).jDoesProcessHaveAdminAuthority() == 1);
    }

	public static boolean isRootUser() {
		String output = getSysCmdOutput("id");
		if( output == null ) {
			output = "";
		}
		boolean retVal = output.startsWith("uid=0(");
		return retVal;
	}

	public static String getWinAdministratorsGroupName() {
		String admins = null;
		if(getWindowsVersion() >= 11) {
			admins = (new NativeWin32API()).jGetAdministratorsGroupString();
		}
		return admins;
	}

	public static boolean areFilesEqual(String file1path, String file2path) {
		boolean ret = false;
		if( file1path != null && file2path != null && 
				(new File(file1path)).exists() && (new File(file2path)).exists()) {
			try {
				String file1String = ReadFile(file1path);
				String file2String = ReadFile(file2path);
				ret = file1String.equals(file2String);
			} catch(Exception e) { /* do nothing */ }
		}
		return ret;
	}

	public static String ensureTrailingSlash(String path) {
		return(slashCleaver(path, true));
	}

	public static String ensureNoTrailingSlash(String path) {
		return(slashCleaver(path, false));
	}

	private static String slashCleaver(String pathStr, boolean shouldEndWithSlash) {
		String returnVal = pathStr;
		if(returnVal != null) {
			if(returnVal.length() > 1) {
				boolean appendSlash = !returnVal.endsWith(SLASH) && shouldEndWithSlash;
				boolean removeSlash = returnVal.endsWith(SLASH) && !shouldEndWithSlash;

				if(appendSlash) {
					returnVal = returnVal + SLASH;
				}

				if(removeSlash) {
					returnVal = returnVal.substring(0, returnVal.lastIndexOf(SLASH));
				}
			}
		}
		return returnVal;
	}

	public static boolean isWindows95() {
		return(getWindowsVersion() == 0 || getWindowsVersion() == 1 );
	}

	public static boolean isWindows98() {
		return((getWindowsVersion() == 2));
	}

	public static boolean isWindowsNT() {
		return((getWindowsVersion() == 11));
	}

    public static boolean isWindows2000() {
        // get the OS version
        // return true if version begins with 5.0
        return (isWindows() && (System.getProperty("os.version")).startsWith("5.0"));
    }

    public static boolean isWindowsXP() {
        // get the OS version
        // return true if version begins with 5.1
        return (isWindows() && (System.getProperty("os.version")).startsWith("5.1"));
    }

    public static boolean isWindows2003() {
        // get the OS version
        // return true if version begins with 5.2
        return (isWindows() && (System.getProperty("os.version")).startsWith("5.2"));
    }

	public static boolean isWindows()
	{
		return(CommonConstants.OS_NAME.startsWith("Windows"));
	}

	public static boolean isOS2()
	{
		return(CommonConstants.OS_NAME.startsWith("OS/2"));
	}

	public static boolean isAix()
	{
		return(CommonConstants.OS_NAME.startsWith("AIX"));
	}

	public static boolean isLinux()
	{
		return(CommonConstants.OS_NAME.startsWith("Linux"));
	}

    public static boolean isSunOs()
    {
        return(CommonConstants.OS_NAME.startsWith("SunOS"));
    }

	public static boolean isOS400()
	{
		return(CommonConstants.OS_NAME.startsWith("OS/400"));
	}
    
    public static boolean isHPUX()
    {
        return(CommonConstants.OS_NAME.startsWith("HP-UX"));
    }

	public static boolean isIntelBasedLinux()
	{
		return( isLinux() && !isPowerLinux() );
	}

	public static boolean isPowerLinux()
	{
		return( isLinux() && getUnixProcessorType().equalsIgnoreCase("ppc64") );
	}
	
	public static String getUnixProcessorType() {
		if (unixProcessorType == null && !isWindows()) {
			unixProcessorType = getSysCmdOutput(UNAME_M_COMMAND).trim();
		}
		return unixProcessorType;
	}

	public static boolean isLetter(char ch)
    {
        int integerValue = ch;

        return( ( (integerValue > 64) && (integerValue < 91) )
                    || ((integerValue > 96) && (integerValue < 123)));
    }
	
	public static boolean isWindowsUserValid(String user, String password) {
		boolean valid = false;

		if (getWindowsVersion() >= 11 && doesLocalWindowsUserExist(user)) {
			if( isWindows2000() ) {
				valid = checkUserPassword(user, password);
			} else {
                NativeWin32API winApi = new NativeWin32API();
				valid = winApi.jVerifyUserIDAndPassword(user, password) == 1;
			}
		}

		return(valid);
	}

	public static boolean isLinuxUserValid(String user, String password) {
		return(checkLinuxPassword(user, password));
	}

	public static void controlService(String regServiceName, boolean start)
	{
		if (getWindowsVersion() >= 11)
		{
			if(start)
				new NativeWin32API().jStartServiceByName(regServiceName);
			else
				new NativeWin32API().jStopServiceByName(regServiceName);
			try { Thread.sleep(3000); } catch(Exception ex){}
		}
	}

	public static void setServiceAutoStarted(String name, boolean autoStart) {
		if (getWindowsVersion() >= 11) {   
			int setting = autoStart ? 2 : 0;
			new NativeWin32API().jSetServiceAutostarted(name,setting);
		}
	}

	public static void rebootNow() {
		if( isWindows() ) {
			new NativeWin32API().jRebootWindows();
		} else if ( isOS400() ) {
			new OS400Access().reboot();
		} else {
			try {
				Runtime.getRuntime().exec("reboot");
			} catch( Exception ex ) {
				JSDTMessageLogger.logMessage("",ex);
			}
		}
	}

	/*
	 * This can return either a fully qualified domain name or not, as determined
	 * by LocalHostChecker.
	 */
	public static String getHostName() {
		return LocalHostChecker.getHostName();	
	}
	
	public static String getDomain() {
		if( domain == null ) {
			domain = getQualifiedHostName();
			domain = domain.indexOf(".") == -1 ? "" : domain.substring(domain.indexOf(".")+1);
		}
		return domain;
	}

	/*
	 * Methods that determine the full qualified domain name.  Defaults
	 * to not querying the name service to determine the fully qualified host name.
	 */
	public static String getQualifiedHostName() {
		return(getQualifiedHostName(false));
	}

	public static String getQualifiedHostName(boolean doNsLookup) {
		return LocalHostChecker.getFullyQualifiedDomainName(doNsLookup);	
	}

	public static String getIpAddress() {
		String ip = "";
		InetAddress addr;
		try {
			addr = InetAddress.getLocalHost();
			ip = addr.getHostAddress();
		} catch( UnknownHostException e ) {
			ip = "127.0.0.1";
			JSDTMessageLogger.logMessage("",e);
		}
		return ip;
	}

	// Get all the contents of the system and user environent. For Windows
	public static String[] getWindowsEnvironmentArray() {
		Vector environment = getWindowsEnvironmentVector();
		return (String[])environment.toArray((new String[environment.size()]));
    }

	public static Vector getWindowsEnvironmentVector() {

		Vector environment = new Vector();
		Map envMap = getWindowsAllEnvrionmentMap();

		Iterator it = envMap.keySet().iterator();
		String key = null;
		String value = null;

	    while( it.hasNext() ) {
	    	key = (String)it.next();
	    	value = (String)envMap.get(key);
	    	environment.addElement(key + "=" + value);
	    }

	    return (environment);
	}

	public static Map getWindowsAllEnvrionmentMap() {

		HashMap allMap = new HashMap(getWindowsInitialEnvrionmentMap());
		HashMap userMap = new HashMap(getWindowsUserEnvrionmentMap());
		HashMap systemMap = new HashMap(getWindowsSystemEnvrionmentMap());
		Vector duplicates = new Vector();
		ArrayList pathList = new ArrayList();



		String pathSetting = getWindowsPathSetting(allMap , false );
		StringTokenizer tokie = new StringTokenizer(pathSetting, PATH_SEPARATOR);
		String tmp = "";
		while( tokie.hasMoreTokens() ) {
			tmp = tokie.nextToken();
			if( !tmp.startsWith("%") ) {
				pathList.add(tmp);
			}
		}

		pathSetting = getWindowsPathSetting( systemMap, false );
		tokie = new StringTokenizer(pathSetting, PATH_SEPARATOR);
		while( tokie.hasMoreTokens() ) {
			tmp = tokie.nextToken();
			if( !pathList.contains(tmp) ) {
				pathList.add(tmp);
			}
		}

		pathSetting = getWindowsPathSetting( userMap, false );
		tokie = new StringTokenizer(pathSetting, PATH_SEPARATOR);	
		while( tokie.hasMoreTokens() ) {
			tmp = tokie.nextToken();
			if( !pathList.contains(tmp) ) {
				pathList.add(tmp);
			}
		}

		String pathKey = getWindowsPathSetting(allMap, true);
		allMap.remove(pathKey);
		userMap.remove( getWindowsPathSetting(userMap, true) );
		systemMap.remove( getWindowsPathSetting(systemMap, true) );

		StringBuffer searchPaths = new StringBuffer();
		Iterator it = pathList.iterator();
		while( it.hasNext() ) {
			searchPaths.append( (String)it.next() + PATH_SEPARATOR );
		}

		pathSetting = searchPaths.toString() ;
		allMap.put(pathKey, pathSetting);

		// - remove TMP and TEMP
		userMap.remove(getWindowsSetting(userMap, true, "tmp"));
		userMap.remove(getWindowsSetting(userMap, true, "temp"));
		systemMap.remove(getWindowsSetting(systemMap, true, "tmp"));
		systemMap.remove(getWindowsSetting(systemMap, true, "temp"));

		// - find duplicates
		Iterator userIt = userMap.keySet().iterator();
		while( userIt.hasNext() ) {
			String userKey = (String)userIt.next();
			Iterator systemIt = systemMap.keySet().iterator();
			while( systemIt.hasNext() ) {
				String systemKey = (String)systemIt.next();
				if( userKey.equalsIgnoreCase(systemKey) ) {
					duplicates.add(systemKey);
				}
			}
		}
		// - remove system duplicates
		systemMap.keySet().removeAll(duplicates);

		allMap.putAll(systemMap);
		allMap.putAll(userMap);
		allMap.putAll(getWindowsVolatileEnvrionmentMap());
		return(allMap);
	}

	private static String getWindowsPathSetting( Map envMap, boolean needKey ) {
		return getWindowsSetting(envMap, needKey, "Path");
	}

	public static String getWindowsSetting( Map envMap, boolean needKey, String icKey ) {
		String setting = "";
		Iterator envIt = envMap.keySet().iterator();
		while( envIt.hasNext() ) {

			String keyster = (String)envIt.next();

			if( keyster.equalsIgnoreCase(icKey) ) {

				if( needKey ) {
					setting = keyster;
				} else {
					setting = (String)envMap.get(keyster);
				}

				break;
			}
		}

		return setting;
	}

	public static Map getWindowsVolatileEnvrionmentMap() {
		return( getEnvironmentMap(getWindowsVolatileEnvironment()) );
	}

	public static Map getWindowsUserEnvrionmentMap() {
		return( getEnvironmentMap( getWindowsUserEnvironment()) );
	}

	public static Map getWindowsSystemEnvrionmentMap() {
		return( getEnvironmentMap( getWindowsSystemEnvironment()) );
	}

	public static Map getWindowsInitialEnvrionmentMap() {
		return( getEnvironmentMap( getWindowsInitialEnvironment()) );
	}

	public static Map getEnvironmentMap(String[] envArray) {
		String key = null;
		String value = null;
		HashMap envMap = new HashMap();
		if ( envArray != null ) {
			for( int i = 0; i < envArray.length; i++ ) {
				try {
					key = envArray[i].substring(0,envArray[i].indexOf("="));
					value = envArray[i].substring(envArray[i].indexOf("=") + 1);
					envMap.put( key, value );
				} catch( Exception ex ) { 
					JSDTMessage jmo = MessageManager.getPopulatedJMO(
							MessageAbstraction.RB_NAMES[0],"Error Retrieving System Environment",
							"BeanUtils",0);
					MessageDisplayer.displayMessage(jmo);
				} 
			}
		}
		return envMap;
	}

	// Get the system envrionment only. For Windows
	public static String[] getWindowsSystemEnvironment() {
		return getWindowsEnvironment(HKEY_LOCAL_MACHINE,SYSTEM_ENV_REG_PATH);
    }

	// Get the user envrionment only. For Windows
	public static String[] getWindowsUserEnvironment() {
		return getWindowsEnvironment(HKEY_CURRENT_USER,USER_ENV_REG_PATH);
	}

	// Get the volatile envrionment only. For Windows
	public static String[] getWindowsVolatileEnvironment() {
		return getWindowsEnvironment(HKEY_CURRENT_USER,VOLATILE_ENV_REG_PATH);
	}	

	public static String[] getWindowsEnvironment(int hive, int subkey) {
		return((String[])getEnvironmentArray(hive, subkey));
	}

	public static String[] getWindowsInitialEnvironment() {
		String cmd;
		if ( isWindows98() ) {
			cmd = "command.com /c set";
		} else {
			cmd = "cmd.exe /c set";
		}
		return(getInitialEnvironment(cmd));
	}

	public static boolean unPackJar( InputStream in, String destinationDirPath )
	{
		File destinationDir = new File(destinationDirPath);

		JarInputStream jar = null;

		// Flag to signal success or failure.
		boolean ok = true;

		try {
			// Read jar
			jar = new JarInputStream( new BufferedInputStream( in ) );
			Manifest m = jar.getManifest();
			JarEntry je = jar.getNextJarEntry();		
			while (je != null) {
				String sJarEntry = je.toString();
				sJarEntry = sJarEntry.replace('\\', File.separatorChar);
				File entryFile = getJarEntryFile(destinationDir, sJarEntry);
				File parentFile = entryFile.getParentFile();
				if( !parentFile.exists() ) {
					parentFile.mkdirs();
				}
				if ( je.isDirectory() ) {
					File newDir = entryFile;
					newDir.mkdirs();
				} else {
					FileOutputStream f = new FileOutputStream( entryFile );
					BufferedOutputStream b = new BufferedOutputStream(f);
					try {
						byte [] buf = new byte[4096];
						int len;

						len = jar.read(buf,0,4096);

						while (len != -1)
						{
							b.write(buf,0,len);
							len = jar.read(buf,0,4096);
						}
						b.flush();
					} finally {
						b.close();
						f.close();
					}
				}
				je = jar.getNextJarEntry();
			}
			jar.close();
		} catch (Exception e) {
			ok = false;
	        unpackOnLocalException = e;
	        JSDTMessageLogger.logMessage("",e);
		} finally {
			try {
				if (jar != null) jar.close(); else if (in != null) in.close();
			} catch (Exception e) {}
		}
		return ok;
	}

	private static File getJarEntryFile( File destinationDir, String entryName ) throws IOException
	{
		File entryFile = new File(destinationDir, entryName);
		String basePath = destinationDir.getCanonicalPath();
		String entryPath = entryFile.getCanonicalPath();
		String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if ( !entryPath.equals(basePath) && !entryPath.startsWith(basePrefix) ) {
			throw new IOException("Jar entry is outside of the target directory: " + entryName);
		}
		return entryFile;
	}

//    Error related method to be used from the GUI to determine what the
//    problem could be.
	public static Exception getUnpackOnLocalException()
	{
		return(unpackOnLocalException);
	}


	public static void resetUnpackOnLocalException() {
		unpackOnLocalException = null;
	}

	public static boolean unPackJar( FileArray source, String destinationDirPath )
	{
		boolean ok = source != null && source.isComplete();

		if ( ok ) {
			try {
				InputStream is = source.getInputStream();
				ok = unPackJar(is,destinationDirPath);
			} catch( Exception e ) {
				ok = false;
				JSDTMessageLogger.logMessage("",e);
			}
		}
		return ok;
	}

	public static boolean unPackJar( String sourceFilePath, String destinationDirPath )
	{
		File sourceFile = new File(sourceFilePath);
		boolean ok = sourceFile.exists();

		if ( ok ) {
			try {
				FileInputStream fis = new FileInputStream(sourceFile);
				ok = unPackJar(fis,destinationDirPath);
			} catch( Exception e ) {
				ok = false;
				JSDTMessageLogger.logMessage("",e);
			}
		}
		return ok;
	}

	/* This method returns the root drive based on the path passed in */

	public static String getRootDrive( String filePath ) {

		String rootDrive=null;

		try {

			while ( (filePath = (new File(filePath)).getParent()) != null )
				rootDrive = filePath;
		}
		catch( Exception ex )
		{
			JSDTMessageLogger.logMessage("",ex);
		}

		return rootDrive;
	}

	// **************************************************
	// Shared code for getLinuxInitialEnvironment
	// and getWindowsInitialEnvironment
	// **************************************************
	public static String[] getInitialEnvironment(String envCmd)
	{
		Vector pairs = new Vector();
		try
		{
			// create runtime
			Process p = Runtime.getRuntime().exec(envCmd);

			// fetch the result from the stdout
			BufferedReader commandResult = new BufferedReader (new InputStreamReader (p.getInputStream()));
			// extract out the environment variables
			String line = null;
			while ((line = commandResult.readLine()) != null)
			{
				pairs.addElement(line);
			}
			commandResult.close();
			p.waitFor();
		}
		catch(Exception e)
		{
			JSDTMessageLogger.logMessage("",e);
		}
		return((String[])pairs.toArray((new String[pairs.size()])));
	}

	public static String[] getLinuxInitialEnvironment()
	{
		return(getInitialEnvironment("printenv"));
	}

	public static String getCurrentRelease() {
		if( jsdtRelease == null ) {
			jsdtRelease = (new BuildPropertiesAccessor()).getVersion();
		}
		return jsdtRelease;
	}

	public static boolean isInstallationAgent(){
		return isInstallationAgent(getJsdtParentDir());
	}
	
	public static boolean isInstallationAgent(String homeDirectoryPath){
		return (new File(homeDirectoryPath).getName().equalsIgnoreCase("IIA"));
	}
	
	public static boolean isStagingServer(){
		return !isInstallationAgent();
	}
	public static File getTempFile( File baseFile, String suffix ) {

		File tempFile = null;
		String baseFileString = baseFile.toString();
		String baseFileShortName = baseFile.getName();
		String baseFileDirectory = baseFileString.substring(0,baseFileString.indexOf(baseFileShortName));
		if( baseFileDirectory == null || baseFileDirectory.equals("") ) {
			baseFileDirectory = System.getProperty("user.dir") + File.separator; 
		}
		String shortName = "1";
		try {
			shortName = File.createTempFile(baseFileShortName,suffix,new File(baseFileDirectory)).getName();
		} 
		catch( Exception e ) {}
		finally {
			tempFile = new File(baseFileDirectory+shortName);
			tempFile.deleteOnExit();
		}
		return tempFile;
	}

	public static String escapeRegexPattern( String pattern ) {
		 return new String("\\Q" + pattern.replaceAll("\\\\E","\\\\E\\\\\\\\E\\\\Q") + "\\E");
	}

    public static boolean doesWindowsDomainUserExist( String userName ) {
        return((getWindowsVersion() >= 11) && userName != null && (new NativeWin32API()).jVerifyUserIDOnDomainController(userName)==1);
	}

	public static void clearLogsDir( ) {
		removeDirContents(new File(getDeploymentLogsDirectory()),true);
	}

	public static String getOperatingSystemSchemaName() {
		if( operatingSystemName == null ) {
			if( isWindows() ) {
				operatingSystemName = "Windows";
			} else if( isAix() ) {
				operatingSystemName = "AIX";
			} else if( isPowerLinux()) {
				operatingSystemName = "LinuxOnPOWER";
			} else if( isLinux() ) {
				operatingSystemName = "Linux";
			} else if( isSunOs() ) {
				operatingSystemName = "SunOS";
			} else if( isOS2() ) {
                operatingSystemName = "OS/2";
			} else if( isOS400() ) {
				operatingSystemName = "OS/400";
            } else if( isHPUX() ) {
                operatingSystemName = "HP-UX";
			}
		}
		return operatingSystemName;
	}
	
	public static String getWindowsName() {
		String windowsName = ""; 
		
		if (isWindows()) {
			if (isWindows2003()) {
				windowsName = "Windows 2003";
			} else if (isWindowsXP()) {
				windowsName = "Windows XP";
			} else if(isWindows2000()) {
				windowsName = "Windows 2000";
			} else if (isWindowsNT()) {
				windowsName = "Windows NT";
			} else if(isWindows98()) {
				windowsName = "Windows 98";
			} else if(isWindows95()) {
				windowsName = "Windows 95";
			}
		}
		
		return windowsName;
	}
	
	public static String getTrackingFileName() {
		
		String trackingDir = "";
		if (isWindows()) {
			trackingDir = WINDOWS_TRACK_INFO_DIR;
		}
		else if (isLinux()) {
			trackingDir = LINUX_TRACK_INFO_DIR;
		}
		else if (isOS400()) {
			trackingDir = OS400_TRACK_INFO_DIR;
		}
		else if (isAix()) {
			trackingDir = AIX_TRACK_INFO_DIR;
		}
		
		return trackingDir + TRACK_FILE_NAME;
	}

	public static String getStringFromArray( String[] args ) {
		String command = "";
		if( args != null ) {
			StringBuffer sb = new StringBuffer();
			for( int i = 0 ; i < args.length ; i++ ) {
				sb.append(args[i] + " ");
			}
			command = sb.toString().trim();
		}
		return command;
	}

	public static void writeIbmnsiProperty(String key, String value) {
		Properties tmpProperties = getIbmNsiProperties();
		tmpProperties.setProperty(key, value);
		try {
			File propFile = new File(getLogsDir(),sIBMNSI_PROP_FILE);
			FileOutputStream fos = new FileOutputStream(propFile);
			tmpProperties.store(fos,"");
			fos.close();
		} catch(Exception e) { 
			JSDTMessageLogger.logMessage("",e);
		}
	}
	
	public static Properties getIbmNsiProperties() {
		File propFile = new File(getLogsDir(),sIBMNSI_PROP_FILE);
		Properties nsiProperties = new Properties(); 
		if( propFile != null && propFile.exists() ) {
			try {
				FileInputStream fis = new FileInputStream(propFile);
				nsiProperties.load(fis);
				fis.close();
			} catch(Exception ex) {
				JSDTMessageLogger.logMessage("",ex);
			}
		}
		
		return nsiProperties;
	}

	// *****************************************************
	// *** ------------------------------------------------
	// *** Method added to all UNIX boxes included AIX
	// *** to cover Unix Return code restriction
	// *** ------------------------------------------------
	public static int translateReturnCode(int code)
	{
		if (code > 127 && (isAix() || isLinux() || isOS400()))
		{
			code = code - 256;
		}
		return(code);
	}

	public static void removeWindowsIruTempDirectory() {
		removeWindowsIruTempDirectory(false);
	}

	public static void removeWindowsIruTempDirectory( boolean contentOnly ) {
		if( isWindows() ) {
			String tmpPath = getProperty(getIruPropertiesFile(),"IRUTEMP");
			if( tmpPath != null ) {
				removeDirContents(new File(tmpPath),contentOnly);
			} 
		}
	}

	public static boolean isRootDrive( String path ) {
		boolean isRoot = true;
		try {
			String root = getRootDrive(path);
			isRoot = (new File(path).exists() && (root == null ? new File(path).getAbsoluteFile().getParent() == null : root.equals(path)));
		} catch( Exception ex ) {
			isRoot = false;
		}
		return isRoot;
	}

	public static boolean doesOS400UserExist( String userName ) {
		return( new OS400Access().doesUserExist(userName) );
	}

	public static boolean isOS400UserPasswordValid( String userName, String password ) {
		return( new OS400Access().isUserPasswordValid(userName, password));
	}

    public static String[] getWindowsRegistrySubkeys(int hive, String key) {
		return(isWindows() ? (String[])getRegistrySubkeys(hive,key) : null);
	}

    /**
     * Overload of getWindowsRegistrySubkeys that takes the hive as an Integer.
     * 
     * @param hive Must only be an Integer Object
     * @param key
     * @return the subkeys, or null when not on Windows
     */
	public static String[] getWindowsRegistrySubkeys(Integer hive, String key) {
		return (getWindowsRegistrySubkeys(hive.intValue(), key));		
   	}

 
  	public static boolean isCdOrDvdDrive( String directoryName ) {
  		boolean isCd = false;
  		if( directoryName != null ) {
  			if( isWindows() ) { 			
  				ArrayList lowerCaseDrives = new ArrayList();
  				Iterator it = getCdAndDvdDrives().iterator();
  				while( it.hasNext() ) {
  					lowerCaseDrives.add( ((String)it.next()).toLowerCase() );
  				}
  				directoryName = directoryName.toLowerCase();
  				isCd = lowerCaseDrives.contains(ensureTrailingSlash(directoryName));
  			} else if( isLinux() ) {
  				isCd = getCdAndDvdDrives().contains(ensureTrailingSlash(directoryName)) ||
  				getCdAndDvdDrives().contains(ensureNoTrailingSlash(directoryName));
  			}
  		}
  		return isCd; 
  	}
  	
  	public static ArrayList getCdAndDvdDrives() {
  		ArrayList drives = null;
  		if( isWindows() ) { 
  			drives = getWindowsCdAndDvdDrives();
  		} else if( isLinux() ) {
  			drives = getLinuxCdAndDvdDrives();
  		} else { 
  			drives = new ArrayList(); 
  		}
  		return drives;
  	}

    public static ArrayList getWindowsCdAndDvdDrives() {   

    	ArrayList drives = new ArrayList();

        if( isWindows() ) {
        	String[] tmp = (String[])getWindowsCdRomDrives();
        	if( tmp != null ) {
        		drives = new ArrayList(Arrays.asList(tmp));
        	}
        }
        return drives;
    }

    public static ArrayList getAllWindowsDrives() {   
    	ArrayList drives = new ArrayList();

        if( isWindows() ) {
        	String[] tmp = (String[])getWindowsDrives();
        	if( tmp != null ) {
        		drives = new ArrayList(Arrays.asList(tmp));
        	}
        }
        return drives;
    }

	public static ArrayList getLinuxCdAndDvdDrives() {
		ArrayList cdDrives = new ArrayList();

		if( isLinux() ) {
			cdDrives.addAll(getLinuxDrivesByType("iso9660"));
			// Add for dvd media type as well
			cdDrives.addAll(getLinuxDrivesByType("udf"));
			cdDrives.addAll(getLinuxDrivesByType("subfs"));
		}
		return cdDrives;
	}

	public static int compareVersions( String firstVersion, String secondVersion ) {

		StringTokenizer firstTokenizer = new StringTokenizer(firstVersion, ".");
		StringTokenizer secondTokenizer = new StringTokenizer(secondVersion, ".");

		// missing trailing tokens compare as "0"

		int longest = Math.max(firstTokenizer.countTokens(), 
				secondTokenizer.countTokens());

		int compValue = 0;
		if( longest != 0 ) {

			int token = 0;
			String firstToken = "";
			String secondToken ="";

			while( token++ <= longest && compValue == 0 ) {

				firstToken = ( firstTokenizer.hasMoreTokens() ? 
						firstTokenizer.nextToken() : "0" );		

				secondToken =  ( secondTokenizer.hasMoreTokens() ? 
						secondTokenizer.nextToken() : "0" );

				try
				{
					compValue = (new java.lang.Integer(firstToken)).compareTo(new java.lang.Integer(secondToken));
				}
				catch(Exception ex)
				{
					JSDTMessageLogger.logMessage("",ex);
					compValue = java.lang.Integer.MIN_VALUE;
				}
			}
		}

		if( compValue != 0 && compValue != java.lang.Integer.MIN_VALUE ) {
			compValue =  ( compValue > 0 ? 1 : -1 );
		}

		return compValue;
	}

	public static java.util.Properties loadProperties( String propertiesFilePath ) {
		java.util.Properties loadedProperties = new java.util.Properties();
		try {
			BufferedInputStream bis = new BufferedInputStream( new FileInputStream( propertiesFilePath ));
			loadedProperties.load(bis);
			bis.close();
		} catch( Exception ex ) {
			JSDTMessageLogger.logMessage("",ex);
		}
		return loadedProperties;
	}

	public static void storeProperties( String propertiesFilePath, java.util.Properties props ) {
		try {
			BufferedOutputStream bos = new BufferedOutputStream( new FileOutputStream( propertiesFilePath ));
			props.store(bos,"");
			bos.close();
		} catch( Exception ex ) {
			JSDTMessageLogger.logMessage("",ex);
		}		
	}

	public static Properties getIruProperties() {
		return loadProperties(getIruPropertiesFile().toString());
	}

	public static void storeIruProperties(Properties iruProperties) {
		storeProperties(getIruPropertiesFile().toString(),iruProperties);
	}

	public static void setIruProperty(String key,String value) {
		Properties tmpProps =	getIruProperties();
		tmpProps.setProperty(key,value);
		storeIruProperties(tmpProps);
	}
	
	public static String getIruProperty(String key) {
		return getIruProperties().getProperty(key);
	}

	// Get drive list by file system type
	public static List getLinuxDrivesByType(final String fileSystemType) {
		ArrayList drives = new ArrayList();

		if( isLinux() ) {
			try
			{
				String cmd = "df -t " + fileSystemType;
				Process p = Runtime.getRuntime().exec(cmd);
				BufferedReader commandResult = new BufferedReader (new InputStreamReader (p.getInputStream()));

				String line = null;
				int ctr = 0;

				while ( (line = commandResult.readLine()) != null ) {
					if( ctr++ > 0 ) {
						drives.add(line.substring(line.lastIndexOf(" ")).trim());
					}
				}
			}
			catch(Exception ex)
			{
				JSDTMessageLogger.logMessage("",ex);
			}
		}
		return drives;
	}

	public static String getTargetsDirectoryPath() {
		return RxaHelper.getTargetsDirectoryPath();
	}
	
	public static void removeWindowsService(String name) {
		// Stop the service
		BeanUtils.controlService(name, false);
        // Remove the service using the native API
        (new NativeWin32API()).jRemoveServiceByName(name);
	}

	public static String getPartitionFileSystemType( String partition ) {
		
		String returnValue = null;
		if( isWindows() ) {
			returnValue = getWindowsDriveFileSystemType(partition);
		} else if( isLinux() || isPowerLinux() ) {
			returnValue = getLinuxFileSystemType(partition);
		}
		
		return returnValue;
	}
	
	public static String getPartitionVolumeLabel( String partition ) {
		
		String returnValue = null;
		if( isWindows() ) {
			returnValue = getWindowsDriveVolumeLabel(partition);
		} else if( isLinux() || isPowerLinux() ) {
			returnValue = getLinuxMountPointVolumeLabel(partition);
		}
		
		return returnValue;	
	}
	
	public static long getPartitionCapacity( String partition ) {
		
		long returnValue = 0;
		if( isWindows() ) {
			returnValue = getWindowsDriveCapacity(partition);
		} else if( isLinux() || isPowerLinux() ) {
			returnValue = getLinuxBlockSize(partition);
		}
		
		return returnValue;	
	}
	
	public static String getLinuxMountPointVolumeLabel( String mountPoint ) {
		// Reads the 32-byte volume label from the device via dd
		String device = getLinuxDeviceName(mountPoint);
		String command = "dd if=" + device + " bs=1 skip=32808 count=32";
		String label = null;
		try {
			StringBuffer output = new StringBuffer();
			if (waitForProcess(Runtime.getRuntime().exec(command), output, new StringBuffer()) == 0) {
				label = output.toString();
				int nl = label.indexOf('\n');
				if (nl != -1) {
					label = label.substring(0, nl);
				}
			}
		} catch (Exception e) {
			JSDTMessageLogger.logMessage("",e);
		}
		return label;
	}
	
	public static String getDeviceNameFromMountPoint( String mountPoint ) {
		return getLinuxDeviceName(mountPoint);
	}
	
	public static boolean isUnix(String osSchemaName) {
		return osSchemaName != null && OperatingSystemIdentifier.UNIX_OPERATING_SYSTEMS.contains(osSchemaName);
	}

	public static Set<String> getValidOperatingSystems() {
		if( validOperatingSystems == null ) {
			HashSet<String> tmpSet = new HashSet<String>(new OperatingSystemIdentifier().getValidSchemaNames());
			validOperatingSystems = Collections.unmodifiableSet(tmpSet);
		}
		return validOperatingSystems;
	}

	/**
	 * Method returns the expanded size of the file
	 * jar file in bytes once it is unpacked.  This code could be made more generic
	 * if as part of this method, it was determined what type of compressed file
	 * was passed in.  Now it just works for jar files.
	 *  
	 * We are purposely not qualifying it with the word jar as the file
	 * could be a zip file and the code would still work as jar does not actually
	 * does not alter the zip format.  /META-INF contains compression specific
	 * information. 
	 *  
	 * @param jarName
	 * @return the expanded size in bytes, or -1 if it cannot be determined
	 */
	public static long getExpandedJarSize(String jarName) {

		long byteTotal = 0;
		java.io.InputStream in = null;
		java.util.jar.JarInputStream jis = null;

		try
		{
			in = new FileInputStream(jarName);
			jis = new JarInputStream(in);
			JarEntry entry = jis.getNextJarEntry();

			while(entry != null && byteTotal != -1)
			{
				jis.closeEntry();
				long fileSize = entry.getSize();
				if (fileSize == -1)
				{
					byteTotal = -1;
				}
				else
				{
					byteTotal += Math.max(CommonConstants.BLOCK_SIZE, fileSize);
					entry = jis.getNextJarEntry();
				}
			}
			jis.close();
			in.close();
		}
		catch(Exception e)
		{
			JSDTMessageLogger.logMessage("",e);
			byteTotal = -1;
		}
		return(byteTotal);
	}

	public static void main(String[] args) {
	}
}
