package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A model that represents a customized script.
 * 
 */
public class CustomCommandLine extends CommandLineModel {

	/** The copyright string. */
	private static final String copyright = "(C) Copyright Example Corporation 1999, 2004. ";
		
	/**
	 * Custom constructor
	 * 
	 * @param roleprefix the role prefix
	 */
    public CustomCommandLine( String roleprefix ) {
        super( roleprefix);
    }
    
    /**
     * Creates String array representing the custom command line.
     * @param cMode the command mode
     * @return String array representing the custom command line
     * @see CommandLineModel#getArguments(int)
     */
    protected String[] getArguments( int cMode ) {
        
        List argArray = new ArrayList();
		
		// A non-empty resource argument list replaces the default single command entirely.
		if(getResourceStringArray(rolePrefix + "arguments").isEmpty()) {
			
			// No separator is inserted: target path string /opt/x/ and command run.sh give
			// /opt/x/run.sh, but /opt/x gives /opt/xrun.sh.
			String cmd = new String( getTargetPathString() + getCommandName() );		

			argArray.add(cmd);
						
		} else {
			List toModify = getResourceStringArray(rolePrefix + "arguments");						
				Iterator it = toModify.iterator();			
				while(it.hasNext()) {
					String argument = (String) it.next();
					// Each configured argument has its variables substituted before it is added.
					argument = substitutedVariable(argument);
					argArray.add(argument);
				}
		}
        
		String[] retArr = new String[argArray.size()];
		TraceLogger.getInstance().trace(argArray);
		return (String[]) argArray.toArray( retArr );
        
    }
    
}
