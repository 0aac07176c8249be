/*
 * Asks the agent to start or stop one server and reads back whether that happened. Callers call
 * changeServerState with START or STOP and a port, then updatePage. updatePage sends the command
 * name as a parameter key with an empty value, plus PORT and any profile and instance. Reply text
 * is matched against fixed message codes to set bSuccess and a RESULT_ state. changeServerState
 * must come first, because both reply handlers call equalsIgnoreCase on the command.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * Servlet http agent : Start or Stop server.
 */
public class MrWasStartStopPage extends MrWasBaseAgentPage {
    private static final String copyright0 = "Licensed Materials - Property of Contoso";
    private static final String copyright1 = "5724-J10 ";
    
    private static final String copyright2 =
        "(C) Copyright Contoso 2005, 2007  All Rights Reserved.";
    
    private static final String copyright3 =
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Contoso.";
    
    private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrWasStartStopPage";
    private static final boolean debug = false;
    
    protected static String START_STOP_PAGE =
        "cmd=com.ibm.mmconsole.consoleAgent.v220.MrWasStartStopAgent";
    
    public static String START_SERVER = "START";
      
    public static String STOP_SERVER = "STOP";
    
    private String sCmd = null;
    private int iPort = 7044;
    /**
     * Set to true by a matching reply; nothing here resets it between updates, only setBSuccess
     * does.
     */
    private boolean bSuccess = false;
    // State reported by the agent, -1 until one is reported
    private int iState = -1;
    
    protected String profile = null;
    protected String instance = null;
    
    public MrWasStartStopPage(String sBaseUrl, IMrAgentUser user, String profile, String instance)  {
        super(sBaseUrl + START_STOP_PAGE, user);
        this.profile = profile;
        this.instance = instance;
    }
    
    @Override
    public int updatePage() {
        // The command name itself is the key, e.g. START with an empty value.
        hashCmds.put(sCmd, "");
        hashCmds.put("PORT", "" + iPort);
        if (profile != null)
      		hashCmds.put("PROFILE_NAME", profile);
        if (instance != null)
      		hashCmds.put("INSTANCE_NAME", instance);
        return super.updatePage();
    }
    
    @Override
    protected boolean processSuccessElement(Node node){
        String sText = findFirstCDATAText(node);
        
        if (sText == null)
            return false;
        
        StringTokenizer st;
        String sDelims = "\r\n";
        st = new StringTokenizer(sText, sDelims);
        
        // Lines are checked in order, and the first line that matches the current command ends the
        // scan.
        while (st.hasMoreTokens()) {
            String sLine = st.nextToken();
            
            if ((sLine.indexOf("ADMU3000I") != -1) ||
                (sLine.indexOf("ADMU3400I") != -1) ||
                (sLine.indexOf("ADMU3027E") != -1) ||
                (sLine.indexOf("WAS6123") != -1)){
                // A start code seen while stopping is ignored, and the scan moves to the next line
                // without trying the later branches on this line.
                if (sCmd.equalsIgnoreCase(START_SERVER)) {
                    bSuccess = true;
                    iState = RESULT_STARTED;
                    return true;
                }
            } else if ((sLine.indexOf("ADMU4000I") != -1) ||
            			(sLine.indexOf("ADMU0509I") != -1) ||
                       (sLine.indexOf("ADMU3401I") != -1)){
                if (sCmd.equalsIgnoreCase(STOP_SERVER)) {
                    bSuccess = true;
                    iState = RESULT_STOPPED;
                    return true;
                }
            } else if (sLine.indexOf("IRUWASSTARTING") != -1 ){
                // Records the in-progress state instead of RESULT_STARTED.
                if (sCmd.equalsIgnoreCase(START_SERVER)) {
                    bSuccess = true;
                    iState = RESULT_STARTING;
                    return true;
                }
            } else if (sLine.indexOf("IRUWASSTOPPING") != -1 ){
                if (sCmd.equalsIgnoreCase(STOP_SERVER)) {
                    bSuccess = true;
                    iState = RESULT_STOPPING;
                    return true;
                }
            } else if (isAuthenticationMessage(sLine)) {
                // Only lines that carry none of the state codes reach the authentication check.
                setUserPassFailed(true);
                return true;
            } else if (sLine.indexOf("ADMU0522E") != -1){
            	// Handled without changing bSuccess or iState, so both keep their earlier values.
            	return true;
            } else if (sLine.indexOf("WAS6121") != -1) {
            	bSuccess = false;
                bUnexpectedError = true;
                // The whole reply text, not just this line, becomes the error message.
                errorMessage = sText;
                return true;
            }
        }
        
        // No line decided the result, so MrWasBaseAgentPage applies its ADMU error check to the
        // whole text.
        return super.processSuccessElement(node);
    }
    
    
    /*
     * A failure reporting that the server is already running counts as
     * success for a start command.
     */
    @Override
    protected boolean processFailedElement(Node node) {
     	String sText = findFirstCDATAText(node);
    	
    	if (sText == null) 
    		return false;
    	
    	// Unlike the success handler, this searches the whole text at once, and these codes count
    	// as success only for a START command.
    	if (((sText.indexOf("ADMU3000I") != -1) ||
    		    (sText.indexOf("ADMU3400I") != -1) ||
    		    (sText.indexOf("ADMU3027E") != -1) ||
 			   (sText.indexOf("WAS6123") != -1)
            ) && sCmd.equalsIgnoreCase(START_SERVER)) {
    		bSuccess = true;
    		iState = RESULT_STARTED;
    	} else {
    		return super.processFailedElement(node);
    	}
    	
    	return true;
    }
    
    public int getState() {
        return iState;
    }
    
    @Override
    public void destroy() {
        super.destroy();
    }
    
    /**
     * Also replaces the port, so a value set earlier through setIPort is overwritten.
     */
    public void changeServerState(String sState, int iPort) {
        sCmd = sState;
        this.iPort = iPort;
    }
    
    public boolean wasChangeSuccessful() {
        return bSuccess;
    }
    
    public static void main(String[] argv) {
    }

	public boolean isBSuccess() {
		return bSuccess;
	}

	public int getIPort() {
		return iPort;
	}

	public String getSCmd() {
		return sCmd;
	}

	/**
	 * The only way to clear a success left by an earlier update.
	 */
	public void setBSuccess(boolean b) {
		bSuccess = b;
	}

	public void setIPort(int i) {
		iPort = i;
	}

	public void setSCmd(String string) {
		sCmd = string;
	}


	/**
	 * @return the profile
	 */
	public String getProfile() {
		return profile;
	}


	/**
	 * @param profile the profile to set
	 */
	public void setProfile(String profile) {
		this.profile = profile;
	}


	/**
	 * @return the instance
	 */
	public String getInstance() {
		return instance;
	}


	/**
	 * @param instance the instance to set
	 */
	public void setInstance(String instance) {
		this.instance = instance;
	}




}
