package com.ibm.jsdt.factory.base;

import java.util.EventListener;

/**
 * Interface for the objects that the BuildController tells when a build operation completes.
 */
public interface BuildEventListener extends EventListener {

	/** Called when a build operation is complete */
	void buildComplete(BuildEvent e);
}
