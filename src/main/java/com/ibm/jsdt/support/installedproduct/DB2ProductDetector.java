package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This implementation of the ProductDetector interface detects the specific version of IBM DB2 installed
 * on the target system.
 *
 */
public class DB2ProductDetector implements ProductDetector {
	
	private final static String copyright0 = "Licensed Materials - Property of IBM";
    private final static String copyright1 = "5724-J10 ";
    private final static String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The registry key to query for retrieving installed versions and locations.
	 */
	private String db2RegSubKey = "SOFTWARE\\IBM\\DB2\\InstalledCopies";
	
	/**
	 * callerBase must not be null, since its helper is read directly. A null or empty version
	 * means the location was not accepted, and null is returned. Only the DAS user is filled in
	 * here; the Linux instance user is set only by getInstalledProducts.
	 */
	public InstalledProduct getInstalledProduct(String productLocation, SupportBase callerBase) {
		DB2InstalledProduct db2InstalledProduct = null;
		String version = null;
		version = checkDB2InstallationAndVersion(productLocation, callerBase);
		if ( (null != version) && !version.equals("")) {  
			db2InstalledProduct = new DB2InstalledProduct(version, productLocation);
			db2InstalledProduct.setSupportBase(callerBase); 
			
			if (callerBase.getHelper().isLinux())
				db2InstalledProduct.setDB2DASUser(getLnxDasUser(productLocation, callerBase));
		}
		
		return db2InstalledProduct;
	}
	
	/**
	 * Check to see if this location is intended to be an IBM DB2 installation.
	 * @param location
	 * @param base
	 * @return
	 */
	private String checkDB2InstallationAndVersion(String location, SupportBase base) {
		// On Windows the location counts only if db2level reports an install directory equal,
		// ignoring case, to the location or to its short path. The version is then read from that
		// same output. On Linux db2ls is asked first, with the DAS RPM as fallback. The support
		// base's path and launch directory are changed along the way and not restored.
		String installedVersion = null;
		String installLocation = null; 
		String db2LevelOutput = null;
		
		if(base.getHelper().isWindows()) {		
			//Windows helper of the support base
			SupportWindowsHelper winHelper = (SupportWindowsHelper) base.getHelper();
			
			String binDir = location + SupportBase.SLASH +"BIN";
			
			File binFile = new File(binDir);

			//db2Level
			if(binFile.exists()) {
				base.setPath(binDir);
				final String binDirShortPath = winHelper.getWindowsShortPath(base);
				
				final String command = binDirShortPath + SupportBase.SLASH + "db2level.exe";
				// The command uses the short path, but the launch directory is the long BIN path.
				base.setCommandLaunchDirectory(binDir);
				final int rc = base.getHelper().invokeCommandLogOutput(command);
				db2LevelOutput =  base.getHelper().getLastCommandOutput(base);
				
				if (rc == 0) {
					installLocation = determineDB2WinDir(db2LevelOutput);
				}
			} else {
				// Without a BIN directory, fall back to running DB2Level from the PATH.
				
				db2LevelOutput = runDB2Command("DB2Level", base);
				
		        // Only a zero exit code lets the fallback output be parsed for a directory.
		        if (base.getHelper().getLastCommandReturnCode(base) == 0) {
			        installLocation = determineDB2WinDir(db2LevelOutput);
		        }
			}
			
			base.setPath(location);
			final String installLocationShortPath = winHelper.getWindowsShortPath(base);
			
	        if ((null != installLocation && !installLocation.equals("")) &&
	        		(installLocation.equalsIgnoreCase(location) || installLocation.equalsIgnoreCase(installLocationShortPath) ) ) {
	        	installedVersion = determineDB2WinVersion(db2LevelOutput);
	        }
		}
		
		if (base.getHelper().isLinux()) {
			// The location is passed as $1 rather than pasted into the script, so the shell does
			// not re-parse it; "sh" fills $0. Only db2ls lines containing "Express" count.
			String [] commandToExecute = {"/bin/sh", "-c", "db2ls -c -q -p -b \"$1\" | grep Express", "sh", location};
			
			String db2lsResponse = runDB2Command(commandToExecute, base).trim();
			if (!(null == db2lsResponse || db2lsResponse.equals(""))) {
				installedVersion = determineDB2LnxVersion(db2lsResponse);
		    } else {
				//Couldn't find installation in db2ls, try looking for the DAS RPM
		    	final String rpmGrepResult = rpmGrepIBMDb2Das(base);
		        if ( !(null == rpmGrepResult || rpmGrepResult.equals(""))) {
		        	installLocation = determineDB2LnxDir(rpmGrepResult);
		        }
				
				// The fallback accepts the location only if it equals, case-sensitively, one of
				// the fixed paths derived from the RPM name.
				if ((null != installLocation) &&
						installLocation.equals(location)) {
						//Find the version
						installedVersion = rpmGrepSplitForVersion(rpmGrepResult);
				}
		    }
		}
		
		return installedVersion;
	}
	
	String rpmGrepIBMDb2Das(SupportBase base) {
		
		return InstalledProduct.grepRPM("IBM_db2das",base);
		
	}
	
	
	String rpmGrepSplitForVersion(String rpmGrepResult) {
		// The RPM entry needs at least one dash, or indexing [1] fails. For example,
		// "IBM_db2das81-8.1.0-16" gives "8.1.0".
		String rpmGrep[]=rpmGrepResult.split("-");
		return rpmGrep[1];
	}
	
	/**
	 * This method determines the version from the output of the db2ls utility.
	 * @param db2lsResponse
	 * @return version of installed DB2
	 */
	private String determineDB2LnxVersion(String db2lsResponse){
		String db2Version=null;
		if (!(null == db2lsResponse || db2lsResponse.equals(""))) {
			final String responsePieces[] = db2lsResponse.split(":");
			db2Version = responsePieces[1];
		}
		return db2Version;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.jsdt.support.installedproduct.ProductDetector#getInstalledProducts(com.ibm.jsdt.support.SupportBase)
	 */
	public InstalledProduct[] getInstalledProducts(SupportBase callerBase) {
	    DB2InstalledProduct[] db2InstalledProducts = null;
		List <DB2InstalledProduct> db2Products = new ArrayList<DB2InstalledProduct>();
		
		if (callerBase.getHelper().isWindows()) {
			// This separate base only supplies the helper for the registry calls; the registry key
			// and subkey are still set on callerBase.
			final SupportWindowsBase base = new SupportWindowsBase();
			final SupportWindowsHelper helper = base.getWindowsHelper();   
			
			String db2WinVersion = null;
			final String db2LevelResponse = runDB2Command("DB2Level", callerBase);
			final String db2WinInstallLocation = determineDB2WinDir(db2LevelResponse);
			
			if (!(null == db2WinInstallLocation || db2WinInstallLocation.equals(""))) {
				  db2WinVersion = determineDB2WinVersion(db2LevelResponse);
			}
			
                    if (db2WinVersion != null){

                        // Only a DB2Level version below 9 is recorded here
                        callerBase.setVersion(db2WinVersion.trim());
                        callerBase.setCompareVersion("9");                            
                        // callerBase's version fields are overwritten here. Versions 9 and above
                        // are not added from db2level; the registry loop below adds each copy
                        // listed under InstalledCopies.
                        int comparison = callerBase.getHelper().compareVersions(callerBase); 
                        
                        if (comparison < 0){
                            DB2InstalledProduct db2InstalledProduct = new DB2InstalledProduct(db2WinVersion.trim(), db2WinInstallLocation);
                            if (db2InstalledProduct != null) {
                                db2InstalledProduct.setSupportBase(callerBase);
                                db2Products.add(db2InstalledProduct);
                            }
                        }       
                    }
               
            /*
             * Windows can have multiple versions/copies of DB2.  We have already checked the default one above and are now checking for all
             * others.
             */
            callerBase.setRegistryKey(1);
            callerBase.setRegistrySubKey(db2RegSubKey);
            String db2InstalledCopies[] = helper.getRegistrySubkeys(callerBase);
            
            if (db2InstalledCopies != null) {
                for (int i=0; i<db2InstalledCopies.length; i++) {
                    callerBase.setRegistrySubKey(db2RegSubKey + "\\" + db2InstalledCopies[i]);
                    callerBase.setRegistryStringValue("DB2 Path Name");
                    String location = helper.getRegistryValue(callerBase);

                    // Version and Release are both read from the CurrentVersion subkey; only the
                    // value name changes between the two reads. Version "9" and Release "5" give
                    // "9.5".
                    callerBase.setRegistrySubKey(db2RegSubKey + "\\" + db2InstalledCopies[i] + "\\CurrentVersion");
                    callerBase.setRegistryStringValue("Version");
                    String version = helper.getRegistryValue(callerBase);

                    callerBase.setRegistryStringValue("Release");
                    version = version +"." + helper.getRegistryValue(callerBase);
                    
                    DB2InstalledProduct db2InstalledProduct = new DB2InstalledProduct(version, location);
                    db2InstalledProduct.setDB2CopyName(db2InstalledCopies[i]);
                    //Get all the available instances of db2
                    callerBase.setRegistrySubKey(db2RegSubKey + "\\" + db2InstalledCopies[i] + "\\PROFILES");
                    // PROFILES subkeys name the instances of this copy, and the result is stored
                    // as returned, including null.
                    String db2Instances[] = helper.getRegistrySubkeys(callerBase);
                    db2InstalledProduct.setDB2InstanceNames(db2Instances);
                    
                    db2InstalledProduct.setSupportBase(callerBase);
                    db2Products.add(db2InstalledProduct);
                }
            }
            if (db2Products.size() != 0) {
                db2InstalledProducts = db2Products.toArray(new DB2InstalledProduct[] {});
            }
         }
		
		if (callerBase.getHelper().isLinux()){			
	        final String rpmGrepResult = rpmGrepIBMDb2Das(callerBase);
	        if ( !(null == rpmGrepResult || rpmGrepResult.equals(""))) {           	
	        	final String db2LnxInstallLocation = determineDB2LnxDir(rpmGrepResult); 	
	            // determineDB2LnxDir returns "" rather than null when no major version matches, so
	            // equals can be called directly.
	            if (!db2LnxInstallLocation.equals(""))
	            {
	            	final String db2LnxVersion =rpmGrepSplitForVersion(rpmGrepResult);                    // New database version found
	                DB2InstalledProduct db2InstalledProduct = new DB2InstalledProduct(db2LnxVersion, db2LnxInstallLocation);
	                //find the instance user of db2                   
	                db2InstalledProduct.setDB2LinuxInstanceUser(getLnxInstanceUser(db2LnxInstallLocation, callerBase));

	                //find the DAS user of db2
	                db2InstalledProduct.setDB2DASUser(getLnxDasUser(db2LnxInstallLocation, callerBase));

	                
	                if (db2InstalledProduct != null) {
	                    db2InstalledProduct.setSupportBase(callerBase);
	                    db2Products.add(db2InstalledProduct);
	                }
	            }
	        }
	        
	        // Only the presence of db2ls is checked at this fixed path. The shell below still
	        // resolves "db2ls" through PATH.
	        final String db2lsFileLocation = "/usr/local/bin/db2ls";
	        //lets find out if the db2ls file is on the machine.
	        callerBase.setFileName(db2lsFileLocation);
	        if(callerBase.getHelper().fileExists(callerBase)){
	        	// grep -v ^# drops the comment header lines. Lines with fewer than two
	        	// colon-separated fields are skipped; location is first and version second.
	        	String [] commandToExecute = {"/bin/sh", "-c", "db2ls -c | grep -v ^#"};
	        	final String db2lsResponse = runDB2Command(commandToExecute,callerBase);
	        	final String db2Copies[]=db2lsResponse.split("\n");
	        	//run on each db2 installation
	        	if(null != db2Copies && db2Copies.length>0){
	        		for(int i = 0; i<db2Copies.length; i++){
	        			final String db2CopyInfo[] = db2Copies[i].split(":");
	        			if (db2CopyInfo.length < 2) {
	        				continue;
	        			}
	        			final String db2Loc = db2CopyInfo[0];
	        			final String db2Ver = db2CopyInfo[1];
	        			final DB2InstalledProduct db2InstalledProduct = new DB2InstalledProduct(db2Ver, db2Loc);
	        			//find the instance user of db2
	        			db2InstalledProduct.setDB2LinuxInstanceUser(getLnxInstanceUser(db2Loc, callerBase));
	        			//find the DAS user of db2
	        			db2InstalledProduct.setDB2DASUser(getLnxDasUser(db2Loc, callerBase));
	        			db2InstalledProduct.setSupportBase(callerBase);
	        			db2Products.add(db2InstalledProduct);
	        			
	        		}
	        	}
	        }
	            if (db2Products.size() != 0) {
	                db2InstalledProducts = db2Products.toArray(new DB2InstalledProduct[] {});                                    
	            }
	            	        
		}
	
		return db2InstalledProducts;
	}

	/**
	 * Run DB2 commands and return the result
	 * @param commandToExecute
	 * @return the result of the command execution
	 */
	private String runDB2Command(final String commandToExecute, final SupportBase base) {
		// Both forms set the command on the shared support base, replacing whatever was set
		// before. The array form hands the arguments over separately instead of as one string.
		base.setCommand(commandToExecute);
		return base.getHelper().getSystemCommandOutput(base);
	}
	
	/**
	 * Run DB2 commands and return the result
	 * @param commandWithParameters
	 * @return the result of the command execution
	 */
	private String runDB2Command(final String[] commandWithParameters, final SupportBase base) {
		base.setCommandArray(commandWithParameters);
		return base.getHelper().getSystemCommandOutput(base);
	}
	

	/**
     * Checks for the DB2 instance user on Linux platform
     * @param db2LinuxLoc
     * @param base
     * @return instance user name for db2 
     */
    private String getLnxInstanceUser(String db2LinuxLoc, SupportBase base) {
    	// The whole output is trimmed but not split, so several instance names stay joined by line
    	// breaks.
    	base.setCommand(db2LinuxLoc + SupportBase.SLASH + "instance" + SupportBase.SLASH + "db2ilist");
    	return base.getHelper().getSystemCommandOutput(base).trim();
    }
	
	/**
     * Checks for the DB2 DAS user on Linux platform
     * @param db2LinuxLoc
     * @param base
     * @return DAS user name for db2 
     */
    private String getLnxDasUser(String db2LinuxLoc, SupportBase base) {
    	base.setCommand(db2LinuxLoc + SupportBase.SLASH + "instance" + SupportBase.SLASH + "daslist");
    	return base.getHelper().getSystemCommandOutput(base).trim();         
    }
    
    /**
     * Get the installation directory from the output of db2level command
     * @param db2LevelResponse
     * @return the extracted installation directory
     */
    private String determineDB2WinDir(String db2LevelResponse) {
        String db2Dir = null;
                    
        // look for what we hope is the location string, which will look something like:
        // "DB2 v8.1.0.705" and "installed in "C:\SQLLIB" using 32-bit DB2.\n\nSPM name: db2apiE  
        // in the above case, we're interested in 'C:\SQLLIB' (with no quotes)
        
        int dirStringStart = db2LevelResponse.indexOf(":\\"); 
        
        // The first ":\" anywhere in the output is taken as the drive separator, and stepping back
        // one character assumes a single-letter drive. In `installed in "C:\SQLLIB"` the ':' is
        // found, start minus one is 'C', and the next double quote ends the result. Null is
        // returned when either marker is missing.
        if ( -1 != dirStringStart ) {
	        int dirStringEnd = db2LevelResponse.indexOf('"', dirStringStart);
	        
	        if ( -1 != dirStringEnd ) {
	            // move the start back one position so that we get the drive letter as well
	            db2Dir = db2LevelResponse.substring(dirStringStart - 1, dirStringEnd);
	        }
        }
        
        return db2Dir;
    }

    /**
     * Get DB2 version from the output of db2level command
     * @param db2LevelResponse
     * @return version of DB2
     */
    private String determineDB2WinVersion(String db2LevelResponse) {
        String db2Version = null;
        
        // look for what we hope is the version string, which will look something like:
        // "DB2 v8.1.0.705" and "installed in "C:\SQLLIB" using 32-bit DB2.\n\nSPM name: db2apiE  
        // in the above case, we're interested in '8.1.0.705' (with no quotes)
        
        int versStringStart = db2LevelResponse.indexOf("DB2 v"); 
        
        // The version runs up to the next double quote after "DB2 v". Null is returned when either
        // marker is missing.
        if ( -1 != versStringStart ) {
	        int versStringEnd = db2LevelResponse.indexOf('"', versStringStart);
	        
	        if ( -1 != versStringEnd ) {
	            // move the start up 5 positions (to trim out "DB2 v")
	            db2Version = db2LevelResponse.substring(versStringStart + 5, versStringEnd);
	        }
        }
        
        return db2Version;
    }
    
    /**
     * Get the DB2 Linux installation directory from the DAS RPM entry.
     * @param versionRPMInfo
     * @return installation directory of DB2, or an empty string if unknown
     */
    private String determineDB2LnxDir(String versionRPMInfo) {
    	String db2Dir="";
    	
    	// These three fixed locations are the only directories the RPM entry can map to.
    	final String installLocationV8 = SupportBase.SLASH + "opt" + SupportBase.SLASH + "IBM" + SupportBase.SLASH + "db2" + SupportBase.SLASH + "V8.1";
        final String installLocationV7 = SupportBase.SLASH + "opt" + SupportBase.SLASH + "IBMdb2" + SupportBase.SLASH + "V7.1";
        final String installLocationV6 = SupportBase.SLASH + "opt" + SupportBase.SLASH + "IBMdb2" + SupportBase.SLASH + "V6.1";
        
    
    	// The major version is looked for in the first dash field, checking 8 before 7 before 6.
    	// "IBM_db2das81-8.1.0-16" maps to the V8.1 path because "IBM_db2das81" contains "8". Any
    	// other name gives "".
    	if(versionRPMInfo!=null) {  
    		versionRPMInfo=versionRPMInfo.trim();
    		
        	//--------------------------------------------------------------------
        	//which DB2 version we are checking for?
        	//--------------------------------------------------------------------
        	final String installedRPMEntry[] = versionRPMInfo.split("-");
        	if(installedRPMEntry[0].indexOf("8") >= 0 ){
        		db2Dir=installLocationV8;
        	}
      	else if(installedRPMEntry[0].indexOf("7") >= 0 ){
            db2Dir=installLocationV7;
       	}	
      	else if(installedRPMEntry[0].indexOf("6")>= 0){
        	db2Dir=installLocationV6;
      	}
    	}
        return db2Dir;
    }
    

}
