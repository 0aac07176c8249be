/*
 * Alive-check page bound to the MrConsoleAliveAgent command: the constructor passes the caller's
 * base URL and that command string to MrCaAlivePage, and all request and response work is
 * inherited.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

/**
 * Management Runtime : MrWasAlivePage.
 */

public class MrWasAlivePage extends MrCaAlivePage {
	
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrWasAlivePage";
	
	private static final String copyright0 =  "Licensed Materials - Property of Contoso";	
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Contoso 2005  All Rights Reserved.";
	  private static final String copyright3 = "US Government Users Restricted Rights - " +
	    	"Use, duplication or disclosure restricted by " +
	    	"GSA ADP Schedule Contract with Contoso.";


  /**
   * Static and not final, so assigning it changes the command for every page built afterward.
   */
  protected static String ALIVE_PAGE = 
	 "cmd=com.ibm.mmconsole.consoleAgent.v220.MrConsoleAliveAgent";
  
  
  public MrWasAlivePage(String sBaseUrl, IMrAgentUser user)  {
    super(sBaseUrl, ALIVE_PAGE, user);
  }
  
  @Override
  public void destroy() {
    
    super.destroy();
  }

}
