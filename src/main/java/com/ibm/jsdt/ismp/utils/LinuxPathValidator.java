/*
 * Validates a Linux path in two stages: it applies the Unix validator's checks, and only if those
 * pass, rejects the first character outside the base ASCII set. It returns a localized message, or
 * null when the path is accepted. The two-argument overload stores its bundle name before
 * delegating, so later one-argument calls reuse it.
 */
package com.ibm.jsdt.ismp.utils;

import com.installshield.util.LocalizedStringResolver;

/**
 ********************************************************************************
 * Path validator for Linux that, in addition to the Unix checks, rejects
 * characters outside the base ASCII set.
 ********************************************************************************
 */
public class LinuxPathValidator extends UnixPathValidator {

    /** indicates the copyright that needs to be displayed */
    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10"; //$NON-NLS-1$

    private static final String copyright2 = "(C) Copyright IBM Corporation 2002, 2005. All Rights Reserved."; //$NON-NLS-1$

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Replaced and kept by the two-argument overload, so later one-argument calls reuse the bundle
     * set last.
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS"; //$NON-NLS-1$

    public String validatePath(String path, String inputResourceBundle) {
        resourceBundle = inputResourceBundle;
        return validatePath(path);
    }

    public String validatePath(String path) {
        String message = "";
        UnixPathValidator unixPathValidator = new UnixPathValidator();
        // Runs the Unix checks on a separate instance with the current bundle. A null result means
        // those checks passed.
        message = unixPathValidator.validatePath(path, resourceBundle);
        if (message == null) {
            char failChar = super.validateBaseAsciiChars(path);
            // '\0' means every character is in the base ASCII set. Any other value is the first
            // character that failed.
            if (failChar != '\0') {
                // The message receives the offending character and the full path as its two
                // arguments.
                message = LocalizedStringResolver.resolve(resourceBundle, "Character not allowed for Unix", //$NON-NLS-1$
                        new String[] { "" + failChar, path });
            }
        }

        return message;
    }

}
