package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;
import com.ibm.mmconsole.util.LogFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Include bean of the panel shown when a resource was given as localhost
 * (#{fb_include_CommonLocalhostError}): it offers this machine's host name in its place.
 */
public class MrCommonLocalhostErrorFacesBean extends MrBaseIncludeFacesBean {

	private static final String CLAS = "com.ibm.mmconsole.common.MrCommonLocalhostErrorFacesBean";

	private String localHostName = null;

	/**
	 * Looks up the name of the machine the console runs on, which the panel offers in place
	 * of localhost.
	 */
	public void determineLocalhostScenario() {
		try {
			localHostName = InetAddress.getLocalHost().getCanonicalHostName();
		} catch (UnknownHostException e) {
			LogFactory.getLogger().exception(CLAS, "determineLocalhostScenario", e);
			localHostName = null;
		}
	}

	public String getLocalHostName() {
		return localHostName;
	}
}
