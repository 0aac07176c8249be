/*
 * Holds a logger name and Level in static fields, so each construction replaces what both getters
 * return.
 */
package com.ibm.rcp.core.logger.boot;

import java.util.logging.Level;

public class LoggerLevel {

	private static String loggerName;
	private static Level level;

	public LoggerLevel(String loggername, Level level){
		loggerName = loggername;
		LoggerLevel.level = level;
	}
	
	public static String getLoggerName(){
		return loggerName;
	}
	
	public static Level getLevel(){
		return level;
	}

}
