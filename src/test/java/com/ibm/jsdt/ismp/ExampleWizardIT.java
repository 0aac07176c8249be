package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The example installer run as the README runs it, with the built jar on the class path. */
public class ExampleWizardIT {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void buildRegistersTheResolvers() throws Exception {
        File made = new File(tmp.getRoot(), "made/here");
        ExampleWizard.runSilently(WizardActionsTest.media(), tmp.newFolder("inst"),
            "-W", "countFiles.stringToResolve=$FILE(mkdirs," + made + ")");
        assertTrue("$FILE(...) was not resolved", made.isDirectory());
    }
}
