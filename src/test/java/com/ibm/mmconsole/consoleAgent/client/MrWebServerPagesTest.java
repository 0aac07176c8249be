/*
 * Exercises the web server pages, which reach the web servers through the agent, and reads back
 * each change with a further request. A page keeps its state between updatePage calls: the same
 * object is read, given new values and sent again, and the second call applies the change, as the
 * main logs and managed servers tests show. Two web servers are expected, and the view-log test
 * first writes an error log under root.
 */
package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Web server pages through the administration server: select and start a server, main logs,
 * managed servers, advanced properties, extra logs and log viewing.
 */
public class MrWebServerPagesTest extends MrAgentTestBase {

	@Test
	public void selectAndStartServer() {
		MrCaAgentUser user = admin();
		MrSelectServerPage select = new MrSelectServerPage(base, user);
		select.updatePage();
		assertEquals(new ArrayList(Arrays.asList("web1", "web2")), select.getListOfServers());
		// Statuses line up by index with the server list: web1 is Active and web2 Inactive.
		assertEquals(new ArrayList(Arrays.asList("Active", "Inactive")), select.getStatusOfServers());

		MrSelectServerPage start = new MrSelectServerPage(base, user);
		start.setServerState("web2", MrSelectServerPage.START);
		// Setting a server state on a new page makes updatePage act on that server; getServer then
		// names it, and both servers read Active.
		start.updatePage();
		assertEquals("web2", start.getServer());
		assertEquals(new ArrayList(Arrays.asList("Active", "Active")), start.getStatusOfServers());

		MrHttpInstanceStatusPage status = new MrHttpInstanceStatusPage(base, user, "web2");
		status.updatePage();
		assertTrue(status.isInstanceRunning());
	}

	@Test
	public void mainLogsAreReadThenChanged() {
		MrCaAgentUser user = admin();
		MrMainLogsPage read = new MrMainLogsPage(base, user, true);
		read.updatePage();
		assertEquals("logs/error.log", read.getErrorLogName());
		assertEquals(MrMainLogsPage.LVL_WARNING, read.getLogLevel());
		read.setLogLevel(MrMainLogsPage.LVL_DEBUG);
		read.setHostnameLookup(MrMainLogsPage.HOST_LOOKUP_DOUBLE);
		// The second updatePage on the same page sends the changed level and host lookup. A fresh
		// page then reads them back, while the error log name stays the same.
		read.updatePage();

		MrMainLogsPage again = new MrMainLogsPage(base, user, true);
		again.updatePage();
		assertEquals(MrMainLogsPage.LVL_DEBUG, again.getLogLevel());
		assertEquals(MrMainLogsPage.HOST_LOOKUP_DOUBLE, again.getHostnameLookup());
		assertEquals("logs/error.log", again.getErrorLogName());
	}

	@Test
	public void managedServersRoundTrip() {
		MrManageServersPage page = new MrManageServersPage(base, admin());
		page.updatePage();
		MrManageServersPage.Data data = page.getData("web1");
		assertEquals("/opt/IBM/HTTPServer", data.sRootDir);
		// Data is changed in place and sent back through setData; the round trip keeps the
		// existing directory first and appends the new one.
		data.alDirs.add("cgi-bin");
		page.setData(data);
		page.updatePage();
		assertEquals(new ArrayList(Arrays.asList("htdocs", "cgi-bin")), page.getData("web1").alDirs);
	}

	@Test
	public void propertiesExtraLogsAndViewLogs() throws Exception {
		MrAdvancePropsPage props = new MrAdvancePropsPage(base, admin());
		props.updatePage();
		// The PID file path is built with the platform separator, so only its ending is compared.
		assertTrue(props.getPIDFile().endsWith("logs" + File.separator + "httpd.pid"));

		MrExtraLogsPage extra = new MrExtraLogsPage(base, admin());
		extra.updatePage();
		assertEquals(new ArrayList(Arrays.asList("access.log", "ssl.log")), extra.getLogList());

		// The log is written before the page's first request so that the listing includes it.
		write(new File(root, "logs/ihs/error.log"), "[error] file does not exist");
		MrViewLogsPage logs = new MrViewLogsPage(base, admin());
		logs.updatePage();
		assertEquals(new ArrayList(Arrays.asList("error.log")), logs.getLogList());
		logs.setLogToGet("error.log");
		// With setLogToGet, the second updatePage fetches that log's text instead of the list.
		logs.updatePage();
		assertEquals("[error] file does not exist", logs.getCurrentLog().toString());
	}
}
