package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * WinIniLinkageHandler assists the <code>BeanFactory</code> in the
 * processing of the "winIniLinkage" input type.
 *
 */
public class WinIniLinkageHandler extends LinkageHandler {

    /** Copyright notice */
    private final static String copyright =
        "(C) Copyright IBM Corporation 2001, 2003. ";

    /**
    *
    * @param myBuildController Handler-controlling class
    * @param myFactory ProductBeanFactory controller
    */
    public WinIniLinkageHandler(BuildController myBuildController, Factory myFactory) {
        // All parsing is inherited from LinkageHandler. Only the class differs from the other
        // linkage handlers.
        super(myBuildController, myFactory);
    }//WinIniLinkageHandler

}
