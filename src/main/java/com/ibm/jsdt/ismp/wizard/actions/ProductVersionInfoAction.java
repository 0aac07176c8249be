package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareVersion;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * This class retrieves information about a product and its installed versions.
 */
public class ProductVersionInfoAction extends WizardAction {

	private final static String copyright0 = "Licensed Materials - Property of IBM";

	private final static String copyright1 = "5724-J10";

	private final static String copyright2 = "(C) Copyright IBM Corp. 2007. All Rights Reserved.";

	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private String location = "";
	private String productUid = "$P(product.key.UID)";
	private String thisVersion = "$P(product.key.version.formatted)";
	private String lowerVersionBound = "0.0.0.0";
	private String upperVersionBound = "$P(product.key.version.formatted)";

	/**
	 * By default the lower bound is inclusive and the upper bound exclusive.
	 */
	private boolean isUpperVersionBoundInclusive = false;
	private boolean isLowerVersionBoundInclusive = true;
	private boolean isVersionWithinRange = false;
	private boolean migrateProduct = false;
	private boolean laterVersionInstalled = false;
	private boolean currentLaterInstalled = false;
	private boolean thisVersionInstalled = false;
	private boolean previousVersionInstalled = false;
	private boolean fixPackVersionInstalled = false;
	private boolean refreshPackVersionInstalled = false;
	private boolean fixPackOrRefreshPackVersionInstalled = false;
	private boolean isProductInstalled = false;

	// Records whether the location matches the installed location of the
	// product.
	private boolean locationMatched = false;
	private String installedLocation = "";
	private String installedVersion = "";
	private String productFile = "";

	/** {@inheritDoc} */
	@Override
	public void execute(final WizardBeanEvent event) {
		// resolve the variables within this action's properties
		setLocation(resolveString(this.getLocation()));
		setProductUid(resolveString(this.getProductUid()));
		setThisVersion(resolveString(this.getThisVersion()));
		// installedVersion is resolved as well. A non-empty preset value is kept by
		// getInstalledProductInfo instead of the registry version.
		setInstalledVersion(resolveString(this.getInstalledVersion()));
		setLowerVersionBound(resolveString(this.getLowerVersionBound()));
		setUpperVersionBound(resolveString(this.getUpperVersionBound()));
		setProductFile(resolveString(this.getProductFile()));

		// getInstalledProductInfo must run first. It sets installedVersion for the range check in
		// checkMigrateProduct, and installedLocation and isProductInstalled for the two lines
		// below.
		this.checkMigrateProduct(getInstalledProductInfo(this.getProductUid(), this.getThisVersion(), this.getProductFile()));
		setLocationMatched(this.isProductInstalled() && GenericUtils.fileLocationsMatch(this.getLocation(), this.getInstalledLocation()));
		// With nothing installed, installedLocation falls back to the requested location.
		this.setInstalledLocation((this.isProductInstalled() ? this.getInstalledLocation() : this.getLocation()));
		GenericUtils.logDeveloperDebugInfo(this, "msg1", this.productVersionInfoToString());
	}

	/**
	 * @return A formatted string description of the product version information
	 */
	protected String productVersionInfoToString() {
		return "location=" + location + "; productUID=" + productUid + "; thisVersion=" + thisVersion + "; isProductInstalled="
				+ isProductInstalled + "; installedLocation=" + installedLocation + "; installedVersion=" + installedVersion
				+ "; lowerVersionBound=" + lowerVersionBound + "; upperVersionBound=" + upperVersionBound
				+ "; isLowerVersionBoundInclusive=" + isLowerVersionBoundInclusive + "; isUpperVersionBoundInclusive="
				+ isUpperVersionBoundInclusive + "; isVersionWithinRange=" + isVersionWithinRange + "; migrateProduct=" + migrateProduct
				+ "; laterVersionInstalled=" + laterVersionInstalled + "; currentLaterInstalled=" + currentLaterInstalled
				+ "; thisVersionInstalled=" + thisVersionInstalled + "; previousVersionInstalled=" + previousVersionInstalled
				+ "; fixPackVersionInstalled=" + fixPackVersionInstalled + "; refreshPackVersionInstalled=" + refreshPackVersionInstalled
				+ "; fixPackOrRefreshPackVersionInstalled=" + fixPackOrRefreshPackVersionInstalled;
	}

	/**
	 * Checks to see if we can migrate the product.
	 * 
	 * 
	 * @param versionInstalled
	 *            int - the comparison of the current and target versions.
	 */
	public void checkMigrateProduct(final int versionInstalled) {
		// Every flag is cleared first so a repeated call leaves nothing stale from an earlier
		// result.
		this.setMigrateProduct(false);
		this.setPreviousVersionInstalled(false);
		this.setLaterVersionInstalled(false);
		this.setCurrentLaterInstalled(false);
		this.setThisVersionInstalled(false);
		this.setFixPackVersionInstalled(false);
		this.setRefreshPackVersionInstalled(false);
		this.setFixPackOrRefreshPackVersionInstalled(false);

		// The range is evaluated even when nothing is installed. For -1 no branch below matches,
		// so only this flag may be set.
		this.setVersionWithinRange(GenericUtils.isVersionWithinRange(getInstalledVersion(), getLowerVersionBound(), getUpperVersionBound(),
				isLowerVersionBoundInclusive(), isUpperVersionBoundInclusive()));

		// The value of versionInstalled is interpreted here.
		if (versionInstalled > 1) {
			this.setLaterVersionInstalled(true);
			this.setCurrentLaterInstalled(true);

			if (versionInstalled == 2) {
				this.setFixPackVersionInstalled(true);
				this.setFixPackOrRefreshPackVersionInstalled(true);
			} else if (versionInstalled == 3) {
				this.setRefreshPackVersionInstalled(true);
				this.setFixPackOrRefreshPackVersionInstalled(true);
			}

		} else if (versionInstalled == 0) {
			this.setMigrateProduct(false); // default
			this.setCurrentLaterInstalled(false);

			this.setPreviousVersionInstalled(true);
			//
			// If a version is already installed, and that version is within
			// the acceptable range for this product, then you can migrate
			//
			if (this.isVersionWithinRange()) {
				this.setMigrateProduct(true);
			}

		} else if (versionInstalled == 1) {
			this.setThisVersionInstalled(true);
			this.setCurrentLaterInstalled(true);
			//
			// Allow migration for this version also
			//
			if (this.isVersionWithinRange()) {
				this.setMigrateProduct(true);
			}

		}
	}

	/**
	 * Returns the formatted version string of the given SoftwareVersion, or a
	 * version string built from its parts if no formatted version is set.
	 * 
	 * 
	 * @param softwareVersion
	 *            SoftwareVersion
	 * @return fullVersionString String
	 */
	private String getFullVersion(final SoftwareVersion softwareVersion) {
		String fullVersionString = softwareVersion.getFormatted();
		if (GenericUtils.isNullOrEmptyString(fullVersionString)) {
			//
			// No formatted version is set, so form a version string in the
			// form major.minor.maintenance.update
			//
			final String cMDot = ".";
			fullVersionString = softwareVersion.getMajor() + cMDot + softwareVersion.getMinor() + cMDot + softwareVersion.getMaintenance()
					+ cMDot + softwareVersion.getUpdate();
		}
		return fullVersionString;
	}

	/**
	 * Looks up the installed instances of the specified product in the
	 * registry and records the installed version and location of the product.
	 * 
	 * 
	 * @param productId
	 *            String - the product id
	 * @param versionToInstall
	 *            String - the version of the product to install
	 * @param productFileName
	 *            String - the name of a file within a product's folder that if
	 *            exists indicates a product is installed there. If null or
	 *            empty, no file is checked.
	 * @return An integer describing whether the specified version of the
	 *         product is installed or not; -1 if the product is not installed.
	 */
	protected int getInstalledProductInfo(final String productId, final String versionToInstall, final String productFileName) {
		int checkSwVer = -1;
		boolean currentLocationMatched = false;
		// Decided once before the loop. If it were read per entry, the version set by the first
		// entry would stick for all later ones. When a preset version exists, every entry keeps it
		// and only the location changes.
		boolean allowStringVersion = getInstalledVersion() != null && !getInstalledVersion().equals("");

		try {
			// A null result is tolerated and treated like no entries.
			final SoftwareObject[] products = ((RegistryService) getService("registryService")).getSoftwareObjects(productId);

			if (products != null) {
				// The loop stops at the first qualifying entry installed at getLocation().
				// Otherwise, including when the location is empty, the last qualifying entry
				// decides the version, location and return value.
				for (int i = 0; i < products.length && !currentLocationMatched; i++) {
					boolean productFileExists;
					//
					// if a product file has been specified, the product only
					// counts as installed when that file exists in its
					// installation directory.
					//
					if (productFileName == null || productFileName.equals("")) {
						productFileExists = true;
					} else {
						// The file name is resolved relative to the entry's install location.
						productFileExists = new File(products[i].getInstallLocation(), productFileName).exists();
					}

					if (productFileExists) {
						//
						// Keep an already known installed version, otherwise
						// take the full version string of this registry entry.
						//
						final SoftwareVersion sv = products[i].getKey().getVersion();
						setInstalledVersion(allowStringVersion ? getInstalledVersion() : getFullVersion(sv));

						setInstalledLocation(products[i].getInstallLocation());

						checkSwVer = GenericUtils.versionInstalled(versionToInstall, getInstalledVersion());

						//
						// stop searching once an entry installed at the given
						// location is found
						//
						if (!GenericUtils.isNullOrEmptyString(getLocation())) {
							currentLocationMatched = GenericUtils.compareFilePaths(products[i].getInstallLocation(), getLocation());
						}
					}
				}
			}

		} catch (final Exception e) {
			logEvent(this, "err", e);
		}
		// The result is -1 only when no entry qualified before the loop ended or threw. An
		// exception after a qualifying entry keeps that entry's result.
		setProductInstalled(checkSwVer != -1);

		return checkSwVer;
	}

	/**
	 * Sets whether the product should be migrated.
	 * 
	 * 
	 * @param migrate
	 *            boolean
	 */
	protected void setMigrateProduct(final boolean migrate) {
		this.migrateProduct = migrate;
	}

	/**
	 * @return String
	 */
	public String getInstalledLocation() {
		return this.installedLocation;
	}

	/**
	 * @param productFound
	 *            String - the location of the installed product
	 */
	protected void setInstalledLocation(final String productFound) {
		this.installedLocation = productFound;
	}

	/**
	 * @return String
	 */
	public String getInstalledVersion() {
		return this.installedVersion;
	}

	/**
	 * @param versionInstalled
	 *            String
	 */
	protected void setInstalledVersion(final String versionInstalled) {
		this.installedVersion = versionInstalled;
	}

	/**
	 * @return String
	 */
	public String getThisVersion() {
		return this.thisVersion;
	}

	/**
	 * @param versionToInstall
	 *            String - the version of the product (this product, package,
	 *            etc.) that will be installed.
	 */
	public void setThisVersion(final String versionToInstall) {
		this.thisVersion = versionToInstall;
	}

	/**
	 * @return True or False
	 */
	public boolean getCurrentLaterInstalled() {
		return this.currentLaterInstalled;
	}

	/**
	 * @param isLaterVersionInstalled
	 *            boolean
	 */
	protected void setCurrentLaterInstalled(final boolean isLaterVersionInstalled) {
		this.currentLaterInstalled = isLaterVersionInstalled;
	}

	/**
	 * @return String
	 */
	public String getProductUid() {
		return this.productUid;
	}

	/**
	 * @param productId
	 *            String - the product id
	 */
	public void setProductUid(final String productId) {
		this.productUid = productId;
	}

	/**
	 * @return Whether a later version is installed.
	 */
	public boolean getLaterVersionInstalled() {
		return this.laterVersionInstalled;
	}

	/**
	 * @param isLaterVersionInstalled
	 *            boolean
	 */
	protected void setLaterVersionInstalled(final boolean isLaterVersionInstalled) {
		this.laterVersionInstalled = isLaterVersionInstalled;
	}

	/**
	 * @return Whether a previous version is installed.
	 */
	public boolean getPreviousVersionInstalled() {
		return this.previousVersionInstalled;
	}

	/**
	 * @param isPreviousVersionInstalled
	 *            boolean
	 */
	protected void setPreviousVersionInstalled(final boolean isPreviousVersionInstalled) {
		this.previousVersionInstalled = isPreviousVersionInstalled;
	}

	/**
	 * @param isSameVersionInstalled
	 *            boolean
	 */
	protected void setThisVersionInstalled(final boolean isSameVersionInstalled) {
		this.thisVersionInstalled = isSameVersionInstalled;
	}

	/**
	 * @return Whether the same version is installed
	 */
	public boolean getThisVersionInstalled() {
		return this.thisVersionInstalled;
	}

	/**
	 * 
	 * @param isSameVersionInstalled
	 *            boolean
	 */
	protected void setFixPackVersionInstalled(final boolean isSameVersionInstalled) {
		this.fixPackVersionInstalled = isSameVersionInstalled;
	}

	/**
	 * @return fixpack installed?
	 */
	public boolean getFixPackVersionInstalled() {
		return this.fixPackVersionInstalled;
	}

	/**
	 * 
	 * @param isSameVersionInstalled
	 *            boolean
	 */
	protected void setRefreshPackVersionInstalled(final boolean isSameVersionInstalled) {
		this.refreshPackVersionInstalled = isSameVersionInstalled;
	}

	/**
	 * @return refreshpack installed
	 */
	public boolean getRefreshPackVersionInstalled() {
		return this.refreshPackVersionInstalled;
	}

	/**
	 * 
	 * @param isPackInstalled
	 *            boolean
	 */
	protected void setFixPackOrRefreshPackVersionInstalled(final boolean isPackInstalled) {
		this.fixPackOrRefreshPackVersionInstalled = isPackInstalled;
	}

	/**
	 * @return fixpack or refreshpack installed
	 */
	public boolean getFixPackOrRefreshPackVersionInstalled() {
		return this.fixPackOrRefreshPackVersionInstalled;
	}

	/**
	 * @return is product installed.
	 */
	public boolean isProductInstalled() {
		return this.isProductInstalled;
	}

	/**
	 * @param isInstalled
	 *            boolean
	 */
	protected void setProductInstalled(final boolean isInstalled) {
		this.isProductInstalled = isInstalled;
	}

	/**
	 * @return String representing the lower version bound
	 */
	public String getLowerVersionBound() {
		return this.lowerVersionBound;
	}

	/**
	 * @param versionRangeLowerBound
	 *            String
	 */
	public void setLowerVersionBound(final String versionRangeLowerBound) {
		this.lowerVersionBound = versionRangeLowerBound;
	}

	/**
	 * @return boolean
	 */
	public boolean isLowerVersionBoundInclusive() {
		return this.isLowerVersionBoundInclusive;
	}

	/**
	 * @param isInclusive
	 *            boolean
	 */
	public void setLowerVersionBoundInclusive(final boolean isInclusive) {
		this.isLowerVersionBoundInclusive = isInclusive;
	}

	/**
	 * @return boolean
	 */
	public boolean isUpperVersionBoundInclusive() {
		return this.isUpperVersionBoundInclusive;
	}

	/**
	 * @param isInclusive
	 *            boolean
	 */
	public void setUpperVersionBoundInclusive(final boolean isInclusive) {
		this.isUpperVersionBoundInclusive = isInclusive;
	}

	/**
	 * @return String representing the upper version bound
	 */
	public String getUpperVersionBound() {
		return this.upperVersionBound;
	}

	/**
	 * @param versionRangeUpperBound
	 *            String
	 */
	public void setUpperVersionBound(final String versionRangeUpperBound) {
		this.upperVersionBound = versionRangeUpperBound;
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isVersionWithinRange() {
		return this.isVersionWithinRange;
	}

	/**
	 * Set to true if the version falls within the version range.
	 * 
	 * @param versionWithinRange
	 *            boolean
	 */
	protected void setVersionWithinRange(final boolean versionWithinRange) {
		this.isVersionWithinRange = versionWithinRange;
	}

	/**
	 * @return String
	 */
	public String getLocation() {
		return this.location;
	}

	/**
	 * @param newLocation
	 *            String
	 */
	public void setLocation(final String newLocation) {
		this.location = newLocation;
	}

	/**
	 * @return true if the product should be migrated.
	 */
	public boolean isMigrateProduct() {
		return this.migrateProduct;
	}

	/**
	 * @return boolean
	 */
	public boolean isLocationMatched() {
		return this.locationMatched;
	}

	/**
	 * @param locationMatched
	 *            boolean true if locations are matched false if not.
	 */
	protected void setLocationMatched(final boolean locationMatched) {
		this.locationMatched = locationMatched;
	}

	/**
	 * @return String
	 */
	public String getProductFile() {
		return this.productFile;
	}

	/**
	 * @param productFile
	 *            String
	 */
	public void setProductFile(final String productFile) {
		this.productFile = productFile;
	}
}
