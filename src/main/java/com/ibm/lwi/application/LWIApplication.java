package com.ibm.lwi.application;

import java.util.Locale;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPlatformRunnable;

/**
 * Platform entry point: run blocks the launching thread until stop wakes it, then returns args.
 */
public class LWIApplication implements IPlatformRunnable {
	
	private  static Object cmdObj = new Object();	
	private static Locale currentLocale = Locale.getDefault();
	private static Logger JLogger = null;
	
    public Object run(Object args) 
    {
    	if (JLogger==null)
        	initLogger();
       	JLogger.entering("com.ibm.lwi.LWIApplication", "run");

    	/* Keep bundle active until we receive a termination request */
		synchronized (cmdObj)
		{
			// An interrupt also ends the wait, so run can return without stop having been called.
			try { cmdObj.wait(); } catch (InterruptedException e) {}
		}		
        JLogger.exiting("com.ibm.lwi.LWIApplication", "run");
        return args;
    }
    
    public static void stop()
	{
        JLogger.entering("com.ibm.lwi.LWIApplication", "stop");
       	synchronized (cmdObj)
		{
			// notify releases a thread only if one is already waiting in run.
			cmdObj.notify();
		}
        JLogger.exiting("com.ibm.lwi.LWIApplication", "stop");
	}
	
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
