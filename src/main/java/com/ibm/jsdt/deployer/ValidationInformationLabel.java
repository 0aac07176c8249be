package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.productdef.VariablePresentation;

/**
 * Extends <code>MultiLineLabel</code> to associate a specific
 *  <code>VariablePresentation</code>.
 * 
 */
public class ValidationInformationLabel extends MultiLineLabel {

    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corporation 2005. " + "All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
         "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";

    /**
     * Kept as given and returned unchanged by getVariablePresentation, so it may be null if null
     * was passed in.
     */
    private VariablePresentation vp;

    /**
     * Constructor for <code>ValidationInformationLabel</code>.
     * 
     * @param theVP is the variable presentation which is associated with this validation information label.
     * @param text is the text to be applied to the label.
     * 
     */
    public ValidationInformationLabel(VariablePresentation theVP, String text) {
        super(text);

        // Only the reference is stored. The label does not read the presentation itself.
        this.vp = theVP;

    }


    /**
     * 
     * @return VariablePresentation the variable presentation which is
     *        associated with this validation information label.
     */
    public VariablePresentation getVariablePresentation() {
        return this.vp;
    }

}
