/*
 * Checks three console services directly in this JVM. First, a user's credentials are stored in
 * the system preferences and read back once the cache is dropped. Second, MrStatusStore keeps a
 * "percent|text" progress state for each id. Third, the audit log rolls over to a file named by
 * date and time once the current file holds more than a million bytes.
 */
package com.ibm.mmconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.ajax.MrStatusStore;
import com.ibm.mmconsole.util.MrCredentialVaultManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.prefs.Preferences;

import org.junit.Test;

/**
 * The credentials vault, the progress store and the audit log.
 */
public class MrConsoleServicesTest {

	@Test
	public void credentialsComeBackForTheSameUserOnly() throws Exception {
		MrUserContext alice = new MrUserContext("s1");
		// A nanoTime suffix gives each run a fresh user id, so credentials left in the shared
		// system preferences by an earlier run cannot satisfy the asserts.
		alice.setUserid("alice" + System.nanoTime());
		MrUserContext bob = new MrUserContext("s2");
		bob.setUserid("bob" + System.nanoTime());
		try {
			IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(alice, "host1");
			cred.setUserID("root");
			cred.setPassword("s3cret");
			cred.update(alice);
			// Reads the raw stored preference under the user's and host's node to show that the
			// password is not kept as it was typed.
			String stored = Preferences.systemRoot().node("/com/ibm/iru_22/console/credentials/" + alice.getUserid() + "/host1")
					.get("password", null);
			assertNotEquals("s3cret", stored);

			// Without this the next lookup could return the cached object, and it would prove
			// nothing about what was stored.
			new MrCredentialVaultManager(); // drops the cached credentials
			IMrCredential again = MrCredentialVaultManager.getConsoleCredentials(alice, "host1");
			assertEquals("root", again.getUserID());
			assertEquals("s3cret", again.getPassword());
			// The host is the same but the user differs: nothing is stored for bob, so both fields
			// come back as empty strings, not null.
			IMrCredential other = MrCredentialVaultManager.getConsoleCredentials(bob, "host1");
			assertEquals("", other.getUserID());
			assertEquals("", other.getPassword());
		} finally {
			// Removes alice's node and flushes, so the system preferences do not keep the test
			// user.
			Preferences users = Preferences.systemRoot().node("/com/ibm/iru_22/console/credentials");
			users.node(alice.getUserid()).removeNode();
			users.flush();
		}
	}

	@Test
	public void progressIsKeptPerId() {
		MrStatusStore status = new MrStatusStore("copy1", Locale.ENGLISH);
		assertEquals("0|initialized", MrStatusStore.getState("copy1"));
		// 3 of 8 is 37.5 percent and is reported as 37, so the percent is truncated, not rounded.
		status.setState(3, 8, "Copying");
		assertEquals("37|Copying", MrStatusStore.getState("copy1"));
		status.finished();
		assertEquals(MrStatusStore.FINISHED, MrStatusStore.getState("copy1"));

		// With the third argument the state can be read once: the first getState returns it and
		// the next one returns an empty string.
		MrStatusStore once = new MrStatusStore("copy2", Locale.ENGLISH, true);
		// 150 is reported as 100, so the percent is capped at 100.
		once.setState(150, "Done");
		assertEquals("100|Done", MrStatusStore.getState("copy2"));
		assertEquals("", MrStatusStore.getState("copy2"));
	}

	/** The audit log of the console, written to a directory of the test's own. */
	private static class AuditLog extends MrSecurityAuditLog {
		AuditLog(File dir) {
			// Points the log at the test's directory, so the test can list and delete every file
			// the log writes.
			setLogFileLocation(dir.getPath());
		}
	}

	@Test
	public void auditLogRollsOverAtOneMegabyte() throws Exception {
		File dir = Files.createTempDirectory("mmaudit").toFile();
		AuditLog log = new AuditLog(dir);
		log.log("console user alice logged on");
		File current = new File(dir, "IRUAuditLog.log");
		assertTrue(new String(Files.readAllBytes(current.toPath()), "UTF-8").trim().endsWith(": console user alice logged on"));

		// One character more than a million puts the current file over the limit, so the next log
		// call must roll it over.
		char[] filler = new char[1000001];
		Arrays.fill(filler, 'x');
		Files.write(current.toPath(), new String(filler).getBytes("UTF-8"));
		log.log("console user bob logged on");
		String[] names = dir.list();
		Arrays.sort(names);
		assertEquals(2, names.length);
		// After sorting, "IRUAuditLog.log" comes before "IRUAuditLog_..." because '.' sorts before
		// '_', so index 1 is the rolled-over file.
		assertTrue(names[1].matches("IRUAuditLog_\\d{4}\\.\\d{2}\\.\\d{2}-\\d{2}\\.\\d{2}\\.\\d{2}\\.log"));
		assertTrue(new String(Files.readAllBytes(current.toPath()), "UTF-8").trim().endsWith(": console user bob logged on"));
		for (String n : names) {
			new File(dir, n).delete();
		}
		dir.delete();
	}
}
