package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;

/**
 * Validation class for IBM Informix Dynamic Server.
 *
 */
public class IDSValidator extends ProductValidator
{
    //
    // Copyright
    //
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String DEFAULT_SERVER_NAME = "ol_server";
    /**
     * Used on Windows only, to name the <serverName>.cmd environment script.
     */
    private String serverName = DEFAULT_SERVER_NAME;

    // Registry root 1 is HKEY_LOCAL_MACHINE
    private File defaultWindowsLocation = new File( BeanUtils.getRegStringValue( BeanUtils.HKEY_LOCAL_MACHINE, 
            "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\SFC", "ProgramFilesDir" ) + "\\IBM\\Informix" ); ///$NON-NLS-1$ $NON-NLS-2$

    /**
     * This fixed directory is the only one probed off Windows, so at most one location is ever
     * returned.
     */
    private File defaultLinuxLocation = new File("/opt/IBM/Informix");

    /**
     * Public constructor.
     *
     */
    public IDSValidator(String serverName)
    {
        setServerName(serverName);
    }

    @Override
    public File[] determineLocations()
    {
        // Empty rather than null when nothing is found or any exception occurs.
        File[] idsLocations = new File[0];
        SoftwareVersion idsVersion = null;
        try
        {
            if ( BeanUtils.isWindows() )
            {
                idsVersion = getVersionWindows( defaultWindowsLocation );
                if ( idsVersion != null )
                {
                    idsLocations = new File[] { defaultWindowsLocation };

                }
            }
            else
            {
                idsVersion = getVersionLinux( defaultLinuxLocation );
                if ( idsVersion != null )
                {
                    idsLocations = new File[] { defaultLinuxLocation };
                }
            }
        }
        catch ( Exception e )
        {
           idsLocations = new File[0]; 
        }
        return idsLocations;
    }

    @Override
    public SoftwareVersion determineVersion( File location )
    {
        // Null when the version command cannot be run or yields no version text.
        return ( BeanUtils.isWindows() ) ? getVersionWindows( location ) : getVersionLinux( location );
    }

    /**
     * Get the IBM Informix Dynamic Server version.
     * @param idsHome
     * @return
     */
    private SoftwareVersion getVersionLinux( File idsHome )
    {
        String idsVersionOutput = null;
        File onstatCommand = new File( idsHome, "bin/onstat" ); 

        if ( idsHome.exists() && onstatCommand.exists() )
        {
            // Run as one shell line so that onstat sees INFORMIXDIR set to idsHome, e.g. export
            // INFORMIXDIR=/opt/IBM/Informix;/opt/IBM/Informix/bin/onstat -V.
            String commandToRun = "export INFORMIXDIR="+idsHome.getAbsolutePath()+";" + onstatCommand.getAbsolutePath() + " -V"; 
            try
            {
                //Version text lies between "IBM Informix Dynamic Server Version " and ".UC"
                idsVersionOutput = getTruncatedCommandOutput( commandToRun, "IBM Informix Dynamic Server Version ", ".UC" );
            }
            catch ( Exception e )
            {
                JSDTMessageLogger.logMessage( e.toString() );
            }
        }
        return ( idsVersionOutput == null ) ? null : new SoftwareVersion( idsVersionOutput );
    }

    /**
     * Gets the IBM_IDS version.
     * @param idsHome
     * @return
     */
    private SoftwareVersion getVersionWindows( File idsHome )
    {
        String idsVersionOutput = null;
        // For example ol_server gives <idsHome>\ol_server.cmd. Without this script no version is
        // looked up.
        File onconfigCommand = new File( idsHome.getAbsolutePath() + "\\" + serverName + ".cmd" );
    	File tempIDSBatchFile = null;

        if ( onconfigCommand.exists() )
        {
            try
            {
                //Copy the server's .cmd file (which sets up the environment) into a temp batch file,
                //append onstat -V to it and run it to get the IDS version info.
                // delete this temp batch file at the end.
            	tempIDSBatchFile = File.createTempFile( "IDS", ".bat" );
            	
        		String escIDSBatchFile="\"" + tempIDSBatchFile.getAbsolutePath() + "\"";
        		// The steps are joined with NEWLN, and each file path is quoted so that paths
        		// containing spaces stay intact.
        		String idsVerCmd = "more \"" + onconfigCommand.getAbsolutePath() + "\" > " + escIDSBatchFile+BeanUtils.NEWLN
        		+ "echo onstat -V >> " + escIDSBatchFile+BeanUtils.NEWLN
        		+ escIDSBatchFile;
            	
        		//Version text lies between "IBM Informix Dynamic Server Version " and ".TC"
                idsVersionOutput = getTruncatedCommandOutput( idsVerCmd, "IBM Informix Dynamic Server Version ", ".TC" );

            }
            catch ( Exception e )
            {
                JSDTMessageLogger.logMessage( e.toString() );
            }
            finally
            {
                if ( tempIDSBatchFile != null )
                {
                    tempIDSBatchFile.delete();
                }
            }
        }

        return ( idsVersionOutput == null ) ? null : new SoftwareVersion( idsVersionOutput );
    }

	public String getServerName() {
		return serverName;
	}

	/**
	 * Besides null and empty, the literal text "null" is also ignored, so the current name,
	 * ol_server by default, is kept.
	 */
	public void setServerName(String serverName) {
		// A blank name keeps the current server name
		if (serverName == null || serverName.equals("") || serverName.equals("null"))
			return;
		this.serverName = serverName;
	}

}
