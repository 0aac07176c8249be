/*
 * Each job test runs MainManager as a separate java process in one temporary working directory
 * shared by the whole class. The class setup fills that directory from the /factory test resources
 * and copies in the support jars and bldtools from beside the compiled classes. Tests then check
 * the exit code, the merged console output and the files a job writes: .ser files, Nls and suites
 * property bundles, package jars and logs. buildSolution builds sampleSolution.ser once, and later
 * tests reuse it, so each test needing it calls buildSolution first. The last tests call
 * BuildController, CustomCommandLine and ProductModel in this JVM instead.
 */
package com.ibm.jsdt.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.authentication.DeployerKeyStore;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.BuildEvent;
import com.ibm.jsdt.factory.base.BuildEventListener;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.CustomCommandLine;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.PropertiesVariableLinkage;
import com.ibm.jsdt.productdef.StringVariableModel;
import com.ibm.jsdt.productdef.VariableChangedEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the builder jobs as a user does: MainManager's command line in a working directory that
 * holds the sample XML of src/test/resources/factory, the support jar and the build properties.
 */
public class FactoryJobsTest {

	/**
	 * Shared by every test and by the child processes as their working directory, so files written
	 * by one test stay visible to the next.
	 */
	private static File dir;
	/**
	 * Set only after the solution builder exits 0, so after a failed build the next caller of
	 * buildSolution tries again.
	 */
	private static boolean solutionBuilt;

	@BeforeClass
	public static void setUpWorkingDirectory() throws Exception {
		dir = Files.createTempDirectory("factory").toFile();
		assertTrue(BeanUtils.copyDirectory(new File(FactoryJobsTest.class.getResource("/factory").toURI()).getPath(), dir.getPath()));
		// With no DJT_ibmnsit.jar on the class path, the program looks in the working directory for
		// the support jar and the build properties that the build leaves beside and in the classes.
		File classes = new File(MainManager.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// The support jars sit in the parent of the classes location, and bldtools sits inside it.
		assertTrue(BeanUtils.copyDirectory(new File(classes.getParentFile(), "externalSupportJars").getPath(), new File(dir, "externalSupportJars").getPath()));
		assertTrue(BeanUtils.copyDirectory(new File(classes, "bldtools").getPath(), new File(dir, "bldtools").getPath()));
	}

	@AfterClass
	public static void removeWorkingDirectory() {
		BeanUtils.removeDir(dir);
	}

	@Test
	public void applicationBuilderWritesApplicationAndRefusesInvalidXml() throws Exception {
		assertEquals(0, run("-task", "applicationBuilder", "-xml", "app1.axml").exitCode);
		assertTrue(new File(dir, "sampleOne_application.ser").length() > 0);
		Properties bundle = load("com/ibm/cbf/Nls/sampleOne.properties");
		assertEquals("Sample application one", bundle.getProperty("product_name"));
		assertEquals("install.dir", bundle.getProperty("value_sampleOne_installDir_keyword_1"));

		Result bad = run("-task", "applicationBuilder", "-xml", "bad.axml");
		// The output is passed as the assertion message, so a failure shows what the process
		// printed.
		assertNotEquals(0, bad.exitCode);
		// The SAX message carries the URI path of bad.axml and the line number 7 reported by the
		// parser.
		assertTrue(bad.output, bad.output.contains("IRU06026: A SAX error occurred at file:" + new File(dir, "bad.axml").toURI().getPath() + " : 7 : "));
		assertTrue(bad.output, bad.output.contains("IRU06003"));
		assertFalse(new File(dir, "badApp_application.ser").exists());
	}

	@Test
	public void applicationBuilderWritesTpwsJavaCommandAndRefusesNonValidatorClass() throws Exception {
		assertEquals(0, run("-task", "applicationBuilder", "-xml", "tpws.axml").exitCode);
		Properties bundle = load("com/ibm/cbf/Nls/sampleTpws.properties");
		// The java command is stored as numbered install_main_arguments keys, with the first kept
		// as the <java> token and not as a resolved path.
		assertEquals("<java>", bundle.getProperty("install_main_arguments0"));
		assertEquals("com.example.Deploy", bundle.getProperty("install_main_arguments3"));

		Result bad = run("-task", "applicationBuilder", "-xml", "badValidator.axml");
		assertNotEquals(0, bad.exitCode);
		assertTrue(bad.output, bad.output.contains("IRU06194: The validator class java.lang.String does not implement"));
		assertFalse(new File(dir, "badValidator_application.ser").exists());
	}

	@Test
	public void solutionBuilderWritesSolutionOverTwoApplications() throws Exception {
		buildSolution();
		assertTrue(new File(dir, "sampleSolution.ser").length() > 0);
		assertEquals("Sample solution", load("com/ibm/suites/sampleSolution.properties").getProperty("suite_title"));
	}

	@Test
	public void solutionBuilderReadsTheSolutionBundleFromTheWorkingDirectoryOffTheClassPath() throws Exception {
		buildSolution();
		// The bundle the builder writes is then found only as a file in the working directory (an
		// empty entry of the class path would stand for that directory too).
		String classPath = String.join(File.pathSeparator, Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
				.filter(e -> !e.isEmpty()).toArray(String[]::new));
		// The filtered class path has no "." and no empty entry, so the solution bundle written by
		// buildSolution can only be reached as a file in dir.
		Result solution = runWithClassPath(classPath, "-task", "solutionBuilder", "-xml", "solution.sxml");
		assertEquals(solution.output, 0, solution.exitCode);
		assertFalse(solution.output, solution.output.contains("IRU06009"));
		assertTrue(new File(dir, "sampleSolution.ser").length() > 0);
	}

	@Test
	public void showInfoPrintsTheSolutionStamp() throws Exception {
		buildSolution();
		Result info = run("-task", "showInfo", "-solutionFileName", "sampleSolution.ser");
		assertEquals(0, info.exitCode);
		// The stamp line starts with the file name and the solution name, each followed by a
		// space.
		assertTrue(info.output, info.output.contains("sampleSolution.ser sampleSolution "));
	}

	@Test
	public void createDeploymentPackageBuildsTheApplicationJar() throws Exception {
		buildSolution();
		Result build = run("-task", "createDeploymentPackage", "-solutionFileName", "sampleSolution.ser",
				"-applicationId", "sampleOne", "-softwareImageRoot", "media/sampleOne", "-deploymentPackagePath", "direct", "-replace");
		assertEquals(build.output, 0, build.exitCode);
		assertEquals(Arrays.asList("install.sh", "readme.txt"), entries(new File(dir, "direct/sampleone.xx.jar")));
	}

	@Test
	public void createDeploymentPackageLogsACutOffSavedConfiguration() throws Exception {
		buildSolution();
		byte[] solution;
		try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(new File(dir, "sampleSolution.ser")))) {
			solution = in.readAllBytes();
		}
		try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(new File(dir, "cutSolution.ser")))) {
			// The stream is decompressed and written back as valid gzip without its last 20 bytes,
			// so only the serialized data is cut. The job still exits 0 and records an
			// EOFException in the wizard log.
			out.write(solution, 0, solution.length - 20);
		}
		Result build = run("-task", "createDeploymentPackage", "-solutionFileName", "cutSolution.ser",
				"-applicationId", "sampleOne", "-softwareImageRoot", "media/sampleOne", "-deploymentPackagePath", "cut", "-replace");
		assertEquals(build.output, 0, build.exitCode);
		String log = new String(Files.readAllBytes(new File(dir, "logs/IRU_DeploymentWizard.log").toPath()), StandardCharsets.UTF_8);
		assertTrue(log, log.contains("exception: java.io.EOFException"));
	}

	@Test
	public void taskFileStoresCredentialsAndBuildsThePackage() throws Exception {
		buildSolution();
		Result tasks = run("-task", "taskFile", "-xml", "tasks.xml");
		assertEquals(tasks.output, 0, tasks.exitCode);
		assertEquals(Arrays.asList("install.sh", "readme.txt"), entries(new File(dir, "packages/sampleone.xx.jar")));
		// The key store is opened on dir with a trailing separator, and the task file must have
		// stored an RXA credential under the host name localhost.
		assertNotNull(new DeployerKeyStore(dir.getPath() + File.separator).getRxaCredentialsMap().get("localhost"));
	}

	@Test
	public void taskFileBuildsFromASolutionInAnotherDirectory() throws Exception {
		buildSolution();
		new File(dir, "solutions").mkdir();
		// The copy in solutions is the solution the otherDirTasks.xml task file builds from, away
		// from the working directory.
		Files.copy(new File(dir, "sampleSolution.ser").toPath(), new File(dir, "solutions/sampleSolution.ser").toPath());
		Result tasks = run("-task", "taskFile", "-xml", "otherDirTasks.xml");
		assertEquals(tasks.output, 0, tasks.exitCode);
		assertEquals(Arrays.asList("install.sh", "readme.txt"), entries(new File(dir, "otherDirPackages/sampleone.xx.jar")));
		// The temporary copy of the solution is made beside it and removed at exit.
		assertEquals(Arrays.asList("sampleSolution.ser"), Arrays.asList(new File(dir, "solutions").list()));
		// No file in dir may keep the temporary name, one starting with sampleSolution.ser and
		// ending in temp.
		assertFalse(Arrays.toString(dir.list()), Arrays.stream(dir.list()).anyMatch(n -> n.startsWith("sampleSolution.ser") && n.endsWith("temp")));
	}

	@Test
	public void buildControllerTellsItsListenersTheBuildIsComplete() {
		BuildController controller = new BuildController(new String[] { "" });
		List<BuildEvent> events = new ArrayList<BuildEvent>();
		controller.addBuildListener((BuildEventListener) events::add);
		// Exactly one event must reach the listener, carrying the failure flag and the
		// BUILD_FAILURE code passed here.
		controller.buildComplete(false, BuildEvent.BUILD_FAILURE);
		assertEquals(1, events.size());
		assertFalse(events.get(0).isSuccess());
		assertEquals(BuildEvent.BUILD_FAILURE, events.get(0).getFactoryRC());
	}

	@Test
	public void englishResponseFileTemplateServesAnEnglishLocaleWithACountry() throws Exception {
		File template = new File(dir, "english.rsp");
		Files.write(template.toPath(), "installDir=/opt/sample\n".getBytes(StandardCharsets.UTF_8));
		CustomCommandLine command = new CustomCommandLine("com.ibm.cbf.Nls.sampleOne");
		// The template is registered for the language alone, and the lookup with en_US must still
		// find it.
		command.addResponseFileTemplate(Locale.ENGLISH, template);
		assertEquals(Arrays.asList("installDir=/opt/sample"), command.getResponseTemplate(Locale.US));
	}

	@Test(timeout = 10000)
	public void classPathArgumentExpandsTheVariablesAfterTheClassPathToken() {
		// The anonymous subclass reaches targetPath and substitutedVariable from inside the class;
		// targetPath is set to dir before substitution. The timeout ends the test if substitution
		// does not return.
		String argument = new CustomCommandLine("com.ibm.cbf.Nls.sampleOne") {
			String expand(String s) {
				targetPath = dir;
				return substitutedVariable(s);
			}
		}.expand("<cp+>" + File.pathSeparator + "<java>");
		// Both tokens were expanded: <java> becomes a path under java.home/bin, and no "<" is left
		// in the result.
		assertTrue(argument, argument.contains(new File(System.getProperty("java.home"), "bin").getPath()) && !argument.contains("<"));
	}

	@Test(timeout = 10000)
	public void variableValueWithAnAngleBracketIsPassedUnchanged() {
		// Sample is found as a ListResourceBundle through its class name, so no properties file is
		// needed.
		String bundle = Sample.class.getName();
		ProductModel product = new ProductModel(new ProductDescription(bundle, null, new TreeSet<>()));
		product.addDefinition(new StringVariableModel("pw", bundle));
		PropertiesVariableLinkage password = new PropertiesVariableLinkage("pw", null, bundle);
		// The value is set through a change event and contains <ss>, which has the form of a
		// variable token.
		password.valueChanged(new VariableChangedEvent(this, "pa<ss>word"));
		product.addVariable(password, 0);
		String argument = new CustomCommandLine(bundle) {
			String expand(String s) {
				setOwner(product);
				return substitutedVariable(s);
			}
		}.expand("-p <pw>");
		// The substituted value is inserted once and not scanned again, so <ss> stays as written.
		assertEquals("-p pa<ss>word", argument);
	}

	/**
	 * Provides in memory the product_name and value_pw_keyword entries that the product
	 * description and the pw variable read from the bundle.
	 */
	public static class Sample extends ListResourceBundle {
		protected Object[][] getContents() {
			return new Object[][] { { "product_name", "Sample" }, { "value_pw_keyword", "password" } };
		}
	}

	/**
	 * synchronized together with the flag makes the build run at most once per JVM. Both
	 * applications are built before the solution that spans them.
	 */
	private static synchronized void buildSolution() throws Exception {
		if (!solutionBuilt) {
			assertEquals(0, run("-task", "applicationBuilder", "-xml", "app1.axml").exitCode);
			assertEquals(0, run("-task", "applicationBuilder", "-xml", "app2.axml").exitCode);
			Result solution = run("-task", "solutionBuilder", "-xml", "solution.sxml");
			assertEquals(solution.output, 0, solution.exitCode);
			solutionBuilt = true;
		}
	}

	/** Runs MainManager in the working directory, which is on the class path for the bundles it writes */
	private static Result run(String... args) throws Exception {
		// "." is resolved against the process directory, which runWithClassPath sets to dir.
		return runWithClassPath(System.getProperty("java.class.path") + File.pathSeparator + ".", args);
	}

	private static Result runWithClassPath(String classPath, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
				"-cp", classPath, MainManager.class.getName()));
		command.addAll(Arrays.asList(args));
		// stderr is merged into stdout, so a single stream is read. That stream is read to its end
		// before waitFor, so the child cannot block on a full pipe.
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new Result(process.waitFor(), output);
	}

	private static Properties load(String path) throws IOException {
		Properties properties = new Properties();
		// Paths are relative to dir, where the builders write their bundles.
		try (FileInputStream in = new FileInputStream(new File(dir, path))) {
			properties.load(in);
		}
		return properties;
	}

	private static List<String> entries(File jar) throws IOException {
		List<String> names = new ArrayList<String>();
		try (JarFile file = new JarFile(jar)) {
			// META-INF entries are skipped so that the assertions compare only the payload names,
			// in the jar's entry order.
			file.stream().filter(e -> !e.getName().startsWith("META-INF/")).forEach(e -> names.add(e.getName()));
		}
		return names;
	}

	/**
	 * Holds a finished process's exit code and its merged stdout and stderr text.
	 */
	private static class Result {
		final int exitCode;
		final String output;

		Result(int exitCode, String output) {
			this.exitCode = exitCode;
			this.output = output;
		}
	}
}
