package com.ibm.mmconsole.consoleAgent.shared.v220;

import java.util.Hashtable;

/**
 * Persistent command run by the console agent that can be stopped while it runs.
 */

public interface IMrRemotePersistentCommand {
	
	/**
	 * This interface does not extend IMrRemoteCommand, so implementers inherit none of its keys or
	 * return codes and must refer to them through that type.
	 */
	public static final String copyright0 = "Licensed Materials - Property of Example Corp"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright Example Corporation 2007  All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$			     	
	

    /**
     * Stops this command.
     */
    public void stop();

    /**
     * Execute the command with the passed in params hashtable.
     * @param params command parameters, such as host, port, user name and password.
     * @return the command result, see IMrRemoteCommand for return codes.
     */   
    public String execute(Hashtable params);


}
