/*
 * Holds one tree entry as a parent path, a name, a directory flag and a computer node flag. From
 * these it derives its full path, a platform-style display path and whether it is a system root.
 * Paths are kept as given and normalized to single "/" separators only when derived, so Windows
 * and Unix input end up in the same form.
 */
package com.ibm.jsdt.fileaccess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsdtFile {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";
    
    public static final String UNIX_SLASH = "/";
    public static final String WINDOWS_SLASH = "\\";
    
    public JsdtFile(String fileName, String parentPath, boolean isDirectory) {
        setFileName(fileName);
        setParentPath(parentPath);
        setDirectory(isDirectory);
    }
    
    private String parentPath;
    private String fileName;
    private boolean directory;
    private boolean computerNode;
    
    public boolean isDirectory() {
        return directory;
    }
    
    private void setDirectory(boolean directory) {
        this.directory = directory;
    }
    
    public String getFileName() {
        return fileName;
    }
    
    private void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    public String getParentPath() {
        return parentPath;
    }
    
    private void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }
    
    public String getPathName() {
        // Parent "C:\dir" with name "a.txt" gives "C:/dir/a.txt". An empty parent, as for roots,
        // gives the name alone, such as "C:" or "/".
        String path = getParentPath();
        path = ensureTrailingSlash(path);
        path = path + getFileName();
        return path;
    }
    
    public String getDisplayPathName(boolean isWindows) {
        String path = ensureNoTrailingSlash(getPathName());
        
        String pathSeparator = isWindows ? WINDOWS_SLASH : UNIX_SLASH;
        // A replacement string treats a backslash as an escape, so the Windows separator is
        // doubled here for the replaceAll below to insert a single one: "C:/dir/a.txt" becomes
        // "C:\dir\a.txt".
        pathSeparator = pathSeparator.replaceAll(Pattern.quote(WINDOWS_SLASH), Matcher.quoteReplacement(WINDOWS_SLASH+WINDOWS_SLASH));
        path = getPathName().replaceAll(UNIX_SLASH, pathSeparator);
        
        return path;
    }
    
    public String toString() {
        return getFileName();
    }
    
    public boolean isSystemRoot() {
        // "C:" splits into one part, and "/" into none after the leading "/" entry, so both count
        // as roots. "/usr" gives "/", "", "usr" and does not. The computer node's bare name also
        // counts, which is why the renderer tests isComputerNode first.
        String path = getPathName().replaceAll("[\\\\/]+", "/");
        ArrayList<String> names = new ArrayList<String>();
        if (path.startsWith("/")) {
            names.add("/");
        }
        names.addAll(Arrays.asList(path.split("/")));
        return names.size() == 1;
    }
    
    protected boolean isComputerNode() {
        return computerNode;
    }
    
    protected void setComputerNode(boolean computerNode) {
        this.computerNode = computerNode;
    }
    
    protected String ensureTrailingSlash(String filePath) {
        return doTrailingSlash(filePath, true);
    }
    
    protected String ensureNoTrailingSlash(String filePath) {
        return doTrailingSlash(filePath, false);
    }
    
    private String doTrailingSlash(String filePath, boolean shouldEndWithSlash) {
        final String SLASH = "/";
        // Runs of either slash collapse to one "/" before the end is adjusted, and at most one
        // slash is added or removed. "a//b//" with false gives "a/b", and "/" with false gives an
        // empty string; empty input is returned unchanged.
        String path = filePath.replaceAll("[\\\\/]+", "/");
        if (path.length() > 0) {
            boolean appendSlash = !path.endsWith(SLASH) && shouldEndWithSlash ? true : false;
            boolean removeSlash = path.endsWith(SLASH) && !shouldEndWithSlash ? true : false;
            if (appendSlash) {
                path = path + SLASH;
            } else if (removeSlash) {
                path =  path.substring(0, path.lastIndexOf(SLASH));
            }
        }
        return path;
    }
}
