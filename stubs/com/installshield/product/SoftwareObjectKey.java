// Stand-in for the installer engine (com.installshield API): the registry key of a software object (UID and version).
package com.installshield.product;

public class SoftwareObjectKey {
    private String uid = "";
    private SoftwareVersion version = new SoftwareVersion();

    public SoftwareObjectKey() {
    }

    public SoftwareObjectKey(String uid, SoftwareVersion version) {
        this.uid = uid;
        this.version = version;
    }

    public String getUID() {
        return uid;
    }

    public void setUID(String uid) {
        this.uid = uid;
    }

    public SoftwareVersion getVersion() {
        return version;
    }

    public void setVersion(SoftwareVersion version) {
        this.version = version;
    }

    /** "uid= UID : version= VERSION". */
    public String toString() {
        return "uid= " + uid + " : version= " + version.getFormatted();
    }
}
