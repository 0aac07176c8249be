// Stand-in for the IBM ORB's partner version: the version this ORB reports to its peers,
// taken from the build id "orb50" (level 5.0).
package com.ibm.rmi.util;

public class PartnerVersionUtil {

    private static final short ORB_MAJOR = 5;
    private static final short ORB_MINOR = 0;

    public static short getORB_MAJOR() {
        return ORB_MAJOR;
    }

    public static short getORB_MINOR() {
        return ORB_MINOR;
    }

    /** True for an ORB of level 1.4 or later */
    public static boolean isORB14OrGreater(short major, short minor) {
        return major > 1 || (major == 1 && minor >= 4);
    }
}
