package com.ibm.mmconsole;

import com.ibm.mmconsole.common.MrCommonCertificateFacesBean;
import com.ibm.mmconsole.common.MrCommonLocalhostErrorFacesBean;
import com.ibm.mmconsole.common.MrCommonLoginFacesBean;
import com.ibm.mmconsole.common.MrCommonMessageBoxFacesBean;
import com.ibm.mmconsole.common.MrCommonMultiCredentialsFacesBean;
import com.ibm.mmconsole.common.MrCommonProgressBarFacesBean;
import com.ibm.mmconsole.common.MrCommonRemovalConfirmFacesBean;
import com.ibm.mmconsole.compGroup.MrComponentGroup;
import com.ibm.mmconsole.compGroup.MrComponentGroupManager;
import com.ibm.mmconsole.compGroup.MrDefineSolutionIntroFacesBean;
import com.ibm.mmconsole.compGroup.MrSolutionDetailsFacesBean;
import com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage;
import com.ibm.mmconsole.dashboard.MrSolutionDashboardFacesBean;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/** An intermediate base class for all pages that execute a task of some sort.
 */
public class MrBaseTaskFacesBean extends MrBaseFacesBean implements IMrPanelContentDisplay {

	private static final String CLAS = com.ibm.mmconsole.MrBaseTaskFacesBean.class.getName();
	/**
	 * The context holds a data store key under this name, not the breadcrumb list itself.
	 */
	private static final String BREADCRUMB_CONTEXT_ID = "breadcrumbId";
	public static final String INFO_MESSAGES_CONTEXT_ID = "infoMessagesId";
	public static final String SUCCESS_MESSAGES_CONTEXT_ID = "successMessagesId";
	/**
	 * Any error message containing this id turns on the authentication link in the message box.
	 */
	public static final String IRU_CERT_ERROR = "IRU05017";
	boolean localhostErrorShown = false;
	boolean removalConfirmShown = false;
	protected ArrayList breadcrumbList = null;
	/**
	 * Wraps breadcrumbList for the page. Replacing the list does not update the model, so callers
	 * rewrap it with setWrappedData.
	 */
	private DataModel breadcrumbModel = new ListDataModel();
	private int breadcrumbIndex = -1;

	public MrCommonMessageBoxFacesBean getMessageBoxFacesBean() {
		return (MrCommonMessageBoxFacesBean) FacesContext.getCurrentInstance().
			getApplication().createValueBinding("#{fb_include_CommonMessageBox}").
			getValue(FacesContext.getCurrentInstance());
	}

	public MrCommonMessageBoxFacesBean getInfoMessageBoxFacesBean() {
		return (MrCommonMessageBoxFacesBean) FacesContext.getCurrentInstance().
		getApplication().createValueBinding("#{fb_include_CommonInfoMessageBox}").
			getValue(FacesContext.getCurrentInstance());
	}

	/** Returns an instance of the MrCommonCertificateFacesBean ready for use.
	 */
	public MrCommonCertificateFacesBean getCertificateFacesBean() {
		MrCommonCertificateFacesBean certificateFacesBean =
			(MrCommonCertificateFacesBean) FacesContext.getCurrentInstance().
				getApplication().
				createValueBinding("#{fb_include_CommonCertificate}").
				getValue(FacesContext.getCurrentInstance());
		// The shared bean is looked up again on each call and linked back to this task, so it
		// reports to whichever task asked for it last.
		certificateFacesBean.setParentTaskBean(this);
		return certificateFacesBean;
	}

	public MrCommonLoginFacesBean getLoginFacesBean() {
		MrCommonLoginFacesBean loginFacesBean =
			(MrCommonLoginFacesBean) getFacesContext().
				getApplication().
				createValueBinding("#{fb_include_CommonLogin}").
				getValue(getFacesContext());
		loginFacesBean.setParentTaskBean(this);
		return loginFacesBean;
	}

	/** Returns an instance of the MrCommonProgressBarFacesBean ready for use.
	 *
	 * @return the bean
	 */
	public MrCommonProgressBarFacesBean getProgressBarFacesBean() {
		MrCommonProgressBarFacesBean progressBar =
			(MrCommonProgressBarFacesBean) FacesContext.getCurrentInstance().
				getApplication().
				createValueBinding("#{fb_include_CommonProgressBar}").
				getValue(FacesContext.getCurrentInstance());
		progressBar.setLocale(getUserLocale());
		progressBar.setParentTaskBean(this);
		return progressBar;
	}

	/** Returns an instance of the MrCommonMultiCredentialsFacesBean ready for use.
	 *
	 * @return the bean
	 */
	public MrCommonMultiCredentialsFacesBean getMultiCredentialsFacesBean() {
		MrCommonMultiCredentialsFacesBean multiCreds =
			(MrCommonMultiCredentialsFacesBean) FacesContext.getCurrentInstance().
				getApplication().
				createValueBinding("#{fb_include_CommonMultiCredentials}").
				getValue(FacesContext.getCurrentInstance());
		multiCreds.setParentTaskBean(this);
		return multiCreds;
	}

	public MrCommonMessageBoxFacesBean getSuccessMessageBoxFacesBean() {
		MrCommonMessageBoxFacesBean bean = (MrCommonMessageBoxFacesBean) FacesContext.getCurrentInstance().
		getApplication().createValueBinding("#{fb_include_CommonSuccessMessageBox}").
			getValue(FacesContext.getCurrentInstance());
		return bean;
	}

	public MrCommonMessageBoxFacesBean getWarningMessageBoxFacesBean() {
		MrCommonMessageBoxFacesBean bean = (MrCommonMessageBoxFacesBean) FacesContext.getCurrentInstance().
		getApplication().createValueBinding("#{fb_include_CommonWarningMessageBox}").
			getValue(FacesContext.getCurrentInstance());
		return bean;
	}


	/** Brings up the login panel, and populates the user id and password fields.
	 * @param user The user ID to use, or "" if none
	 * @param password The password, or "" if none
	 * @param osUser True if the user is an OS user
	 * @param showErrorMsg True if an error message indicating the credentials you have used
	 			are not valid should be shown
	 * @param resource The IP address of the target resource or the host name that
	 * 	represents the resource, or "" if none
	 * @param server The remote server name, or "" if none
	 */
	public void showPasswordPanel(String user, String password, boolean osUser, boolean showErrorMsg, String resource, String server) {
		setShownContent(SHOWN_CONTENT_PASSWORD); // Show the password panel
		// Each getLoginFacesBean call looks up the bean again and sets its parent task again.
		getLoginFacesBean().setUserID(user);
		getLoginFacesBean().setPassword(password);
		getLoginFacesBean().setOsCredentials(osUser);
		getLoginFacesBean().setShowErrorMsg(showErrorMsg);
		getLoginFacesBean().setResource(resource);
		getLoginFacesBean().setServer(server);
	}

	/** Brings up the localhost error panel, installing proper values according to the task.
	 * When the user dismisses this dialog, their choice is fed back to the task via
	 * the handleLocalHostOk() method.
	 */
	public void showLocalhostError() {
		// Stays shown until handleLocalHostOk clears it. Overrides of handleLocalHostOk should
		// call super to hide the panel.
		setLocalhostErrorShown(true);
		MrCommonLocalhostErrorFacesBean bean = (MrCommonLocalhostErrorFacesBean) FacesContext.getCurrentInstance().
			getApplication().
			createValueBinding("#{fb_include_CommonLocalhostError}").
			getValue(FacesContext.getCurrentInstance());
		bean.setParentTaskBean(this);
		bean.determineLocalhostScenario();
	}

	/** Brings up the remove resource or remove solution error panel.
	 * @param list An array of strings comprising all the names of the solutions
	 * 	or resources being removed
	 * @param resourcesRemoval If true, the user is being prompted for removal of a resource.
	 * 	If false, removal of an entire solution is being confirmed
	 */
	public void showRemoveConfirmDialog(String[] list, boolean resourcesRemoval) {
		// Stays shown until handleRemoveYesNoEvent clears it, so overrides should call super.
		setRemovalConfirmShown(true);
		MrCommonRemovalConfirmFacesBean bean = (MrCommonRemovalConfirmFacesBean)
			FacesContext.getCurrentInstance().
			getApplication().createValueBinding("#{fb_include_CommonRemovalConfirm}").
			getValue(FacesContext.getCurrentInstance());
		bean.setParentTaskBean(this);
		bean.setDisplayList(list);
		bean.setRemovalType(resourcesRemoval);
	}

	/** Calls the parent's loadUpdateBackendData, then sets up the breadcrumbs and
	 *  loads the info/success messages lists from the launched context.
	 *
	 */
	public void loadUpdateBackendData() {
		super.loadUpdateBackendData();

		// Clear the error message lists, since we will load them now from the launched context.
		clearMessages();
		// All four lists are cleared because getMessagesFromContext appends. Without this,
		// messages from an earlier load would show again. Only info and success messages are
		// restored from the context.
		clearInfoMessages();
		clearSuccessMessages();
		clearWarningMessages();

		// Every load returns to the main content, dropping any panel left open before.
		setShownContent(SHOWN_CONTENT_MAIN);
		Hashtable context = getLaunchedContext();
		if (context != null) {
			setupBreadcrumb();

			String solUid = (String) context.get("MrSolutionIdContext");
			setSolutionUid(solUid);

			getMessagesFromContext(context);
		}
	}

	public void setupBreadcrumb() {

		Hashtable context = getLaunchedContext();
		if (context != null) {
			String crumbId = (String) context.get(BREADCRUMB_CONTEXT_ID);
			if (crumbId != null) {
				ArrayList crumbList = (ArrayList) (MrConsoleDataStore.getContextData(crumbId));
				// The last crumb belongs to the task that launched this one. It is no longer
				// current once this task adds its own crumb.
				if ((crumbList != null) && (crumbList.size() >= 1)) {
					MrBreadcrumb lastCrumb = (MrBreadcrumb) crumbList.get(crumbList.size() - 1);
					lastCrumb.setCurrentTask(false);
				}

				if (crumbList != null) {
					// Adopts the stored list itself, not a copy, so later adds also change the
					// data store entry.
					setBreadcrumbList(crumbList);
					breadcrumbModel.setWrappedData(breadcrumbList);
				}
			}
		}
	}

	public void launchPage(String navElementId, Hashtable context) {

		String id = (String) getSessionAttribute("MrPortletClassIdParam");
		// Truncation runs before the context is built, so the breadcrumbs passed on exclude the
		// target task and every crumb after it.
		searchAndFixPriorBreadcrumbList(navElementId);
		context = getContextToLaunch(context);

		setNavActionEvent(true);
		MrHelper.getConsoleServiceProvider(id).launchPageRequest(navElementId, context, false);
		// Ends JSF processing for this request, because the launch request has taken over the
		// response.
		getFacesContext().responseComplete();
	}

	private Hashtable getContextToLaunch(Hashtable context) {
		if (context == null) {
			context = new Hashtable();
		}

		// Dashboard, solution details and define solution intro pages start fresh, so they do not
		// pass on persisted context.
		if (!(this instanceof MrSolutionDashboardFacesBean) &&
				!(this instanceof MrSolutionDetailsFacesBean) &&
				!(this instanceof MrDefineSolutionIntroFacesBean) &&
				(getPersistedContext() != null)) {
			Hashtable persistedC = getPersistedContext();
			Iterator it = persistedC.keySet().iterator();
			while (it.hasNext()) {
				String name = (String) it.next();
				// MrResumeTask is never carried over, and keys the caller already set win over
				// persisted values.
				if (!name.equals("MrResumeTask") && !context.containsKey(name)) {
					context.put(name, persistedC.get(name));
				}
			}
		}

		ArrayList breadcrumbs = getBreadcrumbList();

		if (breadcrumbs != null) {
			// Only a data store key goes into the context. The list itself is stored under that
			// key, and setupBreadcrumb reads it back on the launched page.
			String uniqueKey = MrConsoleDataStore.getUniqueKey();
			MrConsoleDataStore.addContextData(uniqueKey, breadcrumbs);
			context.put(BREADCRUMB_CONTEXT_ID, uniqueKey);
		}

		// A solution id supplied by the caller is kept. The current one is only a fallback.
		if (!context.containsKey("MrSolutionIdContext") && getSolutionUid() != null) {
			context.put("MrSolutionIdContext", getSolutionUid());
		}
		return context;
	}

	/**
	 * Unlike launchPage, the context is passed unchanged, with no persisted keys, breadcrumbs or
	 * solution id added, and the breadcrumb trail is not truncated.
	 */
	public void launchLTA(String navElementId, Hashtable context) {
		String id = (String) getSessionAttribute("MrPortletClassIdParam");
		setNavActionEvent(true);
		MrHelper.getConsoleServiceProvider(id).launchPageRequest(navElementId, context, true);
		getFacesContext().responseComplete();
	}

	/** Indicates that this task needs to run validateAllAgents on startup, instead of
	 * the authentication page.
	 */
	public boolean validateAllAgents() {
		return false;
	}

	/** Overriden to allow task data to indicate that authentication is needed.
	 */
	public boolean isAuthenticationOn() {
		return true;
	}

	/** Overriden in children.
	 */
	public boolean doesHandleMeUpdateTask() {
		return false;
	}

	/** Called when the progress bar is completed. Put the task back in its
	 * normal state.
	 */
	public void progressBarComplete() {
		setShownContent(SHOWN_CONTENT_MAIN); // Show main content
	}

	/** Called when the user clicks on the Continue button in the multi-credential
	 * panel. Put the task back in its normal state.
	 */
	public void handleMultiCredentialContinue() {
		setShownContent(SHOWN_CONTENT_MAIN); // Show main content
	}

	/** Handles what happens when the localhost ok button is pressed. Hides the localhost
	 * error panel; subclasses apply the selected scenario.
	 * @param localhost The scenario the user has selected
	 */
	public void handleLocalHostOk(String localhost) {
		setLocalhostErrorShown(false);
	}

	/** Handles what happens when the user presses a Yes/No button on the remove confirm
	 * dialog. Hides the dialog; subclasses act on the user's choice.
	 * @param isYesButton True if the user has pressed yes
	 */
	public void handleRemoveYesNoEvent(boolean isYesButton) {
		setRemovalConfirmShown(false);
	}

	/** This is called when the user clicks on the dashboard link on the portlet.
	 */
	public void handleDashboardBreadcrumb() {
		setNavActionEvent(true);
		this.launchPage("com.ibm.mmconsole.navigationElement.dashboard.solutiondashboard", null);
	}

	public void handleSolutionDetailBreadcrumb() {
		if (getSolutionUid() != null) {
			setNavActionEvent(true);
			Hashtable context = new Hashtable();
			context.put("MrSolutionIdContext", getSolutionUid());
			// Info and success messages are forwarded so they still show on the solution details
			// page.
			this.launchPage("com.ibm.mmconsole.navigationElement.solution.solutiondetails", addMessagesToContext(context));
		} else {
			LogFactory.getLogger().log(1000, 200, CLAS,
				"handleSolutionDetailBreadcrumb", UtilityResources.getString("commonNullValue",
					new String[] { "getSolutionUid" }));
		}
	}

	public String getSolutionUid() {
		return solutionUid;
	}

	public void setSolutionUid(String solutionUid) {
		this.solutionUid = solutionUid;
	}

	private String solutionUid = null;

	/** Utility to get the selected solution's name - used for breadcrumbs.
	 *
	 * @return The name of the solution
	 */
	public String getSolutionName() {
		// With no solution selected this returns an empty string. Otherwise the title is looked up
		// in the user's locale.
		if (getSolutionUid() != null) {
			MrComponentGroup group = MrComponentGroupManager.
				getComponentGroup(getSolutionUid());
			return group.getTitle(getUserLocale());
		} else {
			return "";
		}
	}

	/** Returns a properly formatted alerts text, according to the contents of the
	 * data it is given.
	 * Pulls in the UtilityResources lines with the strings to use.
	 *
	 * @param moEnabled True if monitoring is enabled
	 * @param numWarnings Count of warnings
	 * @param numAlarms Count of alarms
	 * @param oThis The bean, to get the locale and context url
	 * @return The properly formatted alerts text, ready for display
	 */
	public static String getAlertsText(
		boolean moEnabled,
		int numWarnings,
		int numAlarms,
		MrBaseFacesBean oThis) {

		// Example: monitoring disabled, 2 alarms and 3 warnings gives the disabled text and
		// "<BR/>", then the alarm image and alarm count, then ", ", then the attention image and
		// warning count. With no alarms and no warnings, only a monitoring status line is
		// returned. Only counts above zero are rendered.
		String sResult = "";
		if ((numWarnings == 0) && (numAlarms == 0)) { // No alerts
			if (!moEnabled) {
				sResult = UtilityResources.getString("alertMonitoringNotEnabled",
					oThis.getUserLocale());
			} else {
				sResult = UtilityResources.getString("alertNoActiveAlerts",
					oThis.getUserLocale());
			}
		} else { // Alerts exist
			if (!moEnabled) { // Disabled, but there are still alerts
				sResult = UtilityResources.getString("alertMonDisabledButOpenAlerts",
					oThis.getUserLocale()) + "<BR/>";
			}

			if (numAlarms > 0) { // Alarms
				sResult += "<img src=\"" + oThis.getContextUrl() +
					"/images/alarm.gif\" alt=\"" + UtilityResources.getString("commonAlarm",
					oThis.getUserLocale()) + "\" align=\"absmiddle\">";
				sResult += UtilityResources.getString("alertAlarmCount",
					new String[] { "" + numAlarms }, oThis.getUserLocale());
			}

			if (numWarnings > 0) { // Warnings
				// The separator is added only when an alarm part comes before the warning part.
				if (numAlarms > 0) {
					sResult += ", ";
				}
				sResult += "<img src=\"" + oThis.getContextUrl() +
					"/images/attention.gif\" alt=\"" + UtilityResources.getString("commonAttention",
					oThis.getUserLocale()) + "\" align=\"absmiddle\">";
				sResult += UtilityResources.getString("alertWarningCount",
					new String[] { "" + numWarnings }, oThis.getUserLocale());
			}
		}
		return sResult;
	}

	/** Called by the form to decide whether to show the progress bar.
	 */
	public boolean getShowProgressBar() {
		return (getShownContent() == SHOWN_CONTENT_PROGRESS_BAR) ? true : false;
	}

	/** Called by the form to decide whether to show the password prompt panel.
	 */
	public boolean getShowPassword() {
		return (getShownContent() == SHOWN_CONTENT_PASSWORD) ? true : false;
	}

	/** Called by the form to decide whether to show the main task panel contents.
	 */
	public boolean getShowMainContent() {
		return (getShownContent() == SHOWN_CONTENT_MAIN) ? true : false;
	}

	/** Called by the form to decide whether to show the certificate panel
	 */
	public boolean getShowCertificatePanel() {
		return (getShownContent() == SHOWN_CONTENT_CERTIFICATE) ? true : false;
	}

	/** Called by the form to decide whether to show the multi-credentials panel
	 */
	public boolean getShowMultiCredentialsPanel() {
		return (getShownContent() == SHOWN_CONTENT_MULTI_CREDENTIALS) ? true : false;
	}

	/** Called by the form to decide whether to show the error message panel.
	 */
	public boolean getShowMessageBox() {
		// Has a side effect: on every call the error list is pushed into the shared message box
		// bean, and the authentication link is updated.
		if ((messages != null) && (messages.size() > 0)) {
			checkForSslAuthErrors(messages);
			getMessageBoxFacesBean().setMessages(messages);
			return true;
		} else {
			// With no task messages, JSF's own queued messages still make the box visible.
			Iterator it = getFacesContext().getMessages();
			if ((it != null) & (it.hasNext())) {
				return true;
			}
		}
		return false;
	}

	public boolean getShowInfoMessageBox() {
		if ((infoMessages != null) && (infoMessages.size() > 0)) {
			getInfoMessageBoxFacesBean().setMessages(infoMessages);
			return true;
		}

		return false;
	}

	public boolean getShowSuccessMessageBox() {
		if ((successMessages != null) && (successMessages.size() > 0)) {
			getSuccessMessageBoxFacesBean().setMessages(successMessages);
			return true;
		}

		return false;
	}

	public boolean getShowWarningMessageBox() {
		if ((warningMessages != null) && (warningMessages.size() > 0)) {
			getWarningMessageBoxFacesBean().setMessages(warningMessages);
			return true;
		}

		return false;
	}

	/** Called by the form to decide whether to show the localhost error popup.
	 */
	public boolean getShowLocalhostError() {
		return localhostErrorShown;
	}

	/** Set the localhost error panel to be shown.
	 */
	public void setLocalhostErrorShown(boolean show) {
		this.localhostErrorShown = show;
	}

	/** Called by the form to decide whether to show the remove confirm popup.
	 */
	public boolean getShowRemovalConfirm() {
		return removalConfirmShown;
	}

	/** Set the remove/confirm panel to be shown.
	 */
	public void setRemovalConfirmShown(boolean show) {
		this.removalConfirmShown = show;
	}

	/**
	 * Matches the getShow* getters: 0 main content, 1 password, 3 certificate, 4 progress bar, 5
	 * multi-credentials.
	 */
	private int shownContent = 0;

	/** From the interface, return the currently displayed content type
	 */
	public int getShownContent() {
		return shownContent;
	}

	/** Sets the type of information that the facesbean should be displaying currently.
	 * Must be one of the IMrPanelContentDisplay SHOWN_CONTENT constants.
	 * @param shownContent The the SHOWN_CONTENT_* indicating what should be displayed.
	 */
	public void setShownContent(int shownContent) {
		this.shownContent = shownContent;
	}

	/** Called when the user enters the user and password information and presses OK
	 * @param userid The user ID entered by the user, or "" if none
	 * @param password The password entered by the user, or "" if none
	 * @param osCredentials True if the credentials the user entered are OS credentials
	 */
	public void setPasswordResults(String userid, String password, boolean osCredentials) {
	}

	public void cancelAuthentication() {
		ArrayList breadcrumbList = getBreadcrumbList();

		//		without a previous breadcrumb, go back to the dashboard
		if (breadcrumbList.size() <= 1) {
			handleDashboardBreadcrumb();
		} else {
			navigateToPreviousBreadcrumb();
		}
	}

	/** Reloads the backend data once the certificate has been accepted.
	 */
	public void certificateAccepted() {
		loadUpdateBackendData();
	}

	/** Does nothing by default; subclasses may override.
	 */
	public void certificateRejected() {
	}

	/** Reloads the backend data once all certificates have been handled.
	 */
	public void certificatesCompleted() {
		loadUpdateBackendData();
	}

	/** Immediately navigates back to the breadcrumb previous to the current task
	 */
	public void navigateToPreviousBreadcrumb() {
		navigateToPreviousBreadcrumb(null);
	}

	/** Immediately navigates back to the breadcrumb previous to the current task
	* @param context The context to launch the previous task with, or null
	 */
	public void navigateToPreviousBreadcrumb(Hashtable context) {
		if (breadcrumbList.size() > 1) {
			// The last crumb is the current task, so the previous one is at size - 2. With 3
			// crumbs that is index 1.
			MrBreadcrumb cr = (MrBreadcrumb) breadcrumbList.get(breadcrumbList.size() - 2);
			setNavActionEvent(true);
			if (context == null) {
				context = new Hashtable();
			}
			// The caller's context is changed in place. The flag lets the relaunched task detect
			// the resume through resumingTask.
			context.put("MrResumeTask", "true");
			launchPage(cr.getTaskId(), context);
		} else {
			LogFactory.getLogger().log(1000, 200, CLAS,
				"navigateToPreviousBreadcrumb", UtilityResources.getString("commonPreviousBreadcrumbInvalid",
					new String[] { breadcrumbList.size() + "" }));
		}
	}

	/** Utility function to add a breadcrumb to the list of breadcrumbs that all tasks
	 * must contain.
	 *
	 * @param taskId The task id of the task to add
	 * @param displayId The name you would like to display in the bread crumb.
	 */
	public void addBreadcrumb(String taskId, String displayId) {
		MrBreadcrumb crumb = new MrBreadcrumb(taskId, displayId, this);
		crumb.setCurrentTask(true);
		// Truncates first, so adding a task that is already in the trail cuts back to it instead
		// of adding a duplicate.
		searchAndFixPriorBreadcrumbList(taskId);
		if (breadcrumbList == null) {
			breadcrumbList = new ArrayList();
		}
		// Taken before the add, so the stored index equals the crumb's position in breadcrumbList.
		crumb.setCurrentListIndex(breadcrumbList.size());
		breadcrumbList.add(crumb);
		// The model must be rewrapped whenever breadcrumbList is replaced, or it keeps showing the
		// old list.
		breadcrumbModel.setWrappedData(breadcrumbList);
	}

	/** Get the list of breadcrumbs from the breadcrumb list
	 * @return An ArrayList of breadcrumbs
	 */
	public ArrayList getBreadcrumbList() {
		return breadcrumbList;
	}

	/** Set the list of breadcrumbs for the breadcrumb list
	 * @param crumbs The breadcrumb list
	 */
	public void setBreadcrumbList(ArrayList crumbs) {
		breadcrumbList = crumbs;
	}

	/** Relaunches the task of the breadcrumb at the requested index. Not meant for
	 * invocation by other processes.
	 */
	public void handleBreadcrumbClick() {
		// The index parameter is read as a position in breadcrumbList, matching the index
		// addBreadcrumb gives each crumb.
		String sIndex = (String) getRequestParameter("index");
		int iIndex = -1;
		try {
			iIndex = Integer.parseInt(sIndex);
		} catch (NumberFormatException e) {
			LogFactory.getLogger().log(1000, 200, CLAS,
				"handleBreadcrumbClick", UtilityResources.getString("exceptionThrown"), e);
		}
		MrBreadcrumb cr = (MrBreadcrumb) breadcrumbList.get(iIndex);
		Hashtable context = new Hashtable();
		context.put("MrResumeTask", "true");

		setNavActionEvent(true);
		launchPage(cr.getTaskId(), context);
	}

	public void addMessage(String msg) {
		if (messages == null) {
			messages = new ArrayList();
		}
		messages.add(msg);
	}

	public void addMessages(ArrayList inMessages) {
		if (messages == null) {
			messages = new ArrayList();
		}
		messages.addAll(inMessages);
	}

	private void checkForSslAuthErrors(ArrayList msgs) {
		boolean foundAuthError = false;
		// When authentication is off, no message turns the link on.
		if (isAuthenticationOn()) {
			for (int i = 0; i < msgs.size(); i++) {
				String msg = (String) msgs.get(i);
				// The certificate error id may appear anywhere in the message text.
				if ((msg.indexOf(IRU_CERT_ERROR) >= 0) ||
					(MrBaseAgentPage.isAuthenticationMessage(msg))) {

					getMessageBoxFacesBean().setShowAuthLink(true);
					getMessageBoxFacesBean().setParentTaskBean(this);
					foundAuthError = true;
					break;
				}
			}
		}
		// Resets the link when no match is found, so a link set on an earlier render does not
		// remain on the shared bean.
		if (!foundAuthError) {
			getMessageBoxFacesBean().setShowAuthLink(false);
		}
	}

	public ArrayList getMessages() {
		return messages;
	}

	public void clearMessages() {
		messages = null;
	}

	private ArrayList messages = null;

	public void addInfoMessage(String infoMessage) {
		if (infoMessages == null) {
			infoMessages = new ArrayList();
		}
		infoMessages.add(infoMessage);
	}

	public void addInfoMessages(ArrayList inInfoMessages) {
		if (infoMessages == null) {
			infoMessages = new ArrayList();
		}
		infoMessages.addAll(inInfoMessages);
	}

	public ArrayList getInfoMessages() {
		return infoMessages;
	}

	public void clearInfoMessages() {
		infoMessages = null;
	}

	private ArrayList infoMessages = null;

	public void addSuccessMessage(String successMessage) {
		if (successMessages == null) {
			successMessages = new ArrayList();
		}
		successMessages.add(successMessage);
	}

	public void addSuccessMessages(ArrayList inSuccessMessages) {
		if (successMessages == null) {
			successMessages = new ArrayList();
		}
		successMessages.addAll(inSuccessMessages);
	}

	public ArrayList getSuccessMessages() {
		return successMessages;
	}

	public void clearSuccessMessages() {
		successMessages = null;
	}

	private ArrayList successMessages = null;

	public void addWarningMessage(String warningMessage) {
		if (warningMessages == null) {
			warningMessages = new ArrayList();
		}
		warningMessages.add(warningMessage);
	}

	public void addWarningMessages(ArrayList inWarningMessages) {
		if (warningMessages == null) {
			warningMessages = new ArrayList();
		}
		warningMessages.addAll(inWarningMessages);
	}

	public ArrayList getWarningMessages() {
		return warningMessages;
	}

	public void clearWarningMessages() {
		warningMessages = null;
	}

	private ArrayList warningMessages = null;

	public void launchSSLAuthPage() {
		if (this.validateAllAgents()) {
			Hashtable context = new Hashtable();
			// The flag is only added when it is true. Otherwise launchPage builds its own context.
			context.put("MrValidateAllAgentsIdContext", validateAllAgents() + "");
			launchPage("com.ibm.mmconsole.navigationElement.common.sslAuthCheck", context);
		} else {
			launchPage("com.ibm.mmconsole.navigationElement.common.sslAuthCheck", null);
		}
	}

	public void destroy() {
		messages = null;
		infoMessages = null;
		successMessages = null;
		hashCert = null;
		super.destroy();
	}
	/**
	 * Certificate entries collected by addCertificateInfo, at most one per non-null server name.
	 */
	public List hashCert = new ArrayList();

	/**
	 * Entries are unique by server name. An entry with a null server name never matches, so it is
	 * always appended.
	 */
	void addCertificateInfo(MrFacesX509TrustManager.ECertificateInfo certInfo) {
		boolean bHasCert = false;
		Iterator itCert = hashCert.iterator();

		while (itCert.hasNext()) {
			MrFacesX509TrustManager.ECertificateInfo tempCert = (MrFacesX509TrustManager.ECertificateInfo) itCert.next();
			if ((tempCert.getServerName() != null) && (certInfo.getServerName() != null)) {
				if (tempCert.getServerName().equals(certInfo.getServerName())) {
					bHasCert = true;
					break;
				}
			}
		}

		if (!bHasCert) {
			hashCert.add(certInfo);
		}
	}

	/**
	 * Search and fix the prior breadcrumbList to match the new
	 * breadcrumbList, remove task at and after the specific task id
	 *
	 */
	private void searchAndFixPriorBreadcrumbList(String taskid) {
		// Removes the crumb whose task id matches, ignoring case, and every crumb after it. With
		// crumbs [A, B, C] and taskid "b", the list becomes [A]. Empty or null lists are left
		// unchanged.
		if ((breadcrumbList == null) || (breadcrumbList.size() == 0)) {
			return;
		} else {
			for (int i = 0; i < breadcrumbList.size(); i++) {
				MrBreadcrumb bc = (MrBreadcrumb) breadcrumbList.get(i);
				if (bc.getTaskId().equalsIgnoreCase(taskid)) {
					ArrayList newBcList = new ArrayList();
					// A fresh list is built, so the replaced list and any model or data store
					// entry that still holds it are not changed. After the swap, size equals i, so
					// the loop ends.
					newBcList.addAll(breadcrumbList.subList(0, i));
					breadcrumbList = null;
					breadcrumbList = newBcList;
				}
			}
		}
	}

	/**
	 * @return The breadcrumb model
	 */
	public DataModel getBreadcrumbModel() {
		return breadcrumbModel;
	}

	public Hashtable addMessagesToContext(Hashtable context) {
		if (context == null) {
			context = new Hashtable();
		}

		if ((getInfoMessages() != null) && (!getInfoMessages().isEmpty())) {
			// Only non-empty info and success lists are forwarded, each under its own data store
			// key. Error and warning messages are not carried to the next page.
			String key = MrConsoleDataStore.getUniqueKey();
			MrConsoleDataStore.addContextData(key, getInfoMessages());
			context.put(INFO_MESSAGES_CONTEXT_ID, key);
		}

		if ((getSuccessMessages() != null) && (!getSuccessMessages().isEmpty())) {
			String key = MrConsoleDataStore.getUniqueKey();
			MrConsoleDataStore.addContextData(key, getSuccessMessages());
			context.put(SUCCESS_MESSAGES_CONTEXT_ID, key);
		}

		return context;
	}

	/**
	 * Appends to the current lists, so callers clear them first, as loadUpdateBackendData does.
	 */
	public void getMessagesFromContext(Hashtable context) {
		if (context == null) {
			return;
		}

		String key = (String) context.get(INFO_MESSAGES_CONTEXT_ID);
		if (key != null) {
			ArrayList msgs = (ArrayList) MrConsoleDataStore.getContextData(key);
			if (msgs != null) {
				this.addInfoMessages(msgs);
			}
		}

		key = (String) context.get(SUCCESS_MESSAGES_CONTEXT_ID);
		if (key != null) {
			ArrayList msgs = (ArrayList) MrConsoleDataStore.getContextData(key);
			if (msgs != null) {
				this.addSuccessMessages(msgs);
			}
		}
	}

	public boolean resumingTask() {
		boolean resumingTask = false;

		Hashtable context = this.getLaunchedContext();
		if (context != null) {
			String resumeFlag = (String) context.get("MrResumeTask");
			if ((resumeFlag != null) && (resumeFlag.equalsIgnoreCase("true"))) {
				resumingTask = true;
			}
			// Writes the flag back as "false" so it is consumed: only the first call after a
			// resume launch returns true, and later calls in the same launch report a normal
			// start.
			context.put("MrResumeTask", "false");
		}
		return resumingTask;
	}
}
