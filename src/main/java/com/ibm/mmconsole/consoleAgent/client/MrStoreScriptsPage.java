package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

/**
 *	This object is used for storing scripts to the agent
 */
public class MrStoreScriptsPage extends MrFileTransferPage
{
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrStoreScriptsPage";
	
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	
	private static final String copyright1 = "5724-J10 ";
	
	private static final String copyright2 = "(C) Copyright Example Corp 2007 All Rights Reserved.";
	
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
    protected static String CA_STORE_FILE_AGENT = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrStoreFileAgent";

    /**
     * Ctor passes the base url and the store file command to the file transfer page
     * @param sBaseUrl
     * @param user
     */
    public MrStoreScriptsPage(String sBaseUrl, IMrAgentUser user)
    {
        // The base URL and the command are passed as separate arguments rather than joined here.
        super(sBaseUrl, CA_STORE_FILE_AGENT, user);
    }


    public void destroy()
    {
    	super.destroy();
    }
}
