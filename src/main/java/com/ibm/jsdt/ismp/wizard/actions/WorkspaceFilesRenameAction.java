package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * This action renames <sourceFiles> to <sourceFiles>_<installedVersion>_<number>
 * where the number is a running number starting with 1.
 * 
 */
public class WorkspaceFilesRenameAction extends WizardAction {

    final private static String copyright0 = "Licensed Materials - Property of IBM";

    final private static String copyright1 = "5724-F71 5724-J10";

    final private static String copyright2 = "(C) Copyright IBM Corp. 2004 All Rights Reserved.";

    final private static String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";


    /**
     * Property to hold a list of workspace files to be renamed.
     * REQUIRED
     */
    private String sourceFiles[] = new String[0];

    /**
     * Property to hold the installed version of the product. This
     * is to be added to renamed files so users may know which
     * version created the files.
     * REQUIRED
     */
    private String installedVersion = "";

    // Bundle file that contains text to be displayed in GUI.
    private String resourceBundle = "RuntimeInstallerResourcesNLS";


    /**
     * Rename all the files provided in the sourceFiles array
     * 
     */
    public void execute(WizardBeanEvent event) {
        rename();
    }


    /**
     * Rename each source file, adding as suffix _[installedVersion]_[number]
     * with the first number whose target name does not exist yet.
     * 
     */
    private void rename() {
        // This holds only the result of the most recent rename. Outcomes are reported through the
        // log, not returned.
        boolean success = false;

        // resolve the members
        String resolvedSourceFiles[] = new String[ sourceFiles.length ];
        for (int i = 0; i < sourceFiles.length; i++) {
            // Each entry may contain $P(...) references and is resolved before use.
            resolvedSourceFiles[i] = resolveString(sourceFiles[i]);
        }
        String resolvedInstalledVersion = resolveString(installedVersion);

        for (int i = 0; i < resolvedSourceFiles.length; i++) {
            File sourceFile = new File(resolvedSourceFiles[i]);
            if (sourceFile.exists()) {
                // Suffix numbering restarts at 1 for every source file.
                int number = 1;
                boolean gotIt = false;
                // Get the source file path without the file name.
                String sourceDirectoryPathWithTailingCharacter = resolvedSourceFiles[i].substring(0, 1 + Math.max(resolvedSourceFiles[i]
                        .lastIndexOf('/'), resolvedSourceFiles[i].lastIndexOf('\\')));
                // Split the file name off the source file full path.
                String sourceFileName = resolvedSourceFiles[i].substring(
                        1 + Math.max(resolvedSourceFiles[i].lastIndexOf('/'), resolvedSourceFiles[i].lastIndexOf('\\')),
                        resolvedSourceFiles[i].length());
                while (gotIt == false) {
                    // With "C:\ws\a.xml" and version "6.0", the first try is "a.xml_6.0_1" in
                    // "C:\ws\". With no separator in the path both lastIndexOf calls give -1, so
                    // the directory part is empty and the name is the whole path.
                    String renamedname = sourceFileName + '_' + resolvedInstalledVersion + '_' + number;
                    // Now build full name.
                    String destinationFullPathName = resolvedSourceFiles[i] + '_' + resolvedInstalledVersion + '_' + number;
                    // The existence check uses the full path plus suffix. That names the same file
                    // as the directory part plus renamedname.
                    File destinationFile = new File(destinationFullPathName);
                    // If file doesn't already exist, try using it.
                    if (!destinationFile.exists()) {
                        // renameTo reports failure by returning false, not by throwing.
                        success = sourceFile.renameTo(new File(sourceDirectoryPathWithTailingCharacter + renamedname));
                        // The loop ends after the first free name whether or not the rename
                        // worked. A failed rename is not retried with the next number.
                        gotIt = true;
                        // Log and say file was renamed or error if we failed to rename the file.
                        if (success == true) {
                            logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "SourceFileCopied", new String[] {
                                    resolvedSourceFiles[i], sourceDirectoryPathWithTailingCharacter, renamedname }));
                        }
                        else {
                            logEvent(this, "err", LocalizedStringResolver.resolve(resourceBundle, "SourceFileNotCopied",
                                new String[] { resolvedSourceFiles[i] }));
                        }
                    }
                    // Numbers are tried in order 1, 2, 3, ... until a free name turns up, so
                    // existing renamed copies are skipped.
                    number++;
                }
            }
            else {
                // A missing source file is logged as a message, not an error, and does not clear
                // success.
                logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "SourceFileNotFound", new String[] { resolvedSourceFiles[i] }));
            }
        }
    }


    /**
     * Returns an array of Strings of files and directories to be renamed.
     * 
     * @return String[]
     * @uml.property name="sourceFiles"
     */
    public String[] getSourceFiles() {
        return sourceFiles;
    }


    /**
     * Sets an array of Strings of files and directories to be renamed.
     * 
     * @param sourceFiles The list of files and directories to rename
     * @uml.property name="sourceFiles"
     */
    public void setSourceFiles(String[] sourceFiles) {
        this.sourceFiles = sourceFiles;
    }


    /**
     * Returns a String of the instllaed version.
     * 
     * @return String
     * @uml.property name="installedVersion"
     */
    public String getInstalledVersion() {
        return installedVersion;
    }


    /**
     * Sets a String of the instlaed version.
     * 
     * @param installedVersion The string to add as a suffix to the installed version.
     * @uml.property name="installedVersion"
     */
    public void setInstalledVersion(String installedVersion) {
        this.installedVersion = installedVersion;
    }

}
