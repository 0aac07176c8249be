package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ZipFile extraction Action. Used to unzip an existing zipfile to the specified directory.
 * 
 */
public class ZipExtractionAction extends ProgressRenderingWizardAction {

    final private static String copyright0 = "Licensed Materials - Property of IBM";

    final private static String copyright1 = "5724-F71 5724-J10";

    final private static String copyright2 = "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.";

    final private static String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /**
     * Path of zip file to extract
     * REQUIRED
     */
    private String zipFilePath = "";

    /**
     * Directory to which zip file contents will be extracted
     * REQUIRED
     */
    private String extractTo = "";

    /**
     * Determines whether the zipfile will be deleted after
     * unzip
     * Default is false
     * OPTIONAL
     */
    private boolean deleteZipFileAfterExtraction = false;

    /**
     * Reset to true at the start of each unzip. Any failure sets it to false.
     */
    private boolean success = false;

    // Bundle file that contains text to be displayed in GUI.
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    // Number of bytes extracted so far.
    private long totalBytesExtracted = 0;

    // Total uncompressed size of the zip entries; starts at 1 to avoid dividing by zero.
    private long totalBytesToExtract = 1;

    // Path of the file currently being extracted.
    private String currentFile = "";


    /**
     * Method to kick off the actual unzipping of the file.
     */
    public void run() {
        unzip();
    }


    /**
     * Method required by ProgressRenderingWizardAction for the super class to properly convey the
     * action progress to the panel.
     * 
     * @see com.ibm.jsdt.ismp.wizard.actions.ProgressRenderingWizardAction#updateProgress
     */
    public void updateProgress() {

        // The byte count is multiplied before dividing so whole percents are kept, and long
        // arithmetic keeps large archives from overflowing. Because the total starts at 1, 100
        // bytes of 100 gives 10000 / 101 = 99 percent.
        setPercentComplete((int) ((totalBytesExtracted * 100) / totalBytesToExtract));
        setStatusDetail(currentFile);

    }


    /**
     * Unzips the zip file given by zipFilePath and places the contents in extractTo.
     * 
     */
    private void unzip() {

        File tempFile = null;
        success = true;

        // resolve all the members
        String resolvedExtractTo = BeanUtils.ensureTrailingSlash(resolveString(extractTo));
        File zipFile = new File(resolveString(zipFilePath));

        if (zipFile.exists()) {

            ZipFile zip = null;
            try {
                // Get the zip file reference
                zip = new ZipFile(zipFile);

                //
                // We want to know how many bytes to extract so that we can provide progress when
                // running through this in the GUI and have that progress be useful in that it is on
                // track with actual time.
                //
                Enumeration entries = zip.entries();
                while (entries.hasMoreElements()) {
                    
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    // ZipEntry.getSize returns -1 when the size is unknown, which lowers the
                    // total.
                    totalBytesToExtract += entry.getSize();
                }

                // The first enumeration is used up by the sizing loop, so a fresh one is needed.
                entries = zip.entries();
                // Step through the zip file's entries one by one and extract each to its correct place in the
                // file system.
                while (entries.hasMoreElements()) {

                    // Put each zip file entry into the correct place in the firTree by appending the 
                    // extractTo directory at its beginning.
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    // resolvedExtractTo ends with a separator, so entry names are appended
                    // directly.
                    File entryDestination = new File(resolvedExtractTo + entry.getName());
                    // Canonical paths catch entries such as "../x" that would land outside
                    // extractTo. Extraction stops at that entry, but files already written stay on
                    // disk. The catch below records the failure.
                    if (!isInsideDirectory(new File(resolvedExtractTo), entryDestination)) {
                        throw new IOException("Zip entry is outside of the extraction directory: " + entry.getName());
                    }

                    // updateProgress shows this path as the status detail.
                    currentFile = entryDestination.getAbsolutePath();
                    if (entry.isDirectory()) {
                        entryDestination.mkdirs();
                    }
                    else {
                        // This is not a directory, so it is assumed that it is a file.
                        // We can't guarantee that the entries are in order, so make sure that parent
                        // directory for our file is present.
                        File parentFile = entryDestination.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        // If the entry would overwrite the zip file itself, extract it to a temp file instead.
                        if (GenericUtils.compareFilePaths(entryDestination, zipFile)) {
                            // An entry with the same path as the zip is written to a temp file and
                            // moved over the zip after it is closed. Only the last such entry is
                            // kept in tempFile.
                            tempFile = GenericUtils.findTempPath(zipFile.getAbsolutePath() + "_iru_tmp");
                            entryDestination = tempFile;
                        }
                        // Extract the entry to the file system.
                        entryDestination.delete();
                        // copyInputStream closes both streams and adds to totalBytesExtracted.
                        copyInputStream(zip.getInputStream(entry), new BufferedOutputStream(new FileOutputStream(entryDestination)));
                        // Each file keeps the timestamp stored in the zip entry.
                        entryDestination.setLastModified(entry.getTime());
                    }
                }

                // close the zip file
                zip.close();

                // delete the zipfile if the user wants to
                if (deleteZipFileAfterExtraction) {
                    // This runs only after the zip is closed, since an open ZipFile can block the
                    // delete.
                    zipFile.delete();
                }

                // if temp file exists overwrite the zip file with it.
                if (tempFile != null) {
                    // When an entry shares the zip's name, the zip ends up replaced by that entry,
                    // even if deleteZipFileAfterExtraction is set.
                    zipFile.delete();
                    //overwite zip file with the temp file
                    tempFile.renameTo(zipFile);
                }

            }
            catch (Exception ex) {
                // Any exception, including an entry outside extractTo, is logged and marks the run
                // as failed.
                logEvent(this, "err", ex);
                setSuccess(false);
                if (zip != null) {
                    try {
                        zip.close();
                    }
                    catch (IOException e) {
                        logEvent(this, "err", e);
                    }
                }
            }

        }
        else {
            // log the fact that no zipfile exists
            logEvent(this, "err", LocalizedStringResolver.resolve(resourceBundle, "ZipFileNotFound", new String[] { zipFile.getAbsolutePath() }));
            // A missing zip file is also a failure, so getSuccess reports false.
            setSuccess(false);

        }
    }


    /**
     * Checks whether a file lies within the given directory once both paths are canonical.
     * 
     * @param directory
     * @param file
     * @return true if file is the directory or lies beneath it
     * @throws IOException
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        // getCanonicalPath resolves ".." and symbolic links, so the comparison uses real
        // locations.
        String directoryPath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The appended separator stops "/opt/app2/f" from matching the directory "/opt/app".
        if (!directoryPath.endsWith(File.separator)) {
            directoryPath += File.separator;
        }
        // The second test accepts the extraction directory itself, for example an entry named
        // "./".
        return filePath.startsWith(directoryPath) || (filePath + File.separator).equals(directoryPath);
    }


    /**
     * Copies the content of an input stream to an output stream.
     * 
     * @param in
     * @param out
     * @throws IOException
     */
    private void copyInputStream(InputStream in, OutputStream out) throws IOException {

        byte[] buffer = new byte[ 1024 ];
        int len;

        try {
            // read returns -1 only at end of stream. A read of 0 bytes just loops again.
            while ((len = in.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
                // This counter feeds the percentage in updateProgress.
                totalBytesExtracted += len;
            }
            out.flush();
        }
        finally {
            try {
                in.close();
            }
            finally {
                out.close();
            }
        }

    }


    /**
     * Getter for the path of the zip file.
     * 
     * @return String Path of the zip file.
     * @uml.property name="zipFilePath"
     */
    public String getZipFilePath() {
        return zipFilePath;
    }


    /**
     * Setter for the path of the zip file.
     * 
     * @param zipFilePath The path of the zip file.
     * @uml.property name="zipFilePath"
     */
    public void setZipFilePath(String zipFilePath) {
        this.zipFilePath = zipFilePath;
    }


    /**
     * Getter for the extraction directory.
     * 
     * @return String The path to which to extract the zip file.
     * @uml.property name="extractTo"
     */
    public String getExtractTo() {
        return extractTo;
    }


    /**
     * Setter for the extraction directory.
     * 
     * @param unzipDirectory The path to which to extract the zip file.
     * @uml.property name="extractTo"
     */
    public void setExtractTo(String unzipDirectory) {
        this.extractTo = unzipDirectory;
    }


    /**
     * Gets the deleteZipFileAfterExtraction
     * 
     * @return Returns a boolean
     * @uml.property name="deleteZipFileAfterExtraction"
     */
    public boolean isDeleteZipFileAfterExtraction() {
        return deleteZipFileAfterExtraction;
    }


    /**
     * Sets the deleteZipFileAfterExtraction.
     * 
     * @param deletePropertyFileAfterUnzip The deleteZipFileAfterExtraction to set
     * @uml.property name="deleteZipFileAfterExtraction"
     */
    public void setDeleteZipFileAfterExtraction(boolean deletePropertyFileAfterUnzip) {
        this.deleteZipFileAfterExtraction = deletePropertyFileAfterUnzip;
    }


    /**
     * Returns the success. This returns the status of the extraction process.
     * 
     * @return boolean
     * @uml.property name="success"
     */
    public boolean getSuccess() {
        return success;
    }


    /**
     * Sets the success.
     * 
     * @param success The success to set
     * @uml.property name="success"
     */
    private void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Adds the classes needed at install time.
     * @param support
     */
    public void build(WizardBuilderSupport support) {
        // super.build keeps whatever the progress base class registers. The two classes are
        // bundled for install time, and a failure is only logged.
        super.build(support);
        try {
            support.putClass(GenericUtils.class.getName());
            support.putClass(ProgressRenderingWizardAction.class.getName());
        }
        catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }

}
