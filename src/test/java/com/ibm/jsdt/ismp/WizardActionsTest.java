/*
 * Runs the example installer silently into a fresh temporary folder and checks what its wizard
 * actions leave behind: files that are copied, converted, zipped and removed, processes started
 * and waited for, version and product detection, bean and product properties, locale, setup types
 * and string resolvers. Most tests call run() first, which fills the install folder and returns
 * the Wizard. They then inspect the files under installed, or fetch a bean from the wizard tree by
 * its id and read its results. Tests that build an action themselves add it to the wizard tree
 * before running it, because its $P(absoluteInstallLocation) paths have to resolve to that run's
 * folder.
 */
package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.ibm.jsdt.ismp.wizard.actions.CopyFilesAction;
import com.ibm.jsdt.ismp.wizard.actions.CreateZipAction;
import com.ibm.jsdt.ismp.wizard.actions.DosToUnix;
import com.ibm.jsdt.ismp.wizard.actions.EclipseLinkDestroyAction;
import com.ibm.jsdt.ismp.wizard.actions.GenericExecAction;
import com.ibm.jsdt.ismp.wizard.actions.GenericExecActionUI;
import com.ibm.jsdt.ismp.wizard.actions.GetVPDInfo;
import com.ibm.jsdt.ismp.wizard.actions.InstalledProductInformationAction;
import com.ibm.jsdt.ismp.wizard.actions.ProductVersionInfoAction;
import com.ibm.jsdt.ismp.wizard.actions.ResolveLocaleAction;
import com.ibm.jsdt.ismp.wizard.actions.WaitForPropertyValueMatchAction;
import com.installshield.database.designtime.ISInstallationTypeDef;
import com.installshield.product.ProductFeature;
import com.installshield.wizard.Wizard;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The wizard actions of the example installer, by purpose, run silently through the engine stand-in. */
public class WizardActionsTest {
    /**
     * JUnit gives each test a new folder and deletes it afterwards, so installs from different
     * tests never see each other's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Needs /ismp/media on the test class path as a directory on disk. getResource returns null
     * when it is absent, and the toURI call then fails with a NullPointerException.
     */
    static File media() throws Exception {
        return new File(WizardActionsTest.class.getResource("/ismp/media").toURI());
    }

    /**
     * Set by run and used by read and the assertions. It stays null until run has been called in
     * the current test.
     */
    private File installed;

    /**
     * newFolder("inst") throws if the folder already exists, so a test can call run at most once.
     */
    private Wizard run(String... args) throws Exception {
        installed = tmp.newFolder("inst");
        return ExampleWizard.runSilently(media(), installed, args);
    }

    /**
     * Reads a path relative to the install folder as UTF-8, so it is only valid after run.
     */
    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(installed, path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void fileOperations() throws Exception {
        run();
        assertEquals("copied, appended to, then renamed", "hello\nnote 1\n", read("README"));
        assertFalse(new File(installed, "conf/readme.txt").exists());
        // The installed script must contain only \n line endings.
        assertEquals("echo a\necho b\n", read("scripts/start.sh"));
        assertFalse("removed", new File(installed, "scripts/old.bat").exists());
        // old.bat is gone from scripts but present under restored, so the backup zip must have
        // been made before the removal and unpacked afterwards.
        assertTrue("zipped and unzipped", new File(installed, "restored/scripts/old.bat").isFile());
        assertEquals("echo a\necho b\n", read("restored/scripts/start.sh"));
    }

    @Test
    public void zipRunAgainWaitsForTheNewZip() throws Exception {
        Wizard wizard = run();
        File backup = new File(installed, "backup/scripts.zip");
        assertTrue(backup.delete());
        // Reruns the same "zip" bean that the install ran, after its archive has been deleted, so
        // any leftover file from the first run cannot satisfy the check.
        CreateZipAction zip = (CreateZipAction) wizard.getWizardTree().findWizardBean("zip");
        zip.execute(null);
        // try-with-resources closes the archive, so the temporary folder can be deleted after the
        // test.
        try (ZipFile zipped = new ZipFile(backup)) {
            assertNotNull(zipped.getEntry("scripts/start.sh"));
        }
        assertEquals("NONE", zip.getBackupErrorType());
    }

    /**
     * Needs a POSIX file system, because Files.setPosixFilePermissions throws
     * UnsupportedOperationException elsewhere.
     */
    @Test
    public void dosToUnixKeepsThePermissions() throws Exception {
        Wizard wizard = run();
        File script = new File(installed, "run.sh");
        // Writes a CRLF line, so the expected "echo a\n" proves the \r was stripped.
        Files.write(script.toPath(), "echo a\r\n".getBytes(StandardCharsets.UTF_8));
        Files.setPosixFilePermissions(script.toPath(), PosixFilePermissions.fromString("rwxr-xr-x"));
        DosToUnix convert = new DosToUnix();
        convert.setBeanId("convertRun");
        convert.setFile("$P(absoluteInstallLocation)/run.sh");
        wizard.getWizardTree().add(convert);
        convert.execute(null);
        assertEquals("echo a\n", read("run.sh"));
        assertEquals("rwxr-xr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(script.toPath())));
    }

    /**
     * The target folder name contains a space, so the permission step has to handle a path with a
     * space in it.
     */
    @Test
    public void copiedFilesGetThePermissionsBelowATargetWithSpaces() throws Exception {
        Wizard wizard = run();
        CopyFilesAction copy = new CopyFilesAction();
        copy.setBeanId("copyWithPermissions");
        copy.setSources(new String[] {"$P(absoluteInstallLocation)/scripts"});
        copy.setTargets(new String[] {"$P(absoluteInstallLocation)/my scripts"});
        copy.setFilePermissions("750");
        wizard.getWizardTree().add(copy);
        copy.execute(null);
        // "750" is octal per digit: 7 is rwx for the owner, 5 is r-x for the group and 0 gives
        // others nothing, which reads as rwxr-x---.
        assertEquals("rwxr-x---", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(installed, "my scripts/start.sh").toPath())));
    }

    @Test
    public void versionRangesCompareThePartsAsNumbers() {
        assertTrue(ProductValidator.isVersionWithinRange("6.1.0.10", "6.1.0.9", "6.1.0.11", true, true));
        assertFalse(ProductValidator.isVersionWithinRange("6.1.0.9", "6.1.0.10", "6.1.0.11", true, true));
    }

    @Test
    public void processesRunAndAreWaitedFor() throws Exception {
        Wizard wizard = run();
        GenericExecAction echo = (GenericExecAction) wizard.getWizardTree().findWizardBean("echo");
        assertEquals(0, echo.getReturnCode());
        assertTrue(echo.getProcessOutput(), echo.getProcessOutput().startsWith("Example Product"));
        // The process object of the "background" bean must already have ended once the silent run
        // is over.
        Process background = ((GenericExecAction) wizard.getWizardTree().findWizardBean("background")).getProcess();
        assertFalse("waited for by WaitForProcessAction", background.isAlive());
        assertEquals(0, background.exitValue());

        // seq 1 100000 writes 588,895 bytes, far more than a pipe buffer usually holds, so the
        // child can only finish if its output is read while it runs.
        GenericExecAction chatty = new GenericExecAction();
        wizard.getWizardTree().add(chatty);
        chatty.setExecCommand("seq 1 100000");
        chatty.setWaitForCompletion(false);
        chatty.exec();
        // waitFor with a timeout returns false if the process is still alive after 30 seconds,
        // which fails the assertion instead of hanging the test.
        assertTrue("not blocked by its output", chatty.getProcess().waitFor(30, TimeUnit.SECONDS));

        GenericExecAction script = new GenericExecAction();
        wizard.getWizardTree().add(script);
        script.setExecCommand("echo ran");
        script.setTempScriptPath(installed + "/my scripts/run.sh");
        script.exec();
        // echo prints "ran\n", so the exact match also shows that getProcessOutput drops the
        // trailing newline.
        assertEquals("a script in a folder with a space", "ran", script.getProcessOutput());
    }

    /**
     * The timeout turns a hang in any of the three cases into a test failure.
     */
    @Test(timeout = 60000)
    public void processFailuresAreReported() throws Exception {
        Wizard wizard = run();
        GenericExecAction missing = new GenericExecAction();
        missing.setBeanId("missing");
        missing.setExecCommand(installed + "/no-such-program");
        wizard.getWizardTree().add(missing);
        missing.execute(null);
        // A program that cannot be started gives return code -1 rather than an exception from
        // execute.
        assertEquals("not started", -1, missing.getReturnCode());

        File statusLog = new File(installed, "status.log");
        GenericExecActionUI withLog = new GenericExecActionUI();
        withLog.setBeanId("withLog");
        // With this flag the result comes from the text in the status log file, not from the exit
        // code; the shell command writes SUCCESS into that file.
        withLog.setCheckReturnStatusFromLog(true);
        withLog.setStatusLogFilePath(statusLog.getPath());
        wizard.getWizardTree().add(withLog);
        withLog.setExecCommand("sh");
        withLog.setArguments(new String[] {"-c", "echo SUCCESS > " + statusLog});
        withLog.execute(null);
        assertEquals("SUCCESS", withLog.getReturnStatusFromLog());
        // The second command writes nothing, yet FAILED is expected, so the SUCCESS from the first
        // run must not carry over.
        withLog.setArguments(new String[] {"-c", "true"});
        withLog.execute(null);
        assertEquals("no status log on the second run", "FAILED", withLog.getReturnStatusFromLog());
        withLog.setExecCommand(null);
        withLog.execute(null);
        assertEquals("no command: returns instead of waiting forever", "FAILED", withLog.getReturnStatusFromLog());
    }

    @Test
    public void installedVersionFromTheMainManifestAttributes() throws Exception {
        Wizard wizard = run();
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.SPECIFICATION_VERSION, "2.1.0.3");
        File jar = new File(installed, "build.jar");
        // Creates a jar that holds only the manifest, which is enough for the version query.
        new JarOutputStream(new FileOutputStream(jar), manifest).close();
        InstalledProductInformationAction info = new InstalledProductInformationAction();
        info.setBeanId("installedInfo");
        info.setProductUid("NOT_INSTALLED");
        info.setThisVersion("2.1.0.4");
        info.setQueryJarFile(jar.getPath());
        wizard.getWizardTree().add(info);
        info.execute(null);
        assertEquals("2.1.0.3", info.getInstalledVersion());
    }

    @Test
    public void productAndVpdDetection() throws Exception {
        Wizard wizard = run();
        GetVPDInfo vpd = (GetVPDInfo) wizard.getWizardTree().findWizardBean("getVpd");
        assertEquals("1.2.3.5", vpd.getVersion());
        // The VPD bean must report the folder this run installed into, not a fixed path.
        assertEquals(installed.getAbsolutePath(), vpd.getInstallLocation());
        ProductVersionInfoAction info = (ProductVersionInfoAction) wizard.getWizardTree().findWizardBean("versionInfo");
        assertTrue(info.isProductInstalled());
        assertEquals("1.2.3.5", info.getInstalledVersion());
    }

    @Test
    public void beanAndProductPropertiesAreSet() throws Exception {
        Wizard wizard = run();
        // The logs folder only exists because its target was set on the bean before it ran; unused
        // and never must not be created.
        assertTrue("target set by SetWizardBeanPropertyAction", new File(installed, "logs").isDirectory());
        assertFalse(new File(installed, "unused").exists());
        assertFalse("deactivated bean", new File(installed, "never").exists());
        ProductFeature extras = (ProductFeature) wizard.getProductTree().getBean("extras");
        assertFalse(extras.isVisible());
        assertEquals("Core files (installed)", wizard.getProductTree().getBean("core").getDisplayName());
    }

    /**
     * The default locale is process-wide, so the finally block restores it even when an assertion
     * fails, and later tests are not affected.
     */
    @Test
    public void localeAndSetupTypes() throws Exception {
        Locale before = Locale.getDefault();
        try {
            // Starts from German so that the run has to switch the JVM default to English itself.
            Locale.setDefault(Locale.GERMANY);
            Wizard wizard = run();
            assertEquals("en", Locale.getDefault().getLanguage());
            assertEquals("en", ((ResolveLocaleAction) wizard.getWizardTree().findWizardBean("resolveLocale")).getLocale());
            ISInstallationTypeDef[] types = wizard.getServices().getISDatabase().getDatabaseDef().getInstallationTypes();
            assertEquals(1, types.length);
            assertEquals("Typical", types[0].getName());
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Writes a registration below /etc/IBM, so the test needs write access there.
     */
    @Test
    public void eclipseLinkFilesAreCreatedAndRemoved() throws Exception {
        File etcIbm = new File("/etc/IBM");
        // Remembered so that cleanup removes only the empty directories this test created under
        // /etc/IBM.
        boolean existed = etcIbm.exists();
        // -W eclipseLink.active=true switches on a bean that a plain run leaves off.
        Wizard wizard = run("-W", "eclipseLink.active=true");
        assertEquals("path=" + installed.getAbsolutePath() + "/eclipse", read("workbench/links/example.link"));
        assertEquals("solutions=" + installed.getAbsolutePath() + "/solutions", read("solutions.ref"));
        assertTrue(new File(installed, "eclipse/license/LA_en").isFile());
        File registration = new File("/etc/IBM/Rational/SoftwareDevelopmentPlatform/products/com.ibm.jsdt.eclipse/workbench.product");
        assertTrue(new String(Files.readAllBytes(registration.toPath())).startsWith(
            "installdir=" + installed.getAbsolutePath() + "/Runtime21/SolutionEnabler"));

        EclipseLinkDestroyAction destroy = new EclipseLinkDestroyAction();
        destroy.setBeanId("eclipseUnlink");
        destroy.setSolRefFilepath("$P(absoluteInstallLocation)/solutions.ref");
        destroy.setEclipseDirPath("$P(absoluteInstallLocation)/eclipse");
        destroy.setLinkFile("example.link");
        wizard.getWizardTree().add(destroy);
        destroy.execute(null);
        assertFalse(new File(installed, "solutions.ref").exists());
        assertFalse(registration.exists());
        // deleteEmptyDirectories runs only if /etc/IBM did not exist before, leaving any existing
        // tree of the machine alone.
        if (!existed) {
            GenericUtils.deleteEmptyDirectories(etcIbm);
        }
    }

    @Test
    public void os400KeysAreNotCreatedWithoutAnIbmISystem() throws Exception {
        File log = tmp.newFile("wizard.log");
        run("-log", log.getPath());
        String text = new String(Files.readAllBytes(log.toPath()));
        // No os400Service exists in this environment, so the action must log the ServiceException
        // and its own failure line rather than end the run.
        assertTrue(text, text.contains("CreateOS400KeysAction: com.installshield.wizard.service.ServiceException: service not available: os400Service"));
        assertTrue(text, text.contains("CreateOS400KeysAction: The keys could not be created."));
    }

    @Test
    public void buildActionRegistersResolversAndStartupBean() throws Exception {
        Wizard wizard = run();
        assertSame("SetWizardStartupBean ran", wizard, GenericUtils.getWizard());
        // "a;b" with every ";" replaced by the character named comma gives "a,b"; $MATH(+,3,4)
        // adds 3 and 4.
        assertEquals("a,b", wizard.getServices().resolveString("$REPLACEALL(a;b,;,$CHAR(comma))"));
        assertEquals("7", wizard.getServices().resolveString("$MATH(+,3,4)"));
    }

    /**
     * The timeout fails the test instead of letting a wait that ignores cancel block the build.
     */
    @Test(timeout = 60000)
    public void cancelEndsTheWaitForAPropertyValue() throws Exception {
        Wizard wizard = run();
        WaitForPropertyValueMatchAction wait = new WaitForPropertyValueMatchAction();
        wait.setPropertiesFile("$P(absoluteInstallLocation)/state.properties");
        wait.setPropertyName("state");
        wait.setRegex("ready");
        wait.setSeconds(30);
        wizard.getWizardTree().add(wait);
        // Cancelled before execute, with a 30-second wait set, so returning within 10 seconds
        // shows that cancel ends the wait.
        wait.cancel();
        long start = System.currentTimeMillis();
        wait.execute(null);
        assertTrue("not waited out", System.currentTimeMillis() - start < 10000);
    }
}
