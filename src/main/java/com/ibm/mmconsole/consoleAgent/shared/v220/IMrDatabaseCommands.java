/*
 * Defines the words used in database commands: a METHOD key whose value names the operation, with
 * each name paired to an int code to switch on, the XML tag names used in replies, extension IDs,
 * option keys with their own int codes, and literal values such as TRUE, SUCCESS or AVAILABLE.
 * Interface fields are implicitly public, static and final, so callers and implementors share
 * these values at compile time.
 */
package com.ibm.mmconsole.consoleAgent.shared.v220;

public interface IMrDatabaseCommands {
   static final String copyright0 = "Licensed Materials - Property of Example Corp";
   static final String copyright1 = "5724-J10 ";
   static final String copyright2 = "(C) Copyright Example Corp 2005, 2007  All Rights Reserved.";
   static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

// Methods
   static final String METHOD = "METHOD";
   /**
    * Method codes run from 1 to 15 with no repeats, and 8 belongs to GETDIRECTORYLIST further
    * down, so a new method needs a number not already taken here.
    */
   static final String BACKUPDATABASE = "BACKUPDATABASE";
   /**
    * Each _INT value pairs with the string just above it: a METHOD of BACKUPDATABASE maps to 1,
    * DISCOVER to 2, and so on.
    */
   static final int BACKUPDATABASE_INT = 1;
   static final String DISCOVER = "DISCOVER";
   static final int DISCOVER_INT = 2;
   static final String DOESDATABASESUPPORT = "DOESDATABASESUPPORT";
   static final int DOESDATABASESUPPORT_INT = 3;
   static final String FETCHDATABASEINFO = "FETCHDATABASEINFO";
   static final int FETCHDATABASEINFO_INT = 4;
   static final String GETDATABASEALERTS = "GETDATABASEALERTS";
   static final int GETDATABASEALERTS_INT = 5;
   static final String GETDATABASELIST = "GETDATABASELIST";
   static final int GETDATABASELIST_INT = 6;
   static final String GETDATABASESTATE = "GETDATABASESTATE";
   static final int GETDATABASESTATE_INT = 7;
   static final String GETDISCOVERYERRORMESSAGES = "GETDISCOVERYERRORMESSAGES";
   static final int GETDISCOVERYERRORMESSAGES_INT = 9;
   static final String GETERRORMESSAGE = "GETERRORMESSAGE";
   static final int GETERRORMESSAGE_INT = 10;
   static final String GETLASTBACKUPTIMESTAMP = "GETLASTBACKUPTIMESTAMP";
   static final int GETLASTBACKUPTIMESTAMP_INT = 11;
   static final String GETRECOMMENDATIONS = "GETRECOMMENDATIONS";
   static final int GETRECOMMENDATIONS_INT = 12;
   static final String STARTDATABASE = "STARTDATABASE";
   static final int STARTDATABASE_INT = 13;
   static final String STOPDATABASE = "STOPDATABASE";
   static final int STOPDATABSE_INT = 14;
   static final String GETSCHEMALIST = "GETSCHEMALIST";
   static final int GETSCHEMALIST_INT = 15;

   static final String GETDIRECTORYLIST = "GETDIRECTORYLIST";
   static final int GETDIRECTORYLIST_INT = 8;

// XML Tags Returned
   static final String ALIAS = "ALIAS";
   static final String CONTAINER = "CONTAINER";
   static final String DATABASENAME = "DATABASENAME";
   /**
    * The constant name and its value differ here: DATABASENODE holds the tag text DATABASE, so a
    * lookup has to use the value and not the name.
    */
   static final String DATABASENODE = "DATABASE";
   static final String DBMSNODE = "DBMS";
   static final String EXTENSIONID = "EXTENSIONID";
   static final String INSTALLLOCATION = "INSTALLLOCATION";
   static final String JDBCPORT = "JDBCPORT";
   static final String SCHEMALIST = "SCHEMALIST";
   static final String SCHEMANAME = "SCHEMANAME";
   static final String JMXPORT = "JMXPORT";
   static final String LEGACY = "LEGACY";

// Extension IDs
   static final String DB2EXTENSIONID = "DB_DB2";
   /**
    * These extension IDs differ from the type attribute values at the end of the interface: DB_DB2
    * maps to DB2 under the attribute named by TYPE.
    */
   static final String IDSEXTENSIONID = "DB_IDS";

   static final String UNKNOWN = "UNKNOWN";
   static final String ALERTS = "ALERTS";
   /**
    * These option codes form a second numbering, from 1 to 9, apart from the method codes, so
    * ALERTS_INT and BACKUPDATABASE_INT can both be 1 as long as the two sets are never switched on
    * together.
    */
   static final int ALERTS_INT = 1;
   static final String DIRECTORYBACKUP = "DIRECTORYBACKUP";
   static final int DIRECTORYBACKUP_INT = 2;
   static final String FORCEOPTION = "FORCEOPTION";
   static final int FORCEOPTION_INT = 3;
   static final String HEALTH = "HEALTH";
   static final int HEALTH_INT = 4;
   /**
    * INCREMENTALBACKUP_INT, OFFLINEBACKUP_INT and TSMSESSIONS_INT have their string partners
    * further down (INCREMENTAL, OFFLINE, TSMSESSIONS), while SCHEDULER_BACKUP has no int code.
    */
   static final int INCREMENTALBACKUP_INT = 5;
   static final int OFFLINEBACKUP_INT = 9;
   static final String TSMBACKUP = "TSMBACKUP";
   static final int TSMBACKUP_INT = 6;
   static final int TSMSESSIONS_INT = 7;
   static final String FILEBACKUP = "FILEBACKUP";
   static final String SCHEDULER_BACKUP = "SCHEDULERBACKUP";
   static final int FILEBACKUP_INT = 8;
   static final String ALERT = "ALERT";
   static final String ALERTID = "ALERTID";
   static final String ALLINSTALLDIRECTORIES = "ALLINSTALLDIRECTORIES";
   static final String BACKUPLOCATION = "BACKUPLOCATION";
   static final String BACKUPTYPE = "BACKUPTYPE";
   static final String BACKUPTYPEFILESYSTEM = "FILESYSTEM";
   static final String BACKUPTYPETSM = "TSM";
   static final String DB2Client = "DB2";
   static final String DB2OS400Client = "DB2OS400";
   static final String IDSClient = "informix";
   static final String DBSERVICE = "DBSERVICE";
   static final String DESCRIPTION = "DESCRIPTION";
   static final String DIRECTORYDETAILS = "DIRECTORYDETAILS";
   static final String ERRORCODE = "ERRORCODE";
   static final String FAILURE = "FAILURE";
   static final String FALSE = "FALSE";
   static final String FORMULA = "FORMULA";

   static final String FORCE = "FORCE";

   static final String FSROOT = "FSROOT";
   static final String HEALTHINDICATORID = "HEALTHINDICATORID";
   static final String HOST = "HOST";
   static final String INFO = "INFO";
   static final String LIST = "LIST";
   /**
    * LOCALE and SUCCESS are also declared with other values in other command interfaces (locale,
    * and 1 in the config command), so a class implementing both must qualify the name, or the
    * reference is ambiguous and will not compile.
    */
   static final String LOCALE = "LOCALE";
   static final String MESSAGE = "MESSAGE";
   static final String INCREMENTALBACKUP = "INCREMENTAL";
   static final String OFFLINEBACKUP = "OFFLINE";
   static final String PARTITIONNUMBER = "PARTITIONNUMBER";
   static final String PASSWD = "PASSWD";
   static final String PATH = "PATH";
   static final String RECOMMENDATION = "RECOMMENDATION";
   static final String RECOMMENDATIONS = "RECOMMENDATIONS";
   static final String RETURNONLYHIGHESTALERTS = "RETURNONLYHIGHESTALERTS";
   static final String SOURCE = "SOURCE";
   static final String STATE = "STATE";
   /**
    * NOT_AVAILABLE contains the text AVAILABLE, so a state has to be tested with equals, because a
    * contains check for AVAILABLE would match both literals.
    */
   static final String NOT_AVAILABLE_LITERAL = "NOT_AVAILABLE";
   static final String AVAILABLE_LITERAL = "AVAILABLE";
   static final String STRING = "STRING";
   static final String SUCCESS = "SUCCESS";
   static final String TIMESTAMP = "TIMESTAMP";
   static final String TRUE = "TRUE";
   static final String TSMSESSIONS = "TSMSESSIONS";
   static final String USERID = "USERID";
   static final String VALUE = "VALUE";

// These constants are mapping between extensionID and type attribute
   static final String CG_DB2_TYPE = "DB2";
   static final String CG_IDS_TYPE = "IDS";
   static final String TYPE = "type";
}
