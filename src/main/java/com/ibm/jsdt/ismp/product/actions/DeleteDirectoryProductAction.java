/*
 * Removes one configured path during install, uninstall or reinstall, as the runtime setting and
 * the reinstall flag allow. Each entry point resolves the stored directory string and hands it to
 * one private helper. That helper asks the installer's file service whether the path exists, then
 * deletes it either as a directory or as a plain file. Build registers that file service so the
 * helper can look it up at run time. A failed delete is logged rather than thrown, so it does not
 * fail the install.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.file.FileService;

/**
 * DeleteDirectoryProductAction <BR>
 * Will delete the specified directory given by the user - if it is a directory or a file. Can be
 * run on install and/or uninstall.
 */
public class DeleteDirectoryProductAction extends ProductAction {

    // Constants for Copyright
    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10";
    private final static String copyright2 = "(C) Copyright Example Corporation 2003, 2006. All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /*
     * ####################################################################################################################################################################################
     * LOCAL CLASS VARIABLES ####################################################################
     * ####################################################################################################################################################################################
     */

    // Options for runtime
    private static int INSTALL = 0;
    private static int UNINSTALL = 1;
    /**
     * Any runtime value other than these three makes both install and uninstall skip the delete.
     * Replace ignores runtime entirely.
     */
    private static int INSTALL_AND_UNINSTALL = 2;

    // Full path to directory attempting to delete
    private String directory = "";

    // Defines the description of the runtime option
    private int runtime = DeleteDirectoryProductAction.INSTALL;

    /**
     * Read only by replace, which then deletes no matter what runtime holds.
     */
    private boolean enableOnReinstall = true;

    /*
     * (non-Javadoc)
     * @see com.installshield.product.ProductAction#install(com.installshield.product.ProductActionSupport)
     */
    public void install(ProductActionSupport ps) throws ProductException {
        // Runtime 0 or 2 deletes here, and the directory string is resolved at the moment of the
        // call.
        if (runtime == INSTALL || runtime == INSTALL_AND_UNINSTALL)
            deleteDirectory(resolveString(directory));
    }

    /*
     * (non-Javadoc)
     * @see com.installshield.product.ProductAction#uninstall(com.installshield.product.ProductActionSupport)
     */
    public void uninstall(ProductActionSupport ps) throws ProductException {
        // Runtime 1 or 2 deletes here, mirroring install.
        if (runtime == UNINSTALL || runtime == INSTALL_AND_UNINSTALL)
            deleteDirectory(resolveString(directory));
    }

    /**
     * Deletes the directory or file at the specified location using the FileService.
     */
    private void deleteDirectory(String directory) {
        try {
            // Works only if build registered this service name; a failed lookup lands in the catch
            // below.
            FileService fileService = (FileService) getService("fileService");
            // A missing path is skipped quietly, so running the action again, or on a path already
            // gone, does nothing.
            if (fileService.fileExists(directory)) {
                // Directories go through deleteDirectory with the two flags as given; any other
                // existing path is removed as a single file.
                if (fileService.isDirectory(directory))
                    fileService.deleteDirectory(directory, false, true);
                else
                    fileService.deleteFile(directory);
            }
        }
        catch (Exception ex) {
            // The exception is logged and swallowed, so install, uninstall and replace all return
            // normally after a failed delete.
            logEvent(this, "err", ex);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.installshield.product.ProductAction#replace(com.installshield.product.ProductAction,
     *      com.installshield.product.ProductActionSupport)
     */
    public void replace(ProductAction initialVersion, ProductActionSupport ps) throws ProductException {
        if (getEnableOnReinstall()) {
            // With the flag set, a reinstall deletes even when runtime is 1, which would otherwise
            // delete only on uninstall.
            deleteDirectory(resolveString(directory));
        }
    }

    /*
     * ####################################################################################################################################################################################
     * GETS AND SETS
     */

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return directory;
    }

    /**
     * Any int is accepted unchecked; only 0, 1 and 2 make install or uninstall act.
     */
    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public int getRuntime() {
        return runtime;
    }

    public boolean getEnableOnReinstall() {
        return enableOnReinstall;
    }

    public void setEnableOnReinstall(boolean enableOnReinstall) {
        this.enableOnReinstall = enableOnReinstall;
    }

    /*
     * (non-Javadoc)
     * @see com.installshield.product.Buildable#build(com.installshield.product.ProductBuilderSupport)
     */
    public void build(ProductBuilderSupport builder) {
        // Registers the service that deleteDirectory fetches by the same name.
        builder.putRequiredService("fileService");
    }
}
