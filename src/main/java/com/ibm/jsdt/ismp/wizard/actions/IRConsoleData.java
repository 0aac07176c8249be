/*
 * Holds the answers a console-mode install wizard collects, as string and boolean bean properties
 * with matching getters and setters. execute first checks the host name and records the result in
 * hostnameValid, then turns a non-blank install location into an absolute path without a trailing
 * separator, and only then runs the inherited action. build registers the console UI class and a
 * constants class with the wizard builder after the parent's own build step. A GenericUtils helper
 * is created lazily on first request and reused afterwards.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.console.ConsoleWizardUI;

import java.io.File;

/**
 * Holds the wizard values collected in console mode.
 */
public class IRConsoleData extends InitTargetDataAction {

	private final static String copyright0 = "Licensed Materials - Property of IBM";
	private final static String copyright1 = "5724-J10 ";
	private final static String copyright2 = "(C) Copyright IBM Corporation year1  All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " +
											 "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	//Fields to hold all the variables from the wizard
	private String	resourceBundle							= "RuntimeInstallerResourcesNLS";
	/**
	 * Each string property starts as an empty string, so its getter returns "" rather than null
	 * until a setter runs; the setters store whatever they are given, null included.
	 */
	private String 	packageConfigRootDir 					= "";
	private String 	installLocation 						= "";
	private String 	productConfigProductID					= "";
	private String 	productConfigProductName				= "";
	private String 	serviceConfigConsoleServiceID			= "";
	private String 	serviceConfigHelpServiceID				= "";
	private String 	generalConfigPort						= "";
	private String 	generalConfigBootstrapPort				= "";
	private String 	generalConfigHttpsPort					= "";
	private String 	generalConfigSoapPort					= "";
	private String 	appServerInstanceRootDir				= "";
	private String 	ewaseNewConfigHttpPort					= "";
	private String 	ewaseNewConfigHttpsPort					= "";
	private String 	ewaseNewConfigBootstrapPort				= "";
	private String 	ewaseNewConfigSoapPort					= "";
	private String 	portalChoicePortalChoice				= "";
	private String 	eclipseConfigPort						= "";
	private String 	securityChoiceSecurityChoice				= "";
	private String	securityConfigAdminUser					= "";
	private String	securityConfigAdminPass					= "";
	private String 	runtimeConfigRootDir					= "";
	private String 	dbChoiceDbChoice						= "";
	private String 	db2ConfigDbLibrary						= "";
	private String 	db2ConfigAdminUser						= "";
	private String 	db2ConfigAdminPass						= "";
	private String 	db2ConfigWpsDB							= "";
	private String 	db2ConfigWmmDB							= "";
	private String 	availableVersion						= "";
	/**
	 * The default is a single space, and only the private setter further down can replace it.
	 */
	private String	whiteSpace								= " ";
	
	//Module Panel Variables
	private boolean wasModuleInstall						= false;
	private boolean ihsModuleInstall						= false;
	private boolean dbModuleInstall							= false;
	
	/**
	 * Stays null until getGenericUtils first runs.
	 */
	private GenericUtils genericUtils;
	
	/**
	 * Validates the host name and normalizes the install location to an absolute path
	 * before running the inherited action.
	 */
	public void execute(WizardBeanEvent event) {

		//If we are in console mode and the user tries to just enter a full path, we need to correct it.
		resolveString("$P(absoluteInstallLocation)");
		// The host-name check runs before super.execute, so the inherited action sees the updated
		// hostnameValid flag.
		validateHostname();
		
		//Flush out the install location path
		if(getInstallLocation() != null && !getInstallLocation().trim().equals("")){
			// A relative entry is resolved against the working directory of the running process;
			// for example, opt/app typed while running from /home/u becomes /home/u/opt/app.
			String tempInstallLocString = new File(getInstallLocation()).getAbsolutePath();
			tempInstallLocString = BeanUtils.ensureTrailingSlash(tempInstallLocString);
			// Dropping the last character of the slash-terminated path stores the location without
			// a trailing separator, so /opt/app/ and /opt/app both end up as /opt/app.
			setInstallLocation(tempInstallLocString.substring(0, tempInstallLocString.length()-1));
		}
		
		// Runs only after the location and host-name flag hold their final values, so anything the
		// parent reads from them sees the normalized form.
		super.execute(event);
        
    }

	private void validateHostname()
	{
		// checkHostName comes from the inherited class; its result replaces the default of true in
		// hostnameValid each time execute runs.
		boolean hostnameValid = checkHostName();
		setHostnameValid(hostnameValid);
	}
	
	/**
	 * super.build runs first so the parent's build-time registrations happen before this class
	 * adds its own.
	 */
	public void build(WizardBuilderSupport builder)
	{
		super.build(builder);
		// The console UI is named through its Class object, while the constants class is named by
		// a string literal, so a rename of that class would not be caught at compile time.
		try
	    {
			builder.putClass(ConsoleWizardUI.class.getName());
			builder.putClass("com.ibm.jsdt.ismp.utils.CommonConstants");
	    }
	    catch (Exception e){
	      // Any failure while registering the classes is logged against this bean under the "err"
	      // type instead of being thrown, so the build continues without them.
	      builder.logEvent(this, "err", e);
	    }
    }
    
	//GetMethods\\
	public boolean getWasModuleInstall(){
		return wasModuleInstall;
	}
	public boolean getIhsModuleInstall(){
		return ihsModuleInstall;
	}
	public boolean getDbModuleInstall(){
		return dbModuleInstall;
	}
	public String getAppServerInstanceRootDir(){
		return appServerInstanceRootDir;
	}
	public String getWhiteSpace() {
		return whiteSpace;
	}
	public String getDb2ConfigAdminPass() {
		return db2ConfigAdminPass;
	}
	public String getDb2ConfigAdminUser() {
		return db2ConfigAdminUser;
	}
	public String getDb2ConfigDbLibrary() {
		return db2ConfigDbLibrary;
	}
	public String getDb2ConfigWmmDB() {
		return db2ConfigWmmDB;
	}
	public String getDb2ConfigWpsDB() {
		return db2ConfigWpsDB;
	}
	public String getDbChoiceDbChoice() {
		return dbChoiceDbChoice;
	}

	public String getEclipseConfigPort() {
		return eclipseConfigPort;
	}
	public String getEwaseNewConfigBootstrapPort() {
		return ewaseNewConfigBootstrapPort;
	}
	public String getEwaseNewConfigHttpPort() {
		return ewaseNewConfigHttpPort;
	}
	public String getEwaseNewConfigHttpsPort() {
		return ewaseNewConfigHttpsPort;
	}
	public String getEwaseNewConfigSoapPort() {
		return ewaseNewConfigSoapPort;
	}
	public String getGeneralConfigBootstrapPort() {
		return generalConfigBootstrapPort;
	}
	public String getGeneralConfigHttpsPort() {
		return generalConfigHttpsPort;
	}
	public String getGeneralConfigPort() {
		return generalConfigPort;
	}
	public String getGeneralConfigSoapPort() {
		return generalConfigSoapPort;
	}
	/**
	 * Once execute has run with a non-blank value, this returns the absolute path without a
	 * trailing separator; before then it returns exactly what was set.
	 */
	public String getInstallLocation() {
		return installLocation;
	}
	public String getPackageConfigRootDir() {
		return packageConfigRootDir;
	}
	public String getPortalChoicePortalChoice() {
		return portalChoicePortalChoice;
	}
	public String getProductConfigProductID() {
		return productConfigProductID;
	}
	public String getProductConfigProductName() {
		return productConfigProductName;
	}
	public String getRuntimeConfigRootDir() {
		return runtimeConfigRootDir;
	}
	public String getSecurityChoiceSecurityChoice() {
		return securityChoiceSecurityChoice;
	}
	public String getSecurityConfigAdminPass() {
		return securityConfigAdminPass;
	}
	public String getSecurityConfigAdminUser() {
		return securityConfigAdminUser;
	}
	public String getServiceConfigConsoleServiceID() {
		return serviceConfigConsoleServiceID;
	}
	public String getServiceConfigHelpServiceID() {
		return serviceConfigHelpServiceID;
	}
	public String getAvailableVersion() {
		return availableVersion;
	}
	
	//SetMethods\\
	public void setWasModuleInstall(boolean wasModuleInstall)
	{
		this.wasModuleInstall = wasModuleInstall;
	}
	public void setIhsModuleInstall(boolean ihsModuleInstall)
	{
		this.ihsModuleInstall = ihsModuleInstall;
	}
	public void setDbModuleInstall(boolean dbModuleInstall)
	{
		this.dbModuleInstall = dbModuleInstall;
	}
	public void setAppServerInstanceRootDir(String appServerInstanceRootDir)
	{
		this.appServerInstanceRootDir = appServerInstanceRootDir;
	}
	public void setDb2ConfigAdminPass(String db2ConfigAdminPass) {
		this.db2ConfigAdminPass = db2ConfigAdminPass;
	}
	public void setDb2ConfigAdminUser(String db2ConfigAdminUser) {
		this.db2ConfigAdminUser = db2ConfigAdminUser;
	}
	public void setDb2ConfigDbLibrary(String db2ConfigDbLibrary) {
		this.db2ConfigDbLibrary = db2ConfigDbLibrary;
	}
	public void setDb2ConfigWmmDB(String db2ConfigWmmDB) {
		this.db2ConfigWmmDB = db2ConfigWmmDB;
	}
	public void setDb2ConfigWpsDB(String db2ConfigWpsDB) {
		this.db2ConfigWpsDB = db2ConfigWpsDB;
	}
	public void setDbChoiceDbChoice(String dbChoiceDbChoice) {
		this.dbChoiceDbChoice = dbChoiceDbChoice;
	}
	public void setEclipseConfigPort(String eclipseConfigPort) {
		this.eclipseConfigPort = eclipseConfigPort;
	}
	public void setEwaseNewConfigBootstrapPort(String ewaseNewConfigBootstrapPort) {
		this.ewaseNewConfigBootstrapPort = ewaseNewConfigBootstrapPort;
	}
	public void setEwaseNewConfigHttpPort(String ewaseNewConfigHttpPort) {
		this.ewaseNewConfigHttpPort = ewaseNewConfigHttpPort;
	}
	public void setEwaseNewConfigHttpsPort(String ewaseNewConfigHttpsPort) {
		this.ewaseNewConfigHttpsPort = ewaseNewConfigHttpsPort;
	}
	public void setEwaseNewConfigSoapPort(String ewaseNewConfigSoapPort) {
		this.ewaseNewConfigSoapPort = ewaseNewConfigSoapPort;
	}
	public void setGeneralConfigBootstrapPort(String generalConfigBootstrapPort) {
		this.generalConfigBootstrapPort = generalConfigBootstrapPort;
	}
	public void setGeneralConfigHttpsPort(String generalConfigHttpsPort) {
		this.generalConfigHttpsPort = generalConfigHttpsPort;
	}
	public void setGeneralConfigPort(String generalConfigPort) {
		this.generalConfigPort = generalConfigPort;
	}
	public void setGeneralConfigSoapPort(String generalConfigSoapPort) {
		this.generalConfigSoapPort = generalConfigSoapPort;
	}
	/**
	 * Stores the value as given; normalization happens only inside execute, so a location set
	 * afterwards stays relative or slash-terminated.
	 */
	public void setInstallLocation(String installLocation) {
		this.installLocation = installLocation;
	}
	public void setPackageConfigRootDir(String packageConfigRootDir) {
		this.packageConfigRootDir = packageConfigRootDir;
	}
	public void setPortalChoicePortalChoice(String portalChoicePortalChoice) {
		this.portalChoicePortalChoice = portalChoicePortalChoice;
	}
	public void setProductConfigProductID(String productConfigProductID) {
		this.productConfigProductID = productConfigProductID;
	}
	public void setProductConfigProductName(String productConfigProductName) {
		this.productConfigProductName = productConfigProductName;
	}
	public void setRuntimeConfigRootDir(String runtimeConfigRootDir) {
		this.runtimeConfigRootDir = runtimeConfigRootDir;
	}
	public void setSecurityChoiceSecurityChoice(String securityChoiceSecurityChoice) {
		this.securityChoiceSecurityChoice = securityChoiceSecurityChoice;
	}
	public void setSecurityConfigAdminPass(String securityConfigAdminPass) {
		this.securityConfigAdminPass = securityConfigAdminPass;
	}
	public void setSecurityConfigAdminUser(String securityConfigAdminUser) {
		this.securityConfigAdminUser = securityConfigAdminUser;
	}
	public void setServiceConfigConsoleServiceID(
			String serviceConfigConsoleServiceID) {
		this.serviceConfigConsoleServiceID = serviceConfigConsoleServiceID;
	}
	public void setServiceConfigHelpServiceID(String serviceConfigHelpServiceID) {
		this.serviceConfigHelpServiceID = serviceConfigHelpServiceID;
	}
	public void setAvailableVersion(String availableVersion) {
		this.availableVersion = availableVersion;
	}

	/**
	 * Defaults to true, so the flag reports a valid host name until execute has run the check.
	 */
	private boolean hostnameValid = true;

	public boolean getHostnameValid() {
		return hostnameValid;
	}

	/**
	 * execute calls this through validateHostname, so a value set here before execute is
	 * overwritten by the check result.
	 */
	public void setHostnameValid(boolean hostnameValid) {
		this.hostnameValid = hostnameValid;
	}

	/**
	 * @param whiteSpace the whiteSpace to set
	 */
	private void setwhiteSpace(String whiteSpace) {
		this.whiteSpace = whiteSpace;
	}

	/**
	 * The helper is created on the first call and the same instance is returned on every later
	 * call, so callers should use this method rather than read the field, which may still be null.
	 */
	protected GenericUtils getGenericUtils()
	{
		if(genericUtils == null)
		{
			genericUtils = new GenericUtils();
		}
		return genericUtils;
	}
}
