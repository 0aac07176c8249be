/*
 * Represents a web server resource whose host system, console agent port and instance name are
 * read from a preferences-backed context manager keyed by this component's UID. Status queries go
 * through an instance status page. Start, stop and instance listing go through an admin-server
 * client whose error flags are checked after each step by checkForError and turned into localized
 * exceptions by getException. Backups run an Ant target on the agent, and the last backup time is
 * read back from a solution-backup page, with each remote call building its own agent user.
 */
package com.ibm.mmconsole.components;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.consoleAgent.client.MrAdminServer;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrHttpInstanceStatusPage;
import com.ibm.mmconsole.consoleAgent.client.MrInvokeAntTaskPage;
import com.ibm.mmconsole.consoleAgent.client.MrSolutionBackupPage;
import com.ibm.mmconsole.crossadmin.MrCrossAdminUtility;
import com.ibm.mmconsole.util.ContextManager;
import com.ibm.mmconsole.util.JavaPrefsContextManager;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.net.HttpURLConnection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.Preferences;

public class MrWebServerComponent
		extends MrGenericComponent
{

	public static final String copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright IBM Corporation 2005,2007  All Rights Reserved."; //$NON-NLS-1$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String CLAS = "com.ibm.mmconsole.components.MrWebServerComponent"; //$NON-NLS-1$

	private static final String COMPONENT_DETAILS_PAGE_UID = "com.ibm.mmconsole.navigationElement.web.webserverdetails"; //$NON-NLS-1$

	/**
	 * Static, so one manager serves every instance; each lookup is scoped by getUid(), so
	 * instances with different UIDs read different attribute sets.
	 */
	private static final ContextManager contextManager = new JavaPrefsContextManager("/com/ibm/iru_22/console/webserver"); //$NON-NLS-1$

	public static final String TROUBLESHOOTING_TOPIC = "reference/rconhtrb.htm";

	/**
	 * @param resourceNode
	 */
	public MrWebServerComponent(Preferences resourceNode)
	{
		// The parent constructor receives the node first; the type is set afterwards.
		super(resourceNode);
		// web server component type
		setType(WEB_SERVER);
	}

	/**
	 * @see com.ibm.mmconsole.components.MrSystemComponent#getDetailsPageUID()
	 */
	@Override
	public String getDetailsPageUID()
	{
		return COMPONENT_DETAILS_PAGE_UID;
	}

	public String getInstance()
	{
		// Read on every call rather than cached in a field; getTitle, getState and setState all
		// depend on this value.
		String instance = contextManager.getAttribute(getUid(), "instance");
		return instance;
	}

	/**
	 * @see com.ibm.mmconsole.components.MrSystemComponent#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale)
	{
		String title = ""; //$NON-NLS-1$

		// The locale is ignored: the title is the stored instance name, not a localized string, so
		// the "" initializer is always overwritten.
		title = getInstance();

		return title;
	}

	/**
	 * @see com.ibm.mmconsole.components.IMrSystemComponent#getState(com.ibm.mmconsole.IMrCredential, com.ibm.mmconsole.MrBaseTaskFacesBean, java.util.Locale)
	 */
	@Override
	public int getState(IMrCredential credential, MrBaseTaskFacesBean facesBean, Locale locale) throws MrComponentException
	{

		// -1 = unknown, 0 = running, 1 = stopped
		int state = -1;
		String userid = credential.getUserID();
		String password = credential.getPassword();
		try
		{
			String server = contextManager.getAttribute(getUid(), "system"); //$NON-NLS-1$
			// Falls back to "7044" when no port attribute is stored.
			String portString = contextManager.getAttribute(getUid(), "consoleAgent_port", "7044"); //$NON-NLS-1$ //$NON-NLS-2$
			MrCaAgentUser ihsUser = new MrCaAgentUser(userid, password);
			// The port stays a string here, so a non-numeric value reaches buildSystemUrl and any
			// failure ends up in the catch below.
			String baseUrl = MrGenericComponent.buildSystemUrl(server, portString);
			MrHttpInstanceStatusPage statusPage = new MrHttpInstanceStatusPage(baseUrl, ihsUser, getInstance());
			statusPage.setFacesBean(facesBean);
			statusPage.setLocale(locale);

			// The page must be fetched before isInstanceRunning is asked, since that answer comes
			// from the fetched page.
			updatePage(locale, statusPage);
			if (statusPage.isInstanceRunning())
				state = 0;
			else
				state = 1;

		}
		catch (Throwable t)
		{
			// Every failure, including runtime errors, is wrapped, so the initial -1 is never
			// returned: callers get 0, 1 or an exception.
			throw new MrComponentException(t);
		}
		return state;
	}

	/**
	 * using the error vars in adminServer and the Locale, return the MrComponentException
	 * @param adminServer
	 * @param locale
	 * @return MrComponentException to be thrown from MrWebServer method
	 */
	private MrComponentException getException(MrAdminServer adminServer, Locale locale)
	{
		MrComponentException ex = null;
		// Order matters because the first matching flag wins; for example, a user who failed the
		// password check and is also locked out gets the invalid-user message.
		if (!adminServer.isUserPassed())
		{
			ex = new MrComponentException(UtilityResources.getString("commonInvalidUserPwdDetails", new String[] { getTitle(locale), getServer() }, locale)); //$NON-NLS-1$
		}
		else if (adminServer.isUserLockedOut())
		{
			ex = new MrComponentException(UtilityResources.getString("commonUserLockedOut", locale)); //$NON-NLS-1$
		}
		else if (adminServer.isCertificateFailed())
		{
			ex = new MrComponentException(UtilityResources.getString("cgServerCertFailed", new String[] { adminServer.getServerName(), adminServer.getPort() + "" }, locale)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (adminServer.isUnexpectedStatus())
		{
			ex = new MrComponentException (adminServer.getServerMessage());
		}
		else {
			// Also reached when checkForError fired only because of a non-200 return code, since
			// no flag examined above covers that case.
			ex = new MrComponentException(UtilityResources.getString("commonCouldNotConnectAgent", locale)); //$NON-NLS-1$
		}
		return ex;
	}
	
	/**
	 * use the error flags in adminServer to see if any error's occurred
	 * @param adminServer
	 * @return true if there was an error
	 */
	private boolean checkForError(MrAdminServer adminServer)
	{
		// Any single flag or any HTTP code other than 200 counts as an error.
		if (!adminServer.isUserPassed() ||
			adminServer.isUserLockedOut() ||
			adminServer.isCertificateFailed() ||
			adminServer.isUnexpectedStatus() ||
			adminServer.getReturnCode() != HttpURLConnection.HTTP_OK) {
			return true;
		}
		return false;
	}
	/**
	 * @see com.ibm.mmconsole.components.IMrSystemComponent#setState(int, boolean, com.ibm.mmconsole.IMrCredential, com.ibm.mmconsole.MrBaseTaskFacesBean, java.util.Locale)
	 */
	@Override
	public void setState(int state, boolean force, IMrCredential credential, MrBaseTaskFacesBean facesBean, Locale locale, MrUserContext userContext) throws MrComponentException
	{

		String userid = credential.getUserID();
		String password = credential.getPassword();

		String server = contextManager.getAttribute(getUid(), "system"); //$NON-NLS-1$
		String portString = contextManager.getAttribute(getUid(), "consoleAgent_port", "7044"); //$NON-NLS-1$ //$NON-NLS-2$
		// Unlike getState, parsing happens outside any try, so a non-numeric stored port throws an
		// unchecked NumberFormatException to the caller.
		int port = Integer.valueOf(portString).intValue();

		MrCaAgentUser ihsUser = new MrCaAgentUser(userid, password);
		// Each admin-server step can set error flags, so the flags are checked after
		// initialization, after choosing the virtual server and after changing its state.
		MrAdminServer adminServer = MrAdminServer.initAdminServer(ihsUser, server, port, null, facesBean);
		
		if (checkForError(adminServer)) {
			throw getException(adminServer, locale);
		}
		
		// The virtual server must be selected before its active state can be changed.
		adminServer.setVServer(this.getInstance());
		
		if (checkForError(adminServer)) {
			throw getException(adminServer, locale);
		}
		
		// state 0 means running
		adminServer.setVServerActive((state == STARTED));
		
		if (checkForError(adminServer)) {
			throw getException(adminServer, locale);
		}

	}
	/**
	 * Run the web server backup script through the consoleAgent
	 * @param facesBean
	 * @param location
	 * @param userContext
	 * @param tsm true to back up to TSM
	 * @return The result from running the backup script
	 */
	public String doBackupNow(MrBaseTaskFacesBean facesBean, String location, MrUserContext userContext, boolean tsm)
			throws MrComponentException
	{
		// Only reassigned on success; every failure path throws.
		String result = ""; //$NON-NLS-1$
		String scriptFile = ""; //$NON-NLS-1$
		try
		{
			// get IHS credentials
			Properties ihsProperties = MrCrossAdminUtility.getIhsProperties(this, userContext);
			// The agent user comes from the OS credentials in the cross-admin properties, not from
			// a caller-supplied credential.
			MrCaAgentUser user = new MrCaAgentUser(ihsProperties.getProperty("osUserName"),ihsProperties.getProperty("osPassword")); //$NON-NLS-1$ //$NON-NLS-2$

			String url = MrGenericComponent.buildSystemUrl(getServer(), getAgentPort()); 

			MrInvokeAntTaskPage antPage = new MrInvokeAntTaskPage(url, user);
			antPage.setFacesBean(facesBean);
			antPage.setLocale(userContext.getLocale());
			
			// The flag picks both the backup target and the property that carries the location:
			// "tsm.dir" for the storage-manager target, "sbLocation" otherwise.
			if (tsm)
			{
				scriptFile = "ihs_backup_tsm_full"; //$NON-NLS-1$
				ihsProperties.put("tsm.dir", location); //$NON-NLS-1$
			}
			else
			{
				scriptFile = "ihs_backup_full"; //$NON-NLS-1$
				ihsProperties.put("sbLocation", location); //$NON-NLS-1$
			}
			
			// Runs the chosen target from the shared targets file, passing every property as
			// input.
			int iRetCode = antPage.updatePage(ihsProperties, "ant_shared_targets.xml", scriptFile); //$NON-NLS-1$
			checkForErrors(antPage, facesBean, iRetCode, userContext.getLocale());

			String output = antPage.getAntResult();

			// A null result and a result without "success" both raise the same localized failure
			// message.
			if (output == null)
			{
				// failure, antResult returned null
				result = UtilityResources.getString("ihsBackupFailed", userContext.getLocale());
				throw new MrComponentException(result);
			}
			else if (output.indexOf("success") > -1) //$NON-NLS-1$
			{
				// success
				result = UtilityResources.getString("ihsBackupSuccessful", userContext.getLocale());
			}
			else
			{
				// failure, output text did not contain "success"
				result = UtilityResources.getString("ihsBackupFailed", userContext.getLocale());
				throw new MrComponentException(result);
			}
		}
		catch (Exception e)
		{
			// Exceptions thrown inside the try are caught here too and wrapped again; their
			// localized message becomes the outer message.
			String userMessage = e.getLocalizedMessage();
			LogFactory.getLogger().exception(getClass(),"doBackupNow", UtilityResources.getString("exceptionThrown", new String[] { e.getMessage() }), e);
			throw new MrComponentException(userMessage, e);
		}

		return (result);

	}

	/**
	 * retrieve the last web server backup Date/time
	 * @param credential
	 * @param facesBean
	 * @return Calendar object with the time or null if no backup exists.
	 */
	public Calendar getLastBackupTimestamp(IMrCredential credential, MrBaseTaskFacesBean facesBean) throws MrComponentException
	{
		String userId = credential.getUserID();
		String password = credential.getPassword();
		Locale locale = facesBean.getUserContext().getLocale();

		Calendar calendar = null;
		String message = null;
		Timestamp time = null;
		
		// get status from CA
		MrCaAgentUser user = new MrCaAgentUser(credential.getUserID(),credential.getPassword());
		// Unlike setState, the URL comes from getServer and getAgentPort rather than direct
		// context-manager lookups.
		MrSolutionBackupPage page = new MrSolutionBackupPage(MrGenericComponent.buildSystemUrl(this.getServer(),this.getAgentPort()),user,facesBean);

		Properties ihsProperties = new Properties();
		ihsProperties.put("action","webserverBackup");	//$NON-NLS-1$
		ihsProperties.put("ihsComponentId", this.getUid()); 	 //$NON-NLS-1$
		
		// The "webserverBackup" action plus this component's UID tells the agent which backup to
		// report on.
		int iRetCode = page.updatePage("webserverBackup", ihsProperties);

		// check for errors; a non-null message means the request failed
		String errorMsg = MrBaseLogic.checkForErrors(page, iRetCode, facesBean.getUserLocale(), "", true); //$NON-NLS-1$
		// A non-null message means the request failed, so the message itself becomes the exception
		// text.
		if (errorMsg != null)
		{
			MrComponentException me = new MrComponentException(errorMsg);
			throw me;
		}

		// the message holds the backup time; 0 means no backup exists
		long timeLong = Long.parseLong(page.getMessage());

		// Zero means no backup exists, so calendar stays null. Any other value, for example a
		// stored epoch time, is converted to system time.
		if (timeLong != 0)
		{
			// The agent's message must be a plain number; Long.parseLong throws
			// NumberFormatException otherwise, and nothing here catches it.
			calendar = MrStaticUtilities.convertLongToSystemTime(timeLong);
		}

		return calendar;
	}

	/**
	 * @see com.ibm.mmconsole.components.MrSystemComponent#getInstanceList(com.ibm.mmconsole.IMrCredential, com.ibm.mmconsole.MrBaseTaskFacesBean, java.util.Locale)
	 */
	@Override
	public List getInstanceList(IMrCredential credential, MrBaseTaskFacesBean facesBean, Locale locale) throws MrComponentException
	{

		ArrayList list = null;
		String userid = credential.getUserID();
		String password = credential.getPassword();

		String server = contextManager.getAttribute(getUid(), "system"); //$NON-NLS-1$
		String portString = contextManager.getAttribute(getUid(), "consoleAgent_port", "7044"); //$NON-NLS-1$ //$NON-NLS-2$
		// Parsed outside any try, so a non-numeric stored port throws NumberFormatException
		// straight to the caller.
		int port = Integer.valueOf(portString).intValue();

		MrCaAgentUser ihsUser = new MrCaAgentUser(userid, password);
		MrAdminServer adminServer = MrAdminServer.initAdminServer(ihsUser, server, port, null, facesBean);
		
		if (checkForError(adminServer)) {
			throw getException(adminServer, locale);
		}
		
		// The list is only trusted after the flags are checked again, since fetching it can itself
		// set them.
		list = adminServer.getVServerList();
		
		if (checkForError(adminServer)) {
			throw getException(adminServer, locale);
		}
		// An empty or null list is treated as a failure. With no flag set, getException falls
		// through to its generic could-not-connect message.
		if (list == null || list.size() == 0) {
			throw getException(adminServer, locale);
		}

		return list;
	}

}
