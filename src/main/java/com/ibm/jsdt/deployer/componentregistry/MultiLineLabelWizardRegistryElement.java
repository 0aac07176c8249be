package com.ibm.jsdt.deployer.componentregistry;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A MultiLineLabelWizardRegistryElement is a WizardRegistryElement specific to
 * the com.ibm.jsdt.common.MultiLineLabel component.
 */
public class MultiLineLabelWizardRegistryElement extends BasicWizardRegistryElement {

    /** the IBM copyright statement. */
    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007. "; //$NON-NLS-1$

    /**
     * Constructor.
     * 
     * @param _component the associated Component.
     * @param lookAndFeelType the LookAndFeel type.
     */
    public MultiLineLabelWizardRegistryElement(final Component _component, final int lookAndFeelType) {
        super(_component, lookAndFeelType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeProperties() {
        // The IR element keeps the label's colors as they are when it is registered.
        if (getLookAndFeelType() == WizardComponentRegistry.IR_LAF) {
            setForeground(getComponent().getForeground());
            setBackground(getComponent().getBackground());
        }
        else if (getLookAndFeelType() == WizardComponentRegistry.SYSTEM_LAF) {
            // System defaults come from a new JPanel rather than an instance of the label class,
            // so no no-argument constructor is needed. A failure leaves both colors null.
            try {
                setForeground(new JPanel().getForeground());
                setBackground(new JPanel().getBackground());
            }
            catch (final Exception e) {
            }
        }
    }

}
