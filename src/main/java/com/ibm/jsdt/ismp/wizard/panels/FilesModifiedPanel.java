package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ZipUtil;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * This wizard bean finds the listed files under the install location that changed after the
 * "FilesLastModified" time stamp in the properties file. It zips them into a new archive in the
 * install directory.
 */
public class FilesModifiedPanel extends WizardPanel
{

    private static final String FILES_LAST_MODIFIED = "FilesLastModified";

    private static final String SLASH = BeanUtils.SLASH;

    /**
     * Paths are relative to the install location; the empty default means nothing is checked.
     */
    private String[] filesArray = new String[0];

    private String propertiesFile = "";
    
    private String zipFileName = "";
    
    /**
     * This is passed through resolveString before use, so it may hold a property expression.
     */
    private String versionNumber = "0";
    
    /**
     * backupErrorType, filesNotBackedUp and exception keep these defaults until a backup result is
     * stored with the setters.
     */
    private String backupErrorType = "NO_ERROR";
    
    private String filesNotBackedUp = "NONE";
    
    private String exception = "NO_EXCEPTION";
            
    private Vector filesNameVector = new Vector();

    /**
     * This method returns the version number used in the backup file name
     * @return the version number
     */
    public String getVersionNumber()
    {
        return versionNumber;
    }

    /**
     * This method sets the version number used in the backup file name
     * @param versionNumber the version number
     */
    public void setVersionNumber(String versionNumber)
    {
        this.versionNumber = versionNumber;
    }
    
    /**
     * This method returns the exception reported by the backup
     * @return the exception reported by the backup
     */
    public String getException()
    {
        return exception;
    }

    /**
     * This method sets the exception reported by the backup
     * @param exception the exception reported by the backup
     */
    public void setException(String exception)
    {
        this.exception = exception;
    }
    
    /**
     * This method returns the backup error type
     * @return the backup error type
     */
    public String getBackupErrorType()
    {
        return backupErrorType;
    }

    /**
     * This method returns the files which were not backed up
     * @return the files which were not backed up
     */
    public String getFilesNotBackedUp()
    {
        return filesNotBackedUp;
    }

    /**
     * This method sets the files which were not backed up
     * @param filesNotBackedUp the files which were not backed up
     */
    public void setFilesNotBackedUp(String filesNotBackedUp)
    {
        this.filesNotBackedUp = filesNotBackedUp;
    }
    
    /**
     * This method sets the backup error type
     * @param backupErrorType the backup error type
     */
    public void setBackupErrorType(String backupErrorType)
    {
        this.backupErrorType = backupErrorType;
    }    
    
    
    /**
     * Sets File Name which would be created in the destination directory
     * @param zipFileName
     */
    public void setZipFileName( String zipFileName ) {
        this.zipFileName = zipFileName;
    }

    /**
     * Gets File Name which would be created in the destination directory
     * @return zipFileName
     */
    public String getZipFileName() {
        return zipFileName;
    }

    /**
     * Sets name of the Files Properties File
     * @param propertiesFile
     */
    public void setPropertiesFile( String propertiesFile ) {
        this.propertiesFile = propertiesFile;
    }

    /**
     * Gets name of the Files Properties File
     * @return propertiesFile
     */
    public String getPropertiesFile() {
        return propertiesFile;
    }    
    
    /**
     * Sets names of files to be backed up
     * @param filesArray
     */
    public void setFilesArray( String[] filesArray ) {
        this.filesArray = filesArray;
    }

    /**
     * Gets names of files to be backed up
     * @return filesArray
     */
    public String[] getFilesArray() {
        return filesArray;
    }


    /**
     * Backs up the files modified since the recorded time stamp into a new zip file
     *
     */
    public void execute(WizardBeanEvent evt){

        BufferedReader bufferedFileReader = null;
                        
        try
        {         
            //Open reference to properties file
            bufferedFileReader = new BufferedReader( 
                                     new FileReader( resolveString("$P(absoluteInstallLocation)") + SLASH + propertiesFile )
                                     );
         
            //Read the time stamp from the properties file
            String installLoc = resolveString("$P(absoluteInstallLocation)");
            String timeStampPropertiesFile = installLoc + SLASH + propertiesFile; 
            // The time stamp is read from the properties file under the install location, using
            // the FILES_LAST_MODIFIED key.
            long timeStampLong = GenericUtils.getTimeStampEntry( this, new File( timeStampPropertiesFile ), FILES_LAST_MODIFIED );

            //Iterate over file
            for ( int i = 0; i < filesArray.length; i++ ){
                File fileToBeZipped = new File( installLoc + SLASH + filesArray[i] );
                // Files not modified after the time stamp are left out of the backup.
                boolean isModifiedSince = GenericUtils.isModifiedSince( this, fileToBeZipped, timeStampLong );
            
                if( isModifiedSince )
                {     
                    filesNameVector.addElement( filesArray[i] );             
                }
            }
                   
            bufferedFileReader.close();    
        }   
        catch ( Exception exception )
        {
            // On a failure, names collected before it stay in filesNameVector and are still zipped
            // below.
            logEvent( this, "err", exception );
        }
        finally
        {
            if ( bufferedFileReader != null )
            {
                try
                {
                    bufferedFileReader.close();
                }
                catch ( IOException e )
                {
                    logEvent( this, "err", e );
                }
            }
        }

        // No zip is created when no file changed.
        if( !filesNameVector.isEmpty() ) 
        {
            
//          Convert file names from vector to array
            String[] fileNames = new String[filesNameVector.size()];
            fileNames = (String[])filesNameVector.toArray(fileNames);
            
            try
            {
                String installDir = resolveString("$P(absoluteInstallLocation)") + SLASH;            
                String versionNumberResolved = resolveString(versionNumber);
                
//              Find the first unused zip file name
                int j = 1;
                // Names follow <zipFileName><version>_<n>.zip, counting n up from 1 until a name
                // is free. For example, with "backup" and version "2", backup2_1.zip is used, or
                // backup2_2.zip if that one exists. An existing backup is never overwritten.
                File saveFileName = new File(installDir, zipFileName + versionNumberResolved + "_" + j + ".zip"); 
                while (saveFileName.exists()) 
                {
                    j++;
                    saveFileName = new File(installDir, zipFileName + versionNumberResolved + "_" + j + ".zip"); 
                }                

//              Zip Files
                ZipUtil zipUtil = new ZipUtil();       
                String[] partialNotInstalledAndExceptionString=new String[2];
                
                // This writes to the same name found free above.
                partialNotInstalledAndExceptionString  = zipUtil.zip( fileNames, installDir + zipFileName + versionNumberResolved + "_" + j + ".zip", installDir );
                    
                logEvent( this, "err", partialNotInstalledAndExceptionString[2]);
            }
            catch ( Exception exception )
            {
                logEvent( this, "err", exception );
            }
        }
    }
    
    public void build(WizardBuilderSupport builderSupport){
        super.build( builderSupport );
    
        try
        {
            // The classes and the "fileService" service are registered so the built installer
            // includes them. An IOException is logged and the build goes on.
            builderSupport.putClass( FilesModifiedPanel.class.getName() );
            builderSupport.putRequiredService( "fileService" );  
            builderSupport.putClass( ZipUtil.class.getName() );
            builderSupport.putClass( GenericUtils.class.getName() );
            builderSupport.putClass( CommonConstants.class.getName() );            
        }
        catch ( IOException e )
        {
            builderSupport.logEvent( this, "err", e );
        }
    }

}
