package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.factory.packagebuilder.visitors.InformationVisitor;

import java.io.File;

/**
 * Checks the count and size totals an InformationVisitor gathers when a FileList is accepted.
 * Across these tests the count follows the entries of the list whether or not the source exists,
 * while size grows only for files that are found. tempDir, tempFileList and tempDirSize come from
 * JUnitTestCase.
 */
public class JUnitInformationVisitor extends JUnitTestCase {
    private static final String copyright = "(C) Copyright Acme Works 2007.";
    
    /**
     * Creates a new instance of JUnitInformationVisitor.
     * @param name The name of the test.
     */    
    public JUnitInformationVisitor(final String name) {
        super(name);
    }
    
    ///////////////////////////////////
    //
    // Information Tests
    //
    ///////////////////////////////////   
    /**
     * Make sure that using an empty file list to call a visitor with a null Directory
     * results in a count and size of 0.
     */
    public void testInfo_EmptyFileList_NullSource() {
        InformationVisitor visitor = new InformationVisitor(null);
        // A null source with an empty list must leave both totals at 0 and return normally.
        new FileList().accept(null, visitor, false);
        assertEquals("InformationVisitor counted something from an empty file list", 0, visitor.getCount());
        assertEquals("InformationVisitor sized something from an empty file list", 0, visitor.getSize());
    }

    /**
     * Make sure that using an empty file list to call a visitor with a non-existent Directory
     * results in a count and size of 0.
     */
    public void testInfo_EmptyFileList_NonExistantSource() {
        InformationVisitor visitor = new InformationVisitor(null);
        new FileList().accept(new File("bogus file"), visitor, false);
        assertEquals("InformationVisitor counted something from an empty file list", 0, visitor.getCount());
        assertEquals("InformationVisitor sized something from an empty file list", 0, visitor.getSize());
    }

    /**
     * Make sure that using an empty file list to call a visitor with a valid Directory
     * results in a count and size of 0.
     */
    public void testInfo_EmptyFileList_ValidSource() {
        InformationVisitor visitor = new InformationVisitor(null);
        new FileList().accept(tempDir, visitor, false);
        assertEquals("InformationVisitor counted something from an empty file list", 0, visitor.getCount());
        assertEquals("InformationVisitor sized something from an empty file list", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a single file in it to call a visitor with a null Directory
     * results in a count of one and size of 0.
     */
    public void testInfo_RootFileList_NullSource_NonRecursive() {
        FileList list = new FileList();
        // Even with no source the "/" entry counts once. Nothing is found on disk, so size stays
        // 0.
        list.addFile("/");
        InformationVisitor visitor = new InformationVisitor(null);
        list.accept(null, visitor, false);
        assertEquals("InformationVisitor didn't count the root file list", 1, visitor.getCount());
        assertEquals("InformationVisitor sized something from a root directory", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a single file in it to call a visitor with a null Directory
     * results in a count of one and size of 0.  This should be the same as non-recursive.
     */
    public void testInfo_RootFileList_NullSource_Recursive() {
        FileList list = new FileList();
        list.addFile("/");
        InformationVisitor visitor = new InformationVisitor(null);
        // With recursion on, a null source leaves nothing to descend into, so the totals match the
        // non-recursive case.
        list.accept(null, visitor, true);
        assertEquals("InformationVisitor counted the root file list incorrectly", 1, visitor.getCount());
        assertEquals("InformationVisitor sized the root file list incorrectly", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a single file in it to call a visitor with a non-existent Directory
     * results in a count of one and size of 0.
     */
    public void testInfo_RootFileList_NonExistantSource_NonRecursive() {
        FileList list = new FileList();
        list.addFile("/");
        InformationVisitor visitor = new InformationVisitor(null);
        // "bogus file" is a relative name that must not exist in the working directory; the entry
        // is still counted.
        list.accept(new File("bogus file"), visitor, false);
        assertEquals("InformationVisitor didn't count the root file list", 1, visitor.getCount());
        assertEquals("InformationVisitor sized something from a root directory", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a single file in it to call a visitor with a non-existent Directory
     * results in a count of one and size of 0.  This should be the same as non-recursive.
     */
    public void testInfo_RootFileList_NonExistantSource_Recursive() {
        FileList list = new FileList();
        list.addFile("/");
        InformationVisitor visitor = new InformationVisitor(null);
        list.accept(new File("bogus file"), visitor, true);
        assertEquals("InformationVisitor counted the root file list incorrectly", 1, visitor.getCount());
        assertEquals("InformationVisitor sized the root file list incorrectly", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a single file in it to call a visitor with a valid Directory
     * results in a count of one and size of 0.
     */
    public void testInfo_RootFileList_ValidSource_NonRecursive() {
        FileList list = new FileList();
        list.addFile("/");
        InformationVisitor visitor = new InformationVisitor(null);
        // Without recursion "/" is counted once and its contents are not read, so the directory
        // itself adds nothing to size.
        list.accept(tempDir, visitor, false);
        assertEquals("InformationVisitor didn't count the root file list", 1, visitor.getCount());
        assertEquals("InformationVisitor sized something from a root directory", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a single file in it to call a visitor with a valid Directory
     * results in a count of <tempFiles> and size of <tempSize>
     */
    public void testInfo_RootFileList_ValidSource_Recursive() {
        FileList list = new FileList();
        list.addFile("/");
        InformationVisitor visitor = new InformationVisitor(null);
        // Recursing from "/" counts the root entry plus every entry below it. That equals
        // tempFileList.getSize() + 1 only if tempFileList names every file and directory under
        // tempDir. Size then equals tempDirSize.
        list.accept(tempDir, visitor, true);
        assertEquals("InformationVisitor counted the root file list incorrectly", tempFileList.getSize() + 1, visitor.getCount());
        assertEquals("InformationVisitor sized the root file list incorrectly", tempDirSize, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects to call a visitor with a non-existent Directory
     * results in a count of the file list size and size of 0.
     */
    public void testInfo_ExplicitFileList_NonExistantSource_NonRecursive() {
        InformationVisitor visitor = new InformationVisitor(null);
        // With a missing source every listed entry still counts, and size stays 0.
        tempFileList.accept(new File("bogus file"), visitor, false);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects to call a visitor with a non-existent Directory
     * results in a count of the file list size and size of 0.  This should be the same as non-recursive.
     */
    public void testInfo_ExplicitFileList_NonExistantSource_Recursive() {
        InformationVisitor visitor = new InformationVisitor(null);
        tempFileList.accept(new File("bogus file"), visitor, true);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects to call a visitor with a Directory that is not
     * actual the SourceDirectory is the same as a non-existent Directory.
     */
    public void testInfo_ExplicitFileList_InvalidSource_NonRecursive() {
        InformationVisitor visitor = new InformationVisitor(null);
        // The parent of tempDir exists, but the listed names are expected not to be found there.
        // This must behave like a missing source: full count, zero size.
        tempFileList.accept(tempDir.getParentFile(), visitor, false);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects to call a visitor with a Directory that is not
     * actual the SourceDirectory is the same as a non-existent Directory.  This should be the same as non-recursive.
     */
    public void testInfo_ExplicitFileList_InvalidSource_Recursive() {
        InformationVisitor visitor = new InformationVisitor(null);
        tempFileList.accept(tempDir.getParentFile(), visitor, true);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", 0, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects to call a visitor with a valid Directory
     * is correctly interpreted
     */
    public void testInfo_ExplicitFileList_ValidSource_NonRecursive() {
        InformationVisitor visitor = new InformationVisitor(null);
        // The listed entries are found under tempDir, so their sizes must add up to tempDirSize.
        tempFileList.accept(tempDir, visitor, false);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", tempDirSize, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects to call a visitor with a valid Directory
     * is correctly interpreted.  This should be the same as non-recursive.
     */
    public void testInfo_ExplicitFileList_ValidSource_Recursive() {
        InformationVisitor visitor = new InformationVisitor(null);
        // Recursion must not raise the count above the number of listed entries, nor change the
        // size.
        tempFileList.accept(tempDir, visitor, true);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", tempDirSize, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects plus one that doesn't exist to call a 
     * visitor with a valid Directory is correctly interpreted to skip the missing file.
     */
    public void testInfo_ExplicitFileList_ValidSourceMissingFile_NonRecursive() {
        // This adds to tempFileList before getSize() is read, so the expected count includes the
        // missing entry while the expected size is unchanged.
        tempFileList.addFile("bogus file to search for");
        InformationVisitor visitor = new InformationVisitor(null);
        tempFileList.accept(tempDir, visitor, false);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", tempDirSize, visitor.getSize());
    }

    /**
     * Make sure that using a file list with a the files that temp dir expects plus one that doesn't exist to call a 
     * visitor with a valid Directory is correctly interpreted to skip the missing file.  This should be the same
     * as the non-recursive test.
     */
    public void testInfo_ExplicitFileList_ValidSourceMissingFile_Recursive() {
        tempFileList.addFile("bogus file to search for");
        InformationVisitor visitor = new InformationVisitor(null);
        tempFileList.accept(tempDir, visitor, true);
        assertEquals("InformationVisitor counted the file list incorrectly", tempFileList.getSize(), visitor.getCount());
        assertEquals("InformationVisitor sized the file list incorrectly", tempDirSize, visitor.getSize());

    }
}
