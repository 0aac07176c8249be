// Stand-in for the installer engine (com.installshield API): the view of a text display panel.
package com.installshield.wizardx.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;

public class TextDisplayPanelSwingImpl extends DefaultSwingWizardPanelImpl {
    private SwingText text;

    public void initialize(WizardBeanEvent event) {
        TextDisplayPanel panel = (TextDisplayPanel) getPanel();
        text = new SwingText("", 0, panel.getContentType().indexOf("html") >= 0);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(text, BorderLayout.CENTER);
    }

    public void entering(WizardBeanEvent event) {
        propertyChanged("text");
    }

    public void propertyChanged(String property) {
        if (text != null && "text".equals(property)) {
            text.setText(resolveString(((TextDisplayPanel) getPanel()).getText()));
        }
    }
}
