/*
 * ZipUtil builds zip archives from files under a base directory and extracts archives into a
 * folder, reporting progress to Observable observers as it goes. zip first flattens the requested
 * paths into entry names relative to baseDir using updateEntriesFromDirectories and extractEntry.
 * When replacing, it moves any existing archive to a temp file and copies across the entries that
 * are not being replaced with transferExistingEntries. It then writes the new files through
 * addEntryToZip. Failures are recorded by updateErrorCode in a three-element String array rather
 * than thrown. The unzip overloads send each entry through unzipFile, which keeps targets inside
 * the extraction folder and adds to totalBytesExtracted via copyInputStream.
 */
package com.ibm.jsdt.ismp.utils;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * This will handle various zipping operations.
 */
public class ZipUtil extends Observable {
    /**
     * Error-type markers stored in element 1 of the result array; updateErrorCode compares against
     * NO_ERROR by reference, which works because the array starts out holding this same constant.
     */
    private static final String NO_ERROR = "NONE";
    private static final String PARTIAL_ERROR = "PARTIAL";
    private static final String FULL_ERROR = "FULL";

    /**
     * Copy buffer reused by every addEntryToZip call on this instance, so one instance's zip calls
     * share it.
     */
    private byte[] buffer;
    private String resourceBundle;
    /**
     * Absolute path of the file zip is currently adding; reported as the failing file when that
     * file's IOException is caught.
     */
    private String currentFile = "";

    /**
     * Running total of bytes written by copyInputStream across all extractions on this instance;
     * nothing here resets it.
     */
    public long totalBytesExtracted;

    public ZipUtil() {
        buffer = new byte[1024];
        resourceBundle = "RuntimeInstallerResourcesNLS";
    }

    /**
     * Zips the given files and directories, taken relative to baseDir, into
     * the zip file.
     * 
     * @param filesToZip
     *            files and directories to add
     * @param zipFileName
     *            the zip file to write
     * @param baseDir
     *            the directory the entry names are relative to
     * @param replaceFiles
     *            keep the other entries of an existing zip file, replacing
     *            only those being added
     * @param extsToIgnore
     *            file extensions to skip
     * @param dirsToIgnore
     *            directory names to skip
     * @return the affected files, the error type and the exception text
     */
    public String[] zip(String[] filesToZip, String zipFileName, String baseDir, boolean replaceFiles, String[] extsToIgnore, String[] dirsToIgnore) {

        boolean zipExists = false;
        // Result layout: [0] affected file paths joined with ", ", [1] NO_ERROR, PARTIAL_ERROR or
        // FULL_ERROR, [2] text of the latest exception.
        String[] errorCodeStr = {NO_ERROR, NO_ERROR, "NO_EXCEPTION"}; // Codes
        // associated
        // with
        // errors..

        File zipFile = new File(zipFileName);
        // Holds the old archive while it is rewritten; renamed further below if this name is
        // taken.
        File tmpZipFile = new File(zipFileName + ".tmp");

        // Make sure that we have a trailing slash.
        baseDir = GenericUtils.endPathWithSlash(baseDir);

        // Normalize the files.
        for (int i = 0; i < filesToZip.length; i++) {
            // Normalizes in place, so the caller's array is changed too.
            filesToZip[i] = GenericUtils.normalizePath(filesToZip[i]);
        }

        // Get a flat list.
        String[] fileNames = updateEntriesFromDirectories(filesToZip, extsToIgnore, dirsToIgnore, baseDir);

        // Any IOException escaping this block marks the whole operation FULL_ERROR over every
        // flattened file.
        try {

            // Create the parent directory, or move an existing zip file aside when replacing.
            File zipDir = new File(zipFileName).getParentFile();
            // A missing parent directory means no zip can exist yet, so zipExists stays false and
            // nothing is moved aside.
            if (zipDir != null && !zipDir.exists()) {
                zipDir.mkdirs();
            } else {
                zipExists = zipFile.exists();
                if (zipExists && replaceFiles) {
                    // Chooses the first free name in the order name.tmp, name.tmp0, name.tmp1, and
                    // so on.
                    int i = 0;
                    while (tmpZipFile.exists()) {
                        tmpZipFile = new File(zipFileName + ".tmp" + i++);
                    }
                    // If the old archive cannot be moved aside, the IOException aborts before any
                    // output is opened.
                    if (!zipFile.renameTo(tmpZipFile)) {
                        throw new IOException(LocalizedStringResolver.resolve(resourceBundle, "SourceFileNotCopied", new String[] {zipFile.getPath() }));
                    }
                }
            }

            // Now do the actual zipping.
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(zipFileName)));
            try {

            // Old entries are copied before new ones, and those being replaced are skipped,
            // because ZipOutputStream rejects a duplicate entry name.
            if (replaceFiles && zipExists) {
                errorCodeStr = transferExistingEntries(out, new ZipFile(tmpZipFile), fileNames, baseDir, errorCodeStr);
            }

            for (int i = 0; i < fileNames.length; i++) {
                String currFile = fileNames[i];
                File fileToAdd = new File(baseDir, currFile);
                // Observers first receive the path String before the entry is written, and later
                // the File object once it is written.
                setChanged();
                notifyObservers(fileToAdd.getAbsolutePath());
                setCurrentFile(fileToAdd.getAbsolutePath());
                try {
                    // A listed file that has vanished since flattening is skipped without
                    // recording an error.
                    if (fileToAdd.exists()) {
                        FileInputStream in = new FileInputStream(fileToAdd);
                        try {
                            ZipEntry zipE = new ZipEntry(currFile);
                            zipE.setTime(fileToAdd.lastModified());

                            addEntryToZip(out, in, zipE);
                        } finally {
                            in.close();
                        }

                        setChanged();
                        notifyObservers(fileToAdd);

                    }
                } catch (IOException ie) {
                    // A single failed file is recorded as PARTIAL_ERROR, and the loop continues
                    // with the next file.
                    errorCodeStr = updateErrorCode(ie, errorCodeStr, PARTIAL_ERROR, getCurrentFile());

                }

            }
            } finally {
                // Closing writes the archive's central directory, so the zip is complete only
                // after this point.
                out.close();
            }

            if (replaceFiles && zipExists) {
                // The temp copy is removed only on success; if an IOException skips this line, the
                // old archive stays at the temp name.
                tmpZipFile.delete();
            }

        } catch (IOException ioe) {
            // Builds a list with a leading separator, e.g. files a and b under /base give ",
            // /base/a, /base/b".
            String fileNameStr = "";
            for (int i = 0; i < fileNames.length; i++) {

                fileNameStr += ", " + new File(baseDir, fileNames[i]).getAbsolutePath();

            }
            errorCodeStr = updateErrorCode(ioe, errorCodeStr, FULL_ERROR, fileNameStr);
        }

        return errorCodeStr;
    }

    /**
     * Convenience overloads that pass false for replacement and null for the ignore lists.
     */
    public String[] zip(String[] filesToZip, String zipFileName, String baseDir) {
        return zip(filesToZip, zipFileName, baseDir, false, null);
    }

    public String[] zip(String[] filesToZip, String zipFileName, String baseDir, boolean replaceFiles) {
        return zip(filesToZip, zipFileName, baseDir, replaceFiles, null);
    }

    public String[] zip(String[] filesToZip, String zipFileName, String baseDir, boolean replaceFiles, String[] extsToIgnore) {
        return zip(filesToZip, zipFileName, baseDir, replaceFiles, extsToIgnore, null);
    }

    /**
     * Sums on-disk lengths of the same flattened list zip would build, for example to size a
     * progress bar; unlike zip, the entries of filesToZip are used without normalizing them first.
     */
    public long sizeOfFilesToZip(String[] filesToZip, String[] extsToIgnore, String[] dirsToIgnore, String baseDir) {
        long totalSize = 0;
        baseDir = GenericUtils.normalizePath(baseDir, "/");

        // We want to get a flat list of all the files...
        String[] fileNames = updateEntriesFromDirectories(filesToZip, extsToIgnore, dirsToIgnore, baseDir);
        for (int i = 0; i < fileNames.length; i++) {
            String currFile = fileNames[i];
            File fileToAdd = new File(baseDir, currFile);
            // File.length gives 0 for a missing file, so such entries add nothing.
            totalSize += fileToAdd.length();
        }

        return totalSize;
    }

    /**
     * @param directories
     * @return This will convert a string array of directories and / or files
     *         to a flat list in a String array.
     */
    private String[] updateEntriesFromDirectories(String[] directories, String[] extsToIgnore, String[] dirsToIgnore, String baseDir) {
        // Each input that starts with baseDir has that prefix stripped, writing back into the
        // caller's array: with baseDir "/base/", "/base/src" becomes "src". Inputs that do not
        // exist are dropped.
        Vector v;

        v = new Vector();
        for (int i = 0; i < directories.length; i++) {
            if (directories[i].startsWith(baseDir))
                directories[i] = directories[i].substring(baseDir.length());
            File f = new File(baseDir, directories[i]);
            if (f.exists()) {
                v = extractEntry(directories[i], extsToIgnore, dirsToIgnore, baseDir, v);

            }
        }
        String[] retStr = new String[v.size()];
        v.copyInto(retStr);

        return retStr;
    }

    /**
     * Recursively adds relative file names to v, descending into directories; dir is formed by
     * concatenation, so baseDir must already end with a slash.
     */
    private Vector extractEntry(String directory, String[] extsToIgnore, String[] dirsToIgnore, String baseDir, Vector v) {
        String dir = baseDir + directory;
        File f = new File(dir);
        if (f.isDirectory()) {
            // Takes the last "/"-separated component, e.g. "/base/src/build" gives "build", which
            // is matched against dirsToIgnore.
            String dirName = dir.substring(dir.lastIndexOf("/") + 1, dir.length());
            boolean test = ensureDirectory(dirName, dirsToIgnore);
            if (test) {
                String[] subDir = f.list();
                for (int i = 0; i < subDir.length; i++) {
                    // Child names are joined with "/" so every collected name stays relative to
                    // baseDir.
                    v = extractEntry(directory + "/" + subDir[i], extsToIgnore, dirsToIgnore, baseDir, v);
                }
            }

        } else {
            boolean test = ensureExtension(directory, extsToIgnore);
            if (test) {
                v.add(directory);
            }
        }

        return v;
    }

    /**
     * Returns false when the name matches an ignored directory, which excludes that directory's
     * whole subtree; a null list keeps everything.
     */
    boolean ensureDirectory(String directory, String[] dirsToIgnore) {

        boolean flag = true;
        if (dirsToIgnore != null) {
            for (int i = 0; i < dirsToIgnore.length; i++) {
                if (GenericUtils.compareFilePaths(directory, dirsToIgnore[i])) {
                    flag = false;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * Extensions are given without the dot: "class" excludes "A.class". The endsWith match is
     * case-sensitive, and a null list keeps everything.
     */
    boolean ensureExtension(String file, String[] extsToIgnore) {
        boolean flag = true;
        if (extsToIgnore != null) {
            for (int i = 0; i < extsToIgnore.length; i++) {
                if (file.endsWith("." + extsToIgnore[i])) {
                    flag = false;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * Maps each name being added to whether its file exists on disk. An old entry is dropped only
     * when a replacement file exists, so if "a.txt" is listed but missing, the archived "a.txt" is
     * kept.
     */
    private String[] transferExistingEntries(ZipOutputStream out, ZipFile zipFile, String[] entriesToAdd, String baseDir, String[] errorCodeStr) throws IOException {

        Enumeration e;
        Hashtable hash = new Hashtable();

        for (int i = 0; i < entriesToAdd.length; i++) {
            String tempStr = GenericUtils.normalizePath(entriesToAdd[i]);
            entriesToAdd[i] = tempStr;
            // Writes the normalized name back, so the caller's fileNames array is changed too.
            hash.put(tempStr, new Boolean(new File(baseDir, tempStr).exists()));
        }

        for (e = zipFile.entries(); e.hasMoreElements();) {
            ZipEntry zipE = (ZipEntry) (e.nextElement());
            InputStream in = null;
            String currEntry = GenericUtils.normalizePath(zipE.getName());
            Boolean boolFlag = null;
            if ((boolFlag = (Boolean) hash.get(currEntry)) != null) {
                boolean fileExists = boolFlag.booleanValue();
                if (fileExists == true) {
                    continue;
                }
            }

            try {

                in = zipFile.getInputStream(zipE);
                setChanged();
                // Observers receive the entry name as a String before its bytes are copied.
                notifyObservers(currEntry);

                // The compressed size is recomputed when the entry is written again.
                zipE.setCompressedSize(-1);
                addEntryToZip(out, in, zipE);

            } catch (IOException ie) {
                // The failing entry is reported as a path under baseDir, even though the bytes
                // came from the old archive.
                errorCodeStr = updateErrorCode(ie, errorCodeStr, PARTIAL_ERROR, new File(baseDir, zipE.getName()).getAbsolutePath());

            }
        }
        zipFile.close();

        return errorCodeStr;
    }

    /**
     * Writes one entry and notifies observers with an Integer per chunk of bytes; it closes in
     * itself, so callers closing it again is harmless.
     */
    private void addEntryToZip(ZipOutputStream out, InputStream in, ZipEntry zipE) throws IOException {
        out.putNextEntry(zipE);

        int len = 0;
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);

            setChanged();
            notifyObservers(new Integer(len));

        }

        out.closeEntry();
        in.close();
    }

    /**
     * The first error replaces element 0, and later ones are appended with ", ". The type and
     * exception text are overwritten, so only the last exception's message survives.
     */
    private String[] updateErrorCode(IOException ie, String[] errorCodeStr, String type, String newFile) {

        if (errorCodeStr[1] == NO_ERROR) {
            errorCodeStr[0] = newFile;
        } else {
            errorCodeStr[0] += ", " + newFile;
        }

        errorCodeStr[1] = type;
        errorCodeStr[2] = ie.toString();

        return errorCodeStr;
    }

    /**
     * This method will unzip selected entries within the given zip file
     * (destinationPath param).
     * 
     * @param file
     * @param unzippedFiles
     * @param destinationPath
     * @param destinationFolder
     * @param entryList
     * @return
     */
    public boolean unzip(Log file, Vector unzippedFiles, File destinationPath, String destinationFolder, String... entryList) {
        boolean success = false;
        if (destinationPath.exists()) {
            ZipFile zip = null;
            try {
                zip = new ZipFile(destinationPath);
                long[] counts = getZipFileTotals(zip);
                long totalBytesInZipFile = counts[0];

                // Get the entries in the zip file...
                File lastResult = null;
                for (Enumeration e = zip.entries(); e.hasMoreElements();) {
                    ZipEntry zipE = (ZipEntry) e.nextElement();
                    String name = GenericUtils.normalizePath(zipE.getName());
                    for (int i = 0; i < entryList.length; i++) {
                        if (name.equals(GenericUtils.normalizePath(entryList[i]))) {
                            File result = unzipFile(zipE, zip.getInputStream(zipE), destinationFolder, unzippedFiles, destinationPath);
                            // Keeps the first non-null result, which is the temp file written when
                            // an entry's target was the archive itself.
                            lastResult = lastResult != null ? lastResult : result;
                        }
                    }
                }
                // The zip must be closed before the archive can be deleted and replaced by the
                // extracted file from the temp path.
                if (lastResult != null) {
                    zip.close();
                    destinationPath.delete();
                    lastResult.renameTo(destinationPath);
                }
                // Reports success even when no listed entry matched.
                success = true;
            } catch (Exception ze) {
                if (file != null)
                    file.logEvent(file, "err", ze);
            } finally {
                try {
                    if (zip != null)
                        zip.close();
                } catch (IOException e) {
                    if (file != null) {
                        file.logEvent(file, "err", e);
                    }
                }
            }
        }

        return success;
    }

    /**
     * Same flow as the selective unzip, but extracts every entry of the archive.
     */
    public boolean unzip(Log file, File destinationPath, String destinationFolder, Vector unzippedFiles) {
        boolean success = false;
        if (destinationPath.exists()) {

            ZipFile zip = null;
            try {
                zip = new ZipFile(destinationPath);
                long[] counts = getZipFileTotals(zip);
                long totalBytesInZipFile = counts[0];

                // Get the entries in the zip file...
                File lastResult = null;
                for (Enumeration e = zip.entries(); e.hasMoreElements();) {
                    ZipEntry zipE = (ZipEntry) e.nextElement();
                    File result = unzipFile(zipE, zip.getInputStream(zipE), destinationFolder, unzippedFiles, destinationPath);
                    lastResult = lastResult != null ? lastResult : result;
                }
                if (lastResult != null) {
                    zip.close();
                    destinationPath.delete();
                    lastResult.renameTo(destinationPath);
                }
                success = true;
            } catch (Exception ze) {
                if (file != null)
                    file.logEvent(file, "err", ze);
            } finally {
                try {
                    if (zip != null)
                        zip.close();
                } catch (IOException e) {
                    if (file != null) {
                        file.logEvent(file, "err", e);
                    }
                }
            }
        }

        return success;
    }

    /**
     * This method will extract ALL the files in the zip stream and close the
     * stream afterwards.
     * 
     * @param file
     * @param issIn
     * @param folderToExtractTo
     * @param extractedFiles
     * @param size
     * @return
     */
    public boolean unzip(Log file, InputStream issIn, String folderToExtractTo, Vector extractedFiles, long size) {

        boolean success = false;
        if (issIn != null) {
            ZipInputStream issZip = null;
            try {
                issZip = new ZipInputStream(issIn);
                ZipEntry zipE = null;
                for (zipE = issZip.getNextEntry(); zipE != null; zipE = issZip.getNextEntry()) {
                    // Each read inside unzipFile stops at the end of the current entry, which lets
                    // the next getNextEntry advance correctly.
                    unzipFile(zipE, issZip, folderToExtractTo, extractedFiles, null);
                }
                success = true;
            } catch (Exception ze) {
                if (file != null)
                    file.logEvent(file, "err", ze);
            } finally {
                try {
                    if (issZip != null)
                        issZip.close();
                } catch (IOException e) {
                    if (file != null) {
                        file.logEvent(file, "err", e);
                    }
                }
                try {
                    if (issIn != null) {
                        issIn.close();
                    }
                } catch (Exception e) {
                    if (file != null)
                        file.logEvent(file, "dbg", e);
                }
            }
        }

        return success;
    }

    /**
     * Returns a temp file only when the entry's target path equals destinationFile; otherwise it
     * returns null. Directory entries only create directories.
     */
    private File unzipFile(ZipEntry zipE, InputStream in, String folderToExtractTo, List<File> unzippedFiles, File destinationFile) throws IOException, FileNotFoundException {
        File file = null;

        File fileToReturn = null;

        String currFile = zipE.getName();
        file = new File(folderToExtractTo + File.separator + currFile);
        // Rejects entries whose resolved path leaves the folder, e.g. "../x" extracted into /out
        // resolves to /x and throws.
        ensureInsideFolder(file, new File(folderToExtractTo + File.separator), currFile);
        setChanged();
        notifyObservers(file.getAbsolutePath());

        if (zipE.isDirectory()) {
            // GenericUtils.mkdirs returns the directories it created; an empty list means the
            // directory already existed, so the directory itself is recorded instead.
            List files = GenericUtils.mkdirs(file);
            setChanged();
            notifyObservers(files);
            if (unzippedFiles != null) {
                if (files.size() == 0) {
                    unzippedFiles.add(file);
                } else {
                    unzippedFiles.addAll(files);
                }
            }

        } else {
            if (unzippedFiles != null)
                unzippedFiles.add(file);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                List files = GenericUtils.mkdirs(parentFile);
                setChanged();
                notifyObservers(files);
                if (unzippedFiles != null)
                    unzippedFiles.addAll(files);
            }

            // The zip file itself is being extracted over; write to a temp path instead.
            if (GenericUtils.compareFilePaths(file, destinationFile)) {
                // Writing over the open archive would corrupt the read, so the data goes to a free
                // path derived from the archive name, and callers later swap it in.
                fileToReturn = GenericUtils.findTempPath(destinationFile.getAbsolutePath() + "_iru_tmp");
                file = fileToReturn;
            }
            // Removes any existing file at the target so that FileOutputStream starts from an
            // empty file.
            file.delete(); // delete any duplicate files found.

            OutputStream fileOut = new BufferedOutputStream(new FileOutputStream(file));
            try {
                copyInputStream(in, fileOut);
            } finally {
                fileOut.close();
            }
            // Restores the entry's stored modification time after the data is written.
            file.setLastModified(zipE.getTime());

            setChanged();
            notifyObservers(zipE);

        }
        setChanged();
        // Also sent when fileToReturn is null, so observers can receive a null argument.
        notifyObservers(fileToReturn);
        return fileToReturn;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Requiring the prefix to end with a
     * separator stops /out2/x from passing as being inside /out.
     */
    private void ensureInsideFolder(File target, File folder, String entryName) throws IOException {
        String basePath = folder.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target folder: " + entryName);
        }
    }

    /**
     * Returns {entry count, total uncompressed bytes}. An unknown size (-1) counts as 0, and the
     * byte total is at least 1: entries of 10 bytes and unknown size give {2, 10}, and an empty
     * zip gives {0, 1}.
     */
    public long[] getZipFileTotals(ZipFile zip) {

        Enumeration zipE = zip.entries();

        long size = 0;
        long bytes = 0;
        long totalFiles = 0;
        while (zipE.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) zipE.nextElement();
            size = entry.getSize();
            bytes += size != -1 ? size : 0;
            totalFiles++;
        }

        bytes = bytes > 0 ? bytes : 1;
        return (new long[] {totalFiles, bytes});
    }

    /**
     * Same totals as the ZipFile variant, but it consumes the stream. Local headers can report -1
     * for sizes, and those entries add 0.
     */
    public long[] getZipFileTotals(InputStream in) throws IOException {

        long size = 0;
        long bytes = 0;
        long totalFiles = 0;
        ZipInputStream zip = new ZipInputStream(in);
        ZipEntry zipE = zip.getNextEntry();
        while (zipE != null) {
            size = zipE.getSize();
            bytes += size != -1 ? size : 0;
            totalFiles++;
            zipE = zip.getNextEntry();
        }

        bytes = bytes > 0 ? bytes : 1;
        return (new long[] {totalFiles, bytes});
    }

    /**
     * Copies until end of stream, adding each chunk to totalBytesExtracted and notifying observers
     * with its length, then flushes and closes out.
     */
    private void copyInputStream(InputStream in, OutputStream out) throws IOException {

        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) >= 0) {
            out.write(buffer, 0, len);
            totalBytesExtracted += len;
            setChanged();
            notifyObservers(new Integer(len));

        }
        out.flush();
        out.close();

    }

    /**
     * Returns "" until zip sets the first file.
     */
    public String getCurrentFile() {
        return currentFile;
    }

    protected void setCurrentFile(String currentFile) {
        this.currentFile = currentFile;
    }

}
