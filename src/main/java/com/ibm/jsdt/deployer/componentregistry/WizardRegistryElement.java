package com.ibm.jsdt.deployer.componentregistry;

import java.awt.Component;

/**
 * The WizardRegistryElement is a base class that is used by the WizardComponentRegistry
 * when managing the lookandfeel between the IBM RapidDeployer and the system
 * default LookAndFeel. All classes that extend WizardRegistryElement must override
 * the refresh() method. This is used when flipping InstallRobot from one
 * LookAndFeel to another to invoke the properties of the component to refresh.
 */
public abstract class WizardRegistryElement {

    /** The IBM copyright statement. */
    private static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    /**
     * The registry matches elements to components by identity (==) on this field, so changing it
     * after registration changes which component lookups find.
     */
    private Component component;
    private int lookAndFeelType;

    /**
     * When flipping InstallRobot from one LookAndFeel to another, this method is
     * invoked to refresh the properties of the component based on the LookAndFeel
     */
    public abstract void refresh();

    /**
     * When a WizardRegistryElement is created, this method is called to setup
     * any inital properties
     */
    public abstract void initializeProperties();

    /**
     * Constructor.
     *
     * @param _component the associated Component.
     * @param lookAndFeelType the LookAndFeel type.
     */
    public WizardRegistryElement(final Component _component, final int lookAndFeelType) {
        // Component and type are set before initializeProperties() because every implementation
        // reads both. That call runs before any subclass constructor body or field initializer, so
        // it must not rely on either.
        setComponent(_component);
        setLookAndFeelType(lookAndFeelType);
        initializeProperties();

    }

    /**
     * Gets the associated Component.
     *
     * @return the associated Component.
     */
    public Component getComponent() {
        return component;
    }

    /**
     * Sets the associated Component.
     *
     * @param _component the associated Component.
     */
    public void setComponent(final Component _component) {
        this.component = _component;
    }

    /**
     * Gets the Look And Feel type of this element.
     *
     * @return the Look And Feel type of this element.
     */
    protected int getLookAndFeelType() {
        return lookAndFeelType;
    }

    /**
     * Sets the LookAndFeel type.
     *
     * @param _lookAndFeelType the LookAndFeel type.
     */
    protected void setLookAndFeelType(final int _lookAndFeelType) {
        this.lookAndFeelType = _lookAndFeelType;
    }

}
