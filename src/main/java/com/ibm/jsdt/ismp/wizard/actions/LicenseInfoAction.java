package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * LicenseInfoAction will scan for available license files
 *
 */
public class LicenseInfoAction extends WizardAction {
	private static final String copyright0 = "Licensed Materials - Property of Acme";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright Acme Inc. 2007. All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	private static final String LA_FILE = "LA";
	private static final String LI_FILE = "LI";

	/**
	 * This list is parsed from licenseFiles on first use and then cached. Later setLicenseFiles
	 * calls do not change it.
	 */
	private String[] licenseFileList = null;
	private String defaultLanguage = "en";

	private String licenseLocale = "$W(resolveLocale.locale)";
	private String licenseType = "TEXT/HTML";
	private String licenseDirectory = "$N($J(is.external.home)/license)";
	private String licenseFiles = "pointerLicense.htm";
	private String licenseFileLocaleList = "";
	private String missingLicenseFile = "";
	private boolean validLicense = true;
	private boolean showLicense = false;

	public void execute(WizardBeanEvent event) {
		// Resolve any values that might be $ type.

		setLicenseLocale(resolveString(getLicenseLocale()));
		// Only the locale and directory are expanded. licenseType and licenseFiles are used as
		// given.
		setLicenseDirectory(resolveString(getLicenseDirectory()));

		// Validate the license files.
		setValidLicense(validateTextHtmlFiles() && validateLicrFiles());
	}

	/*
	 * Validates the text/html license files against the locale
	 */
	private boolean validateTextHtmlFiles() {

		// Only the TEXT/HTML type is checked here; any other type passes. Each file is looked for
		// under dir/locale/name, then under dir/defaultLanguage/name.
		boolean validLicense = true;
		String licenseFileWithPath = "";
		// Both lists are rebuilt on each run, one entry and a "|" per found file. Example:
		// "fr|en|".
		setLicenseFileLocaleList("");
		setMissingLicenseFile("");
		// Validate the text/html license files.
		if (getLicenseType().equalsIgnoreCase("TEXT/HTML")) {
			// if no licenses files
			if (getLicenseFileList().length == 0) {
				validLicense = false;
			}
			// else every file in the list must be found
			else {
				for (int i = 0; i < getLicenseFileList().length; i++) {
					String strFileName = getLicenseFileList()[i];
					File file = new File(getLicenseDirectory() + BeanUtils.SLASH + getLicenseLocale() + BeanUtils.SLASH + strFileName);
					File fileDefault = new File(getLicenseDirectory() + BeanUtils.SLASH + defaultLanguage + BeanUtils.SLASH + strFileName);

					if (file.exists()) {
						licenseFileWithPath += file.getPath() + "|";
						licenseFileLocaleList += getLicenseLocale() + "|";
					}
					// fall back to the default language if locale is not found
					else if (fileDefault.exists()) {
						licenseFileWithPath += fileDefault.getPath() + "|";
						licenseFileLocaleList += defaultLanguage + "|";
					}
					// neither is found, an invalid license file is found
					else {
						// The loop goes on after a miss, so with several missing files only the
						// last one is reported.
						setMissingLicenseFile(file.getAbsolutePath());
						validLicense = false;
					}
				}

				// if a valid license is found, set it
				if (validLicense)
					setLicenseFiles(licenseFileWithPath);
			}
		}
		return validLicense;
	}

	/*
	 * Validates the LICR license files
	 */
	private boolean validateLicrFiles() {
		// Only the LICR type is checked here; other types pass. The files LA_<locale> and
		// LI_<locale> must both exist directly in licenseDirectory.
		boolean validLicense = true;
		File fileLA = null;
		File fileLI = null;
		String locale = "pt_BR";
		String localeGeneric = "pt";
		String defaultLocale = "en";
		// check the licr license files
		if (getLicenseType().equalsIgnoreCase("LICR")) {
			// if the language selected is portuguese brazillian
			// then check for the pt locale
			if (getLicenseLocale().equals(locale)) {
				// pt_BR uses the generic pt pair. If that pair is missing, it goes straight to the
				// en check below, without trying defaultLanguage.
				fileLA = new File(getLicenseDirectory() + BeanUtils.SLASH + LA_FILE + "_" + localeGeneric);
				fileLI = new File(getLicenseDirectory() + BeanUtils.SLASH + LI_FILE + "_" + localeGeneric);
				if (!fileLA.exists() || !fileLI.exists()) {
					validLicense = false;
				}
			}

			// check for the language selected, or default
			else {
				fileLA = new File(getLicenseDirectory() + BeanUtils.SLASH + LA_FILE + "_" + getLicenseLocale());
				fileLI = new File(getLicenseDirectory() + BeanUtils.SLASH + LI_FILE + "_" + getLicenseLocale());
				if (!fileLA.exists() || !fileLI.exists()) {
					// check defaults if not found
					fileLA = new File(getLicenseDirectory() + BeanUtils.SLASH + LA_FILE + "_" + getDefaultLanguage());
					fileLI = new File(getLicenseDirectory() + BeanUtils.SLASH + LI_FILE + "_" + getDefaultLanguage());
					validLicense = fileLA.exists() && fileLI.exists();

				}
			}

			// check the locale license files for the en locale
			if (!validLicense) {
				// The last fallback is always en, whatever defaultLanguage is set to.
				fileLA = new File(getLicenseDirectory() + BeanUtils.SLASH + LA_FILE + "_" + defaultLocale);
				fileLI = new File(getLicenseDirectory() + BeanUtils.SLASH + LI_FILE + "_" + defaultLocale);
				validLicense = fileLA.exists() && fileLI.exists();
				if (!validLicense) {
					// check to see if the desired locale exists, so the "Missing License File"
					// message contains the correct language file that is missing
					fileLA = new File(getLicenseDirectory() + BeanUtils.SLASH + LA_FILE + "_" + getLicenseLocale());
					fileLI = new File(getLicenseDirectory() + BeanUtils.SLASH + LI_FILE + "_" + getLicenseLocale());
					// The reported file is for the selected locale: LA when it is absent,
					// otherwise LI.
					if (!fileLA.exists()) {
						setMissingLicenseFile(fileLA.getAbsolutePath());
					} else {
						setMissingLicenseFile(fileLI.getAbsolutePath());
					}
				}
			}
		}
		return validLicense;
	}

	private String[] getLicenseFileList() {
		// A null licenseFiles is treated as an empty string.
		if (licenseFileList == null)
			licenseFileList = new GenericUtils().convertLauncherLicenseFilesToArray(getLicenseFiles() != null ? getLicenseFiles() : "");

		return licenseFileList;
	}

	public boolean isShowLicense() {
		return showLicense;
	}

	public void setShowLicense(boolean showLicense) {
		this.showLicense = showLicense;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getLicenseFiles() {
		return licenseFiles;
	}

	public void setLicenseFiles(String licenseFiles) {
		this.licenseFiles = licenseFiles;
	}

	public void setLicenseFileLocaleList(String licenseFileLocaleList) {
		this.licenseFileLocaleList = licenseFileLocaleList;
	}

	public String getLicenseFileLocaleList() {
		return licenseFileLocaleList;
	}

	public String getMissingLicenseFile() {
		return missingLicenseFile;
	}

	public void setMissingLicenseFile(String missingLicenseFile) {
		this.missingLicenseFile = missingLicenseFile;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

	public boolean getValidLicense() {
		return validLicense;
	}

	public void setValidLicense(boolean validLicense) {
		this.validLicense = validLicense;
	}

	public String getLicenseLocale() {
		return licenseLocale;
	}

	public void setLicenseLocale(String licenseLocale) {
		this.licenseLocale = licenseLocale;
	}

	public String getLicenseDirectory() {
		return licenseDirectory;
	}

	public void setLicenseDirectory(String licenseDir) {
		this.licenseDirectory = licenseDir;
	}
}
