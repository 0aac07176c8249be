package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;

import org.w3c.dom.Node;

public class MrServerTypePage extends MrBaseAgentPage
{
    private static final boolean debug = false; 
    
    private static final String copyright0 = "Licensed Materials - Property of Example Corp";
    
    private static final String copyright1 = "5724-H98 5724-J10 ";
    
    private static final String copyright2 = "(C) Copyright Example Corp 2005, 2007  All Rights Reserved.";
    
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    
    private static final String CLAS = "MrServerTypePage";

    protected static final String SERVER_TYPE_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpServerTypeAgent";

    protected String sAdminServerName = null;

    protected double dAdminServerVer = 0.0;

    protected double dHttpServerVer = 0.0;
    
    /**
     * c'tor
     */
    public MrServerTypePage(String sBaseUrl, IMrAgentUser user)
    {
        super(sBaseUrl + SERVER_TYPE_PAGE, user);
    }    
    
    /**
     * This method is called for all String nodes that are not embedded
     * inside of a select list.
     * @param node
     *  This is the string element
     * @return
     *  True if it was handled or false if it was ignored
     */
    protected boolean processStringElement(Node node)
    {
        // Each of the three recognised names sets one field. If the element has no text, that
        // field keeps its current value.
        String sName = getAttrib("NAME", node);
        if (sName.equalsIgnoreCase("adminServerName"))
        {
            // will contain the admin server name
            if (node.getFirstChild() != null)
            {
                String sText = node.getFirstChild().getNodeValue();
                sAdminServerName = MrStaticUtilities.trimUtil(sText);
            }
            if (LogFactory.getLogger().isFineEnabled())
                traverseDom(node, 1);
            return true;
        }
        if (sName.equalsIgnoreCase("adminServerVersion"))
        {
            // will contain the admin server version
            if (node.getFirstChild() != null)
            {
                String sText = MrStaticUtilities.trimUtil(node.getFirstChild().getNodeValue());
                // Parsed as a double, so "6.1" gives 6.1 and "6.10" compares equal to it.
                // Non-numeric text throws NumberFormatException.
                dAdminServerVer = (new Double(sText)).doubleValue();
            }
            if (LogFactory.getLogger().isFineEnabled())
                traverseDom(node, 1);
            return true;
        }
        if (sName.equalsIgnoreCase("httpServerVersion"))
        {
            // will contain the http server version
            if (node.getFirstChild() != null)
            {
                String sText = MrStaticUtilities.trimUtil(node.getFirstChild().getNodeValue());
                dHttpServerVer = (new Double(sText)).doubleValue();
            }
            if (LogFactory.getLogger().isFineEnabled())
                traverseDom(node, 1);
            return true;
        }

        // Unrecognised names go to the base class and are reported as not handled.
        super.processStringElement(node);
        return false;
    }

    /**
     * @return Returns the sAdminServerName.
     */
    public String getAdminServerName()
    {
        return sAdminServerName;
    }
    
    /**
     * @return Returns the dAdminServerVer.
     */
    public double getAdminServerVersion()
    {
        return dAdminServerVer;
    }
    
    /**
     * @return Returns the dHttpServerVer.
     */
    public double getHttpServerVersion()
    {
        return dHttpServerVer;
    }
    
    /**
     * This should be called to dispose of the object and return all it's resources
     * to the associated pools
     */
    public void destroy()
    {
        // Resets every field to its initial value before the base class cleans up.
        sAdminServerName = null;
        dAdminServerVer = 0.0;
        dHttpServerVer = 0.0;
        super.destroy();
    }
    
    
    public static void main(String argv[])
    {
        try { 
            MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));

            MrServerTypePage page = new MrServerTypePage(System.getProperty("mmconsole.agent.url", "http://agent-host.example:8008/"), user);
            page.updatePage();
            System.err.println("Message="+page.getServerMessage());
            System.err.println("ServerName ="+page.getAdminServerName());
            System.err.println("ServerVer  ="+page.getAdminServerVersion());
            System.err.println("HTTP ServerVer ="+page.getHttpServerVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
}
