/*
 * Runs command-line entry points and checks what they write. The options template comes from a
 * separate JVM. The host name detectors and the platform pack run in this JVM, and their
 * System.err or System.out is captured through printed, which the resolver tests reuse.
 */
package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.ismp.utils.MrDetectIHSHostname;
import com.ibm.jsdt.ismp.utils.MrDetectWASHostname;
import com.ibm.wizard.platform.linuxppc.LinuxPPCPlatform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The options template, the host name detectors and the Linux/POWER platform pack from their command lines. */
public class StartupAndCommandLineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A child JVM with this test's class path writes the options template for the example media;
     * the install location and licence options must appear, and the generalOptions bean's options
     * must not.
     */
    @Test
    public void optionsTemplateLeavesOutExcludedBeans() throws Exception {
        File template = new File(tmp.getRoot(), "example.template");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), ExampleWizard.class.getName(), WizardActionsTest.media().getPath(),
            "-options-template", template.getPath()).redirectErrorStream(true).start();
        // All output, with stderr merged in, is read before waitFor so that a full pipe cannot
        // hold the child up; it serves as the message if the exit code is not 0.
        String output = new String(p.getInputStream().readAllBytes());
        assertEquals(output, 0, p.waitFor());
        String text = new String(Files.readAllBytes(template.toPath()));
        assertTrue(text, text.contains("-P installLocation=<value>"));
        assertTrue(text, text.contains("-W license.englishEncoding="));
        assertFalse("generalOptions is excluded", text.contains("replaceExistingResponse"));
    }

    /**
     * Replaces System.err when err is true, and System.out otherwise, with an autoflushing stream
     * over a buffer, then runs main. The old stream is restored in finally even if main throws,
     * and the captured text is returned.
     */
    static String printed(boolean err, Runnable main) {
        PrintStream old = err ? System.err : System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(buffer, true);
        if (err) {
            System.setErr(stream);
        } else {
            System.setOut(stream);
        }
        try {
            main.run();
        } finally {
            if (err) {
                System.setErr(old);
            } else {
                System.setOut(old);
            }
        }
        return buffer.toString();
    }

    /**
     * Each detector gets its install tree beside the media folder and must print the host name to
     * stderr.
     */
    @Test
    public void hostNamesAreDetectedInInstallTrees() throws Exception {
        final String was = new File(WizardActionsTest.media().getParentFile(), "was").getPath();
        final String ihs = new File(WizardActionsTest.media().getParentFile(), "ihs").getPath();
        assertTrue(printed(true, () -> MrDetectWASHostname.main(new String[] {was})).contains("Hostname=washost.example.com"));
        assertTrue(printed(true, () -> MrDetectIHSHostname.main(new String[] {ihs})).contains("Hostname=ihshost.example.com"));
    }

    /**
     * --release and --uname each print their line to stdout.
     */
    @Test
    public void linuxPowerPlatformPrintsItsRelease() {
        assertTrue(printed(false, () -> LinuxPPCPlatform.main(new String[] {"--release"})).startsWith(
            "PPK Release: Linux/POWER Platform Pack"));
        assertTrue(printed(false, () -> LinuxPPCPlatform.main(new String[] {"--uname"})).startsWith("uname: Linux"));
    }
}
