/*
 * Shared parent for agent pages that read CDATA text from their reply elements, changing how
 * success and failure elements are handled. A failure whose text is an authentication message
 * marks the user and password as failed. A success whose text contains ADMU anywhere becomes an
 * unexpected error that carries the whole text. Other elements go to MrBaseAgentPage, and an
 * element with no CDATA text is reported as unprocessed.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrWasReturnCodes;

import org.w3c.dom.Node;

public class MrWasBaseAgentPage extends MrBaseAgentPage implements IMrWasReturnCodes {
	private static final String copyright0 = "Licensed Materials - Property of Contoso";	
    private static final String copyright1 = "5724-J10 ";
    
    private static final String copyright2 =
    	"(C) Copyright Contoso 2005, 2007  All Rights Reserved.";
    
    private static final String copyright3 =
    	"US Government Users Restricted Rights - " +
    	"Use, duplication or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Contoso.";
	
  private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrWasBaseAgentPage";	
	
	public static final int BOBCAT_PORT = new Integer("-1");
	public MrWasBaseAgentPage(String sUrlPage, IMrAgentUser user)  {
		super(sUrlPage, user);
	}
	/**
	 * This method is overridden to handle application level
	 * failure cases.
	 */
	@Override
	protected boolean processFailedElement(Node node) {
		boolean bProcessed = false;
		
		String sText = findFirstCDATAText(node);

		// With no text the element is reported unprocessed, and MrBaseAgentPage never sees it.
		if (sText == null) 
			return false;

		if (isAuthenticationMessage(sText)){
			setUserPassFailed(true);
			bProcessed = true;
		} else
			bProcessed = super.processFailedElement(node);
			
		return bProcessed;
	}
	/**
	 * This method is overridden to handle the app level failures.
	 */
	@Override
	protected boolean processSuccessElement(Node node){
		boolean bProcessed = false;
		
		String sText = findFirstCDATAText(node);

		if (sText == null) 
			return false;
		
		if (sText.indexOf("ADMU") != -1) { 
			//Most probably an error.
			bUnexpectedError = true;
			errorMessage = sText;
			bProcessed = true;
		} else 
			bProcessed = super.processSuccessElement(node);
		
		return bProcessed;
	}
}
