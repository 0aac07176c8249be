/*
 * Builds the agent sample once into a fresh directory, then runs its jar with command-line
 * arguments and checks the return code, the printed messages and the installed files. buildSample
 * fills the shared static directories before any test runs. The refused-login test copies
 * unreachable.xml, so it depends on the build having written that file.
 */
package com.ibm.jsdt.installengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.AgentSample;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deploys the built agent sample solution from the program's command line.
 */
public class DeployIT {

    /**
     * Working directory of the built sample, shared by every test.
     */
    private static File dir;
    private static File targetDir;

    @BeforeClass
    public static void buildSample() throws Exception {
        dir = AgentSample.newDirectory("deploy");
        // Install target handed to the build; the deploy test reads first.txt and second.txt from
        // here.
        targetDir = new File(dir, "installed");
        AgentSample.build(dir, targetDir);
    }

    /** Both applications of the task run their installs on this machine. */
    @Test
    public void deployInstallsTheTaskOnThisMachine() throws Exception {
        StringBuilder out = new StringBuilder();
        // The output goes into out, so each assertion can show the whole output when it fails.
        int rc = AgentSample.runJar(dir, out, "-task", "deploy", "-solutionFileName", "agentSolution.ser", "-taskNumber", "1");
        assertEquals(out.toString(), 0, rc);
        assertTrue(out.toString(), out.indexOf("IRU06172") != -1);
        // trim drops any trailing whitespace or line end that the install wrote after the text.
        assertEquals("first installed", new String(Files.readAllBytes(new File(targetDir, "first.txt").toPath())).trim());
        assertEquals("second installed", new String(Files.readAllBytes(new File(targetDir, "second.txt").toPath())).trim());
    }

    /** A target that no agent can be brought to fails with the connection message. */
    @Test
    public void targetWithoutAgentFails() throws Exception {
        StringBuilder out = new StringBuilder();
        // Runs the tasks in a file instead of a stored solution; for this target the test only
        // requires a non-zero return.
        int rc = AgentSample.runJar(dir, out, "-task", "taskFile", "-xml", "unreachable.xml");
        assertNotEquals(out.toString(), 0, rc);
        assertTrue(out.toString(), out.indexOf("IRU07017: The attempt to connect to target computer unreachable.invalid failed.") != -1);
        assertTrue(out.toString(), out.indexOf("IRU06173") != -1);
    }

    /** A target that refuses the stored login fails with the message that says so. */
    @Test
    public void refusedLoginFails() throws Exception {
        String tasks = new String(Files.readAllBytes(new File(dir, "unreachable.xml").toPath()), StandardCharsets.UTF_8);
        // Points the copied tasks at a loopback address, where a connection can actually be tried,
        // and swaps the quoted user "root" for one that is expected to be refused. Replacing only
        // the quoted form leaves other text containing root unchanged.
        Files.write(new File(dir, "refused.xml").toPath(),
            tasks.replace("unreachable.invalid", "127.0.0.2").replace("\"root\"", "\"nosuchuser\"").getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        assertEquals(out.toString(), 255, AgentSample.runJar(dir, out, "-task", "taskFile", "-xml", "refused.xml"));
        assertTrue(out.toString(), out.indexOf("The connection to the target computer 127.0.0.2 was refused due to invalid login credentials.") != -1);
    }
}
