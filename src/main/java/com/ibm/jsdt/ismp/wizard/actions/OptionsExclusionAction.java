/*
 * Deactivates wizard beans by id. execute splits the beansToTurnOff list, then walks the wizard
 * tree depth first from its root. It switches off every descendant whose bean id exactly equals
 * one of the listed ids, with case taken into account.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.Enumeration;

public class OptionsExclusionAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String beansToTurnOff = "";


    // bean get/set methods
    public String getBeansToTurnOff() {
        return this.beansToTurnOff;
    }

    public void setBeansToTurnOff(final String newBeansToTurnOff) {
        this.beansToTurnOff = newBeansToTurnOff;
    }

    public void execute(final WizardBeanEvent wizardBeanEvent) {
        Wizard w = wizardBeanEvent.getWizard();
        String[] excludedBeans = splitBeanIds(getBeansToTurnOff());
        WizardBean root = w.getWizardTree().getRoot();
        recurseTree(root, excludedBeans,w);

    }

    /**
     * Splits a list of bean ids on commas and drops the spaces around each id, so "a, b" gives
     * "a" and "b".
     */
    public static String[] splitBeanIds(String beanIds) {
        return beanIds.trim().split("\\s*,\\s*");
    }

    /**
     * Each child is checked before its own children, and the walk also descends through inactive
     * beans; the bean passed in as parent is never checked itself.
     */
    public void recurseTree(WizardBean parent, String[] items,Wizard w) {
        Enumeration children = w.getWizardTree().children(parent);
        while (children.hasMoreElements()) {
            WizardBean wb = (WizardBean) children.nextElement();
            checkAgainstExclusions(wb,items);
            recurseTree(wb, items,w);
        }
    }


    /**
     * Ids are compared with equals, so "Panel1" does not match "panel1"; nothing here turns a
     * matched bean back on.
     */
    public void checkAgainstExclusions(WizardBean bean, String[] items) {
    	for (int i=0; i < items.length; i++){
    		if (bean.getBeanId().equals(items[i])) {
    		bean.setActive(false);
    		}
    	}
    }

    public void build(WizardBuilderSupport builderSupport) {
        // The id is fixed before the parent build runs, so any configured id is replaced by
        // excludedOptions.
        this.setBeanId("excludedOptions");
        super.build(builderSupport);

    }


}
