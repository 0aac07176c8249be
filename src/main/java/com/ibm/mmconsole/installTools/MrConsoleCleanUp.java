package com.ibm.mmconsole.installTools;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.PrefsConstants;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.prefs.Preferences;

/**
 * 
 * This class provides methods to clean up console data from its Preferences when the
 * installer is invoked.
 *
 */
public class MrConsoleCleanUp
{
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Runs at class initialization, before either cleanup method reaches Preferences.systemRoot().
	 */
	static
	{
		PrefsConstants.setPreferencesSystemRoot();
	}
	
	/**
	 * Performs all of the console-specific cleanup of the Preferences that is required
	 * at uninstall-time.
	 * @return an ArrayList of messages, if no messages, returns null
	 */
	public static ArrayList uninstallConsoleCleanUp()
	{
		ArrayList errors = new ArrayList();
		
		try
		{
			// clean up the whole preferences node. Get rid of all properties and subnodes
			Preferences consoleRoot = Preferences.systemRoot().node("/com/ibm/iru_22/console") ;
			// node() creates the node if it is missing, so removal runs even on a fresh system.
			// removeNode drops all properties and subnodes.
			consoleRoot.removeNode();			
		}
		catch(Throwable t)
		{
			errors.add(UtilityResources.getString("exceptionThrown", new String[]{t.getMessage()}));
			LogFactory.getLogger().exception(MrConsoleCleanUp.class, "uninstallConsoleCleanUp", t);
		}
		// Null, not an empty list, means success.
		if( errors.isEmpty() )
			errors = null;
		
		return errors;
	}
	
	/**
	 * Performs all of the agent-specific cleanup of the Preferences that is required
	 * at uninstall-time.
	 * @return an ArrayList of messages, if no messages, returns null
	 */
	public static ArrayList uninstallAgentCleanUp()
	{
		ArrayList errors = new ArrayList();
		
		try
		{
			// clean up the whole preferences node. Get rid of all properties and subnodes
			Preferences agentRoot = Preferences.systemRoot().node("/com/ibm/iru_22/consoleAgent") ;
			// Same as the console cleanup, limited to the consoleAgent subtree.
			agentRoot.removeNode();			
		}
		catch(Throwable t)
		{
			errors.add(UtilityResources.getString("exceptionThrown", new String[]{t.getMessage()}));
			LogFactory.getLogger().exception(MrConsoleCleanUp.class, "uninstallAgentCleanUp", t);
		}
		if( errors.isEmpty() )
			errors = null;
		
		return errors;
	}

}
