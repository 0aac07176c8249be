package com.ibm.jsdt.common;

import com.ibm.jsdt.osaccess.OperatingSystemConstants;

import java.util.regex.Pattern;

/**
 * This class contains constant values common across the product.
 *
 *
 */
public class CommonConstants implements OperatingSystemConstants
{
	
    private static final String copyright =
    "(C) Copyright IBM Corporation 2002, 2007. ";

    /**
     * Build time stamp of the product.
     */
    public static final String BUILD_ID = "2007-02-18 20:33:29";

	/**
	 * Read once when the class loads; a later System.setProperty call is not seen.
	 */
	public static final String OS_NAME = System.getProperty("os.name"); 
	
	/**
	 * End of line.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator");
	
	/**
	 * File separator.
	 */
	public static final String SLASH = System.getProperty("file.separator");

	/**
	 * TCP/IP loopback address.
	 */
	public static final String LOOPBACK_ADDRESS = "127.0.0.1";
	
	/**
	 * Host-name form of LOOPBACK_ADDRESS. What it resolves to depends on the system's host
	 * configuration.
	 */
	public static final String LOCALHOST = "localhost";

	/**
	 * The String value to use for the Intel architecture's processor 
	 * value found in the os.arch property.
	 */     
	public static final String INTEL_PROCESSOR = "x86";
	
	/**
	 * The String value to use for the Power processor value found in the
	 * os.arch property.
	 */     
	public static final String POWER_PC_PROCESSOR = "ppc64";

	/**
	 * The name of the root user.
	 */
	public static final String ROOT = "root";

    /**
     * These are Windows user-right and privilege names, and they must match the system's names
     * exactly.
     */
    public static final String SERVICE_LOGON_RIGHT = "SeServiceLogonRight";

    public static final String CREATE_A_TOKEN_OBJECT = "SeCreateTokenPrivilege";
    
    public static final String INCREASE_QUOTA = "SeIncreaseQuotaPrivilege";
    
    public static final String REPLACE_A_PROCESS_LEVEL_TOKEN = "SeAssignPrimaryTokenPrivilege";
    
    public static final String ACT_AS_PART_OF_THE_OPERATING_SYSTEM = "SeTcbPrivilege";
    
	/**
	 * The String invocation text to use to solution launch the deployer.
	 */ 
    public static final String DEPLOYER_INVOCATION = "IRU_TaskInvocation -task deployer -solutionLauncher -solutionFileName ";  
    /**
     * Both invocation strings end with a space so a solution file name can be appended directly;
     * this one omits -solutionLauncher.
     */
    public static final String DEPLOYER_REBOOT_INVOCATION = "IRU_TaskInvocation -task deployer -solutionFileName ";

	/**
	 * The name of the one click environment variable.
	 */
	public static final String ONE_CLICK_ENV_VAR = "ONE_CLICK";
	
	/**
	 * The name of the environment variable holding the selected locale code.
	 */
	public static final String LOCALE_ENV_VAR = "SELECTED_LOCALE";
	
	
	/**
	 * The string containing the agent target directory name
	 */
	public static final String AGENT_DIRECTORY_NAME = "IIA";
	
	/**
	 * The string containing the deployer target directory name
	 */
	public static final String DEPLOYER_DIRECTORY_NAME = "SolutionEnabler";
	
	/**
	 * The compiled Pattern for identifying jar file names
	 */
	public static final Pattern JAR_FILE_PATTERN = Pattern.compile(".*\\.jar",Pattern.CASE_INSENSITIVE);
	
	/**
	 * The compiled Pattern for identifying image file names
	 */
	public static final Pattern IMAGE_FILE_PATTERN = Pattern.compile(".*\\.(gif|jpg|jpeg|png)",Pattern.CASE_INSENSITIVE);
	
	/**
	 * String containing the name of the system property for the start banner
	 * message file name 
	 */
	public static final String START_MESSAGE_FILE_NAME = String.valueOf(("START_MESSAGE_FILE_NAME").hashCode());

	/**
	 * String containing the name of the system property for the end banner
	 * message file name 
	 */
	public static final String END_MESSAGE_FILE_NAME = String.valueOf(("END_MESSAGE_FILE_NAME").hashCode());
	
    /**
     * Success return code from the IIA
     */
    public static final int SUCCESS = 0;
	
	/**
	 * Information return code from the IIA
	 */
	public static final int INFORMATION = 1;
	
	/**
	 * Warning return code from the IIA
	 */
	public static final int WARNING = 2;
	
	/**
	 * Error return code from the IIA
	 */
	public static final int ERROR = 3;
    
    /**
     * Logs directory for OS400 systems
     */
    public static final String OS400_LOGS_DIR = "/QIBM/userdata/IIA/";
    
    /**
     * Logs directory for OS400 remote execution systems
     */
    public static final String RXA_OS400_LOGS_DIR = "/QIBM/userdata/rxa_iia/IIA/";
    
    /**
     * IBM-stamping option
     */
    public static final String IBM_STAMP_OPTION = "a7y9w3";
    
    /**
     * PPA option
     */
    public static final String PPA_OPTION = "ppa";
	
    /**
     * Agent home for OS400 systems.
     */
    public static final String OS400_AGENT_HOME = "/QIBM/ProdData/IIA/";

    /**
     * Agent home for OS400 remote execution systems.
     */
    public static final String RXA_OS400_AGENT_HOME = "/QIBM/ProdData/rxa_iia/IIA/";
	
    /**
     * The name for the IRU properties file.
     */
    public static final String IRU_PROPERTIES = "IRU.properties";

    /**
     * The  name for the Jar file which IRU resides
     */
    public static final String DJT_IBMNSIT_JAR = "DJT_ibmnsit.jar";

    /**
     * The  name for the IRU support side Jar file
     */
    public static final String IRU_SUPPORT_JAR = "IRU_Support.jar";

    /**
     * Name for the file which contains the relative media
     * directory used to unpack "local" solutions.
     */
    public static final String UNPACKED_LOCATION_FILE = "iru_location";
    
    /**
     * A string which can be used as the prefix for all disk image
     * directories within the target solution directory.
     */
    public static final String DISK_DIRECTORY_PREFIX = "disk";
    /**
     * Name of the deployment wizard log file.
     */
    public static final String DEPLOYMENT_WIZARD_LOG_NAME = "IRU_DeploymentWizard.log";
    
    /**
     * Default key pair version.
     */
    public static final String DEFAULT_KEY_PAIR_VERSION = "2110";
    
    /**
     * The local IIA properties file name.
     */
    public static final String IIA_PROPERTIES_FILE_NAME = "DJT_IIA.properties";
    
    /**
     * The directory name which holds the 'targets' for a particular solution directory.
     */
    public static final String TARGETS_DIRECTORY_NAME = "targets";
    
    public static final String RMI_HANDLE = "/IBM_Suite_Installer";
    
    public static final String DEPLOYMENT_WIZARD_PROPERTY_KEY = "DeploymentWizardUp";
    
    /**
     * Key name for the leave files target setup property.
     */
    public static final String LEAVE_FILES_PROPERTY_KEY = "leaveFiles";
    
    /**
     * Constants for the file sizing.
     */
    public static final long BLOCK_SIZE = 4096l;
    /**
     * The "l" suffix makes these long, so sizes computed from them stay in long. For example,
     * 3,000,000 * KILOBYTE is 3,072,000,000, beyond int's 2,147,483,647. BLOCK_SIZE equals 4 *
     * KILOBYTE.
     */
    public static final long KILOBYTE = 1024l;
    
    
}
