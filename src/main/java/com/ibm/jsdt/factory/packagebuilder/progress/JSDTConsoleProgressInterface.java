package com.ibm.jsdt.factory.packagebuilder.progress;

import com.ibm.jsdt.common.JSDTMessageLogger;

/**
 * <p>This class provides a headless UI methods for handling progress during a Deployment
 * Package Builder plugin action.  ALl operations are performed without any prompting
 * by the user.</p>
 *
 */

public class JSDTConsoleProgressInterface extends AbstractConsoleProgressInterface
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/**
	  * This method logs a message to the log file.

	  * @param  message       String               The message to log.
	  * @param  exception     Exception            The exception to log (can be null).
	  */
        public void log(String message, Exception exception)
	{
		JSDTMessageLogger.logMessage( message, exception );
	}
}
