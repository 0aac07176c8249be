package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.ismp.utils.LinuxRegistryUtils;
import com.ibm.jsdt.ismp.utils.ProcessInfoContainer;
import com.ibm.jsdt.ismp.wizard.actions.GenericExecAction;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * This condition checks whether the Linux distribution is supported.
 * The condition returns true if the operating system is not supported.
 */
public class SupportedLinuxDistributionCondition extends GenericCondition {

    private static final String  copyright      = "(C) Copyright IBM Corporation 2005.";

    private LinuxRegistryUtils   linuxRegistryUtils;

    /**
     * Created on first use and reused for every later evaluation of this instance.
     */
    private LinuxRegistryUtils getLinuxRegistryUtils() {
        if(linuxRegistryUtils == null){
            linuxRegistryUtils = new LinuxRegistryUtils();
        }
        return linuxRegistryUtils;
    }
    

    /**
     * The method will validate that this system is a supported linux version as defined in LinuxRegistryUtils.lru_isSupportedLinuxVersion()
     * @return returns true if this system is not a supported Linux distribution; false is returned in any other case.
     */
    protected boolean evaluateTrueCondition() {

        // The result is inverted: true means the distribution is not supported.
        return !getLinuxRegistryUtils().lru_isSupportedLinuxVersion();
    }

    public void build(WizardBuilderSupport builder) {
        super.build(builder);
        try {
            // These classes are packaged into the installer because evaluation uses
            // LinuxRegistryUtils at install time.
            builder.putClass(GenericCondition.class.getName());
            builder.putClass(LinuxRegistryUtils.class.getName());
            builder.putClass(ProcessInfoContainer.class.getName());
            builder.putClass(GenericExecAction.class.getName());
        } catch (Exception e) {
            builder.logEvent(this, "err", e);
        }
    }
}
