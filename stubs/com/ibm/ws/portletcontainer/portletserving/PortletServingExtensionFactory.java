// Stand-in for the WebSphere portlet serving extension factory: only its registration is used here.
package com.ibm.ws.portletcontainer.portletserving;

import com.ibm.wsspi.webcontainer.extension.ExtensionFactory;

public class PortletServingExtensionFactory implements ExtensionFactory {
}
