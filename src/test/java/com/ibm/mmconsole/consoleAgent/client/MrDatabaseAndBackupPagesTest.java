/*
 * Drives the database, solution backup, monitoring and ANT task pages against the shared agent,
 * checking the agent's replies and the files it leaves under root. Database commands go through
 * call, which builds a new page per request and flattens its message into one string, so a single
 * assertion covers success text and failure alike. Order within each test matters: the database is
 * started before its state reads AVAILABLE, a backup runs before its timestamp is positive, and
 * the build file is written under scripts before its target can run.
 */
package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

/**
 * Database page, solution backup scheduler, log monitoring setup and ANT tasks.
 */
public class MrDatabaseAndBackupPagesTest extends MrAgentTestBase {

	/**
	 * Builds the parameter map each database command sends; only the password varies between
	 * calls, so a wrong one exercises the credential check.
	 */
	private static Map db(String password) {
		Map params = new Hashtable();
		params.put("DATABASENAME", "SAMPLE");
		params.put("USERID", "db2inst1");
		params.put("PASSWD", password);
		return params;
	}

	private static String call(String method, Map params) {
		MrDatabasePage page = new MrDatabasePage(base, admin(), new MrBaseTaskFacesBean());
		assertEquals(200, page.updatePage(method, params));
		// A failed reply gets the prefix "failed: ", so callers can tell it from a success text
		// that carries the same code.
		return page.getMessage().getSuccess() ? page.getMessage().getMessage() : "failed: " + page.getMessage().getMessage();
	}

	@Test
	public void databaseStateBackupAndCredentials() {
		assertEquals("NOT_AVAILABLE", call("GETDATABASESTATE", db("dbpw")));
		// Starting the database is expected to succeed with a reply beginning SQL1063N, after
		// which the state reads AVAILABLE.
		assertTrue(call("STARTDATABASE", db("dbpw")).startsWith("SQL1063N"));
		assertEquals("AVAILABLE", call("GETDATABASESTATE", db("dbpw")));
		// Before any backup the last backup timestamp is the string "0"; after BACKUPDATABASE it
		// parses as a positive long.
		assertEquals("0", call("GETLASTBACKUPTIMESTAMP", db("dbpw")));
		assertTrue(call("BACKUPDATABASE", db("dbpw")).indexOf("SQL0000") != -1);
		assertTrue(Long.parseLong(call("GETLASTBACKUPTIMESTAMP", db("dbpw"))) > 0);

		// The wrong password fails with SQL30082, which MrStaticUtilities.isAuthenticationMessage
		// still counts as an authentication error with the prefix in front.
		String refused = call("GETDATABASESTATE", db("wrong"));
		assertTrue(refused.startsWith("failed: SQL30082"));
		assertTrue(MrStaticUtilities.isAuthenticationMessage(refused));
	}

	@Test
	public void backupScheduleAndMonitoring() {
		Map params = new Hashtable();
		params.put("solutionName", "sol1");
		MrSolutionBackupPage status = new MrSolutionBackupPage(base, admin(), new MrBaseTaskFacesBean());
		status.updatePage("status", params);
		// With no backup yet the status message is a single space; after backupNow it is digits
		// followed by a colon.
		assertEquals(" ", status.getMessage());

		// backupNow goes through its own page and its reply is not checked; a fresh status page
		// then reads the new state.
		new MrSolutionBackupPage(base, admin(), new MrBaseTaskFacesBean()).updatePage("backupNow", params);
		status = new MrSolutionBackupPage(base, admin(), new MrBaseTaskFacesBean());
		status.updatePage("status", params);
		assertTrue(status.getMessage().matches("\\d+:"));

		MrSetMonitoringPage monitor = new MrSetMonitoringPage(base, admin());
		monitor.setSolution("sol1");
		monitor.setAction("disable");
		assertEquals(200, monitor.updatePage());
		assertFalse(monitor.getUnexpectedError());
		assertEquals(null, monitor.getErrorMessage());
	}

	@Test
	public void antTaskRunsTheTargetOfAStoredFile() throws Exception {
		MrInvokeAntTaskPage missing = new MrInvokeAntTaskPage(base, admin());
		// Before the build file exists the target cannot run, and the result begins with
		// FILE_NOT_FOUND_ERROR.
		missing.updatePage(new Properties(), "ant_shared_targets.xml", "was_backup_full");
		assertTrue(missing.getAntResult().startsWith(MrInvokeAntTaskPage.FILE_NOT_FOUND_ERROR));

		// Copies the build file from the test classpath into the agent's scripts directory, where
		// the same name then resolves.
		write(new File(root, "scripts/ant_shared_targets.xml"), new String(java.nio.file.Files.readAllBytes(
				new File(getClass().getResource("/mmconsole/scripts/ant_shared_targets.xml").toURI()).toPath()), "UTF-8"));
		Properties props = new Properties();
		props.put("wasProfile", "AppSrv01");
		props.put("sbLocation", "/backups");
		props.put("wasComponentId", "was1");
		MrInvokeAntTaskPage ant = new MrInvokeAntTaskPage(base, admin());
		ant.updatePage(props, "ant_shared_targets.xml", "was_backup_full");
		assertTrue(ant.getAntResult().indexOf("backing up profile AppSrv01 to /backups") != -1);
		assertTrue(ant.getAntResult().indexOf("success") != -1);

		Map params = new Hashtable();
		params.put("wasComponentId", "was1");
		MrSolutionBackupPage last = new MrSolutionBackupPage(base, admin(), new MrBaseTaskFacesBean());
		// After the full backup target has run for was1, appserverBackup for that component id
		// returns a positive timestamp.
		last.updatePage("appserverBackup", params);
		assertTrue(Long.parseLong(last.getMessage()) > 0);
	}
}
