/*
 * Exercises the agent session pages against the agent that MrAgentTestBase starts for the class:
 * an alive check, user verification with right and wrong passwords, a reconfigure that restarts
 * the agent, and the failures of an unknown command and of a port where nothing listens. Each test
 * builds a page on base, calls updatePage for the HTTP status, then reads the parsed fields. For
 * errors it passes the page and that status to MrBaseLogic.checkForErrors to get the English
 * message a user would see.
 */
package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.components.MrGenericComponent;

import java.net.ServerSocket;
import java.util.Locale;

import org.junit.Test;

/**
 * Alive check, user verification, reconfiguring the agent, and the errors a page reports.
 */
public class MrAgentSessionTest extends MrAgentTestBase {

	@Test
	public void aliveAndVerifyUser() {
		// This alive check carries a user whose password differs from admin's, yet the test still
		// expects status 200 and isAlive.
		MrCaAlivePage alive = new MrCaAlivePage(base, new MrCaAgentUser("user", "pass"));
		assertEquals(200, alive.updatePage());
		assertTrue(alive.isAlive());
		assertEquals(System.getProperty("os.name"), alive.getOSName());
		assertEquals(agent.getAgentId(), alive.getAgentId());

		MrCaVerifyUserPage good = new MrCaVerifyUserPage(base, admin());
		int rc = good.updatePage();
		assertNull(MrBaseLogic.checkForErrors(good, rc, Locale.ENGLISH, "agent", false));
		// Verify user reports the platform through translateOsPlatform, while the alive page above
		// reports the raw os.name.
		assertEquals(MrGenericComponent.translateOsPlatform(System.getProperty("os.name")), good.getsOSName());

		MrCaVerifyUserPage bad = new MrCaVerifyUserPage(base, new MrCaAgentUser("admin", "wrong"));
		rc = bad.updatePage();
		// A wrong password sets getUserPassFailed and leaves a message that
		// isAuthenticationMessage recognises; checkForErrors then names the agent label and the
		// host.
		assertTrue(bad.getUserPassFailed());
		assertTrue(MrBaseAgentPage.isAuthenticationMessage(bad.getErrorMessage()));
		assertEquals("The user ID or password for agent on localhost is not valid.",
				MrBaseLogic.checkForErrors(bad, rc, Locale.ENGLISH, "agent", false));
	}

	@Test
	public void reconfigureWaitsForTheRestartedAgent() {
		String before = agent.getAgentId();
		MrReconfigureAgentPage page = new MrReconfigureAgentPage(base, admin(), "localhost");
		assertEquals(200, page.updatePage());
		assertFalse(page.getUnexpectedError());
		// The id read after updatePage differs from the one read before, which holds only if the
		// restart has completed by the time updatePage returns.
		assertNotEquals(before, agent.getAgentId());
		assertEquals("The console agent is restarting.", page.getResult());
	}

	@Test
	public void unknownCommandAndUnreachableAgent() throws Exception {
		// The three-argument constructor takes the command string itself, here a class the agent
		// does not have. The agent still answers 200, and the failure shows as getUnexpectedError
		// with a message beginning with the IRU05129 code.
		MrCaAlivePage unknown = new MrCaAlivePage(base, "cmd=com.ibm.mmconsole.consoleAgent.v220.MrNoSuchAgent", admin());
		assertEquals(200, unknown.updatePage());
		assertTrue(unknown.getUnexpectedError());
		assertTrue(unknown.getErrorMessage().startsWith("IRU05129"));
		assertFalse(unknown.isAlive());

		int port;
		// Binding port 0 and closing the socket at once yields a port that was free and now has no
		// listener, so the request has nowhere to connect.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		MrCaAlivePage gone = new MrCaAlivePage("http://localhost:" + port + "/mmconsole/", admin());
		int rc = gone.updatePage();
		// An unreachable agent is reported as status 503, and checkForErrors names the host and
		// the port taken from the page's URL.
		assertEquals(503, rc);
		assertEquals("The console agent on localhost port " + port + " could not be reached.",
				MrBaseLogic.checkForErrors(gone, rc, Locale.ENGLISH, "agent", false));
	}
}
