package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.TraceLogger;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IssCommandLine extends CommandLineModel {

private static final String
	copyright = "(C) Copyright IBM Corporation 1999, 2005. "; //$NON-NLS-1$

	public IssCommandLine(String r) 
	{
		super(r);
		
		// The Java-based command lines use 0 here.
		successType = SUCCESS_LOGSTRING;
	}
	
	/**
	 *  This method returns the argument array.	
	 *  @param argType  This variable determines which arguments are returned
	 */
	protected String[] getArguments(int argType)
	{
		BeanUtils.getShortNamePath(BeanUtils.getLogsDir());
		
		// This runs before the upgrade check, so it is computed even when null is returned.
		String absShortUnpackedPath = BeanUtils.getShortNamePath(BeanUtils.getUnpackedDir());
		
		// If we are upgrading, return null.
		// Returning null allows the CommandLineModel base class to prevent
		// this CommandLineModel from running if it is upgrading.
		if(upgrade)
		{
			// Upgrade wins even if install is also set.
			return null;
		}
		
		// If we are installing
		if(install == true)
		{
			List argArray = new ArrayList();
			// argument array
			if( this.getResourceStringArray(this.rolePrefix + "arguments" ).isEmpty()) //$NON-NLS-1$
			{
				// SINCE NO ARGUMENTS WERE PROVIDED, WE PROVIDE DEFAULT BEHAVIOR
				File cmd = new File(absShortUnpackedPath, this.getCommandName());
				
				argArray.add(cmd.toString());			
			
				String rspFileName = this.getResponseFileNameArgument();
				
				if(rspFileName!=null && rspFileName.length()>0)
				{				
					// Copy over the response file.
					BeanUtils.copyFile( BeanUtils.getLogsDir() + rspFileName, BeanUtils.getUnpackedDir());
				
					argArray.add("-s"); //$NON-NLS-1$
					// "-f1" and the path form one argument with no space. The path is the unpacked
					// directory string followed directly by the file name.
					argArray.add("-f1" + BeanUtils.getUnpackedDir() + rspFileName); //$NON-NLS-1$
				}

				if(this.hasLog()) {
					String logName = this.getLogFileName();
					// Copy over the log file.
					BeanUtils.copyFile( BeanUtils.getLogsDir() + logName, BeanUtils.getUnpackedDir());
						
					// The log is copied into the unpacked directory before the run.
					// actionPerformed copies it back to the logs directory afterwards.
					argArray.add("-f2" + BeanUtils.getUnpackedDir() + logName); //$NON-NLS-1$ 
				}
			}
			else
			{
				List toModify = this.getResourceStringArray(this.rolePrefix + "arguments" ); //$NON-NLS-1$
				Iterator it = toModify.iterator();
				String argument = null;
				while(it.hasNext())
				{
					argument = (String) it.next();
					argument = substitutedVariable(argument);
					argArray.add(argument);
				}
			}
			String[] retArr = new String[argArray.size()];
			TraceLogger.getInstance().trace(argArray);
			return (String[]) argArray.toArray(retArr);
		}
		// We are not installing. return "null"
		else
		{
			TraceLogger.getInstance().trace("Returning null");
			return null;
		}
	}
	
    public void actionPerformed( ActionEvent e ) {
    	// Copies the log back before the base class handles the event.
    	BeanUtils.copyFile(BeanUtils.getUnpackedDir()+getLogFileName(), BeanUtils.getLogsDir());
        super.actionPerformed( e );
    }
}
