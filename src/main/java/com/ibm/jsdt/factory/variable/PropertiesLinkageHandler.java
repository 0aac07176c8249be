package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * This class handles parsing of the <i>propertiesAssociation</i> button linkage block of the
 * product definition file.
 */
public class PropertiesLinkageHandler extends LinkageHandler {
    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";
    
    /**
     * This is the constructor for the PropertiesLinkageHandler, which makes a call to the superclass constructor.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see LinkageHandler#LinkageHandler(BuildController, Factory)
     */
    public PropertiesLinkageHandler(BuildController myBuildController, Factory myFactory) {
        // The superclass constructor advances the factory's linkage counter, so each properties
        // linkage handler gets its own modifier suffix.
        super(myBuildController,myFactory);   
    }
}
