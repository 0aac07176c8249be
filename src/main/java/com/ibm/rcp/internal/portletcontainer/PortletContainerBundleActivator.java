/*
 * Sets up the portlet container when its bundle starts and keeps track of the local HTTP and HTTPS
 * ports so other code can build the container's URL. On start it saves the bundle context in a
 * static field and registers itself as an HTTP setting listener. It then registers two extension
 * factory services and passes a table of factory class names to the factory manager. The settings
 * callbacks copy each configuration dictionary into a static map keyed by pid, and scanSettings
 * reads the ports from that map for getPortletContainerUrl. The ports, the settings map and the
 * context are static, so every instance shares them.
 */
package com.ibm.rcp.internal.portletcontainer;

import com.ibm.pvc.webcontainer.listeners.HttpSettingListener;
import com.ibm.rcp.internal.portletcontainer.listeners.PortletApplicationListener;
import com.ibm.ws.portletcontainer.portletserving.PortletServingExtensionFactory;
import com.ibm.ws.portletcontainer.service.factorymanager.FactoryManagerAccess;
import com.ibm.ws.portletcontainer.webextension.PortletExtensionFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;

/**
 *
 * The activator class controls the plug-in life cycle
 */
public class PortletContainerBundleActivator implements BundleActivator, HttpSettingListener {

    /**
     * Context of this bundle
     */
	public static BundleContext bundleContext;
	
	//service registrations  - used for unregistering
	protected ServiceRegistration portletContainerService;
	/**
	 * Registration of the portlet serving factory; stop unregisters it together with
	 * portletContainerService.
	 */
	protected ServiceRegistration portletServingService;
	
	public static ServiceTracker tracker = null;
	
	public static Hashtable trackers = new Hashtable();
	
	// variables to hold info about the http port
	private static boolean validSetting = false;
	/**
	 * A value of -1 means no port is known; getPortletContainerUrl returns null only when both
	 * port fields are -1.
	 */
	private static int portNumber = -1;
	private static int sslPortNumber = -1;
	private static final String PROPERTY_HTTP_PORT = "http.port";
	private static final String PROPERTY_HTTPS_PORT = "https.port";
	/**
	 * Maps each configuration pid to a HashMap of that pid's properties, filled by the settings
	 * callbacks and read by scanSettings.
	 */
	private static Map settingsMap = new HashMap();
	
	/**
	 * Filled on first use by initializeClass and reused afterwards, so each name is looked up with
	 * Class.forName at most once per instance.
	 */
	Class httpSettingListenerClass, extensionFactoryClass;
	
	/**
     * The constructor
     */
    public PortletContainerBundleActivator() {
    }

    /* 
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        // Saved before any registration because registerPortletContainer registers its services
        // through the static bundleContext.
        bundleContext = context;
        
        // Registers this object under the listener interface's class name with no properties, so
        // it receives settingsAdded, settingsModified and settingsRemoved calls.
        bundleContext.registerService(((this.httpSettingListenerClass != null) ? this.httpSettingListenerClass : (this.httpSettingListenerClass = initializeClass("com.ibm.pvc.webcontainer.listeners.HttpSettingListener"))).getName(), this, null); //$NON-NLS-1$

		// Both extension factories are registered before the factory manager is configured; an
		// exception from configureFactoryManager propagates out of start.
		registerPortletContainer();  
		//configure factory manager here
        configureFactoryManager();
     
    }

    /* 
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
		// Each registration is unregistered only if present and is then set to null, so a second
		// call to stop skips it.
		if (portletContainerService != null) {
			portletContainerService.unregister();
			portletContainerService = null;
		}
		
		if (portletServingService != null) {
			portletServingService.unregister();
			portletServingService = null;
		}
        context = null;
    }

    /**
     * Returns the bundle context
     *
     * @return the bundle context
     */
    public static BundleContext getBundleContext() {
        return bundleContext;
    }
    
    /**
     * @return the portlet container url
     */
    public static String getPortletContainerUrl() {
		String sURL = null;
		URL portletContainerUrl = null;
		try {
			if (portNumber != -1) {
				portletContainerUrl = new URL("http", "localhost", portNumber, "/");
			}
			else if (sslPortNumber != -1) {
				portletContainerUrl = new URL("https", "localhost", sslPortNumber, "/");
			}
			else {
				// Neither port has been picked up from the settings yet.
				return null;
			}
			sURL = portletContainerUrl.toExternalForm();
		}  catch (MalformedURLException e) {
			//should not come here
			return null;       			
		}
		return sURL;
    }
    
	/**
	 * Register the portlet container as a web container services extension
	 */
	private void registerPortletContainer() {
		// One Hashtable is filled for the first registration and then edited for the second.
		Hashtable properties = new Hashtable(7);
		properties.put("service.vendor", "IBM"); //$NON-NLS-1$
		properties.put("service.description", "Portlet Container Extension Factory Service - IBM Implementation");	           //$NON-NLS-1$
		
		// The service.pid is the ExtensionFactory interface name, the same value used as the
		// service name below.
		properties.put("service.pid", ((this.extensionFactoryClass != null) ? this.extensionFactoryClass : (this.extensionFactoryClass = initializeClass("com.ibm.wsspi.webcontainer.extension.ExtensionFactory"))).getName()); //$NON-NLS-1$
		
			
		PortletExtensionFactory portletExtensionService = new PortletExtensionFactory();
		// Registered under the ExtensionFactory interface name, so the web container can look it
		// up as an extension factory.
		portletContainerService = bundleContext.registerService(((this.extensionFactoryClass != null) ? this.extensionFactoryClass : (this.extensionFactoryClass = initializeClass("com.ibm.wsspi.webcontainer.extension.ExtensionFactory"))).getName(), portletExtensionService, properties); //$NON-NLS-1$
		
		//publish the portlet serving service
		properties.remove("service.description");
		// The description is swapped so the second registration can be told apart from the first.
		properties.put("service.description", "Portlet Serving Servlet Extension Factory Service - IBM Implementation");
		
		properties.remove("service.pid"); 
		// Puts back the same pid value that was removed on the line above.
		properties.put("service.pid", ((this.extensionFactoryClass != null) ? this.extensionFactoryClass : (this.extensionFactoryClass = initializeClass("com.ibm.wsspi.webcontainer.extension.ExtensionFactory"))).getName()); //$NON-NLS-1$		
		//add the portlet application listener to the serving extension properties
		properties.put(PortletContainerConstants.PORTLET_APPL_LISTENER, new PortletApplicationListener());
		
		// This second factory is registered with the same properties plus the
		// PortletApplicationListener under the PORTLET_APPL_LISTENER key.
		PortletServingExtensionFactory portletServingExtensionService = new PortletServingExtensionFactory();
		portletServingService = bundleContext.registerService(((this.extensionFactoryClass != null) ? this.extensionFactoryClass : (this.extensionFactoryClass = initializeClass("com.ibm.wsspi.webcontainer.extension.ExtensionFactory"))).getName(), portletServingExtensionService, properties); //$NON-NLS-1$
	}


	/** 
	 * Configure factory manager for our portlet container implementation
	 * @throws Exception
	 */
	private void configureFactoryManager() throws Exception {
		
	
		// Each row pairs a factory key, built from "factory." plus an interface name, with the
		// implementation class name; the whole table goes to the factory manager unchanged.
		String[][] values = {
                {"factory.javax.portlet.ActionRequest", "com.ibm.ws.portletcontainer.factory.impl.ActionRequestFactoryImpl"},
                {"factory.javax.portlet.ActionResponse", "com.ibm.ws.portletcontainer.factory.impl.ActionResponseFactoryImpl"},
                {"factory.javax.portlet.PortalContext", "com.ibm.ws.portletcontainer.factory.impl.PortalContextFactoryImpl"},
                {"factory.javax.portlet.PortletConfig", "com.ibm.ws.portletcontainer.factory.impl.PortletConfigFactoryImpl"},
                {"factory.javax.portlet.PortletContext", "com.ibm.ws.portletcontainer.factory.impl.PortletContextFactoryImpl"},
                {"factory.javax.portlet.PortletPreferences", "com.ibm.ws.portletcontainer.factory.impl.PortletPreferencesFactoryImpl"},
                {"factory.javax.portlet.PortletSession", "com.ibm.ws.portletcontainer.factory.impl.PortletSessionFactoryImpl"},
                {"factory.javax.portlet.PortletURL", "com.ibm.ws.portletcontainer.factory.impl.PortletURLFactoryImpl"},
                {"factory.javax.portlet.RenderRequest", "com.ibm.ws.portletcontainer.factory.impl.RenderRequestFactoryImpl"},
                {"factory.javax.portlet.RenderResponse", "com.ibm.ws.portletcontainer.factory.impl.RenderResponseFactoryImpl"},
                {"factory.com.ibm.ws.portletcontainer.invoker.PortletInvoker","com.ibm.ws.portletcontainer.invoker.impl.PortletInvokerFactoryImpl"},
                {"factory.com.ibm.ws.portletcontainer.util.NamespaceMapper", "com.ibm.ws.portletcontainer.util.impl.NamespaceMapperFactoryImpl"},
                {"factory.com.ibm.ws.portletcontainer.om.OMFactory", "com.ibm.ws.portletcontainer.om.OMFactoryImpl"},
                {"factory.com.ibm.ws.portletcontainer.om.ControllerFactory", "com.ibm.ws.portletcontainer.om.ControllerFactoryImpl"},
                {"factory.com.ibm.ws.portletcontainer.servlet.ServletResponseWrapper", "com.ibm.ws.portletcontainer.servlet.ServletResponseWrapperFactoryImpl"}
        };


		FactoryManagerAccess.getInstance().init( values);

	}

	
	/**
	 * Copies the dictionary into a new map, replacing anything stored earlier for this pid;
	 * settings are scanned only while no valid port has been found yet.
	 */
	public void settingsAdded(String pid, Dictionary configProps) {
		Map propNewMap = new HashMap();
		Enumeration keys = configProps.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			propNewMap.put(key, configProps.get(key));
		}
		settingsMap.put(pid, propNewMap);
		
		//If we never started then scan them all
		if (validSetting == false) {
			this.scanSettings();
		}
	}

	
	/**
	 * Merges into the map already stored for this pid, so keys missing from configProps keep their
	 * earlier values; it always rescans afterwards.
	 */
	public void settingsModified(String pid, Dictionary configProps) {
		//merge current settings with config ones
		Map propCurrMap = (Map )settingsMap.get(pid);
		if (propCurrMap == null) {
			propCurrMap = new HashMap();
		}
		Enumeration keys = configProps.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			propCurrMap.put(key, configProps.get(key));
		}		

		settingsMap.put(pid, propCurrMap);
		//Rescan all our settings
		this.scanSettings();
	}
	
	
	/**
	 * If no remaining pid has a port, the rescan resets both ports to -1 and
	 * getPortletContainerUrl then returns null.
	 */
	public void settingsRemoved(String pid) {
		//remove from the settings map
		settingsMap.remove(pid);
		//Rescan all our settings
		this.scanSettings();
	}
	
	
	/**
	 * Visits the pids in HashMap order and stops after the first pid that has either port; later
	 * pids are not read.
	 */
	private void scanSettings() {
		boolean done  = false;

		Iterator it = settingsMap.keySet().iterator();
		
		while (!done && it.hasNext()) {
			String key = (String)it.next();
			Map currMap = (Map)settingsMap.get(key);
		
			// Port values are cast to Integer, so a property of any other type throws
			// ClassCastException here.
			Integer port =  (Integer)currMap.get(PROPERTY_HTTPS_PORT);
			if (port != null) {
				sslPortNumber = port.intValue();
				validSetting = true;
				done = true;
			}				

			//Check the non-ssl entry
			port = (Integer)currMap.get(PROPERTY_HTTP_PORT);
			if (port != null) {
				portNumber = port.intValue();
				validSetting = true;
				done = true;
			} else if (done) {
				portNumber = -1;
			}
		}
		
		// Both port numbers are cleared here.
		if (!done) {
			//Haven't picked up a setting so set the local variables appropriately
			validSetting = false;
			// With validSetting false, the next settingsAdded call scans the settings again.
			portNumber = -1;
			sslPortNumber = -1;
		}
	}
		
	/*
	 * load the named class, failing with NoClassDefFoundError when it is missing
	 */
	protected Class initializeClass(String name){
	    // A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so callers need
	    // no throws clause and it escapes any catch of Exception.
	    Class myClass=null;
	    try {
	        myClass = Class.forName(name);
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	    return myClass;
	}
}
