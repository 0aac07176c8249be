package com.ibm.jsdt.common;

import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.MessageObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * All state is static, so one log file and one set of exit flags apply to the whole JVM.
 */
public class JSDTMessageLogger
{
	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";
	/**
	 * The name is appended directly to the log path, unless the name contains a separator (see
	 * log).
	 */
	private static String logFileName = "IRU_DeploymentWizard.log"; 
	private static String logFilePath = null;
	private static String logMessagesBundle = "com.ibm.jsdt.main.MainManagerNLS";
	
	private static boolean systemExit = true;
	private static boolean systemOutput = false;
	private static boolean exitFlag = false;

	private static boolean logFilePermanent = false;
        
    private static boolean logFileNameShown = false;
	
	/**
	 * The error dialog is offered at most once per run, even when later writes also fail.
	 */
	private static transient boolean promptOnError = true;
	
	/**
	 * Setter for system exit boolean indicating whether to exit the program or not.
	 * @param sysExit - true allows the program to exit when an exit is requested,
	 *		false prevents it
	 */
	public static void setSystemExit(boolean sysExit)
	{
		systemExit = sysExit;
	}

	/**
	 * Getter for system exit boolean indicating whether to exit the program or not.
	 */
	public static boolean getSystemExit()
	{
		return systemExit;
	}
	
	/**
	 * Setter for system output flag
	 * @param sysOut - true means write output messages to system out
	 */
	public static void setSystemOutput(boolean sysOut)
	{
		systemOutput = sysOut;
	}
	
	/**
	 * Getter for system output flag
	 */
	public static boolean getSystemOutput()
	{
		return systemOutput;
	}
	
	/**
	 * Setter for exit flag
	 * @param exit - true means to exit the program, but this will defer to systemExit
	 */
	public static void setExitFlag(boolean exit)
	{
		exitFlag = exit;
	}
	
	/**
	 * Getter for exit flag
	 */
	public static boolean getExitFlag()
	{
		return exitFlag;
	}
	
	/**
	 * Setter for log file name
	 * @param filename - filename of the log file to be used
	 */
	public static void setLogFileName(String filename) 
	{ 
		// Don't override a permanent log name
		if (!isLogFilePermanent()) {
			logFileName = filename;
		}
	}

	/**
	 * Getter for log file name
	 */
	public static String getLogFileName() 
	{ 
		return logFileName; 
	}

	/**
	 * Setter for log file path
	 * @param path - path for the log file
	 */
	public static void setLogFilePath(String path)
	{
		logFilePath = path;
	}

	/**
	 * Getter for log file path.
	 */
	public static String getLogFilePath()
	{
		// Defaults to the IRU logs directory when the path is unset. setLogFilePath(null) brings
		// the default back on the next call.
		if (logFilePath == null)
			logFilePath = BeanUtils.getIruLogsDirectory();
		return logFilePath;
	}
	
	/**
	 * Boolean indicating whether the log file is always going to be of a permanent nature and
	 * not be able to be overridden.
	 */
	private static boolean isLogFilePermanent() {
		return logFilePermanent;
	}
	
	/**
	 * Method to manually set this log file to be of a permanent nature and to not have its
	 * name changed.
	 */
	public static void setLogFilePermanent() {
		logFilePermanent = true;
	}
	
	/**
	 * Method to retrieve the time stamp to prepend onto the log message.
	 *
	 * @return the string representation of the ISO timestamp
	 */
	private static String getTimeStamp() {
		return BeanUtils.getIsoTimeStamp();
	}

	
	/**
	 * The actual logging method that writes to file.
	 *
	 * @param message - message to write.
	 * @param stdout - boolean indicating whether to write message to stdout
	 * @param exit - boolean indicating whether to exit program
	 * @param e - exception used for output with message if not null (else, null)
	 * @param parms - String of parameters if used, else null.
	 * @param timestamp - boolean indicating whether to dump a timestamp to record
	 * @param msg_code - parameter indicating system exit code to be used	
	 */
	private static void log(String message, boolean stdout, boolean exit, Exception e,
			String parms, boolean timestamp, int msg_code )
	{
		// A name containing a separator is taken as a full path, so the path is cleared. The path
		// stays "" after this, so later plain names resolve against the working directory.
		if( getLogFileName().indexOf( BeanUtils.SLASH ) != -1 )
			setLogFilePath( "" );
		// Path and name are joined with no separator added, so a non-empty path must end with one.
		// For example, "logs/" + "IRU_DeploymentWizard.log".
		String logOutput = getLogFilePath() + getLogFileName();			
		
		//  Write output to file
		try
		{ 
			String logString = new String();
			if( timestamp )
				logString += getTimeStamp() + ", "; 

			logString += message;
			
			if( e != null)
			{
				logString += ", exception: " + e;
			}
                        
			if( stdout )
			{
				// Stdout gets only the bare message, without the timestamp or exception.
				System.out.println( message );
			}

            // Opened in append mode, and opened and closed on every call, so each entry is on disk
            // before any exit below.
            PrintWriter pw = new PrintWriter(new FileWriter(logOutput, true));
            pw.println( logString ); 

			if( e != null )
				e.printStackTrace( pw );
			
			pw.flush();
			pw.close();
			
			// Both the per-call exit flag and systemExit must be true. setSystemExit(false)
			// suppresses every exit requested through log.
			if( exit && getSystemExit() ) 
			{
                // In pause mode, the program waits for Enter before exiting, so console output can
                // be read.
                if( MainManager.getMainManager() != null && MainManager.getMainManager().getPause() ) {
                    System.out.println( ResourceStringManager.getResourceString( "press enter to continue", ResourceStringManager.mainManagerNLS() ) );
                    
                    try {
                        System.in.read();
                    } catch( IOException ioe ) {
                        // do nothing
                    }
                }   // end if

                displayLogFileName( "JSDTMessageLogger" );
                
				if( MainManager.getMainManager() != null && MainManager.getMainManager().isOneClick() )
					MainManager.getMainManager().uninstallOneClick() ;
				// The message code becomes the process exit status. Overloads taking a String
				// message pass -1.
				System.exit( msg_code );
			}
		}

		catch ( IOException ioe )
		{
			// When the write fails, the exit branch is skipped, so a requested exit does not
			// happen.
			displayLogfileWritingError(message);
		}
	}

    public static void displayLogFileName( String taskName ) {
        // The log-file name message appears at most once per JVM, whichever task asks first.
        if( !logFileNameShown ) {
            logFileNameShown = true;
            String[] token = MessageManager.buildCompositeKey( getLogFileName() );
            MessageDisplayer.getMessageDisplayer(); // initialise the message displayer before displaying the message
            MessageDisplayer.displayMessage( MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(),
                                                                            "logMessage127",
                                                                            taskName,
                                                                            0,
                                                                            token ) );
        }
    }
    
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message_code - the numerical code of the message to be logged
     * @param stdout - boolean indicating whether to print a System.out Message to the Command Line
     * @param exit - boolean indicating whether to exit the program
	 */
	public static void logMessage(int message_code, boolean stdout, boolean exit)
	{
		// The resource key is "logMessage" plus the code, so 86 reads "logMessage86". The same
		// code is the exit status if exit is set.
		log(ResourceStringManager.getResourceString("logMessage" + String.valueOf(message_code), 
                                                    logMessagesBundle), stdout, exit, null, null, true, message_code );
	}

	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message_code - the numerical code of the message to be logged
     * @param stdout - boolean indicating whether to print a System.out Message to the Command Line
     * @param exit - boolean indicating whether to exit the program
	 * @param e - exception used for output with message if not null (else, null)
	 */	
	public static void logMessage(int message_code, boolean stdout, boolean exit, Exception e)
	{
		log(ResourceStringManager.getResourceString("logMessage" + String.valueOf(message_code), 
                                                    logMessagesBundle), stdout, exit, e, null, true, message_code );
	}
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message_code - the numerical code of the message to be logged
     * @param stdout - boolean indicating whether to print a System.out Message to the Command Line
     * @param exit - boolean indicating whether to exit the program
	 */	
	public static void logMessage(int message_code, boolean stdout, boolean exit, String parms)
	{
		log(ResourceStringManager.getResourceString("logMessage" + String.valueOf(message_code), 
                                                    logMessagesBundle, parms), stdout, exit, null, parms, true, message_code );
	}
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
     * @param message_code - the numerical code of the message to be logged
     * @param stdout - boolean indicating whether to print a System.out Message to the Command Line
     * @param exit - boolean indicating whether to exit the program
	 */	
	public static void logMessage(int message_code, boolean stdout, boolean exit, String[] parms)
	{
		// Parameters are substituted by the resource lookup. log itself never writes its parms
		// argument, so passing "" here changes nothing in the output.
		log(ResourceStringManager.getResourceString("logMessage" + String.valueOf(message_code), 
                                                    logMessagesBundle, parms), stdout, exit, null, "", true, message_code );
	}
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
     * @param message_code - the numerical code of the message to be logged
     * @param stdout - boolean indicating whether to print a System.out Message to the Command Line
     * @param exit - boolean indicating whether to exit the program
	 */	
	public static void logMessage(int message_code, boolean stdout, boolean exit, Exception e, String parms)
	{
		log(ResourceStringManager.getResourceString("logMessage" + String.valueOf(message_code), 
                                                    logMessagesBundle, parms), stdout, exit, e, parms, true, message_code );
	}
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
     * @param message_code - the numerical code of the message to be logged
     * @param stdout - boolean indicating whether to print a System.out Message to the Command Line
     * @param exit - boolean indicating whether to exit the program
	 */	
	public static void logMessage(int message_code, boolean stdout, boolean exit, Exception e, String[] parms)
	{
		log(ResourceStringManager.getResourceString("logMessage" + String.valueOf(message_code), 
                                                    logMessagesBundle, parms), stdout, exit, e, "", true, message_code );
	}
	
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message the locale-dependent resource string containing the message
	 */	
	public static void logMessage(String message)
	{
		// These message overloads take stdout and exit from the global flags. If exitFlag is set,
		// the process exits with -1.
		log(message, getSystemOutput(), getExitFlag(), null, null, true, -1 );
	}
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message the locale-dependent resource string containing the message
     * @param stdout if true print it 
	 */	
	public static void logMessage(String message, boolean stdout)
	{
		log(message, stdout, getExitFlag(), null, null, true, -1 );
	}
	
	
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message the locale-dependent resource string containing the message
	 * @param e - exception used for output with message if not null (else, null)
	 */	
	public static void logMessage(String message, Exception e)
	{
		log(message, getSystemOutput(), getExitFlag(), e, null, true, -1 );
	}
    
	/**
	 * Log a message to the log file.  Functions the same as to print to stdout or stderr.
	 *
	 * @param message the locale-dependent resource string containing the message
     * @param stdout the stdout flag
     * @param exit the exit flag
	 * @param e - exception used for output with message if not null (else, null)
	 */	
	public static void logMessage(String message, boolean stdout, boolean exit, Exception e, int msgCode)
	{
		log(message, stdout, exit, e, null, true, msgCode );
	}



	public static void logMessage(MessageObject o)
	{
		// Entries have the form "group/machine: message". They never go to stdout and never exit.
		log(o.getGroup().getGroupName()+"/"+o.getMachineName()+": "+o.getMessage(), 
            false, false, null, null, true, -1 );
        
        // If this is a Product Completion Message, include the details file
        // as a part of the log file
        
        try {
        
            // The details file is copied only for product-completion messages that have details.
            if(isApplicationInstallCompletionMessage(o)){
                if( o.getDetails()){
                    String fileName = o.getDetailsFileName();
                    InputStreamReader isr = BeanUtils.getInputStreamReader(new File(fileName));
                    BufferedReader br = new BufferedReader(isr);
                    try {
                    
                    String fileMsg = null;
                    
                    while((fileMsg = br.readLine())!=null){
                        if(fileMsg.length() != 0){
                            
                            // Text before the first "****" is dropped. For example, "x ****done"
                            // becomes "****done", while other lines get a "**** " prefix. Empty
                            // lines are skipped, and each line gets its own timestamp.
                            if(fileMsg.indexOf("****")!= -1){
                                fileMsg = fileMsg.substring(fileMsg.indexOf("****"), fileMsg.length());
                            } else {
                                fileMsg = "**** " + fileMsg;
                            }
                                
                            log(fileMsg, false, false, null, null, true, -1 );
                        }
                    }
                    } finally {
                        br.close();
                    }
                }
            }
            
        } catch (FileNotFoundException fnfe) { 
            // A missing details file is recorded as message 94. The completion entry above is
            // already written.
            logMessage(MessageCodes.APP_LOGFILE_DOES_NOT_EXIST, false, false);
        } catch (Exception e) {
            // Any other failure is reported as a log-writing error, using the message text.
            displayLogfileWritingError(o.getMessage());
        } 
	}
    
    private static boolean isApplicationInstallCompletionMessage(MessageObject mo){
		return mo.isProductCompleteMessage();
	}
    
    
	private static void displayLogfileWritingError(String message)
	{
		String error = ResourceStringManager.getResourceString("logMessage86", 
                                                               logMessagesBundle, message);
		System.out.println(error);
		// The error always goes to the console. The dialog is shown only while the deployer is
		// running.
		if (MainManager.getMainManager() != null && MainManager.getMainManager().isDeployerRunning()){
			try {
				if(promptOnError){
					//Set the flag to false so we don't go in here again.
					promptOnError = false;
					String ok = ResourceStringManager.getResourceString("Ok", ResourceStringManager.mainManagerNLS());
					String exit = ResourceStringManager.getResourceString("Exit", ResourceStringManager.mainManagerNLS());
					JOptionPane pane = new JOptionPane(error, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new String[]{ok, exit}, ok);
					JDialog dialog = pane.createDialog(MainManager.getMainManager().
                                                           getDeployerManager().getDeployerWizardController().getDialog(), 
                                                        ResourceStringManager.getResourceString("Error", 
                                                            ResourceStringManager.mainManagerNLS()));
					dialog.show();
					// Only choosing Exit ends the process, with -1, after removing a one-click
					// install. OK, or closing the dialog (null value), continues.
					if(pane.getValue() != null && pane.getValue().equals(exit)){
						if(MainManager.getMainManager().isOneClick()){
							MainManager.getMainManager().uninstallOneClick() ;
						}
						System.exit(-1);
					}
				}
			} catch (Exception e){
				//Ignore failures while showing the error dialog
			}
		}
	}
}
