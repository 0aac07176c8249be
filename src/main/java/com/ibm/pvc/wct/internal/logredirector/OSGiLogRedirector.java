package com.ibm.pvc.wct.internal.logredirector;

import com.ibm.pvc.wct.internal.logredirector.msgs.Messages;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogEntry;
import org.osgi.service.log.LogListener;
import org.osgi.service.log.LogReaderService;
import org.osgi.service.log.LogService;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * @see org.osgi.util.tracker.ServiceTracker
 * @see org.osgi.service.log.LogReaderService 
 * @see org.osgi.service.log.LogListener 
 */
public class OSGiLogRedirector implements LogListener, ServiceTrackerCustomizer, Runnable, LogRedirector {
	// STATIC VARIABLES
	private static final String PKG = OSGiLogRedirector.class.getPackage().getName();
	private static final String CLASS_NAME = OSGiLogRedirector.class.getName();

	// VARIABLES
	private Bundle bundle = null;
	private BundleContext context = null;
	private Thread loggingThread = null;
	private Vector pendingMessages = null;
	private boolean threadExit;
	/**
	 * Used only as the wait/notify monitor. The Vector does its own locking for add and remove.
	 */
	private Object syncObject = new Integer(0);
	/**
	 * Static, so it is shared by all instances; start() resets it. Starting at Long.MAX_VALUE
	 * means every backlog entry is queued until a live entry has been seen.
	 */
	private static long firstMessageNotification = Long.MAX_VALUE;
	/**
	 * Static like firstMessageNotification, so it survives restarts. Backlog entries older than
	 * the last stop were delivered live before it, so addingService skips them.
	 */
	private static long lastStopTime = Long.MIN_VALUE;

	/**
	 * LogService levels grow less severe upward (ERROR 1, WARNING 2, INFO 3, DEBUG 4), so an entry
	 * passes when its level is at most this value.
	 */
	private int logLevel = LogService.LOG_WARNING;
	private LogReaderService logReader = null;

	/**
	 * Logger
	 */
	private Logger logger = null;
	/**
	 * Tracker to Log Service
	 */
	private ServiceTracker tracker = null;
	/**
	 * logredirector bundle
	 */
	private LogRedirectorBundle logredirector = null;

	public OSGiLogRedirector() {

	}

	// METHODS

	/**
	 * start()
	 * 
	 * Called when bundle activator starts.
	 * 
	 * @param context
	 */
	public void start(BundleContext context) {
		this.context = context;
		this.logger = Logger.getLogger(PKG);
		this.bundle = context.getBundle();
		this.pendingMessages = new Vector();
		firstMessageNotification = Long.MAX_VALUE;

		tracker = new ServiceTracker(this.context, (LogReaderService.class).getName(), this);
		tracker.open();

	}

	/**
	 * stop()
	 * 
	 * Called when bundle activator stops.
	 * 
	 * @param context
	 */
	public void stop(BundleContext context) {

		lastStopTime = System.currentTimeMillis();
		// The listener is unregistered first so no new entries are queued. tracker.close() then
		// calls removedService, which repeats the removal while stopThread finds no thread.
		if (logReader != null) {
			logReader.removeLogListener(this);
		}
		stopThread();
		this.context = null;
		this.bundle = null;
		this.logger = null;
		tracker.close();
	}

	private void stopThread() {
		if (loggingThread != null) {
			// The flag is set before the notify so the woken thread sees it. run() exits only once
			// the queue is empty, and join gives it at most 2000 ms to drain.
			threadExit = true;
			synchronized (syncObject) {
				syncObject.notify();
			}
			try {
				loggingThread.join(2000);
			} catch (InterruptedException e) {
				e.printStackTrace(System.err);
			}
			loggingThread = null;
		}
	}

	/**
	 * @see org.osgi.service.log.LogListener#logged(org.osgi.service.log.LogEntry)
	 * 
	 * Receives call back for log entries. Records the earliest notification
	 * time and queues entries at or above the redirector level.
	 */
	public void logged(LogEntry entry) {
		// The earliest live timestamp lets addingService skip backlog entries that are also being
		// delivered live.
		if (entry.getTime() < firstMessageNotification) {
			firstMessageNotification = entry.getTime();
		}

		if (entry.getLevel() <= logLevel) {
			pendingMessages.add(entry);
			synchronized (syncObject) {
				syncObject.notify();
			}
		}
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		while (true) {
			// Exit happens only when the queue is empty and threadExit is set. Emptiness is
			// checked again under the monitor, so an entry queued in the meantime is processed
			// instead of waited on.
			if (pendingMessages.isEmpty()) {
				if (threadExit) {
					return;
				}
				try {
					synchronized (syncObject) {
						if (pendingMessages.isEmpty()) {
							syncObject.wait();
						} else {
							continue;
						}
					}
				} catch (InterruptedException e) {
					// ignore
				}
				// Covers wakeups from stopThread, spurious wakeups and interrupts.
				if (pendingMessages.isEmpty()) {
					continue;
				}
			}
			LogEntry le = (LogEntry) pendingMessages.remove(0);
			// The threshold is checked again here, so raising the level drops entries that were
			// queued earlier under a lower threshold.
			if (le.getLevel() <= logLevel) {
				logMessage(le);
			}
		}
	}

	/**
	 * logMesage()
	 * 
	 * Writes the message to the log.
	 * 
	 * @param message
	 */
	private void logMessage(LogEntry message) {
		String resourceName = null;
		Bundle b = null;

		// if this is a null message, don't log it
		String msg = message.getMessage();
		Logger logger = this.logger;
		if (msg == null || logger == null) {
			return;
		}

		// Precedence: the bundle symbolic name, then the Bundle-Name header, then the localized
		// unknown text when the name is null or empty.
		resourceName = ""; //$NON-NLS-1$

		// retrieve the bundle name, used for the logger, or "Unknown"
		b = message.getBundle();
		if (b != null) {
			resourceName = b.getSymbolicName();
			if (resourceName == null) {
				resourceName = (String) b.getHeaders().get(Constants.BUNDLE_NAME);
			}
		}
		if ((resourceName == null) || ("".equals(resourceName))) { //$NON-NLS-1$
			resourceName = Messages.getString("OSGiLogRedirector.Unknown_Resource"); //$NON-NLS-1$
		}

		Level logLevel = null;
		// DEBUG maps to FINEST, and unknown levels are logged as WARNING.
		switch (message.getLevel()) {
			case LogService.LOG_ERROR:
				logLevel = Level.SEVERE;
				break;
			case LogService.LOG_WARNING:
				logLevel = Level.WARNING;
				break;
			case LogService.LOG_INFO:
				logLevel = Level.INFO;
				break;
			case LogService.LOG_DEBUG:
				logLevel = Level.FINEST;
				break;
			default:
				logLevel = Level.WARNING;
				break;
		}

		// log a Throwable if one is in the message object
		if (message.getException() != null) {
			// The resource name is passed as both the source class and the source method.
			logger.logp(logLevel, resourceName, resourceName, message.getMessage(), message.getException());
		} else {
			logger.logp(logLevel, resourceName, resourceName, message.getMessage());
		}
	}

	/**
	 * setRedirectorLogLevel()
	 * 
	 * Sets (overrides) the default or user-provided bundle settings.
	 * 
	 * @param level
	 */
	public void setRedirectorLogLevel(String level) {
		if (level != null) {
			// set redirector log level if indicated
			if (SEVERE.equals(level)) {
				logLevel = LogService.LOG_ERROR;
			} else if (FINE.equals(level) || FINER.equals(level) || FINEST.equals(level)) {
				logLevel = LogService.LOG_DEBUG;
			} else if (INFO.equals(level)) {
				logLevel = LogService.LOG_INFO;
			} else {
				logLevel = LogService.LOG_WARNING;
			}
		}
	}

	/**
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference ref) {
		Object service = null;

		String[] objClass = (String[]) ref.getProperty(Constants.OBJECTCLASS);

		// Only the first objectClass entry is compared. Returning null tells the tracker not to
		// track this reference.
		if (objClass[0].equals((LogReaderService.class).getName())) {
			if (logReader != null) {
				return service;
			}
			logReader = (LogReaderService) context.getService(ref);
			logReader.addLogListener(this);
			Enumeration en = logReader.getLog();
			while (en.hasMoreElements()) {
				LogEntry le = (LogEntry) en.nextElement();
				if (le.getLevel() <= logLevel) {
					if (le.getTime() < firstMessageNotification && le.getTime() >= lastStopTime) {
						// getLog lists the newest entry first. Inserting each entry at index 0
						// leaves the oldest at the head, ahead of any live entries already queued.
						pendingMessages.insertElementAt(le, 0);
					}
				}
			}

			// The flag is reset so a thread started after an earlier stopThread does not exit
			// immediately.
			threadExit = false;
			loggingThread = new Thread(this);
			loggingThread.start();
			return logReader;
		}
		return service;
	}

	/**
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference,
	 *      java.lang.Object)
	 */
	public void modifiedService(ServiceReference ref, Object service) {
		// not implemented at this time
	}

	/**
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference,
	 *      java.lang.Object)
	 */
	public void removedService(ServiceReference ref, Object service) {
		String[] objClass = (String[]) ref.getProperty(Constants.OBJECTCLASS);

		if (objClass[0].equals((LogReaderService.class).getName())) {
			logReader.removeLogListener(this);
			logReader = null;
			stopThread();
		}
	}

}
