// Stand-in for the service platform's event manager: the object that delivers an event to one of its listeners.
package com.ibm.pvc.eventmgr;

public interface EventSource {
	public void dispatchEvent(Object source, Object listener, int eventId, Object eventObject);
}
