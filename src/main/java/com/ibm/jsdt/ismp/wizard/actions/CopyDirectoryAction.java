package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

/**
 * This class is used to copy files from one directory and place those files
 * into a different directory.  This action requests a handle
 * to FileService to check and copy the directories.
 *
 */
public class CopyDirectoryAction extends WizardAction
{
	/** The copyright notice */
    private static final String copyright = "(C) Copyright Example Corporation 2003.";//$NON-NLS-1$

	//Variables that can be set
    /** The source directory. */
	private String sourceDirectory = "";
    
	/** The target directory. */
	private String targetDirectory = "";
	

	/**
	 * This method determines if the source directory exists. If the source
	 * directory does exist and the target directory does not, the target
	 * directory will be created. If the target directory exists and the source
	 * directory exists, the contents of the source directory will be copied
	 * into the target directoy.
	 */
	public void execute(WizardBeanEvent evt)
	{
		// Placeholders are resolved on every run, so the setters may hold $ variables.
		String srcDir = super.resolveString(this.sourceDirectory);
		String tarDir = super.resolveString(this.targetDirectory);

	    try
	    {
	        FileService fileService = (FileService) getService("fileService");
	        File target = new File(tarDir);
	        
	        //If the target directory does not exist and the source exists, create the directory.
            if(!target.exists() && (new File(srcDir)).exists())
            {
                // The target is created only when the source exists, so a missing source never
                // leaves an empty target behind.
                target.mkdirs();
            }
            //If the source and target exists, copy directory.
	        if(fileService.isDirectory(tarDir) && fileService.isDirectory(srcDir))
	        {
	        	// Copies only when both paths are directories. A source that is a plain file
	        	// copies nothing.
	        	fileService.copyDirectory(srcDir, tarDir, true, true);
	        }
	    }
	    catch (Exception e)
	    {
	        // Errors are logged, not rethrown, so the wizard continues.
	        super.logEvent(this , "err" , e);
	    }
	}


	/**
     * Sets the source directory.
	 * @param sourceDirectory the source directory
	 */
	public void setSourceDirectory(String sourceDirectory)
	{
        this.sourceDirectory = sourceDirectory;		
	}

    /**
     * Gets the source directory.
     * @return the source directory to copy file from.
     */
    public String getSourceDirectory()
    {
        return this.sourceDirectory;
    }
	

	/**
     * Sets the target directory.
	 * @param targetDirectory the target directory
	 */
	public void setTargetDirectory(String targetDirectory)
	{
        this.targetDirectory = targetDirectory;		
	}
	
    /**
     * Gets the target directory.
     * @return the target directory to copy file to.
     */
    public String getTargetDirectory()
    {
        return this.targetDirectory;
    }
    /**
     * Add the file service to build 
     * @param builder WizardBuilderSupport
     */
    public void build(WizardBuilderSupport builder)
    {
        // Declares fileService at build time so that getService can return it in execute.
        builder.putRequiredService("fileService");
    }
}
