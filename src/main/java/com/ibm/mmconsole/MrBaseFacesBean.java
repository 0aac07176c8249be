package com.ibm.mmconsole;

import java.util.Hashtable;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Base of the console's JSF managed beans. It reaches the portlet session and request through
 * the current FacesContext, and the launch context and help location through the console
 * service provider (the portlet) that MrHelper keeps under the session's MrPortletClassIdParam.
 * Outside a faces request there is no session, request or provider, and the getters give null
 * (the locale falls back to the default one).
 */
public class MrBaseFacesBean {

	/**
	 * The context this page was launched with, kept beyond the first render of the page,
	 * when the portlet drops it.
	 */
	private Hashtable persistedContext = null;

	/**
	 * Set when an action of this bean launched another page.
	 */
	private boolean navActionEvent = false;

	public FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	public Object getSessionAttribute(String name) {
		FacesContext context = getFacesContext();
		if (context == null) {
			return null;
		}
		return context.getExternalContext().getSessionMap().get(name);
	}

	public Object getRequestParameter(String name) {
		FacesContext context = getFacesContext();
		if (context == null) {
			return null;
		}
		return context.getExternalContext().getRequestParameterMap().get(name);
	}

	/**
	 * @return the context of the console user of this portlet session
	 */
	public MrUserContext getUserContext() {
		FacesContext context = getFacesContext();
		if (context != null && context.getExternalContext().getRequest() instanceof PortletRequest) {
			return MrUserContextFactory.getUserContext((PortletRequest) context.getExternalContext().getRequest());
		}
		return null;
	}

	public Locale getUserLocale() {
		MrUserContext userContext = getUserContext();
		if (userContext != null && userContext.getLocale() != null) {
			return userContext.getLocale();
		}
		FacesContext context = getFacesContext();
		if (context != null && context.getViewRoot() != null && context.getViewRoot().getLocale() != null) {
			return context.getViewRoot().getLocale();
		}
		return Locale.getDefault();
	}

	/**
	 * @return the portlet that serves this session's requests, or null
	 */
	protected IMrConsoleServiceProvider getConsoleServiceProvider() {
		String id = (String) getSessionAttribute(MrHelper.PORTLET_CLASS_ID_PARAM);
		if (id == null) {
			return null;
		}
		return MrHelper.getConsoleServiceProvider(id);
	}

	public Hashtable getLaunchedContext() {
		IMrConsoleServiceProvider provider = getConsoleServiceProvider();
		if (provider == null) {
			return null;
		}
		return provider.getLaunchedContext();
	}

	public Hashtable getPersistedContext() {
		return persistedContext;
	}

	public void setNavActionEvent(boolean navActionEvent) {
		this.navActionEvent = navActionEvent;
	}

	/**
	 * @return the web context root, to which "/images/..." is appended
	 */
	public String getContextUrl() {
		FacesContext context = getFacesContext();
		if (context == null) {
			return "";
		}
		return context.getExternalContext().getRequestContextPath();
	}

	/**
	 * @return the help URL, e.g. http://host.example:port/help/topic/, or null
	 */
	public String getIscHelpUrl() {
		IMrConsoleServiceProvider provider = getConsoleServiceProvider();
		if (provider == null) {
			return null;
		}
		return provider.getIscHelpUrl();
	}

	/**
	 * Takes over the context the page was launched with, which the portlet hands out for the
	 * first render only, and clears the navigation flag.
	 */
	public void loadUpdateBackendData() {
		Hashtable launched = getLaunchedContext();
		if (launched != null) {
			persistedContext = launched;
		}
		navActionEvent = false;
	}

	public void destroy() {
		persistedContext = null;
	}
}
