package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.InstallShieldRegistry;
import com.ibm.jsdt.ismp.utils.InstallShieldRegistryEntry;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.ibm.jsdt.ismp.utils.SoftwareVersion;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * This class retrieves information about a product and its installed versions.
 */
public abstract class ProductInformationAction extends ProductVersionInfoAction {
	private final static String copyright0 = "Licensed Materials - Property of IBM";

	private final static String copyright1 = "5724-J10 ";

	private final static String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";

	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Provides a standard interface to interact with a product */
	protected ProductValidator validator;

	/**
	 * For the given product, retrieve the product's ProductValidator. This
	 * returns a product-specific ProductValidator.
	 * 
	 * @return a ProductValidator for the given product.
	 */
	protected abstract ProductValidator getValidator();

	/** {@inheritDoc} */
	@Override
	public void execute(final WizardBeanEvent event) {

		// resolve the variables within this action's properties
		setLocation(resolveString(this.getLocation()));
		setProductUid(resolveString(this.getProductUid()));
		setThisVersion(resolveString(this.getThisVersion()));
		setLowerVersionBound(resolveString(this.getLowerVersionBound()));
		setUpperVersionBound(resolveString(this.getUpperVersionBound()));
		//
		// Look for an installed product in the locations known to the
		// validator.
		//
		locateInstalledProductWithinVersionRange();

		// When the validator confirms a product at the requested location, that location and its
		// version replace whatever the scan below recorded, even if the scan found a different
		// in-range copy.
		if (getLocation() != null && getValidator().isProductInstalled(new File(getLocation()))) {
			// a product was found at the given location. Get versioning and
			// upgrade information
			setProductInstalled(true);
			setInstalledLocation(this.getLocation());
			setInstalledVersion(getValidator().determineVersion(new File(this.getLocation())).getFullVersion());
			setVersionWithinRange(ProductValidator.isVersionWithinRange(getInstalledVersion(), getLowerVersionBound(),
			                                                            getUpperVersionBound(), isLowerVersionBoundInclusive(),
			                                                            isUpperVersionBoundInclusive()));
		}

		// isProductInstalled can be true here from the scan alone. When no scanned location was in
		// range, the fields still hold the last location examined.
		if (this.isProductInstalled()) {
			this.checkMigrateProduct(GenericUtils.versionInstalled(getThisVersion(), getInstalledVersion()));
			setLocationMatched(GenericUtils.fileLocationsMatch(this.getLocation(), getInstalledLocation()));
		} else {
			// With nothing installed, installedLocation falls back to the requested location.
			this.setInstalledLocation(this.getLocation());
		}

		GenericUtils.logDeveloperDebugInfo(this, "msg1", this.productVersionInfoToString());
	}

	/**
	 * This retrieves information about the product located using
	 * InstallShield VPD
	 * 
	 * 
	 * @param event
	 *            WizardBeanEvent
	 */
	public void getLocationAndVersionInfoUsingInstallShieldVPD(final WizardBeanEvent event) {
		// Uses the registry-based lookup of the base class instead of the validator's locations.
		super.execute(event);
	}

	/**
	 * This attempts to find the install location within the version range
	 * 
	 * 
	 * @return File location
	 */
	public File locateInstalledProductWithinVersionRange() {

		// An empty array leaves every installed-product field untouched and returns null.
		File[] locations = getValidator().determineLocations();
		File rc = null;

		GenericUtils.logDeveloperDebugInfo(this, "msg1", "locations.length=" + locations.length);

		// stop at the first location whose version is within the range
		for (int i = 0; i < locations.length && rc == null; i++) {
			// Each location overwrites the fields. If none is in range, null is returned and the
			// fields describe the last location.
			setProductInstalled(true);
			setInstalledLocation(locations[i].getAbsolutePath());
			setInstalledVersion(getValidator().determineVersion(locations[i]).getFullVersion());
			setVersionWithinRange(ProductValidator.isVersionWithinRange(getInstalledVersion(), getLowerVersionBound(),
			                                                            getUpperVersionBound(), isLowerVersionBoundInclusive(),
			                                                            isUpperVersionBoundInclusive()));

			if (this.isVersionWithinRange()) {
				rc = locations[i];
			}
		}

		return rc;
	}

	/** {@inheritDoc} */
	@Override
	public void build(final WizardBuilderSupport support) {
		// The base class contributions are added before this action's own classes and archives.
		super.build(support);

		try {
			// add all the classes needed by this action to the archive
			support.putClass(CommonConstants.class.getName());
			support.putClass(GenericUtils.class.getName());
			support.putClass(ProductValidator.class.getName());
			support.putClass(SoftwareVersion.class.getName());
			support.putClass(InstallShieldRegistry.class.getName());
			support.putClass(InstallShieldRegistryEntry.class.getName());
			support.putClass(GenericExecAction.class.getName());
			// add the archives needed by this action
			support.putArchive(resolveString("$A(JARS)/jt400.jar"), new AllArchiveFilter());
			support.putArchive(resolveString("$A(JARS)/icu4jm.jar"), new AllArchiveFilter());
			support.putArchive(resolveString("$A(SE_IMAGES)/DJT_install.jar"), new AllArchiveFilter());

		} catch (final Exception e) {
			support.logEvent(this, "err", e);
		}
	}
}
