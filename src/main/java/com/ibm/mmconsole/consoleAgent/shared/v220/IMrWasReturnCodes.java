package com.ibm.mmconsole.consoleAgent.shared.v220;

/**
 * Was specific return codes used by all WASCommand's.
 * NOTE: Was return codes are NOT dependent on WebConsole. A WAS OK is NOT
 * the same as an Http OK OR an MR OK.
 */
public interface IMrWasReturnCodes extends IMrAgentReturnCodes {

	/**
	 * These ids are searched for in command output. WAS_UNHANDLED_RC (ADMU) is a prefix of every
	 * ADMU id below, so test the specific ids before the general one. Otherwise a started, stopped
	 * or unknown-server result would be reported as unhandled. The WASX ids and Timeout in
	 * WAS_N0_ADMIN_TASK count as failure if any one of them appears. The RESULT_* ints run 0 to 3:
	 * starting, stopping, started, stopped.
	 */
	public static final String copyright0 = "Licensed Materials - Property of Example Corp"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright Example Corporation 2005, 2007  All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	
	
	
	/** Used in general to catch ADMU (errors).	 */
	public static final String WAS_UNHANDLED_RC = "ADMU"; //$NON-NLS-1$
	
    /** Bad user or password for ClientStartServer using securty on.*/
    public static final String WAS_BAD_USER_PASS = "ADMN0022E"; //$NON-NLS-1$

	/** Was server has stopped.	 */
	public static final String WAS_SERVER_STOPPED = "ADMU0509I"; //$NON-NLS-1$
    
	/** Was server has started.	 */
    public static final String WAS_SERVER_STARTED = "ADMU0508I"; //$NON-NLS-1$
	
    /** Was server is stopping	 */
	public static final String WAS_SERVER_STOPPING = "IRUWASSTOPPING";
	
    /** Was server is starting	 */
	public static final String WAS_SERVER_STARTING = "IRUWASSTARTING";
	
	/** This is the key that will be added to the hashtable that is returned from getInstallLocation()
	 * that was is alive. The corresponding value is the server name, usually contained in ADMU0506I
	 * but can be parsed from the java command that exists in the os_system process.
	 */
	public static final String WAS_SERVER_NAME = "ADMU0506I"; //$NON-NLS-1$

	/**
	 * The is an extension of of WAS_SERVER_NAME that can be used to query the server and determine
	 * which one is being used by searching for the server passed in.
	 */
	public static final String WAS_SERVER_NAME_EXT = "IRUWASSVRNAME";
	
	/**
	 * This is the key that will be added to the hashtable that is returned from getInstallLocation()
	 * that was is alive. The corresponding value is the profile name. This key is for
	 * multiple profile support.
	 */
	public static final String WAS_PROFILE_NAME = "IRUWASPROFILE"; //$NON-NLS-1$    

    /** Was server stopped successfully.	 */
	public static final String WAS_SERVER_STOP_SUCCESS= "ADMU4000I"; //$NON-NLS-1$
    
	/** Was server stopped successfully without security.	 */
	public static final String WAS_SERVER_STOP_SUCCESS_NOSECURE= "ADMU3401I"; //$NON-NLS-1$
	
	/** Was server started successfully.	 */
    public static final String WAS_SERVER_START_SUCCESS= "ADMU3000I";  //$NON-NLS-1$
	/**
	 * iSeries counterpart of WAS_SERVER_START_SUCCESS. WAS_ISERIES_FAILURE (WAS6121) is the
	 * matching failure id.
	 */
	public static final String WAS_ISERIES_START_SUCCES="WAS6123";
    
	/** Was server started successfully without security.	 */
    public static final String WAS_SERVER_START_SUCCESS_NOSECURE= "ADMU3400I";  //$NON-NLS-1$

	/** Use this to know if server was already stopped.@see stopServer	 */
	public static final String WAS_SERVER_ALREDY_STOPPED = "ADMU0509I"; //$NON-NLS-1$

	/** Use this to know if server was already started.@see startServer	 */
	public static final String WAS_SERVER_ALREDY_STARTED = "ADMU3027E"; //$NON-NLS-1$

    /** Use this to know if server of a given name doesn't exist.@see startServer	 */
	public static final String WAS_SERVER_NAME_UNKNOWN = "ADMU0522E"; //$NON-NLS-1$
	
	/** Contains output from possibly wrong input trying to bind to a port/host. */
	public static final String WAS_BAD_PORT = "IRU05126";
	
	/**
	* This is the key that will be added to the hashtable that is returned from getInstallLocation()
	* the value is either the version of the Application Server or Web Server
	*/
	public static final String WAS_SERVER_VERSION = "IRUWASSVRVERSION";
	
	/**
	 * This is the version if could not be determined.
	 */
	public static final String WAS_SERVER_VERSION_UNKNOWN = "IRUWASSVRVERSIONUNKNOWN";

   /**
    * This is iSeries specific to see if the start of the job was successful.
    */
   public static final String WAS_ISERIES_FAILURE = "WAS6121";

   /** Error message from calling Admin Tasks.
    * If this is in the out file consider admin task unsucessfull.
    * */
    public static final String WAS_BATCH_FAILURE = "ADMU0111E";
    
    /** Arrays of possible no Admin Task errors from calling conf root.
     * If any of these are in the out file consider admin task unsucessfull.
     * */
     public static final String[] WAS_N0_ADMIN_TASK = {"WASX8011W","WASX7023E","WASX7213I","WASX7017E", "Timeout"};
     
    /** Used to know tracestring key.*/
    public static final String WAS_TRACE_STRING="MrWasTraceString";
    
    /** this key is used to indicate that a tracespec was set successfully. 
     * This key should be added to hashmap just like WAS_TRACE_STRING if operation 
     * was not successful.
     */
    public static final String WAS_TRACE_SET_SUCCESS="MrWasTraceSetSuccess";

    /**
      * Result of start or stop. Starting
      * 
      */
    static final int RESULT_STARTING = 0;
    /**
     * Result of stop or start. Stopping
     * 
     */
    static final int RESULT_STOPPING = 1;

	/**
	 * Result of start or stop. Started
	 * 
	 */
	static final int RESULT_STARTED = 2;
	
	/**
	 * Result of stop or start. Stopped
	 * 
	 */
	static final int RESULT_STOPPED = 3;
    
}
