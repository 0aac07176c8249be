// Stand-in for the service platform's resource manager: a handle on a memory space.
package com.ibm.pvc.resman;

public class MemorySpaceReference {
}
