package com.ibm.mmconsole.compGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrConsoleJvm;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.components.IMrComponent;
import com.ibm.mmconsole.components.MrAppServerComponent;
import com.ibm.mmconsole.components.MrComponentFactory;
import com.ibm.mmconsole.components.MrComponentManager;
import com.ibm.mmconsole.components.MrDatabaseComponent;
import com.ibm.mmconsole.components.MrGenericComponent;
import com.ibm.mmconsole.components.MrWebServerComponent;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrSolutionBackupPage;
import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;
import com.ibm.mmconsole.eventMgmt.MrAlert;
import com.ibm.mmconsole.eventMgmt.MrAlertStore;
import com.ibm.mmconsole.locate.Mr211PreferencesMigrator;
import com.ibm.mmconsole.util.MrCredentialVaultManager;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

import org.junit.Test;

/**
 * A solution of an application server, a web server and a database: taken over from the
 * preferences of release 2.1.1, built from the stored preferences, started, stopped and
 * restarted in order through the console agent, backed up, counted for alerts and deleted.
 */
public class MrSolutionsTest {

	@Test
	public void solutionJobs() throws Exception {
		MrConsoleJvm.run(Jobs.class);
	}

	/** The task bean of a page, with the user context a faces request would give it. */
	public static class TaskBean extends MrBaseTaskFacesBean {
		/**
		 * The session id and user id are fixed, so every TaskBean stores and reads credentials as
		 * alice.
		 */
		private final MrUserContext user = new MrUserContext("session1");

		public TaskBean() {
			user.setUserid("alice");
			user.setLocale(Locale.ENGLISH);
		}

		public MrUserContext getUserContext() {
			return user;
		}
	}

	public static class Jobs {

		/**
		 * Takes keys and values in pairs; an odd count makes the last key read past the array and
		 * throw ArrayIndexOutOfBoundsException.
		 */
		private static void put(Preferences node, String... keysAndValues) {
			for (int i = 0; i < keysAndValues.length; i += 2) {
				node.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		}

		/**
		 * Stores the user id and password for the resource under the bean's user, where the later
		 * solution operations look them up by resource id.
		 */
		private static void credentials(TaskBean bean, String resource, String user, String password) {
			IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(bean.getUserContext(), resource);
			cred.setUserID(user);
			cred.setPassword(password);
			cred.update(bean.getUserContext());
		}

		/**
		 * The solution operations take one mutable list of component logics for each tier; here
		 * each list holds a single logic built with that component's stored credentials.
		 */
		private static ArrayList logic(IMrComponent comp, TaskBean bean) {
			return new ArrayList(Arrays.asList(new MrComponentLogic(comp,
					MrCredentialVaultManager.getConsoleCredentials(bean.getUserContext(), comp.getUid()), bean)));
		}

		@Test
		public void migrateStartStopBackupAndDelete() throws Exception {
			File dir = MrConsoleJvm.setUp();
			// Puts any Derby database created during the job under the working directory, which
			// run deletes afterwards.
			System.setProperty("derby.system.home", dir.getPath());
			MrConsoleAgentServer agent = MrConsoleJvm.startAgent(dir);
			// The "user:password" entry lets the agent accept the database credentials stored for
			// the database further down.
			agent.addUsers("db2inst1:dbpw");

			// the preferences of release 2.1.1
			Preferences old = Preferences.systemRoot().node("/com/ibm/iru");
			put(old.node("system/localhost"), "consoleAgent_port", "" + agent.getPort(), "consoleAgent_version", "2.1.1.0",
					"rac_port", "10002", "os_platform", "Linux");
			put(old.node("appserver/was1"), "system", "localhost", "wsc_port", "9060", "version", "6.1.0.13",
					"profile_bin_path", "/opt/IBM/WebSphere/AppServer/profiles/AppSrv01/bin");
			put(old.node("webserver/ihs1"), "system", "localhost");
			// an application server of its own whose admin port was never stored
			put(old.node("appserver/was2"), "system", "localhost");
			put(old.node("database/db1"), "system", "localhost", "instance", "db2inst1", "alias", "SAMPLE", "database", "SAMPLE",
					"extension_id", "DB_DB2", "install_path", "/opt/IBM/db2", "jdbc_port", "50000", "jmx_port", "50001");
			put(old.node("solution/sol1/information/default"), "title", "Orders", "description", "The order system");
			// A preference node name cannot contain '/', so the server path is stored with a
			// backslash, and the asserted title shows it comes back as AppSrv01/server1.
			old.node("solution/sol1/appserver/was1/AppSrv01\\server1");
			old.node("solution/sol1/webserver/ihs1/web1");
			old.node("solution/sol1/database/db1");
			// Flushing writes the 2.1.1 tree to the backing store before the migrator reads it.
			old.flush();

			Mr211PreferencesMigrator migrator = new Mr211PreferencesMigrator();
			// The tree is new, so before migrate the check must report false, and after it true.
			assertFalse(migrator.hasBeenMigrated());
			migrator.migrate();
			assertTrue(migrator.hasBeenMigrated());

			// the components, as the managers build them from the stored preferences
			MrComponentManager.buildMaps();
			// The component maps are built first; the group is then looked up by its 2.1.1 id,
			// sol1.
			MrComponentGroupManager.buildMaps();
			MrComponentGroup solution = MrComponentGroupManager.getComponentGroup("sol1");
			assertEquals("Orders", solution.getTitle(Locale.ENGLISH));
			MrAppServerComponent was = null;
			MrWebServerComponent ihs = null;
			MrDatabaseComponent db = null;
			// Sorts the three components by type; anything that is neither an application nor a
			// web server is cast to a database, so an extra component of another type would throw
			// ClassCastException.
			for (Enumeration e = solution.getComponentElements(); e.hasMoreElements();) {
				Object comp = e.nextElement();
				if (comp instanceof MrAppServerComponent) {
					was = (MrAppServerComponent) comp;
				} else if (comp instanceof MrWebServerComponent) {
					ihs = (MrWebServerComponent) comp;
				} else {
					db = (MrDatabaseComponent) comp;
				}
			}
			assertEquals("AppSrv01/server1", was.getTitle(Locale.ENGLISH));
			assertEquals("web1", ihs.getTitle(Locale.ENGLISH));
			assertEquals("SAMPLE", db.getTitle(Locale.ENGLISH));
			// The database node had no agent port of its own; it carries the consoleAgent_port of
			// its system.
			assertEquals("" + agent.getPort(), db.getAgentPort());
			// The same database is built again from its path in the iru_22 tree, which shows the
			// migrated entry exists under the database branch.
			assertTrue(MrComponentFactory.createResource("/com/ibm/iru_22/console/database/" + db.getUid()) instanceof MrDatabaseComponent);

			TaskBean bean = new TaskBean();
			credentials(bean, was.getUid(), "admin", "password");
			credentials(bean, ihs.getUid(), "admin", "password");
			credentials(bean, db.getUid(), "db2inst1", "dbpw");
			// Credentials for the system name localhost are the ones the backup timestamp lookup
			// uses further down.
			credentials(bean, "localhost", "admin", "password");
			ArrayList apps = logic(was, bean);
			ArrayList webs = logic(ihs, bean);
			ArrayList dbs = logic(db, bean);

			// stop: web server, application server, then database; start the other way round
			MrComponentGroup.stopSolution(solution, true, false, webs, apps, dbs, bean, Locale.ENGLISH);
			// The message list is also the failure text; it must be null, meaning no error was
			// reported.
			assertNull(String.valueOf(bean.getMessages()), bean.getMessages());
			assertEquals("[Solution Orders stopped.]", String.valueOf(bean.getSuccessMessages()));
			assertEquals(IMrComponent.STOPPED, ((MrComponentLogic) apps.get(0)).getState());
			assertEquals(IMrComponent.STOPPED, ((MrComponentLogic) webs.get(0)).getState());
			// After the stop the database reports UNAVAILABLE, not STOPPED.
			assertEquals(IMrComponent.UNAVAILABLE, ((MrComponentLogic) dbs.get(0)).getState());

			// Success messages accumulate on the bean, so they are cleared between operations to
			// check each one on its own.
			bean.clearSuccessMessages();
			MrComponentGroup.startSolution(solution, true, false, webs, apps, dbs, bean, Locale.ENGLISH);
			assertNull(String.valueOf(bean.getMessages()), bean.getMessages());
			assertEquals(IMrComponent.STARTED, ((MrComponentLogic) apps.get(0)).getState());
			assertEquals(IMrComponent.STARTED, ((MrComponentLogic) webs.get(0)).getState());
			assertEquals(IMrComponent.STARTED, ((MrComponentLogic) dbs.get(0)).getState());

			bean.clearSuccessMessages();
			MrComponentGroup.restartSolution(solution, false, false, webs, apps, dbs, bean, Locale.ENGLISH);
			assertNull(String.valueOf(bean.getMessages()), bean.getMessages());
			assertEquals("[Solution Orders restarted.]", String.valueOf(bean.getSuccessMessages()));
			// With all three components started, the solution state that includes the database is
			// RUNNING.
			assertEquals(MrComponentGroup.RUNNING, solution.getSolutionStateWithDbs(bean, MrComponentGroup.RUNNING));
			assertEquals("6.1.0.13", was.determineWasVersion(was.getUid(), "admin", "password", bean));
			assertEquals("6.1.0.13", was.getVersion());

			// the audit log tells the order
			List audit = Files.readAllLines(new File(dir, "com.ibm.mmconsole/IRUAuditLog.log").toPath());
			int dbStart = -1;
			int wasStart = -1;
			// Each index is overwritten on every match, so the loop ends with the last line for
			// each. The server is matched on upper-case START and the database on lower-case
			// start. After the restart, the database's last start must still come before the
			// server's.
			for (int i = 0; i < audit.size(); i++) {
				String line = (String) audit.get(i);
				if (line.indexOf("START") != -1 && line.indexOf("AppSrv01/server1") != -1) {
					wasStart = i;
				} else if (line.indexOf("start") != -1 && line.indexOf("SAMPLE") != -1) {
					dbStart = i;
				}
			}
			assertTrue(audit.toString(), dbStart != -1 && dbStart < wasStart);

			// a failing resource is reported on the bean
			TaskBean stranger = new TaskBean();
			// Credentials stored under the resource id "nobody" with a wrong password; the logic
			// below uses them in place of the server's own.
			credentials(stranger, "nobody", "admin", "wrong");
			MrComponentLogic refused = new MrComponentLogic(was,
					MrCredentialVaultManager.getConsoleCredentials(stranger.getUserContext(), "nobody"), stranger);
			// Passing null for the web server and database tiers leaves only the refused
			// application server to stop.
			MrComponentGroup.stopSolution(solution, true, false, null, new ArrayList(Arrays.asList(refused)), null, stranger,
					Locale.ENGLISH);
			// Two messages are expected, the second being the failure for the whole solution.
			assertEquals(2, stranger.getMessages().size());
			assertEquals("Solution Orders did not stop.", stranger.getMessages().get(1));

			// backups: the schedule is kept by the agent; the status is the last backup's time
			Preferences.systemRoot().node("/com/ibm/iru_22/consoleAgent/cross_admin/sol1").put("schedule", "daily");
			assertTrue(solution.isBackupScheduled());
			long before = System.currentTimeMillis();
			solution.backupNow(bean);
			Object[] status = solution.getBackupStatus(bean);
			// The reported backup time must be no earlier than one second before the backup began.
			assertTrue(((Calendar) status[0]).getTimeInMillis() >= before - 1000);
			// After this backup the second status slot holds nothing.
			assertNull(status[1]);
			assertTrue(solution.getBackupDescriptionText(status, Locale.ENGLISH, bean).startsWith("<img src=\"/images/ok.gif\""));

			// a backup of a resource runs the ANT target of the agent with the resource's settings
			File ant = new File(dir, "agent/scripts/ant_shared_targets.xml");
			// Files.copy throws if the target already exists; the copied ANT file is the one the
			// agent runs for the resource backup.
			Files.copy(getClass().getResourceAsStream("/mmconsole/scripts/ant_shared_targets.xml"), ant.toPath());
			assertEquals(UtilityResources.getString("wasBackupSuccessful", Locale.ENGLISH),
					was.doBackupNow(bean, "/backups", bean.getUserContext(), false));
			assertTrue(was.getLastBackupTimestamp(MrCredentialVaultManager.getConsoleCredentials(bean.getUserContext(), "localhost"), bean)
					.getTimeInMillis() >= before - 1000);

			// alerts of the solution and its resources
			MrAlert alert = new MrAlert();
			alert.setSymptomId("1");
			alert.setAffectedSolutions(new ArrayList(Arrays.asList("sol1")));
			alert.setAffectedResources(new ArrayList(Arrays.asList(db.getUid())));
			alert.setLatestOccurrence(new Date());
			alert.setEarliestOccurrence(new Date());
			MrAlertStore.storeAlert(alert);
			// One alert names sol1 and the database, so the solution and the database each count
			// [1, 0], and the application server, which it does not name, counts [0, 0].
			assertEquals("[1, 0]", Arrays.toString(solution.getAlertCount()));
			assertEquals("[1, 0]", Arrays.toString(db.getAlertCount()));
			assertEquals("[0, 0]", Arrays.toString(was.getAlertCount()));

			// delete: the agent clears the schedule, the solution leaves the preferences
			solution.getEventMgmtSettings().setEnabled(true);
			assertTrue(MrComponentGroup.deleteSolution("sol1", false, bean));
			assertNull(MrComponentGroupManager.getComponentGroup("sol1"));
			assertFalse(Preferences.systemRoot().nodeExists("/com/ibm/iru_22/console/solution/sol1"));
			assertFalse(Preferences.systemRoot().nodeExists("/com/ibm/iru_22/consoleAgent/cross_admin/sol1"));
			// The solution's components stay in the component manager after the solution is
			// deleted.
			assertNotNull(MrComponentManager.getComponent(IMrComponent.DATABASE, db.getUid()));
			MrSolutionBackupPage schedule = new MrSolutionBackupPage(MrGenericComponent.buildSystemUrl("localhost", "" + agent.getPort()),
					new MrCaAgentUser("admin", "password"), bean);
			// Asks the agent for the status of the deleted solution's schedule; after deletion its
			// message is a single space.
			schedule.updatePage("status", new Hashtable(Collections.singletonMap("solutionName", "sol1")));
			assertEquals(" ", schedule.getMessage());
			// The agent is stopped only after the schedule query, which still needs it.
			agent.stop();
		}
	}
}
