/*
 * Holds the string keys, resource paths, extension ids, default branding values and event and
 * property-broker names shared by the portlet container code; it has only static fields and no
 * methods.
 */
package com.ibm.rcp.internal.portletcontainer;

/**
 * Only static fields are declared, so the values are read through the class name.
 */
public class PortletContainerConstants {
	
	// listener constant for portlet serving servlet extension
	public static String PORTLET_APPL_LISTENER = "portlet.app.listener";
	
	// other constants used by the portlet container extension	
	public static final String PORTLET_XML = "/WEB-INF/portlet.xml";
	/**
	 * Like PORTLET_XML, this is a path under /WEB-INF inside a web application.
	 */
	public static final String PORTLET_EXT_XML = "/WEB-INF/ibm-portlet-ext.xmi";
	/**
	 * Id of the web container application extension.
	 */
	public static final String WEBCONTAINER_EXTENSION_ID = "com.ibm.pvc.webcontainer.application";
	/**
	 * Parameter names used by the portlet container extension.
	 */
	public static final String PARAM_CONTEXT_ROOT = "contextRoot"; 
	public static final String PARAM_PORTLET_OPTIONS = "portletOptions";
	public static final String PARAM_PORTLET = "portlet";
	/**
	 * These names match element names of the portlet deployment descriptor, portlet.xml.
	 */
	public static final String PARAM_PORTLET_NAME = "portlet-name";
	public static final String PARAM_PORTLET_SUPPORTS = "supports";
	public static final String PARAM_PORTLET_MODE = "portlet-mode";
	public static final String PARAM_PORTLET_PREFS = "portlet-preferences";
	public static final String PARAM_PORTLET_PREFERENCE = "preference";
	public static final String PARAM_PORTLET_PREF_NAME = "name";
	public static final String PARAM_PORTLET_PREF_VALUE = "value";
	
	// the branding extension point id and context attribute name
	public static final String PORTLETCONTAINER_BRANDING_ID = "com.ibm.rcp.portletcontainer.branding";					
	/**
	 * The theme extension id extends the branding id above by ".theme".
	 */
	public static final String PORTLETCONTAINER_BRANDING_EXTENSION_ID = "com.ibm.rcp.portletcontainer.branding.theme";
	/**
	 * Attribute name under which the branding settings are stored in the context.
	 */
	public static final String PORTLETCONTAINER_BRANDING_CONTEXT = "portletContainerBranding";
	
	// the WSDL file location attribute name
	public static final String WSDL_FILE_LOCATION = "com.ibm.portal.propertybroker.wsdllocation";
	
	// trace group name
	public static final String TRACE_GROUP = "Portlet Container";
	
	// resource bundle for messages file
	public static final String MSG_FILE = "com.ibm.rcp.portletcontainer.resources.messages";
	
	// symbolic bundle name of the framework event admin bundle
	public static final String EVENT_ADMIN_BUNDLE_NAME = "org.eclipse.equinox.event";
	
	/**
	 * Name of the theme parameter.
	 */
	public final static String PARAM_PORTLET_THEME = "theme";
	
	/**
	 * Attribute names for branding settings; each has a default value further down.
	 */
	public final static String ATTR_PORTLET_STYLESHEET = "styleSheet";			
	public final static String ATTR_PORTLET_MAXIMIZE_ICON = "maximizeIcon";
	public final static String ATTR_PORTLET_MINIMIZE_ICON = "minimizeIcon";									
	public final static String ATTR_PORTLET_RESTORE_ICON = "restoreIcon";
	public final static String ATTR_PORTLET_EDIT_ICON = "editIcon";
	public final static String ATTR_PORTLET_HELP_ICON = "helpIcon";
	public final static String ATTR_PORTLET_TITLEBAR_BGCOLOR = "titleBarColor";
	public final static String ATTR_PORTLET_CONTENT_BGCOLOR = "contentColor";
    
    // default values for portlet branding settings
	public final static String DEFAULT_STYLESHEET = "theme/Styles.css";																					
	/**
	 * Default icons are relative paths under images/, and the default stylesheet is under theme/.
	 */
	public final static String DEFAULT_MAXIMIZE_ICON = "images/title_maximize.gif";													
	public final static String DEFAULT_MINIMIZE_ICON = "images/title_minimize.gif";													
	public final static String DEFAULT_RESTORE_ICON = "images/title_restore.gif";													
	public final static String DEFAULT_EDIT_ICON = "images/title_edit.gif";															
	public final static String DEFAULT_HELP_ICON = "images/title_help.gif";															
	/**
	 * Colours are given as "#RRGGBB" hex strings, here for the title bar and the content area.
	 */
	public final static String DEFAULT_TITLEBAR_BGCOLOR = "#5495D5";
	public final static String DEFAULT_CONTENT_BGCOLOR = "#FFFFFF";										

	/**
	 * The window id and version id both begin with a slash.
	 */
	public static final String PORTLET_WINDOW_ID = "/default";
	public static final String PORTLET_VERSION_ID = "/ver=1.0";
	
	// common modeinfos used to communicate portlets modes to the portlet window implementation
	public static final String PORTLET_VIEW_MODEINFO = "/mode=view";
	/**
	 * Mode strings use the "/mode=" form, one each for view, edit and help.
	 */
	public static final String PORTLET_EDIT_MODEINFO = "/mode=edit";
	public static final String PORTLET_HELP_MODEINFO = "/mode=help";
	
	// common modeinfos used to communicate portlets states to the portlet window implementation	
	public static final String PORTLET_STATE_MAXIMIZED = "/state=maximized";
	/**
	 * State strings use the "/state=" form for maximized, minimized and normal.
	 */
	public static final String PORTLET_STATE_MINIMIZED = "/state=minimized";
	public static final String PORTLET_STATE_NORMAL = "/state=normal";
	
	/**
	 * Name of the setting that controls whether portlet serving is enabled.
	 */
	public static final String PORTLET_SERVING_ENABLED = "portletServingEnabled";
		
	// event bus constants	
	public static final String EVENT_BROWSERREFRESHING_TOPIC_NAME = "portlet/browserrefreshing";
	/**
	 * Names of the event attributes that carry the context root, portlet name, window id and event
	 * type.
	 */
	public static final String CONTEXT_ROOT_ATTR_NAME = "contextroot";
	public static final String PORTLET_NAME_ATTR_NAME = "portletname";
	public static final String PORTLET_WINDOW_ID_ATTR_NAME = "portletwindowid";
	public static final String EVENT_TYPE_ATTR_NAME = "eventtype";	
	/**
	 * Values for the event type attribute.
	 */
	public static final String RENDER_EVENT_NAME = "RENDER_EVENT";
	public static final String MODES_UPDATE_EVENT_NAME = "MODES_UPDATE_EVENT";
	public static final String PORTLET_TITLE_UPDATE_EVENT_NAME = "PORTLET_TITLE_UPDATE_EVENT";
	/**
	 * "javax.portlet.title" is the standard key for a portlet's title.
	 */
	public static final String PORTLET_TITLE_ATTR_NAME = "javax.portlet.title";
	public static final String PORTLET_SUPPORTED_MODES_ATTR_NAME = "supportedmodes";
	public static final String CURRENT_MODE_ATTR_NAME = "currentmode";
	
	// property broker specific constants for actions / action locking
	public static final String PAGE_CONTEXT_RECEIVE_ACTION = "com.ibm.portal.pagecontext.receive";
	/**
	 * Action names for receiving context and page context and for cross-page actions.
	 */
	public static final String CONTEXT_RECEIVE_ACTION = "com.ibm.portal.context.receive";
	public static final String CROSS_PAGE_ACTION = "com.ibm.portal.crosspage.action";
    public static final String PORTAL_TARGET_ACTION_ATTR = "com.ibm.portal.propertybroker.targetAction";
    /**
     * Attribute names for wire invocations: the maximum count and the running counter.
     */
    public static final String PORTAL_WIRE_MAX_INVOCATIONS_ATTR = "com.ibm.portal.max_wired_invocations";
    public static final String PORTAL_WIRE_ACTION_INVOCATION_COUNTER_ATTR = "com.ibm.portal.propertybroker.wire.action_invocation_ctr";
    public static final String PB_DEFAULT_ACTION_NAME_PARAM = "com.ibm.pvc.propertybroker.action";
    /**
     * Marker strings used by the property broker.
     */
    public static final String WIRED_ACTION = "WIRED_ACTION";
    public static final String FORCE_ACTION_PROCESSING = "com.ibm.wps.propertybroker.standard.filter.PropertyBrokerActionFilter.force_action_processing";
    public static final String REGISTER_ACTIONS_FROM_ACTION_FILTER = "com.ibm.wps.propertybroker.standard.filter.PropertyBrokerActionFilter.register_actions_from_action_filter";
    /**
     * Named string constant for a null value.
     */
    public static final String NULL_VALUE = "NULL_VALUE";
    public static final String PORTAL_SPECIAL_ACTION_PARAM = "com.ibm.portal.action";
	
	/**
	 * Parameter names for cross-page data and for the context and page context maps and their
	 * property values.
	 */
	public static final String PB_PORTLET_WINDOW_CROSS_PAGE_DATA_PARAM = "com.ibm.portal.crosspage.data";
	public static final String PAGE_CONTEXT_MAP_PARAM = "com.ibm.portal.pagecontext.context";
	public static final String PAGE_CONTEXT_PROPERTYVALUE_MAP_PARAM = "com.ibm.portal.pagecontext.context.propertyvalues";
	public static final String PAGE_CONTEXT_PROPERTYVALUE_PARAM = "com.ibm.portal.pagecontext.propertyvalue";
	public static final String CONTEXT_MAP_PARAM = "com.ibm.portal.context";
	public static final String CONTEXT_PROPERTYVALUE_MAP_PARAM = "com.ibm.portal.context.propertyvalues";
	public static final String CONTEXT_PROPERTYVALUE_PARAM = "com.ibm.portal.context.propertyvalue";
	
	/**
	 * Node names for stored portlet preferences, plus the cookie name used for them.
	 */
	public static final String PORTLET_CONTAINER_NODE = "com.ibm.rcp.portletcontainer";
	public static final String PORTLET_PREFERENCE_NODE = "pref";	
	/**
	 * Name of the cookie for portlet preferences.
	 */
	public static final String PORTLET_PREFERENCE_COOKIE_NAME = "PortletPreferenceCookie";	
	
	// portlet specific action flag parameter name, used in request object to indicate portlet status
	public static final String PORTLET_ACTION_PARAMETER_NAME = "PortletActionFlag";
	

}
