package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrIscAuditLog;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles the sequencing from one IHS Admin Server agent page to the next.
 * <p><tt>Pass in the agent port number in the constructor.</tt>
 * <p><tt>Call login to setup the user to access the admin server.</tt> 
 * <p><tt>A single MrAdminServer object may be used to obtain multiple page objects.  Page objects must be destroyed() after use.</tt>
 * <p><tt>MrAdminServer.getVServer() returns the currently selected virtual hostname.</tt>
 * <p><tt>MrAdminServer.getVServerList() returns the list of all virtual hostnames as an ArrayList.</tt>
 * <p><tt>MrAdminServer.setVServer(String hostname) is used to select the current virtual hostname on the ihs server.</tt>
 * <p><tt>MrAdminServer.setVServerActive(boolean) starts or stops the current virtual hostname on the ihs server.</tt>
 * <p><tt>MrAdminServer.isVServerActive() determines if the current virtual hostname is active on the ihs server.</tt>
 * <p><tt>MrAdminServer.getPage(int iPageType, boolean bRead) obtains a MrBaseAgentPage object:
 *          OPTIONALLY reads the page from the IHS server.
 *          Returns the page object, or null for an unknown page type.
 *          Use a () cast to the relevant subclass of MrBaseAgentPage.
 *          Valid values for iPageType are: PAGE_ADVANCED_PROPERTIES, PAGE_SELECT_SERVER, PAGE_FILES, PAGE_FOLDERS, PAGE_MAIN_LOGS, PAGE_MANAGE_SERVERS, PAGE_VIEW_LOGS and PAGE_CA_ALIVE. </tt>
 */
public class MrAdminServer
{
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-H98 5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2005,2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrAdminServer";
	private static final boolean debug = false;
	
	private String sAddr = null;
	private int iPort = 8008;
	
	// Current Virtual Server
	protected String sVServer = null;
	
	// Encapsulates the user accessing the agent interface
	public MrCaAgentUser user = null;
	
	// URL connection to Agent
	protected String sUrl = null;
	
	public String sAdminServerType = null;
	
	
	// Admin Agent Pages the developer can ask for;
	public final static int PAGE_ADVANCED_PROPERTIES = 0;
	public final static int PAGE_SELECT_SERVER = 1;
	public final static int PAGE_FILES = 2;
	public final static int PAGE_FOLDERS = 3;
	public final static int PAGE_MAIN_LOGS = 4;
	public final static int PAGE_MANAGE_SERVERS = 5;
	public final static int PAGE_VIEW_LOGS = 6;
	public final static int PAGE_CA_ALIVE = 7;

    // Passed on to every page object created here.
    private MrBaseTaskFacesBean facesBean  = null;
    
    private boolean userLockedOut = false;
    private boolean unexpectedStatus = false;
    private boolean userPassed = false;
    private boolean certificateFailed = false;
    /**
     * Stays 0 until the first page read.
     */
    private int iReturnCode;    // returnCode as if it came from a page.
    private String serverMessage = "";
    
    public MrAdminServer(String sAddr, int iPort)
    {
    	this.sAddr = sAddr;
    	this.iPort = iPort;
    }
    
    public MrAdminServer(String sAddr, int iPort, MrBaseTaskFacesBean facesBean)
    {
    	this.sAddr = sAddr;
    	this.iPort = iPort;
    	this.facesBean = facesBean;
     }
    
    /**
     * Set the new current Virtual Hostname information to the server.
     * VHosts ARE UNIQUE PER PHYSICAL SERVER.  (VHOST is not unique cross IHS servers)
     * @param s virtual host name
     * @return int HTTP RC
     */
    public int setVServer(String s)
    {
    	// Each call builds a fresh select-server page from the URL and user set by login, so login
    	// must run first.
    	MrSelectServerPage page = new MrSelectServerPage(sUrl, user);
    	page.setServerScope(s);
	    page.setFacesBean(this.facesBean);

    	updatePage(page);
    	// The current virtual host changes only on a 200 reply, and it takes the name the server
    	// reports back rather than the argument. On any other code the earlier value is kept.
    	if(getReturnCode() == 200)
    		sVServer = page.getServer();
    	page.destroy();
    	return getReturnCode();
    }
    
    /**
     * Determine the current Virtual Hostname information
     * VHosts ARE UNIQUE PER PHYSICAL SERVER.  (VHOST is not unique cross IHS servers)
     * @return String - name of current VirtualHost
     */
    public String getVServer()
    {
    	return sVServer;
    }
    
    /**
     * Read the list of Virtual Hostnames from the IHS server.
     * VHosts ARE UNIQUE PER PHYSICAL SERVER. (VHOST is not unique cross IHS servers)
     * @return List of Virtual Hosts from this physical host, or null on error
     */
    public ArrayList getVServerList()
    {
    	// Reading the list also refreshes sVServer as a side effect.
    	MrSelectServerPage page = (MrSelectServerPage) getPage(PAGE_SELECT_SERVER, true);
    	if (checkForError(page))
    	{
    		return null;
    	}
    	
    	sVServer = page.getServer();
    	ArrayList alServers = page.getListOfServers();
    	page.destroy();
    	return alServers;
    }
    
    /**
     * Apart from the null check, the flags come from the most recent updatePage made through this
     * object, not necessarily from this page. Before any read userPassed is false, so this reports
     * an error.
     */
    public boolean checkForError(MrBaseAgentPage page)
    {
    	boolean error = false;
    	if(page == null)
    	{
    		error = true;
    	}
		if(isCertificateFailed() || isUnexpectedStatus() || !isUserPassed() || isUserLockedOut())
		{
			error = true;
		}
		return error;

    }

	/**
	 * Persist the desired active/inactive state for the current virtual host to the server.
	 * @param bStart
	 * @return Current RC from Admin Server
	 */
	public int setVServerActive(boolean bStart)
    {
    	// 1 is sent to start the virtual host and 2 to stop it.
    	int iState = 1;
    	if(!bStart)
    		iState = 2;
    	
    	MrSelectServerPage page = new MrSelectServerPage(sUrl, user);
    	// Acts on sVServer, so select a host first with setVServer or getVServerList.
    	page.setServerState(sVServer, iState);
	    page.setFacesBean(this.facesBean);

    	updatePage(page);
    	page.destroy();
    	return getReturnCode();
    }
    
	/**
	 * Get the active/inactive state for the current virtual host as per AdminServer.
	 * @return boolean bActive
	 */
	public boolean isVServerActive()
    {
    	// Read the MrSelectServerPage
    	MrSelectServerPage page = (MrSelectServerPage) getPage(PAGE_SELECT_SERVER, true);
	    // Returns false on any non-200 read and when the current host is missing from the list.
	    page.setFacesBean(this.facesBean);

    	
    	// Master Error Check
    	if(getReturnCode() != 200)
    	{
     		return false;
    	}

    	// Get the current
    	ArrayList alStatus = page.getStatusOfServers();
    	ArrayList alServers = page.getListOfServers();
    	page.destroy();
    	
    	// Match the current server host name;
    	int iIndex = 0;
    	// The status list is indexed by position in parallel with the server list. Host names
    	// match case-insensitively, and only an "active" status (any case) counts as running.
    	Iterator it = alServers.iterator();
    	while(it.hasNext())
    	{
    		String sServer = (String) it.next();
    		if(sServer.equalsIgnoreCase(sVServer))
    		{
    			String sStatus = (String) alStatus.get(iIndex);
    			if(sStatus.equalsIgnoreCase("active"))
    				return true;
    			return false;
    		}
    		iIndex++;
    	}
    	return false;
    }
    
    public int login(MrCaAgentUser user)
    {
     	this.user = user;        	    
    	// The URL is fixed here, so setAddr or setPort only take effect at the next login.
    	sUrl = MrGenericComponent.buildSystemUrl(sAddr, "" + iPort );

    	// The login result is the HTTP code from reading the alive page.
    	return determineServerVersion();
    }
    
    public int determineServerVersion()
    {
    	MrCaAlivePage page = (MrCaAlivePage)getPage(PAGE_CA_ALIVE, true);
    	if(page != null)
    	{
    		// The server type is only replaced on 200, so a failed read keeps any earlier value.
    		if(getReturnCode() == 200)
    		    sAdminServerType = page.getOSName();
    		page.destroy();
    	}
   		return getReturnCode();
	}

	public void setFacesBean(MrBaseTaskFacesBean facesBean) 
	{
		this.facesBean = facesBean;
	}

    
    /**
     * Creates an admin server object, logs in with the given user and
     * optionally selects the given virtual server.<br>
     * @return the admin server, or null if no physical server is given.<br>
     */
    public static MrAdminServer initAdminServer(MrCaAgentUser ihsUser, String sPhysicalServer, int iPort, String sVirtualServer, MrBaseTaskFacesBean facesBean)
    {
    	
	   	//Get access to the ihs server first.
	  	if(sPhysicalServer == null)
	   	{
	   		return null;
	   	}
	   	

	   	MrAdminServer adminServer = new MrAdminServer(sPhysicalServer, iPort, facesBean);
	   	
		adminServer.setFacesBean(facesBean);
	    
	    // Login to the ihs server
	    adminServer.login(ihsUser);

	   	// Without a virtual host name, sVServer stays null until the caller selects one.
	   	if(sVirtualServer != null)
	   	{
	   		// Switch to a specified server 
	   		adminServer.setVServer(sVirtualServer);
	   	}

	    
	   	return adminServer;
    }
    
    public static void logLoginFailure(MrAdminServer adminServer, MrUserContext context)
    {
    	MrIscAuditLog logger;
    	// Needs a prior login, since user is only set there. If context is null the console user
    	// id is passed as null. Message arguments are in the order console user, server address,
    	// IHS user id.
    	String ihsUserId = adminServer.user.getID();
    	String serverName = adminServer.getSAddr();
    	String username = null;
    	if(context != null)
    	    username = context.getUserid();

    	//ihsUser: \"{0}\" login to IHS Admin Server \"{1}\" failed"
    	String message = UtilityResources.getString("saIhsLoginFailed", new String[] {username, serverName, ihsUserId});

    	logger = new MrIscAuditLog();

    	logger.log(message);

    }
    
    public String getServerType()
    {
    	return this.sAdminServerType;
    }

    // Get and optionally read(parse) the page returning the requested page object.
    public MrBaseAgentPage getPage(int iPage, boolean bRead)
    {
    	// No request is made unless bRead is true, and then the status flags on this object are
    	// left untouched. An unknown page type returns null before any faces bean is attached.
    	MrBaseAgentPage page = null;
    	switch(iPage)
    	{
    		case PAGE_ADVANCED_PROPERTIES: page = new MrAdvancePropsPage(sUrl, user); break;
    		case PAGE_SELECT_SERVER: page = new MrSelectServerPage(sUrl, user); break;
    		case PAGE_FILES: page = new MrFilePage(sUrl, user); break;
    		case PAGE_FOLDERS: page = new MrFolderPage(sUrl, user); break;
    		case PAGE_MAIN_LOGS: page = new MrMainLogsPage(sUrl, user, true); break;
     		case PAGE_MANAGE_SERVERS: page = new MrManageServersPage(sUrl, user); break;
    		case PAGE_VIEW_LOGS: page = new MrViewLogsPage(sUrl, user); break;
    		case PAGE_CA_ALIVE : page = new MrCaAlivePage(sUrl, user); break;
     		default: return null;
    	}
	    page.setFacesBean(this.facesBean);

    	if(bRead)
    	{
    		updatePage(page);
    	}
    	return page;
    }
    
    public void updatePage(MrBaseAgentPage page)
    {
    	// Every read overwrites all status held here, so the getters always describe the latest
    	// request made through this object.
    	int iRet = page.updatePage();

    	this.setReturnCode(iRet);
    	this.setUnexpectedStatus(page.getUnexpectedError());
    	this.setUserLockedOut(page.getUserLockedOut());
    	// userPassed is stored as the inverse of the page's user/password failure flag.
    	this.setUserPassed(!page.getUserPassFailed());
    	this.setServerMessage(page.getErrorMessage());
    	this.setCertificateFailed(page.getCertificateFailed());
    }

    /**
     * The return code becomes -1 and userPassed false, so checkForError reports an error after
     * destroy. Port and faces bean are kept.
     */
    public void destroy()
    {
    	sAddr = null;
    	sVServer = null;
    	user = null;
    	sUrl = null;
    	userLockedOut = false;
    	unexpectedStatus = false;
    	userPassed = false;
    	certificateFailed = false;
    	iReturnCode = -1;
    	serverMessage = "";
    }
    
    public String getServerName()
    {
    	return sAddr;
    }
    
    
    
    /**
     * Demo run against an agent on localhost port 8008. It needs at least one virtual host for
     * get(0).
     */
    public static void main(String argv[])
    {
    	MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
    	
    	// -Dmmconsole.agent.url names the agent; https on any port but 2001
    	java.net.URL agent = null;
    	try {
    		agent = new java.net.URL(System.getProperty("mmconsole.agent.url", "https://localhost:8008/mmconsole/"));
    	} catch (java.net.MalformedURLException e) {
    		e.printStackTrace();
    		return;
    	}
    	MrAdminServer server = new MrAdminServer(agent.getHost(), agent.getPort());
    	System.err.println("Login=" + server.login(user));
    	System.err.println("All VServer=" + server.getVServerList());
    	server.setVServer((String)server.getVServerList().get(0));
    	System.err.println("Cur VServer=" + server.getVServer());
    	server.setVServerActive(true);
    	System.err.println("VServer active=" + server.isVServerActive());
    	server.destroy();
    }

	public int getPort() {
		return iPort;
	}

	public String getSAddr() {
		return sAddr;
	}

	public void setPort(int i) {
		iPort = i;
	}

	public void setAddr(String string) {
		sAddr = string;
	}

	/**
	 * Returns the unexpectedStatus.
	 * @return boolean
	 */
	public boolean isUnexpectedStatus() {
		return unexpectedStatus;
	}

	/**
	 * Returns the userLockedOut.
	 * @return boolean
	 */
	public boolean isUserLockedOut() {
		return userLockedOut;
	}


	/**
	 * Returns the userPassed.
	 * @return boolean
	 */
	public boolean isUserPassed() {
		return userPassed;
	}

	/**
	 * Sets the unexpectedStatus.
	 * @param b The unexpectedStatus to set
	 */
	public void setUnexpectedStatus(boolean b) {
		unexpectedStatus = b;
	}

	/**
	 * Sets the userLockedOut.
	 * @param b The userLockedOut to set
	 */
	public void setUserLockedOut(boolean b) {
		userLockedOut = b;
	}

	/**
	 * Sets the userPassed.
	 * @param b The userPassed to set
	 */
	public void setUserPassed(boolean b) {
		userPassed = b;
	}

	/**
	 * Returns the serverMessage.
	 * @return String
	 */
	public String getServerMessage() {
		return serverMessage;
	}

	/**
	 * Sets the serverMessage.
	 * @param string The serverMessage to set
	 */
	public void setServerMessage(String string) {
		serverMessage = string;
	}

	public boolean isCertificateFailed() {
		return certificateFailed;
	}

	public void setCertificateFailed(boolean b) {
		certificateFailed = b;
	}

	public int getReturnCode() {
		return iReturnCode;
	}

	public void setReturnCode(int i) {
		iReturnCode = i;
	}
	
}
