package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProcessInfoContainer;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareVersion;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.console.ConsoleWizardUI;
import com.installshield.wizard.swing.SwingWizardUI;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Initialize and detect required data of the target system
 * Log directory, version token
 */
public abstract class InitTargetDataAction extends WizardAction {
    /**
     * Captured when the action is created, so a later change of user.dir is not seen.
     */
    private final File CURRENT_DIRECTORY = new File(System.getProperty("user.dir")); // directory from which the installer is running

    private String migrateProduct; // (true|false)
    private String product;
    private String homeDirectory; // home directory of the managed application
    private String installedLocation;
    private String logDirectory; // This is where all the error messages are logged for the installation.
    private String thisVersion;
    private String currentLaterInstalled; // (true|false) This will indicate if any version or any form later than (or same) of the application being patched or upgraded is already installed.
    private String productUid;
    private String previousVersionInstalled; // (true|false) This will indicate if any version or any form of the application being patched or upgraded is already installed.
    private String laterVersionInstalled; // (true|false) This will indicate if any version or any form later than the application being patched or upgraded is already installed.
    private String thisVersionInstalled; // (true|false) This will indicate if this version of the application being patched or upgraded is already installed.
    private String fixPackVersionInstalled; // (true|false) This will indicate if any fix pack for the application being patched or upgraded is already installed.
    private String refreshPackVersionInstalled; // (true|false) This will indicate if any refresh pack for the application being patched or upgraded is already installed.
    private String fixPackOrRefreshPackVersionInstalled; // (true|false) This will indicate if any fix pack or refresh pack for the application being patched or upgraded is already installed.
    private String agentStopCommand;
    private GenericUtils genericUtils;
    private boolean silentMode;
    private boolean shouldInstallOverCurrentVersion = false;
    private boolean isRedFlag = false;
    private boolean isSLES8 = false;
    private boolean isRH4 = false;
    private String installedVersion = "";
    /**
     * Both defaults are unresolved expressions, which resolveCDLocation replaces with concrete
     * paths.
     */
    private String parentDirectoryOfExecutable = "$N($J(is.external.home))";
    private String cdMountPoint = "$W(targetData.parentDirectoryOfExecutable)";

    private final static int VERSION_MAJOR = 0;
    private final static int VERSION_MINOR = 1;
    private final static int VERSION_MAINTENANCE = 2;
    private final static int ALL_PREVIOUS_VERSION = 3;
    /**
     * Selects how many version parts must match for an older install to be migrated. The default
     * requires major, minor and maintenance to match.
     */
    private int whichVersion = VERSION_MAINTENANCE;
    /**
     * These stay 0 until parsed by getInstalledVersion, setInstalledVersionTokenised and setVersionTokenised.
     */
    private int INSTALLED_VERSION_MAJOR = 0;
    private int INSTALLED_VERSION_MINOR = 0;
    private int INSTALLED_VERSION_MAINTENANCE = 0;
    private int THIS_VERSION_MAJOR = 0;
    private int THIS_VERSION_MINOR = 0;
    private int THIS_VERSION_MAINTENANCE = 0;

    public void setWhichVersion(int which) {
        whichVersion = which;
    }

    public int getWhichVersion() {
        return (whichVersion);
    }

    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    private static final String USER_DIR = System.getProperty("user.dir");
    private static final String LICENSE_DIR = "license";
    private boolean validLicense = true;
    private String licenseFile = "pointerLicense.htm";
    private String licenseLocale;
    private String defaultLanguage = "en";
    protected String fullyQualifiedHostName = "localhost";
    private String fileEncoding = System.getProperty("file.encoding");


    /**
     * Get validity of LAP license.
     */
    public boolean getValidLicense() {
        return (validLicense);
    }

    /**
     * Set validity of license
     * @param valid
     */
    public void setValidLicense(boolean valid) {
        validLicense = valid;
    }

    /**
     * Get LAP license file one is trying to read.
     */
    public String getLicenseFile() {
        return (licenseFile);
    }

    /**
     * Set license file holding user's agreement to IBM license.
     * @param file
     */
    public void setLicenseFile(String file) {
        licenseFile = file;
    }

    /**
     * Get locale for product being installed
     */
    public String getLicenseLocale() {
        return (licenseLocale);
    }

    /**
     * Set locale for product being installed
     * @param locale
     */
    public void setLicenseLocale(String locale) {
        licenseLocale = locale;
    }

    /**
     * Validate LAP license.
     */
    public void validateLicense() {
        setLicenseLocale(resolveString(getLicenseLocale()));

        String licenseFile = getLicenseFile();
        File file = new File(USER_DIR + BeanUtils.SLASH + LICENSE_DIR + BeanUtils.SLASH + getLicenseLocale() + BeanUtils.SLASH + licenseFile);
        File defaultFile = new File(LICENSE_DIR + BeanUtils.SLASH + defaultLanguage + BeanUtils.SLASH + licenseFile);

        if (file.exists()) {
            // licenseFile is replaced by an absolute path, and that path is then used as the file
            // name on any later call.
            setLicenseFile(file.getAbsolutePath());
        } else if (defaultFile.exists()) {
            setLicenseFile(defaultFile.getAbsolutePath());
        } else {
            setValidLicense(false);
        }
    }

    /**
     * Get shouldInstallOverCurrentVersion property
     */
    public boolean getShouldInstallOverCurrentVersion() {
        return (shouldInstallOverCurrentVersion);
    }

    /**
     * Set shouldInstallOverCurrentVersion property
     * @param shouldInstallOverCurrentVersion
     */
    public void setShouldInstallOverCurrentVersion(boolean shouldInstallOverCurrentVersion) {
        this.shouldInstallOverCurrentVersion = shouldInstallOverCurrentVersion;
    }

    /**
     * Get RedFlag Linux property
     */
    public boolean getIsRedFlag() {
        return (isRedFlag);
    }

    /**
     * Set RedFlag property
     * @param isRedFlag
     */
    public void setIsRedFlag(boolean isRedFlag) {
        this.isRedFlag = isRedFlag;
    }

    /**
     * Get SLES8 Linux property
     */
    public boolean getIsSLES8() {
        return (isSLES8);
    }

    /**
     * Set SLES8 property
     * @param isSLES8
     */
    public void setIsSLES8(boolean isSLES8) {
        this.isSLES8 = isSLES8;
    }

    /**
     * Get RedHat 4 Linux property
     */
    public boolean getIsRH4() {
        return (isRH4);
    }

    /**
     * Set RH4 property
     * @param isRH4
     */
    public void setIsRH4(boolean isRH4) {
        this.isRH4 = isRH4;
    }

    /**
     * Returns true if silent mode was specified
     */
    public boolean isSilentMode() {
        return (silentMode);
    }

    /**
     * Set the silentMode flag
     * @param value
     */
    public void setSilentMode(boolean value) {
        silentMode = value;
    }

    /**
     * Get local translation string
     * @param msgId
     */
    protected String getTranslatedString(String msgId) {
        return resolveString("$L(" + resourceBundle + ", " + msgId + ")");
    }

    /**
     * Checks to see if the product is installed on this computer
     */
    public void checkMigrateProduct() {
        checkMigrateProduct(null);
    }

    /**
     * Checks to see if the product is installed on this computer
     *
     * @param installedVersion String value in the form of "major.minor.maintenance.update", ie 9.1.0.7.  If installedVersion == null, then
     *                         call getInstalledVersion();
     */
    public void checkMigrateProduct(String installedVersion) {
        checkMigrateProduct(installedVersion, null);
    }

    /**
     * Checks to see if the product is installed on this computer
     *
     * @param installedVersion String value in the form of "major.minor.maintenance.update", ie 9.1.0.7.  If installedVersion == null, then
     *                         call getInstalledVersion();
     * @param locationToCheck  String value in the form of a directory path, ie /opt/IBM/WebSphere/AppServer.  If != null, then check if the
     *                         target product is installed at the specified path.
     */
    public void checkMigrateProduct(String installedVersion, String locationToCheck) {
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1", "InitTargetData.checkMigrateProduct(String installedVersion, String locationToCheck): installedVersion = " + installedVersion + "; locationToCheck = " + locationToCheck);
        // THIS_VERSION_* must be parsed before the comparison, because checkMigrateProduct(int)
        // reads them when a previous version is found.
        setVersionTokenised(getThisVersion());
        checkMigrateProduct(isProductInstalled(resolveString(getProductUid()), getThisVersion(), installedVersion, locationToCheck));
    }

    /**
     * Sets the migration and installed-version flags from the comparison result
     */
    public void checkMigrateProduct(int compareVal) {
        setMigrateProduct(CommonConstants.FALSE);
        setPreviousVersionInstalled(CommonConstants.FALSE);
        setLaterVersionInstalled(CommonConstants.FALSE);
        setCurrentLaterInstalled(CommonConstants.FALSE);
        setThisVersionInstalled(CommonConstants.FALSE);
        setFixPackVersionInstalled(CommonConstants.FALSE);
        setRefreshPackVersionInstalled(CommonConstants.FALSE);
        setFixPackOrRefreshPackVersionInstalled(CommonConstants.FALSE);

        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1", "InitTargetData.checkMigrateProduct(int compareVal): compareVal = " + compareVal);

        if (compareVal > 1) {
            setLaterVersionInstalled(CommonConstants.TRUE);
            setCurrentLaterInstalled(CommonConstants.TRUE);

            if (compareVal == 2) {
                setFixPackVersionInstalled(CommonConstants.TRUE);
                setFixPackOrRefreshPackVersionInstalled(CommonConstants.TRUE);
            } else if (compareVal == 3) {
                setRefreshPackVersionInstalled(CommonConstants.TRUE);
                setFixPackOrRefreshPackVersionInstalled(CommonConstants.TRUE);
            }
        } else if (compareVal == 0) {
            // previous version
            String migrate = CommonConstants.FALSE;

            setCurrentLaterInstalled(CommonConstants.FALSE);
            setPreviousVersionInstalled(CommonConstants.TRUE);

            if (this.whichVersion == VERSION_MAJOR) {
                if (this.INSTALLED_VERSION_MAJOR == this.THIS_VERSION_MAJOR) {
                    migrate = CommonConstants.TRUE;
                }
            } else if (this.whichVersion == VERSION_MINOR) {
                if (this.INSTALLED_VERSION_MAJOR == this.THIS_VERSION_MAJOR) {
                    if (this.INSTALLED_VERSION_MINOR == this.THIS_VERSION_MINOR) {
                        migrate = CommonConstants.TRUE;
                    }
                }
            } else if (this.whichVersion == VERSION_MAINTENANCE) {
                if (this.INSTALLED_VERSION_MAJOR == this.THIS_VERSION_MAJOR) {
                    if (this.INSTALLED_VERSION_MINOR == this.THIS_VERSION_MINOR) {
                        if (this.INSTALLED_VERSION_MAINTENANCE == this.THIS_VERSION_MAINTENANCE) {
                            migrate = CommonConstants.TRUE;
                        }
                    }
                }
            } else if (this.whichVersion == ALL_PREVIOUS_VERSION) {
                migrate = CommonConstants.TRUE;
            }

            setMigrateProduct(migrate);

            // same version
        } else if (compareVal == 1) {
            // The same version migrates only when shouldInstallOverCurrentVersion is set;
            // otherwise migrateProduct stays FALSE.
            setThisVersionInstalled(CommonConstants.TRUE);
            setCurrentLaterInstalled(CommonConstants.TRUE);

            if (getShouldInstallOverCurrentVersion()) {
                setMigrateProduct(CommonConstants.TRUE);
            }
        }
    }

    /**
     * Not allowed and not a recoverable error, log error and quit
     */
    protected void logInvalidPath(String message, WizardBeanEvent evt) {
        // A non-null message always ends the process with status 1. The message is logged only
        // when the log directory is the current directory. A null message in silent mode moves
        // logging to the install location and creates that directory.
        if (message != null) {
            if (GenericUtils.compareFilePaths(CURRENT_DIRECTORY.getAbsolutePath(), getLogDirectory())) {
                logEvent(this, "err", message);
                logEvent(this, "err", getTranslatedString("AbortedInstallation"));
            }
            System.exit(1);
        } else {
            if (isSilentInstall(evt)) {
                setLogDirectory("$P(absoluteInstallLocation)");
                createInstallLocationDirectory();
            }
        }
    }

    /**
     * Creates the install location directory if it does not exist
     */
    protected void createInstallLocationDirectory() {
        File file = new File(resolveString("$P(absoluteInstallLocation)"));
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Checks for us running in "silent" mode by looking at the User Interface type.
     */

    protected boolean isSilentInstall(WizardBeanEvent evt) {
        // Silent mode is any user interface other than AWT, console or Swing.
        WizardUI ui = evt.getUserInterface();
        return !((ui instanceof AWTWizardUI) || (ui instanceof ConsoleWizardUI) || (ui instanceof SwingWizardUI));
    }

    /**
     * Check to see if host name is fully qualified
     */
    protected boolean checkHostName() {
        setFullyQualifiedHostName();
        boolean isValid = true;
        if ((fullyQualifiedHostName.startsWith(".")) || fullyQualifiedHostName.endsWith(".") || (fullyQualifiedHostName.indexOf(".") == -1)) {
            logEvent(this, "err", LocalizedStringResolver.resolve("RuntimeInstallerResourcesNLS", "InvalidHostname", new String[]{fullyQualifiedHostName}));
            isValid = false;
        }
        return isValid;
    }

    // getter and setter for the above variables
    public String getLogDirectory() {
        return this.logDirectory;
    }

    /**
     * The working directory is used when writable. Otherwise the unresolved install-location
     * expression is stored, and logInvalidPath compares this value with the current directory.
     */
    private void setLogDirectory() {
        if (CURRENT_DIRECTORY.canWrite()) {
            this.logDirectory = CURRENT_DIRECTORY.getAbsolutePath();
        } else {
            this.logDirectory = "$P(absoluteInstallLocation)";
        }
    }

    protected void setLogDirectory(String logDir) {
        this.logDirectory = logDir;
    }

    public String getMigrateProduct() {
        return this.migrateProduct;
    }

    protected void setMigrateProduct(String mig) {
        this.migrateProduct = mig;
    }

    public String getHomeDirectory() {
        return this.homeDirectory;
    }

    public void setHomeDirectory(String homeDir) {
        this.homeDirectory = homeDir;
    }

    public String getInstalledLocation() {
        return this.installedLocation;
    }

    protected void setInstalledLocation(String installedLoc) {
        this.installedLocation = installedLoc;
    }

    protected void setVersionTokenised(String thisVersion) {
        try {
            StringTokenizer stk;
            int numberOfTokens;
            if (thisVersion != null) {
                stk = new StringTokenizer(thisVersion, ".");
                numberOfTokens = stk.countTokens();
                if (numberOfTokens > 0) {
                    this.THIS_VERSION_MAJOR = Integer.parseInt(stk.nextToken());
                }
                if (numberOfTokens > 1) {
                    this.THIS_VERSION_MINOR = Integer.parseInt(stk.nextToken());
                }
                if (numberOfTokens > 2) {
                    this.THIS_VERSION_MAINTENANCE = Integer.parseInt(stk.nextToken());
                }
            }
        } catch (Exception e) {
            logEvent(this, "err", e);
        }
    }

    public String getThisVersion() {
        // version of the product being installed
        return this.thisVersion;
    }

    public void setThisVersion(String thisVer) {
        this.thisVersion = thisVer;
    }

    public String getCurrentLaterInstalled() {
        return this.currentLaterInstalled;
    }

    protected void setCurrentLaterInstalled(String current) {
        this.currentLaterInstalled = current;
    }

    public String getProductUid() {
        return this.productUid;
    }

    public void setProductUid(String productUids) {
        this.productUid = productUids;
    }

    public String getLaterVersionInstalled() {
        return this.laterVersionInstalled;
    }

    protected void setLaterVersionInstalled(String version) {
        this.laterVersionInstalled = version;
    }

    public String getPreviousVersionInstalled() {
        return this.previousVersionInstalled;
    }

    protected void setPreviousVersionInstalled(String previous) {
        this.previousVersionInstalled = previous;
    }

    protected void setThisVersionInstalled(String installed) {
        this.thisVersionInstalled = installed;
    }

    public String getThisVersionInstalled() {
        return this.thisVersionInstalled;
    }

    protected void setFixPackVersionInstalled(String fp) {
        this.fixPackVersionInstalled = fp;
    }

    public String getFixPackVersionInstalled() {
        return this.fixPackVersionInstalled;
    }

    protected void setRefreshPackVersionInstalled(String rp) {
        this.refreshPackVersionInstalled = rp;
    }

    public String getRefreshPackVersionInstalled() {
        return this.refreshPackVersionInstalled;
    }

    protected void setFixPackOrRefreshPackVersionInstalled(String fprp) {
        this.fixPackOrRefreshPackVersionInstalled = fprp;
    }

    public String getFixPackOrRefreshPackVersionInstalled() {
        return this.fixPackOrRefreshPackVersionInstalled;
    }

    /**
     * isProductInstalled
     * Returns the status of the given product and version (ie. older, same or newer)
     * relative to the installed product and version
     *
     * @return int: -1==not installed, 0==prev version installed,
     *         1==this version installed, greater than 1==later version installed
     */
    protected int isProductInstalled(String productUid, String productVersion, String installedVersion, String locationToCheck) {
        // -1 is returned when the registry has no matching entry, or when the lookup or version
        // parsing throws.
        int result = -1;
        productUid = resolveString(productUid);
        try {
            RegistryService ms = (RegistryService) getService("registryService");

            SoftwareObject[] ps = ms.getSoftwareObjects(productUid);

            if (ps != null) {
                for (int i = 0; i < ps.length; i++) {
                    // Each entry that matches the location is compared in turn, so the last match
                    // decides the result and installedLocation.
                    if ((locationToCheck == null) || GenericUtils.compareFilePaths(ps[i].getInstallLocation(), locationToCheck)) {
                        // A missing, empty or literal "null" version is read from the registry
                        // entry.
                        String entryVersion = installedVersion;
                        if ((entryVersion == null) || entryVersion.equals("") || entryVersion.equals("null")) {
                            entryVersion = getInstalledVersion(ps[i].getKey().getVersion());
                        } else {
                            setInstalledVersionTokenised(entryVersion);
                        }
                        result = GenericUtils.versionInstalled(productVersion, entryVersion);
                        setInstalledLocation(ps[i].getInstallLocation());
                    }
                }
            }
        } catch (Exception e) {
            logEvent(this, "err", e);
        }

        return result;
    }

    protected int isProductInstalled(String productUid, String productVersion, String installedVersion) {
        return isProductInstalled(productUid, productVersion, installedVersion, null);
    }

    protected int isProductInstalled(String productUid, String productVersion) {
        return isProductInstalled(productUid, productVersion, null);
    }

    /**
     * Extracts the installed version in the form of "major.minor.maintenance.update"
     */
    private String getInstalledVersion(SoftwareVersion version) {

        String separator = ".";

        // The INSTALLED_VERSION_* fields are filled here from the registry entry; a version
        // supplied by the caller is parsed by setInstalledVersionTokenised. A non-numeric part
        // throws, and isProductInstalled catches it.
        this.INSTALLED_VERSION_MAJOR = Integer.parseInt(version.getMajor());
        this.INSTALLED_VERSION_MINOR = Integer.parseInt(version.getMinor());
        this.INSTALLED_VERSION_MAINTENANCE = Integer.parseInt(version.getMaintenance());
        System.out.println(version.getMajor() + separator + version.getMinor() + separator + version.getMaintenance() + separator + version.getUpdate());
        return (version.getMajor() + separator + version.getMinor() + separator + version.getMaintenance() + separator + version.getUpdate());

    }

    private void setInstalledVersionTokenised(String version) {
        this.INSTALLED_VERSION_MAJOR = 0;
        this.INSTALLED_VERSION_MINOR = 0;
        this.INSTALLED_VERSION_MAINTENANCE = 0;
        try {
            StringTokenizer stk = new StringTokenizer(version, ".");
            int numberOfTokens = stk.countTokens();
            if (numberOfTokens > 0) {
                this.INSTALLED_VERSION_MAJOR = Integer.parseInt(stk.nextToken());
            }
            if (numberOfTokens > 1) {
                this.INSTALLED_VERSION_MINOR = Integer.parseInt(stk.nextToken());
            }
            if (numberOfTokens > 2) {
                this.INSTALLED_VERSION_MAINTENANCE = Integer.parseInt(stk.nextToken());
            }
        } catch (Exception e) {
            logEvent(this, "err", e);
        }
    }

    /**
     * Marks the agent as not to be migrated
     */
    protected void checkMigrateAgent() {
        setMigrateProduct(CommonConstants.FALSE);
    }

    protected GenericUtils getGenericUtils() {
        // The helper is created lazily, once per action.
        if (this.genericUtils == null) {
            this.genericUtils = new GenericUtils();
        }

        return this.genericUtils;
    }

    // Final build methods for ISMP
    public void build(WizardBuilderSupport support) {
        try {
            support.putClass(GenericExecAction.class.getName());
            support.putClass(CommonConstants.class.getName());
            support.putClass(BeanUtils.class.getName());
            support.putClass(GenericUtils.class.getName());
            support.putClass(ProcessInfoContainer.class.getName());
            support.putClass(ConsoleWizardUI.class.getName());
            support.putArchive("icu4jm.jar", new AllArchiveFilter());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }

    public void execute(WizardBeanEvent evt) {
        // The CD location is resolved first because cdMountPoint is an expression built on
        // parentDirectoryOfExecutable.
        resolveCDLocation();
        // Check if the installation is running in silent mode.
        setSilentMode(isSilentInstall(evt));
        setLogDirectory();
        // thisVersion is resolved here because checkMigrateProduct tokenises it next.
        setThisVersion(resolveString(thisVersion));
        setHomeDirectory(resolveString(getHomeDirectory()));
        checkMigrateProduct();
        // Linux variants are detected by looking for text in /etc/issue. A read failure is logged,
        // and the flags keep their earlier values.
        if (BeanUtils.isLinux()) {
            try {
                setIsRedFlag(GenericUtils.doesStringExistInFile(new File("/etc/issue"), "Red Flag"));
                setIsSLES8(GenericUtils.doesStringExistInFile(new File("/etc/issue"), "SLES 8"));
                setIsRH4(GenericUtils.doesStringExistInFile(new File("/etc/issue"), "release 4 (Nahant"));
            } catch (IOException e) {
                // file name is hard coded so this should never happen
                logEvent(this, "err", e);
            }
        }
    }

    private void resolveCDLocation() {
        // parentDirectoryOfExecutable must be resolved before cdMountPoint, whose default
        // expression refers to it.
        setParentDirectoryOfExecutable(BeanUtils.ensureTrailingSlash(resolveString(getParentDirectoryOfExecutable())));
        setCdMountPoint(resolveString(getCdMountPoint()));
        //On Windows, add a trailing slash just like in *nix, but only use the first two characters, C:
        if (BeanUtils.isWindows() && ((getCdMountPoint() != null) && (getCdMountPoint().length() > 1))) {
            //If win, then just use a drive letter, i.e. f:
            setCdMountPoint(BeanUtils.ensureTrailingSlash(getCdMountPoint().substring(0, 2)));
        } else {
            //Linux and/or when paths are set correctly just add a trailing slash
            setCdMountPoint(BeanUtils.ensureTrailingSlash(getCdMountPoint()));
        }
    }

    /**
     * The "-silent" entry is offered when modes is 1 or the conditions are met. Otherwise an empty
     * array is returned, never null.
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int modes) {
        OptionsTemplateEntry result[] = {};
        if (modes == 1 || conditionsMet()) {
            String silentInstallTitle = resolveString("$L(" + resourceBundle + ",SilentInstallTitle)");
            String silentInstallDoc = resolveString("$L(" + resourceBundle + ",SilentInstallDoc)");

            result = new OptionsTemplateEntry[]
                    {
                            new OptionsTemplateEntry(silentInstallTitle, silentInstallDoc, "-silent")
                    };
        }
        return (result);


    }

    public String getFullyQualifiedHostName() {
        return (fullyQualifiedHostName);
    }

    protected void setFullyQualifiedHostName() {
        fullyQualifiedHostName = BeanUtils.getQualifiedHostName();

    }

    public String getFileEncoding() {
        return (fileEncoding);
    }

    public void setFileEncoding(String fileEncoding) {
        this.fileEncoding = fileEncoding;
    }

    public String getParentDirectoryOfExecutable() {
        return parentDirectoryOfExecutable;
    }

    public void setParentDirectoryOfExecutable(String parentDirectoryOfExecutable) {
        this.parentDirectoryOfExecutable = parentDirectoryOfExecutable;
    }

    public String getCdMountPoint() {
        return cdMountPoint;
    }

    public void setCdMountPoint(String cdMountPoint) {
        this.cdMountPoint = cdMountPoint;
    }
}
