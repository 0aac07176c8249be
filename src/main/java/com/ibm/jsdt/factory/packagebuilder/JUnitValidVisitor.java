package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.factory.packagebuilder.visitors.InformationVisitor;
import com.ibm.jsdt.factory.packagebuilder.visitors.ValidVisitor;

import java.io.File;

/**
 * Test the ValidVisitor
 */
public class JUnitValidVisitor extends JUnitTestCase {
//---- Constants --------------------------------------------------------------
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

//---- Construction -----------------------------------------------------------
    public JUnitValidVisitor(String shortDescription) {
        super(shortDescription);
    }

//---- Tests ------------------------------------------------------------------
    /**
     * If you pass a null directory into the ValidVisitor, it should be invalid  since you can't check files, which are many times optional, but in this case there are none, so who cares
     */
    public void testValid_EmptyFileList_NullSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        FileList fileList = new FileList();

        // An empty list still needs a usable source: a null folder makes the visitor invalid even
        // with nothing to check.
        fileList.accept(null, validVisitor, false);

        assertEquals("ValidVisitor accepted a null directory", false, validVisitor.isValid());
    }

    /**
     * If you pass a non-existing directory into the ValidVisitor, it should be invalid since you can't check files, which are many times optional, but in this case there are none, so who cares
     */
    public void testValid_EmptyFileList_NonExistantSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        FileList fileList = new FileList();

        fileList.accept(new File("bogus file"), validVisitor, false);

        assertEquals("ValidVisitor validated a bogus source dir", false, validVisitor.isValid());
    }

    /** If you pass a valid directory into the ValidVisitor, it should be valid, since it's a valid directory */
    public void testValid_EmptyFileList_ValidSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        FileList fileList = new FileList();

        fileList.accept(tempDir, validVisitor, false);

        assertEquals("ValidVisitor didn't validate an empty file list", true, validVisitor.isValid());
    }

    /**
     * If you pass a null directory into the ValidVisitor, it should be invalid since you can't check files
     * @see #testValid_EmptyFileList_NullSource
     */
    public void testValid_RootFileList_NullSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        FileList fileList = new FileList();
        fileList.addFile(FS);
        fileList.accept(null, validVisitor, false);

        assertEquals("ValidVisitor accepted a null directory", false, validVisitor.isValid());
    }

    /**
     * If you pass a non-existing directory into the ValidVisitor, it should be invalid since you can't check files
     * @see #testValid_EmptyFileList_NonExistantSource
     */
    public void testValid_RootFileList_NonExistantSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        FileList fileList = new FileList();
        fileList.addFile(FS);
        fileList.accept(new File("bogus file"), validVisitor, false);

        assertEquals("ValidVisitor validated a bogus source dir", false, validVisitor.isValid());
    }

    /**
     * If you pass a valid directory into the ValidVisitor, it should be valid, since it's a valid directory
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_RootFileList_ValidSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        FileList fileList = new FileList();
        fileList.addFile(FS);
        fileList.accept(tempDir, validVisitor, false);

        assertEquals("ValidVisitor didn't validate a root file list", true, validVisitor.isValid());
    }

    /**
     * If you pass a non-existing directory into the ValidVisitor, it should be invalid since you can't check files
     * @see #testValid_EmptyFileList_NonExistantSource
     */
    public void testValid_ExplicitFileList_NonExistantSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        tempFileList.accept(new File("bogus file"), validVisitor, false);

        assertEquals("ValidVisitor validated a bogus source dir", false, validVisitor.isValid());
    }

    /**
     * If you pass invalid source directory into the ValidVisitor, it should be invalid since the source directory does not have the files
     * @see #testValid_EmptyFileList_NonExistantSource
     */
    public void testValid_ExplicitFileList_InvalidSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        // tempDir's parent is the file-system root it was created in; the relative entries of
        // tempFileList are not expected to resolve there.
        tempFileList.accept(tempDir.getParentFile(), validVisitor, false);

        assertEquals("ValidVisitor validated a source dir which did not contain the files", false, validVisitor.isValid());
    }

    /**
     * If you pass a valid directory into the ValidVisitor, it should be valid, since it's a valid directory
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_ExplicitFileList_ValidSource() {
        ValidVisitor validVisitor = new ValidVisitor(null);
        tempFileList.accept(tempDir, validVisitor, false);

        assertEquals("ValidVisitor didn't validate a valid source dir", true, validVisitor.isValid());
    }

    /**
     * If you pass a valid directory into the ValidVisitor, but the file list contains a file which isn't there, it should be invalid
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_ExplicitFileList_ValidSourceMissingFile() {
        tempFileList.addFile("bogus file to search for");

        ValidVisitor validVisitor = new ValidVisitor(null);
        tempFileList.accept(tempDir, validVisitor, false);

        assertEquals("ValidVisitor validated a source dir missing files", false, validVisitor.isValid());
    }

    /**
     * Verify that the range checking works correctly.
     */
    public void testValid_Range() {
        // For each count from 1 to 999, the second count is stepped one below, then one above,
        // until getPercent falls under 0.85, the threshold the other tests use. The test passes as
        // long as both searches end without an exception.
        for (int testRangeNumber = 1; testRangeNumber < 1000; ++testRangeNumber) {
            boolean down = true;
            int lower = 0;
            while (down) {
                // With testRangeNumber 1, the first downward step already compares 1 against 0.
                double percent = ValidVisitor.getPercent(null, 0.0, testRangeNumber, testRangeNumber - lower - 1);
                down = (percent >= 0.85);
                if (down) {
                    ++lower;
                }
            }

            boolean up = true;
            int higher = 0;
            while (up) {
                up = (ValidVisitor.getPercent(null, 0.0, testRangeNumber, testRangeNumber + higher + 1) >= 0.85);
                if (up) {
                    ++higher;
                }
            }
        }
    }

    /**
     * Verify that the file count validation works correctly.
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_FileCountCheck() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);
        // This pass records the real count; the later passes compare against values derived from
        // it.
        tempFileList.accept(tempDir, iv, true);

        // Exact
        tempFileList.setDiskFileCount(new Long(iv.getCount()));
        // One ValidVisitor is reused; each assertion reads the result of the accept just before
        // it.
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor did not validate an accurate file count", true, validVisitor.isValid());
        assertEquals("ValidVisitor considered an accurate file count a non-exact match", 1.0, validVisitor.getPercentMatch(), 0.0);

        // Near exact
        tempFileList.setDiskFileCount(new Long((long) (iv.getCount() * 0.9)));
        // The cast truncates: a count of 7 gives 6.3 and then 6, about 0.857 of the real count and
        // still above 0.85.
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor did not validate a close-enough file count", true, validVisitor.isValid());
        assertTrue("ValidVisitor considered a non-exact file count a perfect match", 1.0 != validVisitor.getPercentMatch());

        // Too far off
        tempFileList.setDiskFileCount(new Long((long) (iv.getCount() * 0.84)));
        // 0.84 lies just under the 0.85 threshold; a count of 7 gives 5.88, truncated to 5.
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor validated a far-off file count", false, validVisitor.isValid());
        assertTrue("ValidVisitor considered a non-exact file count a good enough match", 0.85 > validVisitor.getPercentMatch());
    }

    /**
     * Verify that the file size validation works correctly.
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_FileSizeCheck() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);
        tempFileList.accept(tempDir, iv, true);

        // Exact size
        tempFileList.setDiskFileSize(new Long(iv.getSize()));
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor did not validate an accurate file size", true, validVisitor.isValid());
        assertEquals("ValidVisitor considered an accurate file size a non-exact match", 1.0, validVisitor.getPercentMatch(), 0.0);

        // Near exact size
        tempFileList.setDiskFileSize(new Long((long) (iv.getSize() * 0.95)));
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor did not validate a close-enough file size", true, validVisitor.isValid());
        assertTrue("ValidVisitor considered a non-exact file size a perfect match", 1.0 != validVisitor.getPercentMatch());

        // Near exact size
        tempFileList.setDiskFileSize(new Long((long) (iv.getSize() * 0.85)));
        // The 0.85 boundary itself must still count as a match, even though truncation can make
        // the stored size a fraction of a byte smaller.
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor did not validate a close-enough file size", true, validVisitor.isValid());
        assertTrue("ValidVisitor considered a non-exact file size a perfect match", 1.0 != validVisitor.getPercentMatch());

        // Too far off
        tempFileList.setDiskFileSize(new Long((long) (iv.getSize() * 0.84)));
        tempFileList.accept(tempDir, validVisitor, true);
        assertEquals("ValidVisitor validated a file size out of bounds", false, validVisitor.isValid());
        assertTrue("ValidVisitor considered a non-exact file size a good enough match", 0.85 > validVisitor.getPercentMatch());
    }

    /**
     * Verify that the checksum validation works correctly with a valid checksum.
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_Checksum_Valid() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);
        tempFileList.accept(tempDir, iv, true);

        // Perfect checksum
        tempFileList.setDiskChecksum(iv.getChecksumGenerator().getDiskChecksum());
        tempFileList.accept(tempDir, validVisitor, true);

        assertEquals("ValidVisitor did not validate an accurate checksum", true, validVisitor.isValid());
        assertEquals("ValidVisitor considered an accurate checksum a non-exact match", 1.0, validVisitor.getPercentMatch(), 0.0);
    }

    /**
     * Verify that the checksum validation works correctly with an out of date checksum
     * 
     * @see #testValid_Checksum_Valid
     */
    public void testValid_Checksum_OutOfDate() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);
        tempFileList.accept(tempDir, iv, true);

        // Perfect checksum
        tempFileList.setDiskChecksum(iv.getChecksumGenerator().getDiskChecksum());
        // After the checksum is stored the list is emptied and the parent folder visited; with no
        // entries left to compare, the test expects a valid result and a perfect 1.0 match.
        tempFileList.getFiles().clear();
        tempFileList.accept(tempDir.getParentFile(), validVisitor, false);

        assertEquals("ValidVisitor did not validate an out-of-date checksum", true, validVisitor.isValid());
        assertEquals("ValidVisitor considered an out-of-date checksum a non-exact match", 1.0, validVisitor.getPercentMatch(), 0.0);
    }

    /**
     * Length reported by every MyFile; 0 unless a test sets it.
     */
    long length = 0;

    /**
     * A File that claims to be a regular file of the chosen length without existing on disk, used
     * to put entries into a checksum that tempDir cannot satisfy.
     */
    class MyFile extends File {
        /**
         * @param child
         */
        public MyFile(String child) {
            super(child);
        }

        @Override
        public boolean isFile() {
            return true;
        }

        @Override
        public long length() {
            return JUnitValidVisitor.this.length;
        }
    }

    /**
     * Verify that the checksum validation works correctly with a checksum with missing files. 
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_Checksum_MissingFile() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);

        // Add a sub-folder
        tempDirSize += setUp(new File(tempDir, "test"), tempFileList);

        // Checksum with a missing file
        tempFileList.addFile(FS);
        // tempFileList now also holds the entries added for test/, plus FS, the root, which takes
        // in everything under tempDir.
        tempFileList.accept(tempDir, iv, true);
        // "/foo" has length 0 and does not exist in tempDir; a small missing file of no special
        // kind must not make the result invalid.
        iv.getChecksumGenerator().put(new MyFile("foo"), "/foo");
        tempFileList.setDiskChecksum(iv.getChecksumGenerator().getDiskChecksum());
        tempFileList.accept(tempDir, validVisitor, true);

        assertEquals("ValidVisitor did not validate an accurate checksum", true, validVisitor.isValid());
    }

    /**
     * Verify that the checksum validation works correctly with a checksum with missing (important) files. 
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_Checksum_MissingImportantFile() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);

        // Add a sub-folder
        tempDirSize += setUp(new File(tempDir, "test"), tempFileList);

        // Checksum with a missing file
        tempFileList.addFile(FS);
        tempFileList.accept(tempDir, iv, true);
        // This differs from the previous test only in the .sh suffix, which must make the missing
        // entry count as important and the result invalid.
        iv.getChecksumGenerator().put(new MyFile("foo.sh"), "/foo.sh");
        tempFileList.setDiskChecksum(iv.getChecksumGenerator().getDiskChecksum());
        tempFileList.accept(tempDir, validVisitor, true);

        assertEquals("ValidVisitor validated an important file missing", false, validVisitor.isValid());
    }

    /**
     * Verify that the checksum validation works correctly with a checksum with missing files. 
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_Checksum_MissingBigFile() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);

        // Add a sub-folder
        tempDirSize += setUp(new File(tempDir, "test"), tempFileList);

        // A large file is missing
        length = 3145728L;
        // Checksum with a missing file
        tempFileList.addFile(FS);
        tempFileList.accept(tempDir, iv, true);
        // length is 3145728 = 3 * 1024 * 1024, as large as the largest file setUp writes; a
        // missing entry of that size must make the result invalid.
        iv.getChecksumGenerator().put(new MyFile("foo"), "/foo");
        tempFileList.setDiskChecksum(iv.getChecksumGenerator().getDiskChecksum());
        tempFileList.accept(tempDir, validVisitor, true);

        assertEquals("ValidVisitor validated a big file missing", false, validVisitor.isValid());
    }

    /**
     * Verify that the checksum validation works correctly with a checksum with a file with a changed size. 
     * 
     * @see #testValid_EmptyFileList_ValidSource
     */
    public void testValid_Checksum_FileWrongSize() {
        InformationVisitor iv = new InformationVisitor(null);
        ValidVisitor validVisitor = new ValidVisitor(null);

        // Change the size of foo, which in turn changes the checksum
        length = 3145728L;
        // foo exists on disk with 1 MiB, while the MyFile put below reports 3 MiB for the same
        // path.
        createFile(new File(tempDir, "foo"), 1048576L);
        // Do something with foo
        tempFileList.addFile(FS);
        tempFileList.accept(tempDir, iv, true);
        // Now the files have an accurate checksum
        iv.getChecksumGenerator().put(new MyFile("foo"), "/foo");
        // The checksum is taken after the put, so it includes the MyFile entry for /foo.
        tempFileList.setDiskChecksum(iv.getChecksumGenerator().getDiskChecksum());
        // Validate
        tempFileList.accept(tempDir, validVisitor, true);

        assertEquals("ValidVisitor validated a file with a radically different size", false, validVisitor.isValid());
    }
}
