package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * True when the zip at zipFilePath contains the queried entries. With FIND_ONE, any one entry is
 * enough; with FIND_ALL, every entry must be present.
 */
public class ZipQueryCondition extends GenericCondition {
	private static final String copyright0 = "Licensed Materials - Property of IBM",
			copyright1 = "5724-F71 5724-J10", copyright2 = "(C) Copyright IBM Corp. 2004 All Rights Reserved.",
			copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String[] entriesToQuery = new String[] {};
	private String zipFilePath = "";

	private int queryType = FIND_ONE;
	protected static int FIND_ONE = 0, FIND_ALL = 1;

	// -------------------------------------------------------------------------------------------------------------------------
	// Accessors

	public String[] getEntriesToQuery() {
		return entriesToQuery;
	}
	
	public void setEntriesToQuery( String[] entriesToQuery ) {
		this.entriesToQuery = entriesToQuery;
	}
	
	public String getZipFilePath() {
		return zipFilePath;
	}
	
	public void setZipFilePath( String zipFilePath ) {
		this.zipFilePath = zipFilePath;
	}
	
	public void setQueryType( int queryType ) {
		this.queryType = queryType;
	}
	
	public int getQueryType() {
		return this.queryType;
	}
	
	// -------------------------------------------------------------------------------------------------------------------------

	protected boolean evaluateTrueCondition() {
		return queryZip();
	}

	/**
	 * If the zip does not exist or no entries are queried, this returns false. FIND_ONE stops at
	 * the first entry found and FIND_ALL stops at the first entry missing. For example, with
	 * entries {a, b} and a zip holding only b, FIND_ONE gives true and FIND_ALL gives false.
	 */
	private boolean queryZip() {
		boolean done = false;
		boolean condMet = false;
		int entriesToQueryIndex = 0;
		int entriesToQueryLen = entriesToQuery.length; 
		
		String zipPath = getWizardBean().getServices().resolveString( zipFilePath );
		
		// only continue if this zip even exists
		if( (new File( zipPath )).exists() ) {
			while( ( entriesToQueryIndex < entriesToQueryLen ) && !done ) {
				// initialize this for every new entriesToQuery item
				condMet = false;
				boolean foundOne = false;
				
				try {
					// The zip is reopened for every queried entry.
					ZipFile zipFile = new ZipFile( zipPath );
				
					Enumeration zipEnum = zipFile.entries();
					while( zipEnum.hasMoreElements() && !foundOne ) {
						ZipEntry ze = (ZipEntry) zipEnum.nextElement();
						
						// Names must match exactly after resolving, including case and any
						// directory prefix such as "dir/file".
						if( ze.getName().equals( getWizardBean().getServices().resolveString( entriesToQuery[entriesToQueryIndex] ) ) ) {
							foundOne = true;
							condMet = true;
							
							// if we're looking for ONE in the zip, and we got it, we're done
							if( queryType == FIND_ONE ) {
								done = true;
							}
							
						}
					}
					zipFile.close();
				} catch( Exception e ) {
					// A zip that cannot be opened or read is logged, and the current entry counts
					// as not found.
					getWizardBean().logEvent( this, "err", e );
				} // end try
				
				// if we're looking for ALL in the zip, and we DON'T get it, we're done
				if( queryType == FIND_ALL && !condMet ) {
					done = true;
				}

				entriesToQueryIndex++;
			} // end while
		} // end if zip exists
		
		return condMet;
	}

} // end class
