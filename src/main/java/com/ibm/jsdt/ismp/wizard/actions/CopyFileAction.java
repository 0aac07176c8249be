package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

/**
 * This class is used to copy a file into a different directory, or to append
 * it to an existing target file.  This action requests a handle
 * to FileService to resolve the file names and check the target directory.
 * 
 */
public class CopyFileAction extends WizardAction
{   
	@SuppressWarnings("unused")private static final String copyright0 = "Licensed Materials - Property of Example";
	@SuppressWarnings("unused")private static final String copyright1 = "5724-F71 5724-J10";
	@SuppressWarnings("unused")private static final String copyright2 = "(C) Copyright Example Corp. 2005 All Rights Reserved.";
	@SuppressWarnings("unused")private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	//Variables that can be set
	private String sourceFile = "";
	private String targetFile = "";
	/**
	 * When false, the target is always replaced by a copy of the source.
	 */
	private boolean appendToFile = false;

	/**
	 * This method determines if the target directory exists. If it does not,
	 * the target directory will be created. If the target directory exists,
	 * the source file will be copied to the target file, or appended to it
	 * when appending is requested and the target file exists.
	 */
	public void execute(WizardBeanEvent evt)
	{
		try
		{
	        FileService f = (FileService) getService("fileService");
			String srcFile = f.createFileName(null, super.resolveString(this.sourceFile));
			String tarFile = f.createFileName(null, super.resolveString(this.targetFile));
			String parentDir = f.getParent(tarFile);
	        // If the parent is missing, mkdirs on the full target path creates the parent plus a
	        // directory named after the file. The delete then removes that empty last directory,
	        // leaving the parent ready for the file.
	        File target = new File(parentDir);
			
            //If directory does not exist, create it and delete target file in case it exists.
            if(!target.exists())
            {
                //Sometimes writing to a file can fail because the folder is not created yet.
                (new File(tarFile)).mkdirs();
                (new File(tarFile)).delete();
            }
	        //If target directory exists, copy or overwrite file to target directory.
	        if(f.isDirectory(parentDir)) 
	        {
	            File tFile = new File(tarFile);
	        	// Appending happens only when the target file already exists. A missing target
	        	// gets a plain copy, the same as when append is off.
	        	if(isAppendToFile())
	        	{
	        		// append when the target file exists, otherwise copy it
	        		if(f.fileExists(tarFile))
	        		{
	        			BeanUtils.appendFile(srcFile, tarFile);
	        		}
	        		else
	        		{
	        			// The copy is named after the target file and placed in the target's
	        			// parent directory.
	        			BeanUtils.copyFile(srcFile, tFile.getParent(), tFile.getName());
	        		}
	        	}
	        	else
	        	{
	        		BeanUtils.copyFile(srcFile, tFile.getParent(), tFile.getName());
	        	}
	        }
		}
		catch (Exception e)
		{
			// Errors, including a missing fileService, are only logged.
			super.logEvent(this, "err", e);
		}
	}

    /**
     * Sets the source file name.
     * @param sourceFile the source file to copy file from.
     */
    public void setSourceFile(String sourceFile)
    {
        this.sourceFile = sourceFile;		
    }

    /**
     * Gets the source filename.
     * @return the source file to copy file from.
     */
    public String getSourceFile()
    {
        return this.sourceFile;
    }
    

    /**
     * Sets the target file name.
     * @param targetFile the target file to copy file to.
     */
    public void setTargetFile(String targetFile)
    {
        this.targetFile = targetFile;		
    }
    
    /**
     * Gets the target filename.
     * @return the target file to copy file to.
     */
    public String getTargetFile()
    {
        return this.targetFile;
    }

    /**
     * Add the file service to build 
     * @param builder WizardBuilderSupport
     */
    public void build(WizardBuilderSupport builder)
    {
        // Declares fileService so that the getService call in execute can be satisfied.
        builder.putRequiredService("fileService");
    }

	/**
	 * @return the appendToFile
	 */
	public boolean isAppendToFile() {
		return appendToFile;
	}

	/**
	 * @param appendToFile the appendToFile to set
	 */
	public void setAppendToFile(boolean appendToFile) {
		this.appendToFile = appendToFile;
	}
}
