package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * This action expects a path property to be set. If the
 * path resolves to a valid directory then it will traverse through each of the
 * sub directories and delete the empty ones.
 */
public class RemoveEmptyFoldersAction extends WizardAction {
    private static final String copyright = "(C) Copyright Example Vendor 2003.";

    private String path = "";
    
    /**
     * The file path of the folder that will have all it's empty sub-directories removed.
     * @param path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the file path of the folder that will have all it's empty sub-directories removed.
     * @return File path.
     */
    public String getPath() {
        return path;
    }
    
    /** {@inheritDoc} */
    public void execute(WizardBeanEvent event) {
        deleteEmptyDirs(resolveString(path));
    }

    /**
     * Recursively goes through a directory each of  the sub-directories and deletes them if they are empty.
     * 
     * @param path The String path of the directory to delete.
     */
    private void deleteEmptyDirs(String path) {
        try {
            File fPath = new File(path);

            // A missing path or a plain file leaves everything untouched.
            if (!fPath.exists() || !fPath.isDirectory())
                return;

            // The starting directory itself is deleted when it is empty. If list() returns null on
            // an I/O error, the resulting exception is caught and logged.
            if (fPath.list().length == 0) {
                // The result of delete() is ignored, so a directory that cannot be removed just
                // stays.
                fPath.delete();
            } else {
                String[] fList = fPath.list();
                for (int i = 0; i < fList.length; i++) {
                    // Children are joined with "/" whatever the platform.
                    String newPath = path + "/" + fList[i];
                    File newPathFile = new File(newPath);
                    if (newPathFile.isDirectory()) {
                        deleteEmptyDirs(newPath);
                    }
                }
                // The directory is listed again after recursion, so one emptied by removing its
                // subdirectories goes too. For example, empty a/b/c removes c, then b, then a.
                if (fPath.list().length == 0) {
                    fPath.delete();
                }
            }
        } catch (Exception e) {
            logEvent(this, "err", e);
        }

    }
}
