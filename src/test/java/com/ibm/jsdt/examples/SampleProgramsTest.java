/*
 * Runs the sample solution's check, exit and entry programs through SupportPrograms in a fresh
 * temporary folder for each test. Each test then checks the exit codes, the logs left under
 * deployment/logs and the batch file the entry program rewrites. The first test depends on order:
 * it runs the checks before and after the marker file exists. The second writes IRU.properties,
 * ibmnsi.properties and the batch file before the entry program reads them.
 */
package com.ibm.jsdt.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.examples.djt_sba.DJT_sbaEntry;
import com.ibm.jsdt.examples.djt_sba.DJT_sbaExit;
import com.ibm.jsdt.examples.djt_sba.DJT_sbaPDC;
import com.ibm.jsdt.examples.djt_sia.DJT_siaPDC;
import com.ibm.jsdt.support.SupportPrograms;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sample solution's user programs, run as a deployment runs them: in the agent's
 * directory, whose deployment/logs holds ibmnsi.properties and the programs' logs.
 * Off Windows there is no Windows directory, so the sample's marker file
 * DJT_sba1000.txt is looked for in the working directory.
 */
public class SampleProgramsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every program runs with the test's temporary folder as its root and an empty argument array,
     * and the two nulls are passed as they stand.
     */
    private SupportPrograms.Run run(Class program) throws Exception {
        return SupportPrograms.run(tmp.getRoot(), null, null, new String[0], program.getName());
    }

    /**
     * Reads a program's log from deployment/logs under the same root, so it only has content after
     * the program that writes it has run.
     */
    private String log(String name) throws Exception {
        return SupportPrograms.read(new File(tmp.getRoot(), "deployment/logs/" + name));
    }

    @Test
    public void checksStopTheDeploymentOnlyWhenTheProductIsInstalled() throws Exception {
        assertEquals(0, run(DJT_sbaPDC.class).exitCode);
        assertTrue(log("DJT_sbaPDC.log").contains("The deployment continues."));
        assertEquals(1, run(DJT_sbaExit.class).exitCode);
        assertTrue(log("DJT_sbaExit.log").contains("File not found: DJT_sba1000.txt"));
        assertEquals(0, run(DJT_siaPDC.class).exitCode);
        assertTrue(log("DJT_siaPDC.log").contains("The deployment continues."));

        // Once the marker exists, the results swap. The check now exits 1 and logs that the
        // deployment stops, while the exit program now exits 0.
        SupportPrograms.write(new File(tmp.getRoot(), "DJT_sba1000.txt"), "installed");
        assertEquals(1, run(DJT_sbaPDC.class).exitCode);
        assertTrue(log("DJT_sbaPDC.log").contains("The deployment stops."));
        assertEquals(0, run(DJT_sbaExit.class).exitCode);
    }

    @Test
    public void entryProgramSetsTheBatchFileFromTheDeploymentProperties() throws Exception {
        File root = tmp.getRoot();
        File unpacked = new File(root, "unpacked");
        // The unpacked path ends in a separator, so the expected sourcePath below is that path
        // followed directly by sbaImage.
        SupportPrograms.write(new File(root, "IRU.properties"), "unpackedDirectory=" + unpacked.getPath() + File.separator + "\n");
        SupportPrograms.write(new File(root, "deployment/logs/ibmnsi.properties"),
            "product.installing=DJT_sba10\ndjt_sba10.logfile=/var/log/sba10.log\ndjt_sba10.prodpath=/opt/sba10\n");
        File batch = SupportPrograms.write(new File(unpacked, "sbaImage/DJT_sba10Setup.bat"),
            "@echo off\r\nSET sourcePath=\r\nSET logFile=\r\nSET targetPath=\r\ncall setup.exe\r\n");

        assertEquals(0, run(DJT_sbaEntry.class).exitCode);
        // Each empty SET line gets a value. sourcePath comes from unpackedDirectory plus sbaImage,
        // and logFile and targetPath come from the djt_sba10 keys, the lower-case form of
        // product.installing. The CRLF endings and the call line stay unchanged.
        assertEquals("@echo off\r\nSET sourcePath=" + unpacked.getPath() + File.separator + "sbaImage\r\n"
            + "SET logFile=/var/log/sba10.log\r\nSET targetPath=/opt/sba10\r\ncall setup.exe\r\n", SupportPrograms.read(batch));
    }
}
