package com.ibm.lwi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Lays out an LWI install in a temporary directory with src/test/resources/platform/layout-lwi.sh,
 * starts LaunchLWI in it as a user would, and checks each job of the platform bundles in the
 * running framework: through the administration servlet, through the Http Service (where the test
 * bundle lwi.test.probe answers questions about the framework), and through the files written.
 */
public class LaunchLWITest {
	/**
	 * Temporary install directory, removed with all its contents by stop.
	 */
	private static File install;
	private static File output;
	/**
	 * Chosen before layout and handed to the layout script; every HTTP request and expected URL
	 * uses it.
	 */
	private static int port;
	/**
	 * Stays null when launch fails before starting LWI, and stop checks for that.
	 */
	private static Process lwi;

	@BeforeClass
	public static void launch() throws Exception {
		install = Files.createTempDirectory("lwi").toFile();
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Directory or jar holding the classes under test, passed to the layout script and put on
		// the LWI class path.
		File classes = location(LaunchLWI.class);
		File testClasses = location(LaunchLWITest.class);
		File platform = new File(testClasses, "platform");
		// Script arguments in order: install directory, port, main classes, class-path jars, a
		// "--" separator, then each file under platform/bundles.
		List<String> layout = new ArrayList<String>();
		layout.add("bash");
		layout.add(new File(platform, "layout-lwi.sh").getPath());
		layout.add(install.getPath());
		layout.add(String.valueOf(port));
		layout.add(classes.getPath());
		layout.addAll(classPathJars());
		layout.add("--");
		// The bundles directory must exist, or listFiles gives null and the loop throws.
		for (File bundle : new File(platform, "bundles").listFiles())
			layout.add(bundle.getPath());
		// inheritIO shows the script's output in the test output; a nonzero exit fails the whole
		// class before LWI starts.
		Process process = new ProcessBuilder(layout).inheritIO().start();
		assertEquals("layout-lwi.sh", 0, process.waitFor());

		File base = new File(install, "runtime/base");
		// The second argument opens the file to append, so the lines the layout script wrote stay
		// in place.
		try (FileWriter config = new FileWriter(new File(base, "eclipse/configuration/config.ini"), true)) {
			config.write("lwi.test.classes=" + testClasses.getPath() + "\n");
		}
		// a stale link file is deleted, a link file of another product stays
		new File(base, "eclipse/links/old.link").createNewFile();
		new File(base, "eclipse/links/EXTERNAL.other.link").createNewFile();

		output = new File(install, "lwi.out");
		// The working directory is runtime/base, so rcp.data ../../data resolves to install/data,
		// where the log test looks. Standard error is merged into lwi.out, the file polled below.
		lwi = new ProcessBuilder(java(), "-Djava.util.logging.config.class=com.ibm.rcp.core.logger.boot.LoggerConfig",
				"-Drcp.home=.", "-Drcp.data=../../data",
				"-cp", "eclipse/plugins/org.eclipse.equinox.launcher.jar" + File.pathSeparator + new File(platform, "logconf")
						+ File.pathSeparator + classes,
				"com.ibm.lwi.LaunchLWI").directory(base).redirectErrorStream(true).redirectOutput(output).start();
		// Waits up to 90 seconds, failing early with the output so far if the process has died.
		long deadline = System.currentTimeMillis() + 90000;
		while (!read(output).contains("LWI has started.")) {
			assertTrue("LWI has not started:\n" + read(output), lwi.isAlive() && System.currentTimeMillis() < deadline);
			Thread.sleep(200);
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		// Nothing to stop or delete when launch failed before starting the process.
		if (lwi == null)
			return;
		try {
			// A stop must carry the current auth pattern, or the servlet refuses it.
			assertEquals("SUCCESS", get("/lwi/LWIApplicationServlet?type=stop&com.ibm.lwi.adminAuthPattern=" + pattern()));
			assertTrue("LWI did not end", lwi.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, lwi.exitValue());
		} finally {
			// Runs even after a clean stop, so a process that ignored the stop request is still
			// killed before the install is deleted.
			lwi.destroyForcibly();
			lwi.waitFor();
			delete(install);
		}
	}

	@Test
	public void launchWritesLinksAndAuthPatternAndInstallsTheJaasMerger() throws Exception {
		File links = new File(install, "runtime/base/eclipse/links");
		// The link files hold exactly one "path=" line with no line end, since read returns the
		// bytes unchanged.
		assertEquals("path=" + install + "/runtime/base", read(new File(links, "base.link")));
		assertEquals("path=" + install + "/exploiter", read(new File(links, "exploiter.link")));
		assertEquals("path=" + install + "/runtime/base/rcp", read(new File(links, "rcp.link")));
		assertFalse(new File(links, "old.link").exists());
		assertTrue(new File(links, "EXTERNAL.other.link").exists());
		// Exactly 256 letters or digits.
		assertTrue(pattern().matches("[A-Za-z0-9]{256}"));

		// The probe prints the installed Configuration class first, then each login module with
		// its flag, so the merger must be in force and hold both UnixLoginModule entries.
		String jaas = get("/probe/jaas?app=LWILogin");
		assertTrue(jaas, jaas.startsWith("com.ibm.lwi.jaas.JAASConfigFileMerger\n"
				+ "com.sun.security.auth.module.UnixLoginModule LoginModuleControlFlag: required\n"
				+ "com.sun.security.auth.module.UnixLoginModule LoginModuleControlFlag: optional"));
	}

	@Test
	public void usageErrorExitsWithOne() throws Exception {
		// Any argument triggers the usage error, so the class path needs only the main classes.
		Process usage = new ProcessBuilder(java(), "-cp", location(LaunchLWI.class).getPath(), "com.ibm.lwi.LaunchLWI", "now")
				.redirectErrorStream(true).start();
		assertTrue(usage.waitFor(30, TimeUnit.SECONDS));
		assertEquals(1, usage.exitValue());
		assertTrue(new String(usage.getInputStream().readAllBytes()).startsWith("Usage: LaunchLWI takes no arguments"));
	}

	/**
	 * The timeout fails the test if run blocks; a stop issued before run makes run return the very
	 * object it was given.
	 */
	@Test(timeout = 10000)
	public void applicationRunReturnsForAStopThatCameFirst() throws Exception {
		Object args = new Object();
		com.ibm.lwi.application.LWIApplication.stop();
		assertSame(args, new com.ibm.lwi.application.LWIApplication().run(args));
	}

	@Test
	public void adminServletAnswersStatusOnlyToTheAuthPattern() throws Exception {
		assertEquals("ACTIVE", get("/lwi/LWIApplicationServlet?type=status&com.ibm.lwi.adminAuthPattern=" + pattern()));
		// A pattern with one extra leading character is refused, as is a request with no pattern.
		assertEquals("ALR0273E: Access denied.", get("/lwi/LWIApplicationServlet?type=status&com.ibm.lwi.adminAuthPattern=x" + pattern()));
		assertEquals("ALR0273E: Access denied.", get("/lwi/LWIApplicationServlet?type=stop"));
	}

	@Test
	public void autoStartStartedTheBundlesThatConfigIniOnlyInstalls() throws Exception {
		String bundles = get("/probe/bundles");
		for (String bundle : new String[] { "com.ibm.osg.service.log", "com.ibm.pvc.wct.internal.logredirector",
				"com.ibm.pvc.servlet.jsf", "com.ibm.rcp.portletcontainer", "org.eclipse.jetty.server", "lwi.test.probe" })
			assertTrue(bundles, bundles.contains("\n" + bundle + " ACTIVE\n"));
	}

	@Test
	public void systemOutAndOsgiLogGoToTheRotatedLogFiles() throws Exception {
		// Logs a warning through the probe; the rotated log files may get the entry later than the
		// HTTP answer, so they are polled for up to ten seconds.
		assertTrue(get("/probe/log?message=entry-for-the-redirector").contains("entry-for-the-redirector"));
		File logs = new File(install, "data/logs");
		long deadline = System.currentTimeMillis() + 10000;
		while (!logs(logs).contains("WARNING logredirector entry-for-the-redirector")) {
			assertTrue(logs(logs), System.currentTimeMillis() < deadline);
			Thread.sleep(200);
		}
		// Standard output of the launch, including the start message, also lands in the log files.
		assertTrue(logs(logs).contains("INFO logredirector-out LWI has started."));
		assertTrue(new File(logs, "rcp.log.1").exists());
	}

	@Test
	public void httpServiceServesRegisteredServletAndResources() throws Exception {
		// The %20 arrives decoded as a space in the path info.
		assertEquals("servletPath=/probe pathInfo=/echo/a b", get("/probe/echo/a%20b"));
		assertEquals("Hello from the probe bundle", get("/probe/files/hello.txt"));
		// A missing resource answers 404, which get turns into "HTTP 404".
		assertEquals("HTTP 404", get("/probe/files/missing.txt"));
		// Served through the null default context, which finds the file with the probe bundle's
		// class loader.
		assertEquals("Hello from the probe bundle", get("/probe/loaded/hello.txt"));
		assertEquals("HTTP 404", get("/nothing/here"));
	}

	@Test
	public void logServiceHandsOutTheEntriesNewestFirst() throws Exception {
		get("/probe/log?message=first");
		String log = get("/probe/log?message=second");
		// The 2 is the OSGi warning level; the later entry comes first.
		assertTrue(log, log.startsWith("reader com.ibm.osg.service.log.LogReaderService\n"
				+ "2 lwi.test.probe second\n2 lwi.test.probe first\n"));
	}

	@Test
	public void portletContainerRegistersParsedPortletsAndBrandsTheirPages() throws Exception {
		// One portlet, Hello, with one content type, in an application the container handles and
		// does not portlet-serve.
		String portlets = get("/probe/portlets?context=/testportlets");
		assertEquals("name=lwi.test.portlets(/testportlets) container=true serving=false\n"
				+ "Hello contentTypes=1",
				portlets);

		String page = get("/testportlets/Hello/default/ver=1.0/mode=view");
		assertTrue(page, page.contains("href=\"http://localhost:" + port + "/portletContainerBranding/theme/Styles.css\""));
		assertTrue(page, page.contains("<TD BGCOLOR=\"#5495D5\"><B>\nHello Portlet\n</B></TD>"));
		assertTrue(page, page.contains("<A href=\"/testportlets/Hello/default/ver=1.0/mode=edit\">"));
		assertFalse(page, page.contains("mode=help"));
		assertTrue(page, page.contains("<TD colspan=\"2\" bgcolor=\"#FFFFFF\">\n<P>Hello from the portlet</P>"));
		// The first six characters of a GIF file.
		assertEquals("GIF89a", get("/portletContainerBranding/images/title_edit.gif").substring(0, 6));

		// With fromportletviewer=true the page is the bare portlet output without the branding
		// table.
		String plain = get("/testportlets/Hello/default/ver=1.0/mode=view?fromportletviewer=true");
		assertTrue(plain, plain.contains("<BODY>\n<P>Hello from the portlet</P>\n</BODY></HTML>"));
		assertFalse(plain, plain.contains("TABLE"));

		String tags = get("/probe/tags");
		assertEquals("prefix=http://127.0.0.1:" + port + "/\n"
				+ "styleSheet=http://localhost:" + port + "/portletContainerBranding/theme/Styles.css\n"
				+ "titleBarColor=#5495D5", tags);
		get("/probe/tags");
		String listeners = get("/probe/services?class=com.ibm.pvc.webcontainer.listeners.HttpSettingListener");
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts
		// occurrences: two registrations give three pieces, 3 - 1 = 2; the count is taken after a
		// second /probe/tags call.
		assertEquals(listeners, 2, listeners.split("com.ibm.rcp.portletcontainer\\|", -1).length - 1);
	}

	@Test
	public void jsfBundleRegistersItsExtensionFactory() throws Exception {
		String factories = get("/probe/services?class=com.ibm.wsspi.webcontainer.extension.ExtensionFactory");
		assertTrue(factories, factories.contains("com.ibm.pvc.servlet.jsf|JSF Extension Factory Service - IBM Implementation"));
		assertTrue(factories, factories.contains("com.ibm.rcp.portletcontainer|Portlet Serving Servlet Extension Factory Service - IBM Implementation"));
	}

	/**
	 * Read from the file on every call.
	 */
	private static String pattern() throws IOException {
		Properties auth = new Properties();
		try (InputStream in = new FileInputStream(new File(install, "conf/admin/adminAuth.properties"))) {
			auth.load(in);
		}
		return auth.getProperty("com.ibm.lwi.adminAuthPattern");
	}

	/**
	 * The body of the answer to a GET on the web container, without a final line end; "HTTP code"
	 * for an error status.
	 */
	private static String get(String path) throws IOException {
		// Error codes return early because getInputStream throws for a status of 400 or more.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
		if (connection.getResponseCode() >= 400)
			return "HTTP " + connection.getResponseCode();
		try (InputStream in = connection.getInputStream()) {
			// Drops one final line end, then turns CRLF into LF; for example "a\r\nb\r\n" becomes
			// "a\nb".
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\r?\n$", "").replace("\r\n", "\n");
		}
	}

	/**
	 * Joins only files named rcp.log.N, in listFiles order, which callers only search with
	 * contains.
	 */
	private static String logs(File directory) throws IOException {
		StringBuilder all = new StringBuilder();
		for (File file : directory.listFiles())
			if (file.getName().matches("rcp\\.log\\.\\d+"))
				all.append(read(file));
		return all.toString();
	}

	private static String read(File file) throws IOException {
		// A file that does not exist yet reads as "", so polling loops keep waiting instead of
		// failing.
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	/**
	 * Deletes children first, because a non-empty directory cannot be deleted; listFiles gives
	 * null for a plain file, which ends the recursion.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			delete(children[i]);
		file.delete();
	}

	private static String java() {
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
	}

	private static File location(Class c) throws Exception {
		// The file or directory this class was loaded from, taken from its code source URL.
		return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI());
	}

	/**
	 * The jars of the test class path, read from the Class-Path of a manifest-only jar where
	 * surefire starts the tests with one.
	 */
	private static List<String> classPathJars() throws Exception {
		// Directories on the class path are skipped; only jars and the jars their manifests name
		// are collected.
		List<String> jars = new ArrayList<String>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!entry.endsWith(".jar"))
				continue;
			jars.add(entry);
			try (JarFile jar = new JarFile(entry)) {
				Manifest manifest = jar.getManifest();
				String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
				if (classPath == null)
					continue;
				for (String url : classPath.trim().split("\\s+")) {
					if (url.endsWith(".jar"))
						jars.add(new File(new URL(new File(entry).toURI().toURL(), url).toURI()).getPath());
				}
			}
		}
		return jars;
	}
}
