package com.ibm.jsdt.support;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;

/***************************************************************
 * <P>This helper checks the existence of a file.</P>
 * <UL><LI>SupportFileVersionChecker usage - SupportFileVersionChecker.jar 1.4.1 SS00001/lib/pvTemplate.jar</LI>
 * </UL>
 */
public class SupportFileVersionChecker extends SupportBase {

    private static final String copyright1 = "Licensed Materials - Property of Example Vendor. 5697-G21, 5724-A57 5724-J10";

    private static final String copyright2 = "(C) Copyright Example Vendor 2001, 2004. All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 
    
    /**
     * args[0] is a version string echoed on success, and the rest are file names. Exit codes: 99
     * for too few arguments, 0 after printing the version at the first file that exists, 1 when
     * none exist.
     */
    public static void main (String[] args) {
        
        int      rc = 0;
        // require a version string and at least one file name
        
        if ( args.length < 2 ) {
            JSDTMessageLogger.logMessage(MessageCodes.SYNTAX_ERROR, true, false);
            System.exit(99);
        }
        
        SupportFileVersionChecker sfvc = new SupportFileVersionChecker();
        
        // loop through the filenames, if any of them match, the step passes
        
        for (int j=1 ; j<args.length; j++) {
            // The same checker is reused, so only the file name changes between checks.
            sfvc.setFileName( args[j] );
            if (sfvc.getHelper().fileExists(sfvc)) {
                System.out.println(args[0]);
                System.exit(rc);   
            }
        }
        
        // if none of them match, the step fails
        
        System.exit(1);            
    }
    
}   /* End class SupportFileVersionChecker  */
