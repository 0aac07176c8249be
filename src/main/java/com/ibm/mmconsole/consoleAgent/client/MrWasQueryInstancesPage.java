/*
 * Asks the agent on a given port for its server instances and collects them as profile/server
 * names. updatePage adds PORT to the request. Each success element then rebuilds the list from the
 * reply text, where a profile line sets the prefix for the server lines that follow it.
 * getListOfServers returns that list, which is null until a success element arrives.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/*
 * Queries the agent for the WAS server instances, collected as
 * "profile/server" names.
 */
public class MrWasQueryInstancesPage extends MrWasBaseAgentPage {
	
    private static final String copyright0 = "Licensed Materials - Property of Contoso";	
    private static final String copyright1 = "5724-J10 ";
    
    private static final String copyright2 =
    	"(C) Copyright Contoso 2005, 2007  All Rights Reserved.";
    
    private static final String copyright3 =
    	"US Government Users Restricted Rights - " +
    	"Use, duplication or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Contoso.";
	
  private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrWasStatusPage";
  private static final boolean debug = false;	
  
  protected static String STATUS_PAGE = 
  	"cmd=com.ibm.mmconsole.consoleAgent.v220.MrWasQueryInstancesAgent";
  
  protected ArrayList alInstances = null;
  protected int iPort = 7044;
  
  public MrWasQueryInstancesPage(String sBaseUrl, IMrAgentUser user)  {      
    super(sBaseUrl+STATUS_PAGE, user);
  }
  
  @Override
  public int updatePage() {
  	hashCmds.put("PORT", "" + iPort);
  	return super.updatePage();
  }
  
  public void setPort(int iPort) {
  	this.iPort = iPort;  	
  }
  
  @Override
  protected boolean processSuccessElement(Node node){
  	// Replaced on each success element before the text is checked, so a reply without CDATA text
  	// leaves an empty list rather than the previous one.
  	alInstances = new ArrayList();
  	String sText = findFirstCDATAText(node);
  	
  	if (sText == null) 
  		return false;
  	
  	StringTokenizer st;
  	String sDelims = "\r\n";	
  	st = new StringTokenizer(sText,sDelims);
  	boolean bStatusDetected = false;
  	String sCurrentProfile = null;
  	
  	while (st.hasMoreTokens()) {    		
  		String sLine = MrStaticUtilities.trimUtil(st.nextToken());
  		LogFactory.getLogger().log(500, 100, CLAS , "readData", 	
					UtilityResources.getString("commonReadLine",new String[] { sLine }));
  		
  		if (sLine.indexOf("IRUWASSVRNAME") != -1 ){
  			bStatusDetected = true;
  			
  			// Skips the marker and one separator character, e.g. "IRUWASSVRNAME server1" gives
  			// "server1"; this assumes the marker starts the line.
  			String sName = MrStaticUtilities.trimUtil(sLine.substring("IRUWASSVRNAME".length() + 1));
  			LogFactory.getLogger().log(500, 100, CLAS , "readData", 	
  					UtilityResources.getString("caSeverName",new String[] { sName }));
  			
  			// If no profile line has been seen yet, the prefix is the text null, e.g.
  			// "null/server1".
  			sName = sCurrentProfile + "/" + sName;
  			
  			alInstances.add(sName);
  		} else if (sLine.indexOf("IRUWASPROFILE") != -1) {
  			// Applies to every later server line until the next profile line.
  			sCurrentProfile = MrStaticUtilities.trimUtil(sLine.substring("IRUWASPROFILE".length() + 1));
  		}
  	}
  	
  	// If there is no server line at all, the base handling decides the result and the list stays
  	// empty.
  	if (!bStatusDetected) {
  		return super.processSuccessElement(node);
  	}
  	
  	return true;
  }


	public ArrayList getListOfServers() {
		return alInstances;
	}

  @Override
  public void destroy() {
    
  	alInstances = null;
    super.destroy();
  }
  
}
