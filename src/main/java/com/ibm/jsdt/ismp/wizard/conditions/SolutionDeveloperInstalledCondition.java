package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.ibm.jsdt.ismp.utils.LinuxEclipseHandler;
import com.ibm.jsdt.ismp.utils.WindowsEclipseHandler;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * If the condition evaluates to 'true' then we will log an event indicating that
 * Solution Developer is installed.
 *
 */
public class SolutionDeveloperInstalledCondition extends GenericCondition {

    private final static String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    private final static String copyright2 = "(C) Copyright IBM Corporation 2003, 2005. All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String              resourceBundle     = "RuntimeInstallerResourcesNLS";

    /**
     * This method determines whether solution developer is installed and logs an event in that case.
     * @return true if solution developer is installed on Windows or Linux, false otherwise.
     */
    protected boolean evaluateTrueCondition() {
        // This is a flag, not a path: it records whether the platform handler reported an
        // installation.
        boolean sdInstallRoot = false;

        // Only Windows and Linux are checked. On any other platform the condition is false and
        // nothing is logged.
        if (BeanUtils.isWindows()) {
            sdInstallRoot = new WindowsEclipseHandler().isSolutionDeveloperInstalled(getWizardBean().getWizard());
        } else if (BeanUtils.isLinux()) {
            sdInstallRoot = new LinuxEclipseHandler().isSolutionDeveloperInstalled(getWizardBean().getWizard());
        }
        if (sdInstallRoot) {
            // The message text comes from the resource bundle key through $L resolution, and is
            // logged only when the check is true.
            String solutionDeveloperInstalledMessage = getWizardBean().getServices().resolveString("$L(" + this.resourceBundle + ",SolutionDeveloperInstalled)");
            getWizardBean().logEvent(this, "msg1", solutionDeveloperInstalledMessage);
        }

        return sdInstallRoot;
    }

    public void build(WizardBuilderSupport builder) {
        super.build(builder);
        try {
            // The handlers are instantiated during evaluation, so they are packaged into the
            // installer along with their interface and base class.
            builder.putClass(EclipseHandlerInterface.class.getName());
            builder.putClass(EclipseHandler.class.getName());
            builder.putClass(WindowsEclipseHandler.class.getName());
            builder.putClass(LinuxEclipseHandler.class.getName());
            builder.putClass(GenericCondition.class.getName());
        } catch (Exception e) {
            builder.logEvent(this, "err", e);
        }
    }
}
