package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Class which allows setting various values of boolean properties via actions.
 */
public class SetBooleanVariableAction extends WizardAction {

    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    /**
     * execute leaves this unchanged, so it changes only through setValue and defaults to false.
     * Other beans read it through getValue.
     */
    private boolean value = false;

    public SetBooleanVariableAction(){
    }

    /**
     * execute wizard action.
     * @param we - incoming wizard action event
     */
    public void execute(WizardBeanEvent we){
    }

    /**
     * Return value
     * @return value
     */
    public boolean getValue(){
        return value;
    }

    /**
     * set the value
     * @param value the value to set
     */
    public void setValue(boolean value){
        this.value = value;
    }

}
