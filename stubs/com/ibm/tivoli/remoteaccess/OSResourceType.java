// Replacement for the remote execution and access library (RXA): the kinds of operating system a target can run.
package com.ibm.tivoli.remoteaccess;

/**
 * The operating system kinds a target is reported as.
 */
public final class OSResourceType {

    public static final OSResourceType MicrosoftWindows = new OSResourceType("MicrosoftWindows");
    public static final OSResourceType MicrosoftWindowsNT = new OSResourceType("MicrosoftWindowsNT");
    public static final OSResourceType MicrosoftWindows2000 = new OSResourceType("MicrosoftWindows2000");
    public static final OSResourceType MicrosoftWindowsXP = new OSResourceType("MicrosoftWindowsXP");
    public static final OSResourceType MicrosoftWindows2003 = new OSResourceType("MicrosoftWindows2003");
    public static final OSResourceType IBMAIX = new OSResourceType("IBMAIX");
    public static final OSResourceType RedHatLinux = new OSResourceType("RedHatLinux");
    public static final OSResourceType SUSELinux = new OSResourceType("SUSELinux");
    public static final OSResourceType OtherLinux = new OSResourceType("OtherLinux");
    public static final OSResourceType OS400 = new OSResourceType("OS400");
    public static final OSResourceType SunSolaris = new OSResourceType("SunSolaris");
    public static final OSResourceType HPUX = new OSResourceType("HPUX");

    private final String name;

    private OSResourceType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
