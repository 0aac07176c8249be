// Stand-in for the installer engine (com.installshield API): a feature the user may select.
package com.installshield.product;

public class ProductFeature extends SoftwareObject {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
