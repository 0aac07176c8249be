package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.IRUOptionPane;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * WASMgmtExtUpgradeUserIdPasswordPanel is a custom panel permitting the user to specify a UserID and Password.
 */
public class WASMgmtExtUpgradeUserIdPasswordPanel extends CustomUserInputPanel {
	private final static String copyright0 =
	    "Licensed Materials - Property of Example Vendor";

	private final static String copyright1 = "5724-J10 5724-A57";

	private final static String copyright2 =
	    "(C) Copyright Example Vendor 2006, 2007 All Rights Reserved.";

	private final static String copyright3 =
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private String resourceBundle = "RuntimeInstallerResourcesNLS";
	private String password;
	/**
	 * Label defaults are resource references in $L(bundle,key) form; queryEnter resolves them in
	 * place before the view reads them.
	 */
	private String passwordLabel = "$L(" + resourceBundle + ",LabelPass1)";
	private String userid;
	private String useridLabel = "$L(" + resourceBundle + ",LabelUserName)";
	private String title = "";
	private String version = "";
	private String selectedWAS = "";
	private String selectedWASME = "";
	private String WASMgmtExtKey = "";
	private boolean requirePassword = false;
	private String upgradeableWASList = "";
	/**
	 * Keys go through originalWASLocation to get the location offered to the user; values are the
	 * locations checked against the registry.
	 */
	private Properties WASProperties;
	private String WASMgmtExtPropFile = "";
	/**
	 * When true, the checks look for installations to roll back rather than to upgrade.
	 */
	private boolean rollback = false;

	/**
	 * Constructor.
	 */
	public WASMgmtExtUpgradeUserIdPasswordPanel() {
	}

	/**
	 * @param upgradeableWASList the upgradeableWASList to set
	 */
	public void setUpgradeableWASList(String upgradeableWASList) {
		this.upgradeableWASList = upgradeableWASList;
	}

	/**
	 * @return the upgradeableWASList
	 */
	public String getUpgradeableWASList() {
		return upgradeableWASList;
	}

	/**
	 * Get the user's password.
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Set the user's password.
	 *
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Get the title displayed on the panel.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Set the title displayed on the panel.
	 *
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns true if user requires a valid UserID and Password to access selected WAS.
	 */
	public boolean isRequirePassword() {
	
		return requirePassword;
	}

	/**
	 * Set to true if selected WAS requires a valid userid and password.
	 *
	 * @param requirePassword
	 */
	public void setRequirePassword(boolean requirePassword) {
		this.requirePassword = requirePassword;
	}

	/**
	 * Obtain the password label String.
	 */
	public String getPasswordLabel() {
		return passwordLabel;
	}

	/**
	 * Set the password label String.
	 *
	 * @param passwordLabel
	 */
	public void setPasswordLabel(String passwordLabel) {
		this.passwordLabel = passwordLabel;
	}

	/**
	 * Obtain the UserId label String.
	 */
	public String getUseridLabel() {
		return useridLabel;
	}

	/**
	 * Set the UserID label String.
	 *
	 * @param idLabel
	 */
	public void setUseridLabel(String idLabel) {
		this.useridLabel = idLabel;
	}

	/**
	 * @return the WASMgmtExtKey
	 */
	public String getWASMgmtExtKey() {
		return WASMgmtExtKey;
	}

	/**
	 * @param mgmtExtKey the WASMgmtExtKey to set
	 */
	public void setWASMgmtExtKey(String mgmtExtKey) {
		WASMgmtExtKey = mgmtExtKey;
	}

	/**
	 * @return the WAS properties
	 */
	public Properties getWASProperties() {
		return WASProperties;
	}

	public void setWASProperties(Properties wASProperties) {
		WASProperties = wASProperties;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return the selectedWAS
	 */
	public String getSelectedWAS() {
		return selectedWAS;
	}
	/**
	 * @param selectedWAS the selectedWAS to set
	 */
	public void setSelectedWAS(String selectedWAS) {
		this.selectedWAS = selectedWAS;
	}
	/**
	 * @return the selectedWASME
	 */
	public String getSelectedWASME() {
		return selectedWASME;
	}
	/**
	 * @param selectedWASME the selectedWASME to set
	 */
	public void setSelectedWASME(String selectedWASME) {
		this.selectedWASME = selectedWASME;
	}

	/**
	 * @return the userid
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * @param userid the userid to set
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * @return the rollback
	 */
	public boolean getRollback() {
		return rollback;
	}

	/**
	 * @param rollback the rollback to set
	 */
	public void setRollback(boolean rollback) {
		this.rollback = rollback;
	}

	/*
	 * Return a List of the original locations of
	 * all WAS installations whose Mgmt Ext needs upgrading (or rolling back)
	 */
	public ArrayList getWASList() {
		// Returns an empty list when no properties are loaded. Order follows the Properties key
		// enumeration, which is unspecified.
		ArrayList retVal = new ArrayList();

		if (WASProperties != null) {
			Enumeration keys = WASProperties.keys();
			while (keys.hasMoreElements()) {
				String iruWasInstall = (String) keys.nextElement();
				String sWas = WASProperties.getProperty(iruWasInstall);
				if (doesMgmtExtNeedUpgrade(sWas)) {
					GenericUtils gu = new GenericUtils();
					retVal.add(gu.originalWASLocation(iruWasInstall));
				}
			}
		}
		return retVal;
	}

	/**
	 * Check to see if Mgmt Ext needs upgrading.
	 * 
	 * @return boolean
	 */
	private boolean doesMgmtExtNeedUpgrade(String wASLocation) {
		// Stays false when the registry service cannot be obtained (logged) or no registered
		// object's install location matches.
		boolean retVal=false;
		RegistryService rs;
		try {
			rs = (RegistryService) getServices().getService("registryService");


			SoftwareObject[] softwareObjects =
				rs.getSoftwareObjects(WASMgmtExtKey);

			for (int i = 0; i < softwareObjects.length; i++) {

				// Every matching object is checked and the result is never reset, so one
				// qualifying match is enough.
				if(GenericUtils.compareFilePaths(softwareObjects[i].getInstallLocation(),wASLocation)){
				String installedVersion = softwareObjects[i].getKey().getVersion().toString();

				new GenericUtils();
				int compareVal = GenericUtils.versionInstalled(version, installedVersion);

				// Only result 0 of versionInstalled counts when upgrading and only 2 when rolling
				// back; any other value leaves the result unchanged.
				if (!rollback && compareVal == 0) {
					retVal=true;

				} else if (rollback && compareVal == 2) {
					retVal=true;
				}
				}
			}
		} catch (ServiceException e) {
			logEvent(this, "err", e);
		}
		return retVal;
	}

	/**
	 * Ensure the user supplied UserId and Password if one is required to access the selected WAS installation.
	 */
	public boolean queryExit(WizardBeanEvent wizEvent) {
		boolean retVal = true;
		// Blank means empty after trimming. On failure an error dialog is shown and false is
		// returned.
		if (requirePassword && (getPassword().trim().equals("") || getUserid().trim().equals(""))) {
			retVal = false;
			IRUOptionPane.displayDialog(resolveString("$L(" + resourceBundle + ",Error)"), resolveString("$L(" + resourceBundle
			    + ",UserIdPasswordRequired)"), 0, 70);
		}
		return retVal;
	}

	/**
	 * At the point of execution, validate the WAS being upgraded, it might not actually need an upgrade. Also validate that if userid is required, then it is present.
	 * 
	 * @param wizEvent
	 */
	public void execute(WizardBeanEvent wizEvent) {

		// Repeats the queryExit check without a dialog: the message is logged and the process ends
		// with status 1. The message key depends on rollback.
		if (requirePassword && (userid == null || userid.trim().equals("") || password == null || password.trim().equals(""))) {
			logEvent(this, "err", rollback ? resolveString("$L(" + resourceBundle + ",MustSpecifyUserIdAndPasswordSilentRollback,Websphere Application Server - Express)"): resolveString("$L(" + resourceBundle + ",MustSpecifyUserIdAndPasswordSilentInstall,Websphere Application Server - Express)"));
			System.exit(1);
		}

		// This local copy shadows the field of the same name.
		String selectedWAS = this.selectedWAS;
		boolean wasFound = false;

		// If the properties cannot be loaded, wasFound stays false and the run ends below with
		// WASLocationInvalid.
		if (loadPropertiesFile()) {
			ArrayList retVal = new ArrayList();

			if (WASProperties != null) {
				Enumeration keys = WASProperties.keys();
				while (keys.hasMoreElements()) {
					String iruWasInstall = (String) keys.nextElement();
					GenericUtils gu=new GenericUtils();
					String sWas = gu.originalWASLocation(iruWasInstall);
					// The key is converted to its original location before comparing with the
					// selection; the stored value is what gets checked and recorded as
					// selectedWASME.
					if(GenericUtils.compareFilePaths(sWas,selectedWAS)){
						wasFound = true;
						sWas = WASProperties.getProperty(iruWasInstall);
						setSelectedWASME(sWas);
						// A matching installation that needs no upgrade (or rollback) also ends
						// the process with status 1.
						if (!doesMgmtExtNeedUpgrade(sWas)) {
							logEvent(this, "err", rollback ? resolveString("$L(" + resourceBundle + ",WASDoesNotNeedToBeRolledBack)"): resolveString("$L(" + resourceBundle + ",WASDoesNotNeedToBeRolledBack)"));
							System.exit(1);
						}
					}
				}
			}
		}
		if (!wasFound) {
			// Unable to find WAS Installation being upgraded on the system.
			logEvent(this, "err", resolveString("$L(" + resourceBundle + ",WASLocationInvalid)"));
			
			System.exit(1);
		}

	}

	/**
	 * Resolve the version, key and labels, then load the properties file.
	 */
	public boolean queryEnter(WizardBeanEvent wizEvent) {
		boolean retVal = true;
		// Resolves the configured strings in place, so later reads get the resolved text; the key
		// is resolved again inside loadPropertiesFile.
		setVersion(resolveString(version));
		setWASMgmtExtKey(resolveString(WASMgmtExtKey));
		setUseridLabel(resolveString(getUseridLabel()));
		setPasswordLabel(resolveString(getPasswordLabel()));
		// The result is the load result, false when the properties file cannot be read.
		retVal = loadPropertiesFile();

		return retVal;
	}

/**
 * Load the WAS Mgmt Ext properties file
 * 
 * @return boolean
 */
	private boolean loadPropertiesFile() {
		boolean retVal = true;
		setWASMgmtExtKey(resolveString(WASMgmtExtKey));
		try {
			RegistryService rs =
				(RegistryService) getServices().getService("registryService");

			SoftwareObject[] softwareObjects =
				rs.getSoftwareObjects(WASMgmtExtKey);
			
			// Only the first registered object is used. With none, nothing is loaded, earlier
			// properties stay as they were, and the method still returns true.
			if ( softwareObjects.length>0){
				WASMgmtExtPropFile="";
				File g = new File(softwareObjects[0].getInstallLocation());
				// The file name is appended to the parent directory of that install location,
				// after ensureTrailingSlash.
				WASMgmtExtPropFile = BeanUtils.ensureTrailingSlash(g.getParent()) + "IRU_WASMgmtExtInstall.properties";


				WASProperties = new Properties();
				FileInputStream in = new FileInputStream(WASMgmtExtPropFile);
				try {
					WASProperties.load(in);
				} finally {
					in.close();
				}

			}
		} catch (Exception e){
			logEvent(this, "err", e);
			retVal = false;
		}

		return retVal;
	}


	/**
	 * Add any classes and resources that must be included in the installer jar to support this custom panel.
	 */
	public void build(WizardBuilderSupport support) {
		super.build(support);
		try {
			// Registers the classes this panel and its Swing view need at run time so they are
			// packed into the installer jar; a failure is only logged.
			support.putClass(CustomUserInputPanel.class.getName());
			support.putClass(WASMgmtExtUpgradeUserIdPasswordPanelSwingImpl.class.getName());
			support.putClass(BeanUtils.class.getName());
			support.putClass(GenericUtils.class.getName());
			support.putClass(IRUOptionPane.class.getName());
		
		} catch (IOException ie) {
			logEvent(this, "err", ie);
		}

	}
}
