package com.ibm.jsdt.ismp.wizard.commandline;

import com.ibm.jsdt.ismp.wizard.actions.OptionsExclusionAction;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;

import java.util.Enumeration;

/**
 * GenerateOptionsTemplate only generates a template containing beans that have not been excluded by
 * OptionsExclusionAction. It also handles cases where the bean to be excluded is 'hidden' within other beans.
 * 
 */
public class GenerateOptionsTemplate extends com.installshield.wizard.commandline.GenerateOptionsTemplate {

    /**
     * copyright
     */
    private static final String copyright0 = "Licensed Materials - Property of IBM";

    /**
     * copyright
     */
    private static final String copyright1 = "5724-J10";

    /**
     * copyright
     */
    private static final String copyright2 = "(C) Copyright IBM Corporation 2007 All Rights Reserved.";

    /**
     * copyright
     */
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Wizard bean identifiers for excluded options.
     */
    public static final String EXCLUSIONS_BEAN_ID = "excludedOptions";

    /**
     * Sets those beans defined by the OptionsExclusionAction as inactive before generating the response file template.
     * 
     * {@inheritDoc}
     * 
     * @see com.installshield.wizard.commandline.GenerateOptionsTemplate#execute(com.installshield.wizard.Wizard, java.lang.String[])
     */
    public boolean execute(Wizard w, String[] args) {
        boolean response;

        // Get the beans to turn off from the exclusions bean
        OptionsExclusionAction bexcl = (OptionsExclusionAction) (w.getWizardTree().findWizardBean(EXCLUSIONS_BEAN_ID));
        // Ids are split as the exclusions bean splits them, so "a, b" yields "b".
        String[] beansToTurnOffIds = OptionsExclusionAction.splitBeanIds(bexcl.getBeansToTurnOff());
        // Beans must be deactivated before the superclass writes the template, so that excluded
        // beans are left out of it.
        recurseTree(w.getWizardTree().getRoot(), beansToTurnOffIds, w);

        // Let the superclass generate the template now.
        response = super.execute(w, args);

        // Exit with the wizard's exit code once the template is written
        System.exit(w.getExitCode());

        return (response);
    }

    /**
     * Walks the wizard tree recursively below the given bean, checking every bean against the exclusions.
     * 
     * @param root - the bean whose children are checked
     * @param beansToTurnOffIds - ids of the beans to deactivate
     * @param w - the wizard
     */
    public void recurseTree(WizardBean root, String[] beansToTurnOffIds, Wizard w) {
        // Visits only the descendants of root, not root itself. Each bean is checked before its
        // own children are walked.
        Enumeration children = w.getWizardTree().children(root);
        while (children.hasMoreElements()) {
            WizardBean child = (WizardBean) children.nextElement();
            this.checkAgainstExclusions(child, beansToTurnOffIds);
            this.recurseTree(child, beansToTurnOffIds, w);
        }
    }

    /**
     * Checks of the item we are looking at is one that we want to exclude from the response file. If it is, set it to be
     * inactive.
     * 
     * @param bean - the bean to check
     * @param beansToTurnOffIds - ids of the beans to deactivate
     */
    public void checkAgainstExclusions(WizardBean bean, String[] beansToTurnOffIds) {
        // Matching is exact and case-sensitive. Duplicate ids do no harm, since a match only ever
        // sets the bean inactive and never reactivates it.
        for (int i = 0; i < beansToTurnOffIds.length; i++) {
            if (bean.getBeanId().equals(beansToTurnOffIds[i])) {
                bean.setActive(false);
            }
        }
    }
}
