package com.ibm.jsdt.deployer.componentregistry;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A PortSettingsTabRegistryElement is a WizardRegistryElement that can manipulate
 * the foreground and background colors of a Component.  Classes that extend
 * PortSettingsTabRegistryElement should override refresh() and initializeProperties()
 * if necessary to handle additional properties associated with the specific
 * component.
 */
public class PortSettingsTabRegistryElement extends WizardRegistryElement {

    /** The IBM copyright statement. */
    private static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    /** Color used as a foreground. */
    protected Color foreground;

    /** Color used as a background. */
    protected Color background;

    /**
     * Constructor.
     *
     * @param _component the associated Component.
     * @param lookAndFeelType the LookAndFeel type.
     */
    public PortSettingsTabRegistryElement(final Component _component, final int lookAndFeelType) {
        // initializeProperties() has already run by the time super() returns.
        super(_component, lookAndFeelType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refresh() {
        // Colors left null by initializeProperties() are skipped, so the component keeps whatever
        // it has.
        if (getBackground() != null) {
            getComponent().setBackground(getBackground());
        }

        if (getForeground() != null) {
            getComponent().setForeground(getForeground());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeProperties() {
        // The IR element snapshots the tab's colors at registration time. Any other type leaves
        // both colors null.
        if (getLookAndFeelType() == WizardComponentRegistry.IR_LAF) {
            setForeground(getComponent().getForeground());
            setBackground(getComponent().getBackground());
        }
        else if (getLookAndFeelType() == WizardComponentRegistry.SYSTEM_LAF) {
            // A fresh JPanel built under the current LookAndFeel supplies the default colors.
            // Unlike BasicWizardRegistryElement, this needs no no-argument constructor on the tab
            // class, and no exception is caught.
            final JPanel clone = new JPanel();
            setForeground(clone.getForeground());
            setBackground(clone.getBackground());
        }
    }

    /**
     * Gets the background color.
     *
     * @return the background color.
     */
    protected Color getBackground() {
        return background;
    }

    /**
     * Sets the background color.
     *
     * @param background the new background color.
     */
    protected void setBackground(final Color background) {
        this.background = background;
    }

    /**
     * Gets the Component's foreground color.
     *
     * @return the Component's foreground color.
     */
    protected Color getForeground() {
        return foreground;
    }

    /**
     * Sets the foreground color.
     *
     * @param foreground the new foreground color.
     */
    protected void setForeground(final Color foreground) {
        this.foreground = foreground;
    }

}
