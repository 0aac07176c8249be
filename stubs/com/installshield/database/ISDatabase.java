// Stand-in for the installer engine (com.installshield API): the installer's database of design-time data.
package com.installshield.database;

import com.installshield.database.designtime.ISDatabaseDef;

public class ISDatabase {
    private final ISDatabaseDef databaseDef = new ISDatabaseDef();

    public ISDatabaseDef getDatabaseDef() {
        return databaseDef;
    }
}
