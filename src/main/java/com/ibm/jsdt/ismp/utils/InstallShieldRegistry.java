package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a registry that encapsulates Install Shield's
 * VPD.
 * 
 * 
 */
public class InstallShieldRegistry {

	//Copyright
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	private String vpdLocation = null;
	private InstallShieldRegistryEntry[] entries = null;
	
	/**
	 * Built lazily by getRegistry and then reused, so its entries reflect the file as first read
	 * unless load is called again.
	 */
	private static InstallShieldRegistry registry = null;
	
	/**
	 * This constructor determines the platform's default vpd.properties
	 * location and loads the registry from it.
	 */
	private InstallShieldRegistry() {
		// For example, a SystemRoot of C:\WINDOWS gives C:\WINDOWS\vpd.properties.
		if( BeanUtils.isWindows() ) {
			// Registry root 1 is HKEY_LOCAL_MACHINE
			vpdLocation = BeanUtils.getRegStringValue( BeanUtils.HKEY_LOCAL_MACHINE, "SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion", "SystemRoot" ); //$NON-NLS-1$ //$NON-NLS-2$
		}  else if( BeanUtils.isOS400() ) { 
			vpdLocation = "/InstallShield/VitalProductData"; //$NON-NLS-1$
		} else if( BeanUtils.isAix() ) { 
			vpdLocation = "/usr/lib/objrepos"; //$NON-NLS-1$
		} else {
			// Every other platform, including Linux, reads vpd.properties from the user's home
			// directory.
			vpdLocation = System.getProperty( "user.home" ); //$NON-NLS-1$
		}
		vpdLocation += BeanUtils.SLASH + "vpd.properties"; //$NON-NLS-1$
		
		load();
	}
    
	/**
	 * Returns a singleton instance of this class.
	 * @return InstallShieldRegistry object
	 */
	public static InstallShieldRegistry getRegistry(){
		if(registry == null){
			registry = new InstallShieldRegistry();
		}
		return registry;
	}
	
    /**
     * Method  load.
     * 
     * This method will read in all of the entires into the ISMP registry. 
     */
    public void load()
    {
		// A missing or unreadable file leaves the list empty, so entries becomes an empty array,
		// never null.
		ArrayList list = new ArrayList();
		
		FileReader fileReader 			= null;
		BufferedReader bufferedReader 	= null;
		
		String currentLine  = null;
		
		try
		{
		    // Initialize file reader and buffered reader
		    fileReader 	   = new FileReader( vpdLocation );
		    bufferedReader = new BufferedReader( fileReader );
		    
		    // Read line by line...
		    while ( ( currentLine = bufferedReader.readLine() ) != null )
		    { 
        		// Blank lines and # comment lines are skipped. Every other line becomes an entry,
        		// however many fields it has.
        		if( InstallShieldRegistryEntry.isEntry( currentLine ) )
        		{
        		    list.add( currentLine );
        		} 
		    }
		} 
		catch( Exception e )
		{
		    // Do nothing... 
		}
		finally
		{
		    if( bufferedReader != null )
		    {
		        try
		        {
		            bufferedReader.close();
		        }
		        catch( IOException e )
		        {
		            // Do nothing...
		        }
		    }
		    
		    if( fileReader != null )
		    {
		        try
		        {
		            fileReader.close();
		        }
		        catch( IOException e )
		        {
		            // Do nothing...
		        }
		    }
		}
		
		// Each load replaces the previous entries completely.
		entries = new InstallShieldRegistryEntry[list.size()];
		
		for( int i = 0; i < list.size(); i++ )
		{			
			entries[i] = new InstallShieldRegistryEntry( ( String ) list.get( i ) );
		}				
    }

    /**
     * This method returns an array of InstallShieldRegistryEntries that match the UID
     * passed into the method.
     * @param uid
     * @return InstallShieldRegistryEntry[] 
     */
    public InstallShieldRegistryEntry[] getEntries( String uid )
    {
        ArrayList list = new ArrayList();
        InstallShieldRegistryEntry entry = null;

        for( int i = 0; i < getEntries().length; i++ )
        {
            entry = getEntries()[i];

            // This is an exact, case-sensitive match on the first field of each line.
            if( entry.uid.equals( uid ) )
            {
                list.add( entry );
            }
        }
        
        return convertToArray( list );
    }
    
    /**
     * Method getProductVersion.
     * 
     * This method returns the product version as defined in the ISMP registry for the
     * product specified.
     * @param File, the install directory of the product
     * @param String, the UID of the product.
     * @return SoftwareVersion, the version of the software at the desired location
     */
    public SoftwareVersion getProductVersion( File installLocation, String uid ){
    	SoftwareVersion version = null;
    	
    	// A fresh registry is read from disk here, so entries set on this instance through
    	// setEntries are not consulted.
    	InstallShieldRegistry isRegistry = new InstallShieldRegistry();
    	InstallShieldRegistryEntry[] entries = isRegistry.getEntries(uid);
    	
    	for(int i = 0; i < entries.length; i++ ){
    		// When several entries share the location, the last one wins.
    		if(GenericUtils.compareFilePaths( new File( entries[i].installLocation ), installLocation )){
    			version = new SoftwareVersion( entries[i].getFullVersion() );
    		}
    	}
    	
    	return version;
    }
    
    /**
     * This method converts an array list to an array of InstallShieldRegistryEntries
     * @param list java.util.List
     * @return an array of InstallShieldRegistryEntries
     */
    private InstallShieldRegistryEntry[] convertToArray( List list )
    {
        InstallShieldRegistryEntry[] entrys = new InstallShieldRegistryEntry[list.size()];

        for( int i = 0; i < list.size(); i++ )
        {				
			entrys[i] = ( InstallShieldRegistryEntry )list.get( i );
        }

        return entrys;
    }

    public InstallShieldRegistryEntry[] getEntries() {
        return entries;
    }

    /**
     * The array is stored as given. Setting null makes getEntries(uid) throw.
     */
    public void setEntries( InstallShieldRegistryEntry[] list ) {
        entries = list;
    }
	
}
