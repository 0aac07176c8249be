package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * This class handles parsing of the <passwordVariable> block of the
 * product definition file.
 *
 */
public class PasswordVariableHandler extends VariableHandler {
    static private final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    static private final String copyright2 = "(C) Copyright IBM Corporation 2001, 2006. All Rights Reserved.";
    static private final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see VariableHandler#VariableHandler(BuildController, Factory)
     */
    public PasswordVariableHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * @return the variable type name.
     * @see VariableHandler#getVariableType
     */
    public String getVariableType() {
        // Linkages under this variable record "passwordVariable" as their variable type.
        return "passwordVariable";
    }

    /**
     * Override setDefaultData to mask passwords.
     * @see com.ibm.jsdt.factory.base.FactoryHandler#setDefaultData(java.lang.String)
     */
    public void setDefaultData(String data)
    {
		// empty defaults are passed on unmasked
        super.setDefaultData((data.equals("")) ? "" : (new AuthenticationCipher().getMaskedValue(data)));
    }
}
