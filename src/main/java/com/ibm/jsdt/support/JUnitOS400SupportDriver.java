package com.ibm.jsdt.support;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;

public class JUnitOS400SupportDriver {

    private final static String copyright = "(C) Copyright Sample Vendor 2003.";

    private static final String secOfrUser;
    static {
        // The suffix is chosen once per class load, so every instance in one JVM shares the same
        // user name.
        secOfrUser = "admin" + getRandomNumber(101,199);
    }

    private static final String commonUser;
    static {
        commonUser = "common" + getRandomNumber(101, 199);
    }

    public JUnitOS400SupportDriver() {

        /* Do any initialization. */
        setup();
    }



    /**
     * This method will do any initialization. It is called from the constructor.
     */
    protected void setup() {

        /* Set the log file. */
        JSDTMessageLogger.setLogFileName("com/ibm/jsdt/support/juOS400Support.log");

        /* Be sure to create the directories necessary for the log file. */
        (new File(JSDTMessageLogger.getLogFileName())).getParentFile().mkdirs();
    }

    protected String getSecOfrUser() {
        return secOfrUser;
    }

    protected String getCommonUser() {
        return commonUser;
    }

    private static int getRandomNumber(int inc1, int inc2)
    {
    	// Inclusive at both ends: (101, 199) can give any of the 99 values from 101 through 199,
    	// because Math.random() stays below 1.
    	return inc1 + ((int) (Math.random() * (inc2 - inc1 + 1)));
    }
}
