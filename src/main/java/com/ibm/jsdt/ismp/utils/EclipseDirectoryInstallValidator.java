package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizardx.panels.UserInputFieldValidator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * This class validates the install directory selected by the user to ensure that
 * it is valid. This class also vailidates that an eclipse selected by the user
 * is not already associated with IRU.
 * <p>
 * The displayDialogs flag decides how validation problems are reported: when it is set
 * a warning dialog is shown, otherwise the warning is written to the wizard log.
 * 
 */
public class EclipseDirectoryInstallValidator extends UserInputFieldValidator {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //Resource Bundle name
    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    /**
     * Stays empty on platforms other than Windows and Linux. In that case linkIsInUse reads the
     * chosen directory itself as the link file.
     */
    private String linkFileName = "";

    public EclipseDirectoryInstallValidator() {
        if ( BeanUtils.isWindows() ) {
            // Set up the folders needed for windows
            linkFileName = "\\links\\com.ibm.jsdt.eclipse.link"; //$NON-NLS-1$
        }
        else if ( BeanUtils.isLinux() ) {
            // Set up the folders needed for the linux environment
            linkFileName = "/links/com.ibm.jsdt.eclipse.link"; //$NON-NLS-1$
        }

    }

    /**
     * Validates the eclipse directory selected by the user. A blank value is accepted.
     * Otherwise the directory must contain both an .eclipseproduct file and the eclipse
     * executable, and the .eclipseproduct file must contain a line starting with "version=3".
     * 
     * @return True if the directory is valid, false if it is not.
     */
    public boolean validate( String value, boolean displayDialogs, Wizard wizard ) {
        boolean valid = false;

        //  If the value being looked at is blank we'll allow it since
        //  we know the installer will pick a default for them.
        if ( value.equals( "" ) ) {
            return true;
        }

        String eclipseVersionFileName = ".eclipseproduct"; //.eclipseproduct is the name of the file found in the eclipse root directory that contains version information.
        String eclipseExecutableName = "eclipse"; //executable name for non-Windows is always eclipse.
        File testVersionFile;
        File testExecutableFile;

        if ( BeanUtils.isWindows() ) {
            // Only Windows looks for eclipse.exe. Every other platform expects an executable named
            // eclipse.
            testExecutableFile = new File( value + BeanUtils.SLASH + "eclipse.exe" );
        }
        else {
            testExecutableFile = new File( value + BeanUtils.SLASH + eclipseExecutableName );
        }

        testVersionFile = new File( value + BeanUtils.SLASH + eclipseVersionFileName );

        //A) - first check to see if a .eclipseproduct file and the executable exist.
        if ( doesFileExist( testVersionFile ) && doesFileExist( testExecutableFile ) ) {

            //B) check to see if it contains a version 3 entry
            if ( !doesStringExistInFile( testVersionFile, "version=3" ) ) {
                if ( displayDialogs )
                {
                    // 70 is the wrap width, in characters, handed to IRUOptionPane.
                    IRUOptionPane.displayDialog(
                            LocalizedStringResolver.resolve( resourceBundle, "Warning" ),
                            LocalizedStringResolver.resolve( resourceBundle, "IncorrectEclipseWBVer" ),
                            IRUOptionPane.WARNING_MESSAGE,
                            70 );
                }
                else {
                    // Without dialogs the warning only reaches the wizard log, and validation
                    // still returns false.
                    wizard.getWizardLog().logEvent( this, "wrn", LocalizedStringResolver.resolve( resourceBundle, "IncorrectEclipseWBVer" ) ); 
                }
            }
            else {
                valid = true;
            }
        }
        else {
            if ( displayDialogs )
            {
                IRUOptionPane.displayDialog(
                        LocalizedStringResolver.resolve( resourceBundle, "Warning" ),
                        LocalizedStringResolver.resolve( resourceBundle, "InvalidEclipseWBDest" ),
                        IRUOptionPane.WARNING_MESSAGE,
                        70 );
            }
            else {
                wizard.getWizardLog().logEvent( this, "wrn", LocalizedStringResolver.resolve( resourceBundle, "InvalidEclipseWBDest" ) ); 
            }
        }
        return valid;
    }

    /**
     * This method returns true if the eclipse install location selected by the user 
     * is already associated with an eclipse link file for IRU.
     * For the IBM_IRU bean the link path must contain Runtime21; for the IBM_IRU_SAT
     * bean it must not. Otherwise the location is reported as in use.
     */
    public boolean linkIsInUse( String value, boolean displayDialogs, Wizard wizard ) {
        boolean valueIsInUse = false;
        String productBeanId = wizard.getServices().resolveString( "$P(beanId)" ); //$NON-NLS-1$

        File linkFile = new File( value + linkFileName );
        //A) - see if the link file exists and check its path against the product being installed.
        if ( doesFileExist( linkFile ) ) {
            // A null path property never counts as in use.
            String linkFilePath = BeanUtils.getProperty( linkFile, "path" ); //$NON-NLS-1$

            // IBM_IRU treats a link whose path lacks Runtime21 as taken, and IBM_IRU_SAT treats
            // one whose path contains it as taken. Any other bean id never reports the location in
            // use.
            if ( ( linkFilePath != null && productBeanId.equals( "IBM_IRU" ) && linkFilePath.indexOf( "Runtime21" ) == -1 ) || 
                         ( linkFilePath != null && productBeanId.equals( "IBM_IRU_SAT" ) && linkFilePath.indexOf( "Runtime21" ) != -1 ) ) {
                valueIsInUse = true;
                if ( displayDialogs ) {
                    IRUOptionPane.displayDialog(
                            LocalizedStringResolver.resolve( resourceBundle, "Warning" ),
                            LocalizedStringResolver.resolve( resourceBundle, "eclipseAlreadyInUse" ),
                            IRUOptionPane.WARNING_MESSAGE,
                            70 );
                }
                else {
                    wizard.getWizardLog().logEvent( this, "wrn", LocalizedStringResolver.resolve( resourceBundle, "eclipseAlreadyInUse" ) );
                }
            }
        }
        return valueIsInUse;
    }

    /**
    * Determines whether a file exists.
    * 
    * @param file A java.io.File object that points to the file.
    * 
    * @return True if the file exists, false if it does not.
    * 
    */
    public boolean doesFileExist( File file ) {
        // exists is also true for directories, so a directory named eclipse satisfies the
        // executable check.
        if ( file.exists() ) {
            return true;
        }

        return false;
    }

    /**
    * Determines whether a line starting with a string exists in a file.
    * 
    * @param file A java.io.File object that points to the file to be checked.
    * @param stringToCheckFor The string to be checked for.
    * 
    * @return True if the string exists in the file, false if it does not.
    */
    public boolean doesStringExistInFile( File file, String stringToCheckFor ) {
        boolean result = false;
        BufferedReader fileReader = null;

        try {
            String currentLine = "";

            fileReader = new BufferedReader( new FileReader( file ) );

            currentLine = fileReader.readLine();

            while ( currentLine != null ) {
                // The match is against the raw line, so spaces before the prefix make it fail.
                // Every line is read even after a match.
                if ( currentLine.startsWith( stringToCheckFor ) ) {
                    result = true;
                }
                currentLine = fileReader.readLine();
            }
        }
        catch ( Exception e ) {
            // Any read error is logged and reported as no match.
            logEvent( this, "err", e );
        }
        finally {
            if ( fileReader != null ) {
                try {
                    fileReader.close();
                }
                catch ( Exception e ) {
                    logEvent( this, "err", e );
                }
            }
        }

        return result;
    }

    @Override
    public void build( WizardBuilderSupport support ) {
        super.build( support );

        try {
            //We use some simple custom dialogs for this class, therefore we must pack them.
            support.putClass( "com.installshield.wizardx.panels.UserInputFieldValidator" ); //$NON-NLS-1$ 
            support.putClass( "com.installshield.wizardx.panels.UserInputPanel" ); //$NON-NLS-1$
            support.putClass( "com.installshield.wizardx.panels.UserInputField" ); //$NON-NLS-1$
            // Naming the class through its class object keeps the packed class in step if
            // IRUOptionPane is moved or renamed.
            support.putClass( IRUOptionPane.class.getName() );
        }
        catch ( Exception e ) {
            support.logEvent( this, "err", e );
        }
    }

}
