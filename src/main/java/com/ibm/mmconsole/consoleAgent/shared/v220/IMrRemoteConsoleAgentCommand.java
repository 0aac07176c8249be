package com.ibm.mmconsole.consoleAgent.shared.v220;

/**
 * Console Agent implementation of MrRemote Commands<br>
 * Defines keys used by Console Agent Commands
 */
public interface IMrRemoteConsoleAgentCommand extends IMrRemoteCommand {

	/**
	 * Constant interface: any class implementing it inherits every key unqualified. Keys here are
	 * case-sensitive strings and must match on both ends exactly.
	 */
	public static final String copyright0 = "Licensed Materials - Property of Example Corp"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright Example Corporation 2005,2007  All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	

    /**
     * Carriage return plus line feed, written as is whatever the host platform's own line
     * separator is.
     */
    public static final String CRLF = "\r\n";
    /**
     * Versioned command prefix. It ends in v220, the same version as this package.
     */
    public static final String AGENT_CMD_PREFIX_VERSION = "com.ibm.mmconsole.consoleAgent.v220";

	public static final String CUSTOM_VIEWS_FOLDER = "customSolutions";
	public static final String LOG_PLUGINS_FOLDER ="logPlugins";

	/**
	 * Trace commands are sent under this key. QUERY or SET picks the operation, and ERROR, WARNING
	 * or DEBUG picks the level.
	 */
	public static final String TRACE_CMD_KEY = "tracecmds";
	public static final String QUERY_TRACE_LEVEL = "query";
	public static final String SET_TRACE_LEVEL = "set";
	public static final String ERROR_TRACE_LEVEL = "error";
	public static final String WARNING_TRACE_LEVEL = "warning";
	public static final String DEBUG_TRACE_LEVEL = "debug";
	
	// Levels used by ConsoleAgent
    public static final String CPU_ATTENTION_LEVEL = "attention";
    /**
     * Same string as WARNING_TRACE_LEVEL. Only the key a value is read under tells the two apart.
     */
    public static final String CPU_WARNING_LEVEL = "warning";
    public static final String CPU_ALARM_LEVEL = "alarm";
	
	/**
	 * Holds one of the TYPE_* values below. The key string is the same as TYPE.
	 */
	public static final String INSTANCE_TYPE = "type";
	public static final String TYPE_SYSTEM = "type_system";
	public static final String TYPE_IHS = "type_ihs";
	public static final String TYPE_WAS = "type_was";
	
	public static final String INSTANCE_NAME = "inst_name";
	public static final String INSTANCE_PORT = "inst_port";

	/**
	 * Success markers for the set and query trace operations.
	 */
	public static final String SET_TRACE_LEVELS_OK = "SuccessfulSet";
	public static final String QUERY_TRACE_LEVELS_OK = "SuccessfulQuery";

	/**
	 * The Console Agent version of the CONTEXT_TYPE
	 */
	public static final String CONTEXT_TYPE = "contextType";
	
	/**
	 * Get all components
	 */
	public static final int CONTEXT_ALL = 0;
	/**
	 * Get components from application server only
	 */
	public static final int CONTEXT_APP = 1;
	/**
	 * Get components from web server only
	 */
	public static final int CONTEXT_WEB = 2;
	/**
	 * Get components from database server only
	 */
	public static final int CONTEXT_DB = 3;

	/**
	 * Context values are plain ints from 0 to 5 read under CONTEXT_TYPE. Keep each one distinct
	 * when adding more.
	 */
	public static final int CONTEXT_CUSTOM = 4;
	
	/**
	 * Get components from all servers, including Custom Views
	 */
	public static final int CONTEXT_ALL_WITH_CUSTOM = 5;
	
	public static final String COMPONENT_LIST = "componentList";
	
	public static final String APP_SERVERS = "appServers";
	public static final String WAS = "was";
	public static final String PROFILE = "profile"; // was profile, was 6.0 SimpleProfile
	public static final String PROFILE_NAME = "profileName"; // was profile, was 6.0 SimpleProfile name
	public static final String WAS_INSTANCE_NAME = "instanceName"; // was instance, ie "server1"
	public static final String ADMIN_PORT = "adminPort";
	public static final String APP_PORT = "appPort"; // was instance discovery
	public static final String VERSION = "version"; // was instance discovery
	public static final String PLATFORM = "platform"; // was instance discovery, ie "linux,win32" etc
	
	public static final String WEB_SERVERS = "webServers";
	public static final String IHS = "ihs";
	public static final String INSTALL_PATH = "installPath"; // install directory path, used for log discovery
	public static final String SERVER = "server"; // ihs server instance type
		
	public static final String HOST = "host";
	
	public static final String RAC = "rac";
	public static final String PORT = "port";
	
	public static final String CONSOLE_AGENT = "consoleAgent";
	public static final String ERRORS = "errors";
	public static final String MESSAGE = "message";
	
	public static final String CUSTOM_VIEWS = "customSolutions";
	public static final String VIEW = "solution";
	public static final String DISCOVERY = "discovery";
	public static final String CONF_SERVER_NAME = "confServerName";
	public static final String IHS_INSTANCE  ="instance";  // instance of a ihs installation (ie. one ihs installation installed in multiple servers)
	/**
	 * Shares the string instanceName with WAS_INSTANCE_NAME.
	 */
	public static final String IHS_INSTANCE_NAME  ="instanceName";  
	public static final String WEB_SERVER = "webserver";
	public static final String APPLICATION_SERVER = "applicationserver";
	
	public static final String DATABASE = "database";

	/**
	 * DB2 names its instance under this key; IDS uses IDS_SERVER_NAME instead.
	 */
	public static final String DB2_INST_NAME = "instancename";
	
	public static final String DB_NAME = "databasename";		
	
	public static final String IDS_SERVER_NAME = "servername";
	public static final String IDS = "IDS";
	public static final String DB2 = "DB2";
	
	public static final String UID = "uid";
	public static final String NAME = "name";
	public static final String COMMENT = "comment";
	public static final String LOCALE = "locale";
	public static final String SERVER_NAME = "serverName";
	public static final String CVIEW_DEF = "customsolution-definition";
	
	public static final String TYPE = "type";
	
	public static final String PING_URL = "pingurl";
	public static final String RESOURCE_ID = "resource-id";
	
	public static final String URL = "url";
	public static final String SOLUTION_URL = "solutionurl";
	
	public static final String FTP = "ftp";
	public static final String USER_ID = "userid";
	public static final String PWD_HINT = "pwdhint";
	
	public static final String ER_DEPLOYMENT = "ER_Deployment_Key";
	public static final String AGENT_HASH_ID = "agentHashId";  // unique identifier of console agent instance

	// attribute name for mr_dc_scheduler_command
	public static final String SCHEDULER_ACTION = "action";
	public static final String ACTION_CANCEL = "cancel";	// attribute passed to agent
	public static final String ACTION_ENABLE = "enable";	// attribute passed to agent
	public static final String ACTION_BACKUP = "backupNow";  // attribute passed to agent

	public static final String WEB_SERVER_BACKUP = "webserverBackup"; // attribute returned by agent - array of webserver's backup strategies
	public static final String APP_SERVER_BACKUP = "appserverBackup";// attribute returned by agent -array of appserver's backup strategies

	public static final String ACTION_GET_STATUS = "status"; // command to get full workflow status XML
	public static final String DAYS = "daysToCancel";
	public static final String SOLUTION_NAME = "solutionName";
	public static final String ENABLED_STATE = "enabledState";

	public static final String ACTION_ADD_SCHEDULED_TASK = "addScheduledTask";
	public static final String TASK_XML = "taskXML";
	
	/**
	 * Same string as SCHEDULER_ACTION, so either constant reads the same entry.
	 */
	public static final String ACTION = "action";
	public static final String CONSOLE_URI = "consoleURI";	// console agent = Apache Tomcat info
	public static final String MIDDLEWARE_LIST = "middlewareList";	// list of middleware to monitor
	public static final String PATTERNS = "patterns";        // list of log file patterns
	public static final String POLLING_INTERVAL = "pollingInterval";  // logs polling interval (secnds)
	public static final String ENABLE = "enable";
	public static final String DISABLE = "disable";
	public static final String UPDATE_PATTERNS = "updatePatterns";
	public static final String CLEAR_PATTERNS = "clearPatterns";
	public static final String XML_STRING = "MrXMLEventString";   // key to get all error events xml in one request
	public static final String WAS_SYSOUT_PATTERN = "wasSysOut";  // key to get WAS SystemOut log content
	public static final String IHS_PATTERN = "ihsLogs"; // key to get IHS Error logs content

	public static final String FILE_UPLOAD ="fileUpload";
	public static final String FILE_DOWNLOAD ="fileDownload";
	public static final String FILE_KEY = "key";
	public static final String DELETE_ON_DOWNLOAD = "deleteOnDownload"; // delete temp file after download

	public static final String IHS_ACCESS_PATTERN = "ihsLogs";
	public static final String DB2_DIAG_PATTERN = "db2Diag";
	public static final String CA_LOG_PATTERN = "caLog";

    public static final String CONTEXT_EXTENDED_DE_NAME = "IRUMiddlewareIdentifier";
        
    public static final String MONITOR_KEY = "IRUMonitorKey";
    public static final String PATTERN_TYPE = "patternType";
    
    public static final String FILE_CONTENT = "file-content";
    
    public static final String DESTINATION = "dest";
    
    /**
     * Appended to an IHS name to tell the two log kinds apart, e.g. server1 + _Access gives
     * server1_Access, and server1 + _Error gives server1_Error.
     */
    public static final String IHS_ACCESS_SUFFIX = "_Access";
    public static final String IHS_ERROR_SUFFIX = "_Error";
    
	
// Console Agent supported middleware server types
	public static final int APP_SERVER_TYPE = 0;
	/**
	 * Server types run 0 to 5 in this order. This numbering is separate from CONTEXT_*, even
	 * though both span 0 to 5.
	 */
	public static final int WEB_SERVER_TYPE = 1;
	public static final int DATABASE_TYPE = 2;
	public static final int CONSOLE_AGENT_TYPE = 3;
	public static final int SYSTEM_TYPE = 4;
    public static final int CUSTOM_TYPE = 5;

	/**
	 * Separates several warnings held in one string, e.g. a##b holds two. Warning text that itself
	 * contains ## would split in the wrong place.
	 */
	public static final String WARNING_DELIM = "##";
	
}
