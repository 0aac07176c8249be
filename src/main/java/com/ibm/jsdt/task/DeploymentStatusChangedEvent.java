package com.ibm.jsdt.task;

import java.awt.AWTEvent;

/**
 * Event fired when the deployment status changes.
 */

public class DeploymentStatusChangedEvent extends AWTEvent {

    private static final String copyright = "(C) Copyright IBM Corporation 2005. ";

    /**
     * Constructs a DeploymentStatusChangedEvent
     * @param source The object on which the Event initially occurred.
     * @param id the event type
     * @exception IllegalArgumentException if source is null.
     */
    public DeploymentStatusChangedEvent(Object source, int id) {
        super(source, id);
    }

    /**
     * Constructs a DeploymentStatusChangedEvent
     * @param source The object on which the Event initially occurred.
     * @exception IllegalArgumentException if source is null.
     */
    public DeploymentStatusChangedEvent(Object source) {
        // The one-argument form uses event id 0.
        this(source, 0);
    }

}
