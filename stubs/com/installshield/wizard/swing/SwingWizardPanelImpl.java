// Stand-in for the installer engine (com.installshield API): the Swing view of a wizard panel; the user
// interface calls initialize once, then entering and entered each time the panel is shown, exiting when the
// user leaves it, and propertyChanged when the panel bean reports a change.
package com.installshield.wizard.swing;

import com.installshield.util.Log;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

public class SwingWizardPanelImpl extends JPanel implements Log {
    private WizardPanel panel;
    private final JPanel contentPane = new JPanel();

    public SwingWizardPanelImpl() {
        super(new BorderLayout());
        add(contentPane, BorderLayout.CENTER);
    }

    /** Called by the user interface before initialize. */
    public void setPanel(WizardPanel panel) {
        this.panel = panel;
        panel.setWizardPanelImpl(this);
        panel.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                propertyChanged(e.getPropertyName());
            }
        });
    }

    public WizardPanel getPanel() {
        return panel;
    }

    public Wizard getWizard() {
        return panel.getWizard();
    }

    /** The area below the panel's description where the view puts its components. */
    public JPanel getContentPane() {
        return contentPane;
    }

    public String resolveString(String s) {
        return panel.resolveString(s);
    }

    public void logEvent(Object source, String type, Object message) {
        panel.logEvent(source, type, message);
    }

    public void initialize(WizardBeanEvent event) {
    }

    public void entering(WizardBeanEvent event) {
    }

    public void entered(WizardBeanEvent event) {
    }

    public void exiting(WizardBeanEvent event) {
    }

    public void propertyChanged(String property) {
    }

    public void build(WizardBuilderSupport support) {
    }
}
