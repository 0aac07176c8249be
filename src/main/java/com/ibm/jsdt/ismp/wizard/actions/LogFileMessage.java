package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.log.LogService;

import java.util.Locale;

/**
 * Log to the installation log what will be installed.
 * In this case it is
 * a) Installation Directory
 * b) Installation Language
 * c) Install Components
 * 
 */

public class LogFileMessage extends WizardAction {
	private static final String copyright0 = "Licensed Materials - Property of Acme";
	private static final String copyright1 = "5724-F71 5724-J10";
	private static final String copyright2 = "(C) Copyright Acme Inc. 2005 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";
	private static String sSLASH = new String(System.getProperty("file.separator"));

	/**
	 * Names the resource bundle that must hold the keys Complete, InstallDir and InstallLang.
	 */
	private String installResourceFile;
	private String abDir = "";
	private String installDir = "";
	private String language = "";

	private LogService service;

	public String getInstallResourceFile() {
		return installResourceFile;
	}

	public void setInstallResourceFile(String installResourceFile) {
		this.installResourceFile = installResourceFile;
	}

	public void execute(WizardBeanEvent event) {
		String resourceFile = getInstallResourceFile();

		// This will yield the absolute install location or user input from choose install location.
		String chooseInstallDir = new String(resolveString("$P(absoluteInstallLocation)"));
		abDir = chooseInstallDir;
		
		// this will yield the Install Component Complete string
		String resourceString = "$L(" + resourceFile + ", Complete)";
		String installComplete = new String(resolveString(resourceString));

		// This will yield the localized install directory message
		String installDirectory = LocalizedStringResolver.resolve(resourceFile, "InstallDir", new String[] { chooseInstallDir });
		installDir = installDirectory;

		// Now set the install language to the localized value
		String localeLang = Locale.getDefault().toString();
		language = LocalizedStringResolver.resolve(resourceFile, "InstallLang", new String[] { localeLang });

		try {
			// All three messages are logged at the msg1 level, in this order.
			logEvent(this, "msg1", installDir);
			logEvent(this, "msg1", language);
			logEvent(this, "msg1", installComplete);
		}

		catch (Exception e) {
			logEvent(this, "err", e);
		}
		return;
	}

	public void build(WizardBuilderSupport support) {
		// Declares the services needed at run time. super.build is not called.
		support.putRequiredService("logService");
		support.putRequiredService("productService");
		support.putRequiredService("fileService");
	}
}
