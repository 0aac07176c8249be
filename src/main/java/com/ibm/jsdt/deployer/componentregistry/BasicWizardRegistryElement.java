package com.ibm.jsdt.deployer.componentregistry;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;

/**
 * A BasicWizardRegistryElement is a WizardRegistryElement that can manipulate
 * the foreground and background colors of a Component.  Classes that extend
 * BasicWizardRegistryElement should override refresh() and initializeProperties()
 * if necessary to handle additional properties associated with the specific
 * component.
 */
public class BasicWizardRegistryElement extends WizardRegistryElement {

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
    public BasicWizardRegistryElement(final Component _component, final int lookAndFeelType) {
        // The superclass constructor already calls initializeProperties(), so a subclass must set
        // its state there; code in a subclass constructor runs only after the colors were
        // captured.
        super(_component, lookAndFeelType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refresh() {
        // A null color means none was captured, for example when no system copy could be built.
        // The component then keeps its current color.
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
        // The IR element snapshots the component's colors as they are at registration time. Any
        // type other than the two constants leaves both colors null.
        if (getLookAndFeelType() == WizardComponentRegistry.IR_LAF) {
            setForeground(getComponent().getForeground());
            setBackground(getComponent().getBackground());
        }
        else if (getLookAndFeelType() == WizardComponentRegistry.SYSTEM_LAF) {
            // Reads the defaults of a fresh instance of the same class, which needs a public
            // no-argument constructor. If that is missing or throws, both colors stay null and
            // refresh() skips them.
            try {
                final Constructor c = getComponent().getClass().getConstructor();
                final Component clone = (Component)c.newInstance();
                setForeground(clone.getForeground());
                setBackground(clone.getBackground());

            }
            catch (final Exception e) {
            }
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
