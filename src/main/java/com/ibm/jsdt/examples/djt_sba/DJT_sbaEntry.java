package com.ibm.jsdt.examples.djt_sba;

import com.ibm.jsdt.support.SupportWindowsBase;
import com.ibm.jsdt.support.SupportWindowsHelper;

/**
 * Java class to do Entry actions for the sample solution
 */

public class DJT_sbaEntry {

    private static final String copyright1 = "Licensed Materials - Property of Example Corp. 5724-A57";
    private static final String copyright2 = "(C) Copyright Example Corporation 2001, 2002. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Path to product batch file
     */
    private String batchFilePath;

    /**
     * SupportWindows Base
     */
    private SupportWindowsBase base = null;

    /**
     * SupportWindows Helper
     */    
    private SupportWindowsHelper helper = null;

    /**
     * OS specific file seperator
     */
    private final String SLASH = System.getProperty("file.separator");

    /**
     * The name of the product batch file
     */
    private final String BATCHFILE_NAME = "DJT_sba10Setup.bat";

    /**
     * SET sourcePath key in the batch file
     */
    private final String SOURCEDIR_KEY = "SET sourcePath";
    
    /**
     * SET logFile key in the batch file
     */
    private final String LOGSDIR_KEY = "SET logFile";
    
    /**
     * SET targetPath key in the batch file
     */
    private final String TARGETDIR_KEY = "SET targetPath";      

    /**
     * constructor
     */
    public DJT_sbaEntry() {

        // The helper and base must both exist before this line, because the installing id is read
        // through the helper using this same base.
        helper = new SupportWindowsHelper();
        base = new SupportWindowsBase();
        // Runs once per instance, before modifyBatch, so every later helper call is passed a base
        // that already carries the installing id as its jar file.
        getWindowsBase().setJarFile(getWindowsHelper().getProductInstallingId(getWindowsBase()));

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
     * Returns the value of: Batchfile Path
     */
    private String getBatchFilePath() {

        // Built on first use and cached. The unpacked directory is joined with no separator, so it
        // must already end with one. For example, C:\tmp\ gives
        // C:\tmp\sbaImage\DJT_sba10Setup.bat.
        if (batchFilePath == null) {

            batchFilePath = 
                getWindowsHelper().getUnpackedDir(getWindowsBase()) 
                + "sbaImage" + SLASH 
                + BATCHFILE_NAME;

        }

        return batchFilePath;

    }

    /**
     * Modify: The DJT_sba10Setup.bat to set the following entries
     *         1) the log file location
     *         2) the target path
     *         3) the source path
     */
    private void modifyBatch() {

        // get the logfile location
        getWindowsBase().setVariableName("logfile");
        // The whole base is passed to the lookup, so the setVariableName call just above decides
        // which value comes back. Keep each pair in this order.
        setBatchValue(LOGSDIR_KEY, getWindowsHelper().getIbmNsiPropValue(getWindowsBase()));
        
        // get the prodpath location
        getWindowsBase().setVariableName("prodpath");
        setBatchValue(TARGETDIR_KEY, getWindowsHelper().getIbmNsiPropValue(getWindowsBase()));
        
        // No separator is appended here, so the source path is the image directory with no
        // trailing slash.
        setBatchValue(SOURCEDIR_KEY, getWindowsHelper().getUnpackedDir(getWindowsBase()) + "sbaImage");

    }
    
    /**
     * Set the batch file entry
     */
    private void setBatchValue(String key, String keyValue) {
        
        // set the batchfile path
        getWindowsBase().setFileName(getBatchFilePath());
        
        // set the informaiton to set in the bat file
        getWindowsBase().setKey(key);
        // Key and value go on the same shared base as the file name, so each call replaces the
        // previous entry's settings before setFileValue.
        getWindowsBase().setKeyValue(keyValue);            
        getWindowsHelper().setFileValue(getWindowsBase());  
        
    }        

    /**
     * main
     * 
     * @param args String[]
     */
    public static void main(String[] args) {

        new DJT_sbaEntry().modifyBatch();
        // Always exits 0 once modifyBatch returns.
        System.exit(0);

    }
}
