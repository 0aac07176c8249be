package com.ibm.osg.service.log;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;

/**
 * Per-bundle facade. Every entry records the bundle this service was created for, whichever code
 * makes the call.
 */
public class LogService implements org.osgi.service.log.LogService
{
	protected Log			log;
	protected Bundle 		bundle;

	protected LogService(Log log, Bundle bundle) {
		this.log = log;
		this.bundle = bundle;
	}

	/**
	 * After close, every log method returns without recording anything.
	 */
	protected void close() {
		log = null;
		bundle = null;
	}

	//
	// Public LogService methods
	//

	/**
	 * Log a message.
	 *
	 * <p>If the <code>ServiceReference</code> object is <code>null</code>
	 * no <code>ServiceReference</code> object will be associated with
	 * the <code>LogEntry</code>.  The <code>bundle</code> associated
	 * with the <code>LogEntry</code> will be the context bundle of this
	 * <code>LogService</code>.
	 *
	 * <p>The <code>level</code> parameter can be set to an OSGi defined
	 * level or any custom level.
	 *
	 * @param level The severity of the message.
	 * This should be one of the defined OSGi log levels or 
	 * any custom level.
	 * @param message Human readable string describing the condition.
	 */
	public void log(int level, String message) {
		// The field is read once into a local, so a close() after the null check cannot make the
		// call below fail.
		Log log = this.log;
		if (log == null)
			return;

		// The entry gets this service's bundle, no service reference and no exception.
		log.log(level,message,bundle,null,null);
	}

	/**
	 * Log a message with an exception.
	 *
	 * <p>If the <code>ServiceReference</code> object is <code>null</code>
	 * no <code>ServiceReference</code> object will be associated with
	 * the <code>LogEntry</code>.  The <code>bundle</code> associated
	 * with the <code>LogEntry</code> will be the context bundle of this
	 * <code>LogService</code>.
	 *
	 * <p>The <code>level</code> parameter can be set to an OSGi defined
	 * level or any custom level.
	 * @param level The severity of the message.
	 * This should be one of the defined OSGi log levels or 
	 * any custom level.
	 * @param message Human readable string describing the condition.
	 * @param exception The exception that reflects the condition.
	 */
	public void log(int level, String message, Throwable exception) {
		Log log = this.log;
		if (log == null)
			return;

		// Same path as above, but the exception goes into the entry.
		log.log(level,message,bundle,null,exception);
	}

	/**
	 * Log a message associated with a specific <code>ServiceReference</code>
	 * object.
	 *
	 * <p>The <code>level</code> parameter can be set to an OSGi defined
	 * level or any custom level.
	 * @param reference The <code>ServiceReference</code> object of the service
	 * that this message is associated with.
	 * @param level The severity of the message.
	 * This should be one of the defined OSGi log levels or 
	 * any custom level.
	 * @param message Human readable string describing the condition.
	 */
	public void log(ServiceReference reference, int level, String message) {
		Log log = this.log;
		if (log == null)
			return;

		// The caller's reference is stored as given.
		log.log(level,message,bundle,reference,null);
	}

	/**
	 * Log a messsage with an exception associated with a specific
	 * <code>ServiceReference</code> object.
	 *
	 * <p>The <code>level</code> parameter can be set to an OSGi defined
	 * level or any custom level.
	 * @param reference The <code>ServiceReference</code> object of the service
	 * that this message is associated with.
	 * @param level The severity of the message.
	 * This should be one of the defined OSGi log levels or 
	 * any custom level.
	 * @param message Human readable string describing the condition.
	 * @param exception The exception that reflects the condition.
	 */
	public void log(ServiceReference reference, int level, String message, Throwable exception) {
		Log log = this.log;
		if (log == null)
			return;

		log.log(level,message,bundle,reference,exception);
	}

}
