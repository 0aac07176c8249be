/*
 * Holds the shared constants for the installer utilities: feature IDs, display names, unique IDs
 * and install subdirectories, Linux release markers, rpm commands and build paths, registry keys,
 * Eclipse property keys and install-state codes. Feature data is kept in parallel arrays, and the
 * same position in each array describes one feature. Every shown member is static final. Most
 * values are literals. A few are computed when the class loads: TRUE and FALSE from Boolean, SLASH
 * from the running JVM, NUM_OF_MMR_FEATURES from an array length, and several string
 * concatenations.
 */
package com.ibm.jsdt.ismp.utils;

import com.installshield.wizard.WizardBean;

/**
 * Constants shared by the ISMP installer utilities.
 */
public class CommonConstants extends WizardBean {

	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/**
	 * Ten locale codes, either language-only or language_COUNTRY in the form
	 * java.util.Locale.toString produces, such as pt_BR and zh_TW.
	 */
	public static final String[] LOCALES_SUPPORTED = { "de", "en", "es", "fr",
			"it", "ja", "ko", "pt_BR", "zh", "zh_TW" };

	public static final String EMPTY_STRING = "";

	/**
	 * ids for MMR DP features
	 */
	public static final String IRU_MMRDPWIN_ID = "WinDPFeature";
	public static final String IRU_MMRDPLINUX_ID = "LnxDPFeature";

	public static final String IRU_MMRDPISERIES_ID = "OS400DPFeature";

	public static final String IRU_MMRDPLINUXONPWR_ID = "PwrLnxDPFeature";
	public static final String IRU_MMRDPWIN_NAME = "Feature - Windows Deployment Packages";
	public static final String IRU_MMRDPLINUX_NAME = "Feature - Linux Deployment Packages";
	public static final String IRU_MMRDPISERIES_NAME = "Feature - OS400 Deployment Packages";
	public static final String IRU_MMRDPLINUXONPWR_NAME = "Feature - Linux On POWER Deployment Packages";
	/**
	 * Three of the four UIDs are ER_PRDUCT_ID plus an underscore plus the feature ID, but the
	 * OS400 UID is not, so code must read the UID constant rather than build it from the ID.
	 */
	public static final String IRU_MMRDPWIN_UID = "IBM_IRU_WinDPFeature";
	public static final String IRU_MMRDPLINUX_UID = "IBM_IRU_LnxDPFeature";
	public static final String IRU_MMRDPISERIES_UID = "IBM_IRU_iSeriesDPFeature";
	public static final String IRU_MMRDPLINUXONPWR_UID = "IBM_IRU_PwrLnxDPFeature";
	public static final String WEBSERVER_TREE_DIR = "Runtime21/SolutionEnabler/com/ibm/jsdt/webserver/tree";
	/**
	 * All four per-platform deployment-package subdirectories hold the same relative path as
	 * WEBSERVER_TREE_DIR.
	 */
	public static final String IRU_DPWIN_INSTALLSUBDIR = "Runtime21/SolutionEnabler/com/ibm/jsdt/webserver/tree";;
	public static final String IRU_DPLINUX_INSTALLSUBDIR = "Runtime21/SolutionEnabler/com/ibm/jsdt/webserver/tree";;
	public static final String IRU_DPISERIES_INSTALLSUBDIR = "Runtime21/SolutionEnabler/com/ibm/jsdt/webserver/tree";;
	public static final String IRU_DPLINUXONPWR_INSTALLSUBDIR = "Runtime21/SolutionEnabler/com/ibm/jsdt/webserver/tree";;


	/**
	 * Constants for ER plugins
	 */
	public static final String CONSOLE_DB2PLUGIN_ID = "DB2PluginFeature";
	public static final String CONSOLE_WASPLUGIN_ID = "WASPluginFeature";
	public static final String CONSOLE_IHSPLUGIN_ID = "IHSPluginFeature";

	public static final String CONSOLE_DB2PLUGIN_NAME = "Feature - Console for Express Runtime - DB/2 Plugin";
	public static final String CONSOLE_WASPLUGIN_NAME = "Feature - Console for Express Runtime - WAS Plugin";
	public static final String CONSOLE_IHSPLUGIN_NAME = "Feature - Console for Express Runtime - IHS Plugin";

	/**
	 * Each console UID is ER_PRDUCT_ID plus an underscore plus the matching plugin ID.
	 */
	public static final String CONSOLE_DB2PLUGIN_UID = "IBM_IRU_DB2PluginFeature";
	public static final String CONSOLE_WASPLUGIN_UID = "IBM_IRU_WASPluginFeature";
	public static final String CONSOLE_IHSPLUGIN_UID = "IBM_IRU_IHSPluginFeature";
	/**
	 * ConsoleValidator.getFullConsolePath uses this same directory name for console versions from
	 * 2.1 up to but not including 2.2, and all three plugin subdirectories below point to it.
	 */
	public static final String CONSOLE_DIR = "ConsoleIR21";
	public static final String CONSOLE_DB2PLUGIN_INSTALLSUBDIR = CONSOLE_DIR;
	public static final String CONSOLE_WASPLUGIN_INSTALLSUBDIR = CONSOLE_DIR;
	public static final String CONSOLE_IHSPLUGIN_INSTALLSUBDIR = CONSOLE_DIR;


	/**
	 * Constants used for Server Registration, ER features, console features
	 */
	// Server Registration Feature Constants
	public static final String ER_FEATURE_ID_LIST[] = new String[] {
			IRU_MMRDPWIN_ID, IRU_MMRDPLINUX_ID, IRU_MMRDPISERIES_ID,
			IRU_MMRDPLINUXONPWR_ID };
	/**
	 * These lists are parallel to ER_FEATURE_ID_LIST: entry i in the ID, name, UID and install-dir
	 * lists describes the same feature, in the order Windows, Linux, OS400, Linux on POWER.
	 * Reordering one of the four lists means reordering all of them.
	 */
	public static final String ER_FEATURE_NAME_LIST[] = new String[] {
			IRU_MMRDPWIN_NAME, IRU_MMRDPLINUX_NAME, IRU_MMRDPISERIES_NAME,
			IRU_MMRDPLINUXONPWR_NAME };
	public static final String ER_FEATURE_UID_LIST[] = new String[] {
			IRU_MMRDPWIN_UID, IRU_MMRDPLINUX_UID, IRU_MMRDPISERIES_UID,
			IRU_MMRDPLINUXONPWR_UID };
	public static final String ER_FEATURE_INSTALLDIR_LIST[] = new String[] {
			IRU_DPWIN_INSTALLSUBDIR, IRU_DPLINUX_INSTALLSUBDIR,
			IRU_DPISERIES_INSTALLSUBDIR, IRU_DPLINUXONPWR_INSTALLSUBDIR };
	/**
	 * These arrays have zero length, so loops over them do nothing and length checks see 0;
	 * ER_PARENT_FEATURES is an empty two-dimensional array.
	 */
	public static final String ER_FEATURE_ID_NOT_TO_REGISTER_W32[] = { // none
	};
	public static final String ER_PARENT_FEATURES[][] = new String[][] {// none
	};
	public static final String ER_PARENT_FEATURES_ID[] = new String[] {// none
	};

	/**
	 * The console lists use the same parallel layout as the ER lists, with three entries in the
	 * order of the DB2PLUGIN, WASPLUGIN and IHSPLUGIN constants.
	 */
	public static final String CONSOLE_FEATURE_ID_LIST[] = new String[] {
			CONSOLE_DB2PLUGIN_ID, CONSOLE_WASPLUGIN_ID, CONSOLE_IHSPLUGIN_ID };
	public static final String CONSOLE_FEATURE_NAME_LIST[] = new String[] {
			CONSOLE_DB2PLUGIN_NAME, CONSOLE_WASPLUGIN_NAME,
			CONSOLE_IHSPLUGIN_NAME };
	public static final String CONSOLE_FEATURE_UID_LIST[] = new String[] {
			CONSOLE_DB2PLUGIN_UID, CONSOLE_WASPLUGIN_UID, CONSOLE_IHSPLUGIN_UID };
	public static final String CONSOLE_FEATURE_INSTALLDIR_LIST[] = new String[] {
			CONSOLE_DB2PLUGIN_INSTALLSUBDIR, CONSOLE_WASPLUGIN_INSTALLSUBDIR,
			CONSOLE_IHSPLUGIN_INSTALLSUBDIR };
	public static final String CONSOLE_FEATURE_ID_NOT_TO_REGISTER_W32[] = { // none
	};
	public static final String CONSOLE_PARENT_FEATURES[][] = new String[][] {// none
	};

	public static final String CONSOLE_PARENT_FEATURES_ID[] = new String[] {// none
	};

	/**
	 * ConsoleValidator passes this UID to the install registry lookups for the console's locations
	 * and version.
	 */
	public static final String CONSOLE_UID = "IBM_IR_Console";

	public static final int ROOT_KEY = 4;

	/** resource bundle name */
	public static final String RESOURCE_BUNDLE = "RuntimeInstallerResourcesNLS";

	/**
	 * Built from Boolean, so these hold the lower-case strings true and false, which
	 * Boolean.valueOf parses back.
	 */
	public static final String TRUE = Boolean.TRUE.toString();
	public static final String FALSE = Boolean.FALSE.toString();

	public static final String ISIT_RPM_QUERY = " IBM?DJT";
	public static final String PRODUCT_NAME = "IBM Express Runtime";

	/**
	 * These are the nine characters Windows forbids in file and folder names. Both slash and
	 * backslash are in the list, so it can check a single name component but not a whole path.
	 */
	public static final char INVALID_WIN_CHARACTERS[] = {
			'\\',
			'"',
			'*',
			'/',
			':',
			'<',
			'>',
			'?',
			'|'
			};

	public static final String RPM_DELIMITER = "?";
	/**
	 * Indices 3 through 8 are defined around here. NUM_OF_MMR_FEATURES sits among them but is a
	 * count, not a position.
	 */
	public static final int ISIT_VERSION_INDEX = 3;
	public static final int PROVIDER_ID_INDEX = 4;
	/**
	 * Derived from the ID list, so it is 4 and follows any change to that list. It must stay below
	 * ER_FEATURE_ID_LIST, because a qualified forward reference during static initialisation would
	 * read null and throw NullPointerException.
	 */
	public static final int NUM_OF_MMR_FEATURES = CommonConstants.ER_FEATURE_ID_LIST.length;
	public static final int INSTALL_LOCATION_INDEX = 5;
	public static final int FEATURES_INSTALLED_INDEX = 6;
	public static final int SHORTCUT_FOLDER_INDEX = 7;
	public static final int HOME_DIRECTORY_INDEX = 8;
	public static final int INSTALL_SUCCESS = 0;
	public static final char UNIX_PATH_SEPARATOR = '/';
	public static final char WINDOWS_PATH_SEPARATOR = '\\';
	/**
	 * Both rpm separators are the same dollar character.
	 */
	public static final char RPM_ENTRY_PATH_SEPARATOR = '$';
	public static final char RPM_FEATURE_SEPARATOR = '$';
	/**
	 * The pipe character here is the same one used by PRODUCT_ID_SEPARATION_CHAR and
	 * LICENSE_SEPARATION_CHARACTER.
	 */
	public static final char SPACE_REPLACEMENT_CHAR = '|';

	public static final String PRODUCT_ID_SEPARATION_CHAR = "|";
	// Products IDs
	public static final String REDHAT_LINUX_PROFESSIONAL_80_ID = "Red Hat Linux release 8.0";
	/**
	 * These are release-text markers. Some are whole lines, and some, such as RH4_ID and RH3_ID,
	 * are fragments that stop before a closing parenthesis.
	 */
	public static final String REDHAT_LINUX_SERVER_21_ID = "Red Hat Linux Advanced Server release 2.1AS";
	public static final String SUSE_LINUX_PROFESSIONAL_81_ID = "Welcome to SuSE Linux 8.1";
	public static final String SLES_LINUX_80_ID = "Welcome to SuSE SLES 8";
	public static final String SLES_LINUX_80_ID1 = "Welcome to SuSE SLES 8";
	public static final String REDHAT_LINUX_ENTERPRISE_30_ID = "";
	public static final String SLES_LINUX_81_ID = "Welcome to SuSE Linux 8.1";
	public static final String REDHAT_LINUX_ENTERPRISE_21_ID = "Red Hat Enterprise Linux ES release 2.1";
	public static final String REDFLAG_ID = "Red Flag";
	public static final String SLES8_ID = "SLES 8";
	public static final String SLES9_ID = "SUSE LINUX Enterprise Server 9";
	public static final String SLES10_ID = "SUSE Linux Enterprise Server 10";
	public static final String RH4_ID = "release 4 (Nahant";
	public static final String RH3_ID = "release 3 (Taroon";

	// Where the rpm files are built from
	public static final String TURBO_LINUX_RPM_DIR = "/var/src/rpm/RPMS/i586/";

	/**
	 * Each rpm directory ends with a slash, so a package file name and an extension such as
	 * I386_RPM_EXTENSION can be appended directly.
	 */
	public static final String TURBO_LINUX_SRC_RPM_DIR = "/var/src/rpm/SRPMS/";
	public static final String REDHAT_LINUX_RPM_DIR = "/usr/src/redhat/RPMS/i386/";
	public static final String REDHAT_LINUX_SRC_RPM_DIR = "/usr/src/redhat/SRPMS/";
	public static final String SUSE_LINUX_RPM_DIR = "/usr/src/packages/RPMS/i386/";
	public static final String SUSE_LINUX_SRC_RPM_DIR = "/usr/src/packages/SRPMS/";
	public static final String LINUX_TEMP_DIR = "/tmp/";

	// COMMANDS
	public static final String REDHAT_PROFESIONAL_80_RPM_BUILD_CMD = "rpmbuild -ba ";
	/**
	 * The build commands end in a space so the spec file path can follow directly; rpmbuild is the
	 * separate build tool in newer rpm releases.
	 */
	public static final String STANDARD_RPM_BUILD_CMD = "rpm -ba ";

	public final static String RPM_BUILD_PACKAGE = "rpm-build";

	/**
	 * The trailing spaces let a package name or path be appended. With -rf, UNIX_REMOVE_CMD
	 * deletes recursively without prompting.
	 */
	public static final String RPM_REMOVAL_CMD = "rpm -e ";
	public static final String RPM_INSTALL_CMD = "rpm -i ";
	public static final String UNIX_REMOVE_CMD = "rm -rf ";
	public static final String I386_RPM_EXTENSION = ".i386.rpm";
	public static final String I586_RPM_EXTENSION = ".i586.rpm";
	public static final String SRC_RPM_EXTENSION = ".src.rpm";
	/**
	 * Each doubled backslash in source is a single backslash in the registry subkey value.
	 */
	public static final String AGENTSUBKEY = "SOFTWARE\\IBM\\IIA\\CurrentVersion";
	public static final String PUBLIC_KEY = "DJT_IBM_JSDT_PUBLIC_KEY";
	public static final String PRIVATE_KEY = "DJT_IBM_JSDT_PRIVATE_KEY";
	public static final String IIA_KEYSTORE_FILE = "IRU_IIA.ks";
	public static final String ABSOLUTE_INSTALL_LOCATION = "$P(absoluteInstallLocation)";

	/**
	 * Install-state codes rise from -1, not installed, through 4, a later version installed, and
	 * each value is distinct.
	 */
	public static final int PRODUCT_NOT_INSTALLED = -1;
	public static final int PREVIOUS_VERSION_INSTALLED = 0;
	public static final int CURRENT_VERSION_INSTALLED = 1;
	public static final int FIX_PACK_VERSION_INSTALLED = 2;
	public static final int REFRESH_PACK_VERSION_INSTALLED = 3;
	public static final int LATER_VERSION_INSTALLED = 4;

	public static final String WIN_REGISTRY_SEPARATOR = "\\";

	public static final String ECLIPSE_NAME_KEY = "name";
	public static final String ECLIPSE_VERSION_KEY = "version";
	public static final String ECLIPSE_INSTALLDIR_KEY = "installdir";
	public static final String ECLIPSE_EXTENSION_KEY = "extension";
	public static final String ECLIPSE_EXTENSIONS_KEY = "extensions";
	public static final String ECLIPSE_PRODUCT_KEY = "products";

	public static final String RSDP_WINKEY = "SOFTWARE\\IBM\\Rational\\Software Development Platform";
	public static final String RSA_LOCATION_KEY = "location";
	public static final String RSDP_LINUXKEY = "/etc/IBM/Rational/SoftwareDevelopmentPlatform";
	public static final String SOLUTION_DEVELOPER_ID = "com.ibm.jsdt.eclipse";
	public static final String SOLUTION_DEVELOPER_NAME = "IBM Express Runtime Developer";
	public static final String SOLUTION_DEVELOPER_VERSION = "3.1.2.0";

	/**
	 * The Windows and Linux forms of the same relative path differ only in separator. Choose
	 * between them by platform, because SLASH reflects the running JVM instead.
	 */
	public static final String ECLIPSE_EXTENSION_W32HOMEDIR = "SolutionEnabler\\eclipseSupport";
	public static final String ECLIPSE_EXTENSION_LINUXHOMEDIR = "SolutionEnabler/eclipseSupport";
	public static final String ECLIPSE_PRODUCT_HOMEDIR = "SolutionEnabler";

	public static final String ECLIPSE_PRODUCT_DELIMITER = ",";
	public static final String ECLIPSE_LAUNCHER_PATH_W32 = "\\eclipse";
	public static final String ECLIPSE_LAUNCHER_PATH_LINUX = "/eclipse";

	public static final String WSWB_W32 = "\\SolutionEnabler\\eclipse";
	public static final String WSWB_LINUX = "/SolutionEnabler/eclipse";

	public static final String TEXT_HTML = "TEXT/HTML";
	public static final String LICR = "LICR";
	public static final String DEFAULT_LICENSE_ENCODING = "UTF-8";
	public static final String ENGLISH = "en";
	public static final String LICENSE_SEPARATION_CHARACTER = "|";
	/**
	 * Ends in a space so the XML argument can be appended.
	 */
	public static final String SILENT_DEPLOYER_INVOCATION = "IRU_TaskInvocation -task taskFile -solutionLauncher -xml ";

	public static final String RWD_HOME_DIRECTORY_WIN = "RSDP\\6.0";
	public static final String RWD_HOME_DIRECTORY_LNX = "RSDP/6.0";

	public static final String RE_DISPLAY_VERSION = "2.1";
	public static final String COMMA_SEPARATION_CHARACTER = ",";

	/**
	 * Read once at class load from the running JVM: a backslash on Windows and a slash on
	 * Unix-like systems, unlike the fixed separator characters above.
	 */
	public static final String SLASH = System.getProperty("file.separator");
	/**
	 * ConsoleAgentValidator.getFullConsoleAgentPath appends this directory plus /ConsoleAgent to a
	 * location, unless the location's path already ends in ConsoleAgent.
	 */
	public static final String MGMT_EXT_HOME_DIR = "IRUExt";
	public static final String OS400_PROD_DIR = "/QIBM/ProdData/";
	/**
	 * On Windows, ConsoleAgentValidator.isUserValid accepts this user name without checking a
	 * password or admin authority.
	 */
	public static final String LOCAL_SYSTEM_USER = "LocalSystem";

	public static final String rwdBeanID = "RWDFeature";
	public static final String astBeanID = "ASTFeature";

	// property names
	public static final String windowsPropertyMedia = "windowsCD";
	public static final String linuxPropertyMedia = "linuxCD";
	public static final String ppcPropertyMedia = "ppcCD";
	public static final String os400PropertyMedia = "os400CD";

	public static final String astWinPropertyMedia = "ASTwindows";
	public static final String astLinuxPropertyMedia = "ASTlinux";
	public static final String rwdWinPropertyMedia = "RWDwindows";
	public static final String rwdLinuxPropertyMedia = "RWDlinux";

	public static final String adtRWDID = "adtRWDID";

	// properties file containing the component layout
	public static final String fileLayout = "filelayout.properties";
	public static final String LINKS_FOLDER = "links";
	public static final String ECLIPSE_FOLDER = "eclipse";

	/**
	 * Same directory name that begins WEBSERVER_TREE_DIR and the deployment-package
	 * subdirectories.
	 */
	public static final String HOME_DIRECTORY = "Runtime21";
	public static final String ERROR = "ERROR";
	public static final String IES_HOME_DIRECTORY = "IES";

	public static final String SAT_PRODUCT_HOMEDIR = "SAT";

	public static final String ER_PRDUCT_ID = "IBM_IRU";
	/**
	 * ER_PRDUCT_ID with _SAT appended. SOLUTION_DEVELOPER_ID_SAT likewise appends .sat, the same
	 * text as SAT_REGISTRY_ENTRY, to SOLUTION_DEVELOPER_ID.
	 */
	public static final String SAT_PRDUCT_ID = ER_PRDUCT_ID + "_SAT";
	public static final String SOLUTION_DEVELOPER_ID_SAT = SOLUTION_DEVELOPER_ID + ".sat";
	public static final String SAT_REGISTRY_ENTRY = ".sat";
	public static final String RUNLEVEL_3 = "3";
	public static final String RUNLEVEL_5 = "5";
	/**
	 * The runlevel command prints the previous and then the current runlevel, with N when there
	 * was no previous one, so these are its outputs after booting straight into level 3 or 5.
	 */
	public static final String RUNLEVEL_COMMAND_OUTPUT_3 = "N 3";
	public static final String RUNLEVEL_COMMAND_OUTPUT_5 = "N 5";
	public static final String LINUX_RUNLEVEL_COMMAND = "runlevel";
}
