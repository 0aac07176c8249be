/*
 * Runs ScriptMerge's main class in a separate JVM inside a temporary working directory and checks
 * its exit code and output. It checks three runs: a usage text for an incomplete command line, a
 * catalog merged into output/symptoms.xml, and a stop when a directive's action script can't be
 * found. The action-script XSD is copied into the working directory before any run.
 */
package com.ibm.mmconsole.troubleShooting.symptom;

import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.eventMgmt.MrSymptomParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * ScriptMerge as its user runs it: the action scripts, ANT files and translations of a symptom
 * catalog's directives merged into the catalog.
 */
public class ScriptMergeTest {

	private static File dir(String name) throws Exception {
		return new File(ScriptMergeTest.class.getResource("/mmconsole/symptoms/" + name).toURI());
	}

	/** Runs ScriptMerge in the directory; returns its exit code and, after a newline, its output. */
	private static String run(File workdir, String... args) throws Exception {
		// The child uses the test's own java binary and classpath, so it sees ScriptMerge and the
		// test resources.
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), ScriptMerge.class.getName()));
		command.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(command).directory(workdir).redirectErrorStream(true).start();
		// Stderr is merged into stdout, and the output is read fully before waitFor, so the child
		// can't block on a full pipe. The result is like "0\n<output>".
		String output = new String(p.getInputStream().readAllBytes(), "UTF-8");
		return p.waitFor() + "\n" + output;
	}

	@Test
	public void mergeScriptsIntoTheCatalog() throws Exception {
		File work = Files.createTempDirectory("scriptmerge").toFile();
		Files.copy(new File(ScriptMergeTest.class.getResource("/iru_actionScript.xsd").toURI()).toPath(),
				new File(work, "iru_actionScript.xsd").toPath());

		// "-sym" with no catalog after it ends with exit code 1 and the usage text.
		String usage = run(work, "-sym");
		assertTrue(usage, usage.startsWith("1\nSymptom catalog script merge\n   Usage: ScriptMerge -sym <symptom catalog>"));

		String merged = run(work, "-sym", dir("symptoms.xml").getPath(), "-scr", dir("scripts").getPath(), "-ant", dir("ant").getPath(),
				"-nls", dir("nls").getPath());
		assertTrue(merged, merged.startsWith("0\n"));
		String catalog = new String(Files.readAllBytes(new File(work, "output/symptoms.xml").toPath()), "UTF-8");
		assertTrue(catalog, catalog.indexOf("<script name=\"restartDatabase.xml\" type=\"task\">") != -1);
		assertTrue(catalog, catalog.indexOf("<script name=\"ant_restart.xml\" type=\"ant\">&lt;project name=\"restart\"&gt;") != -1);
		assertTrue(catalog, catalog.indexOf("<script name=\"restartServer_fr.properties\" type=\"nls\">restartServer.title=Red\\u00e9marrer") != -1);

		// a directive without its action script stops the merge
		String missing = run(work, "-sym", dir("symptoms.xml").getPath(), "-scr", dir("ant").getPath());
		assertTrue(missing, missing.startsWith("1\n") && missing.indexOf(".xml of action directive restart") != -1);
		MrSymptomParser.deleteDirectory(work);
	}
}
