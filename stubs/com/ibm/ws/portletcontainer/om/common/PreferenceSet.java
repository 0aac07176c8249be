// Stand-in for the WebSphere portlet container object model: the preference set type.
package com.ibm.ws.portletcontainer.om.common;

public interface PreferenceSet {
}
