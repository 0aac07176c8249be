/*
 * Serves the application service by delegating to other classes. stop records "SUCCESS" as the
 * message and releases the thread blocked in LWIApplication.run. status converts the activator's
 * current start level into a message from the resource bundle. The logger is created lazily on the
 * first call of any of these methods.
 */
package com.ibm.lwi.application.services;

import com.ibm.lwi.application.LWIApplication;
import com.ibm.lwi.application.LWIApplicationActivator;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LWIApplicationServicesImpl implements ILWIApplicationServices 
{
	
	public static Logger JLogger = null;
    private MessageFormat form;
    public static Locale currentLocale = Locale.getDefault();
    /**
     * Loaded once when the class is initialised, for the default locale read at that time.
     */
    public static ResourceBundle msgs = ResourceBundle.getBundle("com.ibm.lwi.application.bundles.LWIApplication",currentLocale);
    /**
     * Null until stop has run on this instance.
     */
    String errMsg = null;
    public LWIApplicationServicesImpl()
    {
    }
    
	public void stop() 
	{
		if (JLogger==null)
	    	initLogger();
		JLogger.entering("LWIApplicationServicesImpl", "stop");
		       
        JLogger.log(Level.FINE, "LWIApplicationServicesImpl.stop");
        // Set before stopping so that a caller reading getErrorMsg right after stop returns sees
        // it.
        setErrorMsg("SUCCESS");
        // Returns after notifying; the run thread finishes on its own.
        LWIApplication.stop();
        JLogger.exiting("LWIApplicationServicesImpl", "stop");
	}


	public String status() 
	{
		if (JLogger==null)
	    	initLogger();
		JLogger.entering("LWIApplicationServicesImpl", "status");
		       
        JLogger.log(Level.FINE, "LWIApplicationServicesImpl.status");
        JLogger.exiting("LWIApplicationServicesImpl", "status");
        // Needs the activator to hold the start level service; for example level 4 gives STARTING,
        // and 6 or above gives ACTIVE.
        if ( LWIApplicationActivator.getCurrentStartLevel() < 6 )
        	return msgs.getString("STARTING");
		else
			return msgs.getString("ACTIVE");
	}

	public String status(String windows_service_name) 
	{
		if (JLogger==null)
	    	initLogger();
		JLogger.entering("LWIApplicationServicesImpl", "status");
		       
        JLogger.log(Level.FINE, "LWIApplicationServicesImpl.status: " + windows_service_name);
        JLogger.exiting("LWIApplicationServicesImpl", "status");
        // Returns this literal for any name; the name is only logged.
        return "ACTIVE";
	}
	
	public void setErrorMsg(String err)
	{
		errMsg = err;
	}
	
	public String getErrorMsg()
	{
		return errMsg;
	}
	
	public void initLogger()
    {
    	try
      	{	
      	    JLogger = Logger.getLogger("com.ibm.lwi.application.LWIApplication");
      	}
      	catch (Exception e)
      	{
      		System.err.println("Logger com.ibm.lwi.application.LWIApplication could not be created because of exception");
      		e.toString();
      	}
    }
}
