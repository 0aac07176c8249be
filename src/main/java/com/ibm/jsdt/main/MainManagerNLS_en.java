package com.ibm.jsdt.main;

/**
 * <p>
 * NLS implementation class for Main Manager in English
 * </p>
 */
public class MainManagerNLS_en extends MainManagerNLS {
    /**
     * Declares no strings of its own; its content comes from MainManagerNLS.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2000, 2002. "; //$NON-NLS-1$
}
