/*
 * Sends a discovery request to a console agent and turns the reply into component, error, platform
 * and version data. Both constructors take the agent host and port out of the page URL. updatePage
 * adds the context type, host and request type to the base command table before the base class
 * runs. processDom sends a componentList element to a new MrDiscoveryParser, and the getters read
 * from that parser. getIhsInstances instead asks an MrAdminServer on the same host and port for
 * its virtual server list.
 */
package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrDiscoveryParser;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * MrDiscoveryPage
 * <br><br>
 * This class sends and processes the discovery request.  The request
 * reveals the IBM HTTP Server config file content and current system.
 */
public class MrDiscoveryPage
  extends MrBaseAgentPage
{
  private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrDiscoveryPage";

  //
  // Variables for generating request and processing response.
  //
  protected static String DISCOVERY_PAGE = "cmd=com.ibm.mmconsole.consoleAgent.v220.MrDiscoveryAgent";

  private int contextType = 0;
  private String agentHostname = null;
  private int agentPort = -1;

  private MrDiscoveryParser discoveryParser = null;

  public MrDiscoveryPage(String sUrlPage, IMrAgentUser user)
  {
    super(sUrlPage + DISCOVERY_PAGE, user);
    agentHostname = sUrlPage.substring(sUrlPage.indexOf("//")+2, sUrlPage.indexOf(":", sUrlPage.indexOf("//")));
    agentPort = Integer.parseInt(sUrlPage.substring(sUrlPage.indexOf(":", sUrlPage.indexOf("//"))+1, sUrlPage.indexOf("/mmconsole")));

  }

  /**
   * The two-argument constructor leaves contextType at 0.
   */
  public MrDiscoveryPage(String sUrlPage, IMrAgentUser user, int contextType)
  {
    super(sUrlPage + DISCOVERY_PAGE, user);
    this.contextType = contextType;
    agentHostname = sUrlPage.substring(sUrlPage.indexOf("//")+2, sUrlPage.indexOf(":", sUrlPage.indexOf("//")));
    agentPort = Integer.parseInt(sUrlPage.substring(sUrlPage.indexOf(":", sUrlPage.indexOf("//"))+1, sUrlPage.indexOf("/mmconsole")));
  }

  public int updatePage()
  {
     // Only the host is sent; the parsed port is kept for the parser and for getIhsInstances.
     hashCmds.put("contextType", "" + contextType);
     hashCmds.put("host", agentHostname);
     hashCmds.put("type", "discovery");

     return super.updatePage();
  }

  /**
   * Process the XML DOM of node
   */
  protected void processDom(Node node)
    throws Exception
  {
    // get name of node
    String sName = node.getNodeName();

    if (sName.equalsIgnoreCase("SUCCESS")) {
      processSuccessElement(node);
    } else if (sName.equalsIgnoreCase("FAILED")) {
      processFailedElement(node);
    } else if (sName.equalsIgnoreCase("componentList")) {
      // Each componentList element replaces the previous parser, so the getters reflect the last
      // one parsed.
      discoveryParser = new MrDiscoveryParser(node, agentHostname, agentPort, false, this);

      discoveryParser.parseData();

    } else {
      super.processDom(node);
    }
  }

  public String getConsoleAgentVersion() {
    // This getter and the ones below return null until a componentList element has been processed.
    if (discoveryParser != null) {
      return discoveryParser.getConsoleAgentVersion();
    }
    return null;
  }

  public String getRacPort() {
    if (discoveryParser != null) {
      return discoveryParser.getRacPort();
    }
    return null;
  }

  public ArrayList getComponents() {
    if (discoveryParser != null) {
      return discoveryParser.getComponents();
    }
    return null;
  }

  public ArrayList getErrors() {
    if (discoveryParser != null) {
      return discoveryParser.getErrors();
    }
    return null;
  }

  public String getConsoleAgentPlatform() {
    if (discoveryParser != null) {
      return discoveryParser.getConsoleAgentPlatform();
    }
    return null;
  }

  public String getConsoleAgentUntranslatedPlatform()
  {
    if (discoveryParser != null) {
      return discoveryParser.getConsoleAgentUntranslatedPlatform();
    }
    return null;
  }  

  public ArrayList getIhsInstances() {
    // The page user's ID and password are copied into a new MrCaAgentUser for the admin server
    // lookup.
    MrCaAgentUser user = new MrCaAgentUser(this.user.getID(), this.user.getPassword());
    MrAdminServer adminServer = MrAdminServer.initAdminServer(user, agentHostname, 
                                  new Integer(agentPort), null, facesBean);    
    
    ArrayList alInstances = adminServer.getVServerList();

    return alInstances;
  }

  public static void main(String [] argv)
  {

  }



}
