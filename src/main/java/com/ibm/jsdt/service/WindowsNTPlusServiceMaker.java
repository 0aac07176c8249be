package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;

import java.io.File;

/**
 * WindowsNTPlusServiceMaker is an implementation of WindowsServiceMaker for Windows NT and later.
 * It installs a service by writing the service values to a .INF file and passing that file
 * to the native Win32 API.
 * <P>
 * After a successful install a blank registry value by the name "StartOptions" is created under
 * the ServiceInfo's ProductRegistrySubkey so that it can be customized by the user.
 */

public class WindowsNTPlusServiceMaker extends WindowsServiceMaker {

    /**
     *  Name of the Local System account.
     */
	private static final String LOCAL_SYSTEM = "LocalSystem";	
	
    /**
     * Variable to cache the path to the service inf file this class is going to create.
     */
    private String infFilePath;
    
    /**
     * Variable to cache the contents of the .INF file this class will use.
     */
    private String infContents;
    
    /**
     * Constructor for the WindowsNTPlusServiceMaker object.
     * @param info - service info describing the service to create.
     */
    public WindowsNTPlusServiceMaker(ServiceInfo info){
        super(info);
    }
    
    /**
     *	Sets local reference to the INF file's contents.
     *  The INF file is used to pass in service install info.
     *  The INF file takes the format of a properties file name value pair.
     *  Also adds the service account and password lines when a service account user is set.
     */
    private void setInfContents(){
        String typeLine = "";
        // The Type line is written only for a named account other than LocalSystem. With no
        // governor, or with LocalSystem, the INF has no Type entry at all.
        if (getServiceInfo().getGovernor() != null && !getServiceInfo().getGovernor().equals(LOCAL_SYSTEM)){
            typeLine = "Type = 16" + BeanUtils.NEWLN;
        }
        // The leading newline puts the section header on its own line. For service ID "Foo" this
        // gives section "[Foo]" and "Name = Foo".
        infContents = BeanUtils.NEWLN
					+ "[" + getServiceInfo().getServiceID() + "]" + BeanUtils.NEWLN
                    + "Name = " +  getServiceInfo().getServiceID() + BeanUtils.NEWLN
                    + "Display = " + getServiceInfo().getDisplayName() + BeanUtils.NEWLN
                    + "DesiredAccess = 983551" + BeanUtils.NEWLN
                    + typeLine
                    + "Start = 2" + BeanUtils.NEWLN
                    + "ErrorControl = 1" + BeanUtils.NEWLN
                    + "Tag = 0" + BeanUtils.NEWLN
                    + "ImagePath = " + getServiceInfo().getServiceExec() + BeanUtils.NEWLN;
		// ObjectName is written for any non-null governor, LocalSystem included. For governor
		// "svcuser" it reads ".", then SLASH, then "svcuser". Password follows only when one is
		// set.
		if (getServiceInfo().getGovernor() != null){
			infContents = infContents + "ObjectName = ." + BeanUtils.SLASH + getServiceInfo().getGovernor()+ BeanUtils.NEWLN;
			if (getServiceInfo().getPassword() != null){
				infContents = infContents + "Password = " + getServiceInfo().getPassword() + BeanUtils.NEWLN;
			}
		}
    }

	
    /**
     *	Returns the path to where this INF file for this service will be written.
     *  The INF file is used to pass in service install info.
     * @return String representing the path to the INF file, or null if Service Home is not set.
     */
    protected String getInfFilePath(){
        // The path is built once and cached, so later changes to ServiceHome or ServiceID do not
        // alter it. While ServiceHome is null, null is returned and the path is retried on the
        // next call. For home "C:\svc" and ID "Foo" the result is the home, SLASH, then "Foo.inf".
        if (infFilePath == null && getServiceInfo().getServiceHome() != null){
            infFilePath = getServiceInfo().getServiceHome() + BeanUtils.SLASH + getServiceInfo().getServiceID() + ".inf";
        }
        return infFilePath;
    }
    
    /**
     * Provides the contents of the infFile.
     * This is the file used to pass in properties about the service to install.
     * Side Effects:
     * 	Will call setInfContents to generate a set of values if they are blank.
     * @return Returns the infContents.
     */
    private String getInfContents() {
        // The contents are built on first use and cached, so the INF reflects ServiceInfo as it
        // was at that moment.
        if (infContents == null) setInfContents();
        return infContents;
    }

	/**
	 * Writes this Service's values to a .INF file.
	 * The .INF file allows more service install info to be passed in than on the command line.
	 *
	 *  Side Effects:
	 *  	If an exception occurs writing this file an ServiceInstallerStatusObject
	 *  	error will be added to the statusObjects list.
	 */
	protected void writeInfFile() {
    	// A write failure only records -55. installService still goes on to call
    	// jInstallOneInfService with the same path.
    	try {
			// call helper method to write out the file.
        	BeanUtils.WriteFile(getInfFilePath(), getInfContents(), false);
    	} catch(Exception ex){     
	          // setup a status object so it can be processed later.
			 addStatusObject(new ServiceInstallerStatusObject(INF_FILE_WRITE_FAILED, ex));
    	} // end try/catch block
	} // end writeInfFile method.
	
    /**
     * Grants the service account user specific rights so it can function
     * as a service account. 
     */
    protected void grantUserRights(){
    	// Every entry of SERVICE_USER_RIGHTS is granted to the governor, in array order.
    	for (int i=0; i < SERVICE_USER_RIGHTS.length; i++){
    		BeanUtils.grantWindowsUserPrivilege(getServiceInfo().getGovernor(), SERVICE_USER_RIGHTS[i]);
    	}
    }

	/**
	 * Examines the current serviceInfo for a service account user value.
	 * If one is found it checks to see if it is a local windows user and if so if the user has Admin Authority.
	 * If it is not found as a local user it will attempt to add the use as a local admin user.
	 * If it has Admin Authority it will call grantUserRights to give this user access to run as a service.
	 * If the validation fails a status object is stored for the calling user.
	 * @return boolean True if the user was found to be valid; false if no user was specified or the user is invalid.
	 */	
	private boolean validateUser(){
		boolean userOk = false;
		if (getServiceInfo().getGovernor() != null){
			// Order matters through short-circuiting. LocalSystem is accepted only when
			// isLocalSystemUserValid is true. For other accounts, addNewAdminUser runs only if the
			// user is missing, and the admin check runs only once the user exists or was created.
			// Each failing step adds its own status, so -60 or -59 can appear alongside -56.
			userOk = ((getServiceInfo().isLocalSystemUserValid() && getServiceInfo().getGovernor().equals(LOCAL_SYSTEM)) ||
			( (doesLocalUserExist() ||  addNewAdminUser() ) && doesUserHaveAdminAuthority()));
			// LocalSystem never receives grantUserRights; only a named account does.
			if (userOk && !getServiceInfo().getGovernor().equals(LOCAL_SYSTEM)){
				grantUserRights();
			} else if (!userOk){
				// setup a status object so it can be processed later.
				addStatusObject(new ServiceInstallerStatusObject(INVALID_USER_FOR_SERVICE));
			}
		} else {
			// setup a status object so it can be processed later.
			// user is blank.
			addStatusObject(new ServiceInstallerStatusObject(NULL_WINDOWS_USERID));			
		}
		return userOk;		
	}

	/**
	 * Adds a new user specified by the serviceInfo of this class to the local machines users + Administrators group.
	 * Used when no user is found on the local machine by the specified name.	  
	 * 
	 * @return boolean, true if successful.
	 */
	private boolean addNewAdminUser()
	{
		// The user is created with the ServiceInfo password and placed in the administrators group
		// whose name BeanUtils supplies.
		boolean userCreate = BeanUtils.addWindowsUser(getServiceInfo().getGovernor(), getServiceInfo().getPassword(), BeanUtils.getWinAdministratorsGroupName());
		if (!userCreate)
		{
			addStatusObject(new ServiceInstallerStatusObject(ADMIN_USER_CREATION_FAILED));
		}
		return userCreate;
	} // end addNewAdminUser


    /**
     * Calls the BeanUtils method to check whether the service account user has admin authority.
     * If it does not, a status object is stored.
     * 
     * @return boolean True if the user has admin authority, otherwise false.
     */
    private boolean doesUserHaveAdminAuthority() {
      	boolean isAdmin = BeanUtils.doesWinUserHaveAdminAuthority(getServiceInfo().getGovernor());
        if (!isAdmin){
			addStatusObject(new ServiceInstallerStatusObject(USER_LACKS_ADMIN_AUTHORITY));        	
        }
		return isAdmin;        
    }
    
	/**
	 * Is this user specifed on the local machine's list of users
	 * @return boolean True if the user exists locally on this system.
	 */
	private boolean doesLocalUserExist() {
		return BeanUtils.doesLocalWindowsUserExist(getServiceInfo().getGovernor());
	}	

	/**
	 * Starts the new service specified in the serviceInfo of this class.
     * Side Effects:
     * 		Will call jStartServiceByName to actually start the service.
	 */
	protected void startService() {
		// Any return other than 1 adds -53 but leaves the install result as it was.
		if (getWinApiHandle().jStartServiceByName(getServiceInfo().getServiceID()) != 1){
	          // setup a status object so it can be processed later.
			 addStatusObject(new ServiceInstallerStatusObject(START_SERVICE_FAILED));
		} // start service return code not 1
	} // end start service method.

	/**
	 * Attempts to a delete the .INF file created based on the current serviceInfo.
	 * If this attempt fails it will add a status object and carry on. 
	 */
	protected void deleteInfFile() {
		try{
			// A null path makes the File constructor throw NullPointerException, which the catch
			// below records.
			File file = new File(getInfFilePath());
			if (file.exists()) file.delete();
		} catch (Exception ex){
	          // setup a status object so it can be processed later.
			 addStatusObject(new ServiceInstallerStatusObject(ex));			
		} // end try/catch block
	} // end deleteInfFile method.

    /**
     * Installs the current Windows ServiceInfo as a service on the underlying operating system.
     * First some validation occurs to ensure we have enough data to install the service. If there is values missing
     * the method will return false.
     * Second it writes the .INF file and calls jInstallOneInfService in the native Win32 API to install the service.
     * Side Effects:
     *      Will add a ServiceInstallerStatusObject to the statusObjects list containing the install return code.
     * @return boolean True if the service was successfully installed.
     */
    @Override
    public boolean installService() {
    	boolean ok = false;
    	// validateUser runs first, so it can create a local user or grant rights even when the
    	// path checks after it fail. A non-null getInfFilePath already implies ServiceHome is set.
    	// On any failure here, -99 is added on top of whatever status validateUser stored.
    	if (validateUser() && getInfFilePath() != null && getServiceInfo().getServiceID() != null && getServiceInfo().getServiceHome() != null){
	    	writeInfFile();    		
    		// The service home is passed in its short-path form.
    		int rc = getWinApiHandle().jInstallOneInfService(getInfFilePath(), getServiceInfo().getServiceID(), getShortenedPath(getServiceInfo().getServiceHome()), 1);
		 	addStatusObject(new ServiceInstallerStatusObject(rc));
		 	setResultCode(rc);
	        // Only result code 1 counts as success, the same rule startService applies.
	        ok = (getResultCode() == 1);	        
	        if (ok){
	        	// create the regsitry values to allow this service to startup
	        	createStartOptionsRegistryEntry(getServiceInfo().getProductRegistrySubkey());
	        	startService();
	        }
			// Runs after every install attempt that reached the INF write, whether or not the
			// install succeeded.
			deleteInfFile();		 	
    	} else {
			addStatusObject(new ServiceInstallerStatusObject(GENERIC_SERVICE_INSTALL_ERROR));
    	}
        return ok;
    } // end installService method.
    
	    
} // end WindowsNTPlusServiceMaker class
