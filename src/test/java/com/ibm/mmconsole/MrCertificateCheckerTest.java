package com.ibm.mmconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mmconsole.ajax.MrStatusStore;
import com.ibm.mmconsole.common.MrCommonProgressBarFacesBean;
import com.ibm.mmconsole.consoleAgent.client.MrCaAgentUser;
import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;

/**
 * The certificate check of the agents over HTTPS: an agent whose certificate the console does
 * not trust yet fails and leaves its certificate on the task bean; once accepted it passes.
 */
public class MrCertificateCheckerTest {

	@Test
	public void untrustedCertificateFailsUntilAccepted() throws Exception {
		MrConsoleJvm.run(Jobs.class);
	}

	@Test
	public void withoutTrustStoreEachCertificateIsAsked() throws Exception {
		MrConsoleJvm.run(NoTrustStoreJobs.class);
	}

	/** The task bean of the check; the progress bar bean is the one a faces request would give. */
	private static class TaskBean extends MrBaseTaskFacesBean {
		private final MrCommonProgressBarFacesBean progress = new MrCommonProgressBarFacesBean();

		public MrCommonProgressBarFacesBean getProgressBarFacesBean() {
			return progress;
		}
	}

	public static class Jobs {

		private static MrCertificateChecker check(TaskBean bean, String url) throws Exception {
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

		@Test
		public void check() throws Exception {
			MrConsoleAgentServer agent = MrConsoleJvm.startAgent(MrConsoleJvm.setUp());
			// the console's trust store holds another agent's certificate only
			File trustStore = new File(MrX509TrustManager.CERTIFICATE_FILE);
			trustStore.delete();
			MrConsoleJvm.newKeyPair(trustStore, "other");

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
			try (FileInputStream in = new FileInputStream(trustStore)) {
				trusted.load(in, "changeit".toCharArray());
			}
			assertEquals(2, trusted.size());
			agent.stop();
		}
	}

	public static class NoTrustStoreJobs {

		@Test
		public void check() throws Exception {
			MrConsoleAgentServer agent = MrConsoleJvm.startAgent(MrConsoleJvm.setUp());
			// the console has no trust store yet
			File trustStore = new File(MrX509TrustManager.CERTIFICATE_FILE);
			trustStore.delete();

			String url = "https://localhost:" + agent.getPort() + "/mmconsole/";
			TaskBean bean = new TaskBean();
			assertEquals(1, Jobs.check(bean, url).getAlFailed().size());
			assertEquals(1, bean.hashCert.size());
			X509Certificate cert = ((MrFacesX509TrustManager.ECertificateInfo) bean.hashCert.get(0)).getCert();

			// the user accepts the certificate: the trust store is created with it
			MrX509TrustManager.writeCertificate(cert);
			assertEquals(1, Jobs.check(new TaskBean(), url).getAlPassed().size());
			KeyStore trusted = KeyStore.getInstance("JKS");
			try (FileInputStream in = new FileInputStream(trustStore)) {
				trusted.load(in, "changeit".toCharArray());
			}
			assertEquals(1, trusted.size());
			agent.stop();
		}
	}
}
