package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is the panel which allows an end-user to select which Eclipse product to install the JSDT Eclipse link into.
 */
public class EclipseSelectionPanel extends WizardPanel {
	static private final String copyright0 = "Licensed Materials - Property of Exemplar Software"; //$NON-NLS-1$
	static private final String copyright1 = "5724-N15 5724-J10 "; //$NON-NLS-1$
	static private final String copyright2 = "(C) Copyright Exemplar Software 2005, 2007 All Rights Reserved."; //$NON-NLS-1$
	static private final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Software."; //$NON-NLS-1$

	/** Product Id marking the option that lets the user choose the Eclipse location themselves. */
	protected static final String USER_SELECTED_ECLIPSE = "UserSelectedEclipseProduct";

	/** Id of the Eclipse platform; also the prefix of the platform feature folder <installdir>/features/org.eclipse.platform_<version> */
	private static final String ORG_ECLIPSE_PLATFORM = "org.eclipse.platform";

	/**
	 * Parallel arrays: entry i of each describes option i. Locations and executables may be
	 * shorter than the others for the user selected option.
	 */
	private String[] options = new String[0];
	private String[] optionsActive = new String[0];
	private String[] locations = new String[0];
	private String[] executables = new String[0];
	private String[] products = new String[0];

	/** Messages logged during a silent install when a selected option is not active, one per option. */
	private String[] silentInstallOptionInactiveMessages = new String[0];

	/**
	 * These may hold unresolved installer variables until execute resolves them; selectedProduct
	 * may be a '|' separated list of product ids.
	 */
	private String selectedLocation = "";
	private String selectedExecutable = "";
	private String selectedProduct = "";
	/**
	 * Label of the option that lets the user choose the Eclipse product location themselves.
	 */
	private String userSelectedEclipseOption = "$L(RuntimeInstallerResourcesNLS, SelectEclipseLabel)";

	/** If the eclipse product is not found, this is the error message that will be shown. */
	private String eclipseProductNotFoundErrorMessage = "$L(RuntimeInstallerResourcesNLS, InvalidEclipseWBDest)";

	/** If invalid eclipse version encountered, this is the error message that will be shown. */
	private String eclipseVersionInvalidErrorMessage = "$L(RuntimeInstallerResourcesNLS, IncorrectEclipseWBVer)";

	/** If eclipse is already linked to another instance of this product, this is the error message that will be shown. */
	private String eclipseLinkedToAnotherInstanceErrorMessage = "$L(RuntimeInstallerResourcesNLS, eclipseAlreadyInUse)";

	/** This error message takes care of the case when the end-user has selected an invalid Eclipse environment option */
	private String eclipseEnvironmentSelectionInvalidMessage = "$L(RuntimeInstallerResourcesNLS, EclipseEnvironmentSelectionInvalid)";

	/** The name of the Eclipse link file, found in the links folder of the Eclipse product, that links JSDT eclipse support. */
	private String link = "com.ibm.jsdt.eclipse.link";

	/**
	 * The path the Eclipse link file of this product points to.
	 */
	private String productLinkPath = "$N($P(absoluteInstallLocation)/SolutionEnabler/eclipseSupport, /)";

	/** Lowest accepted Eclipse version. */
	private String lowerVersionBound = "3.2";

	/** Highest accepted Eclipse version. */
	private String upperVersionBound = "3.3";

	/**
	 * Together with the bounds these give the accepted range; a bound is included only when its
	 * flag is true.
	 */
	private boolean isLowerVersionBoundInclusive = true;
	private boolean isUpperVersionBoundInclusive = false;

	/**
	 * This array of <code>Integer</code> objects contains the indices of the currently active options.
	 */
	private Integer[] activeOptions = null;

	/** This boolean indicates whether or not the panel will be re-initialized. */
	private boolean shouldReinitializePanel = false;

	public EclipseSelectionPanel() {
		setDescription("$L(RuntimeInstallerResourcesNLS, SelectEclipseProductGeneric)"); //$NON-NLS-1$
	}

	public boolean queryEnter(WizardBeanEvent event) {
		// refresh the list of all available options that we can choose from
		setShouldReinitializePanel(refreshActiveOptions());

		// Show the panel if there is more than one active option, or if the only one lets the user choose the Eclipse location
		boolean canEnter = getActiveOptions().length > 1 || (getActiveOptions().length == 1 && getOptionProductId(0).equals(USER_SELECTED_ECLIPSE));

		// With exactly one active option the selection is filled in even when the panel is
		// skipped. Location and executable are stored unresolved until execute resolves them.
		if (getActiveOptions().length == 1) {
			// a single option is selected automatically
			setSelectedProduct(0);
			int rawIndex = getActiveOptions()[0].intValue();
			if (getLocations().length > rawIndex) setSelectedLocation(0);
			if (getExecutables().length > rawIndex) setSelectedExecutable(0);
		}

		if (!canEnter) GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "selectedLocation", resolveString(selectedLocation) }, { "selectedExecutable", resolveString(selectedExecutable) }, { "selectedProduct", selectedProduct }}, true);
		return canEnter;
	}

	/** queryExit() validates the selected Eclipse product and shows an error message to the user if it cannot be used. */
	public boolean queryExit(WizardBeanEvent event) {

		boolean canExit = true;
		// Only the user selected option is checked for an executable and version here; the link
		// check applies to every product. Only the first failing check is reported.
		if (getSelectedProduct().equals(USER_SELECTED_ECLIPSE) && getSelectedExecutable().length() == 0) {
			canExit = false;
			// give error message to user
			try {
				getWizard().getServices().displayUserMessage(resolveString("$L(com.installshield.product.i18n.ProductResources, SoftwareObjectTreeListenerUninstall.setPropertyErrorTitle)"), resolveString(getEclipseProductNotFoundErrorMessage()), 4);
			} catch (Exception e) {
				// A failure while showing the message becomes an Error, which is not caught here.
				throw new Error(e.toString());
			}
		} else if (getSelectedProduct().equals(USER_SELECTED_ECLIPSE) && !isEclipseVersionWithinRange()) {
			canExit = false;
			// give error message to user
			try {
				getWizard().getServices().displayUserMessage(resolveString("$L(com.installshield.product.i18n.ProductResources, SoftwareObjectTreeListenerUninstall.setPropertyErrorTitle)"), resolveString(getEclipseVersionInvalidErrorMessage()), 4);
			} catch (Exception e) {
				throw new Error(e.toString());
			}
		} else if (isEclipseAlreadyLinkedToAnotherInstanceOfThisProduct()) {
			canExit = false;
			// give error message to user
			try {
				getWizard().getServices().displayUserMessage(resolveString("$L(com.installshield.product.i18n.ProductResources, SoftwareObjectTreeListenerUninstall.setPropertyErrorTitle)"), resolveString(getEclipseLinkedToAnotherInstanceErrorMessage()), 4);
			} catch (Exception e) {
				throw new Error(e.toString());
			}
		}
		propertyChanged("none");

		GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "selectedLocation", resolveString(selectedLocation) }, { "selectedExecutable", resolveString(selectedExecutable) }, { "selectedProduct", selectedProduct }}, true);
		return canExit;
	}

	/**
	 * Resolves the (scriptable) variables just before the product commits to the selected values, then validates the selection.
	 */
	public void execute(WizardBeanEvent event) {
		// Values can still hold $L/$P/$W/$N variables until here, and everything after this point
		// works on the resolved strings.
		setSelectedProduct(resolveString(getSelectedProduct()));
		setSelectedLocation(resolveString(getSelectedLocation()));
		setSelectedExecutable(resolveString(getSelectedExecutable()));

		setLink(resolveString(getLink()));
		setProductLinkPath(resolveString(getProductLinkPath()));
		setLowerVersionBound(resolveString(getLowerVersionBound()));
		setUpperVersionBound(resolveString(getUpperVersionBound()));

		// optionsActive and products are indexed for every option, so both must hold at least as
		// many entries as options.
		for (int i = 0; i < getOptions().length; i++) {
			optionsActive[i] = resolveString(optionsActive[i]);
			products[i] = resolveString(products[i]);
			// locations and executables may not be defined for every option
			if (locations.length > i && executables.length > i) {
				locations[i] = resolveString(locations[i]);
				executables[i] = resolveString(executables[i]);

				GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "products[" + i + "]", "" + products[i] }, { "active", "" + optionsActive[i] }, { "location", "" + locations[i] }, { "executable", "" + executables[i] }}, false);
			} else {
				// Options without their own location and executable are logged with the current
				// selection instead.
				GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "products[" + i + "]", "" + products[i] }, { "active", "" + optionsActive[i] }, { "location", "" + getSelectedLocation() }, { "executable", "" + getSelectedExecutable() }}, false);
			}
		}

		/* If the selected Eclipse product is NOT valid, exit quickly. queryExit() may not have run, e.g. in a silent install. */
		if (!isEclipseProductSelectionValid()) {
			/* fail the install so that the scripter will have to see what's going on */
			System.exit(1);
		}
	}

	/**
	 * Goes through the '|' separated list of selected products and picks the first usable one. A user selected Eclipse directory is usable if it contains an
	 * Eclipse executable of an accepted version that is not already linked to another instance of this product; any other product is usable if its option is active.
	 * 
	 * @return true if a usable Eclipse product was found, false otherwise.
	 */
	private boolean isEclipseProductSelectionValid() {

		boolean valid = false;

		// Empty tokens are skipped, so "A||B" tries A then B; an empty selection has no tokens and
		// always ends invalid.
		StringTokenizer tokenizer = new StringTokenizer(getSelectedProduct(), "|");
		String currentProduct = "";

		GenericUtils.logDeveloperDebugInfo(this, "msg1", new String[][] { { "selectedProduct", getSelectedProduct() }}, false);

		/* keep searching for a valid eclipse installation directory until we run out of options tokens! */
		while (!valid && tokenizer.hasMoreTokens()) {
			currentProduct = tokenizer.nextToken();

			/* Evaluate eclipse installation directory contents for a valid installation */
			if (currentProduct.equalsIgnoreCase(USER_SELECTED_ECLIPSE)) {
				// set the executable to match with the entered eclipse directory.
				if (getSelectedExecutable().length() == 0) {
					// An executable given by the scripter is kept; only an empty one is looked up
					// from the selected location.
					setSelectedExecutable(getEclipseExecutable());
				}
				if (getSelectedExecutable().length() == 0) {
					// Only log a warning, so that the other choices have a chance at being used
					logEvent(this, "wrn", getBeanId() + ".currentProduct=" + currentProduct + ": " + resolveString(getEclipseProductNotFoundErrorMessage()));
				}
				// No need to test for the link if the version is invalid
				else if (!isEclipseVersionWithinRange()) {
					logEvent(this, "wrn", getBeanId() + ".currentProduct=" + currentProduct + ": " + resolveString(getEclipseVersionInvalidErrorMessage()));
				}
				// Check whether or not this eclipse product is already linked to something. JSDT cannot install there.
				else if (isEclipseAlreadyLinkedToAnotherInstanceOfThisProduct()) {
					logEvent(this, "wrn", getBeanId() + ".currentProduct=" + currentProduct + ": " + resolveString(getEclipseLinkedToAnotherInstanceErrorMessage()));
				} else {
					valid = true;
					// Narrows selectedProduct from the '|' list to the single token that
					// succeeded, so later readers see one product id.
					setSelectedProduct(currentProduct);
				}
			} else {
				// The loop continues past an inactive match, so a later active entry with the same
				// product id can still be chosen.
				for (int i = 0; i < getProducts().length && valid == false; i++) {
					if (currentProduct.equals(getProducts()[i])) {
						if (getOptionsActive()[i].equalsIgnoreCase("true")) {
							valid = true;
							// Location and executable are copied from the matching option,
							// replacing anything set for this token earlier.
							setSelectedLocation(resolveString(getLocations()[i]));
							setSelectedExecutable(resolveString(getExecutables()[i]));
							setSelectedProduct(currentProduct);
						} else {
							// The message array is indexed like products; a product without an
							// entry is logged without a message.
							logEvent(this, "wrn", getBeanId() + ".currentProduct=" + currentProduct + ": " + (getSilentInstallOptionInactiveMessages().length > i ? resolveString(getSilentInstallOptionInactiveMessages()[i]) : ""));
						}
					}
				}
			}
		}
		if (!valid) logEvent(this, "err", resolveString(getEclipseEnvironmentSelectionInvalidMessage()));

		GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "selectedLocation", selectedLocation }, { "selectedExecutable", selectedExecutable }, { "selectedProduct", selectedProduct }}, true);
		return valid;
	}

	/**
	 * @return The path of the Eclipse executable in the selected location, or "" if there is no such file.
	 */
	protected String getEclipseExecutable() {
		// The file is "eclipse.exe" on Windows and "eclipse" elsewhere. isFile() is false for a
		// missing file or a directory, and either case gives "".
		File eclipseLocation = new File(getSelectedLocation(), "eclipse" + (BeanUtils.isWindows() ? ".exe" : ""));

		GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "selectedLocation", selectedLocation }, { "eclipseLocation", eclipseLocation.getAbsolutePath() }, { "eclipseLocation.isFile", eclipseLocation.isFile() + "" }}, true);
		return eclipseLocation.isFile() ? eclipseLocation.getAbsolutePath() : "";
	}

	/**
	 * Tests whether the selected eclipse product already has a link file whose path points somewhere other than this product's link path.
	 * 
	 * @return true if eclipse is already linked to another instance of JSDT; false if there is no link or the link points to this product.
	 */
	private boolean isEclipseAlreadyLinkedToAnotherInstanceOfThisProduct() {
		boolean eclipseAlreadyLinked = false;
		// Reads the "path" key of <location>/links/<link> with "" as the default. An empty result
		// counts as not linked.
		File linkFile = new File(resolveString(getSelectedLocation()), "links/" + resolveString(getLink()));
		String linkPath = GenericUtils.getPropertiesFileValue(this, linkFile, "path", "");
		// a link that points to a different path belongs to another instance
		if (linkPath.length() != 0 && !GenericUtils.compareFilePaths(linkPath, resolveString(getProductLinkPath()))) {
			eclipseAlreadyLinked = true;
		}

		GenericUtils.logDeveloperDebugInfo(this, "msg2", new String[][] { { "eclipseAlreadyLinked", eclipseAlreadyLinked + "" }, { "productLinkPath", resolveString(getProductLinkPath()) }, { "selectedLocation", getSelectedLocation() }, { "linkFile", linkFile.toString() }}, true);
		return eclipseAlreadyLinked;
	}

	/**
	 * Tests a chosen Eclipse product to determine if the version is within the range that JSDT is willing to accept. The comparison can be inclusive of the upper
	 * and/or lower bounding versions.
	 * 
	 * @return <code>boolean</code> true if the Eclipse version is valid, false if it is invalid.
	 */
	private boolean isEclipseVersionWithinRange() {
		// The version is accepted if either source falls in range. With the default bounds and
		// flags the range is 3.2 inclusive to 3.3 exclusive.
		return GenericUtils.isVersionWithinRange(getVersionFromEclipseProductFile(), lowerVersionBound, upperVersionBound, isLowerVersionBoundInclusive, isUpperVersionBoundInclusive) || GenericUtils.isVersionWithinRange(getVersionFromEclipsePlatformFeature(), lowerVersionBound, upperVersionBound, isLowerVersionBoundInclusive, isUpperVersionBoundInclusive);
	}

	/**
	 * Extracts the version from the file .eclipseproduct.
	 * 
	 * @return The version, or null if the version isn't in the eclipseproduct file or its id is not org.eclipse.platform.
	 */
	private String getVersionFromEclipseProductFile() {
		String version = null;
		File propertiesFile = new File(resolveString(getSelectedLocation()), ".eclipseproduct");
		version = GenericUtils.getPropertiesFileValue(this, propertiesFile, "version", null);
		String id = GenericUtils.getPropertiesFileValue(this, propertiesFile, "id", null);
		// The version only counts when the trimmed id is org.eclipse.platform; any other product's
		// file yields null, leaving the platform feature folder as the only source.
		if (id == null || !id.trim().equals(ORG_ECLIPSE_PLATFORM)) {
			version = null;
		}
		return version;
	}

	/**
	 * Extracts the version from the folder features/org.eclipse.platform_<version> within the core Eclipse installation folder. NOTE: If multiple platform
	 * subfolders are found, the algorithm finds the one with the highest version, comparing the version parts as numbers.
	 * 
	 * @return The version, or null if the version string is not found.
	 */
	private String getVersionFromEclipsePlatformFeature() {
		// Starting from "" means any non-empty suffix compares greater and is taken first; a
		// folder named exactly "org.eclipse.platform_" leaves the version empty.
		String version = "";
		File featuresFolder = new File(resolveString(getSelectedLocation()), "features");
		// File.list() returns null when the features folder is missing or is not a directory, so
		// that case yields null.
		String[] platformFileStrings = featuresFolder.list();
		if (platformFileStrings != null) {
			for (int i = 0; i < platformFileStrings.length; i++) {
				// this will pick up the org.eclipse.platform_3.1.x.x folder
				if (platformFileStrings[i].startsWith(ORG_ECLIPSE_PLATFORM + "_")) {
					String tempVersion = platformFileStrings[i].substring(ORG_ECLIPSE_PLATFORM.length() + 1); // the part after the "_", e.g. 3.1.1.2
					// The parts are compared as numbers, so "3.10.0" is higher than "3.2.0".
					// versionInstalled returns 0 when tempVersion is the higher one.
					if (GenericUtils.versionInstalled(tempVersion, version) == 0) { // keep the highest version found so far
						version = tempVersion;
					}
				}
			}
		}
		// An empty version means no platform feature folder was found, so null is returned just as
		// when the features folder is missing.
		if (version.length() == 0) {
			version = null;
		}
		return version;
	}

	/**
	 * This method will compute the list of option beans which are currently active and cache that list to avoid unnecessary recalculation. A option bean is
	 * considered to be active if the bean is marked active and if its corresponding options have been specified.
	 * 
	 * @return The array of option bean indices of active options.
	 */
	protected Integer[] getActiveOptions() {
		// The cache is filled only once. Replacing the option arrays through their setters does
		// not refresh it; queryEnter calls refreshActiveOptions each time.
		if (activeOptions == null) {
			refreshActiveOptions();
		}

		return (activeOptions);
	}

	/**
	 * This method refresh the list of option bean indices from the options bean lists. The list is set to those indices that contain option values and are active. If
	 * the list has changed, true is returned.
	 * 
	 * @return true if the list has changed.
	 */
	protected boolean refreshActiveOptions() {
		boolean changed = false;

		Vector powerList = new Vector();
		// optionsActive sets how many indices are examined, and correspondingOptionsSpecified
		// guards the reads from the other arrays.
		for (int i = 0; i < optionsActive.length; i++) {
			if (resolveString(optionsActive[i]).equalsIgnoreCase("true") && correspondingOptionsSpecified(i)) {
				powerList.add(new Integer(i));
			}
		}

		Integer[] newActiveOptions = (Integer[]) powerList.toArray(new Integer[0]);

		// If changed from last list.
		if (activeOptions != null) {
			if (newActiveOptions.length == activeOptions.length) {
				for (int i = 0; i < newActiveOptions.length; i++) {
					if (newActiveOptions[i].intValue() != activeOptions[i].intValue()) {
						changed = true;
						break;
					}
				}
			} else {
				changed = true;
			}
		} else {
			changed = true;
		}

		if (changed) {
			activeOptions = newActiveOptions;
		}

		return (changed);
	}

	/**
	 * @param index The bean index within the active options list.
	 * @return The label for the corresponding option bean.
	 */
	protected String getOptionLabel(int index) {
		// For example, with active options [0, 2], index 1 reads raw entry 2.
		return resolveString(getOptions()[getActiveOptions()[index].intValue()]);
	}

	/**
	 * @param index The bean index within the active options list.
	 * @return The product ID for the corresponding option bean.
	 */
	protected String getOptionProductId(int index) {
		return resolveString(getProducts()[getActiveOptions()[index].intValue()]);
	}

	/**
	 * @param index The bean index within the active options list.
	 * @return The location for the corresponding option bean.
	 */
	protected String getOptionLocation(int index) {
		return resolveString(getLocations()[getActiveOptions()[index].intValue()]);
	}

	/**
	 * @param index The bean index within the active options list.
	 * @return The executable path for the corresponding option bean.
	 */
	protected String getOptionExecutable(int index) {
		return resolveString(getExecutables()[getActiveOptions()[index].intValue()]);
	}

	/**
	 * @param index The index within the active options list.
	 */
	protected void setSelectedExecutable(int index) {
		// Unlike setSelectedProduct(int), this stores the raw, unresolved executable string.
		selectedExecutable = getExecutables()[getActiveOptions()[index].intValue()];
	}

	/**
	 * @param index The index within the active options list.
	 */
	protected void setSelectedProduct(int index) {
		setSelectedProduct(resolveString(getProducts()[getActiveOptions()[index].intValue()]));
	}

	/**
	 * Set the selected location.
	 * 
	 * @param index The index within the active options list.
	 */
	protected void setSelectedLocation(int index) {
		// Stores the raw, unresolved location string, which is resolved later in execute.
		selectedLocation = getLocations()[getActiveOptions()[index].intValue()];
	}

	/**
	 * Determine if all the options for this particular index have been specified in the panel options. For all but the USER_SELECTED_ECLIPSE product Id, all four
	 * lists must have an entry in order for it to be considered an active option bean.
	 * 
	 * @return true if the options have been specified, false otherwise.
	 */
	private boolean correspondingOptionsSpecified(int index) {
		// A USER_SELECTED_ECLIPSE option needs only a label and a product id, because its location
		// and executable are entered by the user.
		return ((getOptions().length > index && getExecutables().length > index && getLocations().length > index && getProducts().length > index) || (getOptions().length > index && getProducts().length > index && getProducts()[index].equals(USER_SELECTED_ECLIPSE)));
	}

	/**
	 * build() Adds the classes this panel needs to the installer.
	 */
	public void build(WizardBuilderSupport builder) {
		super.build(builder);

		try {
			// Add the BeanUtils class to the installer.
			builder.putClass(BeanUtils.class.getName());
		} catch (IOException e) {
			// A packaging failure is only logged; the build carries on.
			logEvent(this, "err", e);
		}
	}

	public String[] getExecutables() {
		return executables;
	}

	public void setExecutables(String[] executables) {
		this.executables = executables;
	}

	public String[] getLocations() {
		return locations;
	}

	public void setLocations(String[] locations) {
		this.locations = locations;
	}

	public String[] getOptions() {
		return options;
	}

	public void setOptions(String[] headerList) {
		this.options = headerList;
	}

	public String[] getOptionsActive() {
		return optionsActive;
	}

	public void setOptionsActive(String[] optionsActiveList) {
		this.optionsActive = optionsActiveList;
	}

	public String[] getProducts() {
		return products;
	}

	public void setProducts(String[] productIdList) {
		this.products = productIdList;
	}

	public String getSelectedExecutable() {
		return selectedExecutable;
	}

	public void setSelectedExecutable(String selectedExecutable) {
		this.selectedExecutable = selectedExecutable;
	}

	public String getSelectedLocation() {
		return selectedLocation;
	}

	public void setSelectedLocation(String selectedLocation) {
		this.selectedLocation = selectedLocation;
	}

	public String getSelectedProduct() {
		return selectedProduct;
	}

	public void setSelectedProduct(String selection) {
		this.selectedProduct = selection;
	}

	public String getEclipseProductNotFoundErrorMessage() {
		return eclipseProductNotFoundErrorMessage;
	}

	public void setEclipseProductNotFoundErrorMessage(String invalidEclipseProductMessage) {
		this.eclipseProductNotFoundErrorMessage = invalidEclipseProductMessage;
	}

	public String getEclipseVersionInvalidErrorMessage() {
		return eclipseVersionInvalidErrorMessage;
	}

	public void setEclipseVersionInvalidErrorMessage(String incorrectEclipseVersionMessage) {
		this.eclipseVersionInvalidErrorMessage = incorrectEclipseVersionMessage;
	}

	public String getUserSelectedEclipseOption() {
		return userSelectedEclipseOption;
	}

	public void setUserSelectedEclipseOption(String userSelectedEclipseOption) {
		this.userSelectedEclipseOption = userSelectedEclipseOption;
	}

	public String getEclipseLinkedToAnotherInstanceErrorMessage() {
		return eclipseLinkedToAnotherInstanceErrorMessage;
	}

	public void setEclipseLinkedToAnotherInstanceErrorMessage(String alreadyInUseErrorMessage) {
		this.eclipseLinkedToAnotherInstanceErrorMessage = alreadyInUseErrorMessage;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getProductLinkPath() {
		return productLinkPath;
	}

	public void setProductLinkPath(String productLinkPath) {
		this.productLinkPath = productLinkPath;
	}

	public boolean getLowerVersionBoundInclusive() {
		return isLowerVersionBoundInclusive;
	}

	public void setLowerVersionBoundInclusive(boolean lowerVersionBoundInclusive) {
		this.isLowerVersionBoundInclusive = lowerVersionBoundInclusive;
	}

	public boolean getUpperVersionBoundInclusive() {
		return isUpperVersionBoundInclusive;
	}

	public void setUpperVersionBoundInclusive(boolean upperVersionBoundInclusive) {
		this.isUpperVersionBoundInclusive = upperVersionBoundInclusive;
	}

	public String getLowerVersionBound() {
		return lowerVersionBound;
	}

	public void setLowerVersionBound(String lowerVersionBound) {
		this.lowerVersionBound = lowerVersionBound;
	}

	public String getUpperVersionBound() {
		return upperVersionBound;
	}

	public void setUpperVersionBound(String upperVersionBound) {
		this.upperVersionBound = upperVersionBound;
	}

	public String getEclipseEnvironmentSelectionInvalidMessage() {
		return eclipseEnvironmentSelectionInvalidMessage;
	}

	public void setEclipseEnvironmentSelectionInvalidMessage(String shellRuntimeOverrideMessage) {
		this.eclipseEnvironmentSelectionInvalidMessage = shellRuntimeOverrideMessage;
	}

	public String[] getSilentInstallOptionInactiveMessages() {
		return silentInstallOptionInactiveMessages;
	}

	public void setSilentInstallOptionInactiveMessages(String[] silentInstallOptionInactiveMessages) {
		this.silentInstallOptionInactiveMessages = silentInstallOptionInactiveMessages;
	}

	public OptionsTemplateEntry[] getOptionsTemplateEntries(int key) {
		// one entry each for the selected product, location and executable
		OptionsTemplateEntry[] optionsTemplateEntries = new OptionsTemplateEntry[3];
		String[] labels = new String[optionsTemplateEntries.length];
		String[] descriptions = new String[optionsTemplateEntries.length];
		String[] commands = new String[optionsTemplateEntries.length];

		labels[0] = resolveString("$L(RuntimeInstallerResourcesNLS,EclipseProductSelectionTitle)");
		labels[1] = resolveString("$L(RuntimeInstallerResourcesNLS,EclipseProductLocationTitle)");
		labels[2] = resolveString("$L(RuntimeInstallerResourcesNLS,EclipseProductExecutableTitle)");
		descriptions[0] = resolveString("$L(RuntimeInstallerResourcesNLS,EclipseProductSelectionDoc)");
		descriptions[1] = resolveString("$L(RuntimeInstallerResourcesNLS,EclipseProductLocationDoc)");
		descriptions[2] = resolveString("$L(RuntimeInstallerResourcesNLS,EclipseProductExecutableDoc)");
		// get the command syntax for the options template setup
		commands[0] = "-W " + getBeanId() + ".selectedProduct=\"" + resolveString("$W(" + getBeanId() + ".selectedProduct)") + "\"";
		commands[1] = "-W " + getBeanId() + ".selectedLocation=\"" + resolveString("$W(" + getBeanId() + ".selectedLocation)") + "\"";
		commands[2] = "-W " + getBeanId() + ".selectedExecutable=\"" + resolveString("$W(" + getBeanId() + ".selectedExecutable)") + "\"";

		for (int i = 0; i < optionsTemplateEntries.length; i++) {
			optionsTemplateEntries[i] = new OptionsTemplateEntry(labels[i], descriptions[i], commands[i]);
		}
		return optionsTemplateEntries;
	}

	protected boolean getShouldReinitializePanel() {
		return shouldReinitializePanel;
	}

	protected void setShouldReinitializePanel(boolean shouldReinitializePanel) {
		this.shouldReinitializePanel = shouldReinitializePanel;
	}
}
