/*
 * Event type carrying a source object and an integer id, built on AWTEvent; the one-argument
 * constructor uses id zero.
 */
package com.ibm.jsdt.task;

import java.awt.AWTEvent;

public class TaskStatusChangedEvent extends AWTEvent {

	private static final String copyright = "(C) Copyright Example Vendor 2005. ";

	/**
	 * AWTEvent, as a java.util.EventObject, throws IllegalArgumentException when the source is
	 * null.
	 */
	public TaskStatusChangedEvent(Object source, int id) {
		super(source, id);
	}

	public TaskStatusChangedEvent(Object source) {
		this(source, 0);
	}

}
