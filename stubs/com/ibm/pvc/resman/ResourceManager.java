// Stand-in for the service platform's resource manager: hands out the adapter of the one memory space.
package com.ibm.pvc.resman;

public class ResourceManager {
	private static final MemorySpaceAdapter adapter = new MemorySpaceAdapter();

	public static MemorySpaceAdapter getMemorySpaceAdapter() {
		return adapter;
	}
}
