package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.Log;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

/**
 * For every entry listed in sourceDirectory, appends it to the same-named file in targetDirectory.
 * If that file does not exist, the entry is copied there instead.
 */
public class AppendToFile extends WizardAction {

    private String targetFile = null;
    private File fileName = null;
    private String sourceDirectory = null;
    private String targetDirectory = null;

    /**
     * The execute() method is invoked when this WizardAction's execution criteria returns true.
     *
     * @param     e an event indicating that this method should be invoked
     */
    @Override
    public void execute(WizardBeanEvent e) {
        try {
            final FileService fs = (FileService) getService(FileService.NAME);
            // A null listing skips all the work, and nothing is logged.
            final String[] sourceFileList = fs.getDirectoryList(resolveString(sourceDirectory), 0);

            if (sourceFileList != null) {
                for (int i = 0; i < sourceFileList.length; i++) {
                    final String sourceFile = fs.createFileName(resolveString(sourceDirectory), sourceFileList[i]);
                    final String targetFile = fs.createFileName(resolveString(targetDirectory), sourceFileList[i]);
                    // The target directory is checked on every pass but only created once, before
                    // the first append or copy needs it.
                    if (!fs.fileExists(resolveString(targetDirectory))) {
                        fs.createDirectory(resolveString(targetDirectory));
                    }
                    if (fs.fileExists(targetFile)) {
                        BeanUtils.appendFile(sourceFile, targetFile);
                    } else {
                        // copyFile is given the target directory rather than targetFile; the
                        // target name is built from the same entry name either way.
                        BeanUtils.copyFile(sourceFile, resolveString(targetDirectory));
                    }
                } //end of the for loop
            }//end of sourceFileList check
        } catch (Exception ex) {
            // An exception stops the loop at that entry. Files already appended or copied stay
            // changed.
            logEvent(this, Log.ERROR, ex);
        }
    }

    /**
     * getSourceDirectory
     * @return the source directory containing the file you want to merge
     */
    public String getSourceDirectory() {
        return sourceDirectory;
    }

    /**
     * setSourceDirectory
     * @param _source the source directory containing the file you want to merge
     */
    public void setSourceDirectory(String _source) {
        this.sourceDirectory = _source;
    }

    /**
     * getTargetDirectory
     * @return the target directory you want to merge the source file into
     */
    public String getTargetDirectory() {
        return targetDirectory;
    }

    /**
     * setTargetDirectory
     * @param _target the target directory you want to merge the source file into
     */
    public void setTargetDirectory(String _target) {
        this.targetDirectory = _target;
    }
}
