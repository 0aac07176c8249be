package com.ibm.rcp.portletcontainer.tags;

import com.ibm.pvc.webcontainer.listeners.HttpSettingListener;
import com.ibm.rcp.internal.portletcontainer.PortletContainerBundleActivator;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.osgi.framework.BundleContext;

/**
 * Custom tag that provides an url prefix (protocol, address and port of the
 * local HTTP server) which can be used to build absolute resource paths.
 * <p>
 * If a <code>var</code> is not specified, the evaluated result of the tag will
 * be written directly to the JSP output. Otherwise, the result is stored as a
 * <code>String</code> in a page scoped variable.
 * </p>
 * e.g.
 * 
 * <pre>
 *  &lt;portletContainer:portletUrlPrefix var=&quot;prefix&quot;/&gt;
 * </pre>
 * 
 * The resulting variable could be used to obtain a fully qualified URL e.g:
 * prefix = http://127.0.0.1:8080/. Knowing the prefix and the path into which we
 * are interested we could obtain full qualified path:
 * 
 * <pre>
 * &lt;iframe id=&quot;myIFrame&quot; src=&quot;${prefix}myServlet&quot;&gt;
 * </pre>
 * 
 */
public class PortletUrlPrefixTag extends TagSupport implements HttpSettingListener {

    private String var;

    /**
     * These fields are static and shared by all tag instances. Only the first tag constructed
     * with a bundle context registers itself as a listener, and its callbacks update these fields.
     */
    private static boolean validSetting = false;

    private static BundleContext registeredContext;

    private static volatile int portNumber = 0;

    private static volatile String httpAddress;

    private static final String PROPERTY_HTTP_PORT = "http.port";

    private static final String PROPERTY_HTTP_ADDRESS = "http.address";

    private static Map settingsMap = new HashMap();

    static Class httpSettingListenerClass;

    /**
     * Constructor.
     * 
     * Upon first construction with a bundle context, registers this tag as an
     * HttpSettingListener OSGi service so that it is notified of the HTTP settings.
     */
    public PortletUrlPrefixTag() {
        BundleContext context = PortletContainerBundleActivator.getBundleContext();
        // The Class object is cached in a static field, so Class.forName runs only until the first
        // success. A missing class is rethrown as NoClassDefFoundError.
        Class c = httpSettingListenerClass;

        if (c == null) {
            try {
                c = Class.forName("com.ibm.pvc.webcontainer.listeners.HttpSettingListener");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            httpSettingListenerClass = c;
        }
        // A single registration per bundle context is shared by all tag instances, using the
        // listener interface name. A restarted bundle has a new context, so a tag registers again.
        synchronized (PortletUrlPrefixTag.class) {
            if (registeredContext != context) {
                context.registerService(c.getName(), this, null);
                registeredContext = context;
            }
        }

    }

    /**
     * Called when the start tag of an element is encountered for the first
     * time.
     * 
     * @throws JspException
     */
    public int doStartTag() throws JspException {
        return EVAL_BODY_INCLUDE;
    }

    /**
     * Called when the end tag of an element is encountered for the first time.
     * 
     * @throws JspException
     */
    public int doEndTag() throws JspException {
        String url = null;
        String address = httpAddress;
        if (address != null) {
            url = new StringBuffer("http://").append(address).append(":").append(portNumber).append("/").toString();
        }

        if (var != null) {
            // The two-argument setAttribute uses page scope.
            pageContext.setAttribute(var, url);
        } else {
            try {
                pageContext.getOut().print(url);
            } catch (IOException ex) {
                throw new JspTagException(ex.toString(), ex);
            }
        }
        return EVAL_PAGE;
    }

    /**
     * Set var.
     * 
     * @param varArg
     *            the value to set.
     */
    public void setVar(String varArg) {
        var = varArg;
    }

    /**
     * Invoked when HTTP settings are registered. The relevant HTTP settings
     * (port number, host address) are stored for the given pid.
     * 
     */
    public void settingsAdded(String pid, Dictionary properties) {
        // The properties are copied into a new map, so later changes to the Dictionary do not
        // reach the stored settings. Every key must be a String, or the cast throws
        // ClassCastException.
        Map settings = new HashMap();
        Enumeration enumK = properties.keys();
        while (enumK.hasMoreElements()) {
            String key = (String) enumK.nextElement();
            settings.put(key, properties.get(key));
        }

        // The scan runs only while no valid setting is held, so the settings found first are kept
        // until another pid is modified or removed.
        synchronized (PortletUrlPrefixTag.class) {
            settingsMap.put(pid, settings);
            // perform initial scan to obtain settings parameters
            if (!validSetting)
                scanSettings();
        }

    }

    /**
     * Invoked when HTTP settings that are already registered are modified. The
     * specified data is replaced.
     * 
     * @param pid
     *            the service PID
     * @param properties
     *            the settings. The following properties are used:
     *            <ul>
     *            <li>http.port</li>
     *            <li>http.address</li>
     *            </ul>
     * 
     */
    public void settingsModified(String pid, Dictionary properties) {
        // New properties are merged into the stored ones, and keys missing from this update keep
        // their earlier values.
        synchronized (PortletUrlPrefixTag.class) {
            Map settings = (Map) settingsMap.get(pid);
            if (settings == null) {
                settings = new HashMap();
            }

            Enumeration enumeration = properties.keys();
            while (enumeration.hasMoreElements()) {
                String key = (String) enumeration.nextElement();
                settings.put(key, properties.get(key));
            }

            settingsMap.put(pid, settings);

            scanSettings();
        }
    }

    public void settingsRemoved(String pid) {
        synchronized (PortletUrlPrefixTag.class) {
            settingsMap.remove(pid);
            scanSettings();
        }
    }

    /*
     * Analyzes the pid settings map to find the url prefix parameters. If found,
     * they are kept in the static port number and httpAddress fields.
     */
    private void scanSettings() {
        // The pid map is a HashMap, so when several pids hold settings, which one is used depends
        // on iteration order. The scan stops after the first pid with an address or a port. The
        // address is overwritten by each pid visited, even with null, while the port changes only
        // when one is present. The port must be an Integer, or the cast throws ClassCastException.
        boolean found = false;
        String address = null;
        int port = portNumber;
        Iterator iter = settingsMap.keySet().iterator();
        while (!found && iter.hasNext()) {
            Map settings = (Map) settingsMap.get((String) iter.next());

            address = (String) settings.get(PROPERTY_HTTP_ADDRESS);
            if (address != null) {
                validSetting = true;
                found = true;
            }
            Integer httpPort = (Integer) settings.get(PROPERTY_HTTP_PORT);
            if (httpPort != null) {
                port = httpPort.intValue();
                validSetting = true;
                found = true;
            }
        }
        if (found) {
            portNumber = port;
            httpAddress = address;
        } else {
            // When no pid supplies an address or a port, everything resets, and doEndTag then
            // yields a null url.
            validSetting = false;
            portNumber = 0;
            httpAddress = null;
        }
    }

}
