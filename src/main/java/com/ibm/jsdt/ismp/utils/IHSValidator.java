package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;

/**
 * Validation class for IBM HTTP Server 6 for Windows and Linux. 
 *
 */
public class IHSValidator extends ProductValidator
{
    //
    // Copyright
    //
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// IBM HTTP Server 6 UID.
    private static final String IHS6_UID = "IHS6";

    /**
     * Public constructor.
     *
     */
    public IHSValidator()
    {
        super();
    }

    @Override
    public File[] determineLocations()
    {
    	File[] oracleLocations = new File[0];
    	try {
    		// Locations come only from VPD entries with UID IHS6. Any lookup error leaves the
    		// array empty.
    		oracleLocations = findLocationsUsingVPD(IHS6_UID);
    	} catch (Exception e) {
    		// VPD not found so no need to do anything here
    	}
    	return oracleLocations;
    }

    @Override
    public SoftwareVersion determineVersion( File location )
    {
    	String ihsVersionOutput = null;
    	String commandToRunOnLinux = null;
    	String commandToRunOnWindows = null;
    	
    	File ihsVersionSignatureFile = new File( location, "version.signature" ); 

    	if ( ihsVersionSignatureFile.exists() )
    	{
    		// The Windows path is quoted for cmd, and the Linux path is passed unquoted.
    		commandToRunOnWindows = "cmd /c more \"" + ihsVersionSignatureFile.getAbsolutePath() + "\"";
    		commandToRunOnLinux = "cat " + ihsVersionSignatureFile.getAbsolutePath();

    		String commandToRun = ( BeanUtils.isWindows() ) ? commandToRunOnWindows : commandToRunOnLinux;
    		try
    		{
    			//This command prints the IHS version.signature,
    			//the version follows "IBM HTTP Server "
    			ihsVersionOutput = getTruncatedCommandOutput( commandToRun, "IBM HTTP Server ", null ).trim();
    		}
    		catch ( Exception e )
    		{
    			JSDTMessageLogger.logMessage( e.toString() );
    		}
    	}
    	// Return IHS version
    	return ( ihsVersionOutput == null ) ? null : new SoftwareVersion( ihsVersionOutput );
    }
}
