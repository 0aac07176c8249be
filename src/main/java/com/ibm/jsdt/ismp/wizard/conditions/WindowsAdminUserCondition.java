package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * True only when BeanUtils reports a Windows version of at least 11 and the current user has admin
 * authority.
 */
public class WindowsAdminUserCondition extends GenericCondition {

    private static final String copyright   = "(C) Copyright IBM Corporation 2003.";

    /**
     * Method evaluateTrueCondition
     * 
     * @return true if the Windows version is at least 11 and the user running this installer is an Administrator; false otherwise.
     * 
     */
    public boolean evaluateTrueCondition() {

        // Below that version the authority check is skipped entirely.
        if (BeanUtils.getWindowsVersion() < 11) {
            return false;
        } else {
            // find out if the current user running this installer is Administrator
            return BeanUtils.doesCurrentUserHaveAdminAuthority();
        }
    }

    public void build(WizardBuilderSupport builder) {
        super.build(builder);
        try {
            // The class is named by string, so renaming GenericCondition will not be caught at
            // compile time.
            builder.putClass("com.ibm.jsdt.ismp.wizard.conditions.GenericCondition");
        } catch (IOException e) {
            builder.logEvent(this, "err", e);
        }
    }

}
