/*
 * Ties a per-session MrUserContext to the servlet session's lifetime. A tracker holds only a
 * session id and uses it to find the context through MrUserContextFactory. When the tracker is
 * bound to a session it registers itself with that context, and when it is unbound it deregisters.
 * Removing the last tracker makes the context drop itself from the factory and clear its state.
 */
package com.ibm.mmconsole;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class MrTracker implements HttpSessionBindingListener, Serializable {
	public static final String copyright0 = "Licensed Materials - Property of Northwind Labs";
	public static final String copyright1 = "5724-J10";
	public static final String copyright2 = "(C) Copyright Northwind Labs 2007 All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	private String sessionID = null;

	public MrTracker(String _sessionID) {
		this.sessionID = _sessionID;
	}

	/**
	 * Does nothing if no context exists yet for the session id, so getUserContext must have
	 * created one before the tracker is bound.
	 */
	public void valueBound(HttpSessionBindingEvent event) {
		MrUserContext userContext = MrUserContextFactory.lookupUserContext(sessionID);
		if (userContext != null) {
			userContext.addTracker(this);
		}
	}

	/**
	 * removeTracker ends the context once its tracker table is empty, so unbinding the last
	 * tracker removes the context from the factory.
	 */
	public void valueUnbound(HttpSessionBindingEvent event) {
		MrUserContext userContext = MrUserContextFactory.lookupUserContext(sessionID);
		if (userContext != null) {
			userContext.removeTracker(this);
		}

	}
}
