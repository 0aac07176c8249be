/*
 * Drives an application server resource through a remote console agent, using connection settings
 * read from a preferences-backed context that every instance shares and that is keyed by the
 * component uid. Each state, status, instance or version request builds a fresh agent page from
 * those settings and the caller's credential, applies the faces bean and locale, and reads the
 * result back from the page. getState maps the agent's server state onto the IMrComponent state
 * codes, and setState writes an audit entry before sending a start or stop command. Backups run a
 * shared Ant target on the agent, using OS credentials from the cross-admin properties. The
 * detected version is persisted and can be reduced to a coarse level by parseVersionData.
 */
package com.ibm.mmconsole.components;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrIscAuditLog;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrInvokeAntTaskPage;
import com.ibm.mmconsole.consoleAgent.client.MrSolutionBackupPage;
import com.ibm.mmconsole.consoleAgent.client.MrWasAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrWasQueryInstancesPage;
import com.ibm.mmconsole.consoleAgent.client.MrWasStartStopPage;
import com.ibm.mmconsole.consoleAgent.client.MrWasStatusPage;
import com.ibm.mmconsole.consoleAgent.client.MrWasVersionPage;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrWasReturnCodes;
import com.ibm.mmconsole.crossadmin.MrCrossAdminUtility;
import com.ibm.mmconsole.util.ContextManager;
import com.ibm.mmconsole.util.JavaPrefsContextManager;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;
import com.ibm.mmconsole.wsc.MrWscResources;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

public class MrAppServerComponent extends MrGenericComponent {

    public static final String copyright0 = "Licensed Materials - Property of Acme Software";
    public static final String copyright1 = "5724-J10 ";
    public static final String copyright2 = "(C) Copyright Acme Software 2005,2007  All Rights Reserved.";
    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    /**
     * Class name passed as the source to every LogFactory log call in this class.
     */
    private static final String CLAS = "com.ibm.mmconsole.components.MrAppServerComponent";

    /**
     * Returned unchanged by getDetailsPageUID for every app server component.
     */
    private static final String COMPONENT_DETAILS_PAGE_UID = "com.ibm.mmconsole.navigationElement.app.appserverdetails";

    /**
     * Back-end persistence context manager for all WebSphere components.
     */
    private static final ContextManager contextManager = new JavaPrefsContextManager(
        "/com/ibm/iru_22/console/appserver");

    /** String constants for the https protocol, used to detect SSL Ports */
    private static final String MUE_UNKNOWN_PROTOCOL_HTTPS = "https";

    /** Default value to use for the wscPort */
    public static final String DEFAULT_WSC_PORT = "9060";
    /**
     * Used by getAppPort when no "was_app_port" attribute is stored for the uid.
     */
    public static final String DEFAULT_WAS_APP_PORT = "9080";

    public static final String TROUBLESHOOTING_TOPIC = "reference/rconwtrb.htm";

    public static final String HTTP_PART = "http://";
    public static final String HTTPS_PART = "https://";
    public static final String PORT_SYMBOL = ":";
    private static final String SERVER_TEST_URL = "/ibm/console/logon.jsp";

    /**
     * Creates an application server component resource.
     * 
     * @param <code>Preferences</code> the backend preference information for
     *        this application managed WebSphere component
     */
    public MrAppServerComponent(Preferences resource) {
        super(resource);
        // Tags the component so getType reports APP_SERVER no matter which preferences node it was
        // built from.
        setType(APP_SERVER);

    }

    public String getDetailsPageUID() {
        return COMPONENT_DETAILS_PAGE_UID;
    }

    /**
     * Queries the agent for the server's status and maps only the first reported server onto
     * STARTED, STOPPED or UNKNOWN. Any failure, including a non-numeric stored port, surfaces as
     * MrComponentException.
     */
    public int getState(final IMrCredential credential, MrBaseTaskFacesBean facesBean, Locale locale)
        throws MrComponentException {

        String userid = credential.getUserID();
        String password = credential.getPassword();

        try {
            //get the status page
            MrWasStatusPage page = getWasStatusPage(userid, password, locale, facesBean);

            ArrayList serverList = page.getStatusOfServers();
            // Starts at -1, the same value as IMrComponent.UNKNOWN, so a null server list or an
            // unmatched agent state both report UNKNOWN.
            int returnStatus = -1;

            if (serverList != null) {
                // Only the first entry is consulted, so the page is expected to describe the
                // single profile/instance pair it was built for.
                MrWasStatusPage.ServerStatus statusObject = (MrWasStatusPage.ServerStatus) serverList.get(0);
                statusObject.getSName();
                int state = statusObject.getState();
                //*
                //* Translate the state into the return status
                //*   2 means Started
                //*   3 means Stopped
                //*   all else means unknown
                //*
                switch (state) {
                // Transitional states are reported as UNKNOWN rather than as the state being moved
                // towards.
                case IMrWasReturnCodes.RESULT_STARTING:
                case IMrWasReturnCodes.RESULT_STOPPING:
                    returnStatus = IMrComponent.UNKNOWN;
                    break;
                case IMrWasReturnCodes.RESULT_STARTED:
                    returnStatus = IMrComponent.STARTED;
                    break;
                case IMrWasReturnCodes.RESULT_STOPPED:
                    returnStatus = IMrComponent.STOPPED;
                    break;
                default:
                    break;
                }
            }

            return returnStatus;
        } catch (Throwable t) {
            // Wraps every Throwable, so callers see one checked exception type and the message of
            // the underlying cause.
            throw new MrComponentException(t);
        }
    }

    /**
     * Returns the WebSphere Status page.
     * 
     * @param <code>userid</code> the user name needed to query the WebSphere
     *        server
     * @param <code>password</code> the password needed to query the WebSphere
     *        server
     * @return the WebSphere Status page
     */
    private MrWasStatusPage getWasStatusPage(String userid, String password, Locale locale,
        MrBaseTaskFacesBean facesBean) throws MrComponentException {

        // The host comes from the "system" attribute, and the agent port falls back to 7044 when
        // "consoleAgent_port" is not stored; the other agent calls in this class read the same two
        // attributes the same way.
        String server = contextManager.getAttribute(getUid(), "system");
        String consolePort = contextManager.getAttribute(getUid(), "consoleAgent_port", "7044");

        String profileName = getProfileName();
        String instanceName = getInstanceName();

        MrWasAgentUser user = new MrWasAgentUser(userid, password);
        MrWasStatusPage page = new MrWasStatusPage(MrGenericComponent.buildSystemUrl(server, consolePort), user,
            profileName, instanceName);
        page.setFacesBean(facesBean);
        page.setLocale(locale);

        // WSC Port
        String sPort = contextManager.getAttribute(getUid(), "wsc_port", DEFAULT_WSC_PORT);
        // A non-numeric stored "wsc_port" throws NumberFormatException here, which getState's
        // catch then wraps.
        int iPort = new Integer(sPort).intValue();
        page.setPort(iPort);
        
        // The inherited updatePage runs here, before the page is handed back, so getState can read
        // getStatusOfServers straight from the returned page.
        updatePage(locale,page);
      
        return page;
    }

    /**
     * Returns the WebSphere Server Start/Stop page.
     * 
     * @param <code>userid</code> the user name needed to query the WebSphere
     *        server
     * @param <code>password</code> the password needed to query the WebSphere
     *        server
     * @return the WebSphere Server Start/Stop page
     */
    private MrWasStartStopPage getWasStartStopPage(String userid, String password, Locale locale,
        MrBaseTaskFacesBean facesBean) throws MrComponentException {

        String server = contextManager.getAttribute(getUid(), "system");
        String consolePort = contextManager.getAttribute(getUid(), "consoleAgent_port", "7044");

        String profileName = getProfileName();
        String instanceName = getInstanceName();

        MrWasAgentUser user = new MrWasAgentUser(userid, password);
        // Unlike the status page, no port is set on this page; setState passes the port to
        // changeServerState instead.
        MrWasStartStopPage page = new MrWasStartStopPage(MrGenericComponent.buildSystemUrl(server, consolePort), user,
            profileName, instanceName);
        page.setFacesBean(facesBean);
        page.setLocale(locale);

        return page;
    }

    /**
     * Sets the state of this resource.
     * 
     * @param <code>state</code> the state to set
     * @param <code>force</code> <code>true</code> if dependencies should also
     *        be set to the given state
     * @throws MrComponentException
     */
    public void setState(final int state, final boolean force, final IMrCredential credential,
        final MrBaseTaskFacesBean facesBean, final Locale locale, MrUserContext userContext)
        throws MrComponentException {

        String userid = credential.getUserID();
        String password = credential.getPassword();

        try {

            MrWasStartStopPage page = getWasStartStopPage(userid, password, locale, facesBean);

            String sCmd = null;
            // Only STOPPED sends the stop command; every other value, including STARTED,
            // UNAVAILABLE and UNKNOWN, sends start.
            if (state == IMrComponent.STOPPED) {
                sCmd = MrWasStartStopPage.STOP_SERVER;
            } else {
                sCmd = MrWasStartStopPage.START_SERVER;
            }

            //get the WSC Port
            String sPort = contextManager.getAttribute(getUid(), "wsc_port");

            // Here a blank stored value is treated like a missing one and replaced with 9060.
            if (sPort == null || sPort.equalsIgnoreCase("")) {
                // Use the default WSC port
                sPort = DEFAULT_WSC_PORT;
            }

            int iPort = new Integer(sPort).intValue();

            //Here is where the ISC Audit log places the Command in the Audit Log

            MrIscAuditLog logger = new MrIscAuditLog();

            String username = null;

            // Get the extensionid from the credential
            String extensionid = userid;

            // username stays null when no user context is supplied, while extensionid is always
            // the credential's user id.
            if (userContext != null) {
                username = userContext.getUserid();
            }

            String message = MrWscResources.getString("saWasStartStopCommand", new String[] {
                sCmd,
                getProfileName() + "/" + getInstanceName(),
                username,
                extensionid});

            // The audit entry is written before the command is sent, so an attempt is logged even
            // if changeServerState then fails.
            logger.log(message);

            // The port goes with the command here because the start/stop page was built without
            // one.
            page.changeServerState(sCmd, iPort);
            updatePage(locale,page);

        } catch (Throwable t) {
            throw new MrComponentException(t);
        }

    }

    /**
     * Do a Backup of the WAS Profile
     * 
     * @param <code>page</code> the MrBaseTaskFacesBean
     */
    public String doBackupNow(MrBaseTaskFacesBean page, String location, MrUserContext mrUserContext, boolean tsm)
    throws MrComponentException {
        String result = "";
        String scriptFile = "";

        try {
            // These properties supply the OS user and password for the agent login and are also
            // passed whole to the Ant target, with the backup location added below.
            Properties wasProperties = MrCrossAdminUtility.getWasProperties(this,mrUserContext);
            MrCaAgentUser user = new MrCaAgentUser(wasProperties.getProperty("osUserName"),
                wasProperties.getProperty("osPassword"));

            String url = MrGenericComponent.buildSystemUrl(getServer(), getAgentPort());
            MrInvokeAntTaskPage antPage = new MrInvokeAntTaskPage(url, user);
            antPage.setFacesBean(page);

            // mrUserContext must be non-null, since its locale is read here and in the result
            // messages.
            antPage.setLocale(mrUserContext.getLocale());
            // The tsm flag picks both the target and the property that carries the location:
            // "tsm.dir" for the TSM target, "sbLocation" for the plain one.
            if (tsm) {
                scriptFile = "was_backup_tsm_full";
                wasProperties.put("tsm.dir", location);
            } else {
                scriptFile = "was_backup_full";
                wasProperties.put("sbLocation", location);
            }
            int iRetCode = antPage.updatePage(wasProperties, "ant_shared_targets.xml", scriptFile);
            checkForErrors(antPage, page, iRetCode, mrUserContext.getLocale());

            String output = antPage.getAntResult();
            // The Ant output must contain "success"; null or any other output counts as failure.
            // The exception thrown for that failure is caught by the handler below, logged, and
            // rethrown wrapped with the same localized text.
            if ((output == null) || (output.indexOf("success") <= -1)) {
                result = UtilityResources.getString("wasBackupFailed", mrUserContext.getLocale());
                throw new MrComponentException(result);

            }
            result = UtilityResources.getString("wasBackupSuccessful", mrUserContext.getLocale());
            return result;

        } catch (Exception e) {
            // The localized message becomes the text of the rethrown exception, so the user sees
            // it rather than a generic failure.
            String userMessage = e.getLocalizedMessage();
            LogFactory.getLogger().exception(
                this.getClass(),
                "doBackupNow",
                UtilityResources.getString("exceptionThrown", new String[] {e.getMessage()}),
                (Throwable) e);
            throw new MrComponentException(userMessage, e);
        }

    }

    /**
     * Returns the WC_defaulthost (Administrative Port), if none set, then use
     * the default port of 9060.
     * 
     * @return <code>String</code>
     */
    public String getAdminPort() {
        // Same attribute and default that getWasStatusPage and determineWasVersion use for the
        // admin port.
        String sPort = contextManager.getAttribute(getUid(), "wsc_port", DEFAULT_WSC_PORT);
        return sPort;
    }

    /**
     * Returns the WC_defaulthost (Application Port), if none set, then use the
     * default port of 9080.
     * 
     * @return <code>String</code>
     */
    public String getAppPort() {
        String sPort = contextManager.getAttribute(getUid(), "was_app_port", DEFAULT_WAS_APP_PORT);
        return sPort;
    }

    /**
     * Returns the Profile Name associated with this WebSphere component.
     * 
     * @return the Profile Name associated with this WebSphere component
     */
    public String getProfileName() {
        // A missing attribute yields the empty string, not null, so title and audit strings never
        // contain "null" for these names.
        String sName = contextManager.getAttribute(getUid(), "profile_name", "");
        return sName;
    }

    /**
     * Returns the Instance Name associated with this WebSphere component.
     * 
     * @return the Instance Name associated with this WebSphere component
     */
    public String getInstanceName() {
        String sName = contextManager.getAttribute(getUid(), "instance_name", "");
        return sName;
    }

    /**
     * Returns the Profile Bin Path associated with this WebSphere component.
     * 
     * @return the Profile Bin Path associated with this WebSphere component
     */
    public String getProfilePath() {
        String sName = contextManager.getAttribute(getUid(), "profile_bin_path", "");
        return sName;
    }

    /**
     * Returns the display title of this node. In this case, it will be profile
     * name / instance name of the given resource.
     * 
     * @param <code>locale</code> the locale
     * @return the title
     */
    public String getTitle(Locale inLocale) {

        String title = "";

        // The locale is ignored; with both names unset the title is just "/".
        title = getProfileName() + "/" + getInstanceName();

        return title;

    }

    /**
     * Gets the list of instances running from the given node.
     * 
     * @param credential
     * @param facesBean
     * @return the instance list
     */

    public List getInstanceList(final IMrCredential credential, final MrBaseTaskFacesBean facesBean, final Locale locale)
        throws MrComponentException {

        String userid = credential.getUserID();
        String password = credential.getPassword();

        String server = contextManager.getAttribute(getUid(), "system");
        String consolePort = contextManager.getAttribute(getUid(), "consoleAgent_port", "7044");

        // This request logs in with MrCaAgentUser, while the status, start/stop and version pages
        // use MrWasAgentUser.
        MrCaAgentUser user = new MrCaAgentUser(userid, password);
        MrWasQueryInstancesPage page = new MrWasQueryInstancesPage(
            MrGenericComponent.buildSystemUrl(server, consolePort), user);
        page.setFacesBean(facesBean);
        page.setLocale(locale);

        // A non-numeric stored admin port throws NumberFormatException, which is unchecked and is
        // not wrapped here.
        String sPort = getAdminPort();
        int iPort = new Integer(sPort).intValue();
        page.setPort(iPort);

        // The inherited updatePage runs first, then the page's own updatePage, and only then is
        // the server list read.
        updatePage(locale,page);
        page.updatePage();
        return page.getListOfServers();
    }

    public String determineWasVersion(final String contextKey, final String userid, final String password,
        MrBaseTaskFacesBean facesBean) throws MrComponentException {
        String version = null;

        String server = contextManager.getAttribute(contextKey, "system");
        String port = contextManager.getAttribute(contextKey, "wsc_port", DEFAULT_WSC_PORT);
        String consolePort = contextManager.getAttribute(contextKey, "consoleAgent_port", "7044");

        try {

            // The agent is only queried when both user id and password are non-null and not blank
            // after trimUtil; otherwise version stays null and nothing is stored.
            if ((userid != null && password != null) && (!MrStaticUtilities.trimUtil(userid).equals(""))
                && (!(MrStaticUtilities.trimUtil(password).equals("")))) {

                MrWasAgentUser user = new MrWasAgentUser(userid, password);
                MrWasVersionPage page = new MrWasVersionPage(MrGenericComponent.buildSystemUrl(server, consolePort),
                    user);
                int iPort = new Integer(port).intValue();
                page.setPort(iPort);
                page.setFacesBean(facesBean);

                updatePage(facesBean.getUserContext().getLocale(), page);
                version = page.getVersion();

                page.destroy();
            }
        } catch (MrComponentException mrCompEx) {
            // Component exceptions from the agent call reach the caller unchanged.
            throw mrCompEx;
        } catch (Exception e) {
            // Any other exception is only logged, so the method continues and returns null.
            LogFactory.getLogger().log(
                900,
                200,
                CLAS,
                "determineWasVersion",
                UtilityResources.getString("exceptionThrown", new String[] {e.getMessage()}), e);

        }

        // Only a non-blank version is persisted under "version" for contextKey; a blank one is
        // returned as null and leaves any stored value as it was.
        if (!(version == null || MrStaticUtilities.trimUtil(version).equals(""))) {
            contextManager.setAttribute(contextKey, "version", version);
        } else {
            version = null;
        }
        return version;
    }

    /**
     * parses out version information based on patterns of the version string.
     * 
     * @param version
     * @return String the version of the appserver
     * @throws Exception
     */
    public static String parseVersionData(String version) throws Exception {
        String mode = null;
        String num;
        int number = 0;
        int counter = 0;
        StringTokenizer st = new StringTokenizer(version, ".");
        while (st.hasMoreElements()) {

            num = st.nextToken();
            // A non-numeric part throws NumberFormatException out of this method, which
            // getSimplifiedVersion catches.
            number = new Integer(num).intValue();
            if (counter == 0 && number > 6) {
                mode = "6.1";
                break;
            } else if (counter == 1) {
                // The rule ignores the first part once it is 6 or below, so "5.1.1" also maps to
                // "6.1".
                if (number > 0) {
                    mode = "6.1";
                    break;
                } else if (number == 0) {
                    if (st.hasMoreElements() == false) {
                        mode = "6.0.0";
                        break;
                    }
                }
            } else if (counter == 2) {
                if (number < 2) {
                    mode = "6.0.0";
                    break;
                } else {
                    mode = "6.0.2";
                    break;
                }
            }
            counter++;
        }

        // Null when no rule matches, for example for "6" or an empty string, since the loop then
        // ends without setting mode.
        return mode;
    }

    /**
     * Connects to the given URL and sends back MrComponentException if problems
     * occur. Example: a none http port used, or an heavy load of connection)
     * 
     * @param sUrl
     * @param locale
     * @return boolean.
     * @throws MrComponentException
     */
    private static boolean testUrlConnection(String sUrl, Locale locale) throws MrComponentException {

        // Succeeds only on HTTP 200 or 302; every failure path throws MrComponentException, so a
        // normal return always yields true.
        boolean connected = true;
        String messageText = "";
        int code = -1;
        try {

            URL url = new URL(sUrl);
            URLConnection urlConnection = url.openConnection();
            // A connection that is not HTTP leaves code at -1, which the check below treats as a
            // failure.
            if (urlConnection instanceof HttpURLConnection) {

                HttpURLConnection http = (HttpURLConnection) urlConnection;
                // Redirects are turned off so that a redirect is seen as 302 and accepted, instead
                // of being followed to another page.
                http.setFollowRedirects(false);
                code = http.getResponseCode();
            }

            if ((code == 200) || (code == 302)) {
                // 200 is a good response code (ok)
                // 302 is the response code for a redirect (ok)
            } else {
                connected = false;
                messageText = UtilityResources.getString("commonCouldNotConnectServer", locale);
                LogFactory.getLogger().log(
                    900,
                    200,
                    CLAS,
                    "getConnectionResult",
                    UtilityResources.getString("wasUnexceptedReturnCode", new String[] {code + ""}));

                // This exception is thrown inside the try, so the Throwable handler below catches
                // it, logs again and rethrows it with the generic could-not-connect text.
                throw new MrComponentException(messageText);
            }

        } catch (SocketException se) {

            LogFactory.getLogger().log(
                900,
                300,
                CLAS,
                "getConnectionResult",
                UtilityResources.getString("exceptionThrown", new String[] {se.getMessage()}),
                (Throwable) se);
            // Only this exact socket message text is reported as a non-HTTP port; any other socket
            // error gets the generic connection text.
            if (se.getMessage().equals("Connection reset by peer: socket closed")) {
                connected = false;
                messageText = UtilityResources.getString("wasNonHttpPort", locale);
                LogFactory.getLogger().log(900, 200, CLAS, "getConnectionResult",
                    UtilityResources.getString("wasNonHttpPort"));
            } else {
                connected = false;
                messageText = UtilityResources.getString("commonCouldNotConnectServer", locale);
                LogFactory.getLogger().log(
                    900,
                    200,
                    CLAS,
                    "getConnectionResult",
                    UtilityResources.getString("commonCouldNotConnectServer"));
            }

            throw new MrComponentException(messageText, se);

        } catch (MalformedURLException mue) {

            LogFactory.getLogger().log(
                900,
                300,
                CLAS,
                "getConnectionResult",
                UtilityResources.getString("exceptionThrown", new String[] {mue.getMessage()}),
                (Throwable) mue);
            String message = mue.getMessage();
            if (message != null) {
                // A malformed-URL message that mentions "https" in any case is also reported as a
                // non-HTTP port.
                int index = message.toLowerCase().indexOf(MUE_UNKNOWN_PROTOCOL_HTTPS);
                if (index > -1) {
                    connected = false;
                    messageText = UtilityResources.getString("wasNonHttpPort", locale);
                    LogFactory.getLogger().log(900, 200, CLAS, "getConnectionResult",
                        UtilityResources.getString("wasNonHttpPort"));
                } else {
                    connected = false;
                    messageText = UtilityResources.getString("commonCouldNotConnectServer", locale);
                    LogFactory.getLogger().log(
                        900,
                        200,
                        CLAS,
                        "getConnectionResult",
                        UtilityResources.getString("commonCouldNotConnectServer"));
                }
            } else {
                connected = false;
                messageText = UtilityResources.getString("commonCouldNotConnectServer", locale);
                LogFactory.getLogger().log(
                    900,
                    200,
                    CLAS,
                    "getConnectionResult",
                    UtilityResources.getString("commonCouldNotConnectServer"));
            }

            throw new MrComponentException(messageText, mue);

        } catch (Throwable t) {

            // The catch-all also covers IOExceptions from getResponseCode that are not
            // SocketExceptions, and they get the generic connection message.
            LogFactory.getLogger().log(
                900,
                300,
                CLAS,
                "getConnectionResult",
                UtilityResources.getString("exceptionThrown", new String[] {t.getMessage()}),
                t);

            connected = false;
            messageText = UtilityResources.getString("commonCouldNotConnectServer", locale);
            LogFactory.getLogger().log(900, 200, CLAS, "getConnectionResult",
                UtilityResources.getString("commonCouldNotConnectServer"));

            throw new MrComponentException(messageText, t);
        }

        return connected;
    }

    /**
     * Returns the simplified application server version.
     * 
     * @return String the parsed version.
     */
    public String getSimplifiedVersion() {
        String parsedVersion = "";
        try {
            // getVersion is inherited; any exception from parsing is logged and the empty string
            // is returned, while a version that matches no rule returns null.
            parsedVersion = parseVersionData(getVersion());
        } catch (Exception e) {
            LogFactory.getLogger().log(
                900,
                200,
                CLAS,
                "getSimplifiedVersion",
                UtilityResources.getString("exceptionThrown", new String[] {e.getMessage()}),
                (Throwable) e);
        }

        return parsedVersion;
    }

    /**
     * Returns the last time a backup was completed for agent based components.
     * 
     * @param credential
     * @param facesBean
     * @return Calendar the timestamp of the backup
     * @throws MrComponentException
     */
    public Calendar getLastBackupTimestamp(IMrCredential credential, MrBaseTaskFacesBean facesBean)
    throws MrComponentException {
        String userid = credential.getUserID();
        String password = credential.getPassword();
        Calendar d = null;
        // facesBean must carry a user context, since the locale is read from it before any request
        // is made.
        Locale locale = facesBean.getUserContext().getLocale();
        String message = null;
        Timestamp time = null;
        MrCaAgentUser user = new MrCaAgentUser(credential.getUserID(), credential.getPassword());

        String url = MrGenericComponent.buildSystemUrl(this.getServer(), this.getAgentPort());
        MrSolutionBackupPage page = new MrSolutionBackupPage(url, user, facesBean);

        Properties wasProperties = new Properties();
        // The agent's "appserverBackup" action looks the backup up by this component's uid.
        wasProperties.put("wasComponentId", this.getUid());
        wasProperties.put("action", "appserverBackup");

        int iRetCode = page.updatePage("appserverBackup", wasProperties);
        // A non-null result is the error text for a failed agent call and is thrown as the
        // exception message.
        String errorMsg = MrBaseLogic.checkForErrors(page, iRetCode, facesBean.getUserLocale(), "", true);
        if (errorMsg != null) {
            MrComponentException me = new MrComponentException(errorMsg);
            throw (me);

        }
        // The page message must parse as a long; a value of 0 means no backup time and yields
        // null, and non-numeric text throws an unchecked NumberFormatException.
        long timeLong = Long.parseLong(page.getMessage());
        if (timeLong != 0) {
            d = MrStaticUtilities.convertLongToSystemTime(timeLong);
        }
        return d;

    }
}
