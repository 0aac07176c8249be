package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.factory.packagebuilder.errors.NoSourceException;
import com.ibm.jsdt.factory.packagebuilder.errors.SourceDirectoryNotFoundException;
import com.ibm.jsdt.factory.packagebuilder.errors.SourceNotDirectoryException;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

import junit.framework.Assert;

/**
 * Tests for FileList: its accessors, the name normalization done by addFile(), and how accept()
 * drives a visitor over a source directory. The traversal tests expect the tempDir fixture from
 * JUnitTestCase to hold a file "file.txt" and a directory "dir", and allow no other names at any
 * depth.
 */
public class JUnitFileList extends JUnitTestCase {
    private static final String copyright = "(C) Copyright Acme Works 2007.";
    
    /**
     * Creates a new instance of JUnitFileList.
     * @param name The name of the test.
     */    
    public JUnitFileList(final String name) {
        super(name);
    }

    ///////////////////////////////////
    //
    // Accessor Tests - Prompt
    //
    ///////////////////////////////////    
    /**
     * Make sure getDiskLabel() returns null if we haven't called setDiskLabel().
     */
    public void testGetPrompt() {
        assertNull(new FileList().getDiskLabel());
    }

    /**
     * Make sure setDiskLabel() sets the value so getDiskLabel() returns it.
     */
    public void testSetPrompt() {
        FileList list = new FileList();
        list.setDiskLabel("file.txt");
        assertEquals("file.txt", list.getDiskLabel());
    }

    ///////////////////////////////////
    //
    // Accessor Tests - Disk Index
    //
    ///////////////////////////////////
    /**
     * Make sure getDiskIndex() returns null if we haven't called setDiskIndex().
     */
    public void testGetDiskIndex() {
        assertNull(new FileList().getDiskIndex());
    }
    
    /**
     * Make sure setDiskIndex() sets the value so getDiskIndex() returns it.
     */
    public void testSetDiskIndex() {
        FileList list = new FileList();
        list.setDiskIndex("1");
        assertEquals("1", list.getDiskIndex());
    }
    
    ///////////////////////////////////
    //
    // Accessor Tests - Disk File Size
    //
    ///////////////////////////////////
    /**
     * Make sure getDiskFileSize() returns null if we haven't called setDiskFileSize().
     */
    public void testGetDiskFileSize() {
        assertNull(new FileList().getDiskFileSize());
    }
    
    /**
     * Make sure setDiskFileSize() sets the value so getDiskFileSize() returns it.
     * Use most extreme representable whole numbers to test.
     */
    public void testSetDiskFileSize() {
        FileList list = new FileList();
        // The setter must keep any long unchanged, including negative values and both extremes. A
        // clamp or a sign check would fail here.
        list.setDiskFileSize(new Long(Long.MIN_VALUE));
        assertEquals(Long.MIN_VALUE, list.getDiskFileSize().longValue());
        
        list.setDiskFileSize(new Long(Long.MAX_VALUE));
        assertEquals(Long.MAX_VALUE, list.getDiskFileSize().longValue());
        
        list.setDiskFileSize(new Long(0));
        assertEquals(0, list.getDiskFileSize().longValue());
    }
    
    ///////////////////////////////////
    //
    // Accessor Tests - Disk File Count
    //
    ///////////////////////////////////
    /**
     * Make sure getDiskFileCount() returns null if we haven't called setDiskFileCount().
     */
    public void testGetDiskFileCount() {
        assertNull(new FileList().getDiskFileCount());
    }
    
    /**
     * Make sure setDiskFileCount() sets the value so getDiskFileCount() returns it.
     * Use the most extreme representable whole numbers to test.
     */
    public void testSetDiskFileCount() {
        FileList list = new FileList();
        list.setDiskFileCount(new Long(Long.MIN_VALUE));
        assertEquals(Long.MIN_VALUE, list.getDiskFileCount().longValue());
        
        list.setDiskFileCount(new Long(Long.MAX_VALUE));
        assertEquals(Long.MAX_VALUE, list.getDiskFileCount().longValue());
        
        list.setDiskFileCount(new Long(0));
        assertEquals(0, list.getDiskFileCount().longValue());
    }
    
    ///////////////////////////////////
    //
    // Accessor Tests - Disk Checksum
    //
    ///////////////////////////////////
    /**
     * Make sure getDiskChecksum() returns null if we haven't called setDiskChecksum().
     */
    public void testGetDiskChecksum() {
        assertNull(new FileList().getDiskChecksum());
    }
    
    /**
     * Make sure setDiskChecksum() sets the value so getDiskChecksum() returns it.
     */
    public void testSetDiskChecksum() {
        FileList list = new FileList();
        list.setDiskChecksum("CHECKSUM");
        assertEquals("CHECKSUM", list.getDiskChecksum());
    }
    
    ///////////////////////////////////
    //
    // Accessor Tests - Media Prefix
    //
    ///////////////////////////////////    
    /**
     * Make sure getDiskPrefix() returns null if we don't call setDiskPrefix().
     */
    public void testGetMediaPrefix() {
        assertNull(new FileList().getDiskPrefix());
    }

    /**
     * Make sure setDiskPrefix() sets the value so getDiskPrefix() returns it.
     */
    public void testSetMediaPrefix() {
        FileList list = new FileList();
        list.setDiskPrefix("file.txt");
        assertEquals("file.txt", list.getDiskPrefix());
    }

    ///////////////////////////////////
    //
    // Accessor Tests - Size
    //
    ///////////////////////////////////
    /**
     * Make sure getSize() returns 0 in an empty list and 1 in a list with one entry.
     */
    public void testGetSize() {
        FileList list = new FileList();
        assertEquals(0, list.getSize());
        // Each accepted add raises getSize() by one, and a directory name counts the same as a
        // file name.
        assertTrue(list.addFile("file.txt"));
        assertEquals(1, list.getSize());
        assertTrue(list.addFile("dir"));
        assertEquals(2, list.getSize());
    }

    ///////////////////////////////////
    //
    // Accessor Tests - isEmpty
    //
    ///////////////////////////////////
    /**
     * Make sure isEmpty() returns true for a new FileList and returns
     * false after a file has been added to it.
     */
    public void testIsEmpty() {
        FileList list = new FileList();
        assertTrue(list.isEmpty());
        assertTrue(list.addFile("file.txt"));
        assertTrue(!list.isEmpty());
    }

    ///////////////////////////////////
    //
    // Accessor Tests - Files
    //
    ///////////////////////////////////    
    /**
     * Make sure getFiles() always returns a List object.
     * Make sure that you can add a bogus file and it is returned via getFiles().
     */
    public void testGetFiles() {
        FileList list = new FileList();
        assertNotNull(list.getFiles());
        assertTrue(list.getFiles().isEmpty());
        // The test needs getFiles() to return the stored list rather than a copy, because the
        // entry added through it must show up on the next call. Adding this way also skips the
        // checks addFile() makes.
        list.getFiles().add("file.txt");
        assertEquals(1, list.getFiles().size());
        assertTrue(!list.getFiles().isEmpty());
        assertEquals("file.txt", list.getFiles().get(0));
    }
    
    ///////////////////////////////////
    //
    // Builder Tests
    //
    ///////////////////////////////////    
    /**
     * Test all combinations of using valid damaged and invalid file names
     * with leading, trailing and internal path separators while both preceeded
     * and followed by more path separators and damaged path elements.
     */
    public void testAddFile() {
        // Each of the three ends is tried both as prefix and as suffix, giving 9 pairs. For each
        // pair the good tree checks 942 names (6 + 6·2·(6 + 6·2·6)) and the bad tree checks 7
        // names (1 + 2·(1 + 2·1)). In total 8478 names must be accepted and 63 rejected.
        final String[] ends = { "", "/", "\\" };
        final String[] separators = { "/", "\\" };
        final String[] goodNames = { "/", "\\", ".", "file", ".file", "..file"};
        final String[] badNames = { ".." };
        
        int[] currentName = new int[10];
        int[] currentSeparator = new int[10];
        for(int beginCount = 0; beginCount < ends.length; beginCount++) {
            for(int endCount = 0; endCount < ends.length; endCount++) {
                buildLevels(true, ends[beginCount], "", ends[endCount],
                            goodNames, separators, 2);
                
                buildLevels(false, ends[beginCount], "", ends[endCount],
                            badNames, separators, 2);
            }
        }
    }

    
    /**
     * Tests that adding a directory twice does not result in adding that directory twice.
     */
    public void testAddFile_Multiple() {
        // The return value of the second add is not checked; only the size must stay at 1.
        FileList list = new FileList();
        assertEquals("A new filelist should be empty", 0, list.getSize());
        list.addFile("test");
        assertEquals("A file list with one file added should be size 1", 1, list.getSize());
        list.addFile("test");
        assertEquals("A file list with the same file added twice should be size 1", 1, list.getSize());
    }
    
    
    /**
     * Checks every name of the form begin + current + name + end, then recurses with current
     * extended by that name and each separator, until levels reaches 0. With levels 2 the longest
     * names hold three elements, e.g. "/file/.\\..file\\".
     */
    private void buildLevels(boolean expectsSuccess, String begin, String current, String end, 
                             String[] names, String[] separators, int levels) {
        for(int name = 0; name < names.length; name++) {
            // A fresh list per name keeps getFiles().get(0) pointing at this name and keeps the
            // duplicate rule of addFile() out of the way.
            String filename = begin + current + names[name] + end;
            FileList list = new FileList();
            if(expectsSuccess) {
                assertTrue("Could not add " + filename, list.addFile(filename));
                String addedFilename = (String)list.getFiles().get(0);
                
                // Ensure we have changed nothing about the actual, canonical path
                try {
                    // Both names are resolved against the same root, so this compares only what
                    // addFile() changed. addFile() may drop ".", merge separators and turn "\\"
                    // into "/", but must not move the path. File(File, String) takes a child with
                    // a leading separator as relative to the parent, so "/file" and "file" land in
                    // the same place.
                    File rootFile = new File("C:\\test").getCanonicalFile();
                    String canonical = new File(rootFile, filename).getCanonicalFile().toString();
                    String addedCanonical = new File(rootFile, addedFilename).getCanonicalFile().toString();
                    
                    // It does special things with filesystem roots such that they keep trailing slashes
                    canonical = BeanUtils.ensureNoTrailingSlash(canonical);
                    addedCanonical = BeanUtils.ensureNoTrailingSlash(addedCanonical);
                    
                    assertEquals(filename + " => " + addedFilename + " did not preserve path", 
                                 canonical, addedCanonical);
                } catch(Exception e) {
                    // Any IOException from canonicalisation becomes a test failure naming both
                    // forms.
                    fail("No canonical filenames for " + filename + " or " + addedFilename);
                }
                
                // Ensure we haven't got any leading or trailing separators
                assertTrue(filename + " => " + addedFilename + " - started with " + "/",
                           addedFilename.length() == 1 || (!addedFilename.startsWith("/")));
                // A one-character name is exempt from this check and from the leading check above,
                // so a lone "/" may remain as it is.
                assertTrue(filename + " => " + addedFilename + " - still ends with " + "/",
                           addedFilename.length() == "/".length() ||
                           !addedFilename.endsWith("/"));

                // Be sure we don't have any things/stuff that shouldn't be there
                assertTrue(filename + " => " + addedFilename + " - still contains \\",
                           addedFilename.indexOf("\\") == -1);
                // Matches a "." that stands as a whole element, as in "./a", "a/./b" or "a/.".
                // ".file" and "..file" do not match, because the dot must be followed by "/" or
                // the end.
                assertTrue(filename + " => " + addedFilename + " - still contains .",
                           !Pattern.matches(".*(^|/)\\.($|/).*", addedFilename));
                // Two or more slashes in a row, as in "a//b", must have been merged.
                assertTrue(filename + " => " + addedFilename + " - contains multiple consecutive " + "/",
                           !Pattern.matches(".*/{2,}.*", addedFilename));
            } else {
                // Every name in the bad tree holds ".." as a whole element somewhere, e.g.
                // "/..\\../". Each must be refused however the separators around it look.
                assertTrue("Allowed adding " + filename, !list.addFile(filename));
            }
            
            // Continue traversing this tree
            if(levels <= 0) {
                // At levels 0 the name is still checked, just not extended.
                continue;
            }
            
            for(int separator = 0; separator < separators.length; separator++) {
                buildLevels(expectsSuccess, begin, current + names[name] + separators[separator], 
                            end, names, separators, levels - 1);
            }
        }
    }
        
    ///////////////////////////////////
    //
    // Visitor Tests
    //
    ///////////////////////////////////   
    /**
     * Make sure that visiting with a null directory causes a NoSourceException.
     */    
    public void testAcceptNullDirectory() {
        // The error is expected through handleError() rather than as a thrown exception. The check
        // in postVisit(File) only catches a missing error if accept() still calls postVisit on
        // this path.
        new FileList().accept(null, new TestFileListVisitor() {
            boolean hitError = false;
            public void handleError(IOException error) {
                hitError = true;
                Assert.assertEquals("", NoSourceException.class, error.getClass());
            }
            
            public void postVisit(File source) {
                if(!hitError) {
                    Assert.fail("No NoSourceException was given to the file list visitor");
                }
            }
        }, false);
    }

    /**
     * Make sure that visiting with a non-existent directory causes a SourceDirectoryNotFoundException.
     */    
    public void testAcceptMissingDirectory() {
        // The relative name resolves against the working directory and must not exist there.
        new FileList().accept(new File("File that should not exist"), new TestFileListVisitor() {
            boolean hitError = false;
            public void handleError(IOException error) {
                hitError = true;
                Assert.assertEquals("", SourceDirectoryNotFoundException.class, error.getClass());
            }
            
            public void postVisit(File source) {
                if(!hitError) {
                    Assert.fail("No SourceDirectoryNotFoundException was given to the file list visitor");
                }
            }
        }, false);
    }

    /**
     * Make sure that visiting with a file instead of a directory causes a SourceNotDirectoryException.
     */    
    public void testAcceptNonDirectory() {
        // tempDir/file.txt is a regular file in the fixture, so the source exists but is not a
        // directory.
        new FileList().accept(new File(tempDir, "file.txt"), new TestFileListVisitor() {
            boolean hitError = false;
            public void handleError(IOException error) {
                hitError = true;
                Assert.assertEquals(SourceNotDirectoryException.class, error.getClass());
            }
            
            public void postVisit(File source) {
                if(!hitError) {
                    Assert.fail("No SourceNotDirectoryException was given to the file list visitor");
                }
            }
        }, false);
    }
    
    /**
     * Make sure that visiting with a null File Visitor does nothing.
     */
    public void testAcceptNullVisitor() {
        // With no visitor, accept() must return normally; any exception fails the test.
        new FileList().accept(tempDir, null, false);
    }
    
    /**
     * Make sure that calling visit on an empty file list does no work.
     */
    public void testAcceptEmptyFileList() {
        // Recursion is on, yet an empty list must produce no visit at all. Traversal starts only
        // from listed entries, never from the source itself.
        new FileList().accept(tempDir, new TestFileListVisitor(){
            public boolean visit(final File source, final String name, final File file) {
                Assert.fail("An empty file list should never call the visit() method of a file list visitor");
                return true;
            }
        }, true);
    }
    
    /**
     * Make sure the visit methods are all called when a single, non-recursive, existing directory is visited.
     */
    public void testAcceptSingleNonRecursive() {
        final FileList list = new FileList();
        list.addFile(tempDir.getName());
        // The source is tempDir's parent, so the single entry resolves to tempDir itself. Without
        // recursion its children must not be visited, giving exactly one visit.
        list.accept(tempDir.getParentFile(), new TestFileListVisitor() {
            int count = 0;
            // Get the top directory we are actually traversing first
            public boolean visit(final File source, final String name, final File file) {
                Assert.assertTrue(file.exists());
                Assert.assertEquals(tempDir.getName(), file.getName());
                count++;
                return true;
            }
            
            public void postVisit() {
                Assert.assertEquals("A single, non-recursive file list shouldn't call visit() more than once", list.getSize(), count);
            }
        }, false);
    }

    /**
     * Make sure the visit methods are all called when a single, recursive, existing directory is visited.
     */
    public void testAcceptSingleRecursive() {
        final FileList list = new FileList();
        list.addFile(tempDir.getName());
        // Expected visits are the entries plus the children of each visited directory. Each item
        // below tempDir is a direct child of exactly one visited directory, so the sum counts
        // every descendant once. For example, if dir held one file: 1 + (2 + 1) = 4.
        list.accept(tempDir.getParentFile(), new TestFileListVisitor() {
            int count = 0;
            int children = 0;
            // Get the top directory we are actually traversing first
            public boolean visit(final File source, final String name, final File file) {
                count++;
                Assert.assertTrue(file.exists());
                if(file.isDirectory()) {
                    // list() gives only direct children; summing it over every visited directory
                    // covers the deeper levels too.
                    children += file.list().length;
                    if(!file.getName().equals(tempDir.getName())) {
                        Assert.assertEquals("dir", file.getName());
                    }
                } else if(file.isFile()) {
                    Assert.assertEquals("file.txt", file.getName());
                }
                return true;
            }
            
            public void postVisit() {
                Assert.assertEquals("visit() shouldn't be called more times than we have files", list.getSize() + children, count);
            }
        }, true);
    }

    /**
     * Make sure the visit methods are all called when multiple, non-recursive, existing directories are visited.
     */
    public void testAcceptMultiNonRecursive() {
        final FileList list = new FileList();
        list.addFile("dir");
        list.addFile("file.txt");
        // Both entries sit directly in tempDir, so without recursion each gives one visit and a
        // directory's contents add nothing.
        list.accept(tempDir, new TestFileListVisitor() {
            int count = 0;
            public boolean visit(final File source, final String name, final File file) {
                Assert.assertTrue(file.exists());
                if(file.isDirectory()) {
                    Assert.assertEquals("dir", file.getName());
                } else {
                    Assert.assertEquals("file.txt", file.getName());
                }
                count++;
                return true;
            }
            
            public void postVisit() {
                Assert.assertEquals("visit() should be called once for each entry in the filelist", list.getSize(), count);
            }
        }, false);
    }

    /**
     * Make sure the visit methods are all called when multiple, recursive, existing directories are visited.
     */
    public void testAcceptMultiRecursive() {
        final FileList list = new FileList();
        list.addFile("dir");
        list.addFile("file.txt");
        // Same sum as the single recursive case: one visit per entry plus one per child of every
        // directory reached, including directories found while recursing into dir.
        list.accept(tempDir, new TestFileListVisitor() {
            int count = 0;
            int children = 0;
            public boolean visit(final File source, final String name, final File file) {
                Assert.assertTrue(file.exists());
                if(file.isDirectory()) {
                    Assert.assertEquals("dir", file.getName());
                    children += file.list().length;
                } else {
                    Assert.assertEquals("file.txt", file.getName());;
                }
                count++;
                return true;
            }
            
            public void postVisit() {
                Assert.assertEquals("visit() should be called once for each entry in the filelist and each child in any recursed directories",
                                    list.getSize() + children, count);
            }
        }, true);
    }

    /**
     * Make sure the visit methods are all called when multiple, non-recursive, existing directories are visited
     * when directories overlap inside the source directory tree.
     */
    public void testAcceptOverlappingNonRecursive() {
        // "/" names the source directory itself. Its visit gets the name "/" and the file tempDir,
        // which is why that file's name is not checked. Without recursion the three entries give
        // three visits, even though "dir" and "file.txt" also lie inside "/".
        final FileList list = new FileList();
        list.addFile("/");
        list.addFile("dir");
        list.addFile("file.txt");
        list.accept(tempDir, new TestFileListVisitor() {
            int count = 0;
            public boolean visit(final File source, final String name, final File file) {
                Assert.assertTrue(file.exists());
                if(file.isDirectory()) {
                    if(!name.equals("/")) {
                        Assert.assertEquals("dir", file.getName());
                    }
                } else {
                    Assert.assertEquals("file.txt", file.getName());
                }
                count++;
                return true;
            }
            
            public void postVisit() {
                Assert.assertEquals("visit() should be called once for each entry in the filelist", list.getSize(), count);
            }
        }, false);
    }

    /**
     * Make sure the visit methods are only called once when overlapping directories are both recursed.
     */
    public void testAcceptOverlappingRecursive() {
        final FileList list = new FileList();
        list.addFile("/");
        list.addFile("dir");
        list.addFile("file.txt");
        // The assertion demands a visit per entry plus one per child of every directory visit, so
        // entries already reached through "/" are visited again on their own. With tempDir = {dir,
        // file.txt} and dir = {x}: "/" gives 4 visits, "dir" 2 and "file.txt" 1, a total of 7. The
        // expected value is 3 + (2 + 1 + 1) = 7.
        list.accept(tempDir, new TestFileListVisitor() {
            int count = 0;
            int children = 0;
            public boolean visit(final File source, final String name, final File file) {
                Assert.assertTrue(file.exists());
                if(file.isDirectory()) {
                    children += file.list().length;
                    if(!name.equals("/")) {
                        Assert.assertEquals("dir", file.getName());
                    }
                } else {
                    Assert.assertEquals("file.txt", file.getName());
                }
                count++;
                return true;
            }
            
            public void postVisit() {
                Assert.assertEquals("visit() should be called once for each entry in the filelist and each visited child", list.getSize() + children, count);
            }
        }, true);
    }
}
