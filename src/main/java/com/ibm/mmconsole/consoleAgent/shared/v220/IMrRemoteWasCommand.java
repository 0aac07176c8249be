package com.ibm.mmconsole.consoleAgent.shared.v220;

/**
 * PROFILE_NAME and INSTANCE_NAME hold different strings here than in IMrRemoteConsoleAgentCommand.
 * A class implementing both must qualify them, or the compiler reports an ambiguous reference.
 */
public interface IMrRemoteWasCommand extends IMrRemoteCommand {

	public static final String copyright0 = "Licensed Materials - Property of Example Corp"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright Example Corporation 2005, 2007  All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	
		
	/**
	 * Upper-case key, unlike the lower-case PORT key of the console agent interface.
	 */
	public static final String PORT_KEY = "PORT"; //$NON-NLS-1$
	
	public static final String PROFILE_NAME = "PROFILE_NAME"; //$NON-NLS-1$
	public static final String INSTANCE_NAME = "INSTANCE_NAME"; //$NON-NLS-1$
	public static final String PROFILE_BIN = "PROFILE_BIN"; //$NON-NLS-1$
		
	/** Command to start the server. */
	public static final String START_SERVER = "START"; //$NON-NLS-1$

	/** Command to stop the server. */
	public static final String STOP_SERVER = "STOP"; //$NON-NLS-1$

	/** Command to query if the server is started or stopped. */
	public static final String QUERY_SERVER = "QUERY"; //$NON-NLS-1$

	/** Command to get a list of servers for a profile. */
	public static final String LIST_SERVERS = "LIST"; //$NON-NLS-1$

	/** Value to put in as port when using bobcat. */
	public static final String BOBCAT_PORT = "-1"; //$NON-NLS-1$

	/** Value to put in as userid when using bobcat. */
	public static final String BOBCAT_USERID = "donot";      //$NON-NLS-1$

	/** Value to put in as password when using bobcat. */
	public static final String BOBCAT_PASSWORD = "changethis";  //$NON-NLS-1$

    /** Used to get what type of trace the user wants to see for this was instance.*/
    public static final String TRACE_CMD  = "TRACE_CMD"; //$NON-NLS-1$
    
    /** used to pass the value of the trace string or the boolean of the persistence for 
     * db trace in the case of set trace level */
    public static final String TRACE_VALUE = "TRACE_VALUE"; //$NON-NLS-1$
    
    /** used to pass the persistence option back and forth from the agent */
    public static final String TRACE_PERSIST = "TRACE_PERSIST"; //$NON-NLS-1$
    
    /** Replacement character used in trace strings. */
    public static final char TRACE_REPLACE_CHAR = '~';
    
    /** the key value for the RAD setTraceDefaults command */
    public static final String TRACE_SET_DEFAULT_CMD = "TRACE_SET_DEFAULT";
    
    /** the key value for the RAD trace string for settracespecs */
    public static final String TRACE_SET_CMD = "TRACE_SET";
}
