package com.ibm.mmconsole.util;

/**
 * Told by a ContextManager when its context has changed.
 */
public interface ContextListener {

	public void contextChanged();
}
