package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
* This custom action will strip Carriage Return values (char(13))
* out of the target file specified in setFile().  This action should
* be used to strip out CR values from Linux batch files.
* 
*/
public class DosToUnix extends WizardAction {

    private static final String copyright = "(C) Copyright Sample Vendor 2003.";

    /**
     * Byte 13 is the ASCII carriage return. Only this byte is dropped and line feeds are kept, so
     * "a\r\nb" becomes "a\nb".
     */
    private final int CARRIAGE_RETURN = 13;
    
    private String file;
    {
        file = "";
    }

    
    /**
     * Used to specify the fully qualified path to the Unix file that contains DOS Carriage Returns
     * 
     * @param file String - The fully qualified path of the file to be converted
     */
    public void setFile(final String file) {

        this.file = file;
    }


    /**
     * Returns the fully qualified path of the Unix file that contains DOS Carriage Returns
     * 
     * @return String - The fully qualified path of the file to be converted
     */
    public String getFile() {

        return file;
    }


    /**
     * This method actually converts the Unix file.  Basically, it builds a
     * new file based on the file passed into the custom action, copying every
     * byte except for DOS Carriage Return (char(13)), which it
     * throws away.  Once the file has been created using only the newline
     * values, it replaces the original file with this new file.
     */
    public void convertFile() {

        try {
            // The resolved path is stored back into the field, so getFile returns it afterwards.
            this.file = resolveString(this.file);
            File fileDOS = new File(this.file);
            FileInputStream istreamDOS = new FileInputStream(fileDOS);

            // Output goes to a sibling file with ".new" appended. For example, "run.sh" is written
            // to "run.sh.new", which then takes the original's name.
            File fileUN = new File(this.file + ".new");
            FileOutputStream ostreamUN = new FileOutputStream(fileUN);

            while (istreamDOS.available() != 0) {

                int readChar = istreamDOS.read();

                if (readChar != CARRIAGE_RETURN) { // Do not write the new string with carriage returns

                    ostreamUN.write(readChar);

                }
            }

            // Both streams are closed before the delete and rename so neither file is still held
            // open.
            istreamDOS.close();
            ostreamUN.close();

            // The converted file keeps the original's permissions, execute permission included.
            if (fileDOS.toPath().getFileSystem().supportedFileAttributeViews().contains("posix")) {
                Files.setPosixFilePermissions(fileUN.toPath(), Files.getPosixFilePermissions(fileDOS.toPath()));
            }

            // The original is removed first because File.renameTo does not reliably replace an
            // existing target on every platform.
            fileDOS.delete();

            fileUN.renameTo(fileDOS);
        }
        catch (Exception e) {

            logEvent(this, "err", e);
        }
    }


    /**
     * As a WizardAction, this is the method that is fired by the Installshield
     * framework when execution reaches this point in the wizard.  It calls the
     * method that actually converts the file.
     * 
     * @param e WizardBeanEvent - event that causes this method to be called
     */
    @Override
    public void execute(final WizardBeanEvent e) {

        convertFile();
    }
}
