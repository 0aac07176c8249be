/*
 * Publishes an HTTP service through the OSGi framework and picks which external settings
 * dictionary supplies its service properties. The constructor prepares the logging, security and
 * static-data helpers; start then registers an HttpService backed by an HttpListener, a
 * WebApplication at "/" whose context attributes carry a ConnectionHandler, and this object as an
 * HttpSettingListener; stop unregisters them in reverse order and close releases the trackers. The
 * settings callbacks share httpSettings and currentPID: every dictionary is stored by PID, and one
 * PID is chosen to publish, preferring one whose scheme is "http".
 */
package com.ibm.osg.service.http;

import com.ibm.osg.util.LogTracker;
import com.ibm.pvc.webcontainer.listeners.HttpSettingListener;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.log.LogService;
import org.osgi.service.webapplication.WebApplication;

/** Registers the Http Service, its web application and the settings listener with the framework.
 */
public class Http implements HttpSettingListener
{
  public static final boolean DEBUG = false;

  /**
   * Property keys and fixed values; only propHttpScheme is read back here, to decide which
   * settings are published.
   */
  public static final String propHttpPort = "http.port",
      propHttpScheme = "http.scheme", propHttpTimeout = "http.timeout",
      propVendorValue = "IBM", propDescValue =
      "OSGi Http Service 1.2 IBM Implementation";
  private static final String WEBAPP_FILE_SERVING_ENABLED = "webapp.file.serving.enabled";

  /**
   * PID whose settings are currently published on the HttpService; null means only the default
   * properties are published.
   */
  private String currentPID = null;
  /**
   * Every settings dictionary received, keyed by PID, so a replacement can be chosen when the
   * current one changes or goes away.
   */
  private Hashtable httpSettings = new Hashtable(4); 

  BundleContext context;
  private LogTracker log = null;

  protected Vector servlets;
  protected StaticDataReader dataReader;
  protected HttpListener httpListener;
  private String httpsvcClass = "org.osgi.service.http.HttpService";
  protected ServiceRegistration httpService;
  protected ServiceRegistration webAppService;
  protected ServiceRegistration hslService;
  HttpSecurityTracker securityTracker;
  /**
   * Cached listener Class, resolved on the first start and reused afterwards.
   */
  static Class listenerClass;

  protected Http(BundleContext context) throws Exception
  {
    this.context = context;
    initialize();
  }

  protected void initialize() throws Exception
  {
    log = new LogTracker(context, System.out);
    securityTracker = new HttpSecurityTracker(context);
    servlets = new Vector(15);
    dataReader = new StaticDataReader(this);
  }

  protected void start() throws Exception
  {
    // Only vendor and description until a settingsAdded call publishes real settings.
    Properties svcProperties = getSvcProperties(null);
    httpListener = new HttpListener(this);
    httpService = this.context.registerService(httpsvcClass, httpListener,
        svcProperties);
    ConnectionHandler handler = new ConnectionHandler(httpListener);
    // Exposed to the web application's servlet context; HttpServiceServlet.init reads the handler
    // back under this key.
    final Hashtable attributes = new Hashtable(1);
    attributes.put(HttpServiceServlet.ATTR_CONN_HANDLER, handler);
    WebApplication webApplication = new WebApplication()
    {
      public Dictionary getServletContextAttributes()
      {
        return attributes;
      }

      public void deploymentException(Exception e) { /* do nothing*/

      }
    };
    Properties properties = new Properties();
    properties.put("webapp.context", "/");
    properties.put("webapp.exclude.defaults", "true");
    properties.put(WEBAPP_FILE_SERVING_ENABLED, "false");
    properties.put("webapp.api.version", "1.0.0");
    properties.put("service.vendor", propVendorValue);
    properties.put("service.description",
        "Web Application for the Http Service 1.0 IBM Implementation");
    webAppService = context.registerService(WebApplication.class.getName(),
        webApplication, properties);
    properties = new Properties();
    properties.put("service.vendor", propVendorValue);
    properties.put("service.description",
        "HttpSettingListener for the Web Http Service 1.0 IBM Implementation");
    // Looks the interface up by name once and rethrows a missing class as NoClassDefFoundError,
    // since start can only declare Exception.
    Class c = listenerClass;
    if (c == null) try
    {
      c = Class.forName("com.ibm.pvc.webcontainer.listeners.HttpSettingListener");
    } catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
    listenerClass = c;
    hslService = context.registerService(c.getName(), this, properties);
  }

  /**
   * Unregisters in the reverse order of start; each reference is nulled, so a second stop call
   * does nothing.
   */
  protected void stop()
  {
    if (hslService != null)
    {
      hslService.unregister();
      hslService = null;
    }
    if (webAppService != null)
    {
      webAppService.unregister();
      webAppService = null;
    }    
    if (httpService != null)
    {
      httpService.unregister();
      httpService = null;
    }
    httpListener = null;
  }

  protected void close()
  {
    // Nulling after closing makes repeated close calls harmless.
    if (securityTracker != null)
    {
      securityTracker.close();
      securityTracker = null;
    }
    if (log != null)
    {
      log.close();
      log = null;
    }
  }

  public String getMimeType(String filename)
  {
    return dataReader.computeMimeType(filename);
  }

  public String getStatusPhrase(int code)
  {
    return dataReader.computeStatusPhrase(code);
  }

  // Logging methods
  public void logDebug(String message)
  {
  }

  public void logDebug(String message, Throwable e)
  {
  }

  public void logError(String message, Throwable e)
  {
    log.log(LogService.LOG_ERROR, message, e);
  }

  public void logInfo(String message)
  {
    log.log(LogService.LOG_INFO, message);
  }

  public void logWarning(String message, Throwable e)
  {
    log.log(LogService.LOG_WARNING, message, e);
  }

  /**
   * Starts from vendor and description, then copies every settings entry over them, so settings
   * may override either; null settings give just the two defaults.
   */
  public Properties getSvcProperties(Dictionary settings)
  {
    Properties props = new Properties();
    props.put("service.vendor", propVendorValue);
    props.put("service.description", propDescValue);
    if (settings != null) {
      Enumeration keys = settings.keys();
      while (keys.hasMoreElements())
      {
        Object key = keys.nextElement();
        props.put(key, settings.get(key));
      }
    }
    return props;
  }

  /**
   * Requires start to have run, since httpService is used. The first PID always becomes current; a
   * later one takes over only if the current scheme is not "http" and the new one is, e.g. current
   * "https" and new "HTTP" switches.
   */
  public void settingsAdded(String pid, Dictionary settings)
  {
    Properties props = getSvcProperties(settings);
    if (currentPID == null) {
      httpService.setProperties(props);
      currentPID = pid;
    } else {
      // Always present, because every added PID is stored at the end of this method.
      Dictionary currSettings = (Dictionary)httpSettings.get(currentPID);
      String newScheme = (String)settings.get(propHttpScheme);
      String currScheme = (String)currSettings.get(propHttpScheme);
      if (!"http".equalsIgnoreCase(currScheme) && 
          "http".equalsIgnoreCase(newScheme)) {
        httpService.setProperties(props);
        currentPID = pid;
      }
    }
    httpSettings.put(pid, settings);
  }

  public void settingsModified(String pid, Dictionary settings)
  {
    // Stored first so findValidSettings sees the new value; a modified PID other than the current
    // one changes nothing published.
    httpSettings.put(pid, settings);
    if (pid.equals(currentPID)) {
      String scheme = (String)settings.get(propHttpScheme);
      if ("http".equalsIgnoreCase(scheme)) {
        Properties props = getSvcProperties(settings);
        httpService.setProperties(props);
      } else {
        // The current PID no longer uses "http", so another dictionary is looked for, possibly
        // this same one as a fallback.
        findValidSettings();
      }
    }
  }
 
  public void settingsRemoved(String pid)
  {
    // Removed before reselecting so findValidSettings cannot choose it again.
    httpSettings.remove(pid); 
    if (pid.equals(currentPID)) {
      findValidSettings();
    }
  }

  /*
   * Prefers the first settings with the http scheme; otherwise falls back
   * to the first settings found, or to the defaults if there are none.
   */
  protected void findValidSettings() {
    String firstPid = null;
    boolean found = false;
    // Hashtable enumeration order is unspecified, so "first" means first in this enumeration, not
    // first added.
    Enumeration keys = httpSettings.keys();
    // Stops at the first "http" scheme; e.g. PIDs a(https), b(http), c(http) enumerated in that
    // order pick b.
    while (keys.hasMoreElements() && !found) {
      String pid = (String)keys.nextElement();
      if (firstPid == null) {
        firstPid = pid;
      }
      Dictionary settings = (Dictionary)httpSettings.get(pid);
      String scheme = (String)settings.get(propHttpScheme);
      if ("http".equalsIgnoreCase(scheme)) {
        Properties props = getSvcProperties(settings);
        httpService.setProperties(props);
        found = true;
        currentPID = pid;
      }
    }
    
    if (!found) {
      Properties props;
      // firstPid is null only when the table is empty; then defaults are published and currentPID
      // is cleared so the next settingsAdded takes over.
      if (httpSettings.size() != 0 && firstPid != null) {
        props = getSvcProperties((Dictionary)httpSettings.get(firstPid));
        currentPID = firstPid;
      } else {
        props = getSvcProperties(null);
        currentPID = null;
      }
      httpService.setProperties(props);
    }
  }
}
