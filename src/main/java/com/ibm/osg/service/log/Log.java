package com.ibm.osg.service.log;

import com.ibm.pvc.eventmgr.EventListeners;
import com.ibm.pvc.eventmgr.EventSource;

import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Vector;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;

/**
 * The log shared by all bundles. It keeps the most recent entries, newest first, for
 * LogReaderService.getLog, and hands each new entry to the readers that have listeners.
 */
public class Log implements EventSource {

	/**
	 * Number of entries kept for getLog.
	 */
	public static final int HISTORY_SIZE = 100;

	protected static final int LOGGED = 1;

	/**
	 * The readers with listeners; also the lock for changes to the readers' listener lists.
	 */
	protected EventListeners		logEvent;
	protected LinkedList			history;

	protected Log() {
		logEvent = new EventListeners();
		history = new LinkedList();
	}

	protected void log(int						level,
					   String					message,
					   Bundle					bundle,
					   ServiceReference			serviceReference,
					   Throwable				exception) {
		LogEntry entry = new LogEntry(level, message, bundle, serviceReference, exception);
		synchronized (history) {
			history.addFirst(entry);
			if (history.size() > HISTORY_SIZE)
				history.removeLast();
		}
		logEvent.fireEvent(this, LOGGED, entry);
	}

	/**
	 * Copies of the kept entries, newest first.
	 */
	protected Enumeration logEntries() {
		Vector entries = new Vector(HISTORY_SIZE);
		synchronized (history) {
			for (int i = 0; i < history.size(); i++)
				entries.addElement(((LogEntry)history.get(i)).copy());
		}
		return entries.elements();
	}

	/**
	 * Passes the entry on to the listeners of one reader.
	 */
	public void dispatchEvent(Object source, Object listener, int eventId, Object eventObject) {
		LogReaderService reader = (LogReaderService)listener;
		EventListeners listeners = reader.logEvent;
		if (listeners != null)
			listeners.fireEvent(reader, eventId, eventObject);
	}

}
