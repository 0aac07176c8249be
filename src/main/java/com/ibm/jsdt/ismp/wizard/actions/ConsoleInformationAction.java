package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.ConsoleAgentValidator;
import com.ibm.jsdt.ismp.utils.ConsoleValidator;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.installshield.util.Platform;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * Provides the information used within panels.
 *
 */
public class ConsoleInformationAction extends ConsoleAgentInformationAction
{
	private static final String copyright0 = "Licensed Materials - Property of Example";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved."; 
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

    //Context variables
	private String httpPort = "1180";
	private String sslPort = "1443";
	/**
	 * This field shadows the superclass field. Because the getter and setter are overridden too,
	 * the superclass execute writes here and its own field stays empty.
	 */
	private String installedPort = "";
	private boolean isPortsOpen = false;
	private String adminUser = "";
	private String adminPassword = "";
	private String legacyConsoleAdminPassword = "";
	private String legacyConsoleAdminUser = "";
	private String testUser = "";
	/**
	 * While true, the admin user is not revalidated and isUserValid keeps the result computed by
	 * the superclass.
	 */
	private boolean useLocalSystem = true;
	
    /**
     * Invoke the super method to get installed, supported, and installed version. Then determine the 
     * fully qualified path of the installed product. 
     * @param wbe
     */
    public void execute(WizardBeanEvent wbe)
    {
	    // Runs first and computes user validity, port state and full path with the superclass
	    // defaults. Those values are then partly replaced below.
	    super.execute(wbe);

	    //override superclass
	    setPortsOpen(isPortOpen(getHttpPort()) && isPortOpen(getSslPort()));

        //Determine full path of installed product. If not installed use install location value.
        setFullPath(GenericUtils.normalizePath(this,((ConsoleValidator)getValidator()).getFullConsolePath(new File((getInstalledLocation().trim().length() > 0) ? 
        								getInstalledLocation() : resolveString("$D(install)/IBM")), getInstalledVersion()).getAbsolutePath()));
        
        //Set previous user and password
        super.setUsername(getAdminUser());
        // The admin credentials replace the defaults only after super.execute, so the superclass
        // user check used the earlier values. They are rechecked only when useLocalSystem is
        // false.
        super.setPassword(getAdminPassword());
        
        //if not Local System check the user
        if(!useLocalSystem) super.setUserValid(ConsoleAgentValidator.isUserValid(getUsername(), getPassword()));
        
        // Stores the numeric test result as its decimal string.
        setTestUser(new Integer(ProductValidator.testUser(getAdminUser(),getAdminPassword())).toString());
		// When not installed, the HTTP port replaces the 7044 set by the superclass. When
		// installed, the value read from the properties file remains.
		if(!isProductInstalled())
	    {
			setInstalledPort(getHttpPort());
	    }

	    // The password is masked in the log.
	    GenericUtils.logDeveloperDebugInfo(this, "msg1", "username=" + super.getUsername() + "; password=********" 
	    		+ "; httpPort=" + httpPort + "; sslPort=" + sslPort + "; installedPort=" + installedPort +  "; isPortOpen=" + isPortsOpen 
	    		+ "; platform info =" + Platform.currentPlatform + "; testUser = " + testUser + "; isUserValid=" + isUserValid());
    }

    /**
     * @see com.ibm.jsdt.ismp.wizard.actions.ProductInformationAction#getValidator()
     */
    protected ProductValidator getValidator()
    {
        // Supplies ConsoleValidator in place of the superclass validator, and the superclass
        // execute uses it as well.
        if(this.validator == null)
        {
        	this.validator = new ConsoleValidator();
        }
        
        return this.validator;
    }

    /**
     * Adds required classes to build. Note if support added for new product to this class 
     * then new product Validator must be added here as well.
     * @param support
     */
    public void build( WizardBuilderSupport support )
    {
        super.build(support);
        
        try
        {
           // The superclass build already packages ConsoleAgentValidator. This adds the console
           // validator alongside it.
           support.putClass(ConsoleValidator.class.getName());
        }
        catch(Exception e)
        {
            support.logEvent(this,"err", e);
        }
    }

	/**
	 * @return the httpPort
	 */
	public String getHttpPort()
	{
		return httpPort;
	}

	/**
	 * @param httpPort the httpPort to set
	 */
	public void setHttpPort(String httpPort)
	{
		this.httpPort = httpPort;
	}

	/**
	 * @return the isPortsOpen
	 */
	public boolean isPortsOpen()
	{
		return isPortsOpen;
	}

	/**
	 * @param isPortsOpen the isPortsOpen to set
	 */
	public void setPortsOpen(boolean isPortsOpen)
	{
		this.isPortsOpen = isPortsOpen;
	}

	/**
	 * @return installedPort
	 */
	public String getInstalledPort()
	{
		return installedPort;
	}

	/**
	 * @param installedPort the installedPort to set
	 */
	protected void setInstalledPort(String installedPort)
	{
		this.installedPort = installedPort;
	}

	/**
	 * Returns the sslPort
	 * @return the sslPort
	 */
	public String getSslPort()
	{
		return sslPort;
	}

	/**
	 * @param sslPort the sslPort to set
	 */
	public void setSslPort(String sslPort)
	{
		this.sslPort = sslPort;
	}

	/**
	 * Returns user password of supported product.
	 * @return the adminPassword
	 */
	public String getAdminPassword()
	{
		return adminPassword;
	}

	/**
	 * @param adminPassword the adminPassword to set
	 */
	public void setAdminPassword(String adminPassword)
	{
		this.adminPassword = adminPassword;
	}

	/**
	 * Returns user name of supported product.
	 * @return the adminUser
	 */
	public String getAdminUser()
	{
		return adminUser;
	}

	/**
	 * @param adminUser the adminUser to set
	 */
	public void setAdminUser(String adminUser)
	{
		this.adminUser = adminUser;
	}

	/**
	 * @return the useLocalSystem
	 */
	public boolean isUseLocalSystem()
	{
		return useLocalSystem;
	}

	/**
	 * @param useLocalSystem the useLocalSystem to set
	 */
	public void setUseLocalSystem(boolean useLocalSystem)
	{
		this.useLocalSystem = useLocalSystem;
	}

	/**
	 * @return the legacyConsoleAdminPassword
	 */
	public String getLegacyConsoleAdminPassword() {
		return legacyConsoleAdminPassword;
	}

	/**
	 * @param legacyConsoleAdminPassword the legacyConsoleAdminPassword to set
	 */
	public void setLegacyConsoleAdminPassword(String legacyConsoleAdminPassword) {
		this.legacyConsoleAdminPassword = legacyConsoleAdminPassword;
	}

	/**
	 * @return the legacyConsoleAdminUser
	 */
	public String getLegacyConsoleAdminUser() {
		return legacyConsoleAdminUser;
	}

	/**
	 * @param legacyConsoleAdminUser the legacyConsoleAdminUser to set
	 */
	public void setLegacyConsoleAdminUser(String legacyConsoleAdminUser) {
		this.legacyConsoleAdminUser = legacyConsoleAdminUser;
	}

	/**
	 * Returns the result of testing the admin user.
	 * @return the result of testing the admin user
	 */
	public String getTestUser()
	{
		return testUser;
	}

	/**
	 * Sets the result of testing the admin user.
	 * @param testUser the result of testing the admin user
	 */
	public void setTestUser(String testUser)
	{
		this.testUser = testUser;
	}
	
    /**
     * Determines whether the port passed into the method is available for use.
     * 
     * The method checks if the port is open, then checks that it is not
     * registered.
     *  
     * @param portNumber The port number to check
     * @return if the port is available
     */
    public boolean isPortOpen(String portNumber) {
        
        // A port is available only if it is open and also not registered. The registration lookup
        // runs only for open ports.
        boolean isOpen = ProductValidator.isPortOpen(portNumber);
        
        if (isOpen) {
            // For a port that reports open but is not numeric, parseInt throws
            // NumberFormatException. Nothing in this method or in execute catches it.
            boolean portNotRegistered = !GenericUtils.isPortRegistered( Integer.parseInt(portNumber) );
            GenericUtils.logDeveloperDebugInfo(this, "msg1", "portNumber=" + portNumber + "; portNotRegistered =" + portNotRegistered);
            isOpen = portNotRegistered;
        }
        
        return isOpen;
    }
}
