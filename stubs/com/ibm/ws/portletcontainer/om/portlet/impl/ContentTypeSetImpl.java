// Stand-in for the WebSphere portlet container object model: a list the parser fills.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import java.util.ArrayList;

public class ContentTypeSetImpl extends ArrayList {
}
