package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.ismp.utils.DriveSpaceValidator;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.IRUOptionPane;
import com.ibm.jsdt.ismp.utils.InstallCommon;
import com.ibm.jsdt.ismp.utils.LinuxPathValidator;
import com.ibm.jsdt.ismp.utils.PathValidator;
import com.ibm.jsdt.ismp.utils.UnixPathValidator;
import com.ibm.jsdt.ismp.utils.WindowsPathValidator;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.IOException;

import javax.naming.InsufficientResourcesException;
import javax.naming.InvalidNameException;

/**
 * This class is an extended DestinationPanel panel.
 * 
 * It adds the ability to specify a string which will raise an alert if it is in
 * the installation's destination path.
 * 
 * It also adds the ability to have silent installers fail if errors occur with
 * setting the installLocation/destination. This is controlled by the
 * "isSilent" flag.
 * 
 * Finally, it provides the ability to clear the installLocation when the panel
 * is first entered so that it can be replaced. This is done when a flag is set
 * (false by default).
 */
public class CustomizedDestinationPanel extends WizardPanel {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";

	private static final String copyright1 = "5724-J10 ";

	private static final String copyright2 = "(C) Copyright Example Vendor 2004, 2007 All Rights Reserved.";

	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Wizard-services value read in execute. A missing directory is created there only when this
	 * value equals "yes".
	 */
	private static final String CREATE_DIR = "createDirectoryResponse";

	private static final String YES_RESPONSE = "yes";

	private static final String NO_RESPONSE = "no";

	private boolean validateDriveSpace = false;

	private boolean isSilent = false;

	private boolean clearInstallLocation = false;

	private String requiredDriveSpace;
	
	//The name of the ResourceBundle representing the caller.
	private String resourceBundle = "";
	
	private String silentInstallErrorMessage = "";
	
	//Resolvable string of text that should be raised as an alert if it occurs in the installation path.
	private String stringNotAllowed = "";


	
	/**
	 * Passed to GenericUtils as the path-length limit on every validation.
	 */
	private int maximumNumberOfCharacters = 40;

	private boolean directoryMustBeEmpty = false;

    private final String productURL = "/product.xml";

	private String destinationCaption = "";

	private String browseCaption = "";

	private String destination = "";

	/**
	 * Makes the defaulting in queryEnter run only on the first entry to the panel.
	 */
	private boolean destinationSet = false;

	/**
	 * Becomes false only when the destination was blank on first entry and was taken from the
	 * product tree. Only then does updateProductTree write installLocation back.
	 */
	private boolean destinationIsSolutionFiles = true;

	public String getStringNotAllowed() {
		return stringNotAllowed;
	}

	public void setStringNotAllowed(String stringNotAllowed) {
		this.stringNotAllowed = stringNotAllowed;
	}


	public String getResourceBundle() {
		return resourceBundle;
	}

	public void setResourceBundle(String resourceBundle) {
		this.resourceBundle = resourceBundle;
	}
	

	public boolean isValidateDriveSpace() {
		return validateDriveSpace;
	}

	public void setIsSilent(boolean isSilent) {
		this.isSilent = isSilent;
	}

	public boolean getIsSilent() {
		return isSilent;
	}

	public void setClearInstallLocation(boolean clearInstallLocation) {
		this.clearInstallLocation = clearInstallLocation;
	}

	public boolean getClearInstallLocation() {
		return clearInstallLocation;
	}

	/**
	 * Returns the maximumNumberOfCharacters which defaults to 40.
	 * 
	 * @return The maximum number of characters we should allow the full
	 *         destination path to be. Default is 40.
	 */
	public int getMaximumNumberOfCharacters() {
		return maximumNumberOfCharacters;
	}

	/**
	 * Sets the maximum number of characters allowed in the full path name of the
	 * destination.
	 * 
	 * @param newMaximumNumberOfCharacters
	 *            The maximum number of characters for the destination.
	 */
	public void setMaximumNumberOfCharacters(int newMaximumNumberOfCharacters) {
		this.maximumNumberOfCharacters = newMaximumNumberOfCharacters;
	}

	/**
	 * Sets the boolean which indicates whether we should validate drive space
	 * when the panel is exited.
	 * 
	 * @param validateDriveSpace <code>true</code> when we should validate drive space.
	 */
	public void setValidateDriveSpace(boolean validateDriveSpace) {
		this.validateDriveSpace = validateDriveSpace;
	}

	/**
	 * Returns the amount of space required on the target directory in order to
	 * perform the installation.
	 * 
	 * @return The amount of drive space required for the installation.
	 */
	public String getRequiredDriveSpace() {
		// A null or empty value is replaced by "0" and stored, so later calls also return "0".
		if (requiredDriveSpace == null || requiredDriveSpace.equals("")) {
			requiredDriveSpace = "0";
		}

		return requiredDriveSpace;
	}

	/**
	 * Sets the amount of drive space required on the target directory in order
	 * to perform the installation.
	 * 
	 * @param requiredDriveSpace
	 *            The amount of drive space required for the installation.
	 */
	public void setRequiredDriveSpace(String requiredDriveSpace) {
		this.requiredDriveSpace = requiredDriveSpace;
	}

	/**
	 * CustomizedDestinationPanel constructor comment.
	 */
	public CustomizedDestinationPanel() {
		setDescription("$L(com.installshield.product.i18n.ProductResources,DestinationPanel.description,$P(displayName))");
		setDestinationCaption("$L(com.installshield.wizardx.i18n.WizardXResources,DirectoryInputComponent.DirectoryName)");
		setBrowseCaption("$L(com.installshield.wizard.i18n.WizardResources,browseWithMn)");
	}

	public void setDestinationCaption(String destinationCaption) {
		this.destinationCaption = destinationCaption;
		propertyChanged("destinationCaption");
	}

	public String getDestinationCaption() {
		return destinationCaption;
	}

	public void setBrowseCaption(String newBrowseCaption) {
		// The plain browse key is swapped for its mnemonic variant, and any other value is stored
		// as given. A null argument throws NullPointerException.
		if (newBrowseCaption.equals("$L(com.installshield.wizard.i18n.WizardResources,browse)")) {
			newBrowseCaption = "$L(com.installshield.wizard.i18n.WizardResources,browseWithMn)";
		}
		this.browseCaption = newBrowseCaption;
		propertyChanged("browseCaption");
	}

	public String getBrowseCaption() {
		return browseCaption;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * Returns the name of the destination.
	 * 
	 * @return java.lang.String The installation destination path the user
	 *         selected.
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * Get the absoluteInstallLocation property of the "/product.xml" tree in the
	 * product tree.
	 * 
	 * @return java.lang.String The absoluteInstallLocation property of
	 *         product.xml, or the destination if the product service fails.
	 */
	private String getProductInstallLocation() {
		try {
			ProductService ps = (ProductService) getService("productService");
			// This can return null when the property is absent. The destination is used as the
			// fallback only when the service call throws.
			return (String) ps.getProductBeanProperty("/product.xml", null, "absoluteInstallLocation");
		} catch (ServiceException service) {
			logEvent(this, "err", service);
		}
		return getDestination();
	}

	/**
	 * Sets up the panel. Put any initialization code needed to prepare the panel
	 * here.
	 * 
	 * @param event
	 *            com.installshield.wizard.WizardBeanEvent
	 */
	@Override
	public boolean queryEnter(WizardBeanEvent event) {
		if (!destinationSet) {
			try {
				// A null or blank destination is replaced by the product's install location.
				if (getDestination() == null || getDestination().trim().equals("")) {
					setDestination(getProductInstallLocation());
					destinationIsSolutionFiles = false;
				}

				// The flag is set before the optional clear, so the field is cleared only on first
				// entry and later visits keep what the user typed. A destination preset on the
				// bean and then cleared leaves destinationIsSolutionFiles true.
				destinationSet = true;

				if (clearInstallLocation) {
					setDestination("");
				}
			} catch (Exception e) {
				// Any failure is only logged; queryEnter never blocks entry.
				logEvent(this, "err", e);
			}
		}
		return true;

	}

	@Override
	public boolean queryExit(WizardBeanEvent event) {
		boolean proceedWithValidation = true;


		File newDir = new File(destination);
		// The checks run in order: non-empty directory, then forbidden substring, then full
		// validation. A failed earlier check shows one dialog and skips validation and directory
		// creation.
		if (CustomizedDestinationPanel.this.directoryMustBeEmpty
				&& newDir.isDirectory() && newDir.listFiles().length > 0) {
			IRUOptionPane.displayDialog(resolveString("$L(" + resourceBundle + ",RuntimeInPathTitle)"),
					resolveString("$L(" + resourceBundle + ",LocationInUse)"), 2,
					70);
			proceedWithValidation = false;								
		} else if(!this.stringNotAllowed.equalsIgnoreCase("")) {
			String resolvedStringNotAllowed = resolveString(this.stringNotAllowed);

			// The match ignores case; for example, a resolved forbidden string "runtime" blocks
			// "/opt/MyRuntime2".
			if(GenericUtils.containsSubstringIgnoreCase(destination, resolvedStringNotAllowed)){
				IRUOptionPane.displayDialog(resolveString("$L(" + resourceBundle + ",RuntimeInPathTitle)"),
						resolveString("$L(" + resourceBundle + ",RuntimeInPath, " + resolvedStringNotAllowed + ")"),
						2, 70);
				proceedWithValidation = false;	
			}else{
				// Messages are shown only when the install is not silent.
				proceedWithValidation = validateAndCreateDestination(this, event, destination, resourceBundle,
						getRequiredDriveSpace(), maximumNumberOfCharacters, isValidateDriveSpace(), !isSilent);
			}
		} else {
			
			proceedWithValidation = validateAndCreateDestination(this, event, destination, resourceBundle,
					getRequiredDriveSpace(), maximumNumberOfCharacters, isValidateDriveSpace(), !isSilent);

		}

		return proceedWithValidation;
	}

	/**
	 * The exited method is invoked after queryExit. So at this point, the user had
	 * indicated a destination, it has been validated and accepted. We will now
	 * update the product tree with this information.
	 * 
	 * @param event
	 *            com.installshield.wizard.WizardBeanEvent
	 */
	@Override
	public void exited(WizardBeanEvent event) {
		updateProductTree();
	}

	// Shows an error message, or fails the install when running silently.
		private void showErrorMsg(final String title, final String message) {
			try {
				if(!isSilent){
					// Interactive installs show a dialog. Silent installs instead call
					// failSilentInstall with the message, the bean id and the destination.
					getWizard().getServices().displayUserMessage(
							title,
							message,
							4);
				}else{
					/*
					 * In silent mode there was a problem.
					 */									
					GenericUtils.failSilentInstall(this,message + " - BeanID: "+ this.getBeanId() + " destination: "+destination, -1);
				}		
				
			} catch (Exception service) {
				throw new Error();
			}
		}	
		
	/**
	 * Sets the "installLocation" of the product to the resolved destination
	 * when the destination was not preset on this bean, forcing the
	 * installation directory to change from the default to what was entered
	 * in this panel.
	 */
	private void updateProductTree() {

		// The path is resolved before storing, so the product tree receives the path with
		// variables substituted.
		if (!destinationIsSolutionFiles) {
            try {
			ProductService ps = (ProductService) getService("productService");

            ps.setProductBeanProperty("/product.xml", null, "installLocation", resolveString(destination));

           } catch (ServiceException e) {
            logEvent(this, "err", e);
           }
           
       }
    }

	/**
	 * Executes the panel.
	 * 
	 * @param event
	 *            com.installshield.wizard.WizardBeanEvent
	 */
	@Override
	public void execute(WizardBeanEvent event) {
		try {
			File newDir = new File(destination);
			// Repeats the queryExit checks without a user. On failure it logs the message and
			// exits the JVM with status 1. The substring check here tests the product install
			// location, not the destination.
			if (CustomizedDestinationPanel.this.directoryMustBeEmpty
					&& newDir.isDirectory() && newDir.listFiles().length > 0) {
				logEvent(this, "err", resolveString("$L(" + resourceBundle + ",LocationInUse)"));
				System.exit(1);
			} else if(!this.stringNotAllowed.equalsIgnoreCase("")) {
				String resolvedStringNotAllowed = resolveString(this.stringNotAllowed);
				String productInstallLocation = getProductInstallLocation();
				if(GenericUtils.containsSubstringIgnoreCase(productInstallLocation, resolvedStringNotAllowed)){
					logEvent(this, "err", resolveString("$L(" + resourceBundle + ",RuntimeInPath, " + resolvedStringNotAllowed + ")"));
					System.exit(1);
				}
			}


			// Get installLocation from product.xml
			ProductService ps = (ProductService) getService("productService");
            String productInstallLocation = (String) ps.getProductBeanProperty("/product.xml", null, "absoluteInstallLocation");
			
			FileService fileService = (FileService) getService("fileService");

			// A null property becomes empty, so resolveString never receives null and the
			// blank-destination fallback below gets "".
			if (productInstallLocation != null) {
				productInstallLocation = resolveString(productInstallLocation);
			} else {
				productInstallLocation = "";
			}

			// If the value entered is empty then use the productInstallLocation
			if (destination != null && !destination.trim().equals("")) {
				// the destination string may contain variables; use the
				// resolved value from here on
				destination = resolveString(destination);
			} else {
				// The field itself is overwritten with the resolved path or the product location,
				// so later readers of destination see that value.
				destination = productInstallLocation;
			}


			// Create a directory as specified by user (only if it doesn't exist)
			if (destination.trim().length() > 0  && !destination.equals("") && (fileService.fileExists(destination) == false)) {
				
				// The directory is created here only when it is missing and the
				// createDirectoryResponse value is "yes". Otherwise it is left to
				// validateAndCreateDestination.
				if(getWizard().getServices().getValue(CREATE_DIR) != null
						&& ((String)getWizard().getServices().getValue(CREATE_DIR)).equals(YES_RESPONSE)) {
					
					// Create the directory specified
					fileService.createDirectory(destination);
				}
			}
	
			boolean operationSuccess = false;
			operationSuccess = validateAndCreateDestination(this, event, destination, resourceBundle, getRequiredDriveSpace(),
					maximumNumberOfCharacters, isValidateDriveSpace(), !isSilent);

		} catch (ServiceException e) {
			logEvent(this, "err", e);
		}
	}

	/**
	 * Allows custom panels to add extensions to the build process. Adds component
	 * classes to support destination validation.
	 * 
	 * @param buildSupport
	 *            the builder support that receives services, bundles and classes
	 */
	@Override
	public void build(WizardBuilderSupport buildSupport) {
		super.build(buildSupport);
		// Both services are looked up with getService at install time. The validator and helper
		// classes are bundled because GenericUtils validation needs them.
		buildSupport.putRequiredService("productService");
		buildSupport.putRequiredService("fileService");
		try {
			buildSupport.putResourceBundles("com.installshield.product.i18n.ProductResources");
			buildSupport.putClass(PathValidator.class.getName());
			buildSupport.putClass(UnixPathValidator.class.getName());
			buildSupport.putClass(WindowsPathValidator.class.getName());
			buildSupport.putClass(LinuxPathValidator.class.getName());
			buildSupport.putClass(InstallCommon.class.getName());
			buildSupport.putClass(DriveSpaceValidator.class.getName());
			buildSupport.putClass(GenericUtils.class.getName());
			buildSupport.putClass(IRUOptionPane.class.getName());
		} catch (IOException ioe) {
			buildSupport.logEvent(this, "err", ioe);
		}
	}

	/**
	 * Returns an OptionsTemplateEntry array which a builder will use to create a
	 * template for option set generation and to determine how the generated
	 * options will be used.
	 * 
	 * @param flag
	 *            int The use of the OTEs the builder is generating; 1 means
	 *            external option set use.
	 * 
	 * For external use the template value string is used; otherwise the
	 * product's install location is used as the panel's template value.
	 * 
	 */
	@Override
	public OptionsTemplateEntry[] getOptionsTemplateEntries(int flag) {
		// Returns an empty array when the flag is not 1 and the panel's conditions are not met.
		OptionsTemplateEntry entries[] = new OptionsTemplateEntry[0];

		if (flag == 1 || conditionsMet()) {
			String resolvedDisplayName = resolveString("$P(displayName)");
			String title = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
					"DestinationPanel.ote1Title", new String[] { resolvedDisplayName });
			String doc = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
					"DestinationPanel.ote1Doc");
			String displayOption = "installLocation";
			// Produces entries such as -P installLocation="/opt/app". The quotes keep paths with
			// spaces as one value.
			String option = "-P " + displayOption + "=";
			if (flag == 1) {
				option += getOptionsFileTemplateValueStr();
			} else {
				// Put quotes around path so options file will record the
				// path correctly
				option += "\"" + getProductInstallLocation() + "\"";
			}
			entries = new OptionsTemplateEntry[] { new OptionsTemplateEntry(title, doc, option) };
		}
		return entries;
	}

	/**
	 * Validate that the destination provided is valid. First validate that the
	 * supplied destination string is in a canonical format and secondly, ensure
	 * that the directory is writable.
	 * 
	 * @param bean
	 *            The bean on whose behalf the destination is validated.
	 * @param event
	 *            The current wizard bean event.
	 * @param path
	 *            The destination path to validate and create.
	 * @param solutionName
	 *            The resource bundle used to resolve messages.
	 * @param required
	 *            Space required for the solution.
	 * @param maxChars
	 *            Maximum number of characters allowed in the full destination path.
	 * @param validateSpace
	 *            Whether to validate drive space for the installation.
	 * @param showMessages
	 *            Whether messages are shown to the user.
	 * @return whether the destination is valid.
	 */
	public boolean validateAndCreateDestination(WizardBean bean, WizardBeanEvent event, String path, String solutionName,
			String required, int maxChars, boolean validateSpace, boolean showMessages) {
		boolean operationSuccess = false;

		try {
			// Each exception is reported through showErrorMsg, which fails the install in silent
			// mode, and the method then returns false. Only a normal return from GenericUtils can
			// yield true.
			operationSuccess = GenericUtils.validateAndCreateDestination(bean, event, path, solutionName, required,
					maxChars, validateSpace, showMessages);

		} catch (InvalidNameException ine) {
			// Display message to the user. The name is not valid
			this.showErrorMsg(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
					"DestinationPanel.destinationDirectory"), LocalizedStringResolver.resolve(solutionName,
					"Must have at least 1 character"));

		} catch (InsufficientResourcesException ire) {
			// Display message to the user. The user did not make enough drive
			// space available.
			this.showErrorMsg(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
					"DestinationPanel.destinationDirectory"), ire.getMessage());

		} catch (IOException e) {
			// Display message to the user
			String errorMessage = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
					"notWritable", new String[] { path });
			String errorTitle = LocalizedStringResolver
					.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.destinationDirectory");
			this.showErrorMsg(errorTitle, errorMessage);

		} catch (ServiceException se) {
			// Display message to the user
			this.showErrorMsg(LocalizedStringResolver.resolve("com.installshield.wizard.i18n.WizardResources",
					"ErrorMessagePanel.title"), se.getMessage());
		}

		return operationSuccess;
	}

	/**
	 * Returns whether or not we are concerned with the directory being empty.
	 * 
	 * @return <code>true</code> if the directory must be empty.
	 */
	public boolean getDirectoryMustBeEmpty() {
		return this.directoryMustBeEmpty;
	}

	/**
	 * Sets the flag used to indicate whether or not the directory should be
	 * blocked from being used if it is not empty.
	 * 
	 * @param mustBeEmpty <code>true</code> if the directory must be empty.
	 */
	public void setDirectoryMustBeEmpty(boolean mustBeEmpty) {
		this.directoryMustBeEmpty = mustBeEmpty;
	}

	
}
