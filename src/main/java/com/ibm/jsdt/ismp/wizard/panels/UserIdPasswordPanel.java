package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.IRUOptionPane;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * Collects a user id and password for a product, optionally requiring both. The label defaults are
 * built from resourceBundle, so that field must stay declared above them.
 */
public class UserIdPasswordPanel extends CustomUserInputPanel 
{
    private static final String copyright0 =
            "Licensed Materials - Property of IBM";

    private static final String copyright1 =
            "5724-J10 ";

    private static final String copyright2 =
            "(C) Copyright IBM Corp. 2005 All Rights Reserved.";

    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

	 /**
	  * ResourceBundle to use to resolve literal strings
	  */
	private String resourceBundle = "RuntimeInstallerResourcesNLS";
	 /**
	  * Describe the password.
	  */
	private String passwordLabel = "$L("+resourceBundle+",LabelPass1)";
	/**
	 * The users password.
	 */
	private String password;
	/**
	 * The label for the userid field.
	 */
	private String useridLabel = "$L("+resourceBundle+",LabelUserName)";
	/**
	 * The users userid.
	 */
	private String userid;
	/**
	 * Panel Title
	 */
	 private String title = "";
	 
	/**
	 * Whether user id and password are required.
	 */
	private boolean requirePassword = false;
	
	/**
	 * Whether this is a rollback panel
	 */
	private boolean rollback = false;
	/**
	 * Name of the product for which we're asking this
	 */
	private String productLabel = "";
	
	/**
	 * getPassword 
	 *
	 */
	public String getPassword() 
	{
		return password;
	}
	
	/**
	 * setPassword
	 *
	 */
	public void setPassword(String p) 
	{
		this.password = p;
	}
    /**
	 * @return Returns the title of the panel.
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title The title for the panel.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
    /**
	 * @return the name of the product requesting the user id and password.
	 */
	public String getProductLabel() {
		return productLabel;
	}
	/**
	 * @param productLabel the name of the product requesting the user id and password.
	 */
	public void setProductLabel(String productLabel) {
		this.productLabel = productLabel;
	}
	
	/**
	 * Are the passed in user id and password required?
	 *
	 */
	public boolean isRequirePassword() 
	{
		return requirePassword;
	}
	
	/**
	 * setRequirePassword
	 *
	 */
	public void setRequirePassword(boolean rp) 
	{
		this.requirePassword = rp;
	}

	 /**
	  * getPasswordLabel 
	  *
	  */
	public String getPasswordLabel() 
	{
		return passwordLabel;
	}
	
	 /**
	  * setPasswordLabel
	  *
	  */
	public void setPasswordLabel(String pl) 
	{
		this.passwordLabel = pl;
	}

	/**
	 * getUseridLabel
	 *
	 */
	public String getUseridLabel() 
	{
		return useridLabel;
	}
	
	/**
	 * setUseridLabel
	 *
	 */
	public void setUseridLabel(String ul) 
	{
		this.useridLabel = ul;
	}

	/**
	 * getUserid
	 *
	 */
	public String getUserid() 
	{
		return userid;
	}
	
	/**
	 * setUserid 
	 *
	 */
	public void setUserid(String u) 
	{
		this.userid = u;
	}
	
	/**
     * @return Returns the rollback.
     */
    public boolean isRollback()
	{
        return rollback;
    }
    
	/**
     * @param rollback The rollback to set.
     */
    public void setRollback(boolean rollback)
	{
        this.rollback = rollback;
    }
    
	/**
     * This method is invoked when the panel is being exited. It returns true
     * if the input is valid, false otherwise. The default implementation of
     * this method is to return true
     */
    public boolean queryExit(WizardBeanEvent evt)
	{
		boolean returnValue = true;
		// Ensure we have username and password if we need them
		if(requirePassword && (getPassword().trim().equals("") || getUserid().trim().equals(""))){
			// Returning false keeps the user on this panel after the dialog.
			returnValue = false;
			IRUOptionPane.displayDialog(resolveString("$L("+resourceBundle+",Error)"), resolveString("$L("+resourceBundle+",UserIdPasswordRequired)"),0,70);
		}
		return returnValue;
	}
    
   	/**
     * This method is invoked when the panel is entered. Returning false causes
     * the wizard framework to move to the previous panel.
     */
    public boolean queryEnter(WizardBeanEvent evt)
	{
		// The stored $L keys are replaced by their resolved text, so later reads get the display
		// strings.
		setUseridLabel(resolveString(getUseridLabel()));
		setPasswordLabel(resolveString(getPasswordLabel()));
		return true;
	}
	
	 /**
     * This method is invoked when the panel exits if not running under a GUI.
     * The default implementation displays appropriate strings.
     */
    public void execute(WizardBeanEvent evt)
	{
		// Ensure we have username and password if we need them
		if(requirePassword && (userid == null || userid.trim().equals("") || password == null || password.trim().equals(""))){
			// productLabel is passed as an argument to the message, which differs for rollback and
			// install.
			logEvent(this, "err", (rollback ? resolveString("$L("+resourceBundle+",MustSpecifyUserIdAndPasswordSilentRollback,"+productLabel+")")
																									: resolveString("$L("+resourceBundle+",MustSpecifyUserIdAndPasswordSilentInstall,"+productLabel+")")));
			// Exit status 1 ends the silent run when required credentials are missing.
			System.exit(1);
		}
	}
	
	/**
     * This method is called by the wizard builder when creating a serial
     * version of the wizard. It is called to give a bean a chance to discover
     * and serialize any classes, images, or other resources it needs to
     * execute. Throwing IOException from this method signals an unrecoverable
     * error, in which case the setup will be terminated.
     */
    public void build(WizardBuilderSupport support)
	{
    	super.build(support);
    	
		try {
			// Classes registered here are packed into the built wizard. An IOException is logged
			// and the build goes on.
			support.putClass(CustomUserInputPanel.class.getName());
			support.putClass(UserIdPasswordPanelSwingImpl.class.getName());
			support.putClass(IRUOptionPane.class.getName());			
		 } catch (IOException ioe) {
			logEvent(this, "err", ioe);
		}
	}
}
