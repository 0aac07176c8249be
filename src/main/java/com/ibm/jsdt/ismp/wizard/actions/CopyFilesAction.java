package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.IOException;

/**
 * This bean is responsible for copying files and directories from a source location
 * to a target location. It also provides the capability to filter the files and
 * directories that should be copied.
 */
public class CopyFilesAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * sources and targets are paired by index. Each entry may hold variables, which are resolved
     * when the action runs.
     */
    private String [] sources = new String[0];
    private String [] targets = new String[0];
    private boolean enableOnReinstall = true;
    private boolean removeOnUninstall = true;
    private String filePermissions = "";
    private String [] inclusionFilters = new String[0];
    private String [] exclusionFilters = new String[0];
    private boolean filterFiles = true;
    private boolean filterDirectories = true;
    private boolean filterUsingAbsolutePath = false;
    private boolean convertToRegularExpressions = true;

    /**
     *  This method is called by the WizardBean framework
     */
    @Override
    public void execute(WizardBeanEvent event) {
        // Initialize
        try {
            FileService fileService = (FileService) getService("fileService");

            // The loop bound is sources.length, so targets needs at least as many entries. A
            // shorter array throws ArrayIndexOutOfBoundsException, which the catch below logs, and
            // no later pair is copied.
            for (int i=0;i<sources.length;i++) {
                File sourceFile = new File(resolveString(sources[i]));
                File targetFile = new File(resolveString(targets[i]));

                GenericUtils.logDeveloperDebugInfo(this,"msg2", new String[][] {{"sources["+i+"]", sourceFile.getAbsolutePath()},{"targets["+i+"]", targetFile.getAbsolutePath()}},true);

                // An exception from one copy also ends the loop, so pairs after the failing one
                // are not copied.
                GenericUtils.copyFiles(sourceFile, targetFile, inclusionFilters, exclusionFilters, filterFiles, filterDirectories, filterUsingAbsolutePath, convertToRegularExpressions, null);
                // Permissions are applied after the copy so they reach the copied files. They
                // apply only on non-Windows systems and only with a non-empty value. A null
                // filePermissions throws NullPointerException here and is logged like a copy
                // failure.
                if (getFilePermissions().length() > 0 && !BeanUtils.isWindows()) {
                    // The value is resolved first, so it may hold variables, and is applied
                    // recursively under the target; for example "755" gives "chmod -R 755
                    // /opt/app".
                    GenericUtils.execute(new String[] {"chmod", "-R", resolveString(getFilePermissions()), targetFile.getAbsolutePath()});
                }
            }
        } catch (Exception e) {
            // Log the error
            logEvent(this, "err", e);
        }// catch
    }

    /**
     * This method is provided as the place to add the calls for any logging, system, class or archive
     * requirements the WizardBean has.  The WizardBean framework automatically adds any requirements
     * for the underlying WizardBean
     */
    @Override
    public void build(WizardBuilderSupport support) {
        // The framework's own requirements are added first, then the ones this bean needs.
        super.build(support);

        // Add needed services for this bean
        support.putRequiredService("fileService");

        // If putArchive throws, the class entries below are not added either.
        try {
            // The whole archive is packed, since AllArchiveFilter accepts every entry.
            support.putArchive(resolveString("DJT_ibmnsit.jar"), new AllArchiveFilter());

            // Add needed common classes
            support.putClass(BeanUtils.class.getName());
            support.putClass(GenericUtils.class.getName());
            support.putClass(JSDTMessage.class.getName());
        } catch (IOException e) {
            // Log any error from the build
            logEvent(this, "err", e);
        }// catch
    }

    /**
     * @return the enableOnReinstall
     */
    public boolean getEnableOnReinstall() {
        return enableOnReinstall;
    }

    /**
     * @param enableOnReinstall the enableOnReinstall to set
     */
    public void setEnableOnReinstall(boolean enableOnReinstall) {
        this.enableOnReinstall = enableOnReinstall;
    }

    /**
     * @return the removeOnUninstall
     */
    public boolean getRemoveOnUninstall() {
        return removeOnUninstall;
    }

    /**
     * @param removeOnUninstall the removeOnUninstall to set
     */
    public void setRemoveOnUninstall(boolean removeOnUninstall) {
        this.removeOnUninstall = removeOnUninstall;
    }

    /**
     * @return the filePermissions
     */
    public String getFilePermissions() {
        return filePermissions;
    }

    /**
     * @param filePermissions the filePermissions to set
     */
    public void setFilePermissions(String filePermissions) {
        this.filePermissions = filePermissions;
    }

    /**
     * @return the exclusionFilters
     */
    public String[] getExclusionFilters() {
        return exclusionFilters;
    }

    /**
     * @param exclusionFilters the exclusionFilters to set
     */
    public void setExclusionFilters(String[] exclusionFilters) {
        this.exclusionFilters = exclusionFilters;
    }

    /**
     * @return the filterDirectories
     */
    public boolean isFilterDirectories() {
        return filterDirectories;
    }

    /**
     * @param filterDirectories the filterDirectories to set
     */
    public void setFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
    }

    /**
     * @return the filterFiles
     */
    public boolean isFilterFiles() {
        return filterFiles;
    }

    /**
     * @param filterFiles the filterFiles to set
     */
    public void setFilterFiles(boolean filterFiles) {
        this.filterFiles = filterFiles;
    }

    /**
     * @return the inclusionFilters
     */
    public String[] getInclusionFilters() {
        return inclusionFilters;
    }

    /**
     * @param inclusionFilters the inclusionFilters to set
     */
    public void setInclusionFilters(String[] inclusionFilters) {
        this.inclusionFilters = inclusionFilters;
    }

    /**
     * @return the convertToRegularExpressions
     */
    public boolean isConvertToRegularExpressions() {
        return convertToRegularExpressions;
    }

    /**
     * @param convertToRegularExpressions the convertToRegularExpressions to set
     */
    public void setConvertToRegularExpressions(boolean convertToRegularExpressions) {
        this.convertToRegularExpressions = convertToRegularExpressions;
    }

    /**
     * @return the filterUsingAbsolutePath
     */
    public boolean isFilterUsingAbsolutePath() {
        return filterUsingAbsolutePath;
    }

    /**
     * @param filterUsingAbsolutePath the filterUsingAbsolutePath to set
     */
    public void setFilterUsingAbsolutePath(boolean filterUsingAbsolutePath) {
        this.filterUsingAbsolutePath = filterUsingAbsolutePath;
    }

    /**
     * @return the sources
     */
    public String[] getSources() {
        return sources;
    }

    /**
     * @param sources the sources to set
     */
    public void setSources(String[] sources) {
        this.sources = sources;
    }

    /**
     * @return the targets
     */
    public String[] getTargets() {
        return targets;
    }

    /**
     * @param targets the targets to set
     */
    public void setTargets(String[] targets) {
        this.targets = targets;
    }

}
