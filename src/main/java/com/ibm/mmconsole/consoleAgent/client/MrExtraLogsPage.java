package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * MrExtraLogsPage
 * <br><br>
 * This class sends and processes the request to get the list of extra logs.
 */
public class MrExtraLogsPage
  extends MrBaseAgentPage
{
  private static final String CLAS = "MrExtraLogsPage";
  private static final boolean debug = false;

  //
  // Variables for generating request and processing response.
  //
  protected static final String EXTRA_LOGS_PAGE = "apextralogs.ahtml";
  /**
   * This stays null until an elexistingloglist element has been processed.
   */
  protected ArrayList alLogs = null;
  /**
   * Constructor.
   */
  public MrExtraLogsPage(String sBaseUrl, IMrAgentUser user)
  {
    super(sBaseUrl+EXTRA_LOGS_PAGE, user);
  }

  public int updatePage()
  {
    return super.updatePage();
  }
  
  /**
   * Grab the value of this string node.
   */
  protected boolean processStringElement(Node node)
  {
    // get name of node
    String sName = getAttrib("NAME", node);

    //
    // Process list of logs.  A header line is followed by
    // comma-separated rows with the quoted log name in the second column.
    //
    if (sName.equalsIgnoreCase("elexistingloglist")) {
      alLogs = new ArrayList();
      // An element without text leaves an empty list. Text with no line at all makes the header
      // read below throw.
      if (node.getFirstChild() != null) {
        // Get the text string.
        String sText = node.getFirstChild().getNodeValue();

        // Parse the text string.
        StringTokenizer st = new StringTokenizer(sText, "\r\n");

        // skip the column headers
        String sLine = st.nextToken();

        // for all row entries
        while (st.hasMoreTokens())
        {
          // skip the first column
          sLine = st.nextToken();
          // Each row needs at least two comma fields, or nextToken throws. For a row like
          // 1,"access.log" the second field is passed to deQuote. Empty fields between adjacent
          // commas are skipped by StringTokenizer, which shifts the columns.
          StringTokenizer stComma = new StringTokenizer(sLine, ",");
          stComma.nextToken();

          // get the log name column
          alLogs.add(deQuote(stComma.nextToken()));
        }  //while
      }
      // True is returned only for this element. Other names go to the superclass, and false is
      // returned whatever it reports.
      return true;
    }
    else {
      super.processStringElement(node);
    }
    return false;
  }

  /**
   * Get a list of logs.
   */
  public ArrayList getLogList()
  {
    return alLogs;
  }

  public static void main(String [] argv)
  {
    try {
      // Login to the server.
      MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));

      //
      // Select a server.
      //
      MrSelectServerPage page = new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://agenthost.example:8008/"), user);
      page.updatePage();
      System.err.println("Message=" + page.getServerMessage());
      System.err.println("Server =" + page.getServer());
      System.err.println(page.getListOfServers());
      // The second server in the list is chosen, so at least two must be listed.
      page.setServerScope((String)page.getListOfServers().get(1));
      page.updatePage();
      System.err.println("Message=" + page.getServerMessage());
      System.err.println("Server =" + page.getServer());

      //
      // Get a list of extra logs on the server.
      //
      MrExtraLogsPage page2 = new MrExtraLogsPage(System.getProperty("mmconsole.agent.url", "http://agenthost.example:8008/"), user);
      page2.updatePage();
      ArrayList alLogs = page2.getLogList();
      Iterator it = alLogs.iterator();
      while (it.hasNext()) {
        System.err.println(it.next());
      }
      System.err.println("Message  =" + page2.getServerMessage());
      System.err.println("Server   =" + page2.getServer());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
