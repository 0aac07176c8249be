package com.ibm.mmconsole.consoleAgent.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.consoleAgent.shared.v220.IMrLogTraceCommands;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrZipUtility;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;

/**
 * Files and logs on the agent: upload, store, browse, problem determination collection and its
 * download, log listing and fetching, parser plug-ins and the agent's trace levels.
 */
public class MrFileAndLogPagesTest extends MrAgentTestBase {

	@Test
	public void uploadStoreAndBrowse() throws Exception {
		File src = Files.createTempDirectory("mmupload").toFile();
		write(new File(src, "conf/app.properties"), "a=1");
		MrZipUtility zipper = new MrZipUtility();
		zipper.addDirectory(src, src.getName());
		File zip = zipper.createZip();

		MrFileTransferPage upload = new MrFileTransferPage(base, admin());
		upload.setZipFile(zip);
		upload.setDest("deploy");
		assertEquals(200, upload.updatePage());
		assertFalse(upload.getUnexpectedError());
		assertEquals("a=1", new String(Files.readAllBytes(new File(root, "deploy/" + src.getName() + "/conf/app.properties").toPath()), "UTF-8"));

		MrStoreScriptsPage store = new MrStoreScriptsPage(base, admin());
		store.setZipFile(zip);
		store.setDest("catalog1");
		store.updatePage();
		assertTrue(new File(root, "scripts/catalog1/" + src.getName() + "/conf/app.properties").isFile());

		MrFileBrowserPage browse = new MrFileBrowserPage(base, admin(), "deploy/" + src.getName(), root.getAbsolutePath());
		browse.updatePage();
		assertEquals("conf/", browse.getDirContents().trim());

		MrFileTransferPage outside = new MrFileTransferPage(base, admin());
		outside.setZipFile(zip);
		outside.setDest("../elsewhere");
		outside.updatePage();
		assertTrue(outside.getUnexpectedError());
		delete(src);
		zip.delete();
	}

	@Test
	public void problemDeterminationIsCollectedAndDownloaded() throws Exception {
		write(new File(root, "logs/was/SystemOut.log"), "WSVR0001I: Server open for e-business");
		MrAutoPDPage pd = new MrAutoPDPage(base, admin());
		pd.addContext(IMrLogTraceCommands.WAS_CONTEXT, "AppSrv01/server1");
		pd.setDate(new Date(0));
		pd.updatePage();
		String key = pd.getKey();
		assertTrue(key.startsWith("autopd"));
		assertEquals(null, pd.getWarningMessage());

		// the console side that receives the download
		final byte[][] received = new byte[1][];
		HttpServer console = HttpServer.create(new InetSocketAddress(0), 0);
		console.createContext("/mmconsole/FileTransfer", ex -> {
			received[0] = ex.getRequestBody().readAllBytes();
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		console.start();
		// the page registers the local file under ./temp, as the console does
		File temp = new File("temp");
		boolean hadTemp = temp.exists();
		try {
			MrFileTransferPage download = new MrFileTransferPage(key, "http://localhost:" + console.getAddress().getPort() + "/mmconsole",
					base, "admin", "password");
			download.setDeleteOnDownload(true);
			assertEquals(200, download.updatePage());
			assertFalse(download.getUnexpectedError());
		} finally {
			console.stop(0);
			if (!hadTemp) {
				temp.delete();
			}
		}
		String body = new String(received[0], "ISO-8859-1");
		assertTrue(body.startsWith(key + "\nPK"));
		assertFalse(new File(root, "autopd/" + key + ".zip").exists());
	}

	@Test
	public void listAndFetchLogs() throws Exception {
		write(new File(root, "logs/was/SystemErr.log"), "java.lang.OutOfMemoryError");
		MrCaListLogsPage list = new MrCaListLogsPage(base, admin());
		list.setHostID(3);
		list.addContext(IMrLogTraceCommands.WAS_CONTEXT, "AppSrv01/server1");
		list.updatePage();
		MrLogMetaData meta = null;
		for (Object o : list.getMetaData()) {
			if (((MrLogMetaData) o).getFilePath().endsWith("SystemErr.log")) {
				meta = (MrLogMetaData) o;
			}
		}
		assertNotNull(meta);
		assertEquals("was", meta.getType());
		assertEquals(3, meta.getHostID());
		assertEquals("AppSrv01/server1", meta.getContextValue());
		assertEquals("26", meta.getSize());

		File dest = Files.createTempDirectory("mmlogs").toFile();
		MrCaGetLogFilePage get = new MrCaGetLogFilePage(base, admin());
		get.setRemoteFilename(meta.getFilePath());
		get.setLocalDestDir(dest);
		get.updatePage();
		assertTrue(get.getLocalLogFile().getName().startsWith("SystemErr.log_"));
		assertEquals("java.lang.OutOfMemoryError", new String(Files.readAllBytes(get.getLocalLogFile().toPath()), "UTF-8"));
		delete(dest);

		MrCaGetLogFilePage outside = new MrCaGetLogFilePage(base, admin());
		outside.setRemoteFilename("/etc/passwd");
		outside.updatePage();
		assertTrue(outside.getUnexpectedError());
	}

	@Test
	public void parserPluginAndAgentTraceLevels() throws Exception {
		write(new File(root, "plugins/was/was.xml"), "<parser name=\"was\"/>");
		write(new File(root, "plugins/was/was_en.properties"), "title=WAS logs");
		write(new File(root, "plugins/was/was.adapter"), "<adapter/>");
		Files.write(new File(root, "plugins/was/was.jar").toPath(), new byte[] {'P', 'K', 3, 4, 0, (byte) 0xff});
		MrCaGetParserPluginPage plugin = new MrCaGetParserPluginPage(base, admin());
		plugin.setType("was");
		plugin.updatePage();
		assertEquals("<parser name=\"was\"/>", plugin.getPluginXML());
		assertEquals("en", ((MrCaGetParserPluginPage.EPropFile) plugin.getPropFiles().get(0)).getLang());
		assertEquals("<adapter/>", plugin.getAdapter().getContents());
		assertArrayEquals(new byte[] {'P', 'K', 3, 4, 0, (byte) 0xff}, plugin.getJarfile().getContents());

		MrCaLogsTracePage set = new MrCaLogsTracePage(base, admin());
		set.setErrorEnabled(true);
		set.setWarningEnabled(false);
		set.setDebugEnabled(true);
		set.sendTraceLevels();
		MrCaLogsTracePage query = new MrCaLogsTracePage(base, admin());
		query.getCurrentTraceLevels();
		assertTrue(query.isErrorEnabled());
		assertFalse(query.isWarningEnabled());
		assertTrue(query.isDebugEnabled());
		String props = new String(Files.readAllBytes(new File(root, "iru_com.ibm.mmconsole.consoleAgent.properties").toPath()), "ISO-8859-1");
		assertTrue(props.indexOf("TraceLevelLogging=true") != -1);
		set.setDebugEnabled(false);
		set.setWarningEnabled(true);
		set.sendTraceLevels();
	}
}
