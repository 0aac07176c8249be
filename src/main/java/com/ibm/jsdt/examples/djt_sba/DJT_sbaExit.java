package com.ibm.jsdt.examples.djt_sba;

import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.File;

/**
 * Java class to check the Exit status for the sample product
 */

public class DJT_sbaExit {

    private static final String copyright1 = "Licensed Materials - Property of Example Corp. 5724-A57";
    private static final String copyright2 = "(C) Copyright Example Corporation 2001, 2003. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * SupportWindows Base
     */
    private SupportWindowsBase base = null;

    /**
     * SupportWindows Helper
     */    
    private SupportWindowsHelper helper = null;

    /**
     * constructor
     */
    public DJT_sbaExit() {

        helper = new SupportWindowsHelper();
        base = new SupportWindowsBase();
        // Set once here, before checkForFile can pass this base to log.
        getWindowsBase().setLogFileName("DJT_sbaExit.log");        

    }

    /**
     * Gets the SupportWindowsHelper object
     */
    private SupportWindowsHelper getWindowsHelper() {

        return helper;

    }

    /**
     * Gets the SupportWindowsBase object
     */
    private SupportWindowsBase getWindowsBase() {
        return base;
    }

    /**
     * Checks for the existance of DJT_sba1000.txt file in the windir
     */
    private int checkForFile() {

        // Starts as failure. The result is 1 unless the file is found, and main hands it straight
        // to System.exit.
        int retCode = 1;

        // check for the file in the windir directory
        File fileValue = new File(getWindowsHelper().getWinDir(getWindowsBase()), "DJT_sba1000.txt");
        
        if (fileValue.exists()) {
            
            retCode = 0;
            
        } else {
            
            // Only the missing case is logged. A found file returns 0 without a message.
            getWindowsBase().setMessage("File not found: " + fileValue.toString());
            getWindowsHelper().log(getWindowsBase());
            
        }
        return retCode;

    }

    /**
     * main
     * 
     * @param args String[]
     */
    public static void main(String[] args) {

        // Exit code 0 means the file exists in the Windows directory, and 1 means it does not.
        System.exit(new DJT_sbaExit().checkForFile());

    }
}
