package com.ibm.mmconsole.consoleAgent.shared.v220;

/**
 * Set of constants used for passing commands from clients<br>
 * (Such as the Managed Runtime Console Client) to the agent via the
 * IMrRemoteCommand framework
 */
public interface IMrAntCommands
{
    /**
     * Interface fields are implicitly public, static and final. These are compile-time constants,
     * so code that uses them holds its own copy of the value and must be recompiled if one
     * changes.
     */
    static final String copyright0 = "Licensed Materials - Property of Example Corp";
    static final String copyright1 = "5724-J10 ";
    static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
    static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //Constants for passing system information to ANT
    static final String OS_PROPERTY = "osProperty";
    static final String HOST_NAME = "hostName";
	/**
	 * Same text as IMrRemoteCommand.LOCALE_KEY.
	 */
	static final String LOCALE = "locale";
    /**
     * Same text as ANT_RESULT, so either name reaches the same property.
     */
    static final String RESULT_PROPERTY = "RESULT";
    static final String BUILD_OUTPUT = "build.result";
    
    //Constants for passing user information to ANT
    static final String OS_USER_NAME = "osUserName";
    static final String OS_PASSWORD = "osPassword";
    static final String OS_EXTENSION = "osExt";
    
    //Constants for passing previous execution data to ANT
    static final String PREVIOUS_SCRIPT_FILENAME = "previousScriptFileName";
    static final String PREVIOUS_SCRIPT_TARGET = "previousScriptTarget";
    static final String PREVIOUS_SCRIPT_RESULT = "previousScriptResult";
    
    //Constants for passing file system information to ANT
    static final String DIRECTORY = "directory";
    
    //Constants for passing WAS information to ANT
    static final String WAS_USERNAME = "wasUserName";
    static final String WAS_PASSWORD = "wasPassword";
    static final String WAS_PROFILE = "wasProfile";
    static final String WAS_INSTANCE = "wasInstance";
    static final String WAS_PROFILE_PATH = "wasProfilePath";
    static final String WAS_CELL_NAME = "wasCellName";
    static final String WAS_NODE_NAME = "wasNodeName";
    static final String WAS_SERVER_NAME = "wasServerName";
    static final String WAS_TRACE_STRING = "wasTraceString";
    static final String WAS_PERSIST = "wasPersist";
	/**
	 * The key text is "wasPort", which differs from the constant name, so search by value as well
	 * as by name.
	 */
	static final String WAS_ADMIN_PORT = "wasPort";
	static final String WAS_ADMIN_TIMEOUT = "wasAdminTimeout";
	static final String WAS_COMPONENT_ID = "wasComponentId";
    
    //Constants for passing Database information to ANT
    static final String DB_NAME = "dbName";
    static final String DB_PASSWORD = "dbPassword";
    static final String DB_PROFILE = "dbProfile";
    static final String DB_USERNAME = "dbUserName";
    static final String DB_INSTALLLOCATION = "dbInstalllocation";
    static final String DB_CONTAINER = "dbContainer";
    static final String DB_EXTENSIONID = "dbExtensionID";
    static final String DB_JDBCPORT = "dbJdbcPort";
    static final String DB_ONLINE_BACKUP = "dbOnlineBackup";
    static final String DB_BACKUP_LOCATION = "dbBackupLocation";
    static final String DB_SCHEMA_LIST = "dbSchemaList";
    static final String DB_TSM_BACKUP = "dbTsmBackup";
    static final String DB_SCHEMA_LOCATION = "dbSchemaLocation";

    //Constants for passing IHS information to ANT
    static final String IHS_USERNAME = "ihsUserName";
    static final String IHS_PASSWORD = "ihsPassword";
    static final String IHS_SERVER = "ihsServer";
    static final String AGENT_PORT = "agentPort";
    static final String IHS_INSTANCE = "ihsInstance";
    static final String IHS_COMPONENT_ID = "ihsComponentId";

    //Constants for changing user name and password 
    static final String CHANGE_USER_NAME = "changeUserName";
    static final String OLD_PASSWORD = "oldPassword";
    static final String NEW_PASSWORD = "newPassword";

// the name of the wsadmin script to run
    static final String WSADMIN_FILE_NAME = "wsadminFileName";

//Constants for informing the target which ANT build script to run
    static final String ANT_FILENAME = "antFileName";
    static final String TARGET = "target";
    
    static final String CBE_MSG = "cbeMsg"; 
    /**
     * The trailing underscore is part of the value, unlike the other keys.
     */
    static final String CBE_EXT = "cbeExt_"; 
    static final String SOLUTION_BACKUP_LOCATION = "sbLocation";

    //Constants to define common script file names
    static final String ANT_SHARED_SCRIPT = "ant_shared_targets.xml";
    static final String ANT_WSADMIN_SCRIPT = "ant_was_RunWsAdminScript.xml";
    static final String ANT_CHANGE_PASSWORD = "ant_changePassword.xml";
    static final String ANT_CHANGE_SERVICES = "ant_windows_RunSCScript.xml";
    static final String ANT_FILESET_SCRIPT = "ant_fileset_backup.xml";
    
    //File backup support
   static final String FILE_BACKUP_TEMPLATE = "TSMBackupPrep.xml";

    // ANT target to ensure that WAS is stopped
    static final String ANT_FORCE_WAS_STOP_TARGET = "force_was_stop";
	static final String ANT_WEBSERVER_AVAILABLE_TARGET = "webserver_available";
    static final String WEBSERVER_AVAIL = "WebserverAvailable";
	static final String LOCAL_WEBSERVER_STATE_MSG = "LocalizedWebserverStateMessage";

    // ANT target to validate common file system directories
    static final String VALIDATE_DIRECTORY_TARGET = "validateDirectory";

    // Distinguish the type of backup with this 'state' data 
    static final String BACKUP_TYPE_FULL = "full";
    static final String BACKUP_TYPE_INCREMENTAL = "incremental";
    static final String BACKUP_TYPE_TSM = "tsmBackup";
    static final String BACKUP_TYPE_DISK = "diskBackup";
    static final String SOLUTION_NAME = "solutionName";

    /**
     * The key text is "lastBackupTime", not the constant name.
     */
    static final String LAST_BACKUP_COMPLETED = "lastBackupTime";

    //Constants for TSM property fields
    static final String TSM_DIR = "tsm.dir";
    static final String TSM_SESSIONS = "tsm.sessions";
    
    //Some basic things that ANT will return
    static final String IRU_SUCCESS = "SUCCESS";
    static final String IRU_FAILED = "FAILED";
   static final String ANT_RESULT = "RESULT";

	static final String DID_PROCESS_STOP = "STOPPED";

   // Expose the 'verbose results' that ANT may send to us
    static final String VERBOSE_RESULT = "VERBOSE_RESULT";
    
    // When db2 commands are run, notice the result prefix to determine success or failure
    static final String DB2STOP_SUCCESS_PREFIX = "SQL1064N";
	static final String DB2START_SUCCESS_PREFIX = "SQL1063N";
	static final String DB_ALREADY_STOPPED_PREFIX = "SQL1032N";
	static final String DB_ALREADY_STARTED_PREFIX = "SQL1026N";

	// Type of component
	static final String COMPONENT_TYPE = "componentType";

	/**
	 * The key text is "solutionPreName", which differs from the constant name.
	 */
	static final String SOLUTION_PREF_NAME = "solutionPreName";
}
