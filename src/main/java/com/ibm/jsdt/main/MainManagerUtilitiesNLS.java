package com.ibm.jsdt.main;

import java.util.ListResourceBundle;

/**
 * <p>Provides language independent information specific to MainManager.</p>
 */
public class MainManagerUtilitiesNLS extends ListResourceBundle {
    private static final String copyright = "(C) Copyright Example Vendor 2002, 2003. "; //$NON-NLS-1$

    /**
     * <p>The String Table.</p>
     */
    static final Object[][] utilities = { { "rpm_command", "rpm -q {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "root_id", "root" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "new_line", "\n" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "webserver_name_value_pair", "{0}: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "http_request", "{0} {1} {2}" } //$NON-NLS-1$ //$NON-NLS-2$
    };

    /**
     * <p>
     * This method simply returns the String Table to the caller.
     * </p>
     * 
     * @return Object[][] The String Table
     */
    public Object[][] getContents() {
        // The shared array itself is returned, not a copy, so a caller that changes it changes
        // every later lookup.
        return utilities;
    }

    /**
     * <p>
     * Static access to this class's String Table.
     * </p>
     * 
     * @return utilities
     */
    protected static Object[][] getUtilities() {
        // Same array as getContents, reachable without a bundle instance. Values use {0}, {1} and
        // {2} placeholders that the caller fills in.
        return utilities;
    }
}
