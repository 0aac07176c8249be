package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;

/**
 * Linux base
 */
public class SupportLinuxBase extends SupportBase {

    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. "; //$NON-NLS-1$

    /**
     * Constructor
     */
    public SupportLinuxBase() {
        super();
        setPath(new String("/opt")); //$NON-NLS-1$
        setChmodValue(new String("0755")); //$NON-NLS-1$
        setLogFileName(new String("default.log")); //$NON-NLS-1$
        setLogFileDir(new String(BeanUtils.getLogsDir()));
    }

    // Method invocation helper

    // Keep handle on Helper object to avoid constant re-creation
    private SupportLinuxHelper theSupportLinuxHelper = null;

    /**
     * Returns the Linux helper, creating it on first use
     */
    @Override
    public SupportHelper getHelper() {
        // The helper is created once per class instance
        if (theSupportLinuxHelper == null) {
            theSupportLinuxHelper = new SupportLinuxHelper();
        }
        return theSupportLinuxHelper;
    }

    /**
     * provide a local reference to the Linux helper functions...thereby
     * preventing a constant re-creation
     */
    public SupportLinuxHelper getLinuxHelper() {
        return (SupportLinuxHelper) getHelper();
    }
}
