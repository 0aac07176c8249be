package com.ibm.jsdt.examples.djt_sba;

import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

import java.io.File;

/**
 * Java class to check the PDC status for the sample product
 */

public class DJT_sbaPDC {

    private static final String copyright = "(C) Copyright Example Corporation 2001, 2003.";

    /**
     * SupportWindows Base
     */
    private SupportWindowsBase base = null;
    
    /**
     * SupportWindows Helper
     */    
    private SupportWindowsHelper helper = null;
    
    /**
     * The name of the product log file
     */
    private static final String LOG_FILE = "DJT_sbaPDC.log"; 
	
    /**
     * The name of the resource bundle
     */
    private static final String RESOURCE_BUNDLE = "SampleSolutionMessages";

    /**
     * constructor
     */
    public DJT_sbaPDC() {

        helper = new SupportWindowsHelper();
        base = new SupportWindowsBase();
        base.setLogFileName(LOG_FILE);
        // The bundle must be set before checkVersion looks up DEPLOYMENT_STOP or
        // DEPLOYMENT_CONTINUE.
        base.setMainResources(RESOURCE_BUNDLE);
        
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
     * Checks for DJT_sba1000.txt in the windir and logs whether deployment
     * should stop or continue.
     * @return
     *      1 if the file exists, 0 otherwise
     */
    private int checkVersion() {
        
        // This is the opposite of DJT_sbaExit. Here, finding the file is the stop case and returns
        // 1.
        int retCode = 0;
        
        // check for the file in the windir directory
        File fileValue = new File(getWindowsHelper().getWinDir(getWindowsBase()), "DJT_sba1000.txt");
        
        if (fileValue.exists()) {
            
            retCode = 1;
            base.setMessage(base.getResourceString("DEPLOYMENT_STOP"));
            
        } else {
            
            base.setMessage(base.getResourceString("DEPLOYMENT_CONTINUE"));
            
        }
        
        // Logged on both branches, so every run records its stop or continue decision.
        helper.log(base);
        return retCode;
        
    }

    /**
     * main
     * 
     * @param args String[]
     */
    public static void main(String[] args) {
        
        // checks the PDC status and log the results in the LOG_FILE
        System.exit(new DJT_sbaPDC().checkVersion());

    }
}
