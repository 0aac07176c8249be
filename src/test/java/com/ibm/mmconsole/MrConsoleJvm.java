package com.ibm.mmconsole;

import static org.junit.Assert.assertEquals;

import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;
import com.ibm.mmconsole.eventMgmt.MrSymptomParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Properties;
import java.util.prefs.Preferences;

/**
 * Runs the jobs of a test the way the console runs: in a JVM of its own whose working directory
 * is a new directory (the console keeps its trust store, audit log, alerts, symptom catalogs and
 * downloads in its working directory), with the system preferences under that directory and,
 * for jobs that reach an agent, the console agent stand-in over HTTPS with a certificate the
 * console trusts.
 */
public class MrConsoleJvm {

	private static final String WORKDIR = "mmconsole.test.workdir";

	/**
	 * Runs the JUnit class in a new JVM in a new directory; fails with its output when it fails.
	 */
	public static void run(Class jobs) throws Exception {
		File dir = Files.createTempDirectory("mmconsole").toFile();
		Process child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), "-D" + WORKDIR + "=" + dir,
				"org.junit.runner.JUnitCore", jobs.getName()).directory(dir).redirectErrorStream(true).start();
		String output = new String(child.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(output, 0, child.waitFor());
		MrSymptomParser.deleteDirectory(dir);
	}

	/**
	 * In the console's JVM: puts the system preferences under the working directory, before
	 * anything of the console reads them.
	 * @return the working directory
	 */
	public static File setUp() {
		if (System.getProperty(WORKDIR) == null) {
			throw new IllegalStateException("run through MrConsoleJvm.run");
		}
		File dir = new File(System.getProperty(WORKDIR));
		// the JDK takes a system root only where it finds .systemPrefs
		new File(dir, "prefs/.systemPrefs").mkdirs();
		System.setProperty("java.util.prefs.systemRoot", new File(dir, "prefs").getPath());
		Preferences.systemRoot();
		return dir;
	}

	/**
	 * Starts the agent stand-in over HTTPS on a free port with the inventory of
	 * src/test/resources/mmconsole/agent.properties, and puts its certificate into the console's
	 * trust store.
	 * @param settings inventory entries to add, as key, value, key, value...
	 */
	public static MrConsoleAgentServer startAgent(File dir, String... settings) throws Exception {
		File root = new File(dir, "agent");
		File keyStore = new File(dir, "agent.jks");
		newKeyPair(keyStore, "localhost");
		KeyStore agentStore = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(keyStore)) {
			agentStore.load(in, "changeit".toCharArray());
		}
		KeyStore trusted = KeyStore.getInstance("JKS");
		trusted.load(null, null);
		trusted.setCertificateEntry("agent", agentStore.getCertificate("localhost"));
		try (FileOutputStream out = new FileOutputStream(new File(dir, MrX509TrustManager.CERTIFICATE_FILE))) {
			trusted.store(out, "changeit".toCharArray());
		}

		Properties inventory = new Properties();
		try (InputStream in = MrConsoleJvm.class.getResourceAsStream("/mmconsole/agent.properties")) {
			inventory.load(in);
		}
		for (int i = 0; i + 1 < settings.length; i += 2) {
			inventory.put(settings[i], settings[i + 1]);
		}
		MrConsoleAgentServer agent = new MrConsoleAgentServer(inventory, root);
		agent.start(0, keyStore, "changeit");
		return agent;
	}

	/**
	 * Makes a key pair with a certificate for the name in a new JKS key store (password changeit).
	 */
	public static void newKeyPair(File keyStore, String name) throws Exception {
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
				"-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + name, "-validity", "2",
				"-storetype", "JKS", "-keystore", keyStore.getPath(), "-storepass", "changeit", "-keypass", "changeit")
				.redirectErrorStream(true).start();
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
	}
}
