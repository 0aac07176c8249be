/*
 * Agent user that adds no behaviour of its own to MrCaAgentUser: its single constructor passes the
 * user name and password straight to the parent, so every rule about credentials is the parent's.
 */
package com.ibm.mmconsole.consoleAgent.client;

/**
 * Agent user for the WAS client agent pages.
 */

public class MrWasAgentUser extends MrCaAgentUser {
	
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrWasAgentUser";
	
	private static final String copyright0 = "Licensed Materials - Property of Contoso";	
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Contoso 2005  All Rights Reserved.";
	  private static final String copyright3 = "US Government Users Restricted Rights - " +
	    	"Use, duplication or disclosure restricted by " +
	    	"GSA ADP Schedule Contract with Contoso.";

  public MrWasAgentUser(String sUser, String sPass) {
  	super(sUser, sPass);
  }
  
}
