/*
 * Defines file access over a file system that subclasses supply: they list directories, name the
 * system roots, copy one file into a local directory and report the platform. This base class
 * builds recursive directory copies and path splitting on top of those operations. String paths
 * are turned into JsdtFile values with getNameFromPath and getParentPath. copyDirectory then walks
 * the listing depth first, sending subdirectories back into itself and files to the subclass
 * copyFile. Subclasses set the operating system and Windows flag, since isWindows decides how
 * paths are shown and which roots exist.
 */
package com.ibm.jsdt.fileaccess;

import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class FileAccessor {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";
    
    abstract public List<String> getSystemRoots() throws ConnectException;
    
    /**
     * Drive names A: to Z:, which a Windows accessor probes one by one to find the roots that
     * exist.
     */
    public final List<String> WINDOWS_DRIVES = Arrays.asList(new String[]{"A:", "B:", "C:", "D:", "E:", "F:", 
        "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", 
        "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"}); 
    
    abstract public List listFiles(String directory) throws ConnectException, FileNotFoundException;
    
    abstract public List listFiles(JsdtFile jFile) throws ConnectException, FileNotFoundException;
    
    abstract public void copyFile(JsdtFile sourcePath, File localTargetDir) throws ConnectException, 
        FileNotFoundException, IOException ;
    
    abstract public RemoteAccess getRemoteAccess();

    public void copyDirectory(String directory, String localPath) throws ConnectException, FileNotFoundException, IOException {
        // The string is split into name and parent and always marked as a directory, so a path to
        // a plain file ends in FileNotFoundException from the overload below.
        copyDirectory(new JsdtFile(getNameFromPath(directory), getParentPath(directory), true), new File(localPath));
    }
                  
    public void copyDirectory(JsdtFile directory, File localTargetDir) throws ConnectException, 
        FileNotFoundException, IOException { 
        
        if ( !directory.isDirectory() ) {
            throw new FileNotFoundException("copyDirectory, isDirectory()");
        }
        
        //Check and make local directory.
        localTargetDir = new File( localTargetDir, directory.getFileName() );
        if ( !localTargetDir.exists() ) {
            localTargetDir.mkdirs();
        }
        
        //Get List of subfiles/directories on source directory.
        List<JsdtFile> jFiles = listFiles(directory);
        
        //Copy over any files/directories in the source directory.
        Iterator<JsdtFile> it = jFiles.iterator();
        while (it.hasNext()) {
            JsdtFile jf = it.next();
            if (jf.isDirectory()) {
                copyDirectory(jf, localTargetDir);
            } else {
                copyFile(jf, localTargetDir);
            }
        }
    }
    
    public void copyFile(String sourcePath, String localPath) throws ConnectException, 
        FileNotFoundException, IOException {
        copyFile(new JsdtFile(getNameFromPath(sourcePath), getParentPath(sourcePath), false), new File(localPath));
    }
    
    //FIELD TO HOLD Operating System TYPE.
    private String operatingSystem;
    protected void setOperatingSystem(String operatingSystem) { this.operatingSystem = operatingSystem; }
    public String getOperatingSystem() { return operatingSystem; }
    
    private boolean windows;
    protected void setIsWindows(boolean windows) { this.windows = windows; }
    public boolean isWindows() { return windows; }
    
    public String getParentPath(String fullPath) {
        String name = getNameFromPath(fullPath);
        // Cuts the original string at the last occurrence of the name, so the original separators
        // and the trailing separator stay. "C:\dir\a.txt" gives "C:\dir\", "/usr/lib/" gives
        // "/usr/" (name "lib"), and "/" gives an empty parent.
        return fullPath.substring(0, fullPath.lastIndexOf(name));
    }
    
    public String getNameFromPath(String pathName) {
        // Runs of slashes and backslashes collapse to one "/", and split drops trailing empty
        // parts, so "/usr/lib/" gives "lib" and "C:\dir\a.txt" gives "a.txt". A lone "/" is
        // handled apart because splitting it leaves no parts at all.
        String tmp = pathName.replaceAll("[\\\\/]+", "/");
        List<String> names;
        if (tmp.equals("/")) {
            names = Arrays.asList(new String[]{"/"});
        } else {
            names = Arrays.asList(tmp.split("/"));
        }
        return names.get(names.size()-1);
    }
}
