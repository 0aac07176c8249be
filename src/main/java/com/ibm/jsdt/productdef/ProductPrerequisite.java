/*
 * Product description that also records whether it is a required prerequisite; construction and
 * all other behaviour come from the parent.
 */
package com.ibm.jsdt.productdef;

import com.ibm.jsdt.osaccess.OSDescription;

import java.util.SortedSet;

public class ProductPrerequisite extends ProductDescription {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2007. ";

    public ProductPrerequisite(String bundleName, VersionModel versionModel, SortedSet<OSDescription> os) {
        super(bundleName, versionModel, os);
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean aBoolean) {
        required = aBoolean;
    }

    /**
     * Defaults to false, so a prerequisite is optional until setRequired(true) is called.
     */
    private boolean required;
}
