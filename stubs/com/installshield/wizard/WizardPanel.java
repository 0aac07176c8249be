// Stand-in for the installer engine (com.installshield API): a wizard page. With a user interface the host
// calls queryEnter, shows the page's "<Panel>SwingImpl", then queryExit and exited; silently it calls execute.
package com.installshield.wizard;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class WizardPanel extends WizardBean {
    public static final int BACK = 1;
    public static final int NEXT = 2;
    public static final int CANCEL = 4;

    private String title = "";
    private String description = "";
    private int navigationOptions = BACK | NEXT | CANCEL;
    private Object wizardPanelImpl;
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        propertyChanged("description");
    }

    public int getNavigationOptions() {
        return navigationOptions;
    }

    public void setNavigationOptions(int navigationOptions) {
        this.navigationOptions = navigationOptions;
        propertyChanged("navigationOptions");
    }

    /** The user interface of the panel while it is shown. */
    public Object getWizardPanelImpl() {
        return wizardPanelImpl;
    }

    public void setWizardPanelImpl(Object impl) {
        this.wizardPanelImpl = impl;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }

    /** Tells the shown user interface that a property of the panel changed. */
    public void propertyChanged(String property) {
        changes.firePropertyChange(property, null, property);
    }

    /** False keeps the wizard from entering the panel. */
    public boolean queryEnter(WizardBeanEvent event) {
        return true;
    }

    public boolean entered(WizardBeanEvent event) {
        return true;
    }

    /** False keeps the user on the panel. */
    public boolean queryExit(WizardBeanEvent event) {
        return true;
    }

    public void exited(WizardBeanEvent event) {
    }
}
