/*
 * Exercises the static session cache and the console timeout setting of Jaas2PamUtils. In the
 * cache, setAuthenticated stores a user object under a session id and isAuthenticated returns it,
 * or null once it is gone. unsetAuthenticated returns true only when it removed an entry. The
 * timeout test points the private static INIFILE at a temporary file through reflection and
 * restores the old value in finally. It checks that setTimeOut rewrites only the timeout line, and
 * appends that line when the file has none.
 */
package com.ibm.security.jaas2pam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Jaas2PamUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cachesAuthenticatedUsersWithTheirPasswords() {
        Jaas2PamUtils.setAuthenticated("session-1", new Jaas2UserObj("alice", "s3cret"));

        Jaas2UserObj cached = Jaas2PamUtils.isAuthenticated("session-1");
        assertEquals("alice", cached.getUser());
        assertEquals("s3cret", cached.getPW());
        assertTrue(Jaas2PamUtils.unsetAuthenticated("session-1"));
        assertNull(Jaas2PamUtils.isAuthenticated("session-1"));
        // A second unset of the same id finds nothing and returns false.
        assertFalse(Jaas2PamUtils.unsetAuthenticated("session-1"));
    }

    @Test
    public void setTimeOutRewritesOnlyTheTimeoutLineOfConsoleIni() throws Exception {
        // console.ini lies at ../../conf/console.ini from the working directory; the test points
        // the path at a file of its own
        File ini = new File(tmp.getRoot(), "console.ini");
        Files.writeString(ini.toPath(), "# console\ncom.ibm.lwc.console.timeout=1800\nother=1\n");
        // Reflection can set a static field only if it isn't final, so INIFILE must stay non-final
        // for this test to work.
        Field field = Jaas2PamUtils.class.getDeclaredField("INIFILE");
        field.setAccessible(true);
        Object saved = field.get(null);
        try {
            field.set(null, ini.getPath());
            assertEquals("SUCCESS", Jaas2PamUtils.setTimeOut(900));
            assertEquals(900, Jaas2PamUtils.getTimeOut());
            // Line separators are normalised to \n, so the comparison holds on any platform's
            // separator.
            assertEquals("# console\ncom.ibm.lwc.console.timeout=900\nother=1\n",
                Files.readString(ini.toPath()).replace(System.lineSeparator(), "\n"));

            // Here the file has no timeout line, and setTimeOut(600) adds one after the existing
            // text.
            Files.writeString(ini.toPath(), "# console\n");
            assertEquals("SUCCESS", Jaas2PamUtils.setTimeOut(600));
            assertEquals("# console\ncom.ibm.lwc.console.timeout=600\n",
                Files.readString(ini.toPath()).replace(System.lineSeparator(), "\n"));
        } finally {
            field.set(null, saved);
        }
    }
}
