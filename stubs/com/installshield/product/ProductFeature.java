// Stand-in for the installer engine (com.installshield API): a feature the user may select.
package com.installshield.product;

public class ProductFeature extends SoftwareObject {
    private boolean visible = true;
    private boolean activeForUninstall = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActiveForUninstall() {
        return activeForUninstall;
    }

    public void setActiveForUninstall(boolean activeForUninstall) {
        this.activeForUninstall = activeForUninstall;
    }
}
