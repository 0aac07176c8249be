/*
 * Sets up java.util.logging at startup and lets the configuration be changed while running. init
 * runs once: it fills the shared initProps from logger.properties or loadDefaults, and finds
 * rcpHome from the rcp.home property or from where the launcher jar sits on the class path. The
 * first constructor then lays boot.properties and the override file over a copy of initProps and
 * applies the result. initLoggerProperties serializes each applied set into the LogManager and
 * keeps it in _lp, which the static setters clone, change and apply again. The log file, size,
 * generation, append and formatter getters read rcpHome and initProps, so init must have run
 * before them.
 */
package com.ibm.rcp.core.logger.boot;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Formatter;
import java.util.logging.LogManager;

/**
 * Builds the java.util.logging configuration from logger.properties,
 * boot.properties and an optional customization file below rcp.home,
 * and hands it to the LogManager.
 */

public class LoggerConfig{



	private static final String F_SEP = System.getProperty("file.separator");
	private static final String PS = System.getProperty("path.separator");
    private static final String PLUGIN_ID = "com.ibm.rcp.core.launcher";
    /**
     * Relative path rcp/eclipse/plugins, built with the platform separator so that init can find
     * it inside class path entries and cut it off.
     */
    private static final String RCP_PLUGIN_DIR  = new StringBuffer("rcp")
                                                     .append(F_SEP)
												     .append("eclipse")
												     .append(F_SEP)
												     .append("plugins").toString();
    private static final String RCP_STARTUP_JAR_DIR = new StringBuffer(RCP_PLUGIN_DIR)
												          .append(F_SEP)
												          .append(PLUGIN_ID).toString();
    private static final String RCP_STARTUP_JAR_NAME = "launcher.jar";
	private static final String LOG_SIZE_KEY = "log.size";
    /**
     * Used as the log.size value only when initProps has no log.size key.
     */
    private static final String LOG_SIZE_DEFAULT = "2485760";
	private static final String LOG_GENERATIONS_KEY = "log.generations";
    private static final String	LOG_GENERATIONS_DEFAULT = "12";
    private static final String LOG_APPEND_KEY = "log.append";
    private static final String LOG_APPEND_DEFAULT = "true";
    private static final String LOG_FILE_FORMATTER_KEY = "logfile.formatter";
    private static final String	LOG_FILE_FORMATTER_DEFAULT = "java.util.logging.XMLFormatter";
    private static final String LOG_FILE_LEVEL_KEY = "logfile.level";
	private static final String LOG_FILE_LEVEL_DEFAULT = "INFO";
	private static final String	RCPFILEHANDLER_LEVEL_KEY = "rcpfilehandler.level";
	

    
	private static final File DEBUG_FLAG = new File(System.getProperty("user.home"), "loggerDebug.flag");
    /**
     * Fixed when the class loads: debug tracing is on only if loggerDebug.flag exists in user.home
     * at that moment.
     */
    protected static final boolean DEBUG = DEBUG_FLAG.exists(); 

	private static String WS_DIR_PART = new StringBuffer().append("IBM").append(F_SEP).append("RCP").toString();
	private static String workSpace;
	/**
	 * Loaded once by init and read by the log getters; it keeps what logger.properties or
	 * loadDefaults supplied.
	 */
	private static Properties initProps = new Properties();
	/**
	 * The properties the LogManager was last given; the setters merge onto clones of it, and
	 * getLogManagerProperties hands out this same object.
	 */
	private static Properties _lp = new Properties();
	private static String rcpHome;
    private static File _defaultConfig = null;
	/**
	 * Set when the first constructor finishes, so later constructions skip the whole setup.
	 */
	private static LoggerConfig me = null;
	private static boolean s_init = false;
    /**
     * Null unless DEBUG is true, so each use sits behind a DEBUG check.
     */
    protected static PrintStream ERR;
    
    static{
    	if (DEBUG){
    		try {
				// FileOutputStream without an append flag truncates logger.log each time the class
				// loads.
				ERR = new PrintStream(new FileOutputStream(new StringBuffer(System.getProperty("user.home")).append(F_SEP).append("logger.log").toString()));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
    	}
    	else ERR = null;
    }
 

    /**
     * Public constructor to allow construction of this class.
     */
    public LoggerConfig(){
    	if (DEBUG) ERR.println("Entering LoggerConfig<init>");
    	// Locks the class, the same monitor the static synchronized setters use, so setup and
    	// runtime changes never interleave.
    	synchronized (LoggerConfig.class){
    	if (me == null){
    		LogManager lm = LogManager.getLogManager();
    		if (DEBUG) ERR.println("Enter LoggerConfig");
    		
    		// Must come first, because the next steps read initProps and rcpHome, which init
    		// fills.
    		init();

    		Properties bp = new Properties();
    		// Starts from a copy of initProps so that values loaded later override
    		// logger.properties without changing initProps.
    		bp.putAll(initProps);
    		/*
    		 * Load customized logging properties from rcpHome/logger.customization.dir/logger.customization.file
    		 */
    		Properties p = null;
    		String cfile = initProps.getProperty("logger.customization.file");
    		String cdir = initProps.getProperty("logger.customization.dir");
    		if (DEBUG){
    			ERR.println("Loading boot.properties");
    			ERR.flush();
    		}
    		
    		InputStream is = null;
    		try{
    			is = ClassLoader.getSystemResourceAsStream("boot.properties");
    			if (is != null) bp.load(is);
    		}
    		catch(IOException ioe){
    			ioe.printStackTrace();
    		}
    		finally{
    			try { if (is != null) is.close();
    			} catch(Exception e){e.printStackTrace();}
    		}
    		// Without an rcpHome no override file is looked for, and the defaults apply.
    		if (rcpHome != null){
    			_defaultConfig = new File(new File(rcpHome, cdir), cfile);
    			if (DEBUG){
    				ERR.println("Initialized");
    				ERR.println("rcpHome = " + rcpHome);
    			}
    			if (DEBUG)ERR.println("config = " + _defaultConfig);
    		}
    		p = new Properties();
    		FileInputStream configStream = null;
    		if (_defaultConfig != null && _defaultConfig.exists()){
    			if (DEBUG)ERR.println("Loading Overrides from " + _defaultConfig);
    			try {
    				configStream = new FileInputStream(_defaultConfig);
    				p.load(configStream);
    			} catch (Exception e) {
    				if (DEBUG)ERR.println("default config file " + _defaultConfig + " not loaded");
    			} finally{
    				try {
    					if (configStream != null) configStream.close();
    				} catch (IOException e) { e.printStackTrace(); }
    			}
    			// The override file is applied last, so its keys win over both boot.properties and
    			// logger.properties.
    			bp.putAll(p);
    		}
    		else{
    			if (DEBUG) ERR.println("No Override file. Using defaults");
    		}

    		_lp = bp;
    		initLoggerProperties(bp);
    		me = this;
    	}
    	}
    	if (DEBUG)ERR.println("Exiting LoggerConfig<init>");
    }

    /**
     * Sets the logger properties 
     */

    public static synchronized void setLoggerProperties(Properties p){
    	// Replaces the whole configuration with no merge; a null or empty set is ignored and the
    	// previous one stays.
    	initLoggerProperties(p);
    }
    
    /**
     * The key is stored exactly as given, so LogManager reads it as a level only if it ends in
     * .level, e.g. logger "a.b.level" with level "FINE".
     */
    public static synchronized void setLoggerLevel(String logger, String level){
    	if ( (logger != null) && 
    			(level != null) ){
    		// Changes go to a clone, so _lp still holds the old set until initLoggerProperties
    		// swaps it in.
    		Properties p = (Properties)_lp.clone();
    		p.put(logger, level);
    		initLoggerProperties(p);
    	}
    }
    
    public static synchronized void setLoggerLevel(Properties pIn){
    	if (pIn == null) return;
    	Properties p = (Properties)pIn.clone();
    	// Entries of pIn are laid over a clone of the current set, so keys missing from pIn keep
    	// their present values.
    	Properties pCurrent = (Properties)_lp.clone();
    	pCurrent.putAll(p);
    	initLoggerProperties(pCurrent);
    }
    
    public static synchronized void setHandlers(String handlers){
    	if (handlers == null) return;
    	Properties p = (Properties)_lp.clone();
    	// Replaces the handlers list, which LogManager reads as handler class names to create.
    	p.put("handlers", handlers);
    	initLoggerProperties(p);

    } 
    
    public static Properties getLogManagerProperties(){
    	// Returns the live object; editing it changes nothing until a setter applies a set again.
    	return _lp;
    }
    
	/**
	 * Constructs the absolute path of the RCP log file,
	 * creating the logs directory if needed
	 * @return path of the log file
	 */
	
	  protected static String getLogFile(){
 		if (DEBUG)ERR.println("Entering getLogFile");
		String installId = "rcpLogs";
	
		Properties ip = new Properties();
		InputStream is = null;
		try{
	
			// With a null rcpHome, File treats the parent as absent, so this resolves to
			// rcp/rcpinstall.properties relative to the working directory.
			File rcpinstallProperties = new File(new File(rcpHome, "rcp"), "rcpinstall.properties");
		    is = new FileInputStream(rcpinstallProperties);
		    if (is != null) ip.load(is);
		    
		}catch(FileNotFoundException fnfe){
			fnfe.printStackTrace();
		} catch(IOException ioe){
			ioe.printStackTrace();
		}
		finally{
			try { if (is != null) is.close(); 
			} catch(Exception ioe){ioe.printStackTrace();}
		}
		// ip is never null, so installId comes from rcp.installId, or rcpLogs when the file or key
		// is missing.
		if (ip != null) installId = ip.getProperty("rcp.installId", "rcpLogs");

		String rcpData = System.getProperty("rcp.data");
		File rcpDir;
		// Without rcp.data the directory is user.home, then fixed folders, then installId, then
		// user.name; with rcp.data=/data the log file becomes /data/logs/rcp.log.
		if (rcpData == null){
			File us = new File(System.getProperty("user.home"));
			String acctName = System.getProperty("user.name");
			File ibm = new File(us, "IBM");
			File rcp = new File(ibm, "RCP");
			File iid = new File(rcp, installId); 
			rcpDir = new File(iid, acctName);
		}
		else{
			rcpDir = new File(rcpData);
		}
		File logs = new File(rcpDir, "logs");
		try{
			// Only a thrown exception, such as a SecurityException, switches to user.home; a false
			// return from mkdirs keeps the logs path.
			logs.mkdirs();
		}catch (Exception e){
			if (DEBUG)e.printStackTrace(ERR);
			logs = new File(System.getProperty("user.home"));
		}
		File logFile = new File(logs,"rcp.log"); 
		if (DEBUG)ERR.println("Exiting getLogFile - returning " + logFile);
		
  		return (logFile.getAbsolutePath());
  	}
	
	/**
	 * Returns the path of the Log directory
	 * @return path of the Log directory
	 */
	public static File getLogDir(){
		
		String logFile = getLogFile();
		if (logFile != null){
			File f = new File(logFile);
			File g = f.getParentFile();
			// Falls back to user.home when the log directory cannot be written.
			if (g != null && g.canWrite()) return g;
			else return new File(System.getProperty("user.home"));
		}
		if (DEBUG)ERR.println("getLogdir > logFile was null, using user.home");
		return new File(System.getProperty("user.home"));
	}
	
	protected static int getLogSize(){
		// A value that is not a number throws NumberFormatException out to the caller, e.g. the
		// RCPFileHandler constructor.
		return (new Integer(initProps.getProperty(LOG_SIZE_KEY, LOG_SIZE_DEFAULT))).intValue();
	}
	
	protected static int getLogGenerations(){
		return (new Integer(initProps.getProperty(LOG_GENERATIONS_KEY, LOG_GENERATIONS_DEFAULT))).intValue();
	}

	protected static boolean getAppend(){
		// Only "true", in any case, gives true; every other value gives false.
		return (new Boolean(initProps.getProperty(LOG_APPEND_KEY, LOG_APPEND_DEFAULT))).booleanValue();
	}
	
	protected static java.util.logging.Formatter getLogFileFormatter(){
		String formatterName = initProps.getProperty(LOG_FILE_FORMATTER_KEY, LOG_FILE_FORMATTER_DEFAULT);
		if (DEBUG)ERR.println("Formatter name is " + formatterName);
		java.util.logging.Formatter formatter = null;
		try{
			// The named class must have a public no-argument constructor; if it cannot be loaded
			// or built, the XMLFormatter default is tried next.
			formatter = (java.util.logging.Formatter)Class.forName(formatterName).newInstance();
		}
		catch(InstantiationException e){ e.printStackTrace(); }
		catch(IllegalAccessException e){ e.printStackTrace(); }
		catch(ClassNotFoundException e){ e.printStackTrace(); }
		if (formatter == null)
		try{
			formatter = (java.util.logging.Formatter)Class.forName(LOG_FILE_FORMATTER_DEFAULT).newInstance();
		}
		catch(InstantiationException e){ e.printStackTrace(); }
		catch(IllegalAccessException e){ e.printStackTrace(); }
		catch(ClassNotFoundException e){ e.printStackTrace(); }
		return formatter;
	}
	
		
	/*
	 * Determines rcp.home and loads logger.properties; runs only once
	 */
	private synchronized static void init(){

		if (DEBUG)ERR.println("Debug: Enterning LoggerConfig.init");

		InputStream propsIn = null;
		if (!s_init){
		// Set before any work, so a failed attempt is not run again.
		s_init = true;
		rcpHome = System.getProperty("rcp.home");
		if (DEBUG)ERR.println("rcp.home = " + rcpHome);
		if (rcpHome == null){
			String sysCP = System.getProperty("java.class.path");
			
			
			java.util.StringTokenizer st = new java.util.StringTokenizer(sysCP, PS);
			
			
			if (DEBUG)ERR.println("Trying to get rcp.home from Classpath: " + sysCP);
			if (DEBUG)
				ERR.println("Startup jar dir = " + RCP_STARTUP_JAR_DIR);
			if (DEBUG)ERR.println("Startup jar name = " + RCP_STARTUP_JAR_NAME);
			while (st.hasMoreTokens()){
				// Changes '/' to the platform separator so entries match the constants built with
				// F_SEP.
				String nt = st.nextToken().replace('/', F_SEP.charAt(0));
				if (DEBUG)ERR.println("Next class path entry = " + nt);
				if ( (nt.indexOf(RCP_STARTUP_JAR_DIR) >= 0) &&
					 (nt.endsWith(RCP_STARTUP_JAR_NAME))){
					rcpHome = nt.substring(0, nt.indexOf(RCP_STARTUP_JAR_NAME));
					rcpHome = rcpHome.substring(0, rcpHome.indexOf(PLUGIN_ID)-1);
					break;
				}
			}
			if (rcpHome != null) rcpHome = rcpHome.substring(0, rcpHome.indexOf(RCP_PLUGIN_DIR)-1); //walk up to rcp root from RCP_PLUGIN_DIR
			if (DEBUG)ERR.println("Found rcpHome on classpath" );
			if (DEBUG)ERR.println("rcpHome = " + rcpHome);
		}
		try{
 			ClassLoader sysLoader = ClassLoader.getSystemClassLoader(); 
 			propsIn = ClassLoader.getSystemResourceAsStream("logger.properties");
			// A logger.properties that is found replaces loadDefaults entirely; keys missing from
			// it fall back only to the getters' own defaults.
			if (propsIn != null)initProps.load(propsIn);
 		    else
			{
 		    	loadDefaults(initProps);
			}
		}
		 catch (FileNotFoundException fnfe){
			 if (DEBUG){
				 ERR.println("fnfe for logger.properties");
				 fnfe.printStackTrace(ERR);
			 }
		 }
		 catch (IOException ioe){
			 if (DEBUG){
				 ERR.println("ioe for logger.properties");
				 ioe.printStackTrace(ERR);
			 }
		 }
		 catch (Exception e){
			 if (DEBUG){
				 ERR.println("exception for logger.properties");
				 e.printStackTrace(ERR);
			 }
		 }
		 finally{
			 if (DEBUG)ERR.println("Exit init() Finally clause");
			 try{ if (propsIn != null) propsIn.close(); }
			 catch(IOException ioe){if (DEBUG)ioe.printStackTrace(ERR);}
		 }
		}
		if (DEBUG)ERR.println("Debug: Exiting LoggerConfig.init");
	}
	
	private static void loadDefaults(Properties p){
		if (DEBUG)ERR.println("Entering loadDefaults");
		// These defaults differ from the getters' fallbacks, e.g. log.append false here against
		// true there.
		p.put("logger.customization.file", "plugin_customization.ini");
		p.put("logger.customization.dir", "rcp");
		p.put("console.logger.formatter", "java.util.logging.SimpleFormatter");
		p.put("logfile.formatter", "java.util.logging.SimpleFormatter");
		p.put("log.size", "2000000");
		p.put("log.generations", "12");
		p.put("log.append", "false");
		
		if (DEBUG)ERR.println("Exiting loadDefaults");
	}
	
	private static void initLoggerProperties(Properties p){
		if (DEBUG)ERR.println("Entering initLoggerProperties");
		if ( (p == null) ||
			 (p.isEmpty()) ) return;
		// Keeps the caller's object itself, not a copy.
		_lp = p;
    
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The round trip through bytes is needed because LogManager only reads its
			// configuration from a stream.
			_lp.store(baos, null);
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
			LogManager lm = LogManager.getLogManager();
			// reset closes and removes all handlers and clears levels, so the new set replaces the
			// old one rather than adding to it.
			lm.reset();
			lm.readConfiguration(bais);
		}
		catch (IOException e) { e.printStackTrace(); } 
		if (DEBUG)ERR.println("Exiting initLoggerProperties");
	}
  
}
