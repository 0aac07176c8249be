package com.ibm.jsdt.ismp.product.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.ProductBeanCondition;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;

/**
 * A condition used to check if a given Feature is installed or not.
 */
public class FeatureInstalledCondition extends ProductBeanCondition {

	private String featureID = null;
	private String version = "";
	private boolean checkVersion = false;
	private String featureSubdirectory = "";
	private String installLocation = "";
	/**
	 * Defaults to true, so the location check runs unless it is switched off.
	 */
	private boolean checkInstallLocationAndSubdirectory = true;

	public String describe() {
		if (getEvaluate() == 1) {
			return "Feature must be installed";
		} else {
			return "Feature must not be installed";
		}
	}

	public String defaultName() {
		return "FeatureInstalledCondition";
	}

	/**
	 * Determines whether or not to check the install location and subdirectory.
	 * 
	 * @param checkInstallLocationAndSubdirectory
	 */
	public void setCheckInstallLocationAndSubdirectory(
			boolean checkInstallLocationAndSubdirectory) {
		this.checkInstallLocationAndSubdirectory = checkInstallLocationAndSubdirectory;
	}

	/**
	 * Whether or not to check the install location and subdirectory.
	 * 
	 * @return boolean
	 */
	public boolean getCheckInstallLocationAndSubdirectory() {
		return checkInstallLocationAndSubdirectory;
	}

	public void setInstallLocation(String string) {
		installLocation = string;
	}

	public String getInstallLocation() {
		return installLocation;
	}

	/**
	 * Whether or not the version string should be checked.
	 * 
	 * @param checkVersion
	 */
	public void setCheckVersion(boolean checkVersion) {
		this.checkVersion = checkVersion;
	}

	/**
	 * Whether or not the version string should be checked.
	 * 
	 * @return
	 */
	public boolean getCheckVersion() {
		return checkVersion;
	}

	/**
	 * Set the version.
	 * 
	 * @param version
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Get the version.
	 * 
	 * @return
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Set the features ID.
	 * 
	 * @param string
	 */
	public void setFeatureID(String string) {
		featureID = string;
	}

	/**
	 * Get the features ID.
	 * 
	 * @return
	 */
	public String getFeatureID() {
		return featureID;
	}

	/* (non-Javadoc)
	 * @see com.installshield.product.ProductBeanCondition#evaluateTrueCondition()
	 */
	protected boolean evaluateTrueCondition() {
		// Stays false when the feature ID resolves to null, the registry returns no objects, or an
		// exception is thrown first.
		boolean result = false;
		String resolvedFeatureID = getProductBean().getServices()
				.resolveString(featureID);
		String resolvedInstallLocation = getProductBean().getServices().resolveString(installLocation);
		if (resolvedFeatureID != null) {
			try {
				RegistryService registryService = (RegistryService) getProductBean()
						.getServices().getService("registryService");

				SoftwareObject[] softwareObjs = registryService
						.getSoftwareObjects(resolvedFeatureID);
				if (softwareObjs != null) {
					// An empty string, null, or the literal text "null" all mean no location was
					// given.
					if (resolvedInstallLocation == null || resolvedInstallLocation.equals("") || resolvedInstallLocation.equals("null")) {
						// no install location given: use the product's install location
						resolvedInstallLocation = getProductBean().getServices().resolveString("$P(absoluteInstallLocation)");
					}
					// now check the install location if needed
					if (!featureSubdirectory.equals("")) {
						// append the featureSubdirectory to the install location
						resolvedInstallLocation += BeanUtils.SLASH
								+ featureSubdirectory;
					}

					// Perform a check through all the software objects
					// matching FeatureID
					for (int a = 0; a < softwareObjs.length; a++) {

						// resolve the install location and compare it to the
						// calculated pathname
						resolvedInstallLocation = getProductBean().getServices()
								.resolveString("$N(" + resolvedInstallLocation + ")");
						boolean locationMatches = !checkInstallLocationAndSubdirectory
								|| GenericUtils.compareFilePaths(softwareObjs[a]
										.getInstallLocation(), resolvedInstallLocation);
						
						boolean versionMatches = !checkVersion
								|| verifyVersion(softwareObjs[a].getKey().getVersion()
										.getFormatted());
						if (locationMatches && versionMatches)
							result = true;
					}
				}

			} catch (Exception projFinderException) {
				// For example, a missing registry service ends up here. The condition returns
				// whatever result held when the exception was thrown.
				getProductBean().logEvent(this, "err", projFinderException);
			}
		}

		return result;
	}

	/**
	 * Compares the reported version to the specified version.
	 * 
	 * @param reportedVersion
	 * @return a boolean indicating whether or not the versions match.
	 */
	private boolean verifyVersion(String reportedVersion) {

		// Exact, case-sensitive string equality. A null on either side never matches.
		String resolvedVersion = getProductBean().getServices()
				.resolveString(version);
		if (reportedVersion == null || resolvedVersion == null)
			return false;

		if (resolvedVersion.equals(reportedVersion))
			return true;
		return false;
	}

	/**
	 * Sets the featureSubdirectory.
	 * 
	 * @param featureSubdirectory The featureSubdirectory to set
	 */
	public void setFeatureSubdirectory(String featureSubdirectory) {
		this.featureSubdirectory = featureSubdirectory;
	}

	/**
	 * Returns the featureSubdirectory.
	 * 
	 * @return String
	 */
	public String getFeatureSubdirectory() {
		return this.featureSubdirectory;
	}

	public void build(ProductBuilderSupport builder) 
	{
		super.build(builder);
	}
}
