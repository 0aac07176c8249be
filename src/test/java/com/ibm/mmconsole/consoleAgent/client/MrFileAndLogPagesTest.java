/*
 * Covers the agent's file and log commands end to end, building inputs on disk and checking what
 * the agent writes back or returns. A zip built from a temporary directory is uploaded and stored,
 * and the uploaded tree is then browsed. Logs written under root/logs are listed with their
 * metadata and fetched into a local directory. Parser plug-in files are read back, and trace
 * levels are sent, queried and persisted to the agent's properties file. Temporary directories
 * made here are deleted at the end of their test, while files under root stay until the class-wide
 * cleanup.
 */
package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.consoleAgent.shared.v220.IMrLogTraceCommands;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrZipUtility;
import com.ibm.mmconsole.eventMgmt.MrSymptomParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Files and logs on the agent: upload, store, browse, log listing and fetching, parser plug-ins
 * and the agent's trace levels (problem determination and its download: MrFileTransferServletTest).
 */
public class MrFileAndLogPagesTest extends MrAgentTestBase {

	@Test
	public void uploadStoreAndBrowse() throws Exception {
		File src = Files.createTempDirectory("mmupload").toFile();
		write(new File(src, "conf/app.properties"), "a=1");
		MrZipUtility zipper = new MrZipUtility();
		// The directory is added under its own name, so every extracted path below starts with
		// src.getName().
		zipper.addDirectory(src, src.getName());
		File zip = zipper.createZip();

		MrFileTransferPage upload = new MrFileTransferPage(base, admin());
		upload.setZipFile(zip);
		upload.setDest("deploy");
		assertEquals(200, upload.updatePage());
		assertFalse(upload.getUnexpectedError());
		// Upload unpacks the zip below the dest directory, relative to the agent root.
		assertEquals("a=1", new String(Files.readAllBytes(new File(root, "deploy/" + src.getName() + "/conf/app.properties").toPath()), "UTF-8"));

		MrStoreScriptsPage store = new MrStoreScriptsPage(base, admin());
		store.setZipFile(zip);
		store.setDest("catalog1");
		// Stored scripts land under scripts followed by the dest catalog name, unlike the upload
		// above.
		store.updatePage();
		assertTrue(new File(root, "scripts/catalog1/" + src.getName() + "/conf/app.properties").isFile());

		MrFileBrowserPage browse = new MrFileBrowserPage(base, admin(), "deploy/" + src.getName(), root.getAbsolutePath());
		browse.updatePage();
		// Browsing the uploaded directory lists only its one subdirectory, with a trailing slash;
		// trim drops the surrounding whitespace.
		assertEquals("conf/", browse.getDirContents().trim());
		MrSymptomParser.deleteDirectory(src);
		zip.delete();
	}

	@Test
	public void listAndFetchLogs() throws Exception {
		write(new File(root, "logs/was/SystemErr.log"), "java.lang.OutOfMemoryError");
		MrCaListLogsPage list = new MrCaListLogsPage(base, admin());
		// The host id set here comes back in each metadata entry, as the getHostID assertion
		// shows.
		list.setHostID(3);
		list.addContext(IMrLogTraceCommands.WAS_CONTEXT, "AppSrv01/server1");
		list.updatePage();
		MrLogMetaData meta = null;
		// The listing may hold other logs under root, so the loop picks the entry whose path ends
		// in SystemErr.log, keeping the last match.
		for (Object o : list.getMetaData()) {
			if (((MrLogMetaData) o).getFilePath().endsWith("SystemErr.log")) {
				meta = (MrLogMetaData) o;
			}
		}
		assertNotNull(meta);
		assertEquals("was", meta.getType());
		assertEquals(3, meta.getHostID());
		assertEquals("AppSrv01/server1", meta.getContextValue());
		// The size is a string holding the byte length: the 26 characters written above, one byte
		// each in UTF-8.
		assertEquals("26", meta.getSize());

		File dest = Files.createTempDirectory("mmlogs").toFile();
		MrCaGetLogFilePage get = new MrCaGetLogFilePage(base, admin());
		get.setRemoteFilename(meta.getFilePath());
		get.setLocalDestDir(dest);
		get.updatePage();
		// The local copy is named after the remote file followed by an underscore and a suffix.
		assertTrue(get.getLocalLogFile().getName().startsWith("SystemErr.log_"));
		assertEquals("java.lang.OutOfMemoryError", new String(Files.readAllBytes(get.getLocalLogFile().toPath()), "UTF-8"));
		MrSymptomParser.deleteDirectory(dest);
	}

	@Test
	public void logNamesWithAnAmpersandAreListed() throws Exception {
		// A name with an ampersand must survive the agent's reply and come back in a listed path.
		// The file is deleted once listed, since the check below uses only the returned metadata.
		File log = write(new File(root, "logs/was/R&D.log"), "x");
		MrCaListLogsPage list = new MrCaListLogsPage(base, admin());
		list.addContext(IMrLogTraceCommands.WAS_CONTEXT, "AppSrv01/server1");
		list.updatePage();
		log.delete();
		boolean found = false;
		for (Object o : list.getMetaData()) {
			found |= ((MrLogMetaData) o).getFilePath().endsWith("R&D.log");
		}
		assertTrue(found);
	}

	@Test
	public void parserPluginAndAgentTraceLevels() throws Exception {
		write(new File(root, "plugins/was/was.xml"), "<parser name=\"was\"/>");
		write(new File(root, "plugins/was/was_en.properties"), "title=WAS logs");
		write(new File(root, "plugins/was/was.adapter"), "<adapter/>");
		// The jar is written as raw bytes and must come back byte for byte, with no text
		// conversion.
		Files.write(new File(root, "plugins/was/was.jar").toPath(), new byte[] {'P', 'K', 3, 4, 0, (byte) 0xff});
		MrCaGetParserPluginPage plugin = new MrCaGetParserPluginPage(base, admin());
		plugin.setType("was");
		plugin.updatePage();
		assertEquals("<parser name=\"was\"/>", plugin.getPluginXML());
		// The language of a properties file is taken from the suffix of its name, en for
		// was_en.properties.
		assertEquals("en", ((MrCaGetParserPluginPage.EPropFile) plugin.getPropFiles().get(0)).getLang());
		assertEquals("<adapter/>", plugin.getAdapter().getContents());
		assertArrayEquals(new byte[] {'P', 'K', 3, 4, 0, (byte) 0xff}, plugin.getJarfile().getContents());

		MrCaLogsTracePage set = new MrCaLogsTracePage(base, admin());
		set.setErrorEnabled(true);
		set.setWarningEnabled(false);
		set.setDebugEnabled(true);
		// Levels are sent through one page and read back through a new one, so the values come
		// from the agent, not from the sending page's fields.
		set.sendTraceLevels();
		MrCaLogsTracePage query = new MrCaLogsTracePage(base, admin());
		query.getCurrentTraceLevels();
		assertTrue(query.isErrorEnabled());
		assertFalse(query.isWarningEnabled());
		assertTrue(query.isDebugEnabled());
		String props = new String(Files.readAllBytes(new File(root, "iru_com.ibm.mmconsole.consoleAgent.properties").toPath()), "ISO-8859-1");
		// Enabling debug appears in the file as TraceLevelLogging=true, in the file
		// MrAgentTestBase seeded with false.
		assertTrue(props.indexOf("TraceLevelLogging=true") != -1);
		// Sets the levels back to the seeded ones, error and warning on and debug off, so later
		// tests see the agent's starting logging.
		set.setDebugEnabled(false);
		set.setWarningEnabled(true);
		set.sendTraceLevels();
	}
}
