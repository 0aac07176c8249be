package com.ibm.mmconsole.consoleAgent.shared.v220;

/**
 * Hashtable keys used by Http commands.
 */
public interface IMrRemoteHttpCommand extends IMrRemoteCommand {

	/**
	 * In an interface these fields are public static final whether or not the modifiers are
	 * written, so the unmodified keys below are constants too.
	 */
	public static final String copyright0 = "Licensed Materials - Property of Example Corp"; //$NON-NLS-1$
	/**
	 * Each key must equal its html field id exactly. The case differs between keys, e.g. AAT_ROOT
	 * is upper case while the rest are lower.
	 */
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright Example Corporation 2007  All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	
	
	//Note these are the ids of fields on an html page that MrRemoteCommand
	// use to send data back to WASHttp
	
	/** 
	 * (Value 'opfolderpane'). Constant used as a key in hashtable for request for forwarding to folder panes servlet. This is the first frame on the page. 
	 */
	String OPFOLDERPANE_KEY = "opfolderpane"; //$NON-NLS-1$
	
	/** 
	 * (Value 'AAT_ROOT') Constant used as a key in hashtable for
	 * request for forwarding to data1 of data2 frame on the page, ie
	 *the one on the left under the list of servers.
	 */
	
	String SELECT_SERVER_KEY = "AAT_ROOT"; //$NON-NLS-1$
	
	/** 
	 * (Value 'sscommand') Constant used as a key in hashtable for
	 * request for forwarding to data1 of data2 frame on the page, ie
	 * the one on the right showing Stop/Start for the current server.
	 */
	String SELECT_SSCOMMAND = "sscommand"; //$NON-NLS-1$
	
	/** Value = 'Start'Constant used to start server.	 */
	String SELECT_SSCOMMAND_START = "Start"; //$NON-NLS-1$
	
	/** Value = 'Stop'Constant used to stop server.	 */
	String SELECT_SSCOMMAND_STOP = "Stop"; //$NON-NLS-1$ 
	
	/** Hashkey for selected Log in ViewLogs.	 */
	String VIEWLOGS_SELECT_LOG = "vlselectedlog"; //$NON-NLS-1$ 

	/** Hashkey for choosing log to update a log level in MAINLOGS root panel.	 */
	String MAINLOGS_SET_LOG = "mlerrorlog"; //$NON-NLS-1$ 
	/** Hashkey for choosing loglevel to update a log level in MAINLOGS root panel.	 */
	String MAINLOGS_SET_LOGLEVEL = "mlloglevela"; //$NON-NLS-1$ 
	/** Hashkey for choosing ipaddresses to should be logged in the MAINLOGS root panel.	 */
	String MAINLOGS_SET_HOSTNAMELOOKUP = "mlhostnamelookupa"; //$NON-NLS-1$ 	
	
}
