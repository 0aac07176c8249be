/*
 * Runs the example product's actions through the wizard's product service, registry and
 * uninstaller, and drives single product actions directly. Most tests build a wizard with
 * ExampleWizard.create and add a new action under the product root so it sits in the product tree.
 * They then call install with a fresh ProductActionSupport built from a new OperationState and an
 * empty map. A failing install is expected to surface as a ProductException.
 */
package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.jsdt.ismp.product.actions.CopyFilesAction;
import com.ibm.jsdt.ismp.product.actions.ExtractJarFromFileArray;
import com.ibm.jsdt.ismp.product.actions.GenericExecProductAction;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.OperationState;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.Wizard;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The product actions of the example installer, run by the product service stand-in. */
public class ProductActionsTest {
    /**
     * Fresh folder per test for install locations and inputs.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A silent install must lay down the jar, the unzipped data and the samples feature whose
     * condition holds. It must register the core feature once and the inactive extras feature not
     * at all, and keep the installed-files list under _uninst.
     */
    @Test
    public void installAndUninstallThroughTheProductService() throws Exception {
        File installed = tmp.newFolder("inst");
        Wizard wizard = ExampleWizard.runSilently(WizardActionsTest.media(), installed);
        assertTrue(new File(installed, "lib/example.jar").isFile());
        assertTrue("unzipped", new File(installed, "data/cfg/data.properties").isFile());
        assertTrue("feature whose condition holds", new File(installed, "samples/sample.txt").isFile());
        RegistryService registry = (RegistryService) wizard.getServices().getService(RegistryService.NAME);
        assertEquals(1, registry.getSoftwareObjects("EXAMPLE_CORE").length);
        assertEquals("inactive feature", 0, registry.getSoftwareObjects("EXAMPLE_EXTRAS").length);
        assertTrue("installed files kept for the uninstaller", new File(installed, "_uninst/libraries/installedFiles").isFile());

        // The uninstaller is told only the install location. It must delete what the product
        // actions installed and its own _uninst folder, but keep README, which the wizard actions
        // wrote.
        Wizard uninstaller = ExampleWizard.createUninstaller(WizardActionsTest.media());
        assertEquals(0, uninstaller.run(new String[] {"-silent", "-P", "installLocation=" + installed}));
        assertFalse(new File(installed, "lib/example.jar").exists());
        assertFalse(new File(installed, "data/cfg").exists());
        assertFalse(new File(installed, "samples/sample.txt").exists());
        assertFalse(new File(installed, "_uninst").exists());
        assertTrue("files of the wizard actions stay", new File(installed, "README").exists());
    }

    /**
     * Before an install, required bytes come from the configured sizes of the active actions,
     * 3000000 in total. After a silent install on the same wizard, each action reports what it
     * actually laid down.
     */
    @Test
    public void sizeAndTimeEstimates() throws Exception {
        Wizard wizard = ExampleWizard.create(WizardActionsTest.media());
        File installed = tmp.newFolder("inst");
        // The install location is set before the service sums the sizes.
        wizard.getProductTree().getProduct().setInstallLocation(installed.getPath());
        ProductService service = (ProductService) wizard.getServices().getService(ProductService.NAME);
        ProductAction libraries = (ProductAction) wizard.getProductTree().getBean("libraries");
        ProductAction data = (ProductAction) wizard.getProductTree().getBean("data");
        ProductAction samples = (ProductAction) wizard.getProductTree().getBean("sampleFiles");
        assertEquals("configured sizes of the active actions", 3000000,
            service.getRequiredBytes(ProductService.DEFAULT_PRODUCT_SOURCE, wizard.getProductTree().getProduct()).getTotalBytes());
        assertEquals(1, libraries.getEstimatedTimeToInstall());
        assertEquals(1, data.getEstimatedTimeToInstall());

        // Runs the already built wizard, so the same action beans hold the sizes measured during
        // the install.
        ExampleWizard.runSilently(wizard, WizardActionsTest.media(), installed);
        assertEquals("measured", new File(installed, "lib/example.jar").length(), libraries.getRequiredBytes().getTotalBytes());
        // For the data action the figure is the uncompressed size of the zip's contents, 4 bytes,
        // not the size of the zip file.
        assertEquals("uncompressed size of the zip", 4, data.getRequiredBytes().getTotalBytes());
        assertEquals(new File(installed, "samples/sample.txt").length(), samples.getRequiredBytes().getTotalBytes());
    }

    /**
     * A command that cannot start must fail the install, and a command that is not waited for must
     * still be able to finish even though it writes a lot of output.
     */
    @Test
    public void commandsThatCannotStartOrAreNotWaitedFor() throws Exception {
        Wizard wizard = ExampleWizard.create(WizardActionsTest.media());
        GenericExecProductAction missing = new GenericExecProductAction();
        wizard.getProductTree().add(wizard.getProductTree().getProduct(), missing);
        missing.setExecCommand(new File(tmp.getRoot(), "no-such-program").getPath());
        // Only 0 counts as success, so a program that never starts cannot report a valid code.
        missing.setValidReturnCodes(new String[] {"0"});
        try {
            missing.install(new ProductActionSupport(new OperationState(), new HashMap<String, File>()));
            fail("reported as successful");
        } catch (ProductException expected) {
            // the return code is not a valid one
        }

        GenericExecProductAction chatty = new GenericExecProductAction();
        wizard.getProductTree().add(wizard.getProductTree().getProduct(), chatty);
        // seq writes 100000 lines; the later 30-second wait checks that the process ends, which it
        // cannot do if its output is left unread once the pipe fills.
        chatty.setExecCommand("seq 1 100000");
        chatty.setWaitForCompletion(false);
        chatty.install(new ProductActionSupport(new OperationState(), new HashMap<String, File>()));
        assertTrue("blocked by its output", chatty.getProcess().waitFor(30, TimeUnit.SECONDS));
    }

    /**
     * The command is run from a script in a folder whose name has a space; its captured output,
     * without the trailing newline, must be "ran".
     */
    @Test
    public void scriptInAFolderWithASpaceIsRun() throws Exception {
        Wizard wizard = ExampleWizard.create(WizardActionsTest.media());
        GenericExecProductAction script = new GenericExecProductAction();
        wizard.getProductTree().add(wizard.getProductTree().getProduct(), script);
        script.setExecCommand("echo ran");
        script.setTempScriptPath(new File(tmp.newFolder("my temp"), "run.sh").getPath());
        script.install(new ProductActionSupport(new OperationState(), new HashMap<String, File>()));
        assertEquals("ran", script.getProcessOutput());
    }

    /**
     * The target is an existing folder named like the source file, so the file cannot be copied
     * there.
     */
    @Test
    public void failedCopyFailsTheInstall() throws Exception {
        Wizard wizard = ExampleWizard.create(WizardActionsTest.media());
        // GenericUtils is pointed at this wizard before the action runs.
        GenericUtils.setWizard(wizard);
        CopyFilesAction copy = new CopyFilesAction();
        wizard.getProductTree().add(wizard.getProductTree().getProduct(), copy);
        copy.setSources(new String[] {new File(WizardActionsTest.media(), "readme.txt").getPath()});
        copy.setTargets(new String[] {tmp.newFolder("readme.txt").getPath()});
        try {
            copy.install(new ProductActionSupport(new OperationState(), new HashMap<String, File>()));
            fail("reported as successful");
        } catch (ProductException expected) {
            // a file is not copied over a folder
        }
    }

    /**
     * A jar that holds an explicit directory entry before its file must extract, and a split jar
     * with an absent later piece must fail.
     */
    @Test
    public void jarWithDirectoryEntriesIsExtracted() throws Exception {
        File pieces = tmp.newFolder("pieces");
        JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(pieces, "app.jar")));
        jar.putNextEntry(new JarEntry("conf/"));
        jar.putNextEntry(new JarEntry("conf/app.properties"));
        jar.write("k=v".getBytes());
        jar.close();
        Wizard wizard = ExampleWizard.create(WizardActionsTest.media());
        ExtractJarFromFileArray extract = new ExtractJarFromFileArray();
        wizard.getProductTree().add(wizard.getProductTree().getProduct(), extract);
        extract.setJarName("app.jar");
        extract.setJarParent(pieces.getPath());
        File out = tmp.newFolder("out");
        extract.setDestination(out.getPath());
        // The count matches the jar's two entries, the directory and the file.
        extract.setNumberOfFiles("2");
        extract.install(new ProductActionSupport(new OperationState(), new HashMap<String, File>()));
        // The extracted file holds the three bytes "k=v".
        assertEquals(3, new File(out, "conf/app.properties").length());

        // The name app.jar.1.2 marks the first of two pieces, here a copy of the whole jar.
        java.nio.file.Files.copy(new File(pieces, "app.jar").toPath(), new File(pieces, "app.jar.1.2").toPath());
        extract.setJarName("app.jar.1.2");
        try {
            extract.install(new ProductActionSupport(new OperationState(), new HashMap<String, File>()));
            fail("reported as successful");
        } catch (ProductException expected) {
            // the second piece, app.jar.2.2, is missing
        }
    }
}
