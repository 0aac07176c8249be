// Replacement for the remote execution and access library (RXA): a session to one host that runs commands and moves files.
package com.ibm.tivoli.remoteaccess;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;

/**
 * A session to one target host: commands run there and files are copied to and from it.
 * Only this machine is reached; any other host fails to connect, as an unreachable host does.
 */
public interface RemoteAccess extends Cloneable {

    Object clone();

    void setHostname(String hostname);

    String getCanonicalHostname();

    void beginSession() throws ConnectException, RemoteAccessAuthException;

    void endSession();

    OSInfo getOS() throws ConnectException;

    boolean isPrivilegedLogin(String userId) throws ConnectException;

    ProgramOutput run(String command) throws ConnectException;

    String getTempDir() throws ConnectException;

    String mkRandomDirectory(String parentDir) throws IOException;

    void mkDir(String dir) throws IOException;

    void mkDirs(String dir) throws IOException;

    void setCurrentDirectory(String dir) throws IOException;

    String getCurrentDirectory();

    void putFile(String localFile, String remoteDir) throws ConnectException, FileNotFoundException, IOException;

    void getFile(String remoteFile, String localPath) throws ConnectException, FileNotFoundException, IOException;

    void rm(String path, boolean recursive, boolean force) throws IOException;

    boolean exists(String path) throws ConnectException;

    void chmod(String path, String mode) throws IOException;

    FileInfo[] listFiles(String dir) throws ConnectException, FileNotFoundException;
}
