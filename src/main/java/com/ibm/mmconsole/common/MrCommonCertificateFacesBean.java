package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;

import java.security.cert.X509Certificate;

/**
 * Include bean of the certificate panel (#{fb_include_CommonCertificate}): the certificate an
 * agent presented that the console does not trust yet, and the agent's server and port.
 */
public class MrCommonCertificateFacesBean extends MrBaseIncludeFacesBean {

	private X509Certificate certificate = null;
	private String server = null;
	private String port = null;

	public X509Certificate getCertificate() {
		return certificate;
	}

	public void setCertificate(X509Certificate certificate) {
		this.certificate = certificate;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void destroy() {
		certificate = null;
		super.destroy();
	}
}
