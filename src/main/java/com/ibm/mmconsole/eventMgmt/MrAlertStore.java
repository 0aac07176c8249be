package com.ibm.mmconsole.eventMgmt;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * This class provides an interface for alert objects to be stored for persistent
 * access. It also provides interfaces to store the symptoms associated with alert
 * objects. A corollary between the two is maintained.
 *
 */
public class MrAlertStore{
	
	public static final String copyright0 = "Licensed Materials - Property of Acme Works";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Acme Works 2007 " +
			                                "All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted " +
			                                "Rights - Use, duplication or disclosure " +
			                                "restricted by GSA ADP Schedule Contract " +
			                                "with Acme Works.";
	
	/**
	 * Passed to every log call as the class name.
	 */
	private static final String CLAS = "com.ibm.mmconsole.eventMgmt.MrAlertStore";
	
	//------------------------------------  Database constants ------------------------

    // The name of the database
    private static final String DATABASE_NAME = "IRU_ALERTS";

    // Other DB asset name constants
    // 'Schema' is the DB name for a 'User'
    // 'Catalog' is the DB name for a 'Database'
    private static final String ALERTS_SCHEMA = "IRUAlerts";
    private static final String ALERTS_TABLE = ALERTS_SCHEMA + ".Alerts";
    private static final String ACTIVE_ALERTS_VIEW = ALERTS_SCHEMA + ".ActiveAlerts";
    private static final String ALERT_UID = "AlertUID";
    private static final String SYMPTOM_ID = "SymptomID";
    private static final String AFFECTED_SOLUTIONS = "AffectedSolutions";
    private static final String AFFECTED_RESOURCES = "AffectedResources";
    private static final String REPEAT_COUNT = "RepeatCount";
    private static final String LATEST_OCCURRENCE = "LatestOccurrence";
    private static final String EARLIEST_OCCURRENCE = "EarliestOccurrence";
    private static final String ALERT_STATE = "AlertState";
    private static final String ALERT_SEVERITY = "AlertSeverity";
    private static final String ALERT_CLOSE_TIME = "AlertCloseTime";
    private static final String SYMPTOM_TABLE = ALERTS_SCHEMA + ".Symptoms";
    private static final String SYMPTOM_CATALOG = "SymptomCatalog";
    private static final String SYMPTOM_RULE_UUID = "SymptomRuleUUID";
    private static final String SYMPTOM_XPATH_RULE = "SymptomXPathRule";
    private static final String SYMPTOM_SEVERITY = "SymptomSeverity";
    private static final String SYMPTOM_COMPONENT_TYPE = "SymptomComponentType";
    private static final String SYMPTOM_ACTION_DIRECTIVES = "SymptomActionDirectives";
    private static final String ACTIVE_CATALOG = "activeCatalog";
    private static final String SYMPTOM_DESCR_TABLE = ALERTS_SCHEMA + ".SymDescr";
    private static final String SYMPTOM_DESCR_LOCALE = "locale";
    private static final String SYMPTOM_DESCR_DESCRIPTION ="description";
    private static final String SYMPTOM_DESCR_NAME ="name";
    
    // The default locale (constant for languages that don't understand locales or
    // for locale-neutral items)
    private static final String DEFAULT_LOCALE = "default";

    //-------------------------------------------------------------------------------

    
    // Error constants
    public static final String NO_LOADED_DRIVER = "noLoadedDriver";
    public static final String ALERT_NOT_FOUND = "alertNotFound";
    public static final String ALERT_NOT_STORED = "alertNotSet";
    public static final String SYMPTOM_NOT_STORED = "symptomNotSet";
	   
    
    //------------------------------- Database driver loading -----------------------
    private static final String DERBY_DRIVER =
        "org.apache.derby.jdbc.EmbeddedDriver";
	private static boolean driverLoaded = false;
    
    // Load the database driver
	static{
        String derbyDriver = DERBY_DRIVER;
        
		try{
	        // Loading the class registers the embedded driver with DriverManager. The jdbc:derby:
	        // URLs below rely on this.
	        Class.forName(derbyDriver).newInstance();
	        createDatabase();
	        // createDatabase logs its own SQL errors and does not throw them. This flag therefore
	        // turns true once the driver loads, even if some tables were not created. Every public
	        // method checks the flag first.
	        driverLoaded = true;
		}catch(Exception e){
			LogFactory.getLogger().log(900,
					   				   100,
					   				   CLAS,
					                   "staticInitialization",
					                   UtilityResources.getString(
					                   "db2JDBCLoadFailed"));
		}
	}

    private static void createDatabase(){
        String query = null;
        Connection conn = null;
        Statement stmt = null;
        try{
            // OPEN/CREATE THE DATABASE
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME + ";create=true"
                                                            ,null);
            
            // Derby raises a warning when create=true opens a database that already exists. On
            // every start after the first, the method therefore returns here and nothing below is
            // run again.
            if(checkForWarnings(conn)){
            	closeStatementAndConnection(null, conn);
            	return;
            }
            stmt = conn.createStatement();
            
            // CREATE THE SCHEMA, IF IT IS ALREADY THERE THEN CATCH EXCEPTION
            query = "CREATE SCHEMA " + ALERTS_SCHEMA;
            // If the schema already exists, this statement fails and the method returns. The
            // tables and the view are therefore only created in the same run that creates the
            // schema.
            try{
            	stmt.execute(query);
            }catch(SQLException e){
            	LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "createDatabase",
                                           UtilityResources.getString(
            		                       "alertExecuteError",
            		                       new String[] 
                                           {
                                            "" + e.getErrorCode()
                                           }));
            	closeStatementAndConnection(stmt, conn);
            	return;
            }
            if(checkForWarnings(conn)){
            	closeStatementAndConnection(stmt, conn);
            	return;
            }
            // CREATE ALERTS TABLE
            query = "CREATE TABLE " + ALERTS_TABLE;
            query += "("; 
            query += "  " + ALERT_UID + "           INTEGER ";
            // GENERATED ALWAYS means inserts must leave this column out and read the value back as
            // a generated key.
            query += "GENERATED ALWAYS AS IDENTITY,";
            query += "  " + SYMPTOM_ID + "          VARCHAR(64) NOT NULL,";
            query += "  " + AFFECTED_SOLUTIONS + "  VARCHAR(256),";
            query += "  " + AFFECTED_RESOURCES + "  VARCHAR(256),";
            // SMALLINT holds at most 32767. A repeat count beyond that makes the INSERT or UPDATE
            // fail.
            query += "  " + REPEAT_COUNT + "        SMALLINT,";
            query += "  " + LATEST_OCCURRENCE + "   TIMESTAMP,";
            query += "  " + EARLIEST_OCCURRENCE + " TIMESTAMP,";
            query += "  " + ALERT_STATE + "         SMALLINT,";
            query += "  " + ALERT_SEVERITY + "      SMALLINT,";
            // Holds System.currentTimeMillis at closing. removeExpiredClosedAlerts measures age
            // against the same clock.
            query += "  " + ALERT_CLOSE_TIME + "    BIGINT";
            query += ")";
            
            try{
            	stmt.execute(query);
            }catch(SQLException e){
            	LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "createDatabase",
                                           UtilityResources.getString(
             		                       "alertExecuteError",
             		                       new String[] 
                                           {
                                            "" + e.getErrorCode()
                                           }));
            	closeStatementAndConnection(stmt, conn);
            }
            if(checkForWarnings(conn)){
            	closeStatementAndConnection(stmt, conn);
            	return;
            }
            // CREATE THE ACTIVE ALERTS VIEW
            query = "CREATE VIEW " + ACTIVE_ALERTS_VIEW + " AS ";
                query += "(";
                query += " SELECT * ";
                query += "    FROM " + ALERTS_TABLE;
                query += " WHERE";
                // An alert counts as active only while its state is 0. State 1 is treated as
                // closed by updateAlert and getAllClosedAlerts.
                query += "   " + ALERTS_TABLE + "." + ALERT_STATE + " = 0";
                query += ")";
            try{
            	stmt.execute(query);
            }catch(SQLException e){
            	LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "createDatabase",
                                           UtilityResources.getString(
             		                       "alertExecuteError",
             		                       new String[] 
                                           {
                                            "" + e.getErrorCode()
                                           }));
            	closeStatementAndConnection(stmt, conn);
            }
            if(checkForWarnings(conn)){
            	closeStatementAndConnection(stmt, conn);
            	return;
            }
            // CREATE THE SYMPTOMS TABLE
            query = "CREATE TABLE " + SYMPTOM_TABLE;
            query += "("; 
            query += "  " + SYMPTOM_ID + "               INTEGER ";
            query += "GENERATED ALWAYS AS IDENTITY,";
            query += "  " + SYMPTOM_CATALOG + "         VARCHAR(64),";
            query += "  " + SYMPTOM_RULE_UUID + "        VARCHAR(64),";
            query += "  " + SYMPTOM_XPATH_RULE + "       VARCHAR(512),";
            query += "  " + SYMPTOM_COMPONENT_TYPE + " VARCHAR(32),";
            query += "  " + SYMPTOM_ACTION_DIRECTIVES + " VARCHAR(256),";
            query += "  " + SYMPTOM_SEVERITY + "         SMALLINT,";
            query += "  " + ACTIVE_CATALOG + "           SMALLINT";
            query += ")";

            try{
            	stmt.execute(query);
            }catch(SQLException e){
            	LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "createDatabase",
                                           UtilityResources.getString(
             		                       "alertExecuteError",
             		                       new String[] 
                                           {
                                            "" + e.getErrorCode()
                                           }));
            	closeStatementAndConnection(stmt, conn);
            }
            if(checkForWarnings(conn)){
            	closeStatementAndConnection(stmt, conn);
            	return;
            }
            // CREATE THE SYMPTOM DESCRIPTION TABLE
            query = "CREATE TABLE " + SYMPTOM_DESCR_TABLE;
            query += "("; 
            // A plain integer with no identity. It holds the ID of a Symptoms row, and one row
            // exists per locale.
            query += "  " + SYMPTOM_ID + "                INTEGER,";
            query += "  " + SYMPTOM_DESCR_LOCALE + "      VARCHAR(8),";
            query += "  " + SYMPTOM_DESCR_DESCRIPTION + " VARCHAR(256),";
            query += "  " + SYMPTOM_DESCR_NAME + "      VARCHAR(64)";
            query += ")";

            try{
            	stmt.execute(query);
            }catch(SQLException e){
            	LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "createDatabase",
                                           UtilityResources.getString(
             		                       "alertExecuteError",
             		                       new String[] 
                                           {
                                            "" + e.getErrorCode()
                                           }));
            	closeStatementAndConnection(stmt, conn);
            }
            if(checkForWarnings(conn)){
            	closeStatementAndConnection(stmt, conn);
            	return;
            }
            
            stmt.close();
            conn.close();

        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "createDatabase",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
    }
    
    /**
     * Queries for an existing alert of the same type with the same problem
     * context. Returns the DB ID of the original alert. Returns -1 if there
     * isn't such an alert.
     * 
     * NOTE: This should only be called from an already-synced method that is
     * using an open connection & statement.
     * 
     * @param alert the alert to look for
     * @param conn an open connection
     * 
     * @return the DB ID of the original alert, or -1 if there is none
     */
    private static int queryForExistingAlert(MrAlert alert, Connection conn){
        Statement stmt = null;
        try{
           stmt = conn.createStatement();
           String query = "SELECT " + ALERT_UID;
           // Searching the view rather than the table means a closed alert is never reused. A
           // repeat after closing starts a new row.
           query += " FROM " + ACTIVE_ALERTS_VIEW;
           query += " WHERE ";
           query += SYMPTOM_ID + " = '" + escapeQuotes(alert.getSymptomId()) + "' AND ";
           query += AFFECTED_RESOURCES + " = '" +
                    escapeQuotes(MrAlert.getListAsString(alert.getAffectedResources())) +
                    "' AND ";
           query += AFFECTED_SOLUTIONS + " = '" +
                    escapeQuotes(MrAlert.getListAsString(alert.getAffectedSolutions())) + "'";
           
           stmt.executeQuery(query);
           
           checkForWarnings(conn);
           
           ResultSet rs = stmt.getResultSet();
           // There is no ORDER BY, so if several active rows match, the database decides which UID
           // comes first.
           while(rs.next()){
              // RETURN THE FIRST ALERT UID FOUND
              int id = rs.getInt(1);
              stmt.close();
              return id;
           }
           
           stmt.close();
           
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "queryForExistingAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        
        return -1;
    }
    
    
    /**
     * Updates an existing MrAlert object in the database. This is only
     * called (internally) when an alert occurs for which there is already
     * an entry in the database.
     * 
     * NOTE: This should only be called from an already-synced method that is
     * using an open connection & statement.
     * 
     * @param alert the MrAlert object to store
     * @param conn an open connection
     *
     * @return true if the alert was updated successfully
     */
    private static boolean updateAlert(MrAlert alert, Connection conn){

        Statement stmt = null;
        
        try{
	       stmt = conn.createStatement();
	
	       // FORMAT THE DATES CORRECTLY
           String latest = new Timestamp(alert.getLatestOccurrence().getTime())
                                                        .toString().replace(' ', '-');
           // Together with the space-to-dash swap above, this turns Timestamp's "yyyy-mm-dd
           // hh:mm:ss.f" into "yyyy-mm-dd-hh.mm.ss.f", the same literal form storeAlert inserts.
           latest = latest.replace(':', '.');

           String query = "UPDATE " + ALERTS_TABLE;
           query += " SET " + REPEAT_COUNT + " = " + alert.getRepeatCount() + ", ";
           query += LATEST_OCCURRENCE + " = '" + latest + "',";
           query += ALERT_STATE + " = " + alert.getState();
           
           // IF THE STATE HAS JUST CHANGED TO A CLOSED STATE, THEN
           // UPDATE THE ALERT CLOSE TIME
           if(alert.getState() == 1){
              // This runs on every update made while the state is 1. A later update of an already
              // closed alert moves the close time forward.
              query += ", " + ALERT_CLOSE_TIME + " = " +
                       System.currentTimeMillis();
           }
                
           // Only the repeat count, latest occurrence, state and close time change. Severity,
           // earliest occurrence and the affected lists keep their stored values.
           query += " WHERE " + ALERT_UID + " = " + alert.getAlertUid();
           stmt.executeUpdate(query);
           
           if(checkForWarnings(conn)){
        	   LogFactory.getLogger().log(900,
                                          100,
                                          CLAS,
                                          "updateAlert",
                                          UtilityResources.getString(
           		                          "alertUpdateDatabaseError"));
              stmt.close();
              return false;
           }
           stmt.close();
           
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "updateAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        	return false;
        }
        
        // NOTIFY LISTENERS OF THE CHANGE
        MrAlertNotifier.notifyAlertUpdated(alert);
        
        return true;
    }
    
    
	/**
	 * Save a new alert or update an existing alert. Dates are converted from
	 * native to timestamp format.
	 * 
	 * @param alert the MrAlert object to save
	 * 
	 * @return the new DB ID, if the insert was successful
	 * 
	 * @throws Exception if the alert could not be stored
	 */
	public static int storeAlert(MrAlert alert) throws Exception{
        
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        
        if(alert == null){
           return -1;
        }
        
        // ALERTS WITHOUT ANY AFFECTED RESOURCE OR SOLUTION ARE NOT STORED
        if(alert.getAffectedResources()==null && alert.getAffectedSolutions()==null){
           // An alert is skipped only when both lists are null. One null list is still stored.
           return -1;
        }
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        int generatedId = -1;
        
        try{
	        conn = DriverManager.getConnection(
	                               "jdbc:derby:" + DATABASE_NAME);
	        checkForWarnings(conn);
	        
	        // SEE IF THERE IS A MATCHING ALERT IF THIS ONE
	        // WASN'T ALREADY IN THE DATABASE
	        int alertUid = alert.getAlertUid();
	        // A negative UID means this alert object has not been stored yet. Only then is a
	        // matching active row looked up.
	        if(alertUid < 0){
	           alertUid = queryForExistingAlert(alert, conn);
	        }
	        
	        // SET THE SEVERITY ATTRIBUTE
	        alert.setSeverity(getSeverityForSymptom(conn,alert.getSymptomId()));
	        
	        // IF THERE IS A MATCHING ALERT, JUST UPDATE THAT
	        if(alertUid > -1){
	           // A new alert that matches an existing row takes over that row's UID, and its
	           // repeat count becomes the stored count plus one. For example, a stored count of 3
	           // gives 4. An alert that already had a UID keeps its own repeat count as it is.
	           if(alert.getAlertUid() < 0){
	              alert.setAlertUid(alertUid);
	              alert.setRepeatCount(getRepeatCountForAlert(conn, alertUid)+1);
	           }
	           if(!updateAlert(alert, conn)){
	              closeStatementAndConnection(null, conn);
	              throw new Exception(ALERT_NOT_STORED);
	           }
	           // The matched UID is returned without inserting a row. Listeners receive
	           // notifyAlertUpdated from updateAlert, not notifyAlertAdded.
	           closeStatementAndConnection(null, conn);
	           return alertUid;
	        }
	        
	        
	        // OTHERWISE, CREATE A NEW ALERT
	        stmt = conn.createStatement();
	
	        String query = "INSERT INTO " + ALERTS_TABLE;
	        query += "(";
	        query += SYMPTOM_ID + ",";
	        query += AFFECTED_SOLUTIONS + ",";
	        query += AFFECTED_RESOURCES + ",";
	        query += REPEAT_COUNT + ",";
	        query += LATEST_OCCURRENCE + ",";
	        query += EARLIEST_OCCURRENCE + ",";
	        query += ALERT_STATE + ",";
	        query += ALERT_SEVERITY + ")";
	        query += " VALUES";
	        query += " (";
	        query += "'" + escapeQuotes(alert.getSymptomId()) + "'" + ",";
	        // CONVERT LISTS (AFFECTED RESOURCES, AFFECTED SOLUTIONS) TO A STRING
	        query += "'" + escapeQuotes(MrAlert.getListAsString(alert.getAffectedSolutions())) + "',";
	        query += "'" + escapeQuotes(MrAlert.getListAsString(alert.getAffectedResources())) + "',";
	        query += alert.getRepeatCount() + "," + "'";
	        
	        // FORMAT THE DATES AS yyyy-mm-dd-hh.mm.ss.fffffffff
	        String latest = new Timestamp(alert.getLatestOccurrence()
	                                         .getTime()).toString().replace(' ', '-');
	        String earliest = new Timestamp(alert.getEarliestOccurrence()
	                                           .getTime()).toString().replace(' ', '-');
	        
	        // GET RID OF WEIRD COLONS
	        latest = latest.replace(':', '.');
	        earliest = earliest.replace(':', '.');
	        query += latest + "'," + "'";
	        query += earliest + "'" + ",";
	        query += alert.getState() + "," + alert.getSeverity() + ")";
	        
	        // AlertUID is GENERATED ALWAYS, so the insert leaves it out and reads the new value
	        // back as a generated key.
	        stmt.executeUpdate(query, Statement.RETURN_GENERATED_KEYS);
	        
	        checkForWarnings(conn);
	
	        // GET THE GENERATED KEY (THE ID FROM THE DB OF THE TABLE COLUMN ADDED)
	        ResultSet rs = stmt.getGeneratedKeys();
	        if(rs.next()){
	            generatedId = rs.getInt(1);
	
	            // SET IT INTO THE ALERT OBJECT BEFORE PASSING BACK THE ALERT
	            alert.setAlertUid(generatedId);
	        }
	
	        stmt.close();
	        conn.close();

        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "storeAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        
        // Reached by any failure on the insert path, including an SQLException already logged
        // above. The update path above never gets here.
        if(generatedId < 0){
           throw new Exception(ALERT_NOT_STORED);
        }
        
        // NOTIFY LISTENERS OF THE ADDITION
        MrAlertNotifier.notifyAlertAdded(alert);
        return generatedId;
	}
	
    
    /**
     * Queries for an existing repeat count for an MrAlert object in the 
     * database.  
     *
     * NOTE: This should only be called from an already-synced method that is
     * using an open connection & statement.
     * 
     * @param conn an open connection
     * @param alertUid the DB ID of the alert
     * 
     * @return the repeat count of the alert, or 0 if none was found
     */
    private static int getRepeatCountForAlert(Connection conn, int alertUid){
        Statement stmt = null;
        try{
           stmt = conn.createStatement();
           String query = "SELECT " + REPEAT_COUNT;
           query += " FROM " + ALERTS_TABLE;
           query += " WHERE ";
           query += ALERT_UID + " = " + alertUid;
           
           stmt.executeQuery(query);
           
           checkForWarnings(conn);
           
           ResultSet rs = stmt.getResultSet();
           while(rs.next()){
              // RETURN THE FIRST REPEAT COUNT FOUND 
              int count = rs.getInt(1);
              stmt.close();
              return count;
           }
           
           stmt.close();
           
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "queryForExistingAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        
        // Returning 0 for a missing row means the repeat count of a matched alert starts again at
        // 1.
        return 0;
    }
    
	
	/**
	 * Checks the connection for SQL warnings and logs them.
	 * 
	 * @param conn a connection with possible warnings
	 * 
	 * @return true if there were warnings, false otherwise
	 */
	private static boolean checkForWarnings(Connection conn){
		try{
			SQLWarning warning = conn.getWarnings();
			if(warning == null){
				return false;
			}
			
			// Logging stops at the first warning whose error code is 0. The method still returns
			// true, because a warning was present.
			while(warning != null && warning.getErrorCode() != 0){
				
				// LOG THE OCCURRENCE OF THE SQL WARNING
				LogFactory.getLogger().log(900,
						                   100,
                                           CLAS,
                                           "checkForWarnings",
                                           UtilityResources.getString(
				                           "alertSqlWarning",
				                           new String[] 
                                           {
				                            "" + warning.getErrorCode()
				                           }));
				
				warning = warning.getNextWarning();
			}
			// Warnings are cleared so that the next check on this connection reports only new
			// ones.
			conn.clearWarnings();
			
		}catch(SQLException e){
			
			// LOG THE ERROR READING OR CLEARING THE WARNINGS
			LogFactory.getLogger().log(900,
					                   100,
                                       CLAS,
                                       "checkForWarnings",
                                       UtilityResources.getString(
			                           "alertExecuteError",
			                           new String[] 
                                       {
			                            "" + e.getErrorCode()
			                           }));
		}
		// Also reached when reading or clearing the warnings failed, so callers treat that as a
		// warning too.
		return true;
	}
	

	/**
	 * Gets the MrAlert object represented by the uuid.
	 * 
	 * @param alertId the database UUID of the desired (unique) alert
	 * 
	 * @return the MrAlert object represented by that id
	 * 
	 * @throws Exception if the alert could not be retrieved
	 */
	public static MrAlert getAlert(String alertId) throws Exception{
       
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        MrAlert alert = null;

        Connection conn = null;
        Statement stmt = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            
            checkForWarnings(conn);
            String query = "SELECT *";
            query += " FROM " + ALERTS_TABLE;
            query += " WHERE ";
            query += ALERT_UID + " = ?";
            
            PreparedStatement ps = conn.prepareStatement(query);
            stmt = ps;
            ps.setString(1, alertId);
            ps.executeQuery();
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            ArrayList alerts = getAlertsFromResultSet(rs);
            // Exactly one row is required. No row, or an SQL error, ends in ALERT_NOT_FOUND below.
            if(alerts != null && alerts.size() == 1){
               alert = (MrAlert)alerts.get(0);
            }

            stmt.close();
            conn.close();
            
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        
        // IN ANY CASE WHERE THERE IS AN ISSUE, THROW AN EXCEPTION
        if(alert == null){
            throw new Exception(ALERT_NOT_FOUND);
        }
        
        return alert;
	}
    
    
    /**
     * Return an ArrayList of all open alerts associated with the resource or
     * solution WLM UID specified. 
     * 
     * @param uid the UID of the resource or solution whose WLMKey/alertables 
     *        contains the alerts to look for
     * @param isSolution flag indicating whether the UID is for a solution or
     *        a resouce
     * 
     * @return a list of all open alerts against this resource or solution
     * 
     * @throws Exception if the alerts could not be retrieved
     */
	public static ArrayList getAllActiveAlerts(String uid, boolean isSolution)
        throws Exception{
       
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        ArrayList alerts = new ArrayList();
        
        Connection conn = null;
        Statement stmt = null;
        String col = AFFECTED_SOLUTIONS;
        if(!isSolution){
           col = AFFECTED_RESOURCES;
        }
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            
            checkForWarnings(conn);
            
            stmt = conn.createStatement();
        
            String query = "SELECT *";
            query += " FROM " + ACTIVE_ALERTS_VIEW;
            // This is a substring match on the stored list text. A uid also matches any entry that
            // contains it, and '%' or '_' inside uid act as LIKE wildcards, because only quotes
            // are escaped.
            query += " WHERE " + col + " LIKE '%" + escapeQuotes(uid) + "%'";
            
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            alerts = getAlertsFromResultSet(rs);

            stmt.close();
            conn.close();
            
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);

        }
        
        return alerts;
	}
	
	
    /**
     * Return an ArrayList of all closed alerts associated with the resource or
     * solution WLM UID specified. Closed alerts older than retainDays are
     * removed from the database and left out of the list.
     * 
     * @param uid the UID of the resource or solution whose WLMKey/alertables 
     *        contains the alerts to look for
     * @param isSolution flag indicating whether the UID is for a solution or
     *        a resouce
     * @param retainDays the number of days a closed alert is kept
     * 
     * @return a list of all closed alerts against this resource or solution
     * 
     * @throws Exception if the alerts could not be retrieved
     */
	public static ArrayList getAllClosedAlerts(String uid,
                                               boolean isSolution, int retainDays)
        throws Exception{
       
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        ArrayList alerts = new ArrayList();
        
        Connection conn = null;
        Statement stmt = null;
        String col = AFFECTED_SOLUTIONS;
        if(!isSolution){
           col = AFFECTED_RESOURCES;
        }
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            
            checkForWarnings(conn);
            
            stmt = conn.createStatement();
        
            String query = "SELECT *";
            query += " FROM " + ALERTS_TABLE;
            query += " WHERE " + col + " LIKE '%" + escapeQuotes(uid) + "%' ";
            query += " AND " + ALERT_STATE + "=1";
            
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            alerts = getAlertsFromResultSet(rs);

            stmt.close();
            // The connection is closed before expiry runs because removeAlert opens its own
            // connections. An Exception thrown from removeAlert is not an SQLException, so it
            // propagates out of this method.
            conn.close();
            
            // REMOVE ALERTS THAT ARE PAST THE EXPIRATION DATE
            removeExpiredClosedAlerts(alerts, retainDays);
            
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);

        }
        
        return alerts;
    }


    /**
     * Removes from the ArrayList retrieved from the database all closed alerts
     * whose age is past the 'retainDays' expiration date.  Also removes context
     * and summary data associated with each.
     */
    private static int removeExpiredClosedAlerts(ArrayList alerts, int retainDays)
        throws Exception{

       if(alerts == null||alerts.size() == 0){
          return 0;
       }
       
       int removedCount = 0;
       
       for(int i=0;i<alerts.size();i++){
          MrAlert alert = (MrAlert)alerts.get(i);

          // CHECK THIS ALERT'S AGE (CONVERTED FROM MILLISECONDS TO DAYS)
          long age = System.currentTimeMillis() - alert.getCloseDate();
          // Worked example: an alert closed 36 hours ago gives 1.5 days, which is removed when
          // retainDays is 1 and kept when retainDays is 2. A retainDays of 0 removes every alert
          // whose close time lies in the past.
          double ddays = age/1000.0/60.0/60.0/24.0;
          if(ddays > retainDays){
             // REMOVE IT, KILL IT!
             if(removeAlert(alert)){
	             removedCount++;
	             // After removal the next alert moves down into index i. The decrement makes the
	             // loop look at it instead of skipping it.
	             alerts.remove(i);
	             i--;
	             LogFactory.getLogger().log(800,
                                            100,
                                            CLAS,
                                            "removeExpiredClosedAlerts",
                                            UtilityResources.getString(
	                                        "alertRemovedAlert",
	                                        new String[] 
                                            {
			                                  "" + alert.getAlertUid(),
			                                  "" + retainDays
                                            }));
             }
             else{
                // An alert that could not be deleted stays in the returned list.
                LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "removeExpiredClosedAlerts",
                                           UtilityResources.getString(
           		                           "alertUpdateDatabaseError"));
             }
          }
       }
       
       return removedCount;
    }
    
    	
	/**
	 * Removes entire alert from database, including all context data
	 * on disk that is associated with this alert.
	 * 
	 * @param alert the alert to be removed. This will soon be history.
	 */
    public static boolean removeAlert(MrAlert alert) throws Exception{
        
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            
            checkForWarnings(conn);
            stmt = conn.createStatement();
        
            // REMOVE EVERYTHING ASSOCIATED WITH THE ALERT UID
            String query = "DELETE FROM " + ALERTS_TABLE;
            query += " WHERE " + ALERT_UID + "=" + alert.getAlertUid();
            
            // Only the Alerts row is deleted. The symptom it refers to stays in the Symptoms
            // table.
            stmt.executeUpdate(query);
            
            checkForWarnings(conn);
	        stmt.close();
	        conn.close();
            
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "removeAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        	// On a database failure the summary and problem context are left untouched.
        	return false;
        }
        
        // NOW DELETE THE CONTEXT AND THE SUMMARY FILES ASSOCIATED W/ THE ALERT
        alert.deleteSummary();
        alert.deleteProblemContext();
        
        return true;
	}
    
	/**
	 * Columns are read by position, so this relies on the CREATE TABLE order for the Alerts table:
	 * UID, symptom, solutions, resources, count, latest, earliest, state, severity, close time.
	 * SELECT * on the ActiveAlerts view keeps the same order. Reordering the columns or adding one
	 * before AlertCloseTime breaks every reader. If an SQLException is thrown partway through, the
	 * alerts read so far are still returned.
	 */
	private static ArrayList getAlertsFromResultSet(ResultSet rs){
        // CONVERT RESULTS TO ALERT OBJECTS
        ArrayList alerts = new ArrayList();
        try{
            while(rs.next()){
                int id = rs.getInt(1);                
                String symptomId = rs.getString(2);
                String affectedSols = rs.getString(3);
                String affectedRes = rs.getString(4);
                int repeatCount = rs.getInt(5);
                Timestamp latest = rs.getTimestamp(6);
                Timestamp earliest = rs.getTimestamp(7);
                int alertState = rs.getInt(8);
                int severity = rs.getInt(9);
                // getLong returns 0 for SQL NULL. An alert without a close time therefore looks
                // closed at the epoch, and removeExpiredClosedAlerts treats it as expired right
                // away.
                long closeTime = rs.getLong(10);
                
                // CONVERT ALL OF THE VALUES ABOVE INTO A MRALERT OBJECT
                MrAlert alert = new MrAlert();
                alert.setAlertUid(id);
                alert.setSymptomId(symptomId);
                alert.setAffectedSolutions(
                        MrAlert.getStringAsList(affectedSols));
                alert.setAffectedResources(
                        MrAlert.getStringAsList(affectedRes));
                alert.setRepeatCount(repeatCount);
                // Both occurrence columns must be non-NULL. getTimestamp returns null for NULL,
                // and the NullPointerException from getTime is not caught here.
                alert.setLatestOccurrence(
                        new Date(latest.getTime()));
                alert.setEarliestOccurrence(
                        new Date(earliest.getTime()));
                alert.setState(alertState);
                alert.setSeverity(severity);
                alert.setCloseDate(closeTime);
                
                // ADD THE ALERT TO THE ARRAYLIST TO RETURN
                alerts.add(alert);
            }
        }catch(SQLException e){
        	// LOG THE OCCURRENCE OF THE SQL ERROR
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlertsFromResultSet",
                                       UtilityResources.getString(
			                           "alertExecuteError",
			                           new String[] 
                                       {
			                            "" + e.getErrorCode()
			                           }));
        }
        return alerts;
    }
	
	
	
    /**
     * Return an the number of open alerts of severity >= 51 associated with
     * the resource or solution WLM UID specified. This is different from the
     * number of open alarms, since alarms can have multiple alerts associated
     * with them, in some cases.
     * 
     * @param uid the UID of the resource or solution whose WLMKey/alertables 
     *        contains the alerts to look for
     * @param isSolution flag indicating whether the UID is for a solution or
     *        a resouce
     * 
     * @return the number of open alarms associated with this resource
     * 
     * @throws Exception if the alert count could not be retrieved
     */
	public static int getAlertAlarmCount(String uid, boolean isSolution)
        throws Exception{
       
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        int count = 0;
        
        Connection conn = null;
        Statement stmt = null;
        String col = AFFECTED_SOLUTIONS;
        if(!isSolution){
           col = AFFECTED_RESOURCES;
        }
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            
            checkForWarnings(conn);
            
            // QUERY TO GET COUNT
            stmt = conn.createStatement();
        
            String query = "SELECT COUNT(*) AS rowcount";
            query += " FROM " + ACTIVE_ALERTS_VIEW;
            query += " WHERE " + col + " LIKE '%" + escapeQuotes(uid) + "%' AND ";
            // Severity 51 and above counts as an alarm, and getAlertWarningCount counts below 51.
            // Together they cover every active alert with a non-NULL severity. An alert whose
            // symptom was not found was stored with severity -1, so it counts as a warning.
            query += ALERT_SEVERITY + " >= 51";
            
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            // GET THE COUNT FROM THE RESULTSET
            rs.next();
            // COUNT(*) always yields exactly one row, so the single next() is enough. The alias is
            // read by name.
            count = rs.getInt("rowcount");

            stmt.close();
            conn.close();
            
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlertAlarmCount",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);

        }
        
        return count;
	}
    

    /**
     * Return an the number of open alerts of severity < 51 associated with
     * the resource or solution WLM UID specified. These are different from the
     * number of open warnings count, since alerts with severity < 51 can have
     * multiple alerts associated with them.
     * 
     * @param uid the UID of the resource or solution whose WLMKey/alertables 
     *        contains the alerts to look for
     * @param isSolution flag indicating whether the UID is for a solution or
     *        a resouce
     * 
     * @return the number of open warnings associated with this resource
     * 
     * @throws Exception if the alert count could not be retrieved
     */
	public static int getAlertWarningCount(String uid, boolean isSolution)
        throws Exception{
       
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        int count = 0;
        
        Connection conn = null;
        Statement stmt = null;
        String col = AFFECTED_SOLUTIONS;
        if(!isSolution){
           col = AFFECTED_RESOURCES;
        }
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            
            checkForWarnings(conn);
            
            // QUERY TO GET COUNT
            stmt = conn.createStatement();
        
            String query = "SELECT COUNT(*) AS rowcount";
            query += " FROM " + ACTIVE_ALERTS_VIEW;
            query += " WHERE " + col + " LIKE '%" + escapeQuotes(uid) + "%' AND ";
            query += ALERT_SEVERITY + " < 51";
            
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            // GET THE COUNT FROM THE RESULTSET
            rs.next();
            count = rs.getInt("rowcount");

            stmt.close();
            conn.close();
            
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlertWarningCount",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);

        }
        
        return count;
	}
    
    /**
     * Either argument may be null.
     */
    private static void closeStatementAndConnection(Statement stmt, Connection connection){
        try{
	    	if(stmt != null){
	    		stmt.close();
	    	}
	    	if(connection != null){
	    		connection.close();
	    	}
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "closeStatementAndConnection",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        }
    }
    
    // DOUBLES ANY "'" CHARS SO THE VALUE CAN BE PLACED INSIDE AN SQL STRING LITERAL
    private static String escapeQuotes(String value){
        // A null passes through unchanged. Concatenated between quotes it becomes the text 'null',
        // not SQL NULL. Example of escaping: a'b becomes a''b.
        if(value == null){
            return null;
        }
        return value.replace("'", "''");
    }
	 
/**************************** Symptom Config Data *****************************/

	/**
	 * Saves a new symptom rule or returns the id of an existing one.
     * 
	 * @param symptomCatalog the unique name of the catalog this symptom belongs to
     * @param ruleUUID the internal ID of the symptom
     * @param xpathRule the xpath string to match for the symptom
     * @param componentType the type of the component [problemNotification]
     * @param actionDirectives the action directives of this symptom
     * @param severity the severity of this symptom
     * 
	 * @return the DB ID of the symptom row
	 * 
	 * @throws Exception if the symptom could not be stored
	 */
	public static int storeSymptom(String symptomCatalog, String ruleUUID, 
								   String xpathRule, String componentType,
								   String actionDirectives, int severity)
	    throws Exception{
        
		if(!driverLoaded){
			throw new Exception(NO_LOADED_DRIVER);
		}
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        
        try{
	        conn = DriverManager.getConnection(
	                               "jdbc:derby:" + DATABASE_NAME);
	        checkForWarnings(conn);
	        
	        // SEE IF THE SYMPTOM IS ALREADY IN THE DATABASE
	        int symptomId = queryForExistingSymptom(ruleUUID, symptomCatalog,
	                                                conn);
	        // An existing (rule UUID, catalog) row is returned unchanged. Its xpath, severity,
	        // directives and activeCatalog flag are not updated, so a row deactivated earlier
	        // stays inactive.
	        if(symptomId > -1){
	          closeStatementAndConnection(null,conn);
	          return symptomId;
	        }
	        
	        // NOTE THAT SQL:: ESCAPES ANY "'" CHARS BY ADDING EXTRA "'" CHARS.
	        // THIS MEANS THAT THE FOLLOWING STRING FOR USERNAME: AA'BB'CC 
	        // MUST BE ESCAPED TO: AA''BB''CC, AND THIS IS TRUE FOR SQL:: IN 
	        // GENERAL.
	        xpathRule = xpathRule.replaceAll("'", "''");

	        // xpathRule must be non-null because replaceAll is called on it. It is escaped above
	        // rather than through escapeQuotes. After escaping it must fit VARCHAR(512), or the
	        // insert fails.
	        stmt = conn.createStatement();
	        String query = "INSERT INTO " + SYMPTOM_TABLE;
	        query += "(";
	        query += SYMPTOM_CATALOG + ",";
	        query += SYMPTOM_RULE_UUID + ",";
	        query += SYMPTOM_XPATH_RULE + ",";
	        query += SYMPTOM_COMPONENT_TYPE + ",";
	        query += SYMPTOM_ACTION_DIRECTIVES + ",";
	        query += SYMPTOM_SEVERITY + ",";
	        query += ACTIVE_CATALOG + ")";
	        query += " VALUES";
	        query += " (";
	        query += "'" + escapeQuotes(symptomCatalog) + "', " + "'" + escapeQuotes(ruleUUID) + "', " + "'";
	        query += xpathRule + "'" + ", " + "'" + escapeQuotes(componentType) + "', ";
	        query += "'" + escapeQuotes(actionDirectives) + "', ";
	        // New symptom rows always start active (activeCatalog = 1).
	        query += severity + ", " + "1)";
	        stmt.executeUpdate(query, Statement.RETURN_GENERATED_KEYS);
	        checkForWarnings(conn);
	
	        // GET THE GENERATED KEY (THE ID FROM THE DB OF THE TABLE COLUMN ADDED)
	        int generatedId = -1;
	        ResultSet rs = stmt.getGeneratedKeys();
	        if(rs.next()){
	            generatedId = rs.getInt(1);
	        }
	
	        stmt.close();
	        conn.close();
	        if(generatedId > -1){
	           return generatedId;
	        }

        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "storeSymptom",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
            closeStatementAndConnection(stmt, conn);
        }
        // Reached on any SQLException or when no generated key came back.
        throw new Exception(SYMPTOM_NOT_STORED);
    }
    
    /**
     * Queries for an existing symptom with the id and catalog specified. 
     * 
     * NOTE: This should only be called from an already-synced method that is
     * using an open connection & statement. 
     * 
     * @param ruleUUID the internal ID of the rule.
     * @param symptomCatalog the unique name of the catalog
     * @param conn an open connection
     * 
     * @return the DB ID of the original symptom, or -1 if there is none
     */
    private static int queryForExistingSymptom(String ruleUUID,
                                            String symptomCatalog,
                                            Connection conn){
        Statement stmt = null;
        try{
           stmt = conn.createStatement();
           String query = "SELECT " + SYMPTOM_ID;
           query += " FROM " + SYMPTOM_TABLE;
           query += " WHERE ";
           query += SYMPTOM_RULE_UUID + " = '" + escapeQuotes(ruleUUID) + "' AND ";
           query += SYMPTOM_CATALOG + " = '" + escapeQuotes(symptomCatalog) + "'";
           
           stmt.executeQuery(query);
           
           checkForWarnings(conn);
           
           ResultSet rs = stmt.getResultSet();
           while(rs.next()){
              // RETURN THE FIRST SYMPTOM ID FOUND
              int id = rs.getInt(1);
              stmt.close();
              return id;
           }
           
           stmt.close();
           
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "queryForExistingAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        
        return -1;
    }
	

	/**
	 * Retrieves the symptom rules for the given componentType. The first level
	 * attributes are returned (xpath) and is sorted on severity (descending).
     * 
	 * @param componentType the high level component type of the symptoms
     * 
	 * @return the rules keyed by symptomId
	 */
	public static HashMap getRules(String componentType){
        
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getRules",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return null;
		}
		// A null component type gives null, while a type with no active symptoms gives an empty
		// map.
		if(componentType == null){
			return null;
		}

		HashMap rules = new HashMap();
		
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            checkForWarnings(conn);
            
            // QUERY TO SELECT INTERESTING ATTRIBUTES
            stmt = conn.createStatement();
        
            String query = "SELECT *";
            query += " FROM " + SYMPTOM_TABLE;
            query += " WHERE " + SYMPTOM_COMPONENT_TYPE + " = '" + 
                     escapeQuotes(componentType) + "' AND ";
            query += ACTIVE_CATALOG + " = 1";
            query += " ORDER BY " + SYMPTOM_SEVERITY + " DESC";
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            while(rs.next()){
                int symptomId = rs.getInt(1);                
                // Column 4 of the Symptoms table is SymptomXPathRule in the CREATE TABLE order:
                // ID, catalog, rule UUID, xpath, ...
                String rule = rs.getString(4);

                // Keys are the symptom IDs as decimal text. Because of the HashMap, iteration does
                // not follow the ORDER BY.
                rules.put(symptomId + "", rule);
            }
            stmt.close();
            conn.close();
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        return rules;
	}
	

	/**
	 * Deactivates the symptoms of the specified catalog, then removes every
	 * deactivated symptom that no alert refers to.
	 * 
	 * Inactive catalogs that have no remaining symptoms are returned so they
	 * may be removed from the preferences.
     * 
	 * @param symptomCatalog the unique name of the newly loaded catalog
     * 
	 * @return a list of catalogs to remove from preferences
	 */
	public static ArrayList deactivateSymptoms(String symptomCatalog){
        
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getRules",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return null;
		}
        
		// CONNECT
		Connection conn = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            checkForWarnings(conn);
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "deactivateSymptoms",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(null, conn);
        	return null;
        }
		// DEACTIVATE ALL SYMPTOMS OF THIS CATALOG
		deactivateSymptomIdsForCatalog(conn, symptomCatalog);
		
		// RETRIEVE THE LIST OF DEACTIVATED IDS
		ArrayList ids = getDeactivatedSymptoms(conn);
		// The list covers inactive symptoms of every catalog, not just this one. When it is empty
		// the method returns null rather than an empty list, and the catalog cleanup below is
		// skipped.
		if(ids == null||ids.isEmpty()){
			closeStatementAndConnection(null,conn);
			return null;
		}
        
		for(int i=0;i<ids.size();i++){
			//
			// IF THERE ARE NO ALERTS CURRENTLY POINTING TO THIS, THEN
			// IT CAN BE REMOVED. ALSO, THIS SHOULD REMOVE THE DESCRIPTIONS
			// BEFORE THE CATALOG REMOVAL, WHICH REMOVES THE VERY IDS WHOSE
			// DESCRIPTIONS ARE TO BE REMOVED. (NO IDS == NO DESCRIPTIONS)
			//
			//
			// IS THIS GUY OWNED BY A LIVE ALERT?
			String symptomId = (String)ids.get(i);
			// Any row in the Alerts table keeps a symptom alive, whether the alert is open or
			// closed. If the count query fails, false is returned and the symptom is removed.
			if(!alertsExistForSymptom(conn, symptomId)){
				removeSymptom(conn, symptomId);
			}
		}
		//
		// HERE WE MIGHT ACTUALLY HAVE SOME OLD CATALOGS THAT WE SHOULD TOSS.
		// PUNT THE ONES THAT ARE NOT IN USE
		//
		ArrayList inactiveNodes = MrSymptomParser.getSymptomCatalogNodes(false);
		if(inactiveNodes == null||inactiveNodes.isEmpty()){
			closeStatementAndConnection(null,conn);
			return null;
		}
		
		ArrayList catalogsToDelete = new ArrayList();
		
		//
		//  IF THERE IS A "NO REMAINING SYMPTOMS" THEN THIS CATALOG IS GHOST
		//  AND WILL BE RETURNED TO THE CALLER TO ACTUALLY REMOVE FROM MEMORY
		//
		for(int i=0;i<inactiveNodes.size();i++){
			Preferences node = (Preferences)inactiveNodes.get(i);
			String name = node.name();
			// Rows are counted whether active or not. A catalog is returned only when none of its
			// symptoms survived the removal above.
			if(!symptomsExistForCatalog(conn, name)){
				catalogsToDelete.add(node);
			}
		}
		closeStatementAndConnection(null, conn);
		return catalogsToDelete;
	}


	private static boolean symptomsExistForCatalog(Connection conn, String catalog){
		boolean exists=false;
        Statement stmt = null;
        try{
            // QUERY TO GET COUNT
            stmt = conn.createStatement();
        
            String query = "SELECT COUNT(*) AS rowcount";
            query += " FROM " + SYMPTOM_TABLE;
            query += " WHERE " + SYMPTOM_CATALOG + " = '" + escapeQuotes(catalog) + "'";
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            // GET THE COUNT FROM THE RESULTSET
            while(rs.next()){
               int count = rs.getInt("rowcount");
               if(count > 0){
            	   exists=true;
               }
               break;
            }
            stmt.close();
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlertAlarmCount",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
		return exists;
	}


	private static boolean alertsExistForSymptom(Connection conn, String symptomId){
		boolean exists=false;
        Statement stmt = null;
        try{
            // QUERY TO GET COUNT
            String query = "SELECT COUNT(*) AS rowcount";
            query += " FROM " + ALERTS_TABLE;
            query += " WHERE " + SYMPTOM_ID + " = ?";
            PreparedStatement ps = conn.prepareStatement(query);
            stmt = ps;
            ps.setString(1, symptomId);
            ps.executeQuery();
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            // GET THE COUNT FROM THE RESULTSET
            while(rs.next()){
               int count = rs.getInt("rowcount");
               if(count > 0){
            	   exists=true;
               }
               break;
            }
            stmt.close();
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlertAlarmCount",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
		return exists;
	}


	private static ArrayList getDeactivatedSymptoms(Connection conn){
        Statement stmt = null;
        ArrayList ids = new ArrayList();
        try{
            // QUERY TO SELECT INTERESTING ATTRIBUTES
            stmt = conn.createStatement();
        
            String query = "SELECT " + SYMPTOM_ID;
            query += " FROM " + SYMPTOM_TABLE;
            query += " WHERE " + ACTIVE_CATALOG + " = 0";
            stmt.executeQuery(query);
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            while(rs.next()){
                int symptomId = rs.getInt(1);
                
                // IDs are kept as decimal text, for example 42 becomes "42". This text is what the
                // VARCHAR SymptomID column of the Alerts table holds, and what removeSymptom puts
                // unquoted into its SQL.
                ids.add(symptomId+"");
            }
            stmt.close();
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "getAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
		return ids;
	}


	private static void deactivateSymptomIdsForCatalog(Connection conn, String symptomCatalog){
        Statement stmt = null;
        try{
            stmt = conn.createStatement();
            String query = "UPDATE " + SYMPTOM_TABLE;
            // Every symptom of the catalog is flagged inactive, including those still referenced
            // by alerts. Those remain in the table as inactive rows.
            query += " SET " + ACTIVE_CATALOG + " = 0 ";
            query += " WHERE " + SYMPTOM_CATALOG + " = '" + escapeQuotes(symptomCatalog) + "'";
            stmt.executeUpdate(query);
            
            if(checkForWarnings(conn)){
            	LogFactory.getLogger().log(900,
                                           100,
                                           CLAS,
                                           "deactivateSymptomIdsForCatalog",
                                           UtilityResources.getString(
           		                           "alertUpdateDatabaseError"));
               stmt.close();
               return;
            }
            stmt.close();
         }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "deactivateSymptomIdsForCatalog",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
       }
	}
	

    /**
     * Queries for the severity of the symptom with the id specified. 
     * 
     * NOTE: This should only be called from an already-synced method that is
     * using an open connection & statement. 
     * 
     * @param conn an open connection
     * @param symptomId the DB ID of the symptom
     * 
     * @return the severity of the symptom, or -1 if there is none
     */
	private static int getSeverityForSymptom(Connection conn, String symptomId){
        Statement stmt = null;
        try{
            String query = "SELECT " + SYMPTOM_SEVERITY;
            query += " FROM " + SYMPTOM_TABLE;
            query += " WHERE ";
            query += SYMPTOM_ID + " = ?";
            PreparedStatement ps = conn.prepareStatement(query);
            stmt = ps;
            // Returns -1 when no symptom has this ID. storeAlert then stores the alert with
            // severity -1.
            ps.setString(1, symptomId);
            ps.executeQuery();
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            while(rs.next()){
               // RETURN THE FIRST SEVERITY FOUND 
               int severity = rs.getInt(1);
               stmt.close();
               return severity;
            }
            stmt.close();
         }catch(SQLException e){
            LogFactory.getLogger().log(900,
                                                100,
                                                CLAS,
                                                "queryForExistingAlert",
                                                UtilityResources.getString(
                                                "alertExecuteError",
                                                new String[] 
                                                {
                                                 "" + e.getErrorCode()
                                                }));
             closeStatementAndConnection(stmt, conn);
          }
         return -1;
      }


	private static void removeSymptom(Connection conn, String symptomId){
		if(symptomId == null){
			return;
		}
        Statement stmt = null;
        try{
            stmt = conn.createStatement();
            String query = "DELETE FROM " + SYMPTOM_TABLE;
            // symptomId goes into the SQL unquoted, so it must be the decimal text of an integer,
            // as getDeactivatedSymptoms supplies.
            query += " WHERE " + SYMPTOM_ID + "=" + symptomId;
            stmt.executeUpdate(query);
            
            checkForWarnings(conn);
            
            query = "DELETE FROM " + SYMPTOM_DESCR_TABLE;
            // Descriptions are linked only by matching ID value. No constraint ties them to the
            // Symptoms row, so they are deleted explicitly here.
            query += " WHERE SymptomID=" + symptomId;
            stmt.executeUpdate(query);
            
            checkForWarnings(conn);
	        stmt.close();
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "removeAlert",
                                       UtilityResources.getString(
        		                       "alertExecuteError",
        		                       new String[] 
                                       {
        		                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
	    }
	}
    
	
	/**
	 * Stores the 'name' and 'description' of the symptom with the
	 * database ID specified.
	 *
     * @param symptomId the id of the symptom
	 * @param locale the locale of the user retrieving the description
	 * @param description the description string to store 
	 * @param name the name of the symptom (should be shown to the user)
	 */
	public static void storeSymptomDescription(int symptomId,
                                               Locale locale,
                                               String description,
                                               String name){
		
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getRules",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return;
		}
        // MAKE THE DB CONNECTION
        Connection conn = null;
        try{
	        conn = DriverManager.getConnection(
	                               "jdbc:derby:" + DATABASE_NAME);
	        checkForWarnings(conn);

	        storeSymptomDescription(conn, symptomId, locale,
	        		                description, name);
	        
	        closeStatementAndConnection(null,conn);

        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "storeAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(null, conn);
        }
	}
	
	
	/**
	 * Stores the 'name' and 'description' of this symptom in the DB.
     * This method determines the symptom ID from the database using
     * the CatalogUID:SymptomUID identifier.
	 * 
	 * @param ruleUuid the ID of the symptom in the catalog
	 * @param symptomCatalog the UID of the symptom catalog (descriptor)
	 * @param locale the locale of the user retrieving the description
	 * @param description the description string to store 
	 * @param name the name of the symptom (should be shown to the user)
	 */
	public static void storeSymptomDescription(String ruleUuid,
			                                   String symptomCatalog,
			                                   Locale locale,
			                                   String description,
			                                   String name){
		
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getRules",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return;
		}
        // MAKE THE DB CONNECTION
        Connection conn = null;
        try{
	        conn = DriverManager.getConnection(
	                               "jdbc:derby:" + DATABASE_NAME);
	        checkForWarnings(conn);
	        
	        // SEE IF THE SYMPTOM IS ALREADY IN THE DATABASE, IF
	        // THE DESC IS EXPECTED TO BE THERE IT MUST ALREADY
	        // BE THERE!! (SO WE DON'T NEED TO CREATE IT HERE)
	        int symptomId = queryForExistingSymptom(ruleUuid, symptomCatalog,
	                                                conn);
	        // A description is only stored for a symptom that already exists. An unknown (rule
	        // UUID, catalog) pair is ignored.
	        if(symptomId < 0){
	          closeStatementAndConnection(null,conn);
	          return;
	        }
	        storeSymptomDescription(conn, symptomId, locale,
	        		                description, name);
	        
	        closeStatementAndConnection(null,conn);

        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "storeAlert",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(null, conn);
        }
	}
	
	
	/**
	 * Inserts the 'name' and 'description' of the Symptom with the database
	 * ID specified. The description is cut to 256 and the name to 64
	 * characters. THE CALLER MUST CLOSE THE CONNECTION!!!!!!!!!!!!!!!!!! 
	 * 
	 * @param conn an open connection
	 * @param symptomId the DB ID of the symptom whose description is being stored
	 * @param locale the locale to store this description for
	 * @param description the 'value' of the description
	 * @param name the single-phrase name describing this symptom
	 */
	private static void storeSymptomDescription(Connection conn,
			                                    int symptomId,
			                                    Locale locale,
			                                    String description,
			                                    String name){
		String localeString = null;
		if(locale != null){
			localeString = locale.toString();
		}
		// locale.toString never returns null, so this applies only when no locale was given.
		if(localeString == null){
		   localeString = DEFAULT_LOCALE;
		}
		Statement stmt = null;
        try{
    	   if(description == null){
    	      description = "";
    	   }
	       // NOTE THAT SQL:: ESCAPES ANY "'" CHARS BY ADDING EXTRA "'" CHARS.
	       // THIS MEANS THAT THE FOLLOWING STRING FOR USERNAME: AA'BB'CC 
	       // MUST BE ESCAPED TO: AA''BB''CC, AND THIS IS TRUE FOR SQL:: IN 
	       // GENERAL.
    	   // The limits match the VARCHAR(256) description and VARCHAR(64) name columns. They are
    	   // measured on the text before escaping.
    	   if(description.length() > 256){
    	      description = description.substring(0,256);
    	   }
    	   description = description.replaceAll("'", "''");
    	   if(name == null){
    		  name = "";
    	   }
    	   if(name.length() > 64){
        	  name = name.substring(0,64);
        	}
    	   name = name.replaceAll("'", "''");
    	   
    	   stmt = conn.createStatement();
           String query = "INSERT INTO " + SYMPTOM_DESCR_TABLE;
           query += "(";
           query += SYMPTOM_ID + ",";
           query += SYMPTOM_DESCR_LOCALE + ",";
           query += SYMPTOM_DESCR_DESCRIPTION + ",";
           query += SYMPTOM_DESCR_NAME + ")";
           query += " VALUES";
           query += " (";
           // The locale text goes in as Locale.toString, for example en_US or pt_BR. It must fit
           // VARCHAR(8). Lookups compare it exactly against the language code, pt_BR, zh_TW or
           // "default".
           query += symptomId + ", " +"'" + localeString + "', ";
           query += "'" + description + "', " + "'" + name + "')";
           // Each call adds a new row. An earlier row for the same symptom and locale is kept, and
           // readers take the last row they see.
           stmt.executeUpdate(query);
           checkForWarnings(conn);
	
	       stmt.close();
        }catch(SQLException e){
           LogFactory.getLogger().log(900,
                                      100,
                                      CLAS,
                                      "storeAlert",
                                      UtilityResources.getString(
               		                  "alertExecuteError",
               		                  new String[] 
                                      {
                                       "" + e.getErrorCode()
                                      }));
           closeStatementAndConnection(stmt,conn);
        }
	}
	
	
	/**
	 * Gets the description corresponding to the symptom with the ID and
	 * Locale specified. If there's no locale match, the generic description
	 * is returned.
	 * 
	 * @param symptomId the id of the symptom to retrieve
	 * @param locale the locale of the user receiving the description
	 */
	public static String getDescriptionForSymptom(String symptomId,
			                                      Locale locale){
		return getLocalizedTextForSymptom(SYMPTOM_DESCR_DESCRIPTION,
				                          symptomId, locale);
	}
	

	/**
	 * Gets the name corresponding to the symptom with the ID and
	 * Locale specified. If there's no locale match, the generic name
	 * is returned.
	 * 
	 * @param symptomId the id of the symptom to retrieve
	 * @param locale the locale of the user receiving the description
	 */
	public static String getNameForSymptom(String symptomId,
			                               Locale locale){
		return getLocalizedTextForSymptom(SYMPTOM_DESCR_NAME,
				                          symptomId, locale);
	}
	
	
	/**
	 * Gets the requested attribute corresponding to the symptom with the 
	 * ID and Locale specified. If there's no locale match, the generic value
	 * is returned.
	 * 
	 * @param colName the column (db description constant)
	 * @param symptomId the id of the symptom to retrieve
	 * @param locale the locale of the user receiving the description
	 */
	private static String getLocalizedTextForSymptom(String colName,
			                                         String symptomId, Locale locale){
		
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getRules",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return null;
		}
		String localeString = null;
		if(locale != null){
			// Only the language is used, so en_US and en_GB both look up "en".
			localeString = locale.getLanguage();
			
			//  Portuguese and traditional Chinese texts are looked up
			//  with a region suffix
			if(localeString.equals("pt")){
				// Any Portuguese locale, including pt_PT, looks up pt_BR.
				localeString += "_BR";
			}else if(locale.equals(Locale.TAIWAN)
					 || locale.equals(Locale.TRADITIONAL_CHINESE)){
				// Locale.TRADITIONAL_CHINESE and Locale.TAIWAN are the same zh_TW locale. Other
				// Chinese locales, such as zh_CN or zh_HK, look up plain "zh".
				localeString += "_TW";
			}
		}
		if(localeString == null){
		   localeString = DEFAULT_LOCALE;
		}
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        String text = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            checkForWarnings(conn);
            
            // QUERY TO SELECT INTERESTING ATTRIBUTES
            String query = "SELECT " + colName;
            query += " FROM " + SYMPTOM_DESCR_TABLE;
            query += " WHERE " + SYMPTOM_ID + " = ? AND ";
            query += SYMPTOM_DESCR_LOCALE;
            query += " = ?";
            PreparedStatement ps = conn.prepareStatement(query);
            stmt = ps;
            ps.setString(1, symptomId);
            ps.setString(2, localeString);
            ps.executeQuery();
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            // If several rows match, the last one read wins.
            while(rs.next()){
                text = rs.getString(1);
            }
            
            // REQUERY WITH THE DEFAULT LOCALE IF NOTHING WAS FOUND, OR IF AN
            // EMPTY TEXT WAS FOUND FOR A NON-DEFAULT LOCALE
            if(text==null||(text.length()==0&&!localeString.equals(DEFAULT_LOCALE))){
                // Parameter 1 keeps its bound symptom ID. Only the locale is changed for the
                // second query.
                ps.setString(2, DEFAULT_LOCALE);
                ps.executeQuery();
                
                checkForWarnings(conn);
                rs = stmt.getResultSet();
                
                while(rs.next()){
                    text = rs.getString(1);
                }
            }
            
            stmt.close();
            conn.close();
        }catch(SQLException e){
        	 LogFactory.getLogger().log(900,
                                        100,
                                        CLAS,
                                        "storeAlert",
                                        UtilityResources.getString(
             		                    "alertExecuteError",
             		                    new String[] 
                                        {
                                         "" + e.getErrorCode()
                                        }));
        	 closeStatementAndConnection(stmt,conn);
        }
        return text;
	}
	

	/**
	 * Gets the catalog ID for the catalog which contains the symptom
	 * with the ID specified.
	 * 
	 * @param symptomId the id of the symptom to retrieve
	 */
	public static String getSymptomCatalog(String symptomId){
		
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getSymptomCatalog",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return null;
		}
		
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        String text = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            checkForWarnings(conn);
            
            // QUERY TO SELECT INTERESTING ATTRIBUTES
            String query = "SELECT " + SYMPTOM_CATALOG;
            query += " FROM " + SYMPTOM_TABLE;
            query += " WHERE " + SYMPTOM_ID + " = ?";
            PreparedStatement ps = conn.prepareStatement(query);
            stmt = ps;
            ps.setString(1, symptomId);
            ps.executeQuery();
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            
            while(rs.next()){
                // If several rows match, the last one read wins. The result is null when there is
                // none.
                text = rs.getString(1);
            }
            
            stmt.close();
            conn.close();
        }catch(SQLException e){
        	 LogFactory.getLogger().log(900,
                                        100,
                                        CLAS,
                                        "storeAlert",
                                        UtilityResources.getString(
             		                    "alertExecuteError",
             		                    new String[] 
                                        {
                                         "" + e.getErrorCode()
                                        }));
        	 closeStatementAndConnection(stmt,conn);
        }
        return text;
	}
	

	/**
	 * Gets the action directives for the specified symptom.
	 * 
	 * @param symptomId the id of the symptom to retrieve
	 */
	public static ArrayList getActionDirectives(String symptomId){
		
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "getActionDirectives",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return null;
		}
		
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        String text = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            checkForWarnings(conn);
            
            // QUERY TO SELECT INTERESTING ATTRIBUTES
            String query = "SELECT " + SYMPTOM_ACTION_DIRECTIVES ;
            query += " FROM " + SYMPTOM_TABLE;
            query += " WHERE " + SYMPTOM_ID + " = ?";
            PreparedStatement ps = conn.prepareStatement(query);
            stmt = ps;
            ps.setString(1, symptomId);
            ps.executeQuery();
            
            checkForWarnings(conn);
            ResultSet rs = stmt.getResultSet();
            while(rs.next()){
                text = rs.getString(1);
            }
            stmt.close();
            conn.close();
        }catch(SQLException e){
        	 LogFactory.getLogger().log(900,
                                        100,
                                        CLAS,
                                        "storeAlert",
                                        UtilityResources.getString(
             		                    "alertExecuteError",
             		                    new String[] 
                                        {
                                         "" + e.getErrorCode()
                                        }));
        	 closeStatementAndConnection(stmt,conn);
        	 return null;
        }

        // The result is null when the symptom has no row, the column is NULL or the query failed.
        ArrayList directives = null;
        if(text != null){
        	directives = MrAlert.getStringAsList(text);
        }
        return directives;
	}
	

	/**
	 * Return the first occurrence of a symptom whose type matches the
	 * type of this problem context . If there's no symptom that matches TYPE,
	 * there isn't anything to look for.
     * 
	 * @param componentType the type of component that this symptom matches
	 * @param xPathFragments the array of XPath fragments that each specifies a
	 *                       parameter of the problem context that must be
	 *                       matched
     * 
	 * @return the symptom uid
	 */
	public static int queryForSymptom(String componentType, String[] xPathFragments){
		if(!driverLoaded){
			LogFactory.getLogger().log(900,
					                   200,
					                   CLAS,
                                       "queryForSymptom",
                                       UtilityResources.getString(
			                           "db2JDBCLoadFailed"));
			return -1;
		}
        // MAKE THE DB CONNECTION
        Connection conn = null;
        Statement stmt = null;
        try{
            conn = DriverManager.getConnection(
                                 "jdbc:derby:" + DATABASE_NAME);
            checkForWarnings(conn);
	        stmt = conn.createStatement();
	        String query = "SELECT " + SYMPTOM_ID + " FROM " + SYMPTOM_TABLE;
	        query += " WHERE ";
	        query += SYMPTOM_COMPONENT_TYPE + " = '"+escapeQuotes(componentType)+"' AND ";
	        query += ACTIVE_CATALOG + " = 1";
	        
	        // We need to match this type against all of the 'fragments' of
	        // this rule. If one fails they all fail. The reason for this is
	        // that the fragments define parameters whose value is defined
	        // in the problem context. If the descriptor is interested in
	        // this parameter at all then we need to return here, whether
	        // or not the value of the parameter was in the problem context
	        // or not.
	        if(xPathFragments!=null){
	        	// Every fragment must appear in the xpath rule, because the conditions are joined
	        	// with AND. A null or empty array leaves only the type and active filters. '%' and
	        	// '_' inside a fragment act as LIKE wildcards.
	        	for(int i=0;i<xPathFragments.length;i++){
	   	           query += " AND " + SYMPTOM_XPATH_RULE;
	   	           query += " LIKE '%" + escapeQuotes(xPathFragments[i]) + "%'";
	   	        }
	   	     }
	        // Order the results by lowest severity. That means the severity field 
	        // value will be intepreted numerically. Lowest severity wins for
	        // results that are not unique.
	        query += " ORDER BY " + SYMPTOM_SEVERITY + " ASC";
	        
	        stmt.executeQuery(query);
	        checkForWarnings(conn);
	        ResultSet rs = stmt.getResultSet();
	        // The lowest severity comes first, so among several matching symptoms the least severe
	        // one is returned.
	        if(rs.next()){
	        	int id = rs.getInt(1);
	        	closeStatementAndConnection(stmt, conn);
	        	return id;
	        }
	        stmt.close();
	        conn.close();
	
        }catch(SQLException e){
        	LogFactory.getLogger().log(900,
                                       100,
                                       CLAS,
                                       "queryForSymptom",
                                       UtilityResources.getString(
         		                       "alertExecuteError",
         		                       new String[] 
                                       {
                                        "" + e.getErrorCode()
                                       }));
        	closeStatementAndConnection(stmt, conn);
        }
        // No match found
        return -1;
	}
}
