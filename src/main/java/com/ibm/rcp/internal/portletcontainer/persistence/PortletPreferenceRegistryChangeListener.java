package com.ibm.rcp.internal.portletcontainer.persistence;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.ws.portletcontainer.om.common.PreferenceSet;
import com.ibm.ws.portletcontainer.om.common.impl.PreferenceSetImpl;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Registry change listener for portlet preferences.
 */
public class PortletPreferenceRegistryChangeListener implements IRegistryChangeListener {

    // namespace ID for the topology handler extension point
    private static String TOPOLOGY_HANDLER_EXTENSION_POINT_NAMESPACE = "com.ibm.rcp.topologyhandler";

    // name for the topology handler extension point
    private static String TOPOLOGY_HANDLER_EXTENSION_POINT_NAME = "components";

    // constant string for retrieving the context root from the topology attributes
    private static String TOPOLOGY_HANDLER_CONTEXT_ROOT = "contextroot";

    // constant string for retrieving the portlet name from the topology attributes
    private static String TOPOLOGY_HANDLER_PORTLET_NAME = "portletname";

    // constant string for retrieving the portlet window ID from the topology attributes
    private static String TOPOLOGY_HANDLER_WINDOW_ID = "portletwindowid";

    /*
     * WAS-defined trace component
     */
    protected static TraceComponent tc = Tr.register(PortletPreferenceRegistryChangeListener.class, "Portlet Container", "com.ibm.rcp.portletcontainer.resources.messages");

    /**
     * Maps the key built by makeKey to the PreferenceSet last stored for that portlet window.
     * Entries are only ever replaced, never removed.
     */
    private Hashtable preferenceTable = new Hashtable();

    /**
     * Maps the same keys to Boolean. It is set TRUE whenever preferences are stored and FALSE by
     * reset. A key that is absent reads as false in havePrefChanged.
     */
    private Hashtable flagTable;

    public PortletPreferenceRegistryChangeListener() {
        flagTable = new Hashtable();

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // The listener is registered before the current elements are read. A change that lands
        // between the two steps is then still delivered, instead of slipping through the gap.
        registry.addRegistryChangeListener(this);
        IConfigurationElement[] configElems = registry.getConfigurationElementsFor(
                TOPOLOGY_HANDLER_EXTENSION_POINT_NAMESPACE,
                TOPOLOGY_HANDLER_EXTENSION_POINT_NAME);
        processConfigurationElements(configElems);
    }

    /**
     * Retrieves the remotely stored preferences for this portlet.
     * 
     * @param contextRoot
     *            portlet application context root
     * @param portletName
     *            portlet name
     * @param windowID
     *            portlet window id
     * @return The portlet's initial preferences, or <code>null</code> if none have been assigned
     */
    public PreferenceSet getRemotePreferences(String contextRoot, String portletName, String windowID) {
        // The key is built the same way as when storing, so a leading "/" or a null argument still
        // finds the entry.
        String key = makeKey(contextRoot, portletName, windowID);
        PreferenceSet remotePreferences = null;

        if (preferenceTable.containsKey(key))
            remotePreferences = (PreferenceSet) preferenceTable.get(key);

        return remotePreferences;
    }

    /**
     * Specifies whether the remote preferences in the registry have been changed.
     * 
     * @param contextRoot
     *            portlet application context root
     * @param portletName
     *            portlet name
     * @param windowID
     *            portlet window id
     * @return <code>true</code> if there are new remote preferences for this portlet, <code>false</code> otherwise
     */
    public boolean havePrefChanged(String contextRoot, String portletName, String windowID) {
        String key = makeKey(contextRoot, portletName, windowID);
        boolean prefChanged = false;

        if (flagTable.containsKey(key))
            prefChanged = ((Boolean) flagTable.get(key)).booleanValue();

        return prefChanged;
    }

    /**
     * Every delta is handled the same way, whatever its kind. The extension's elements are stored
     * again and flagged as changed.
     */
    public void registryChanged(IRegistryChangeEvent event) {
        IExtensionDelta[] extensionDeltas = event.getExtensionDeltas(TOPOLOGY_HANDLER_EXTENSION_POINT_NAMESPACE, TOPOLOGY_HANDLER_EXTENSION_POINT_NAME);
        if (extensionDeltas != null) {
            for (int i = 0; i < extensionDeltas.length; i++) {
                IExtension topologyHandlerExt = extensionDeltas[i].getExtension();
                IConfigurationElement[] topologyHandlerElem = topologyHandlerExt.getConfigurationElements();
                processConfigurationElements(topologyHandlerElem);
            }
        }
    }

    /**
     * Resets the remote preference state for this portlet.
     * 
     * @param contextRoot
     *            portlet application context root
     * @param portletName
     *            portlet name
     * @param windowID
     *            portlet window id
     */
    public void reset(String contextRoot, String portletName, String windowID) {
        String key = makeKey(contextRoot, portletName, windowID);
        // Only the flag is cleared; the stored preferences stay readable through
        // getRemotePreferences.
        flagTable.put(key, Boolean.FALSE);
    }

    /**
     * Each element yields a fresh PreferenceSet that replaces any earlier one under the same key.
     * Every attribute becomes a preference, so contextroot, portletname and portletwindowid appear
     * among the preferences too.
     */
    private void processConfigurationElements(IConfigurationElement[] configElems) {
        if (configElems != null) {
            for (int i = 0; i < configElems.length; i++) {
                // create a new preference set for this handler and store it with the portlet configuration info
                PreferenceSetImpl prefSet = new PreferenceSetImpl();
                // retrieve configuration data
                String contextRoot = configElems[i].getAttribute(TOPOLOGY_HANDLER_CONTEXT_ROOT);
                String portletName = configElems[i].getAttribute(TOPOLOGY_HANDLER_PORTLET_NAME);
                String windowID = configElems[i].getAttribute(TOPOLOGY_HANDLER_WINDOW_ID);
                // each attribute is stored as a preference
                String[] names = configElems[i].getAttributeNames();
                for (int j = 0; j < names.length; j++) {
                    String key = names[j];
                    String value = configElems[i].getAttribute(key);
                    // preference values are separated by a semicolon
                    String[] valueArray = parsePreference(value);
                    List values = Arrays.asList(valueArray);
                    prefSet.add(key, values);
                }
                // store prefSet in the preference table under a hash key
                // built from the context root, portlet name, and window ID
                String prefHashKey = makeKey(contextRoot, portletName, windowID);
                preferenceTable.put(prefHashKey, prefSet);
                // set the flag indicating the preferences have changed
                flagTable.put(prefHashKey, Boolean.TRUE);
            }
        }
    }

    /**
     * A null value becomes one empty string. String.split drops trailing empty parts: "a;b;" gives
     * ["a","b"], "a;;b" gives ["a","","b"], and "" gives [""].
     */
    private String[] parsePreference(String value) {
        String[] decodedString = null;

        if (value == null) {
            decodedString = new String[] { "" };
        } else {
            decodedString = value.split(";");
        }
        return decodedString;
    }

    /**
     * Nulls become "" and one leading "/" is removed. For example, ("/app", "p", "w") and ("app",
     * "p", "w") both give "app.p.w".
     */
    private String makeKey(String contextRoot, String portletName, String windowID) {
        if (contextRoot == null) {
            contextRoot = "";
        }
        if (contextRoot.startsWith("/")) {
            contextRoot = contextRoot.substring(1);
        }
        if (portletName == null) {
            portletName = "";
        }
        if (windowID == null) {
            windowID = "";
        }
        String key = new StringBuffer(contextRoot).append(".").append(portletName).append(".").append(windowID).toString();
        return key;
    }
}
