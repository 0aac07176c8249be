/*
 * Reports whether any Eclipse products are installed by handing the wizard bean to a handler
 * chosen for the current operating system, and adds the handler classes to the build. Windows is
 * tested before Linux, and every other platform yields false without consulting a handler.
 */
package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.EclipseHandler;
import com.ibm.jsdt.ismp.utils.EclipseHandlerInterface;
import com.ibm.jsdt.ismp.utils.LinuxEclipseHandler;
import com.ibm.jsdt.ismp.utils.WindowsEclipseHandler;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Evaluates the condition as true if any Eclipse products are installed, false otherwise.
 * 
 */

public class EclipseProductInstalledCondition extends GenericCondition {

    /**
     * copyright
     */
    private final static String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10"; //$NON-NLS-1$

    /**
     * copyright
     */
    private final static String copyright2 = "(C) Copyright IBM Corporation 2003, 2005. All Rights Reserved."; //$NON-NLS-1$

    /**
     * copyright
     */
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Evaluates the condition as true if any Eclipse products are installed on Windows or Linux, false otherwise.
     * {@inheritDoc}
     * 
     * @see com.installshield.wizard.WizardBeanCondition
     */
    protected boolean evaluateTrueCondition() {

        boolean status;

        // Windows is checked first, so a platform that reports as both Windows and Linux uses the
        // Windows handler.
        if (BeanUtils.isWindows()) {
            WindowsEclipseHandler weh = new WindowsEclipseHandler();
            status = weh.areAnyProductsInstalled(getWizardBean());
        } else if (BeanUtils.isLinux()) {
            LinuxEclipseHandler leh = new LinuxEclipseHandler();
            status = leh.areAnyProductsInstalled(getWizardBean());
        } else {
            // No handler exists for other platforms, so the condition is simply false there.
            status = false;
        }

        return status;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.installshield.beans.AbstractBean
     */
    public void build(WizardBuilderSupport support) {
        // The superclass build runs first. Then the handler interface, the base handler and both
        // platform handlers are added to the build, so evaluateTrueCondition can load whichever
        // handler the runtime platform needs.
        super.build(support);
        try {
            support.putClass(EclipseHandlerInterface.class.getName());
            support.putClass(EclipseHandler.class.getName());
            support.putClass(WindowsEclipseHandler.class.getName());
            support.putClass(LinuxEclipseHandler.class.getName());
            support.putClass(GenericCondition.class.getName());

        } catch (Exception e) {
            // All putClass calls share one try block, so a failure logs the error and skips every
            // class after the one that failed.
            support.logEvent(this, "err", e);
        }
    }

}
