package com.ibm.mmconsole.util;

/**
 * Writes the version of a console component to the log, so that each log file tells which
 * level wrote it.
 */
public class VersionManager {

	public static final String CLAS = "com.ibm.mmconsole.util.VersionManager";

	/** Release level of the console and its agent. */
	public static final String VERSION = "2.2.0.0";

	public static void addVersionToLog(String component) {
		LogFactory.getLogger().log(900, 100, CLAS, "addVersionToLog", component + " " + VERSION);
	}
}
