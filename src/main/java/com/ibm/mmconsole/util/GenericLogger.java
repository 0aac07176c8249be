package com.ibm.mmconsole.util;

/**
 * Base of the console loggers. Levels: 1000 error, 900 warning, 800 to 300 trace.
 * Subclasses write the six argument log method and the level checks; every other
 * entry point is routed to that log method here.
 */
public abstract class GenericLogger {

	/**
	 * Returns the class name the given object stands for: a String is taken as the name
	 * itself, a Class gives its name and any other object the name of its class.
	 */
	protected String getClassName(Object clas) {
		if (clas == null) {
			return "";
		}
		if (clas instanceof String) {
			return (String) clas;
		}
		if (clas instanceof Class) {
			return ((Class) clas).getName();
		}
		return clas.getClass().getName();
	}

	/**
	 * Builds the text of one log record, e.g. "com.ibm.X.run: text".
	 */
	protected String buildMessage(String clas, String method, String msg) {
		return clas + "." + method + ": " + msg;
	}

	public void entry(Object clas, String method) {
		log(300, 100, getClassName(clas), method, "entry");
	}

	public void entry(Object clas, String method, Object[] parms) {
		log(300, clas, method, "entry", parms);
	}

	public void message(Object clas, String method, String msg) {
		log(800, 100, getClassName(clas), method, msg);
	}

	public void message(Object clas, String method, String msg, Object[] parms) {
		log(800, clas, method, msg, parms);
	}

	public void exit(Object clas, String method) {
		log(300, 100, getClassName(clas), method, "exit");
	}

	public void exit(Object clas, String method, Object retValue) {
		log(300, 100, getClassName(clas), method, "exit: " + retValue);
	}

	public void exception(Object clas, String method, Throwable throwable) {
		log(1000, 100, getClassName(clas), method, String.valueOf(throwable), throwable);
	}

	public void exception(Object clas, String method, String msg, Throwable throwable) {
		log(1000, 100, getClassName(clas), method, msg, throwable);
	}

	public void stackTrace(Object clas, String method) {
		log(300, 100, getClassName(clas), method, "stack trace", new Throwable());
	}

	public void log(int level, int priority, String clas, String method, String message) {
		log(level, priority, clas, method, message, null);
	}

	public abstract void log(int level, int priority, String clas, String method, String message, Throwable cause);

	public void log(int level, Object clas, String method, String msg, byte[] data) {
		log(level, 100, getClassName(clas), method, msg);
	}

	public void log(int level, Object clas, String method, String msg, Object[] parms) {
		StringBuffer sb = new StringBuffer(String.valueOf(msg));
		if (parms != null) {
			for (int i = 0; i < parms.length; i++) {
				sb.append(i == 0 ? ": " : ", ").append(parms[i]);
			}
		}
		log(level, 100, getClassName(clas), method, sb.toString());
	}

	/**
	 * Writes are synchronous in both adaptors, so this does nothing by default.
	 */
	public void setSynchronous(boolean isSynchronous) {
	}

	public abstract boolean isSevereEnabled();

	public abstract boolean isWarningEnabled();

	public abstract boolean isInfoEnabled();

	public abstract boolean isConfigEnabled();

	public abstract boolean isFineEnabled();

	public abstract boolean isFinerEnabled();

	public abstract boolean isFinestEnabled();

	/**
	 * Releases what the logger holds; nothing by default.
	 */
	public void destroy() {
	}
}
