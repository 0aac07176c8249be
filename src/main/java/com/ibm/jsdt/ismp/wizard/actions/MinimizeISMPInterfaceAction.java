/*
 * Hides the topmost AWT container that holds a wizard panel. execute finds the panel bean named by
 * panelBeanId in the wizard tree, takes its Swing implementation and climbs parent links until it
 * reaches a container with no parent, then makes that container invisible. panelBeanId must be set
 * before execute runs.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.swing.SwingWizardPanelImpl;

import java.awt.Container;

/**
 * This class will hide the ISMP interface.
 */
public class MinimizeISMPInterfaceAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of Acme";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Acme Inc. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    private String panelBeanId;

    public void execute(WizardBeanEvent event) {
        Container c = null;
        Container original = null;
        // Both casts require the bean to be a WizardPanel backed by a Swing implementation.
        WizardPanel wizardPanel = (WizardPanel) getWizardTree().getBean(panelBeanId);
        SwingWizardPanelImpl panel = (SwingWizardPanelImpl) wizardPanel.getWizardPanelImpl();
        original = panel.getParent();
        c = original.getParent();
        /*
         * Walk up to the top-level container of the panel and hide it.
         */
        boolean isMinimized = false;
        // Each pass moves original to c and c one level up; for the chain panel, A, B, C with C
        // parentless, c ends at C.
        while (!isMinimized && (c != original)) {
            original = c;
            if (original.getParent() == null) {
                isMinimized = true;
            }
            else {
                c = original.getParent();
            }
        }
        // Hiding the root hides every component inside it, the wizard panel included.
        c.setVisible(false);
    }

    public String getPanelBeanId() {
        return this.panelBeanId;
    }

    public void setPanelBeanId(String panelBeanId) {
        this.panelBeanId = panelBeanId;
    }
}
