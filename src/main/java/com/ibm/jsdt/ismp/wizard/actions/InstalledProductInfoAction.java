package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Resolves the version of the installed product and compares it with the
 * version of this product.
 * <p/>
 * Problems are logged, but no exceptions are thrown out of methods in this
 * class.
 *
 */
public class InstalledProductInfoAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of Acme";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Acme Inc. 2004 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    /**
     * An empty installedVersion means the version is resolved at execute time. A non-empty value
     * is used after variable expansion.
     */
    private String installedVersion = "";
    private String thisVersion = "";
    private boolean equalOrHigherAlreadyInstalled = false;
    private boolean higherAlreadyInstalled = false;
    private boolean isFixPack = false;
    private String productBeanUid = "";
    private String queryJarFile = "";
    private String queryPropertyName = "";
    private String manifestAttributeName = "";
    private boolean errorGettingVersion = false;

    @Override
    public void execute(WizardBeanEvent event) {
        // This must run before the checks below. It expands variables in thisVersion and may
        // replace installedVersion with a version from the jar manifest, from the registry, or
        // with thisVersion itself.
        resolveInstalledVersion();
        if ((this.thisVersion != null)
            && (!this.thisVersion.equals(CommonConstants.EMPTY_STRING))) {
            if ((this.installedVersion != null)
                && (!this.installedVersion.equals(CommonConstants.EMPTY_STRING))) {
                // Both flags stay false when either version is empty. They are never reset here,
                // so a later execute with an empty version keeps the earlier results.
                equalOrHigherAlreadyInstalled = isInstalledVersionEqualOrHigher();
                higherAlreadyInstalled = isHigherVersionInstalled();
            }
        }
    }

    /**
     * Try to get the version of the product in the build
     *
     * @return the version from the jar manifest, or null
     */
    private String getVersionFromBuildFile() {
        String version = null;
        JarFile jarFile = null;
        /*
         * Open the jar file from which to get the version number.
         */
        try {
            // The jar path is variable-expanded on each call. A missing file, a jar without a
            // manifest or a missing manifest section makes a call below fail. That lands in the
            // catch and leaves version null.
            jarFile = new JarFile(this.resolveString(this.queryJarFile));
            /*
             * Get the version number from the build
             */
            Manifest manifest = jarFile.getManifest();
            // manifestAttributeName names a per-entry section of the manifest. When it is empty
            // the main attributes are read.
            Attributes attributes = GenericUtils.getManifestAttributes(manifest, this.manifestAttributeName);
            version = attributes.getValue(this.queryPropertyName);
            jarFile.close();
        }
        /*
         * If the jar file does not exist then we just ignore it and let this
         * continue
         */
        catch (Exception e) {
            try {
                // jarFile is still null if the constructor threw. The exception this raises is
                // dropped by the inner catch.
                jarFile.close();
            }
            catch (Exception e2) {
                // bury the exception
            }
        }
        return version;
    }

    /**
     * Calculates whether equal or higher version is installed
     * <p/>
     *
     * @return boolean
     */
    private boolean isInstalledVersionEqualOrHigher() {
        // A result of 1 or 4 from versionInstalled, comparing thisVersion with installedVersion,
        // counts as equal-or-higher.
        boolean equalOrHigherIsInstalled = false;
        if (GenericUtils.versionInstalled(this.thisVersion, this.installedVersion) == 1
            || GenericUtils.versionInstalled(this.thisVersion, this.installedVersion) == 4)
            equalOrHigherIsInstalled = true;
        return equalOrHigherIsInstalled;
    }

    /**
     * Determines whether a higher version is already installed
     *
     * @return boolean
     */
    private boolean isHigherVersionInstalled() {
        boolean higherIsInstalled = false;
        // A result of 4 always counts as higher. A result of 2 counts only when isFixPack is set.
        int versionInstalled = GenericUtils.versionInstalled(this.thisVersion, this.installedVersion);
        if ((this.isFixPack && versionInstalled == 2)
            || versionInstalled == 4)
            higherIsInstalled = true;
        return higherIsInstalled;
    }

    /**
     * This method resolves the version of the installed product. a) If the
     * caller has provided the installed version, then we use it. b) Otherwise
     * try to read the version from the manifest of the query jar. c) If that
     * fails, use the newest registered product with the product bean UID.
     * d) If all these fail use the product version of this product
     * <p/>
     */
    private void resolveInstalledVersion() {
        // The installed version is resolved in this order: the caller-supplied value, then the jar
        // manifest, then the newest registry entry for the UID, then thisVersion. Each later step
        // runs only when the earlier ones gave null or empty.
        String strInstalledVersion = resolveString(this.installedVersion);
        // thisVersion is expanded only when it is not blank. A null thisVersion stays null, and
        // execute then skips the comparison.
        if ((this.thisVersion != null) && (!this.thisVersion.trim().equals(""))) {
            this.thisVersion = this.resolveString(this.thisVersion);
        }
        /*
         * If we don't have the installed version set then we will resolve it
         * somehow.
         */
        if ((strInstalledVersion == null) || (strInstalledVersion.equals(CommonConstants.EMPTY_STRING))) {
            strInstalledVersion = getVersionFromBuildFile();
            /*
             * If we got a version from the build then we will just use
             * this version from the build.
             */
            if ((strInstalledVersion != null)
                && !strInstalledVersion.equals(CommonConstants.EMPTY_STRING)) {
                this.errorGettingVersion = false;
                /*
                 * since we have the strInstalledVersion we don't need to do any
                 * more steps
                 */
            }
            /*
             * Only do the step below if we got no version
             */
            else {
                this.errorGettingVersion = true;
                // The registry is consulted only when the manifest gave nothing. An empty UID is
                // still looked up, because only null is skipped.
                String productUID = this.resolveString(this.productBeanUid);
                if (productUID != null) {
                    try {
                        RegistryService registryService = (RegistryService) this.getService("registryService");
                        SoftwareObject product = registryService.getNewestSoftwareObject(productUID);
                        if (product != null)
                            strInstalledVersion = product.getKey().getVersion().toString();
                    }
                    catch (Exception e) {
                        // Errors from the service lookup or the registry are logged and leave the
                        // version empty, so the thisVersion fallback below still applies.
                        this.logEvent(this, "err", e);
                    }
                }
            }
        }
        // As the last resort the installed version is assumed to equal this version, so both
        // strings passed to the comparison are identical.
        if ((strInstalledVersion == null) || (strInstalledVersion.equals(CommonConstants.EMPTY_STRING))) {
            strInstalledVersion = this.thisVersion;
        }
        // This overwrites the caller-supplied value with its resolved form, so getInstalledVersion
        // returns the resolved value after execute.
        this.installedVersion = strInstalledVersion;
    }

    public String getInstalledVersion() {
        return installedVersion;
    }

    public void setInstalledVersion(String installedVersion) {
        this.installedVersion = installedVersion;
    }

    public String getThisVersion() {
        return thisVersion;
    }

    public void setThisVersion(String thisVersion) {
        this.thisVersion = thisVersion;
    }

    public String getProductBeanUid() {
        return productBeanUid;
    }

    public void setProductBeanUid(String productBeanUid) {
        this.productBeanUid = productBeanUid;
    }

    public String getQueryJarFile() {
        return queryJarFile;
    }

    public void setQueryJarFile(String queryJarFile) {
        this.queryJarFile = queryJarFile;
    }

    public String getQueryPropertyName() {
        return queryPropertyName;
    }

    public void setQueryPropertyName(String queryPropertyName) {
        this.queryPropertyName = queryPropertyName;
    }

    public boolean getEqualOrHigherAlreadyInstalled() {
        return equalOrHigherAlreadyInstalled;
    }

    private void setEqualOrHigherAlreadyInstalled(boolean equalOrHigherAlreadyInstalled) {
        this.equalOrHigherAlreadyInstalled = equalOrHigherAlreadyInstalled;
    }

    public boolean getHigherAlreadyInstalled() {
        return higherAlreadyInstalled;
    }

    public void setHigherAlreadyInstalled(boolean higherAlreadyInstalled) {
        this.higherAlreadyInstalled = higherAlreadyInstalled;
    }

    @SuppressWarnings("UnusedDeclaration")
	public boolean getIsFixPack() {
        return isFixPack;
    }

    @SuppressWarnings("UnusedDeclaration")
	public void setIsFixPack(boolean isFixPack) {
        this.isFixPack = isFixPack;
    }

    @SuppressWarnings("UnusedDeclaration")
	public boolean getErrorGettingVersion() {
        return this.errorGettingVersion;
    }

    @SuppressWarnings("UnusedDeclaration")
	private void setErrorGettingVersion(boolean errorGettingVersion) {
        this.errorGettingVersion = errorGettingVersion;
    }

    public String getManifestAttributeName() {
        return manifestAttributeName;
    }

    public void setManifestAttributeName(String manifestAttributeName) {
        this.manifestAttributeName = manifestAttributeName;
    }

    @Override
    public void build(WizardBuilderSupport support) {
        /*
         * tell the builder I depend on those classes also
         */
        try {
            // Classes used at install time are packed into the installer by name. A failure is
            // logged and build continues.
            support.putClass(GenericUtils.class.getName());
            support.putClass(CommonConstants.class.getName());
        }
        catch (Exception e) {
            this.logEvent(this, "err", e);
        }

    }

}
