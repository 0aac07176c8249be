package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.DriveSpaceValidator;
import com.ibm.jsdt.ismp.utils.InstallCommon;
import com.ibm.jsdt.ismp.utils.LinuxPathValidator;
import com.ibm.jsdt.ismp.utils.PathValidator;
import com.ibm.jsdt.ismp.utils.UnixPathValidator;
import com.ibm.jsdt.ismp.utils.WindowsPathValidator;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.StringUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.IOException;
import java.util.Stack;
import java.util.Vector;

/**
 * Wizard panel for choosing the install directory. The choice is loaded from the product tree on
 * first entry and validated before the user may leave. It is written back as installLocation on
 * exit.
 */
public class ISITDestinationPanel extends WizardPanel {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2004";

    /**
     * Wizard service value read by execute; the directory is created only when it equals "yes"
     * exactly.
     */
    private static final String CREATE_DIR = "createDirectoryResponse";
    private static final String YES_RESPONSE = "yes";
    private static final String NO_RESPONSE = "no";

    private boolean validateDriveSpace = false;
    private String requiredDriveSpace;
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    public boolean isValidateDriveSpace() {
        return validateDriveSpace;
    }

    public void setValidateDriveSpace(boolean validateDriveSpace) {
        this.validateDriveSpace = validateDriveSpace;
    }

    public String getRequiredDriveSpace() {
        return requiredDriveSpace;
    }

    public void setRequiredDriveSpace(String driveSpace) {
        this.requiredDriveSpace = driveSpace;
    }

    private final String productURL = "/product.xml";

    /**
     * Creates a new ISITDestinationPanel object.
     */
    public ISITDestinationPanel() {
        // The defaults are $L/$P resolver expressions, resolved by resolveString where they are
        // read.
        setDescription("$L(com.installshield.product.i18n.ProductResources,DestinationPanel.description,$P(displayName))");
        setDestinationCaption("$L(com.installshield.wizardx.i18n.WizardXResources,DirectoryInputComponent.DirectoryName)");
        setBrowseCaption("$L(com.installshield.wizard.i18n.WizardResources,browseWithMn)");
    }

    // destinationCaption
    // --------------------------------------------------

    private String destinationCaption = "";

    /**
     * Sets the caption to use for the destination field.
     */
    public void setDestinationCaption(String destinationCaption) {
        this.destinationCaption = destinationCaption;
        propertyChanged("destinationCaption");
    }

    /**
     * Gets the caption to use for the destination field.
     */
    public String getDestinationCaption() {
        return destinationCaption;
    }

    // browseCaption
    // --------------------------------------------------

    private String browseCaption = "";

    /**
     * Sets the caption to use for the browse button.
     */
    public void setBrowseCaption(String browseCaption) {
        // A caption given as the plain browse key is swapped for its mnemonic variant. A null
        // caption throws NullPointerException.
        if (browseCaption.equals("$L(com.installshield.wizard.i18n.WizardResources,browse)"))
            browseCaption = "$L(com.installshield.wizard.i18n.WizardResources,browseWithMn)";
        this.browseCaption = browseCaption;
        propertyChanged("browseCaption");
    }

    /**
     * Gets the caption to use for the browse button.
     */
    public String getBrowseCaption() {
        return browseCaption;
    }

    // destination
    // --------------------------------------------------

    private String destination = "";

    /**
     * Sets the name of the selected destination directory.
     */
    void setDestination(String destination) {
        // Package-private; the Swing view calls this on every edit of the text field, so it holds
        // the raw, unvalidated field text.
        this.destination = destination;
    }

    /**
     * Gets the name of the selected destination directory.
     */
    String getDestination() {
        return destination;
    }

    /**
     * Get the absoluteInstallLocation attribute of the product
     */
    private String getProductInstallLocation() {
        String absoluteLocation = "";
        try {
            ProductService productService = (ProductService) getService("productService");
            absoluteLocation = (String) productService.getProductBeanProperty(productURL, null,
                                                                              "absoluteInstallLocation");
        } catch (ServiceException se) {
            logEvent(this, "err", se);
            // since an exception occurred, set the install location to the default location
            absoluteLocation = getDestination();
        }
        return absoluteLocation;
    }

    private boolean destinationSet = false;

    /**
     * Entering the panel
     */
    public boolean queryEnter(WizardBeanEvent wizardBeanEvent) {
        // Only the first successful lookup sets destination, so later visits keep the user's
        // edits. If the lookup throws, the flag stays false and the next entry retries.
        if (!destinationSet) {
            try {
                setDestination(getProductInstallLocation());
                destinationSet = true;
            } catch (Exception e) {
                logEvent(this, "err", e);
            }
        }

        return true;
    }

    /**
     * Querying whether or not to leave the panel.
     */
    public boolean queryExit(WizardBeanEvent wizardBeanEvent) {
        boolean valid = false;

        // Returning false keeps the wizard on this panel.
        valid = validateDestination();

        return valid;
    }

    /**
     * Exiting the panel
     */
    public void exited(WizardBeanEvent wizardBeanEvent) {
        updateProductTree();
    }

    /**
     * Validate the user specified location
     */
    private boolean validateDestination() {
        // Checks run in this order: blank text, OS-specific path rules (with the optional
        // drive-space check and the create-folder prompt), file-name validity, then a write probe.
        // The probe creates directories on disk, so it comes last, after the user has not refused
        // creation.
        if (StringUtils.isWhitespace(destination)) {
            showLocalizedErrorMsg("com.installshield.product.i18n.ProductResources", "DestinationPanel.destinationDirectory", "DestinationPanel.specifyDirectory");
            return false;
        }
        // perform OS specific checks on path name
        if (!doAdditionalPathValidation(destination)) {
            // ErrorMessage is displayed from the above method
            return false;
        }

        try {
            FileService fileService = (FileService) getService("fileService");
            fileService.validateFileName(destination);

            if (isDirectoryWritable(fileService, destination))
                return true;
            else {
                String[] args = new String[] { destination };
                showLocalizedErrorMsg("com.installshield.product.i18n.ProductResources", "DestinationPanel.destinationDirectory", "notWritable", args);
                return false;
            }

        } catch (ServiceException serve) {
            String title = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.destinationDirectory");
            showErrorMsg(title, serve.getMessage());
            return false;
        }
    }

    private void showErrorMsg(String title, String errorText) {
        try {
            // Any failure is turned into an Error, which passes through the callers'
            // ServiceException handlers.
            getWizard().getServices().displayUserMessage(title, errorText, 4);
        } catch (Exception e) {
            // should not get here
            throw new Error();
        }
    }

    private void showLocalizedErrorMsg(String bundle, String titleKey, String textKey) {
        try {
            String title = LocalizedStringResolver.resolve(bundle, titleKey);
            String errorText = LocalizedStringResolver.resolve(bundle, textKey);
            getWizard().getServices().displayUserMessage(title, errorText, 4);
        } catch (Exception e) {
            // should not get here
            throw new Error();
        }
    }

    private void showLocalizedErrorMsg(String bundle, String titleKey, String textKey, String[] args) {
        try {
            String title = LocalizedStringResolver.resolve(bundle, titleKey);
            String errorText = LocalizedStringResolver.resolve(bundle, textKey, args);
            getWizard().getServices().displayUserMessage(title, errorText, 4);
        } catch (Exception e) {
            // should not get here
            throw new Error();
        }
    }

    /**
     * Update product tree with correct install location
     */
    private void updateProductTree() {
        try {
            ProductService productService = (ProductService) getService("productService");
            // The destination is resolved before storing, so the product tree gets the resolved
            // path.
            productService.setProductBeanProperty(productURL, null, "installLocation", resolveString(destination));
        } catch (ServiceException se) {
            logEvent(this, "err", se);
        }
    }

    /**
     * post panel initialization
     */
    public void execute(WizardBeanEvent wizardBeanEvent) {
        try {
            String installLocation = "";
            ProductService productService = (ProductService) getService("productService");
            String absoluteLocation = (String) productService.getProductBeanProperty(productURL, null,
                                                                                     "absoluteInstallLocation");
            FileService fileService = (FileService) getService("fileService");

            // A null location leaves installLocation empty, which skips directory creation.
            if (absoluteLocation != null)
                installLocation = resolveString(absoluteLocation);

            if ((installLocation.trim().length() > 0) && (!installLocation.equals(""))) {
                if (!fileService.fileExists(installLocation)) {
                    // Create the missing directory if the user agreed to it
                    if (getWizard().getServices().getValue(CREATE_DIR) != null) {
                        // The comparison is case-sensitive; a missing value or any other answer
                        // leaves the directory uncreated. A creation failure is only logged.
                        if (((String) getWizard().getServices().getValue(CREATE_DIR)).equals(YES_RESPONSE))
                            fileService.createDirectory(installLocation);
                    }
                }
            }
        } catch (ServiceException se) {
            logEvent(this, "err", se);
        }
    }

    public void build(WizardBuilderSupport support) {
        super.build(support);
        // Declares the services, and packages the path validators and helpers this panel uses at
        // install time, so they are present in the built installer.
        support.putRequiredService("productService");
        support.putRequiredService("fileService");
        try {
            support.putResourceBundles("com.installshield.product.i18n.ProductResources");
            support.putClass(PathValidator.class.getName());
            support.putClass(UnixPathValidator.class.getName());
            support.putClass(WindowsPathValidator.class.getName());
            support.putClass(LinuxPathValidator.class.getName());
            support.putClass(InstallCommon.class.getName());
            support.putClass(DriveSpaceValidator.class.getName());
        } catch (IOException ioe) {
            support.logEvent(this, "err", ioe);
        }

    } /*
       * non-javadoc: Boolean return indicates whether it's OK to use this directory.
       */
    private boolean isDirectoryWritable(FileService fileService, String directory) {
        // Tests writability by really creating the missing part of the path and removing it again.
        // Missing levels are collected upward until an existing path or a null parent. They are
        // then created top-down and deleted deepest-first. For /a/b/c with only /a present: create
        // /a/b, then /a/b/c; delete /a/b/c, then /a/b. An existing writable directory creates
        // nothing and passes. Any exception is logged as a warning and yields false.
        try {
            if (fileService.fileExists(directory) && !fileService.isDirectoryWritable(directory))
                throw new IOException("Directory exists and its read-only");
            else {
                Stack createList = new Stack();
                String dir = directory;
                while ((dir != null) && (!fileService.fileExists(dir))) {
                    createList.push(dir);
                    dir = fileService.getParent(dir);
                }

                Vector createdDirs = new Vector();

                while (!createList.isEmpty()) {
                    dir = (String) createList.pop();
                    fileService.createDirectory(dir);
                    createdDirs.addElement(dir);
                }

                // Remove the directories created for the test, deepest first.
                for (int i = createdDirs.size() - 1; i >= 0; i--) {
                    String curDirectory = (String) createdDirs.elementAt(i);
                    fileService.deleteDirectory(curDirectory);
                }

                return true;
            }
        } catch (Exception ex) {
            logEvent(this, "wrn", ex.getMessage());
            return false;
        }
    }

    /**
     * Gets options for this panel.
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int useCase) {
        // No entries are returned unless useCase is 1 or the panel's conditions are met.
        OptionsTemplateEntry[] entries = new OptionsTemplateEntry[0];
        if ((useCase == 1) || conditionsMet()) {
            String productName = resolveString("$P(displayName)");
            String oteTitle = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.ote1Title", new String[] { productName });
            String oteDocumentation = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.ote1Doc");
            String oteOption = "-P installLocation=";
            // For useCase 1 the option takes the template placeholder; otherwise it quotes the
            // current product location, as in -P installLocation="<location>".
            if (useCase == 1)
                oteOption += getOptionsFileTemplateValueStr();
            else
                oteOption += "\"" + getProductInstallLocation() + "\"";
            entries = new OptionsTemplateEntry[] { new OptionsTemplateEntry(oteTitle, oteDocumentation, oteOption) };
        }
        return entries;
    }

    /**
     * Perform an additional validation based on the OS Type. Displays a confirm create folder message if the
     * file/directory does not exist.
     * 
     * @param installPath
     *            - Path being checked
     * @return True if successfully validated
     */
    private boolean doAdditionalPathValidation(String installPath) {
        // Return from this method
        boolean validResult = true;
        // Error message from the validators, null if the path is valid
        String errorMsg = null;

        // Determine the OS type
        if (BeanUtils.isWindows() || BeanUtils.isOS2()) {
            // OS/2 shares the Windows path rules; any system that is neither Windows, OS/2 nor
            // Linux gets the Unix rules.
            WindowsPathValidator pathValidator = new WindowsPathValidator();
            errorMsg = pathValidator.validatePath(installPath);

        } else if (BeanUtils.isLinux()) {
            LinuxPathValidator pathValidator = new LinuxPathValidator();
            errorMsg = pathValidator.validatePath(installPath);

        } else {
            // Unix family systems
            UnixPathValidator pathValidator = new UnixPathValidator();
            errorMsg = pathValidator.validatePath(installPath);
        }

        // For all OS do a Drive space validation here if it is set to true
        if (errorMsg == null && this.isValidateDriveSpace()) {
            // Get the Drive space requirement
            int driveSpace = Integer.parseInt(resolveString(this.getRequiredDriveSpace()));
            // do a Drive Space Validation
            DriveSpaceValidator driveSpaceValidator = new DriveSpaceValidator();
            // requiredDriveSpace must resolve to a decimal integer whenever drive-space checking
            // is on; otherwise parseInt above throws NumberFormatException out of queryExit. This
            // check runs only after the path rules passed.
            errorMsg = driveSpaceValidator.validatePath(installPath, driveSpace);
        }

        // Check if valid and set error message
        if (errorMsg != null) {
            // Only the validator message is shown, and the path is rejected without the existence
            // check.
            String title = LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "DestinationPanel.destinationDirectory");
            showErrorMsg(title, errorMsg);
            validResult = false;
        } else {
            // checking if the folder already exists
            boolean doFileExists = true;
            // Validate to see if the file exists or not
            FileService fileService = null;
            try {
                // Get the file service first
                fileService = (FileService) getService("fileService");
                // Check if the file exists or not
                doFileExists = fileService.fileExists(installPath);
            } catch (ServiceException serve) {
                // If the file service is unavailable, doFileExists stays true, so there is no
                // prompt and the path is accepted.
                logEvent(this, "wrn", serve);
            }

            // Check if the file exists or not, if not exists then ask whether the folder should be created
            if (!doFileExists) {

                String lblCreateFolder = "$L(" + resourceBundle + ",Confirm create directory)";
                String lblTitleWarning = "$L(" + resourceBundle + ",Warning)";
                String lblYes = "$L(" + resourceBundle + ", yes)";
                String lblNo = "$L(" + resourceBundle + ", no)";

                try {
                    // The default answer is the no label. Only a reply equal to that label rejects
                    // the path; any other reply, or a ServiceException, leaves it accepted. The
                    // directory itself is not created here.
                    String response = (String) getWizard().getServices().getUserInput(resolveString(lblTitleWarning),
                                      resolveString(lblCreateFolder),
                                      new Object[] { resolveString(lblYes), resolveString(lblNo) },
                                      resolveString(lblNo));

                    // Answering "no" rejects the path
                    if (response.equals(resolveString(lblNo))) {
                        validResult = false;
                    }
                } catch (ServiceException e) {
                    logEvent(this, "err", e);
                }
            }
        }
        return validResult;
    }

}
