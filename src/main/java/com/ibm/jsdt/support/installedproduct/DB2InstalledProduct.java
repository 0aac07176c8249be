package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

/**
 * Holds one detected DB2 copy together with the copy name, instance names, and Linux instance and
 * DAS users that DB2ProductDetector fills in. Every command method below goes through
 * getSupportBase(), so the support base has to be set before any of them runs.
 */
public class DB2InstalledProduct extends InstalledProduct {

	private final static String copyright0 = "Licensed Materials - Property of IBM";
    private final static String copyright1 = "5724-J10 ";
    private final static String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String db2CopyName;
	private String[] db2Instances;
    private String db2LnxInstance;
    private String db2DasUser;
	
	/**
	 * Protected constructor so that only the static get... methods can instantiate this object.
	 * @param productVersion
	 * @param productLocation
	 */
	protected DB2InstalledProduct(String productVersion,
			String productLocation) {
		super(productVersion, productLocation);
	}

	/**
	 * This method instantiates an DB2InstalledProduct object for the passed in install location.  
	 * If the passed in install location is not a valid DB2 installation location, null will be returned.
	 * @param productLocation The directory of the installed product.
	 * @return the DB2InstalledProduct object
	 */
	public static DB2InstalledProduct getInstalledProduct(String productLocation) {
		SupportBase callerBase = null;
		return getInstalledProduct(callerBase, productLocation);
	}
	
	/**
	 * This method instantiates an DB2InstalledProduct object for the passed in install location.  
	 * If the passed in install location is not a valid DB2 installation location, null will be returned.
	 * @param productLocation The directory of the installed product.
	 * @return the DB2InstalledProduct object
	 */
	public static DB2InstalledProduct getInstalledProduct(SupportBase callerBase, String productLocation) {
		// DB2ProductDetector only ever creates DB2InstalledProduct objects, so the cast holds. The
		// result is null when the location is not accepted as a DB2 copy.
		DB2InstalledProduct db2InstalledProduct = (DB2InstalledProduct)getInstalledProduct(new DB2ProductDetector(), callerBase, productLocation);		
		return db2InstalledProduct;
	}
	
	/**
	 * Retrieves an array of DB2InstalledProduct objects associated with all installed DB2 programs on this machine.
	 * @return An array of DB2InstalledProduct objects.
	 */
	public static DB2InstalledProduct[] getInstalledProducts() {
		SupportBase callerBase = null;
		return getInstalledProducts(callerBase);
	}
	
	/**
	 * Retrieves an array of DB2InstalledProduct objects associated with all installed DB2 programs on this machine.
	 * @param callerBase SupportBase object of the caller.
	 * @return An array of DB2InstalledProduct objects.
	 */
	public static DB2InstalledProduct[] getInstalledProducts(SupportBase callerBase) {
		// The detector builds its array with toArray(new DB2InstalledProduct[] {}), so its runtime
		// type is DB2InstalledProduct[] and the cast holds while that array is passed through. The
		// detector returns null, not an empty array, when no copy is found.
		DB2InstalledProduct[] db2InstalledProducts = (DB2InstalledProduct[])getInstalledProducts(new DB2ProductDetector(), callerBase);
		return db2InstalledProducts;
	}
	
	/**
	 * Sets the db2 copy name.
	 * The string version of the db2 copy this object refers to.
	 * @param db2CopyName The db2 copy name.
	 */
	protected void setDB2CopyName(String db2CopyName) {
		// The detector sets this only for Windows copies listed under the InstalledCopies registry
		// key. For all other copies it stays null.
		this.db2CopyName = db2CopyName;
	}
	
	/**
	 * Returns the db2 copy name.
	 * @return the db2 copy name.
	 */
	public String getDB2CopyName() {
		return db2CopyName;
	}
	
	/**
	 * @param instanceNames
	 */
	protected void setDB2InstanceNames(String[] instanceNames){
		// The array is stored as given, so later changes by the caller show through here. It is
		// null when the PROFILES registry lookup returns null.
		this.db2Instances = instanceNames;
	}
	
	/**
	 * @return (String[]) instanceNames
	 */
	public String[] getDB2InstanceNames(){
		return db2Instances;
	}
	
	/**
	 * @param instanceUser
	 */
	protected void setDB2LinuxInstanceUser(String instanceUser) {
		// The detector stores the whole trimmed db2ilist output here, so with several instances
		// this holds their names separated by line breaks.
		this.db2LnxInstance = instanceUser;
	}
	
	/**
	 * @return instanceUser
	 */
	public String getLinuxInstanceUser()
	{
		return this.db2LnxInstance;
	}
	
	/**
	 * @param dasUser
	 */
	protected void setDB2DASUser(String dasUser){
		// Filled from the trimmed daslist output. The detector sets it only when its helper
		// reports Linux.
		this.db2DasUser = dasUser;
	}	
	
	/**
	 * @return db2DasUser
	 */
	public String getDB2DASUser(){
		return db2DasUser;
	}
	
	/**
	 * This method set the default db2 copy name.
	 * @param db2CopyName
	 * @return command return code
	 */
	public int setDB2CopyDefault(String db2CopyName)
	{
		// Windows only: the helper is cast to SupportWindowsHelper. setPath must come before
		// getWindowsShortPath because the helper reads the path from the shared support base,
		// which keeps that path afterwards.
		String installLocation = getInstalledLocation();

		//Windows helper of the support base
		SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
		
		//Get windows short path to specified location
		getSupportBase().setPath(installLocation);
		// A short path has no spaces, so the single command string needs no quoting. Backslashes
		// become forward slashes before the bin and db2swtch.exe parts are appended. The return
		// value is db2swtch's exit code.
		installLocation = winHelper.getWindowsShortPath(getSupportBase()).replace('\\','/');
		String command =  installLocation + SupportBase.SLASH  + "bin" + SupportBase.SLASH + "db2swtch.exe -d " + db2CopyName;
		//Execute command and store output
		return getSupportBase().getHelper().invokeCommandLogOutput(command);		
	}
	
    /**
     * Runs the command as the user through su and that user's login shell. The command is one
     * argument of -c, so its words and $HOME reach the shell whole.
     * @param user
     * @param command
     * @return command return code
     */
    private int invokeAsUser(String user, String command)
    {
    	String[] commandArray = new String[] { "su", "-", user, "-c", command };
    	return getSupportBase().getHelper().invokeCommandLogOutput(null, commandArray, "su - " + user + " -c " + command, null);
    }

    /**
     * Runs a DB2 command. Based on the platform, it appends db2 command prefixes
     * @param command
     * @return output of the command
     */
    public String runDB2Command(String command) {
    	return runDB2Command(command, null);
    }

    /**
     * Runs a DB2 command. Based on the platform, it appends db2 command prefixes
     * @param command
     * @param db2InstanceUser
     * @return output of the command
     */
    public String runDB2Command(String command, String db2InstanceUser) {
        // On Windows the command is placed inside double quotes, so it must not contain double
        // quotes itself. The default stays empty on Linux without an instance user and on any
        // other platform; then nothing is run and null is returned.
        String fullCommand ="";

        //Switch database specified
        if (BeanUtils.isWindows()){
        	// Run through db2cmd with -i (initenv) so that DB2 commands find their environment
        	fullCommand = "db2cmd -c -i -w db2 \"" + command + "\"";
        }
        else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
        {
        	// su - starts a login shell, so db2 is found through the instance user's own profile.
        	if (db2InstanceUser != null)
        		fullCommand = "db2 " + command;
        }

        if (fullCommand.length() == 0)
        	return null;

        if (BeanUtils.isWindows())
        	getSupportBase().getHelper().invokeCommandLogOutput(fullCommand);
        else
        	invokeAsUser(db2InstanceUser, fullCommand);
        // The return value is the captured text of the last command, not its exit code.
        return getSupportBase().getHelper().getLastCommandOutput(getSupportBase());
    }
    
    /**
     * This method returns if the specified database is currently in use.
     * @param databaseName
     * @param db2InstanceUser
     * @return indicates if database is in use
     */
    public boolean isDatabaseInUse(String databaseName, String db2InstanceUser) {
        String command = "list applications";
        String output = runDB2Command(command, db2InstanceUser);
        // Null output counts as not in use. The test is a case-sensitive substring search over the
        // whole listing, so "SAMPLE" is also found inside "SAMPLE2".
        return (null != output && -1 != output.indexOf(databaseName));
    }
 
    
    /**
     * This method obtains a list of all the instances created for the specified
     * DB2 installation.
     * @param db2Location DB2 installation location
     * @return array of instances created for the specified DB2 installation
     */
    public String[] getAllInstancesforDB2Copy(String db2Location)
    {
    	String instances[] = null;
    	String cmdOutput ="";
    	String fullCommand ="";

    	// Windows keeps db2ilist under bin, Linux under instance. On any other platform the
    	// command stays empty and is still invoked.
    	if (BeanUtils.isWindows())
    	{
    		SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
    		getSupportBase().setPath(db2Location);
         	fullCommand = winHelper.getWindowsShortPath(getSupportBase()).replace('\\','/') + SupportBase.SLASH + "bin" + SupportBase.SLASH + "db2ilist";
    	}
         else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
             fullCommand = db2Location + SupportBase.SLASH + "instance" + SupportBase.SLASH + "db2ilist";
    
         //Execute command and store output
           getSupportBase().getHelper().invokeCommandLogOutput(fullCommand);
           cmdOutput = getSupportBase().getHelper().getLastCommandOutput(getSupportBase());
           // String.split drops trailing empty strings, so a final line break adds no entry. Empty
           // output yields an empty array, so the callers below run nothing for it.
           instances = (cmdOutput.trim().length() == 0) ? new String[0] : cmdOutput.split("\n");
         
    	return instances;
    }
    
    /**
     * This function will stop the db2 instance.
     * @param location
     * @return returnCode
     */
    public int stopDB2(String location)
	{
    	int rc = 0;
        String command = "";
        
        // On Windows the location is not used, and db2stop force acts on the current environment.
        // On Linux every instance from db2ilist is stopped in turn.
        if (BeanUtils.isWindows())
        {
        	command = "db2stop force";
        	rc = getSupportBase().getHelper().invokeCommandLogOutput(command);		
        }
        else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())	
        {
        	String instances[] = getAllInstancesforDB2Copy(location);
        	// $HOME is expanded by the instance user's login shell, so it resolves to each
        	// instance user's home when db2profile is sourced. Applications are
        	// forced off and the backend terminated before db2stop, and the license daemon is
        	// ended last. Only the last instance's exit code is returned; earlier ones are
        	// overwritten.
        	for (int i = 0; i<instances.length; i++)
        	{
        		//Stop the db2 instance
        		command =  ". $HOME/sqllib/db2profile;db2 force applications all; " +
        		"db2 terminate; db2stop; db2licd -end; exit";
        		rc = invokeAsUser(instances[i], command);
        	
        	}
        }    
         return rc;
       
    }

    /**
     * This function will start the db2 instance.
     * @param location
     * @return returnCode
     */
    public int startDB2(String location)
	{
    	String command ="";
    	int rc = 0;
		
    	if (BeanUtils.isWindows())
    	{
    		command = "db2start";
    		rc = getSupportBase().getHelper().invokeCommandLogOutput(command);	
    	}
    	else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())	
    	{
    		String instances[] = getAllInstancesforDB2Copy(location);
    		// Unlike stopDB2, db2profile is not sourced, so db2start has to be found through the
    		// instance user's login shell. rc keeps only the last instance's exit code.
    		for (int i = 0; i<instances.length; i++)
    		{
    			rc = invokeAsUser(instances[i], "db2start");
    		}
		}	
    	return rc;
	}
    
    /**
     * This function will stop the DAS.
     * @return returnCode
     */
    public int stopDAS()
	{
    	int rc = 0;
    	String command = "";
    	
    	if (BeanUtils.isWindows())
    	{
    	   command = "db2admin STOP";
    	   rc = getSupportBase().getHelper().invokeCommandLogOutput(command);	
    	}
    	else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
    	{
    		// The DAS user comes from the detector's daslist output. $HOME is left for the DAS
    		// user's shell, so dasprofile is read from that user's home.
    		String dasUser = getDB2DASUser();
    		rc = invokeAsUser(dasUser, ". $HOME/das/dasprofile;db2admin stop;exit");
    	}
    	
    	return rc;
	}
    
    /**
     * This function will start the DAS.
     * @return returnCode
     */
    public int startDAS()
	{
    	 int rc = 0;
    	 String command = "";
         if (BeanUtils.isWindows())
        	{
        		 command = "db2admin START";
        		 rc = getSupportBase().getHelper().invokeCommandLogOutput(command);	
        	}
        	else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
        	{
        		// Same as stopDAS, but without sourcing dasprofile first.
        		String dasUser = getDB2DASUser();
        		rc = invokeAsUser(dasUser, "db2admin start");
        	}
         	
          return rc;
	}
    
    /**
     * This method ensures that IPCs are properly removed
     * for all instances of db2
     * @param location
     * @return returnCode
     */
    public int ipClean(String location)
    {
		// The instance list is fetched on every platform, but commands run only on Linux.
		// Elsewhere this returns 0 without running anything; on Linux only the last instance's
		// exit code is returned.
		String[] instances = getAllInstancesforDB2Copy(location);
		int rc = 0;
    		
   		//Now the Linux portion of the command
   		if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
   		{
   			for (int i = 0; i < instances.length; i++)
   			{
   				rc = invokeAsUser(instances[i], "$HOME/sqllib/bin/ipclean");
   			}
   		}
    
		return rc;
	}
   
 /**
 * This fucntion updates the instances for the concerned DB2 installation location.
 * @param location
 * @return returnCode
 */
   public int updateInstances(String location)
	{
	   	   String[] instances = getAllInstancesforDB2Copy(location);
	   	   String command = "";
	   	   int rc = 0;
	   
	   	   if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
	       	{
	   		// The trailing space separates the instance name. For example, a location of
	   		// /opt/ibm/db2/V9.5 and instance db2inst1 give "/opt/ibm/db2/V9.5/instance/db2iupdt
	   		// db2inst1" when SLASH is "/". On Windows nothing runs and 0 is returned.
	   		command = location + SupportBase.SLASH + "instance" + SupportBase.SLASH + "db2iupdt ";
	   		   for (int i = 0; i < instances.length; i++)
	   		   {
	   			   rc = getSupportBase().getHelper().invokeCommandLogOutput(command + instances[i]);	    		   
	   		   }
	       	}
	   	   
		return rc;
	}
   
   /**
    * This functiont updates the DAS instance for the concerned DB2 installation location.
    * @param location
    * @return returnCode
    */
  	public int updateDAS(String location)
  	{	  
  		String command = "";
  		int rc = 0;
  		
  		if (BeanUtils.isWindows())
  		{
  			//Windows helper of the support base
  			SupportWindowsHelper winHelper = (SupportWindowsHelper) getSupportBase().getHelper();
  		
  			//Get windows short path to specified location
  			getSupportBase().setPath(location);
  			// Same short-path conversion as setDB2CopyDefault, and the location parameter is
  			// overwritten with it. On platforms other than Windows and Linux the command stays
  			// empty and is still invoked.
  			location = winHelper.getWindowsShortPath(getSupportBase()).replace('\\','/');
  			command = location + SupportBase.SLASH + "bin" + SupportBase.SLASH + "dasupdt";    		  
  		}
  		else if (BeanUtils.isLinux() || BeanUtils.isPowerLinux())
     	{
  			command = location + SupportBase.SLASH + "instance" + SupportBase.SLASH + "dasupdt" ;
  		}

  		//Execute command and store output
  		rc = getSupportBase().getHelper().invokeCommandLogOutput(command);

		return rc;
  	}
   
}
