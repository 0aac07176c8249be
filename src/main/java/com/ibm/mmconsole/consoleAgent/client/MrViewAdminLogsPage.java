package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

/**
 *	This object is used for getting the picklist of logs and
 *	also getting the files themselves
 */
public class MrViewAdminLogsPage extends MrViewLogsPage
{
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	
	private static final String copyright1 = "5724-H98 5724-J10 ";
	
	private static final String copyright2 = "(C) Copyright Example Corp 2005  All Rights Reserved.";
	
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final String CLAS = "MrViewAdminLogsPage";

	private static final boolean debug = false;

	/**
	 * A page name rather than a cmd= query; it is given to the parent class separately from the
	 * base URL.
	 */
	protected static String VIEW_ADMIN_LOGS_PAGE = "apviewadminlogs.ahtml";
    /**
     * Ctor passes the base url and the admin logs page to the view logs page
     * @param sBaseUrl
     * @param user
     */
    public MrViewAdminLogsPage(String sBaseUrl, IMrAgentUser user)
    {
        super(sBaseUrl, VIEW_ADMIN_LOGS_PAGE, user);
        // we need to overwrite these dynamically as we access the http or admin server
        VIEW_LOGS_LIST_KEY = "valogfile";
        VIEW_LOGS_LOG_KEY = "vaviewlog";
        VIEW_LOGS_SELECT_KEY = "vaselectedlog";
    }

    public static void main(String argv[]) 
    {
    	try {
	        MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
	        
			MrSelectServerPage page = new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
			page.updatePage();
			System.err.println("Message="+page.getServerMessage());
			System.err.println("Server ="+page.getServer());
			System.err.println(page.getListOfServers());
			// Needs at least two servers. The scope is set before the second update, and page2
			// uses the same user afterwards.
			page.setServerScope((String)page.getListOfServers().get(1));
			page.updatePage();
			System.err.println("Message="+page.getServerMessage());
			System.err.println("Server ="+page.getServer());
			
			MrViewAdminLogsPage page2 = new MrViewAdminLogsPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
			page2.updatePage();
			System.err.println("Message="+page2.getServerMessage());
			System.err.println("Server ="+page2.getServer());
			page2.setLogToGet("C:/Program Files/ExampleHttpServer/junk.log");
			page2.updatePage();
			System.err.println(page2.getCurrentLog());
			System.err.println("Message="+page2.getServerMessage());
			System.err.println("Server ="+page2.getServer());
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
}
