package com.ibm.jsdt.productdef;

// A concrete product category whose help text comes from the category resources.
public class ProductGroup extends ProductCategory {
    private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";

/**
 * Creates a new <code>ProductGroup</code> using the given category resources and name key.
 * 
 * @param r
 *            The category resources.
 * @param n
 *            The key used for this category's name and help text in the resource bundle.
 */
public ProductGroup(String r, String n) {
    super(r, n);
}

/** Gets the help text for the ProductGroup based on the resources and nameKey specified at instantiation. */
public String getHelpText() {
    // The key is nameKey plus "_help_text". For example, nameKey "db" reads "db_help_text".
    return getResourceString(nameKey + "_help_text");
}
}
