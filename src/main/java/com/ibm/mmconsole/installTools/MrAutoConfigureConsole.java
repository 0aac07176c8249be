package com.ibm.mmconsole.installTools;

import com.ibm.mmconsole.consoleAgent.client.MrAutoConfigPage;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrDiscoveryParser;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogUtils;
import com.ibm.mmconsole.eventMgmt.MrSymptomParser;
import com.ibm.mmconsole.locate.MrPreferencesUpdater;
import com.ibm.mmconsole.troubleShooting.symptom.MrScriptExtractor;
import com.ibm.mmconsole.troubleShooting.symptom.MrSymptomDownloadUtils;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.PrefsConstants;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * This class is the base and common class for performing any type of 
 * autoconfiguration necessary during the console install. It is used by both
 * the gui-based install and the silent install.
 *
 */
public class MrAutoConfigureConsole
{
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String CONSOLE_RUNTIME_BASE_SUBDIR = "runtime" + File.separatorChar + "base";
	private static final String SYMPTOM_CATALOG_DIRECTORY = CONSOLE_RUNTIME_BASE_SUBDIR + File.separatorChar + "iru_symptoms";
	private static final String DERBY_JAR_RELATIVE_PATH = "runtime" + File.separatorChar + "database" + File.separatorChar + "eclipse" + File.separatorChar + 
															"plugins" + File.separatorChar + "org.apache.derby.core_10.0.2.2" + File.separatorChar + "derby.jar";
	
	/**
	 * Runs once when the class is initialized, so it always happens before the
	 * Preferences.systemRoot() calls made by every method here.
	 */
	static
	{
		PrefsConstants.setPreferencesSystemRoot();
	}

	/** The server running the agent code. */
	protected String sServer = null;
	/** The port the agent is running on. */
	protected String sPort = null;
	/** The userid to use when autoconfiguring components. */
	protected String userid = null;
	/** The password to use when autoconfiguring components. */
	protected String password = null;

	/** 
	 * List of components found on the specified server that are ready to be managed
	 */
	private ArrayList components = null;

	/** List of error messages resulting from parsing the config doc. */
	private ArrayList errorMessages = null;
	
	/** List of messages resulting from issuing or processing a command. */
	private ArrayList commandErrors = null;

	private static final boolean DEBUG = true;
	
	/**
	 * Constructor
	 * 
	 * @param sServer IP or DNS name of the server the agent is running on
	 * @param sPort Port the agent is running on
	 * @param userid userid to use to authenticate with the agent
	 * @param password password to use to authenticate with the agent
	 */
	public MrAutoConfigureConsole(String sServer, String sPort, String userid, String password)
	{
		super();
		this.sServer = sServer;
		this.sPort = sPort;
		this.userid = userid;
		this.password = password;
	}
	
	/**
	 * Gets the console's configuration for the configured host.
	 * @return true if the method completed successfully and false if it did not
	 */
	public boolean getConfiguration()
	{
		//first discover components on the system
		String sUrl = "https://" + sServer + ":" + sPort + "/mmconsole/";
		MrAutoConfigPage pageComponents = new MrAutoConfigPage( sUrl, userid, password );
		// 5 selects component discovery
		pageComponents.setCmdParams( sServer, 5 );
		// The return code is judged together with the page's flags in checkForErrors. Those
		// failures go to getErrors, while the empty-result cases below go to getCommandErrors, so
		// callers must read both lists.
		int returnCode = pageComponents.updatePage();
		
		// check for failures during the authentication step
		if( !checkForErrors(pageComponents, returnCode) )
			return false;
		
		String compOutput =  pageComponents.getResults();
		System.err.println("compomenents output is " + compOutput);
		Document configDocComp = pageComponents.getDocument();
		
		// components is allocated only past this check. It must exist before parseData, which
		// appends into it. A null document and an empty component list end with the same message.
		if( configDocComp == null )
		{
			// populate the error messages ArrayList
			addCommandMessage(UtilityResources.getString("discoveryNoCompsViewsFound", new String[]{sServer}));
			// set return code
			return false;
		}

		// create an array list to accumulate the data
		components = new ArrayList();

		// parse and process the dom
		parseData( configDocComp );
				
		// set up components array list
		if( components.size() == 0 )
		{
			// populate the error messages ArrayList
			addCommandMessage(UtilityResources.getString("discoveryNoCompsViewsFound", new String[]{sServer}));
			// set return code
			return false;
		}

		// determine resources status and update mrpreferences
		MrPreferencesUpdater.determineResourcesStatus(components);
		MrPreferencesUpdater.addUpdateResources(components);
		
		// Mark this console as having used autoDiscovery to configure itself.
		Preferences console = Preferences.systemRoot().node("/com/ibm/iru_22/console");
		// Set only after at least one component was found and passed to the preferences updater.
		console.put("autoDiscovery", "true");

		return true;
	}
	
	/**
	 * Coordinates parsing of the discovered components/views DOM
	 */
	private void parseData(Document docComp)
	{
		// declare variables
		MrDiscoveryParser disParser = null;
		
		if( docComp != null )
		{
			if( DEBUG )
			{
				// DEBUG is a constant true, so every discovered document is dumped to standard
				// error before it is parsed.
				traverseDom(docComp);
			}
			disParser = processDom( docComp );
		}
		
		if( disParser != null )
		{
			// update the error messages ArrayList
			ArrayList errors = disParser.getErrors();
			// Parser errors go to the command message list, not to getErrors.
			if( errors != null && errors.size() > 0 )
				addCommandMessages(errors);
			
			// set up components
			if( disParser.getComponents() != null && disParser.getComponents().size() > 0 )
			{
				components.addAll(disParser.getComponents());
			}
		}		
	}
	
	/*
	 * iterate over the nodes in the dom. Used as a debugging utility.
	 */
	protected void traverseDom( Node node )
	{
		String name = "";
		name += "Node: "+node.getNodeName()+"\n";
		NamedNodeMap map = node.getAttributes();
		if( map != null )
		{
			for(int i=0; i<map.getLength(); i++)
			{
				name+="Attribute: " + map.item(i) + "\n";
			}
		}
		
		name+="Node: "+node.getNodeName()+"\n";
		NodeList list = node.getChildNodes();
		for(int iCount = 0; iCount < list.getLength(); iCount++ )
		{
			// Children are visited before this node prints, so the deepest nodes appear first,
			// each as a separate line on standard error.
			traverseDom(list.item(iCount));
		}
        System.err.println("This dom contents: " + name);
	}

	/**
	 * determines if component view data was discovered and if so, begins processing the
	 * componentList node.
	 * @param node the dom node being processed
	 */
	protected MrDiscoveryParser processDom( Node node )
	{
		// declare variables
		String sName = node.getFirstChild().getNodeName();
		// Only the document's first child is examined, compared case-insensitively. sPort is
		// parsed as an int here, so a non-numeric port throws NumberFormatException out of
		// getConfiguration.
		if( sName.equalsIgnoreCase("componentList") )
		{
			// create the discovery parser
			MrDiscoveryParser discoveryParser = new MrDiscoveryParser( node.getFirstChild(), sServer, Integer.parseInt(sPort), true, null );
			
			//parse the data
			discoveryParser.parseData();
			
			// get the results from the parser and verify it
			return discoveryParser;
		}
		return null;
	}

	/**
	 * Adds the specified messaged to the errorMessages ArralyList
	 * @param message the error message to add
	 */
	private void addErrorMessage(String message)
	{
		if( errorMessages == null )
			errorMessages = new ArrayList();
		errorMessages.add(message);
	}
	
	/**
	 * Adds the specified messages to the errorMessages ArralyList
	 * @param errors an ArrayList of error messages to add
	 */
	private void addMessages(ArrayList errors)
	{
		if( errorMessages == null )
			errorMessages = new ArrayList();
		errorMessages.addAll(errors);
	}
	
	/**
	 * Gets a list of error messages
	 * @return an ArrayList of error messages (possibly null)
	 */
	public ArrayList getErrors()
	{
		return errorMessages;
	}
	
	private void addCommandMessage(String message)
	{
		if( commandErrors == null )
			commandErrors = new ArrayList();
		commandErrors.add(message);
	}
	
	private void addCommandMessages(ArrayList errors)
	{
		if( commandErrors == null )
			commandErrors = new ArrayList();
		commandErrors.addAll(errors);
	}

	public ArrayList getCommandErrors()
	{
		return commandErrors;
	}
	
	/**
	 * Checks for error that came back
	 * @param page the page to check
	 * @return true if no error occured and false if one did
	 */
	private boolean checkForErrors(MrAutoConfigPage page, int returnCode )
	{
		// check for failures during the authentication step
		String[] serverInfo = parseSystemUrl(page.getSUrlPage());

		// The flags are tested in this order and only the first match is reported. The status code
		// is checked last, so a 200 response still fails when any flag is set.
		if( page.getUserLockedOut() )
		{
			addErrorMessage(UtilityResources.getString("commonUserLockedOut"));
			return false;
		}
		else if( page.getUserPassFailed() )
		{
			addErrorMessage(UtilityResources.getString("commonInvalidUserPwdDetails", new String[]{UtilityResources.getString("commonLocalOs"), serverInfo[0]}));
			return false;
		}
		else if( page.getUnexpectedError() )
		{
			addErrorMessage(page.getErrorMessage());		
			return false;
		}
		else if( page.getCertificateFailed() )
		{
			addErrorMessage(UtilityResources.getString("cgServerCertFailed", new String[]{serverInfo[0], serverInfo[1]}));
			return false;
		}
		else if( returnCode != 200 )
		{
			addErrorMessage(UtilityResources.getString("discoveryConnectionFailed", new String[]{serverInfo[0]}));
			return false;
		}		
		return true;
	}
	
	/**
	 * Retrieves a string array of length 2 with the IP address or DNS in the first element and the port
	 * number in the second element.
	 * @param url the String containing the url that was connected to
	 * @return a string array as described above
	 */
	public String[] parseSystemUrl(String url)
	{
		String[] results = {"",""};
		
		if( url != null && url.startsWith("http") )
		{
			url = url.substring(url.indexOf("://")+3);
			int colon = url.indexOf(":");
			int slash = url.indexOf("/");

			if( colon >= 0 && colon < url.length() )
			{
				results[0] = url.substring(0, colon);
			}
			if( colon >= 0 && slash > colon && slash < url.length() )
			{
				results[1] = url.substring(colon+1, slash);
			}
		}
		return results;
	}
	
	/**
	 * Cleans up object resources
	 */
	public void destroy()
	{
		// getErrors returns null after this call.
		sServer = null;
		sPort = null;
		components = null;
		errorMessages = null;
	}
	
	/**
	 * Writes the server that was successfully connected to to the 
	 * iru_hosts_discovery.properties file.
	 * 
	 * @param consoleRoot The installation root for this console installation.
	 * @return an ArrayList of error messages, null if no errors happened
	 */
	public ArrayList writeHostToFile(String consoleRoot)
	{
		ArrayList errorMessages = new ArrayList();
		
		// check sanity of param
		if( consoleRoot == null )
		{
			errorMessages.add(UtilityResources.getString("commonNullValue", new String[]{"consoleRoot"}));
			return errorMessages;
		}

		if( ! consoleRoot.endsWith(File.separator) )
			consoleRoot += File.separatorChar;

		try
		{
			
			String sFile = consoleRoot + CONSOLE_RUNTIME_BASE_SUBDIR + File.separator + "iru_hosts_discovery.properties";
			File file = new File(sFile);
			
			// When runtime/base does not exist, createNewFile throws an IOException, which is
			// caught below and returned as a message.
			if( !file.exists() )
				file.createNewFile();

			// Append mode with a newline written first puts each entry, e.g. "host1:9443", on its
			// own line. The file starts with a blank line, and entries are never deduplicated.
			FileWriter fw = new FileWriter( file, true ); //open file in append mode
			BufferedWriter bf = new BufferedWriter( fw );
			bf.newLine();
			bf.write(sServer+":"+sPort);
			bf.flush();
			bf.close();			
		}
		catch (Throwable t)
		{
			errorMessages.add(UtilityResources.getString("exceptionThrown", new String[]{t.getMessage()}));
		}
		if( errorMessages.isEmpty() )
			errorMessages = null;
		
		return errorMessages;
	}
	
	/**
	 * Imports a symptom catalog that was provided as an installation option. Parses out
	 * the patterns, descriptions and scripts from the symptom catalog.
	 * 
	 * @param consoleRoot The home dir for the install of the console
	 * @param catalogUrl The URL of the catalog, field may be in the form of a file or an URL
	 * @param updateUrl The update url for the symptom catalog
	 * @return an ArrayList of String error messages. Null will be returned if no errors happen
	 */
	public static final ArrayList importSymptomCatalog(String consoleRoot, String catalogUrl, String updateUrl)
	{
		ArrayList errorMessages = new ArrayList();
		
		// check sanity of param
		if( consoleRoot == null )
		{
			errorMessages.add(UtilityResources.getString("commonNullValue", new String[]{"consoleRoot"}));
			return errorMessages;
		}

		if( ! consoleRoot.endsWith(File.separator) )
			consoleRoot += File.separatorChar;
		
		// make sure to remove erroneous nodes from the symptom catalog hierarchy
		String verifyCatalogsError = verifySymptomCatalogsInPrefs(consoleRoot + CONSOLE_RUNTIME_BASE_SUBDIR);
		// A cleanup failure is recorded but does not stop the import, so a successful import can
		// still return this one message.
		if( verifyCatalogsError != null )
		{
			errorMessages.add(verifyCatalogsError);
		}

		try
		{
			// if the string ends in multiple ".", then trim them off
			String location = catalogUrl;
			while( location.endsWith(".") )
				location = location.substring(0,location.length()-1);
			
			// generate a unique id for the catalog
			String uid = PrefsConstants.createUID("/com/ibm/iru_22/console/symptomCatalog", false);

			// determine the subdirectory under which the tasks and scripts should be placed. It is
			// base_filename_uid to insure uniqueness and to prevent conflicts when multiple catalogs
			// with the same base name are imported.
			// have to get base filename from URL first and the base extension string from that
			String filename = MrSymptomDownloadUtils.getBaseSymptomFileName(location);
			// The directory name is the base name plus "_" plus the uid, e.g. "catalog_12".
			// verifySymptomCatalogsInPrefs rebuilds the same name from the node's "filename"
			// entry, cut at its last '.', and the node name. Both must keep this scheme, or the
			// node is removed as stale on the next import.
			String symptomSubDirName = MrSymptomDownloadUtils.getBaseExtStrings(filename)[0] + "_" + uid;

			// create the symptom dir
			String symptomDbDirectory = consoleRoot + SYMPTOM_CATALOG_DIRECTORY + File.separatorChar + symptomSubDirName;
			// Download errors skip both the classpath change and the parsing.
			ArrayList errors = MrSymptomDownloadUtils.downloadSymptomDbs(location, Locale.getDefault(), symptomDbDirectory, null);
		
			if( errors != null && !errors.isEmpty() )
			{
				errorMessages.addAll(errors);
			}
			else
			{
				// add in derby.jar to the set of jars on the classpath
				String error = addJarToClasspath(consoleRoot + DERBY_JAR_RELATIVE_PATH);
				if( error != null )
				{
					errorMessages.add(UtilityResources.getString("db2JDBCLoadFailed"));
					errorMessages.add(error);
				}
				else
				{
					// now that we've downloaded the catalogs and the derby.jar is in the classpath. parse out 
					// the patterns, descriptions, and scripts
					// point derby at the console runtime base directory
					System.setProperty("derby.system.home", consoleRoot + CONSOLE_RUNTIME_BASE_SUBDIR);

					// derby.system.home, set just above, is read by Derby when its engine boots.
					// It must therefore be set before this call, as must the classpath change.
					errors = parseCatalogs(filename, location, consoleRoot, symptomSubDirName, uid, updateUrl);
					if( errors != null )
					{
						errorMessages.addAll(errors);
					}
				}
			}
		}
		catch(Throwable t)
		{
			// Any Throwable ends the import with one exceptionThrown message added to those
			// already collected.
			errorMessages.add(UtilityResources.getString("exceptionThrown", new String[]{t.getMessage()}));
		}

		// Null, not an empty list, signals success to callers.
		if( errorMessages.isEmpty() )
			errorMessages = null;
		return errorMessages;
	}

	/**
	 * Parses the symptom and task catalogs using methods from the console
	 * 
	 * @param filename The filename of the manifest file
	 * @param location The URL given for the symptom catalog
	 * @param consoleRoot The installation root for the console
	 * @param symptomSubDirName The name of the subfolder to use for this catalog
	 * @param uid The uid used for writing patterns under Preferences
	 * @param updateUrl If this is not null, then write this to the url field for the symptom catalog instead of the install URL
	 * @return an ArrayList of Strings, which may be null on success or empty
	 * @throws Exception Anything that goes wrong
	 */
	private static ArrayList parseCatalogs(String filename, String location, String consoleRoot, String symptomSubDirName, String uid, String updateUrl) throws Exception
	{
		// locate the catalog and parse it
		String symptomDbDirectory = consoleRoot + SYMPTOM_CATALOG_DIRECTORY + File.separatorChar + symptomSubDirName;
		File defaultSymptom = new File(symptomDbDirectory + File.separatorChar + filename);
		
		// if the symptom catalog already exists then keep the newer of the two
		Preferences symptomRootNode = Preferences.systemRoot().node("/com/ibm/iru_22/console/symptomCatalog");
		String url = location;
		// A non-blank updateUrl replaces the install location when looking for an already imported
		// catalog.
		if( updateUrl != null && MrStaticUtilities.trimUtil(updateUrl).length() > 0 )
		{
			url = updateUrl;
		}
		Preferences existingNode = MrSymptomDownloadUtils.doesSymptomExist(filename, url, symptomRootNode);
		String newVersion = MrSymptomParser.getVersion(defaultSymptom);
		String currentVersion = null;
		if( existingNode != null )
		{
			currentVersion = existingNode.get("version", "");
			// When compareVersion returns zero or less, the fresh download is deleted and nothing
			// is written to Preferences. Otherwise the catalog is stored under the new uid node.
			if( MrStaticUtilities.compareVersion(currentVersion, newVersion) <= 0 )
			{
				// remove recently downloaded catalog and keep existing one. Existing is newer or equal to new one
				File dir = new File(symptomDbDirectory);
				MrSymptomParser.deleteDirectory(dir);
							
				return null;
			}
					
			// otherwise we'll use the new catalog files or add it as a new one
		}
				
		// keep the newer of the two sets
		Preferences symptomNode = symptomRootNode.node(uid);
		
		// extract patterns
		HashMap existingPatterns = MrLogUtils.getPatterns();
		// The stored patterns are passed in, and the map returned is what setPatterns stores
		// below.
		HashMap newPatterns = MrSymptomParser.extractPatterns(defaultSymptom, existingPatterns, symptomNode, existingNode, filename, location, null);
		if( updateUrl != null && updateUrl.length() > 0 )
		{
			symptomNode.put("url", updateUrl);
		}

		// set in all the patterns
		MrLogUtils.setPatterns(newPatterns, Locale.getDefault());

		// extract descriptions
		Hashtable files = MrSymptomDownloadUtils.getLocaleFiles(filename, symptomDbDirectory);
		// Each locale file adds its descriptions to the same uid node.
		if( files != null )
		{
			Enumeration enumFiles = files.keys();
			for(int iCount = 1; enumFiles.hasMoreElements(); iCount++ )
			{
				Locale locale = (Locale) enumFiles.nextElement();
				File file = (File) files.get(locale);
				MrSymptomParser.extractDescriptions(file, symptomNode, locale, filename, location);
			}
		}
		
		// create the scripts directory structure
		File tasksDir = new File(consoleRoot + CONSOLE_RUNTIME_BASE_SUBDIR + File.separatorChar + MrScriptExtractor.CONSOLE_TASKS_FOLDER + File.separatorChar + symptomSubDirName);
		File scriptsDir = new File(consoleRoot + CONSOLE_RUNTIME_BASE_SUBDIR + File.separatorChar + MrScriptExtractor.CONSOLE_SCRIPTS_FOLDER + File.separatorChar + symptomSubDirName);
		
		// extract the scripts
		MrScriptExtractor ext = new MrScriptExtractor(defaultSymptom, tasksDir, scriptsDir, tasksDir);
		// Tasks and scripts go into folders named like the symptom directory, so each imported
		// catalog keeps its own set.
		ext.extract();
		// Null means success, and importSymptomCatalog adds only a non-null result.
		return null;
	}

	/**
	 * Removes catalog nodes from the preferences that no longer have actual symptom catalog directories associated with them.
	 * @param consoleRuntime The base dir of the runtime dir, e.g. /installdir/runtime/base
	 * @return a String error message, null returned for no error
	 */
	private static String verifySymptomCatalogsInPrefs(String consoleRuntime)
	{
		if( consoleRuntime == null )
			return UtilityResources.getString("commonNullValue", new String[]{"consoleRuntime"});
		
		File consoleRuntimeDir = new File(consoleRuntime);
		// A missing runtime directory returns an error before any node is examined.
		if( !consoleRuntimeDir.exists() )
			return UtilityResources.getString("commonInvalidArgument", new String[]{"consoleRuntime: " + consoleRuntime});
		
		if( ! consoleRuntime.endsWith(File.separator) )
			consoleRuntime += File.separatorChar;
		
		Preferences catalogs = Preferences.systemRoot().node("/com/ibm/iru_22/console/symptomCatalog");
		try
		{
			String[] catalogUids = catalogs.childrenNames();
			if( catalogUids != null && catalogUids.length > 0 )
			{
				for(int i=0; i<catalogUids.length; i++)
				{
					Preferences catalog = catalogs.node(catalogUids[i]);
					String filename = catalog.get("filename", null);

					// Nodes without a filename entry are removed outright.
					if( filename == null )
					{
						catalog.removeNode();
					}
					else
					{
						// construct the symptom_uid dirname and remove the entire node if we don't have the dir
						int index = filename.lastIndexOf(".");
						// Example: filename "catalog.xml" under node "12" maps to
						// iru_symptoms/catalog_12. A filename without '.' is used whole.
						String base = filename;
						if( index > -1 )
							base = filename.substring(0, index);
						String symptomSubDirName = base + "_" + catalog.name();
						File catalogDir = new File(consoleRuntime + "iru_symptoms" + File.separatorChar + symptomSubDirName);
						if( !catalogDir.exists() )
						{
							catalog.removeNode();
						}
					}
				}
				// Removals are flushed and the child names re-read, so the check below sees only
				// the surviving catalogs.
				catalogs.flush();
				catalogUids = catalogs.childrenNames();
			}

			// no catalogs are left, so remove any stale log patterns
			if( catalogUids == null || catalogUids.length == 0 )
			{
				Preferences consoleAgentNode = Preferences.systemRoot().node("/com/ibm/iru_22/consoleAgent");
				// When no catalog remains, the log patterns under consoleAgent are removed too, so
				// none outlive their catalogs.
				if( consoleAgentNode.nodeExists("logPatterns") )
				{
					Preferences patterns = consoleAgentNode.node("logPatterns");
					patterns.removeNode();
					consoleAgentNode.flush();					
				}
			}
			return null;
		}
		catch(BackingStoreException e)
		{
			return UtilityResources.getString("exceptionThrown", new String[]{e.getMessage()});
		}		
	}
	
	/**
	 * Adds the specified jar file to the classpath
	 * @param fqFilename the fully qualified filename of the jar to add
	 * @return null if no error happens, a string error message otherwise
	 */
	private static final String addJarToClasspath(String fqFilename)
	{
        try 
        {
        	// Derby on the class path already (Java 9+ has no URLClassLoader to add it to): only found, not booted
        	try { Class.forName("org.apache.derby.jdbc.EmbeddedDriver", false, MrAutoConfigureConsole.class.getClassLoader()); return null; } catch (ClassNotFoundException e) { }
        	URL jarUrl = new File(fqFilename).toURL();
        	// This relies on the system class loader being a URLClassLoader. If it is not, the
        	// ClassCastException is caught below and returned as a message.
        	URLClassLoader systemClassLoader = (URLClassLoader) ClassLoader.getSystemClassLoader(); 
        	// addURL is protected, so it is reached by reflection and made accessible.
        	Method method = URLClassLoader.class.getDeclaredMethod("addURL", new Class[]{URL.class});
        	method.setAccessible(true);
        	method.invoke(systemClassLoader, new Object[]{jarUrl});
            return null;
        } 
        catch (Throwable t) 
        { 
		    return UtilityResources.getString("exceptionThrown", new String[]{t.getMessage()});
        }
	}
}
