package com.ibm.mmconsole;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.consoleAgent.client.MrAutoPDPage;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.client.MrFileTransferPage;
import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrLogTraceCommands;
import com.ibm.portal.Portal;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipFile;

import org.junit.Test;

/**
 * The console's web module in the portal: its images, and the FileTransfer servlet, from which
 * the browser gets a registered file as a zip and to which a console agent posts a download.
 */
public class MrFileTransferServletTest {

	@Test
	public void fileTransferJobs() throws Exception {
		// A child JVM is needed because setUp moves the system preferences root before anything
		// reads it, and the console keeps its files in the working directory.
		MrConsoleJvm.run(Jobs.class);
	}

	public static class Jobs {

		/**
		 * Only opens the connection: nothing is sent until a response code or stream is asked for,
		 * so a caller can still make it a POST with setDoOutput.
		 */
		private static HttpURLConnection get(String url) throws Exception {
			return (HttpURLConnection) new URL(url).openConnection();
		}

		@Test
		public void getAndPostByKey() throws Exception {
			File dir = MrConsoleJvm.setUp();
			Portal portal = new Portal(0, "alice", Locale.ENGLISH);
			portal.deploy("/mmconsole", "com/ibm/mmconsole/web");
			String console = "http://localhost:" + portal.getPort() + "/mmconsole";

			HttpURLConnection image = get(console + "/images/ok.gif");
			assertEquals(200, image.getResponseCode());
			// ISO-8859-1 maps each byte to one char, so the GIF signature bytes are compared
			// unchanged.
			assertTrue(new String(image.getInputStream().readAllBytes(), "ISO-8859-1").startsWith("GIF89a"));

			// a registered file is streamed as a zip attachment
			File file = new File(dir, "package.zip");
			// The content contains 0xff and a newline, so the comparison shows that the bytes are
			// streamed as they are, without any text conversion.
			byte[] content = {'P', 'K', 3, 4, 0, 0, (byte) 0xff, '\n', 'x'};
			Files.write(file.toPath(), content);
			MrFileTransferServlet.addFile("k1", file, "logs.zip");
			HttpURLConnection download = get(console + "/FileTransfer?key=k1");
			assertEquals(200, download.getResponseCode());
			assertEquals("application/zip", download.getContentType());
			assertEquals("attachment; filename=\"logs.zip\"", download.getHeaderField("Content-Disposition"));
			assertArrayEquals(content, download.getInputStream().readAllBytes());
			// A key that was never registered is answered with 405, not 404.
			assertEquals(405, get(console + "/FileTransfer?key=unknown").getResponseCode());

			// a post of the key line and the content writes the registered file
			byte[] posted = {'P', 'K', 5, 6, 0, 1, 2, (byte) 0x80};
			// setDoOutput makes HttpURLConnection send a POST whose body is the key, a newline,
			// and then the raw bytes.
			HttpURLConnection post = get(console + "/FileTransfer");
			post.setDoOutput(true);
			try (OutputStream out = post.getOutputStream()) {
				out.write("k1\n".getBytes("UTF-8"));
				out.write(posted);
			}
			assertEquals(200, post.getResponseCode());
			assertArrayEquals(posted, Files.readAllBytes(file.toPath()));

			// an upload that cannot be written leaves the key free for the next request
			MrFileTransferServlet.addFile("k2", new File(dir, "gone/package.zip"), "logs.zip");
			HttpURLConnection failed = get(console + "/FileTransfer");
			failed.setDoOutput(true);
			try (OutputStream out = failed.getOutputStream()) {
				out.write("k2\n".getBytes("UTF-8"));
				out.write(posted);
			}
			assertEquals(405, failed.getResponseCode());
			HttpURLConnection after = get(console + "/FileTransfer?key=k2");
			// The read timeout turns a response that never comes into a test failure instead of a
			// hang.
			after.setReadTimeout(10000);
			assertEquals(405, after.getResponseCode());

			// an agent pushes the logs it collected
			MrConsoleAgentServer agent = MrConsoleJvm.startAgent(dir, "console.port", "" + portal.getPort());
			File log = new File(dir, "agent/logs/was/SystemOut.log");
			log.getParentFile().mkdirs();
			Files.write(log.toPath(), "WSVR0001I: Server open for e-business".getBytes("UTF-8"));
			String base = "https://localhost:" + agent.getPort() + "/mmconsole/";
			MrAutoPDPage pd = new MrAutoPDPage(base, new MrCaAgentUser("admin", "password"));
			pd.addContext(IMrLogTraceCommands.WAS_CONTEXT, "AppSrv01/server1");
			pd.setDate(new Date(0));
			pd.updatePage();
			// Asks the agent to post the package collected under the key to the console's
			// /mmconsole context, and updatePage returns the HTTP status of that post.
			MrFileTransferPage pushed = new MrFileTransferPage(pd.getKey(), "/mmconsole", base, "admin", "password");
			assertEquals(200, pushed.updatePage());
			// The entry path is the log's path relative to the agent root, so a file written at
			// agent/logs/was/SystemOut.log appears as logs/was/SystemOut.log.
			try (ZipFile zip = new ZipFile(MrFileTransferServlet.getFile(pd.getKey()))) {
				assertEquals("WSVR0001I: Server open for e-business",
						new String(zip.getInputStream(zip.getEntry("logs/was/SystemOut.log")).readAllBytes(), "UTF-8"));
			}
			agent.stop();
			portal.stop();
		}
	}
}
