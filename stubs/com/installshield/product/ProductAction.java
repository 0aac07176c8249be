// Stand-in for the installer engine (com.installshield API): an action of the product tree that the product
// service runs when its component is installed or uninstalled.
package com.installshield.product;

import java.net.MalformedURLException;
import java.net.URL;

public class ProductAction extends ProductBean {
    public RequiredBytesTable getRequiredBytes() throws ProductException {
        return new RequiredBytesTable();
    }

    public RequiredBytesTable getRequiredBytesForReplace() throws ProductException {
        return getRequiredBytes();
    }

    /** Estimated time of the install, in the units the product service adds up for the progress. */
    public int getEstimatedTimeToInstall() {
        return 1;
    }

    public void install(ProductActionSupport support) throws ProductException {
    }

    public void uninstall(ProductActionSupport support) throws ProductException {
    }

    /** The component (or feature, or product) the action belongs to. */
    public SoftwareObject getParentComponent() throws ProductException {
        ProductTree tree = getProductTree();
        for (ProductBean b = tree.getParent(this); b != null; b = tree.getParent(b)) {
            if (b instanceof SoftwareObject) {
                return (SoftwareObject) b;
            }
        }
        throw new ProductException(ProductTree.NO_PARENT_COMPONENT, "no component above " + getBeanId());
    }

    /** A file kept for the uninstaller, or else a class path resource; null when there is none. */
    public URL getResource(String name) {
        try {
            java.io.File f = getProductTree().getUninstallerResource(name);
            if (f != null) {
                return f.toURI().toURL();
            }
        } catch (ProductException e) {
            // no tree: fall back to the class path
        } catch (MalformedURLException e) {
            // fall back to the class path
        }
        return getClass().getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
    }
}
