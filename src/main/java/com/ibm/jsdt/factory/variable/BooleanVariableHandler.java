package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * This class handles parsing of the <booleanVariable> block of the
 * product definition file.  It reads the attributes of the booleanVariable,
 * and then assigns them to the BooleanVariableModel for <tt>Variable</tt>.
 */
public class BooleanVariableHandler extends VariableHandler {

    /** Copyright Notice */
    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    /** Copyright Notice */
    private static final String copyright2 = "(C) Copyright IBM Corporation 2001, 2005. All Rights Reserved.";
    /** Copyright Notice */
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for BooleanVariableHander.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see VariableHandler#VariableHandler(BuildController, Factory)
     */
    public BooleanVariableHandler(BuildController myBuildController, Factory myFactory) {
        // Setup is left entirely to VariableHandler; this subclass only changes the type name it
        // reports.
        super(myBuildController, myFactory);
    }

    /**
     * @return the variable type name.
     * @see VariableHandler#getVariableType
     */
    public String getVariableType() {
        // Linkage handlers nested under this variable copy this name onto their workers in
        // stuffWorker, so every linkage built for it records "booleanVariable" as its type.
        return "booleanVariable";
    }
}
