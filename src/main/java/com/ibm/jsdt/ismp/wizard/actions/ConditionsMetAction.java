package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.installshield.util.Log;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * A condition flag that is set by running the action. conditionMet and value both start false, and
 * execute makes them true. Only the private and protected setters can set them back.
 */
public class ConditionsMetAction extends WizardAction {

    private String conditionMet = CommonConstants.FALSE;
    private boolean value = false;

    /**
     * Sets the condition to met.
     * @param evt the wizard bean event
     */
    public void execute(WizardBeanEvent evt) {
        this.conditionMet = CommonConstants.TRUE;
        this.value = true;
    }

    /**
     * Returns the conditionMet value of the condition
     * @return String
     * @see #execute
     */
    public String getConditionMet() {
        return conditionMet;
    }

    /**
     * The set method for conditionMet.
     * @param     conditionMet
     */
    private void setConditionMet(String conditionMet) {
        this.conditionMet = conditionMet;
    }

    /**
     * Called during the build process.
     * @param     b
     */
    public void build(WizardBuilderSupport b) {
        try {
            // Packages CommonConstants because the field initializer and execute use it at install
            // time. A failure is logged and does not stop the build.
            b.putClass(CommonConstants.class.getName());
        } catch(Exception e) {
            b.logEvent(this,Log.ERROR,e);
        }
    }

    /**
     * isValue
     * @return true if the condition has been met, false if it hasn't
     */
    public boolean isValue() {
        return value;
    }

    /**
     * setValue
     * @param value true if the condition has been met, false if it hasn't
     */
    protected void setValue(boolean value) {
        this.value = value;
    }
}
