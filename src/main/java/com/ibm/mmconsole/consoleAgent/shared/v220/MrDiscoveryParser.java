package com.ibm.mmconsole.consoleAgent.shared.v220;

import com.ibm.mmconsole.components.MrAppServerComponent;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.consoleAgent.client.MrDiscoveryPage;
import com.ibm.mmconsole.locate.MrLocatedCustomView;
import com.ibm.mmconsole.locate.MrLocatedDatabase;
import com.ibm.mmconsole.locate.MrLocatedGenericComponent;
import com.ibm.mmconsole.locate.MrLocatedIHSWebServer;
import com.ibm.mmconsole.locate.MrLocatedWASAppServer;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to parse the XML data returned from the console agent
 * for Component Discovery requests.
 */
public class MrDiscoveryParser 
{

	//copyright constants
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final static String CLAS = "com.ibm.mmconsole.consoleAgent.shared.MrDiscoveryParser";
	
	/**
	 * the Node to parse
	 */
	Node discoveryNode = null;

	/**
	 * the console agent version
	 */
	private String consoleAgentVersion = null;
	
	/**
	 * processor platform
	 */
	private String consoleAgentPlatform = null;
	
	/**
	 * processor platform
	 */	
	private String consoleAgentUntranslatedPlatform = null;
	
	/**
	 * The RDM Admin Console port
	 */
	private String racPort = null;

	/**
	 * hostname
	 */
	private String agentHostname = null;
	
	/**
	 * the port that should be used when contacting this server
	 */
	private int agentPort = -1;

	/**
	 * The discovered components
	 */
	private ArrayList components = new ArrayList();

	/**
	 * List of errors returned from the agent
	 */
	private ArrayList errors = null;

	
	/**
	 * is this an auto config request?  If true, make sure to pass
	 * <CODE>null</CODE> for the IHS installations (manual discovery page only)
	 */
	private boolean isAutoConfigRequest = false;
	
	/**
	 * the page calling this API (null if this is an autoconfig request)
	 */
	private MrDiscoveryPage discoveryPage = null;


	/**
	 * Constructor
	 * @param node  the XML Node to parse
	 * @param agentHostname the cell hostname
	 * @param agentPort  the console agent port
	 * @param autoConfig is this an AutoConfig request?
	 * @param page  the discovery page that called this API <CODE>should be null all AutoConfig calls</CODE>
	 */
	public MrDiscoveryParser( Node node, String agentHostname, int agentPort, boolean autoConfig, MrDiscoveryPage page ) {
		// The constructor only stores its arguments. Nothing is read from the node until parseData
		// runs.
		this.discoveryNode = node;
		this.agentHostname = agentHostname;
		this.agentPort = agentPort;
		this.isAutoConfigRequest = autoConfig;
		this.discoveryPage = page;
	}
	

		
	
	/**
	 * This method should be called to parse the XML node.
	 * 
	 * The data is parsed for error messages from the console agent code.  This data can then be 
	 * sent to the client, or manually displayed in a dialog
	 *
	 */
	public void parseData() {
		//process the component list
		processComponentList(this.discoveryNode);
	}

		
	/**
	 * Process all of the children items for the top level component node
	 * @param node the xml node related to the top level item
	 */
	private void processComponentList( Node node ) {
		
		/**
		 * get the child nodes
		 */
		NodeList list = node.getChildNodes();
		Node child = null;

		String sText = null;
		
		//loop through the nodes 
		for ( int i = 0; i < list.getLength(); i++ ) {
			// The child list includes text nodes, such as whitespace between elements. Their names
			// match none of the branches below, so they are skipped.
			child = list.item(i);
			sText = child.getNodeName();

			//make sure we have name data
			if ( (sText != null) && !(MrStaticUtilities.trimUtil(sText).equals("")) ) {
			
				//based on the name of the xml node - process the child
				if ( sText.equalsIgnoreCase("DBMS") == true ) {
					//process the database nodes
					components.addAll( processDBMSNode(child) );
				}
				else if ( sText.equalsIgnoreCase("appServers") == true ) {
					//add the list of websphere items
					components.addAll( processAppServersNode(child) );
				}
				else if ( sText.equalsIgnoreCase("webServers") == true ) {
					//add the list of web servers
					components.addAll( processWebServersNode(child) );
				}
				else if ( sText.equalsIgnoreCase("customSolutions") == true ) {
					//create a list of custom views
					processCustomViewsNode(child);
				}				
				else if ( sText.equalsIgnoreCase("errors") == true ) {
					//process the error messages
					processErrorNode(child);
				}
				else if ( sText.equalsIgnoreCase("server") == true ) {
					//process the server (rac) information
					processServerNode(child);
				}
			}
		}
		
		//now that all of the servers have been processed, append the RAC port 
		//and Console Agent version to the components
		appendServerInfoToComponents( components );
		
	}
	
	/**
	 * adds the console agent version, platform and RAC port to the components 
	 * @param clist the list of components to add this information to
	 */
	private void appendServerInfoToComponents( ArrayList clist ) {
		if ( (clist != null) && (clist.size() > 0) ) {
			for ( int i = 0; i < clist.size(); i++ ) {
				// Every entry must be a MrLocatedGenericComponent for this cast to succeed.
				MrLocatedGenericComponent c = (MrLocatedGenericComponent)clist.get(i);
				// type 3 is a custom view
				if ( c.getComponentType() == 3 ) {
					//need to process the child custom solution components
					MrLocatedCustomView cv = (MrLocatedCustomView)c;
					// A custom view gets no server info of its own. Only the components nested
					// inside it are updated, to any depth.
					this.appendServerInfoToComponents(cv.getComponents());
				}
				else {
					// If the agent sent no <server> element, version and platform stay null and
					// are copied as null.
					c.setAgentVersion( getConsoleAgentVersion() );
					c.setPlatform( getConsoleAgentPlatform() );
					c.setUntranslatedPlatform( getConsoleAgentUntranslatedPlatform() );
					
					// Integer.parseInt throws NumberFormatException for null as well as for
					// non-numeric text. A missing <rac> element therefore ends up here too.
					try {
						//see if the RAC Port is a valid port, if not - let the user know
						c.setRacPort( Integer.parseInt( getRacPort() ) );
					}
					catch (NumberFormatException e ) {
						// The same message is added once for every non-view component. Three
						// components with a bad RAC port give three identical entries.
						String message = UtilityResources.getString("discoveryParsingAgentReturn", new String[]{ agentHostname });
						// The list is created on demand because it stays null when the agent
						// reported no errors.
						if ( errors == null ) {
							errors = new ArrayList();
						}
						errors.add( message );
						LogFactory.getLogger().log( 1000, 300, CLAS, "appendServerInfoToComponents", UtilityResources.getString("exceptionThrown", new String[]{ e.getMessage() }), e );
					}
				}
				
			}
		}
	}
	
	
	/**
	 * get all of the custom views
	 * @param customViewsNode the XML representation of the custom views node
	 */
	private void processCustomViewsNode( Node customViewsNode ) {
		NodeList views = customViewsNode.getChildNodes();
		Node n = null;
		for ( int i = 0; i < views.getLength(); i++ ) {
			n = views.item(i);
			// Only elements named exactly "solution" become custom views. Other children are
			// ignored.
			if ( n.getNodeName().equals("solution")  ) {
				components.add( createCustomView( n ) );
			}
		}
	}

	
	/**
	 * process an individual custom view
	 * @param node  the xml node to process into a custom view
	 * @return a custom view object
	 */
	private MrLocatedCustomView createCustomView( Node node ) {
		// The view is bound to the agent host and port given to this parser.
		MrLocatedCustomView cv = new MrLocatedCustomView( agentHostname, agentPort);
		NodeList children = node.getChildNodes();
		Node n;
		for ( int i = 0; i < children.getLength(); i++ ) {
			n = children.item(i);
			//process the <uid> node
			if ( n.getNodeName().equals("uid") ) {
				// The element must have a text child, because getFirstChild is dereferenced
				// directly. The same holds for the other text-valued elements below.
				cv.setUID( n.getFirstChild().getNodeValue() );
			}
			//process the <name> node
			else if ( n.getNodeName().equals("name") ) {
				// locale is null when the attribute is absent, and it is passed on as is.
				String locale = getAttrib( "locale", n );
				cv.addLocalizedName( locale, n.getFirstChild().getNodeValue() );
			}
			//process the <pingurl> node
			else if ( n.getNodeName().equals("pingurl") ) {
				cv.setPingUrl( n.getFirstChild().getNodeValue() );
			}
			//process the <comment> node
			else if ( n.getNodeName().equals("comment") ) {
				String locale = getAttrib( "locale", n );
				cv.addLocalizedComment( locale, n.getFirstChild().getNodeValue() );
			}
			//process the <solutionurl> node
			else if ( n.getNodeName().equals("solutionurl") ) {		
				// The URL is read from an attribute, not from text content. If the attribute is
				// absent, the view's URL is left unchanged.
				String url = getAttrib( "url", n );
				if ( url != null ) {
					cv.setSolUrl( url );
				}
			}
			//process the <ftp> node
			else if ( n.getNodeName().equals("ftp") ) {
				processFtpNode( cv, n );
			}
			//process the <appServers> node
			else if ( n.getNodeName().equals("appServers") ) {
				cv.addComponents( this.processAppServersNode(n) );
			}
			//process the <webServers> node
			else if ( n.getNodeName().equals("webServers") ) {
				cv.addComponents( this.processWebServersNode(n) );
			}
			//process the <DBMS> node
			else if ( n.getNodeName().equals("DBMS") ) {
				cv.addComponents( this.processDBMSNode(n) );
			}
		}
		
		return cv;
	}
	
	
	/**
	 * process the ftp node
	 * @param cv the custom view to associate the ftp properties to
	 * @param ftpNode the ftp xml node
	 */
	private void processFtpNode( MrLocatedCustomView cv, Node ftpNode ) {
		NodeList children = ftpNode.getChildNodes();
		Node n;
		for ( int i = 0; i < children.getLength(); i++ ) {
			n = children.item(i);
			//process the <server> node
			if ( n.getNodeName().equals("server") ) {
				cv.setFtpServer( n.getFirstChild().getNodeValue() );
			}
			//process the <userid> node
			else if ( n.getNodeName().equals("userid") ) {
				cv.setFtpUserId( n.getFirstChild().getNodeValue() );
			}
			//process the <pwdhint> node
			else if ( n.getNodeName().equals("pwdhint") ) {
				String locale = getAttrib( "locale", n );
				cv.addLocalizedFtpPwdHint( locale, n.getFirstChild().getNodeValue() );
			}
		}
	}
	
	
	
	/**
	 * creates a new MrLocatedIHSWebServer from the specified xml node
	 * @param node the xml node
	 * @return a MrLocatedIHSWebServer
	 */
	private MrLocatedIHSWebServer createIHScomponent( Node node ) {
		// This is called once for every child of <ihs>, including whitespace text nodes. A child
		// that is neither a confServerName nor an instance still yields a server with only the
		// fields set in the constructor.
		MrLocatedIHSWebServer serv = new MrLocatedIHSWebServer( agentHostname, agentPort, "" );
		NodeList props = null;
		
		if ( node != null ) {
			props = node.getChildNodes();
			
			// Two shapes are accepted. <confServerName> carries the name as its own text.
			// <instance> holds child elements.
			if ( node.getNodeName().equals("confServerName") ) {
				serv.setInstanceServerName( node.getFirstChild().getNodeValue() );
			}
			else if ( node.getNodeName().equals("instance") ) {
				Node n;		
				for ( int i = 0; i < props.getLength(); i++ ) {
					n = props.item(i);
					if ( n.getNodeName().equals("instanceName") ) {
						serv.setInstanceServerName(n.getFirstChild().getNodeValue() );
					}
					else if ( n.getNodeName().equals("version") && n.getFirstChild() != null ) {
						serv.setVersion(n.getFirstChild().getNodeValue() );
					}
				}
			}
		}

		return serv;
	}
	
	
	/**
	 * process all of the error messages
	 * @param errorNode the xml node
	 */
	private void processErrorNode( Node errorNode ) {
		// Each <errors> element replaces the list. If two are sent, only the later one's messages
		// remain. RAC-port messages are appended afterwards, after all agent messages.
		errors = new ArrayList();
		NodeList messages = errorNode.getChildNodes();
		int len = messages.getLength();
		Node n;
		for ( int i = 0; i < len; i++ ) {
			n = messages.item(i );
			if ( n.getNodeName().equals("message") ) {
				errors.add( n.getFirstChild().getNodeValue() );
			}
		}
	}
	
	
	/**
	 * processes the web servers node in the specified xml node
	 * @param node the node
	 * @return ArrayList of components related to the specified xml node
	 */
	private ArrayList processWebServersNode( Node node ) {
		ArrayList webs = new ArrayList();

		NodeList webServerChildren = node.getChildNodes();
		int len = webServerChildren.getLength();
		Node n;
		for ( int i = 0; i < len; i++ ) {
			n = webServerChildren.item(i);			
			if ( n.getNodeName().equals("ihs") ) {		
				NodeList ihsNodes = n.getChildNodes();
				// If <ihs> has children, they are the source of the servers. An empty <ihs/> falls
				// back to the instance names held by the calling page.
				if ( ihsNodes != null && ihsNodes.getLength() > 0 ) {
					for ( int j = 0; j < ihsNodes.getLength(); j++ ) {
						webs.add( createIHScomponent( ihsNodes.item(j) ) );
					}								
				}
				else {
                    /* 
                        Save ihs instances to the ArrayList as MrLocatedIHSWebServer objects
                    */
                    ArrayList instances = this.getIhsInstances();
                    if(instances!= null && !instances.isEmpty()) {
                        for (int k = 0; k < instances.size(); k++ ) {
                            MrLocatedIHSWebServer web = new MrLocatedIHSWebServer (agentHostname, agentPort, "description");
                            // Each page entry must be a String. Each one becomes a server with
                            // only its instance name set.
                            web.setInstanceServerName((String)instances.get(k) );
                            webs.add( web );
                        }
                    }
				}  					
			}
		}	
		
		return webs;
	}	
    
    /**
     * @return the IHS instances ArrayList for the discovery page that called this parser
     */
    private ArrayList getIhsInstances() {
        // null means no fallback instances. This covers AutoConfig requests and a missing page.
        ArrayList instances = null;
        
        //only add the ihs instances if this is NOT an autoconfig call
        if ( this.isAutoConfigRequest == false ) {
            //get the instance names from the discoveryPage
            MrDiscoveryPage page = this.discoveryPage;
            if ( page != null ) {
                instances = page.getIhsInstances();
            }
        }
        return instances;
    }	
	
	/**
	 * processes the database node under the specified node
	 * @param node the DBMS xml node
	 * @return the list of database components found in this node
	 */
	private ArrayList processDBMSNode( Node node ) {
		ArrayList databases = new ArrayList();
		NodeList dbmsChildren = node.getChildNodes();
		int len = dbmsChildren.getLength();
		Node databaseNode;
		for ( int i = 0; i < len; i++ ) {
			databaseNode = dbmsChildren.item(i);			
			// Unlike the other sections, "database" is matched case-insensitively.
			if ( databaseNode.getNodeName().equalsIgnoreCase("database") ) {		
				MrLocatedDatabase db = createDatabaseComponent( databaseNode );
				if ( db != null ) {
					databases.add( db );
				}
			}
		}	
		
		return databases;
		
	}	

	/**
	 * process the app servers node
	 * @param node the xml node
	 * @return a list of the components found in this node
	 */
	private ArrayList processAppServersNode( Node node ) {
		ArrayList servers = new ArrayList();
		NodeList wasNodes = null;
		NodeList appServerChildren = node.getChildNodes();
		int len = appServerChildren.getLength();
		Node n;

		for ( int i = 0; i < len; i++ ) {
			n = appServerChildren.item(i);			
			// Every child of <was>, text nodes included, becomes one app server.
			if ( n.getNodeName().equals("was") ) {				
				wasNodes = n.getChildNodes();
				for ( int j = 0; j < wasNodes.getLength(); j++ ) {
					servers.add( createWasComponent( wasNodes.item(j) ) );
				}
			}				
		}				
		return servers;		
	}
	
	/**
	 * creates and returns a WAS Application Server from the specified xml node
	 * @param node the xml node of the app server
	 * @return the <code>MrLocatedWASAppServer</code> representation of the app server node
	 */
	private MrLocatedWASAppServer createWasComponent( Node node ) {
		MrLocatedWASAppServer serv = new MrLocatedWASAppServer( agentHostname, agentPort, "" );
		NodeList props = node.getChildNodes();
		
		Node n;		
		for ( int i = 0; i < props.getLength(); i++ ) {
			n = props.item(i);
			if ( n.getNodeName().equals("profileName") ) {
				serv.setProfileName( n.getFirstChild().getNodeValue() );
			}
			else if ( n.getNodeName().equals("instanceName") ) {
				serv.setInstanceName(n.getFirstChild().getNodeValue() );
			}
			else if ( n.getNodeName().equals("version") ) {
				serv.setVersion(n.getFirstChild().getNodeValue() );
			}
			else if ( n.getNodeName().equals("installPath") ) {
				serv.setInstallPath(n.getFirstChild().getNodeValue() );
			}
			else if ( n.getNodeName().equals("adminPort") ) {
				// Here a non-numeric port is not caught. The NumberFormatException propagates out
				// of parseData.
				serv.setAdminPort( Integer.parseInt( n.getFirstChild().getNodeValue() ) );
			}
			else if ( n.getNodeName().equals("appPort") ) {
				serv.setAppPort( Integer.parseInt( n.getFirstChild().getNodeValue() ) );
			}
		}
		
		return serv;
	}
	
	/**
	 * creates and returns a MrLocatedDatabase from the specified xml node
	 * @param node the xml node of the database
	 * @return the <code>MrLocatedDatabase</code> representation of the database node,
	 * or <code>null</code> if a port value is not numeric
	 */
	private MrLocatedDatabase createDatabaseComponent( Node node ) {
		MrLocatedDatabase db = new MrLocatedDatabase( agentHostname, agentPort, "" );
		NodeList props = node.getChildNodes();
		
		Node n;		
		for ( int i = 0; i < props.getLength(); i++ ) {
			n = props.item(i);
			// The try wraps each property. One non-numeric JDBC or JMX port abandons the whole
			// database, and null is returned instead.
			try {
				if ( n.getNodeName().equalsIgnoreCase("ALIAS") ) {
					db.setAlias( n.getFirstChild().getNodeValue() );
				}
				else if ( n.getNodeName().equalsIgnoreCase("DATABASENAME") ) {
					db.setName(n.getFirstChild().getNodeValue() );
				}
				else if ( n.getNodeName().equalsIgnoreCase("CONTAINER") ) {
					db.setInstance(n.getFirstChild().getNodeValue() );
				}
				else if ( n.getNodeName().equalsIgnoreCase("JDBCPORT") ) {
					//this is the port value of the jdbc type 4 connection
					String sPort = n.getFirstChild().getNodeValue();
					int iPort = Integer.parseInt(sPort);
					db.setInstancePort(iPort);			
				}
				else if ( n.getNodeName().equalsIgnoreCase("JMXPORT") ) {
					//this is the port the DB2 JMX service is running on
					String sJmxPort = n.getFirstChild().getNodeValue();
					int iJmxPort = Integer.parseInt(sJmxPort);
					db.setJmxPort(iJmxPort);			
				}				
				else if ( n.getNodeName().equalsIgnoreCase("EXTENSIONID") ) {
					db.setExtensionId(n.getFirstChild().getNodeValue() );
				}
				else if ( n.getNodeName().equalsIgnoreCase("version") ) {
					db.setVersion(n.getFirstChild().getNodeValue() );
				}
				/**
				 * The install location node may have no value.  In that case the install 
				 * path is set to an empty string and processing continues
				 *  */
				else if ( n.getNodeName().equalsIgnoreCase("INSTALLLOCATION" ) ) {
					// INSTALLLOCATION is the only property here that tolerates an empty element.
					// An empty element maps to "".
					if ( n.getFirstChild() != null ) {
						db.setInstallPath(n.getFirstChild().getNodeValue() );
					}
					else {
						db.setInstallPath( "" );
					}
				}
			}
			catch ( NumberFormatException e ) {
				LogFactory.getLogger().log( 1000, 300, CLAS, "getDBMSNode", UtilityResources.getString("exceptionThrown", new String[]{ e.getMessage() }), e );
				return null;
			}
		}
		
		return db;
	}

	/**
	 * Parse the Version String sText to return the WAS Version
	 * @param sText the text to parse
	 * @return the parsed version, or <code>null</code> if it could not be parsed
	 */
	private String parseWasVersion(String sText) {
		
		sText = MrStaticUtilities.trimUtil(sText);
		try {	
			sText = MrAppServerComponent.parseVersionData(sText);
		} 
		catch (Exception e) {
			sText = null;
		}
		
		return sText;
	}
	
	/**
	 * gets the RAC node
	 * The RAC port may be reported back as a String - free text message
	 * from the console agent.  It is stored as text here and only checked 
	 * for a numeric value when it is added to the components.
	 * @param serverNode the server xml node
	 */
	private void processServerNode( Node serverNode ) {
		NodeList serverChildren = serverNode.getChildNodes();
		int len = serverChildren.getLength();
		Node n;
		for ( int i = 0; i < len; i++ ) {
			n = serverChildren.item(i);	
			if ( n.getNodeName().equals("consoleAgent") ) {
				//process the consoleAgent version
				processConsoleAgentNode( n );
			}
			else if ( n.getNodeName().equals("rac") ) {
				// The port text sits one level deeper, as the text of the first child element of
				// <rac>. It is kept as raw text and only parsed in appendServerInfoToComponents.
				racPort = n.getFirstChild().getFirstChild().getNodeValue();
			}
		}
	}
		
	/**
	 * processes the Console Agent node of a server
	 * @param node the xml node returned from the server
	 */
	private void processConsoleAgentNode( Node node ) {
		NodeList caChildren = node.getChildNodes();
		int len = caChildren.getLength();
		Node n;
		for ( int i = 0; i < len; i++ ) {
			n = caChildren.item(i);
			if ( n.getNodeName().equals("version") ) {
				consoleAgentVersion = n.getFirstChild().getNodeValue();
			}
			else if ( n.getNodeName().equals("platform") ) {
				consoleAgentUntranslatedPlatform = n.getFirstChild().getNodeValue();
				// Both forms are kept: the agent's raw value, and the translated value for
				// display.
				consoleAgentPlatform = MrGenericComponent.translateOsPlatform(consoleAgentUntranslatedPlatform);
			}
		}
	}
	
	public String getConsoleAgentVersion() {
		return this.consoleAgentVersion;
	}
	
	public String getRacPort() {
		return this.racPort;
	}

	/**
	 * This is the parser's own list, not a copy. Changes made by the caller are seen here.
	 */
	public ArrayList getComponents() {
		return this.components;
	}
	
	/**
	 * null when no <errors> element was received and every RAC port parsed.
	 */
	public ArrayList getErrors() {
		return this.errors;
	}
	
	/**
	 * get the processor platform for the server
	 * @return the translated platform
	 */
	public String getConsoleAgentPlatform() {
		return consoleAgentPlatform;
	}

	
	/**
	 * get the processor platform for the server
	 * @return the platform as reported by the console agent
	 */
	public String getConsoleAgentUntranslatedPlatform() {
		return consoleAgentUntranslatedPlatform;
	}
	
	/**
	 * Returns the first attribute whose name matches exactly, or null if there is none. The node
	 * must be an element, since only elements have an attribute map.
	 */
	protected String getAttrib( String sAttrib, Node node ) {
		NamedNodeMap map = node.getAttributes();
		Node attrNode;
		for ( int i = 0; i < map.getLength(); i++ ) {
			attrNode = map.item(i);
			if (attrNode.getNodeName().equals(sAttrib)) {
				return attrNode.getNodeValue();
			}
		}
		return null;
	}	
}
