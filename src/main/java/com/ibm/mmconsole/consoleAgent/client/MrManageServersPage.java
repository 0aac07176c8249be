package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/*******************************************************************************
 * This is the utility used to manage the list of servers and their
 * configuration. This class extends
 * {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage MrBaseAgentPage}
 * by implementing
 * {@link com.ibm.mmconsole.consoleAgent.client.MrManageServersPage#processStringElement(Node) processStringElement} method.
 ******************************************************************************/
public class MrManageServersPage extends MrBaseAgentPage {

  private final static String copyright0 =
      "Licensed Materials - Property of Example Software";

  private final static String copyright1 =
     "5724-H98 5724-J10 ";
  
  private final static String copyright2 =
     "(C) Copyright Example Software 2005  All Rights Reserved.";
  
  private final static String copyright3 =
     "US Government Users Restricted Rights - Use, duplication or " +
     "disclosure restricted by GSA ADP Schedule Contract with " +
     "Example Software.";
   
  /** Classname */
  private final static String CLAS="MrManageServersPage";
  /** Whether to print debug or not */
  private final static boolean debug = false;

  /** Primary name of the manage servers page */
  protected final static String MANAGE_SERVER_PAGE_1 =
      "apmanageservers.ahtml";
  /** Secondary name of update page, must be separately started */
  protected final static String MANAGE_SERVER_PAGE_2 =
      "apadminrefresh.ahtml";

  /**
   * Stores the configuration items of each server. Maps Strings to
   * {@link com.ibm.mmconsole.consoleAgent.client.MrManageServersPage.Data Data}.
   * The string is the server name.
   *
   **/
  protected Hashtable hashServers = null;
  /** List of data objects, same as in hash */
  protected ArrayList alServers = null;

  /** Base url used to build the page urls */
  protected String sBaseUrl = null;

  /*******************************************************************************
   * Constructor
   *
   * @param sBaseUrl      Base url of the agent
   * @param user          User for connecting to issue requests
   *
   ******************************************************************************/
  public MrManageServersPage(String  sBaseUrl,
                        IMrAgentUser  user)
  {
    //Put fully constructed Url here
    super(sBaseUrl + MrManageServersPage.MANAGE_SERVER_PAGE_1,
          user);
    // Store the baseurl
    this.sBaseUrl = sBaseUrl;
  }

   /***************************************************************************
    * This is called by the {@link #processElement(Node) processElement}
    * method to process string elements. These are all response elements
    * which consist of some attribute and some son. A classic example is the
    * following.
    * <PRE>
    *     &lt;string name="name"&gt;value&lt;/string&gt;
    * </PRE>
    * Given the node (value), it finds the corresponding text as a son of the
    * CDATASection. It stores the value of the "name" attribute in sName. Currently
    * processing is based either on node type and/or the name. The items processed
    * are listed below.
    *
    * <UL>
    *    <LI>
    *       mrservers - List of servers and their configuration
    *    </LI>
    *    <LI>
    *       arrestartserver - Result of restarting the server
    *    </LI>
    * </UL>
    *
    * @param    node      The node we are interested in.
    *
    * @return   See {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#processStringElement(Node)}
    *           for details.
    ***************************************************************************/
   @Override
   protected boolean processStringElement(Node node) {
     // Get the name and the value
     String sName = getAttrib("NAME",node); // convenient
     // Each mrservers element replaces both the map and the list. Any local setData changes not
     // yet sent are discarded.
     if (sName.equalsIgnoreCase("mrservers")) {
       hashServers = new Hashtable();
       alServers = new ArrayList();
       //Get the value
       String sText = node.getFirstChild().getNodeValue();
       // Line breaks are removed first so that entries split across lines parse as one string.
       sText = removeCRLF(sText);
       LogFactory.getLogger().log(
         500,
         100,
         CLAS, "processStringElement",
         UtilityResources.getString("ihsString", new String[] {sText}));
       // Cycle through
       StringTokenizer st =
               new StringTokenizer(sText,";");
       // Skip the first because it is a notice
       st.nextToken();
       // The first ';' token is skipped before this loop. Each remaining token is one server,
       // given as comma-separated fields.
       while (st.hasMoreTokens()) {
         StringTokenizer st2 = new StringTokenizer(st.nextToken(),",");
         // If there are no tokens (this happens when the return string
         // is { }
         if (!st2.hasMoreTokens()) continue;
         // Fields are positional: name, root directory, configuration file, resource file, access
         // file, then any number of directories. An entry with fewer than five fields makes
         // nextToken throw NoSuchElementException. If a name repeats, the map keeps the last entry
         // but the list keeps both.
         Data data = new Data();
         // In order, server, root directory, etc
         data.sName = deQuote(st2.nextToken());
         data.sRootDir = deQuote(st2.nextToken());
         data.sConfFile = deQuote(st2.nextToken());
         data.sResourceFile = deQuote(st2.nextToken());
         data.sAccessFile = deQuote(st2.nextToken());
         // The rest are directories
         while (st2.hasMoreTokens()) {
           data.alDirs.add(deQuote(st2.nextToken()));
         }
         // Store
         hashServers.put(data.sName, data);
         // Add
         alServers.add(data);
       }
       // Always say it was handled
       return true;
     }
     // Restart result, only traced
     else if (sName.equalsIgnoreCase("arrestartserver")) {
       // The restart result is not stored. It is only traced when fine logging is on.
       if (LogFactory.getLogger().isFineEnabled()) {
         traverseDom(node, 1);
       }
       // Always say it was handled
       return true;
     }
     else {
       // At this point, carry on with whatever the superclass does
       super.processStringElement(node);
       // Not handled here
       return false;
     }
   }

   /***************************************************************************
    * Gets the configuration data related to the server.
    *
    * @param sName  String which indicates what data to retrieve.
    *
    * @return {@link com.ibm.mmconsole.consoleAgent.client.MrManageServersPage.Data Data}
    *          object corresponding to the requested server.
   ***************************************************************************/
   public Data getData(String sName) {
     // Returns null for a name with no entry.
     return (Data) hashServers.get(sName);
   }

   /*******************************************************************************
    * Stores the configuration data related to the server.
    *
    * @param info  {@link com.ibm.mmconsole.consoleAgent.client.MrManageServersPage.Data Data}
    *              object which will be stored in local repository.
    ******************************************************************************/
    public void setData(Data info) {
      // The map and the list are kept in step. A replaced server keeps its place in the list, and
      // a new name is appended. indexOf relies on identity, because Data does not override equals.
      Data dataOrg = (Data) hashServers.remove(info.sName);
      hashServers.put(info.sName, info);
      if (dataOrg != null){
        // Replace
        int iIndex = alServers.indexOf(dataOrg);
        // Remove
        alServers.remove(iIndex);
        // Add
        alServers.add(iIndex,info);
      }
      else {
        // Not found so add
        alServers.add(info);
      }
    }
    
    /**
     * Returns the values. It returns an {@link java.util.Enumeration
     * enumeration} of all the values found in the local repository.
     *
     * @return      Values found in local repository
     *
     * @see         java.util.Hashtable#elements
     *
     */
    public Enumeration enumerateData() {
      // Order follows the Hashtable, not the server list. iterateData gives list order.
      return hashServers.elements();
    }
    
    /**
     * Returns the values. It returns an {@link java.util.Iterator
     * iterator} of all the values found in the local repository.
     *
     * @return      Values found in local repository.
     *
     */
    public Iterator iterateData() {
      return alServers.iterator();
    }

  /***************************************************************************
   * Removes CRLF from strings
   *
   * @param sOrg  Original string with CRLF's in there
   * @return String with CRLF's removed
   **************************************************************************/
  private String removeCRLF(String sOrg) {
    // Now cycle through and append
    StringTokenizer st = new StringTokenizer(sOrg, "\r\n");
    // Convenient structure
    StringBuffer sb = new StringBuffer("");

    // Accumulate
    while (st.hasMoreTokens()) {
      // Pieces are joined with nothing in between. Example: "a\r\nb" becomes "ab".
      String sTok = st.nextToken();
      sb.append(sTok);
    }
    return sb.toString();
  }

   /***************************************************************************
    * This causes the page to set its values in the admin server by making a
    * network connection. This method first traverses the local repository
    * and builds the mrservers key. Then it sets the url of the page to
    * apadminrefresh.ahtml, issues the updatePage of the superclass, waits,
    * resets the url page to apmanageservers.ahtml and updates again.
    *
    * @return Returns
    *         {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#ERROR_OK
    *          ERROR_OK} or
    *         {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#ERROR_ERROR_OCCURED
    *          ERROR_ERROR_OCCURED}.
    ***************************************************************************/
   @Override
   public int updatePage() {
     // Nothing has been read yet, so there is no list to upload: read the page first.
     if (alServers == null) {
       return super.updatePage();
     }
     // The request value is each server's toString followed by a space, in list order. Example for
     // two servers: "{...} {...} ".
     Iterator it = alServers.iterator();
     // Set servers
     String sServers = "";
     while (it.hasNext()) {
       sServers = sServers + it.next() + " ";
     }
     LogFactory.getLogger().log(
       500,
       100,
       CLAS, "updatePage",
       UtilityResources.getString("ihsString", new String[] {sServers}));
     // The list is sent to the refresh page first. If that call fails, its return code reaches
     // the caller; otherwise the result of the second request does.
     hashCmds.put("mrservers", sServers);
     // Then call adminrefresh page
     sUrlPage = sBaseUrl + MrManageServersPage.MANAGE_SERVER_PAGE_2;
     // Upload the server list
     int iUploadRc = super.updatePage();
     // Now simply wait for 5 seconds
     try {
       // This gives a fixed pause of up to five seconds before the list is re-read. A notify on
       // this object ends it early. An interrupt is printed and kept, and the update still goes ahead.
       synchronized(this) {
         this.wait(5000);
       }
     } catch(InterruptedException e) {
       e.printStackTrace();
       Thread.currentThread().interrupt();
     }
     // Revert back to manage servers page
     sUrlPage = sBaseUrl + MrManageServersPage.MANAGE_SERVER_PAGE_1;
     // Superclass update this one
     int iRc = super.updatePage();
     return (iUploadRc != HttpURLConnection.HTTP_OK) ? iUploadRc : iRc;
   }


   @Override
   public void destroy() {
     // The map and list are dropped before the superclass cleanup.
     hashServers = null;
     alServers = null;
     sBaseUrl = null;
     super.destroy();
   }

   /***************************************************************************
    * Inner class which contains information about a server.
    **************************************************************************/
   public class Data {
     /** Server name */
     public String sName = null;
     /** Root directory of server */
     public String sRootDir = null;
     /** Configuration file of server */
     public String sConfFile = null;
     /** Resource configuration file */
     public String sResourceFile = null;
     /** Access file */
     public String sAccessFile = null;
     /** Directories under the control of the server */
     public ArrayList alDirs = new ArrayList();

     /**
      * The toString function returns the data structure as appropriate
      * arguments for the updatePage method.
      */
     @Override
     public String toString() {
       String sRet = "{";
       // Null fields are written as "". Example: name s1, root /r, other files null, dirs d1 and
       // d2 gives {"s1" "/r" "" "" "" "d1" "d2"}.
       sRet = sRet + (sName == null?"\"\"":"\"" + sName + "\"");
       sRet = sRet + " ";
       sRet = sRet + (sRootDir == null?"\"\"":"\"" + sRootDir + "\"");
       sRet = sRet + " ";
       sRet = sRet + (sConfFile == null?"\"\"":"\"" + sConfFile + "\"");
       sRet = sRet + " ";
       sRet = sRet + (sResourceFile == null?"\"\"":"\"" + sResourceFile + "\"");
       sRet = sRet + " ";
       sRet = sRet + (sAccessFile == null?"\"\"":"\"" + sAccessFile + "\"");
       Iterator it = alDirs.iterator();
       // A space is added before the directories only when there are some, so no space comes
       // before "}".
       if (it.hasNext()) {
         sRet = sRet + " ";
       }
       while (it.hasNext()) {
         sRet = sRet + "\"" + it.next() + "\"";
         if (it.hasNext()) {
           sRet = sRet + " ";
         }
       }
       sRet = sRet + "}";
       return sRet;
     }
   } // class Data

   public static void main(String[] argv) {
     try {
       MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
       MrSelectServerPage page =
          new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://server1.example:8008/"), user);
       page.updatePage();
       System.err.println("Message=" + page.getServerMessage());
       System.err.println(page.getListOfServers());
       // The test selects the first server, so the list must not be empty.
       page.setServerScope((String)(page.getListOfServers()).get(0));
       page.updatePage();
       System.err.println("Message=" + page.getServerMessage());
       MrManageServersPage page2 =
         new MrManageServersPage(System.getProperty("mmconsole.agent.url", "http://server1.example:8008/"), user);
       page2.updatePage();
       System.err.println("Message=" + page2.getServerMessage());
       Enumeration myEnum = page2.enumerateData();
       Data data = null;
       while (myEnum.hasMoreElements()) {
         data = (Data) myEnum.nextElement();
         System.err.println(data);
       }
       // This modifies the last entry enumerated, so at least one server must have been read.
       data.alDirs.add("1 c:/temp22");
       page2.setData(data);
       page2.updatePage();
       System.err.println("Message=" + page2.getServerMessage());
     }
     catch (Exception e) {
       e.printStackTrace();
     }
   }

}
