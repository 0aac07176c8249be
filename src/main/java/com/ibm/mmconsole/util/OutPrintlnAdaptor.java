package com.ibm.mmconsole.util;

public class OutPrintlnAdaptor extends GenericLogger{

	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2005  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


public static final String  CLAS = "com.ibm.mmconsole.util.OutPrintlnAdaptor";
	
	// Constants
	private static final String LOGGER_NAME = "com.ibm.mmconsole.util.OutPrintlnAdapter";
	private static final String HANDLER_NAME = "System.out.println Logger";
	private static final String FORMATTER_NAME = "System.out.println Formatter";
	
	
	/**
	 * Record a method entry.
	 * 
	 * @param Object The class in which the entry occurs.
	 * @param String The method being entered.
	 */
	@Override
	public void entry(Object clas, String method) {
		System.out.println("Entry for " + getClassName(clas) + ": " + method);
	}
	
	
	/**
	 * Record a method entry with parameters to log.
	 * 
	 * @param Object The class in which the entry occurs.
	 * @param String The method being entered.
	 * @param Object[] Any parameters to the method that need logging.
	 */
	@Override
	public void entry(Object clas, String method, Object[] parms) {
		System.out.println("Entry for " + getClassName(clas) + ": " + method + ": " + java.util.Arrays.toString(parms));
	}

	
	/**
	 * Record a user message.
	 * 
	 * @param Object The class where the message is being logged.
	 * @param String The method where the message is being logged.
	 * @param String The message being logged.
	 */
	@Override
	public void message(Object clas, String method, String msg) {
		System.out.println(getClassName(clas) + ": " + method  + ": " + msg);
	}
	
	
	/**
	 * Record a user message with parameters.  The parameters are not printed.
	 * 
	 * @param Object The class where the message is being logged.
	 * @param String The method where the message is being logged.
	 * @param String The message being logged.
	 * @param Object[] Any parameters associated with the message to be logged.
	 */
	@Override
	public void message(Object clas, String method, String msg, Object[] parms) {
		System.out.println(getClassName(clas) + ": " + method  + ": " + msg);
	}

	
	/**
	 * Record a method exit.
	 * 
	 * @param Object The class in which the exit occurs.
	 * @param String The method being exited.
	 */
	@Override
	public void exit(Object clas, String method) {
		System.out.println("Exit for " + getClassName(clas) + ": " + method);
	}
	
	
	/**
	 * Record a method exit with return value(s).
	 * 
	 * @param Object The class in which the exit occurs.
	 * @param String The method being exited.
	 * @param Object Return values for the method.
	 */
	@Override
	public void exit(Object clas, String method, Object retValue) {
		System.out.println("Exit for " + getClassName(clas) + ": " + method + ": " + retValue);
	}
	
	
	/**
	 * Record a Throwable that was caught and needs to be logged.
	 * 
	 * @param Object The class in which the exception occurred.
	 * @param String The method in which the exception occurred.
	 * @param Throwable The exception that was caught.
	 */
	@Override
	public void exception(Object clas, String method, Throwable throwable) {
		System.out.println("Exception: " + getClassName(clas) + ": " + method + ": " + throwable);
	}
	 
	
	/**
	 * Record an exception that was caught and needs to be logged.  The message is
	 * not printed.
	 * 
	 * @param Object The class in which the exception occurred.
	 * @param String The method in which the exception occurred.
	 * @param String The message to be associated with this exception.
	 * @param Throwable The exception that was caught.
	 */
	@Override
	public void exception(Object clas, String method, String msg, Throwable throwable) {
		System.out.println("Exception: " + getClassName(clas) + ": " + method + ": " + throwable);
	}
	
	
	/**
	 * Stack trace request; only recorded as a method exit.
	 * 
	 * @param Object The class in which the request occurred.
	 * @param String The method in which the request occurred.
	 */
	@Override
	public void stackTrace(Object clas, String method) {
		exit(getClassName(clas), method);
	}
	
	
	/**
	 * Log a message with a level and priority.
	 * 
	 * @param int The code for this logger operation.
	 * @param int The priority of this message.
	 * @param String The class that this message pertains to.
	 * @param String The method that this message pertains to.
	 * @param String The string to be logged.
	 */
	@Override
	public void log(int level, int priority, String clas, String method, String message) {
		System.out.println( "Log (" +level+ "): " + clas + ": " + method + ": " + message );
	}
	

	/**
	 * Log a message with a level, priority and cause.
	 * 
	 * @param int The code for this logger operation.
	 * @param int The priority of this message.
	 * @param String The class that this message pertains to.
	 * @param String The method that this message pertains to.
	 * @param String The string to be logged.
     * @param Throwable the cause to be printed
	 */
	@Override
	public void log(int level, int priority, String clas, String method, String message, Throwable cause) {
		System.out.println( "Log (" +level+ "): " + clas + ": " + method + ": " + message + ": " + cause);
	}


	/**
	 * Log a message with a level.  The data is not printed.
	 * 
	 * @param int The log level to use for this log.
	 * @param Object The Object in which the log is being recorded.
	 * @param String The method in which the log is being recorded.
	 * @param String Arbitrary message to the logged.
	 * @param byte[] Array of bytes used to convey data to this method.
	 */
	public void log(int level, Object clas, String method, String msg, byte[] data) {
		System.out.println("Log(" + level + "): " + getClassName(clas) + ": " + method + ": " + msg);
	}
	

	/**
	 * Log a message with a level and parameters.
	 * 
	 * @param int The log level to use for this log.
	 * @param Object The Object in which the log is being recorded.
	 * @param String The method in which the log is being recorded.
	 * @param String Arbitrary message to the logged.
	 * @param Object[] Array of objects used to convey data to this method.
	 */
	public void log(int level, Object clas, String method, String msg, Object[] parms) {
		System.out.println("Log(" + level + "): " + getClassName(clas) + ": " + method + ": " + msg + ": " + java.util.Arrays.toString(parms));
	}
	
	
	/**
	 * Does nothing, since all output is written directly to System.out.
	 * 
	 * @param true or false indicating whether writes are synchronous. 
	 */
	public void setSynchronous(boolean isSynchronous) {
	}
	
	
	/**
	 * Determine whether or not log level Severe is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isSevereEnabled() {
		return true;
	}
	
	/**
	 * Determine whether or not log level Warning is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isWarningEnabled() {
			return true;
	}
	
	/**
	 * Determine whether or not log level info is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isInfoEnabled() {
			return true;
	}
	
	/**
	 * Determine whether or not log level Config is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isConfigEnabled() {
			return true;
	}
	
	/**
	 * Determine whether or not log level Fine is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isFineEnabled() {
			return true;
	}
	
	/**
	 * Determine whether or not log level Finer is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isFinerEnabled() {
			return true;
	}
	
	/**
	 * Determine whether or not log level Finest is enabled
	 * 
	 * @return boolean always true
	 */
	@Override
	public boolean isFinestEnabled() {
			return true;
	}

}
