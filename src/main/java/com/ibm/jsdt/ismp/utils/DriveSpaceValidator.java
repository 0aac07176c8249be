package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBean;

import java.io.File;

/** 
 * This class performs simple validation on the amount of disk space specified by the user.
 * First, it ensures that the directory can be created.  Second, it ensures that the  
 * drive to which the user has entered has enough space for the creation of the diretory 
 * and for the amount of space specified by the user.
 * 
 */
public class DriveSpaceValidator extends WizardBean
{
    // Static variables
    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corporation 2003, 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //Resource Bundle name
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Method isEnoughSpace
     * 
     * This method returns a boolean on whether a particular directory has the given minimum
     * amount of space available
     * 
     * @return boolean
     */
    public boolean isEnoughSpace( String fullPathDir, int minOperableInstallationSpaceInMegs ) {
        boolean result = false;
        long dirSpaceInMegs = BeanUtils.validateDir( fullPathDir );

        // The megabyte minimum is scaled by 1024 before it is compared with the value from
        // validateDir, so 50 becomes 51200. The product is an int, so minimums of 2097152 or more
        // wrap around.
        if ( dirSpaceInMegs >= ( minOperableInstallationSpaceInMegs * 1024 ) ) {
            // Return true if space is available
            result = true;
        }

        return result;
    }

    /**
    * Validate that a directory can be created, and if it can be, determine whether the drive has enough space.
    * This method will take in the resource bundle to be used within the error message logging.
    * @return String, containing an error message (if basic validation fails).
    */
    public String validatePath( String fullPathDir, int minOperableInstallationSpaceInMegs, String resourceBundleToUse ) {
        // The bundle is stored on the instance, so later two-argument calls on this object keep
        // using it.
        resourceBundle = resourceBundleToUse;
        return validatePath( fullPathDir, minOperableInstallationSpaceInMegs );
    }
    /**
    * Validate that a directory can be created, and if it can be, determine whether the drive has enough space.
    * @return String, containing an error message (if basic validation fails).
    */
    public String validatePath( String fullPathDir, int minOperableInstallationSpaceInMegs ) {
        String errMsg = null;
        try {
            // Create the directory tree if it does not exist.
            File dir = new File( fullPathDir );
            // Recorded before mkdirs so that only a directory created by this call is removed
            // afterwards.
            boolean dirExists = dir.exists();

            if ( !dirExists ) {
                // If the directory does not exist, create it.
                dir.mkdirs();
            }

            File aFile = new File( fullPathDir );
            // canWrite is false both when mkdirs could not create the path and when an existing
            // directory is read-only, so both cases give the same message.
            if ( aFile.canWrite() == false ) {
                //   Cannot write.
                errMsg = LocalizedStringResolver.resolve( resourceBundle, "Directory cannot be created", new String[] {
                        fullPathDir
                } );
            }
            else if ( !isEnoughSpace( fullPathDir, minOperableInstallationSpaceInMegs ) ) {
                // Not enough space is available
                errMsg = LocalizedStringResolver.resolve( resourceBundle, "insufficient space", new String[] {
                        fullPathDir
                } );
            }
            // The directory is removed whatever the outcome. delete removes only the last path
            // element, so parent directories made by mkdirs remain.
            if ( !dirExists && dir.exists() ) {
                // If the directory was created, delete it.
                dir.delete();
            }
        }
        catch ( Exception e ) {
            logEvent( this, "err", e );
        }
        // Null when neither check failed, including when an exception was logged before a check
        // ran.
        return errMsg;
    }
}
