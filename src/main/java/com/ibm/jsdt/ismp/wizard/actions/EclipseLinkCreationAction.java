package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.ibm.jsdt.ismp.utils.LinuxEclipseHandler;
import com.ibm.jsdt.ismp.utils.WindowsEclipseHandler;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.util.StringTokenizer;

/**
 * Sets up Eclipse integration. It writes a reference file and creates link files, either in the
 * listed Eclipse products or in a workbench links folder. It then copies the license and
 * about.mappings files and registers the plugin. Each step logs its own failure, so the later
 * steps still run.
 */
public class EclipseLinkCreationAction extends WizardAction {

    private String solRefString;
    private String solRefFilepath;

    private String linkFile;

    private String linkContent;
    private String workbenchProduct;
    private String eclipseProducts;

    /**
     * Default version that registerPlugin hands to the eclipse handler unless
     * setSolDevPluginVersion overrides it.
     */
    private String solDevPluginVersion = "3.1.2.0";

    private String licenseSource;

    private String licenseDestination;

    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    private String[] aboutSources = new String[]{};

    private EclipseHandlerInterface eclipseHandler = null;

    /**
     * Appended to the install location to form the path used at registration, for example the
     * install location followed by SLASH and "Runtime21".
     */
    private String homeDirectory = "Runtime21";

    /**
     * Sets the version of the solution developer plugin that is registered
     *
     * @param newVersion the plugin version
     */
    public void setSolDevPluginVersion(final String newVersion) {
        solDevPluginVersion = newVersion;
    }

    public String getSolDevPluginVersion() {
        return solDevPluginVersion;
    }

    public String getSolRefFilepath() {
        return solRefFilepath;
    }

    /**
     * Sets the fully qualified filepath for use in writing the reference file for Eclipse products to user.
     *
     * @param solRefFilepath fully qualified filepath for use in writing the reference file for Eclipse products to user
     */
    public void setSolRefFilepath(final String solRefFilepath) {
        this.solRefFilepath = solRefFilepath;
    }

    public String getSolRefString() {
        return solRefString;
    }

    /**
     * Saves the reference to the solution directory that will be inserted into the parties existing Eclipse products.
     *
     * @param solRefString reference to the solution directory
     */
    public void setSolRefString(final String solRefString) {
        this.solRefString = solRefString;
    }

    public String getLinkFile() {
        return linkFile;
    }

    /**
     * Sets the name of the link file that will be created
     *
     * @param linkFile name of the link
     */
    public void setLinkFile(final String linkFile) {
        this.linkFile = linkFile;
    }

    public String getLinkContent() {
        return linkContent;
    }

    /**
     * Specifies the data that will be written into the link file AND where this solution's files are relative to the
     * solution home directory
     *
     * @param linkContent data that will be written into the link file
     */
    public void setLinkContent(final String linkContent) {
        this.linkContent = linkContent;
    }

    public String getWorkbenchProduct() {
        return workbenchProduct;
    }

    /**
     * Sets the fully qualified path to the Workbench Product for use in looking for the eclipse product to update
     *
     * @param workbenchProduct fully qualified path to the Workbench Product
     */
    public void setWorkbenchProduct(final String workbenchProduct) {
        this.workbenchProduct = workbenchProduct;
    }

    public String getEclipseProducts() {
        return eclipseProducts;
    }

    public void setEclipseProducts(final String eclipseProducts) {
        this.eclipseProducts = eclipseProducts;
    }

    public String getLicenseSource() {
        return licenseSource;
    }

    /**
     * Used to specify the license source directory for use in copying the files into place.
     *
     * @param licenseSource license source for use in copying the files into place
     */
    public void setLicenseSource(final String licenseSource) {
        this.licenseSource = licenseSource;
    }

    public String getLicenseDestination() {
        return licenseDestination;
    }

    /**
     * Sets the location that the license files will be copied to after creation of the link file.
     */
    public void setLicenseDestination(final String licenseDestination) {
        this.licenseDestination = licenseDestination;
    }

    /**
     * Getter that returns the locations of the about.mappings files that are used in the install
     *
     * @return the aboutSources
     */
    public String[] getAboutSources() {
        return aboutSources;
    }

    /**
     * Saves the locations of the about.mappings files that will be copied out of their nl directory
     *
     * @param aboutSources Strings of about.mappings files that will be copied.
     */
    public void setAboutSources(final String[] aboutSources) {
        this.aboutSources = aboutSources;
    }

    @Override
	public void execute(final WizardBeanEvent event) {
        this.createRefFile();

        // A non-empty resolved product list takes precedence; the workbench link is only the
        // fallback.
        if (this.resolveString(this.getEclipseProducts()) != null && !this.resolveString(this.getEclipseProducts()).equals("")) {

            this.createLinkFilesForProducts();

        } else {

            this.createLinkFileForWorkbench();
        }

        // The license copy, the about file copy and registration run whichever link path was
        // taken.
        this.createLicenseFiles();

        this.copyAboutFiles();

        this.registerPlugin();
    }

    /**
     * Creates the reference file needed to direct the parties Eclipse products to their solution files
     */
    private void createRefFile() {
        try {

            final String data = this.resolveString(this.getSolRefString());

            // solRefString must resolve to "name=path". The first token is the name and the second
            // is the path, and any text after a further "=" is not written.
            final StringTokenizer token = new StringTokenizer(data, "=");

            final String var = token.nextToken();

            // Two SLASH separators in a row in the path are collapsed into one before it is
            // written.
            final String value = BeanUtils.replaceSubStr(BeanUtils.getShortNamePath(token.nextToken()), BeanUtils.SLASH + BeanUtils.SLASH, BeanUtils.SLASH);

            BeanUtils.WriteFile(this.resolveString(this.getSolRefFilepath()), var + "=" + value, false);
        }
        catch (final Exception e) {

            logEvent(this, "err", e);
        }
    }

    private void registerPlugin() {
        final String installedAt = this.resolveString("$P(absoluteInstallLocation)") + BeanUtils.SLASH + this.getHomeDirectory();

        // Set before registering so the handler registers this version.
        this.getEclipseHandler().setSolutionDeveloperVersion(this.getSolDevPluginVersion());

        // Only Windows and Linux are registered; on any other platform nothing happens.
        if (BeanUtils.isWindows()) {

            try {
                final Win32RegistryService registryService = (Win32RegistryService) this.getService("win32RegistryService");
                this.getEclipseHandler().registerSolutionDeveloper(registryService, installedAt, this.getWizard(), false);
            }
            catch (final ServiceException e) {

                logEvent(this, "err", e);
            }

        } else if (BeanUtils.isLinux()) {

            this.getEclipseHandler().registerSolutionDeveloper(installedAt, this.getWizard(), false);
        }
    }

    private void createLinkFilesForProducts() {
        this.getEclipseHandler().createLinkFiles(this.resolveString(this.getEclipseProducts()), this.getLinkFile(), this.subLinkContent(this.resolveString(this.getLinkContent())), this.getWizard());
    }

    private void createLinkFileForWorkbench() {
        try {

            String linksDirectory = null;

            // An explicit workbench product wins. Otherwise a platform-specific RSDP 6.0 eclipse
            // links folder under the install location is used. On other platforms linksDirectory
            // stays null and nothing is written.
            if (this.resolveString(this.getWorkbenchProduct()) != null && !this.resolveString(this.getWorkbenchProduct()).equals("")) {

                linksDirectory = this.resolveString(this.getWorkbenchProduct()) + BeanUtils.SLASH + "links";

            } else {
                if (BeanUtils.isWindows()) {

                    linksDirectory = this.resolveString("$P(absoluteInstallLocation)") + BeanUtils.SLASH + "RSDP\\6.0" + BeanUtils.SLASH + "eclipse" + BeanUtils.SLASH + "links";

                } else if (BeanUtils.isLinux()) {

                    linksDirectory = this.resolveString("$P(absoluteInstallLocation)") + BeanUtils.SLASH + "RSDP/6.0" + BeanUtils.SLASH + "eclipse" + BeanUtils.SLASH + "links";
                }
            }

            if (linksDirectory != null) {

                final File linksDir = new File(linksDirectory);

                // Creates any missing parent folders; an existing folder is left as is.
                linksDir.mkdirs();

                BeanUtils.WriteFile(linksDirectory + BeanUtils.SLASH + this.getLinkFile(), this.subLinkContent(this.resolveString(this.getLinkContent())), false);

                logEvent(this, "msg1", this.resolveString("$L(" + resourceBundle + ", SEPlugin," + linksDir + ")"));
            }
        }
        catch (final Exception e) {

            logEvent(this, "err", e);
        }
    }

    /**
     * Copies the license files to the configured license destination
     */
    private void createLicenseFiles() {
        try {

            final FileService fileService = (FileService) this.getService("fileService");

            fileService.copyDirectory(this.resolveString(this.getLicenseSource()), this.resolveString(this.getLicenseDestination()), true, true);
        }
        catch (final Exception e) {

            logEvent(this, "err", e);
        }
    }

    /**
     * Turns every backslash into a forward slash. For example, "path=C:\sol\eclipse" becomes
     * "path=C:/sol/eclipse".
     */
    private String subLinkContent(final String linkContent) {
        return linkContent.replace('\\', '/');
    }

    private void copyAboutFiles() {
        try {
            for (int i = 0; i < aboutSources.length; i++) {

                String dest = this.resolveString(aboutSources[i]);
                // Each source sits below an "nl" folder. It is copied to the path before the first
                // SLASH + "nl". For example, ".../plugin/nl/de/about.mappings" is copied to
                // ".../plugin".
                int index = dest.indexOf(BeanUtils.SLASH + "nl");
                // if the file exists copy it
                if (new File(dest).exists()) {
                    BeanUtils.copyFile(dest, dest.substring(0, index));
                }
            }
        }
        catch (final Exception e) {

            logEvent(this, "err", e);
        }
    }

    /**
     * Returns the eclipse handler object used for wrapping calls to Windows vs. Linux classes
     *
     * @return eclipseHandler - object
     */
    private EclipseHandlerInterface getEclipseHandler() {

        // Created on first use and reused by every later step of this action.
        if (this.eclipseHandler == null) {

            this.eclipseHandler = EclipseHandler.getHandler();
        }

        return this.eclipseHandler;
    }

    /**
     * Bundles both platform handlers, since EclipseHandler picks one at install time. It also
     * declares the registry service that registerPlugin uses on Windows.
     */
    @Override
	public void build(final WizardBuilderSupport support) {
        try {
            support.putClass(EclipseHandlerInterface.class.getName());
            support.putClass(EclipseHandler.class.getName());
            support.putClass(WindowsEclipseHandler.class.getName());
            support.putClass(LinuxEclipseHandler.class.getName());
            support.putRequiredService("win32RegistryService");
        }
        catch (final Exception e) {

            support.logEvent(this, "err", e);
        }
    }

    /**
     * Getter to return the location of the home directory
     *
     * @return the homeDirectory
     */
    public String getHomeDirectory() {
        return homeDirectory;
    }

    /**
     * Setter where the home directory can be modified
     *
     * @param homeDirectory the homeDirectory to set
     */
    public void setHomeDirectory(final String homeDirectory) {
        this.homeDirectory = homeDirectory;
    }

    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2003, 2005" + " All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, "
            + "duplication or disclosure restricted by GSA ADP " + "Schedule Contract with Sample Vendor.";

}
