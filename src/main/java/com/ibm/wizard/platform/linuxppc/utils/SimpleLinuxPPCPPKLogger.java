package com.ibm.wizard.platform.linuxppc.utils;

/**
 * Writes the stack trace of a platform pack failure to standard error when the system property
 * EnableLinuxPPKLogger is set.
 */
public class SimpleLinuxPPCPPKLogger {

	public static void log(Exception e) {
		if (System.getProperty("EnableLinuxPPKLogger") != null) {
			e.printStackTrace();
		}
	}
}
