package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;

import org.w3c.dom.Node;

/**
 *	This object is used for setting the monitoring configuration on the agent
 */
public class MrSetMonitoringPage extends MrBaseAgentPage
{
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrSetMonitoringPage";
	
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	
	private static final String copyright1 = "5724-J10 ";
	
	private static final String copyright2 = "(C) Copyright Example Corp 2007 All Rights Reserved.";
	
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
    // command for the set monitoring agent
    protected static String CA_SET_MONITORING_AGENT = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrSetMonitoringAgent";

    private String sAction = "enable";
    
    private String sPatterns = "";
    
    private String sMiddlewareList = "";
    
    private String sConsoleUri = "";
    
    private String sSolution = "";
    
    /**
     * Sent as its decimal string, e.g. 2 becomes "2".
     */
    private int iPollingInterval = 2;

    /**
     * Ctor passes the set monitoring url to BasePage
     * @param sBaseUrl
     * @param user
     * @param pid
     *  Not used
     */
    public MrSetMonitoringPage(String sBaseUrl, IMrAgentUser user, int pid)
    {
        super(sBaseUrl + CA_SET_MONITORING_AGENT, user);
    }
   
    
    /**
     * Ctor passes the set monitoring url to BasePage
     * @param sBaseUrl
     * @param user
     */
    public MrSetMonitoringPage(String sBaseUrl, IMrAgentUser user)
    {
        super(sBaseUrl + CA_SET_MONITORING_AGENT, user);
    }
    
    
    /**
     * All six parameters are written on every call, just before the request. Setter changes made
     * after a call apply only to the next call.
     */
    public int updatePage()
    {
        hashCmds.put("consoleURI", this.sConsoleUri);
        hashCmds.put("middlewareList", this.sMiddlewareList);
        hashCmds.put("patterns", this.sPatterns);
        hashCmds.put("action", this.sAction);
        hashCmds.put("pollingInterval", "" + this.iPollingInterval);
        // String concatenation turns a null solution into the text "null".
        hashCmds.put("solutionName", "" + this.sSolution);
        
        return super.updatePage();
    }

    /**
     * This should be called to dispose of the object and return all it's resources
     * to the associated pools
     */
    public void destroy()
    {
    	super.destroy();
    }
      
    /**
     * We ignore all information inside the <success> tag and are just checking
     * that we got it. If it doesnt show up as success...then a failure should 
     * also be enountered.
     * @param node
     * @return
     *  Returns true if the success node was processed
     */
    protected boolean processSuccessElement(Node node)
    {
        if (LogFactory.getLogger().isFineEnabled())
            traverseDom(node, 1);
        String sText = findFirstCDATAText(node);
        if (sText == null)
        {
            return false;
        }
        return true;
    }
    
    /**
     * The order of checks matters. Text containing IRU05124 is treated as a lockout even if it
     * also matches the later checks. Any text makes this return true, even when the text was
     * classed as an error.
     */
    protected boolean processFailedElement(Node node)
    {
        String sText = findFirstCDATAText(node);
        if (sText == null)
        {
            return false;
        }
        if (sText.indexOf("IRU05124") != -1)
        {
            this.bLockedOut = true;
            this.errorMessage = sText;
        }
        else if (this.isAuthenticationMessage(sText))
        {
            // If we had a valid case then we needed to have a 
            // status ready before we got this. Remember that we always
            // would try twice
            setUserPassFailed(true);
            errorMessage = sText;
        }
        else if (sText.indexOf("IRU05023") != -1)
        {
            // If the userid is invalid, we are stuck
            setUserPassFailed(true);
            errorMessage = sText;
        }
        else
        {
            // Any failure text that matches none of the checks above is an unexpected error.
            this.bUnexpectedError = true;
            errorMessage = sText;
        }
        return true;
    }

	/**
	 * @return the sAction
	 */
	public String getAction() {
		return sAction;
	}


	/**
	 * @param action the sAction to set
	 */
	public void setAction(String action) {
		sAction = action;
	}


	/**
	 * @return the sConsoleUri
	 */
	public String getConsoleUri() {
		return sConsoleUri;
	}


	/**
	 * @param consoleUri the sConsoleUri to set
	 */
	public void setConsoleUri(String consoleUri) {
		sConsoleUri = consoleUri;
	}


	/**
	 * @return the sMiddlewareList
	 */
	public String getMiddlewareList() {
		return sMiddlewareList;
	}


	/**
	 * @param middlewareList the sMiddlewareList to set
	 */
	public void setMiddlewareList(String middlewareList) {
		sMiddlewareList = middlewareList;
	}


	/**
	 * @return the sPatterns
	 */
	public String getPatterns() {
		return sPatterns;
	}


	/**
	 * @param patterns the sPatterns to set
	 */
	public void setPatterns(String patterns) {
		sPatterns = patterns;
	}


	/**
	 * @return the iPollingInterval
	 */
	public int getPollingInterval() {
		return iPollingInterval;
	}


	/**
	 * @param pollingInterval the iPollingInterval to set
	 */
	public void setPollingInterval(int pollingInterval) {
		iPollingInterval = pollingInterval;
	}


	/**
	 * @return the sSolution
	 */
	public String getSolution() {
		return sSolution;
	}


	/**
	 * @param solution the sSolution to set
	 */
	public void setSolution(String solution) {
		sSolution = solution;
	}
}
