/*
 * Registers a started web application with the portlet container when it has a portlet descriptor.
 * onApplicationStart looks for /WEB-INF/portlet.xml and passes it to addApplication.
 * addApplication parses that file, plus the optional ibm-portlet-ext.xmi, into a web application
 * definition and adds it to the shared registry. onApplicationStart then looks up the definition
 * by the same context path, gives it a name and the servlet context, and publishes a
 * PortletContainer as a context attribute. The other lifecycle callbacks do nothing.
 */
package com.ibm.rcp.internal.portletcontainer.listeners;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.rcp.internal.portletcontainer.parser.PortletExtXmlParser;
import com.ibm.rcp.internal.portletcontainer.parser.PortletXmlParser;
import com.ibm.websphere.servlet.event.ApplicationEvent;
import com.ibm.websphere.servlet.event.ApplicationListener;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletApplicationDefinitionImpl;
import com.ibm.ws.portletcontainer.om.servlet.WebApplicationDefinitionCtrl;
import com.ibm.ws.portletcontainer.om.servlet.impl.WebApplicationDefinitionImpl;
import com.ibm.ws.portletcontainer.pcinvoker.PortletContainerAccess;
import com.ibm.ws.portletcontainer.registry.webapplicationdefinitionregistry.WebApplicationDefinitionRegistry;
import com.ibm.ws.webcontainer.webapp.WebApp;
import com.ibm.wsspi.portletcontainer.invoker.PortletContainer;
import com.ibm.wsspi.webcontainer.servlet.IServletContext;
import com.ibm.wsspi.webcontainer.webapp.WebAppConfig;

import java.io.InputStream;
import java.net.URL;

public class PortletApplicationListener implements ApplicationListener {

    /**
     * Shared trace component under which both error messages of this listener are logged, with
     * their texts taken from the named resource bundle.
     */
    protected static TraceComponent tc = Tr.register(PortletApplicationListener.class,
        "Portlet Container", "com.ibm.rcp.portletcontainer.resources.messages");

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.servlet.event.ApplicationListener#onApplicationStart(com.ibm.websphere.servlet.event.ApplicationEvent)
     */
    public void onApplicationStart(ApplicationEvent event) {
        // Any Throwable is logged rather than rethrown, so a failure here does not propagate out
        // of the start callback.
        try {
            IServletContext context = (IServletContext) event.getServletContext();
            // Per the servlet API, getResource returns null when no resource exists at the path,
            // which is how non-portlet applications are told apart.
            URL portletXml = context.getResource("/WEB-INF/portlet.xml");
            if (portletXml == null) {
                // This is not a Portlet application, no further processing is
                // necessary.
                return;
            }

            // addApplication catches its own failures, so a parse error does not stop this method;
            // the registry lookup below may then find no definition and return early.
            addApplication(context, portletXml);
            // Do any WebApplicationDefinition-related updating that is
            // necessary to the
            // extensions#WebApplicationDefinitionRegistry.
            WebApplicationDefinitionCtrl webAppDef = (WebApplicationDefinitionCtrl) WebApplicationDefinitionRegistry
                .getInstance().getWebApplicationDefinition(context.getContextPath());
            if (webAppDef == null) {
                // There is no WebApplicationDefinition
                // for this application.
                return;
            }
            WebAppConfig config = context.getWebAppConfig();
            // The definition's name is whatever the config's toString yields.
            webAppDef.setName(config.toString());
            webAppDef.setServletContext(context);
            // Create a PortletContainerAccess to ensure that PortletContainer
            // is accessible to end users via PortletRequest objects.
            PortletContainer container = PortletContainerAccess.getInstance(context);
            // Code that needs the container reads it back from the servlet context under this
            // attribute key.
            context.setAttribute("com.ibm.wsspi.portletcontainer", container);

        } catch (Throwable t) {
            Tr
                .error(tc, "PortletApplicationListener.Unable_to_register_portlet_application", t);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.servlet.event.ApplicationListener#onApplicationEnd(com.ibm.websphere.servlet.event.ApplicationEvent)
     */
    public void onApplicationEnd(ApplicationEvent evt) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.servlet.event.ApplicationListener#onApplicationAvailableForService(com.ibm.websphere.servlet.event.ApplicationEvent)
     */
    public void onApplicationAvailableForService(ApplicationEvent evt) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.servlet.event.ApplicationListener#onApplicationUnavailableForService(com.ibm.websphere.servlet.event.ApplicationEvent)
     */
    public void onApplicationUnavailableForService(ApplicationEvent evt) {
    }

    /**
     * Parses the descriptor that holds servlet and portlet meta information to
     * create POJO portlet and servlet application objects.
     * 
     * @param context
     * @param portletXml
     */
    private void addApplication(IServletContext context, URL portletXml) {
        // Get the classloader associated with this application, in order to
        // load the
        // portlet classes named in the portlet descriptor.
        WebApp webApp = (WebApp) context;
        // Using the application's class loader lets the parser resolve the portlet classes named
        // in the descriptor against the application's own classes.
        ClassLoader loader = webApp.getClassLoader();
        try {
            PortletXmlParser parser = new PortletXmlParser();
            InputStream is = portletXml.openStream();
            // The try/finally closes the stream even when parsing throws.
            try {
                parser.parsePortletXml(is, loader);
            } finally {
                is.close();
            }
            // The extension descriptor is optional; if it is absent, the definition stays as
            // parsed from portlet.xml.
            URL portletExtXml = context.getResource("/WEB-INF/ibm-portlet-ext.xmi");
            if (portletExtXml != null) {
                PortletExtXmlParser eparser = new PortletExtXmlParser();
                InputStream eis = portletExtXml.openStream();
                try {
                    eparser.parsePortletExtXml(eis);
                } finally {
                    eis.close();
                }
                // Content from portlet ext has been read -- pass it to the
                // WebApp
                boolean isPortletServingEnabled = eparser.isPortletServingEnabled();
                // Only a false value is written; when serving is enabled, whatever the parser
                // produced is left untouched.
                if (isPortletServingEnabled == false) {
                    WebApplicationDefinitionImpl webAppDef = (WebApplicationDefinitionImpl) parser
                        .getWebApplicationDefinition();
                    PortletApplicationDefinitionImpl portletAppDef = webAppDef
                        .getPortletApplicationDefinition();
                    portletAppDef.setIsPortletServingEnabled(false);
                }
            }
            // The definition is taken from the parser again here, so this path runs whether or not
            // the extension descriptor was present.
            WebApplicationDefinitionImpl webAppDef = (WebApplicationDefinitionImpl) parser
                .getWebApplicationDefinition();
            // Setting the context root from the servlet context path before registering lets
            // onApplicationStart find this definition with the same context path.
            webAppDef.setContextRoot(context.getContextPath());
            WebApplicationDefinitionRegistry.getInstance().addWebApplicationDefinition(webAppDef);
        } catch (Throwable t) {
            // Parse and registration failures are logged and swallowed, so the caller continues
            // with no registered definition.
            Tr.error(tc, "PortletApplicationListener.Unable_to_parse_portlet_descriptor", t);
        }
    }

}
