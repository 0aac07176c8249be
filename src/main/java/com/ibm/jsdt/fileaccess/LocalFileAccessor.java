/*
 * Implements file access on the machine running this code with java.io.File. It lists a directory
 * into JsdtFile values, copies one file by streaming its bytes, and finds the roots: the existing
 * drive letters on Windows or "/" elsewhere. There is no connection, so getRemoteAccess returns
 * null. The platform name and Windows flag are read once, in the constructor.
 */
package com.ibm.jsdt.fileaccess;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class LocalFileAccessor extends FileAccessor {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";
    
    public LocalFileAccessor() {
        setOperatingSystem(BeanUtils.getOperatingSystemSchemaName());
        setIsWindows(BeanUtils.isWindows());
    }
    
    public List<JsdtFile> listFiles(String directory) throws FileNotFoundException {
        // Fails early for a missing path or a plain file, so callers such as copyDirectory get
        // FileNotFoundException rather than an empty list.
        if ( !new File(directory).isDirectory() ) {
            throw new FileNotFoundException("listFiles, isDirectory(), "+directory);
        }
        
        directory = BeanUtils.ensureTrailingSlash(directory);  
        
        File tmpFile = null;  
        File[] listed = new File(directory).listFiles();
        // File.listFiles can still return null on an I/O error after the check above, and that
        // case is reported the same way.
        if ( listed == null ) {
            throw new FileNotFoundException("listFiles, listFiles(), "+directory);
        }
        List<File> tmpList = Arrays.asList(listed);
        ArrayList<JsdtFile> files = new ArrayList<JsdtFile>();
        for (Iterator<File> it = tmpList.iterator(); it.hasNext(); ) {
            tmpFile = it.next();
            // Each entry keeps its parent as File reports it, in platform separators, and JsdtFile
            // normalizes them when it derives a path. Entries come in whatever order
            // File.listFiles returns.
            files.add(new JsdtFile(tmpFile.getName(), tmpFile.getParent(), tmpFile.isDirectory()));
        }
        
        return files;
    }
    
    public List<JsdtFile> listFiles(JsdtFile jFile) throws ConnectException, FileNotFoundException {
        return listFiles(jFile.getPathName());
    }
    
    public void copyFile(JsdtFile jFile, File localTargetDir) throws FileNotFoundException, IOException {
        
        //get the input and output streams
        BufferedInputStream in = new BufferedInputStream( new FileInputStream(jFile.getPathName()));
        try {
            // Writes to a file of the same name in the target directory, replacing any existing
            // one. The nested finally blocks close the output and then the input, and the input is
            // still closed if opening the output fails.
            BufferedOutputStream out = new BufferedOutputStream( new FileOutputStream( new File(localTargetDir, jFile.getFileName()) ));
            try {
                byte[] buf = new byte[4096];
                int read;
                
                //transfer bytes from the file to the local disk
                while ( ( read = in.read(buf, 0, buf.length) ) > 0 ) {
                    out.write(buf, 0, read);
                }
            } finally {
                //close the streams
                out.close();
            }
        } finally {
            in.close();
        }
    }
    
    public List<String> getSystemRoots() {
        List<String> roots = null;
        
        if ( isWindows() ) {
            roots = new ArrayList<String>();
            String tmp;
            for ( Iterator<String> it = WINDOWS_DRIVES.iterator(); it.hasNext(); ) {
                tmp = it.next();
                // Each of A: to Z: is probed with File.exists, so only drives present at this
                // moment are returned, in letter order.
                if ( (new File(tmp)).exists() ) {
                    roots.add(tmp);
                }
            }
            
        } else {
            // A fixed-size list holding only "/".
            roots = Arrays.asList(new String[]{"/"});
        }
        
        return roots;
    }

    @Override
    public RemoteAccess getRemoteAccess() {
        return null;
    }
}
