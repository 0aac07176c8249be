// Stand-in for the installer engine (com.installshield API): the file service on this machine's file system
// (java.io and java.nio).
package com.installshield.wizard.service.file;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PureJavaFileServiceImpl implements FileService {
    private static final PosixFilePermission[] PERMISSIONS = {PosixFilePermission.OWNER_READ,
        PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.GROUP_READ,
        PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.OTHERS_READ,
        PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_EXECUTE};

    public PureJavaFileServiceImpl() {
    }

    /** Called by the host once the service is set up. */
    public void start() {
        initialized();
    }

    protected void initialized() {
    }

    protected URL getResource(String name) throws ServiceException, IOException {
        URL url = getClass().getClassLoader().getResource(name);
        if (url == null) {
            throw new IOException("resource not found: " + name);
        }
        return url;
    }

    private static ServiceException failed(String message) {
        return new ServiceException(ServiceException.OPERATION_FAILED, message);
    }

    public void copyDirectory(String source, String destination, boolean overwrite, boolean recursive)
        throws ServiceException {
        File[] entries = new File(source).listFiles();
        if (entries == null) {
            throw failed("not a directory: " + source);
        }
        new File(destination).mkdirs();
        try {
            for (File entry : entries) {
                File target = new File(destination, entry.getName());
                if (entry.isDirectory()) {
                    if (recursive) {
                        copyDirectory(entry.getPath(), target.getPath(), overwrite, true);
                    }
                } else if (overwrite || !target.exists()) {
                    Files.copy(entry.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        } catch (IOException e) {
            throw new ServiceException(e);
        }
    }

    public void createDirectory(String directory) throws ServiceException {
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw failed("cannot create directory " + directory);
        }
    }

    public String createFileName(String directory, String name) throws ServiceException {
        return directory == null ? name : new File(directory, name).getPath();
    }

    public int deleteDirectory(String directory) throws ServiceException {
        return deleteDirectory(directory, true, false);
    }

    public int deleteDirectory(String directory, boolean onlyIfEmpty, boolean recursive) throws ServiceException {
        File dir = new File(directory);
        if (!dir.isDirectory()) {
            return 0;
        }
        if (recursive) {
            File[] entries = dir.listFiles();
            for (int i = 0; entries != null && i < entries.length; i++) {
                if (entries[i].isDirectory() && !Files.isSymbolicLink(entries[i].toPath())) {
                    deleteDirectory(entries[i].getPath(), false, true);
                } else {
                    entries[i].delete();
                }
            }
        } else if (!onlyIfEmpty) {
            File[] entries = dir.listFiles();
            for (int i = 0; entries != null && i < entries.length; i++) {
                if (entries[i].isFile()) {
                    entries[i].delete();
                }
            }
        }
        return dir.delete() || !dir.exists() ? 0 : 1;
    }

    public int deleteFile(String file) throws ServiceException {
        File f = new File(file);
        return f.delete() || !f.exists() ? 0 : 1;
    }

    public boolean fileExists(String file) throws ServiceException {
        return new File(file).exists();
    }

    public boolean isDirectory(String file) throws ServiceException {
        return new File(file).isDirectory();
    }

    public boolean isFile(String file) throws ServiceException {
        return new File(file).isFile();
    }

    public boolean isDirectoryWritable(String directory) throws ServiceException {
        File dir = new File(directory);
        return dir.isDirectory() && Files.isWritable(dir.toPath());
    }

    public String getCurrentDirectory() throws ServiceException {
        return System.getProperty("user.dir");
    }

    public String getParent(String file) throws ServiceException {
        return new File(file).getParent();
    }

    public String[] getDirectoryList(String directory, int filter) throws ServiceException {
        File[] entries = new File(directory).listFiles();
        if (entries == null) {
            return null;
        }
        List<String> names = new ArrayList<String>();
        for (File entry : entries) {
            if (filter == ALL || filter == DIRECTORIES && entry.isDirectory() || filter == FILES && entry.isFile()) {
                names.add(entry.getName());
            }
        }
        return names.toArray(new String[0]);
    }

    private static PosixFileAttributeView posix(String file) throws ServiceException {
        PosixFileAttributeView view = Files.getFileAttributeView(new File(file).toPath(), PosixFileAttributeView.class);
        if (view == null) {
            throw failed("no POSIX attributes on this file system: " + file);
        }
        return view;
    }

    /**
     * Only the nine POSIX permission bits are read here: bit 1 << i of FileAttributes stands for
     * PERMISSIONS[i]. A file system with no POSIX view throws OPERATION_FAILED, which is the case
     * with the default Windows file system.
     */
    public FileAttributes getFileAttributes(String file) throws ServiceException {
        try {
            Set<PosixFilePermission> permissions = posix(file).readAttributes().permissions();
            FileAttributes attributes = new FileAttributes();
            for (int i = 0; i < PERMISSIONS.length; i++) {
                attributes.setAttributeState(1 << i, permissions.contains(PERMISSIONS[i]));
            }
            return attributes;
        } catch (IOException e) {
            throw new ServiceException(e);
        }
    }

    public void setFileAttributes(String file, FileAttributes attributes) throws ServiceException {
        Set<PosixFilePermission> permissions = new HashSet<PosixFilePermission>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (attributes.getAttributeState(1 << i)) {
                permissions.add(PERMISSIONS[i]);
            }
        }
        try {
            posix(file).setPermissions(permissions);
        } catch (IOException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Only a NUL character is rejected in this stub, so other characters that FileService says the
     * file system may forbid pass without an exception.
     */
    public void validateFileName(String name) throws ServiceException {
        if (name.indexOf('\0') >= 0) {
            throw new ServiceException(315, "invalid character in file name: " + name);
        }
    }

    /**
     * Only home, temp and install are answered here, so lib and log, though listed by FileService,
     * end in NOT_FOUND. install gives /opt where the separator is '/' and otherwise the
     * ProgramFiles environment variable, which is null when that variable is not set.
     */
    public String getNamedDirectory(String key) throws ServiceException {
        if (key.equals("home")) {
            return System.getProperty("user.home");
        } else if (key.equals("temp")) {
            return System.getProperty("java.io.tmpdir");
        } else if (key.equals("install")) {
            return File.separatorChar == '/' ? "/opt" : System.getenv("ProgramFiles");
        }
        throw new ServiceException(ServiceException.NOT_FOUND, "no named directory " + key);
    }
}
