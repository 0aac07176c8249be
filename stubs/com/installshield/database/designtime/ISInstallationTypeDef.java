// Stand-in for the installer engine (com.installshield API): a setup type (e.g. Typical, Custom).
package com.installshield.database.designtime;

public class ISInstallationTypeDef {
    private final String name;

    public ISInstallationTypeDef(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
