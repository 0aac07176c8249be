/*
 * Starts MainManager.main as a separate JVM with the test class path, in the test's temporary
 * folder, and checks its exit code and merged output. Usage, version, an unknown task and the
 * addCredentials task are covered. For addCredentials, the key store written in that folder is
 * also opened with DeployerKeyStore. The stored passwords must not appear as plain text, and they
 * must decrypt back to the values given. Equal passwords must yield different authenticators, and
 * a missing hostname must leave no key store behind. Each run overwrites output, so checks of
 * output must follow the run they refer to.
 */
package com.ibm.jsdt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.authentication.DeployerKeyStore;
import com.ibm.jsdt.rxa.RxaCredentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the deployment tool's command line as a user does: MainManager.main in its own JVM (it ends
 * with System.exit), in an empty install directory.
 */
public class MainManagerCommandLineTest {

    /**
     * Working directory of every child JVM. IRU_DeploymentWizard.ks is written here, and a new
     * folder per test means a key store never carries over between tests.
     */
    @Rule
    public TemporaryFolder installDir = new TemporaryFolder();

    /**
     * Merged stdout and stderr of the most recent run.
     */
    private String output;

    /**
     * Uses java.home and java.class.path, so the child runs the same Java and classes as the test.
     * Headless mode lets it run without a display.
     */
    private int run(String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"),
                MainManager.class.getName()));
        command.addAll(Arrays.asList(args));
        // redirectErrorStream puts error messages into the same stream, so output contains
        // messages from both streams.
        Process process = new ProcessBuilder(command).directory(installDir.getRoot()).redirectErrorStream(true).start();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        // Reading to the end before waitFor keeps the child from blocking on a full output pipe.
        in.transferTo(bytes);
        int rc = process.waitFor();
        output = bytes.toString("UTF-8");
        return rc;
    }

    @Test
    public void questionMarkPrintsTheUsage() throws Exception {
        assertEquals(1, run("-?"));
        assertTrue(output, output.contains("IRU_TaskInvocation -task <task> [task options]"));
        assertTrue(output, output.contains("addCredentials"));
        assertTrue(output, output.contains("IRU06001"));
    }

    @Test
    public void versionPrintsTheBuildProperties() throws Exception {
        assertEquals(0, run("-version"));
        assertTrue(output, output.contains("Specification-Version=2.2.0.0"));
        assertTrue(output, output.contains("Implementation-Version=iru2200-"));
    }

    @Test
    public void unknownTaskIsRejectedWithTheUsage() throws Exception {
        assertEquals(1, run("-task", "noSuchTask"));
        assertTrue(output, output.contains("IRU00096: The argument noSuchTask is not valid for option -task."));
        assertTrue(output, output.contains("IRU06001"));
    }

    @Test
    public void addCredentialsStoresEachHostEncrypted() throws Exception {
        assertEquals(output, 0, run("-task", "addCredentials", "-hostname", "localhost", "-userId", "bob", "-password", "firstSecret"));
        assertEquals(output, 0, run("-task", "addCredentials", "-hostname", "127.0.0.1", "-userId", "alice", "-password", "otherSecret"));

        File keyStore = new File(installDir.getRoot(), "IRU_DeploymentWizard.ks");
        // ISO-8859-1 maps every byte to one character, so any file decodes, and an ASCII password
        // stored as plain text would show up as a substring.
        String raw = new String(Files.readAllBytes(keyStore.toPath()), "ISO-8859-1");
        assertFalse(raw.contains("firstSecret"));
        assertFalse(raw.contains("otherSecret"));

        // The key store path is the directory followed by a separator.
        Map credentials = new DeployerKeyStore(installDir.getRoot().getPath() + File.separator).getRxaCredentialsMap();
        assertEquals(2, credentials.size());
        RxaCredentials first = (RxaCredentials) credentials.get("localhost");
        // The password has to be decrypted before getPassword gives back the plain value.
        first.decryptPassword();
        assertEquals("bob", first.getUserId());
        assertEquals("firstSecret", new String(first.getPassword()));
        RxaCredentials second = (RxaCredentials) credentials.get("127.0.0.1");
        second.decryptPassword();
        assertEquals("alice", second.getUserId());
        assertEquals("otherSecret", new String(second.getPassword()));
    }

    @Test
    public void addCredentialsHashesEqualPasswordsApart() throws Exception {
        assertEquals(output, 0, run("-task", "addCredentials", "-hostname", "localhost", "-userId", "bob", "-password", "samePassword"));
        assertEquals(output, 0, run("-task", "addCredentials", "-hostname", "127.0.0.1", "-userId", "alice", "-password", "samePassword"));

        Map credentials = new DeployerKeyStore(installDir.getRoot().getPath() + File.separator).getRxaCredentialsMap();
        RxaCredentials first = (RxaCredentials) credentials.get("localhost");
        RxaCredentials second = (RxaCredentials) credentials.get("127.0.0.1");
        AuthenticationCipher cipher = new AuthenticationCipher();
        // Decrypts each stored authenticator with its own key pair. The two results differ even
        // though both passwords are "samePassword".
        assertFalse(Arrays.equals(cipher.rsaDecrypt(first.getDeployerAuthenticator(), first.getKeyPair().getPrivate()),
                cipher.rsaDecrypt(second.getDeployerAuthenticator(), second.getKeyPair().getPrivate())));
    }

    @Test
    public void addCredentialsWithoutHostnameStoresNothing() throws Exception {
        // Without -hostname the task exits with 1 and message IRU00135 before any key store file
        // is created.
        assertEquals(1, run("-task", "addCredentials", "-userId", "bob", "-password", "firstSecret"));
        assertTrue(output, output.contains("IRU00135"));
        assertFalse(new File(installDir.getRoot(), "IRU_DeploymentWizard.ks").exists());
    }
}
