/*
 * Moves a file or directory tree from sourceFile to destinationFile, then removes directories that
 * the move left empty under the source. When the destination is absent, rename moves the whole
 * source in one call; otherwise it merges the source into the destination entry by entry.
 * deleteEmptyDirs then prunes empty directories from the leaves up.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 *  This action will rename the directory or file specified.
 *  If a directory name is specified the entire tree underneath
 *  that directory will be recursively walked and the files
 *  and/or sub-directories will be renamed as specified.
 *
 *
 */
public class FileRenameAction extends WizardAction {

      private static final String copyright0 = "Licensed Materials - Property of IBM";
      private static final String copyright1 = "5724-J10 ";
      private static final String copyright2 = "(C) Copyright IBM Corp. 2004 All Rights Reserved.";
      private static final String copyright3 = "US Government Users Restricted Rights - "
           + "Use, duplication or disclosure restricted by GSA ADP Schedule "
           + "Contract with IBM Corp.";

    private String sourceFile= "";
    private boolean logEvent = true;
    private String destinationFile = "";
    private boolean overwriteIfExist = false;

    public void execute(WizardBeanEvent event) {
        // Cleanup runs after rename because only then is it known which source directories were
        // emptied. A source that was moved whole no longer exists and is skipped.
        rename(resolveString(sourceFile),resolveString(destinationFile));
        deleteEmptyDirs(resolveString(sourceFile));
    }

    private void rename(String sourceFileLocation,String destinationFileLocation) {
        File src = new File(sourceFileLocation),
             dst = new File(destinationFileLocation);

        // don't do anything if the source and destination are the same
        if (src.exists() &&
            GenericUtils.compareFilePaths(src, dst) == false)
        {
            // When the destination is missing, the whole file or directory moves in one renameTo
            // call after the destination's parent directories are created.
            if (!dst.exists()) {
                dst.getParentFile().mkdirs();
                if (!src.renameTo(dst)) {
                    logEvent(this, "err", "Unable to rename " + src.getPath() + " to " + dst.getPath());
                }
            } else if (src.isFile()) {
                // An existing destination file is replaced only when overwriteIfExist is set.
                // Otherwise the source file stays where it is.
                if (overwriteIfExist){
                    dst.delete();
                    if (!src.renameTo(dst)) {
                        logEvent(this, "err", "Unable to rename " + src.getPath() + " to " + dst.getPath());
                    }
                }
            } else {
                // recurse into directory
                String[] files = src.list();
                // When both are directories, the trees are merged child by child. For example,
                // moving a/ onto an existing b/ that contains x.txt leaves a/x.txt in place unless
                // overwriting is on, while a/y.txt moves to b/y.txt.
                for(int i=0;i<files.length;i++) {
                    rename(sourceFileLocation+File.separatorChar+files[i],
                           destinationFileLocation+File.separatorChar+files[i]);
                }
            }
        }
    }

    private void deleteEmptyDirs(String dirPath) {
    try {
        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        } else {
            if (dir.list().length == 0) {
                dir.delete();
            } else {
                String files[] = dir.list();
                for (int i = 0; i < files.length; i++) {
                    String filePath = dirPath + File.separator + files[i];
                    File fileToDelete = new File(filePath);
                    if(fileToDelete.isDirectory()) {
                        deleteEmptyDirs(filePath);
                    }
                }
                // The directory is listed again after the recursion because emptied subdirectories
                // have just been deleted. A directory still holding skipped files survives, along
                // with its parents.
                if(dir.list().length == 0) {
                    dir.delete();
                }
           }
        }
    } catch (Exception e) {
        // Each recursion level catches and logs its own errors, so a failure in one subtree does
        // not stop pruning of its siblings.
        logEvent(this, "err", e);
    }
  }

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getDestinationFile() {
        return destinationFile;
    }

    public void setLogEvent(boolean logEvent) {
        this.logEvent = logEvent;
    }

    public boolean getLogEvent() {
        return logEvent;
    }

    public void setDestinationFile(String destinationFile) {
        this.destinationFile = destinationFile;
    }

    public boolean isOverwriteIfExist() {
        return overwriteIfExist;
    }

    public void setOverwriteIfExist(boolean overwriteIfExist) {
        this.overwriteIfExist = overwriteIfExist;
    }
}
