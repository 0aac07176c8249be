package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This object is a page that understands how a select server page is structured.
 * Once the object is created, it will recognize the class of elements to select from 
 * on the form and placing them into an ArrayList. It also gives one the ability to 
 * set a specific server and do a start on that server. This causes the scope
 * to get set and having that saved in a cookie.
 */
public class MrSelectServerPage extends MrBaseAgentPage
{
    private static final String copyright0 = "Licensed Materials - Property of Example Corp";
    
    private static final String copyright1 = "5724-H98 5724-J10 ";
    
    private static final String copyright2 = "(C) Copyright Example Corp 2005, 2007  All Rights Reserved.";
    
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static final String CLAS = "MrSelectServerPage";

    private static final boolean debug = false;

    protected static final String SELECT_SERVER_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpSelectServerAgent";

    public static final int START = 1;

    public static final int STOP = 2;

    /**
     * Is a list of servers that can be started/stopped
     */
    protected ArrayList alServers = null;

    /**
     * Is a list of the status across servers and corresponds to them.
     */
    protected ArrayList alStatus = null;

    /**
     * c'tor
     */
    public MrSelectServerPage(String sBaseUrl, IMrAgentUser user) {
        super(sBaseUrl + SELECT_SERVER_PAGE, user);

    }
    
    /**
     * Does the minimal clean-up required for the page:
     * "option selected" is replaced by "option"
     * @param sb
     *  A very large StringBuffer
     * @return
     *  The same StringBuffer with modification
     */
    protected StringBuffer doPreDomReplacements( StringBuffer sb )
    {   
        // Text replacement before the page is parsed into a DOM. Every "option selected" becomes a
        // plain "option", so no preselection survives parsing.
        sb = replaceString(sb, "option selected", "option");
        return sb;
    }

    /**
     * This method is called as it encounters html elements from a form
     * List of the things it should be doing here:
     *   Identify the different select list on the page .  
     *   The select lists are identified by the NAME attribute
     * @param node
     *  This is the node that is being processed from an HtmlString element
     * @return
     *  Returns true if it handled the element or false if it was ignored
     */
    protected boolean processHtmlStringElement(Node node) 
    {
        String sName = getAttrib("NAME", node);
        if (sName.equalsIgnoreCase("ssserverlist"))
        {
            // Each matching select replaces the list rather than adding to it, so the last one
            // wins.
            alServers = new ArrayList();
            // Now we populate out lists with the values
            NodeList listOfOptions = node.getChildNodes();
            for (int i = 0; i < listOfOptions.getLength(); i++)
            {
                Node nodeOption = listOfOptions.item(i);
                if (nodeOption.getNodeName().equalsIgnoreCase("OPTION"))
                {
                    // the option text is the server name
                    if (nodeOption.getFirstChild() != null)
                    {
                        String sText = nodeOption.getFirstChild().getNodeValue();
                        alServers.add(sText);
                    }
                }
            }
            return true;
        }
        // Elements not handled here go to the base class but are always reported as not handled.
        super.processHtmlStringElement(node);
        return false;
        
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
        String sName = getAttrib("NAME", node);
        // The comma-separated text is split and each part is trimmed, e.g. " a , b " gives [a, b].
        // StringTokenizer skips empty tokens, so "a,,b" gives [a, b]. An element without text
        // leaves an empty list, not null.
        if (sName.equalsIgnoreCase("isserverlist"))
        {
            // will contain the full listing of the servers
            alServers = new ArrayList();
            if (node.getFirstChild() != null)
            {
                String sText = MrStaticUtilities.trimUtil(node.getFirstChild().getNodeValue());
                StringTokenizer st = new StringTokenizer(sText, ",");
                while (st.hasMoreTokens())
                    alServers.add(MrStaticUtilities.trimUtil(st.nextToken()));
            }
            if (LogFactory.getLogger().isFineEnabled())
                traverseDom(node, 1);
            return true;
        }
        // Status entries line up with alServers by index and are parsed the same way, so a skipped
        // empty token shifts the pairing.
        if (sName.equalsIgnoreCase("isstatuslist"))
        {
            // will contain the status of each listed server
            alStatus = new ArrayList();
            if (node.getFirstChild() != null)
            {
                String sText = MrStaticUtilities.trimUtil(node.getFirstChild().getNodeValue());
                StringTokenizer st = new StringTokenizer(sText, ",");
                while (st.hasMoreTokens())
                    alStatus.add(MrStaticUtilities.trimUtil(st.nextToken()));
            }
            if (LogFactory.getLogger().isFineEnabled())
                traverseDom(node, 1);
            return true;
        }

        super.processStringElement(node);
        return false;
    }
    
    
    /**
     * This method returns an ArrayList of WebSphere Server names
     * @return
     *  Returns a list of server names
     */
    public ArrayList getListOfServers()
    {
        // Null until a server list element has been processed. The field itself is returned.
        return this.alServers;
    }
    
    /**
     * @return Returns the statusOfServers.
     */
    public ArrayList getStatusOfServers()
    {
        // Null until an isstatuslist element has been processed.
        return this.alStatus;
    }
    
    /**
     * Any state other than START or STOP leaves whatever sscommand was already in hashCmds.
     */
    public void setServerState(String sServer, int iState)
    {
        if (iState == START)
        {
            hashCmds.put("sscommand", "Start");
        }
        else if (iState == STOP)
        {
            hashCmds.put("sscommand", "Stop");
        }
            
        // set the scope
        setServerScope(sServer);
        // Add the required parameters
        hashCmds.put("ssserverlist", sServer);
    }
    
    /**
     * Writes into the table returned by user.getCookies(). Hashtable rejects null values, so
     * sServer must not be null. AAT_CONT and AAT_TIME are reset to empty strings.
     */
    public void setServerScope(String sServer)
    {
        // In order to retrieve the right stuff, we need to set the 
        // perspective to be the right child agent. The way we do this
        // is by talking to the root agent and having this page process
        // the information
        
        // The server that we are currently checking
        Hashtable hashCookies = user.getCookies();
        hashCookies.put("AAT_ROOT", sServer);
        hashCookies.put("AAT_CONT", "");
        hashCookies.put("AAT_TIME", "");
    }

    /**
     * This should be called to dispose of the object and return all it's resources
     * to the associated pools
     */
    public void destroy()
    {
        alServers = null;
        super.destroy();
    }
    
    
    public static void main(String argv[])
    {
        MrSelectServerPage page = new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password2")));
        page.updatePage();
        
        try { 
            System.err.println("Message="+page.getServerMessage());
            System.err.println(page.getListOfServers());
            System.err.println(page.getStatusOfServers());
            // get(1) needs at least two servers in the list.
            page.setServerState((String)page.getListOfServers().get(1), MrSelectServerPage.START);
            page.updatePage();
            System.err.println("Message="+page.getServerMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
}
