package com.ibm.mmconsole.locate;

import com.ibm.mmconsole.components.MrInformation;
import com.ibm.mmconsole.util.JavaPrefsContextManager;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This class is used to migrate components that were found in the old IRU
 * preferences data store.
 *
 */
public class Mr211PreferencesMigrator {
	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Sample Vendor 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	/**
	 * Set by hasBeenMigrated, migrate and the migrate* walkers. Until one of them has run,
	 * getSystemAttribute returns null for every attribute.
	 */
	private Preferences systemRoot;
	
	private JavaPrefsContextManager oldPrefsWebs   = null;
	private JavaPrefsContextManager oldPrefsApps   = null;
	private JavaPrefsContextManager oldPrefsDbms   = null;
	/**
	 * Old UIDs already dealt with, either as solution members or skipped for having no system. The
	 * standalone pass skips any UID listed here. Created lazily.
	 */
	ArrayList componentsAlreadyHandled = null;
	
	
	/**
	 * Check whether the migration has occurred by checking the marker key
	 * in the old preferences store.  If the old store does not exist, there
	 * is nothing to migrate.
	 * 
	 * @return
	 */
	public boolean hasBeenMigrated () {
		// If the old store is absent there is nothing to migrate, so this reports true. A read
		// failure reports false, so migration will be tried again.
		try {
			if ( !Preferences.systemRoot().nodeExists("/com/ibm/iru")){
				return true;
			}
			systemRoot = Preferences.systemRoot().node("/com/ibm/iru");
			String migrated = systemRoot.get("migrated", "");
			// Any non-blank marker value counts as migrated. migrate writes "true".
			if ( migrated == null || MrStaticUtilities.trimUtil(migrated).equals("")){
				return false;
			}
			return true;
			
		} catch (BackingStoreException e) {
			LogFactory.getLogger().log(1000,300,getClass().getName(),"hasBeenMigrated",UtilityResources.getString("exceptionThrown",new String[]{e.getMessage()}),e);
			return false;
		}
		
	}
	
	/**
	 * Perform the component migration from the old prefs store into the new 
	 * user preferences store.
	 */
	public void migrate() {
		

		try {
		
			// These must exist before either pass runs, because the process* methods call them
			// directly.
			oldPrefsWebs = new JavaPrefsContextManager("/com/ibm/iru/webserver");
			oldPrefsApps = new JavaPrefsContextManager("/com/ibm/iru/appserver");
			oldPrefsDbms = new JavaPrefsContextManager("/com/ibm/iru/database");

			// Solutions must go first. Each member UID is recorded as handled there, so
			// migrateAllComponents skips it and the component is not migrated a second time as a
			// standalone entry.
			migrateAllSolutions();

			migrateAllComponents();
			
			// The marker is written after both passes return. Each pass catches its own backing
			// store errors, so the marker does not depend on their results.
			if ( Preferences.systemRoot().nodeExists("/com/ibm/iru")){
				systemRoot = Preferences.systemRoot().node("/com/ibm/iru");
				systemRoot.put("migrated", "true");
			}
		} catch (BackingStoreException e) {
			LogFactory.getLogger().log(1000,300,getClass().getName(),"migrate",UtilityResources.getString("exceptionThrown",new String[]{e.getMessage()}),e);
		}
	}
	
	/**
	 * Walks each of the solutions stored in the old prefs system and dispatches
	 * them for processing.
	 * 
	 * @return
	 */
	public boolean migrateAllSolutions(){
		boolean failures = false;
		String[] sols = null;
		try {
			if ( !Preferences.systemRoot().nodeExists("/com/ibm/iru")){
				
				return false;
			}
			systemRoot = Preferences.systemRoot().node("/com/ibm/iru");
			
		
			// At this point you will have a handle to the old systemroot
			Preferences solutions = systemRoot.node("solution");
			sols = solutions.childrenNames();
		
			// Each solution is processed on its own, so one that fails does not stop the others.
			for ( int i = 0; i < sols.length; i++ ) {
				Preferences solNode = solutions.node(sols[i]);
				if ( !processSolution(solNode) ) {
					failures = true;
				}
				
			}
			
		} catch (BackingStoreException e) {
			LogFactory.getLogger().log(1000,300,getClass().getName(),"migrateAllSolutions",UtilityResources.getString("exceptionThrown",new String[]{e.getMessage()}),e);
			return false;
			
		}
		return !failures;
		
	}
	
	/**
	 * Walk the components stored outside the solution ids and dispatch them for processing.
	 * 
	 * @return
	 */
	public boolean migrateAllComponents(){
		boolean failures = false;
		
		try {
			if ( !Preferences.systemRoot().nodeExists("/com/ibm/iru")){
				
				return false;
			}
			systemRoot = Preferences.systemRoot().node("/com/ibm/iru");
		
		
			Preferences websNode = systemRoot.node("webserver");
			Preferences appsNode = systemRoot.node("appserver");
			Preferences dbmsNode = systemRoot.node("database");
			
			// With isInSolution false, UIDs already handled by the solution pass are skipped, and
			// one component is built per UID rather than per instance.
			ArrayList allWebServers = (ArrayList)processWebservers(websNode, false);
			
			for ( int j = 0; j < allWebServers.size(); j++ ) {
				MrLocatedIHSWebServer web = (MrLocatedIHSWebServer)allWebServers.get(j);
				MrPreferencesUpdater.determineResourceState(web);
				MrPreferencesUpdater.addUpdateComponent(web);
			}
			
			ArrayList allAppServers = (ArrayList)processAppservers(appsNode,false);
			for ( int j = 0; j < allAppServers.size(); j++ ) {
				MrLocatedWASAppServer app = (MrLocatedWASAppServer)allAppServers.get(j);
				MrPreferencesUpdater.determineResourceState(app);
				MrPreferencesUpdater.addUpdateComponent(app);
			}
			
			ArrayList allDatabases = (ArrayList)processDatabases(dbmsNode,false);
			for ( int j = 0; j < allDatabases.size(); j++ ) {
				MrLocatedDatabase db = (MrLocatedDatabase)allDatabases.get(j);
				MrPreferencesUpdater.determineResourceState(db);
				MrPreferencesUpdater.addUpdateComponent(db);
			}
				
			
		} catch (BackingStoreException e) {
			LogFactory.getLogger().log(1000,300,getClass().getName(),"migrateAllComponents",UtilityResources.getString("exceptionThrown",new String[]{e.getMessage()}),e);
			return false;
			
		}
		return true;
		
	}
	
	/**
	 * Walk a single solution stored in the old prefs and capture data from it.
	 * Translate and dispatch this data for migration to the user prefs system.
	 * 
	 * @param solNode
	 * @return
	 */
	public boolean processSolution (Preferences solNode){
		// The solution node name becomes the custom view's UID unchanged.
		String solUid = solNode.name();
		ArrayList components = new ArrayList();
		
		// The view starts with an empty name and port -1. Its titles and descriptions come from
		// the "information" child, if there is one.
		MrLocatedCustomView cv = new MrLocatedCustomView("", -1); 
		cv.setUID(solUid);
		

		String[] solTypes;
		try {
			solTypes = solNode.childrenNames();
			
			for ( int i = 0;i < solTypes.length; i++ ) {
				
				// Child names are matched case-insensitively. Any other child is ignored.
				if ( solTypes[i].equalsIgnoreCase("webserver")) {
					components.addAll(processWebservers(solNode.node(solTypes[i]),true));
				} else if ( solTypes[i].equalsIgnoreCase("appserver")) {
					components.addAll(processAppservers(solNode.node(solTypes[i]),true));
				} else if ( solTypes[i].equalsIgnoreCase("database")) {
					components.addAll(processDatabases(solNode.node(solTypes[i]), true));
				} else if ( solTypes[i].equalsIgnoreCase("information")) {
					processInformationNode(cv, solNode.node(solTypes[i]));
				}
			}
			
		} catch (BackingStoreException e) {
			// A read failure drops the whole solution: nothing is handed to the updater and false
			// is returned.
			e.printStackTrace();
			return false;			
		}
		
		cv.addComponents(components);
		
		MrPreferencesUpdater.determineResourceState(cv);
		MrPreferencesUpdater.addUpdateCustomView(cv);
		

		return true;
	}
	
	/**
	 * Process a webserver stored in the old prefs system and if the webs are being processed as 
	 * part of a solution or as individual components, make the proper mapping to the model
	 * and return the mapped content in an ArrayList.
	 * 
	 * @param websNode
	 * @param isInSolution
	 * @return
	 * @throws BackingStoreException
	 */
	public Collection processWebservers(Preferences websNode, boolean isInSolution) throws BackingStoreException{
		ArrayList webs = new ArrayList();
		String[] websChildren = websNode.childrenNames();
		
		for ( int i = 0; i < websChildren.length; i++ ) {
			String oldUid = websChildren[i];
			
			
			// Only UIDs known to the old webserver context are migrated. An entry with a blank
			// system is marked handled and produces nothing.
			if ( oldPrefsWebs.containsKey(oldUid) ) {
				
				
				String system = oldPrefsWebs.getAttribute(oldUid, "system");
				if ( system == null || MrStaticUtilities.trimUtil(system).equals("")) {
					
					addComponentToHandleList(oldUid);
					
				} else {
					system = system.toLowerCase();
				// Falls back to "7044" when the system node has no consoleAgent_port. A
				// non-numeric stored value throws NumberFormatException out of this method.
				String port = getSystemAttribute(system, "consoleAgent_port", "7044");
				int iPort = Integer.parseInt(port);
				
				
				// The description is always read from the top-level webserver/<uid>/information
				// node, even while walking a solution.
				MrInformation information = new MrInformation(systemRoot.node("webserver/" + oldUid + "/" + "information"));
				
				if ( isInSolution ){
					addComponentToHandleList(oldUid);
					// Inside a solution, one web server is built per instance child. A UID with no
					// instance children yields nothing.
					String[] instances = websNode.node(websChildren[i]).childrenNames();
					for ( int j = 0; j < instances.length; j++ ) {
						 MrLocatedIHSWebServer newWeb = new MrLocatedIHSWebServer(system, iPort,"");
						 newWeb.setInstanceServerName(instances[j]);
						 newWeb.setComment(information.getDefaultDescription());
						 setSystemAttributes(newWeb);
						 webs.add(newWeb);
					}
				} else {
					if ( hasComponentBeenHandled(oldUid)){
						continue;
					}
				
					 MrLocatedIHSWebServer newWeb = new MrLocatedIHSWebServer(system, iPort,"");
					 newWeb.setComment(information.getDefaultDescription());
					 newWeb.setInstanceServerName("");
					 setSystemAttributes(newWeb);
					 webs.add(newWeb);
				}
				
				}
				
			}
		}
		return webs;
	}
	
	/**
	 * Pull the system info for a node from the model.
	 * 
	 * @param comp
	 */
	public void setSystemAttributes(IMrLocatedComponent comp){
		// Attributes are looked up by the component's hostname, which getSystemAttribute
		// lowercases.
		comp.setAgentVersion(getSystemAttribute(comp.getHostname(), "consoleAgent_version", ""));
		try {
			// A missing rac_port yields "", and an unset systemRoot yields null. Both fail to
			// parse and fall back to 10002.
			int racPort = Integer.parseInt(getSystemAttribute(comp.getHostname(), "rac_port", ""));
			comp.setRacPort(racPort);
		} catch (NumberFormatException e){
			comp.setRacPort(Integer.parseInt("10002"));
		}
		comp.setPlatform(getSystemAttribute(comp.getHostname(), "os_platform", ""));
	}
	
	/**
	 * Process a WAS node in the old prefs system and if the app server is part of a solution, map
	 * the data into the current model.  If it is not a discrete data load, map it accordingly.
	 * 
	 * @param appsNode
	 * @param isInSolution
	 * @return
	 * @throws BackingStoreException
	 */
	public Collection processAppservers(Preferences appsNode, boolean isInSolution) throws BackingStoreException{
		ArrayList apps = new ArrayList();
		String[] appsChildren = appsNode.childrenNames();
		
		for ( int i = 0; i < appsChildren.length; i++ ) {
			String oldUid = appsChildren[i];
			
			
			
			if ( oldPrefsApps.containsKey(oldUid) ) {
				
				
				String system = oldPrefsApps.getAttribute(oldUid, "system");
				if ( system == null || MrStaticUtilities.trimUtil(system).equals("")) {
					
					addComponentToHandleList(oldUid);
					
				} else {
					system = system.toLowerCase();
					
					
					String port = getSystemAttribute(system, "consoleAgent_port", "7044");
					int iPort = Integer.parseInt(port);
					
					String adminPort = oldPrefsApps.getAttribute(oldUid, "wsc_port", "-1");
					// A missing wsc_port gives -1, the unset admin port. A non-numeric value throws
					// NumberFormatException out of this method.
					int iAdminPort = Integer.parseInt(adminPort);
					String version = oldPrefsApps.getAttribute(oldUid, "version");
					String binPath = oldPrefsApps.getAttribute(oldUid, "profile_bin_path");
					
					MrInformation information = new MrInformation(systemRoot.node("appserver/" + oldUid + "/" + "information"));
					if ( isInSolution ){
						addComponentToHandleList(oldUid);
						
						String[] instances = appsNode.node(appsChildren[i]).childrenNames();
						
						for ( int j = 0; j < instances.length; j++ ) {
							 MrLocatedWASAppServer newApp = new MrLocatedWASAppServer(system, iPort,"");
							 newApp.setComment(information.getDefaultDescription());
							 newApp.setAdminPort(iAdminPort);
							 newApp.setVersion (version);
							 newApp.setInstallPath(binPath);
							 setSystemAttributes(newApp);
							 // instance keys have the form "profile\instance"
							 String inst = instances[j];
							 // Split at the first backslash. For example, "AppSrv01\server1" gives
							 // profile "AppSrv01" and instance "server1".
							 newApp.setProfileName(inst.substring(0, inst.indexOf("\\")));
								newApp.setInstanceName(inst.substring(inst.indexOf("\\") + 1));							 apps.add(newApp);
						}
						
					} else {
						if ( hasComponentBeenHandled(oldUid)){
							continue;
						}
						
						 MrLocatedWASAppServer newApp = new MrLocatedWASAppServer(system, iPort,"");
						 newApp.setComment(information.getDefaultDescription());
						 newApp.setAdminPort(iAdminPort);
						 newApp.setVersion (version);
						 newApp.setInstallPath(binPath);
						 newApp.setProfileName("");
						 newApp.setInstanceName("");
						 setSystemAttributes(newApp);
						 apps.add(newApp);
					}
				}
				
			}
		}
		return apps;
	}
	
	/**
	 * Process a RDBMS node in the old prefs store and map the data into the model/new format.
	 * 
	 * @param dbmsNode
	 * @param isInSolution
	 * @return
	 * @throws BackingStoreException
	 */
	public Collection processDatabases(Preferences dbmsNode, boolean isInSolution) throws BackingStoreException{
		ArrayList dbms = new ArrayList();


		String[] dbmsChildren = dbmsNode.childrenNames();
		
		for ( int i = 0; i < dbmsChildren.length; i++ ) {
			String oldUid = dbmsChildren[i];
			
			if ( oldPrefsDbms.containsKey(oldUid) ) {
				
				
				String system = oldPrefsDbms.getAttribute(oldUid, "system");
				if ( system == null || MrStaticUtilities.trimUtil(system).equals("")) {
					addComponentToHandleList(oldUid);
					
				} else {
					system = system.toLowerCase();
					// Unlike web and app servers, a database in a solution yields one component
					// per UID, not one per instance.
					if ( isInSolution ){
						addComponentToHandleList(oldUid);
					}
					if ( !isInSolution && hasComponentBeenHandled(oldUid)){
						continue;
					}
					
				
				
				String port = getSystemAttribute(system, "consoleAgent_port", "7044");
				int iPort = Integer.parseInt(port);
				
				String instance = oldPrefsDbms.getAttribute(oldUid, "instance");
				String alias = oldPrefsDbms.getAttribute(oldUid, "alias");
				String database = oldPrefsDbms.getAttribute(oldUid, "database");
				String extensionId = oldPrefsDbms.getAttribute(oldUid, "extension_id");
				// Matching is case-sensitive. A value containing "LEGACY" or "DB_DB2" becomes
				// "DB_DB2"; any other value, such as "DB_X", becomes "DB_IDS".
				if ( extensionId == null || (extensionId.indexOf("LEGACY") == -1 && extensionId.indexOf("DB_DB2") == -1)){
					extensionId = "DB_IDS";
				} else {
					extensionId = "DB_DB2";
				}
				String installPath = oldPrefsDbms.getAttribute(oldUid, "install_path");
				
				String jdbcPort = oldPrefsDbms.getAttribute(oldUid, "jdbc_port", "-1");
				String jmxPort = oldPrefsDbms.getAttribute(oldUid, "jmx_port", "-1");
				// A missing port gives -1, the unset port. A stored value is required to be numeric.
				int iJdbcPort = Integer.parseInt(jdbcPort);
				int iJmxPort = Integer.parseInt(jmxPort);
				
				MrInformation information = new MrInformation(systemRoot.node("database/" + oldUid + "/" + "information"));
				
								
				 MrLocatedDatabase newDatabase = new MrLocatedDatabase(system, iPort, "");
				 newDatabase.setInstance(instance);
				 newDatabase.setAlias(alias);
				 newDatabase.setName(database);
				 newDatabase.setExtensionId(extensionId);
				 newDatabase.setInstallPath(installPath);
				 newDatabase.setInstancePort(iJdbcPort);
				 newDatabase.setJmxPort(iJmxPort);
				 newDatabase.setComment(information.getDefaultDescription());
				 setSystemAttributes(newDatabase);
				 dbms.add(newDatabase);
				}
			}

		}
		
		return dbms;
	}
	
	/**
	 * Handle a component once.
	 * 
	 * @param oldUid
	 */
	private void addComponentToHandleList(String oldUid){
		if ( componentsAlreadyHandled == null ) {
			componentsAlreadyHandled = new ArrayList();
		}
		
		// Each UID is stored once. The list lasts as long as this migrator instance.
		if ( !componentsAlreadyHandled.contains(oldUid)){
			componentsAlreadyHandled.add(oldUid);
		}
		
	}
	
	/**
	 * Prevent a component from being handled twice.
	 * 
	 * @param oldUid
	 * @return
	 */
	private boolean hasComponentBeenHandled(String oldUid){
		if ( componentsAlreadyHandled == null ) {
			componentsAlreadyHandled = new ArrayList();
		}
		
		if ( componentsAlreadyHandled.contains(oldUid)){
			return true;
		}
		return false;
	}

	/**
	 * Process the information node of a solution if it exists.
	 * 
	 * @param solution
	 * @param infoNode
	 * @return
	 * @throws BackingStoreException
	 */
	public boolean processInformationNode(MrLocatedCustomView solution, Preferences infoNode) throws BackingStoreException{
		String[] infoChildren = infoNode.childrenNames();
		for (int i = 0; i < infoChildren.length; i++){
			Preferences infoLocale = infoNode.node(infoChildren[i]);
			String name = infoLocale.name();
			String desc = infoLocale.get("description", "");
			String title = infoLocale.get("title", "");
			
			// A child named "default", in any case, sets the default title and description. Any
			// other child name is used as a locale key.
			if ( name.equalsIgnoreCase("default")) {
				solution.setDefaultName(title);
				solution.setDefaultComment(desc);
			} else {
				solution.addLocalizedName(name, title);
				solution.addLocalizedComment(name, desc);
			}
		}
		return true;
	}
	
	/**
	 * Pull data from the old system node (capabilities node in old prefs system).
	 * 
	 * @param systemName
	 * @param attrName
	 * @param defaultValue
	 * @return
	 */
	public String getSystemAttribute (String systemName, String attrName, String defaultValue) {
		
		String value = null;
		
		if ( systemRoot != null ) {
			// Preferences.node creates the path if it is missing, so a lookup for an unknown
			// system returns defaultValue.
			Preferences systems = systemRoot.node("system" + "/" + systemName.toLowerCase());
			value = systems.get(attrName, defaultValue);
		}
		
		return value;
	}
	
}
