package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

/**
 * This bean creates a directory on the system.
 */
public class CreateDirectoryAction extends WizardAction {

    private static final String copyright = 
            "(C) Copyright IBM Corporation 2005.";

    /**
     * Holds the unresolved path; it is resolved each time execute runs.
     */
    private String targetDirectory = "";

    /**
     *  This method is called by the WizardBean framework
     */
    @Override
    public void execute(WizardBeanEvent event) {
        
        // Initialize
        String directoryToCreate = this.resolveString(targetDirectory);
        try {
            FileService fileSvc = (FileService) getService("fileService");
            // exists() is true for a file as well as a directory, so an existing file at this path
            // is left in place and no directory is made.
            if (!new File(directoryToCreate).exists()) {
                // mkdirs also creates any missing parent directories.
                new File(directoryToCreate).mkdirs();
            }
        } catch (Exception e) {
            // Log the error
            logEvent(this, "err", e);
        }// catch
    }

    /**
     * @param targetDirectory the targetDirectory to set
     */
    public void setTargetDirectory(String targetDirectory) {
        this.targetDirectory = targetDirectory;
    }

    /**
     * @return the targetDirectory
     */
    public String getTargetDirectory() {
        return targetDirectory;
    }

    /**
     * This method is provided as the place to add the calls for any logging, system, class or archive
     * requirements the WizardBean has.  The WizardBean framework automatically adds any requirements
     * for the underlying WizardBean
     */
    @Override
    public void build(WizardBuilderSupport support) {
        // Add needed services for this bean
        support.putRequiredService("fileService");
     }    

}
