package com.ibm.jsdt.ismp.utils;

import java.util.StringTokenizer;

/**
 * This file wraps a single entry in the InstallSheild Registry file.
 * 
 */
public class InstallShieldRegistryEntry {
	
	//Copyright
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public String uid         		= ""; //$NON-NLS-1$
	public String major       		= ""; //$NON-NLS-1$
	public String minor       		= ""; //$NON-NLS-1$
	public String update      		= ""; //$NON-NLS-1$
	public String maintenance 		= ""; //$NON-NLS-1$
	public String formatted   		= ""; //$NON-NLS-1$
	public String instance    		= ""; //$NON-NLS-1$
	public String name        		= ""; //$NON-NLS-1$
	public String displayName 		= ""; //$NON-NLS-1$
	public String description 		= ""; //$NON-NLS-1$
	public String companyName 		= ""; //$NON-NLS-1$
	public String companyWebsite 	= ""; //$NON-NLS-1$
	public String number          	= ""; //$NON-NLS-1$
	public String installLocation 	= ""; //$NON-NLS-1$

	/**
	 * Constructor
	 * @param inputLine A single InstallShield Registry line.
	 */
	public InstallShieldRegistryEntry( String inputLine )
	{
		// StringTokenizer skips empty fields, so each empty field is padded with a blank first;
		// trimValue turns the blank back into "" and later fields keep their positions.
		String paddedLine = inputLine.startsWith( "|" ) ? " " + inputLine : inputLine; //$NON-NLS-1$ //$NON-NLS-2$
		while( paddedLine.indexOf( "||" ) != -1 ) //$NON-NLS-1$
		{
			paddedLine = paddedLine.replace( "||", "| |" ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		StringTokenizer tokenizer = new StringTokenizer( paddedLine, "|" ); //$NON-NLS-1$

		uid         		= trimValue( getNextToken( tokenizer ) );
		major       		= trimValue( getNextToken( tokenizer ) );
		minor       		= trimValue( getNextToken( tokenizer ) );
		update      		= trimValue( getNextToken( tokenizer ) );
		maintenance 		= trimValue( getNextToken( tokenizer ) );
		formatted   		= trimValue( getNextToken( tokenizer ) );
		
		// The seventh field holds instance=name, so "1=Server" gives instance 1 and name Server.
		// Without '=' both are empty.
		String tmpInstance 	= trimValue( getNextToken( tokenizer ) );
		instance 	= getInstance( tmpInstance );
		name     	= getName( tmpInstance );
		
		displayName 		= trimValue( getNextToken( tokenizer ) );
		description 		= trimValue( getNextToken( tokenizer ) );
		companyName 		= trimValue( getNextToken( tokenizer ) );
		companyWebsite 		= trimValue( getNextToken( tokenizer ) );
		number          	= trimValue( getNextToken( tokenizer ) );
		installLocation 	= trimValue( getNextToken( tokenizer ) );
	}

	/**
	 * This method returns the next token from the tokenizer, or an empty string if 
	 * there are no more tokens.
	 * @param tokenizer java.util.StringTokenizer
	 * @return String value the next token, or ""
	 */
	public String getNextToken( StringTokenizer tokenizer )
	{
		// Missing trailing fields become empty strings instead of throwing.
		return ( tokenizer.hasMoreTokens() ) ? tokenizer.nextToken() : "";
	}
	
	/**
	 * This method returns an empty string if the passed in string is blank,
	 * otherwise the string unchanged.
	 * @param value The value of the string to check
	 * @return "" or the original String
	 */
	public String trimValue( String value )
	{
		// Whitespace-only values collapse to "". Other values are returned untrimmed, so " 6 "
		// stays " 6 ".
		return ( value.trim().length() == 0 ) ? "" : value; //$NON-NLS-1$
	}
	
	/**
	 * This method gets the instance name for the current registry entry
	 * 
	 * @param tmpInstance 
	 * @return instance name
	 */
	private String getInstance( String tmpInstance )
	{
		int idx = tmpInstance.indexOf( '=' );
		
		return ( idx != -1 ) ? tmpInstance.substring( 0, idx )
							 : "";
	}

	/**
	 * This method gets the product name for the current registry entry
	 * 
	 * @param tmpInstance
	 * @return product name
	 */
	private String getName( String tmpInstance )
	{
		int idx = tmpInstance.indexOf( '=' );
		
		return ( idx != -1 ) ? tmpInstance.substring( idx + 1 ) 
				            : "";
	}
	
    /**
     * This method is used to valididate whether an enrty read in
     * from the file is a valid entry.
     * @return boolean 
     */
	public static boolean isEntry( String entry )
    {
        //If the line is blank or begins with a '#' (comment) then skip the line
        String trimmedLine = entry.trim();

        // Leading whitespace is ignored, so an indented # line still counts as a comment.
        if( trimmedLine.length() == 0 || trimmedLine.charAt( 0 ) == '#' )
        {
            return false;
        }
        
        return true;
    }
	
	/**
	 * This method returns the full version string for the InstallShield entry
	 * @return the formatted version, or a String of format [major].[minor].[maintenance].[update]
	 */
	public String getFullVersion(){
		String ver = formatted;
		// The formatted field wins when present. Otherwise major 6, minor 0, maintenance 2 and
		// update 1 give 6.0.2.1.
		if(ver == null || ver.trim().length() == 0){
			ver = major + "." + minor + "." + maintenance + "." + update;
		}
		
		return ver;
	}

}
