/*
 * Checks that the discovery and auto-configuration pages turn the agent's component list into
 * usable data. Discovery yields MrLocated objects of three kinds, which the first test sorts by
 * type into strings, so that each kind compares in listing order with one assertion.
 * Auto-configuration keeps the reply as a DOM document. The last test feeds processDom an element
 * directly, without any request, to cover whitespace between children.
 */
package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ibm.mmconsole.locate.MrLocatedDatabase;
import com.ibm.mmconsole.locate.MrLocatedIHSWebServer;
import com.ibm.mmconsole.locate.MrLocatedWASAppServer;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * Discovery and auto-configuration: the agent's component list parsed into MrLocated* objects.
 */
public class MrDiscoveryPagesTest extends MrAgentTestBase {

	@Test
	public void discoveryFindsTheAgentsMiddleware() {
		MrDiscoveryPage page = new MrDiscoveryPage(base, admin(), 5);
		assertEquals(200, page.updatePage());
		assertNull(page.getErrors());
		assertEquals("2.2.0.0", page.getConsoleAgentVersion());
		assertEquals("2002", page.getRacPort());
		List was = new ArrayList();
		List ihs = new ArrayList();
		List db = new ArrayList();
		// Components of any other type are ignored, so the three lists hold only server, web
		// server and database entries.
		for (Object c : page.getComponents()) {
			if (c instanceof MrLocatedWASAppServer) {
				was.add(((MrLocatedWASAppServer) c).getProfileName() + "/" + ((MrLocatedWASAppServer) c).getInstanceName()
						+ " " + ((MrLocatedWASAppServer) c).getAdminPort());
			} else if (c instanceof MrLocatedIHSWebServer) {
				ihs.add(((MrLocatedIHSWebServer) c).getInstanceServerName());
			} else if (c instanceof MrLocatedDatabase) {
				db.add(((MrLocatedDatabase) c).getName() + " " + ((MrLocatedDatabase) c).getInstancePort());
			}
		}
		// Both server entries share the profile and the admin port and differ only in instance
		// name.
		assertEquals("[AppSrv01/server1 9060, AppSrv01/server2 9060]", was.toString());
		assertEquals("[web1, web2]", ihs.toString());
		assertEquals("[SAMPLE 50000]", db.toString());
	}

	@Test
	public void autoConfigCopiesTheComponentList() {
		MrAutoConfigPage page = new MrAutoConfigPage(base, "admin", "password");
		page.setCmdParams("localhost", 5);
		page.updatePage();
		assertNotNull(page.getDocument());
		// The copied document element is expected to have exactly four child nodes, and the first
		// DATABASENAME element holds the database name the agent reports.
		assertEquals(4, page.getDocument().getDocumentElement().getChildNodes().getLength());
		assertEquals("SAMPLE", page.getDocument().getElementsByTagName("DATABASENAME").item(0).getTextContent());
	}

	@Test
	public void autoConfigCopiesAnIndentedComponentList() throws Exception {
		MrAutoConfigPage page = new MrAutoConfigPage(base, "admin", "password");
		// The input has newline and space text nodes around its one server element; the copy must
		// still contain that server exactly once.
		page.processDom(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader("<componentList>\n  <server/>\n</componentList>"))).getDocumentElement());
		assertEquals(1, page.getDocument().getElementsByTagName("server").getLength());
	}
}
