// Stand-in for the WebSphere JSF extension factory: only its registration is used here.
package com.ibm.ws.jsf.extprocessor;

import com.ibm.wsspi.webcontainer.extension.ExtensionFactory;

public class JSFExtensionFactory implements ExtensionFactory {
}
