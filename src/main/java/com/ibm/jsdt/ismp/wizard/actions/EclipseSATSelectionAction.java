/*
 * Retargets the Eclipse shortcut bean in /product.xml at an Eclipse directory supplied directly
 * through installDirOfEclipse, instead of using the product-selection branches of the parent
 * execute. The resolved directory becomes the inherited installDir, and the platform executable
 * suffix is appended to it to form installExecutable. The shortcut bean named by
 * getEclipseShortcutID is then updated through the product service.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Points the Eclipse shortcut at the executable found in the configured
 * Eclipse install directory.
 */

public class EclipseSATSelectionAction extends EclipseSelectionAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-N15 5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";

    private String iesHomeDirectory = "IES";
    private String eclipseBasedExe = "";
    private String installDirOfEclipse = "";

    /**
     * The parent constructor runs first. Here only the executable suffix is chosen, and on a
     * platform that is neither Windows nor Linux it stays empty.
     */
    public EclipseSATSelectionAction() {
        if (BeanUtils.isWindows()){
            eclipseBasedExe = "\\eclipse.exe";
        } else if (BeanUtils.isLinux()){
            eclipseBasedExe = "/eclipse";
        }
    }

    /**
     * @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    public void execute(WizardBeanEvent event) {
        try {
            ProductService ps = (ProductService)getWizard().getServices().getService("productService");

            // The directory is stored through the inherited setter because the parent's installDir
            // field is private. For example, a resolved C:\IES gives the executable
            // C:\IES\eclipse.exe on Windows.
            setInstallDir(resolveString(getInstallDirOfEclipse()));
            setInstallExecutable(getInstallDir() + eclipseBasedExe);

            // Windows shortcuts take the full executable as their target, while Linux shortcuts
            // take the directory as their working directory. Other platforms leave the bean
            // untouched.
            if (getInstallDir() != null){
                if (BeanUtils.isWindows())
                    ps.setProductBeanProperty("/product.xml",  /* propertyName */
                                              getEclipseShortcutID(),/* bean id */
                                              "target",         /* bean propertyName */
                                              getInstallExecutable());      /* bean propertyValue */
                else if (BeanUtils.isLinux())
                    ps.setProductBeanProperty("/product.xml",  /* propertyName */
                                              getEclipseShortcutID(),/* bean id */
                                              "workingDirectory",    /* bean propertyName */
                                              getInstallDir());      /* bean propertyValue */
            }
        } catch (Exception e) {
            // Any exception is logged and not rethrown, so the wizard continues with the shortcut
            // left as it was.
            logEvent(this, "err", e);
        }
    }

    /**
     * Overrides the parent getter, so callers holding the parent type read this class's own field
     * rather than the one the parent's execute fills.
     */
    public String getInstallDirOfEclipse() {
        return installDirOfEclipse;
    }

    public void setInstallDirOfEclipse(String installDirOfEclipse) {
        this.installDirOfEclipse = installDirOfEclipse;
    }


}
