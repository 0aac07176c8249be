// Stand-in for the service platform's log tracker: logs to the LogService when one is registered, else to the given stream.
package com.ibm.osg.util;

import java.io.PrintStream;

import org.osgi.framework.BundleContext;
import org.osgi.service.log.LogService;
import org.osgi.util.tracker.ServiceTracker;

public class LogTracker extends ServiceTracker {
	private final PrintStream out;

	public LogTracker(BundleContext context, PrintStream out) {
		super(context, LogService.class.getName(), null);
		this.out = out;
		open();
	}

	public void log(int level, String message) {
		log(level, message, null);
	}

	public void log(int level, String message, Throwable exception) {
		LogService log = (LogService) getService();
		if (log != null) {
			log.log(level, message, exception);
			return;
		}
		out.println("[" + level + "] " + message);
		if (exception != null)
			exception.printStackTrace(out);
	}
}
