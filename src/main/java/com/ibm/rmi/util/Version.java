/*
 * Builds the ORB's version strings and compares the running JDK's version with the ORB level.
 * Class initialization assembles the constant strings, reads the JDK version properties under
 * privilege, and parses java.version into four integers. The comparison, logging and check methods
 * then read only those precomputed values. checkVersions turns a mismatch between ORB level and
 * JDK level into a CORBA INITIALIZE exception, and main prints the combined version line.
 */
package com.ibm.rmi.util;

import com.ibm.CORBA.ras.Trc;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INITIALIZE;

public class Version {
    private static final String CLASS = Version.class.getName();
    public static final String PROJECT_NAME = "IBM Java ORB";
    /**
     * Static fields initialize in textual order, so BUILD must be set before FULL and MAIN
     * concatenate it.
     */
    public static final String BUILD = getBuildId();
    public static final String FULL = PROJECT_NAME + " build " + BUILD + " (SR4)";
    public static final String CFW_VERSION = "IBM CFW level " + com.ibm.ws.channel.framework.Version.versionString;
    /**
     * The major number is rendered in hexadecimal and the minor in decimal, joined by a colon.
     */
    public static final String PARTNER_VERSION = Integer.toHexString(getVersionMajor()) + ":" + getVersionMinor();
    public static final String MAIN = FULL + " version " + PARTNER_VERSION;

    /**
     * The property is read inside doPrivileged so that a security manager checks this class's
     * permissions rather than its callers'; if the property is absent, the field stays null.
     */
    private static final String sdkFullVersion = (String) AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
            String sun_java_full_version = System.getProperty("java.fullversion");
            // normalize the line separators to the platform line separator
            if (sun_java_full_version != null) {
                // Each LF or CRLF becomes the platform separator before the text reaches the
                // trace.
                sun_java_full_version = sun_java_full_version.replaceAll("\r?\n", Utility.LINE_SEP);
            }
            return sun_java_full_version;
        }
    });

    private static final String sdkVersion = (String) AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
            return System.getProperty("java.version");
        }
    });

    /**
     * These blank finals are assigned once in the static block below; if parsing fails there,
     * class initialization fails and the class cannot be used.
     */
    private static final int sdkMajor, sdkMinor, sdkRev, sdkRel;

    static {
        // format: "major[.minor[.revision[.release]]]" - use regular expression to parse the string
        Matcher m = Pattern.compile("(\\d+)(?:\\D+(\\d+)(?:\\D+(\\d+)(?:\\D+(\\d+))?)?)?.*").matcher(sdkVersion);
        if (!m.matches()) {
            throw new IllegalStateException("Unable to parse java.version: '" + sdkVersion + "' - expected format: '" + "major[.minor[.revision[.release]]]" + "'");
        }
        sdkMajor = Integer.parseInt(m.group(1));
        // An absent optional group is null and defaults to zero.
        sdkMinor = (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
        sdkRev = (m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
        sdkRel = (m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
    }

    private static String getBuildId() {
        String buildId = "orb50-20070126";
        return buildId;
    }

    public static String asString() {
        return FULL;
    }

    public static String getBuildLevel() {
        return BUILD;
    }

    /**
     * Returns the "Major" Version reported by this ORB.
     */
    public static short getVersionMajor() {
        return PartnerVersionUtil.getORB_MAJOR();
    }

    /**
     * Returns the "Minor" Version reported by this ORB.
     */
    public static short getVersionMinor() {
        return PartnerVersionUtil.getORB_MINOR();
    }

    /**
     * Checks whether the JDK version is lower than the provided arguments.
     */
    public static boolean sdkVersionLowerThan(int major, int minor, int revision) {
        // Compares major, then minor, then revision; release is ignored. With JDK 1.4.2, the call
        // (1, 4, 0) gives false because 2 is not below 0, and (1, 5, 0) gives true because 4 < 5.
        return sdkMajor < major || (sdkMajor == major && (sdkMinor < minor || (sdkMinor == minor && sdkRev < revision)));
    }

    /**
     * Checks whether the JDK version is higher than the provided arguments.
     */
    public static boolean sdkVersionHigherThan(int major, int minor, int revision) {
        // Mirrors the lower-than test, so an equal version returns false from both.
        return sdkMajor > major || (sdkMajor == major && (sdkMinor > minor || (sdkMinor == minor && sdkRev > revision)));
    }

    /**
     * Logs the full version information into the trace.
     */
    public static void logVersions() {
        Trc.info(FULL, CLASS, "logVersions:170");
        Trc.info(CFW_VERSION, CLASS, "logVersions:172");

        Trc.info(sdkFullVersion, CLASS, "logVersions:174");
        // Trc.str converts each int so that every piece is passed as a string.
        Trc.info("SDK major=", Trc.str(sdkMajor), ", minor=", Trc.str(sdkMinor), ", revision=", Trc.str(sdkRev), ", release=", Trc.str(sdkRel), CLASS, "logVersions:178");
    }

    /**
     * Checks the JDK level against the ORB level
     */
    public static void checkVersions() {
        String usage = "";

        String msg;
        short orbMajor = Version.getVersionMajor();
        short orbMinor = Version.getVersionMinor();

        try {
            msg = "Cannot use ORB '" + BUILD + "' with JDK '" + sdkVersion + "'";
            // Exactly one branch applies. An ORB at 1.4 level or greater needs a JDK of at least
            // 1.4.0, and any other ORB needs a JDK below 1.4.0.
            if (PartnerVersionUtil.isORB14OrGreater(orbMajor, orbMinor)) {
                // we currently don't support using the 1.4 ORB on a JDK below 1.4
                if (sdkVersionLowerThan(1, 4, 0)) {
                    System.err.println(msg);
                    throw new IllegalStateException(msg);
                }
            } else {
                // we currently don't support using the 1.3 ORB on JDK 1.4 or higher
                if (sdkVersionLowerThan(1, 4, 0) == false) {
                    System.err.println(msg);
                    throw new IllegalStateException(msg);
                }
            }
        } catch (IllegalStateException e) {
            // Both rejection paths land here: the failure is recorded through ffdc, then rethrown
            // as INITIALIZE with COMPLETED_NO, so callers never see the IllegalStateException
            // itself.
            Trc.ffdc(e, CLASS, "checkVersions:208");

            throw new INITIALIZE(e.toString(), 0x4942F505, CompletionStatus.COMPLETED_NO);
        }
    }

    public static void main(String arg[]) {
        // Prints the full build line followed by the partner version.
        System.out.println(MAIN);
    }
}
