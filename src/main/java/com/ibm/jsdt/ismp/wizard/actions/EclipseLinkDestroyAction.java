/*
 * Undoes the Eclipse integration of an install. execute deletes the solution reference file,
 * removes the Eclipse support directory, asks the platform handler to remove the link files and
 * then unregisters the solution developer plugin. The last two steps share one handler obtained
 * lazily from EclipseHandler.getHandler(). Errors in the directory and registry steps are logged,
 * so the later steps still run.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.ibm.jsdt.ismp.utils.LinuxEclipseHandler;
import com.ibm.jsdt.ismp.utils.WindowsEclipseHandler;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

public class EclipseLinkDestroyAction extends WizardAction {

    /**
     * solRefFilepath and eclipseDirPath are resolved as wizard variables before use, while
     * linkFile is passed to the handler exactly as set.
     */
    private String solRefFilepath;
    private String linkFile;
    private String eclipseDirPath;

    /**
     * Created on first use by getEclipseHandler and reused by every later call.
     */
    private EclipseHandlerInterface eclipseHandler = null;

    public String getSolRefFilepath() {
        return solRefFilepath;
    }

    public void setSolRefFilepath(final String solRefFilepath) {
        this.solRefFilepath = solRefFilepath;
    }

    public String getEclipseDirPath() {
        return eclipseDirPath;
    }

    public void setEclipseDirPath(final String eclipseDirPath) {
        this.eclipseDirPath = eclipseDirPath;
    }

    public String getLinkFile() {
        return linkFile;
    }

    public void setLinkFile(final String linkFile) {
        this.linkFile = linkFile;
    }

    @Override
	public void execute(final WizardBeanEvent event) {
        this.destroyRefFile();

        this.destroyEclipseSupportDir();

        this.destroyLinkFilesForProducts();

        this.destroyPluginRegistry();
    }

    private void destroyRefFile() {
        final File solRef = new File(this.resolveString(this.getSolRefFilepath()));

        // Only an existing file is deleted, and the boolean result of delete is ignored.
        if (solRef.exists()) {
            solRef.delete();
        }
    }

    private void destroyPluginRegistry() {
        // On Windows the registry service is needed; if it cannot be obtained, the
        // ServiceException is logged and nothing is unregistered. On platforms that are neither
        // Windows nor Linux this step does nothing.
        if (BeanUtils.isWindows()) {
            try {
                final Win32RegistryService registryService = (Win32RegistryService) this.getService("win32RegistryService");
                this.getEclipseHandler().unregisterSolutionDeveloper(registryService, this.getWizard());
            }
            catch (final ServiceException e) {

                logEvent(this, "err", e);
            }

        } else if (BeanUtils.isLinux()) {

            this.getEclipseHandler().unregisterSolutionDeveloper(this.getWizard());
        }
    }

    private void destroyLinkFilesForProducts() {
        this.getEclipseHandler().destroyLinkFiles(this.getWizard(), this.getLinkFile());
    }

    private void destroyEclipseSupportDir() {
        try {
            final FileService fileService = (FileService) this.getService("fileService");
            final String eclipsePath = this.resolveString(this.getEclipseDirPath());

            // The existence check keeps a missing directory from reaching deleteDirectory, and any
            // exception from the service lookup or the deletion is logged below.
            if (fileService.fileExists(eclipsePath)) {

                fileService.deleteDirectory(eclipsePath, false, true);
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
        if (this.eclipseHandler == null) {
            this.eclipseHandler = EclipseHandler.getHandler();
        }

        return this.eclipseHandler;
    }

    @Override
	public void build(final WizardBuilderSupport support) {
        try {
            // Bundle the whole DJT_ibmnsit.jar archive into the installer.
            support.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());
            support.putClass(EclipseHandlerInterface.class.getName());
            support.putClass(EclipseHandler.class.getName());
            support.putClass(WindowsEclipseHandler.class.getName());
            support.putClass(LinuxEclipseHandler.class.getName());
            // Declaring win32RegistryService as required lets destroyPluginRegistry look it up on
            // Windows at run time.
            support.putRequiredService("win32RegistryService");
        }
        catch (final Exception e) {

            // An exception aborts the remaining put calls in the try block, so later classes or
            // the service may be left out of the build.
            support.logEvent(this, "err", e);
        }
    }

    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";

    private static final String copyright1 = "5724-F71 5724-J10";

    private static final String copyright2 = "(C) Copyright Sample Vendor 2003, 2004" + " All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, "
            + "duplication or disclosure restricted by GSA ADP " + "Schedule Contract with Sample Vendor.";
}
