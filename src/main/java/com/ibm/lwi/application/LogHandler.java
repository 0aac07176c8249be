/*
 * Scans records from the web container logger it is attached to and raises the activator's error
 * flag on a SEVERE record; close and flush do nothing.
 */
package com.ibm.lwi.application;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Custom handler for checking Web Container logs.
 */
public class LogHandler extends Handler
{
	public void close()
	{		
	}
	
	public void flush()
	{		
	}
	
	public void publish(LogRecord logRecord)
	{
		// Identity comparison, so only the standard SEVERE constant counts.
		if (logRecord.getLevel() == Level.SEVERE)
			LWIApplicationActivator.setWebContainerError(true);
	}
	
}
