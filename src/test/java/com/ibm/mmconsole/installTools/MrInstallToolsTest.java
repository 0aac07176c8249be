/*
 * Configures a console from a locally started agent, imports a merged symptom catalog, sends its
 * tasks to the agent and then uninstalls, all as one test in a fixed order. The outer JUnit test
 * only hands the nested Jobs class to MrConsoleJvm.run. Each stage reads what the earlier ones
 * left in the system preference tree under /com/ibm/iru_22 and in the directory from
 * MrConsoleJvm.setUp. So the steps can't be reordered or run one by one: for example, the second
 * import expects exactly the catalog the first one took in.
 */
package com.ibm.mmconsole.installTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.MrConsoleJvm;
import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogUtils;
import com.ibm.mmconsole.troubleShooting.symptom.MrScriptMerger;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.prefs.Preferences;

import org.junit.Test;

/**
 * What the console's installer does: configure the console from what the agent of a host
 * discovers, note the host, take in a symptom catalog with its scripts, send files to an agent
 * and, at uninstall, remove the preferences of the console and of the agent.
 */
public class MrInstallToolsTest {

	@Test
	public void installToolJobs() throws Exception {
		MrConsoleJvm.run(Jobs.class);
	}

	public static class Jobs {

		/**
		 * Decodes as UTF-8 so that comparing French text and script contents doesn't depend on the
		 * platform's default charset.
		 */
		private static String read(File f) throws Exception {
			return new String(Files.readAllBytes(f.toPath()), "UTF-8");
		}

		@Test
		public void configureImportTransferAndCleanUp() throws Exception {
			File dir = MrConsoleJvm.setUp();
			MrConsoleAgentServer agent = MrConsoleJvm.startAgent(dir);
			// The port is kept as text because the configure and transfer constructors take a
			// String and the stored preference is compared as text.
			String port = "" + agent.getPort();
			// The node that configuration, catalog import and clean-up write to; the assertions
			// read it directly rather than through the tools.
			Preferences console = Preferences.systemRoot().node("/com/ibm/iru_22/console");

			// the console is configured with what the agent discovers
			MrAutoConfigureConsole refused = new MrAutoConfigureConsole("localhost", port, "admin", "wrong");
			// A wrong password makes getConfiguration return false, and the errors hold one
			// message, shown in bracketed list form by String.valueOf.
			assertFalse(refused.getConfiguration());
			assertEquals("[The user ID or password for the local operating system on localhost is not valid.]",
					String.valueOf(refused.getErrors()));
			MrAutoConfigureConsole config = new MrAutoConfigureConsole("localhost", port, "admin", "password");
			// The errors are the assertion message, so a failed configuration shows its reason.
			assertTrue(String.valueOf(config.getErrors()), config.getConfiguration());
			assertEquals("true", console.get("autoDiscovery", null));
			// The test agent reports two application servers, two web servers and one database,
			// each as one child node of its kind.
			assertEquals(2, console.node("appserver").childrenNames().length);
			assertEquals(2, console.node("webserver").childrenNames().length);
			assertEquals(1, console.node("database").childrenNames().length);
			assertEquals(port, console.node("system/localhost").get("consoleAgent_port", null));

			File consoleRoot = new File(dir, "console");
			File base = new File(consoleRoot, "runtime/base");
			// The runtime/base folder is created before writeHostToFile writes
			// iru_hosts_discovery.properties there; a null return means no error.
			base.mkdirs();
			assertNull(config.writeHostToFile(consoleRoot.getPath()));
			// The file holds a newline and then host:port, so with agent port 9080 its whole text
			// is "\nlocalhost:9080".
			assertEquals("\nlocalhost:" + port, read(new File(base, "iru_hosts_discovery.properties")));

			// a catalog with its scripts merged, and its translation beside it
			String symptoms = "/mmconsole/symptoms/";
			// The catalog's folder is located through the classpath resource of symptoms.xml, so
			// scripts, ant, nls and symptoms_fr.xml are all read beside it.
			File source = new File(getClass().getResource(symptoms + "symptoms.xml").toURI()).getParentFile();
			File merged = new File(dir, "merged");
			MrScriptMerger merger = new MrScriptMerger(new File(source, "symptoms.xml"), new File(source, "scripts"),
					new File(source, "ant"), new File(source, "nls"), new File(getClass().getResource("/iru_actionScript.xsd").toURI()));
			merger.validate();
			// Validation runs before the merge, which writes the merged catalog into the merged
			// folder.
			merger.merge(merged);
			// The merge doesn't produce the French catalog, so it is copied next to the merged
			// symptoms.xml. The import then takes it into iru_symptoms and information/fr.
			Files.copy(new File(source, "symptoms_fr.xml").toPath(), new File(merged, "symptoms_fr.xml").toPath(),
					StandardCopyOption.REPLACE_EXISTING);
			String url = new File(merged, "symptoms.xml").toURI().toString();
			// The catalog is named by a file URL, and the third argument is null; a null result
			// means the import succeeded.
			assertNull(MrAutoConfigureConsole.importSymptomCatalog(consoleRoot.getPath(), url, null));

			String[] catalogs = console.node("symptomCatalog").childrenNames();
			assertEquals(1, catalogs.length);
			Preferences catalog = console.node("symptomCatalog/" + catalogs[0]);
			assertEquals(url, catalog.get("url", null));
			assertEquals("Symptômes exemple", catalog.node("information/fr").get("title", null));
			// The single catalog node's name is also the suffix of the per-catalog folders under
			// iru_symptoms, iru_tasks and iru_scripts.
			String folder = "symptoms_" + catalogs[0];
			assertTrue(new File(base, "IRU_ALERTS").isDirectory());
			assertTrue(new File(base, "iru_symptoms/" + folder + "/symptoms_fr.xml").isFile());
			File tasks = new File(base, "iru_tasks/" + folder);
			// File.list gives no order, so the names are sorted before being compared.
			assertEquals("[restartDatabase.xml, restartServer.xml, restartServer_fr.properties]", sorted(tasks.list()));
			assertEquals(read(new File(source, "ant/ant_restart.xml")), read(new File(base, "iru_scripts/" + folder + "/ant_restart.xml")));
			// Importing also registers the catalog's log patterns with the agent's log utilities;
			// the stored value keeps its trailing comma.
			assertEquals("SQL1224N,", MrLogUtils.getPatterns().get("db2Diag"));

			// the same catalog again: the one taken in stays
			assertNull(MrAutoConfigureConsole.importSymptomCatalog(consoleRoot.getPath(), url, null));
			// The second import still returns null but adds no second catalog node or folder.
			assertEquals(1, console.node("symptomCatalog").childrenNames().length);
			assertEquals(1, new File(base, "iru_symptoms").list().length);

			// the tasks go to the agent
			MrFileTransfer transfer = new MrFileTransfer("localhost", port, "admin", "password");
			// With nothing added, sendFiles returns false. After addDirectory, the task folder
			// arrives under agent/uploads/iru_tasks/<folder>.
			assertFalse(transfer.sendFiles("uploads"));
			transfer.addDirectory(tasks, "iru_tasks");
			assertTrue(String.valueOf(transfer.getErrors()), transfer.sendFiles("uploads"));
			assertEquals(read(new File(tasks, "restartServer.xml")),
					read(new File(dir, "agent/uploads/iru_tasks/" + folder + "/restartServer.xml")));

			// uninstall: what the console and the agent kept is gone
			assertNull(MrConsoleCleanUp.uninstallConsoleCleanUp());
			assertNull(MrConsoleCleanUp.uninstallAgentCleanUp());
			// Preferences.node creates a missing node, so the application-server node is checked
			// for having no children rather than for existing.
			assertEquals(0, Preferences.systemRoot().node("/com/ibm/iru_22/console/appserver").childrenNames().length);
			assertFalse(Preferences.systemRoot().nodeExists("/com/ibm/iru_22/console/symptomCatalog"));
			assertFalse(Preferences.systemRoot().nodeExists("/com/ibm/iru_22/consoleAgent/logPatterns"));
			agent.stop();
		}

		/**
		 * Copies the names into a list and sorts them, so the result reads like "[a.xml, b.xml]"
		 * whatever order File.list used.
		 */
		private static String sorted(String[] names) {
			ArrayList list = new ArrayList(Arrays.asList(names));
			Collections.sort(list);
			return list.toString();
		}
	}
}
