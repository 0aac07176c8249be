package com.ibm.mmconsole;

import com.ibm.mmconsole.components.MrComponentException;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Locale;

/**
 * MrBaseLogic, represents the base class containing common logic for Managed Resources portlets.
 */
public class MrBaseLogic
{
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	// Class name for the logging facility
	protected static final String CLAS = "com.ibm.mmconsole.MrBaseLogic";

	protected String title = null;
	protected String helpTopic = null;
	
	public static final String PASSWORD_HELP_FILE = "tasks/pcocoidp.htm";
	public static final String UNISTALL_ME_HELP_FILE = "tasks/tconunco.htm";
	
	/** Context manager type */ 
	public int contextManagerType = -1;
	
	protected int contextType = 0;
	
	/**
	 * user's context for this portlet session
	 */
	protected MrUserContext userContext = null;

	public int getContextManagerType() {
		return 5;
	}
	/**
	 * Sets the user's context
	 * @param uc the context to be set
	 */
	public void setUserContext(MrUserContext uc)
	{
		userContext = uc;
	}

	/**
	 * Gets the user's current context
	 * @return MrUserContext the user's current context
	 */
	public MrUserContext getUserContext()
	{
		return userContext;
	}

	/**
	 * Checks an agent page for errors.
	 * 
	 * @param page
	 *            MrBaseAgentPage
	 * @param iRetCode
	 *            int
	 * @param locale
	 *            Locale
	 * @param resourceTitle
	 *            String
	 * @param osUser
	 *            boolean
	 * @return String the error message, or null if there is no error
	 */
	public static String checkForErrors(MrBaseAgentPage page, int iRetCode, Locale locale, String resourceTitle, boolean osUser)
	{
		String sErrorMessage = null;
		// The parsed URL parts are used only as message arguments in the certificate and
		// unreachable branches, but the parse runs before any check.
		String[] sParts = MrGenericComponent.parseUrl(page.getSUrlPage());
		// Check for user lockout
		if (page.getUserLockedOut())
		{
			sErrorMessage = UtilityResources.getString("commonUserLockedOut", locale);
			// The log line uses the default-locale resource while the returned text uses the
			// caller's locale, so each branch builds the same message twice.
			LogFactory.getLogger().log(900, 200, CLAS, "checkForErrors", UtilityResources.getString("commonUserLockedOut"));
			return sErrorMessage;
		}
		
		// Check for user authentication failure
		if (page.getUserPassFailed())
		{
			// For OS users the error names the local operating system instead of the resource
			// title the caller passed in.
			if (osUser)
			{
				resourceTitle = UtilityResources.getString("commonLocalOs", locale);
			}
			
			LogFactory.getLogger().log(900, 200, CLAS, "checkForErrors",
										UtilityResources.getString("commonInvalidUserPwdDetails", new String[] {
												resourceTitle, sParts[0] }));
			sErrorMessage = UtilityResources.getString("commonInvalidUserPwdDetails",
														new String[] { resourceTitle,
																		sParts[0] },
														locale);
			return sErrorMessage;
		}

		// Check for unexpected error
		if (page.getUnexpectedError())
		{
			// This text comes from the page as is, with no localisation and no log entry here.
			return page.getErrorMessage();
		}

		// Check for certificate failures
		if (page.getCertificateFailed())
		{
			LogFactory.getLogger().log(900, 200, CLAS, "checkForErrors",
										UtilityResources
												.getString("cgServerCertFailed",
															new String[] {
																			sParts[0],
																			sParts[1] }));
			sErrorMessage = UtilityResources.getString("cgServerCertFailed",
														new String[] { sParts[0],
																		sParts[1] },
														locale);
			return sErrorMessage;
		}
		if (iRetCode != HttpURLConnection.HTTP_OK)
		{
			LogFactory.getLogger().log(900, 200, CLAS, "checkForErrors",
										UtilityResources
												.getString("commonAgentUnreachable",
															new String[] {
																			sParts[0],
																			sParts[1] }));
			sErrorMessage = UtilityResources.getString("commonAgentUnreachable",
														new String[] { sParts[0],
																		sParts[1] },
														locale);
			return sErrorMessage;
		}
		// Null only when no flag is set and the code is HTTP_OK.
		return sErrorMessage;
	}


	/**
	 * Parses an MrComponentException for the useful error message.
	 * 
	 * @param cred
	 * @param mrCompEx
	 * @param facesBean
	 * @param server
	 * @param osUser
	 * @param resource
	 */
	public void parseMrComponentException(IMrCredential cred, MrComponentException mrCompEx, MrBaseTaskFacesBean facesBean, String server,
			boolean osUser, String resource)
	{
		String portNumber = null;
		String sMessage = mrCompEx.getMessage();
		// A null or blank message is taken to mean the agent could not be reached, not an
		// authentication problem.
		if ((null == sMessage) || (MrStaticUtilities.trimUtil(sMessage).length() == 0))
		{
			// The port shown comes from the server's consoleAgent_port attribute, with "7044"
			// given as the default argument.
			portNumber = ContextManagerFactory.get(ContextManagerFactory.SYSTEMS_MANAGER).getAttribute(server, "consoleAgent_port", "7044");
			LogFactory.getLogger().log(900, 200, CLAS, "parseMrComponentException",
										UtilityResources.getString("commonAgentUnreachable", new String[] { server, portNumber }));
			facesBean.addMessage(UtilityResources.getString("commonAgentUnreachable", new String[] { server, portNumber },
															facesBean.getUserLocale()));
			return;
		}
		else if ((sMessage.startsWith("IRU05023")) || (MrBaseAgentPage.isAuthenticationMessage(sMessage)))
		{
			// The audit entry is written before the user message is added.
			logSecurityLoginFaliure(cred.getUserID(), server, facesBean.getUserContext());

			if (osUser)
			{
				resource = UtilityResources.getString("commonLocalOs", facesBean.getUserLocale());
			}
			LogFactory.getLogger().log(900, 200, CLAS, "parseMrComponentException",
										UtilityResources.getString("commonInvalidUserPwdDetails", new String[] { resource, server }));
			facesBean.addMessage(UtilityResources.getString("commonInvalidUserPwdDetails", new String[] { resource, server },
															facesBean.getUserLocale()));
		}
		else if (sMessage.startsWith("IRU05017"))
		{
			// IRU05017 messages are logged and shown unchanged. All other messages are shown
			// without a log entry.
			LogFactory.getLogger().log(900, 200, CLAS, "parseMrComponentException", sMessage);
			facesBean.addMessage(sMessage);
		}
		else
		{
			facesBean.addMessage(sMessage);
		}
	}

	/**
	 * Logs a security login failure for auditing. The local user id is taken from the user context; the remote
	 * user name is the one that failed to authenticate.
	 * 
	 * @param remoteUsername -
	 *            username provided by user keyed entry
	 * @param sServer -
	 *            the address of the server
	 * @param userContext -
	 *            the user's context, may be null
	 */
	protected void logSecurityLoginFaliure(String remoteUsername, String sServer, MrUserContext userContext) 
	{
		MrIscAuditLog logger = new MrIscAuditLog();
		
		String username = null;
		// With no context the audit message gets a null local user id.
		if (userContext != null) {
			username = userContext.getUserid();
		}
		logger.log(getLoginMessage(username, sServer, remoteUsername));
	}

	public String getLoginMessage(String username, String sServer, String remoteUsername) {
		return UtilityResources.getString("saCaLogonFailed", new String[]{ username, sServer, remoteUsername});
	}
	
	public String [] parseSystemUrl(String url) {
			String [] results = {"",""};
			if (url != null && url.startsWith("http")) {
				url = url.substring(url.indexOf("://")+ 3);
				int colon = url.indexOf(":");
				int slash = url.indexOf("/");
				if (colon >= 0 && colon < url.length()) {
					results[0] = url.substring(0, colon);
				}
				if (colon >= 0 && slash > colon && slash < url.length()) {
					results[1] = url.substring(colon+1, slash); 
				}
			}
			else {
				return results;
			}
			return results;
	}

	public void destroy() {
		userContext = null;
	}
	
	/**
	 * Common method to get help topic for Password topic
	 */
	public static String getPasswordHelpLink(MrBaseFacesBean bean) {
		String passwordHelp = getHelpLaunchContent(bean, PASSWORD_HELP_FILE);
		return passwordHelp;
	}

	/**
	 * Common method to get help topic for uninstalling
	 */
	public static String getUninstallMeHelpLink(MrBaseFacesBean bean) {
		String passwordHelp = getHelpLaunchContent(bean, UNISTALL_ME_HELP_FILE);
		return passwordHelp;
	}


	/**
	 * Common method to get help link 
	 */
	protected static String getHelpLaunchContent(MrBaseFacesBean bean, String troubleshootingTopic)
	{
		// The help URL is the ISC help base, then the doc plugin path, then the topic, then
		// "?noframes=true".
		String url = bean.getIscHelpUrl();
		String portletHelpWindow = "";
		
		if(url != null)
		{
			url += "com.ibm.iru.console.doc/" + troubleshootingTopic + "?noframes=true";
			LogFactory.getLogger().log(500, 100, "com.ibm.mmconsole.MrBaseLogic", "getHelpLaunchContent", UtilityResources.getString("commonUrlValue", new String[]{url}));
			// The result is inline script for an onClick handler. The trailing "return false"
			// stops the anchor from following its own href.
			portletHelpWindow = "javascript: window.open('" + url + 
			"','portletHelpWindow" + 
			"','resizable=yes,scrollbars=yes,menubar=no,toolbar=no" +
			",status=no,width=640,height=400" + 
			",screenX=200,screenY=200,top=200,left=200').focus();"
			+
			" return false";
		}
		else
			LogFactory.getLogger().log(900, 100, "com.ibm.mmconsole.MrBaseLogic", "getHelpLaunchContent", UtilityResources.getString("nullHelpURL"));
		return portletHelpWindow;
	}

	/**
	 * Method to get a link to go to helpful troubleshooting information.
	 */
	protected String appendLinkToPortletHelpForTroubleShooting(MrBaseFacesBean bean, String message)
	{
		return appendLinkToPortletHelpForTroubleShooting(bean, message, "tasks/tcotrubl.htm");
	}

	/**
	 * Method to get a link to go to helpful troubleshooting information.
	 */
	protected String appendLinkToPortletHelpForTroubleShooting(MrBaseFacesBean bean, String message, String troubleshootingTopic)
	{
		return appendLinkToPortletHelpForTroubleShooting(bean, message, troubleshootingTopic, true);
	}

	/**
	 * Method to get a link to go to helpful troubleshooting information.
	 */
	protected String appendLinkToPortletHelpForTroubleShooting(MrBaseFacesBean bean, String message, String troubleshootingTopic, boolean useMoreDetailsAsLinkText)
	{
		String appendedMessage = null;
		
		// Needs a user context to be set, since its locale picks the link text.
		String linkText = UtilityResources.getString("commonMoreDetails", getUserContext().getLocale());
		// When false, the message itself becomes the link and is not repeated before it.
		if (!useMoreDetailsAsLinkText)
			linkText = message;
		
		String portletHelpWindow = "onClick=\"" +
		getHelpLaunchContent(bean, troubleshootingTopic) +
		"\"";

		appendedMessage = "<A HREF='' " + portletHelpWindow + " >" + linkText + "</A>";
		// For example, "Failed" becomes "<html>Failed<BR><A HREF='' onClick="..." >More
		// details</A></html>".
		if (useMoreDetailsAsLinkText)
			appendedMessage = message + "<BR>" + appendedMessage;

		// Text that already holds "<html>" is not wrapped a second time.
		if (appendedMessage.indexOf("<html>") < 0)
			appendedMessage = "<html>" + appendedMessage + "</html>";
		
		return appendedMessage;
	}

	/**
	 * Sets certificate warnings using cert checking components, returns detailed warnings.
	 * @param systems, a list of systems to check
	 * @return null if systems is null or empty, or facesBean is null
	 */
	public MrCertificateChecker checkCertificates(MrBaseTaskFacesBean facesBean, ArrayList systems)
	{
		// Returns null instead of a checker, so callers must handle both the null bean case and
		// the empty list case.
		if (facesBean == null) {
			return null;
		}

		if (systems == null || systems.isEmpty()) {
			return null;
		}

		// the checker needs an agent user, so placeholder values are used
		IMrAgentUser user = new MrCaAgentUser("user", "pass");			
		MrCertificateChecker checker = new MrCertificateChecker(user, facesBean, facesBean.getUserLocale());
		// Checking runs here, so the returned checker already holds the results for the given
		// systems.
		checker.check(systems);
		return checker;
	}
}
