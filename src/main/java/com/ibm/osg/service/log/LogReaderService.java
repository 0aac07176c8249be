/*
 * Delivers entries from a shared Log to the LogListeners of one bundle. The first addLogListener
 * creates this reader's own listener list and registers the reader once on the Log's event list.
 * dispatchEvent then passes each listener a copy of the entry, running in that listener's memory
 * space. close detaches the reader and drops all its listeners, after which every method does
 * nothing.
 */
package com.ibm.osg.service.log;

import com.ibm.pvc.eventmgr.EventListeners;
import com.ibm.pvc.eventmgr.EventSource;
import com.ibm.pvc.resman.MemorySpaceAdapter;
import com.ibm.pvc.resman.MemorySpaceReference;
import com.ibm.pvc.resman.ResourceManager;

import java.util.Enumeration;
import java.util.Vector;

import org.osgi.framework.Bundle;
import org.osgi.service.log.LogListener;

public class LogReaderService implements org.osgi.service.log.LogReaderService,
									EventSource
{
	protected Log				log;
	protected Bundle			bundle;
	protected EventListeners	logEvent;

	protected LogReaderService(Log log, Bundle bundle) {
		this.log = log;
		this.bundle = bundle;
		logEvent = null;
	}

	protected void close() {
		Log l = log;
		log = null;
		bundle = null;
		if (l != null) {
			// Uses the Log's event lock, as addLogListener does, so closing cannot interleave with
			// a registration.
			synchronized (l.logEvent) {
				if (logEvent != null) {
					l.logEvent.removeListener(this);
					logEvent.removeAllListeners();
					logEvent = null;
				}
			}
		}
	}

	//
	// Receive LogEntry events from Log
	//
	public void dispatchEvent(Object source, Object listener, int eventId, Object eventObject) {
		if (log == null)
			return;

		LogListener	ll = (LogListener)listener;
		MemorySpaceAdapter msa = ResourceManager.getMemorySpaceAdapter();
		MemorySpaceReference msr = msa.selectMemorySpaceOf(ll);
		try {
			ll.logged(((LogEntry)eventObject).copy());
		}
		finally {
			// Runs even when logged throws, restoring the memory space saved before the call.
			msa.setCurrentMemorySpace(msr);
		}
	}

	//
	// Public LogReaderService Methods
	//
	public void addLogListener(LogListener listener) {
		Log log = this.log;
		if (log == null)
			return;

		synchronized (log.logEvent) {
			if (this.log == null)
				return;
			if (logEvent == null) {
				logEvent = new EventListeners();
				log.logEvent.addListener(this,this);
			}
			else logEvent.removeListener(listener);
			logEvent.addListener(listener,listener);
		}
	}

	public void removeLogListener(LogListener listener) {
		Log log = this.log;
		if (log == null)
			return;

		if (logEvent != null) {
			synchronized (log.logEvent) {
				logEvent.removeListener(listener);
			}
		}
	}

	public Enumeration getLog() {
		Log log = this.log;
		if (log == null)
			return (new Vector(0)).elements();

		return (log.logEntries());
	}

}
