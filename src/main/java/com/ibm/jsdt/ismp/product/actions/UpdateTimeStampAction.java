/*
 * Stamps each configured path with the current time during install, resolving install variables in
 * each path first; replace repeats the same pass. Every file gets a log entry with its
 * bean-indexed name, absolute path and either the outcome or the caught exception.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;

import java.io.File;

/**
 * Action that updates the modified time on a set of files 
 */
public class UpdateTimeStampAction extends ProductAction 
{
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private String[] files = new String[0];
	
	/** @see ProductAction */
	public UpdateTimeStampAction()
    {
        super();
    }
	
	/** @param files list of files to update */
	public void setFiles( String[] files )
	{
		this.files = files;
	}
	
	/** @return String[] the list of files */
	public String[] getFiles()
	{
		return this.files;
	}
	
	/** @see ProductAction */
	public void install( ProductActionSupport s )
            throws ProductException 
	{
		for ( int i = 0; i < this.getFiles().length; i++ )
		{
			// Each path is resolved on each pass and never stored back, so the configured values
			// keep their variables.
			File file = new File( resolveString( this.getFiles()[i] ) );
			
			try
			{
				// A false result means the time was not set; it is logged with the modification
				// time read back, not raised.
				boolean setStatus =	file.setLastModified( System.currentTimeMillis() );
				logEvent(this,"msg2", this.getBeanId() + ".files["+i+"]: " + file.getAbsolutePath() + " [" + setStatus + ":" + file.lastModified() + "]");
			}
			catch ( Exception e )
			{
				// A failure on one file is logged and the loop moves on to the next file.
				logEvent(this,"err", this.getBeanId() + ".files["+i+"]: " + file.getAbsolutePath() + '\n'+e);
			}
		}
		
	}

	/** @see ProductAction */
	public void replace( ProductAction oldAction, ProductActionSupport s )
			throws ProductException 
	{
		this.install( s );
	}

}
