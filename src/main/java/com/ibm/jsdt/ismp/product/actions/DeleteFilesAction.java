/*
 * Deletes configured files and directories during one or more of the install, reinstall (replace)
 * and uninstall phases, chosen by the runtime code. Each lifecycle hook checks runtime against its
 * own set of codes and, on a match, calls delete. delete removes the listed files first and then
 * the listed directories, filtered by the inclusion and exclusion patterns. Errors are logged
 * rather than thrown, so a failed deletion does not stop the product operation. build registers
 * the services, archive and helper classes the action needs at run time.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

public class DeleteFilesAction extends ProductAction {
    private static final String copyright0 = "Licensed Materials - Property of Example Company";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Company 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.";

    /**
     * Codes stored in runtime; a combined code makes more than one hook delete, for example 4
     * makes both install and replace run delete, while 5 covers replace and uninstall.
     */
    protected static final int INSTALL_TIME = 0;
    protected static final int REINSTALL_TIME = 1;
    protected static final int UNINSTALL_TIME = 2;
    protected static final int INSTALL_AND_UNINSTALL_TIME = 3;
    protected static final int INSTALL_AND_REINSTALL_TIME = 4;
    protected static final int REINSTALL_AND_UNINSTALL_TIME = 5;
    protected static final int INSTALL_REINSTALL_AND_UNINSTALL_TIME = 6;

    /**
     * Empty defaults make the delete loops do nothing when a list is never set.
     */
    private String[] filesArray = new String[0];
    private String[] directoriesArray = new String[0];
    private String[] inclusionFilters = new String[0];
    private String[] exclusionFilters = new String[0];
    private boolean filterFiles = true;
    private boolean filterDirectories = true;
    /**
     * When false, the filter strings are resolved and converted before directory deletion; when
     * true they are passed on as given.
     */
    private boolean useRegularExpressions = false;
    /**
     * Selects the phases that delete, using the codes above; the default 0 deletes only at install
     * time, and a value outside 0 to 6 makes no hook delete.
     */
    private int runtime = 0;

    public void install(ProductActionSupport support) throws ProductException {
        if (runtime==INSTALL_TIME||runtime==INSTALL_AND_UNINSTALL_TIME||runtime==INSTALL_AND_REINSTALL_TIME||runtime==INSTALL_REINSTALL_AND_UNINSTALL_TIME) {
            delete();
        }
    }
    
    public void replace(ProductAction oldAction, ProductActionSupport support) throws ProductException {
        if (runtime==REINSTALL_TIME||runtime==INSTALL_AND_REINSTALL_TIME||runtime==REINSTALL_AND_UNINSTALL_TIME||runtime==INSTALL_REINSTALL_AND_UNINSTALL_TIME) {
            delete();
        }
    }
    
    public void uninstall(ProductActionSupport support) throws ProductException {
        if (runtime==UNINSTALL_TIME||runtime==INSTALL_AND_UNINSTALL_TIME||runtime==REINSTALL_AND_UNINSTALL_TIME||runtime==INSTALL_REINSTALL_AND_UNINSTALL_TIME) {
            delete();
        }
    }
    
    /**
     * Files are removed before directories. A ServiceException from looking up the file service is
     * caught here, so a failure in the file step also skips the directories.
     */
    protected void delete() {
        try {
            deleteFiles(getFilesArray());
            deleteDirectories(getDirectoriesArray());
        } catch (Exception e) {
            logEvent(this, "err", e);
        }
    }
    
    /**
     * Each name is resolved for installer variables before the existence check; a failure on one
     * file is logged and the loop goes on to the next one.
     */
    private void deleteFiles(String[] files) throws ServiceException {
        FileService fs = (FileService) getService("fileService");
        for (int i = 0; i < files.length; i++) {
            try {
                String fileName = resolveString(files[i]);
                if (fs.fileExists(fileName)) {
                    fs.deleteFile(fileName);
                }
            } catch (Exception e) {
                logEvent(this, "err", e);
            }
        }
    }
    
    private void deleteDirectories(String[] directories) throws ServiceException {
        // Filter preparation is skipped when there are no directories, and it runs again on every
        // call; the return values of these calls are not used.
        if (!useRegularExpressions && directories.length>0) {
            GenericUtils.resolveStrings(this, getInclusionFilters());
            GenericUtils.resolveStrings(this, getExclusionFilters());
            GenericUtils.convertToRegularExpressions(getInclusionFilters());
            GenericUtils.convertToRegularExpressions(getExclusionFilters());
        }
        
        FileService fs = (FileService) getService("fileService");
        // Unlike the file loop there is no per-item catch here, so an exception on one directory
        // ends the loop and is logged by delete.
        for (int i = 0; i < directories.length; i++) {
            String directory = resolveString(directories[i]);
            // Paths that do not exist are skipped rather than passed to deleteDirectory.
            if (fs.fileExists(directory)) {
                GenericUtils.deleteDirectory(new File(directory), getInclusionFilters(), getExclusionFilters(), getFilterFiles(), getFilterDirectories(), false, false);
            }
        }
    }
    
    /**
     * Declares at build time what the action needs at run time: both services, the archive,
     * GenericUtils and its first anonymous inner class, which Java names with the $1 suffix. Any
     * failure is logged to the builder and the build continues.
     */
    public void build(ProductBuilderSupport builder) {
        try {
            builder.putRequiredService("productService");
            builder.putRequiredService("fileService");
            builder.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());
            builder.putClass(GenericUtils.class.getName());
            builder.putClass(GenericUtils.class.getName()+"$1");
        } catch (Exception e) {
            builder.logEvent(this, "err", e);
        }
    }

    public boolean getFilterDirectories() {
        return filterDirectories;
    }

    public void setFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
    }

    public boolean getFilterFiles() {
        return filterFiles;
    }

    public void setFilterFiles(boolean filterFiles) {
        this.filterFiles = filterFiles;
    }

    public boolean getUseRegularExpressions() {
        return useRegularExpressions;
    }

    public void setUseRegularExpressions(boolean useRegularExpressions) {
        this.useRegularExpressions = useRegularExpressions;
    }

    public void setFilesArray(String[] filesArray) {
        this.filesArray = filesArray;
    }

    public String[] getFilesArray() {
        return filesArray;
    }

    public void setDirectoriesArray(String[] directoriesArray) {
        this.directoriesArray = directoriesArray;
    }

    public String[] getDirectoriesArray() {
        return directoriesArray;
    }

    public void setInclusionFilters(String[] inclusionFilters) {
        this.inclusionFilters = inclusionFilters;
    }

    public String[] getInclusionFilters() {
        return inclusionFilters;
    }

    public void setExclusionFilters(String[] exclusionFilters) {
        this.exclusionFilters = exclusionFilters;
    }

    public String[] getExclusionFilters() {
        return exclusionFilters;
    }

    public int getRuntime() {
        return runtime;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

}
