package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import org.w3c.dom.Node;

/*******************************************************************************
 * This is the utility used to configure the View and Modify Main Log Files
 * page. This class extends
 * {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage MrBaseAgentPage}
 * by implementing
 * {@link com.ibm.mmconsole.consoleAgent.client.MrMainLogsPage#processStringElement(Node) processStringElement} method.
 ******************************************************************************/
public class MrMainLogsPage extends MrBaseAgentPage {

  private final static String copyright0 =
      "Licensed Materials - Property of Example Software";

  private final static String copyright1 =
     "5724-H98 5724-J10 ";
  
  private final static String copyright2 =
     "(C) Copyright Example Software 2005, 2007  All Rights Reserved.";
  
  private final static String copyright3 =
     "US Government Users Restricted Rights - Use, duplication or " +
     "disclosure restricted by GSA ADP Schedule Contract with " +
     "Example Software.";

  /** Classname */
  private final static String CLAS="MrMainLogsPage";
  /** Whether to print debug or not */
  private final static boolean debug = false;

  /** Name of main logs page */
  protected final static String MAIN_LOGS_PAGE =
      "cmd=com.ibm.mmconsole.consoleAgent.v220.MrHttpMainLogsAgent";
  /** Name of the error log file */
  protected String sErrorLogName = "";
  /** Log level */
  protected String sLogLevel = "warn";  // default
  /**
   * Response names mlloglevela to mlloglevelh map in letter order to these levels, emergency first
   * and debug last. These strings are also what updatePage sends as mlloglevela.
   */
  public final static String LVL_EMERGENCY = "emerg";
  public final static String LVL_ALERT = "alert";
  public final static String LVL_CRITICAL = "crit";
  public final static String LVL_ERROR = "error";
  public final static String LVL_WARNING = "warn";
  public final static String LVL_NOTICE = "notice";
  public final static String LVL_INFO = "info";
  public final static String LVL_DEBUG = "debug";

  /** DNS Lookups */
  protected String sHostnameLookup = "Off";
  /**
   * Response suffix letters map a to On, b to Off and c to Double, which is not the order declared
   * here.
   */
  public final static String HOST_LOOKUP_OFF = "Off";
  public final static String HOST_LOOKUP_ON = "On";
  public final static String HOST_LOOKUP_DOUBLE = "Double";

  /** Cookie Logs */
  protected String sCookieTracking = "";
  protected final static String COOKIE_TRACKING_OFF = "Off";
  protected final static String COOKIE_TRACKING_ON = "On";
  /**
   * An empty string is stored when the tracking element has no child text.
   */
  protected final static String COOKIE_TRACKING_UNSET = "";
  protected String sCookieLogName = "";
  protected String sCookieRetPeriod = "";

  /** Whether the next updatePage only reads values without setting them */
  protected boolean bFirstTimeReadOnly = false;

  /***************************************************************************
   * Constructor
   *
   * @param sBaseUrl      Base url of the agent
   * @param user          User for connecting to issue requests
   ***************************************************************************/
  public MrMainLogsPage(String  sBaseUrl,
                        IMrAgentUser  user)
  {
    //Put fully constructed Url here
    super(sBaseUrl + MrMainLogsPage.MAIN_LOGS_PAGE,
          user);
  }

  /**
  * Constructor
  *
  * @param sBaseUrl      Base url of the agent
  * @param user          User for connecting to issue requests
  * @param bFirstRead    Read once, and then the updatePage has no effect
  *                      this is a defense measure: so in the case the
  *                      config file is garbled, we don't overwrite the old
  *                      one.
  */
  public MrMainLogsPage(String sBaseUrl,
                                  IMrAgentUser user,
                                  boolean bFirstRead)
  {
    //Put fully constructed Url here
    super(sBaseUrl + MrMainLogsPage.MAIN_LOGS_PAGE,
          user);

    // When true, the first updatePage sends no values and only reads the current settings.
    this.bFirstTimeReadOnly = bFirstRead;

  }

  /***************************************************************************
   * This causes the page to set its values in the admin server by making a
   * network connection.<P>
   *
   * @return Returns
   *         {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#ERROR_OK ERROR_OK} or
   *         {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#ERROR_ERROR_OCCURED ERROR_ERROR_OCCURED}.
   ***************************************************************************/
  @Override
  public int updatePage() {
    // The request keys end in "a" (mlloglevela, mlhostnamelookupa, mlcookietrackinga). Responses
    // come back per radio option with names such as mlloglevelc. All six fields are sent,
    // including empty strings.
    if (!bFirstTimeReadOnly) {
      hashCmds.put("mlerrorlog", sErrorLogName);
      hashCmds.put("mlloglevela", sLogLevel);
      hashCmds.put("mlcookielog", sCookieLogName);
      hashCmds.put("mlhostnamelookupa", sHostnameLookup);
      hashCmds.put("mlcookietrackinga", sCookieTracking);
      hashCmds.put("mlcookieexpires", sCookieRetPeriod);
    }
    // This is cleared whatever the result, so only the first call is read-only, even if that call
    // failed.
    bFirstTimeReadOnly = false;  // Now second-time, so changes applied
    return super.updatePage();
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
   * CDATASection. It stores the value of the "name" attribute in sName.
   * Processing is based on node type and value are:
   * <UL>
   *    <LI>
   *       mlerrorlog - Name of error log file
   *    </LI>
   *    <LI>
   *       mlcookielog - Name of cookie log file
   *    </LI>
   *    <LI>
   *       mlcookieexpires - Number of days to retain cookie logs
   *    </LI>
   *    <LI>
   *       mlloglevel - Log level (warn, info, etc)
   *    </LI>
   *    <LI>
   *       mlhostnamelookup - DNS lookup status
   *    </LI>
   *    <LI>
   *       mlcookietracking - Cookie tracking status
   *    </LI>
   * </UL>
   *
   * See {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#processStringElement(Node)}
   * for more details.
   *
   * @param    node    The node we are interested in.
   *
   * @return   See {@link com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage#processStringElement(Node)}
   *           for details.
   ***************************************************************************/
  @Override
  protected boolean processStringElement(Node node) {
    // Get the name and the value
    String sName = getAttrib("NAME",node); // convenient

    // Name of error log
    if (sName.equalsIgnoreCase("mlerrorlog")) {
      // Set error log to value
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // mlerrorlog and iserrorlog both write sErrorLogName. Whichever element is processed last
        // wins, and a missing child clears it to "".
        sErrorLogName = sText;
      } else {
        sErrorLogName = "";
      }
      // Always say it was handled
      return true;
    }

    // Name of error log, invarient
    if (sName.equalsIgnoreCase("iserrorlog")) {
      // Set error log to value
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // This is the same rule as mlerrorlog. Both names feed one field.
        sErrorLogName = sText;
      } else {
        sErrorLogName = "";
      }
      // Always say it was handled
      return true;
    }

    // Name of cookie log
    if (sName.equalsIgnoreCase("mlcookielog")) {
      // Set cookie log to value
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // A missing child clears the cookie log name to "".
        sCookieLogName = sText;
      } else {
        sCookieLogName = "";
      }
      // Always say it was handled
      return true;
    }

    // Cookie Retention Period
    if (sName.equalsIgnoreCase("mlcookieexpires")) {
      // Set cookie retention period to value
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // The value is kept as text and is not checked to be a number of days. A missing child
        // gives "".
        sCookieRetPeriod = sText;
      } else {
        sCookieRetPeriod = "";
      }
      // Always say it was handled
      return true;
    }

    // Log Level "mlloglevelh"
    if (sName.startsWith("mlloglevel")) {
      // The level must be selected to be set
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // Every option of the level radio group arrives as its own element. Only the one whose
        // text trims to "selected" sets the level, and the others leave it untouched.
        sText = MrStaticUtilities.trimUtil(sText);
        // It should now always be selected for one
        if (sText != null && sText.equalsIgnoreCase("selected")) {
          // The letter at index 10 is from a to h
          char cLevel = sName.charAt(10);
          // "mlloglevel" is 10 characters, so index 10 is the option letter. The name must have a
          // character after the prefix. Example: "mlloglevelg" selected gives "info".
          switch (cLevel) {
            case 'a': {
              sLogLevel = LVL_EMERGENCY;
              break;
            }
            case 'b': {
              sLogLevel = LVL_ALERT;
              break;
            }
            case 'c': {
              sLogLevel = LVL_CRITICAL;
              break;
            }
            case 'd': {
              sLogLevel = LVL_ERROR;
              break;
            }
            case 'e': {
              sLogLevel = LVL_WARNING;
              break;
            }
            case 'f': {
              sLogLevel = LVL_NOTICE;
              break;
            }
            case 'g': {
              sLogLevel = LVL_INFO;
              break;
            }
            case 'h': {
              sLogLevel = LVL_DEBUG;
              break;
            }
            default: {
              // An unknown option letter falls back to warn.
              sLogLevel = LVL_WARNING;
              break;
            }
          }
          // This is logged once for each selected option element processed.
          LogFactory.getLogger().log(
            500,
            100,
            CLAS, "processStringElement",
            UtilityResources.getString("ihsLogLevel",
               new String[] {sLogLevel}));
        }
      }
      // Always say it was handled
      return true;
    }

    // Hostname lookup status
    if (sName.startsWith("mlhostnamelookup")) {
      // Get the value, and figure out
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // Only the option whose text trims to "checked" sets the status. Other options leave it
        // unchanged.
        sText = MrStaticUtilities.trimUtil(sText);
        // Can only be one
        if (sText != null && sText.equalsIgnoreCase("checked")) {
          // The letter at index 16 is from a to c
          char cLevel = sName.charAt(16);
          // "mlhostnamelookup" is 16 characters, so index 16 is the option letter. Example:
          // "mlhostnamelookupc" checked gives "Double".
          switch (cLevel) {
            // On
            case 'a': {
              sHostnameLookup = HOST_LOOKUP_ON;
              break;
            }
            // Off
            case 'b': {
              sHostnameLookup = HOST_LOOKUP_OFF;
              break;
            }
            // Double
            case 'c': {
              sHostnameLookup = HOST_LOOKUP_DOUBLE;
              break;
            }
            default: {
              // An unknown option letter falls back to Off.
              sHostnameLookup = HOST_LOOKUP_OFF;
              break;
            }
          }
          LogFactory.getLogger().log(
            500,
            100,
            CLAS, "processStringElement",
            UtilityResources.getString("ihsHostlookupStatus",
               new String[] {sHostnameLookup}));
        }
      }
      // Always say it was handled
      return true;
    }
    // Cookie tracking
    if (sName.startsWith("mlcookietracking")) {
      // Get the value, and figure out
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        sText = MrStaticUtilities.trimUtil(sText);
        // "mlcookietracking" is also 16 characters, so index 16 is the option letter. Unchecked
        // options leave the value alone. An element with no child text resets it to unset.
        if (sText != null && sText.equalsIgnoreCase("checked")) {
          // Get the state of the radio button
          char cLevel = sName.charAt(16);
          switch (cLevel) {
            // On
            case 'a': {
              sCookieTracking = COOKIE_TRACKING_ON;
              break;
            }
            // Off
            case 'b': {
              sCookieTracking = COOKIE_TRACKING_OFF;
              break;
            }
            // An unknown letter leaves sCookieTracking as it was, so the log below shows the
            // earlier value.
            default: {
              // There is no default state! If one signals the other
              break;
            } // default
          } // switch
          LogFactory.getLogger().log(
                500,
                100,
                CLAS, "processStringElement",
               UtilityResources.getString("ihsCookieStatusTracking",
                  new String[] {sCookieTracking}));
        } // if checked
      } else sCookieTracking = COOKIE_TRACKING_UNSET;
      // Say always handled
      return true;
    } // else

    // isloglevelerror does this
    // isloglevelalert
    if (sName.startsWith("isloglevel")) {
      // Get the value, and set it to the proper level
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        // This form takes the level from the text itself, not from a name suffix. Example: " Error "
        // becomes "error", matching LVL_ERROR.
        sText = MrStaticUtilities.trimUtil(sText);
        sLogLevel = sText.toLowerCase();
      }
    } // isloglevelxxx
    // ishostnamelookup
    else if (sName.startsWith("ishostnamelookup")) {
      // Gather the lookup status
      if (node.getFirstChild() != null) {
        String sText = node.getFirstChild().getNodeValue();
        sText = MrStaticUtilities.trimUtil(sText).toLowerCase();
        // Only the first letter is upper-cased to match the HOST_LOOKUP constants. Example: " DOUBLE
        // " becomes "double", then "Double".
        if (sText.length() > 0) {
          sHostnameLookup = sText.substring(0,1).toUpperCase() + sText.substring(1);
        }
      }
    } // ishostnamelookup
    else {
      // At this point get superclass to handle it
      super.processStringElement(node);
    }
    // These are reported as not handled
    return false;
  }


  /***************************************************************************
   * Returns <code>errorLogName</code> for the selected server.
   *
   * @return String which stores name of error log file.
   ***************************************************************************/
  public String getErrorLogName()
  {
    return sErrorLogName;
  }

  /***************************************************************************
   * Sets <code>errorLogName</code> for the selected server. If it is set, then
   * an update page will commit the value to the http server.
   *
   * @param s Name of file to write errors to.
   ***************************************************************************/
  public void setErrorLogName(String s) {
    sErrorLogName = s;
  }

  /***************************************************************************
   * Returns <code>cookieLogName</code> for the selected server.
   *
   * @return String which stores name of cookie log.
   ***************************************************************************/
  public String getCookieLogName() {
    return sCookieLogName;
  }

  /***************************************************************************
   * Sets <code>cookieLogName</code> for the selected server. If it is set,
   * then an update page will commit the value to the http server.
   *
   * @param s Name of file to cookie tracking information to.
   ***************************************************************************/
  public void setCookieLogName(String s) {
    sCookieLogName = s;
  }

  /***************************************************************************
   * Returns <code>cookieRetentionPeriod</code> for the selected server.
   *
   * @return String the number of days to retain cookie.
   ***************************************************************************/
  public String getCookieRetPeriod() {
    return sCookieRetPeriod;
  }

  /***************************************************************************
   * Sets <code>cookieRetentionPeriod</code> for the selected server. If it is set,
   * then an update page will commit the value to the http server.
   *
   * @param s Number of days to retain cookie tracking information to.
   **************************************************************************/
   public void setCookieRetPeriod(String s) {
     sCookieRetPeriod = s;
   }

  /***************************************************************************
   * Returns <code>logLevel</code> for the selected server.
   *
   * @return String which stores log level.
   ***************************************************************************/
  public String getLogLevel() {
    return sLogLevel;
  }

  /***************************************************************************
   * Sets <code>logLevel</code> for the selected server. If it is set, then
   * an update page will commit the value to the http server.
   *
   * @param s Log level
   ***************************************************************************/
  public void setLogLevel(String s) {
    sLogLevel = s;
  }

  /***************************************************************************
   * Returns <code>hostnameLookup</code> for the selected server.
   *
   * @return String which stores hostname lookup.
   ***************************************************************************/
  public String getHostnameLookup() {
    return sHostnameLookup;
  }

  /***************************************************************************
   * Sets <code>hostnameLookup</code> for the selected server. If it is set, then
   * an update page will commit the value to the http server.
   *
   * @param s  Hostname lookup state
   ***************************************************************************/
  public void setHostnameLookup(String s) {
    sHostnameLookup = s;
  }

  /***************************************************************************
   * Returns <code>cookieTracking</code> for the selected server.
   *
   * @return String which stores the cookie tracking state.
   ***************************************************************************/
  public String getCookieTracking() {
    return sCookieTracking;
  }

  /***************************************************************************
   * Sets <code>cookieTracking</code> for the selected server. If it is set, then
   * an update page will commit the value to the http server.
   *
   * @param s  Cookie tracking state
   ***************************************************************************/
  public void setCookieTracking(String s) {
    sCookieTracking = s;
  }


  @Override
  public void destroy() {
    // Fields are nulled before the superclass cleanup, so the getters return null from here on.
    sErrorLogName = null;
    sLogLevel = null;
    sHostnameLookup = null;
    sCookieTracking = null;
    sCookieLogName = null;
    sCookieRetPeriod = null;
    super.destroy();
  }

  /***************************************************************************
   * Test routine for this class.
   * @param argv  Command line arguments to the class
   **************************************************************************/
  public static void main(String[] argv) {
    try {
      // Dummy user
      MrCaAgentUser user = new MrCaAgentUser(System.getProperty("mmconsole.agent.user", "admin"), System.getProperty("mmconsole.agent.password", "password"));
      // Dummy select server
      MrSelectServerPage page =
              new MrSelectServerPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user);
      // Test updatePage
      page.updatePage();
      System.err.println("Message=" + page.getServerMessage());
      System.err.println("Server =" + page.getServer());
      // Set the admin, and update page
      System.err.println(page.getListOfServers());
      // The test picks the second entry, so the server list must hold at least two servers.
      page.setServerScope((String)(page.getListOfServers()).get(1));
      page.updatePage();
      System.err.println("Message=" + page.getServerMessage());
      System.err.println("Server =" + page.getServer());

      // Now test reading the main logs page
      MrMainLogsPage page2 =
          new MrMainLogsPage(System.getProperty("mmconsole.agent.url", "http://localhost:8008/"), user, true);
      page2.updatePage();
      System.err.println("ErrorLog =" + page2.getErrorLogName());
      System.err.println("CookieRet=" + page2.getCookieRetPeriod());
      System.err.println("CookieLog=" + page2.getCookieLogName());
      System.err.println("LogLevel =" + page2.getLogLevel());
      System.err.println("Hostname =" + page2.getHostnameLookup());
      System.err.println("CookieTracking =" + page2.getCookieTracking());
      System.err.println("Message  =" + page2.getServerMessage());
      System.err.println("Server   =" + page2.getServer());
      // Try to set them back to their defaults
      page2.setErrorLogName("logs/error.log");
      page2.setLogLevel(LVL_WARNING);
      page2.setHostnameLookup(HOST_LOOKUP_OFF);
      // An unset tracking state is sent as an empty mlcookietrackinga value.
      page2.setCookieTracking(COOKIE_TRACKING_UNSET);
      // Test updatePage
      page2.updatePage();
      System.err.println("ErrorLog =" + page2.getErrorLogName());
      System.err.println("CookieRet=" + page2.getCookieRetPeriod());
      System.err.println("CookieLog=" + page2.getCookieLogName());
      System.err.println("LogLevel =" + page2.getLogLevel());
      System.err.println("Hostname =" + page2.getHostnameLookup());
      System.err.println("CookieTracking =" + page2.getCookieTracking());
      System.err.println("Message  =" + page2.getServerMessage());
      System.err.println("Server   =" + page2.getServer());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
