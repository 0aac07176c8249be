package com.ibm.jsdt.common;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Singleton that writes timestamped messages to a log file.
 */
public class Logger {

	/** The copyright statement. */
	private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";

	/** Singleton logger. */
	private static Logger instance;

	/** The file being logged too. */
	private File logFile;

	/** The BufferedWriter with which to write to the file. */
	private BufferedWriter logWriter;

	/**
	 * Constructor for Logger.
	 * @param ld The directory in which the log file is created.
	 * @throws IOException, if there is an error creating the internal BufferedWriter instance.
	 */
	private Logger(File ld) throws IOException{
		// The file name is fixed, so each directory holds at most one log from this class.
		logFile = new File(ld, "ibmnsi.log");
		// No append flag is passed, so any existing log file is truncated.
		logWriter = new BufferedWriter(new FileWriter(logFile));

		//write date to log
		logWriter.write(new Date().toString());
		logWriter.newLine();
		logWriter.flush();
	}

	/**
	 * Logs a message to an external file.
	 * @param s The message to be logged.
	 */
	public void log(String s) {
		try {
			logWriter.write(new Date().toString() + " : " +s);
			logWriter.newLine();
			// Flushing each message keeps the file current even if the process ends without
			// closeLog.
			logWriter.flush();
		} catch (IOException e) {}
	}

	/**
	 * Closes the log file and releases the singleton instance.
	 * @throws IOException, if an error occurs while closing the logging stream.
	 */
	public void closeLog() throws IOException {
		logWriter.flush();
		logWriter.close();
		logWriter = null;
		logFile = null;
		// The next getLog then creates a fresh Logger and truncates the file again; this object's
		// writer is now null, so it must not log again.
		instance = null;
	}

	/**
	 * Retrieves the log file name.
	 * @return The String form of the log file.
	 */
	public String getLogFileName() {
		return logFile.toString();
	}
	
	/**
	 * Retrieves the logger for use in other classes.
	 * @param logDir The directory in which the log file is created.
	 * @return The logger Object, or null if the log file could not be opened.
	 */
	public static Logger getLog(File logDir) {
		// logDir matters only on first creation; later calls ignore it.
		if (instance == null) {
			try {
				instance = new Logger(logDir);
			} catch (IOException e) {
				// instance stays null, so the next call retries opening the file.
				return null;
			}
		}

		return instance;
	}

}
