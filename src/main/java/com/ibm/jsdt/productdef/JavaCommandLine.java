package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * In default mode the full javaw command line is built. In resource mode, JVM options are inserted
 * right after any argument that ends in java or javaw.
 */
public class JavaCommandLine extends CommandLineModel {
 private static final String
   copyright = "(C) Copyright IBM Corporation 2000, 2007. "; //$NON-NLS-1$

 private static final long serialVersionUID = -2993840567391187994L;
    
	public JavaCommandLine(String r) 
	{
		super(r);
	
		// This is a java based command line, so it return's 0 on success
		successType = SUCCESS_RETURNCODE;
	}
	
	/**
	 *  This method returns the argument array.
	 *  @param argType  This variable determines which arguments are returned
	 */
	protected String[] getArguments(int argType)
	{
		// If we are not installing or upgrading, return null.
		// Returning null allows the CommandLineModel base class to prevent
		// this CommandLineModel from running if it is not installing or upgrading.
		if((install == false) && (upgrade == false))
		{
			TraceLogger.getInstance().trace("Returning null");
			return null;
		}
		
		List argArray = new ArrayList();
		// get argument array
		if( this.getResourceStringArray(this.rolePrefix + "arguments" ).isEmpty()) //$NON-NLS-1$
		{
			// SINCE NO ARGUMENTS WERE PROVIDED, WE PROVIDE DEFAULT BEHAVIOR
			
			// Add the java application that can be used to execute the script
			String jHome = System.getProperty("java.home"); //$NON-NLS-1$

			File jf = new File( new File( jHome, "bin" ), "javaw"); //$NON-NLS-1$ //$NON-NLS-2$

			argArray.add( jf.toString() );
		
			// When debugging, the JVM is started suspended, waiting for a debugger to attach.
			if(getDebuggerCoordinator().shouldDebug() == true)
			{
	            String transport = "dt_socket"; //$NON-NLS-1$
	
	            if (BeanUtils.isOS400()) {
	                // On iSeries run interpreted and use the dt_socket5 transport.
	                argArray.add("-interpret");    //$NON-NLS-1$
	                transport = "dt_socket5"; //$NON-NLS-1$
	    		} else if (BeanUtils.isWindows() || BeanUtils.isLinux() || BeanUtils.isPowerLinux()) {
	    		    // Run interpreted only.
	    		    argArray.add("-Xint"); //$NON-NLS-1$
				}
	          
	            // server=y,suspend=y makes the JVM listen on the debug port and wait for a
	            // debugger before running main.
	            argArray.add("-agentlib:jdwp=transport=" + transport + ",address=" + getDebuggerCoordinator().getDebugPort() + ",server=y,suspend=y"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			}

			// -Xrs reduces the JVM's use of operating system signals.
			if (!(BeanUtils.isSunOs() || BeanUtils.isOS400() || BeanUtils.isHPUX())) {
				// -Xrs is left out on Solaris, OS/400 and HP-UX
				argArray.add("-Xrs"); //$NON-NLS-1$
			}
			
			// Add the classpath
			argArray.add( "-classpath" ); //$NON-NLS-1$
			argArray.add( this.getBaseClassPath() + this.targetPath.toString() );

			// Add the name of the command to be executed
			argArray.add( this.getCommandName() );

			// EXECUTION ARGUMENTS
			if(this.hasLog())
			{
				argArray.add("-l"); //$NON-NLS-1$
				argArray.add("\""+ new File(this.workPath, this.getLogFileName()).getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			// getResponseFileNameArgument must not return null here, since length() is called on
			// it.
			if(this.getResponseFileNameArgument().length()!= 0)
			{
				argArray.add("-r"); //$NON-NLS-1$
				argArray.add("\""+ new File(this.workPath, this.getResponseFileNameArgument()).getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$	
			}
			
			argArray.add("-p"); //$NON-NLS-1$
			// The properties file is named after the owner's jar name, e.g. "x.jar.properties",
			// and lives in workPath.
			argArray.add("\"" + new File(this.workPath, this.owner.getJarName() + ".properties").getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
			
		}
		else
		{
			List toModify = this.getResourceStringArray(this.rolePrefix + "arguments" ); //$NON-NLS-1$
			Iterator it = toModify.iterator();
			while(it.hasNext())
			{
				String argument = substitutedVariable((String) it.next());
				argArray.add(argument);
				// This is a suffix match, so "/opt/jdk/bin/java" qualifies, as does any argument
				// whose text ends in "java". Here -Xrs is added before the debug options, unlike
				// the default branch.
				if ((argument.endsWith("javaw")) || (argument.endsWith("java"))){ //$NON-NLS-1$ //$NON-NLS-2$
					// add the signal handler if we need to 
					if(!(BeanUtils.isSunOs() || BeanUtils.isOS400() || BeanUtils.isHPUX())) {
						argArray.add("-Xrs"); //$NON-NLS-1$
					}
					
					if(getDebuggerCoordinator().shouldDebug() == true)
					{
			            String transport = "dt_socket"; //$NON-NLS-1$
			
			            if (BeanUtils.isOS400()) {
			                // On iSeries run interpreted and use the dt_socket5 transport.
			                argArray.add("-interpret"); //$NON-NLS-1$
			                transport = "dt_socket5"; //$NON-NLS-1$
			    		} else if (BeanUtils.isWindows() || BeanUtils.isLinux() || BeanUtils.isPowerLinux()) {
			    		    // Run interpreted only.
				    		argArray.add("-Xint"); //$NON-NLS-1$
						}
			          
			            argArray.add("-agentlib:jdwp=transport=" + transport + ",address=" + getDebuggerCoordinator().getDebugPort() + ",server=y,suspend=y"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					}
				} //end if ends with java

			} //end while there is an argument to be considered
		} //end else process arguments
		
		String[] retArr = new String[argArray.size()];
		TraceLogger.getInstance().trace(argArray);
		return (String[]) argArray.toArray(retArr);
	}
}
