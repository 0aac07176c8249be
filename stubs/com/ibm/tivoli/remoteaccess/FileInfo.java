// Replacement for the remote execution and access library (RXA): one entry of a directory listing on the target.
package com.ibm.tivoli.remoteaccess;

/**
 * A file or directory found on the target; the file type is 2 for a directory and 1 for anything else.
 */
public class FileInfo {

    private final String filename;
    private final int fileType;

    FileInfo(String filename, int fileType) {
        this.filename = filename;
        this.fileType = fileType;
    }

    public String getFilename() {
        return filename;
    }

    public int getFileType() {
        return fileType;
    }
}
