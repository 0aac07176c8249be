// Replacement for the remote execution and access library (RXA): the operating system of a target, read from this machine.
package com.ibm.tivoli.remoteaccess;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Describes the operating system of the target, which is always this machine.
 */
public class OSInfo {

    private final OSResourceType osResourceType;
    private final boolean is64Bit;
    private final char separator;

    private OSInfo(OSResourceType osResourceType, boolean is64Bit, char separator) {
        this.osResourceType = osResourceType;
        this.is64Bit = is64Bit;
        this.separator = separator;
    }

    /**
     * Describes this machine from the running JVM's view of it and the distribution's release files.
     */
    static OSInfo describeThisMachine() {
        String name = System.getProperty("os.name");
        OSResourceType type = null;
        if (name.startsWith("Windows")) {
            type = name.indexOf("XP") != -1 ? OSResourceType.MicrosoftWindowsXP
                 : name.indexOf("2000") != -1 ? OSResourceType.MicrosoftWindows2000
                 : name.indexOf("2003") != -1 ? OSResourceType.MicrosoftWindows2003
                 : name.indexOf("NT") != -1 ? OSResourceType.MicrosoftWindowsNT
                 : OSResourceType.MicrosoftWindows;
        } else if (name.equals("AIX")) {
            type = OSResourceType.IBMAIX;
        } else if (name.equals("OS/400")) {
            type = OSResourceType.OS400;
        } else if (name.equals("SunOS") || name.equals("Solaris")) {
            type = OSResourceType.SunSolaris;
        } else if (name.equals("HP-UX")) {
            type = OSResourceType.HPUX;
        } else if (name.equals("Linux")) {
            String release = readRelease();
            type = new File("/etc/redhat-release").exists() || release.matches("(?s).*\\b(rhel|fedora|centos)\\b.*")
                 ? OSResourceType.RedHatLinux
                 : new File("/etc/SuSE-release").exists() || release.matches("(?s).*\\b(suse|sles)\\b.*")
                 ? OSResourceType.SUSELinux : OSResourceType.OtherLinux;
        }
        // The callers take a 64-bit Linux target for Linux on POWER (its JRE, the LinuxOnPOWER name),
        // as the tool does for its own machine, so a 64-bit POWER processor is what counts here.
        boolean powerSixtyFour = System.getProperty("os.arch").toLowerCase(Locale.ENGLISH).startsWith("ppc64");
        return new OSInfo(type, powerSixtyFour, File.separatorChar);
    }

    private static String readRelease() {
        try {
            return new String(Files.readAllBytes(new File("/etc/os-release").toPath())).toLowerCase(Locale.ENGLISH);
        } catch (IOException ex) {
            return "";
        }
    }

    public OSResourceType getOSResourceType() {
        return osResourceType;
    }

    public boolean is64Bit() {
        return is64Bit;
    }

    public char getSeparator() {
        return separator;
    }
}
