package com.ibm.jsdt.ismp.wizard.conditions;

/**
 * 
 * This class evaluates as true if the input Eclipse product field has been either selected or entered.
 * 
 */
public class EclipseProductSelectedCondition extends GenericCondition {

    /**
     * 
     * copyright
     */
    private final static String copyright = "(C) Copyright IBM Corporation 2003."; //$NON-NLS-1$

    private String eclipseProductEnteredField;

    private String eclipseProductSelectedField;

    /**
     * Gets the eclipse product entered field.
     * 
     * @return Returns a string
     */
    public String getEclipseProductEnteredField() {
        return eclipseProductEnteredField;
    }

    /**
     * Sets the eclipse product entered field.
     * 
     * @param eclipseProductEnteredField - A string that represents the eclipse product.
     */
    public void setEclipseProductEnteredField(String eclipseProductEnteredField) {
        this.eclipseProductEnteredField = eclipseProductEnteredField;
    }

    /**
     * Gets the eclipse product selected field.
     * 
     * @return Returns a string.
     */
    public String getEclipseProductSelectedField() {
        return eclipseProductSelectedField;
    }

    /**
     * Sets the eclipse product selected field.
     * 
     * @param eclipseProductSelectedField - A string that represents the eclipse product.
     */
    public void setEclipseProductSelectedField(String eclipseProductSelectedField) {
        this.eclipseProductSelectedField = eclipseProductSelectedField;
    }

    /**
     * Evaluates the input Eclipse product field and returns the value.
     * {@inheritDoc}
     * 
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition
     */
    protected boolean evaluateTrueCondition() {
        // if text entered is empty, then check for selected item
        // if neither are set, return false
        return (((getWizardBean().getServices().resolveString(getEclipseProductSelectedField()) != null) && (!getWizardBean()
                .getServices().resolveString(getEclipseProductSelectedField()).equals("")) || (getWizardBean()
                .getServices().resolveString(getEclipseProductEnteredField()) != null) && (!getWizardBean()
                .getServices().resolveString(getEclipseProductEnteredField()).equals(""))));
    }

}
