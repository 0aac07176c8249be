/*
 * Runs the file and rpm version checkers through SupportPrograms.run, each as a separate JVM with
 * the temporary folder as its working directory. The file checker gets a version and relative file
 * paths. The rpm checker gets a version and package names, answered by a fake rpm script placed
 * ahead of PATH. Each test checks the exit code and what the checker prints.
 */
package com.ibm.jsdt.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SupportVersionCheckersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileVersionCheckerPrintsTheVersionWhenOneOfTheFilesExists() throws Exception {
        File dir = tmp.getRoot();
        SupportPrograms.write(new File(dir, "lib/pvTemplate.jar"), "jar");

        // The first argument is the version to print; the rest are file paths relative to the
        // working directory, and one existing file is enough.
        SupportPrograms.Run found = SupportPrograms.run(dir, null, null, new String[0],
            SupportFileVersionChecker.class.getName(), "1.4.1", "missing.jar", "lib/pvTemplate.jar");
        assertEquals(0, found.exitCode);
        assertEquals("1.4.1", found.output.trim());

        SupportPrograms.Run missing = SupportPrograms.run(dir, null, null, new String[0],
            SupportFileVersionChecker.class.getName(), "1.4.1", "missing.jar");
        // With no listed file present, the checker exits 1 and does not print the version.
        assertEquals(1, missing.exitCode);
        assertFalse(missing.output.contains("1.4.1"));

        // With no file arguments at all, the exit code is 99.
        assertEquals(99, SupportPrograms.run(dir, null, null, new String[0], SupportFileVersionChecker.class.getName(), "1.4.1").exitCode);
    }

    @Test
    public void rpmVersionCheckerPrintsTheVersionWhenOneOfTheRpmsIsInstalled() throws Exception {
        File dir = tmp.getRoot();
        // an rpm database holding one package
        File bin = SupportPrograms.script(new File(dir, "bin/rpm"),
            "if [ \"$2\" = \"IBMJava2-142\" ]; then echo IBMJava2-142-1.4.2-3.0; exit 0; fi\necho package $2 is not installed; exit 1").getParentFile();

        // The bin folder is placed ahead of PATH, so this script is found before any real rpm.
        SupportPrograms.Run installed = SupportPrograms.run(dir, null, bin, new String[0],
            SupportRPMVersionChecker.class.getName(), "1.4.2", "IBMJava2-131", "IBMJava2-142");
        assertEquals(0, installed.exitCode);
        assertTrue(installed.output.startsWith("1.4.2"));

        SupportPrograms.Run absent = SupportPrograms.run(dir, null, bin, new String[0],
            SupportRPMVersionChecker.class.getName(), "1.4.2", "IBMJava2-131");
        assertEquals(1, absent.exitCode);
        assertEquals("", absent.output.trim());
    }
}
