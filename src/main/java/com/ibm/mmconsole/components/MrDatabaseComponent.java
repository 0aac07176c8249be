/*
 * Manages one database component of the management console by sending named requests to a remote
 * console agent and interpreting the DatabaseMessage each request returns. Every agent-backed
 * method follows the same sequence: build an agent user from the credential, create an
 * MrDatabasePage for the server and agent port, set its locale, fill a parameter map from
 * buildBaseParamenterList plus request-specific keys, call updatePage with a request name, run
 * checkForErrors, then read page.getMessage(). checkForErrors turns HTTP failures, login problems
 * and unsuccessful agent replies into a logged MrComponentException before any reply is used.
 * Support answers are cached per component UID in dbSupportMap, and the database type comes from
 * the shared context manager's extension_id attribute. A separate static probe checks OS400
 * databases directly over JDBC.
 */
package com.ibm.mmconsole.components;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrIscAuditLog;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrDatabasePage;
import com.ibm.mmconsole.consoleAgent.shared.v220.DatabaseMessage;
import com.ibm.mmconsole.util.ContextManager;
import com.ibm.mmconsole.util.JavaPrefsContextManager;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class represents a database component.
 * 
 */
public class MrDatabaseComponent extends MrGenericComponent {

  public static final String copyright0 = "Licensed Materials - Property of Example Corp";
  public static final String copyright1 = "5724-J10 ";
  public static final String copyright2 ="(C) Copyright Example Corporation 2005, 2007  All Rights Reserved.";
  public static final String copyright3 = "US Government Users Restricted Rights - "+
      "Use, duplication or disclosure restricted by GSA ADP Schedule "+
      "Contract with Example Corp.";

  /** Text denoting successful execution of db2stop    **/
  public static final String DB2STOP_SUCCESS_PREFIX  = "SQL1064N";

  /** Text denoting successful execution of db2start   **/
  public static final String DB2START_SUCCESS_PREFIX = "SQL1063N";

  /** Location of the database troubleshooting help topic   **/
  public static final String TROUBLESHOOTING_TOPIC =  "reference/rcondtrb.htm";

  // A little name short cut
  private static final String CLAS = "com.ibm.mmconsole.components.MrDatabaseComponent";

  /**
   * Identifier of the navigation element that getDetailsPageUID hands back for every instance of
   * this class.
   */
  private static final String COMPONENT_DETAILS_PAGE_UID =
      "com.ibm.mmconsole.navigationElement.database.databasedetails";

  // static context manager instance used with all database components
  private static final ContextManager contextManager = new JavaPrefsContextManager(
      "/com/ibm/iru_22/console/database");

  /**
   * Database kinds derived by getDbType; the zero value stands for an extension ID that matches
   * neither DB2 nor IDS.
   */
  public static final int DB_TYPE_UNKNOWN = 0;
  public static final int DB_TYPE_DB2 = 1;
  public static final int DB_TYPE_IDS = 2;

  /**
   * Maps a component UID to an inner map from function name to a cached Boolean answer; it is
   * filled only by doesDatabaseSupport.
   */
  private HashMap dbSupportMap = new HashMap();

  /**
   * Creates a new component of this type.
   * 
   * @param resourceNode
   *          Preference node for the component
   * 
   */
  public MrDatabaseComponent(Preferences resourceNode) {
    // The preference node is handed to the superclass, which getPreference and getUid later read
    // from.
    super(resourceNode);
    // The type is fixed to DATABASE whatever the preference node contains.
    setType(DATABASE);
  }

  /**
   * Returns the UID for the details page to display when showing details on an
   * instance of this component
   * 
   * @return String
   */
  public String getDetailsPageUID() {
    return COMPONENT_DETAILS_PAGE_UID;
  }

  /**
   * Returns a value indicating whether the database is available.
   * 
   * @param cred
   *          Credential object which contains userid specified in the prefs,
   *          not user entered ones.
   * @param facesBean
   * @param locale
   * 
   * @return 0 if the database is available, otherwise 2.
   * @throws MrComponentException
   */
  public int getState(IMrCredential cred, MrBaseTaskFacesBean facesBean,
      Locale locale) throws MrComponentException {
    // The credential values are read here but not used; availability is decided only by the agent
    // request inside isDatabaseAvailable.
    cred.getUserID();
    cred.getPassword();
    // Starts as the not-available code and becomes 0 only when the agent answers exactly
    // AVAILABLE.
    int dbState = 2;

    if (isDatabaseAvailable(cred, facesBean, locale)) {
      dbState = 0;
    }

    return dbState;
  }

  /**
   * Update the database component state.
   * 
   * @param state
   *          Desired state
   * @param force
   * @param cred
   *          Credential object which contains userid specified in the prefs,
   *          not user entered ones.
   * @param facesBean
   * @param loc
   * @param userContext UserContext
   * 
   * @throws MrComponentException
   */
  public void setState(int state, boolean force,IMrCredential cred, MrBaseTaskFacesBean facesBean,
      Locale loc, MrUserContext userContext) throws MrComponentException {

    // The prefs user ID goes into the audit record as the account that runs the command, alongside
    // the console user from userContext.
    String userid = cred.getUserID();
    cred.getPassword();
    String os = this.getOsPlatform();

    // On OS400 every state change is handed to the generic implementation, so the agent start and
    // stop requests below are never sent from here.
    if (os.equals("OS400")) {
      super.setState(state, force, cred, facesBean, loc, userContext);
      return;
    }

    // do nothing if desired state already the same as current state
    int currentState = getState(cred, facesBean, loc);

    // Comparing against the current state first avoids sending a start to a running database or a
    // stop to a stopped one.
    if (currentState == state) {
      return;
    }

    String message = null;
    String dbName = "";
    // The database name is only used in the audit text; an empty default keeps the message
    // arguments non-null.
    dbName = getPreference("database", dbName);

    // The audit record is written before the command runs, so an attempt is logged even when the
    // start then fails.
    if (state == STARTED) {
      String args[] = { userContext.getUserid(),
          UtilityResources.getString("commonStart"), dbName, userid };
      String message1 = UtilityResources.getString("saDb2StartStopCmd", args);
      MrIscAuditLog mia = new MrIscAuditLog();
      mia.log(message1);
      message = startDatabase(cred, facesBean, loc);
    } else if (state == STOPPED) {
      String args[] = { userContext.getUserid(),
          UtilityResources.getString("commonStop"), dbName, userid };
      String message1 = UtilityResources.getString("saDb2StartStopCmd", args);
      MrIscAuditLog mia = new MrIscAuditLog();
      mia.log(message1);
      message = stopDatabase(force, cred, facesBean, loc);
    } else {
      super.setState(state, force, cred, facesBean, loc, userContext);
    }

    // startDatabase and stopDatabase return null on recognised success, so any text left here is
    // agent output that did not carry the success prefix and is raised as the failure.
    if (message != null) {
      throw new MrComponentException(message);
    }

    return;

  }

  /**
   * Returns the title of this component, which is the database name.
   * 
   * @param locale
   * @return the database name
   */
  public String getTitle(Locale locale) {
    // The title shown for the component is the configured database name, or an empty string if
    // none is set; checkForErrors also uses it in the invalid-password message.
    String name = ""; // default initialization to empty string
    name = getPreference("database", name);
    return name;
  }// getTitle end 

  /** 
   * This method will be used to check database are available or not.
   * @param cred
   * @param facesBean
   * @param locale
   * @return boolean
   */
  public boolean isDatabaseAvailable(IMrCredential cred,MrBaseTaskFacesBean facesBean,
      Locale locale) throws MrComponentException {

    String result = null;
    DatabaseMessage dbMessage = null;
    // Each call builds its own user and page, so no connection state carries over between agent
    // requests.
    MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
    MrDatabasePage page = new MrDatabasePage(MrGenericComponent
        .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
    Map parameters = buildBaseParamenterList(cred, locale);
    int retCode =0;
    page.setFacesBean(facesBean);
    page.setLocale(locale);
    retCode = page.updatePage("GETDATABASESTATE" ,parameters);
    // Throws on HTTP, login or agent failure, so the reply below is read only after a successful
    // exchange.
    checkForErrors(page, facesBean, retCode, locale);
    dbMessage = page.getMessage();
    // A missing reply or a missing text are both treated as NOT_AVAILABLE, which makes the method
    // return false instead of failing.
    if (dbMessage == null){
      result = "NOT_AVAILABLE";
    } else {
      result = dbMessage.getMessage();
    }
    if (result == null){
      result = "NOT_AVAILABLE";
    }
    // Only the exact, case-sensitive text AVAILABLE counts as up; any other reply, such as an
    // error text, yields false.
    if (result.equals("AVAILABLE")){
      return true;
    }

    return false;

  } // end isDatabaseAvailable

  /** 
   * This method will be used to stop database
   * @param force
   * @param cred
   * @param facesBean
   * @param locale
   * @return String
   */
  public String stopDatabase(boolean force,IMrCredential cred, MrBaseTaskFacesBean facesBean,
      Locale locale) throws MrComponentException {
    String message = null;
    DatabaseMessage dbMessage = null;
    MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
    MrDatabasePage page = new MrDatabasePage(MrGenericComponent
        .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
    page.setLocale(locale);
    Map parameters = buildBaseParamenterList(cred, locale);
    // The force flag travels to the agent as the string TRUE or FALSE.
    if (force){
      parameters.put("FORCE","TRUE");
    }else{
      parameters.put("FORCE","FALSE");
    }
    int returnValue = page.updatePage("STOPDATABASE" ,parameters);
    checkForErrors(page, facesBean, returnValue, locale);
    dbMessage = page.getMessage();
    // A successful exchange with no reply body is still reported as an unexpected command failure.
    if (dbMessage == null) {
      throw new MrComponentException(UtilityResources.getString("db2CommandExecFailedUnexp", locale));
    }
    // An unsuccessful reply usually never reaches this line, since checkForErrors already throws
    // when getSuccess is false.
    if (!dbMessage.getSuccess()) {
      throw new MrComponentException(dbMessage.getMessage());
    }

    message = dbMessage.getMessage();
    // Null means success to callers: a reply such as SQL1064N followed by any text is reduced to
    // null, while any other reply text is returned so setState can raise it.
    if(message == null || message.startsWith(DB2STOP_SUCCESS_PREFIX)) {
      message = null;
    }
    return message;

  } // end stopDatabase 

  /**
   * Start the database
   * 
   * @param cred
   * @param facesBean
   * @param locale
   * 
   * @return String
   */

  public String startDatabase(IMrCredential cred, 
      MrBaseTaskFacesBean facesBean, Locale locale) throws MrComponentException {
    String message = null;
    DatabaseMessage dbMessage = null;
    MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
    MrDatabasePage page = new MrDatabasePage(MrGenericComponent
        .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
    page.setLocale(locale);
    Map parameters = buildBaseParamenterList(cred, locale);
    int returnValue = page.updatePage("STARTDATABASE" ,parameters);
    checkForErrors(page, facesBean, returnValue, locale);
    dbMessage = page.getMessage();
    if (dbMessage == null) {
      throw new MrComponentException(UtilityResources.getString("db2CommandExecFailedUnexp", locale));
    }
    if (!dbMessage.getSuccess()) {
      throw new MrComponentException(dbMessage.getMessage());
    }

    message = dbMessage.getMessage();
    // Same contract as stopDatabase, but keyed on the start prefix: a reply beginning with
    // SQL1063N becomes null, other text is returned.
    if(message == null || message.startsWith(DB2START_SUCCESS_PREFIX)) {
      message = null;
    }
    return message;
  } // end startDatabase

  /**
   * This method will be used to get the highest alert level
   * @param cred
   * @param facesBean
   * @param locale
   * @return int
   */
  public int getHighestAlertLevel(IMrCredential cred,MrBaseTaskFacesBean facesBean,
      Locale locale) throws MrComponentException {
    int status = -1; //default initialization to error
    DatabaseMessage dbMessage = null;
    MrCaAgentUser user  = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
    MrDatabasePage page = new MrDatabasePage(MrGenericComponent
        .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
    page.setLocale(locale);
    Map parameters = buildBaseParamenterList(cred, locale);
    // Asks the agent to report only the top alert level instead of the full alert list.
    parameters.put("RETURNONLYHIGHESTALERTS","TRUE");
    int returnValue = page.updatePage("GETDATABASEALERTS" ,parameters);
    checkForErrors(page, facesBean, returnValue, locale);
    dbMessage = page.getMessage();
    // The reply text must be a decimal integer, for example 3 gives 3; a missing reply or
    // non-numeric text ends in a runtime exception instead of the error default declared above.
    int highestAlertLevel = new Integer(dbMessage.getMessage()).intValue();
    return highestAlertLevel;
  } // end getHighestAlertLevel 

  /** This method will be used to build base parameter list.
   *  @param cred
   *  @param locale
   *  @return Map object
   */
  public Map buildBaseParamenterList(IMrCredential cred,Locale locale) {

    // Every value here feeds the common agent parameters; defaults are used when a preference is
    // not set, for example a JDBC port of -1.
    String host           = getPreference("system", "localhost");
    String installLocation  = getPreference("install_path", "");

    // The container comes from the shared context manager, not from this component's preferences,
    // and is blanked when unset.
    String container = contextManager.getAttribute(getUid(), "instance");

    if ( container == null) {
      container = "";
    }

    String loc      = locale.toString();
    String extensionID  = getPreference("extension_id", "UNKNOWN");
    String userID     = cred.getUserID();
    String passwd       = cred.getPassword();
    String jdbcPort     = getPreference("jdbc_port", "-1");
    String dbName     = getPreference("database", "");  

    // A Hashtable refuses null values, so the credential's user ID and password and every value
    // looked up here must be non-null or put throws NullPointerException; this is why the
    // container is blanked above.
    Map parameters = new Hashtable();
    parameters.put("HOST", host);
    parameters.put("INSTALLLOCATION", installLocation);
    parameters.put("CONTAINER", container);
    parameters.put("LOCALE", loc);
    parameters.put("EXTENSIONID", extensionID);
    parameters.put("USERID", userID);
    parameters.put("PASSWD", passwd);
    parameters.put("JDBCPORT", jdbcPort);
    parameters.put("DATABASENAME", dbName);
    // Always sends -1 as the partition number, whatever the configuration.
    parameters.put("PARTITIONNUMBER", "-1");

    return parameters;
  } // end buildBaseParamenterList

  /**
   * Requests the database catalogue from the agent and returns only the database names, one String
   * per DATABASE element in document order.
   */
  public List getDatabaseList(IMrCredential cred, 
      MrBaseTaskFacesBean facesBean, Locale locale) throws MrComponentException { 

    DatabaseMessage dbMessage = null;

    MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
    MrDatabasePage page = new MrDatabasePage(MrGenericComponent.buildSystemUrl(getServer(), getAgentPort()), user,facesBean);

    page.setLocale(locale);

    Map parameters = buildBaseParamenterList(cred, locale);

    int returnValue = page.updatePage("GETDATABASELIST" ,parameters);

    checkForErrors(page, facesBean, returnValue, locale);

    dbMessage = page.getMessage();

    // The reply text is expected to be XML rooted at DBMS; parse failures come back as
    // MrComponentException.
    Document dom = generateDOM(dbMessage);

    String xpath = "/DBMS/DATABASE";
    List returnList = new ArrayList();

    try {
      returnList = new ArrayList();
      // For example a reply holding two DATABASE elements with DATABASENAME values SAMPLE and TEST
      // yields the list [SAMPLE, TEST].
      NodeList n = XPathAPI.selectNodeList(dom, xpath);     

      for (int i=0; i<n.getLength(); i++){
        List subList = new ArrayList();

        NodeList subNodes = XPathAPI.selectNodeList(n.item(i), "ALIAS");

        // Each DATABASE element must hold ALIAS, DATABASENAME, HOST, CONTAINER, JDBCPORT and
        // JMXPORT children with text content; a missing child or empty element raises
        // NullPointerException, which is not caught here.
        String temp = subNodes.item(0).getChildNodes().item(0).getNodeValue();

        subNodes = XPathAPI.selectNodeList(n.item(i), "DATABASENAME");

        String name = subNodes.item(0).getChildNodes().item(0).getNodeValue();

        String host = getServer();

        subNodes = XPathAPI.selectNodeList(n.item(i), "HOST");

        host = subNodes.item(0).getChildNodes().item(0).getNodeValue();

        subNodes = XPathAPI.selectNodeList(n.item(i), "CONTAINER");

        temp = subNodes.item(0).getChildNodes().item(0).getNodeValue();

        subNodes = XPathAPI.selectNodeList(n.item(i), "JDBCPORT");

        temp = subNodes.item(0).getChildNodes().item(0).getNodeValue();

        subNodes = XPathAPI.selectNodeList(n.item(i), "JMXPORT");

        temp = subNodes.item(0).getChildNodes().item(0).getNodeValue();

        // Only the name reaches the result; the other values read above are overwritten and
        // discarded.
        returnList.add(name);

      }
    }catch (TransformerException e){
      // An XPath error is only printed, so the caller receives whatever names were collected
      // before it.
      e.printStackTrace();
    }
    return returnList;


  } //end getDatabaseList

  /**
   * Parses the reply text into a DOM without validation or namespace handling and with comments
   * dropped; external entity lookups are answered with empty content, so a parse never fetches
   * outside documents.
   */
  private Document generateDOM(DatabaseMessage message) throws MrComponentException {
    Document dom = null;

    DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
    fac.setIgnoringComments(true);
    fac.setNamespaceAware(false);
    fac.setValidating(false);
    fac.setIgnoringElementContentWhitespace(true);

    String xml = message.getMessage();
    
    try {
      DocumentBuilder builder = fac.newDocumentBuilder();
      // external entities resolve to empty content
      builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
      // getBytes with no argument encodes using the platform default charset, so the parser sees
      // bytes in that encoding.
      byte[] xmlByteArray = xml.getBytes();
      ByteArrayInputStream xmlStream = new ByteArrayInputStream(xmlByteArray);
      dom = builder.parse(xmlStream);

    } 	catch (Throwable t) {
      // Any failure, including a null reply text, is wrapped so callers deal only with
      // MrComponentException.
      throw new MrComponentException(t);
    }
    return dom;
  }
  
  /**
   * Turns a finished page exchange into an exception when anything went wrong; it checks the HTTP
   * status, then login and unexpected-error flags, then the reply's success flag, and throws on
   * the first error it settles on.
   */
  private boolean checkForErrors(MrDatabasePage discPage,
      MrBaseTaskFacesBean       bean,
      int           retCode,
      Locale locale) throws MrComponentException {

    boolean error = false;
    String method = "checkForErrors";
    String message = null;

    /* Split the page URL into its server parts. */
    String[] server = MrGenericComponent.parseUrl(discPage.getSUrlPage());

    // Any status other than 200 is an error; the message prefers a certificate failure, then the
    // page's own error text, then a generic connection-failed text naming the server.
    if (retCode != 200) {
      error = true;

      // server[0] and server[1] come from parseUrl on the page URL and are used as the two message
      // arguments.
      if (discPage.getCertificateFailed()) {

        message =
            UtilityResources.getString("cgServerCertFailed",
                new String[] { server[0], server[1] }, locale);
      } else {
        message = discPage.getErrorMessage();
      }

      // An empty error text is treated like a missing one.
      if (message == null || message.length() < 1) {
        message =
            UtilityResources.getString("discoveryConnectionFailed",
                new String[] { server[0] }, locale);
      }
    }

    // These flags are checked even after a bad status and their message replaces the one above, so
    // an invalid password wins over a plain connection failure.
    if (discPage.getUserPassFailed()) {
      error = true;
      message =
          UtilityResources.getString("commonInvalidUserPwdDetails",
              new String[] { getTitle(locale), getServer() }, locale);
    } else if (discPage.getUserLockedOut()) {
      error = true;
      message =
          UtilityResources.getString("commonUserLockedOut", locale);
    } else if (discPage.getUnexpectedError()) {
      error = true;
      message = discPage.getErrorMessage(); 

      if (message == null || message.length() < 1) {
        message =
            UtilityResources.getString("db2CommandExecFailedUnexp", locale); 
      }
    }

    // The exception is logged before it is thrown, so every reported failure also reaches the log.
    if (error) {
      MrComponentException dce = new MrComponentException(message);
      LogFactory.getLogger()
      .log(
          900,
          200,
          CLAS,
          method,
          UtilityResources
          .getString("exceptionThrown",
              new String[] { dce.getMessage() }), dce);

      throw dce;
    }

    // A reply that reached the agent but reports failure is still an error; authentication
    // failures get the IRU05000 prefix so callers can tell them apart from other agent errors.
    DatabaseMessage dbMessage = discPage.getMessage();
    if (dbMessage != null && !dbMessage.getSuccess()) {
      String str = dbMessage.getMessage();
      if (str != null && isAuthenticationFailure(str)) {
        str = "IRU05000 " + str;
      } 
      MrComponentException dce = new MrComponentException(str);
      LogFactory.getLogger()
      .log(
          900,
          200,
          CLAS,
          method,
          UtilityResources
          .getString("exceptionThrown",
              new String[] { dce.getMessage() }), dce);

      throw dce;
    }

    // It only gets here when no error was found, so the returned value is always false; callers
    // rely on the exception, not the result.
    return error;
  }

  /**
   * Delegates the message test to MrBaseAgentPage so the agent reply path and the JDBC probe below
   * share one definition of an authentication failure.
   */
  public static boolean isAuthenticationFailure(String str) {
    return MrBaseAgentPage.isAuthenticationMessage(str);
  }

  /**
   * Probes an OS400 database over JDBC and returns true when a connection reports an AS/400-style
   * product name or when the server rejects the login with an authentication failure.
   */
  public static boolean isOS400JDBCAlive(String host, String database,
      String userID, String password) {

    // A null or empty database name cannot form a URL, so the probe answers false without
    // connecting.
    if (database == null) {
      return false;
    }

    if (database.equals("")) {
      return false;
    }

    // With no user ID, placeholder credentials are sent; a server that answers with an
    // authentication failure is then still reported as alive.
    if (userID == null) {
      userID = "dummyUserID";
      password = "dummyPassword";
    }

    String port = "446";  // The default port that db2jdbc of OS400 uses.

    StringBuffer connURL = new StringBuffer();
    connURL.append("jdbc:db2:");
    connURL.append("//");
    connURL.append(host);
    connURL.append(":");
    connURL.append(port);
    connURL.append("/");
    connURL.append(database); 

    Connection jdbcConn = null;
    String platform = null;

    try {
      jdbcConn = DriverManager.getConnection(connURL.toString(),
          userID, password);
      DatabaseMetaData metadata = jdbcConn.getMetaData();
      platform = metadata.getDatabaseProductName().toUpperCase();
    } catch (SQLException sqlEx) {
      // An SQLException whose message is an authentication failure proves a database answered, so
      // it counts as alive; any other SQL error or other throwable counts as not alive.
      if (isAuthenticationFailure(sqlEx.getMessage())) {
        return true;
      }
      return false;
    } catch (Throwable t) {
      return false;
    } finally {
      // The connection is closed on every path, including the early returns, and a failure to
      // close is ignored.
      if (jdbcConn != null) {
        try {
          jdbcConn.close();
        } catch (SQLException closeEx) {
          // ignore
        }
      }
    }

    // The product name is upper-cased above, so this accepts any name containing AS or 400 in any
    // case; for example a name containing DB2 UDB FOR AS/400 passes, while DB2/LINUXX8664 returns
    // false.
    if (platform.indexOf("AS") == -1 && 
        platform.indexOf("400") == -1 &&
        platform.indexOf("OS400") == -1) {
      return false;
    }

    return true;
  }

  /**
   * Convenience overload that allows a cached answer.
   */
  public boolean doesDatabaseSupport(String function, IMrCredential credential,
      MrBaseTaskFacesBean facesBean, Locale locale) throws MrComponentException {
    return doesDatabaseSupport(function, credential, facesBean, locale, true);
  }

  /**
   * Answers whether this database supports a named function, deciding some functions locally from
   * the database type and platform and asking the agent for others, with answers cached per
   * component.
   */
  public boolean doesDatabaseSupport(String function, IMrCredential credential,
      MrBaseTaskFacesBean facesBean, Locale locale, boolean useCachedVal) throws MrComponentException {
    boolean returnValue = false;

    String key = getUid();

    int dbType = getDbType();
    String userID = credential.getUserID();
    String pwd = credential.getPassword();
    String platform = getOsPlatform(facesBean);
    // The inner map is created on first use and registered before any answer is computed, so later
    // calls find it.
    HashMap supportMap = (HashMap)dbSupportMap.get(key);

    // With useCachedVal false the cache is bypassed and the fresh answer below overwrites the
    // stored one.
    if (supportMap != null && useCachedVal) {
      Boolean value = (Boolean)supportMap.get(function);
      if (value != null) {
        return value.booleanValue();
      }
    } else if (supportMap == null) {
      supportMap = new HashMap();
      dbSupportMap.put(key, supportMap);
    } 

    // The function name is compared by reference with string literals, so a branch is taken only
    // when the caller passes the identical String instance, such as the same literal constant; any
    // other value leaves the answer false.
    if (function == "ALERTS") {
      if (dbType == DB_TYPE_DB2 && !platform.equals("OS400")) {
        returnValue = true;
      }

    } else if (function == "FORCEOPTION") {
      if (dbType == DB_TYPE_DB2 && !platform.equals("OS400")) {
        returnValue = true;
      }  
    } else if (function == "DIRECTORYBACKUP") {
      if (dbType == DB_TYPE_DB2) {
        returnValue = true;
      }
    } else if (function == "FILEBACKUP") {
      if (dbType == DB_TYPE_IDS) {
        returnValue = true;
      }
    } else if (function == "INCREMENTAL" || function == "TSMBACKUP" || function == "OFFLINE") {
      // These three functions are asked of the agent; the answer is true only when the reply text
      // is exactly TRUE.
      MrCaAgentUser user = new MrCaAgentUser(credential.getUserID(), credential.getPassword());
      MrDatabasePage page = new MrDatabasePage(MrGenericComponent.buildSystemUrl(getServer(), getAgentPort()), user, facesBean);
      page.setLocale(locale);
      Map parameters = buildBaseParamenterList(credential, locale);
      parameters.put("DBSERVICE",function);
      int retCode = page.updatePage("DOESDATABASESUPPORT", parameters);
      checkForErrors(page, facesBean, retCode, locale);
      if ((page.getMessage() != null) && (page.getMessage().getMessage().equals("TRUE"))){
        returnValue = true;
      }
    }

    // only cache the answer when some credential was supplied
    if (((userID != null) && (userID.length() != 0)) || ((pwd != null) && (pwd.length() != 0))){
      // The answer is cached only when the credential carries a non-empty user ID or password, for
      // example an empty pair is re-evaluated on every call.
      supportMap.put(function, new Boolean(returnValue));
    }

    return returnValue;

  }

  /**
   * Maps the component's extension ID from the shared context manager to a DB_TYPE value,
   * defaulting to DB_DB2 when the attribute is absent.
   */
  public int getDbType() {
    int dbType = DB_TYPE_UNKNOWN;

    String extensionId =contextManager.getAttribute(getUid(), "extension_id", "DB_DB2");

    // Matching is by substring and checked in order: any ID containing DB_DB2 is DB2, for example
    // MY_DB_IDS_EXT is IDS, and an ID containing LEGACY is also treated as DB2.
    if(extensionId != null) {
      if (extensionId.indexOf("DB_DB2") != -1) {
        dbType = DB_TYPE_DB2;
      } else if (extensionId.indexOf("DB_IDS") != -1) {
        dbType = DB_TYPE_IDS;
      } else if (extensionId.indexOf("LEGACY") != -1) {
        dbType = DB_TYPE_DB2;
      }
    }

    return dbType;

  }

  /**
   * This method get the last backup timestamp.  It may return null if this information is not available
   * @param cred
   * @param facesBean
   * @return Calendar
   */
  public Calendar getLastBackupTimestamp(IMrCredential cred,MrBaseTaskFacesBean facesBean) throws MrComponentException {
    // The credential values read here are discarded; the agent user below reads them again.
    cred.getUserID();
    cred.getPassword();
    // The JVM default locale is used for the request because no locale is passed in.
    Locale locale = Locale.getDefault();
    String message = null;
    DatabaseMessage dbMessage = null;
    java.util.Calendar date = null;
    MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
    MrDatabasePage page = new MrDatabasePage(MrGenericComponent
        .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
    page.setLocale(locale);
    Map parameters = buildBaseParamenterList(cred, locale);
    int returnValue = page.updatePage("GETLASTBACKUPTIMESTAMP" ,parameters);
    checkForErrors(page, facesBean, returnValue, locale);
    dbMessage = page.getMessage();
    // A missing reply means the information is not available, so null is returned instead of an
    // error.
    if (dbMessage == null){
      return null;
    }
    // The text must be a decimal long that convertLongToSystemTime turns into a Calendar; replies
    // of length one or less, such as 0, also yield null, and a non-numeric reply throws
    // NumberFormatException.
    if (dbMessage.getMessage().length() > 1){
    long time = Long.parseLong(dbMessage.getMessage());
    date = MrStaticUtilities.convertLongToSystemTime(time);
    } 
    return date;
  }

  /**
   * Backups the database.
   *
   * @param cred
   * @param facesBean
   * @param path
   * @param online
   * @param backupType
   * @param TSMSessions
   * @param schemaList
   * @param changedOnly
   * @param locale
   * @return message
   * @throws MrComponentException
   */
  public String doBackupNow(IMrCredential cred,MrBaseTaskFacesBean facesBean,String path,
      boolean online,String backupType,int TSMSessions,String schemaList,
      boolean changedOnly,Locale locale) throws MrComponentException {

    // Sends a backup request to the agent after writing an audit record, and returns a localised
    // success or failure message built from the agent reply.
    String userid = cred.getUserID();
    cred.getPassword();
    DatabaseMessage dbMessage = null;
    String result = null;
    try{
      // The configured alias names the database in the audit text, with the prefs user ID given as
      // both of the other arguments.
      String dbAlias = this.getPreference("alias", "");

      String args[] = { userid,
          dbAlias, userid };

      String message1 = UtilityResources.getString("saDb2BackupCmd", args);
      MrIscAuditLog mia = new MrIscAuditLog();
      mia.log(message1);

      MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
      MrDatabasePage page = new MrDatabasePage(MrGenericComponent
          .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
      page.setLocale(locale);

      Map parameters = buildBaseParamenterList(cred, locale);

      parameters.put("METHOD","BACKUPDATABASE");
      // The online flag is sent under the INCREMENTAL key as TRUE or FALSE.
      if (online){
        parameters.put("INCREMENTAL","TRUE");
      }else{
        parameters.put("INCREMENTAL","FALSE");
      }
      parameters.put("BACKUPTYPE",backupType );
      parameters.put("TSMSESSIONS","" + TSMSessions);
      // Null path and schema list are blanked because the Hashtable parameter map does not accept
      // nulls.
      if (path == null){
        path = "";
      }
      parameters.put("PATH", path);
      if (schemaList == null) {
        schemaList = "";
      }
      parameters.put("SCHEMALIST", schemaList);

      int returnValue = page.updatePage("BACKUPDATABASE", parameters );
      checkForErrors(page, facesBean, returnValue, locale);
      dbMessage = page.getMessage();

      if (dbMessage != null){
        String temp = dbMessage.getMessage();
        // Any reply containing SQL0000 is reported as success; other reply text is embedded in the
        // failure message, and a missing reply leaves the result null.
        if(temp != null && temp.indexOf("SQL0000")!= -1) {
          result = UtilityResources.getString("db2s15", locale);
        } else {
          result = UtilityResources.getString("db2DatabaseBackupFailed", new String[]{temp}, locale);
        }
      }

      return result;

    }catch(Exception e){
      // Every exception, including an MrComponentException from checkForErrors, is logged and
      // rewrapped with its localised message as the new message.
      String em = e.getLocalizedMessage();
      LogFactory.getLogger().exception(this.getClass(),"doBackupNow",e);
      throw new MrComponentException(em,e);
    }

  }//doBackupNow


  /**
   * Asks the agent to list a directory under fsRoot and returns the raw reply text, but only for
   * DB2 on OS400; on other combinations it returns null without contacting the agent.
   */
  public String getDirectoryList(IMrCredential cred, MrBaseTaskFacesBean facesBean, Locale locale, String fsRoot)  throws MrComponentException {
    cred.getUserID();
    cred.getPassword();
    DatabaseMessage dbMessage = null;
    ArrayList schemalist = null;

    // The type comes from the context manager and the platform from the superclass, so both must
    // be configured for the request to be sent.
    if (getDbType() == DB_TYPE_DB2 && getOsPlatform().equals("OS400")) { // DB2 on OS400 only
      try{
        MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
        MrDatabasePage page = new MrDatabasePage(MrGenericComponent
            .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);
        Map parameters = buildBaseParamenterList(cred, locale);

        parameters.put("METHOD","GETDIRECTORYLIST");
        parameters.put("FSROOT", fsRoot);
        int returnValue = page.updatePage("GETDIRECTORYLIST", parameters );
        checkForErrors(page, facesBean, returnValue, locale);
        dbMessage = page.getMessage();
        // A successful exchange with no reply ends in NullPointerException, which the catch wraps.
        return dbMessage.getMessage();
      } catch (Exception e){
        String em = e.getLocalizedMessage();
        throw new MrComponentException(em,e);
      }
    }
    return null;
  }

  /**
   * Returns, for DB2 on OS400 only, one row per schema reported by the agent, each row a list of
   * name, description and creation Timestamp; other setups return null.
   */
  public ArrayList getSchemaList(IMrCredential cred, MrBaseTaskFacesBean facesBean, Locale locale)  throws MrComponentException {

    cred.getUserID();
    cred.getPassword();
    DatabaseMessage dbMessage = null;
    ArrayList schemalist = null;

    if (getDbType() == DB_TYPE_DB2 && getOsPlatform().equals("OS400")) { // DB2 on OS400 only
      try{
        MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred.getPassword());
        MrDatabasePage page = new MrDatabasePage(MrGenericComponent
            .buildSystemUrl(getServer(), getAgentPort()), user,facesBean);

        Map parameters = buildBaseParamenterList(cred, locale);

        parameters.put("METHOD","GETSCHEMALIST");

        int returnValue = page.updatePage("GETSCHEMALIST", parameters );
        checkForErrors(page, facesBean, returnValue, locale);
        dbMessage = page.getMessage();

        Document dom = generateDOM(dbMessage);

        // The reply must be XML whose root LIST element holds one nested LIST per schema.
        String xpath = "/LIST/LIST";
        schemalist = new ArrayList();     

        NodeList n = XPathAPI.selectNodeList(dom, xpath);     

        // Each entry must contain SCHEMANAME and DESCRIPTION with text and a TIMESTAMP element;
        // for example SYSIBM, its description and 2006-01-15 10:20:30.0 give a three-element row.
        for (int i=0; i<n.getLength(); i++){
          List subList = new ArrayList();

          NodeList subNodes = XPathAPI.selectNodeList(n.item(i), "SCHEMANAME");
          String name = subNodes.item(0).getChildNodes().item(0).getNodeValue();
          subList.add(name);

          subNodes = XPathAPI.selectNodeList(n.item(i), "DESCRIPTION");
          String description = subNodes.item(0).getChildNodes().item(0).getNodeValue();
          subList.add(description);


          subNodes = XPathAPI.selectNodeList(n.item(i), "TIMESTAMP");
          Timestamp value = null;
          // An empty TIMESTAMP element has no child node, and blank text is treated the same way,
          // so both give a null third column.
          Node node = subNodes.item(0).getChildNodes().item(0);
          if (node == null) {
            value = null;
          } else {
            String svalue =  node.getNodeValue();

            if (svalue == null || MrStaticUtilities.trimUtil(svalue).length() == 0) {
              value = null;
            } else {
              // Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.fffffffff] form; other
              // text throws IllegalArgumentException, which the catch below wraps.
              value = Timestamp.valueOf(svalue);
            }
          }
          subList.add(value);
          schemalist.add(subList);

        }
      } catch (Exception e){
        // Parse, XPath and agent errors are all rewrapped, so a single bad entry fails the whole
        // call and no partial list is returned.
        String em = e.getLocalizedMessage();
        throw new MrComponentException(em,e);
      }
    }
    // Null here means the platform and type check did not pass; an empty list means the agent
    // returned no schemas.
    return schemalist;
  }

}
