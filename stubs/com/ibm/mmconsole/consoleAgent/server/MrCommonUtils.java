// Stand-in for the console agent host's MrCommonUtils: the agent's document root only.
package com.ibm.mmconsole.consoleAgent.server;

import java.io.File;

/**
 * The console agent's document root: the directory named by the system property
 * com.ibm.mmconsole.consoleAgent.rootDirectory (default: the working directory).
 */
public class MrCommonUtils {

	public static final String ROOT_PROPERTY = "com.ibm.mmconsole.consoleAgent.rootDirectory";

	/**
	 * @return the document root, ending with a file separator
	 */
	public static String getDocRoot() {
		String sRoot = System.getProperty(ROOT_PROPERTY, ".");
		if (!sRoot.endsWith(File.separator)) {
			sRoot = sRoot + File.separator;
		}
		return sRoot;
	}
}
