/*
 * Finds a directory that GenericUtils.isDirectoryEmpty reports as empty, starting from the given
 * path and trying numbered alternatives, and returns its absolute path.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

public class FreeDirectory extends AbstractStringResolver {

    private static final String copyright0 = "Licensed Materials - Property of Examplesoft"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

    @Override
    public String getName() {
        return "FREEDIRECTORY";
    }
    
    private java.io.File locateEmptyDirectory(java.io.File file)
    {
        int i = 1;
        boolean isNum = false;
        java.io.File dir = file;
        try
        {
            // A numeric name such as 3 makes the search count upward from 3 among its siblings, so
            // a full 3 leads on to 4, 5 and so on; a non-numeric name like out instead gets the
            // counter appended to its full path, giving out1, out2 and so on.
            i = Integer.parseInt(dir.getName());
            isNum = true;
            
        }
        catch (java.lang.NumberFormatException exception)
        {
            // name is not numeric, so the counter is appended to the path instead
        }
        // The given path itself is returned unchanged if it already counts as empty.
        while (!GenericUtils.isDirectoryEmpty(dir,false))
        {
            dir = isNum ? new java.io.File(file.getParentFile(), "" + i): new java.io.File(file.getAbsolutePath() + i);
            ++i;
        }
        return dir;
    }

    @Override
    public String resolve(String... args) throws Exception {
        java.io.File file = new java.io.File(args[0]);
        return locateEmptyDirectory(file).getAbsolutePath();
    }
}
