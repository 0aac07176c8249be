/*
 * Reads and changes trace settings through the MrWasLogTraceSettingsAgent command. Callers set the
 * port, the command and, for TRACE_SET, the trace string and persist flag, then call updatePage,
 * which turns the fields that are set into request parameters. The reply is scanned line by line,
 * and any trace string it reports replaces traceString, so getTraceString returns the value last
 * sent until a reply overwrites it.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * Client page for querying and setting the WAS log trace settings
 * through the trace settings agent.
 */

public class MrWasLogTraceSettingsPage extends MrWasBaseAgentPage {
	
    private static final String copyright0 = "Licensed Materials - Property of Contoso";	
    private static final String copyright1 = "5724-J10 ";
    
    private static final String copyright2 =
    	"(C) Copyright Contoso 2007  All Rights Reserved.";
    
    private static final String copyright3 =
    	"US Government Users Restricted Rights - " +
    	"Use, duplication or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Contoso.";
	
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrWasLogTraceSettingsPage";
    private static final boolean debug = false;	
  
  protected static String TRACE_PAGE = 
  	"cmd=com.ibm.mmconsole.consoleAgent.v220.MrWasLogTraceSettingsAgent";

  /**
   * Sent as PORT on every update; it is 7044 unless setPort changes it.
   */
  protected int iPort = 7044;
 
  
  protected String  profile = null;
  
  protected String instance = null;
  
  protected String profile_bin = null;
  
  protected String traceString = null;
  
  protected String command = null;
  
  protected boolean persistTrace = false;
  
  public MrWasLogTraceSettingsPage(String sBaseUrl, IMrAgentUser user)  {      
    super(sBaseUrl+TRACE_PAGE, user);
  }
  
  public MrWasLogTraceSettingsPage(String sBaseUrl, IMrAgentUser user, String profile, String instance, String profileBin)  {      
	    super(sBaseUrl+TRACE_PAGE, user);
	    this.profile = profile;
	    this.instance = instance;
	    this.profile_bin = profileBin;
	  }
  
  @Override
  public int updatePage() {
  	// Optional fields are sent only when non-null, so the two-argument constructor sends no
  	// profile, instance or bin parameters.
  	hashCmds.put("PORT", "" + iPort);
  	if (profile != null)
  		hashCmds.put("PROFILE_NAME", profile);
  	if  (instance != null)
  		hashCmds.put("INSTANCE_NAME", instance);
  	if (profile_bin != null)
  	    hashCmds.put("PROFILE_BIN", profile_bin);
  	if (command != null) {
  		hashCmds.put("TRACE_CMD", command);
  		// The match is case-sensitive; for any other command, e.g. TRACE_GET, neither TRACE_VALUE
  		// nor TRACE_PERSIST is added.
  		if (command.equals("TRACE_SET")) {
  			if(traceString != null)
  				hashCmds.put("TRACE_VALUE", traceString);
  			// Sent as the text true or false.
  			hashCmds.put("TRACE_PERSIST", this.persistTrace + "");
  		}
  	}

  	return super.updatePage();
  }

  public void setPort(int iPort) {
  	this.iPort = iPort;  	
  }
  
  public void setCommand(String cmd) {
	  this.command = cmd;
  }
  
  public String getTraceString() {
	  return this.traceString;
  }
  
  public void setTraceString(String traceStringVal) {
	  this.traceString = traceStringVal;
	  // Every '=' becomes '~' before it is stored, so "*=info" is kept and sent as "*~info"; null
	  // stays null.
	  if (this.traceString != null)
		  this.traceString = this.traceString.replace('=','~');
  }
  
  public void setPersistTrace(boolean persistTrace) {
	  this.persistTrace = persistTrace;
  }
  
  @Override
  protected boolean processSuccessElement(Node node){
  	String sText = findFirstCDATAText(node);
  	
  	if (sText == null) 
  		return false;
  	
  	StringTokenizer st;
  	String sDelims = "\r\n";	
  	st = new StringTokenizer(sText,sDelims);
	
  	
  	while (st.hasMoreTokens()) {    		
  		String sLine = MrStaticUtilities.trimUtil(st.nextToken());
  		LogFactory.getLogger().log(500, 100, CLAS , "readData", 	
					UtilityResources.getString("commonReadLine",new String[] { sLine }));
  		// Set-success lines are skipped and leave traceString unchanged.
  		if (sLine.indexOf("MrWasTraceSetSuccess") != -1 ){
  			continue;
  		}
  		// the agent's answer to TRACE_GET, in the form the trace string is sent in
  		if (sLine.startsWith(WAS_TRACE_STRING))
  			traceString = MrStaticUtilities.trimUtil(sLine.substring(WAS_TRACE_STRING.length()));
  	}
  	// Returns true whenever there is text, so the ADMU error check in MrWasBaseAgentPage is never
  	// reached from this page.
  	return true;
  }
  
  @Override
  public void destroy() {
    
    // Clears profile, instance, trace string and command after the parent; profile_bin, the port
    // and the persist flag keep their values.
    super.destroy();
    
    profile = null;
    instance = null;
    traceString = null;
    command = null;
  }
  
}
