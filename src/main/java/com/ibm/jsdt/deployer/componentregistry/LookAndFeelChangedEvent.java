package com.ibm.jsdt.deployer.componentregistry;

import java.awt.AWTEvent;

/**
 * A LookAndFeelChangedEvent indicates that the look and feel has changed
 * within a WizardComponentRegistry.
 */
public class LookAndFeelChangedEvent extends AWTEvent {

    /** The IBM copyright statement. */
    private static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    /**
     * Constructor.
     *
     * @param source the associated WizardComponentRegistry.
     */
    public LookAndFeelChangedEvent(final Object source) {
        // Event id 4127 lies above AWTEvent.RESERVED_ID_MAX, outside the range AWT reserves for
        // its own event types.
        super(source, 4127);

    }
    

}
