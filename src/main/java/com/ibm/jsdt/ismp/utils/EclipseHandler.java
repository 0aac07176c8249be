package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;

/**
 * This class acts as the factory class for returning a EclipseHandlerInterface based
 * on the platform that this installer has been run on.   
 * 
 */
public class EclipseHandler {

    //Copyright
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Method getHandler
     * 
     * This method will return an EclipseHandlerInterface based on the target platform that the installer
     * is being run on, or null on other platforms.
     * 
     * @return EclipseHandlerInterface
     */
    public static EclipseHandlerInterface getHandler() {
        // Windows is tested first. Any platform that is neither Windows nor Linux gets null, so
        // callers must check the result before use.
        if ( BeanUtils.isWindows() ) {
            // Return the windows registry handler
            return new WindowsEclipseHandler();
        }
        else if ( BeanUtils.isLinux() ) {
            // Return the linux handler
            return new LinuxEclipseHandler();
        }
        return null;
    }
}
