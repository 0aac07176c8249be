package com.ibm.iru.message;

/**
 * Message catalog keys and the names of the tokens that are substituted
 * into the messages.
 */
public class NLSKeys {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2004, 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/*
	 * {0} is the full command line
	 */
	public static final String CMDINVOKED = "10000";
	/*
	 * Nothing to replace
	 */
	public static final String CMD_EXCEPTION = "10001";
	/*
	 * Nothing to replace
	 */
	public static final String GET_PROPERTIES_FAILED = "10002";
	/*
	 * {0} is from filename {1} is to filename
	 */
	public static final String COPYFILE_SUCCESS = "10003";
	/*
	 * {0} is from filename {1} is to filename
	 */
	public static final String COPYFILE_FAIL = "10004";
	/*
	 * {0} is the filename
	 */
	public static final String UNZIPPING_FILE = "10005";
	/*
	 * {0} is the filename
	 */
	public static final String UNZIPPING_FILE_SUCCESS = "10006";
	/*
	 * {0} is the filename
	 */
	public static final String UNZIPPING_FILE_FAIL = "10007";
	/*
	 * {0} is the source path {1} is the destination path
	 */
	public static final String TAR_EXTRACT = "10008";
	/*
	 * {0} is the source path {1} is the destination path
	 */
	public static final String TAR_EXTRACT_FAIL = "10009";
	/*
	 * {0} is the command that failed
	 */
	public static final String CMD_FAIL = "10010";
	/*
	 * {0} is the command that succeeded
	 */
	public static final String CMD_SUCCESS = "10011";
	/**
	 * This key is numbered 10044 although it sits among the 100xx command keys. NONEMPTY_DIR
	 * (10043) and DRIVE_DOES_NOT_EXIST (10045) come further down, and the 10044 that is missing
	 * between them belongs to this key.
	 */
	public static final String CMD_OUTPUT = "10044";
	/*
	 * {0} is the name of the file to create
	 */
	public static final String FILE_CREATE = "10012";
	/*
	 * {0} is the name of the file
	 */
	public static final String FILE_CREATE_EXCEPTION = "10013";
	/*
	 * {0} is the name of the file
	 */
	public static final String FILE_CREATE_FAILED = "10014";
	/*
	 * Nothing to replace
	 */
	public static final String HTTP_SERVER_MISSING = "10015";
	/*
	 * Nothing to replace
	 */
	public static final String IIA_NEEDS_AUTH = "10016";
	/**
	 * The four OS/400 PTF keys carry no token notes. They run 10017 to 10020: single-PTF success
	 * and failure first, then group-PTF success and failure.
	 */
	public static final String OS400_PTF_SUCCESS = "10017";
	public static final String OS400_PTF_FAIL = "10018";
	public static final String OS400_GROUP_PTF_SUCCESS = "10019";
	public static final String OS400_GROUP_PTF_FAIL = "10020";
	/*
	 * Nothing to replace
	 */
	public static final String RESPONSE_FILE_UPDATE_FAIL = "10021";
	/*
	 * Nothing to replace
	 */
	public static final String NO_ROOT_AUTHORITY = "10022";
	/*
	 * {0} is the port number
	 */
	public static final String PORT_IN_USE = "10023";
	/*
	 * {0} is the filename
	 */
	public static final String READ_FILE_ERROR = "10024";
	/*
	 * number of arguments expected {0} number of arguments {1}
	 */
	public static final String BAD_NUMBER_PGM_ARGS = "10025";
	/*
	 * Nothing to replace
	 */
	public static final String DEFAULT_ARG_VALUE = "10026";
	/*
	 * Nothing to replace
	 */
	public static final String BYPASSENABLED = "10027";
	/*
	 * Nothing to replace
	 */
	public static final String MISSING_USERID_PASSWORD = "10028";
	/*
	 * Nothing to replace
	 */
	public static final String UNKNOWN_USERID = "10029";
	/**
	 * No token notes are given for PRODUCT_CONFLICT or INSTALL_WARNING (10030 and 10031). Check
	 * the catalog text before passing parameters.
	 */
	public static final String PRODUCT_CONFLICT = "10030";
	public static final String INSTALL_WARNING = "10031";
	/*
	 * Nothing to replace
	 */
	public static final String LOG_FILE_NOT_FOUND  = "10032";
	/*
	 * Nothing to replace
	 */
	public static final String UPDATE_FILE_ERROR  = "10033";
	/*
	 * {0} is the OS name
	 */
	public static final String OS_NOT_SUPPORTED  = "10034";
	/*
	 * Nothing to replace
	 */
	public static final String SUBSYTEM_STOP_FAILURE = "10035";
	/*
	 * {0} is the filename
	 */
	public static final String FILE_NOT_FOUND = "10036";
	/*
	 * {0} is the directory name
	 */
	public static final String DIRECTORY_NOT_FOUND = "10037";
	/*
	 * Nothing to replace
	 */
	public static final String GROUP_NOT_CREATED = "10038";
	/*
	 * Nothing to replace
	 */
	public static final String USER_NOT_CREATED = "10039";
	/*
	 * Nothing to replace
	 */
	public static final String USER_NOT_ADDED_TO_GROUP = "10040";
	/*
	 * {0} is the package name
	 */
	public static final String PREREQUIRED_PACKAGE_NOT_FOUND = "10041";
	/*
	 * Nothing to replace
	 */
	public static final String INSTALLATION_LOCATION_NOT_FOUND = "10042";
	/*
	 * Nothing to replace
	 */
	public static final String NONEMPTY_DIR = "10043";
	
	/*
	 * {0} is the installation drive
	 */
	public static final String DRIVE_DOES_NOT_EXIST = "10045";
	
	/*
	 * Reboot is required {0}
	 */
	public static final String REBOOT_REQUIRED = "10046";

	/*
	 * Installing WebSphere Application Server Express 
	 */
	public static final String INSTALLING_WASEXPRESS = "11000";
	
	/*
	 * Installing WebSphere Application Server Express - Installation successful
	 */
	public static final String INSTALL_WASEXPRESS_SUCCESS = "11001";
	
	/*
	 * Installing WebSphere Application Server Express - Installation failed
	 */
	public static final String INSTALL_WASEXPRESS_FAIL = "11002";

	/*
	 * Configuring WebSphere Application Server Express ports for detected conflicts
	 */
	public static final String CONFIGURE_WASEXPRESS_PORTS = "11003";
	
	/*
	 * {0} - WebSphere Express application server instance assignment
	 */
	public static final String WASEXPRESS_PORT_ASSIGNMENT = "11004";
	
	/*
	 * Configuring WebSphere Application Server Express administration console port for detected conflicts
	 */
	public static final String CONFIGURE_WAS_ADMIN_PORTS = "11005";
	
	/*
	 * Installing WebSphere Application Server Express administration console
	 */
	public static final String INSTALLING_WAS_ADMIN_CONSOLE = "11006";
	
	/*
	 * Installing WebSphere Application Server Express administration console - Installation successful
	 */
	public static final String INSTALL_WAS_ADMIN_SUCCESS = "11007";
	
	/*
	 * Installing WebSphere Application Server Express administration console - Installation failed
	 */
	public static final String INSTALL_WAS_ADMIN_FAIL = "11008";

	/*
	 * Starting WebSphere Application Server Express
	 */
	public static final String START_WASEXPRESS = "11009";
	
	/*
	 * Stopping WebSphere Application Server Express
	 * 
	 */
	public static final String STOP_WASEXPRESS = "11010";
	
	/*
	 * WebSphere Application Server Express was installed at {0}
	 */
	public static final String WASEXPRESS_INSTALL_DIR ="11011";
	
	/*
	 * Configuring WebSphere Application Server Express ports for detected conflicts failed
	 */
	public static final String CONFIGURE_WASEXPRESS_PORTS_FAIL = "11012";
	
	/*
	 * Configuring WebSphere Application Server Express administration console port for detected conflicts failed
	 */
	public static final String CONFIGURE_WAS_ADMIN_PORTS_FAIL = "11013";
	
	/*
	 * Starting WebSphere Application Server Express succeeded
	 */
	public static final String START_WASEXPRESS_SUCCESS = "11014";
	
	/*
	 * Stopping WebSphere Application Server Express succeeded
	 */
	public static final String STOP_WASEXPRESS_SUCCESS = "11015";
	
	/*
	 * Starting WebSphere Application Server Express failed
	 */
	public static final String START_WASEXPRESS_FAIL = "11016";
	
	/*
	 * Stopping WebSphere Application Server Express failed
	 */
	public static final String STOP_WASEXPRESS_FAIL = "11017";
	
	/*
	 * Created the WebSphere Application Server Express instance.
	 */
	public static final String CREATE_WASEXPRESS_SUCCESS = "11018";
	
	/*
	 * Created the WebSphere Application Server Express instance failed.
	 */
	public static final String CREATE_WASEXPRESS_FAIL = "11019";
	

	/*
	 *  Cannot create the WebSphere Application Server Express instance with the name {0}; the name is already in use.
	 */
	public static final String CREATE_WASEXPRESS_DUPLICATE = "11020";
	
	/*
	 * HTTP Snoop request on {0} succeeded
	 */
	public static final String SNOOP_WASEXPRESS_SUCCESS = "11021";
	
	/*
	 * HTTP Snoop request on {0} failed
	 */
	public static final String SNOOP_WASEXPRESS_FAIL = "11022";
	
	/*
	 * The port number {0} is out of range
	 */
	public static final String CREATE_WASEXPRESS_BAD_PORT = "11023";
	
	/*
	 *  The WebSphere Application Server Express core product is not installed
	 */
	public static final String WAS_MISSING_PRODUCT = "11025";
	
	/*
	 * WebSphere Application Server Express is not supported on OS/400 version {0}
	 */
	public static final String WAS_OS400_OLD_OS = "11026";
	
	/*
	 * Starting the WebSphere Application Server Express service on system startup
	 */
	public static final String WAS_AUTOSTART = "11027";
	
	/*
	 * You must manually start WebSphere Application Server Express
	 */
	public static final String WAS_MANUALSTART = "11028";
	
	/*
	 * You must manually start the service
	 */
	public static final String WAS_DISABLED = "11029";
	
	/*
	 * You do not have the rights to install WebSphere Application Server Express. You must have root authority to install WebSphere
	 */
	public static final String INSUFFICIENT_RIGHTS = "11030";
	
	/*
	 * {0} did not exist after entering the {1} command
	 */
	public static final String WAS_VERIFICATION_FAIL = "11031";
	
	/*
	 * Ignore port conflicts and use the default ports for the application server {0}
	 */
	public static final String IGNORE_PORT_CONFLICTS = "11032";
	
	/**
	 * The next four keys run 11033 to 11036 without a gap, and none has a token note.
	 */
	public static final String WAS_CELL_NAME = "11033";
	public static final String WAS_NODE_NAME = "11034";
	public static final String WAS_HOST_NAME = "11035";
	public static final String WAS_PROFILE_NAME = "11036";

	// {0} is the WebSphere home directory.
	public static final String DESTDIR_EXISTS = "11037";
	
	// {0} is the windows service name
	public static final String WAS_SERVICE_NAME = "11038";

	// {0} is the WebSphere version
	public static final String DIFFERENT_VERSION = "11039";

	/**
	 * These WAS OS/400 keys (11040 to 11043) are separate entries from the general OS/400 PTF keys
	 * at 10017 to 10020.
	 */
	public static final String WAS_OS400_MISSING_PRODUCT = "11040";
	public static final String WAS_OS400_MISSING_PTF = "11041";
	public static final String WAS_OS400_MISSING_PTF_GROUP = "11042";
	public static final String WAS_OS400_LACKS_AUTH = "11043";
	
	public static final String WAS_UPGRADE = "11044";
	
	public static final String WAS_PROFILE_BACKUP_FAILED = "11045";
	
	public static final String WAS_UNKNOWN_VERSION = "11046"; // version is not yet supported
	public static final String WAS_NON_EXPRESS_VERSION = "11047"; // incorrect version for edition

	public static final String WAS_UPGRADE_NOT_SUPPORTED = "11048";
	public static final String WAS_UPGRADE_TRIAL_VERSION = "11049";
	public static final String WAS_INSTALL_SAMPLES_FEATURE = "11050"; // switching features
	public static final String WAS_PARTIAL_INSTALLATION = "11051";
	
	// {0} is the long msg
	public static final String WEBSERVER_DEF_PARAMETERS_INCOMPLETE = "11052";
	/**
	 * Keys 11053 to 11055 carry no token notes, unlike WEBSERVER_DEF_PARAMETERS_INCOMPLETE just
	 * above.
	 */
	public static final String WAS_ADMINSECURITY_USERID_PASSWORD_MISSING = "11053";
	public static final String SAMPLES_PASSWORD_NOT_SPECIFIED = "11054";
	public static final String STARTING_PORT_NOT_SPECIFIED = "11055";
	
	public static final String WAS_SCRIPTS_DIR_NOT_FOUND = "11056";
	public static final String WAS_CURRENTLY_IS_SECURED = "11057";
	public static final String WAS_SCRIPT_FAILED_TO_EXECUTE = "11058";
	public static final String WAS_REPOSITORY_USERID_PASSWORD_MISSING = "11059";
	public static final String WAS_FAILED_TO_RESTART = "11060";
	public static final String WAS_NOT_STARTED = "11061";
	public static final String WAS_RESTARTED_SUCCESSFULLY = "11062";
	
	

	public static final String WAS_CURRENTLY_IS_NOT_SECURE = "11063";
	public static final String WASEXPRESS_ADMIN_HTTP_PORTS = "11064";
	
	public static final String WAS_IS_NOT_INSTALLED = "11065";	
	
	
	public static final String WAS_SERVER_REQUIRED_TO_STOP = "11066";
	
	public static final String WEBSERVER_DEF_PARAMETERS_MISSING_USERID_PASSWORD = "11067";
	
	public static final String WAS_VERSION_OR_HIGHER_LEVEL_ALREADY_INSTALLED = "11068";

	/**
	 * The fixpack failure keys run 11069 to 11072 in the order unzip, install update installer,
	 * copy fixpack, install fixpack.
	 */
	public static final String WAS_FIXPACK_FAIL_TO_UNZIP_UPDATE_INSTALLER = "11069";		
	public static final String WAS_FIXPACK_FAIL_TO_INSTALL_UPDATE_INSTALLER = "11070";
	public static final String WAS_FIXPACK_FAIL_TO_COPY_FIXPACK = "11071";
	public static final String WAS_FIXPACK_FAIL_TO_INSTALL = "11072";
	public static final String WAS_STOP_SERVER_INSTANCE_FAILED = "11073";

	/**
	 * At 11074 this is the highest WAS key here. The DB2 block starts at 11100, so WAS keys have
	 * room up to 11099 without reaching DB2NLS.properties numbers.
	 */
	public static final String WAS_FIXPACK_WARNING_IN_LOG_FILE = "11074";		

	// DB2NLS.properties content starts from 11100 to 11199	

	// {0} is the version
	public static final String DB2_UPGRADE = "11100";
	/**
	 * Keys in this block have to stay within 11100 to 11199, as stated above. The block shown
	 * reaches 11131.
	 */
	public static final String DB2_VRM_INCORRECT = "11101";
	public static final String SATSYNCID_NOVAL = "11102";
	public static final String DB2ADMIN_MISSING_VALUES = "11103";
	public static final String DB2METADB_MISSING_VALUES = "11104";
	public static final String ADMINCONTACT_MISSING_VALUES = "11105";
	public static final String FENCEDUSER_MISSING_VALUES = "11106";
	public static final String TOOLSCATALOG_MISSING_VALUES = "11107";
	public static final String INFORMIX_MISSING_VALUES = "11108";
	public static final String LATER_DB2_VER_INSTALLED = "11109";
	public static final String DB2_UNKNOWN_UPGRADE = "11110";
	public static final String DB2_LNX_INCORRECT_KERNEL_VERSION = "11111";
	public static final String DB2_UPGRADE_STEPS = "11112";
	public static final String DB2_NONEMPTY_DIR = "11113";
	public static final String OTHER_DB2_COPY_EXIST = "11114";
	public static final String MISSING_DB2_COPY_NAME = "11115";
	public static final String MISSING_DB2_INSTANCE_NAME = "11116";
	// {0} is the DB2 copy name
	public static final String DB2_COPY_NAME_EXISTS = "11117";
	// {0} is the DB2 instance name
	public static final String DB2_INSTANCE_NAME_EXISTS = "11118";
	public static final String MISSING_DB2_INSTANCE_USER = "11119";
	public static final String MISSING_DB2_INSTANCE_PASSWORD = "11120";
	public static final String MISSING_DB2_INSTANCE_GROUP = "11121";
	public static final String MISSING_DB2_INSTANCE_HOMEDIR = "11122";
	public static final String DB2_DAS_USER_ALREADY_EXISTS = "11123";
	public static final String DB2_DAS_USER_EQUAL_INSTANCE_USER = "11124";
	public static final String DB2_INSTANCE_USER_ALREADY_EXISTS = "11125";
	// {0} is das user
	public static final String DB2_DAS_USER__EXISTS_AS_INSTANCE = "11126";
	public static final String DASUSER_MISSING_VALUES = "11127";
	// {0} is the port number
	public static final String DB2_PORT_IN_USE = "11128";
	/**
	 * Keys 11129 to 11131 close the DB2 block, and none of the three has a token note.
	 */
	public static final String DB2_LINUX_LEVEL_NOT_SUPPORTED = "11129";
	public static final String DB2_DB2CKMIG_CMD_ERROR = "11130";
	public static final String DB2_MIGRATE_OPTION = "11131";
	
	public static final String UNKNOWN_DB2_ALREADY_INSTALLED = "11111";

	
	
	
	// IHSNLS.properties content starts from 11200
	public static final String IHS_OS400_WRONG_OS = "11200";
	/**
	 * IHS keys start at 11200. This block ends at 11236, short of the plugin block at 11300.
	 */
	public static final String IHS_OS400_OLD_OS = "11201";
	public static final String IHS_OS400_MISSING_PROD = "11202";
	public static final String IHS_OS400_CREATE_DUPLICATE = "11203";
	// {0} is the IHS root name
	public static final String IHS_OS400_ROOT_EXISTS = "11204";
	// {0} is the IHS root name
	public static final String IHS_OS400_CREATE_SUCCESS = "11205";
	// {0}is the IHS root name
	public static final String IHS_OS400_CREATE_FAIL = "11206";
	// {0} is the messaage
	public static final String IHS_OS400_CONFIG_SUCCESS = "11207";
	public static final String IHS_OS400_CONFIG_FAIL = "11208";
	// {0} is the message
	public static final String IHS_OS400_ROOT_SUCCESS = "11209";
	// {0} is the message
	public static final String IHS_OS400_ROOT_FAIL = "11210";
	// {0} is the IHS instance name
	public static final String IHS_OS400_INSTANCE_SUCCESS = "11211";
	// {0} is the IHS root name
	public static final String IHS_OS400_INSTANCE_FAIL = "11212";
	public static final String IHS_OS400_NO_WAS = "11213";
	/**
	 * 11214 is a separate key from IHS_PORT_IN_USE (11233), which takes a port number as {0}. The
	 * two are not interchangeable.
	 */
	public static final String IHS_PORT_USE = "11214";
	
	public static final String IHS_SECURITY_NOT_ENABLED = "11215";
	public static final String IHS_UPGRADE = "11216";
	// {0} is the version number
	public static final String IHS_INSTALL_SUCCESS = "11217";
	public static final String IHS_INSTALL_FAILED = "11218";
	public static final String IHS_ALREADY_INSTALLED = "11219";
	public static final String LATER_IHS_VER_INSTALLED = "11220";
	public static final String UNKNOWN_IHS_ALREADY_INSTALLED = "11221";
	public static final String IHS_UNKNOWN_UPGRADE = "11222";
	public static final String IHS_INVALID_UPGRADE = "11223";
	/**
	 * This is distinct from MISSING_USERID_PASSWORD (10028). The constant names differ by one word
	 * and point to different entries.
	 */
	public static final String MISSING_USER_PASSWORD  = "11224";
	public static final String HTTP_SERVER_START_FAILED = "11225";
	public static final String HTTP_SERVER_STOP_FAILED = "11226";
	public static final String HTTP_ADMIN_SERVER_START_FAILED = "11227";
	public static final String HTTP_ADMIN_SERVER_STOP_FAILED = "11228";
	public static final String IHS_UPGRADE_NOT_SUPPORTED = "11229";
	public static final String IHS_ADMINAUTH_USERID_PASSW_MISSING = "11230";
	public static final String IHS_PARTIAL_SUCCESS = "11231";
	public static final String IHS_USER_GROUP_MISSING = "11232";
	// {0} is the port number
	public static final String IHS_PORT_IN_USE = "11233";
	public static final String IHS_CONFIG_FILE_SERVERNAME_FAILED = "11234";	
	public static final String IHS_SERVICE_NOT_INSTALLED = "11235";
	public static final String IHS_ADMIN_SERVICE_NOT_INSTALLED = "11236";
	
	// PLUGINSNLS.properties contents starts from 11300 to 11399	
	public static final String IHS_INCORRECT_VERSION = "11300";
	/**
	 * Plugin keys continue from 11300 within the 11300 to 11399 range; the highest shown is 11331.
	 */
	public static final String PLUGIN_NEWER_VERSION_FOUND = "11301";
	public static final String NOT_ENOUGH_INFO = "11302";	
	public static final String PLUGIN_CONFIG_FILE_EXISTS = "11303";
	public static final String WAS_SIGNATURE_FILE_NOT_FOUND = "11304";
	public static final String WAS_INCORRECT_VERSION = "11305";
	public static final String IHS_CONFIG_FILE_NOT_FOUND = "11306";
	//{0} is the primary version
	public static final String IHS_OLDER_VERSION_FOUND = "11307";
	//{0} is the primary version
	public static final String IHS_NEWER_VERSION_FOUND = "11308";
	//{0} is the server version
	public static final String WAS_OLDER_VERSION_FOUND = "11309";
	//{0} is the server version
	public static final String WAS_NEWER_VERSION_FOUND = "11310";
	//{0} is the primary version
	public static final String PLUGIN_OLDER_VERSION_FOUND = "11311";
	//{0} is the versioninfo error
	public static final String IHS_ERROR_COMPARING_VERSIONS = "11312";
	//{0} is the versioninfo error
	public static final String WAS_ERROR_COMPARING_VERSIONS = "11313";
	/**
	 * Unlike the two keys above it, this one has no documented token.
	 */
	public static final String PLUGIN_ERROR_COMPARING_VERSIONS = "11314";
	
	public static final String WAS_INSTALLATION_NOT_FOUND = "11315";
	public static final String MULTIPLE_WAS_INSTALLATIONS_FOUND = "11316";
	public static final String CONFIGURED_WAS_INSTALL_NOT_FOUND = "11317";
	public static final String CONFIGURED_WAS_DIRECTORY_NOT_USED = "11318";

	public static final String PLUGIN_CONFIG_FILE_NOT_FOUND = "11319";
	public static final String PLUGIN_PARTIAL_COMPLETE = "11320";
	public static final String MANUAL_CONFIG_STEPS = "11321";
	public static final String PLUGIN_COMPLETE = "11322";
	public static final String PLUGIN_UPDATE_INSTALLER_FAILED = "11323";
	public static final String PLUGIN_UPDATE_INSTALLER_SUCCESS = "11324";
	public static final String PLUGIN_FAILED = "11325";
	// {0} is the windows directory name
	public static final String UPDATE_INSTALLER_BACKUP_FAILED = "11326";
	/**
	 * This is separate from HTTP_SERVER_STOP_FAILED (11226) in the IHS block. This one lives in
	 * the plugin range.
	 */
	public static final String HTTP_SERVER_STOP_FAILED_PLUGIN = "11327";
	public static final String PLUGIN_INSTALL_DIR_EXISTS = "11328";
	public static final String PLUGIN_OLDER_VERSION_NO_UPGRADE = "11329";
	// {0} is the short description of the plugin
	public static final String PLUGIN_NOT_INSTALLED = "11330";
	public static final String CHECK_IF_MANUAL_CONFIG_STEPS = "11331";

	/*
	 * --------------------------------------------------------------------------
	 *  KEYS 11400 - 11499 for Agent only
	 * Agent installed through Runtime Wizard or Agents remotely 
	 * RWDNLS.properties
	 * --------------------------------------------------------------------------
	 */
	public static final String RWD_NEED_USER_LIST = "11400";
	/**
	 * This key, RWD_NEED_USER_LIST above and RWD_BAD_JRE_SPECIFIED below share their values with
	 * the RAC keys further down. Only 11403 and 11404 belong to RWD alone.
	 */
	public static final String RWD_NEED_HOST_LIST = "11401";
	public static final String RWD_BAD_JRE_SPECIFIED = "11402";
	public static final String INSTALL_RWD_SUCCESS = "11403";
	public static final String INSTALL_RWD_FAIL = "11404";
	
	/*
	 * --------------------------------------------------------------------------
	 *  KEYS 11400 - 11499 for Agent only
	 * Agent installed through Pattern Toolkit remotely 
	 * RACNLS.properties
	 * --------------------------------------------------------------------------
	 */
	public static final String RAC_NEED_USER_LIST = "11400";
	/**
	 * Together with RAC_NEED_USER_LIST above and RAC_BAD_JRE_SPECIFIED below, this holds the same
	 * value as its RWD counterpart (11400 to 11402). Both agents therefore show one shared message
	 * for these three cases, and changing any of these values splits or merges them for both.
	 */
	public static final String RAC_NEED_HOST_LIST = "11401";
	public static final String RAC_BAD_JRE_SPECIFIED = "11402";
	/**
	 * RAC success and failure take their own numbers, 11405 and 11406. These sit after the shared
	 * 11400 to 11402 and RWD's own 11403 and 11404. The highest number used in this range is
	 * 11412.
	 */
	public static final String INSTALL_RAC_SUCCESS = "11405";
	public static final String INSTALL_RAC_FAIL = "11406";
	public static final String RAC_NO_JRE_SPECIFIED = "11407";

	/*
	 * Nothing to replace
	 */
	public static final String RWD_ALREADY_INSTALLED = "11408";

	/*
	 * Nothing to replace
	 */
	public static final String RAC_ALREADY_INSTALLED = "11409";
	
	/**
	 * One key, 11410, covers RWD and RAC together. It sits between RAC_ALREADY_INSTALLED (11409)
	 * and RWD_DIFFERENT_VERSION (11411).
	 */
	public static final String RWD_RAC_NOT_SELECTED = "11410";

	/*
	 * Nothing to replace
	 */
	public static final String RWD_DIFFERENT_VERSION = "11411";
	
	/*
	 * Nothing to replace
	 */
	public static final String RAC_DIFFERENT_VERSION = "11412";
	
	
	
	/*
	 * --------------------------------------------------------------------------
	 * Blocked product names
	 * --------------------------------------------------------------------------
	 */
	/*
	 * Rational Application Developer
	 */
	public static final String BLOCKED_PRODUCTNAME_RAD = "RADNAME";
	/*
	 * Rational Software Architect
	 */
	public static final String BLOCKED_PRODUCTNAME_RSA = "RSANAME";
	
	/*
	 * --------------------------------------------------------------------------
	 * Infomap Configuration Server NLS
	 * NLS catalog key values for ILCNLS.properties
	 * --------------------------------------------------------------------------
	 */
	public static final String IDS_UPGRADE_NOT_SUPPORTED = "11500";
	/**
	 * Infomap keys start at 11500. This block ends at 11523, and no upper bound is stated for it.
	 */
	public static final String LATER_IDS_VER_INSTALLED = "11501";
	public static final String IDS_SERVERNAME_NOT_EXIST = "11502";
	public static final String SPECIFY_NEW_IDS_DIRECTORY = "11503";
	public static final String IDS_SERVERNAME_NOT_UNIQUE = "11504";
	public static final String IDS_REINSTALL_NOT_POSSIBLE = "11505";
	public static final String IDS_INSTALL_LIMIT = "11506";
	public static final String IDS_PORT_NUMBER = "11507";
	public static final String IDS_VERSION_NOT_FOUND = "11508";
	public static final String IDS_UPGRADE = "11509";
	/*
	 * {0} - primary Information Server version.
	 * {1} - The name of an InfoMap server.
	 */
	public static final String MULTIPLE_IDS_INSTANCES_FOUND = "11510";
	public static final String IDS_PARTIALLY_UNINSTALLED = "11511";
	public static final String UPGRADE_IDS_MANUALLY = "11512";
	public static final String IDS_ONLY_SUPPORT_NTFS = "11513";
	public static final String ILS_INSTALL_SUCCESS = "11514";
	public static final String ILS_INSTALL_FAILURE = "11515";
	public static final String UNIQUE_ROOTPATH_REQUIRED = "11516";
	public static final String IDS_VERIFICATION_FAIL = "11517";
	public static final String SERVER_CONFIG_NOT_SUPPORTED = "11518";
	public static final String SERVER_NAME_REQUIRED = "11519";
	public static final String SERVERNUM_NOT_RETRIEVED = "11520";
	public static final String SERVER_PORT_NUMBER = "11521";
	public static final String STOP_IDSEXPRESS_FAIL = "11522";	
	public static final String START_IDSEXPRESS_FAIL = "11523";	
	
	/*
	 * --------------------------------------------------------------------------
	 * Console Agent NLS
	 * NLS catalog key values for CAMKEYS.properties
	 * --------------------------------------------------------------------------
	 */
	public static final String CONSOLE_NOT_INSTALLED = "15000";
	/**
	 * Console agent keys begin at 15000, apart from the 11xxx product blocks; the highest shown is
	 * 15086.
	 */
	public static final String CONSOLE_ALREADY_INSTALLED = "15001";
	public static final String CONSOLE_OLDER_VERSION = "15002";
	public static final String CONSOLE_NEWER_VERSION = "15003";
	public static final String DB2_REQUIRED = "15004";
	public static final String UNKNOWN_EWAS_USERID = "15005";
	public static final String UNKNOWN_CONSOLE_AGENT_USERID = "15006";
	public static final String USERID_PASSWORD_MISMATCH = "15007";
	public static final String MGMTEXTN_INSTALL_SUCCESS = "15008";
	public static final String MGMTEXTN_INSTALL_FAILED = "15009";
	public static final String WAS_REQUIRED = "15010";
	public static final String UNKNOWN_WASADMIN_USERID = "15011";
	public static final String WAS_MGMTEXT_NOT_INSTALLED = "15012";
	public static final String WAS_MGMTEXT_ALREADY_INSTALLED = "15013";
	public static final String WAS_MGMTEXT_OLDER_VERSION = "15014";
	public static final String WAS_MGMTEXT_NEWER_VERSION = "15015";
	public static final String WAS_MGMTEXT_UNKNOWN_VERSION = "15016";
	public static final String DB2_MGMTEXT_NOT_INSTALLED = "15017";
	public static final String DB2_MGMTEXT_ALREADY_INSTALLED = "15018";
	public static final String DB2_MGMTEXT_OLDER_VERSION = "15019";
	public static final String DB2_MGMTEXT_NEWER_VERSION = "15020";
	public static final String DB2_MGMTEXT_UNKNOWN_VERSION = "15021";
	public static final String IHS_MGMTEXT_NOT_INSTALLED = "15022";
	public static final String IHS_MGMTEXT_ALREADY_INSTALLED = "15023";
	public static final String IHS_MGMTEXT_OLDER_VERSION = "15024";
	public static final String IHS_MGMTEXT_NEWER_VERSION = "15025";
	public static final String IHS_MGMTEXT_UNKNOWN_VERSION = "15026";
	public static final String IHS_REQUIRED = "15027";
	/**
	 * This and DB2_RELEASE_MISMATCH_RANGE (15049) are separate catalog entries.
	 */
	public static final String DB2_RELEASE_MISMATCH = "15028";
	public static final String ER_CONSOLE_OLDER_VERSION = "15029";
	public static final String ER_CONSOLE_NEWER_VERSION = "15030";
	public static final String ME_INSTALLED_IN_DIFFERENT_LOCATION = "15031";
	public static final String ER_CONSOLE_INSTALLED_ISC_NOT = "15032";
	public static final String ISC_USER_PASSWORD_INVALID = "15033";
	public static final String DISCOVERY_LIST_UPDATED = "15034";
	public static final String DISCOVERY_LIST_UPDATE_FAILED = "15035";
	public static final String DISCOVERY_LIST_UPDATE_NOT_NEEDED = "15036";
	public static final String ER_CONSOLE_UNKNOWN_VERSION = "15037";
	public static final String WAS_MGMTEXTN_INSTALL_FAILED = "15038";
	public static final String WAS_MGMTEXTN_INSTALL_SUCCESS = "15039";
	public static final String IDS_MGMTEXT_OLDER_VERSION = "15040";
	public static final String IDS_MGMTEXT_NEWER_VERSION = "15041";
	public static final String IDS_MGMTEXT_UNKNOWN_VERSION = "15042";
	public static final String IDS_NOT_INSTALLED_ON_TARGET = "15043";
	public static final String IDS_SERVERNAME_INCORRECT = "15044";
	public static final String IDS_INSTALLED_VERSION_NOT_SUPPORTED = "15045";
	public static final String CONSOLE_MGMTEXT_OLDER_VERSION = "15046";
	public static final String CONSOLE_MGMTEXT_NEWER_VERSION = "15047";
	public static final String CONSOLE_MGMTEXT_UNKNOWN_VERSION = "15048";
	public static final String DB2_RELEASE_MISMATCH_RANGE = "15049";
	public static final String CONSOLE_MGMTEXT_RAC_INVALID_VERSION = "15050";
	public static final String IDS_SERVERNAME_NOT_SPECIFIED = "15051";
	public static final String CONSOLE_MGMTEXT_INST_SUCCESS = "15052";
	public static final String CONSOLE_MGMTEXT_INST_FAILED = "15053";
	public static final String CONSOLE_AGENT_TARGET_PORT = "15054";
	public static final String CONSOLE_TARGET_HOST = "15055";
	public static final String SUPPORTED_MIDDLEWARE_NOT_FOUND = "15056";
	public static final String ER_CONSOLE_UPGRADE_3RD_PARTY_MODULES = "15057";
	public static final String ER_CONSOLE_UPGRADE_LEGACY_CREDENTIALS = "15058";
	public static final String ER_CONSOLE_UPGRADE_CREDENTIALS_NEEDED = "15059";
	public static final String ER_CONSOLE_INSTALL_SUCCESS = "15060";
	public static final String ER_CONSOLE_INSTALL_FAILED = "15061";
	public static final String ER_CONSOLE_MODULE_DEPLOYMENT_SUCCESS = "15062";
	public static final String ER_CONSOLE_MODULE_DEPLOYMENT_FAILED = "15063";
	public static final String ER_CONSOLE_MODULE_ALREADY_DEPLOYED = "15064";
	public static final String INSTALLATION_LOG_FILES_NOT_FOUND = "15065";
	public static final String DIRECTORY_CONTENTS_COPIED = "15066";
	public static final String INVALID_OS_FOR_ME_DEPLOYMENT = "15067";
	public static final String INVALID_INFO_FOR_ME_DEPLOYMENT = "15068";
	public static final String FAILURE_TO_DEPLOY_ME = "15069";
	public static final String ME_DEPLOYMENT_SUCCESS = "15070";
	public static final String MISSING_WAS_TARGET_VARIABLE_VALUES = "15071";
	public static final String MISSING_IHS_TARGET_VARIABLE_VALUES = "15072";
	public static final String MISSING_DB2_TARGET_VARIABLE_VALUES = "15073";
	public static final String MISSING_IDS_TARGET_VARIABLE_VALUES = "15074";
	public static final String CONSOLE_AGENT_RESTART_FAILED = "15075";
	public static final String ER_CONSOLE_CURRENT_VERSION = "15076";
	public static final String ER_CONSOLE_AUTO_DISCOVERY_ERROR = "15077";
	public static final String ER_CONSOLE_FILE_TRANSFER_ERROR = "15078";
	public static final String ER_CONSOLE_AUTO_DISCOVERY_CMD_OUTPUT = "15079";
	public static final String CONSOLE_ME_INSTALL_NOT_NEEDED = "15080";
	public static final String CONSOLE_ME_INSTALL_NEEDED = "15081";
	public static final String ER_CONSOLE_RESTART_FAILED = "15082";
	public static final String ER_CONSOLE_AUTO_DISCOVERY_SUCCESS = "15083";
	public static final String ER_CONSOLE_FILE_TRANSFER_SUCCESS = "15084";
	public static final String PROBLEM_DEFINITION_LOAD_ERROR = "15085";
	public static final String PROBLEM_DEFINITION_LOAD_SUCCESS = "15086";

	/**
	 * From here on the values are names rather than numbers, and a value need not match its
	 * constant name; this one holds "destinationDescription". When tracing a message, search by
	 * the quoted value.
	 */
	public static final String INSUFFICIENT_TEMP_SPACE = "destinationDescription";
	
	/**
	 * This value and UNINSTALLDONE contain spaces. In a .properties file a space ends the key
	 * unless it is escaped with a backslash, so the entry there has to be written as Confirm\
	 * create\ directory.
	 */
	public static final String CONFIRM_CREATE_DIR = "Confirm create directory";
	
	public static final String INSTALL_FAIL = "InstallFailed";
	
	public static final String UNINSTALLDIR = "UninstallDir";
	
	public static final String UNINSTALLDONE = "UnInstall Complete";
	
	public static final String PRODUCTINSTALLED = "ProductInstalled";
	
	public static final String UNINSTALLLANG = "UninstallLang";
	
	/*
	 * ----------------------------------------------------------------------------------
	 */
	public static final String WIN_API_NO_ADMIN_AUTHORITY = "WIN_API_NO_ADMIN_AUTHORITY";
   
	/**
	 * The value is the literal text NO_ROOT_AUTHORITY, not "10022", which the constant
	 * NO_ROOT_AUTHORITY holds. The two constants therefore select different catalog entries, and
	 * changing one value does not change the other's lookup.
	 */
	public static final String INSUFFICIENT_AUTHORITY = "NO_ROOT_AUTHORITY";

	/**
	 * The values from here down are mixed: some are lowercase (command, filename) and others mixed
	 * case (PortType, OS400PTF). String lookups are case-sensitive, so the exact case matters
	 * wherever these names are matched.
	 */
	public static final String COMMAND = "command";

	public static final String EXCEPTION = "exception";
	/*
	 * {0} and {1} are copy from and copy to filenames respectively.
	 */
	public static final String FILESOURCE = "sourcefile";

	/**
	 * This pairs with FILESOURCE. By the comment above, source is the copy-from name and target is
	 * the copy-to name, in that order.
	 */
	public static final String FILETARGET = "targetfile";

	public static final String FILE = "filename";

	public static final String OS400_AUTH = "OS400Auth";
	public static final String OS400_PTF = "OS400PTF";
	public static final String OS400_PRODUCT = "OS400Prod";
	public static final String OS400_PTF_LEVEL = "OS400PTFLevel";
	public static final String PORT_TYPE = "PortType";
	public static final String PORT_NUMBER= "PortNumber";
	
	public static final String DIRECTORY = "Directory";
	
	public static final String APP_SERVER = "AppServer";
	
	public static final String PORT_RANGE = "PortRange";
	
	public static final String HTTP_PORT = "HTTPPort";
	
	/*
	 * OS400 Version information of this machine
	 */
	public static final String OS400_REL1 = "OS400Release1";
	
	/**
	 * This is the second half of the release pair begun by OS400_REL1, which the comment above
	 * describes as this machine's OS/400 version.
	 */
	public static final String OS400_REL2 = "OS400Release2";
	
	/*
	 * IHS message keys
	 */
	//param is original httpserver root name
	public static final String HTTPSERVER_ROOT_OLD = "OS400HTTPRootOld";
	//param is new httpserver root name
	public static final String HTTPSERVER_ROOT_NEW = "OS400HTTPRootNew";
	//param is the path of config file
	public static final String HTTP_CONFIG_FILE_PATH = "OS400HTTPConfigPath";
	//param is the QSYS member name
	public static final String QSYS_MEMBER = "OS400QSYSMember";
	
	public static final String RET_CODE = "ReturnCode";

	// used by WAS for administration based on the node name
	public static final String NODE_NAME = "NodeName";
	public static final String PROFILE_NAME = "ProfileName";
	public static final String USER = "User";
	
	public static final String CHARACTER = "character";
	
	public static final String LOCALE = "locale";
	
	public static final String PATH = "path";

	public static final String VERSION = "version";

	/**
	 * The last five values are lowercase phrases with spaces. They can never equal one of the
	 * digit-only keys above.
	 */
	public static final String TOKEN_ERROR = "token error";
	
	public static final String ABSTRACTION_KEY_ERROR = "abstraction key error";
	
	public static final String BUNDLE_KEY_ERROR = "bundle key error";
	
	public static final String BUNDLE_ERROR = "bundle error";	
	
	public static final String TOKEN_ABSTRACTION_ERROR = "token abstraction error";	

}
