package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A model that represents a config command line.
 */
public class ConfigCommandLine extends CommandLineModel {
   
	/** The copyright string. */
	private static final String copyright = "(C) Copyright Example Corporation 1999, 2004. ";
	
	/**
	 * 
	 * @param roleprefix the role prefix
	 */
    public ConfigCommandLine( String roleprefix) {
        super( roleprefix);
    }
    
    /**
     * Creates String array representing config command line.
     * @param cMode the command mode
     * @return String array representing config command line
     * @see CommandLineModel#getArguments(int)
     */
    protected String[] getArguments( int cMode ) {
        
        List argArray = new ArrayList();
		
		// A non-empty resource argument list replaces the built-in layout entirely. The default
		// layout is built only when that list is empty.
		if(getResourceStringArray(rolePrefix + "arguments").isEmpty()) {
        	
			File cmd = new File(targetPath, getCommandName());
			
			argArray.add(cmd.toString());
			
			if( hasLog() ) {
				
				argArray.add( "-l" );
				// The log path is resolved under workPath and wrapped in double quotes.
				argArray.add("\"" + new File( workPath, getLogFileName() ).toString() + "\"");
				
			}
			
			// -r is added only when the response file name is not empty.
			if( getResponseFileNameArgument().length() != 0 ) {
			    
				argArray.add( "-r" );
				argArray.add("\"" + new File( workPath, getResponseFileNameArgument() ).toString() + "\"");
				
			} 
			
			argArray.add( "-p" );
			// Example: jar name app gives -p "<workPath>/app.properties".
			argArray.add( "\"" + new File( workPath, owner.getJarName() + ".properties" ).toString() + "\"" );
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
        		
		// The array is pre-sized so toArray fills it in place and returns it.
		String[] retArr = new String[argArray.size()];
		TraceLogger.getInstance().trace(argArray);
		return (String[]) argArray.toArray( retArr );
        
    }
    
}
