package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Action that takes a property name and value, as well as the wizard bean to target to set the property on.
 * It acts as a dispatcher to the GenericUtils.setWizardBeanProperty() method. 
 *
 */

public class SetWizardBeanPropertyAction extends WizardAction {

    // Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corp. 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Wizard property to pass the property value to set on the wizard bean
     */

    private String propertyValue;

    /**
     * Wizard property to pass the property to set on the wizard bean
     */

    private String propertyName;

    /**
     * Wizard property to pass the wizard bean to set the property on
     */

    private String targetBean;

    /**
     * Retrieves propertyValue.
     * @return the value of propertyValue
     */
    public String getPropertyValue() {
        return propertyValue;
    }
    
    /**
     * Sets propertyValue.
     * @param propertyValue The propertyValue to set.
     */
    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    /**
     * Retrieves propertyName.
     * @return the value of propertyName
     */
    public String getPropertyName() {
        return propertyName;
    }
    
    /**
     * Sets propertyName.
     * @param propertyName The propertyName to set.
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Sets targetBean.
     * @param targetBean The targetBean to set.
     */

    public void setTargetBean(String targetBean) {
        this.targetBean = targetBean;
    }

    /**
     * Retrieves targetBean.
     * @return the value of targetBean
     */
    public String getTargetBean() {
        return targetBean;
    }

    /**
     * Sets the property value on the wizard using the GenericUtils.setWizardBeanProperty() method.
     * 
     */

    public void execute(WizardBeanEvent event) {
        try {
            // All three values are resolved at execution time, so each may hold a wizard variable
            // expression. The bean is looked up by its resolved ID.
            GenericUtils.setWizardBeanProperty(getWizardTree().getBean(resolveString(getTargetBean())), resolveString(getPropertyName()), resolveString(getPropertyValue()));
        } catch (Exception e) {
            // Any exception, including one from the bean lookup, is only logged as developer debug
            // info. The wizard continues with the property unchanged.
            GenericUtils.logDeveloperDebugInfo(this, "err", e);
        }
    }

    /**
     * Method invoked when the build method is being invoked to add Wizard classes to the wizard.jar
     * @param info - IS WizardBuilderSupport object representing the builder of the wizard.jar.
     * @return void
     */

    public void build(WizardBuilderSupport info) {
        try {
            // execute calls GenericUtils at run time, so both utility classes must be in the
            // wizard archive.
            info.putClass(CommonConstants.class.getName());
            info.putClass(GenericUtils.class.getName());
        } catch (Exception e) {
            info.logEvent(this, "err", e);
        }
    }

}
