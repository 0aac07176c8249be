// Stand-in for the installer engine (com.installshield API): design-time definitions, here the setup types.
package com.installshield.database.designtime;

import java.util.ArrayList;
import java.util.List;

public class ISDatabaseDef {
    private final List<ISInstallationTypeDef> installationTypes = new ArrayList<ISInstallationTypeDef>();

    public ISInstallationTypeDef[] getInstallationTypes() {
        return installationTypes.toArray(new ISInstallationTypeDef[0]);
    }

    public ISInstallationTypeDef createInstallationType(String name) {
        ISInstallationTypeDef type = new ISInstallationTypeDef(name);
        installationTypes.add(type);
        return type;
    }

    public void deleteInstallationType(ISInstallationTypeDef type) {
        installationTypes.remove(type);
    }
}
