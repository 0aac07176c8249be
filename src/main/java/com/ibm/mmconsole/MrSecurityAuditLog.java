package com.ibm.mmconsole;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is resposible for logging messages that should be logged
 * for security purposes. This isn't a generic class that handles capturing all
 * things, this should only capture messages for auditing purposes, such as a 
 * certificate was added, a user logged in, etc. 
 */
public class MrSecurityAuditLog {
	

	private final static String copyright0 =  "Licensed Materials - Property of IBM";
	private final static String copyright1 =  "5724-J10 " ;
	private final static String copyright2 =  "(C) Copyright IBM Corporation 2005  All Rights Reserved."	;
	private final static String copyright3 =  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * class identification
	 */
	public static final String CLAS = "com.ibm.mmconsole.MrSecurityAuditLog";
	
	/**
	 * Log filename
	 */
	public static final String FILENAME = "IRUAuditLog";
	
	/**
	 * File location
	 */
	private File logFile = null;
	
	/**
	 * Logs the message to the security audit log. 
	 * 
	 * @param message
	 * 					The message to log to the file
	 */
	public void log(String message) {
        DateFormat date = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.LONG);
        PrintStream output = getStream();
        Date time = new Date();
        output.print(date.format(time));
        output.print(": ");
        output.println(message);
        output.flush();
        // Never close the console stream used as fallback
        if (output != System.out) {
            output.close();
        }
	}
	
    protected void setLogFileLocation(String location) { 
    	//create the directory if it doesn't exists.
    	File dirLoc = new File(location);
    	dirLoc.mkdir();
    	logFile = new File(location, FILENAME + ".log");
    }
    
    protected PrintStream getStream() {
        if(logFile != null) {
	        if(logFile.length() > 1000000) {
	            rotateLog();
	        }
        }
        
        try {
            FileOutputStream outStream = new FileOutputStream(logFile, true);
            PrintStream out = new PrintStream(outStream);
            return out;
        }
        catch(FileNotFoundException e) {
            LogFactory.getLogger().log(500, 100, MrSecurityAuditLog.CLAS, "getStream", 
                    UtilityResources.getString("exceptionThrown", new String[] {e.getStackTrace().toString()}));
            LogFactory.getLogger().exception(
                    MrSecurityAuditLog.CLAS, "getStream", e 
                    ); 
            return System.out;
        }
    }
    
    private void rotateLog(){    
        String pathName = logFile.getParent();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd'-'HH.mm.ss");
        Date date = new Date();
        String newFileName = FILENAME + "_" + dateFormatter.format(date) + ".log";
        logFile.renameTo(new File(pathName, newFileName));
        logFile = new File(pathName, FILENAME + ".log");
    }
}
