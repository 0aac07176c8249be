/*
 * Each test starts by checking that /etc/pam.d is writable, and the test is skipped otherwise. It
 * then finds libjaas2pam.so next to the compiled classes. It writes three PAM services with
 * process-unique names and a JAAS file with one entry per service, each naming the module with
 * serviceName and libName options. After each test the three service files are deleted. One test
 * logs in directly through LoginContext with the config passed in. The other installs the config
 * globally and drives the Test console program through swapped System.in and System.out, restoring
 * both, the property and the Configuration in finally.
 */
package com.ibm.security.jaas2pam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.lwi.jaas.JAASConfigFileMerger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jaas2PamLoginModule and the Test driver through the native library of the build and PAM
 * service files written to /etc/pam.d for the test.
 */
public class Jaas2PamTest {

    private static final File PAM_D = new File("/etc/pam.d");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * PAM looks up a service by its file name in /etc/pam.d, so the process id keeps these names
     * apart from other runs and from leftover files.
     */
    private final String prefix = "jaas2pam-test-" + ProcessHandle.current().pid() + "-";
    private Configuration config;

    private void service(String name, String text) throws Exception {
        Files.writeString(new File(PAM_D, prefix + name).toPath(), text);
    }

    @Before
    public void writeServicesAndConfig() throws Exception {
        // Assume marks the test as skipped rather than failed when it can't write the service
        // files.
        Assume.assumeTrue("PAM service files need a writable /etc/pam.d", PAM_D.canWrite());
        // The code source is the classes directory, and the library is expected in its parent,
        // e.g. target/classes gives target/libjaas2pam.so.
        File classes = new File(Jaas2PamLoginModule.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File lib = new File(classes.getParentFile(), "libjaas2pam.so");
        assertTrue("native library built: " + lib, lib.exists());

        service("permit", "auth required pam_permit.so\naccount required pam_permit.so\n");
        service("deny", "auth required pam_deny.so\naccount required pam_deny.so\n");
        // In this service, authentication passes and pam_debug makes the account check report that
        // a new password is required. The password stack then echoes a line with %u replaced by
        // the user name, and pam_permit accepts.
        service("expired", "auth required pam_permit.so\naccount required pam_debug.so acct=new_authtok_reqd\n"
            + "password required pam_echo.so Changing the password of %u\npassword required pam_permit.so\n");
        StringBuilder text = new StringBuilder();
        for (String name : new String[] {"permit", "deny", "expired"}) {
            // Each JAAS entry is named after its service, e.g. permit { ...
            // serviceName="jaas2pam-test-<pid>-permit" libName="<path>"; };.
            text.append(name).append(" { com.ibm.security.jaas2pam.Jaas2PamLoginModule required serviceName=\"")
                .append(prefix).append(name).append("\" libName=\"").append(lib.getAbsolutePath()).append("\"; };\n");
        }
        File file = tmp.newFile("pam.config");
        Files.writeString(file.toPath(), text);
        System.setProperty("java.security.auth.login.config", file.getAbsolutePath());
        // Built once per test, after the login-config property points at the file just written.
        config = new JAASConfigFileMerger();
    }

    @After
    public void removeServices() {
        for (String name : new String[] {"permit", "deny", "expired"}) {
            new File(PAM_D, prefix + name).delete();
        }
    }

    private static CallbackHandler user(final String name, final String password) {
        return new CallbackHandler() {
            public void handle(Callback[] callbacks) {
                for (Callback cb : callbacks) {
                    if (cb instanceof NameCallback) {
                        ((NameCallback) cb).setName(name);
                    } else if (cb instanceof PasswordCallback) {
                        ((PasswordCallback) cb).setPassword(password.toCharArray());
                    }
                }
            }
        };
    }

    @Test
    public void pamPermitAcceptsAndPamDenyRefuses() throws Exception {
        Subject subject = new Subject();
        LoginContext lc = new LoginContext("permit", subject, user("alice", "secret"), config);
        lc.login();
        // contains compares with equals, so a new principal with the same name must equal the one
        // the module added.
        assertTrue(subject.getPrincipals().contains(new Jaas2PamPrincipal("alice")));
        // After a successful login, the last outcome Jaas2PamUtils records has the message
        // "PASSED".
        assertEquals("PASSED", Jaas2PamUtils.getException().getMessage());

        try {
            new LoginContext("deny", new Subject(), user("alice", "secret"), config).login();
            fail("pam_deny accepted the login");
        } catch (FailedLoginException expected) {
            // After pam_deny refuses, the recorded outcome is the FailedLoginException itself.
            assertTrue(Jaas2PamUtils.getException() instanceof FailedLoginException);
        }
    }

    @Test
    public void testDriverChangesAnExpiredPassword() throws Exception {
        Configuration saved = Configuration.getConfiguration();
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            Configuration.setConfiguration(config);
            // moduleName selects the JAAS entry the Test driver uses, and the three input lines
            // answer its console prompts in the order it reads them.
            System.setProperty("moduleName", "expired");
            System.setIn(new ByteArrayInputStream("bob\nsecret\nbob\n".getBytes()));
            System.setOut(new PrintStream(printed, true));
            com.ibm.security.jaas2pam.Test.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setIn(in);
            System.clearProperty("moduleName");
            Configuration.setConfiguration(saved);
        }
        // the password stack's message comes through the PAM conversation and the console handler
        assertTrue(printed.toString(), printed.toString().contains("Changing the password of bob"));
        // The success line is printed last and ends with the platform line separator.
        assertTrue(printed.toString(), printed.toString().endsWith("Authentication succeeded!" + System.lineSeparator()));
    }
}
