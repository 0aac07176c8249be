package com.ibm.jsdt.ismp.product.actions;

import com.ibm.as400.access.AS400;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.service.ServiceInfo;
import com.ibm.jsdt.service.ServiceInstaller;
import com.ibm.jsdt.service.ServiceInstallerStatusObject;
import com.ibm.jsdt.service.ServiceUninstaller;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.util.LocalizedStringResolver;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

/**
 * This <code>ProductAction</code> runs the service installer and adds status
 * related to the installation to the log file
 */
public class ServiceInstallAction extends ProductAction{
	
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2002, 2006. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** Resource bundle name */
    public static final String INSTALL_RB = "RuntimeInstallerResourcesNLS";

    private Map messageMap;
    
    private boolean isInstalling;
	private String logMsg;
		
	private String serviceHomeDirectory;
	private String serviceDisplayName;
	private String governor;
	private String windowsPassword;
	private String productRegistrySubkey;
	private String[] scripts = new String[0];
	private String serviceExecutableName;
	private String serviceID;
	private boolean isAS400;	
	private String[] ports = new String[0];
	
	private String serviceInstallError = "";	
	private boolean isLocalSystemUserValid;
	
	private boolean runUninstallDuringInstall = false;
		
    /**
     * Resolves the configured values and installs the service, or runs the
     * uninstall instead when <i>runUninstallDuringInstall</i> is set.
     * 
     * @param s
     *            <code>ProductActionSupport</code>
     */
    public void install(ProductActionSupport s) throws ProductException {    	
    	if (this.getRunUninstallDuringInstall()) {
    		// Uninstall it if told to; uninstall only acts while the flag is clear
    		this.setRunUninstallDuringInstall(false);
    		try {
    			uninstall(s);
    		}
    		finally {
    			this.setRunUninstallDuringInstall(true);
    		}
    	}
    	else {
	        // Switching to install mode drops any cached message map, so codes 1 and -20 get the
	        // install texts rather than the uninstall ones.
	        setInstalling(true);
	              
	        // resolve any variables in the configured values
			setServiceDisplayName(resolveString(this.getServiceDisplayName()));
	        setProductRegistrySubkey(resolveString(this.getProductRegistrySubkey()));
			setServiceExecutableName(resolveString(this.getServiceExecutableName()));
			setServiceID(resolveString(this.getServiceID()));
			setServiceHomeDirectory(resolveString(this.getServiceHomeDirectory()));
			
			setGovernor(resolveString(this.getGovernor()));
			setWindowsPassword(resolveString(this.getWindowsPassword()));
			
			this.setPorts( GenericUtils.resolveStrings(this.getServices(), this.getPorts()));
	        
	        // The scripts are resolved in place; the array is the same one passed to setScripts,
	        // so the caller's array changes too.
	        for (int i = 0; i < scripts.length; i++) {
				scripts[i] = resolveString(scripts[i]);			}
	      
	        // runServiceInstall catches every exception, so this step never throws. Failures show
	        // only through getServiceInstallError and isServiceInstallationSuccessful.
	        runServiceInstall();
    	}
    }


    public void uninstall(ProductActionSupport s) throws ProductException {   
    	if (!this.getRunUninstallDuringInstall()) {
    		// Switching to uninstall mode drops any cached message map, so codes 1 and -20 get the
    		// uninstall texts.
    		setInstalling(false); 
    
    		// resolve any variables in the configured values
    		setServiceDisplayName(resolveString(this.getServiceDisplayName()));
    		setProductRegistrySubkey(resolveString(this.getProductRegistrySubkey()));
    		setServiceExecutableName(resolveString(this.getServiceExecutableName()));
    		setServiceID(resolveString(this.getServiceID()));
    		setServiceHomeDirectory(resolveString(this.getServiceHomeDirectory()));
    		// Governor, password and scripts are not resolved here because the uninstall
    		// ServiceInfo passes null for them.
    		this.setPorts( GenericUtils.resolveStrings(this.getServices(), this.getPorts()));
    		
    		runServiceUninstall();
    	}
    }

    /**
     * Requires the product and file services and packages the jars needed
     * at install time.
     * 
     * @param s
     *            <code>ProductBuilderSupport</code>
     */
    public void build(ProductBuilderSupport s) {
        super.build(s);
        // These services must be available at install time, because install and exec look up
        // productService and the os400 service.
        s.putRequiredService("productService");
        s.putRequiredService("fileService");
        try
        {      
        	// Packages the jars into the built installer so their classes can be loaded when the
        	// action runs. An IOException on any jar is logged and skips the jars after it.
        	s.putArchive(resolveString("$A(JARS)/jt400.jar"),new AllArchiveFilter());
        	s.putArchive(resolveString("$A(JARS)/icu4jm.jar"),new AllArchiveFilter());
        	s.putArchive(resolveString("$A(SE_IMAGES)/DJT_ibmnsit.jar"),new AllArchiveFilter());
        	
        }
        catch(IOException ioe)
        {
            s.logEvent(this, "err", ioe);
        }
    }

	/**
	 * This method will create the installation specific message for informative message logging.
	 * This will add the service display name and the supplied message text to the message.
	 * @param xml <code>String</code> containing the key of the message to log
	 * @param message <code>String</code> inserted into the message
	 * @return <code>String</code> with the 2 strings used in formatting inserted.
	 */
	public String getLogString(String xml,String message){
		// The resolved display name is the first insertion value and the message text the second.
		return LocalizedStringResolver.resolve(INSTALL_RB,xml,new String[]{resolveString(this.getServiceDisplayName()),message});
	}
	
	/**
	 * No message text is supplied, so only the display name is inserted.
	 */
	public String getResolveString(String s){return getLogString(s,null);}



	/**
	 * @return the serviceInstallError
	 */
	public String getServiceInstallError() {
		return serviceInstallError;
	}

	/**
	 * @param serviceInstallError the error text to append to serviceInstallError
	 */
	protected void setServiceInstallError(String serviceInstallError) {
		// Every call appends its text and a newline, so once anything is recorded the field is
		// never empty again. A null argument appends the text "null".
		this.serviceInstallError += serviceInstallError + BeanUtils.NEWLN;
	}
	
	/**
	 * Built once per mode and cached until setInstalling clears it. It is built on first use,
	 * after install or uninstall has resolved the display name, so the texts carry the resolved
	 * name. Codes 1 and -20 depend on the mode. Codes -32, -56 and -59 share one text. A code with
	 * no entry yields null.
	 */
	protected Map getMessageMap()
	{
		if ( messageMap == null)
		{
			messageMap = new Hashtable();
			if ( isInstalling() ){
				messageMap.put(new Integer(1),getResolveString("SERVICE_SUCCESS"));
				messageMap.put(new Integer(-20),getResolveString("SERVICE_FAILURE"));
			} else {
				messageMap.put(new Integer(1),getResolveString("UNINSTALL_SERVICE_SUCCESS"));
				messageMap.put(new Integer(-20),getResolveString("ServiceUninstallFailed"));
			}
				
			messageMap.put(new Integer(-32),getResolveString("GENERIC_WIN_API_NO_ADMIN_AUTHORITY"));
			messageMap.put(new Integer(-33),getResolveString("WIN_API_SCM_CONNECT_FAILED"));
			messageMap.put(new Integer(-21),getResolveString("WIN_API_SERVICE_EXISTS"));
			messageMap.put(new Integer(-17),getResolveString("WIN_API_CHANGE_SERVICE_FAILED"));
			
			messageMap.put(new Integer(-51),getResolveString("UNRECOGNIZED_PLATFORM"));
			messageMap.put(new Integer(-52),getResolveString("INVALID_HOME_DIRECTORY"));
			messageMap.put(new Integer(-53),getResolveString("START_SERVICE_FAILED"));
			messageMap.put(new Integer(-54),getResolveString("WIN98_SERVICE_REGISTER_FAILED"));		
			messageMap.put(new Integer(-55),getResolveString("INF_FILE_WRITE_FAILED"));
			messageMap.put(new Integer(-56),getResolveString("GENERIC_WIN_API_NO_ADMIN_AUTHORITY"));
			messageMap.put(new Integer(-57),getResolveString("NULL_WINDOWS_USERID"));
			messageMap.put(new Integer(-58),getResolveString("NULL_RUNLEVEL"));
			messageMap.put(new Integer(-59),getResolveString("GENERIC_WIN_API_NO_ADMIN_AUTHORITY"));
			messageMap.put(new Integer(-60),getResolveString("ADMIN_USER_CREATION_FAILED"));
			messageMap.put(new Integer(-99),getResolveString("GENERIC_SERVICE_INSTALL_ERROR"));		
			
			messageMap.put(new Integer(-61),getResolveString("INVALID_RUN_LEVEL_SET"));
			messageMap.put(new Integer(-62),getResolveString("RC_FILE_NOT_FOUND"));
			messageMap.put(new Integer(-63),getResolveString("CANNOT_INSTALL_SCRIPT"));
			messageMap.put(new Integer(-64),getResolveString("GET_CURRENT_RUNLEVEL_FAILED"));
			messageMap.put(new Integer(-65),getResolveString("NO_SERVICE_START_FOR_LEVEL"));
			messageMap.put(new Integer(-66),getResolveString("LINK_CREATION_FAILED"));
	
			messageMap.put(new Integer(-67),getResolveString("SERVICES_KEY_REMOVAL_FAILED"));
			messageMap.put(new Integer(-68),getResolveString("STOP_SERVICE_FAILED"));
			
			messageMap.put(new Integer(-70),getResolveString("SYMLINK_REMOVAL_ERROR"));
			messageMap.put(new Integer(-71),getResolveString("SCRIPT_REMOVAL_ERROR"));
						
		}
		return messageMap;
	}
	
	/**
	 * This method will run the <code>ServiceInstaller</code> for the installation and log the
	 * return code (1 for success, a negative number for a failure) and all returned status.
	 * Failures are collected in the service install error.
	 */
	public void runServiceInstaller(ServiceInstaller installer){
		try		{
			int returnCode = installer.runInstall();			
			// A return code with no entry in the map yields null here.
			logMsg = (String)getMessageMap().get(new Integer(returnCode));
			
			String messageType = (returnCode == 1) ? "msg1" : "err";
			
			logEvent(this,messageType,logMsg);
			if (returnCode != 1) { setServiceInstallError(logMsg); } 
			
			// include all status objects returned from the serviceInstaller
			while(ServiceInstaller.hasNextStatusObject()){
				ServiceInstallerStatusObject statusObj = ServiceInstaller.getNextStatusObject();
				int code = statusObj.getStatusCode();					
				
				// If the return code does not match the return code logged above, write it out to the log
				if ( code != returnCode ) {			 			
					messageType = (code == 1) ? "msg1" : "err";	
					logMsg = (String)getMessageMap().get(new Integer(code)); 
					logEvent(this, messageType, logMsg);			
					if(code != 1) { setServiceInstallError(logMsg); } 
				} 
								
				while(statusObj.hasMoreErrorMessages()){	
					String msg = statusObj.getNextErrorMessage();
					logEvent(this,"err",msg);
					setServiceInstallError(msg);		
				}				
				
				while(statusObj.hasMoreExceptions()){	
					String msg = statusObj.getNextExceptionStackTrace();
					logEvent(this,"err",msg);
					setServiceInstallError(msg);			
				}						
			}	
		} catch (Exception e){
			setServiceInstallError(e.toString());
			logEvent(this, "err", e);
		}
	}
	
	public void runServiceInstall()	{		
		ServiceInstaller serviceInstaller = null;
		try {
						
			AS400 as400 = null;
			// An AS400 connection is taken only when targeting an OS/400 machine; otherwise null
			// is passed.
			if (this.getShouldInstallToOs400Machine()){
				as400 = ((OS400Service)getServices().getService("os400Service")).getAS400();
			}
			
			// Any exception while building the info or the installer is recorded as an install
			// error instead of being thrown.
			ServiceInfo serviceInfo = new ServiceInfo(getServiceHomeDirectory(),getServiceExecutableName(),getProductRegistrySubkey(),getServiceID(),getServiceDisplayName(), getGovernor(), getWindowsPassword(), isLocalSystemUserValid(), getScripts(), as400, GenericUtils.convertToIntArray(getPorts()));
			serviceInstaller = new ServiceInstaller(serviceInfo);
			runServiceInstaller(serviceInstaller);
		} catch ( Exception e) {
			setServiceInstallError(e.toString());
			logEvent(this, "err", e);
		}
	}
	
	protected void runServiceUninstall(){
		// Only the identifying fields and ports are passed. Display name, governor, password,
		// scripts and AS400 are null, and the local-system flag is false. This call is outside any
		// try, so an exception here leaves uninstall.
		ServiceInfo serviceInfo = new ServiceInfo(getServiceHomeDirectory(),getServiceExecutableName(),getProductRegistrySubkey(),getServiceID(),null, null, null,false, null, null, GenericUtils.convertToIntArray(getPorts()));
		ServiceUninstaller serviceUninstaller = new ServiceUninstaller(serviceInfo);
		runServiceUninstall(serviceUninstaller);
	}
	
	protected void runServiceUninstall(ServiceUninstaller serviceUninstaller){
		try {
			int returnCode = serviceUninstaller.runUninstall();
			logMsg = (String)getMessageMap().get(new Integer(returnCode));
			
			String messageType = (returnCode == 1) ? "msg1" : "err";
			
			logEvent(this,messageType,logMsg);
			if (returnCode != 1) { setServiceInstallError(logMsg); } 
			
			// include all status objects returned from the serviceUninstaller
			while(ServiceUninstaller.hasNextStatusObject()){
				ServiceInstallerStatusObject statusObj = ServiceUninstaller.getNextStatusObject();
				int code = statusObj.getStatusCode();					
				
				// If the return code does not match the return code logged above, write it out to the log
				if ( code != returnCode ) {			 						
					logMsg = (String)getMessageMap().get(new Integer(code));
					messageType = (code == 1) ? "msg1" : "err";					
					// A code with no map entry is not logged.
					if ( null != logMsg) {  logEvent(this, messageType, logMsg); } 							
					if(code != 1) { setServiceInstallError(logMsg); }					
				} 											
				
				// Only exception stack traces are read from each status object here; its error
				// messages are not.
				while(statusObj.hasMoreExceptions()){	
					String msg = statusObj.getNextExceptionStackTrace();
					setServiceInstallError(msg);				
					logEvent(this,"err",msg);
				}											
			}	
		} catch (Exception e){
			setServiceInstallError(e.toString());
			logEvent(this, "err", e);
		}
	}
	
	public boolean isServiceInstallationSuccessful(){
		// errors are only ever appended to an initially empty string
		return getServiceInstallError()== null || getServiceInstallError().length() == 0;
	}
	
	
	/**
	 * @return String
	 */
	public String getGovernor()
	{
		return governor;
	}

	/**
	 * Sets the governor
	 * @param governor The governor to set
	 */
	public void setGovernor(String governor)
	{
		this.governor = governor;
	}

	/**
	 * @return isLocalSystemUserValid
	 */
	public boolean isLocalSystemUserValid() {
		return isLocalSystemUserValid;
	}

	/**
	 * @param isLocalSystemUserValid The isLocalSystemUserValid to set
	 */
	public void setIsLocalSystemUserValid(boolean isLocalSystemUserValid) {
		this.isLocalSystemUserValid = isLocalSystemUserValid;
	}

	/**
	 * @return boolean isAs400
	 */
	public boolean getShouldInstallToOs400Machine() {
		return isAS400;
	}

	/**
	 * @param isAs400 the isAs400 to set
	 */
	public void setShouldInstallToOs400Machine(boolean isAS400) {
		this.isAS400 = isAS400;
	}

	/**
	 * @return String productRegistrySubkey  - the key for registering this in the Windows registry
	 */
	public String getProductRegistrySubkey() {
		return productRegistrySubkey;
	}

	/**
	 * @param productRegistrySubkey the subkey registry entry to set
	 */
	public void setProductRegistrySubkey(String productRegistrySubkey) {
		this.productRegistrySubkey = productRegistrySubkey;
	}

	/**
	 * @return String[] scripts - the list of currently used scripts 
	 */
	public String[] getScripts() {
		return scripts;
	}

	/**
	 * @param String[] scripts - the list of currently used scripts to set
	 */
	public void setScripts(String[] scripts) {
		this.scripts = scripts;
	}

	/**
	 * @return String serviceDisplayName -  The display name.
	 */
	public String getServiceDisplayName() {
		return serviceDisplayName;
	}

	/**
	 * @param serviceDisplayName sets display name
	 */
	public void setServiceDisplayName(String serviceDisplayName) {
		this.serviceDisplayName = serviceDisplayName;
	}

	/**
	 * @return String serviceExecutableName the name given to the executable for this service
	 */
	public String getServiceExecutableName() {
		return serviceExecutableName;
	}

	/**
	 * @param serviceExecutableName the name given to the executable for this service
	 */
	public void setServiceExecutableName(String serviceExecutableName) {
		this.serviceExecutableName = serviceExecutableName;
	}

	/**
	 * @return String serviceHomeDirectory -  The location of the executable for this service.
	 */
	public String getServiceHomeDirectory() {
		return serviceHomeDirectory;
	}

	/**
	 * @param serviceHomeDirectory the home directory for this service
	 */
	public void setServiceHomeDirectory(String serviceHomeDirectory) {
		this.serviceHomeDirectory = serviceHomeDirectory;
	}

	/**
	 * @return String serviceID the identity of this service
	 */
	public String getServiceID() {
		return serviceID;
	}

	/**
	 * @param serviceID The service ID to set
	 */
	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	/**
	 * @return String windowsPassword The windows password for service login 
	 */
	public String getWindowsPassword() {
		return windowsPassword;
	}

	/**
	 * @param windowsPassword the password to set
	 */
	public void setWindowsPassword(String windowsPassword) {
		this.windowsPassword = windowsPassword;
	}



	/**
	 * @return boolean isInstalling
	 */
	private boolean isInstalling()
	{
		return this.isInstalling;
	}

	/**
	 * Gets called by install and uninstall methods to set installing mode 
	 * @param isInstalling
	 */
	private void setInstalling( boolean isInstalling ) 
	{
		// Clearing the cache makes getMessageMap rebuild it with the texts for the new mode.
		this.messageMap = null;
		this.isInstalling = isInstalling;
	}

	/**
	 * Sets whether the uninstall should run in place of the install
	 *  
	 * @param b
	 */
	public void setRunUninstallDuringInstall(boolean b) {
        this.runUninstallDuringInstall = b;
    }
	
	/**
	 * Returns whether to run the uninstaller during install 
	 * @return boolean runUninstallDuringInstall
	 */
	public boolean getRunUninstallDuringInstall() {
		return this.runUninstallDuringInstall; 
	}
	/**
	 * @return String[] array of ports to configure on this service
	 */	
	public String[] getPorts() {
		return ports;
	}
	

	/**
	 * Calling with no arguments stores an empty array.
	 */
	public void setPorts(String... ports) {
		this.ports = ports;
	}
}
