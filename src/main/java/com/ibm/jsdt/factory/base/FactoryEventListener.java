package com.ibm.jsdt.factory.base;

import java.util.EventListener;

/**
 * Interface for the objects that are told when a Factory or handler completes its processing.
 */
public interface FactoryEventListener extends EventListener {

	/** Called when the Factory or handler listened to has completed */
	void factoryComplete(FactoryEvent e);
}
