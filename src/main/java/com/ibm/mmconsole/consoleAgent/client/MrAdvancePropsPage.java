/*
 * Reads the IHS Admin Server advanced properties page and pulls the PID file setting out of it.
 * The base page class fetches and parses the page, calling processStringElement for each STRING
 * node; this class stores the matching value, which getPIDFile returns until destroy clears it.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;

import org.w3c.dom.Node;

public class MrAdvancePropsPage extends MrBaseAgentPage
{
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-H98 5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2005  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String CLAS = "MrAdvancePropsPage";
	private static final boolean debug = false;

	protected static final String ADV_PROPS_PAGE = "apadvanceprops.ahtml";

	protected String sPidFile = null;

	/**
	 * IHS Admin Server Advance Properties Page 
	 * @param sBaseUrl
	 * @param user
	 */
	public MrAdvancePropsPage(String sBaseUrl, IMrAgentUser user)
	{
		super(sBaseUrl + ADV_PROPS_PAGE, user);
	}

	/**
	 * Gather all necessary information by parsing the page 
	 */
	public int updatePage()
	{
		return super.updatePage();
	}
	
	/**
	 * Extracts the PID file from the IHS Admin Server Advance Properties Page.
	 * @param node STRING node being processed.
	 * @return true if the node was the PID file entry
	 */
	protected boolean processStringElement(Node node)
	{
		// The NAME attribute is compared without regard to case, so "APPIDFILE" also matches.
		String sName = getAttrib("NAME", node);
		if(sName.equalsIgnoreCase("appidfile"))
		{
			// An entry with no child text leaves sPidFile at its earlier value, which is null on a
			// fresh page.
			if(node.getFirstChild() != null)
			{
				String sText = node.getFirstChild().getNodeValue();
				sPidFile = MrStaticUtilities.trimUtil(sText);
			}
	    	// The subtree is dumped only when fine logging is on, so normal runs skip the
	    	// traversal.
	    	if(LogFactory.getLogger().isFineEnabled())
	    	  	traverseDom(node, 1);
			// A match returns without calling the base handler, so the base class never sees the
			// PID entry.
			return true;
		}
		// Any other STRING entry goes to the base handler, but this method still reports false
		// whatever that handler does.
		super.processStringElement(node);
		
		return false;
	}
	
	public String getPIDFile()
	{
		return sPidFile;
	}
	
	public void destroy()
	{
		// The field is cleared before the base teardown, so a destroyed page returns null from
		// getPIDFile.
		sPidFile = null;
		super.destroy();
	}

    
    public static void main(String argv[])
    {
        try
        {
            MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
            MrSelectServerPage page = new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://agent-host.example:8008/"), user);
            page.updatePage();
            System.err.println("Message=" + page.getServerMessage());
            System.err.println("Server =" + page.getServer());
            System.err.println(page.getListOfServers());
            // This picks the second listed server; a list with fewer than two entries throws, and
            // the catch below prints the stack trace.
            page.setServerScope((String) page.getListOfServers().get(1));
            page.updatePage();
            System.err.println("Message=" + page.getServerMessage());
            System.err.println("Server =" + page.getServer());
            
            MrAdvancePropsPage page2 = new MrAdvancePropsPage(System.getProperty("mmconsole.agent.url", "http://agent-host.example:8008/"), user);
            page2.updatePage();
            System.err.println("PID=" + page2.getPIDFile());
            System.err.println("Message  =" + page2.getServerMessage());
            System.err.println("Server   =" + page2.getServer());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
