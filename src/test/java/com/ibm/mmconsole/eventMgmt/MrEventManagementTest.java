/*
 * Runs the event management flow by handing the Jobs class to MrConsoleJvm.run, with an in-process
 * SMTP server that keeps mail and a log that keeps messages. The single job sets a solution's SMTP
 * settings and contacts and reads them back from system preferences, then loads a symptom catalog
 * and its French descriptions. It stores and repeats alerts and waits for the mails they trigger,
 * then checks that a bad contact address is skipped. Finally it removes an alert, truncates a long
 * name, and clears the catalogs with MrSymptomParser's main. The steps share the data directory,
 * preferences and alert store, so their order matters.
 */
package com.ibm.mmconsole.eventMgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.MrConsoleJvm;
import com.ibm.mmconsole.compGroup.MrComponentGroupManager;
import com.ibm.mmconsole.compGroup.MrEventManagementSettings;
import com.ibm.mmconsole.troubleShooting.symptom.MrScriptExtractor;
import com.ibm.mmconsole.troubleShooting.symptom.MrSymptomDownloadUtils;
import com.ibm.mmconsole.util.ContextManagerFactory;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.OutPrintlnAdaptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.Preferences;

import org.junit.Test;

/**
 * Event management: the SMTP settings and alert contacts of a solution, a symptom catalog taken
 * into log patterns, symptom rows and preferences, alerts stored, counted, mailed, read and
 * removed in the Derby alert store, and the catalogs cleared by MrSymptomParser's main.
 */
public class MrEventManagementTest {

	@Test
	public void eventManagementJobs() throws Exception {
		// The tests in Jobs run through MrConsoleJvm rather than directly under this runner.
		MrConsoleJvm.run(Jobs.class);
	}

	public static class Jobs {

		/** An SMTP server that keeps the messages it is given. */
		private static List<String> smtp(ServerSocket server) {
			// The list is synchronized because the server thread appends to it while the test
			// thread polls its size.
			List<String> mails = Collections.synchronizedList(new ArrayList<String>());
			// One thread serves connections one at a time, and it ends when accept or any I/O
			// throws, as accept does once the test closes the server socket.
			Thread t = new Thread(() -> {
				while (true) {
					try (Socket s = server.accept()) {
						BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
						PrintWriter out = new PrintWriter(s.getOutputStream(), true);
						// The server speaks first with its greeting before reading any command.
						out.print("220 localhost\r\n");
						out.flush();
						StringBuffer mail = new StringBuffer();
						for (String line = in.readLine(); line != null; line = in.readLine()) {
							// After DATA the message is collected line by line up to the lone dot;
							// the dot line is not kept, and the finished message is added to
							// mails.
							if (line.equals("DATA")) {
								out.print("354 go ahead\r\n");
								out.flush();
								for (line = in.readLine(); line != null && !line.equals("."); line = in.readLine()) {
									mail.append(line).append('\n');
								}
								mails.add(mail.toString());
							} else if (line.equals("QUIT")) {
								out.print("221 bye\r\n");
								out.flush();
								break;
							}
							out.print("250 ok\r\n");
							out.flush();
						}
					} catch (Exception e) {
						// Any exception, from accept or within a connection, ends the thread
						// instead of moving to the next connection.
						return;
					}
				}
			});
			// Daemon, so a thread blocked in accept cannot keep the JVM alive.
			t.setDaemon(true);
			t.start();
			return mails;
		}

		/** The console's log, kept for the test to read. */
		public static class Log extends OutPrintlnAdaptor {
			final StringBuffer text = new StringBuffer();

			public void log(int level, int priority, String clas, String method, String message, Throwable cause) {
				// Only the message text is kept, one per line, so that the test can search it for
				// exception text.
				text.append(message).append('\n');
			}
		}

		private static File copy(String resource, File to) throws Exception {
			to.getParentFile().mkdirs();
			// REPLACE_EXISTING lets the copy overwrite a file already in the data directory.
			Files.copy(Jobs.class.getResourceAsStream(resource), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return to;
		}

		private static MrAlert alert(String symptomId, String resource) {
			MrAlert alert = new MrAlert();
			alert.setSymptomId(symptomId);
			alert.setAffectedSolutions(new ArrayList(Arrays.asList("sol1")));
			alert.setAffectedResources(new ArrayList(Arrays.asList(resource)));
			alert.setLatestOccurrence(new Date());
			// The earliest occurrence is the epoch and the latest is now; each alert names sol1
			// and one resource.
			alert.setEarliestOccurrence(new Date(0));
			return alert;
		}

		@Test
		public void settingsSymptomsAndAlerts() throws Exception {
			File dir = MrConsoleJvm.setUp();
			// Derby keeps the alert store under the test's data directory.
			System.setProperty("derby.system.home", dir.getPath());
			Log log = new Log();
			LogFactory.setDefaultLogger(log);
			ServerSocket smtpServer = new ServerSocket(0);
			List<String> mails = smtp(smtpServer);

			// a solution whose alerts go to two contacts
			Properties props = new Properties();
			props.put("/information/default/title", "Orders");
			// Registers solution sol1 with a default title, which later appears in the mail
			// subjects.
			ContextManagerFactory.get(0).put("sol1", props);
			MrEventManagementSettings settings = MrComponentGroupManager.getComponentGroup("sol1").getEventMgmtSettings();
			settings.setSmtpServer("localhost");
			settings.setSmtpPort(smtpServer.getLocalPort());
			settings.setEnabled(true);
			settings.setAddressesAndLocales(new ArrayList(Arrays.asList(new MrContactInfo("ops@example.com", "en"),
					new MrContactInfo("dev@example.com", "fr"))));
			// Reading the settings through a new object on the same preferences node shows that
			// the setters persisted them.
			MrEventManagementSettings stored = new MrEventManagementSettings(
					Preferences.systemRoot().node("/com/ibm/iru_22/console/solution/sol1/eventManagement"));
			assertTrue(stored.isEnabled());
			assertEquals("localhost", stored.getSmtpServer());
			assertEquals(smtpServer.getLocalPort(), stored.getSmtpPort());
			assertEquals(2, stored.getContacts().size());
			// No sender is set above, so this is the value the settings fall back to.
			assertEquals("console-alerts@example.com", stored.getFromAddress().toString());

			// a symptom catalog: its patterns, symptoms and preferences
			File catalogDir = new File(dir, MrSymptomDownloadUtils.SYMPTOM_DB_DIRECTORY + "/symptoms_cat1");
			File catalog = copy("/mmconsole/symptoms/symptoms.xml", new File(catalogDir, "symptoms.xml"));
			File french = copy("/mmconsole/symptoms/symptoms_fr.xml", new File(catalogDir, "symptoms_fr.xml"));
			new File(dir, MrScriptExtractor.CONSOLE_TASKS_FOLDER + "/symptoms_cat1").mkdirs();
			Preferences catalogNode = Preferences.systemRoot().node("/com/ibm/iru_22/console/symptomCatalog/cat1");
			// extractPatterns returns patterns keyed by log type. It also records the catalog's
			// version, active flag and title under its preferences node and makes rules available
			// to the alert store.
			HashMap patterns = MrSymptomParser.extractPatterns(catalog, null, catalogNode, null, "symptoms.xml",
					"http://catalogs.example/symptoms.xml", null);
			assertEquals("[SQL1224N]", String.valueOf(patterns.get("db2Diag")));
			assertEquals("[java.lang.OutOfMemoryError]", String.valueOf(patterns.get("wasSysOut")));
			assertEquals("1.1", catalogNode.get("version", null));
			assertTrue(catalogNode.getBoolean("active", false));
			assertEquals("Sample symptoms", catalogNode.node("information/default").get("title", null));
			// Exactly one rule exists for that component type, and its key is the symptom id used
			// for the alerts below.
			HashMap rules = MrAlertStore.getRules("IBMDB2UDB");
			assertEquals(1, rules.size());
			String dbSymptom = (String) rules.keySet().iterator().next();
			String wasSymptom = (String) MrAlertStore.getRules("WebSphereExpressServer").keySet().iterator().next();
			MrSymptomParser.extractDescriptions(french, catalogNode, Locale.FRENCH, "symptoms.xml", "http://catalogs.example/symptoms.xml");
			assertEquals("Agent de base arrêté", MrAlertStore.getNameForSymptom(dbSymptom, Locale.FRENCH));
			// A locale with no descriptions falls back to the English name.
			assertEquals("Database agent ended", MrAlertStore.getNameForSymptom(dbSymptom, Locale.GERMAN));

			// alerts: the severity comes from the symptom; a repeat updates the first alert
			int alarm = MrAlertStore.storeAlert(alert(dbSymptom, "db1"));
			int warning = MrAlertStore.storeAlert(alert(wasSymptom, "was1"));
			// Storing the same symptom and resource again returns the first alert's id and raises
			// its repeat count to 1 instead of adding an alert.
			assertEquals(alarm, MrAlertStore.storeAlert(alert(dbSymptom, "db1")));
			assertEquals(1, MrAlertStore.getAlert("" + alarm).getRepeatCount());
			assertEquals(70, MrAlertStore.getAlert("" + alarm).getSeverity());
			assertEquals(1, MrAlertStore.getAlertAlarmCount("sol1", true));
			assertEquals(1, MrAlertStore.getAlertWarningCount("sol1", true));
			assertEquals(0, MrAlertStore.getAlertAlarmCount("was1", false));
			assertEquals(2, MrAlertStore.getAllActiveAlerts("sol1", true).size());

			// every contact is told of each new and repeated alert, in the contact's language
			for (int i = 0; i < 100 && mails.size() < 6; i++) {
				Thread.sleep(50);
			}
			assertEquals(6, mails.size());
			String all = mails.toString();
			assertTrue(all, all.indexOf("Subject: Alarm: Orders: Database agent ended") != -1);
			// The French subject is a UTF-8 Q-encoded word, with spaces as underscores and
			// accented letters as their bytes in =XX form.
			assertTrue(all, all.indexOf("Subject: =?UTF-8?Q?Alarm:_Orders:_Agent_de_base_arr=C3=AAt=C3=A9?=") != -1);

			// a contact whose address is not valid is refused and the others still get mail
			settings.setAddressesAndLocales(new ArrayList(Arrays.asList(new MrContactInfo("ops@@example.com", "en"),
					new MrContactInfo("dev@example.com", "fr"))));
			// Sending to the bad first address fails and the exception is logged. The second
			// contact still gets the one new mail, bringing the count to 7.
			MrAlertStore.storeAlert(alert(wasSymptom, "was1"));
			assertTrue(log.text.toString(), log.text.indexOf("Exception: Domain contains illegal character") != -1);
			for (int i = 0; i < 100 && mails.size() < 7; i++) {
				Thread.sleep(50);
			}
			assertEquals(7, mails.size());

			MrAlert closed = MrAlertStore.getAlert("" + warning);
			// Removing the warning alert leaves only the alarm active for sol1.
			assertTrue(MrAlertStore.removeAlert(closed));
			assertEquals(1, MrAlertStore.getAllActiveAlerts("sol1", true).size());
			assertEquals(0, MrAlertStore.getAlertWarningCount("sol1", true));

			// a name longer than its column is cut to 64 characters, a quote at the cut included
			String name = "Le gestionnaire de la base de données a arrêté un agent après l'erreur SQL1224N";
			// Rewrites the French file in place with a longer name for the database symptom, then
			// loads it again.
			Files.write(french.toPath(), new String(Files.readAllBytes(french.toPath()), "UTF-8").replace("Agent de base arrêté", name).getBytes("UTF-8"));
			MrSymptomParser.extractDescriptions(french, catalogNode, Locale.FRENCH, "symptoms.xml", "http://catalogs.example/symptoms.xml");
			// Through "après" and its following space the name runs to 62 characters, so
			// characters 63 and 64 are the l and the apostrophe of "l'erreur".
			assertEquals(name.substring(0, 64), MrAlertStore.getNameForSymptom(dbSymptom, Locale.FRENCH));

			// the catalogs, their files and preferences go
			MrSymptomParser.main(new String[0]);
			assertFalse(catalogDir.exists());
			assertFalse(new File(dir, MrScriptExtractor.CONSOLE_TASKS_FOLDER + "/symptoms_cat1").exists());
			assertFalse(Preferences.systemRoot().nodeExists("/com/ibm/iru_22/console/symptomCatalog/cat1"));
			// Closing the server socket makes accept throw, which ends the SMTP thread.
			smtpServer.close();
		}
	}
}
