package com.ibm.mmconsole;

import com.ibm.faces.portlet.FacesPortlet;
import com.ibm.isc.portlet.service.WelcomePageService;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.PrefsConstants;
import com.ibm.mmconsole.util.UtilityResources;
import com.ibm.mmconsole.util.VersionManager;
import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.help.EclipseHelp;
import com.ibm.portal.jndi.Constants;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This class has reuseable code for JSF portlets.
 * 
 * It extends the FacesPortlet.
 * 
 * Setup code that must run on every request can be put in the
 * portletInitializationSetup method. This method is called inside the
 * doView and processAction methods. This will allow the code to run even if there are 
 * forwards.
 * 
 * Any JSF portlet should extend this class instead of FacesPortlet.
 */
public class MrBaseFacesGenericPortlet extends FacesPortlet
                                       implements IMrConsoleServiceProvider {

    public static final String copyright0 = "Licensed Materials - Property of IBM";

    public static final String copyright1 = "5724-J10";

    public static final String copyright2 = "(C) Copyright IBM Corporation 2007 All Rights Reserved.";

    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The username for auditing
     */
    private String username = null;
    
    private boolean isPortletInitialized = false;
    
    
    
    /*
     * Name of the request attribute indicating 
     * if the processAction() method is in the portlet lifecycle or not.
     */
    public static final String PROCESS_ACTION_FLAG_PARAM = "MrProceesActionFlag";
    
    private String iscWelcomePageUrl = null;
    private static Properties helpFileNames = null;
    private static String HELP_PROPERTIES_FILE = "HelpFileNames.properties";
    
    public static final String DEFAULT_HELP_TOPIC = "tasks/pcocomis.htm"; 
    public static final String HELP_PLUGIN_ID = "com.ibm.iru.console.doc/"; 

    /**
     * Name of the portlet session attribute holding the help file key.
     * This will let the Help text have context sensitivity.
     */
    public static final String HELP_FILE_KEY_PARAM = "MrHelpFileKey";
    
    /**
     * The URL to the Eclipse help, e.g. http://host.example:port/help/topic/
     */
    protected String helpUrl = null;
    
    /**
     * The Eclipse documentation path. 
     */
    public static final String ECLIPSE_HELP_PATH = "/help/topic/";
    
    /**
     * The Eclipse option for noframes for help.
     */
    public static final String ECLIPSE_HELP_NOFRAMES = "?noframes=true";
    
    static {
        //Set the preferences root early.
        PrefsConstants.setPreferencesSystemRoot();
    }
    
    /**
     * {@inheritDoc}
     */
    public void destroy() {
        String portletName = null;
        if (this.getPortletConfig() != null) {
            portletName = this.getPortletConfig().getPortletName();
        }
        
        // The audit entry uses the user id captured during setup, which is null if no request ever
        // ran setup.
        String message = UtilityResources.getString("saClosePortlet", 
                                                 new String[] {username, portletName});
        MrIscAuditLog logger = new MrIscAuditLog();
        logger.log(message);
        
        //Release the service references
        propertyFactoryServiceHome = null;
        propertyFactoryService = null;
        dynamicUIManagerFactoryServiceHome = null;
        dynamicUIManagerFactoryService = null;
        urlGeneratorFactoryServiceHome = null;
        urlGeneratorFactoryService = null;
        threadLaunchRequest.remove();
        threadLaunchResponse.remove();
        super.destroy();
    }
    
    /**
     * Static references to the portlet services looked up in init.
     */
    private static PortletServiceHome propertyFactoryServiceHome = null;
   
    private static PropertyFactory propertyFactoryService;
    private static PortletServiceHome dynamicUIManagerFactoryServiceHome = null;
    private static WelcomePageService welcomePageService = null;
    private static DynamicUIManagerFactoryService dynamicUIManagerFactoryService;
    
    private static PortletServiceHome urlGeneratorFactoryServiceHome = null;
    private static URLGeneratorFactoryService urlGeneratorFactoryService;
    
    public void doHelp(final RenderRequest request,
                       final RenderResponse response) throws PortletException, IOException {     

        // An explicit key in the portlet session wins over one derived from the JSF view list, and
        // only the first view in that list is used.
        String helpKey = (String) request.getPortletSession().getAttribute(MrBaseFacesGenericPortlet.HELP_FILE_KEY_PARAM);
        if (helpKey == null) {
            ArrayList jsps = (ArrayList) request.getPortletSession().getAttribute("com.sun.faces.VIEW_LIST");
            String jspName = null;
            if (jsps != null && !jsps.isEmpty()) {
                jspName = (String) jsps.get(0);
            }
            if (jspName != null) {
                if (jspName.indexOf('/') == 0) {//name is /MM/FileWork.jsp
                    jspName = jspName.substring(1);//now name is MM/Filework.jsp
                }
                // The key is cut at the first dot, so /MM/FileWork.jsp gives MM.FileWork but
                // MM/a.b/X.jsp gives MM.a.
                int index = jspName.indexOf('.');//get rid of .jsp
                jspName = jspName.substring(0, index);
                jspName = jspName.replace('/','.');//now name is MM.FileWork
                helpKey = jspName;
            }
        }
                
        if (helpKey == null) {
            helpKey = "";
        }
        String helpFile = null;
        if (helpFileNames != null) {
            helpFile = helpFileNames.getProperty(helpKey);
            // A missing or blank entry falls back to DEFAULT_HELP_TOPIC, so a topic is always
            // passed on once the table has loaded.
            if (helpFile == null || MrStaticUtilities.trimUtil(helpFile).equals("")) {
                helpFile = DEFAULT_HELP_TOPIC;
            }           
            // The topic is the plug-in id plus the file. For the default this gives
            // com.ibm.iru.console.doc/tasks/pcocomis.htm.
            String topic = HELP_PLUGIN_ID + helpFile;
            EclipseHelp.portletHelp(request, response, topic);
        }
        else {
            // Without the loaded help table no help is rendered, and only a log entry is written.
            LogFactory.getLogger().log(1000,
                                       200,
                                       CLAS,
                                       "doHelp",
                                       UtilityResources.getString("commonNullValue", 
                                                                  new String[]{"helpFileNames"}));
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void doView(RenderRequest request, RenderResponse response)
            throws PortletException, IOException {

        try {

            // Setup runs before the welcome URL lookup and super.doView, so user context, tracker
            // and provider registration exist for every render, including after forwards.
            portletInitializationSetup(request);
            // A render launches no page, so no earlier action's request and response are kept for
            // it. The launch context of this session moves from the session to this render.
            threadLaunchRequest.remove();
            threadLaunchResponse.remove();
            threadLaunchedContext.set(request.getPortletSession().getAttribute(LAUNCHED_CONTEXT_PARAM));
            request.getPortletSession().removeAttribute(LAUNCHED_CONTEXT_PARAM);
            // Refreshed on every render. getIscWelcomePageUrl returns the value from the latest
            // render.
            iscWelcomePageUrl = welcomePageService.getISCWelcomePageURL(request, response);
            
            super.doView(request, response);
        }
        catch (Throwable t) {
            // Every Throwable, errors included, is logged and not rethrown, so the portal never
            // sees a failure from this render.
            LogFactory.getLogger().log(900, 
                                       100, 
                                       CLAS, 
                                       "doView", 
                                       UtilityResources.getString("exceptionThrown", 
                                                                  new String[]{t.getMessage()})
                                       , t);
        }
        // The launch context lives only until the first render after the action, so
        // getLaunchedContext returns it inside super.doView and null afterwards.
        threadLaunchedContext.remove();
    }
    
    private static final String CLAS = "com.ibm.mmconsole.MrBaseFacesGenericPortlet";
    
    /**
     * Set the default logger, load the help file names and look up the portlet services. 
     */
    public void init(PortletConfig portletConfig) throws PortletException {
      LogFactory.setDefaultLogger(LogFactory.getLogger(1));
      VersionManager.addVersionToLog("ERConsole");
      
      //Load HelpFileNames, it is static so only do it once.
      if (helpFileNames == null) {
          // helpFileNames is static and shared by every instance, so only the first init that
          // finds it unset reads the file.
          try {
              InputStream inStream = 
                  MrBaseFacesGenericPortlet.class.getClassLoader().getResourceAsStream(HELP_PROPERTIES_FILE);
              if (inStream == null) {
                  LogFactory.getLogger().log(1000,
                                             200,
                                             CLAS,
                                             "init",
                                             UtilityResources.getString("commonNullValue", 
                                                                        new String[]{"inStream"}));
                  // Without the file the table stays null and init still goes on to super.init and
                  // the service lookups; getHelpTopic then gives the default topic.
              } else {
                  // The table is assigned before load, so after an IOException it stays non-null with
                  // whatever was read, and later inits do not read the file again.
                  helpFileNames = new Properties();
                  helpFileNames.load(inStream);
                  inStream.close();
              }
          } catch (IOException e) {
              LogFactory.getLogger().log(1000,
                                         200,
                                         CLAS,
                                         "init",
                                         UtilityResources.getString("exceptionThrown",
                                                                    new String[]{e.getMessage()}),
                                         e);
          }          
      }

      
      super.init(portletConfig);
      try {
          new Hashtable();
          Context ctx = new InitialContext();
          // Each lookup runs only if the previous home was found. Without the property broker
          // home, the dynamic UI and URL generator services stay unset. The welcome page lookup
          // does not depend on them.
          propertyFactoryServiceHome = (PortletServiceHome)ctx.lookup("portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService" );
          if(propertyFactoryServiceHome != null) { 
              // The home is looked up under the PropertyBrokerService name, and the service it
              // returns is used as a PropertyFactory.
              propertyFactoryService = (PropertyFactory)propertyFactoryServiceHome.getPortletService(PropertyBrokerService.class);
              dynamicUIManagerFactoryServiceHome = (PortletServiceHome)ctx.lookup("portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService");
              if(dynamicUIManagerFactoryServiceHome != null) { 
                  dynamicUIManagerFactoryService =  (DynamicUIManagerFactoryService)dynamicUIManagerFactoryServiceHome.getPortletService(DynamicUIManagerFactoryService.class);
                  urlGeneratorFactoryServiceHome = (PortletServiceHome)ctx.lookup("portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService");
                  if(urlGeneratorFactoryServiceHome != null) { 
                      urlGeneratorFactoryService =  (URLGeneratorFactoryService)urlGeneratorFactoryServiceHome.getPortletService(URLGeneratorFactoryService.class);
                  }
              }
          }
          PortletServiceHome welcomePageServiceHome = 
              (PortletServiceHome)ctx.lookup("portletservice/com.ibm.isc.portlet.service.WelcomePageService");
          if (welcomePageServiceHome!=null) {
              welcomePageService = (WelcomePageService)welcomePageServiceHome.getPortletService(WelcomePageService.class);
          }
      }
      catch (Throwable e) {
          // A lookup that throws ends the block, so the remaining services stay null. The error is
          // logged and init still returns normally.
          LogFactory.getLogger().log(900, 
                  100, 
                  CLAS, 
                  "init", 
                  UtilityResources.getString("exceptionThrown", 
                                             new String[]{e.getMessage()})
                  , e);
      }
    }
    
    /**
     * Collect the launch context parameters and run the portlet setup.
     * 
     * {@inheritDoc}
     */
    public void processAction(ActionRequest request, ActionResponse response)
            throws PortletException {
        try {
            boolean launchedInContext = false;
            // A pagecontext.receive action is a launch into this page. Each parameter with
            // LAUNCH_CONTEXT_PREFIX is kept with the prefix removed, for example
            // iru_context_queue=Q1 becomes queue -> Q1.
            String action = request.getParameter("com.ibm.portal.action.name");
            if (action != null && MrStaticUtilities.trimUtil(action).equalsIgnoreCase("com.ibm.portal.pagecontext.receive")) {
                launchedInContext = true;                
                // A new table replaces any launch context left from an earlier action in this
                // session. It is kept in the session for the render that follows, and for this
                // thread, which runs the action's handlers and, in the portal, that render.
                Hashtable launchedContext = new Hashtable(); 
                request.getPortletSession().setAttribute(LAUNCHED_CONTEXT_PARAM, launchedContext);
                threadLaunchedContext.set(launchedContext);
                Enumeration params = request.getParameterNames();
                while (params.hasMoreElements()) {
                    String paramName = params.nextElement().toString();
                    if (paramName.startsWith(LAUNCH_CONTEXT_PREFIX)) {
                        String value = request.getParameter(paramName);
                        paramName = paramName.substring(LAUNCH_CONTEXT_PREFIX.length());
                        launchedContext.put(paramName, value);
                    }
                }                
            }
            // The flag is set only for ordinary actions, so code run under super.processAction can
            // tell them apart from context launches.
            if (!launchedInContext) {
                request.setAttribute(PROCESS_ACTION_FLAG_PARAM, "true");
            }
            // Setup runs first. Request and response are kept for this thread before
            // super.processAction, so launchPageRequest works from the action handlers it runs.
            portletInitializationSetup(request);
            threadLaunchRequest.set(request);
            threadLaunchResponse.set(response);
            super.processAction(request, response);  
            if (!launchedInContext) {
                request.removeAttribute(PROCESS_ACTION_FLAG_PARAM);
            }
        }
        catch (Throwable t) {
            // As in doView, every Throwable is logged and swallowed.
            LogFactory.getLogger().log(900, 
                                       100, 
                                       CLAS, 
                                       "processAction", 
                                       UtilityResources.getString("exceptionThrown", 
                                                                  new String[]{t.getMessage()})
                                       , t);
        }
    }
    
    /**
     * Do initialization of the portlet tasks here: set up the user context,
     * audit the first use and register this portlet as the console service provider.
     * 
     * @param request
     */
    private void portletInitializationSetup(PortletRequest request) {

        // The user context is the one of this request's session. The tracker, keyed by the
        // requested session id, is stored in each session on its first request, and releases the
        // context when the session ends.
        MrUserContext userContext = MrUserContextFactory.getUserContext(request);
        if (request.getPortletSession().getAttribute("com.ibm.mmconsole.MrTracker") == null) {
            request.getPortletSession().setAttribute("com.ibm.mmconsole.MrTracker", 
                                                     new MrTracker(request.getRequestedSessionId()));                       
        }
        
        // The initialization audit entry is written once per instance, on the first request that
        // reaches setup.
        if (isPortletInitialized == false) {
            String portletName = this.getPortletConfig().getPortletName();
            String remoteHost = getIscServerName(request);
            if (userContext != null) {
               username = userContext.getUserid();
            }
            String message = UtilityResources.getString("saInitializePorlet", 
                                                     new String[] {username, remoteHost, portletName});
            MrIscAuditLog logger = new MrIscAuditLog();
            logger.log(message);
        }     
        
        // This runs on every request. The hash code of this instance is stored in the session as
        // the provider id, and this instance is registered under that id.
        PortletSession session = request.getPortletSession();
        String id = this.hashCode() + "";
        session.setAttribute("MrPortletClassIdParam", id);
        MrHelper.setConsoleServiceProvider(id, this);
        // The help URL is built from the first request only and reused for all later ones.
        if (helpUrl == null) {
            setIscHelpUrl(request);
        }
        
        isPortletInitialized = true;
        
    }

    
    public void setIscHelpUrl(PortletRequest request) {
        String server = getIscServerName(request);
        // Built by concatenation, helpPort is never null, so only a null server reaches the else
        // branch.
        String helpPort = request.getServerPort()+"";
        if (server != null && helpPort != null) {
            //protocol
            if (request.isSecure()) {
                helpUrl = "https://";
            } else {
                helpUrl = "http://";
            }
            //server
            helpUrl += server;
            //port
            helpUrl += ":" + helpPort;
            //the path to help
            helpUrl += ECLIPSE_HELP_PATH;
        } else {            
            LogFactory.getLogger().log(900, 
                                       100, 
                                       CLAS, 
                                       "setPortletHelpLink", 
                                       UtilityResources.getString("setPortletHelpLink", 
                                                                  new String[]{server, helpPort}));
            helpUrl = null;
        }        
        
        // The resulting URL, or null, is logged on every call.
        LogFactory.getLogger().log(500, 
                100, 
                CLAS, 
                "setPortletHelpLink", 
                UtilityResources.getString("commonHelpUrl", 
                                           new String[]{helpUrl})
                );         
    }
    
    /**
     * Make the action name param and the launch context params non storable.
     * {@inheritDoc}
     */
    public boolean isParamStorable(String paramName) {
        /** 
         * Never store the action parameter in the session.
         */
        if (paramName.equalsIgnoreCase("com.ibm.portal.action.name")) {
            return false;
        }

        // Launch context parameters are read once in processAction and are not kept for later
        // renders.
        if (paramName.startsWith(LAUNCH_CONTEXT_PREFIX)) {
            return false;
        }
        
        return super.isParamStorable(paramName);
    }
    
    /**
     * Get the initialization parameter
     * @return the parameter value, or null if there is no portlet config
     */
    public String getInitializationParameter(String param) {
        if (this.getPortletConfig() != null) {
            return this.getPortletConfig().getInitParameter(param);
        }
        else {
            return null;
        }
    }
    
    /**
     * The request and response of the action this thread runs, and the launch context of the
     * request this thread serves; the portlet instance is shared by all users.
     */
    private final ThreadLocal threadLaunchRequest = new ThreadLocal();
    private final ThreadLocal threadLaunchResponse = new ThreadLocal();
    private final ThreadLocal threadLaunchedContext = new ThreadLocal();
    public static final String LAUNCH_CONTEXT_PREFIX = "iru_context_";
    /**
     * Name of the portlet session attribute holding the launch context until the next render.
     */
    private static final String LAUNCHED_CONTEXT_PARAM = "MrLaunchedContext";
    
    /**
     * Launch a launchable page with context.
     * @param navElementId
     * @param context
     * @param launchLTA
     */
    public void launchPageRequest(String navElementId, Hashtable context, boolean launchLTA) {
        ActionRequest launchRequest = (ActionRequest) threadLaunchRequest.get();
        ActionResponse launchResponse = (ActionResponse) threadLaunchResponse.get();
        if (navElementId == null) {
            LogFactory.getLogger().log(500, 
                                       100, 
                                       CLAS, 
                                       "launchPageRequest", 
                                       UtilityResources.getString("commonNullValue", 
                                                                  new String[]{"navElementId " + navElementId}));
            return;            
        }
        // launchRequest and launchResponse are set only by processAction, so this method does
        // nothing but log outside an action run by this thread.
        if (launchRequest == null) {
            LogFactory.getLogger().log(500, 
                    100, 
                    CLAS, 
                    "launchPageRequest", 
                    UtilityResources.getString("commonNullValue", 
                                               new String[]{"launchRequest " + launchRequest}));
             return;            
         }
        
        if (launchResponse == null) {
            LogFactory.getLogger().log(500, 
                    100, 
                    CLAS, 
                    "launchPageRequest", 
                    UtilityResources.getString("commonNullValue", 
                                               new String[]{"launchResponse " + launchResponse}));
            return;            
         }
        ObjectID pageDefinitionID = null;
        PropertyValue[] propertyValues = null;
        launchRequest.getPortletSession(false);
        try {            
            if(context != null) { 
                // There is one property value per context entry, and every property is typed
                // String.
                propertyValues = new PropertyValue[context.size()];
                int count = 0;
                
                for (Iterator it=context.keySet().iterator(); it.hasNext(); ) {
                    String propName = (String)it.next();
                    Object value = context.get(propName);
                    PropertyController cproperty = (PropertyController) propertyFactoryService.createProperty(getPortletConfig());
                    cproperty.setType("String");      
                    // For a non-LTA launch, each name gets LAUNCH_CONTEXT_PREFIX so the target's
                    // processAction collects it, for example queue becomes iru_context_queue. LTA
                    // launches pass names as given.
                    if (!launchLTA) {
                        //non-LTA launches carry the context prefix
                        propName = LAUNCH_CONTEXT_PREFIX + propName;
                    }
                    cproperty.setName(propName);
                    propertyValues[count] = this.propertyFactoryService.createPropertyValue(launchRequest,cproperty, value);        
                    count++;
                }
            }
            Context ctx = new InitialContext(Constants.ENV);
            // navElementId is a portal unique name, resolved to the page definition that the new
            // page is created from.
            pageDefinitionID = (ObjectID)ctx.lookup("portal:uniquename/" + navElementId);
         
            // A new page is added under isc.tasklaunch with the context properties, and the
            // response is redirected to it.
            DynamicUICtrl dmanagerCtrl = dynamicUIManagerFactoryService.getDynamicUICtrl(launchRequest, launchResponse, "isc.tasklaunch");  
            ObjectID newPageID = dmanagerCtrl.addPage(pageDefinitionID, null, propertyValues);  
        
            RedirectURLGenerator urlGenerator =  (RedirectURLGenerator)this.urlGeneratorFactoryService.getURLGenerator(launchRequest, launchResponse);
            EngineURL redirectURL = urlGenerator.createPageURL(newPageID);
            launchResponse.sendRedirect(redirectURL.toString());
        }           
        catch (Throwable t) {
            // Any failure, including a service that was never looked up, redirects to the error
            // page before logging.
            launchErrorPage();
            LogFactory.getLogger().log(1000, 
                                       200, 
                                       CLAS, 
                                       "sendPageLaunchRequests", 
                                       UtilityResources.getString("errorLaunchingPage") 
                                       , t);
        }    
    }
    
    /**
     * Redirect to the page launch error page.
     */
    private void launchErrorPage() {
        // Same flow as launchPageRequest, but with a fixed unique name and no properties, so
        // propertyValues stays null.
        String pageLaunchError = "com.ibm.mmconsole.navigationElement.hidden.pagelauncherror";
        ActionRequest launchRequest = (ActionRequest) threadLaunchRequest.get();
        ActionResponse launchResponse = (ActionResponse) threadLaunchResponse.get();
        if (launchRequest == null) {
            LogFactory.getLogger().log(500, 
                    100, 
                    CLAS, 
                    "launchPageRequest", 
                    UtilityResources.getString("commonNullValue", 
                                               new String[]{"launchRequest " + launchRequest}));
             return;            
         }
        
        if (launchResponse == null) {
            LogFactory.getLogger().log(500, 
                    100, 
                    CLAS, 
                    "launchPageRequest", 
                    UtilityResources.getString("commonNullValue", 
                                               new String[]{"launchResponse " + launchResponse}));
            return;            
         }
        ObjectID pageDefinitionID = null;
        PropertyValue[] propertyValues = null;
        launchRequest.getPortletSession(false);
        try {            
            Context ctx = new InitialContext(Constants.ENV);
            pageDefinitionID = (ObjectID)ctx.lookup("portal:uniquename/" + pageLaunchError);
         
            DynamicUICtrl dmanagerCtrl = dynamicUIManagerFactoryService.getDynamicUICtrl(launchRequest, launchResponse, "isc.tasklaunch");  
            ObjectID newPageID = dmanagerCtrl.addPage(pageDefinitionID, null, propertyValues);  
        
            RedirectURLGenerator urlGenerator =  (RedirectURLGenerator)this.urlGeneratorFactoryService.getURLGenerator(launchRequest, launchResponse);
            EngineURL redirectURL = urlGenerator.createPageURL(newPageID);
            launchResponse.sendRedirect(redirectURL.toString());
        }           
        catch (Throwable t) {
            // A failure here is only logged, and no further page is tried.
            LogFactory.getLogger().log(1000, 
                                       200, 
                                       CLAS, 
                                       "launchPageRequest", 
                                       UtilityResources.getString("errorLaunchingPage") 
                                       , t);
        }    
    }
    
    /**
     * @return Returns the iscWelcomePageUrl.
     */
    public String getIscWelcomePageUrl() {
        return iscWelcomePageUrl;
    }

    /**
     * @return Returns the helpUrl.
     */
    public String getIscHelpUrl() {
        return helpUrl;
    }

    public static String getHelpTopic(String helpKey) {
        String key = null;
        // Unlike doHelp, a blank entry is returned as is. Only a missing table, key or entry gives
        // the default, and the plug-in id is not prepended.
        if (helpFileNames!=null && helpKey!=null) {
            key = helpFileNames.getProperty(helpKey);
        }
        if (key == null) {
            key = DEFAULT_HELP_TOPIC;
        }
        return key;
    }
    
    /**
     * Get the server host name.
     * If request.getServerName() returns "localhost", the canonical host name
     * of the local machine is used instead.
     */
    public static String getIscServerName(PortletRequest request ) {
        String server = request.getServerName();
        // Only the exact string localhost is replaced, so built URLs name this machine. If the
        // lookup fails, localhost is returned.
        if (server != null && server.equals("localhost")) {
            InetAddress addr;
            try {
                addr = InetAddress.getLocalHost();
                server = addr.getCanonicalHostName();
            } catch (UnknownHostException e) {
                LogFactory.getLogger().log(900, 
                        200, 
                        CLAS, 
                        "getIscServerName", 
                        "", e);
            }
        }
        return server;
    }

    /**
     * @return Returns the launchedContext.
     */
    public Hashtable getLaunchedContext() {
        return (Hashtable) threadLaunchedContext.get();
    }
    
}
