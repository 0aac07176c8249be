package com.ibm.jsdt.task;

import java.util.EventListener;

/**
 * Told when the selection of a task group changes.
 */
public interface SelectionListener extends EventListener {

	void selectionChanged(SelectionEvent event);
}
