package com.ibm.rcp.core.logger.boot;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class RCPSimpleFormatter extends Formatter {
   private static final SimpleDateFormat _sdf = new SimpleDateFormat();
   
	/**
	 * This method gets called everytime a {@link LogRecord}
	 * needs to be formatted before it can be logged. Output is
	 * customized to fit RCP message format. The class name is
	 * stripped out of the Logger name for in-place writing.
	 * 
	 * @param r LogRecord
	 * @return Custom formatted String
	 */
	public String format(LogRecord r){
		StringBuffer buf;
		
		// Extracts the last segment of the logger name, which is
		// the simple class name for loggers named after their class.
		
		String loggerName = (r.getLoggerName() != null)?
				 			 r.getLoggerName() : "Anonymous Logger";
		int i = loggerName.lastIndexOf('.');
		if ( (i > -1) &&
			 (loggerName.length() > i+1) ){
			loggerName = loggerName.substring(i+1);
		}
		buf = new StringBuffer();
		String fragment = new Long(r.getMillis()).toString();
		// Keeps the digits after the seventh. Example: 1234567890123 gives "890123".
		fragment = fragment.substring(7); //trailing digits of the timestamp
		String date;
		synchronized (_sdf) {
			date = _sdf.format(new Date(r.getMillis()));
		}
		buf.append( new StringBuffer(date).append(" ").append(fragment).append(" ").append(r.getSequenceNumber()).toString());
		// The message is written raw, with no parameter substitution or localization.
		buf.append( new StringBuffer(" ").append(r.getLevel().toString()).append(" ").append(loggerName).append(" ").append(r.getMessage()).append("\n").toString());
		return buf.toString();
	}
}
