/*
 * Writes one entry per listed file into a properties file under the install location, mapping the
 * file's absolute path to its last-modified time in milliseconds. After those entries it writes a
 * FilesLastModified entry holding the current time. Each entry is set through
 * GenericUtils.setPropertiesFileValue in list order, so the execution time is written only after
 * every file entry succeeds. Any exception stops the rest and is logged.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

public class FilesTimestampAction extends WizardAction {
    
    // =====================================================================
    // Begin Copyright Statement
    // =====================================================================
    private static final String copyright0              = "Licensed Materials - Property of Examplesoft";
    private static final String copyright1              = "5724-F71 5724-J10";
    private static final String copyright2              = "(C) Copyright Examplesoft Ltd. 2004 All Rights Reserved.";
    private static final String copyright3              = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    /**
     * This key stores the execution time in milliseconds, apart from the per-file keys, which are
     * absolute paths.
     */
    private static final String FILES_LAST_MODIFIED     = "FilesLastModified";
    
    // =====================================================================
    // Begin Class Private Members
    // =====================================================================
    private String[]    filesArray          = new String[0];
    /**
     * Path of the properties file, relative to the install location.
     */
    private String      propertiesFile      = "";
    
    // =====================================================================
    // Begin Getters/Setters
    // =====================================================================
    public void setFilesArray ( String[] fa ){filesArray = fa;}
    public String[] getFilesArray (){return filesArray;}
    public void setPropertiesFile(String pf) {propertiesFile = pf;}
    public String getPropertiesFile () {return propertiesFile;}
    
    // =====================================================================
    // execute
    // - Stores the last modified date of the files in the properties file
    //   and also the date/time of execution.
    // =====================================================================
    public void execute (WizardBeanEvent event ) {        
        String dirDelim = BeanUtils.SLASH;
        String[] sFiles = getFilesArray();
        
        try {
            FileService service = (FileService) getService( "fileService" );
            // For example, with a slash as separator, install location /opt/app and propertiesFile
            // conf/ts.properties give /opt/app/conf/ts.properties.
            String filePropPath = resolveString("$P(absoluteInstallLocation)") + dirDelim + getPropertiesFile();
            for ( int i = 0; i < sFiles.length; i++ ) {
                // Each listed name is joined to the install location and resolved inside a $N(...)
                // expression before it becomes a File.
                File file = new File(resolveString("$N($P(absoluteInstallLocation)"+dirDelim+sFiles[i]+")"));
                // File.lastModified returns 0 for a file that does not exist, so a missing file is
                // recorded with the value 0 rather than skipped.
                GenericUtils.setPropertiesFileValue(this,new File(filePropPath), file.getAbsolutePath(), ""+file.lastModified());
            }
            GenericUtils.setPropertiesFileValue(this,new File(filePropPath), FILES_LAST_MODIFIED, ""+System.currentTimeMillis());
        } catch ( Exception e ) {
            logEvent( this, "err", e );
        }
    }
    
    public void build( WizardBuilderSupport support ) 
    {     
        try {
            // Declares the file service and packs BeanUtils so both are there when the installer
            // runs.
            support.putRequiredService( "fileService" );
            support.putClass(BeanUtils.class.getName() );
            
        } catch ( Exception e ) {
            support.logEvent( this, "err", e );
        }
    }
    
}
