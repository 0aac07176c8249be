/*
 * Drives ISCInstaller.main with -add, -remove and -list against a temporary system root. Each call
 * to install writes an isc.install.xml describing one instance. -add merges that instance into
 * isc.xml and deletes the install file, and -remove drops the instance whose location is given.
 * -list prints isc.xml so the test can see which instance names remain, and removing the last
 * entry deletes isc.xml.
 */
package com.ibm.isc.install;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ISCInstallerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File root;

    /**
     * Overwrites isc.install.xml with a single instance. The name is written into the XML as
     * given, so it must already be escaped, and the installed location is root/name; root must be
     * set by serverProps first.
     */
    private void install(String name) throws Exception {
        Files.writeString(new File(root, "isc.install.xml").toPath(),
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<isc>\n  <instance name=\"" + name + "\">\n"
                + "    <installed-location>" + new File(root, name).getAbsolutePath() + "</installed-location>\n"
                + "  </instance>\n</isc>\n");
    }

    /**
     * Captures what -list prints for root/isc.xml, restoring System.out in finally.
     */
    private String list() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true));
            ISCInstaller.main(new String[] {"-list", new File(root, "isc.xml").getPath()});
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /**
     * Sets root and writes server.props with system.root as the temporary root. Backslashes are
     * turned into slashes because a backslash starts an escape in a properties file.
     */
    private File serverProps() throws Exception {
        root = tmp.getRoot();
        File props = tmp.newFile("server.props");
        Files.writeString(props.toPath(), "system.root=" + root.getAbsolutePath().replace('\\', '/') + "\n");
        return props;
    }

    @Test
    public void addMergesAndRemoveDropsEntries() throws Exception {
        File props = serverProps();
        File iscXml = new File(root, "isc.xml");

        install("console1");
        ISCInstaller.main(new String[] {"-add", props.getPath()});
        install("console2");
        ISCInstaller.main(new String[] {"-add", props.getPath()});
        assertFalse(new File(root, "isc.install.xml").exists());
        String both = list();
        assertTrue(both, both.contains("\"console1\"") && both.contains("\"console2\""));

        ISCInstaller.main(new String[] {"-remove", props.getPath(), new File(root, "console1").getPath()});
        String one = list();
        assertTrue(one, !one.contains("\"console1\"") && one.contains("\"console2\""));

        ISCInstaller.main(new String[] {"-remove", props.getPath(), new File(root, "console2").getPath()});
        assertFalse(iscXml.exists());
    }

    @Test
    public void addAndRemoveKeepAnAmpersandInAnEntry() throws Exception {
        File props = serverProps();

        // Both the name and the location text carry R&amp;D, so once parsed the location is
        // root/R&D, the path given to -remove below.
        install("R&amp;D");
        ISCInstaller.main(new String[] {"-add", props.getPath()});
        install("console2");
        ISCInstaller.main(new String[] {"-add", props.getPath()});
        assertFalse(new File(root, "isc.install.xml").exists());
        String both = list();
        assertTrue(both, both.contains("\"R&amp;D\"") && both.contains("\"console2\""));

        ISCInstaller.main(new String[] {"-remove", props.getPath(), new File(root, "R&D").getPath()});
        String one = list();
        // The entry is matched by its parsed location and must be gone entirely, leaving only
        // console2.
        assertTrue(one, !one.contains("R&amp;D") && one.contains("\"console2\""));
    }
}
