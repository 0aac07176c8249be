package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * InstalledProductInformationAction retrieves information about product that is being upgraded
 *
 *
 */
public class InstalledProductInformationAction extends ProductVersionInfoAction {
    private static final String copyright0 = "Licensed Materials - Property of Acme";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Acme Inc. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    // this is the jar file that is in the build that contains the build version
    private String queryJarFile = "";

    // this is the property name within that jar manifest file that contains the version
    private String queryPropertyName = "Specification-Version";

    // this is the attribute name within the manifest
    private String manifestAttributeName = "";

    // this is the properties file that is installed that we will pull the version of installed product from
    private String propertiesFileName = "";

    // this is the property key value that holds the installed product version
    private String propertiesFileInstalledVersionKey = "InstalledVersion";

    @Override
    public void execute(WizardBeanEvent event) {
        // All inputs are expanded up front and the expanded values replace the stored ones, so the
        // lookups below read literal paths and keys. A second execute sees the already-expanded
        // strings.
        this.setQueryJarFile(this.resolveString(this.getQueryJarFile()));
        this.setQueryPropertyName(this.resolveString(this.getQueryPropertyName()));
        this.setManifestAttributeName(this.resolveString(this.getManifestAttributeName()));
        this.setPropertiesFileName(this.resolveString(this.getPropertiesFileName()));
        this.setPropertiesFileInstalledVersionKey(this.resolveString(this.getPropertiesFileInstalledVersionKey()));

        // This runs before super.execute, so the installed version chosen here is already set when
        // the superclass runs.
        this.resolveInstalledVersion();
        super.execute(event);
    }

    /**
     * this method will resolve a current 'best effort resolved' version of the installed product
     *
     */
    private void resolveInstalledVersion() {
        // if is empty than try to resolve from the properties file
        if ((this.getInstalledVersion() == null) || (this.getInstalledVersion().equals(CommonConstants.EMPTY_STRING))) {
            // Order: the caller-set value, then the properties file, then the jar manifest. Each
            // step runs only if the previous one left the version null or empty.
            this.setInstalledVersion(this.getVersionFromPropertiesFile());
        }
        // if is empty than try to resolve from the build file
        if ((this.getInstalledVersion() == null) || (this.getInstalledVersion().equals(CommonConstants.EMPTY_STRING))) {
            this.setInstalledVersion(this.getVersionFromBuildFile());
        }
        // final catch all if no version found
        if (this.getInstalledVersion() == null) {
            // Only null is replaced here. An empty result from the earlier steps is kept, so
            // installedVersion is never null after this.
            this.setInstalledVersion(CommonConstants.EMPTY_STRING);
        }
    }

    private String getVersionFromPropertiesFile() {
        // Returns empty, not null, when no properties file is configured. A missing key also
        // yields the empty default passed below.
        String strInstalledVersion = CommonConstants.EMPTY_STRING;
        if ((this.getPropertiesFileName() != null)
            && (!this.getPropertiesFileName().equals(CommonConstants.EMPTY_STRING))) {
            strInstalledVersion = GenericUtils.getPropertiesFileValue(this, new File(this.getPropertiesFileName()),
                    this.getPropertiesFileInstalledVersionKey(), CommonConstants.EMPTY_STRING);
        }
        return strInstalledVersion;
    }

    /**
     * Try to get the version of the product in the build.
     *
     * @return the version from the jar manifest
     */
    private String getVersionFromBuildFile() {
        // This starts as empty rather than null. A manifest section without the named attribute
        // still makes getValue return null.
        String version = CommonConstants.EMPTY_STRING;
        JarFile jarFile = null;

        /*
         * Open the jar file from which to get the version number.
         */
        try {
            // A missing jar, manifest or section raises an exception in this block, which is
            // caught and leaves version at its last value.
            jarFile = new JarFile(this.resolveString(this.queryJarFile));

            /*
             * Get the version number from the build
             */
            Manifest manifest = jarFile.getManifest();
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
                jarFile.close();
            }
            catch (Exception e2) {
                // bury the exception
            }
        }
        return version;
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

    public String getManifestAttributeName() {
        return manifestAttributeName;
    }

    public void setManifestAttributeName(String manifestAttributeName) {
        this.manifestAttributeName = manifestAttributeName;
    }

    @Override
    public void build(WizardBuilderSupport support) {
        // The superclass build runs first so its dependencies are packed too.
        // ProductVersionInfoAction is added because this class extends it.
        super.build(support);
        /*
         * tell the builder I depend on those classes also
         */
        try {
            support.putClass(GenericUtils.class.getName());
            support.putClass(CommonConstants.class.getName());
            support.putClass(ProductVersionInfoAction.class.getName());
        }
        catch (Exception e) {
            this.logEvent(this, "err", e);
        }

    }

    public String getPropertiesFileInstalledVersionKey() {
        return propertiesFileInstalledVersionKey;
    }

    public void setPropertiesFileInstalledVersionKey(String propertiesFileInstalledVersionKey) {
        this.propertiesFileInstalledVersionKey = propertiesFileInstalledVersionKey;
    }

    public String getPropertiesFileName() {
        return propertiesFileName;
    }

    public void setPropertiesFileName(String propertiesFileName) {
        this.propertiesFileName = propertiesFileName;
    }
}
