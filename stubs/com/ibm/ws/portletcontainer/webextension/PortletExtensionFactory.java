// Stand-in for the WebSphere portlet container extension factory: only its registration is used here.
package com.ibm.ws.portletcontainer.webextension;

import com.ibm.wsspi.webcontainer.extension.ExtensionFactory;

public class PortletExtensionFactory implements ExtensionFactory {
}
