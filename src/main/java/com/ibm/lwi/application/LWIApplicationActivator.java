package com.ibm.lwi.application;

import com.ibm.lwi.application.services.LWIApplicationServicesImpl;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkEvent;
import org.osgi.framework.FrameworkListener;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.startlevel.StartLevel;
import org.osgi.service.webapplication.WebApplicationActivator;

/**
 * Registers the application services and reports the startup result once the framework reaches
 * start level 6.
 */
public class LWIApplicationActivator extends WebApplicationActivator implements FrameworkListener {

	private static Locale currentLocale = Locale.getDefault();	
	private ServiceRegistration appServRegistration;		//Service Registration Object
    private ServiceRegistration bundleServRegistration;		//Service Registration Object
    static BundleContext bc = null;
    
    static StartLevel startLevel;				//used to get the current start level
    static ServiceReference startLevelRef = null;
    public static final String START_LEVEL_CLASS = "org.osgi.service.startlevel.StartLevel";
    
	private static Logger JLogger = null;
	private static Logger webContainerJLogger = null;
	private static Handler logHandler = null;
	private static ResourceBundle msgs = ResourceBundle.getBundle("com.ibm.lwi.application.bundles.LWIApplication", currentLocale);
	private static boolean webContainerError = false;
	
	
	/**
	 * initLogger runs before the listener is added because frameworkEvent uses both loggers
	 * without a null check.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
    	if (JLogger==null)
        	initLogger();
    	JLogger.entering("LWIApplicationActivator", "start");
        //Save the BundleContext to later provide to the Services
        bc = context;
        // A missing interface class becomes NoClassDefFoundError, which aborts start.
        Class iLWIApplicationServicesClass = loadClass("com.ibm.lwi.application.services.ILWIApplicationServices");
        
        //Register the service with the implementation class
        appServRegistration = bc.registerService(iLWIApplicationServicesClass.getName(), new LWIApplicationServicesImpl(), null);
               
        //Register the Framework Listener
        bc.addFrameworkListener(this);           
        //Get current start level
        getStartLevelService();
	}


	/**
	 * The start level service and the web container log handler are released here; the framework
	 * unregisters this bundle's services and listeners when it stops.
	 */
	public void stop(BundleContext context) throws Exception {
		unGetStartLevelService();
		if (webContainerJLogger != null)
			webContainerJLogger.removeHandler(logHandler);
		JLogger = null;
	}

	/**
	 * Get the Start Level Service
	 */
	void getStartLevelService()   
	{
		// only call startLevelService.getStartLevel() after starLevel service is up and running
		if (startLevel == null)
		{
			// When the service is not up yet the reference is null, startLevel stays null, and a
			// later call to this method tries again.
			startLevelRef = bc.getServiceReference(START_LEVEL_CLASS);
			/** call for the first time ever, might be null, since service might not
			 * exist at the time we call the start of the activator
			 */
			if (startLevelRef != null)
			{
				/** retrieving the StartLevel interface instance */
				startLevel = (StartLevel) bc.getService(startLevelRef);
			}
		}
	}
	
	/**
	 * Unget the Start Level Service
	 */
	void unGetStartLevelService()
	{
		if (startLevel!=null)
		{
			// ungetting the start level service
			if (startLevelRef!=null)
			{
				// The reference is cleared with the service so the next getStartLevelService looks
				// it up afresh.
				bc.ungetService(startLevelRef);
				startLevelRef=null;
			}
			startLevel=null;

		}
	}
	
	
	/**
	 * Get the current start level
	 */
	public static int getCurrentStartLevel()   
	{
		// startLevel stays null if the service was not found during start, and this call then
		// throws NullPointerException.
		return startLevel.getStartLevel();
	}
    
	public static BundleContext getBundleContext()
	{
		return bc;
	}
	
	/**
	 * This function is called each time a framework event is generated.
	 * It will report the startup result upon event type "STARTLEVEL CHANGED".
	 */
	public void frameworkEvent(FrameworkEvent event) {
		JLogger.log(Level.FINE,"frameworkEvent: "+event.getType());

		if (event.getType()==FrameworkEvent.STARTLEVEL_CHANGED)
		{
			JLogger.log(Level.INFO, "Start level changed");
			// Level 6 and above counts as fully started, the same threshold status() uses.
			if (startLevel.getStartLevel()>=6)
			{
				if (webContainerError)
				{
					System.out.println(msgs.getString("LWI_HAS_ERRORS"));
					JLogger.log(Level.INFO, msgs.getString("LWI_HAS_ERRORS"));
				}
				else
				{
					System.out.println(msgs.getString("LWI_HAS_STARTED"));
					JLogger.log(Level.INFO, msgs.getString("LWI_HAS_STARTED"));
				}
				// After this report the handler is detached, so later SEVERE web container records
				// no longer set the error flag.
				webContainerJLogger.removeHandler(logHandler);
			}
		}
		
        if (event.getType()==FrameworkEvent.STARTED)
        {
        	JLogger.log(Level.INFO,"Framework started");
        }

        if (event.getType()==FrameworkEvent.PACKAGES_REFRESHED)
        {
        	JLogger.log(Level.INFO,"Packages Refreshed");
        }

        if (event.getType()==FrameworkEvent.ERROR)
        {
        	JLogger.log(Level.INFO,"Framework Error");
        }

        if (event.getType()==FrameworkEvent.INFO)
        {
        	JLogger.log(Level.INFO,"Framework Info");
        }
	}
	
	/**
	 * Sets the flag to indicate Web Container Error.
	 */
	public static void setWebContainerError(boolean err)
	{
		// Once set, the flag is never cleared.
		webContainerError = true;
	}

	/**
	 * Initialize loggers
	 */
	public void initLogger()
	{
		try
		{	
			JLogger = Logger.getLogger("com.ibm.lwi.application.LWIApplication");
			// LogHandler watches this logger so SEVERE web container records before startup
			// completes are reported as errors.
			webContainerJLogger = Logger.getLogger("com.ibm.ejs.ras");
			logHandler = new LogHandler();
			webContainerJLogger.addHandler(logHandler);
		}
		catch (Exception e)
		{
			System.err.println("Logger com.ibm.lwi.application.LWIApplication could not be created because of exception");
			e.toString();
		}
	}
	
    /**
     * Class.forName resolves the name with this class's loader.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            // should NEVER happen but if it does its fatal...
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
