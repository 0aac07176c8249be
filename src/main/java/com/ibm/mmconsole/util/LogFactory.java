package com.ibm.mmconsole.util;

/**
 * Hands out the console loggers: type 0 writes to System.out (OutPrintlnAdaptor), type 1 to
 * the log file under the document root (ConsoleAgentLogAdaptor). The default logger is type 0
 * until setDefaultLogger names another.
 */
public class LogFactory {

	public static final int OUT_PRINTLN_LOGGER = 0;
	public static final int CONSOLE_AGENT_LOGGER = 1;

	private static GenericLogger[] loggers = new GenericLogger[2];
	private static GenericLogger defaultLogger = null;

	public static synchronized GenericLogger getLogger() {
		if (defaultLogger == null) {
			defaultLogger = getLogger(OUT_PRINTLN_LOGGER);
		}
		return defaultLogger;
	}

	public static synchronized GenericLogger getLogger(int type) {
		if (type != CONSOLE_AGENT_LOGGER) {
			type = OUT_PRINTLN_LOGGER;
		}
		if (loggers[type] == null) {
			if (type == CONSOLE_AGENT_LOGGER) {
				loggers[type] = new ConsoleAgentLogAdaptor();
			} else {
				loggers[type] = new OutPrintlnAdaptor();
			}
		}
		return loggers[type];
	}

	public static synchronized void setDefaultLogger(GenericLogger logger) {
		defaultLogger = logger;
	}

	/**
	 * Destroys the logger of the given type; the default logger is destroyed and dropped
	 * as well when it is another one, so the next getLogger starts afresh.
	 */
	public static synchronized void destroy(int type) {
		if (type != CONSOLE_AGENT_LOGGER) {
			type = OUT_PRINTLN_LOGGER;
		}
		if (defaultLogger != null && defaultLogger != loggers[type]) {
			defaultLogger.destroy();
			for (int i = 0; i < loggers.length; i++) {
				if (loggers[i] == defaultLogger) {
					loggers[i] = null;
				}
			}
		}
		if (loggers[type] != null) {
			loggers[type].destroy();
			loggers[type] = null;
		}
		defaultLogger = null;
	}
}
