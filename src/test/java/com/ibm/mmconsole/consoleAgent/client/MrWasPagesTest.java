/*
 * Exercises the application server pages against the shared agent: server status, start and stop,
 * the instance list, the version and trace settings. The status helper wraps a status request and
 * renders the server-to-running map as a string, so each expectation is one literal. The
 * start-stop test leaves server2 stopped again, as it found it. The last test feeds a status page
 * a success element directly to check how server names are matched.
 */
package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * Application server pages: status, start and stop, instances, version and trace settings.
 */
public class MrWasPagesTest extends MrAgentTestBase {

	/**
	 * Null profile and instance ask for every server; this page takes an MrWasAgentUser rather
	 * than the MrCaAgentUser the other pages use.
	 */
	private static String status(String profile, String instance) {
		MrWasStatusPage page = new MrWasStatusPage(base, new MrWasAgentUser("admin", "password"), profile, instance);
		assertEquals(200, page.updatePage());
		return String.valueOf(page.getStatusOfServers());
	}

	@Test
	public void startStopAndStatus() {
		assertEquals("[AppSrv01/server1=true, AppSrv01/server2=false]", status(null, null));

		MrWasStartStopPage start = new MrWasStartStopPage(base, admin(), "AppSrv01", "server2");
		// Port 9060 matches the admin port discovery reports for these servers.
		start.changeServerState(MrWasStartStopPage.START_SERVER, 9060);
		assertEquals(200, start.updatePage());
		assertTrue(start.wasChangeSuccessful());
		assertEquals(2, start.getState());
		assertEquals("[AppSrv01/server2=true]", status("AppSrv01", "server2"));

		// starting a running server again is reported by the agent as a failure, which the page takes as started
		MrWasStartStopPage again = new MrWasStartStopPage(base, admin(), "AppSrv01", "server2");
		again.changeServerState(MrWasStartStopPage.START_SERVER, 9060);
		again.updatePage();
		assertTrue(again.wasChangeSuccessful());

		MrWasStartStopPage stop = new MrWasStartStopPage(base, admin(), "AppSrv01", "server2");
		stop.changeServerState(MrWasStartStopPage.STOP_SERVER, 9060);
		stop.updatePage();
		assertEquals(3, stop.getState());
		assertEquals("[AppSrv01/server2=false]", status("AppSrv01", "server2"));
	}

	@Test
	public void instancesVersionAndTrace() {
		MrWasQueryInstancesPage instances = new MrWasQueryInstancesPage(base, admin());
		instances.updatePage();
		assertEquals(new ArrayList(Arrays.asList("AppSrv01/server1", "AppSrv01/server2")), instances.getListOfServers());

		MrWasVersionPage version = new MrWasVersionPage(base, admin());
		version.updatePage();
		assertEquals("6.1.0.13", version.getVersion());

		MrWasLogTraceSettingsPage set = new MrWasLogTraceSettingsPage(base, admin(), "AppSrv01", "server1", "/opt/was/bin");
		set.setCommand("TRACE_SET");
		set.setTraceString("com.ibm.ws.*=all");
		assertEquals(200, set.updatePage());
		MrWasLogTraceSettingsPage get = new MrWasLogTraceSettingsPage(base, admin(), "AppSrv01", "server1", "/opt/was/bin");
		get.setCommand("TRACE_GET");
		get.updatePage();
		// The trace string set with = comes back with ~ in its place.
		assertEquals("com.ibm.ws.*~all", get.getTraceString());
	}

	@Test
	public void statusLineMatchesTheWholeServerName() throws Exception {
		MrWasStatusPage page = new MrWasStatusPage(base, admin());
		// One server name is a prefix of the other, and only server10 has a STARTED line, so
		// server1 must not match that line and stays false.
		page.processSuccessElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<SUCCESS><![CDATA[ADMU0506I: Server name: server1\r\nADMU0506I: Server name: server10\r\n"
				+ "ADMU0508I: The Application Server server10 is STARTED\r\n]]></SUCCESS>"))).getDocumentElement());
		// Each name from the ADMU0506I lines becomes a key, in input order, and is true only when
		// a STARTED line names it exactly.
		assertEquals("[server1=false, server10=true]", String.valueOf(page.getStatusOfServers()));
	}
}
