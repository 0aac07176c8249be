// Stand-in for the installer engine (com.installshield API): the file service of the machine installed to.
package com.installshield.wizard.service.file;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.service.ServiceException;

public interface FileService {
    String NAME = "fileService";

    /** getDirectoryList filter: every entry. */
    int ALL = 0;
    /** getDirectoryList filter: directories only. */
    int DIRECTORIES = 1;
    /** getDirectoryList filter: files only. */
    int FILES = 2;

    void copyDirectory(String source, String destination, boolean overwrite, boolean recursive) throws ServiceException;

    void createDirectory(String directory) throws ServiceException;

    String createFileName(String directory, String name) throws ServiceException;

    /** Deletes the directory if empty; 0 when it is gone, 1 when it could not be deleted now. */
    int deleteDirectory(String directory) throws ServiceException;

    /**
     * Deletes a directory: with neither flag its files and then itself, with onlyIfEmpty only an empty
     * directory, with recursive everything below it. 0 when it is gone, 1 when it could not be deleted now.
     */
    int deleteDirectory(String directory, boolean onlyIfEmpty, boolean recursive) throws ServiceException;

    /** 0 when the file is gone, 1 when it could not be deleted now. */
    int deleteFile(String file) throws ServiceException;

    boolean fileExists(String file) throws ServiceException;

    boolean isDirectory(String file) throws ServiceException;

    boolean isFile(String file) throws ServiceException;

    boolean isDirectoryWritable(String directory) throws ServiceException;

    String getCurrentDirectory() throws ServiceException;

    String getParent(String file) throws ServiceException;

    /** The names of the entries of the directory (ALL, DIRECTORIES or FILES); null when it is no directory. */
    String[] getDirectoryList(String directory, int filter) throws ServiceException;

    FileAttributes getFileAttributes(String file) throws ServiceException;

    void setFileAttributes(String file, FileAttributes attributes) throws ServiceException;

    /** Throws when the name holds characters the file system does not allow. */
    void validateFileName(String name) throws ServiceException;

    /** A well-known directory: home, temp, install, lib, log. */
    String getNamedDirectory(String key) throws ServiceException;
}
