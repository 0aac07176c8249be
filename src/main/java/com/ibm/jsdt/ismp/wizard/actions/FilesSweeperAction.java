/*
 * Deletes listed files and then listed directories, each named relative to a base location built
 * from the install location and an optional subdirectory. The file service performs each delete.
 * When the service reports a deferred deletion and attemptDeleteIfDeferred is set, the action also
 * tries an immediate delete through java.io.File or BeanUtils.removeDir. Entries that do not exist
 * are skipped, and progress is written as msg1 log events. All deletes share one try, so the first
 * exception ends the remaining work and is logged.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

public class FilesSweeperAction extends WizardAction {
    
    // =====================================================================
    // Begin Copyright Statement
    // =====================================================================
    private static final String copyright0 = "Licensed Materials - Property of Examplesoft";
    private static final String copyright1 = "5724-A57 5724-J10 ";
    private static final String copyright2 = "(C) Copyright Examplesoft Ltd. 2002, 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    
    // =====================================================================
    // Begin Class Private Members
    // =====================================================================
    private String[]            filesArray              = new String[0];
    private String[]            directoriesArray        = new String[0];
    /**
     * Default subdirectory under the install location. When it resolves to null or an empty
     * string, names are taken relative to the install location itself.
     */
    private String              subDirectory            = "IIA";
    /**
     * When false, a delete that the file service defers is left as it is; when true, an immediate
     * delete is also attempted.
     */
    private boolean             attemptDeleteIfDeferred = false;
    
    
    // =====================================================================
    // Begin Getters/Setters
    // =====================================================================
    public void setAttemptDeleteIfDeferred(boolean attemptDeleteIfDeferred) {this.attemptDeleteIfDeferred = attemptDeleteIfDeferred;}
    public boolean getAttemptDeleteIfDeferred() {return attemptDeleteIfDeferred;}
    public void setSubDirectory(String subDirectory) {this.subDirectory = subDirectory;}
    public String getSubDirectory() {return subDirectory;}
    public void setFilesArray ( String[] fa ){filesArray = fa;}
    public String[] getFilesArray (){return filesArray;}
    public void setDirectoriesArray ( String[] da ){directoriesArray = da;}
    public String[] getDirectoriesArray (){return directoriesArray;}
    
    
    // =====================================================================
    // execute
    // =====================================================================
    /**
     * Deletes the configured files and directories below the install location.
     * @param event WizardBeanEvent
     */
    public void execute(WizardBeanEvent event) 
    {
        // =================================================================
        // Build the component location
        // =================================================================
        String dirDelim = BeanUtils.SLASH;
        // The value is resolved before the null and empty test, so a subdirectory given as a
        // variable that resolves to nothing falls back to the install root.
        String subDir = resolveString(getSubDirectory());
        
        logEvent(this, "msg1", "Bean name: " + getBeanId() );        
        String componentLocation = "";
        
        if (subDir == null || subDir.equals("")){    // for files located in the root Install Location
            componentLocation = resolveString("$P(absoluteInstallLocation)")+dirDelim;
        } else {                                    // for files located in the sub directory
            // For example, with a slash as separator, install location /opt/app and subdirectory
            // IIA give /opt/app/IIA/, so a listed file lib/a.jar is checked as
            // /opt/app/IIA/lib/a.jar. The base already ends in a separator, so listed names are
            // appended as relative paths.
            componentLocation = resolveString("$P(absoluteInstallLocation)")+dirDelim+subDir+dirDelim;
        }
        
        try {
            // The service is fetched inside the try, so a failure here is logged and nothing is
            // deleted.
            FileService service = (FileService) getService( "fileService" );            
            String[] sFiles = getFilesArray();
            String fileName = "";
            
            logEvent( this, "msg1", "File.length: " + sFiles.length );
            for (int i = 0; i < sFiles.length; i++) {
                fileName = resolveString(sFiles[i]);
                logEvent( this, "msg1", "Files["+i+"]: "+fileName );
                // The name was resolved just before, so variables in it are expanded before the
                // existence check.
                if (service.fileExists(componentLocation + fileName)) {
                    // 1 is returned if the delete is deferred
                    if (service.deleteFile(componentLocation + fileName) == 1 && attemptDeleteIfDeferred) {
                        logEvent( this, "msg1", "Files["+i+"]: "+fileName+" deferred." );
                        // This is a fallback removal through java.io.File, attempted right after
                        // the deferred result is logged.
                        new File(componentLocation + fileName).delete();
                    }
                }
            }
            
            String[] sDirectories = getDirectoriesArray();
            logEvent( this, "msg1", "Directory.length: " + sDirectories.length );
            String directoryName = "";
            for (int i = 0; i < sDirectories.length; i++) {
                directoryName = resolveString(sDirectories[i]);
                logEvent( this, "msg1", "Directory["+i+"]: "+directoryName );
                if (service.fileExists(componentLocation + directoryName)) {
                    // 1 is returned if the delete is deferred
                    if (service.deleteDirectory(componentLocation + directoryName, false, true) == 1 && attemptDeleteIfDeferred) {
                        logEvent( this, "msg1", "Directory["+i+"]: "+directoryName+" deferred." );
                        BeanUtils.removeDir(new File(componentLocation + directoryName));                        
                    }
                }
            }
        } catch ( Exception e ) {
            logEvent( this, "err", e );
        }
    }
    
    public void build( WizardBuilderSupport support ) 
    {     
        // Services are declared outside the try, so only a failure while adding the archive is
        // logged here.
        support.putRequiredService( "productService" );
        support.putRequiredService( "fileService" );
        try {
            support.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());        
        } catch ( Exception e ) {
            support.logEvent( this, "err", e );
        }
    }
    
}
