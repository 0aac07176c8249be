/*
 * Points the merger's two system properties at test resources, a primary JAAS file and a directory
 * of additional files, then checks the entries it builds for the name Console. The properties are
 * cleared after each test so no later test inherits them.
 */
package com.ibm.lwi.jaas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.security.auth.login.AppConfigurationEntry;

import org.junit.After;
import org.junit.Test;

public class JAASConfigFileMergerTest {

    private static final String A = "com.ibm.security.jaas2pam.Jaas2TestLoginModule";
    private static final String B = "com.sun.security.auth.module.UnixLoginModule";
    /**
     * S names the same class as A, so the expected merged list holds that name twice, in first and
     * third place.
     */
    private static final String S = A;

    @After
    public void clearProperties() {
        // Cleared after every test so no other test inherits the settings.
        System.clearProperty(JAASConfigFileMerger.CONFIG_PROPERTY);
        System.clearProperty(JAASConfigFileMerger.MORE_JAAS_CONFIG_DIR_PROPERTY);
    }

    /**
     * Keeps the entries' order; the array must not be null.
     */
    private static String[] moduleNames(AppConfigurationEntry[] entries) {
        String[] names = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            names[i] = entries[i].getLoginModuleName();
        }
        return names;
    }

    @Test
    public void mergesPrimaryFileWithEveryConfigFileOfTheAdditionalDirectory() throws Exception {
        // security/jaas/more holds a .config file and a .txt file, which is not read
        File primary = new File(getClass().getResource("/security/jaas/main.config").toURI());
        System.setProperty(JAASConfigFileMerger.CONFIG_PROPERTY, primary.getPath());
        System.setProperty(JAASConfigFileMerger.MORE_JAAS_CONFIG_DIR_PROPERTY, new File(primary.getParentFile(), "more").getPath());

        // Created only after both properties are set.
        JAASConfigFileMerger merger = new JAASConfigFileMerger();

        assertEquals(java.util.Arrays.asList(A, B, S),
            java.util.Arrays.asList(moduleNames(merger.getAppConfigurationEntry("Console"))));
        // With false, the custom entries are A and B, the first two of the merged list.
        assertEquals(java.util.Arrays.asList(A, B),
            java.util.Arrays.asList(moduleNames(merger.getCustomAppEntries("Console", false))));
        // the supplemental entries alone are no answer for an unknown name
        assertNull(merger.getAppConfigurationEntry("Unknown"));
    }
}
