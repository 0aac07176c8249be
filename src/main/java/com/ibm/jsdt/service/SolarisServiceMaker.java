package com.ibm.jsdt.service;

import java.io.File;
import java.util.ArrayList;

/**
 * This class makes the necessary changes to a Solaris system in order
 * to make the Service Depot service start up when the system starts.
 * This is accomplished by copying the service execute file to the service
 * script directory and then making symbolic links to this file from each
 * of the rc start up directories corresponding to the appropriate run levels.
 * </p><p>
 * The rc start directories are those corresponding to the run levels
 * in the service info's Governor.
 * </p>
 */

public class SolarisServiceMaker extends UnixServiceMaker{


    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2003, 2004. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


   /**
    * Constructor calls super one
    */

    public SolarisServiceMaker(ServiceInfo info){
        super(info);
    }



    /**
    * Used to obtain a String containing the command to obtain the run level.
    * @return String
    */
    protected String getRunLevelCommand(){
        // getCurrentRunLevel keeps the first integer token of this command's output, so the run
        // level must appear there as a separate whole number.
        return "who -r";
    }

    /**
    * Returns an ArrayList containing the full paths of all the rc
    * directories in /etc that are not rc start directories; these
    * are used as the rc kill directories.
    * @return ArrayList.
    */
    protected ArrayList getRCKillDirectories(){
        // Every /etc entry named rc*.d that is not a start directory becomes a kill directory.
        // With start levels 2 and 3, existing rc0.d, rc1.d and rcS.d would get K99 links. The list
        // is cached after the first call.
        if(rcKillDirectories == null){
            String tmpName = "";
            String tmpPath = "";
            String rc = "rc";
            String dotD = ".d";
            rcKillDirectories = new ArrayList();
            File[] rcFiles = new File("/etc").listFiles();
            for(int i = 0; i < rcFiles.length; i++){
                tmpPath = rcFiles[i].getAbsolutePath();
                tmpName = rcFiles[i].getName();
                // Start directories are compared as absolute path strings, so a start directory is
                // excluded only if its path was built to the same string.
                if(tmpName.startsWith(rc) && tmpName.endsWith(dotD) && !getRCStartDirectories().contains(tmpPath)){
                    rcKillDirectories.add(tmpPath);
                }
            }
        }
        return rcKillDirectories;
    }

}
