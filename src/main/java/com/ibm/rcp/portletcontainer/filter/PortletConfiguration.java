package com.ibm.rcp.portletcontainer.filter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Configuration of one portlet, as PortletFilterHelper reads it from the web application extension:
 * the context root, the portlet name, the supported modes and the preference values by name.
 */
public class PortletConfiguration {

    private String contextRoot;

    private String portletName;

    private ArrayList portletModes = new ArrayList();

    private HashMap portletPreferences = new HashMap();

    public String getContextRoot() {
        return contextRoot;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }

    public String getPortletName() {
        return portletName;
    }

    public void setPortletName(String portletName) {
        this.portletName = portletName;
    }

    public ArrayList getPortletModes() {
        return portletModes;
    }

    public void setPortletModes(ArrayList portletModes) {
        this.portletModes = portletModes;
    }

    public HashMap getPortletPreferences() {
        return portletPreferences;
    }

    public void setPortletPreferences(HashMap portletPreferences) {
        this.portletPreferences = portletPreferences;
    }
}
