package com.ibm.mmconsole.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * Console agent logger, extends GenericLogger.
 * This implementation writes output to the log file in the logs
 * directory under the document root.
 *
 */
public class ConsoleAgentLogAdaptor extends GenericLogger {
	/**
	 * The level flags and lMaxLogLength are static, so all instances share them, and each new
	 * instance overwrites them from the properties file.
	 */
	private static boolean bWarningEnabled = true;
    private static boolean bSevereEnabled = true;
	private static boolean bTraceEnabled = false;
	private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 =
        "(C) Copyright Sample Vendor 2005, 2007  All Rights Reserved.";
    private static final String copyright3 =
        "US Government Users Restricted Rights -" +
        " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	/** Class */
	public static final String CLAS = "com.ibm.mmconsole.util.ConsoleAgentLogAdaptor";
	
	private static final boolean DEBUG = false;

    public static final String LOG_FILE_NAME = "iru_consoleAgent";
    
    /**
     * One static lock guards stream replacement and writes for all instances. new Integer gives a
     * distinct object, so no other code can share this monitor through a cached Integer.
     */
    private static final Integer SYNC_FOR_LOG = new Integer(0);
    
    /**
     * The rotation threshold in bytes. The LogSize property, given in KB, replaces it
     * (LogSize=2048 gives 2097152), and a failed rename doubles it.
     */
    private static long lMaxLogLength = 1024000;
    
    /**
     * Counts every file the filter accepts, the active log included.
     */
    private static int MAX_NUM_LOGS = 30; // maximum number of log files to keep
    
    private String sDocRoot = "";
    
    private FileOutputStream fosLog = null;
    
    private PrintStream psLog = null;
    
    private File fileLog = null;
	

   
    /**
     * Filter accepting the console agent log files
     *
     */
    protected class EMrLogFilter implements FilenameFilter
    {
      public boolean accept(File dir, String name) 
      {
        // Matches both the active log and the rotated copies that start with LOG_FILE_NAME and a
        // timestamp.
        if(name != null && name.contains(LOG_FILE_NAME) && name.endsWith(".log"))
        {
          return true;
        }
        else
        {
          return false;
        }
      }
    }
    
    protected class EMrLogDateComparator implements Comparator
    {
      public int compare(Object o1, Object o2)
      {
        File d1 = (File)o1;
        File d2 = (File)o2;
        
        // Sorts newest first, so the oldest files end up at the end of the array.
        if(d1.lastModified() > d2.lastModified())
        {
          return -1;
        }
        else if(d1.lastModified() == d2.lastModified())
        {
          return 0;
        }
        return 1;
        
      }
    }
    
    /**
     * Closes any current streams, rotates the active file if it is over lMaxLogLength, reopens it
     * for append, then prunes old logs, all while holding SYNC_FOR_LOG.
     */
    private void createLogPrintStream()
    {
      try
      {
        synchronized (SYNC_FOR_LOG)
        {
          if(psLog != null)
          {
            // dump current data before closing
            psLog.flush();
            // close the current print stream
            psLog.close();
            psLog = null;
          }
          if (fosLog != null)
          {
            try
            {
              fosLog.flush();
              fosLog.close();
            }
            catch (Throwable t)
            {
              t.printStackTrace();
            }
            fosLog = null;
          }
          
          // Log files should exist in the logs directory under the document root
          String sLogDir = sDocRoot + "logs" + File.separator;
          File fileLogs = new File(sLogDir);
          fileLogs.mkdirs();
          
          // base log file name -- the file we will write to
          String baseLogFileName = sLogDir + LOG_FILE_NAME + ".log";

          // create the new file -- but only if it doesn't exist
          fileLog = new File(baseLogFileName);

          // is this a new file?
          boolean newFile = !fileLog.exists();

          // If the file size is > than lMaxLogLength, back it up
          if (fileLog != null && fileLog.exists()
                  && fileLog.length() > lMaxLogLength) 
          {
              SimpleDateFormat dateFormatter = new SimpleDateFormat(
                      "yyyy.MM.dd'-'HH.mm.ss");
              Date date = new Date();
              
            // try once
            String newFileName = LOG_FILE_NAME + "_" + dateFormatter.format(date) + ".log";
              File destFile = new File(sLogDir + newFileName );
              // The first name has one-second resolution; the fallback name adds milliseconds to
              // make it distinct.
              if (!fileLog.renameTo(destFile))
              {
                // that didn't work - make the filename unique with the time
                newFileName = LOG_FILE_NAME + "_" + System.currentTimeMillis() + "_" + dateFormatter.format(date) + ".log";
                
                  destFile = new File(sLogDir + newFileName );
                // If both renames fail, the large file stays active. Doubling the limit (1024000
                // becomes 2048000) stops log() from retrying the rotation on every write.
                if (!fileLog.renameTo(destFile))
                {
                  // renaming failed again - double the maximum log size
                    lMaxLogLength *= 2;
                }
              }
            
            // either way, we have to create a new log file
            newFile = true;
            // newFile is true even after a failed rename, so the version is written again into the
            // same file.
            fileLog = new File(baseLogFileName);
          }
          // Append mode keeps the existing content of a log that is under the limit.
          fosLog = new FileOutputStream(fileLog, true);
          psLog = new PrintStream(fosLog);

          // check if a new file -- if so, add the version to the log
          if(newFile)
          {
            // Runs only after psLog is open.
            VersionManager.addVersionToLog("ConsoleAgentServer");
          }
          
          // clean up any excess log files
          File[] faChildren = fileLogs.listFiles(new EMrLogFilter());
          if(faChildren != null)
          {
            // if there are too many logs, prune old ones
            if(faChildren.length > MAX_NUM_LOGS)
            {
              Arrays.sort(faChildren, new EMrLogDateComparator());
              
              // With 33 matching files the loop deletes indices 32, 31 and 30, the three oldest;
              // delete results are not checked.
              for(int length  = faChildren.length - MAX_NUM_LOGS; length > 0; length--)
              {
                // try to delete each one
                faChildren[MAX_NUM_LOGS + length -1].delete();
              }
            }
            
          }
        }
      }
      catch (Throwable t)
      {
        // The failure is reported through LogFactory and not rethrown. psLog may then stay null,
        // so log() drops messages and, because fosLog is null, tries to reopen on the next write.
        String ss[] = {t.getMessage()};
        LogFactory.getLogger(0).exception(
            this,
            "ConsoleAgentLogAdaptor",
            UtilityResources.getString("exceptionThrown", ss),
            t);
      }
    }

    /** Properties file name */
    private static final String PROPERTIES_FILE_NAME = "iru_com.ibm.mmconsole.consoleAgent.properties";
    /** Loaded properties */
    private Properties props = null;
	
    /** Trace level configuration setting */
	private static final String TRACE_LEVEL = "TraceLevelLogging";
	
	/** Warning level configuration setting */
    private static final String WARNING_LEVEL = "WarningLevelLogging";
    
    /** Severe level configuration setting */
    private static final String SEVERE_LEVEL = "SevereLevelLogging";
	
	/** Log size configuration setting */
	private static final String LOG_SIZE = "LogSize";
	
	/**
	 * Default constructor. Loads up the properties to check for the logging level.
	 */
	public ConsoleAgentLogAdaptor() {
	  sDocRoot = System.getProperty("com.ibm.mmconsole.consoleAgent.rootDirectory"); 

      // Without the system property the root is the working directory; a separator is appended so
      // file names can be concatenated directly.
      if (sDocRoot == null)
        sDocRoot = ".";
      
      // setup the document root for how to output the properties
      if (!sDocRoot.endsWith(File.separator))
        sDocRoot = sDocRoot + File.separator;
            
	  // If the file is missing or unreadable, the exception is logged and the current settings
	  // stay. A flag value other than "true" (in any case) gives false. A non-numeric LogSize
	  // throws after the flags were already applied.
	  try {
		    FileInputStream inStream =
       			    new FileInputStream(sDocRoot + PROPERTIES_FILE_NAME);
		    props = new Properties();
	        try {
	            props.load(inStream);
	        } finally {
	            inStream.close();
	        }
	        
	        // check for the file contents
        	
        	// init the logger setting
        	String sLevel = (String) props.get(TRACE_LEVEL);
        	if (sLevel != null) 
        		bTraceEnabled = new Boolean (sLevel).booleanValue();
            
            // init the logger setting
            sLevel = (String) props.get(WARNING_LEVEL);
            if (sLevel != null) 
                bWarningEnabled = new Boolean (sLevel).booleanValue();
            
            // init the logger setting
            sLevel = (String) props.get(SEVERE_LEVEL);
            if (sLevel != null) 
                bSevereEnabled = new Boolean (sLevel).booleanValue();	        
            
            // check if there is a log size setting
            sLevel = (String) props.get(LOG_SIZE);
            if (sLevel != null) 
            	// convert to KB
                lMaxLogLength = new Long (sLevel).longValue() * 1024; 
            
	   } catch (Throwable t) {
	        LogFactory.getLogger(0).exception(
	                this,
	                "ConsoleAgentLogAdaptor",
	                UtilityResources.getString("exceptionThrown", new String[] {t.getMessage()}),
	                t);
	   }
	}

	/**
	 * Writes the message to the log file. Writing is synchronized
	 * because the same printstream is used for all writes across
	 * all threads.
	 * @param message String the thing to write to the log.
	 */
	private void log(String message) {

          // Checked outside the lock. The size is read from the file system on every write, and
          // that check is what triggers rotation.
          if (fosLog == null
                  || (fileLog != null && fileLog.length() > lMaxLogLength))
          {
              createLogPrintStream();
          }

          // prefix the message with the thread name and the time
          String sThreadName = java.lang.Thread.currentThread().getName();
          // A new formatter is made on each call because DateFormat instances are not thread-safe
          // and this runs outside the lock.
          DateFormat date = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                  DateFormat.LONG, Locale.ENGLISH);
          Date time = new Date();
          // Lines look like "main:<date time>: text".
          message = sThreadName + ":<" + date.format(time) + ">: " + message;
          synchronized (SYNC_FOR_LOG)
          {
            // psLog is null when opening failed, and the message is then lost.
            if (psLog != null) {
              psLog.println(message);
              // perform an auto-flush
              psLog.flush();
            }
          }
	}
	
	/**
	 * Checks if tracing is enabled. This method also checks if this is
	 * a thread that should be logged. Currently the only check is the
	 * performance agent, since that results in a lot of information.
	 * @return
	 */
	private boolean isTraceEnabled() {
		if (bTraceEnabled) {
			// case for agent
			String tName = java.lang.Thread.currentThread().getName();
			// Threads whose name starts with "perAgent" are never traced, even with tracing on.
			return (tName == null || !tName.startsWith("perAgent"));
		}
		return false;
	}
    
    /**
     * Flushes and closes the log streams.
     */
    public void destroy() {
      // Leaves both streams null, so a later log() call reopens the file.
      synchronized (SYNC_FOR_LOG)
      {
        if(psLog != null)
        {
          // dump current data before closing
          psLog.flush();
          // close the current print stream
          psLog.close();
          psLog = null;
        }
        if (fosLog != null)
        {
          try
          {
            fosLog.flush();
            fosLog.close();
          }
          catch (Throwable t)
          {
            t.printStackTrace();
          }
          fosLog = null;
        }
      }  
    }

	/**
	 * Writes out message to the log. 
	 * @param level int
	 * @param priority int
	 * @param clas String
	 * @param method String
	 * @param message String
	 * @param cause Throwable
	 */
	public void log(final int level, final int priority,
			final String  clas, final String method, String message,
			final Throwable cause) {
      try
      {
        // do not support logging this level
        if (level == Integer.MAX_VALUE)
          return;
        String traceLevel = null;
        switch (level)
        {
          case 1000 :
            traceLevel = UtilityResources.getString("commonLogError");
            break;
          case 900 :
            traceLevel = UtilityResources.getString("commonLogWarning");
            break;
          default :
            traceLevel = UtilityResources.getString("commonLogDebug");
            break;
        }
        // Example header for level 1000, priority 3: "[<error label>-1000,3]:".
        traceLevel = "[" + traceLevel + "-" + level + "," + priority + "]:";
        // internal format of the message shall not contain the newline
        // characters
        if (message != null)
        {
          // Line breaks and tabs become spaces so each record stays on one line.
          message = message.replace('\n', ' ');
          message = message.replace('\r', ' ');
          message = message.replace('\t', ' ');
        }
        switch (level)
        {
          // These levels are written only when tracing is on; 1000 depends on the severe flag and
          // 900 on the warning flag.
          case 300 :
          case 400 :
          case 500 :
          case 700 :
          case 800 :
            if(isTraceEnabled()) {
              if (message != null)
                log(traceLevel + buildMessage(clas, method, message));
              if (cause != null)
                log(traceLevel + buildMessage(clas, method,
                        stackTraceToSingleLine(cause)));
            }
            break;

          case 1000 :
          {
            if(isSevereEnabled()) {
              if (message != null)
                log(traceLevel + buildMessage(clas, method, message));
              if (cause != null)
                log(traceLevel + buildMessage(clas, method,
                        stackTraceToSingleLine(cause)));
            }
            break;
          }
          case 900 :
            if(isWarningEnabled()) {
              if (message != null)
                log(traceLevel + buildMessage(clas, method, message));
              if (cause != null)
                log(traceLevel + buildMessage(clas, method,
                        stackTraceToSingleLine(cause)));
            }    
            break;
          default :

            // Other levels are folded down to the nearest handled level and logged again: 1200
            // becomes 1000, 950 becomes 900, 850 becomes 800 and 600 becomes 300. Levels below 300
            // are not written. The header shows the folded level. The recursion ends because every
            // folded level has its own case.
            if (level >= 1000)
              log(1000, priority, clas, method,
                      message, cause);
            else if (level >= 900)
              log(900, priority, clas, method,
                      message, cause);
            else if (level >= 800)
              log(800, priority, clas, method,
                      message, cause);
            else if (level >= 300)
              log(300, priority, clas, method,
                      message, cause);
      }
    }
    catch(Throwable t)
    {
      // Failures while logging go to standard error and are not passed back into a logger.
      t.printStackTrace();
    }
	}
	
	/**
	 * checks if severe logs are enabled
	 * @return true if severe logs are enabled, false otherwise
	 */
	public boolean isSevereEnabled() {
	    return bSevereEnabled;
	}
	
	/**
     * checks if warning logs are enabled
     * @return true if warning logs are enabled, false otherwise
     */
	public boolean isWarningEnabled() {
        return bWarningEnabled;
    }
    
    /**
     * Checks if info logs are enabled (same as tracing).
     * @return true if enabled, false otherwise
     */
    public boolean isInfoEnabled() { 
    	return isTraceEnabled(); 
    }
    
    /**
     * Checks if config logs are enabled (same as tracing).
     * @return true if enabled, false otherwise
     */
    public boolean isConfigEnabled() { 
    	return isTraceEnabled(); 
    }
    
    /**
     * Checks if fine logs are enabled (same as tracing).
     * @return true if enabled, false otherwise
     */
    public boolean isFineEnabled() { 
    	return isTraceEnabled(); 
    }
    
    /**
     * Checks if finer logs are enabled (same as tracing).
     * @return true if enabled, false otherwise
     */
    public boolean isFinerEnabled() { 
    	return isTraceEnabled(); 
    }
    
    /**
     * Checks if finest logs are enabled (same as tracing).
     * @return true if enabled, false otherwise
     */
    public boolean isFinestEnabled() { 
    	return isTraceEnabled(); 
    }
	

	/**
	 * Changes only the in-memory flag; writeProperties persists it.
	 */
	public final static void setWarningLevelEnabled(final boolean b) {
	    bWarningEnabled = b;
	}
	
	/**
	 * Sets information tracing enabled or disabled.
	 * @param b
	 */
	public final static void setTraceLevelEnabled(final boolean b) {
		bTraceEnabled = b;
	}
	
	/**
     * Sets information severe logs enabled or disabled.
     * @param b
     */
	public final static void setSevereLevelEnabled(final boolean b) {
	    bSevereEnabled = b;
	}
	
	/**
	 * Writes the three level flags back into the properties file under the same root the
	 * constructor uses. LogSize is not written.
	 */
	public final static void writeProperties() {
        String sDocRoot = System.getProperty("com.ibm.mmconsole.consoleAgent.rootDirectory"); 

        if (sDocRoot == null)
          sDocRoot = ".";
        
        // setup the document root for how to output the properties
        if (!sDocRoot.endsWith(File.separator))
          sDocRoot = sDocRoot + File.separator;
        // output the properties to file
        String fileName = sDocRoot + ConsoleAgentLogAdaptor.PROPERTIES_FILE_NAME;
        String fileContents = "";
        try {
            BufferedReader in = new BufferedReader(new FileReader(fileName));
            try {
              String line;
              while ((line = in.readLine()) != null) {
                // Lines are rejoined with CRLF on every platform.
                fileContents += line + "\r\n"; // on windows
              }
            } finally {
              in.close();
            }
            
            // change with regular expressions
            fileContents = 
                fileContents.replaceFirst(ConsoleAgentLogAdaptor.TRACE_LEVEL + "=.+",
                                          ConsoleAgentLogAdaptor.TRACE_LEVEL + "=" + bTraceEnabled);
            // Like the line above, each replaceFirst rewrites only the first KEY=value match. ".+"
            // stops at the line end and needs at least one character, so a key missing from the
            // file, or one with an empty value, stays unchanged.
            fileContents = 
                fileContents.replaceFirst(ConsoleAgentLogAdaptor.WARNING_LEVEL + "=.+",
                                          ConsoleAgentLogAdaptor.WARNING_LEVEL + "=" + bWarningEnabled);
            fileContents = 
                fileContents.replaceFirst(ConsoleAgentLogAdaptor.SEVERE_LEVEL + "=.+",
                                          ConsoleAgentLogAdaptor.SEVERE_LEVEL + "=" + bSevereEnabled);
            
            
            // write out the file
            FileOutputStream outStream = new FileOutputStream(fileName);
            
            // getBytes uses the platform default charset.
            try {
                outStream.write(fileContents.getBytes());
            
            } finally {
                outStream.close();
            }
        }
        catch (Throwable t) {
      	LogFactory.getLogger(0)
      		.exception(ConsoleAgentLogAdaptor.CLAS, "writeProperties", t);
        }
     }
  
	/**
     * Return the stack trace of a throwable as a single line of text.
     */
    protected static String stackTraceToSingleLine(Throwable t)
            throws Exception
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        String trace = sw.toString();
        // change to single line
        trace = trace.replace('\n', ' ');
        trace = trace.replace('\r', ' ');
        trace = trace.replace('\t', ' '); // tabs cause issues for log
        // pattern matching and such
        trace = UtilityResources.getString("exceptionThrown", new String[] {trace});
        return trace;
    }

	
}
