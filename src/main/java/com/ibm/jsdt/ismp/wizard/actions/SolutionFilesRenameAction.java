package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * Action is to rename solution.ser files.
 */
public class SolutionFilesRenameAction extends WizardAction {


    // Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-F71 5724-J10";

    private static final String copyright2 = "(C) Copyright Example Corp. 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * The wizard property used specify the list of solution files to rename
     */
    
    private String[] sourceFiles = new String[0];
    
    /**
    * Resource bundle used to resolve the logged messages
    */
   
    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    
    /* (non-Javadoc)
     * @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    
    public void execute( WizardBeanEvent wizardBeanEvent ) {
        rename();
    }
    
    /**
     * rename the solution files...
     */
    
    private void rename () {    
        // resolve the source file paths
        String[] resolvedSource = new String[ sourceFiles.length ];
        // All paths are resolved before any renaming begins.
        for ( int i = 0; i < sourceFiles.length; i++ ) {
            resolvedSource[ i ] = resolveString( sourceFiles[ i ] );
        }
        
        for ( int j = 0; j < resolvedSource.length; j ++ ) {
            File file = new File( resolvedSource[j] );
            // A missing source is logged as a message, not an error, and the remaining files are
            // still processed.
            if ( file.exists() ) {
                int fileCount = 1;
                boolean isSolFileNameChanged = false;           
                // The parent path runs up to and including the last '/' or '\\', so both
                // separators work. For example, "C:\\dir\\solution.ser" gives parent "C:\\dir\\"
                // and name "solution.ser". With no separator the parent is "" and the name is
                // relative.
                String parentPath = resolvedSource[ j ].substring(0, 1 + Math.max(resolvedSource[ j ].lastIndexOf( '/' ), resolvedSource[ j ].lastIndexOf( '\\' )));
                String solNewName = resolvedSource[ j ].substring( 1 + Math.max(resolvedSource[ j ].lastIndexOf( '/' ), resolvedSource[ j ].lastIndexOf( '\\' )), resolvedSource[ j ].length() );
                // The counter is inserted before the last '.': solution.ser becomes
                // solution_1.ser, or solution_2.ser if that exists, and so on. There is no upper
                // bound on the counter.
                while ( !(isSolFileNameChanged) ) {
                    /* insert the file counter before the extension of the solution file name */
                    String appendedWithCount = solNewName.substring(0, solNewName.lastIndexOf('.')); // name without its extension
                    appendedWithCount += "_" + fileCount + solNewName.substring(solNewName.lastIndexOf('.'), solNewName.length());
                    
                    File targetFile = new File( parentPath + appendedWithCount );
                    if ( targetFile.exists() ) {
                        fileCount ++;
                    } else {
                        // Rename is attempted once. The flag is set whatever the outcome, so a
                        // failed rename (renameTo returns false) ends the loop and is logged as an
                        // error.
                        boolean isWriteSuccessful = file.renameTo(  targetFile );                    
                        isSolFileNameChanged = true;
                        if ( isWriteSuccessful ) {
                            logEvent (this, "msg1", LocalizedStringResolver.resolve( resourceBundle, "SourceFileCopied", new String[] { resolvedSource[ j ], parentPath, appendedWithCount } ));
                        } else {
                            logEvent (this, "err", LocalizedStringResolver.resolve( resourceBundle, "SourceFileNotCopied", new String[] { resolvedSource[ j ] } ));
                        }
                    }
                }
            } else {
                logEvent (this, "msg1", LocalizedStringResolver.resolve( resourceBundle, "SourceFileNotFound", new String[] { resolvedSource[ j ] } ));
            }
        }
    }
    
    /**
     * sets the wizard property specifying the list of files to rename
     * @param sourceFiles 
     */
    
    public void setSourceFiles( String[] sourceFiles ) {
        this.sourceFiles = sourceFiles;
    }
    
    /**
     * gets the wizard property specifying the list of files to rename
     * @return the list of files to rename
     */
    
    public String[] getSourceFiles() {
        return sourceFiles;
    }

}
