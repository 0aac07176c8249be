// Stand-in for the service platform's resource manager: this JVM has one memory space, so selecting one changes nothing.
package com.ibm.pvc.resman;

public class MemorySpaceAdapter {
	private final MemorySpaceReference current = new MemorySpaceReference();

	/**
	 * Selects the memory space of the object and returns the one that was current before.
	 */
	public MemorySpaceReference selectMemorySpaceOf(Object object) {
		return current;
	}

	public void setCurrentMemorySpace(MemorySpaceReference reference) {
	}
}
