/*
 * Looks up each configured product UID in the InstallShield registry and reports which ones are
 * installed at a version the caller accepts, as "|"-joined UID and display-name strings for later
 * wizard steps. execute walks productIdList and reads productVersionList and productDisplayNames
 * at the same index, so those three arrays work as one table. The WAS management extension UID
 * takes an extra path. A properties file maps WAS home directories to extension locations, and
 * getWASProperties loads it once. doesWASneedUpgrade then reads each matching home's WAS.product
 * version, and each qualifying home is added to upgradeableWASlist and sets installWASfix.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * 
 * This class verifies if the products already exists.
 * 
 * 
 */

public class ProductUpgradeDetectionAction extends WizardAction {
	private final static String copyright0 = "Licensed Materials - Property of IBM";

	private final static String copyright1 = "5724-J10 ";

	private final static String copyright2 = "(C) Copyright IBM Corp. 2005, 2007 All Rights Reserved.";

	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Registry UID that sends execute into the WAS branch; the comparison ignores case.
	 */
	private final static String WASME_UID = "IBM_WAS_ME_CurrentVersion";
	/**
	 * Parallel to productVersionList and productDisplayNames by index, so both must be at least as
	 * long as this array. Otherwise execute catches the index exception, logs it and keeps its
	 * earlier results.
	 */
	private String[] productIdList = { "", };
	private String[] productDisplayNames = { "", };

	private String[] productVersionList = { "", };
	private String detectedProducts = ""; // product uids separated by "|"
	private String detectedProductDisplayNames = ""; // product display names
												// separated by "|"
	private boolean rollback = false;
	/**
	 * Holds WAS home locations, each followed by "|", so a non-empty value always ends in "|".
	 */
	private String upgradeableWASlist = "";
	private boolean installWASfix = false;
	private Properties WASProperties;
	/**
	 * Both bounds are passed as inclusive in doesWASneedUpgrade, so these defaults admit only
	 * versions that compare equal to 6.0.1.
	 */
	private String upperBoundWASVersion = "6.0.1";
	private String lowerBoundWASVersion = "6.0.1";

	public void setUpperBoundWASVersion(String upperBoundWASVersion) {
		this.upperBoundWASVersion = upperBoundWASVersion;
	}

	public String getUpperBoundWASVersion() {
		return upperBoundWASVersion;
	}

	public void setLowerBoundWASVersion(String lowerBoundWASVersion) {
		this.lowerBoundWASVersion = lowerBoundWASVersion;
	}

	public String getLowerBoundWASVersion() {
		return lowerBoundWASVersion;
	}

	public boolean getInstallWASfix() {
		return installWASfix;
	}

	public void setInstallWASfix(boolean installWASfix) {
		this.installWASfix = installWASfix;
	}

	public String getUpgradeableWASlist() {
		return this.upgradeableWASlist;
	}

	private void setUpgradeableWASlist(String upList) {
		this.upgradeableWASlist = upList;
	}

	/**
	 * Load the IRU_WASMgmtExtInstall.properties file located next to the
	 * installed WAS management extension
	 * 
	 * 
	 * @return Properties
	 */
	private Properties getWASProperties() {
		// The result is cached lazily. With no registry entry it stays null and the registry is
		// queried again on the next call. A Properties object is assigned before the file is
		// opened, so a missing or unreadable file leaves an empty, cached object rather than null.
		if (WASProperties == null) {
			try {
				RegistryService registryService = (RegistryService) getServices().getService("registryService");
				SoftwareObject[] wasObjects = registryService.getSoftwareObjects(WASME_UID);

				if (wasObjects.length > 0) {
					String propFile = "";
					// Only the first registry entry is used; the properties file must sit in the
					// parent directory of its install location.
					File tmpFile = new File(wasObjects[0].getInstallLocation());
					propFile = BeanUtils.ensureTrailingSlash(tmpFile.getParent()) + "IRU_WASMgmtExtInstall.properties";
					WASProperties = new Properties();
					FileInputStream propStream = new FileInputStream(propFile);
					try {
						WASProperties.load(propStream);
					} finally {
						propStream.close();
					}
				}
			} catch (Exception e) {
				logEvent(this, "err", e);
			}
		}
		return WASProperties;
	}

	/**
	 * This checks to see if WAS server version is within lower and upper bounds
	 * 
	 * 
	 * @param installLocation
	 *            location of WAS
	 * @param lowerBound
	 *            lowerBound
	 * @param upperBound
	 *            upperBound
	 * @return boolean true or false
	 */
	private boolean doesWASneedUpgrade(String installLocation, String lowerBound, String upperBound) {
		// Builds the path installLocation/properties/version/WAS.product.
		String productFileLocation = installLocation + BeanUtils.SLASH + "properties" + BeanUtils.SLASH + "version" + BeanUtils.SLASH
				+ "WAS.product";

		// check to ensure the product file exists
		File productFileDirectory = new File(productFileLocation);
		// If the file is missing, unreadable or has no version line, this stays empty and the
		// empty string goes to the range check.
		String WASVersion = "";

		if (productFileDirectory.exists()) {
			try {
				BufferedReader productFileReader = new BufferedReader(new FileReader(productFileDirectory));
				String line = "";

				while ((line = productFileReader.readLine()) != null) {
					// Only lines ending in </version> count, and the last one wins. The offset 9
					// is the length of "<version>", so "  <version>6.0.1</version>" yields
					// "6.0.1".
					if (line.endsWith("</version>")) {
						WASVersion = line.substring(line.indexOf("<version>") + 9, line.indexOf("</version>"));
					}
				}

				productFileReader.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return GenericUtils.isVersionWithinRange(WASVersion, lowerBound, upperBound, true, true);
	}

	/** {@inheritDoc} */
	@Override
	public void execute(final WizardBeanEvent event) {

		try {
			// Findings go into temporaries and reach the fields only after the scan, so an
			// exception during the scan leaves the previously published values in place.
			ArrayList<String> tempUpgradeableProductUids = new ArrayList<String>();
			ArrayList<String> tempUpgradeableProductDisplayNames = new ArrayList<String>();
			String tempUpgradeableWASlist = "";
			boolean tempInstallWASfix = false;

			for (int index = 0; index < productIdList.length; index++) {
				String productUid = resolveString(productIdList[index]);
				String productVersion = resolveString(productVersionList[index]);

				SoftwareObject[] productObjects = getVpdEntriesForId(productUid);
				GenericUtils installLocator = new GenericUtils();
				// Reset for each product, so a UID and its display name are added at most once
				// even when several registry entries qualify.
				boolean breakFlag = false;
				for (int objctCnt = 0; objctCnt < productObjects.length; objctCnt++) {
					//
					// Accepted cases: installing with a result of 0, or
					// rolling back with a result of 2.
					//
					int versionInstalledVal = GenericUtils.versionInstalled(productVersion, productObjects[objctCnt].getKey().getVersion()
							.toString());

					// The code from GenericUtils.versionInstalled is accepted only as 0 when
					// installing and only as 2 during rollback. checkMigrateProduct treats 0 as a
					// previous version and 2 as a fix pack.
					if ((!rollback && versionInstalledVal == 0) || rollback && versionInstalledVal == 2) {
						//
						// Only one entry is created per product. breakFlag is
						// set once the product has been added, and further
						// instances of it are ignored.
						//
						if (productUid.equalsIgnoreCase(WASME_UID)) {
							if (getWASProperties() != null) {
								Enumeration keyNames = getWASProperties().keys();
								while (keyNames.hasMoreElements()) {
									String wasHomeDir = (String) keyNames.nextElement();
									String wmmExtLoc = getWASProperties().getProperty(wasHomeDir);
									// A WAS home qualifies only when its mapped extension location
									// is the same path as this registry entry's install location.
									// In rollback mode the WAS version check is skipped.
									if (GenericUtils.compareFilePaths(productObjects[objctCnt].getInstallLocation(), wmmExtLoc)) {
										if (rollback || doesWASneedUpgrade(installLocator.originalWASLocation(wasHomeDir),
												lowerBoundWASVersion, upperBoundWASVersion) == true) {
											// Every qualifying WAS home is appended, even after
											// breakFlag is set, so one product can contribute
											// several homes to the list.
											tempUpgradeableWASlist += installLocator.originalWASLocation(wasHomeDir)
													+ "|";
											if (!breakFlag) {
												tempInstallWASfix = true;
												breakFlag = true;
												tempUpgradeableProductUids.add(productUid);
												tempUpgradeableProductDisplayNames.add(resolveString(productDisplayNames[index]));
											}
										}
									}
								}
							}

						} else if (!productUid.equalsIgnoreCase(WASME_UID)) {
							if (!breakFlag) {
								breakFlag = true;
								tempUpgradeableProductUids.add(productUid);
								tempUpgradeableProductDisplayNames.add(resolveString(productDisplayNames[index]));
							}
						}

					} // end if
				} // end for loop on SoftwareObject[]
			} // end for loop on productIdList[]

			// Rebuilt from scratch with a trailing "|" after each item, for example products A and
			// B give "A|B|". Display names, already resolved once, pass through resolveString
			// again.
			detectedProducts = "";
			detectedProductDisplayNames = "";
			setUpgradeableWASlist(tempUpgradeableWASlist);
			setInstallWASfix(tempInstallWASfix);
			for (int i = 0; i < tempUpgradeableProductUids.size(); i++) {
				detectedProducts += tempUpgradeableProductUids.get(i) + "|";
				detectedProductDisplayNames += resolveString(tempUpgradeableProductDisplayNames.get(i)) + "|";
			}
		} catch (Exception e) {
			e.printStackTrace();
			logEvent(this, "err", e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void build(final WizardBuilderSupport support) {
		// The parent build runs first, then CommonConstants is packed into the installer archive.
		// A failure is logged rather than thrown, so the build continues.
		super.build(support);
		try {
			// add all the classes needed by this action to the archive
			support.putClass(CommonConstants.class.getName());
		} catch (final IOException e) {
			logEvent(this, "err", e);
		}
	}

	/**
	 * Returns an empty array instead of null when the registry service cannot be obtained, so
	 * execute's inner loop simply runs zero times.
	 */
	private SoftwareObject[] getVpdEntriesForId(String productId) {
		SoftwareObject[] result = new SoftwareObject[0];
		// Retrieve the specified product from the registry.
		try {
			RegistryService registryService = (RegistryService) getServices().getService("registryService");
			result = registryService.getSoftwareObjects(productId);
		} catch (ServiceException e) {
			logEvent(this, "err", e);
		}
		return result;
	}

	public String[] getProductIdList() {
		return productIdList;
	}

	public void setProductIdList(String[] productUidList) {
		this.productIdList = productUidList;
	}

	public String[] getProductVersionList() {
		return productVersionList;
	}

	public void setProductVersionList(String[] productVersionsList) {
		this.productVersionList = productVersionsList;
	}

	public String getDetectedProducts() {
		return detectedProducts;
	}

	private void setDetectedProducts(String upgradeableProducts) {
		this.detectedProducts = upgradeableProducts;
	}

	public String getDetectedProductDisplayNames() {
		return detectedProductDisplayNames;
	}

	private void setDetectedProductDisplayNames(String upgradeableProductDisplayNames) {
		this.detectedProductDisplayNames = upgradeableProductDisplayNames;
	}

	public String[] getProductDisplayNames() {
		return productDisplayNames;
	}

	public void setProductDisplayNames(String[] productNamesList) {
		this.productDisplayNames = productNamesList;
	}

	public boolean getRollback() {
		return this.rollback;
	}

	public void setRollback(boolean rollback) {
		this.rollback = rollback;
	}
}
