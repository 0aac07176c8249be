package com.ibm.jsdt.support;

import java.io.File;
import java.io.FilenameFilter;

/** 
* This class filters file names in a directory by their suffix.
* @see java.io.FilenameFilter
*/

public class FileFilter implements FilenameFilter
{
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
                                         "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                         "Contract with IBM Corp.";

    private String ivFileDotSuffix  = null;

    /**
     * The suffix is matched literally and is case-sensitive, so ".txt" does not match "A.TXT".
     */
    public FileFilter( String dotSuffix )
    {
        ivFileDotSuffix  = dotSuffix;
    }
    

    /**
    * Accepts only files with the correct dot extension
    * @return boolean Whether the name ends with the suffix
    */
    public boolean accept( File dir, String name )
    {
        boolean result = false;
        // dir is ignored, so a directory whose name ends with the suffix also passes. An empty
        // suffix accepts every name.
        if( name.endsWith( ivFileDotSuffix ) )
        {
            result = true;
        }
        return result;
    }

}
