package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.wizard.WizardBuilderSupport;

public class MultipleEclipseProdcutsSelectedCondition extends GenericCondition {

    // This class is used to determine if the number of selected eclipse products equals the desired number

    private String number = "";

    /**
     * This method returns the number of items desired
     * 
     */
    public String getNumber() {
        return this.number;
    }

    /**
     * This method sets the number of items desired
     * 
     * @param num
     *            The ammount of items desired
     */
    public void setNumber(String num) {
        this.number = num;
    }

    @Override
    protected boolean evaluateTrueCondition() {
        boolean returnCode = false;

        int listSize = 0;

        // Both the wizard value and the number property must be decimal integers. With the default
        // empty number, Integer.parseInt throws NumberFormatException, which this method does not
        // catch.
        listSize = Integer.parseInt(getWizardBean().getServices().resolveString("$W(eclipseProductListings.itemsSelected)"));

        returnCode = (listSize == Integer.parseInt(getNumber()));

        return returnCode;
    }

    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
    }
}
