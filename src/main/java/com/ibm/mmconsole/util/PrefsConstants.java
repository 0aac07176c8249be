/*
 * Holds the string names of system preference nodes and keys shared by the console and the console
 * agent, and builds absolute node paths by joining node names under IRU_SYSTEM_ROOT with slashes.
 * Initializing the class runs setPreferencesSystemRoot from its static block. On Linux and OS400
 * that redirects the JDK system preference store before createUID asks for Preferences.systemRoot.
 * createUID picks a child node name that does not yet exist under a given path.
 * translateOsPlatform reduces os.name style strings to the WINDOWS, LINUX or OS400 values that
 * setPreferencesSystemRoot compares against.
 */
package com.ibm.mmconsole.util;

import java.io.File;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class PrefsConstants {

	private static final String copyright0 = "Licensed Materials - Property of Acme";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Acme 2004, 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

	/**
	 * Source class name passed with every log call made from this class.
	 */
	private static final String CLAS = "com.ibm.mmconsole.components.PrefsConstants";

	//node for 22 preferences
	public static final String IRU_SYSTEM_ROOT = "/com/ibm/iru_22";
	/**
	 * Alternate root node path; none of the path constants below are built from it, as they all
	 * start from IRU_SYSTEM_ROOT.
	 */
	public static final String IRU_SYSTEM_ROOT_21 = "/com/ibm/iru";

	static {
		// Every String constant here is a compile-time constant, so other classes that only read
		// them do not trigger this block; it runs when a method of this class is first called or
		// the class is otherwise initialized.
		setPreferencesSystemRoot();
	}


	//
	// general preferences used by multiple nodes
	//

	public static final String MIGRATED_FLAG = "migrated";

	public static final String ALERT_RETAIN_DAYS = "alert_retain_days";

	public static final String ME_DEPLOYMENT_LEAVEFILES = "meDeploymentLeavefiles";

	public static final String AUTO_DISCOVERY_FLAG = "autoDiscovery";


	//
	// preference nodes
	//

	// major nodes
	public static final String SYSTEM_NODE = "system";
	public static final String APPSERVER_NODE = "appserver";
	public static final String WEBSERVER_NODE = "webserver";
	public static final String DATABASE_NODE = "database";
	public static final String SOLUTION_NODE = "solution";
	public static final String INFORMATION_NODE = "information";
	public static final String DEFAULT_NODE = "default";
	/**
	 * Relative path "information/default", so node() on any parent reaches the default child of
	 * its information node.
	 */
	public static final String DEFAULT_INFORMATION_NODE = INFORMATION_NODE + "/" + DEFAULT_NODE;
	// minor children
	public static final String CONTEXT_NODE = "context";

	// major console agent nodes in the root
	public static final String CONSOLEAGENT_NODE = "consoleAgent";

	// sub nodes under the console and console agent nodes
	public static final String CREDENTIALS_NODE = "credentials";
	public static final String CROSS_ADMIN_NODE = "cross_admin";
	public static final String CONSOLE_NODE = "console";

	// further sub nodes
	public static final String EVENT_MANAGEMENT_NODE = "eventManagement";
	public static final String ADDRESS_NODE = "addresses";
	public static final String PATTERNS_NODE = "logPatterns";
	public static final String LOG_MONITORS_NODE = "logMonitors";
	public static final String ACTIVE_MONITORING_SOLUTIONS_NODE = "activeMonitoringSolutions";
	public static final String SYMPTOM_CATALOG_NODE = "symptomCatalog";

	// parent nodes
	public static final String CONSOLE_PATH = IRU_SYSTEM_ROOT + "/" + CONSOLE_NODE;
	/**
	 * The console agent branch sits beside the console branch directly under IRU_SYSTEM_ROOT;
	 * CROSS_ADMIN_PATH, PATTERNS_PATH and LOG_MONITORS_PATH hang off it, while the other paths
	 * hang off CONSOLE_PATH.
	 */
	public static final String CONSOLEAGENT_PATH = IRU_SYSTEM_ROOT + "/" + CONSOLEAGENT_NODE;
	/**
	 * Each path is a parent path, a slash and a node name, so SYSTEM_PATH is IRU_SYSTEM_ROOT
	 * followed by /console/system; a node name that contained a slash would add an extra level.
	 */
	public static final String SYSTEM_PATH = CONSOLE_PATH + "/" + SYSTEM_NODE;
	public static final String APP_SERVER_PATH = CONSOLE_PATH + "/" + APPSERVER_NODE;
	public static final String WEB_SERVER_PATH = CONSOLE_PATH + "/" + WEBSERVER_NODE;
	public static final String DATABASE_PATH = CONSOLE_PATH + "/" + DATABASE_NODE;
	public static final String SOLUTION_PATH = CONSOLE_PATH + "/" + SOLUTION_NODE;
	public static final String CONTEXT_PATH = CONSOLE_PATH + "/" + CONTEXT_NODE;
	public static final String CREDENTIALS_PATH = CONSOLE_PATH + "/" + CREDENTIALS_NODE;

	public static final String CROSS_ADMIN_PATH = CONSOLEAGENT_PATH + "/" + CROSS_ADMIN_NODE;
	public static final String PATTERNS_PATH = CONSOLEAGENT_PATH + "/" + PATTERNS_NODE;
	public static final String LOG_MONITORS_PATH = CONSOLEAGENT_PATH + "/" + LOG_MONITORS_NODE;

	/**
	 * Built from CONSOLE_PATH, not CONSOLEAGENT_PATH, even though it is listed after the agent
	 * paths.
	 */
	public static final String SYMPTOM_CATALOG_PATH = CONSOLE_PATH + "/" + SYMPTOM_CATALOG_NODE;

	//
	// system and its children
	//

	// system preferences
	public static final String SYSTEM = "system";
	public static final String OS_PLATFORM = "os_platform";
	/**
	 * Derived key "os_platform_untranslated", a separate key from OS_PLATFORM.
	 */
	public static final String OS_PLATFORM_UNTRANSLATED = OS_PLATFORM + "_untranslated";
	public static final String SERVER_PLATFORM = "server_platform";
	public static final String CONSOLE_AGENT_PORT = "consoleAgent_port";
	public static final String CPU_ATTENTION_THRESHOLD = "cpuAttentionThreshold";
	public static final String CPU_WARNING_THRESHOLD = "cpuWarningThreshold";
	public static final String CPU_ALARM_THRESHOLD = "cpuAlarmThreshold";
	public static final String RAC_PORT = "rac_port";
	public static final String CONSOLE_AGENT_VERSION = "consoleAgent_version";
	public static final String WSC_PORT = "wsc_port";
	public static final String WSC_SECURE_PORT = "wsc_secure_port";
	public static final String EMBEDDED = "embedded";

	// app server preferences
	public static final String PROFILE_BIN_PATH = "profile_bin_path";
	public static final String PROFILE_NAME = "profile_name";
	public static final String INSTANCE_NAME = "instance_name";
	public static final String WAS_APP_PORT = "was_app_port";
	public static final String INSTANCE = "instance";

	// web server preferences
	public static final String PING_URL = "pingurl";

	// database preferences
	public static final String FAIL_SCHEDULE_BACKUP = "fail_schedule_backup";
	public static final String FAIL_CLEAR_BACKUP = "fail_clear_backup";
	public static final String FAIL_CANCEL_DATES_BACKUP = "fail_cancel_dates_backup";
	public static final String FAIL_MODIFY_BACKUP = "fail_modify_backup";

	// solution context preferences
	public static final String SOLUTION_URL = "solutionurl";

	// context preferences
	public static final String FTP_SERVER = "ftpserver";
	public static final String FTP_USER_ID = "ftpuserid";
	public static final String FTP_PWD_HINT = "ftppwdhint";

	// database credentials for individual databases
	public static final String DATABASE = "database";

	// preferences Used for Console Agent Registration
	public static final String JDBC_PORT = "jdbc_port";
	public static final String JMX_PORT = "jmx_port";
	public static final String ALIAS = "alias";
	public static final String NODE_STATE = "node_state";
	public static final String EXTENSION_ID = "extension_id";
	public static final String INSTALL_PATH = "install_path";
	public static final String DB_CLIENT_TYPE = "dbclienttype";

	// version string for node
	public static final String VERSION = "version";

	// node ordinal for ordering potentially heterogeneous nodes in the system:
	// databases and dbmgr on a system, for example
	public static final String ORDINAL = "ordinal";

	// title string to correspond to the version string
	public static final String TITLE = "title";

	public static final String DESCRIPTION = "description";

	/**
	 * Prepended by createUID(path) so generated names carry this prefix ahead of the parent node's
	 * name.
	 */
	public static final String UID_PREFIX = "com.ibm.mmconsole.";

	/**
	 * Convenience form that always applies UID_PREFIX.
	 */
	public static String createUID(String path) {
		return createUID(path, true);
	}

	/**
	 * Builds a candidate from the prefix when usePrefix is true, the last component of path and a
	 * random number, and redraws while a child of that name exists. Example: a path ending in
	 * /logMonitors with usePrefix false gives something like logMonitors4821.
	 * Math.round(Math.random() * 10000) spans 0 to 10000 inclusive, so each parent has 10001
	 * possible names.
	 */
	public static String createUID(String path, boolean usePrefix) {

		// get the parent node
		Preferences parent = Preferences.systemRoot().node(path);
		String core = "";
		if (usePrefix)
			core = UID_PREFIX + parent.name();
		else
			core = parent.name();
		// Numbers are not zero-padded, so a parent named abc with draws 12 and 120 gives abc12 and
		// abc120.
		String uid = core + Math.round(Math.random() * 10000);

		try {
			// The name is only checked, not reserved; the caller must create the child node
			// itself.
			while(parent.nodeExists(uid))
				uid = core + Math.round(Math.random() * 10000);
		} catch (BackingStoreException e) {
			// On a backing store failure the check stops, and after logging, the most recent
			// candidate is returned unchecked.
			LogFactory.getLogger().log(
				1000,
				300,
				CLAS,
				"createUID",
				UtilityResources.getString("commonBackingStoreException"),
				e);
		}
		return uid;
	}

	//
	// possible values for the os_platform and server_platform preferences
	//
	public static final String WINDOWS = "Windows";
	public static final String LINUX = "Linux";
	public static final String LINUX_PPC = "Linux_PPC";
	public static final String OS400 = "OS400";

	//
	// possible values for the version preference
	//
	public static final String WAS_6_0 = "6.0.0";
	public static final String WAS_6_0_2 = "6.0.2";
	public static final String WAS_6_1 = "6.1";

	//
	// keys for node attributes
	//

	// keys for credentials node attributes
	public static final String USERID = "userid";
	public static final String PASSWORD = "password";

	// keys for database quiesce time node attributes
	public static final String RUN_DAYS = "DAYS";
	public static final String RUN_TIME = "TIME";
	public static final String LOCATION = "LOCATION";
	public static final String PROPERTIES_KEY = "properties";
	public static final String EXCLUDED_DATES = "ExcludedDates";

	// keys for status messages requested by the gui
	public static final String SOLUTION_ID = "SolutionId";
	public static final String SOLUTION_TITLE = "SolutionTitle";
	public static final String CONSOLE_TIMEZONE_ID = "ConsoleTimezoneId";
	public static final String START_DATE = "StartDate";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String STEP_COUNT = "StepCount";
	public static final String STEP_PREFIX = "Step";
	public static final String LAST_EXECUTION_COMPLETED = "LastExecutionCompleted";
	public static final String LAST_EXECUTION_RESULTS = "LastExecutionResults";

	// keys for backup action node attributes
	public static final String START_DAY = "startday";

	// keys for database node attributes
	public static final String FULL_BACKUP_DAYS = "fullstartdays";
	public static final String FULL_BACKUP_TIME = "fullbackuptime";
	public static final String INCREMENTAL_BACKUP_DAYS = "incrementalbackupdays";
	public static final String INCREMENTAL_BACKUP_TIME = "incrementalbackuptime";
	public static final String FULL_BACKUP_LOCATION = "fullbackuplocation";
	public static final String SCHEMA_BACKUP_LOCATION = "schemabackuplocation";
	public static final String FULL_BACKUP_TSM_SESSION = "fulltsmSessions";
	public static final String FULL_BACKUP_TSM_DIRECTORY = "fulltsmDirectory";
	public static final String INCREMENTAL_BACKUP_TSM_DIRECTORY = "incrtsmDirectory";
	public static final String SCHEMA_BACKUP_LIST = "schemaList";
	public static final String INCREMENTAL_BACKUP_LOCATION = "incrementalbackuplocation";
	public static final String INCREMENTAL_BACKUP_TSM_SESSION = "incrementaltsmsessions";

	public static final String FULL_EXCLUDED_DATES = "fullExcludedDates";
	public static final String INCREMENTAL_EXCLUDED_DATES = "incrementalExcludedDates";

	// common used between database catalog node and addresses node
	public static final String ENABLED = "enabled";

	// keys for address node attributes
	public static final String SMTP_SERVER = "smtpserver";
	public static final String SMTP_PORT = "smtpport";

	// keys for log pattern node attributes
	public static final String POLLING_INTERVAL = "pollinginterval";
	public static final String LOCALE = "locale";
	public static final String PATTERN = "pattern";
	public static final String LOG_FILENAME = "logFile";
	public static final String ADAPTER_FILENAME = "adapterFile";
	public static final String ADAPTER_INSTANCE_FILENAME = "adapterInstanceFile";
	public static final String PATTERN_KEY = "patternKey";
	public static final String CONSOLE_URI = "consoleUri";
	public static final String ACTIVE = "active";
	public static final String MIDDLEWARE_CONTEXT = "middlewareContext";

	// keys for log monitor node attributes
	public static final String FILENAME = "filename";
	public static final String URL = "url";

	// maps an os name to one of the platform values; other names come back lower-cased
	public static String translateOsPlatform(String osPlatform) {
		// Null passes straight through, so callers comparing the result with equals must handle
		// null themselves.
		if (osPlatform == null)
			return null;
		osPlatform = osPlatform.toLowerCase();
		// Matching is by substring on the lower-cased input, tried in the order Windows, Linux,
		// OS400, then the slash spellings. For example, "Windows Server" becomes WINDOWS, "OS/400"
		// becomes OS400 and "SunOS" stays "sunos". No branch returns LINUX_PPC.
		if (osPlatform.indexOf(WINDOWS.toLowerCase()) >= 0)
			osPlatform = WINDOWS;
		else if (osPlatform.indexOf(LINUX.toLowerCase()) >= 0)
			osPlatform = LINUX;
		else if (osPlatform.indexOf(OS400.toLowerCase()) >= 0)
			osPlatform = OS400;
		else if (osPlatform.indexOf("os/400") >= 0 || osPlatform.indexOf("i5/os") >= 0
				|| osPlatform.indexOf("os\\400") >= 0 || osPlatform.indexOf("i5\\os") >= 0)
			osPlatform = OS400;
		return osPlatform;
	}

	// on Linux and OS400 the system preferences are kept under /etc/.java
	public static void setPreferencesSystemRoot() {
		// Any Throwable is logged and leaves the JVM's default system root in place. That includes
		// the one raised when a null os.name comes back from translateOsPlatform and reaches
		// equals.
		try {
			String osName = System.getProperty("os.name");
			osName = translateOsPlatform(osName);
			if (osName.equals(LINUX) || osName.equals(OS400)) {
				// This is the .systemPrefs subdirectory of the root named below, which is where
				// the JDK's file-based preferences keep system nodes.
				File f = new File("/etc/.java/.systemPrefs");
				if (!f.exists())
					f.mkdirs();
				// Takes effect only if set before the JDK preferences implementation first reads
				// it, so this must run before any system preference access in the JVM.
				System.setProperty("java.util.prefs.systemRoot", "/etc/.java/");
			}
		} catch (Throwable t) {
			LogFactory.getLogger().log(
				900,
				100,
				CLAS,
				"setPreferencesSystemRoot",
				UtilityResources.getString("exceptionThrown", new String[] { t.getMessage() }),
				t);
		}
	}
}
