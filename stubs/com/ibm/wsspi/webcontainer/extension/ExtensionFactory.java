// Stand-in for the WebSphere web container extension factory type, under whose name extensions are registered.
package com.ibm.wsspi.webcontainer.extension;

public interface ExtensionFactory {
}
