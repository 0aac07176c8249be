package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.factory.packagebuilder.visitors.JarFileVisitor;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

/**
 * Test the JarFileVisitor
 */
public class JUnitJarFileVisitor extends JUnitTestCase {
//---- Constants --------------------------------------------------------------
    final private static String copyright0 = "Licensed Materials - Property of IBM";
    final private static String copyright1 = "5724-J10";
    final private static String copyright2 = "(C) Copyright IBM Corporation 2007 All Rights Reserved.";
    final private static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

//---- Instance Members -------------------------------------------------------
    File tempJarFile;

//---- Construction -----------------------------------------------------------
    public JUnitJarFileVisitor(String shortDescription) {
        super(shortDescription);
    }

//---- Setup/Teardown ----------------------------------------------------------
    /**
    * @see junit.framework.TestCase#setUp()
    */
    @Override
    public void setUp() {
        super.setUp();
        try {
            // The jar goes in the file-system root beside tempDir, not inside it, so visiting
            // tempDir never picks up the jar being written.
            tempJarFile = File.createTempFile("junit", ".jar", new File(FS));
        } catch (Exception e) {
            fail("Couldn't create temp jar");
        }
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    public void tearDown() {
        // super.tearDown() runs first and removes tempDir; the jar lives outside that folder and
        // is removed here.
        super.tearDown();
        if (tempJarFile != null) {
            try {
                // The field is cleared only on a successful delete, which tells the finally block
                // whether to fall back.
                if (tempJarFile.delete()) {
                    tempJarFile = null;
                }
            } catch (Exception e) {
                fail("Couldn't delete temp jar file");
            } finally {
                // A jar that cannot be deleted now, for example one still held open, is left for
                // removal when the JVM exits.
                if (tempJarFile != null) {
                    tempJarFile.deleteOnExit();
                    tempJarFile = null;
                }
            }
        }
    }

//---- Tests ------------------------------------------------------------------
    public void testCreateEmptyJar() {
        try {
            FileList fileList = new FileList();
            java.util.jar.JarOutputStream s = JSDTPackageBuilderUtils.createJarOutputStream(tempJarFile, new JSDTPackage("My Application ID", null, null), null);
            JarFileVisitor jfv = new JarFileVisitor(null, s);
            // The list is empty, so this visit adds nothing to the jar.
            fileList.accept(tempDir, jfv, true);
            assertTrue("The JarFileVisitor did not complete successfully: " + jfv.getLastError(), jfv.isValid());
            // Closing the JarOutputStream finishes the zip structure, which JarFile below needs in
            // order to open it.
            s.close();

            assertTrue("The jar file does not exist", tempJarFile.isFile());
            assertTrue("The jar file can not be read", tempJarFile.canRead());

            // Make sure the jar file has the right amount of files
            JarFile jar = new JarFile(tempJarFile);

            // jar.size() - 1 discounts the one entry present even when no file was visited, so
            // this passes only if the jar holds exactly one entry.
            assertEquals("All files were not added", 0, jar.size() - 1);
            jar.close();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    /**
     * The added count reported by the visitor must equal the jar's entries less that one extra
     * entry.
     */
    public void testCreateNonEmptyJar() {
        try {
            // The following file list will add the following: recursively gather all files, so: dir{/dir{/dir{/file.txt}, file.txt}, file.txt}, file.txt
            FileList fileList = new FileList();
            fileList.addFile(FS);
            // The following stream is passed to the JarFileVisitor
            java.util.jar.JarOutputStream s = JSDTPackageBuilderUtils.createJarOutputStream(tempJarFile, new JSDTPackage("My Application ID", null, null), null);
            // Create the JarFileVisitor
            JarFileVisitor jfv = new JarFileVisitor(null, s);
            // Visit all of the files in the file list
            fileList.accept(tempDir, jfv, true);
            assertTrue("The JarFileVisitor did not complete successfully: " + jfv.getLastError(), jfv.isValid());
            // The JarFileVisitor does not close the stream, so lets do that
            s.close();

            // Did the jar get written?
            assertTrue("The jar file does not exist", tempJarFile.isFile());
            // Is the jar a valid file, which can be opened?
            assertTrue("The jar file can not be read", tempJarFile.canRead());

            // Make sure the jar file has the right amount of files
            JarFile jar = new JarFile(tempJarFile);

            // Ignore the META-INF entry, which is automatically created by the Jar
            assertEquals("All files were not added", jfv.getAddedCount(), jar.size() - 1);
            jar.close();
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    /**
     * A list entry with no file behind it must leave the visitor invalid. The stream is still
     * closed, but the jar's entries are not counted for this case.
     */
    public void testCreateJarMissingFile() {
        try {
            // The following file list will add the following: recursively gather all files, so: dir{/dir{/dir{/file.txt}, file.txt}, file.txt}, file.txt
            FileList fileList = new FileList();
            fileList.addFile(FS);
            fileList.addFile("bad missing file");
            // The following stream is passed to the JarFileVisitor
            java.util.jar.JarOutputStream s = JSDTPackageBuilderUtils.createJarOutputStream(tempJarFile, new JSDTPackage("My Application ID", null, null), null);
            // Create the JarFileVisitor
            JarFileVisitor jfv = new JarFileVisitor(null, s);
            // Visit all of the files in the file list
            fileList.accept(tempDir, jfv, true);
            // The JarFileVisitor does not close the stream, so lets do that
            s.close();

            assertEquals("The JarFileVisitor completed, even though there was a missing file", false, jfv.isValid());
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    public void testCreateJarMultiDisk() {
        try {
            // The following file list will add the following: recursively gather all files, so: dir{/dir{/dir{/file.txt}, file.txt}, file.txt}, file.txt
            FileList fileList = new FileList();
            fileList.addFile(FS);
            // The following stream is passed to the JarFileVisitor
            java.util.jar.JarOutputStream s = JSDTPackageBuilderUtils.createJarOutputStream(tempJarFile, new JSDTPackage("My Application ID", null, null), null);
            // Create the JarFileVisitor
            JarFileVisitor jfv = new JarFileVisitor(null, s);
            // Visit all of the files in the file list, breaking the list up by a fake "disk numbers"
            fileList.setDiskPrefix("disk1");
            fileList.accept(tempDir, jfv, true);
            fileList.setDiskPrefix("disk2");
            fileList.accept(tempDir, jfv, true);
            fileList.setDiskPrefix("disk3");
            fileList.accept(tempDir, jfv, true);
            // The JarFileVisitor does not close the stream, so lets do that
            s.close();

            assertTrue("Multiple disks could not be built", jfv.isValid());
            assertTrue("The jar file does not exist", tempJarFile.isFile());
            assertTrue("The jar file can not be read", tempJarFile.canRead());

            // Make sure the jar file has the right amount of files
            JarFile jar = new JarFile(tempJarFile);

            // Ignore the META-INF entry, which is automatically created by the Jar
            assertEquals("All files were not added", jfv.getAddedCount(), jar.size() - 1);

            jar.close();
        } catch (IOException e) {
            fail(e.toString());
        }
    }

    /** Visit the same files twice, which will cause duplicate jar entries */
    public void testCreateJarDuplicateFile() {
        try {
            // The following file list will add the following: recursively gather all files, so: dir{/dir{/dir{/file.txt}, file.txt}, file.txt}, file.txt
            FileList fileList = new FileList();
            fileList.addFile(FS);
            // The following stream is passed to the JarFileVisitor
            java.util.jar.JarOutputStream s = JSDTPackageBuilderUtils.createJarOutputStream(tempJarFile, new JSDTPackage("My Application ID", null, null), null);
            // Create the JarFileVisitor
            JarFileVisitor jfv = new JarFileVisitor(null, s);
            // Visit all of the files in the file list
            fileList.accept(tempDir, jfv, true);
            // Visit all of the files in the file list, again, to generate extra "duplicates" for the jar file!
            fileList.accept(tempDir, jfv, true);
            // The JarFileVisitor does not close the stream, so lets do that
            s.close();

            // The second pass repeats every entry name, and the visitor must report this as
            // invalid; an IOException escaping instead would fail the test in the catch below.
            assertEquals("The JarFileVisitor completed, even though there were duplicate files", false, jfv.isValid());
        } catch (IOException e) {
            fail(e.toString());
        }
    }
}
