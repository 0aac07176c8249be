// Stand-in for the WebSphere trace facility: logs the component's localized message to the java.util.logging logger "com.ibm.ejs.ras".
package com.ibm.ejs.ras;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class Tr {
	private static final Logger logger = Logger.getLogger("com.ibm.ejs.ras");

	public static TraceComponent register(Class c, String group, String bundle) {
		return new TraceComponent(c.getName(), group, bundle);
	}

	public static void error(TraceComponent tc, String key, Object param) {
		log(Level.SEVERE, tc, key, param);
	}

	public static void warning(TraceComponent tc, String key, Object param) {
		log(Level.WARNING, tc, key, param);
	}

	private static void log(Level level, TraceComponent tc, String key, Object param) {
		LogRecord record = new LogRecord(level, key);
		record.setLoggerName(logger.getName());
		record.setSourceClassName(tc.name);
		record.setParameters(new Object[] { param });
		if (param instanceof Throwable)
			record.setThrown((Throwable) param);
		try {
			record.setResourceBundle(ResourceBundle.getBundle(tc.bundle, java.util.Locale.getDefault(), Tr.class.getClassLoader()));
		} catch (MissingResourceException e) {
			// the key is logged as it is
		}
		logger.log(record);
	}
}
