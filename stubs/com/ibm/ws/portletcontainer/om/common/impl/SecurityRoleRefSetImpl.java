// Stand-in for the WebSphere portlet container object model: a list the parser fills.
package com.ibm.ws.portletcontainer.om.common.impl;

import java.util.ArrayList;

public class SecurityRoleRefSetImpl extends ArrayList {
}
