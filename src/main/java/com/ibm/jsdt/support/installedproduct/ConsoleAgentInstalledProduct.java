package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Object containing information about the installed product including version and location.
 * <p/>
 */
public class ConsoleAgentInstalledProduct extends InstalledProduct {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " 
        + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Starts and ends with a separator, so it goes straight after the install location and file
     * names go straight after it. For example, "/opt/x" becomes "/opt/x/IRUExt/ConsoleAgent/".
     */
    private static final String CONSOLE_AGENT_SUB_DIRS = BeanUtils.SLASH + "IRUExt" + BeanUtils.SLASH + "ConsoleAgent" + BeanUtils.SLASH;
    private final String PRODUCTS_DEPENDENT_ON_KEY = "ProductsDependentOnConsoleAgent";
    private final String DELIMITER = ",";      

    /**
     * Constructor
     *
     * @param version          version information for this product.
     * @param installedLocation location of the installation.
     */
    protected ConsoleAgentInstalledProduct(final String version, final String installedLocation) {
        super(version, installedLocation);
    }

    /**
     * Convenience overload that passes a null support base on to the detector.
     */
    public static ConsoleAgentInstalledProduct getInstalledProduct(final String machineName) {
    	final SupportBase callerBase = null;
    	return getInstalledProduct(callerBase, machineName);
    }
    
    /**
     * Get the Console Agent that is installed 
     *
     * @return the installed Console Agent at the given location, or null.
     */
    public static ConsoleAgentInstalledProduct getInstalledProduct(final SupportBase callerBase, final String machineName) {
    	ConsoleAgentInstalledProduct consoleInstalledProduct = null;
        // The cast holds because the detector only ever builds ConsoleAgentInstalledProduct
        // instances.
        consoleInstalledProduct = (ConsoleAgentInstalledProduct) InstalledProduct.getInstalledProduct(new ConsoleAgentProductDetector(),
                callerBase,machineName);
    	
        return consoleInstalledProduct;
    }
    
    /**
     * Get the Console Agent that is installed 
     *
     * @return data structure containing an array of all the installed Console Agents.
     */
    public static ConsoleAgentInstalledProduct[] getInstalledProducts() {
    	final SupportBase callerBase = null;
    	return getInstalledProducts(callerBase);
    }
    
    /**
     * Get the Console Agent that is installed 
     *
     * @return data structure containing an array of all the installed Console Agents.
     */
    public static ConsoleAgentInstalledProduct[] getInstalledProducts(final SupportBase callerBase) {
    	ConsoleAgentInstalledProduct[] consoleInstalledProducts = null;
        // An array cast checks the runtime array type. It holds because the detector creates a
        // ConsoleAgentInstalledProduct[], not an InstalledProduct[]. A null result passes through
        // as null.
        consoleInstalledProducts = (ConsoleAgentInstalledProduct[]) InstalledProduct.getInstalledProducts(new ConsoleAgentProductDetector(),callerBase);
    	
        return consoleInstalledProducts;
    }
    
	/**
     * The log file location for the install log for a Console Agent.
     *
     * @return the log location file (and path).
     */
    public String getConsoleAgentLogLocation() {
        String logLocation = this.getInstalledLocation() + ConsoleAgentInstalledProduct.CONSOLE_AGENT_SUB_DIRS + "logs" + BeanUtils.SLASH +
                "IRU_ConsoleAgentInstall.log";

        StringBuffer traceBuffer = new StringBuffer();
        traceBuffer.append(BeanUtils.NEWLN + "Console Agent Log Location = " + logLocation);
        // Traces through the support base, so it must be set first. The detector does this when it
        // builds the instance.
        super.getSupportBase().trace(traceBuffer.toString());
        
        return logLocation;
    }

	/**
     * The properties file location for this console agent
     *
     * @return the properties file (and path).
     */
    public String getConsoleAgentPropertiesFile() {
        String location = this.getInstalledLocation() + ConsoleAgentInstalledProduct.CONSOLE_AGENT_SUB_DIRS +
        "iru_com.ibm.mmconsole.consoleAgent.properties";

        StringBuffer traceBuffer = new StringBuffer();
        traceBuffer.append(BeanUtils.NEWLN + "Console Agent Properties File Location = " + location);
        super.getSupportBase().trace(traceBuffer.toString());
        
        return location;
    }

	/**
     * The process id file generated upon start of the C/A
     *
     * @return the process id file (and path).
     */
    public String getConsoleAgentProcessIdFile() {
        return this.getInstalledLocation() + ConsoleAgentInstalledProduct.CONSOLE_AGENT_SUB_DIRS + "iru_com.ibm.mmconsole.consoleAgent.pid";
    }

	/**
     * Description: This method checks if the ConsoleAgent is running on the machine.
     *
     * @return true / false depending on whether or not the Console Agent is running
     */
    public boolean isConsoleAgentRunning() {
        boolean isRunning = false;

        // The support base carries the file name, key and value for each helper call. Every method
        // sets them again just before it calls the helper.
        super.getSupportBase().setFileName(this.getConsoleAgentProcessIdFile());

        //If the path to pid file exists, then the Console Agent is up
        isRunning = super.getSupportBase().getHelper().fileExists(super.getSupportBase());
        
        StringBuffer traceBuffer = new StringBuffer();
        traceBuffer.append(BeanUtils.NEWLN + "Is Console Agent Running = " + isRunning);
        super.getSupportBase().trace(traceBuffer.toString());
        
        return isRunning;
    }

	/**
     * Appends the middleware location to the given key in the ConsoleAgent properties file.
     * On Windows, backslashes in the location are escaped first.
     */
    public void updateMiddlewareLocationInfo(final String middlewareType, String middlewareLocation) {
    	if (BeanUtils.isWindows()) {
			// In regex terms this turns each single backslash into two. For example, C:\a becomes
			// C:\\a, which is the form kept in the properties file.
			middlewareLocation = middlewareLocation.replaceAll("\\\\", "\\\\\\\\");
		}
    	updateConsoleAgentPropertiesFile(middlewareType, middlewareLocation);
    }

	/**
     * USE THIS FUNCTION CAREFULLY.
     * It removes any value associated with a key in the Console Agent's properties file.
     * @param key key value in the Console Agent's properties file whose value is to be cleared.
     *
     * @return none
     */
    public void clearPropertiesFileKey(final String key) {
    	// File name, then key, then value must all be set on the support base before setFileValue
    	// runs.
    	super.getSupportBase().setFileName(this.getConsoleAgentPropertiesFile());
        super.getSupportBase().setKey(key);
        // The key stays in the file with an empty value rather than being removed.
        super.getSupportBase().setKeyValue("");
        super.getSupportBase().getHelper().setFileValue(super.getSupportBase());
    }

    /**
     * Check to see if the 'products dependent on Console Agent' entry exists in the ConsoleAgent properties file.
     *
     * @return true if the string is found or false if not.
     */
    public boolean doesProductsDependentOnEntryExists(final String productNameVersionString) {
    	return doesEntryExist(PRODUCTS_DEPENDENT_ON_KEY, productNameVersionString);
    }
    
    public boolean doesMiddlewareEntryExist(final String middlewareType, String middlewareLocation) {
    	if (BeanUtils.isWindows()) {
			// Same escaping as updateMiddlewareLocationInfo, so the lookup compares against the
			// stored form of the path.
			middlewareLocation = middlewareLocation.replaceAll("\\\\", "\\\\\\\\");
		}
    	return doesEntryExist(middlewareType, middlewareLocation);
    }

    /**
     * Check to see if the entry exists in the value of the given key in the ConsoleAgent properties file.
     *
     * @return true if the string is found or false if not.
     */
    private boolean doesEntryExist(final String propertyKey, final String propertyValue) {
    	boolean entryExists = false;
    	    	
    	super.getSupportBase().setFileName(this.getConsoleAgentPropertiesFile());
        super.getSupportBase().setKey(propertyKey);
        String currentValue = super.getSupportBase().getHelper().getFileValue(super.getSupportBase());
        
        //make sure the contents of the property exist and contain the entry 
        if ((currentValue != null) && (("," + currentValue).indexOf("," + propertyValue + ",") != -1)) {
        	entryExists = true;
        } 
	    return entryExists;
    }

    /**
     * Update the property of "ProductsDependentOnConsoleAgent" and appends the specified entry to that property.
     * <p/>
     *
     * @return none.
     */
    public void updateProductsDependentOn(final String entry) {
        updateConsoleAgentPropertiesFile(PRODUCTS_DEPENDENT_ON_KEY, entry);
    }

    /**
     * Update the property of "ProductsDependentOnConsoleAgent" and removes a specified entry to that property.
     * <p/>
     *
     * @return none.
     */
    public void clearProductsDependentOn(final String entry) {
    	super.getSupportBase().setFileName(this.getConsoleAgentPropertiesFile());
        super.getSupportBase().setKey(PRODUCTS_DEPENDENT_ON_KEY);
        String currentValue = super.getSupportBase().getHelper().getFileValue(super.getSupportBase());
        
        //make sure the contents of the property exist
        if (currentValue != null && !currentValue.equals("")) {
        	//need to rebuild the value now without the specified entry
        	String newValue = "";
			  
			// StringTokenizer skips empty tokens. Only exact matches are dropped, and every kept
			// entry is written back with a trailing comma. For example, "a,b,c," without "b"
			// becomes "a,c,". If every entry is removed, an empty value is written.
			StringTokenizer values = new StringTokenizer(currentValue, ",");
			while (values.hasMoreTokens()) {
				String value = values.nextToken();
				if (!value.equals(entry)) {
				   newValue = newValue + value + ",";
				}
			}
				      	
	      	super.getSupportBase().setKeyValue(newValue);
	        super.getSupportBase().getHelper().setFileValue(super.getSupportBase());
        }
    }
    
    /**
     * Determine if the key exists in the properties file and how many entries (comma-separated) are in the key's value,
     *
     * @return the number of entries in the value - 0 if no value
     */
    public int determineNumberOfEntriesForKey(final String key) {
        int numberOfEntries = 0;
        
        super.getSupportBase().setFileName(this.getConsoleAgentPropertiesFile());
        super.getSupportBase().setKey(key);
        String currentValue = super.getSupportBase().getHelper().getFileValue(super.getSupportBase());
        
        //make sure the contents of the property exist
        if (currentValue != null && !currentValue.equals("")) {
        	//Need to count the number of entries - delimited by commas
			  
			StringTokenizer values = new StringTokenizer(currentValue, ",");
			// Empty tokens are not counted, so "a,b," gives 2 and ",," gives 0.
			numberOfEntries = values.countTokens();
        }
        
        return numberOfEntries;
    }

    /**
     * Helper method that appends an entry to a property in the ConsoleAgentPropertiesFile
     * <p/>
     *
     * @param key - the key whose value is to updated with the appended value
     * @param valueToAppend - the value to append
     */
    private void updateConsoleAgentPropertiesFile(final String key, final String valueToAppend) { 
        super.getSupportBase().setFileName(this.getConsoleAgentPropertiesFile());
        super.getSupportBase().setKey(key);
        String currentValue = super.getSupportBase().getHelper().getFileValue(super.getSupportBase());
        if (currentValue == null){
        	currentValue = "";
        	
        }
        String newValue;

        // Appends only when valueToAppend plus a comma is not already present, so repeating a call
        // leaves the file unchanged.
        if (("," + currentValue).indexOf("," + valueToAppend + ",") == -1) {
            // Keeps the "x,y," format. "" becomes "c,", "a,b," becomes "a,b,c," and "a,b" becomes
            // "a,b,c,".
            if (currentValue.equals("") || currentValue.endsWith(",")) {
                newValue = currentValue + valueToAppend + ",";
            } else {
                newValue = currentValue + "," + valueToAppend + ",";
            }
            super.getSupportBase().setKeyValue(newValue);
            super.getSupportBase().getHelper().setFileValue(super.getSupportBase());                     
        }
    }

    /**
     * Stops the ConsoleAgent, not in console machine mode.
     *
     * @return the boolean state of the Console Agent running or not - false if is is down
     */
    public boolean stopConsoleAgent(){
    	return stopConsoleAgent(false);
    }
    
    /**
     * Stops the ConsoleAgent.
     * @param fromConsoleMachine on Windows, launches the stop command through the support base
     *        and logs its return code and output.
     *
     * @return the boolean state of the Console Agent running or not - false if is is down
     */
    public boolean stopConsoleAgent(final boolean fromConsoleMachine) {    	
    	
    	//If a windows system, use the 'net' command to stop the service.
        // Otherwise, we run the platform's stop script.
        if (super.getSupportBase().getHelper().isWindows()) {
        	// Windows stops the agent as the IRUConsoleAgent service.
        	String stopCommand = "net stop IRUConsoleAgent";
        	if (!fromConsoleMachine) {
        		super.getSupportBase().getHelper().invokeCommandLogOutput(stopCommand);
        	} else {
        		
    			super.getSupportBase().setCommand(stopCommand);
                // The return code and getLastCommandOutput are logged only on this path. The
                // output is read after launchAndWait has finished.
                int rc = super.getSupportBase().getHelper().launchAndWait(super.getSupportBase());
                super.getSupportBase().getHelper().log(super.getSupportBase().getResourceString("COMMAND_INVOKED", 
                					                    new String[]{stopCommand}));
                super.getSupportBase().getHelper().log(super.getSupportBase().getResourceString("COMMAND_RETURN_CODE",
                					                    new String[]{Integer.toString(rc)}));
                super.getSupportBase().getHelper().log(super.getSupportBase().getResourceString("COMMAND_OUTPUT",
                					                    new String[]{super.getSupportBase().getHelper().getLastCommandOutput(super.getSupportBase())}));
        	}
        } else if (super.getSupportBase().getHelper().isOS400()) {
        	super.getSupportBase().getHelper().invokeCommandLogOutput(getInstalledLocation() + CONSOLE_AGENT_SUB_DIRS + "IRU_ConsoleAgent_Stop");
        } else {
        	super.getSupportBase().getHelper().invokeCommandLogOutput(getInstalledLocation() + CONSOLE_AGENT_SUB_DIRS + "stopService");
        }
		
		 // wait five seconds to let things settle down
        try {
            // Gives the service time to exit before the pid file is checked. An interrupt is
            // logged and the check goes ahead early.
            Thread.sleep(5 * 1000);
        } catch (InterruptedException e) {
        	JSDTMessageLogger.logMessage("", e);
        }
        
        //If the .pid file is still there, delete it
        if (isConsoleAgentRunning()) {
			// If the pid file is still there after the wait, it is deleted. The result then
			// reports stopped whenever the delete succeeds, whatever the process is doing.
			File pidFile = new File(getConsoleAgentProcessIdFile());
			pidFile.delete();
		}
        // True means the pid file no longer exists.
        return !isConsoleAgentRunning();
    }

    /**
     * Starts the ConsoleAgent.
     * @return whether the ConsoleAgent is running.
     *
     */
    public boolean startConsoleAgent(){
    	return startConsoleAgent(false);
    }
    
    /**
     * Starts the ConsoleAgent.
     * @param fromConsoleMachine on Windows, launches the start command through the support base
     *        and logs its return code and output.
     *
     * @return whether the ConsoleAgent is running.
     */
    public boolean startConsoleAgent(final boolean fromConsoleMachine) {
    	
    	//If a windows system, use the 'net' command to start the service.
        // Otherwise, we run the platform's start script.
        if (super.getSupportBase().getHelper().isWindows()) {
        	// Windows starts the agent as the IRUConsoleAgent service.
        	String startCommand = "net start IRUConsoleAgent";
        	if (!fromConsoleMachine) {
        		super.getSupportBase().getHelper().invokeCommandLogOutput(startCommand);
        	} else {
        		super.getSupportBase().setCommand(startCommand);
                int rc = super.getSupportBase().getHelper().launchAndWait(super.getSupportBase());
                super.getSupportBase().getHelper().log(super.getSupportBase().getResourceString("COMMAND_INVOKED", 
        					                    new String[]{startCommand}));
                super.getSupportBase().getHelper().log(super.getSupportBase().getResourceString("COMMAND_RETURN_CODE",
                                            new String[]{Integer.toString(rc)}));
                super.getSupportBase().getHelper().log(super.getSupportBase().getResourceString("COMMAND_OUTPUT",
                                            new String[]{super.getSupportBase().getHelper().getLastCommandOutput(super.getSupportBase())}));
        	}
        } else if (super.getSupportBase().getHelper().isOS400()) {
        	super.getSupportBase().getHelper().invokeCommandLogOutput(getInstalledLocation() + CONSOLE_AGENT_SUB_DIRS + "IRU_ConsoleAgent_Start");
        } else {
        	super.getSupportBase().getHelper().invokeCommandLogOutput(getInstalledLocation() + CONSOLE_AGENT_SUB_DIRS + "startService");
        }
        
     // wait half a minute to let things settle down
        try {
        	// The agent needs longer to write its pid file on start than on stop, so this waits 30
        	// seconds against the 5 used when stopping.
        	Thread.sleep(30 * 1000);
        } catch (InterruptedException e) {
        	JSDTMessageLogger.logMessage("", e);
        }
        // Running is judged only by whether the pid file exists.
        return isConsoleAgentRunning();
    }
    
   /**
    * Re-starts the ConsoleAgent by writing a restart services file containing the platform's
    * 		command to run this class, and then invoking that file.
    * <p/>
    *
    * @return true/false if the ConsoleAgent is started or not 
    */
    public boolean restartConsoleAgentUsingServicesFile() {
    	// The batch extension lets Windows run the file directly.
    	String servicesFileToRun = getInstalledLocation() + CONSOLE_AGENT_SUB_DIRS +
    										(BeanUtils.isWindows() ? 
    												"restartService.bat":
    												"restartService");
    	
    	//Write the restart command into the services file
		try {
			super.getSupportBase().setFileName(servicesFileToRun);
			String restartCommand = null;
			if (BeanUtils.isWindows()) {
				// On Windows the helper is expected to be a SupportWindowsHelper.
				SupportWindowsHelper winHelper = (SupportWindowsHelper)super.getSupportBase().getHelper();
				// The install location is set on the support base before it is passed to
				// getWindowsShortPath.
				super.getSupportBase().setPath(this.getInstalledLocation());
				
				// The classpath jars are relative, so they resolve against the working directory
				// of the process that runs the file. Windows separates them with ';'.
				restartCommand = "\"" + winHelper.getWindowsShortPath(super.getSupportBase()) +
							ConsoleAgentInstalledProduct.CONSOLE_AGENT_SUB_DIRS +
							"jre\\bin\\javaw.exe" + "\"" +
							" -Xrs -classpath DJT_ibmnsit.jar;IRU_Support.jar com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct";
			} else if (BeanUtils.isLinux()) { 
				// Linux separates classpath entries with ':'.
				restartCommand =  "\"" + this.getInstalledLocation() +
										ConsoleAgentInstalledProduct.CONSOLE_AGENT_SUB_DIRS +
										"jre/bin/javaw" + "\"" +
										" -Xrs -classpath DJT_ibmnsit.jar:IRU_Support.jar com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct";
			} else if (BeanUtils.isOS400()) {
				restartCommand = "java -Djava.version=1.5 -classpath /QIBM/ProdData/IRUExt/ConsoleAgent/DJT_ibmnsit.jar:" +
                "/QIBM/ProdData/IRUExt/ConsoleAgent/IRU_Support.jar:" +
                ".:" +
                "/QIBM/ProdData/IRUExt/ConsoleAgent/gla/lib/com.ibm.icu_3.4.5.jar " +
                "com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct";
			} else {
				// No restart command is known for other platforms, so nothing is written or run
				// and the agent counts as not restarted.
				return false;
			}
			
			super.getSupportBase().setMessage(restartCommand);
			// Overwrites the file, so it only ever holds the latest command.
			super.getSupportBase().setAppend(false);
			super.getSupportBase().getHelper().writeFile(super.getSupportBase());
			
			//Need to set permissions on the file for LINUX
			if (BeanUtils.isLinux()) {
				// Lets the written file be run as a command on Linux.
				super.getSupportBase().getHelper().invokeCommandLogOutput("chmod 755 " + servicesFileToRun);
			}
		} catch (IOException e) {
			// The IOException is only logged, and the services file is still invoked afterwards.
			JSDTMessageLogger.logMessage("", e);
		}
		
		//Now we just need to invoke the services file to restart the Console Agent.
		super.getSupportBase().getHelper().invokeCommandLogOutput(servicesFileToRun);
        
        // Checked right after the invocation with no wait, so the result reflects the pid file at
        // that moment.
        return isConsoleAgentRunning();
    }
    
    /**
     * Re-start the Console Agent
     *	Stops the Console Agent if it is running, then starts it again.
     *
     * @param fromConsoleMachine passed on to the stop and start calls. 
     * @return returns the ConsoleAgent state - running or not
     */
    public boolean restartConsoleAgent(final boolean fromConsoleMachine) {
    	boolean isConsoleAgentRestarted = false;
    	// Starts as true so an agent that is not running goes straight to start. If the stop
    	// reports failure, no start is attempted and false is returned.
    	boolean isConsoleAgentStopped = true;
         
        //Stop the console agent first
        if (isConsoleAgentRunning()) {
        	isConsoleAgentStopped = stopConsoleAgent(fromConsoleMachine);
        }
        
        if (isConsoleAgentStopped) {
        	isConsoleAgentRestarted = startConsoleAgent(fromConsoleMachine);
        } 
        
        return isConsoleAgentRestarted;
    }
    
    /**
     * Restart the Console Agent
     *
     * @return returns the ConsoleAgent state - running or not
     */
    public boolean restartConsoleAgent() {
        return restartConsoleAgent(false);
    }
    
    public String getLastEntryFromPropFileValue(final String key) {
        String value = null;
        
        // Local copy with the same value as the field.
        String DELIMITER = ",";

        super.getSupportBase().setFileName(this.getConsoleAgentPropertiesFile());
        super.getSupportBase().setKey(key);
        String currentValue = super.getSupportBase().getHelper().getFileValue(super.getSupportBase());
        
        // Empty tokens are skipped, so "a,b," gives "b". A value with no tokens gives null.
        if (currentValue != null) {
            //Must go through each one as a StringTokenizer and get the last one
			StringTokenizer values = new StringTokenizer(currentValue, DELIMITER);
			while (values.hasMoreTokens()) {
				//Will blindly go through each and get the last one
				value = values.nextToken();
			}
        }
        
        return value;
    }
    
    /**
     * Entry point run by the restart services file; restarts the installed Console Agent.
     *
     * @param args command line arguments
     */
    public static void main(final String[] args) { 
        // Run from the restart services file. Passing true makes Windows go through launchAndWait
        // and log the command's return code and output.
        ConsoleAgentInstalledProduct[] theConsoleAgentInstalledProduct = ConsoleAgentInstalledProduct.getInstalledProducts();
        if (theConsoleAgentInstalledProduct != null) {
        	// Only the first detected install is restarted. The detector produces at most one.
        	theConsoleAgentInstalledProduct[0].restartConsoleAgent(true);
        }
    }
}
