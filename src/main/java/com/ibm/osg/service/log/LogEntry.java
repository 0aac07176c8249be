package com.ibm.osg.service.log;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;

/**
 * Snapshot of one log call, taken when it is created. The time is stamped in the constructor, so
 * copy() has to restore it afterwards.
 */
public class LogEntry implements org.osgi.service.log.LogEntry, 
										 Cloneable {

	protected int							level;
	protected long							time;
	protected Bundle						bundle;
	protected ServiceReference				serviceReference;
	protected String						message;
	protected LoggedException				loggedException;

	protected LogEntry(int						level,
					   String					message,
					   Bundle					bundle,
					   ServiceReference			serviceReference,
					   Throwable				exception) {
		time = System.currentTimeMillis();
		this.level = level;
		if (message != null)
			this.message = new String(message.toCharArray());
		this.bundle = bundle;
		this.serviceReference = serviceReference;
		if (exception != null)
			loggedException = new LoggedException(exception);
	}

	/**
	 * The Bundle that was
	 * associated with this <code>LogEntry</code>.
	 *
	 * @return The <code>Bundle</code> associated with this
	 *         <code>LogEntry</code> or <code>null</code>
	 *         if none exists.
	 */
	public Bundle getBundle() {
		return bundle;
	}

	/**
	 * The ServiceReference that
	 * was associated with this <code>LogEntry</code>.
	 *
	 * @return The <code>ServiceReference</code> associated with this
	 *         <code>LogEntry</code> or <code>null</code>
	 *         if none exists.
	 */
	public ServiceReference getServiceReference() {
		return serviceReference;
	}

	/**
	 * The severity of this <code>LogEntry</code>. 
	 *
	 * @return The severity of this <code>LogEntry</code>. 
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * The message associated with this <code>LogEntry</code>.
	 *
	 * @return The message associated with this <code>LogEntry</code>.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * The Throwable, if any, associated with the Log Entry 
	 * this <code>LogEntry</code>.
	 *
	 * @return The Exception associated with this <code>LogEntry</code>
	 *         or <code>null</code> if none exists.
	 */
	public Throwable getException() {
		return loggedException;
	}

	/**
	 * Returns the time this <code>LogEntry</code> was created.
	 * @return the time this <code>LogEntry</code> was created.
	 */
	public long getTime() {
		return time;
	}

	public LogEntry copy() {
		LogEntry result = new LogEntry(level, message, bundle, serviceReference, loggedException);
		// The constructor stamped the current time, so the original time is put back. The copy's
		// exception is a new wrapper around the old wrapper.
		result.time = time;
		return result;
	}
}
