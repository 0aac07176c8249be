package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor;

import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.IOException;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * Test the FileList and FileListXXXXVisitors
 */
public abstract class JUnitTestCase extends TestCase {
//---- Internal Classes -------------------------------------------------------
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    /** Create a child of FileListVisitor to test FileListVisitor */
    public class TestFileListVisitor extends FileListVisitor {
        /** Fail if an error occured. */
        @Override
        public void handleError(IOException e) {
            // Assert.fail throws, so any I/O error reported during a visit ends the test at this
            // point.
            Assert.fail(e.toString());
            super.handleError(e);
        }

        /** Do nothing */
        @Override
        public boolean visit(FileList fileList, File sourceDir, boolean followSymLinks, String currentRelativeDirectory, File currentEntry) {
            return false;
        }
    }

//---- Constants --------------------------------------------------------------
    // file system path separator string
    public final static String FS = "/";
    public static final String DIR_NAME = "dir";
    public static final String FILE_NAME = "file.txt";

//---- Instance Members -------------------------------------------------------
    public long tempDirSize = 0;
    public File tempDir = null;
    public FileList tempFileList = null;

//---- Construction -----------------------------------------------------------
    public JUnitTestCase(String shortDescription) {
        super(shortDescription);
    }

//---- Setup/Teardown ----------------------------------------------------------
    /**
    * Builds a standard tempDir, containing the following: 
    * <ul>
    * <li>tempDirName + FS + DIR_NAME</li>
    * <li>tempDirName + FS + DIR_NAME + FS + DIR_NAME</li>
    * <li>tempDirName + FS + DIR_NAME + FS + DIR_NAME + FS + DIR_NAME</li>
    * <li>tempDirName + FS + FILE_NAME</li>
    * <li>tempDirName + FS + DIR_NAME + FS + FILE_NAME</li>
    * <li>tempDirName + FS + DIR_NAME + FS + DIR_NAME + FS + FILE_NAME</li>
    * <li>tempDirName + FS + DIR_NAME + FS + DIR_NAME + FS + DIR_NAME + FS + FILE_NAME</li>
    * </ul>
    * @see junit.framework.TestCase#setUp()
    * @post tempDir != null
    * @post tempDirSize == total length of all files created
    * @post tempFileList != null, and contains all folders/files added to tempDir (in a recursive order)
    */
    public void setUp() {
        try {
            // createTempFile only reserves a unique name under the file-system root; the file is
            // then replaced by a folder of that name. Running these tests needs write access to
            // "/".
            tempDir = File.createTempFile("junit", "tmp", new File(FS));
            // Delete it, but it exists, so we know we have a unique name!
            tempDir.delete();
            // Nuw make it a folder
            tempDir.mkdirs();

            tempFileList = new FileList();
            // With the sizes written by setUp(File, FileList) this adds 1024 + 1048576 + 2097152 +
            // 3145728 = 6292480 bytes.
            tempDirSize += setUp(tempDir, tempFileList);

        } catch (Exception e) {
            // Something went wrong, but fail
            fail(e.toString());
        }
    }

    /**
     * This is a helper method to setup a directory.
     * 
     * The following structure will be created:
     * <pre>
     * dir/
     * dir/dir/
     * dir/dir/dir/
     * dir/file.txt
     * dir/dir/file.txt
     * dir/dir/dir/file.txt
     * file.txt
     * </pre>
     * @param rootDir the directory to create the folders/files in
     * @param fileList the FileList to add to the above folders/files.
     * @pre rootDir != null
     * @pre fileList != null
     * @return the size of these new files
     */
    public long setUp(File rootDir, FileList fileList) {
        // Paths added to fileList are relative to rootDir and use "/" as separator. Each folder is
        // added after its parent, and all folders come before the files.
        long ret = 0;
        String relativePath = null;
        try {
            // MAke sure that the root folder is created
            rootDir.mkdirs();

            // Make sure that our temp folder is there!
            relativePath = DIR_NAME;
            File dir = new File(rootDir, relativePath);
            dir.mkdirs();
            fileList.addFile(relativePath);
            // Make sure that our temp folder is there!
            relativePath = DIR_NAME + FS + DIR_NAME;
            dir = new File(rootDir, relativePath);
            dir.mkdirs();
            fileList.addFile(relativePath);
            // Make sure that our temp folder is there!
            relativePath = DIR_NAME + FS + DIR_NAME + FS + DIR_NAME;
            dir = new File(rootDir, relativePath);
            dir.mkdirs();
            fileList.addFile(relativePath);

            // Make a file
            relativePath = FILE_NAME;
            ret += createFile(new File(rootDir, relativePath), 1024);
            fileList.addFile(relativePath);
            // Make a file
            relativePath = DIR_NAME + FS + FILE_NAME;
            ret += createFile(new File(rootDir, relativePath), 1024 * 1024);
            fileList.addFile(relativePath);
            // Make a file
            relativePath = DIR_NAME + FS + DIR_NAME + FS + FILE_NAME;
            ret += createFile(new File(rootDir, relativePath), 1024 * 1024 * 2);
            fileList.addFile(relativePath);
            // Make a file
            relativePath = DIR_NAME + FS + DIR_NAME + FS + DIR_NAME + FS + FILE_NAME;
            ret += createFile(new File(rootDir, relativePath), 1024 * 1024 * 3);
            fileList.addFile(relativePath);

        } catch (Exception e) {
            // Something went wrong, but fail
            fail(e.toString());
        }
        return ret;
    }

    /**
     * Writes size characters of 'x' and returns the length actually on disk, which equals size
     * when the default charset encodes 'x' in one byte. An existing file is replaced. If writing
     * fails, fail() throws and nothing is returned.
     */
    public long createFile(File file, long size) {
        try {
            if (file.exists()) {
                file.delete();
            }
            FileWriter fw = new FileWriter(file);
            for (long x = 0; x < size; x++) {
                fw.write('x');
            }
            fw.close();
        } catch (Exception e) {
            // Something went wrong, but fail
            fail(e.toString());
        }
        return file.length();
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     * @post tempDir == null
     * @post tempDir is remove from disk, and does not exist
     */
    public void tearDown() {
        tempFileList = null;
        if (tempDir != null) {
            if (!deleteDirectory(tempDir)) {
                fail("Couldn't clean up temp dir " + tempDir);
            }
            tempDir = null;
        }
    }

    /**
     * Returns true only when dir itself is gone. listFiles calls accept on each child, which
     * recurses and deletes that child before its parent, since a folder must be empty to be
     * deleted. accept returns true when its own delete failed; a child left behind also makes the
     * parent's delete fail, so the top-level result reflects the whole tree. For a plain file
     * listFiles returns null without calling the filter, and the file is just deleted.
     */
    public boolean deleteDirectory(File dir) {
        FileFilter filter = new FileFilter() {
            public boolean accept(File adir) {
                // Filtering the children deletes them as a side effect
                adir.listFiles(this);
                return !adir.delete();
            }
        };
        return !filter.accept(dir);
    }
}
