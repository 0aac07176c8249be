/*
 * Runs LicenseHandler as a separate program from a temporary directory. It looks up the install
 * location in deployment/logs/ibmnsi.properties and copies the html files on its class path into a
 * license folder there. With no value for the named variable it exits with 255 and logs IRU10002,
 * and a run given only two arguments exits with 1.
 */
package com.ibm.iru.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.support.SupportPrograms;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseHandlerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copiesTheLicenseFilesOnTheClassPathIntoTheInstallDirectory() throws Exception {
        File root = tmp.getRoot();
        File classes = new File(root, "classes");
        SupportPrograms.write(new File(classes, "readMeFirst.html"), "<html>read me</html>");
        SupportPrograms.write(new File(classes, "IRU_License_de.html"), "<html>Lizenz</html>");
        File install = new File(root, "opt/IBM");
        // The key is the lower-cased product id, a dot, then the variable name, matching the first
        // two program arguments of the run below.
        SupportPrograms.write(new File(root, "deployment/logs/ibmnsi.properties"),
            "iru2_2mgmtextlnxonpwr.installLocation=" + install.getPath() + "\n");

        // The arguments are: product id, variable name, log file name under deployment/logs, and
        // the folder to create under the install location.
        SupportPrograms.Run run = SupportPrograms.run(root, classes.getPath(), null, new String[0], LicenseHandler.class.getName(),
            "IRU2_2MgmtExtLnxOnPwr", "installLocation", "IRU_License.log", "license");
        assertEquals(0, run.exitCode);
        assertEquals("<html>read me</html>", SupportPrograms.read(new File(install, "license/readMeFirst.html")));
        assertEquals("<html>Lizenz</html>", SupportPrograms.read(new File(install, "license/IRU_License_de.html")));
        // Exactly the two html files are copied; nothing else from the class path directory ends
        // up there.
        assertEquals(2, new File(install, "license").list().length);

        // no value for the variable: nothing to copy into
        assertEquals(255, SupportPrograms.run(root, classes.getPath(), null, new String[0], LicenseHandler.class.getName(),
            "IRU2_2MgmtExtLnxOnPwr", "prodpath", "IRU_License.log").exitCode);
        assertTrue(SupportPrograms.read(new File(root, "deployment/logs/IRU_License.log")).contains("IRU10002"));
        assertEquals(1, SupportPrograms.run(root, null, null, new String[0], LicenseHandler.class.getName(), "one", "two").exitCode);
    }
}
