/*
 * Each test lays out an agent directory: properties naming the unpacked directory and the product
 * being installed, and a response file pointing installLocation at root/IBM. Installed products
 * are recorded in vpd.properties. MgmtExtLnxOnPwrPDC or MgmtExtLnxOnPwrMain then runs in a
 * separate JVM, and the test checks its exit code, the messages in default.log and the files it
 * leaves. The installer step runs a setup jar compiled at test time. That jar appends the
 * WAS.location line of each response file it is given to <response file>.runs, so the test can
 * count runs and see which location each one targeted.
 */
package com.ibm.iru.iru2_2mgmtextlnxonpwr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.support.SupportPrograms;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The pre-deployment check and the installer step of the management extensions, run
 * as the agent runs them (working directory = agent directory, response file as the
 * one argument) against a fake install tree registered in vpd.properties.
 */
public class MgmtExtLnxOnPwrTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File root;
    private File responseFile;
    private String[] jvmOptions;

    @Before
    public void layOutAgentDirectory() throws Exception {
        root = tmp.getRoot();
        // Home and temp directory point into the temporary folder, so the child programs write
        // nothing outside it.
        jvmOptions = new String[] { "-Duser.home=" + root, "-Djava.io.tmpdir=" + new File(root, "tmp") };
        new File(root, "tmp").mkdirs();
        // unpackedDirectory names root/unpacked, where the WAS tests place IRU_MgmtExtSetup.jar
        // for the installer step to run.
        SupportPrograms.write(new File(root, "IRU.properties"), "unpackedDirectory=" + new File(root, "unpacked") + File.separator + "\n");
        SupportPrograms.write(new File(root, "deployment/logs/ibmnsi.properties"),
            "product.installing=IRU2_2MgmtExtLnxOnPwr\niru2_2mgmtextlnxonpwr.product.version=2.2.0.0\n");
        // The WAS.location line starts commented out. Each WAS run is expected to see it set to a
        // location, while the file itself ends up unchanged.
        responseFile = SupportPrograms.write(new File(root, "IRU_MgmtExt.rsp"),
            "-P installLocation=\"" + new File(root, "IBM") + "\"\n#-W WAS.location=\n");
    }

    private void registerManagementExtensions(String version) throws Exception {
        // Rows in vpd.properties are separated by bars; this one registers the management
        // extensions at the given version, installed under root/IBM.
        SupportPrograms.write(new File(root, "vpd.properties"), "IBM_IRU_MGMT_EXTENSIONS|2|2|0|0|" + version
            + "|1=ME|Management Extensions|ME|IBM||1|" + new File(root, "IBM") + "|\n");
    }

    private String log() throws Exception {
        return SupportPrograms.read(new File(root, "deployment/logs/default.log"));
    }

    @Test
    public void checkAcceptsAnUpgradeOnlyWithSupportedMiddleware() throws Exception {
        registerManagementExtensions("2.1.0.0");
        // DB2 8.1 is known to the rpm database
        File bin = SupportPrograms.script(new File(root, "bin/rpm"),
            "if [ \"$1\" = \"-qa\" ]; then echo IBM_db2das81-8.1.2-16; exit 0; fi\nexit 1").getParentFile();

        // The directory holding the rpm script is handed to the run, and the check must find the
        // listed package to accept the upgrade.
        SupportPrograms.Run run = SupportPrograms.run(root, null, bin, jvmOptions, MgmtExtLnxOnPwrPDC.class.getName(), responseFile.getPath());
        assertEquals(0, run.exitCode);
        // the older installed version is posted to the deployer as information
        assertTrue(run.output.contains(CommonConstants.START_MESSAGE_FILE_NAME));
        assertTrue(log().contains("IRU15046"));
        // The posted information also leaves exactly one .ser file in deployment/logs.
        assertEquals(1, new File(root, "deployment/logs").list((dir, name) -> name.endsWith(".ser")).length);

        // Run without the rpm script's directory, the same upgrade finds no supported middleware,
        // exits with 255 and logs IRU15056.
        run = SupportPrograms.run(root, null, null, jvmOptions, MgmtExtLnxOnPwrPDC.class.getName(), responseFile.getPath());
        assertEquals(255, run.exitCode);
        assertTrue(log().contains("IRU15056"));
    }

    /**
     * Registers the extensions at the version being installed, adds a WAS 6.0 row located at
     * root/AppServer, and writes that product's WAS.product file.
     */
    private File registerWas60() throws Exception {
        registerManagementExtensions("2.2.0.0");
        File was = new File(root, "AppServer");
        SupportPrograms.write(new File(root, "vpd.properties"), SupportPrograms.read(new File(root, "vpd.properties"))
            + "WSBAA60|6|0|1|0|6.0.1.0|1=WAS|WebSphere Application Server|WAS|IBM||1|" + was + "|\n");
        SupportPrograms.write(new File(was, "properties/version/WAS.product"), "<product><id>EXPRESS</id><version>6.0.1.0</version></product>");
        return was;
    }

    @Test
    public void installerRunsOnceMoreForEachWas60AndTheLogsAreAppended() throws Exception {
        File was = registerWas60();
        // The install log already holds two lines; the test expects them copied into default.log,
        // followed by IRU03803 naming the log.
        SupportPrograms.write(new File(root, "IBM/IRUExt/logs/IRU_MgmtExtInstall.log"), "IRU10930 server1 started\nIRU10928 server1 stopped\n");
        buildFakeInstaller(new File(root, "unpacked/IRU_MgmtExtSetup.jar"));
        String responses = SupportPrograms.read(responseFile);

        // .runs must end with two lines: the first run saw the commented line, and the second saw
        // the line set to the one WAS location. That shows the installer ran once more for that
        // WAS 6.0, and the response file is afterwards exactly as it was.
        SupportPrograms.Run run = SupportPrograms.run(root, null, null, jvmOptions, MgmtExtLnxOnPwrMain.class.getName(), responseFile.getPath());
        assertEquals(0, run.exitCode);
        assertEquals("#-W WAS.location=\n-W WAS.location=\"" + was + "\"\n", SupportPrograms.read(new File(responseFile + ".runs")));
        assertEquals(responses, SupportPrograms.read(responseFile));
        String log = log();
        // 60 is the return code the compiled setup jar uses for every run here, since
        // buildFakeInstaller(jar) passes 60 for the WAS run too.
        assertTrue(log.contains("IRU03808: Process Returned RC: 60"));
        assertTrue(log.contains("IRU10930 server1 started"));
        assertTrue(log.contains("IRU03803: End of log file " + new File(root, "IBM/IRUExt/logs/IRU_MgmtExtInstall.log")));
        assertTrue(log.contains("IRU15052"));
    }

    @Test
    public void aFailedInstallerRunForAWas60FailsTheStep() throws Exception {
        registerWas60();
        SupportPrograms.write(new File(root, "IBM/IRUExt/logs/IRU_MgmtExtInstall.log"), "IRU10930 server1 started\n");
        // Only the run that names a WAS location exits with 1 instead of 60, and that alone must
        // fail the whole step with 255.
        buildFakeInstaller(new File(root, "unpacked/IRU_MgmtExtSetup.jar"), 1);

        SupportPrograms.Run run = SupportPrograms.run(root, null, null, jvmOptions, MgmtExtLnxOnPwrMain.class.getName(), responseFile.getPath());
        assertEquals(255, run.exitCode);
        assertTrue(log().contains("IRU10010"));
        assertTrue(log().contains("IRU15053"));
    }

    private void buildFakeInstaller(File jar) throws Exception {
        // Every run of the resulting jar, with or without a WAS location, exits with 60.
        buildFakeInstaller(jar, 60);
    }

    /**
     * A stand-in setup jar: it notes the WAS.location line of the response file it is
     * given in <response file>.runs and exits with the installer's success code 60, or
     * with wasRunExitCode when that line names a WAS location.
     */
    private void buildFakeInstaller(File jar, int wasRunExitCode) throws Exception {
        // args[0] must be -options and args[1] is the response file; any other first argument
        // exits with 1. The last line containing WAS.location is appended to .runs, or an empty
        // line if there is none. A line starting with -W exits with wasRunExitCode, any other with
        // 60.
        File source = SupportPrograms.write(new File(root, "src/FakeSetup.java"),
            "import java.nio.file.*;\n"
            + "public class FakeSetup {\n"
            + "  public static void main(String[] args) throws Exception {\n"
            + "    String line = \"\";\n"
            + "    for (String l : Files.readAllLines(Paths.get(args[1]))) if (l.contains(\"WAS.location\")) line = l;\n"
            + "    Files.write(Paths.get(args[1] + \".runs\"), (line + \"\\n\").getBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);\n"
            + "    System.exit(args[0].equals(\"-options\") ? (line.startsWith(\"-W\") ? " + wasRunExitCode + " : 60) : 1);\n"
            + "  }\n"
            + "}\n");
        // The JDK compiler with no output directory writes FakeSetup.class beside the source,
        // which is where the jar entry below reads it from; a result of 0 means compilation
        // succeeded.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.getPath()));
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // Main-Class makes the jar runnable with java -jar without naming the class.
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "FakeSetup");
        jar.getParentFile().mkdirs();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
            out.putNextEntry(new JarEntry("FakeSetup.class"));
            out.write(java.nio.file.Files.readAllBytes(new File(root, "src/FakeSetup.class").toPath()));
        }
    }
}
