package com.ibm.jsdt.task;

import java.awt.AWTEvent;

/**
 * SelectionEvents are passed to listeners when the selection state
 * of a TaskGroup changes.
 */

public class SelectionEvent extends AWTEvent {

    public static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    /**
     * Constructor for SelectionEvent.
     * @param source Object which is source of event.  Cannot be null.
     */
    public SelectionEvent(Object source) {
        // Every selection event carries the same fixed AWT event id, and its only payload is the
        // source.
        super(source, 3157);
    }

}
