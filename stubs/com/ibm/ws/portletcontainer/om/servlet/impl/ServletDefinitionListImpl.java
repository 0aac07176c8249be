// Stand-in for the WebSphere portlet container object model: a list the parser fills.
package com.ibm.ws.portletcontainer.om.servlet.impl;

import java.util.ArrayList;

public class ServletDefinitionListImpl extends ArrayList {
}
