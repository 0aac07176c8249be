/*
 * Deletes a configured list of files and then a configured list of directories, with every path
 * passed through resolveString before use. A directory is removed whole when no inclusion or
 * exclusion filters are set. Otherwise only the entries GenericUtils.listFiles selects are
 * removed, recursing into selected subdirectories, and a directory itself goes only once it is
 * empty. Failures are logged per file and per directory entry, so one bad path does not stop the
 * rest. The build method registers the archive, services and helper classes these steps use at run
 * time.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;

public class FilesRemover extends WizardAction {
    
    // =========================================================================
    // Start Instance Data.
    // =========================================================================
    private static final String copyright   = "(C) Copyright Examplesoft Ltd. 2003.";
    
    /**
     * Paths of single files to delete; the default empty array means no file is touched.
     */
    private String[]  filesArray          = new String[0];
    /**
     * Paths of directory roots to delete; an entry that does not exist after resolution is
     * skipped.
     */
    private String[]  directoriesArray    = new String[0];
    /**
     * Patterns handed to GenericUtils.listFiles; when both filter arrays are empty, each directory
     * is deleted in one call with no filtering.
     */
    private String[]  inclusionFilters    = new String[0];
    private String[]  exclusionFilters    = new String[0];
    /**
     * Passed to GenericUtils.listFiles together with filterDirectories, to say whether the filters
     * apply to files and to directories.
     */
    private boolean   filterFiles         = true;
    private boolean   filterDirectories   = true;
    /**
     * When false, the filters are treated as wildcard patterns and sent through resolution and
     * conversion before any directory is processed.
     */
    private boolean   useRegularExpressions = false;
    
    // =========================================================================
    // Start Property methods.
    // =========================================================================
    public void setFilesArray ( String[] fa ){ filesArray = fa;}
    public String[] getFilesArray (){ return filesArray; }
    
    public void setDirectoriesArray ( String[] da ){ directoriesArray = da;}
    public String[] getDirectoriesArray (){ return directoriesArray; }
    
    public void setInclusionFilters( String[] inc_Filter ) {this.inclusionFilters = inc_Filter;}
    public String[] getInclusionFilters() {return inclusionFilters;}
    
    public void setExclusionFilters(String[] exc_Filter) {this.exclusionFilters = exc_Filter; }
    public String[] getExclusionFilters() { return exclusionFilters;}
    
    // =========================================================================
    // Start Action methods.
    // =========================================================================
    /**
     * Deletes the configured files and then the configured directories.
     * 
     * @param event WizardBeanEvent
     */
    public void execute( WizardBeanEvent event ) {
        // Both steps share one try, so an exception escaping deleteFiles, such as one from
        // obtaining the file service, also skips the directory step.
        try {
            deleteFiles( getFilesArray() );
            deleteDirectories( getDirectoriesArray() );
        } catch ( Exception e ) {
            logEvent( this, "err", e );
        }
    }
    
    /**
     * Accepts an array of Strings that contain the fully qualified paths of the files to delete.
     * File paths may contain variables.
     * 
     * @param filesArray String[]
     */
    private void deleteFiles( String[] filesArray ) throws ServiceException {
        FileService fileService = GenericUtils.getFileService();
        for (int i=0; i<filesArray.length; i++){
            // Each file has its own try, so a failure on one path is logged and the loop goes on
            // to the next path.
            try {
                String file = resolveString( filesArray[i]  );
                // A missing file is skipped quietly rather than reported.
                if (fileService.fileExists(file)) {
                    fileService.deleteFile(file);
                }
            } catch ( Exception e ) {
                logEvent( this, "err", e );
            }
        }
    }
    
    /**
     * Accepts an array of Strings that contain the fully qualified paths of the directories to delete.
     * Any files or directories in the directory are also deleted.
     * Directory paths may contain variables.
     * 
     * @param directoriesArray String[]
     */
    private void deleteDirectories( String[] directoriesArray ) 
    throws ServiceException 
    {
        // Filter preparation runs only when there is at least one directory and the filters are
        // not already regular expressions; the return values of the GenericUtils calls are not
        // kept.
        if (!this.useRegularExpressions && directoriesArray.length > 0)
        {  // Resolve the wildcard filters and convert them to regular expressions.
           GenericUtils.resolveStrings(this, this.getInclusionFilters());
           GenericUtils.resolveStrings(this, this.getExclusionFilters());
           GenericUtils.convertToRegularExpressions(this.getInclusionFilters());
           GenericUtils.convertToRegularExpressions(this.getExclusionFilters());
        }
        
        FileService fileService = GenericUtils.getFileService();
        
        for (int i=0; i<directoriesArray.length; i++)
        {
            String directoryToDelete = resolveString( directoriesArray[i]  );
            
            // directory may not exist in file system.  If it does not, it is skipped.
            if (fileService.fileExists(directoryToDelete)) {
            
               // Any exception while deleting a directory tree is logged as one resolved message
               // naming that directory, and the next directory is tried.
               try {
                   // take each directory and delete its contents
                   deleteDirectory( new File(directoryToDelete));
               } catch ( Exception e ) {
                   // Log message
                   logEvent( this, "err", resolveString( "$L(RuntimeInstallerResourcesNLS,DirectoryLocked," + directoryToDelete + ")" ) );
               }
            }
        }
    }

    private void deleteDirectory( File directory )
    throws ServiceException
    {
        FileService fileService = GenericUtils.getFileService();
        
        // With no filters the whole tree is removed by the file service in a single call; for
        // example, /tmp/work goes together with everything below it.
        if (getInclusionFilters().length == 0 && getExclusionFilters().length == 0) {
            fileService.deleteDirectory( directory.getAbsolutePath(), false, true );
        } else{
            
            // Only the entries listFiles returns for the current directory are visited, and the
            // same filters apply again at every level of recursion.
            File[] filesAndDirectories = GenericUtils.listFiles( directory,
                    this.getInclusionFilters(), 
                    this.getExclusionFilters(), 
                    this.getFilterFiles(), 
                    this.getFilterDirectories());
            
            for (int i=0; i<filesAndDirectories.length; i++) {
                try {
                    if ( filesAndDirectories[i].isDirectory() ) {
                        // A selected subdirectory is handled by this same method, so it is itself
                        // deleted only if nothing remains in it afterwards.
                        deleteDirectory( filesAndDirectories[i] );
                    } else {
                        fileService.deleteFile( filesAndDirectories[i].getAbsolutePath() );
                    }
                } catch ( Exception e ) {
                    // A failed entry is logged and skipped, which can leave the parent non-empty
                    // so that the parent is kept.
                    logEvent( this, "err", e );                    
                }
            }
            // now delete this directory if it is empty
            if (directory.list().length == 0) {
                // Reached only when the listing shows no remaining entries. For example, if the
                // filters select *.log in a directory holding a.log and b.txt, a.log is deleted,
                // b.txt remains and the directory stays.
                fileService.deleteDirectory( directory.getAbsolutePath());
            }
       }
    }
    
    public void build( WizardBuilderSupport support ) {        
        try {
            // Packs the named archive into the installer and declares the productService and
            // fileService that run-time code looks up.
            support.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());
            support.putRequiredService( "productService" );
            support.putRequiredService( "fileService" );
            support.putClass(GenericUtils.class.getName());
            // Adds GenericUtils and its nested class with the $1 suffix, so both are present when
            // the installer runs.
            support.putClass(GenericUtils.class.getName() + "$1");
            
        } catch ( Exception e ) {
            support.logEvent( this, "err", e );
        }
    }
    
    public boolean getFilterDirectories() 
    {
       return this.filterDirectories;
    }
    
    public void setFilterDirectories(boolean filterDirectories)
    {
       this.filterDirectories = filterDirectories;
    }

    public boolean getFilterFiles() 
    {
       return this.filterFiles;
    }
    
    public void setFilterFiles(boolean filterFiles)
    {
       this.filterFiles = filterFiles;
    }

    /**
     * When true, deleteDirectories uses the filter arrays as given, with no wildcard conversion.
     */
    public boolean getUseRegularExpressions() 
    {
       return this.useRegularExpressions;
    }
    
    public void setUseRegularExpressions(boolean useRegEx)
    {
       this.useRegularExpressions = useRegEx;
    }
}
