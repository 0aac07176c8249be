// Stand-in for the service platform's event manager: a listener list that hands each event to an EventSource per listener.
package com.ibm.pvc.eventmgr;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventListeners {
	private final Map listeners = new LinkedHashMap();

	public synchronized void addListener(Object listener, Object listenerObject) {
		listeners.put(listener, listenerObject);
	}

	public synchronized void removeListener(Object listener) {
		listeners.remove(listener);
	}

	public synchronized void removeAllListeners() {
		listeners.clear();
	}

	/**
	 * Calls source.dispatchEvent once for each listener, on a copy of the list taken first.
	 */
	public void fireEvent(EventSource source, int eventId, Object eventObject) {
		Object[] copy;
		synchronized (this) {
			copy = listeners.keySet().toArray();
		}
		for (int i = 0; i < copy.length; i++) {
			source.dispatchEvent(source, copy[i], eventId, eventObject);
		}
	}
}
