// Stand-in for the installer engine (com.installshield API): a condition attached to a wizard bean.
package com.installshield.wizard;

public abstract class WizardBeanCondition extends WizardCondition {
    private WizardBean wizardBean;

    public WizardBean getWizardBean() {
        return wizardBean;
    }

    public void setWizardBean(WizardBean wizardBean) {
        this.wizardBean = wizardBean;
    }

    public void logEvent(Object source, String type, Object message) {
        if (wizardBean != null) {
            wizardBean.logEvent(source, type, message);
        } else {
            Wizard.printEvent(System.err, source, type, message);
        }
    }
}
