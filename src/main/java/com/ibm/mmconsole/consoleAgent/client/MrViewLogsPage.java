package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * Client page for listing the server log files and retrieving the contents
 * of a selected log through the view logs agent.
 */

public class MrViewLogsPage extends MrBaseAgentPage {
	
	
    private static final String copyright0 = 
        "Licensed Materials - Property of Contoso";	
	
	private static final String copyright1 = 
	   "5724-H98 5724-J10 ";
	
	private static final String copyright2 =
  	  "(C) Copyright Contoso 2005, 2007  All Rights Reserved.";

	private static final String copyright3 =
  	  "US Government Users Restricted Rights - " +
  	"Use, duplication or disclosure restricted by " +
  	"GSA ADP Schedule Contract with Contoso.";
	
	
  private static final String CLAS = "MrViewLogsPage";
  private static final boolean debug = false;	
  
  protected static String VIEW_LOGS_PAGE = 
  	"cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpViewLogsAgent";
  
  protected String VIEW_LOGS_LIST_KEY = "vllogfile";
  protected String VIEW_LOGS_LOG_KEY = "vlviewlog";	
  protected String VIEW_LOGS_SELECT_KEY = "vlselectedlog";	
  protected ArrayList alLogs = null;
  protected StringBuffer sbLog = null;
  protected String sCurrentLogName = null;
  

  
  public MrViewLogsPage(String sBaseUrl,  IMrAgentUser user)  {      
    this(sBaseUrl, VIEW_LOGS_PAGE, user);
  }
  
  protected MrViewLogsPage(String sBaseUrl, String sPage, IMrAgentUser user) {
    super(sBaseUrl + sPage, user);
  }
  
  
  /*
   * Sends the currently selected log name, or an empty value when no log
   * has been selected.
   */
  @Override
  public int updatePage() {
  	// An empty value is put rather than leaving the key out, so a name sent by an earlier call is
  	// overwritten.
  	if(sCurrentLogName != null) {
  		hashCmds.put(VIEW_LOGS_SELECT_KEY, sCurrentLogName);
  	} else {
  		hashCmds.put(VIEW_LOGS_SELECT_KEY, "");
  	}
  	
  	return super.updatePage();
  }
  

  /**
   * Process a string element returned by the agent.
   * The log list elements fill the list of log files and the view log
   * elements hold the contents of the selected log; other elements are
   * passed to the base class.
   * @return True  if the element was a log list or log contents element.
   *         False otherwise.
   */
  @Override
  protected boolean processStringElement(Node currNode) {
  	
    String sName = getAttrib("NAME", currNode);
   
    if (sName.equalsIgnoreCase(VIEW_LOGS_LIST_KEY)) {
      // A fresh list is built for each list element, so names from an earlier response are
      // dropped.
      alLogs = new ArrayList();
      
      String sText = currNode.getFirstChild().getNodeValue();
      
      if (sText != null) {
      	
      	String sTagName = "<option";
      	int iEndChar = ">".length();
      	String sDelims = "<";
      	
      	int iIndex = -1;
      	int iLast = 0;
      	
      	// Each log file name is the text following an <option ...> tag
      	while((iIndex = sText.indexOf(sTagName, iLast)) != -1) {
      		
      		// The next search starts after this tag's name, so a tag with no text after it is not
      		// found twice.
      		iLast = iIndex + sTagName.length();
      		
      		// The offset of '>' is taken relative to the tag. For "<option
      		// value=\"a\">app.log</option>" at 0, iSpot is 17 and iStart is 18, and the text up to
      		// the next '<' gives "app.log".
      		int iSpot = sText.substring(iIndex).indexOf(">");
      		int iStart = iSpot +iEndChar + iIndex;
      		
      		String sThisVal = sText.substring(iStart);
  	      
  	      StringTokenizer st = new StringTokenizer(sThisVal, sDelims);
  	      
  	      if (st.hasMoreTokens()) {
  	      	
  	      	String sFile = MrStaticUtilities.trimUtil(st.nextToken());
  	      	// Names that trim to empty are skipped.
  	      	if(sFile != null && !sFile.equals("") ) {
  	      		alLogs.add(sFile);
  	      	}  
  	      }      		
      		
      	}
   	    		
      }
      
      // Returns true even when the element held no text, which leaves the list empty.
      return true;
      
    } else if(sName.equalsIgnoreCase(VIEW_LOGS_LOG_KEY) || 
             sName.equalsIgnoreCase("isviewlog")) {
      // Store the returned log contents, if any
      
      if(currNode.getFirstChild() != null) {
          String sText = currNode.getFirstChild().getNodeValue();
          sbLog = new StringBuffer(sText);
      } else {
    	  sbLog = null;
      }
      
      // The node is dumped only when fine logging is on.
      if (LogFactory.getLogger().isFineEnabled() == true) {
      	{ traverseDom(currNode,1);}
      }
      
      
      return true;
    } else if(sName.equalsIgnoreCase("islogfile")) {
        // Here the names come as a comma separated list. StringTokenizer skips empty pieces, so
        // "a.log,,b.log" yields two entries.
        alLogs = new ArrayList();
        
        String sText = currNode.getFirstChild().getNodeValue();
        
        if (sText != null) {
        	
        	StringTokenizer st = new StringTokenizer(sText, ",");
        	
        	while(st.hasMoreTokens()) {
        		alLogs.add(MrStaticUtilities.trimUtil(st.nextToken()));
        	}
        	
        }
        
    } else {
      super.processStringElement(currNode);
    }
    // The comma separated list and any element handed to the base class both report false,
    // whatever the base class returned.
    return false;
  }
  
  

  public StringBuffer getCurrentLog() {
  	return sbLog;
  }
  
  public void setLogToGet(String sLog) {
  	sCurrentLogName = sLog;
  }
  
  public ArrayList getLogList() {
  	return alLogs;
  }

  @Override
  public void destroy() {
    
    alLogs = null;
    sbLog = null;
    sCurrentLogName = null;
    
    super.destroy();
  }  
  
  
  /**
   * Manual driver against a local agent. It selects the first server, asks for the second log file
   * and prints the results to standard error.
   */
  public static void main(String argv[]) {

  	try {
  	 	MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
  	 	MrSelectServerPage page = new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
  	 	
  	 	page.updatePage();
  	 	System.err.println("Message=" + page.getServerMessage());
  	 	System.err.println(page.getListOfServers());
  	 	
  	 	//select the first one
  	 	page.setServerScope((String) page.getListOfServers().get(0));
  	 	page.updatePage();
  	 	System.err.println("Message=" + page.getServerMessage());
  	 	
  	 	MrViewLogsPage page2 = new MrViewLogsPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
  	 	page2.updatePage();
  	 	
  	 	System.err.println("Log files:" + page2.getLogList());
  	 	System.err.println("Message=" + page2.getServerMessage());
  	 	
  	 	//pick one
  	 	page2.setLogToGet((String) page2.getLogList().get(1));
  	 	page2.updatePage();
  	 	
  	 	System.err.println(page2.getCurrentLog());
  	 	System.err.println("Message=" + page2.getServerMessage());
  	  	
  	}  
  	  catch (Exception e) {	
  	  	e.printStackTrace();
  	}

  }//main ends here
  
}
