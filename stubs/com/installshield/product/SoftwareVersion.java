// Stand-in for the installer engine (com.installshield API): a version major.minor.maintenance.update.
package com.installshield.product;

public class SoftwareVersion {
    public static final int COMPARISON_DEPTH_MAJOR = 1;
    public static final int COMPARISON_DEPTH_MINOR = 2;
    public static final int COMPARISON_DEPTH_MAINTENANCE = 3;
    public static final int COMPARISON_DEPTH_UPDATE = 4;

    private String major = "0";
    private String minor = "0";
    private String maintenance = "0";
    private String update = "0";
    private String formatted;

    public SoftwareVersion() {
    }

    /** A version read from "major.minor.maintenance.update" (missing parts are 0). */
    public SoftwareVersion(String version) {
        String[] parts = version.split("\\.");
        major = part(parts, 0);
        minor = part(parts, 1);
        maintenance = part(parts, 2);
        update = part(parts, 3);
    }

    private static String part(String[] parts, int i) {
        return i < parts.length && parts[i].length() > 0 ? parts[i] : "0";
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMinor() {
        return minor;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /** The version as shown to the user; major.minor.maintenance.update unless set. */
    public String getFormatted() {
        return formatted != null ? formatted : major + "." + minor + "." + maintenance + "." + update;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

    public int compareTo(SoftwareVersion other) {
        return compareTo(other, COMPARISON_DEPTH_UPDATE);
    }

    /** Compares the numeric parts down to the depth: negative when older, 0 when equal, positive when newer. */
    public int compareTo(SoftwareVersion other, int depth) {
        String[] mine = {major, minor, maintenance, update};
        String[] theirs = {other.major, other.minor, other.maintenance, other.update};
        for (int i = 0; i < depth && i < 4; i++) {
            int c = comparePart(mine[i], theirs[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int comparePart(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    public String toString() {
        return getFormatted();
    }
}
