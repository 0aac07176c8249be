/*
 * Logs in through the JAAS entry Console, whose Jaas2LwiLoginModule is given an os.testos option
 * equal to this machine's os.name. It checks that the Jaas2.testos entry's test module printed the
 * user name. The config file is installed through JAASConfigFileMerger, and the callback handler
 * answers the name and password prompts. System.out is captured during the login, and it and the
 * process-wide Configuration are put back in finally.
 */
package com.ibm.security.jaas2lwi;

import static org.junit.Assert.assertTrue;

import com.ibm.lwi.jaas.JAASConfigFileMerger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Jaas2LwiLoginModuleTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void delegatesToTheModuleNamedForThisOs() throws Exception {
        // os.testos maps this machine's os.name to "testos", so Jaas2.testos names the real module
        File file = tmp.newFile("lwi.config");
        Files.writeString(file.toPath(),
            "Console { com.ibm.security.jaas2lwi.Jaas2LwiLoginModule required os.testos=\""
                + System.getProperty("os.name") + "\"; };\n"
                + "Jaas2.testos { com.ibm.security.jaas2pam.Jaas2TestLoginModule required; };\n");
        // The current global Configuration and System.out are kept so that the finally block can
        // restore them for later tests.
        Configuration saved = Configuration.getConfiguration();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // as LaunchLWI.setupJAASConfig installs it
            System.setProperty("java.security.auth.login.config", file.getAbsolutePath());
            new JAASConfigFileMerger().overrideBaseConfiguration();
            // Output is redirected only after the configuration is installed, so the capture holds
            // just what the login prints.
            System.setOut(new PrintStream(printed, true));
            new LoginContext("Console", new CallbackHandler() {
                public void handle(Callback[] callbacks) {
                    for (Callback cb : callbacks) {
                        if (cb instanceof NameCallback) {
                            ((NameCallback) cb).setName("carol");
                        } else if (cb instanceof PasswordCallback) {
                            ((PasswordCallback) cb).setPassword("pw".toCharArray());
                        }
                    }
                }
            }).login();
        } finally {
            System.setOut(out);
            Configuration.setConfiguration(saved);
        }
        // The captured text is the assertion message, so a failure shows what the module printed
        // instead.
        assertTrue(printed.toString(), printed.toString().contains("Authentication would happen with user=carol"));
    }
}
