package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.ConsoleAgentValidator;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * Provides the information used within panels.
 *
 */
public class ConsoleAgentInformationAction extends ProductInformationAction
{
	private static final String copyright0 = "Licensed Materials - Property of Example";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved."; 
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

    //Context Variables
    private String username = "LocalSystem";
	/**
	 * Username defaults to LocalSystem and the password to empty. These are the credentials
	 * isUserValid is first checked with.
	 */
	private String password = "";
	private String port = "7044";
	private String runLevels = "1,3,5";
	private String installedPort = "";
	private String fullPath = "";
	private boolean isUserValid = false;
    private boolean isPortOpen = false;

    /**
     * Invoke the super method to get installed, supported, and installed version. Then determine the 
     * fully qualified path of the installed product. 
     * @param wbe
     */
    public void execute(WizardBeanEvent wbe)
    {
	    // Must run first, because isProductInstalled, getInstalledLocation and the validator used
	    // below depend on it. A blank installed location makes the full path fall back to
	    // $D(install)/IBM.
	    super.execute(wbe);
	    
	    //override superclass
	    setUserValid(ConsoleAgentValidator.isUserValid(getUsername(), getPassword()));
	    setPortOpen(ProductValidator.isPortOpen(getPort()));

        //Determine full path of installed product. If not installed use install location value.
        setFullPath(GenericUtils.normalizePath(this,((ConsoleAgentValidator)getValidator()).
        		getFullConsoleAgentPath(new File((getInstalledLocation().trim().length() > 0) ? getInstalledLocation() : 
                   							resolveString("$D(install)/IBM"))).getAbsolutePath()));
		
		// When installed, the port comes from the product's properties file, and 7044 is used if
		// the key is absent.
		if(isProductInstalled())
		{
			File propFile = ((ConsoleAgentValidator)getValidator()).getPropertiesFile(new File(getInstalledLocation()));
			setInstalledPort(GenericUtils.getPropertiesFileValue(this,propFile,"ConsoleAgentPort","7044"));	
		}
		else
		{
			// When not installed, the installed port mirrors the configured port, which is 7044 by
			// default.
			setInstalledPort(getPort());
		}
	    
	    // The password is masked so it never reaches the debug log.
	    GenericUtils.logDeveloperDebugInfo(this, "msg1", "username=" + username + "; password=********; port=" + port + "; runLevels=" + runLevels
	    		+ "; installedPort=" + installedPort + "; fullPath=" + fullPath + "; isUserValid=" + isUserValid + "; isPortOpen=" + isPortOpen);
    }

    /**
     * @see com.ibm.jsdt.ismp.wizard.actions.ProductInformationAction#getValidator()
     */
    protected ProductValidator getValidator()
    {
        // Created lazily and kept in the shared validator field. Subclasses override this method
        // to supply their own validator type.
        if(this.validator == null)
        {
        	this.validator = new ConsoleAgentValidator();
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
           // The validator class must be packaged for execute to find it at install time.
           support.putClass(ConsoleAgentValidator.class.getName());
        }
        catch(Exception e)
        {
            support.logEvent(this,"err", e);
        }
    }

	/**
	 * @return the username
	 */
	public String getUsername()
	{
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username)
	{
		this.username = username;
	}

	/**
	 * @return the password
	 */
	public String getPassword()
	{
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password)
	{
		this.password = password;
	}

	/**
	 * @return the port
	 */
	public String getPort()
	{
		return port;
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(String port)
	{
		this.port = port;
	}

	/**
	 * Returns whether the console or agent port is open
	 * @return true the console or agent port is open
	 */
	public boolean isPortOpen()
	{
		return isPortOpen;
	}

	/**
	 * @param isPortOpen set whether the console port is open
	 */
	protected void setPortOpen(boolean isPortOpen)
	{
		this.isPortOpen = isPortOpen;
	}

	/**
	 * Get whether the user entered a valid username/password
	 * @return true the user entered a valid username/password
	 */
	public boolean isUserValid()
	{
		return isUserValid;
	}

	/**
	 * @param isUserValid the isUserValid to set
	 */
	protected void setUserValid(boolean isUserValid)
	{
		this.isUserValid = isUserValid;
	}

	/**
	 * @return the runLevels
	 */
	public String getRunLevels()
	{
		return runLevels;
	}

	/**
	 * @param runLevels the runLevels to set
	 */
	public void setRunLevels(String runLevels)
	{
		this.runLevels = runLevels;
	}

	/**
	 * @return the installedPort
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
	 * @return the fullPath
	 */
	public String getFullPath()
	{
		return fullPath;
	}

	/**
	 * @param fullPath the fullPath to set
	 */
	protected void setFullPath(String fullPath)
	{
		this.fullPath = fullPath;
	}

}
