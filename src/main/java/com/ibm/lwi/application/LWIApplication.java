/*
 * Keeps the application running by blocking the thread that calls run on a shared monitor until
 * stop sets a flag and wakes it. Both methods create the logger lazily on first use.
 */
package com.ibm.lwi.application;

import java.util.Locale;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPlatformRunnable;

public class LWIApplication implements IPlatformRunnable {
	
	/**
	 * Monitor shared by run and stop; stopRequested is read and written only while holding it.
	 */
	private  static Object cmdObj = new Object();	
	private static Locale currentLocale = Locale.getDefault();
	private static Logger JLogger = null;
	private static boolean stopRequested = false;
	
    public Object run(Object args) 
    {
    	if (JLogger==null)
        	initLogger();
       	JLogger.entering("com.ibm.lwi.LWIApplication", "run");

    	/* Keep bundle active until we receive a termination request */
		synchronized (cmdObj)
		{
			while (!stopRequested)
			{
				// An interrupt also ends the wait, so run can return without any stop request.
				try { cmdObj.wait(); } catch (InterruptedException e) { break; }
			}
			// Cleared on exit so that a later call to run blocks again until the next stop.
			stopRequested = false;
		}		
        JLogger.exiting("com.ibm.lwi.LWIApplication", "run");
        return args;
    }
    
    public static void stop()
	{
    	if (JLogger==null)
        	initLogger();
        JLogger.entering("com.ibm.lwi.LWIApplication", "stop");
       	synchronized (cmdObj)
		{
			// notify releases a thread already waiting in run; the flag covers a run that has not begun waiting.
			stopRequested = true;
			cmdObj.notify();
		}
        JLogger.exiting("com.ibm.lwi.LWIApplication", "stop");
	}
	
    /**
     * Logger.getLogger returns the same named logger on repeated calls, so calling this again is
     * harmless.
     */
    public static void initLogger()
    {
    	try
      	{	
      	    JLogger = Logger.getLogger("com.ibm.lwi");
      	}
      	catch (Exception e)
      	{
      		System.err.println("Logger com.ibm.lwi cannot be created.");
      		e.toString();
      	}
    }


}
