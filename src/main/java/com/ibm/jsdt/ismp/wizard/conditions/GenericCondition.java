package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Base for the wizard conditions here. It stores the messages that describe() returns and adds the
 * shared classes to the build.
 */
public abstract class GenericCondition extends WizardBeanCondition {

    private static final String copyright = "(C) Copyright Sample Works 2002, 2007.";

    private String mustBeMetMessage;
    private String mustNotBeMetMessage;

    private String absoluteInstallLocation;

    /**
     * Resolved once and cached, so later changes to absoluteInstallLocation are not seen by this
     * instance.
     */
    protected String getAbsoluteInstallLocation() {
        if (absoluteInstallLocation == null) {
            absoluteInstallLocation = getWizardBean().resolveString("$P(absoluteInstallLocation)");
        }

        return absoluteInstallLocation;
    }

    public void setMustNotBeMetMessage(String message) {
        this.mustNotBeMetMessage = message;
    }

    public String getMustNotBeMetMessage() {
        return this.mustNotBeMetMessage;
    }

    public void setMustBeMetMessage(String message) {
        this.mustBeMetMessage = message;
    }

    public String getMustBeMetMessage() {
        return this.mustBeMetMessage;
    }

    /**
     * Returns a human-readable description for this bean condition. This description is used by tools when constructing panel and component rule classes based on the condition bean properties.
     * 
     * @return A human-readable description
     */
    @Override
    public String describe() {
        // An evaluate value of 1 selects the must-be-met message; any other value selects the
        // must-not-be-met one.
        return getEvaluate() == 1 ? getMustBeMetMessage() : getMustNotBeMetMessage();
    }

    /**
     * Returns a default name for this instance.
     * 
     * @return A default name for this instance.
     */
    @Override
    public String defaultName() {
        return "condition";
    }

    /**
     * Subclasses should implement this method to provide a short description for the type of bean. For example, a System Requirements bean might provide the description "System requirements bean".
     * 
     * @return A short description for the bean.
     */
    public String getTypeDescription() {
        return "Generic Condition";
    }

    /**
     * Classes overriding this method should invoke super.build(support) to ensure that all build code is properly executed.
     * 
     * @param support
     *            A WizardBuilderSupport instance.
     */
    @Override
    public void build(WizardBuilderSupport support) {
        super.build(support);
        try {

            // Adds the base class and its utility class to the build support. An exception is only
            // logged, so the build continues.
            support.putClass(com.ibm.jsdt.ismp.wizard.conditions.GenericCondition.class.getName());
            support.putClass(com.ibm.jsdt.ismp.utils.GenericUtils.class.getName());

        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }
}
