package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseFacesBean;
import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.components.IMrComponent;
import com.ibm.mmconsole.components.IMrInformation;
import com.ibm.mmconsole.components.MrComponentException;
import com.ibm.mmconsole.components.MrComponentManager;
import com.ibm.mmconsole.components.MrDatabaseComponent;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.components.MrInformation;
import com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrSolutionBackupPage;
import com.ibm.mmconsole.eventMgmt.MrAlertStore;
import com.ibm.mmconsole.troubleShooting.MrAlertNotificationLogic;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrCredentialVaultManager;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.net.ssl.SSLHandshakeException;

/**
 * This class represents a component group within the console. It is the
 * in-memory access point into the system root and stores the stateful
 * information of the nodes under the component group. This class knows how to
 * build itself from the system root and how to store itself back to the system
 * root.
 * 
 * 
 * @see com.ibm.mmconsole.compGroup.MrComponentGroupManager
 */
public class MrComponentGroup {

	public static final String copyright0 = "Licensed Materials - Property of Acme Systems";

	public static final String copyright1 = "5724-J10 ";

	public static final String copyright2 = "(C) Copyright Acme Systems 2005,2007  All Rights Reserved.";

	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	protected final static String CLAS = "com.ibm.mmconsole.compGroup.MrComponentGroup";

	public static final int CUSTOM = -1;

	public static final int ALL_APPSERVERS = 0;

	public static final int ALL_HTTPSERVERS = 1;

	public static final int ALL_DATABASES = 2;

	/**
	 * The userData node for this component group.
	 * */
	private Preferences componentGroupNode = null;

	/**
	 * The component group's unique id.
	 * */
	private String componentGroupUid = null;

	/**
	 * The type of component group.(CUSTOM, ALL_APPSERVERS, ALL_HTTPSERVERS,
	 * ALL_DATABASES)
	 * */
	private int componentGroupType = -1;

	/**
	 * The components added to the component group.
	 * */
	protected Hashtable components = new Hashtable(10); // userData children to

	// Mr Components

	/**
	 * The information object for this component group.
	 * */
	private IMrInformation information = null;

	/**
	 * The URL to be checked to dermine the state of the application.
	 * */
	private String pingUrl = null;

	public final static int NO_URL = 0;

	public final static int RUNNING = 1;

	public final static int STOPPED = 2;

	public final static int BAD_URL = 3;

	public final static int UNKNOWN = 4;

	/**
	 * The event management settings for this component group
	 */
	private MrEventManagementSettings eventMgmtSettings = null;

	/**
	 * The list of databases for this component group
	 */
	private ArrayList databases = new ArrayList();

	/**
	 * Solution Url used for the Application Launch.
	 */
	private String solUrl = null;

	/**
	 * FTP Server used for the backup feature of the Deployment Engine.
	 */
	private String ftpServer = null;

	/**
	 * FTP UserId used for the backup feature of the Deployment Engine.
	 */
	private String ftpUserId = null;

	// Image names used in backup status text.
	public static final String IMG_COMPLETE_NAME = "ok.gif";

	public static final String IMG_FAILURE_NAME = "bad.gif";

	public static final String IMG_ATTENTION_NAME = "attention.gif";

	// types of actions to clear backups for bad settings.
	public static final int BACKUP_SCHEDULING = 0;

	public static final int BACKUP_ClEARING = 1;

	public static final int BACKUP_CANCELING_DATES = 2;

	public static final int BACKUP_MODIFYING = 3;

	/**
	 * Constructor.
	 * 
	 * @param node
	 *            Preferences - the userData node of the component group.
	 * */
	public MrComponentGroup(Preferences node) {
		this(node, CUSTOM);
	}

	/**
	 * Constructor.
	 * 
	 * @param node
	 *            Preferences - the userData node of the component group.
	 * @param type
	 *            int - the type of component group.(CUSTOM, ALL_APPSERVERS,
	 *            ALL_HTTPSERVERS, ALL_DATABASES)
	 * */
	protected MrComponentGroup(Preferences node, int type) {
		// The type is validated before the node is used, so an invalid type fails with
		// IllegalArgumentException before build runs.
		this.setComponentGroupType(type);
		this.setComponentGroupNode(node);
		// The group uid is always the node's name.
		this.setComponentGroupUid(node.name());
		build();
	}

	/**
	 * Builds the component group.
	 */
	protected synchronized void build() {
		// Preferences calls throw IllegalStateException once a node has been removed. That case is
		// logged here instead of failing the caller.
		try {
			// Cleared before the null check, so a rebuild never keeps databases from an earlier
			// build.
			databases.clear();
			// Nothing to build
			if (componentGroupNode == null)
				return;
			try {
				String[] children = this.componentGroupNode.childrenNames();
				// Cleared only after childrenNames() succeeds. On a BackingStoreException from
				// that call the previous components stay in place.
				this.components.clear();
				// false keeps the value being read from being written straight back to the node.
				this.setPingUrl(this.componentGroupNode.get("pingurl", ""), false);
				this.setSolUrl(this.componentGroupNode.get("solutionurl", ""));
				this.setFtpServer(this.componentGroupNode.get("ftpserver", ""));
				this.setFtpUserId(this
						.componentGroupNode.get("ftpuserid", ""));
				for (int i = 0; i < children.length; i++) {
					String name = children[i];
					Preferences childNode = this.componentGroupNode.node(name);
					if (name.equals("information"))
						this.information = new MrInformation(childNode);
					else if (name.equals("appserver"))
						buildType(IMrComponent.APP_SERVER, childNode);
					else if (name.equals("database"))
						buildType(IMrComponent.DATABASE, childNode);
					else if (name.equals("webserver"))
						buildType(IMrComponent.WEB_SERVER, childNode);
					else if (name.equals("eventManagement"))
						eventMgmtSettings = new MrEventManagementSettings(
								childNode);
					else {
						String[] args = new String[2];
						args[0] = name;
						args[1] = "-1";
						LogFactory.getLogger().log(
								800,
								100,
								getClass().getName(),
								"build",
								UtilityResources.getString(
										"commonUnknownType", args));
					}
				}
				// Preferences.node() creates the child if it is absent, so every built group ends
				// up with non-null event settings. deleteSolution relies on this.
				if (eventMgmtSettings == null) {
					Preferences eventNode = componentGroupNode
							.node("eventManagement");
					eventMgmtSettings = new MrEventManagementSettings(eventNode);
				}
			} catch (BackingStoreException e) {
				// just log
				LogFactory.getLogger().log(900,
						200,
						this.getClass().getName(), "build",
						UtilityResources.getString("commonBackingStoreException"), e);
			}
		} catch (IllegalStateException ise) {
                    LogFactory.getLogger().log(500,
					100,
					this.getClass().getName(), "build",
					UtilityResources.getString("exceptionThrown"), ise);
                }
	}
        
	/**
	 * Builds components for a specific type of server from the userData node.
	 * 
	 * @param type
	 *            int - the server type.
	 * @param listNode
	 *            Preferences - the userData node for the components.
	 * 
	 * @exception BackingStoreException
	 */
	private void buildType(int type, Preferences listNode)
			throws BackingStoreException {
		String[] children = listNode.childrenNames();
		for (int i = 0; i < children.length; i++) {
			String childName = children[i];
			Preferences childNode = listNode.node(childName);
			IMrComponent childComponent = MrComponentManager.getComponent(
					type, childName);
			// A known-type entry with no registered component is pruned from the store and
			// flushed, so it is not reported again on the next build.
			if (childComponent == null) {
				// this is ok if it is a generic component or additional
				// information box
				if (isKnownType(type)) {
					childNode.removeNode();
					listNode.flush();
					LogFactory.getLogger().log(900,
							200, getClass().getName(),
							"buildType",
							UtilityResources.getString("commonNullNode"));
					continue;
				}
				childComponent = new MrGenericComponent(null); // create a
				// generic
				// component
				childComponent.setUid(childName);
			} else if (type == IMrComponent.DATABASE) {
				// Only resolved type-2 components enter the database list. areAllDatabasesStarted
				// casts each entry to MrDatabaseComponent.
				this.databases.add(childComponent);
			}
			// Components are keyed by their own Preferences node, and getComponent(Preferences)
			// looks them up by that node.
			this.components.put(childNode, childComponent);
		}
	}

	/**
	 * Returns true if this is a known component type, false if not. Generic and
	 * unknown components will return false.
	 * 
	 * @param type
	 *            int - the type of component, one of the types defined
	 * @return boolean - true if this is a known component type, false if not
	 */
	private boolean isKnownType(int type) {
		switch (type) {
		case IMrComponent.APP_SERVER:
		case IMrComponent.WEB_SERVER:
		case IMrComponent.DATABASE:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns the component group's userData node.
	 * 
	 * @return Preferences - the userData node of the component group.
	 * */
	public Preferences getComponentGroupNode() {
		return this.componentGroupNode;
	}

	/**
	 * Sets the component group's userData node.
	 * 
	 * @param node
	 *            Preferences - the userData node of the component group.
	 * */
	public void setComponentGroupNode(Preferences node) {
		this.componentGroupNode = node;
	}

	/**
	 * Returns all of the components in this component group.
	 * 
	 * @return Enumeration - the components in this component group.
	 * */
	public Enumeration getComponentElements() {
		return this.components.elements();
	}

	/**
	 * Returns the userData node keys for the components in this component group.
	 * 
	 * @return Enumeration - the userData node keys for the components in this
	 *         component group.
	 * */
	public Enumeration getComponentKeys() {
		return this.components.keys();
	}

	/**
	 * Retrieves a component object based on it's node object.
	 * 
	 * @param node
	 *            Preferences - the userData node of the component.
	 * @return IMrComponent - the component, or null if there is none for the
	 *         node.
	 */
	public IMrComponent getComponent(Preferences node) {
		return (IMrComponent) this.components.get(node);
	}

	/**
	 * Returns the component group's unique id.
	 * 
	 * @return String - the component group's unique id.
	 * */
	public String getComponentGroupUid() {
		return this.componentGroupUid;
	}

	/**
	 * Sets the component group's unique id.
	 * 
	 * @param uid
	 *            String - the component group's unique id.
	 * */
	public void setComponentGroupUid(String uid) {
		this.componentGroupUid = uid;
	}

	/**
	 * Returns true if this component group contains the component.
	 * 
	 * @param component
	 *            IMrComponent - the component.
	 * @return boolean - true if this component group contains the component.
	 * */
	public boolean containsComponent(IMrComponent component) {
		// Hashtable.contains searches values, the components, not the node keys.
		return this.components.contains(component);
	}

	/**
	 * Returns true if this component group contains a component by its unique
	 * ID.
	 * 
	 * @param componentUid
	 *            String - the component's unique id.
	 * @return boolean - true if this component group contains a component, based
	 *         on its unique ID.
	 */
	public boolean containsComponent(String componentUid) {

		// Sanity check
		if (componentUid == null || componentUid.length() == 0)
			return false;

		Enumeration components = this.getComponentElements();
		while (components.hasMoreElements()) {
			IMrComponent component = (IMrComponent) components.nextElement();
			if (component.getUid().equals(componentUid))
				return true;
		}
		return false;
	}

	/**
	 * Returns a list of all the system for all the components in this group.
	 * 
	 * @return ArrayList - a list of all the systems for all the components in
	 *         this group.
	 */
	public ArrayList getSystems() {

		// The list to return.
		ArrayList systems = null;

		// Walk through the list of components and get their system names.
		Enumeration components = this.getComponentElements();
		// Returns null, not an empty list, when the group has no components. Callers must
		// null-check, as containsSystem and areBackupSettingsOk do.
		if (components.hasMoreElements())
			systems = new ArrayList();
		else
			return null;
		while (components.hasMoreElements()) {
			IMrComponent component = (IMrComponent) components.nextElement();
			String server = component.getServer();
			// Each server name is listed once, even when several components share it.
			if (!systems.contains(server))
				systems.add(server);
		}

		return systems;
	}

	/**
	 * Determines if the system name passed in appears in the list of components
	 * in this group.
	 * 
	 * @param system
	 *            String - the system name.
	 * @return boolean - true if the system name appears in the list of
	 *         components in this group, false if not.
	 */
	public boolean containsSystem(String system) {

		// Sanity check
		if (system == null || system.length() == 0)
			return false;

		ArrayList systems = getSystems();
		if (systems == null)
			return false;
		return systems.contains(system);
	}

	/**
	 * Returns the information object.
	 * 
	 * @return IMrInformation - the information object.
	 * */
	public IMrInformation getInformation() {
		return this.information;
	}

	/**
	 * Sets the information object.
	 * 
	 * @param information
	 *            IMrInformation - the information object.
	 * */
	protected void setInformation(IMrInformation information) {
		this.information = information;
	}

	/**
	 * Returns the title for the component group as defined by the information
	 * object.
	 * 
	 * @param locale
	 *            Locale - the locale.
	 * @return String - the title for this component group as defined by the
	 *         information object.
	 * */
	public String getTitle(Locale locale) {
		// Returns "" rather than null when there is no information object or no title.
		String title = "";
		IMrInformation info = this.getInformation();
		if (info != null) {
			title = info.getTitle(locale);
			if (title == null)
				title = "";
		}
		return title;
	}

	/**
	 * Returns the description for this component group as defined by the
	 * information object.
	 * 
	 * @param locale
	 *            Locale - the locale.
	 * @return String - the description for this component group as defined by
	 *         the information object.
	 * */
	public String getDescription(Locale locale) {
		String description = "";
		IMrInformation info = this.getInformation();
		if (info != null) {
			description = info.getDescription(locale);
			if (description == null)
				description = "";
		}
		return description;
	}

	/**
	 * Returns the type of component group.
	 * 
	 * @return int - the type of component group, one of the types defined above
	 *         or -1
	 * */
	public int getComponentGroupType() {
		return this.componentGroupType;
	}

	/**
	 * Sets the component group type.
	 * 
	 * @param type -
	 *            The component group type.
	 */
	public void setComponentGroupType(int type) {
		switch (type) {
		case CUSTOM:
		case ALL_APPSERVERS:
		case ALL_HTTPSERVERS:
		case ALL_DATABASES:
			this.componentGroupType = type;
			break;
		// Only CUSTOM, ALL_APPSERVERS, ALL_HTTPSERVERS and ALL_DATABASES are accepted.
		default:
			throw new IllegalArgumentException(UtilityResources.getString(
					"commonInvalidArgument", new String[] { type + "" }));
		}
	}

	/**
	 * Retrieves the ping url.
	 * 
	 * @return String - pingUrl - the URL.
	 */
	public String getPingUrl() {
		return pingUrl;
	}

	/**
	 * Sets the ping url.
	 * 
	 * @param pingUrl
	 *            String - the url string.
	 * @param setPrefs
	 *            boolean - set to true if the value needs to be stored into the
	 *            preference object.
	 */
	public void setPingUrl(String pingUrl, boolean setPrefs) {
		this.pingUrl = pingUrl;
		if (setPrefs) {
			// Writing requires a non-null group node. The build path passes false to avoid
			// writing.
			componentGroupNode.put("pingurl", pingUrl);
		}
	}

	/**
	 * Returns the solution state.
	 * 
	 * @return int - the state, one of the states defined above.
	 */
	public int getSolutionState() {
		int state = STOPPED;
		String url = this.getPingUrl();
		state = getUrlConnectionResults(url);
		return state;
	}

	/**
	 * This method determines the number of databases in this solution that are
	 * started using MrMessages from the Console Agent for each database.
	 * 
	 * @param bean
	 *            MrBaseTaskFacesBean
	 * @return state int
	 * @see MrMessages
	 */
	public int areAllDatabasesStarted(MrBaseTaskFacesBean bean)
			throws MrComponentException {
		// with no databases there is nothing to check
		if (databases == null || databases.isEmpty()) {
			// A group with no databases counts as all started (0).
			return 0;
		}

		if (bean == null) {
			LogFactory.getLogger().log(
					1000,
					300,
					CLAS,
					"areAllDatabasesStarted",
					UtilityResources.getString("commonInvalidArgument",
							new String[] { "bean == " + bean }));
			// -1 signals that state could not be determined. getSolutionStateWithDbs maps it to
			// UNKNOWN.
			return -1;
		}

		MrDatabaseComponent db = null;
		IMrCredential cred = null;
		try {
			for (int i = 0; i < databases.size(); i++) {
				db = (MrDatabaseComponent) databases.get(i);
				String name = db.getUid();
				cred = MrCredentialVaultManager.getConsoleCredentials(bean.getUserContext(), name);
				int state = db.getState(cred, bean, bean.getUserLocale());
				// Stops at the first database whose state is non-zero and returns that state.
				// Later databases are not queried.
				if (state != 0) {
					return state;
				}
			}
		} catch (MrComponentException e) {
			String message = e.getMessage();
			// A blank exception message is replaced by an "agent unreachable" text. It names the
			// server and port of the database being queried when the failure occurred.
			if (message == null || MrStaticUtilities.trimUtil(message).length() == 0) {
				String sServer = null;
				String sPort = null;
				if (db != null) {
					sServer = db.getServer();
					sPort = db.getAgentPort();
				}
				LogFactory.getLogger().log(
						900,
						200,
						CLAS,
						"areAllDatabasesStarted",
						UtilityResources.getString("commonAgentUnreachable",
								new String[] { sServer, sPort }));
				message = UtilityResources.getString("commonAgentUnreachable",
						new String[] { sServer, sPort }, bean.getUserLocale());
				throw new MrComponentException(message, e);
			} else {
				// on an authentication failure clear the stored password so
				// that the user can enter valid settings.
				if(MrBaseAgentPage.isAuthenticationMessage(message))
				{
                                    // On an authentication failure the stored password is cleared,
                                    // so the next attempt prompts for valid credentials instead of
                                    // repeating a rejected login.
                                    cred.setPassword("");
                                    cred.update(bean.getUserContext());
				}
				throw e;
			}
		}
		return 0;
	}

	/**
	 * This method will check the state of this solution using a url connection
	 * to the pingUrl.
	 * 
	 * @return int STOPPED if the pingUrl could not be connected to.
	 */
	public static int getUrlConnectionResults(String url) {
		int state = STOPPED;
		// Null or blank URLs return NO_URL without any network access.
		if (url != null && !MrStaticUtilities.trimUtil(url).equals("")) {
			BufferedInputStream in = null;
			try {
				URL pingUrl = new URL(url);
				URLConnection conn = pingUrl.openConnection();
				// give up after a minute without data
				conn.setReadTimeout(60 * 1000); // read timeout is millseconds
				// we need to peek inside the input stream in order to cause an
				// exception to be thrown if the URL is unreachable for some reason
				in = new BufferedInputStream(conn.getInputStream());
				byte[] buffer = new byte[80];
				// Reading up to 80 bytes forces the request to complete, so an unreachable or
				// failing URL throws here rather than passing as RUNNING.
				in.read(buffer);
				in.close();
				in = null;
				conn = null;
				pingUrl = null;
				state = RUNNING;
			} catch (MalformedURLException e) {
				state = BAD_URL;
				LogFactory.getLogger().log(500,
						200,
						CLAS, "getSolutionState",
						UtilityResources.getString("exceptionThrown"), e);
			} catch (SSLHandshakeException e) {
			    //connection was made, but ssl handshake was not successful
			    //also should assume it is running
			    state = RUNNING;
			    LogFactory.getLogger().log(500,
			                    200,
			                    CLAS, "getSolutionState",
			                    UtilityResources.getString("exceptionThrown"), e);                                    
			} catch (FileNotFoundException e) {
				// FileNotFoundException is treated as STOPPED, the same as any other failure.
				state = STOPPED;
				LogFactory.getLogger().log(500,
						200,
						CLAS, "getSolutionState",
						UtilityResources.getString("exceptionThrown"), e);
			} catch (Exception e) {
				state = STOPPED;
				LogFactory.getLogger().log(500,
						200,
						CLAS, "getSolutionState",
						UtilityResources.getString("exceptionThrown"), e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						// nothing more to do
					}
				}
			}
		} else
			state = NO_URL;
		return state;
	}

	/**
	 * This method will destroy this class and all objects that it may contain.
	 */
	public void destroy() {
		// After destroy most fields are null, including the components table and database list, so
		// the object must not be used again.
		componentGroupNode = null;
		componentGroupUid = null;
		if (components != null) {
			components.clear();
			components = null;
		}
		if (information != null) {
			information.destroy();
			information = null;
		}
		if (eventMgmtSettings != null) {
			eventMgmtSettings.destroy();
			eventMgmtSettings = null;
		}
		if (databases != null) {
			databases.clear();
			databases = null;
		}
		solUrl = null;
		ftpServer = null;
		ftpUserId = null;
	}

	/**
	 * This method will return a list of the components in the input component
	 * logic that can be stopped.
	 * 
	 * @param components
	 *            ArrayList
	 * @return a List containing MrComponentLogic components.
	 */
	public static Collection getStopList(ArrayList components,
			MrBaseTaskFacesBean facesBean) {
		Collection list = null;
		for (int i = 0; i < components.size(); i++) {
			MrComponentLogic compLogic = (MrComponentLogic) components.get(i);
			List stopList = compLogic.getStopList();
			if (stopList != null) {
				// The first non-null stop list is used directly as the accumulator, and later
				// lists are appended to it. Returns null when no component supplied a list.
				if (list == null) {
					list = stopList;
				} else {
					list.addAll(stopList);
				}
			}
			if (compLogic.getErrorsList() != null) {
				// Errors from every component are forwarded to the bean, including components with
				// no stop list.
				facesBean.addMessages(compLogic.getErrorsList());
			}
		}
		return list;
	}

	/**
	 * This method will start all of the components in this solution.
	 * 
	 * @param solution
	 *            MrComponentGroup
	 * @param verifyState
	 *            boolean
	 * @param force
	 *            boolean
	 * @param webservers
	 *            ArrayList
	 * @param appservers
	 *            ArrayList
	 * @param databases
	 *            ArrayList
	 * @param facesBean
	 *            MrBaseTaskFacesBean
	 * @param locale
	 *            Locale
	 */
	public static void startSolution(MrComponentGroup solution,
			boolean verifyState, boolean force, ArrayList webservers,
			ArrayList appservers, ArrayList databases,
			MrBaseTaskFacesBean facesBean, Locale locale) {

		// start all of the databases
		if (databases != null) {
			// Start order is databases, then application servers, then HTTP servers; stopSolution
			// uses the reverse order.
			for (int i = 0; i < databases.size(); i++) {
				MrComponentLogic compLogic = (MrComponentLogic) databases
						.get(i);
				compLogic.changeServerState(IMrComponent.STARTED, verifyState,
						force);
				if (compLogic.getErrorsList() != null) {
					facesBean.addMessages(compLogic.getErrorsList());
				}
			}
		}

		// start all of the application servers
		if (appservers != null) {
			for (int i = 0; i < appservers.size(); i++) {
				MrComponentLogic compLogic = (MrComponentLogic) appservers
						.get(i);
				compLogic.changeServerState(IMrComponent.STARTED, verifyState,
						force);
				if (compLogic.getErrorsList() != null) {
					facesBean.addMessages(compLogic.getErrorsList());
				}
			}
		}

		// start all of the http servers
		if (webservers != null) {
			for (int i = 0; i < webservers.size(); i++) {
				MrComponentLogic compLogic = (MrComponentLogic) webservers
						.get(i);
				compLogic.changeServerState(IMrComponent.STARTED, verifyState,
						force);
				if (compLogic.getErrorsList() != null) {
					facesBean.addMessages(compLogic.getErrorsList());
				}
			}
		}

		// see if the solution successfully started and display the results
		if (verifyState) {

			// Success is judged by whether the bean holds any messages at all. Messages present
			// before this call also count as failure.
			if (facesBean.getMessages() == null
					|| facesBean.getMessages().size() == 0) {
				facesBean
						.addSuccessMessage(UtilityResources.getString(
								"commonSolutionStartSuccess",
								new String[] { solution.getTitle(locale) },
								locale));
			} else {
				facesBean
						.addMessage(UtilityResources.getString(
								"commonSolutionStartFailed",
								new String[] { solution.getTitle(locale) },
								locale));
			}
		}

	}

	/**
	 * This method will stop all of the components in this solution.
	 * 
	 * @param solution
	 *            MrComponentGroup
	 * @param verifyState
	 *            boolean
	 * @param force
	 *            boolean
	 * @param webservers
	 *            ArrayList
	 * @param appservers
	 *            ArrayList
	 * @param databases
	 *            ArrayList
	 * @param facesBean
	 *            MrBaseTaskFacesBean
	 * @param locale
	 *            Locale
	 */
	public static void stopSolution(MrComponentGroup solution,
			boolean verifyState, boolean force, ArrayList webservers,
			ArrayList appservers, ArrayList databases,
			MrBaseTaskFacesBean facesBean, Locale locale) {

		// stop the http servers, then the application servers, then the
		// databases
		if (webservers != null) {
			// HTTP servers stop first, then application servers, then databases; this is the
			// reverse of the start order.
			for (int i = 0; i < webservers.size(); i++) {
				MrComponentLogic compLogic = (MrComponentLogic) webservers
						.get(i);
				compLogic.changeServerState(IMrComponent.STOPPED, verifyState,
						force);
				if (compLogic.getErrorsList() != null) {
					facesBean.addMessages(compLogic.getErrorsList());
				}
			}
		}
		if (appservers != null) {
			for (int i = 0; i < appservers.size(); i++) {
				MrComponentLogic compLogic = (MrComponentLogic) appservers
						.get(i);
				compLogic.changeServerState(IMrComponent.STOPPED, verifyState,
						force);
				if (compLogic.getErrorsList() != null) {
					facesBean.addMessages(compLogic.getErrorsList());
				}
			}
		}
		if (databases != null) {
			for (int i = 0; i < databases.size(); i++) {
				MrComponentLogic compLogic = (MrComponentLogic) databases
						.get(i);
				compLogic.changeServerState(IMrComponent.STOPPED, verifyState,
						force);
				if (compLogic.getErrorsList() != null) {
					facesBean.addMessages(compLogic.getErrorsList());
				}
			}
		}

		// see if the solution successfully stopped and display the results
		if (verifyState) {

			if (facesBean.getMessages() == null
					|| facesBean.getMessages().size() == 0) {
				facesBean
						.addSuccessMessage(UtilityResources.getString(
								"commonSolutionStopSuccess",
								new String[] { solution.getTitle(locale) },
								locale));
			} else {
				facesBean
						.addMessage(UtilityResources.getString(
								"commonSolutionStopFailed",
								new String[] { solution.getTitle(locale) },
								locale));
			}

		}
	}

	/**
	 * This method will stop and then start all of the components in this
	 * solution.
	 * 
	 * @param solution
	 *            MrComponentGroup
	 * @param verifyState
	 *            boolean
	 * @param force
	 *            boolean
	 * @param webservers
	 *            ArrayList
	 * @param appservers
	 *            ArrayList
	 * @param databases
	 *            ArrayList
	 * @param facesBean
	 *            MrBaseTaskFacesBean
	 * @param locale
	 *            Locale
	 */
	public static void restartSolution(MrComponentGroup solution,
			boolean verifyState, boolean force, ArrayList webservers,
			ArrayList appservers, ArrayList databases,
			MrBaseTaskFacesBean facesBean, Locale locale) {

		// stop the servers
		stopSolution(solution, verifyState, force, webservers, appservers,
				databases, facesBean, locale);

		// start the servers
		startSolution(solution, verifyState, force, webservers, appservers,
				databases, facesBean, locale);

		// The state check after restart always runs, whether or not verifyState was set.
		ArrayList allComps = new ArrayList();
		if (webservers != null) {
			allComps.addAll(webservers);
		}
		if (appservers != null) {
			allComps.addAll(appservers);
		}
		if (databases != null) {
			allComps.addAll(databases);
		}

		// now get the new state for all components
		for (int i = 0; i < allComps.size(); i++) {
			MrComponentLogic compLogic = (MrComponentLogic) allComps.get(i);
			compLogic.getBackendData();
			if (compLogic.getErrorsList() != null) {
				facesBean.addMessages(compLogic.getErrorsList());
			}
			// Any non-zero state after the restart is reported as a failure for that component.
			if (compLogic.getState() != IMrComponent.STARTED) {
				facesBean
						.addMessage(UtilityResources.getString(
								"commonResourceRestartFailed",
								new String[] { compLogic.getName() }, locale));
			}
		}

		// see if the solution successfully restarted and display the results
		if (((facesBean.getMessages() == null) || (facesBean.getMessages()
				.size() == 0))) {
			facesBean
					.addSuccessMessage(UtilityResources.getString(
							"commonSolutionRestartSuccess",
							new String[] { solution.getTitle(locale) }, locale));
		} else {
			facesBean
					.addMessage(UtilityResources.getString(
							"commonSolutionRestartFailed",
							new String[] { solution.getTitle(locale) }, locale));
		}
	}

	/**
	 * Returns the eventMgmtSettings.
	 * 
	 * @return MrEventManagementSettings
	 */
	public MrEventManagementSettings getEventMgmtSettings() {
		return eventMgmtSettings;
	}

	/**
	 * Sets the eventMgmtSettings.
	 * 
	 * @param eventMgmtSettings
	 *            The eventMgmtSettings to set
	 */
	public void setEventMgmtSettings(
			MrEventManagementSettings eventMgmtSettings) {
		this.eventMgmtSettings = eventMgmtSettings;
	}

	/**
	 * This method will get the current number of alerts for this solution.
	 * 
	 * @return int[] 0 is the warning count, 1 is the alarm count. Will return 0
	 *         indexed values for both counts if there was an exception.
	 */
	public int[] getAlertCount() {

		int warnCount = 0;
		int alarmCount = 0;

		try {
			// If the alarm count fails after the warning count succeeded, the warning count keeps
			// its value while the alarm count stays 0.
			warnCount = MrAlertStore.getAlertWarningCount(
					this.getComponentGroupUid(), true);
			alarmCount = MrAlertStore.getAlertAlarmCount(
					this.getComponentGroupUid(), true);
		} catch (Exception e) {
			LogFactory.getLogger().log(900,
					100, this.getClass().getName(),
					"getAlertCount",
					UtilityResources.getString("exceptionThrown"),
					e);
		}
		return new int[] { warnCount, alarmCount };
	}

	/**
	 * Determine if the backup is scheduled for this solution.
	 * 
	 * @returns boolean
	 */
	public boolean isBackupScheduled() {
		
		// Preferences.node() creates the path if it is absent; only the child for this group's uid
		// signals a scheduled backup.
		Preferences tasksNode = Preferences.systemRoot().node(
		"/com/ibm/iru_22/consoleAgent/cross_admin");
		try {
			if(!tasksNode.nodeExists(getComponentGroupUid()))
				return false;
		} catch (BackingStoreException e) {
			// on exception, assume the node exists
		}
	
		return true;
	}

	/**
	 * Returns a map of key value pairs where the key is a console agent URL to
	 * send messages to, and the value is the credential to use to authenticate
	 * to that system's console agent
	 * 
	 * @param bean
	 *            MrBaseFacesBean - a handle to the current bean.
	 * @return Map the list of key value pairs
	 */
	private Map getHostList(MrBaseFacesBean bean) {
		Map consoleAgentUrlList = new HashMap();

		Enumeration components = this.getComponentElements();
		while (components.hasMoreElements()) {
			IMrComponent comp = (IMrComponent) components.nextElement();
			String url = MrGenericComponent.buildSystemUrl(comp.getServer(),
					comp.getAgentPort());
			// One entry per distinct agent URL. Credentials come from the first component seen on
			// that server and are looked up by server name.
			if (!consoleAgentUrlList.containsKey(url)) {
				IMrCredential cred = MrCredentialVaultManager
						.getConsoleCredentials(bean.getUserContext(), comp
								.getServer());
				MrCaAgentUser user = new MrCaAgentUser(cred.getUserID(), cred
						.getPassword());
				consoleAgentUrlList.put(url, user);
			}

		}

		return consoleAgentUrlList;
	}

	/**
	 * Backup this solution immediately.
	 * 
	 * @param bean
	 *            MrBaseTaskFacesBean
	 */
	public void backupNow(MrBaseTaskFacesBean bean)
			throws MrComponentException {

		Map agentList = getHostList(bean);

		Set keys = agentList.keySet();
		Map parameters = new Hashtable();
		String applicationID = getComponentGroupUid();
		parameters.put("action", "backupNow");
		parameters.put("solutionName", applicationID);

		Iterator keysIter = keys.iterator();
		// Hosts are contacted one by one, and the first error stops the loop. Hosts already
		// contacted have received the backupNow request.
		while (keysIter.hasNext()) {
			String url = (String) keysIter.next();
			MrCaAgentUser user = (MrCaAgentUser) agentList.get(url);
			MrSolutionBackupPage page = new MrSolutionBackupPage(url, user,
					bean);
			int iRetCode = page.updatePage(
					"backupNow", parameters);

			String errorMsg = MrBaseLogic.checkForErrors(page, iRetCode, bean
					.getUserLocale(), "", true);
			if (errorMsg != null) {
				MrComponentException me = new MrComponentException(errorMsg);
				throw me;
			}
		}
	}

	/**
	 * Get the status of any pending backup operation of this solution. This
	 * method will get the status from all of the hosts associated with the
	 * solution, and determine which hosts have had the most recent scheduled
	 * update, if any of the updates have had errors and will return the most
	 * recent status for the given solution by returning the system with the
	 * most recent time.
	 * 
	 * @param bean
	 *            MrBaseTaskFacesBean - the base task backing bean.
	 * @returns Object[] - null if no backup is scheduled. If the backup settings
	 *          are not valid, the results are the ones of areBackupSettingsOk.
	 *          Otherwise the results are of the form Object[0] = Calendar of
	 *          the last update (or null), Object[1] = String error message
	 *          value.
	 * 
	 */
	public Object[] getBackupStatus(MrBaseTaskFacesBean bean)
			throws MrComponentException {
		// check the hosts and settings

		Object[] status = areBackupSettingsOk(bean.getUserLocale());
		// Problems with the stored failed-backup settings take priority over querying the agents.
		// In that case the caller gets the Integer/String pair, not a date/message pair.
		if (status != null) {
			return status;
		}
		// get the last update for the current solution from all of the systems
		// that participate in this solution
		else if (!isBackupScheduled()) {
			return null;
		}

		// Starting at epoch 0 lets any real timestamp win the first comparison. If the value is
		// still 0 after the loop, no host reported a usable time, and Object[0] is returned as
		// null.
		Calendar lastErrorDate = Calendar.getInstance();
		lastErrorDate.setTimeInMillis(0);
		String lastErrorMessage = null;

		Map agentList = getHostList(bean);

		Set keys = agentList.keySet();
		Map parameters = new Hashtable();
		String applicationID = this.getComponentGroupUid();
		parameters.put("solutionName", applicationID);
		parameters.put("action", "status");
		Iterator keysIter = keys.iterator();
		while (keysIter.hasNext()) {
			String url = (String) keysIter.next();
			MrCaAgentUser user = (MrCaAgentUser) agentList.get(url);
			MrSolutionBackupPage page = new MrSolutionBackupPage(url, user,
					bean);
			int iRetCode = page.updatePage(
					"status", parameters);

			String errorMsg = MrBaseLogic.checkForErrors(page, iRetCode, bean
					.getUserLocale(), "", true);
			if (errorMsg != null) {
				MrComponentException me = new MrComponentException(errorMsg);
				Object[] backupStatus = new Object[1];
				backupStatus[0] = me;
				throw me;
			}
			// this is in the form of number:error msg where number is long
			// representing the system time
			String message = page.getMessage();
			// The message is expected as "<millis>:<error text>". An empty message, or one with no
			// colon or a leading colon, is skipped. A non-numeric time prefix makes Long.parseLong
			// throw NumberFormatException, which leaves this method.
			if (message.length() <= 0) {
				continue;
			}

			int splitter = message.indexOf(':');
			if (splitter <= 0) {
				continue;
			}
			String timeString = message.substring(0, splitter);
			long timeLong = Long.parseLong(timeString);
			Calendar d = MrStaticUtilities
					.convertLongToSystemTime(timeLong);

			String errorMessage;
			// "1000:" yields a date with no error text (null), which counts as a successful backup
			// at that time.
			if (splitter + 1 >= message.length())
				errorMessage = null;
			else
				errorMessage = message.substring(splitter + 1);

			// if this new update is more recent than the existing one update
			// the error to correct error info.
			if (!lastErrorDate.before(d)) {
				continue;
			}

			if (lastErrorMessage != null || errorMessage != null) {
				if (errorMessage != null) {
					lastErrorMessage = errorMessage;
					lastErrorDate = d;

					// just get out of the loop, we have a system with an error
					break;
				}
			} else {
				// there is no error message now; but if we have no message set
				// yet then accept a date anyway
				lastErrorDate = d;
			}
		}

		Object[] backupStatus = new Object[2];
		if (lastErrorDate.getTimeInMillis() == 0) {
			backupStatus[0] = null;
		} else {
			backupStatus[0] = lastErrorDate;
		}
		backupStatus[1] = lastErrorMessage;
		return backupStatus;
	}

	/**
	 * This method will check to see if the hosts stored for failed backup
	 * settings are still systems of this solution. If none of them is, the
	 * stored failed settings are cleared; otherwise the remaining hosts are
	 * stored so that a warning can be displayed.
	 * 
	 * @param locale
	 *            Locale - the locale.
	 * @return Object[] - null if the settings are ok, otherwise Object[0] =
	 *         Integer backup type, Object[1] = String warning text.
	 */
	public Object[] areBackupSettingsOk(Locale locale) {

		// all hosts for this solution
		ArrayList hosts = this.getSystems();

		// start with the scheduled backups first since that is the most
		// important kind
		int type = BACKUP_SCHEDULING;
		// The four failure kinds are checked in a fixed priority order: scheduling, clearing,
		// cancelling dates, then modifying. Only the first kind with a non-empty host list is
		// reported.
		String badHosts = getFailedBackupHosts(type);
		if (badHosts.equals("")) {
			type = BACKUP_ClEARING;
			badHosts = getFailedBackupHosts(type);
		}
		if (badHosts.equals("")) {
			type = BACKUP_CANCELING_DATES;
			badHosts = getFailedBackupHosts(type);
		}
		if (badHosts.equals("")) {
			type = BACKUP_MODIFYING;
			badHosts = getFailedBackupHosts(type);
		}

		// An empty string splits to a single empty element. That never matches a host, so with no
		// stored failures every failure key is removed and null is returned.
		String[] bhosts = badHosts.split(",");
		ArrayList remainingBadHosts = new ArrayList();
		String hostList = "";
		for (int i = 0; i < bhosts.length; i++) {
			// Hosts no longer part of this solution are dropped. Example: stored "hostA,hostB"
			// with only hostA still in the group re-stores "hostA".
			if (hosts != null && hosts.contains(bhosts[i])) {
				remainingBadHosts.add(bhosts[i]);
				if (hostList.equals("")) {
					hostList = bhosts[i];
				} else {
					hostList = hostList + "," + bhosts[i];
				}
			}
		}
		if (remainingBadHosts.isEmpty()) {
			// all of the bad hosts are outside this solution, remove the nodes
			this.getComponentGroupNode().remove("fail_schedule_backup");
			this.getComponentGroupNode().remove("fail_cancel_dates_backup");
			this.getComponentGroupNode().remove("fail_clear_backup");
			this.getComponentGroupNode().remove("fail_modify_backup");
			return null;
		} else {
			// Storing also removes the keys of the other three failure kinds, so only this kind
			// stays recorded.
			storeFailedBackupSettings(hostList, type);
		}
		Object[] status = new Object[2];
		status[0] = new Integer(type);
		String text = "";
		switch (type) {
		case BACKUP_SCHEDULING:
			text = UtilityResources.getString(
					"solutionBackupScheduleFailed", locale);
			break;
		case BACKUP_ClEARING:
			text = UtilityResources.getString(
					"solutionBackupClearFailed", locale);
			break;
		case BACKUP_CANCELING_DATES:
			text = UtilityResources.getString(
					"solutionBackupCancelDatesFailed", locale);
			break;
		case BACKUP_MODIFYING:
			text = UtilityResources.getString(
					"solutionBackupModifyFailed", locale);
			break;
		}
		text += " "
				+ UtilityResources.getString(
						"solutionBackupFailedFixText", locale);
		status[1] = text;
		return status;
	}

	/**
	 * Return a string of text that describes the status of the backup of this
	 * solution.
	 * 
	 * @param lastBackupStatus
	 *            Object[] the status returned by getBackupStatus
	 * @param locale
	 *            Locale the current locale
	 * @param bean
	 *            MrBaseTaskFacesBean the current bean
	 * 
	 * @return String a text description of the status of of the backup of this
	 *         solution.
	 */
	public String getBackupDescriptionText(Object[] lastBackupStatus, Locale locale, MrBaseTaskFacesBean bean) {
		String image = "";
		boolean completeImg = true;
		boolean noImg = false;
		String text = "";
		// Object[0] may be null, a MrComponentException, an Integer from areBackupSettingsOk, or a
		// Calendar of the last backup.
		if (lastBackupStatus == null || lastBackupStatus[0] == null) {
			if (!this.isBackupScheduled()) {
				noImg = true;
				text = UtilityResources.getString(
						"solutionNoBackupSpecified", locale);
			} else {
				completeImg = true;
				text = UtilityResources.getString(
						"solutionBackupSpecified", locale);
			}
		} else {
			if (lastBackupStatus[0] instanceof MrComponentException) {
				noImg = true;
				text = UtilityResources.getString(
						"solutionBackupUnknownStatus", locale);
			} else if (lastBackupStatus[0] instanceof Integer) {
				// noImg stops the success/failure image below from overwriting the attention image
				// set here.
				noImg = true;
				image = "<img src=\"" + bean.getContextUrl() + "/images/"
						+ IMG_ATTENTION_NAME
						+ "\" alt=\""
						+ UtilityResources.getString("commonWarning", locale)
						+ "\" align=\"absmiddle\">";
				text = (String)(lastBackupStatus[1]);
			} else {
				Calendar backupDate = (Calendar) lastBackupStatus[0];
				// Short date style with full time style.
				DateFormat df = DateFormat.getDateTimeInstance(
						DateFormat.SHORT, DateFormat.FULL, locale);
				df.setCalendar(backupDate);
				String formattedDate = df.format(backupDate.getTime());
				String errorMessage = (String) lastBackupStatus[1];
				if (lastBackupStatus[1] == null) {
					completeImg = true;
					text = UtilityResources.getString(
							"solutionBackupStatusSuccess",
							new String[] { formattedDate }, locale);
				} else {
					completeImg = false;
					text = UtilityResources.getString(
							"solutionBackupStatusFailed",
							new String[] { formattedDate, errorMessage }, locale);
					// The fix hint is appended only for authentication failures.
					if (MrStaticUtilities.isAuthenticationMessage(errorMessage)) {
						text += " "
								+ UtilityResources
										.getString(
												"solutionBackupFailedFixText",
												locale);
					}
				}
			}
		}
		if (!noImg) {
			if (completeImg) {
				image = "<img src=\"" + bean.getContextUrl() + "/images/"
						+ IMG_COMPLETE_NAME
						+ "\" alt=\""
						+ UtilityResources.getString("commonCompleted", locale)
						+ "\" align=\"absmiddle\">";
			} else {
				image = "<img src=\"" + bean.getContextUrl() + "/images/"
						+ IMG_FAILURE_NAME
						+ "\" alt=\""
						+ UtilityResources.getString("commonFailed", locale)
						+ "\" align=\"absmiddle\">";
			}
		}
		return image + text;
	}
	
	/**
	 * Return the proper image based upon the state.
	 * 
	 * @return image
	 * */
	public static String getStateImage(int state) {
		String image = "";
		// NO_URL, BAD_URL and any other value get the blank image.
		switch (state) {
		case com.ibm.mmconsole.compGroup.MrComponentGroup.RUNNING:
			image = "../../images/running.gif";
			break;
		case com.ibm.mmconsole.compGroup.MrComponentGroup.STOPPED:
			image = "../../images/stopped.gif";
			break;
		case com.ibm.mmconsole.compGroup.MrComponentGroup.UNKNOWN:
			image = "../../images/unknown.gif";
			break;
		default:
			image = "../../images/iru_blank.gif";
			break;
		}
		return image;
	}
	
	/**
	 * Gets the solution Url.
	 */
	public String getSolUrl() {
		return solUrl;
	}

	/**
	 * Sets the solution Url.
	 * 
	 * @param solUrl
	 *            String - the Solution URL.
	 */
	public void setSolUrl(String solUrl) {
		this.solUrl = solUrl;
	}

	/**
	 * Gets the FTP Server.
	 */
	public String getFtpServer() {
		return ftpServer;
	}

	/**
	 * Sets the FTP Server.
	 * 
	 * @param ftpServer
	 *            String - the FTP Server.
	 */
	public void setFtpServer(String ftpServer) {
		this.ftpServer = ftpServer;
	}

	/**
	 * Gets the FTP UserId.
	 */
	public String getFtpUserId() {
		return ftpUserId;
	}

	/**
	 * Sets the FTP UserId.
	 * 
	 * @param ftpUserId
	 *            String - the FTP UserId.
	 */
	public void setFtpUserId(String ftpUserId) {
		this.ftpUserId = ftpUserId;
	}

	/**
	 * Returns the FTP password hint for the component group as defined by the
	 * information object.
	 * 
	 * @param locale
	 *            Locale - the locale.
	 * @return String - the FTP password hint for this component group as defined
	 *         by the information object.
	 */
	public String getFtpPwdHint(Locale locale) {
		String ftpPwdHint = "";
		IMrInformation info = this.getInformation();
		if (info != null) {
			ftpPwdHint = info.getFtpPwdHint(locale);
			if (ftpPwdHint == null)
				ftpPwdHint = "";
		}
		return ftpPwdHint;
	}

	/**
	 * Store the input list of invalid hosts, in a comma separated string under the node
	 * based on the given type.
	 * 
	 * @param hosts String
	 * @param type int
	 */
	public void storeFailedBackupSettings(String hosts, int type) {
		// store these for later use
		if (componentGroupNode != null) {
			switch (type) {
			case BACKUP_SCHEDULING:
				componentGroupNode.put("fail_schedule_backup", hosts);
				break;
			case BACKUP_ClEARING:
				componentGroupNode.put("fail_clear_backup", hosts);
				break;
			case BACKUP_CANCELING_DATES:
				componentGroupNode.put("fail_cancel_dates_backup", hosts);
				break;
			case BACKUP_MODIFYING:
				componentGroupNode.put("fail_modify_backup", hosts);
				break;
			}
			// Clearing with this type excluded removes the other three keys. For a type outside
			// the four BACKUP_* values nothing is stored above, yet all four keys are removed.
			clearFailedBackupSettings(false, type);

		}
	}

	/**
	 * Remove any stored invalid hosts for any type of store setting that should be
	 * cleared out, if the all flag is true then remove all nodes. If the excludedtype
	 * is a BACKUP_* type then leave this node and delete the others; if the excluded
	 * type is CUSTOM, remove all
	 * 
	 * @param all boolean
	 * @param excludedType int
	 */
	public void clearFailedBackupSettings(boolean all, int excludedType) {
		if (componentGroupNode != null) {
			if (all) {
				componentGroupNode.remove("fail_clear_backup");
				componentGroupNode.remove("fail_cancel_dates_backup");
				componentGroupNode.remove("fail_modify_backup");
				componentGroupNode.remove("fail_schedule_backup");
			} else {
				// An excludedType of CUSTOM (-1) matches none of these checks, so all four keys
				// are removed, the same as all == true.
				if (excludedType != BACKUP_ClEARING) {
					componentGroupNode.remove("fail_clear_backup");
				}
				if (excludedType != BACKUP_CANCELING_DATES) {
					componentGroupNode.remove("fail_cancel_dates_backup");
				}
				if (excludedType != BACKUP_MODIFYING) {
					componentGroupNode.remove("fail_modify_backup");
				}
				if (excludedType != BACKUP_SCHEDULING) {
					componentGroupNode.remove("fail_schedule_backup");
				}
			}
		}
	}

	/**
	 * Return the comma separated list of invalid hosts stored in the given backup type
	 * preference node.
	 * 
	 * @param type int
	 */
	public String getFailedBackupHosts(int type) {
		// Returns "" for a null node, an unknown type or an unset key, never null; callers compare
		// against "".
		String badHosts = "";
		if (componentGroupNode != null) {
			switch (type) {
			case BACKUP_SCHEDULING:
				badHosts = this.getComponentGroupNode().get("fail_schedule_backup",
						"");
				break;
			case BACKUP_ClEARING:
				badHosts = this.getComponentGroupNode().get("fail_clear_backup",
						"");
				break;
			case BACKUP_CANCELING_DATES:
				badHosts = this.getComponentGroupNode().get(
						"fail_cancel_dates_backup", "");
				break;
			case BACKUP_MODIFYING:
				badHosts = this.getComponentGroupNode().get("fail_modify_backup",
						"");
				break;
			}
		}
		return badHosts;
	}
	
	/**
	 * Delete a solution from the console.
	 * 
	 * @param uid
	 *            String
	 * @param forceDelete
	 *            boolean
	 * @param bean
	 *            MrBaseTaskFacesBean
	 * @returns boolean true if the solution was deleted.
	 * 
	 */
	public static boolean deleteSolution(String uid, boolean forceDelete,
			MrBaseTaskFacesBean bean) {
		boolean clearedSuccessfully = true;
		MrComponentGroup solution = MrComponentGroupManager
				.getComponentGroup(uid);
		// A uid with no group skips the cleanup, stays "successful" and is still removed from the
		// context below.
		if (solution != null) {
			bean.clearMessages();
			bean.clearInfoMessages();
			// force a clear of all alerts for this solution
			if (solution.getEventMgmtSettings().isEnabled()) {
				boolean bModified = MrAlertNotificationLogic.notifyAgents(
						solution, -1, false, bean);
				if (!bModified) {
					clearedSuccessfully = false;
				}
			}
			// clear the backups for this solution
			if (solution.isBackupScheduled()) {
				MrSolutionBackupLogic.cancelSchedule(bean, uid);
			}
			// Failures from notifying agents or cancelling the schedule show up as bean messages.
			// They are detected here and then cleared so that none reach the user.
			if (!(bean.getMessages() == null || bean.getMessages().isEmpty())) {
				clearedSuccessfully = false;
			}
			// clear any message we want to retuirn to the user
			bean.clearMessages();
			bean.clearInfoMessages();
		}
		// remove the solution if the solution was successfully updated or if
		// the force parm is set
		if (clearedSuccessfully || forceDelete) {
			ContextManagerFactory.get(ContextManagerFactory.COMP_GROUP_MANAGER).remove(
					uid);
			// update the user data nodes
			ContextManagerFactory.get(ContextManagerFactory.COMP_GROUP_MANAGER)
					.notifyContextChanged();
			// A forced delete always reports success, even if cleanup failed.
			if (forceDelete) {
				clearedSuccessfully = true;
			}
		}
		return clearedSuccessfully;
	}
	
	/**
	 * This method will return the current state of the solution based on the
	 * state of its databases:<br>
	 * STOPPED - if the database state is RUNNING or STOPPED<br>
	 * UNKNOWN - if the database state could not be determined (-1)<br>
	 * otherwise the given current state.
	 * 
	 * @returns int the state of the component group
	 */
	public int getSolutionStateWithDbs(MrBaseTaskFacesBean facesBean, int currnetState)
			throws MrComponentException {
		int solutionState = currnetState;
		int dbState = -1;
		MrComponentException compEx = null;
		try {			
			// 0 means all databases are started, or there are none, and keeps the current state. A
			// database state of RUNNING or STOPPED forces STOPPED, and -1 gives UNKNOWN.
			dbState = areAllDatabasesStarted(facesBean);
		} catch (MrComponentException e) {
			dbState = -1;
			// The exception is rethrown, so the dbState assignment has no effect on the result.
			throw e;
		} 
		if (dbState == MrComponentGroup.RUNNING || dbState == MrComponentGroup.STOPPED) {
			solutionState = MrComponentGroup.STOPPED;
		} else if (dbState == -1) {
			solutionState = MrComponentGroup.UNKNOWN;
			
		}
		return solutionState;
	}
}
