package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * StringVariableHandler is the handler for the StringVariable variable type.
 * Associates element data with <code>StringVariableWorker</code>'s setters.
 *
 */
public class StringVariableHandler extends VariableHandler {

    /** Copyright notice */
    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";

    private static final String copyright2 = "(C) Copyright IBM Corporation 2001, 2005. " +
            "All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    //  ----------------
    //  Constructors.
    //  ----------------

    /**
     * Gets a <code>StringVariableHandler</code>.
     *
     * @param myBuildController Controller that manages the
     *   <code>FactoryHandler</code>s.
     * @param myFactory ProductBeanFactory Explicit handler.
     */
    public StringVariableHandler(BuildController myBuildController,
            Factory myFactory) {
        // The VariableHandler constructor resets the factory's linkage modifier for each new
        // string variable.
        super(myBuildController, myFactory);
    }//StringVariableHandler

    /**
     * Returns String description of data.
     * @return <code>VariableHandler.STRING_VARIABLE</code>
     */
    public String getVariableType() {
        // Same string as the stringVariable element in VariableHandler's start and end method
        // maps.
        return VariableHandler.STRING_VARIABLE;
    }
}
