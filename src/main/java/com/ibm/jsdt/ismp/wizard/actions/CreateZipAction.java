package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.ZipUtil;
import com.installshield.util.GenericProgress;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.io.IOException;

/**
 * This bean creates zip files for backups of directories or drop-ins.
 */
public class CreateZipAction extends AsynchronousWizardAction implements Runnable {
    
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * backupErrorType starts as NO_ERROR and afterwards holds whatever ZipUtil reports.
     */
    private static final String NO_ERROR = "NONE";
    private static final String PARTIAL_ERROR = "PARTIAL";
    private static final String FULL_ERROR = "FULL";
    private static final String SLASH = BeanUtils.SLASH;
    private String outputFile = "";
    private String[] entries = new String[0];
    private String backupErrorType = NO_ERROR;
    private String pathToEntries = "";
    private String filesNotBackedUp="";
    /**
     * Its initial value is also the text of a zip result without an exception; a zip result with
     * any other exception text is logged as an error.
     */
    private String exception="NO_EXCEPTION";
    private boolean append = false;
    private boolean overwriteOutputFileIfExists = true;
    private String[] extensionsToExclude = new String[0];
    private String[] directoriesToExclude = new String[0];
    private String logSuccessMessage="";
    private String description = "";
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * The worker thread sets this once runZipCommand has finished, which ends the polling loop in
     * execute.
     */
    private 	volatile boolean	flag 					= false;
    private 	String	outputFileLocal			= "";
    private 	long 	sizeOfEntries			= 0;
    private 	String[]entry;
    private 	ZipUtil myZip;
    private 	GenericProgress 	progress 	= new GenericProgress();

    /**
     * The copying to the zip output file and the monitoring of the
     * progress are processed in separate threads.  This gives us the
     * ability to track the size of the zip output file being created.
     * In tandem, the percentage complete is being updated for
     * the wizard's current screen.
     *  
     */
    @Override
    public void execute(WizardBeanEvent event) 
    {
        progress.setStatusDescription(resolveString(description));
        progress.setPercentComplete( 0 );
        getProgressRenderer().updateProgress( progress );
        
        // Initialize
        myZip = new ZipUtil();
        String resolvedPathToEntries = resolveString(pathToEntries);
        // Entries are resolved here, before the worker starts, because runZipCommand zips this
        // array.
        entry = new String[entries.length];
        for(int i=0; i < entries.length; i++) {
            entry[i] = resolveString(entries[i]);
        }
        
        // The total size is measured before zipping starts; it is the denominator of the progress
        // percentage.
        sizeOfEntries = myZip.sizeOfFilesToZip(entry, extensionsToExclude, directoriesToExclude, resolvedPathToEntries);
        
        flag = false;
        Thread 	myThread = new Thread(this);
        myThread.setPriority( Thread.NORM_PRIORITY );
        myThread.start();
        
        // Polls every 250 ms until the worker sets flag, updating progress from the current size
        // of the output file.
        while(! flag)
        {
            try {
                Thread.sleep( 250 );
            } catch (InterruptedException e) {
                throw new Error();
            }
            
            File outFile 		= new File(outputFileLocal);
            long lengthBackedUp = outFile.length();
            // Output size over input size; for example, 5,000,000 bytes written of 20,000,000
            // gives 25. Compression usually keeps the output smaller than the input, so the value
            // need not reach 100. If sizeOfEntries is 0, the division yields NaN or Infinity,
            // which the int cast turns into 0 or Integer.MAX_VALUE.
            double percent 		= ((double)lengthBackedUp / (double) sizeOfEntries) * 100;
            
            int  percentInt = (int) percent;
            progress.setPercentComplete( percentInt );
            progress.setStatusDetail( myZip.getCurrentFile() );
            getProgressRenderer().updateProgress( progress );
        }
    }// end execute

    private void runZipCommand()
    {
        String existingLogErrorMessage = resolveString(logSuccessMessage);
        
        // Initialize
        outputFileLocal = resolveString(outputFile); 
        
        // A new name is chosen only when the file exists and both overwriting and append are off.
        // With append on, the existing file name is passed to zip unchanged.
        if(new File(outputFileLocal).exists() && !overwriteOutputFileIfExists) {
            if(!append) {
                outputFileLocal = renameOutputFile(outputFileLocal);
            }
        }

        String resolvedPathToEntries = resolveString(pathToEntries);
        String[] resultBuffer = new String[3];
        // resultBuffer[0] holds the files not backed up, [1] the error type and [2] the exception
        // text.
        resultBuffer = myZip.zip(entry, outputFileLocal, resolvedPathToEntries, append, extensionsToExclude, directoriesToExclude);
        
        // Any exception text other than NO_EXCEPTION is logged as an error.
        if (!resultBuffer[2].equals("NO_EXCEPTION") ) {
            logEvent(this, "err", resultBuffer[2]);
        } 
        else if( logSuccessMessage != null && !logSuccessMessage.equals("") ) {
            logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, logSuccessMessage, new String[] {outputFileLocal}) );
        }
        
        setBackupErrorType(resultBuffer[1]);
        setFilesNotBackedUp(resultBuffer[0]);
        setException(resultBuffer[2]);
    } // end runZipCommand

    /**
     * Entry point of the worker thread started in execute.
     */
    public void run() { try { runZipCommand(); } finally { flag = true; } }

    /**
     * Renames the zip file by appending an integer if it exists. For example,
     * if the user tries to zip their web application and we see that the
     * zip file already exists, then this method will rename the zip file to
     * webapp_1.zip.
     * 
     * @param fileToRename
     *            fullyQualifiedPath to the file that needs to be renamed
     * @return String containing newly generated zip name
     * 
     */
    private String renameOutputFile(String fileToRename) {
        int generateOutputName = 0;
        int nextOutputName = 1;
        String newOutputFile = "";
        String extension = ".zip";
        
        while (generateOutputName == 0) {
            // The name must contain ".zip", matched case-sensitively; otherwise lastIndexOf
            // returns -1 and substring throws StringIndexOutOfBoundsException. Only the last
            // ".zip" is replaced: /bk/webapp.zip becomes /bk/webapp_1.zip, or _2 if that exists.
            newOutputFile = fileToRename.substring(0, fileToRename.lastIndexOf(extension)) + "_" + nextOutputName + extension;
            if (new File(newOutputFile).exists()) {
                generateOutputName = 0;
            }
            else {
                generateOutputName = 1;
            }
            // The counter advances on every pass, so the first free suffix counting up from 1 is
            // returned.
            nextOutputName++;            
        }
 
        return newOutputFile;
    } // renameOutputFile method

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {
            support.putClass(ZipUtil.class.getName());            
        } catch (IOException e) {
            // Log the failure from the build
            support.logEvent(this, "err", e);            
        }
    }// build method

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public boolean getOverwriteOutputFileIfExists() {
        return overwriteOutputFileIfExists;
    }

    public void setOverwriteOutputFileIfExists(boolean overwriteOutputFileIfExists) {
        this.overwriteOutputFileIfExists = overwriteOutputFileIfExists;
    }

    public String getPathToEntries() {
        return pathToEntries;
    }

    public void setPathToEntries(String pathToEntries) {
        this.pathToEntries = pathToEntries;
    }

    public String getOutputFile() {
        return this.outputFile;
    }

    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    public String[] getEntries() {
        return entries;
    }

    public void setEntries(String[] entries) {
        this.entries = entries;
    }

    public String getBackupErrorType() {
        return backupErrorType;
    }

    private void setBackupErrorType(String backupErrorType) {
        this.backupErrorType = backupErrorType;
    }

    public String getFilesNotBackedUp() {
        return filesNotBackedUp;
    }

    private void setFilesNotBackedUp(String filesNotBackedUp) {
        this.filesNotBackedUp = filesNotBackedUp;
    }

    public boolean getAppend() {
        return append;
    }

    public void setAppend(boolean append) {
        this.append = append;
    }

    /**
     * @return the extensionsToExclude
     */
    public String[] getExtensionsToExclude() {
        return extensionsToExclude;
    }

    /**
     * @param extensionsToExclude the extensionsToExclude to set
     */
    public void setExtensionsToExclude(String[] extensionsToExclude) {
        this.extensionsToExclude = extensionsToExclude;
    }

    /**
     * @return the directoriesToExclude
     */
    public String[] getDirectoriesToExclude() {
        return directoriesToExclude;
    }

    /**
     * @param directoriesToExclude the directoriesToExclude to set
     */
    public void setDirectoriesToExclude(String[] directoriesToExclude) {
        this.directoriesToExclude = directoriesToExclude;
    }
    
    public String getLogSuccessMessage() {
        return logSuccessMessage;
    }

    public void setLogSuccessMessage(String logSuccessMessage) {
        this.logSuccessMessage = logSuccessMessage;
    }

    /**
     *  Returns the description
     */
    public String getDescription()
    {
        return description;
    }

    public void setDescription(String newDescription)
    {
        description = newDescription;
    }
}
