package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

/**
 * This class takes in a variable and compares it to a string value of "true".
 * 
 */

public class BooleanComparisonCondition extends GenericCondition {

    /**
     * copyright
     */
    private static final String copyright0 = "Licensed Materials - Property of IBM";

    /**
     * copyright
     */
    private static final String copyright1 = "5724-F71 5724-J10";

    /**
     * copyright
     */
    private static final String copyright2 = "(C) Copyright IBM Corp. 2004 All Rights Reserved.";

    /**
     * copyright
     */
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * string that represents the installshield variable.
     */
    private String variable = "";

    /**
     * Gets the variable.
     * 
     * @return Returns a string.
     */
    public String getVariable() {
        return variable;
    }

    /**
     * Sets the variable.
     * 
     * @param variable - A string.
     */
    public void setVariable(String variable) {
        this.variable = variable;
    }

    /**
     * Evaluates the condition as true if the resolved value of the input string variable is equal to "true".
     * Otherwise, it returns false.
     * {@inheritDoc}
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    protected boolean evaluateTrueCondition() {
        // The resolved value must equal "true" exactly and case-sensitively. "TRUE", "yes" or "
        // true" all evaluate false.
        return (getWizardBean().getServices().resolveString(variable).equals(Boolean.TRUE.toString()));
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    public void build(WizardBuilderSupport support) {
        // Nothing is packaged beyond what the superclass adds.
        super.build(support);
    }
}
