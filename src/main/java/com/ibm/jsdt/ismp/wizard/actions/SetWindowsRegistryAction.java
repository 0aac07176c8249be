package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

/**
 * Set strings in the Windows registry.  Adds strings for uninstall in
 * the add and remove programs directory.  Also runs the hook methods that
 * subclasses may override to add further data to the registry.
 * 
 */
public class SetWindowsRegistryAction extends WindowsRegistryAction {

	private String folderName;
	private String licenseDirectoryPath;
	private boolean shouldRegisterLicense=true;
	
	private String productVersion;
	private String uninstallProgramPath;
	private String uninstallProgramIconPath;
	private boolean shouldRegisterUninstall = true;
	
	private String jreDirectoryPath;
	private String jreVersion;
	private String javaPath;
	private boolean shouldRegisterJre = true;
	
	private String displayValue;
	
	private String resourceBundle  = "RuntimeInstallerResourcesNLS"; //$NON-NLS-1$
	
	/*
	 * Setters and getters for booleans to know if should do certain registry settings.
	 */
	public boolean getShouldRegisterLicense() {
		return shouldRegisterLicense;
	}

	public void setShouldRegisterLicense(boolean shouldRegisterLicense) {
		this.shouldRegisterLicense = shouldRegisterLicense;
	}

	public boolean getShouldRegisterUninstall() {
		return shouldRegisterUninstall;
	}

	public void setShouldRegisterUninstall(boolean shouldRegisterUninstall) {
		this.shouldRegisterUninstall = shouldRegisterUninstall;
	}

	public boolean getShouldRegisterJre() {
		return shouldRegisterJre;
	}

	public void setShouldRegisterJre(boolean shouldRegisterJre) {
		this.shouldRegisterJre = shouldRegisterJre;
	}
	
	/* 
	 * Setter/getter for attributes.
	 */
	public String getFolderName() {
		return folderName;
	}
	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public String getDisplayValue() {
		return displayValue;
	}
	public void setDisplayValue(String variableDisplayValue) {
		this.displayValue = variableDisplayValue;
	}

	public String getLicenseDirectoryPath() {
		return licenseDirectoryPath;
	}

	public void setLicenseDirectoryPath(String licenseDirectoryPath) {
		this.licenseDirectoryPath = licenseDirectoryPath;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public String getUninstallProgramPath() {
		return uninstallProgramPath;
	}

	public void setUninstallProgramPath(String uninstallProgramPath) {
		this.uninstallProgramPath = uninstallProgramPath;
	}

	public String getUninstallProgramIconPath() {
		return uninstallProgramIconPath;
	}

	public void setUninstallProgramIconPath(String uninstallProgramIconPath) {
		this.uninstallProgramIconPath = uninstallProgramIconPath;
	}

	public String getJreDirectoryPath() {
		return jreDirectoryPath;
	}

	public void setJreDirectoryPath(String jreDirectoryPath) {
		this.jreDirectoryPath = jreDirectoryPath;
	}

	public String getJreVersion() {
		return jreVersion;
	}

	public void setJreVersion(String jreVersion) {
		this.jreVersion = jreVersion;
	}

	public String getJavaPath() {
		return javaPath;
	}

	public void setJavaPath(String javaPath) {
		this.javaPath = javaPath;
	}
	
	/*
	 * Sub-classes may override the following methods if they want to modify the base behavior.
	 * To get around any product context issues, operate off of what is passed in, be it a key string
	 * or registry service.
	 */
	public String resetSubKey(String sProductSubKey) {
		// Assume we meant for this sub key used as it is
		return sProductSubKey;
	}
	/**
	 * This default does nothing. Subclasses receive the subkey after resetSubKey has been applied,
	 * together with the registry service.
	 */
	public void setIsiShortcutFolder(String sProductSubKey, Win32RegistryService rs) { 
		//Assume we want to do nothing
	}
	public void checkFeatures(String sProductSubKey, Win32RegistryService rs) { 
		//Assume we want to do nothing
	}
	
	/**
	 * Set Eclipse specific registry keys.
	 * 
	 * @param rs
	 */
	public void setEclipseRegistries(Win32RegistryService rs){
		//Assume we want to do nothing
	}

	/**
	 * Add entries for uninstall to the registry.
	 * 
	 * @param sProductSubKey
	 * @param rs
	 */
	public void writeUninstallKeys(String sProductSubKey, Win32RegistryService rs) {
		// ServiceException is handled here. A failure writing the Add/Remove entries therefore
		// does not stop the Eclipse and JRE writes that follow in execute.
		try {
			// The key is created with an empty parent path before any value is set under it.
			if(!rs.keyExists(4, sProductSubKey)) {
				rs.createKey(4, "", sProductSubKey); //$NON-NLS-1$
			}
			
			rs.setStringValue(4, sProductSubKey, "Displayname", false, getDisplayValue()); //$NON-NLS-1$
			rs.setStringValue(4, sProductSubKey, "UninstallString", false, getUninstallProgramPath()); //$NON-NLS-1$
			rs.setStringValue(4, sProductSubKey, "DisplayIcon", false, getUninstallProgramIconPath()); //$NON-NLS-1$
			
		} catch (ServiceException se) {
			this.logEvent(this, "err", se); //$NON-NLS-1$
		}
	}

	/**
	 * Writes product values under the reduced product subkey, then calls the subclass hooks. Next
	 * come the Add/Remove entries, the Eclipse hook and the JRE values, and finally a localized
	 * message is logged.
	 */
	public void execute(WizardBeanEvent event) {
		// Get values from WindowsRegistryAction check code
		String sProductSubKey = getProductSubKey();
		String sJreSubKey = getJreSubKey();
		// The uninstall subkey is not passed through resetSubKey, unlike the product and JRE
		// subkeys.
		String sUninstallSubKey = getProductUninstallSubKey();
		
		//build and save off additional strings since may be using variables 
		//and those may change over course of install
		//Note that these strings are all relative except install dir right now
		String installDirectoryPath = resolveString("$P(absoluteInstallLocation)") + "\\"; //$NON-NLS-1$ //$NON-NLS-2$

		setDisplayValue(resolveString(getDisplayValue()));
		
		setFolderName(resolveString(getFolderName()));
		
		setProductVersion(resolveString(getProductVersion()));
		
		setUninstallProgramPath(installDirectoryPath + resolveString(getUninstallProgramPath()));
		setUninstallProgramIconPath(installDirectoryPath + resolveString(getUninstallProgramIconPath()));
		
		setLicenseDirectoryPath(installDirectoryPath + resolveString(getLicenseDirectoryPath()));
		
		// The JRE directory and Java path are passed through resolveString and prefixed with the
		// install directory.
		setJreDirectoryPath(installDirectoryPath + resolveString(getJreDirectoryPath()));
		setJavaPath(installDirectoryPath + resolveString(getJavaPath()));
		
		// All writes except writeUninstallKeys share this single ServiceException handler. The
		// first failure skips every remaining write in this block.
		try {
			/* Create or edit "Installed Products" registry key */
			Win32RegistryService rs = (Win32RegistryService) this.getService("win32RegistryService"); //$NON-NLS-1$
			
			// Get product and jre subkeys in case a subclass wants to overload them
			String sReducedProductSubKey = resetSubKey(sProductSubKey);
			// The default resetSubKey returns its argument unchanged.
			String sReducedJreSubKey = resetSubKey(sJreSubKey);
			
			// Create subkey for all products
			if(!rs.keyExists(4, sReducedProductSubKey)) {
				rs.createKey(4, "", sReducedProductSubKey);
			}

			/* Add the folder name */
			rs.setStringValue(4, sReducedProductSubKey, "FolderName", false, getFolderName()); //$NON-NLS-1$
			
			/* Add the version name */
			rs.setStringValue(4, sReducedProductSubKey, "Version", false, getProductVersion()); //$NON-NLS-1$
			
			/* Add the install directory */
			rs.setStringValue(4, sReducedProductSubKey, "InstallDir", false, installDirectoryPath); //$NON-NLS-1$
			
			/* Add the license directory */
			if(shouldRegisterLicense) {
				rs.setStringValue(4, sReducedProductSubKey, "LicenseDir", false, getLicenseDirectoryPath()); //$NON-NLS-1$
			}
			
			/* Add uninstall path for the uninstall tool */
			if(shouldRegisterUninstall) {
        			// shouldRegisterUninstall controls both this value and the Add/Remove entries
        			// written below.
        			rs.setStringValue(4, sReducedProductSubKey, "Uninstall", false, getUninstallProgramPath()); //$NON-NLS-1$
			}
			
			// Let subclasses add shortcut folder and feature entries
			setIsiShortcutFolder(sReducedProductSubKey, rs);
			checkFeatures(sReducedProductSubKey, rs);
			
			/*** Add the uninstall strings for Add/Remove Programs ***/
			if (getShouldRegisterUninstall()){
				writeUninstallKeys(sUninstallSubKey, rs);
			}	
			
			/* Add Eclipse specific values to the registry */
			setEclipseRegistries(rs);		

			/*** Add the registry values for the JRE ***/
			if (getShouldRegisterJre()){
        			// The JRE key is created before its values are set. These values come from
        			// jreDirectoryPath, javaPath and jreVersion.
        			if(!rs.keyExists(4, sReducedJreSubKey)) {
        				rs.createKey(4, "", sReducedJreSubKey); //$NON-NLS-1$
        			}
        			rs.setStringValue(4, sReducedJreSubKey, "InstallDir", false, getJreDirectoryPath()); //$NON-NLS-1$
        			rs.setStringValue(4, sReducedJreSubKey, "javaexe", false, getJavaPath()); //$NON-NLS-1$
        			rs.setStringValue(4, sReducedJreSubKey, "Version", false, getJreVersion()); //$NON-NLS-1$
			}
			
		} catch (ServiceException se) {
			this.logEvent(this, "err", se); //$NON-NLS-1$
		}
			
		// This message is logged even when a ServiceException was caught above. The localized text
		// is resolved a second time so that any variables inside it are also substituted.
		this.logEvent(this, "msg1", resolveString(resolveString("$L(" + resourceBundle //$NON-NLS-1$ //$NON-NLS-2$
				+ ", RegistryUpdated)"))); //$NON-NLS-1$
	}
}
