/*
 * Resolves a configured version and its lower and upper bounds through the wizard bean, trims
 * each, and hands them with two inclusiveness flags to GenericUtils.isVersionWithinRange, which
 * decides the result. The outcome and the resolved version are then written to the developer debug
 * log before being returned. The bean properties only hold unresolved expressions, so each
 * evaluation resolves them afresh.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * 
 * Checks that a version lies within a range of acceptable versions.
 */
public class VersionWithinRangeCondition extends GenericCondition {

    private static final String copyright0  = "Licensed Materials - Property of IBM";
    private static final String copyright1  = "5724-J10 ";
    private static final String copyright2  = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3  = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * These three start as null and hold expressions that are resolved only inside
     * evaluateTrueCondition.
     */
    private String              version;
    private String              lowerVersionBound;
    private String              upperVersionBound;

    // both bounds are exclusive unless set otherwise
    private boolean             isLowerVersionBoundInclusive;
    private boolean             isUpperVersionBoundInclusive;

    /**
     * Compares the given version to the two ranges to determine if its value is
     * within the given bounds based on its open/closed nature
     * 
     * @see com.ibm.jsdt.ismp.wizard.conditions.GenericCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        
        // Trimming drops surrounding whitespace after resolution, so a resolved value such as "
        // 5.1 " reaches the range check as "5.1".
        boolean result = GenericUtils.isVersionWithinRange(
                getWizardBean().resolveString(this.getVersion()).trim(), 
                getWizardBean().resolveString(this.getLowerVersionBound()).trim(), 
                getWizardBean().resolveString(this.getUpperVersionBound()).trim(), 
                this.isLowerVersionBoundInclusive(), 
                this.isUpperVersionBoundInclusive());
        
        // The version is resolved a second time for this message and shown untrimmed, so it can
        // differ in whitespace from the value actually compared.
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(getWizardBean(), "msg1", 
                "(54):protected boolean evaluateTrueCondition() getWizardBean().resolveString(getVersion())=" + getWizardBean().resolveString(getVersion()) + "\nresult=" + result);
        
        return result;
    }

    /**
     * Calls the superclass build first, then adds the classes that evaluation relies on; a failure
     * to add one is logged to the builder instead of being thrown.
     */
    public void build(WizardBuilderSupport builder) {
        super.build(builder);
        try {
            builder.putClass(CommonConstants.class.getName());
            builder.putClass(GenericUtils.class.getName());
            builder.putClass(GenericCondition.class.getName());
        } catch (Exception e) {
            builder.logEvent(this, "err", e);
        }
    }

    public boolean isLowerVersionBoundInclusive() {
        return this.isLowerVersionBoundInclusive;
    }

    /**
     * Passing true makes a version equal to the lower bound count as inside the range.
     */
    public void setLowerVersionBoundInclusive(boolean isLowerVersionBoundInclusive) {
        this.isLowerVersionBoundInclusive = isLowerVersionBoundInclusive;
    }

    public boolean isUpperVersionBoundInclusive() {
        return this.isUpperVersionBoundInclusive;
    }

    /**
     * Passing true makes a version equal to the upper bound count as inside the range.
     */
    public void setUpperVersionBoundInclusive(boolean isUpperVersionBoundInclusive) {
        this.isUpperVersionBoundInclusive = isUpperVersionBoundInclusive;
    }

    public String getLowerVersionBound() {
        return this.lowerVersionBound;
    }

    public void setLowerVersionBound(String lowerVersionBound) {
        this.lowerVersionBound = lowerVersionBound;
    }

    public String getUpperVersionBound() {
        return this.upperVersionBound;
    }

    public void setUpperVersionBound(String upperVersionBound) {
        this.upperVersionBound = upperVersionBound;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
