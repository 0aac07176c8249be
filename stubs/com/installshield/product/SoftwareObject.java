// Stand-in for the installer engine (com.installshield API): a product, feature or component that is
// installed and recorded in the registry (VPD) under its key.
package com.installshield.product;

import java.io.File;

public class SoftwareObject extends ProductBean {
    public static final int NOT_INSTALLED = 1;
    public static final int INSTALLING = 2;
    public static final int INSTALLED = 3;

    private String installLocation = "";
    private SoftwareObjectKey key = new SoftwareObjectKey();
    private int installStatus = NOT_INSTALLED;
    private String uninstaller = "";

    public String getInstallLocation() {
        return installLocation;
    }

    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }

    /** The install location resolved, and put below the parent's location when relative. */
    public String getAbsoluteInstallLocation() {
        String location = resolveString(installLocation == null ? "" : installLocation);
        if (new File(location).isAbsolute()) {
            return location;
        }
        ProductBean parent = getParentBean();
        String base = parent instanceof SoftwareObject ? ((SoftwareObject) parent).getAbsoluteInstallLocation() : "";
        return location.length() == 0 ? base : new File(base, location).getPath();
    }

    ProductBean getParentBean() {
        try {
            return getProductTree() == null ? null : getProductTree().getParent(this);
        } catch (ProductException e) {
            return null;
        }
    }

    public SoftwareObjectKey getKey() {
        return key;
    }

    public void setKey(SoftwareObjectKey key) {
        this.key = key;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(int installStatus) {
        this.installStatus = installStatus;
    }

    public String getUninstaller() {
        return uninstaller;
    }

    public void setUninstaller(String uninstaller) {
        this.uninstaller = uninstaller;
    }
}
