package com.ibm.mmconsole.components;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrCaAlivePage;
import com.ibm.mmconsole.eventMgmt.MrAlertStore;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.PrefsConstants;
import com.ibm.mmconsole.util.UtilityResources;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

/**
 * Generic component backed by a node of the Preferences tree. Provides
 * default implementations of the IMrComponent methods.
 */
public class MrGenericComponent implements IMrComponent
{

  public static final String copyright0 = 
    "Licensed Materials - Property of Example Corp";

  public static final String copyright1 = "5724-J10 ";

  public static final String copyright2 = 
    "(C) Copyright Example Corp 2005,2007  All Rights Reserved.";

  public static final String copyright3 = 
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with Example Corp.";

  private static final String CLAS = 
    "com.ibm.mmconsole.components.MrGenericComponent";

  /**
   * Children of this node are named by the lower-cased server names found in each component's
   * "system" preference.
   */
  private static final Preferences SYSTEMS = Preferences.systemRoot().
    node("/com/ibm/iru_22/console/system");

  /**
   * Ports are kept as strings because Preferences.get returns strings. getAgentPort and getRacPort
   * fall back to these values.
   */
  public static final String DEFAULT_AGENT_PORT = "7044";
  public static final String DEFAULT_RAC_PORT = "10002";
  public static final String TROUBLESHOOTING_TOPIC = "tasks/tcotrubl.htm";

  /**
   * The name of the Preferences node backing this component.
   */
  private String uid = null;
  private Preferences node = null;
  private int type = -1;
  private MrInformation information = null;

  /**
   * Construct a MrGenericComponent object using the given Preferences node.
   *
   * @param resourceNode Node from the preferences store.
   */
  public MrGenericComponent(Preferences resourceNode)
  {
    // A null node is allowed. In that case uid and information stay null, and getTitle then
    // returns null.
    this.setNode(resourceNode);
    if (resourceNode != null)
    {
      setUid(resourceNode.name());
      // Preferences.node creates the "information" child if it does not exist yet.
      information = new MrInformation(resourceNode.node("information"));
    }
  }

  /**
   * @param type The resource type of this component
   */
  public void setType(int type) { this.type = type; }

  /**
   * @return int The resource type of this component
   */
  public int getType() { return type; }

  /**
   * @return Preferences The node associated with this generic component
   */
  public Preferences getNode() { return node; }

  /**
   * @param resourceNode Node from the preferences store.
   */
  public void setNode(Preferences resourceNode) { node = resourceNode; }  

  /**
   * @return String Uid of this component
   */
  public String getUid()
  {
    return uid;
  }

  /**
   * @param uid Uid to set in this component
   */
  public void setUid(String uid)
  {
    this.uid = uid;
  }

  /**
   * @return int The state of the component; always 2 for generic components.
   */  
  public int getState(
    IMrCredential credential, MrBaseTaskFacesBean facesBean, Locale locale)
    throws MrComponentException
  {
    return UNAVAILABLE;
  }

  /**
   * Setting the state is not supported for generic components; always
   * throws MrComponentException.
   */  
  public void setState(
    int state, boolean forceOption, IMrCredential credential, 
    MrBaseTaskFacesBean facesBean, Locale locale, MrUserContext userContext)
    throws MrComponentException
  {
    // facesBean must not be null. Otherwise building the message throws NullPointerException
    // before the MrComponentException is thrown.
    throw new MrComponentException(
      UtilityResources.getString("commonUnsupportedFunction", 
                                 facesBean.getUserContext().getLocale()));
  }

  /**
   * Returns the JSF page name that should be used to show a details 
   * hyperlinked in a component list.
   */
  public String getDetailsPageUID()
  {
    // generic components have no details page
    return null;
  }

  /**
   * Print this object as a string.
   */
  public String toString()
  {
    return "Resource for node " + getUid() + ": type = " + getType() +
      ", server = " + getServer();
  }

  /**
   * Returns information about this Resource, including name, description.
   *
   * @return MrInformation Information about this generic component
   */
  public MrInformation getInformation()
  {
    return information;
  }

  /**
   * Returns the title of this Resource for the given locale, e.g. name.
   *
   * @param locale Locale of user
   * @return String title 
   */
  public String getTitle(Locale locale)
  {
    // The fallback order is the localized title, then the uid. For example, with no title stored
    // and uid "srv1" the result is "srv1".
    String title = "";
    MrInformation info = getInformation();
    if (info != null)
    {
      title = info.getTitle(locale);
      if (title == null)
      {
        title = "";
      }
    }

    if (title == null || title.length() == 0)
    {
      title = getUid();
    }
    return title;
  }

  /**
   * Returns the description of this Resource for the given locale.
   *
   * @param locale Locale of user
   * @return Description of this component
   */
  public String getDescription(Locale locale)
  {
    String description = "";
    MrInformation info = getInformation();
    if (info != null)
    {
      description = info.getDescription(locale);
      if (description == null)
      {
        description = "";
      }
    }
    return description;
  }

  /**
   * Gets the named preference for the Preferences node associated with this 
   * component.
   *
   * @param preference Name of preference to return
   * @param defaultValue Default value to return if the preference is not found
   * @return String preference if found, else defaultValue.
   */
  public String getPreference(String preference, String defaultValue)
  {
    String result = defaultValue;
    Preferences node = getNode();

    if (node != null)
    {
      // Unlike getServer, this does not catch the IllegalStateException that Preferences throws
      // for a removed node.
      result = node.get(preference, defaultValue);
    }

    return result;
  }

  /**
   * @return String The server on which the resource exists, provided that
   * the node exists, else null.
   */
  public String getServer()
  {
    String server = null;
    Preferences node = getNode();

    if (node != null)
    {
      try
      {
        // A node with no "system" key gives an empty string, not null. Null is returned only when
        // there is no node, or when the node has been removed, which makes Preferences throw
        // IllegalStateException.
        server = node.get("system", "");
      }
      catch (java.lang.IllegalStateException ilse)
      {
        node = null;
      }
    }

    return server;
  }
  
  /**
   * Returns the lower-cased server's "consoleAgent_port", or DEFAULT_AGENT_PORT when no server is
   * set or the key is missing. Note that SYSTEMS.node creates the server node if it is absent.
   */
  public String getAgentPort()
  {
    String agentPort = DEFAULT_AGENT_PORT;
    
    String server = getServer();
    if (server != null && server.length() > 0)
    {
      // The server name is lower-cased so it matches the child names under SYSTEMS whatever case
      // was stored in "system".
      server = server.toLowerCase();
      Preferences serverNode = SYSTEMS.node(server);
      agentPort = serverNode.get("consoleAgent_port", DEFAULT_AGENT_PORT);
    }

    return agentPort;
  }

  /**
   * Returns the version of the consoleAgent on the component's server, or an
   * empty string if no server is set or the version is not known.
   *
   * @return String The version of the consoleAgent on the system which hosts 
   * this component
   */
  public String getAgentVersion()
  {
    String version = "";
    String server = getServer();
    if (server != null && server.length() > 0)
    {
      server = server.toLowerCase();
      Preferences serverNode = SYSTEMS.node(server);
      version = serverNode.get("consoleAgent_version", "");
    }

    return version;
  }

  /**
   * @return String The RAC port of the component's server, or
   * DEFAULT_RAC_PORT if not set.
   */
  public String getRacPort()
  {
    String port = DEFAULT_RAC_PORT;

    String server = getServer();
    if (server != null && server.length() > 0)
    {
      server = server.toLowerCase();
      Preferences serverNode = SYSTEMS.node(server);
      port = serverNode.get("rac_port", 
                            DEFAULT_RAC_PORT);
    }

    return port;
  }

  /**
   * Gets affected components (if any) for a generic component.  
   *
   * @param credential Not used by this class
   * @param facesBean Not used by this class
   * @param locale Locale of user
   * @return List List containing only the title of this component.
   */
  public List getAffectedComponents(IMrCredential credential, 
                                    MrBaseTaskFacesBean facesBean, 
                                    Locale locale)
    throws MrComponentException
  {
    String title = getTitle(locale);

    List list = new ArrayList(1);
    list.add(title);

    return list;
  }

  /**
   * Destroy this IMrComponent object, releasing its information and uid.
   */
  public void destroy()
  {
    // After destroy, getUid returns null and getTitle falls back to that null.
    if (information != null)
    {
      information.destroy();
      information = null;
    }

    uid = null;
  }

  /**
   * Gets list of instances in a generic component.  This will return null 
   * as generic components do not currently support instances.
   *
   * @param credential Not used by this class
   * @param facesBean Not used by this class
   * @param locale Locale of user
   * @return List Always null.
   */
  public List getInstanceList(IMrCredential credential, 
                              MrBaseTaskFacesBean facesBean, 
                              Locale locale)
    throws MrComponentException
  {
    return null;
  }

  /**
   * Returns the HTML page that should be used to display troubleshooting info
   * for this resource.
   *
   * @return String Troubleshooting topic, e.g. TROUBLESHOOTING_TOPIC, "tasks/tcotrubl.htm"
   */
  public String getTroubleshootingTopic()
  {
    return TROUBLESHOOTING_TOPIC;
  }

  /**
   * Updates the given page, if unsuccessful, it throws MrComponentException.
   * @param locale Locale of the user
   * @param page page to be updated.
   * @throws MrComponentException thrown as a result of an error.
   */
  protected void updatePage(Locale locale, MrBaseAgentPage page)
    throws MrComponentException
  {
    // The HTTP status is checked first. Even a 200 response is then checked for a rejected user or
    // password, then a lockout, then an unexpected error, in that order.
    int retCode = page.updatePage();
    if (retCode != HttpURLConnection.HTTP_OK)
    {
      String message = null;
      if (page.getCertificateFailed())
      {
        String[] server = parseUrl(page.getSUrlPage());
        message = UtilityResources.getString(
          "cgServerCertFailed", new String[] { server[0], server[1] }, locale);
      }
      else
      {
        message = page.getErrorMessage();
      }
      if (message == null)
      {
        message = UtilityResources.getString("commonCouldNotConnectAgent", 
                                             locale);
      }
      throw new MrComponentException(message);
    }
    else if (page.getUserPassFailed())
    {
      throw new MrComponentException(
        UtilityResources.getString(
          "commonInvalidUserPwdDetails", 
          new String[] { getTitle(locale), getServer() }, locale));
    }
    else if (page.getUserLockedOut())
    {
      throw new MrComponentException(UtilityResources.getString(
        "commonUserLockedOut", locale));
    }
    else if (page.getUnexpectedError())
    {
      throw new MrComponentException(page.getErrorMessage());
    }
  }

  /**
   * Returns the operating system for the component's server as stored in
   * the preferences.
   *
   * @return String The value of the server's "os_platform" preference if it 
   * exists, else null, also if the server name is blank or the node is no
   * longer available.
   */
  public String getOsPlatform()
  {
    // This overload reads only the preferences and never contacts the agent. A stored empty value
    // is turned into null.
    Preferences node = getNode();
    String platform = null;
    try 
    {
      if (node != null)
      {
        String server = node.get("system", "");
        if (server.length() == 0)
        {
          return null;
        }
        server = server.toLowerCase();
        Preferences serverNode = SYSTEMS.node(server);
        platform = serverNode.get("os_platform", "");
      }

      if (platform != null && platform.length() == 0)
      {
        platform = null;
      }
    }
    catch (java.lang.IllegalStateException ise)
    {
    }
    return platform;
  }

  /**
   * Returns the operating system for the component's host server.
   *
   * @param facesBean The faces bean passed to the consoleAgent request.
   * @return String The value of the server's "os_platform" preference if it 
   * exists, else the platform reported by the consoleAgent, else null if the
   * server name is null or blank, if the agent port is not found in the
   * "consoleAgent_port" preference or the node is no longer available.
   */
  public String getOsPlatform(MrBaseTaskFacesBean facesBean)
  {
    return getOsPlatform(getServer(), facesBean);
  }

  /**
   * Returns the operating system for Preferences node.
   *
   * @param node Preferences node of the component
   * @param facesBean The faces bean passed to the consoleAgent request.
   * @return String The value of the node's "os_platform" preference if it 
   * exists, else the operating system of the node's server, else null if the
   * node has no server.
   */
  public static String getOsPlatform(
    Preferences node, MrBaseTaskFacesBean facesBean)
  {
    // node must not be null. A component node's own "os_platform" takes precedence over the value
    // stored for its server.
    String osPlatform = node.get("os_platform", "");
    if (osPlatform.length() > 0)
    {
      return osPlatform;
    }

    String server = node.get("system", "");
    if (server.length() == 0)
    {
      return null;
    }

    return getOsPlatform(server, facesBean);
  }

  /**
   * Returns the operating system for given server, if its "os_platform" 
   * preference exists, else if the agent port is found in the 
   * "consoleAgent_port" preference, the consoleAgent alive page is queried
   * and the OS name is read from it. The OS name is translated to one of the
   * os_* properties used by PrefsConstants and stored in the preferences.
   *
   * @param server Server to query
   * @param facesBean The faces bean passed to the consoleAgent request.
   * @return String One of the os_* constants in PrefsConstants.
   */
  public static String getOsPlatform(String server, 
                                     MrBaseTaskFacesBean facesBean)
  {
    String osPlatform = null;
    if (server == null || server.length() <= 0)
    {
      return osPlatform;
    }

    // The name is lower-cased to match the child names under SYSTEMS.
    server = server.toLowerCase();
    try 
    {
      Preferences serverNode = SYSTEMS.node(server);
      osPlatform = serverNode.get("os_platform", "");
      if (osPlatform.length() != 0)
      {
        return osPlatform;
      }

      String agentPort = 
        serverNode.get("consoleAgent_port", "");

      // Unlike getAgentPort, no default port is used here. Without a stored port the agent is not
      // queried.
      if (agentPort.length() == 0)
      {
        return null;
      }

      MrCaAlivePage alivePage = new MrCaAlivePage(
        buildSystemUrl(server, agentPort), 
        new MrCaAgentUser(
          "user", "pass"));
      alivePage.setFacesBean(facesBean);
      // The return code is ignored; only isAlive decides whether the OS name is read.
      alivePage.updatePage();
      if (alivePage.isAlive())
      {
        osPlatform = translateOsPlatform(alivePage.getOSName());
        // The translated value is stored, so later calls return it from the preferences without
        // contacting the agent.
        serverNode.put("os_platform", osPlatform);
      }

      // When the agent is not alive this returns the empty string read above, not null.
      return osPlatform;
    }
    catch (java.lang.IllegalStateException ise)
    {
    }
    return osPlatform;
  }

  /**
   * Translates the given OS name into one of the os_* constants defined in
   * PrefsConstants and returns that value.
   *
   * @param osPlatform The os name which is to be translated.
   * @return String One of the os_* constants in PrefsConstants.
   */
  public static String translateOsPlatform(String osPlatform)
  {
    return PrefsConstants.translateOsPlatform(osPlatform);
  }   

  /**
   * Constructs the URL string for the consoleAgent running on the given 
   * server and port. Port 2001 uses http, any other port https.
   *
   * @param server The server name which is to be visited.
   * @param port The port on which the agent is running, e.g. "7044"
   * @return String The URL built from the given server and port values.
   */
  public static String buildSystemUrl(String server, String port)
  {
    if (port.equals("2001"))
    {
      return "http://" + server + ":" + port + "/mmconsole/";
    }
    return "https://" + server + ":" + port + "/mmconsole/";
  }

  /**
   * Gets the server name and port from a URL string.
   * @param   url     the specified string URL.
   * @return array - [0] = server (hostname or ip address), [1] = port
   */
  public static String[] parseUrl(String url)
  {
    StringTokenizer tokens = new StringTokenizer(url, ":");
    String[] serverInfo = new String[2];
    tokens.nextToken();
    serverInfo[0] = tokens.nextToken().substring(2);
    serverInfo[1] = tokens.nextToken();
    serverInfo[1] = serverInfo[1].substring(0, serverInfo[1].indexOf("/"));

    return serverInfo;
  }   

  /**
   * Tests whether an agent on the resource represented by this object requires 
   * an SSL certificate interaction before it can be accessed via SSL.
   * Returns true if there is a non-HTTP consoleAgent port of a valid server.
   *
   * @return boolean true if conditions listed above are met, otherwise false
   */
  public boolean requiresCertificate()
  {
    String server = getServer();
    if (server == null || server.length() == 0)
    {
      return false;
    }

    boolean requiresCertificate = false;
    String port = getAgentPort();
    // This mirrors buildSystemUrl: every agent port other than "2001" is reached over https.
    if (port != null && port.length() != 0 && !port.equals("2001"))
    {
      requiresCertificate = true;
    }
      
    return requiresCertificate;
  }   

  /**
   * Checks connection to the resource. Not supported for generic components,
   * so this function returns false.
   *
   * @return boolean Always false.
   */
  public boolean checkOS400Connection(MrBaseTaskFacesBean facesBean)
  {
    return false;
  }   

  /**
   * Returns the version of the resource.
   *
   * @return String The version of the associated component, as obtained from 
   * the associated version preference.
   */
  public String getVersion()
  {
    return getPreference("version", "");
  }

  /**
   * Returns an integer array of number of alerts associated with the component. 
   * Array[0] - # warnings, Array[1] - # alarms
   *
   * @return int[] Number of alerts associated with this component.
   */
  public int[] getAlertCount()
  {
    // The counts stay 0 when the alert store throws, so callers always receive a two-element
    // array.
    int warnCount = 0;
    int alarmCount = 0;

    try
    {
      warnCount = MrAlertStore.getAlertWarningCount(getUid(),false);
      alarmCount = MrAlertStore.getAlertAlarmCount(getUid(),false);
    }
    catch (Exception e)
    {
      LogFactory.getLogger().log(
        900, 100, this.getClass().getName(), 
        "getAlertCount", UtilityResources.getString("exceptionThrown"), e);
    }

    return new int[] {warnCount, alarmCount};
  }

  /**
   * Checks the contents of an MrBaseAgentPage for an error. If any
   * is found, then the appropriate MrComponentException is thrown.
   * @param discPage The page to be checked.
   * @param bean Not used by this method
   * @param retCode int The return code
   * @param locale Locale of user
   * @return boolean false; if an error is found an exception is thrown
   * instead
   * @throws MrComponentException if the page reports an error.
   */
  public boolean checkForErrors(
    MrBaseAgentPage discPage, MrBaseTaskFacesBean bean, int retCode, 
    Locale locale)
    throws MrComponentException
  {
    boolean error = false;
    String message = null;
    // Lets check for any errors
    String[] server = parseUrl(discPage. getSUrlPage());
    if(retCode != HttpURLConnection.HTTP_OK)
    {
      error = true;
      if (discPage.getCertificateFailed())
      {
        message = UtilityResources.getString(
         "cgServerCertFailed", new String[] { 
          server[0], server[1] }, locale);
      }
      else
      {
        message = discPage.getErrorMessage();
      }
      if(message == null || message.length() < 1)
      {
        message = UtilityResources.getString(
          "discoveryConnectionFailed", new String[]{server[0]}, locale);
      }
    }

    // These checks run regardless of the status code. Their messages replace any message built for
    // a non-200 response.
    if (discPage.getUserPassFailed())
    {
      error = true;
      message = 
        UtilityResources.getString(
          "commonInvalidUserPwdDetails", 
          new String[] { getTitle(locale), getServer() }, locale);
    }
    else if (discPage.getUserLockedOut())
    {
      error = true;
      message = UtilityResources.getString("commonUserLockedOut", locale);
    }
    else if (discPage.getUnexpectedError())
    {
      error = true;
      message = discPage.getErrorMessage();
      if (message == null || message.length() < 1)
      {
        message = UtilityResources.getString(
          "db2CommandExecFailedUnexp", locale);
      }
    }

    // If an error was found, log it and throw an exception
    if (error)
    {
      MrComponentException dce = new MrComponentException(message);
      LogFactory.getLogger().log(
        900, 200, CLAS, "checkForErrors", 
        UtilityResources.getString(
          "exceptionThrown", new String[] { dce.getMessage() }), dce);
      throw dce;
    }
    // Reaching this line means no error was found, so the result is always false.
    return error;
  }

  /**
   * Returns the path to the component state image based upon
   * whether it is started or stopped. This path is suitable 
   * for use in a JSF page.
   *
   * @param state Integer state: -1 unknown, 0 running, any other value
   * stopped.
   * @return String The path to the image file that should be displayed in the task page
   */
  public static String getStateImage(int state)
  {
    // Every value other than -1 and 0 shows the stopped image. For example, the 2 returned by
    // getState maps to stopped.gif.
    String image = "";

    switch(state)
    {
      case UNKNOWN:
        image = "../../images/unknown.gif";
        break;

      case STARTED:
        image = "../../images/running.gif";
        break;

      default:
        image = "../../images/stopped.gif";
    }

    return image;
  }
}
