package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.DriveSpaceValidator;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.InstallCommon;
import com.ibm.jsdt.ismp.utils.LinuxPathValidator;
import com.ibm.jsdt.ismp.utils.PathValidator;
import com.ibm.jsdt.ismp.utils.UnixPathValidator;
import com.ibm.jsdt.ismp.utils.WindowsPathValidator;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

import java.io.IOException;

import javax.naming.InsufficientResourcesException;
import javax.naming.InvalidNameException;

/*
 * Resolves the user files destination (falling back to a temporary location plus dirName when no
 * destination is set), validates and creates it, and records whether it is a valid directory.
 * When running silently, any error message fails the install.
 */
public class SetUserFilesDestinationAction extends WizardAction {
	
	private final String productURL = "/product.xml"; //$NON-NLS-1$
	private final String LINUX_TEMP = "/"; //$NON-NLS-1$
	private final String WINDOWS_DRIVE = "C:\\"; //$NON-NLS-1$
	
	private String requiredDriveSpace; 
	/**
	 * Passed to the validator as the maximum length of the complete path.
	 */
	private int maximumNumberOfCharacters = 40;
	private String dirName = ""; //$NON-NLS-1$
	private String destination = ""; //$NON-NLS-1$
	private String resourceBundle = ""; //$NON-NLS-1$
	private boolean isSilent = false;
	private boolean validateDriveSpace = false;
	private boolean validDirectory = false;
	private String errorMessage = ""; //$NON-NLS-1$

	/*
	 * Retrieve the resource bundle to use
	 */
	public String getResourceBundle() {
		return resourceBundle;
	}

	public void setResourceBundle(String resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	/*
	 * Retrieve the maximum possible length for the complete path.
	 */
	public int getMaximumNumberOfCharacters() {
		return maximumNumberOfCharacters;
	}

	public void setMaximumNumberOfCharacters(int maximumNumberOfCharacters) {
		this.maximumNumberOfCharacters = maximumNumberOfCharacters;
	}

	/*
	 * Retrieve the amount of space to be validated, default to zero if unspecified.
	 */
	public String getRequiredDriveSpace() {
		
		// The "0" default is written back into the field. Later calls and the validator therefore
		// see "0" rather than null or empty.
		if (null == requiredDriveSpace || requiredDriveSpace.equals("")) { //$NON-NLS-1$
			requiredDriveSpace = "0"; //$NON-NLS-1$
		}
		
		return requiredDriveSpace;
	}

	public void setRequiredDriveSpace(String requiredDriveSpace) {
		this.requiredDriveSpace = requiredDriveSpace;
	}


	/*
	 * 
	 * if user supplies a default install directory, set it
	 * 
	 */
	public void setDirName(String dirName) {
		this.dirName = dirName;
	}
	public String getDirName() {
		return dirName;
	}
	
	/*
	 * Set the destination.  When it is empty at execution time, a temporary
	 * location plus dirName is used instead.
	 */
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getDestination() {
		return destination;
	}

	/*
	 * Execute any verification and then additionally check drive space
	 * if the flag is set
	 */
	public boolean isValidateDriveSpace() {
		return validateDriveSpace;
	}

	public void setValidateDriveSpace(boolean validateDriveSpace) {
		this.validateDriveSpace = validateDriveSpace;
	}


	/*
	 * Whether the destination passed validation and could be created.
	 */

	public boolean isValidDirectory() {
		return validDirectory;
	}

	public void setValidDirectory(boolean validDirectory) {
		this.validDirectory = validDirectory;
	}

	/**
	 * In interactive mode the message is only stored. In silent mode the bean ID is appended to
	 * the stored message and the install fails with code -1.
	 */
	public void setErrorMessage(String message) {
		errorMessage = message;

		/*
		 * Fail silent if in silent mode
		 */
		if (isSilent) {		
			// Append the bean ID so the failure shows which action caused it
			String KEY_BEAN_ID = " - BeanID: "; //$NON-NLS-1$
			errorMessage += KEY_BEAN_ID + getBeanId();
			GenericUtils.failSilentInstall(this, errorMessage, -1);
		}
		
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	
	
	public void execute(WizardBeanEvent event) {

		// This must run before any setErrorMessage call in this run, because setErrorMessage reads
		// isSilent to decide whether to fail the install.
		isSilent = GenericUtils.isSilent(event);
		
		String temporaryDirectory = ""; //$NON-NLS-1$

		// Resolve the dynamic installation directory
		String dynamicInstallDirectory = dirName;
		// dirName may hold installer variables, so it is resolved before it is appended to the
		// temporary directory.
		dynamicInstallDirectory = resolveString(dynamicInstallDirectory);
		
		/*
		 *  Set the temp directory based on operating system.
		 */
		if (BeanUtils.isLinux() || BeanUtils.isPowerLinux()) {
			// With dirName "myapp" and no destination, Linux uses "/myapp". On platforms other
			// than Linux and Windows, temporaryDirectory stays "", so the fallback is the resolved
			// dirName alone.
			temporaryDirectory = LINUX_TEMP;
		} else if (BeanUtils.isWindows()) {
			temporaryDirectory = GenericUtils.getWindowsTempDrive(WINDOWS_DRIVE);
		}

		// Fall back to the temp directory plus dirName when no destination is set
		setDestination(GenericUtils.isNullOrEmptyString(getDestination()) ?
				temporaryDirectory + dynamicInstallDirectory : resolveString(getDestination()));
						
		// The resolved path now replaces the configured destination. A later execute sees a
		// non-empty destination and resolves it again instead of rebuilding it from dirName.
		// validDirectory is true only when validateAndCreateDestination returns true.
		try {
						
			// Set the validDirectory flag to be true if the directory is valid.
			setValidDirectory(GenericUtils.validateAndCreateDestination(this, event, destination, this.getResourceBundle(), this.getRequiredDriveSpace(), this.maximumNumberOfCharacters, this.validateDriveSpace, false));
			
			
		} catch (InvalidNameException ine) {
			// Set the validDirectory flag to be false and set the errorMessage to be the directory contains less than minimum characters.
			setValidDirectory(false);
			// The English text serves as the lookup key, and destination is passed as its
			// argument.
			setErrorMessage(LocalizedStringResolver.resolve(resourceBundle, "Path must have at least 1 character", new String[]{destination})); //$NON-NLS-1$
			
		} catch (InsufficientResourcesException ire) {
			// Set the validDirectory flag to be false and use the exception message as the errorMessage.
			setValidDirectory(false);
			setErrorMessage(ire.getMessage()); 
		} catch (IOException ioe) {
			// Set the validDirectory flag to be false and set the errorMessage to be that the directory cannot be created
			setValidDirectory(false);
			setErrorMessage(LocalizedStringResolver.resolve(resourceBundle, "Directory cannot be created", new String[]{destination}));  //$NON-NLS-1$
		} catch (ServiceException se){
			// Set the validDirectory flag to be false and log the exception.
			setValidDirectory(false);
			// No error message is set here, so a ServiceException does not fail a silent install.
			// It only leaves validDirectory false.
			this.logEvent(this, "err", se); //$NON-NLS-1$
		}
		
	}
	
	public void build(WizardBuilderSupport builderSupport){
		// Declares the services and bundles the validator and utility classes that execute relies
		// on at install time. An IOException while adding them is logged and does not stop the
		// build.
		super.build(builderSupport);
		
		builderSupport.putRequiredService("productService"); //$NON-NLS-1$
		builderSupport.putRequiredService("fileService"); //$NON-NLS-1$

		try {
			builderSupport.putResourceBundles("com.installshield.product.i18n.ProductResources");			
			builderSupport.putClass(PathValidator.class.getName());
			builderSupport.putClass(UnixPathValidator.class.getName());
			builderSupport.putClass(WindowsPathValidator.class.getName());
			builderSupport.putClass(LinuxPathValidator.class.getName());
			builderSupport.putClass(InstallCommon.class.getName());
			builderSupport.putClass(DriveSpaceValidator.class.getName());
			builderSupport.putClass(GenericUtils.class.getName());

		} catch (IOException ioe) {
			builderSupport.logEvent(this, "err", ioe); //$NON-NLS-1$
		}
			
	}
}
