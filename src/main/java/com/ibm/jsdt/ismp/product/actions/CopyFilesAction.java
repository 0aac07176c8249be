package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProcessInfoContainer;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * This class copies the source files to the target location(s) and tracks the install progress
 * percentage.
 */
public class CopyFilesAction extends ProductAction implements Observer {

    // Constants for Copyright
    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10";
    private final static String copyright2 = "(C) Copyright Example Corp. 2005, 2007. All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Array of file paths, or single file path of the source files to copy from getMediaLocation().
     */
    private String[] sources = new String[] {};

    /**
     * Array of file paths where the source files should be copied to, or a a single file path.
     */
    private String[] targets = new String[] {};

    /**
     * Flag that designates whether this action should be re-executed in the event of a reinstall
     * operation.
     */
    private boolean enableOnReinstall = true;

    /**
     * Flag that designates whether the files installed by this action should be un-installed with
     * the un-install operation.
     */
    private boolean removeOnUninstall = true;

    /**
     * File size in bytes to use for this ProductAction instead of the actual file sizes of the
     * source files.
     */
    private long totalSize = 1000000;

    /**
     * Integer value of the first or the only media.
     */
    private int media = 0;

    /**
     * Directory where the source files currently reside.
     */
    private String mediaLocation = "";

    /**
     * UNIX file permissions to assign to the files once copied. If you specify multiple source and
     * target locations, the same permissions will be applied to all targets.
     */
    private String filePermissions = "";

    /**
     * List of file names to include in the installation. If more than one source is specified, all
     * source files must pass through the inclusion and exclusion filters specified.
     */
    private String[] inclusionFilters = new String[] {};

    /**
     * List of file names to exclude from the installation. If more than one source is specified,
     * all source files must pass through the inclusion and exclusion filters specified.
     */
    private String[] exclusionFilters = new String[] {};

    /**
     * This specifies if the exclusion and inclusion filters should be applied to directories and
     * not just to files.
     */
    private boolean filterDirectories = true;

    /**
     * This specifies if the exclusion and inclusion filters should be applied to files and not just
     * to directories.
     */
    private boolean filterFiles = true;

    /**
     * This specifies if the exclusion and inclusion filters should be applied using only the file
     * name or the full file path.
     */
    private boolean filterUsingAbsolutePath = false;

    /**
     * Flag that instructs whether the file patterns will be converted to regular expressions.
     */
    private boolean convertToRegularExpressions = true;

    /**
     * Keep a list of the installed files in order to uninstall the same files with the filters
     * applied.
     */
    private Vector installedFiles = null;

    /**
     * Set only by install(). update() dereferences it, so notifications must arrive only while
     * install() is running.
     */
    private ProductActionSupport support;

    /**
     * Seconds passed to updatePercentComplete, always at least 1.
     */
    private int estimatedTime = 1;

    /**
     * Get the location of the directory that contains the files to install from media, save it
     * to the mediaLocation variable and copy the sources to the targets.
     * 
     * @param ps Product Action Support that provides infrastructure support for a ProductAction.
     * @throws ProductException
     * @see com.installshield.product.ProductAction#install(com.installshield.product.ProductActionSupport)
     */
    public void install(ProductActionSupport ps) throws ProductException {

        // Kept for update(), which reports the progress through it.
        this.support = ps;
        // A fresh list on every install, so a reinstall records only the files from that run.
        // uninstall() on the same instance uses this list instead of the saved record.
        installedFiles = new Vector();

        // This uses totalSize before it is re-measured below, so it reflects the configured or
        // previous value. With the default 1000000 bytes, 1000000 * 0.0000002 = 0.2, which rounds
        // to 0 and is raised to 1 second. For 50000000 bytes the result is 10 seconds.
        this.estimatedTime = getEstimatedTimeToInstall();
        // All file patterns need to be converted before passing them to the
        // getSize method
        if (convertToRegularExpressions) {
            GenericUtils.convertToRegularExpressions(inclusionFilters);
            GenericUtils.convertToRegularExpressions(exclusionFilters);
        }

        // Get the total size of all the sources.
        totalSize = 0;
        // The configured totalSize is replaced by the measured size of all sources. From here on,
        // progress and getRequiredBytes use the measured value.
        for (int i = 0; i < sources.length; i++) {
            totalSize += GenericUtils.getSize(new File(resolveString(sources[i])), inclusionFilters, exclusionFilters, filterFiles, filterDirectories, filterUsingAbsolutePath, false);

        }

        try {
            // Update the mediaLocation with the location of the disk.
            setMediaLocation(GenericUtils.ensureMediaAvailable(media));
            GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "mediaLocation", mediaLocation}}, true);
            File source = null;
            File target = null;
            // Copy the source to the target.
            for (int i = 0; i < sources.length; i++) {
                source = new File(resolveString(sources[i]));
                // targets is indexed in step with sources, so it needs at least as many entries. A
                // shorter array throws here, and the exception fails the install, which stops the
                // remaining copies.
                target = new File(resolveString(targets[i]));
                GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "sources[" + i + "]", source.getAbsolutePath()}, { "targets[" + i + "]", target.getAbsolutePath()}}, true);

                // Passing this as the observer routes progress counts, status text and copied
                // files into update(). A file that could not be copied fails the install.
                if (!GenericUtils.copyFiles(source, target, inclusionFilters, exclusionFilters, filterFiles, filterDirectories, filterUsingAbsolutePath, false, this)) {
                    throw new IOException(source.getAbsolutePath() + " -> " + target.getAbsolutePath());
                }

                if (getRemoveOnUninstall()) {
                    // Called after each source pair, with all files collected so far.
                    GenericUtils.recordInstalledFiles(this, installedFiles, support);
                }

                // Skipped on Windows and when no permissions are set. The resolved permissions and
                // the target path are passed as separate arguments, so a path with spaces stays
                // whole, and -R applies the permissions to everything under the target. A chmod that
                // fails fails the install.
                if ((getFilePermissions().length() > 0) && (!BeanUtils.isWindows())) {
                    ProcessInfoContainer chmod = GenericUtils.execute(new String[] {"chmod", "-R", resolveString(getFilePermissions()), target.getAbsolutePath()});
                    if (chmod.getReturnCode() != 0) {
                        throw new IOException(chmod.getSysErr());
                    }
                }

            }

        }
        catch (Exception ex) {
            // Any failure ends the loop, so later sources are not copied. The exception is logged
            // and the install fails.
            logEvent(this, "err", ex);
            throw new ProductException(-1);
        }
    }

    /**
     * Whenever the copyFiles method calls the notifyObservers method, this method takes in the
     * parameters from the notifyObservers method and performs the operations specified in the
     * condition statements. This will update the installer install progress.
     * 
     * @param o Observable
     * @param arg Object
     */
    public void update(Observable o, Object arg) {
        // The type of arg selects the action. An Integer is a progress count, a File or List is
        // added to installedFiles, and a String becomes the status detail. Any other type is
        // ignored.
        if (arg instanceof Integer) {

            // Progress is measured against the totalSize computed in install().
            support.getOperationState().updatePercentComplete(estimatedTime, ((Integer) arg).intValue(), totalSize);
        }
        else if (arg instanceof File) {
            installedFiles.add(arg);
        }
        else if (arg instanceof String) {
            support.getOperationState().setStatusDetail((String) arg);
        }
        else if (arg instanceof List) {
            installedFiles.addAll((List) arg);
        }

    }

    /**
     * Override the super's uninstall method to take any additional action necessary in order to
     * uninstall the ProductBean represented by this ProductAction.
     * 
     * @see com.installshield.product.ProductAction#uninstall(com.installshield.product.ProductActionSupport)
     */
    public void uninstall(ProductActionSupport ps) throws ProductException {

        if (getRemoveOnUninstall()) {
            List listToProcess = null;

            // installedFiles is null when install() has not run on this instance, so the list is
            // read back from the saved record instead.
            if (installedFiles == null) {
                listToProcess = GenericUtils.retrieveInstalledFiles(this, ps);
            }
            else {
                listToProcess = installedFiles;
            }
            Iterator iter = listToProcess.iterator();
            File file = null;
            while (iter.hasNext()) {
                file = (File) iter.next();
                // A non-empty directory cannot be deleted, so one listed before its contents fails
                // here. Whatever cannot be deleted now is deferred until the JVM exits.
                if (!file.delete()) {
                    file.deleteOnExit();
                }
            }
        }
    }

    /**
     * @param initialVersion ProductAction
     * @param ps ProductActionSupport
     * @throws ProductException When an exception occurs during installation.
     */
    public void replace(ProductAction initialVersion, ProductActionSupport ps) throws ProductException {
        // Only perform operation when enableOnReinstall is true
        if (getEnableOnReinstall()) {
            // Rerunning install() resets installedFiles and re-measures totalSize.
            install(ps);
        }
    }

    /**
     * Returns the estimated time to install (in seconds) this product action.
     * 
     * @return An estimate of the time it will take to install this product action in seconds, at
     *         least 1
     * @see com.installshield.product.ProductAction#getEstimatedTimeToInstall()
     */
    public int getEstimatedTimeToInstall() {
        // This equation is only meant to be used as an approximation.
        return Math.max(1, Math.round((getTotalSize() * 0.0000002f)));
    }

    /**
     * @return the estimated time to replace.
     * @see com.installshield.product.ProductAction#getEstimatedTimeToReplace()
     */
    public int getEstimatedTimeToReplace() {
        return getEstimatedTimeToInstall();
    }

    /**
     * This method is needed to let the framework know how many bytes will be consumed by this
     * product action.
     * 
     * @return Table of the required bytes
     * @throws ProductException
     * @see com.installshield.product.ProductAction#getRequiredBytes()
     */
    public RequiredBytesTable getRequiredBytes() throws ProductException {
        RequiredBytesTable requiredBytesTable = new RequiredBytesTable();
        // Before install() runs, this reserves the configured size, 1000000 bytes by default.
        // Afterwards it reserves the measured size.
        requiredBytesTable.addBytes(getProductTree().getInstallLocation(this), getTotalSize());
        return requiredBytesTable;

    }

    // Override this method to put files and services into the installer
    /**
     * The build method is supposed to declare all CheckedEntity objects required by this product
     * object in the hierarchy. (For example a folder builds items in it, an action builds
     * additional required files, etc.).
     * 
     * @param builder
     * @see com.installshield.product.Buildable#build(com.installshield.product.ProductBuilderSupport)
     */
    public void build(ProductBuilderSupport builder) {

        super.build(builder);
        // Same packing as ChangeDiskAction. An IOException skips the remaining puts and is only
        // logged.
        builder.putRequiredService("fileService");

        try {
            // Put the files into the installer
            builder.putArchive(resolveString("DJT_ibmnsit.jar"), new AllArchiveFilter());
            builder.putClass(BeanUtils.class.getName());
            builder.putClass(GenericUtils.class.getName());
            builder.putClass(JSDTMessage.class.getName());
        }
        catch (IOException ex) {
            logEvent(this, "err", ex);
        }
    }

    /**
     * Getter for property enableOnReinstall.
     * 
     * @return Value of property enableOnReinstall.
     */
    public boolean getEnableOnReinstall() {
        return enableOnReinstall;
    }

    /**
     * Setter for property enableOnReinstall.
     * 
     * @param enableOnReinstall New value of property enableOnReinstall.
     */
    public void setEnableOnReinstall(boolean enableOnReinstall) {
        this.enableOnReinstall = enableOnReinstall;
    }

    /**
     * Getter for property removeOnUninstall.
     * 
     * @return Value of property removeOnUninstall.
     */
    public boolean getRemoveOnUninstall() {
        return removeOnUninstall;
    }

    /**
     * Setter for property removeOnUninstall.
     * 
     * @param removeOnUninstall New value of property removeOnUninstall.
     */
    public void setRemoveOnUninstall(boolean removeOnUninstall) {
        this.removeOnUninstall = removeOnUninstall;
    }

    /**
     * Getter for property media.
     * 
     * @return Value of property media.
     */
    public int getMedia() {
        return media;
    }

    /**
     * Setter for property media.
     * 
     * @param media New value of property media.
     */
    public void setMedia(int media) {
        this.media = media;
    }

    /**
     * Getter for property mediaLocation.
     * 
     * @return Value of property mediaLocation.
     */
    public String getMediaLocation() {
        return mediaLocation;
    }

    /**
     * Setter for property mediaLocation.
     * 
     * @param mediaLocation New value of property mediaLocation.
     */
    private void setMediaLocation(String mediaLocation) {
        // Private, so install() is the only place mediaLocation changes.
        this.mediaLocation = mediaLocation;
    }

    /**
     * Getter for property totalSize.
     * 
     * @return Value of property totalSize.
     */
    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Setter for property totalSize.
     * 
     * @param totalSize New value of property totalSize.
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Getter for property filePermissions.
     * 
     * @return Value of property filePermissions.
     */
    public java.lang.String getFilePermissions() {
        return filePermissions;
    }

    /**
     * Setter for property filePermissions.
     * 
     * @param filePermissions New value of property filePermissions.
     */
    public void setFilePermissions(java.lang.String filePermissions) {
        this.filePermissions = filePermissions;
    }

    public String[] getExclusionFilters() {
        return exclusionFilters;
    }

    public void setExclusionFilters(String[] exclusionFilters) {
        this.exclusionFilters = exclusionFilters;
    }

    public boolean isFilterDirectories() {
        return filterDirectories;
    }

    public void setFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
    }

    public boolean isFilterFiles() {
        return filterFiles;
    }

    public void setFilterFiles(boolean filterFiles) {
        this.filterFiles = filterFiles;
    }

    public String[] getInclusionFilters() {
        return inclusionFilters;
    }

    public void setInclusionFilters(String[] inclusionFilters) {
        this.inclusionFilters = inclusionFilters;
    }

    /**
     * @return Returns the convertToRegularExpressions.
     */
    public boolean isConvertToRegularExpressions() {
        return convertToRegularExpressions;
    }

    /**
     * @param convertToRegularExpressions The convertToRegularExpressions to set.
     */
    public void setConvertToRegularExpressions(boolean convertToRegularExpressions) {
        this.convertToRegularExpressions = convertToRegularExpressions;
    }

    /**
     * @return Returns the filterUsingAbsolutePath.
     */
    public boolean isFilterUsingAbsolutePath() {
        return filterUsingAbsolutePath;
    }

    /**
     * @param filterUsingAbsolutePath The filterUsingAbsolutePath to set.
     */
    public void setFilterUsingAbsolutePath(boolean filterUsingAbsolutePath) {
        this.filterUsingAbsolutePath = filterUsingAbsolutePath;
    }

    /**
     * @return Returns the sources.
     */
    public String[] getSources() {
        return sources;
    }

    /**
     * @param sources The sources to set.
     */
    public void setSources(String[] sources) {
        this.sources = sources;
    }

    /**
     * @return Returns the targets.
     */
    public String[] getTargets() {
        return targets;
    }

    /**
     * @param targets The targets to set.
     */
    public void setTargets(String[] targets) {
        this.targets = targets;
    }
}
