/*
 * Asks the auto PD agent for a key. Callers add context values and a date as command parameters
 * through hashCmds, and then the inherited update sends the request. The success element's CDATA
 * text is split into the key and an optional warning message.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

import java.util.Date;

import org.w3c.dom.Node;

public class MrAutoPDPage extends MrBaseAgentPage
{
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrCaLogsTracePage";

	// Command selecting the auto PD agent
	protected static String CA_LIST_LOGS_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrAutoPDAgent";
	
	/**
	 * Key returned by the agent (text before the "##" delimiter).
	 */
	private String key=null;
	
	/**
	 * used to capture warning messages from agent (text after the "##" delimiter).
	 */
	private String warningMessage=null;
	
	public MrAutoPDPage(String sBaseUrl, IMrAgentUser user)
	{
		// The agent command is appended to the base URL as-is, so the base URL must end where a
		// query parameter can begin.
		super(sBaseUrl + CA_LIST_LOGS_PAGE, user);
	}
	
	public String getKey()
	{
	    return key;
	}
	
	public void addContext(String sType, String sContext)
	{
	    // A null type is ignored, and a null context falls back to the type itself.
	    if(sType == null) return;
	    if(sContext == null) sContext = sType;
	    
	    // Repeated calls with the same type build a comma-joined list, for example "a" then "b"
	    // gives "a,b"; duplicates are kept.
	    String contexts = (String)hashCmds.get(sType);
	    if(contexts!=null)
	        contexts += "," + sContext;
	    else
	        contexts = sContext;
	    
	    hashCmds.put(sType,contexts);
	}
		
	public void setDate(Date date)
	{
	    // The date is sent as epoch milliseconds in decimal, and a null date throws.
	    String sDate = (date.getTime()) + "";
	    hashCmds.put("iru_date",sDate);
	}
	
	protected boolean processSuccessElement(Node node)
	{
	    // The warning is reset first so one from an earlier response doesn't carry over.
	    setWarningMessage(null);
	    String sText = findFirstCDATAText(node);
	    // With no CDATA text, the key keeps its earlier value.
	    if(sText==null)
	        return false;
	    // is there warning message text "##"?
	    int delimIndex = sText.indexOf("##");
	    // Only a delimiter after position 0 splits the text: "abc##disk low" gives key "abc" and
	    // warning "disk low", while "##x" becomes the whole key.
	    if(delimIndex > 0)
	    {
	        key = sText.substring(0, delimIndex);
	        int warningIndex = delimIndex + "##".length();
	        // Text ending in the delimiter, such as "abc##", gives key "abc" and leaves the
	        // warning null.
	        if(warningIndex < sText.length())
	            setWarningMessage(sText.substring(warningIndex));  // capture warning message by agent.
	    } else
	    {
	        key = sText;
	    }
	    return true;
	}

    public void destroy()
    {
     	super.destroy();
     }
    
	public String getWarningMessage() {
		return warningMessage;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}
}
