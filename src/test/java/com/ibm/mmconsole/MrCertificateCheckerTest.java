package com.ibm.mmconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.ajax.MrStatusStore;
import com.ibm.mmconsole.common.MrCommonProgressBarFacesBean;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The certificate check of the agents over HTTPS: an agent whose certificate the console does
 * not trust yet fails and leaves its certificate on the task bean; once accepted it passes.
 */
public class MrCertificateCheckerTest {

	/** The task bean of the check; the progress bar bean is the one a faces request would give. */
	private static class TaskBean extends MrBaseTaskFacesBean {
		private final MrCommonProgressBarFacesBean progress = new MrCommonProgressBarFacesBean();

		public MrCommonProgressBarFacesBean getProgressBarFacesBean() {
			return progress;
		}
	}

	private File dir;
	private File trustStore = new File(MrX509TrustManager.CERTIFICATE_FILE);
	private MrConsoleAgentServer agent;

	@Before
	public void startHttpsAgent() throws Exception {
		String workdir = System.getProperty("mmconsole.test.workdir");
		if (workdir == null) {
			dir = Files.createTempDirectory("mmssl").toFile();
			return;
		}
		dir = new File(workdir);
		File keyStore = new File(dir, "agent.jks");
		keytool("-genkeypair", "-alias", "agent", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2",
				"-storetype", "JKS", "-keystore", keyStore.getPath(), "-storepass", "changeit", "-keypass", "changeit");
		// the console's trust store holds another agent's certificate only
		File other = new File(dir, "other.jks");
		keytool("-genkeypair", "-alias", "other", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=other", "-validity", "2",
				"-storetype", "JKS", "-keystore", other.getPath(), "-storepass", "changeit", "-keypass", "changeit");
		KeyStore otherStore = KeyStore.getInstance("JKS");
		try (java.io.FileInputStream in = new java.io.FileInputStream(other)) {
			otherStore.load(in, "changeit".toCharArray());
		}
		KeyStore trusted = KeyStore.getInstance("JKS");
		trusted.load(null, null);
		trusted.setCertificateEntry("other", otherStore.getCertificate("other"));
		try (FileOutputStream out = new FileOutputStream(trustStore)) {
			trusted.store(out, "changeit".toCharArray());
		}

		Properties inventory = new Properties();
		inventory.put("users", "admin:password");
		agent = new MrConsoleAgentServer(inventory, new File(dir, "root"));
		agent.start(0, keyStore, "changeit");
	}

	private static void keytool(String... args) throws Exception {
		String[] command = new String[args.length + 1];
		command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		System.arraycopy(args, 0, command, 1, args.length);
		Process keytool = new ProcessBuilder(command).redirectErrorStream(true).start();
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
	}

	@After
	public void stop() {
		if (agent != null) {
			agent.stop();
		} else {
			delete(dir);
		}
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		f.delete();
	}

	private MrCertificateChecker check(TaskBean bean, String url) throws Exception {
		MrCertificateChecker checker = new MrCertificateChecker(new MrCaAgentUser("user", "pass"), bean, Locale.ENGLISH);
		ArrayList urls = new ArrayList();
		urls.add(url);
		checker.check(urls);
		String id = bean.getProgressBarFacesBean().getAjaxID();
		for (int i = 0; i < 200; i++) {
			if (checker.getAlFailed() != null
					&& checker.getAlFailed().size() + checker.getAlPassed().size() + checker.getAlUnreachable().size() == 1
					&& MrStatusStore.FINISHED.equals(MrStatusStore.getState(id))) {
				return checker;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the check did not finish");
	}

	/**
	 * The console keeps its trust store in the working directory, so the check runs in a JVM of
	 * its own started in a directory of the test's own.
	 */
	@Test
	public void untrustedCertificateFailsUntilAccepted() throws Exception {
		if (System.getProperty("mmconsole.test.workdir") == null) {
			Process child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
					"-cp", System.getProperty("java.class.path"), "-Dmmconsole.test.workdir=" + dir,
					"org.junit.runner.JUnitCore", getClass().getName()).directory(dir).redirectErrorStream(true).start();
			String output = new String(child.getInputStream().readAllBytes(), "UTF-8");
			assertEquals(output, 0, child.waitFor());
			return;
		}
		String url = "https://localhost:" + agent.getPort() + "/mmconsole/";
		TaskBean bean = new TaskBean();
		MrCertificateChecker first = check(bean, url);
		assertEquals(1, first.getAlFailed().size());
		assertEquals(1, bean.hashCert.size());
		MrFacesX509TrustManager.ECertificateInfo info = (MrFacesX509TrustManager.ECertificateInfo) bean.hashCert.get(0);
		assertEquals("localhost", info.getServerName());
		X509Certificate cert = info.getCert();
		assertTrue(cert.getSubjectX500Principal().getName().contains("CN=localhost"));

		// the user accepts the certificate
		MrX509TrustManager.writeCertificate(cert);
		MrCertificateChecker second = check(new TaskBean(), url);
		assertEquals(1, second.getAlPassed().size());
		KeyStore trusted = KeyStore.getInstance("JKS");
		try (java.io.FileInputStream in = new java.io.FileInputStream(trustStore)) {
			trusted.load(in, "changeit".toCharArray());
		}
		assertEquals(2, trusted.size());
	}
}
