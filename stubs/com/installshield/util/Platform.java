// Stand-in for the installer engine (com.installshield API): the platform the installer runs on.
package com.installshield.util;

public class Platform {
    public static Object currentPlatform = System.getProperty("os.name") + " " + System.getProperty("os.version")
        + " " + System.getProperty("os.arch");
}
