/*
 * Asks the file pane agent for the files in one folder. setRoot must be called before updatePage,
 * which sends the root as opfolderpane. The reply's string elements are parsed into alFiles in one
 * of two formats: "ipfilepane" holds one quoted entry per line, and "isfilepane" holds a single
 * comma-separated list. getFiles returns null until one of these elements has been processed.
 * destroy clears both the list and the root.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * MrFilePage
 * <br><br>
 * This class sends and processes the request to get file list from the server
 * at run time.
 */
public class MrFilePage
  extends MrBaseAgentPage
{
  private static final String CLAS = "MrFilePage";
  private static final boolean debug = false;

  //
  // Variables for generating request and processing response.
  //
  protected static final String FILE_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpFilePaneAgent";
  protected ArrayList alFiles = null;
  /**
   * An empty root is sent when setRoot is never called.
   */
  protected String sRoot = "";
  
  /**
   * Constructor.
   */
  public MrFilePage(String sBaseUrl, IMrAgentUser user)
  {
    super(sBaseUrl + FILE_PAGE, user);
  }

  public int updatePage()
  {
    hashCmds.put("opfolderpane", sRoot);
    return super.updatePage();
  }
  
  /**
   * Grab the value of this string node.
   */
  protected boolean processStringElement(Node node)
  {
    // get name of node
    String sName = getAttrib("NAME", node);

    // Each matching element starts a new list, so a later element replaces the files from an
    // earlier one.
    if (sName.equalsIgnoreCase("ipfilepane")) {
      alFiles = new ArrayList();
      // An element with no text gives an empty list, not null.
      if (node.getFirstChild() == null) {
        return true;
      }

      // Get the file list.
      String sText = node.getFirstChild().getNodeValue();
      // '\r' and '\n' each count as a delimiter, so CRLF line ends produce no empty tokens; lines
      // that are empty after trimming are skipped below.
      StringTokenizer st = new StringTokenizer(sText, "\r\n");

      while (st.hasMoreTokens())
      {
        // Grab next line of text.
        String sLine = MrStaticUtilities.trimUtil(st.nextToken());

        // Skip empty lines.
        if ((sLine == null) || sLine.equals("")) {
          continue;
        }

        // deQuote runs first, and its result then goes through deTick.
        String sFile = deTick(deQuote(sLine));

        alFiles.add(sFile);
      }      
      return true;
    }
    else if (sName.equalsIgnoreCase("isfilepane")) {
      alFiles = new ArrayList();
      
      // Get the file list.
      if (node.getFirstChild() != null)
      {
        // Get the text string of the html node.
        String sText = node.getFirstChild().getNodeValue();
  
        // A null node value leaves the list empty.
        if (sText != null) {
          // With text "a.txt, b.txt", the tokens are "a.txt" and " b.txt", and trimUtil is applied
          // to each.
          StringTokenizer st = new StringTokenizer(sText, ",");
          while (st.hasMoreTokens()) {
            alFiles.add(MrStaticUtilities.trimUtil(st.nextToken()));
          }
        }
      }
    }
    else {
      super.processStringElement(node);
    }
    // Both the isfilepane branch and names passed to the superclass reach this return.
    return false;
  }

  /**
   * Get a list of files.
   */
  public ArrayList getFiles()
  {
    return alFiles;
  }
  
  public void setRoot(String s)
  {
    sRoot = s;
  }
  
  protected String getRoot()
  {
    return sRoot;
  }
  
  public void destroy()
  {
    // After destroy the root is null, so setRoot must be called again before the page is reused.
    alFiles = null;
    sRoot = null;
    super.destroy();
  }
  
  public static void main(String [] argv)
  {
    try {
      MrCaAgentUser user;
      user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
      MrSelectServerPage page = new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
      page.updatePage();
      System.err.println("Message=" + page.getServerMessage());
      System.err.println("Server =" + page.getServer());
      System.err.println(page.getListOfServers());
      // This needs at least one server in the list; the first one becomes the scope for the file
      // request.
      page.setServerScope((String)page.getListOfServers().get(0));
      page.updatePage();
      System.err.println("Message=" + page.getServerMessage());
      System.err.println("Server =" + page.getServer());

      // get file list
      MrFilePage page2 = new MrFilePage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
      // The root has to be set before updatePage, because updatePage reads it when building the
      // request.
      page2.setRoot("c:/temp");
      page2.updatePage();
      ArrayList alFolder = page2.getFiles();
      Iterator it = alFolder.iterator();
      while (it.hasNext()) {
        System.err.println("File: " + it.next());
      }
      System.err.println("Message  =" + page2.getServerMessage());
      System.err.println("Server   =" + page2.getServer());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
