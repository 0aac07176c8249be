package com.ibm.rcp.portletcontainer.filter;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Helper class for the PortletsFilter
 * <p>
 * It only provides static util methods for interpreting the PortletContainer
 * requests.
 * </p>
 * 
 */
public class PortletFilterHelper {

    /**
     * Contains the portlets configuration.
     */
    private static PortletConfiguration portletConfig;

    /**
     * Assemble the portlet URI (contract like URI with additional filtering
     * parameters).
     * 
     * @param request
     *            the HttpServletRequest
     * @param mode
     *            the portlet mode
     * @return the protlet URI
     */
    public static String assemblePortletURI(HttpServletRequest request, PortletMode mode) {
        // The result keeps only the first two path segments of the request URI and appends a fixed
        // window segment and version. For example, "/app/MyPortlet/x" with VIEW gives
        // "/app/MyPortlet/default/ver=1.0/mode=view". The URI needs at least two segments, since
        // nextToken throws NoSuchElementException when they run out.
        String ret = "";

        StringTokenizer tokenizer =
                new StringTokenizer(request.getRequestURI(), "/");

        // add the context root
        String token = tokenizer.nextToken();
        if (token != null) {
            ret = ret + "/" + token;
        }
        // add the portlet name
        token = tokenizer.nextToken();
        if (token != null) {
            ret = ret + "/" + token;
        }
        // add window state
        ret = ret + "/" + "default";
        // add portlet version
        ret = ret + "/" + "ver=1.0";
        // add portlet mode
        if (PortletMode.VIEW.toString().equalsIgnoreCase(mode.toString())) {
            ret = ret + "/" + "mode=view";
        }
        if (PortletMode.EDIT.toString().equalsIgnoreCase(mode.toString())) {
            ret = ret + "/" + "mode=edit";
        }
        if (PortletMode.HELP.toString().equalsIgnoreCase(mode.toString())) {
            ret = ret + "/" + "mode=help";
        }
        return ret;
    }

    /**
     * Assemble the portlet URI (contract like URI with additional filtering
     * parameters).
     * 
     * @param request
     *            the HttpServletRequest
     * @param mode
     *            the portlet mode
     * @param state
     *            the window state
     * @return the protlet URI
     */
    public static String assemblePortletURI(HttpServletRequest request, String mode, WindowState state) {
        // Same layout as the other overload, plus an optional state segment. For example,
        // "/app/MyPortlet" with "edit" and MAXIMIZED gives
        // "/app/MyPortlet/default/ver=1.0/mode=edit/state=maximized".
        String ret = "";

        StringTokenizer tokenizer =
                new StringTokenizer(request.getRequestURI(), "/");

        // add the context root
        String token = tokenizer.nextToken();
        if (token != null) {
            ret = ret + "/" + token;
        }
        // add the portlet name
        token = tokenizer.nextToken();
        if (token != null) {
            ret = ret + "/" + token;
        }
        // add window state
        ret = ret + "/" + "default";
        // add portlet version
        ret = ret + "/" + "ver=1.0";
        // add portlet mode
        if (mode != null && mode.length() > 0) {
            if (mode.equalsIgnoreCase(PortletMode.VIEW.toString())) {
                ret = ret + "/" + "mode=view";
            } else if (mode.equalsIgnoreCase(PortletMode.EDIT.toString())) {
                ret = ret + "/" + "mode=edit";
            } else if (mode.equalsIgnoreCase(PortletMode.HELP.toString())) {
                ret = ret + "/" + "mode=help";
            } else {
                ret = ret + "/" + "mode=" + mode;
            }
        }
        // add window state
        if (state != null) {
            if (WindowState.MAXIMIZED.toString().equalsIgnoreCase(state.toString())) {
                ret = ret + "/" + "state=maximized";
            }
            if (WindowState.MINIMIZED.toString().equalsIgnoreCase(state.toString())) {
                ret = ret + "/" + "state=minimized";
            }
            if (WindowState.NORMAL.toString().equalsIgnoreCase(state.toString())) {
                ret = ret + "/" + "state=normal";
            }
        }
        return ret;
    }

    /*
     * Loads the portlet branding settings.
     */
    public static PortletBrandingConfiguration getPortletBranding() {
        // Gets the configuration properties for the branding plug-in from the
        // branding bundle
        Bundle bundle = Platform.getBundle("com.ibm.rcp.portletcontainer.branding");
        // Callers get null both when the branding bundle is absent and when more than one theme
        // extension exists.
        if (bundle == null) {
            // no branding bundle found
            return null;
        }

        PortletBrandingConfiguration brandingConfig = new PortletBrandingConfiguration();
        // Gets the configuration properties from the branding bundle
        IExtensionPoint point =
                Platform.getExtensionRegistry().getExtensionPoint(
                        "com.ibm.rcp.portletcontainer.branding.theme");
        if (point != null) {
            IExtension[] extensions = point.getExtensions();
            // With more than one branding extension, null is returned rather than picking one of
            // them.
            if (extensions != null && extensions.length > 1) {
                // more than one branding extension point found
                return null;
            }
            for (int i = 0; i < extensions.length; i++) {
                IConfigurationElement[] els = extensions[i].getConfigurationElements();
                for (int j = 0; j < els.length; j++) {
                    if ("theme".equals(els[j].getName())) {
                        URL url = null;
                        // A path attribute is kept only if the branding bundle has an entry at
                        // that path. Any Throwable abandons the remaining attributes of this theme
                        // element, but the values already set are kept.
                        try {
                            String styleSheet = els[j].getAttribute("styleSheet");
                            url = styleSheet != null ? bundle.getEntry(styleSheet) : null;
                            if (styleSheet != null && url != null) {
                                brandingConfig.setStyleSheet(styleSheet);
                            }
                            String maximizeIcon = els[j].getAttribute("maximizeIcon");
                            url = maximizeIcon != null ? bundle.getEntry(maximizeIcon) : null;
                            if (maximizeIcon != null && url != null) {
                                brandingConfig.setMaximizeIcon(maximizeIcon);
                            }
                            String minimizeIcon = els[j].getAttribute("minimizeIcon");
                            url = minimizeIcon != null ? bundle.getEntry(minimizeIcon) : null;
                            if (minimizeIcon != null && url != null) {
                                brandingConfig.setMinimizeIcon(minimizeIcon);
                            }
                            String restoreIcon = els[j].getAttribute("restoreIcon");
                            url = restoreIcon != null ? bundle.getEntry(restoreIcon) : null;
                            if (restoreIcon != null && url != null) {
                                brandingConfig.setRestoreIcon(restoreIcon);
                            }
                            String editIcon = els[j].getAttribute("editIcon");
                            url = editIcon != null ? bundle.getEntry(editIcon) : null;
                            if (editIcon != null && url != null) {
                                brandingConfig.setEditIcon(editIcon);
                            }
                            String helpIcon = els[j].getAttribute("helpIcon");
                            url = helpIcon != null ? bundle.getEntry(helpIcon) : null;
                            if (helpIcon != null && url != null) {
                                brandingConfig.setHelpIcon(helpIcon);
                            }

                            // Colors are stored as given, without any check against the bundle.
                            String titleBarColor = els[j].getAttribute("titleBarColor");
                            if (titleBarColor != null) {
                                brandingConfig.setTitleBarColor(titleBarColor);
                            }

                            String contentColor = els[j].getAttribute("contentColor");
                            if (contentColor != null) {
                                brandingConfig.setContentColor(contentColor);
                            }

                        }// silent exception, use default theme
                        catch (Throwable e) {
                            // nothing to do here
                        }
                    }
                }
            }
        }
        // This is returned even when no theme element was found, in which case it holds whatever
        // defaults PortletBrandingConfiguration starts with.
        return brandingConfig;
    }

    /**
     * Gets the portlet mode from the URI.
     * 
     * @param request
     *            the HTTP servlet request
     * @return the portlet mode
     */
    public static String getPortletMode(HttpServletRequest request) {
        // loop through the tokens
        StringTokenizer tokenizer = null;
        // The first segment containing "mode=" decides the result, and later segments are ignored.
        // For example, "/app/p/default/ver=1.0/mode=EDIT" gives PortletMode.EDIT.toString(), and
        // "mode=config" gives "config".
        tokenizer = new StringTokenizer(request.getRequestURI(), "/");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            int index = token.indexOf("mode=");
            if (index != -1) {
                String mode = "/" + token;
                if (mode.equalsIgnoreCase("/mode=view")) {
                    return PortletMode.VIEW.toString();
                }
                if (mode.equalsIgnoreCase("/mode=edit")) {
                    return PortletMode.EDIT.toString();
                }
                if (mode.equalsIgnoreCase("/mode=help")) {
                    return PortletMode.HELP.toString();
                }
                // returns a custom mode otherwise
                return token.substring(index + "mode=".length());
            }
        }
        // An empty string means no segment carried a mode.
        return "";
    }

    /**
     * Analyzes the portlet URI and builds the corresponding
     * PortletConfiguration.
     * 
     * @param request
     *            the HTTP servlet request
     * @return the portlet configuration, <code>null</code> otherwise
     */
    public static synchronized PortletConfiguration analyzePortletURI(HttpServletRequest request) {
        // initialization of the portlet configuration
        portletConfig = null;

        // Any failure returns null, including fewer than two segments or a decoding error.
        try {
            // retrieves the first and second "chunks" from the URI
            StringTokenizer tokenizer =
                    new StringTokenizer(request.getRequestURI(), "/" + ","
                            + "\\");
            // Segments are split on '/', ',' and '\'. The context root is the first segment with a
            // leading slash, so it must match the registered contextRoot value exactly and
            // case-sensitively.
            String contextRoot = "/" + tokenizer.nextToken();
            String portletName = tokenizer.nextToken();
            // The portlet name is URL-decoded as UTF-8, so "My%20Portlet" becomes "My Portlet"
            // before it is compared with portlet-name values.
            portletName = URLDecoder.decode(portletName, "UTF-8");
            // Gets the context root list
            IExtensionPoint point =
                    Platform.getExtensionRegistry().getExtensionPoint(
                            "com.ibm.pvc.webcontainer.application");
            if (point != null) {
                IExtension[] extensions = point.getExtensions();
                if (extensions != null) {
                    for (int i = 0; i < extensions.length; i++) {
                        IConfigurationElement[] els = extensions[i].getConfigurationElements();
                        for (int j = 0; j < els.length; j++) {
                            // retrieves the context root extension point
                            if ("contextRoot".equals(els[j].getName())) {
                                // checks if the portlet application belongs to
                                // current
                                // context root
                                if (els[j].getValue().equals(contextRoot)) {
                                    // The first extension whose contextRoot matches wins, and
                                    // later extensions are not examined.
                                    portletConfig = new PortletConfiguration();
                                    portletConfig.setContextRoot(contextRoot);
                                    portletConfig.setPortletName(portletName);
                                    // analyzes the portlet configuration within
                                    // the portlet application
                                    analyzePortletApplication(extensions[i]);
                                    // The helpers below read and fill the static portletConfig, so
                                    // it has to be created and given the portlet name before
                                    // analyzePortletApplication runs.
                                    return portletConfig;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            return null;
        }
        // Reaching this point means no extension point existed or no context root matched, so null
        // is returned.
        return portletConfig;
    }

    /**
     * Analyzes the portlet application and extracts the portlet configuration
     * for the selected portlet.
     * 
     * @param extension
     *            the portlet application extension
     */
    private static void analyzePortletApplication(IExtension extension) {
        // This reads the portlet name from the static portletConfig, which must already be set. If
        // no portlet-name matches, the modes and preferences stay unset.
        IConfigurationElement[] els = extension.getConfigurationElements();
        for (int i = 0; i < els.length; i++) {
            if ("portletOptions".equals(els[i].getName())) {
                IConfigurationElement[] portlets = els[i].getChildren();
                for (int j = 0; j < portlets.length; j++) {
                    if ("portlet".equals(portlets[j].getName())) {
                        IConfigurationElement[] portletData = portlets[j].getChildren();
                        for (int k = 0; k < portletData.length; k++) {
                            // selects the selected portlet
                            if ("portlet-name".equals(portletData[k].getName())) {
                                // The name comparison is exact and case-sensitive against the
                                // decoded name, and only the first match is analyzed.
                                if (portletConfig.getPortletName().equals(portletData[k].getValue())) {
                                    // searches the portlet mode and preference
                                    // of the selected portlet
                                    analyzePortlet(portletData);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Analyzes the portlet.
     * 
     * @param els
     *            the properties of the selected portlet
     */
    private static void analyzePortlet(IConfigurationElement[] els) {

        // builds the list of supported portlet modes
        ArrayList portletModes = new ArrayList();
        // Both collections are always set on the configuration, even if they stay empty.
        HashMap portletPreferences = new HashMap();
        String portletPreferenceName = null;
        String portletPreferenceValue = null;
        for (int i = 0; i < els.length; i++) {
            if ("supports".equals(els[i].getName())) {
                IConfigurationElement[] modes = els[i].getChildren();
                for (int j = 0; j < modes.length; j++) {
                    if ("portlet-mode".equals(modes[j].getName())) {
                        portletModes.add(modes[j].getValue());
                    }
                }
                // VIEW portlet mode is mandatory
                if (!portletModes.contains(PortletMode.VIEW.toString())) {
                    // VIEW is added only when a supports element exists, so a portlet without one
                    // ends up with an empty mode list. A mode listed twice appears twice.
                    portletModes.add((PortletMode.VIEW).toString());
                }
            }

            if ("portlet-preferences".equals(els[i].getName())) {
                IConfigurationElement[] portletPrefs = els[i].getChildren();
                for (int j = 0; j < portletPrefs.length; j++) {
                    // builds the list of preferences
                    if ("preference".equals(portletPrefs[j].getName())) {
                        IConfigurationElement[] preferences = portletPrefs[j].getChildren();
                        for (int k = 0; k < preferences.length; k++) {
                            if ("name".equals(preferences[k].getName())) {
                                // A name and a value are paired in whichever order they arrive.
                                // Because the pending half is declared outside the loops, a name
                                // without a value is paired with the next value found, even in a
                                // later preference. A later pair with the same name overwrites the
                                // earlier one.
                                portletPreferenceName = preferences[k].getValue();
                                if (portletPreferenceValue != null) {
                                    portletPreferences.put(portletPreferenceName, portletPreferenceValue);
                                    portletPreferenceName = null;
                                    portletPreferenceValue = null;
                                }
                            }
                            if ("value".equals(preferences[k].getName())) {
                                portletPreferenceValue = preferences[k].getValue();
                                if (portletPreferenceName != null) {
                                    portletPreferences.put(portletPreferenceName, portletPreferenceValue);
                                    portletPreferenceName = null;
                                    portletPreferenceValue = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // builds the portlet configuration
        portletConfig.setPortletModes(portletModes);
        portletConfig.setPortletPreferences(portletPreferences);
    }

}
